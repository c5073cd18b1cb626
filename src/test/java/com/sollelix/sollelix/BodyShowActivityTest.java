/*
 * Checks the post screen of BodyShowActivity, and the post viewer and user space around it, as two
 * logged-in users. publish sends a post through ApiClient as the current user, and open puts it in
 * DataStore and starts the screen the way the list does. touch fakes swipes and taps. Replies
 * arrive on other threads, so each step waits with waitFor before asserting.
 */
package com.sollelix.sollelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.sollelix.sollelix.listener.DetailListener;
import com.sollelix.sollelix.manager.FileUploader;
import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.Post;
import com.sollelix.sollelix.model.RequestParam;
import com.sollelix.sollelix.model.Selection;
import com.sollelix.sollelix.model.UserDetail;
import com.sollelix.sollelix.net.ApiClient;
import com.sollelix.sollelix.net.ApiEndpointsImpl;
import com.sollelix.sollelix.net.UserListCallback;
import com.sollelix.sollelix.operation.FileUtils;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import us.fh.dating.R;

public class BodyShowActivityTest extends ServerTest {

	/**
	 * Holds the list from the last addBodyShow reply; publish clears it so that waitFor waits for
	 * the new reply.
	 */
	private List<Post> found;

	/** Publishes a post of the user logged in, as the upload screen sends it. */
	private Post publish(String text, String recording) throws Exception {
		found = null;
		Map<String, Object> params = new HashMap<String, Object>();
		params.put(RequestParam.PHOTOURL.toString(), "http://" + server.host() + "/none.jpg");
		params.put(RequestParam.CONTENT.toString(), text);
		if (recording != null) params.put(RequestParam.RECORDINGURL.toString(), recording);
		new ApiClient(ApiEndpointsImpl.getInstance()).addBodyShow(params, SolleLixApplication.getContext(), new UserListCallback() {
			@Override
			public void onSuccess(List list) {
				found = list;
			}
		});
		waitFor(() -> found != null);
		// The tests treat the first entry of the reply as the post just made. In
		// swipesPageThroughTheAuthorsPosts that entry is the newer of two posts.
		return found.get(0);
	}

	/** Opens a post of the author's list, as the list screen does. */
	static BodyShowActivity open(Post post, int pos) {
		DataStore.getInstance().setCurrentPost(post);
		Intent intent = new Intent(SolleLixApplication.getContext(), BodyShowActivity.class)
				.putExtra("WAY", 4).putExtra("POS", pos).putExtra("USERID", post.getUserId());
		return Robolectric.buildActivity(BodyShowActivity.class, intent).setup().get();
	}

