/*
 * Handles a page of comments for one pager page: they are appended to the holder's list, the
 * page's CommentAdapter is created or refreshed, the list is re-laid through the pager adapter and
 * a scroll to the top is posted. loading is cleared after every success, even an empty one.
 */
package com.sollelix.sollelix.adapter;

import android.util.Log;

import com.sollelix.sollelix.model.Comment;
import com.sollelix.sollelix.net.CommentListCallback;

import java.util.List;

class CommentLoadCallback extends CommentListCallback {
	final BodyShowPagerAdapter adapter;
	private final PageHolder holder;

	CommentLoadCallback(BodyShowPagerAdapter adapter, PageHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public void onSuccess(List comments) {
		Log.e("", "评论加载");
		if (comments.size() > 0) {
			// a non-empty result advances the comment page
			adapter.commentPage += 1;
			for (int i = 0; i < comments.size(); i++) {
				// Elements must be Comment objects; the cast fails otherwise.
				holder.comments.add((Comment) comments.get(i));
			}

			// The first non-empty page creates the adapter and attaches it; later pages only
			// refresh it with the grown list.
			if (holder.commentAdapter == null) {
				holder.commentAdapter = new CommentAdapter(adapter.context,
						holder.comments);
				holder.commentList.setAdapter(holder.commentAdapter);
			} else {
				holder.commentAdapter.setComments(holder.comments);
			}

			adapter.initCommentList(holder.commentList);
			// Posted to the scroll view's queue rather than run here.
			holder.scrollView.post(new ScrollToTopAfterLoad(this, holder));
		}
		// Cleared whether or not comments arrived, so another page can be requested.
		adapter.loading = false;
	}
}
