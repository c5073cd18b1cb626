/*
 * Backs a list of bounty tasks: each row shows title, award, description and progress, plus a
 * button whose color and text follow the task's status. Rows reuse their views through a
 * BountyViewHolder kept in the view tag, and every bind attaches a fresh BountyClickListener that
 * hands claimable tasks to the ItemSelectedListener. setList swaps the backing list and asks the
 * list view to redraw.
 */
package com.sollelix.sollelix.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sollelix.sollelix.listener.ItemSelectedListener;
import com.sollelix.sollelix.model.Task;

import java.util.ArrayList;
import java.util.List;

import us.fh.dating.R;

public class BountyListAdapter extends BaseAdapter {
	
	/**
	 * Elements must be Task objects, since getView and BountyClickListener cast them;
	 * BountyClickListener reads this field directly.
	 */
	List list = new ArrayList();
	private LayoutInflater inflater;
	private Activity activity;
	/**
	 * Receives the tapped task from BountyClickListener.
	 */
	ItemSelectedListener listener;

	public BountyListAdapter(Activity activity, List list, ItemSelectedListener listener) {
		this.list = list;
		this.listener = listener;
		inflater = LayoutInflater.from(activity);
		this.activity = activity;
	}
	/**
	 * Keeps the passed list as is and redraws; listeners already attached read this new list from
	 * then on.
	 */
	public void setList(List list){
		this.list = list;
		this.notifyDataSetChanged();
	}
	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids change when the list is replaced.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		BountyViewHolder vh;
		if (convertView == null) {
			vh = new BountyViewHolder(this);
			// Inflated without a parent, so layout params in the item's root are not applied
			// against the list.
			convertView = inflater.inflate(
					R.layout.bounty_list_item_layout, null);

			vh.title = (TextView) convertView.findViewById(R.id.title);
			vh.claim = (TextView) convertView.findViewById(R.id.claim);
			vh.description = (TextView) convertView.findViewById(R.id.description);
			vh.progress = (TextView) convertView.findViewById(R.id.progress);
			vh.button = (TextView) convertView.findViewById(R.id.button);

			convertView.setTag(vh);
		} else {
			vh = (BountyViewHolder) convertView.getTag();
		}
		
		vh.title.setText(((Task)list.get(position)).getTitle());
		// With 50 coins the text reads the award label, a full-width colon, 50, a space and the
		// charm label.
		vh.claim.setText(activity.getResources().getString(R.string.bounty_award) + "：" + ((Task)list.get(position)).getCoins() + " " + activity.getResources().getString(R.string.bounty_charm));
		vh.description.setText(activity.getResources().getString(R.string.bounty_desc) + "：" + ((Task)list.get(position)).getDescription());
		// Progress shows as mine/total, for example 3/10.
		vh.progress.setText(activity.getResources().getString(R.string.bounty_process) + "：" + ((Task)list.get(position)).getMyProgress() + "/" + ((Task)list.get(position)).getTotalProgress());
		
		// status: 0 in progress, 1 completed (award claimable), 2 award received
		if(((Task)list.get(position)).getStatus() == 0){
			vh.button.setBackgroundColor(activity.getResources().getColor(R.color.bounty_back_gray));
    		vh.button.setText(activity.getResources().getString(R.string.bounty_in_process));
    	}else if(((Task)list.get(position)).getStatus() == 1){
    		vh.button.setBackgroundColor(activity.getResources().getColor(R.color.title_red));
    		vh.button.setText(activity.getResources().getString(R.string.bounty_complete));
    	}else if(((Task)list.get(position)).getStatus() == 2){
    		vh.button.setBackgroundColor(activity.getResources().getColor(R.color.bounty_back_gray));
    		vh.button.setText(activity.getResources().getString(R.string.bounty_get_award));
    	}
		
		// A new listener on every bind, because a recycled view may now show another position; a
		// status outside 0 to 2 leaves the button as the recycled view had it.
		vh.button.setOnClickListener(new BountyClickListener(this, position));

		return convertView;
	}
}
