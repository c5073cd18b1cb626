/*
 * Toggles a tag from the second tag list in or out of the same selectedTags list the first list
 * uses, with the same six-tag cap. Each change updates the chip view, the second adapter's
 * selected state and the remaining-count text.
 */
package com.sollelix.sollelix;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import us.fh.dating.R;

class TagSelectSecondItemClickListener implements AdapterView.OnItemClickListener {

	
	final TagSelectActivity activity;
	
	TagSelectSecondItemClickListener(TagSelectActivity parent) {
		this.activity = parent;
	}
	
	@SuppressWarnings("rawtypes")
	@Override
	public void onItemClick(AdapterView parent, View view, int pos, long id) {

		if (activity.secondTagAdapter.isSelected(pos) == true)
		{
			// Removes only the first entry equal to the tag at this position, then stops.
			for (int i = 0; i < activity.selectedTags.size(); i++)
			{
				if (activity.secondTags.get(pos).equals(activity.selectedTags.get(i)))
				{
					activity.selectedTags.remove(i);
					break;
				}
			}
			activity.selectedTagsView.setTags(activity.selectedTags);
			activity.secondTagAdapter.setSelected(pos, false);
		}
		else
		{
			// Refuses a seventh tag with a toast, leaving the list, view and adapter untouched.
			if (activity.selectedTags.size() >= 6)
				Toast.makeText(activity, 
						activity.getResources().getString(R.string.tag_select_tip), 
						Toast.LENGTH_LONG).show();
			else
			{
				activity.selectedTags.add(activity.secondTags.get(pos));
				activity.selectedTagsView.setTags(activity.selectedTags);
				activity.secondTagAdapter.setSelected(pos, true);
			}
		}
		
		
		// Counts remaining picks out of six. For example, 3 selected gives 3 with info3, while 1
		// or 0 remaining uses info2.
		int number = 6 - activity.selectedTags.size();
		
		if (number > 1)
		{
			activity.infoText.
			setText(activity.getResources().getString(R.string.tag_select_info1) + " " 
					+ number + " " + activity.getResources().getString(R.string.tag_select_info3));
		}
		else
		{
			activity.infoText.
			setText(activity.getResources().getString(R.string.tag_select_info1) + " " 
					+ number + " " + activity.getResources().getString(R.string.tag_select_info2));
		}
	}
}
