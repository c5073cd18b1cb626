/*
 * Tests the post feature against the test server from ServerTest: posting through the upload
 * screen, listing, greeting others, commenting, liking, deleting, and two failure cases. The
 * helpers chain together. logIn makes a logged-in user, publish drives UpLoadBodyShowActivity
 * until it finishes, posts asks the server through ApiClient and blocks until its callback fills
 * the shared field found, open starts the pager viewer on one author's posts, and page waits for
 * the first page and returns its holder. Each call to posts resets found before its request, so
 * one answer is never read as the next one.
 */
package com.sollelix.sollelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.sollelix.sollelix.adapter.PageHolder;
import com.sollelix.sollelix.operation.FileUtils;
import com.sollelix.sollelix.model.JsonKey;
import com.sollelix.sollelix.model.Post;
import com.sollelix.sollelix.model.RequestParam;
import com.sollelix.sollelix.net.ApiClient;
import com.sollelix.sollelix.net.ApiEndpointsImpl;
import com.sollelix.sollelix.net.UserListCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import us.fh.dating.R;

public class BodyShowTest extends ServerTest {
	/**
	 * Built on ApiEndpointsImpl's shared instance; only posts uses it.
	 */
	private final ApiClient client = new ApiClient(ApiEndpointsImpl.getInstance());

	/** Logs the user in as the app's own login would leave it; VIP level 2 greets without the VIP screen. */
	private long logIn(String name) throws Exception {
		long id = logInNewUser(name);
		server.user(id).put(JsonKey.VIPLEVEL.toString(), 2);
		logInAs(id);
		return id;
	}

	/**
	 * Written by the callback in posts and polled by waitFor; null means no answer has come yet.
	 */
	private List<Post> found;

	/** The posts the server lists: everybody's, or one user's. */
	private List<Post> posts(Long user) throws Exception {
		// Reset first, or waitFor below would return at once with the previous list.
		found = null;
		Map<String, Object> params = new HashMap<String, Object>();
		UserListCallback callback = new UserListCallback() {
			@Override
			public void onSuccess(List list) {
				found = list;
			}
		};
		// A null user lists everybody's posts through loadBodyShowHome; otherwise USERID narrows
		// loadBodyShowList to that user.
		if (user == null) {
			client.loadBodyShowHome(params, SolleLixApplication.getContext(), callback);
		} else {
			params.put(RequestParam.USERID.toString(), user);
			client.loadBodyShowList(params, SolleLixApplication.getContext(), callback);
		}
		// The callback may run after this method returns from the client call, so waiting on found
		// makes posts return only with the answer.
		waitFor(() -> found != null);
		return found;
	}

	private static UpLoadBodyShowActivity uploadScreen() {
		Intent intent = new Intent(SolleLixApplication.getContext(), UpLoadBodyShowActivity.class).putExtra("NAME", "Ann's show");
		// setup() takes the activity through create, start and resume, so its views exist before
		// the caller looks them up.
		return Robolectric.buildActivity(UpLoadBodyShowActivity.class, intent).setup().get();
	}

