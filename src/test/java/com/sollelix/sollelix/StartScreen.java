package com.sollelix.sollelix;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README): runs the stand-in server, launches the launcher Activity, prints
 * the texts it shows from top to bottom and saves a picture of it as target/start.png.
 * Not a test: surefire runs it only when named with -Dtest=StartScreen.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen extends ServerTest {

	@Test
	public void start() throws Exception {
		InitActivity activity = Robolectric.setupActivity(InitActivity.class);
		View root = activity.getWindow().getDecorView();
		// Measuring and laying out at a fixed 480x800 gives every view a position and size, so
		// top() and the drawn picture have something to read.
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 800);
		List<TextView> texts = new ArrayList<TextView>();
		collect(root, texts);
		// Sorting by window y prints the texts in screen order rather than view-tree order.
		// List.sort is stable, so texts on the same row keep their tree order.
		texts.sort((a, b) -> Integer.compare(top(a), top(b)));
		System.out.println("Screen: " + activity.getClass().getSimpleName());
		for (TextView text : texts) {
			System.out.println("  " + text.getText());
		}
		// The bitmap size matches the layout above, so the whole laid-out window fits in the
		// picture.
		Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/start.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Picture: target/start.png");
	}

	private static void collect(View view, List<TextView> texts) {
		// A view that is not VISIBLE cuts off its whole subtree, so texts inside a hidden
		// container are never printed.
		if (view.getVisibility() != View.VISIBLE) return;
		// Text views with empty text are left out of the listing.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add((TextView) view);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
		}
	}

	private static int top(View view) {
		int[] location = new int[2];
		view.getLocationInWindow(location);
		return location[1];
	}
}