	/**
	 * Down, move and up share one timestamp and y = 100, so only the x distance counts. For
	 * example, 100 to 300 is a rightward swipe, and 10 to 10 is a tap.
	 */
	private static void touch(View view, float fromX, float toX) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 100, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, toX, 100, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, toX, 100, 0));
	}

	@Test
	public void anotherUserSeesThePostCommentsAndLikesItOnce() throws Exception {
		long ann = logInAs(logInNewUser("Ann"));
		Post post = publish("At the beach", null);
		logInAs(logInNewUser("Bob"));
		BodyShowActivity screen = open(post, 1);
		assertEquals("Ann", text(screen, R.id.title));
		assertEquals("At the beach", text(screen, R.id.label));
		assertEquals("0 likes", text(screen, R.id.love_count));

		screen.commentInput.setText(" ");
		// 4 is EditorInfo.IME_ACTION_SEND, the keyboard's send key. The blank text is refused with
		// a toast before anything is sent.
		screen.commentInput.onEditorAction(4);
		assertEquals(screen.getString(R.string.body_show_comment_empty), ShadowToast.getTextOfLatestToast());
		screen.commentInput.setText("Nice!");
		screen.commentInput.onEditorAction(4);
		// The comment list is filled only after the server replies, so the test waits for exactly
		// one row.
		waitFor(() -> screen.listView.getAdapter() != null && screen.listView.getAdapter().getCount() == 1);
		assertEquals("Bob: Nice!", ((TextView) screen.listView.getAdapter().getView(0, null, screen.listView)).getText().toString());
		assertEquals("", screen.commentInput.getText().toString());

		screen.findViewById(R.id.like).performClick();
		waitFor(() -> "1 likes".equals(text(screen, R.id.love_count)));
		// A second like is refused with a toast, and the count stays at 1.
		screen.findViewById(R.id.like).performClick();
		assertEquals("已經點過贊了", ShadowToast.getTextOfLatestToast());

		// Without a recording the play button offers nothing
		screen.findViewById(R.id.play).performClick();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		screen.findViewById(R.id.icon).performClick();
		assertEquals(ann, shadowOf(screen).getNextStartedActivity().getLongExtra("ID", 0));
	}

	@Test
	public void swipesPageThroughTheAuthorsPosts() throws Exception {
		logInAs(logInNewUser("Ann"));
		publish("one", null);
		Post newest = publish("two", null);
		BodyShowActivity screen = open(newest, 1);
		View scroll = screen.findViewById(R.id.scroll_view);
		// Swiping right on position 1 cannot go back, so only a toast appears. The following left
		// swipe finishes this screen and opens position 2 with the older post "one".
		touch(scroll, 100, 300);
		assertEquals("已經是第一張了！", ShadowToast.getTextOfLatestToast());
		touch(scroll, 300, 100);
		waitFor(screen::isFinishing);
		Intent next = shadowOf(screen).getNextStartedActivity();
		assertEquals(2, next.getIntExtra("POS", 0));
		assertEquals("one", DataStore.getInstance().getCurrentPost().getContent());
	}

	@Test
	public void bannerShowsTheHeaderEntriesAndOpensTheVisitors() throws Exception {
		logInAs(logInNewUser("Ann"));
		Post post = publish("one", null);
		ArrayList<Selection> entries = new ArrayList<Selection>();
		Selection visitors = new Selection();
		visitors.setId(1);
		visitors.setName("2 new visitors");
		entries.add(visitors);
		SolleLixApplication.getInstance().setDynamicData(entries);
		BodyShowActivity screen = open(post, 1);
		assertEquals(1, screen.bannerPager.getAdapter().getCount());
		// A tap on the page of entry id 1 opens the visitors screen.
		touch(screen.bannerPager, 10, 10);
		assertEquals(WhoVisitMeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

		// A new header broadcast refills the banner
		Selection rePay = new Selection();
		rePay.setId(4);
		rePay.setName("Pay again");
		entries.add(rePay);
		// Entries gains a second item in place. The broadcast makes the screen reread it, so the
		// banner grows to 2.
		screen.sendBroadcast(new Intent("com.sollelix.sollelix.BodyShow"));
		waitFor(() -> screen.bannerPager.getAdapter().getCount() == 2);
		// Stops the banner's paging thread so that it does not outlive the test.
		screen.bannerThread.stopRunning();
	}

	@Test
	public void playsThePostsRecording() throws Exception {
		long ann = logInAs(logInNewUser("Ann"));
		// Writes four bytes to the crop file and uploads them. The returned icon URL then serves
		// as the post's recording.
		String path = FileUtils.resolvePath(FileUtils.imgCropFileName);
		try (FileOutputStream out = new FileOutputStream(path)) {
			out.write(new byte[] {1, 2, 3, 4});
		}
		UserDetail[] uploaded = new UserDetail[1];
		FileUploader.upload(SolleLixApplication.getContext(), path, 0, (DetailListener) (ok, msg, profile) -> uploaded[0] = profile);
		waitFor(() -> uploaded[0] != null);
		Post post = publish("Listen", uploaded[0].getIconUrl());
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// Every media source reports 60000 ms, so playback lasts one minute of looper time.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		BodyShowActivity screen = open(post, 1);
		screen.findViewById(R.id.play).performClick();
		// Item 0 of the play dialog starts playback.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		waitFor(() -> screen.mediaPlayer != null && screen.mediaPlayer.isPlaying());

		// and on the page of the post viewer
		BodyShowViewPagerActivity viewer = Robolectric.buildActivity(BodyShowViewPagerActivity.class, new Intent()
				.putExtra("WAY", 5).putExtra("POS", 1).putExtra("TOTAL", 1).putExtra("USERID", ann)).setup().get();
		waitFor(() -> viewer.viewPager.getChildCount() > 0);
		viewer.viewPager.getChildAt(0).findViewById(R.id.play).performClick();
		waitFor(() -> viewer.mediaPlayer != null && viewer.mediaPlayer.isPlaying() && viewer.playDialog.isShowing());
		// the dialog closes when the recording ends
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
		waitFor(() -> !viewer.playDialog.isShowing());
		// and the threads that played both end with it
		waitFor(() -> !running(BodyShowMusicPlayer.class.getName()) && !running(VoicePlayRunnable.class.getName()));
	}

	@Test
	public void headerEntriesShowInThePostViewerAndTheUserSpace() throws Exception {
		long ann = logInAs(logInNewUser("Ann"));
		ArrayList<Selection> entries = new ArrayList<Selection>();
		Selection visitors = new Selection();
		visitors.setId(1);
		visitors.setName("2 new visitors");
		entries.add(visitors);
		SolleLixApplication.getInstance().setDynamicData(entries);
		// Both screens read the header entries set above. Each broadcast action refills one of
		// them.
		UserSpaceActivity space = Robolectric.buildActivity(UserSpaceActivity.class, new Intent().putExtra("ID", ann)).setup().get();
		BodyShowViewPagerActivity viewer = Robolectric.buildActivity(BodyShowViewPagerActivity.class, new Intent().putExtra("USERID", ann)).setup().get();
		space.sendBroadcast(new Intent("com.sollelix.sollelix.UserSpace"));
		space.sendBroadcast(new Intent("com.sollelix.sollelix.BodyShow"));
		waitFor(() -> space.noticeList.getAdapter() != null && viewer.notificationListView.getAdapter() != null);
		View entry = space.bodyShowAdapter.getView(0, null, space.noticeList);
		assertEquals("2 new visitors", ((TextView) entry).getText().toString());
		assertEquals(1, viewer.notificationAdapter.getCount());
		// As in the banner, the entry with id 1 opens the visitors screen.
		space.noticeList.performItemClick(entry, 0, 0);
		assertEquals(WhoVisitMeActivity.class.getName(), shadowOf(space).getNextStartedActivity().getComponent().getClassName());
	}
}
