/*
 * Feeds a list with ContentNotice entries, one row each showing the user name, the time relative
 * to now and the content. The adapter keeps its own copy of the entry list, filled in the
 * constructor and replaced wholesale by replaceItems. getView reuses recycled rows through a
 * BlessViewHolder stored as the row's tag.
 */
package com.sollelix.sollelix.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sollelix.sollelix.customview.MyTextView2;
import com.sollelix.sollelix.model.ContentNotice;
import com.sollelix.sollelix.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import us.fh.dating.R;

public class BlessListAdapter extends BaseAdapter {

	private LayoutInflater inflater;


	private Activity activity;

	/**
	 * Entries are copied in one by one, so later changes to the caller's list don't show here
	 * until replaceItems runs.
	 */
	private List<ContentNotice> items = new ArrayList<ContentNotice>();

	public BlessListAdapter(Activity activity, List<ContentNotice> items) {
		
		// The items argument must not be null; an empty list gives an empty adapter.
		this.items.clear();
		for(int i=0;i<items.size();i++){
			this.items.add(items.get(i));
		}
		inflater = LayoutInflater.from(activity);
		this.activity = activity;
	}

	public void replaceItems(List<ContentNotice> items){
		this.items.clear();
		for(int i=0;i<items.size();i++){
			this.items.add(items.get(i));
		}
		notifyDataSetChanged();
	}
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int location) {
		return items.get(location);
	}

	@Override
	public long getItemId(int position) {
		// Row ids are positions, so an id doesn't follow an entry after replaceItems changes the
		// list.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		BlessViewHolder viewHolder;
		// Only a freshly inflated row looks up its views; a recycled row gets them from the holder
		// in its tag.
		if (convertView == null) {
			viewHolder = new BlessViewHolder(this);
			convertView = inflater.inflate(R.layout.love_show_bless_list_item_layout, null);
			viewHolder.nameText = (MyTextView2) convertView.findViewById(R.id.name);
			viewHolder.timeText = (MyTextView2) convertView.findViewById(R.id.time);
			viewHolder.commentText = (MyTextView2) convertView.findViewById(R.id.comment);
			
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (BlessViewHolder) convertView.getTag();
		}

		viewHolder.nameText.setText(items.get(position).getUsername());
		// The time is formatted against the moment of binding, so the relative text changes only
		// when the row is bound again.
		viewHolder.timeText.setText(DateUtils.formatRelative(items.get(position).getTime(), new Date()));
		viewHolder.commentText.setText(items.get(position).getContent());
		
		return convertView;
	}


	
}
