/*
 * Toggles a tag from the first tag list in or out of the activity's selectedTags, which holds at
 * most six tags. It keeps the chip view, the adapter's selected state and the remaining-count text
 * in step. The second list's listener edits the same list, so the cap counts tags from both lists.
 */
package com.sollelix.sollelix;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import us.fh.dating.R;

class TagSelectFirstItemClickListener implements AdapterView.OnItemClickListener {

	
	final TagSelectActivity activity;
	
	TagSelectFirstItemClickListener(TagSelectActivity parent) {
		this.activity = parent;
	}
	
	@SuppressWarnings("rawtypes")
	@Override
	public void onItemClick(AdapterView parent, View view, int pos, long id) {
		
		if (activity.firstTagAdapter.isSelected(pos) == true)
		{
			for (int i = 0; i < activity.selectedTags.size(); i++)
			{
				// Tags are matched with equals, and only the first equal entry is removed.
				if (activity.firstTags.get(pos).equals(activity.selectedTags.get(i)))
				{
					activity.selectedTags.remove(i);
					break;
				}
			}
			activity.selectedTagsView.setTags(activity.selectedTags);
			activity.firstTagAdapter.setSelected(pos, false);
		}
		else
		{
			// With six tags already chosen, a new pick is refused with a toast and nothing else
			// changes.
			if (activity.selectedTags.size() >= 6)
				Toast.makeText(activity, 
						activity.getResources().getString(R.string.tag_select_tip), 
						Toast.LENGTH_LONG).show();
			else
			{
				activity.selectedTags.add(activity.firstTags.get(pos));
				activity.selectedTagsView.setTags(activity.selectedTags);
				activity.firstTagAdapter.setSelected(pos, true);
			}
		}
		
		
		
		// Remaining picks: 2 selected gives 4 and the info3 text, 5 selected gives 1 and info2,
		// and at the cap 0 also uses info2.
		int number = 6 - activity.selectedTags.size();
		
		if (number > 1)
		{
			activity.infoText.
			setText(activity.getResources().getString(R.string.tag_select_info1) + " " + number + " " 
					+ activity.getResources().getString(R.string.tag_select_info3));
		}
		else
		{
			activity.infoText.
			setText(activity.getResources().getString(R.string.tag_select_info1) + " " + number + " " 
					+ activity.getResources().getString(R.string.tag_select_info2));
		}
	}
}
