/*
 * Feeds a list view with the comments under a post, one plain TextView per comment reading the
 * author name, a colon and the comment text; setComments swaps in a new list and tells the view to
 * redraw.
 */
package com.sollelix.sollelix.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sollelix.sollelix.model.Comment;

import java.util.List;

/**
 * Comments under a post; each item is a Comment.
 */
public class CommentAdapter extends BaseAdapter {

	private Context context;

	private List<Comment> comments;

	public CommentAdapter(Context context, List<Comment> comments) {
		this.context = context;
		this.comments = comments;
	}

	/**
	 * Replaces the comments by reference and redraws.
	 */
	public void setComments(List<Comment> comments) {
		this.comments = comments;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return comments.size();
	}

	@Override
	public Object getItem(int position) {
		return comments.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are just positions, so they change when the list is replaced or reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused as it is and only its text changes; an author "A" who wrote
		// "hello" gives the row "A: hello".
		TextView row = (TextView) convertView;
		if (row == null) {
			row = new TextView(context);
		}
		Comment comment = comments.get(position);
		row.setText(comment.getUserName() + ": " + comment.getContent());
		return row;
	}
}
