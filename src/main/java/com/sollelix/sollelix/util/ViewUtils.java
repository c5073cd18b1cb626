package com.sollelix.sollelix.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import us.fh.dating.R;

/**
 * What image views show while their picture is missing, loading or failed, and how tall a list
 * in a scroll view is.
 */
public class ViewUtils {

	/**
	 * Makes a list inside a scroll view as tall as all its rows and the dividers between them.
	 */
	public static void fitListHeight(ListView list) {
		ListAdapter adapter = list.getAdapter();
		int height = 0;
		for (int i = 0; i < adapter.getCount(); i++) {
			// Each row gets a new view with no recycled view, so one row's measured size never
			// carries over to the next.
			View item = adapter.getView(i, null, list);
			// Both measure specs are 0, which means UNSPECIFIED, so each row takes the height it
			// wants and is not limited by the list's width or height.
			item.measure(0, 0);
			height += item.getMeasuredHeight();
		}
		ViewGroup.LayoutParams params = list.getLayoutParams();
		// Dividers sit only between rows. For example, 3 rows of 40 px with 2 px dividers give 120
		// + 2 × 2 = 124. The max keeps an empty list at 0 instead of minus one divider.
		params.height = height + list.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
		list.setLayoutParams(params);
	}

	/**
	 * Shows the placeholder drawable resId with extra pixels of padding each way; the view keeps
	 * the size that its layout gives it.
	 */
	public static void adjustSize(ImageView view, int resId, int extra) {
		view.setImageDrawable(view.getResources().getDrawable(resId));
		view.setPadding(extra, extra, extra, extra);
	}

	/**
	 * Replaces the image with resId on a background colour; resId 0 shows the plain placeholder,
	 * so no earlier bitmap stays visible.
	 */
	public static void resetImage(ImageView view, int resId, int color) {
		// Only 0 falls back to the default avatar. Any other resId is shown as given.
		view.setImageResource(resId == 0 ? R.drawable.profile_avatar_default : resId);
		view.setBackgroundColor(color);
	}

	/**
	 * Clears the image and shows the grey placeholder of showPlaceholder instead.
	 */
	public static void setPlaceholder(ImageView view, int index, int avatar) {
		view.setImageDrawable(null);
		showPlaceholder(view, index, avatar);
	}

	/**
	 * Gives the view a plain grey background as placeholder. Avatars (avatar 1) get darker greys
	 * than pictures; even and odd indexes alternate the shade, so neighbouring placeholders (the
	 * two chat sides, pager pages) differ.
	 */
	public static void showPlaceholder(View view, int index, int avatar) {
		if (avatar == 1) {
			// A negative odd index gives -1 from % 2, so it gets the odd shade like any other odd
			// index.
			view.setBackgroundColor(index % 2 == 0 ? 0xFFBDBDBD : 0xFF9E9E9E);
		} else {
			view.setBackgroundColor(index % 2 == 0 ? 0xFFEEEEEE : 0xFFE0E0E0);
		}
	}

	/**
	 * Sets the view's visibility (0 is View.VISIBLE) and whether it is selected (1).
	 */
	public static void setViewState(View view, int visibility, int selected) {
		view.setVisibility(visibility);
		view.setSelected(selected == 1);
	}

	/**
	 * Shows the default picture for a gender (0 female, otherwise male) on a background colour
	 * (0 for none).
	 */
	public static void showDefaultImage(ImageView view, int gender, int color) {
		view.setImageResource(gender == 0 ? R.drawable.female_icon : R.drawable.male);
		view.setBackgroundColor(color);
	}
}
