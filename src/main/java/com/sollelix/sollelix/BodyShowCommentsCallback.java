/*
 * Appends each page of comments from the server to the activity's list and shows it, creating the
 * adapter on the first non-empty page and updating that adapter afterwards.
 */
package com.sollelix.sollelix;

import com.sollelix.sollelix.adapter.CommentAdapter;
import com.sollelix.sollelix.model.Comment;
import com.sollelix.sollelix.net.CommentListCallback;

import java.util.List;

class BodyShowCommentsCallback extends CommentListCallback {
	final BodyShowActivity activity;

	BodyShowCommentsCallback(BodyShowActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(List page) {
		if (page.size() > 0) {
			// Because it advances only on a non-empty page, an empty reply leaves pageIndex
			// unchanged, so pageIndex counts only pages that held comments.
			activity.pageIndex++;

			for (int i = 0; i < page.size(); i++) {
				Comment c = (Comment) page.get(i);
				activity.comments.add(c);
			}

			if (activity.commentAdapter == null) {
				activity.commentAdapter = new CommentAdapter(
						activity, activity.comments);
				activity.listView.setAdapter(activity.commentAdapter);
			} else {
				activity.commentAdapter.setComments(activity.comments);
			}

			activity.setListHeight(activity.listView);
		}
	}
}