	/** Publishes a post through the upload screen, its picture uploaded to the server. */
	private UpLoadBodyShowActivity publish(String text) throws Exception {
		UpLoadBodyShowActivity upload = uploadScreen();
		((EditText) upload.findViewById(R.id.content)).setText(text);
		// the picture the user picked and cropped
		FileUtils.saveBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), FileUtils.imgCropFileName);
		// Submit runs only after the text and the saved 8x8 bitmap are in place, because the
		// cropped-image file is what gets uploaded.
		upload.findViewById(R.id.submit).performClick();
		// The screen finishes only once the upload and the post succeed; with the server stopped
		// it stays open, as the failure test shows.
		waitFor(upload::isFinishing);
		return upload;
	}

	private BodyShowViewPagerActivity open(long author) {
		// Each test has published a single post by author, so the viewer is expected to show one
		// page.
		Intent intent = new Intent(SolleLixApplication.getContext(), BodyShowViewPagerActivity.class)
				.putExtra("WAY", 5).putExtra("ID", 0L).putExtra("POS", 1).putExtra("TOTAL", 1).putExtra("USERID", author);
		return Robolectric.buildActivity(BodyShowViewPagerActivity.class, intent).setup().get();
	}

	private static PageHolder page(BodyShowViewPagerActivity viewer) throws Exception {
		// Both are needed: the adapter is set once the posts load, and a page view with its tag
		// exists only after the pager lays out a child.
		waitFor(() -> viewer.pagerAdapter != null && viewer.viewPager.getChildCount() > 0);
		// The page's PageHolder is kept as the child view's tag.
		return (PageHolder) viewer.viewPager.getChildAt(0).getTag();
	}

	@Test
	public void postedViewedCommentedLikedGreetedAndDeleted() throws Exception {
		long author = logIn("Ann");
		long other = server.addUser("Bob", "pw", 1, 30);
		UpLoadBodyShowActivity upload = publish("At the beach");
		// Ann's list holds the new post, everybody's list serves its picture from the server's
		// /Object/ path, and Bob's own list is empty.
		assertEquals("At the beach", posts(author).get(0).getContent());
		assertTrue(posts(null).get(0).getPhotoUrl().startsWith("http://" + server.host() + "/Object/"));
		assertTrue(posts(other).isEmpty());

		// The new post offers to greet the others
		Intent next = shadowOf(upload).getNextStartedActivity();
		// The test builds the greeting screen from the very intent the upload screen started, so
		// it gets the same extras.
		assertEquals(BodyShowSayHiActivity.class.getName(), next.getComponent().getClassName());
		BodyShowSayHiActivity hi = Robolectric.buildActivity(BodyShowSayHiActivity.class, next).setup().get();
		hi.findViewById(R.id.send).performClick();
		waitFor(hi::isFinishing);
		assertEquals(hi.getString(R.string.bodyshow_hello_suc), ShadowToast.getTextOfLatestToast());

		// Bob opens Ann's post, comments and likes it
		logIn("Bob");
		BodyShowViewPagerActivity viewer = open(author);
		PageHolder holder = page(viewer);
		assertEquals("At the beach", holder.label.getText().toString());
		viewer.commentEdit.setText("Nice!");
		// 4 is EditorInfo.IME_ACTION_SEND, the keyboard's send action, which submits the comment.
		viewer.commentEdit.onEditorAction(4);
		// The adapter may still be null until the first comment loads, so it is checked before its
		// count.
		waitFor(() -> holder.commentList.getAdapter() != null && holder.commentList.getAdapter().getCount() == 1);
		assertEquals("", viewer.commentEdit.getText().toString());
		viewer.findViewById(R.id.like).performClick();
		// The count text begins with "1 " once the server's new like count is shown.
		waitFor(() -> holder.count.getText().toString().startsWith("1 "));
		viewer.findViewById(R.id.like).performClick();
		// This is asserted right after the click with no wait, so this refusal comes from the app
		// itself, with no server round trip.
		assertEquals(viewer.getString(R.string.body_show_list_liked), ShadowToast.getTextOfLatestToast());

		// Ann deletes it from its menu
		logInAs(author);
		// A new viewer is opened as Ann so the menu on the page belongs to the post's author.
		BodyShowViewPagerActivity own = open(author);
		page(own);
		// The menu button opens a popup window; its R.id.info item opens a confirm dialog, and OK
		// on that dialog deletes the post.
		own.findViewById(R.id.menu).performClick();
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.info).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
		waitFor(own::isFinishing);
		// The viewer finishing is not enough on its own: the server must also list no posts.
		assertTrue(posts(null).isEmpty());
	}

	@Test
	public void emptyCommentIsNotSentAndLikesCountOncePerUser() throws Exception {
		long author = logIn("Ann");
		publish("Hello");
		BodyShowViewPagerActivity viewer = open(author);
		PageHolder holder = page(viewer);
		// The text is only spaces, yet the empty-comment toast appears, so the check ignores the
		// blanks.
		viewer.commentEdit.setText("  ");
		viewer.commentEdit.onEditorAction(4);
		assertEquals(viewer.getString(R.string.body_show_comment_empty), ShadowToast.getTextOfLatestToast());
		viewer.findViewById(R.id.like).performClick();
		waitFor(() -> holder.count.getText().toString().startsWith("1 "));
		// The server refuses a second like even when the app's own history is gone
		viewer.getSharedPreferences("sollelix", 0).edit().remove("bodyshowaddlovehistory_" + author).commit();
		// With the local record removed the app sends the like again, so the toast it waits for is
		// the server's own refusal text.
		viewer.findViewById(R.id.like).performClick();
		waitFor(() -> "Already liked".equals(ShadowToast.getTextOfLatestToast()));
		// The server's count stays at 1 after the refused second like.
		assertEquals(1, posts(null).get(0).getLoveCount());
		// When no comment was ever loaded the adapter can still be null, which counts here as zero
		// rows.
		assertEquals(0, holder.commentList.getAdapter() == null ? 0 : holder.commentList.getAdapter().getCount());
	}

	@Test
	public void aPictureUploadThatFailsClosesTheProgressAndKeepsTheScreen() throws Exception {
		logIn("Ann");
		UpLoadBodyShowActivity upload = uploadScreen();
		((EditText) upload.findViewById(R.id.content)).setText("At the beach");
		FileUtils.saveBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), FileUtils.imgCropFileName);
		// The server is stopped only after the screen is set up, so the picture upload that submit
		// starts is the request that fails.
		server.stop();
		upload.findViewById(R.id.submit).performClick();
		// The submit shows a progress dialog; the test waits until it is dismissed.
		waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
		assertEquals(upload.getString(R.string.request_error), ShadowToast.getTextOfLatestToast());
		// The screen stays open and keeps what the user entered.
		assertFalse(upload.isFinishing());
	}

	@Test
	public void aMicrophoneReadOfNothingStillReleasesTheRecorder() throws Exception {
		logIn("Ann");
		// A one-element array, because the anonymous class can capture only effectively final
		// locals; the array holds the count it changes.
		int[] reads = {0};
		ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
			@Override
			public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
				// Only the second read returns 0 bytes, and every other read fills the buffer:
				// read 0 gives sizeInBytes, read 1 gives 0, read 2 gives sizeInBytes again.
				return reads[0]++ == 1 ? 0 : sizeInBytes;
			}
		});
		UpLoadBodyShowActivity upload = uploadScreen();
		View record = upload.findViewById(R.id.record);
		// A long press starts recording.
		record.performLongClick();
		// Waiting for more than three reads shows that recording went on past the empty read.
		waitFor(() -> reads[0] > 3);
		// ACTION_UP ends the hold; releasing the recorder must follow.
		record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		// The activity sets audioRecord to null once it has released the recorder.
		waitFor(() -> upload.audioRecord == null);
	}
}
