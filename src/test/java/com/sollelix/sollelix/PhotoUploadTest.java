/*
 * Robolectric tests of the upload paths that start on the own page: avatar, private photos, voice
 * introduction and posts, plus the photo viewer. Before each test, two PNG files are written to a
 * temporary directory. DeviceImages is registered under the MediaStore authority so that image
 * queries return those two paths. A user is logged in, and that user's profile and id are placed
 * in DataStore and the application. pickAndUpload follows the flow each upload shares: it opens
 * the camera the opener started, goes to the album, picks a picture, pinches it larger and presses
 * upload. Each test then waits for the screen or the server's stored records to show the result.
 */
package com.sollelix.sollelix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.app.Dialog;
import android.os.Looper;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.UserDetail;
import com.sollelix.sollelix.operation.FileUtils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import android.support.v4.view.ViewPager;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import us.fh.dating.R;

public class PhotoUploadTest extends ServerTest {

	/** The device's pictures as MediaStore answers them: two files. */
	public static class DeviceImages extends ContentProvider {
		static String[] paths;

		@Override public boolean onCreate() { return true; }
		/**
		 * Ignores the URI, projection, selection and order, and returns one row per path in the
		 * DATA column, in array order.
		 */
		@Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			MatrixCursor cursor = new MatrixCursor(new String[] { MediaStore.Images.Media.DATA });
			for (String path : paths) cursor.addRow(new Object[] { path });
			return cursor;
		}
		@Override public String getType(Uri uri) { return null; }
		@Override public Uri insert(Uri uri, ContentValues values) { return null; }
		@Override public int delete(Uri uri, String selection, String[] args) { return 0; }
		@Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
	}

	long me;

	@Before
	public void deviceAndUser() throws Exception {
		File dir = Files.createTempDirectory("pictures").toFile();
		// Two single-colour pictures, 40×30 red and 30×60 green, one wider than tall and one
		// taller than wide; album positions 0 and 1 pick them in this order.
		DeviceImages.paths = new String[] { picture(dir, "a.png", 0xffff0000, 40, 30), picture(dir, "b.png", 0xff00ff00, 30, 60) };
		// "media" is MediaStore's authority, so MediaStore.Images queries resolve to DeviceImages.
		Robolectric.setupContentProvider(DeviceImages.class, "media");
		me = logInNewUser("Carol");
		DataStore.getInstance().setUserProfile(new UserDetail(server.user(me)));
		SolleLixApplication.getInstance().setUserId(me);
	}

	/**
	 * Fills an ARGB_8888 bitmap with one colour and writes it as PNG to the named file, returning
	 * that file's path.
	 */
	private static String picture(File dir, String name, int colour, int width, int height) throws Exception {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(colour);
		File file = new File(dir, name);
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality argument of 100 has no effect on the output.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file.getPath();
	}

	/** Goes from the screen that opened the camera through the album and uploads the picked picture. */
	private Activity[] pickAndUpload(Activity opener, int position) throws Exception {
		// The opener's last started intent is taken to be the camera's.
		CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, shadowOf(opener).getNextStartedActivity()).setup().get();
		// The camera screen is used only once its preview size is set.
		waitFor(() -> camera.previewSize != null);
		camera.findViewById(R.id.camera_album).performClick();
		AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, shadowOf(camera).getNextStartedActivity()).setup().get();
		GridView grid = album.findViewById(R.id.album_grid);
		assertEquals(2, grid.getAdapter().getCount());
		// Position 0 picks a.png and position 1 picks b.png, as the provider lists them.
		grid.performItemClick(null, position, position);
		// Runs the work queued on the main looper so the pick has taken effect before the gesture
		// starts.
		shadowOf(Looper.getMainLooper()).idle();
		// a pinch whose fingers start 5 px apart, then spread
		MotionEvent.PointerProperties[] fingers = { new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties() };
		// Both PointerProperties start with id 0, so the second finger gets id 1 to count as a
		// separate pointer.
		fingers[1].id = 1;
		MotionEvent.PointerCoords[] at = { new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords() };
		// Both fingers lie on y = 100 and the first sits at x = 100; the second starts at x = 0
		// until it is placed.
		at[0].x = at[0].y = at[1].y = 100;
		// The pointer count of 1 makes the down event use only the first finger's entries.
		album.imageView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, fingers, at, 0, 0, 1, 1, 0, 0, 0, 0));
		at[1].x = 105;
		// The second finger lands at x = 105, 5 px from the first; its index 1 is shifted into the
		// action.
		album.imageView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, fingers, at, 0, 0, 1, 1, 0, 0, 0, 0));
		at[1].x = 200;
		// The second finger moves to x = 200, so the spread grows from 5 px to 100 px, a factor of
		// 20.
		album.imageView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 2, fingers, at, 0, 0, 1, 1, 0, 0, 0, 0));
		album.findViewById(R.id.album_upload).performClick();
		// Both screens are returned so that callers can check that they finish.
		return new Activity[] { camera, album };
	}

	@Test
	public void anAvatarPickedFromTheAlbumIsUploadedAndShown() throws Exception {
		MineActivity mine = Robolectric.setupActivity(MineActivity.class);
		waitFor(() -> mine.userProfile != null);
		mine.findViewById(R.id.mine_avatar).performClick();
		Activity[] pickers = pickAndUpload(mine, 1);
		// The icon URL is empty until the upload's answer reaches the page.
		waitFor(() -> !mine.userProfile.getIconUrl().isEmpty());

		String url = server.user(me).getString("IconUrl");
		assertEquals(url, mine.userProfile.getIconUrl());
		assertEquals(url, DataStore.getInstance().getUserProfile().getIconUrl());
		// The bytes served at the new URL equal the cropped file the album wrote, so the upload
		// sent that crop.
		assertArrayEquals(Files.readAllBytes(new File(FileUtils.resolvePath(FileUtils.imgCropFileName)).toPath()), get(url, null));
		assertEquals(mine.getString(R.string.mine_upload_tag), ShadowToast.getTextOfLatestToast());
		// the camera and the album close; the own page stays
		assertTrue(pickers[0].isFinishing() && pickers[1].isFinishing());
		assertFalse(mine.isFinishing());
	}

	@Test
	public void privatePhotosAddedFromTheOwnPageAndTheAlbumThenOneDeleted() throws Exception {
		MineActivity mine = Robolectric.setupActivity(MineActivity.class);
		waitFor(() -> mine.userProfile != null);
		// the add cell of the own page's photos
		((GridView) mine.findViewById(R.id.mine_photos)).performItemClick(null, 0, 0);
		pickAndUpload(mine, 0);
		TextView count = mine.findViewById(R.id.mine_photo_count);
		waitFor(() -> count.getText().toString().equals("Private photos: 1"));
		// The map is the server's live store, so later reads of it see the uploads and the delete.
		Map<Long, List<JSONObject>> held = UserSpaceTest.held(server, "privatePhotos");
		long first = held.get(me).get(0).getLong("PhotoId");

		// the add tile of the private album screen
		mine.findViewById(R.id.mine_private_photos).performClick();
		MinePrivatePhotoActivity photos = Robolectric.buildActivity(MinePrivatePhotoActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
		waitFor(() -> photos.adapter != null);
		GridView grid = photos.findViewById(R.id.mine_private_grid);
		grid.performItemClick(null, 0, 0);
		pickAndUpload(photos, 1);
		// Three cells: the add tile and the two uploaded photos.
		waitFor(() -> grid.getAdapter().getCount() == 3);
		assertEquals(2, photos.photoCount);
		// the own page behind shows the count without being reopened
		waitFor(() -> count.getText().toString().equals("Private photos: 2"));
		assertEquals(2, held.get(me).size());
		// The crop file now holds the second pick, and it matches the second listed photo, so the
		// newest upload is listed last.
		assertArrayEquals(Files.readAllBytes(new File(FileUtils.resolvePath(FileUtils.imgCropFileName)).toPath()),
				get(photos.photos.get(1).getPhotoUrl(), null));

		photos.findViewById(R.id.mine_private_edit).performClick();
		// Position 1 is the first listed photo, the earlier upload; the remaining id differing
		// from first confirms that it was the one deleted.
		grid.performItemClick(null, 1, 1);
		ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
		waitFor(() -> grid.getAdapter().getCount() == 2);
		assertEquals(1, held.get(me).size());
		assertTrue(held.get(me).get(0).getLong("PhotoId") != first);
		waitFor(() -> count.getText().toString().equals("Private photos: 1"));
	}

	@Test
	public void theVoiceIntroductionIsRecordedWhileHeldAndUploaded() throws Exception {
		MineActivity mine = Robolectric.setupActivity(MineActivity.class);
		waitFor(() -> mine.userProfile != null);
		mine.findViewById(R.id.mine_voice).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// The first child of the dialog's content view is taken as the record control.
		View record = ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
		// A long click starts the recording; the wait below lasts until the audio file has bytes.
		record.performLongClick();
		waitFor(() -> FileUtils.getFileSize(mine.audioFilePath) > 0);
		long now = SystemClock.uptimeMillis();
		// Releasing the hold ends the recording, closes the dialog and starts the upload.
		record.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
		assertFalse(dialog.isShowing());
		waitFor(() -> !mine.userProfile.getRecording().isEmpty());

		assertEquals(server.user(me).getString("Recording"), mine.userProfile.getRecording());
		// The recording URL serves a non-empty file.
		assertTrue(get(mine.userProfile.getRecording(), null).length > 0);
		assertEquals(mine.getString(R.string.mine_upload_tag), ShadowToast.getTextOfLatestToast());
		// with a recording the button offers to play it or record again
		mine.findViewById(R.id.mine_voice).performClick();
		// With a recording stored, the button opens a different dialog, holding the list of
		// options.
		assertTrue(ShadowDialog.getLatestDialog() != dialog);
		// it plays, and the thread that plays it ends with it
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// Every data source reports 60000 ms, so playback ends after 60 s of looper time; the idle
		// below advances 61 s to pass that end.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		ListView options = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
		// The first option plays the recording.
		options.performItemClick(null, 0, 0);
		waitFor(() -> mine.mediaPlayer != null && mine.mediaPlayer.isPlaying());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
		// Waits until ServerTest's running helper no longer reports MusicPlayRunnable, so
		// playback's end also ends that runnable.
		waitFor(() -> !running(MusicPlayRunnable.class.getName()));
	}

	@Test
	public void theViewerOpensAtTheTappedPhotoPagesAndClosesOnATap() throws Exception {
		// Three private photos with ids 1 to 3.
		for (long id = 1; id <= 3; id++) UserSpaceTest.addPrivatePhoto(server, me, id);
		MinePrivatePhotoActivity photos = Robolectric.setupActivity(MinePrivatePhotoActivity.class);
		waitFor(() -> photos.adapter != null);
		((GridView) photos.findViewById(R.id.mine_private_grid)).performItemClick(null, 2, 2);
		Intent intent = shadowOf(photos).getNextStartedActivity();
		assertEquals(PhotoDisplayViewPagerActivity.class.getName(), intent.getComponent().getClassName());
		PhotoDisplayViewPagerActivity viewer = Robolectric.buildActivity(PhotoDisplayViewPagerActivity.class, intent).setup().get();
		ViewPager pager = viewer.findViewById(R.id.photo_pager);
		assertEquals(3, pager.getAdapter().getCount());
		assertEquals(1, pager.getCurrentItem());
		assertEquals("http://" + server.host() + "/p/2", viewer.urls.get(pager.getCurrentItem()));
		// Jumps straight to the last page without a smooth scroll.
		pager.setCurrentItem(2, false);
		assertEquals(2, pager.getCurrentItem());

		// Lets layout run, so the pager has a width and height for the tap position.
		shadowOf(Looper.getMainLooper()).idle();
		long now = SystemClock.uptimeMillis();
		float x = pager.getWidth() / 2f, y = pager.getHeight() / 2f;
		pager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		// A 50 ms press and release at the centre makes a single tap.
		pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
		// One second of looper time lets the tap be handled before the finish check.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(viewer.isFinishing());
	}

	@Test
	public void theOwnPostsGridOpensAPostOrAddsOneFromTheAlbum() throws Exception {
		// Live map of the server's posts, keyed by post id; a post put here is served at once.
		Map<Long, JSONObject> posts = UserSpaceTest.held(server, "posts");
		posts.put(50L, new JSONObject().put("BodyShowId", 50).put("UserId", me).put("PhotoUrl", "http://" + server.host() + "/p/50"));
		MineActivity mine = Robolectric.setupActivity(MineActivity.class);
		waitFor(() -> mine.userProfile != null);
		GridView grid = mine.findViewById(R.id.mine_body_shows);
		// Two cells: the add cell and post 50.
		assertEquals(2, grid.getAdapter().getCount());
		grid.performItemClick(null, 1, 1);
		Intent show = shadowOf(mine).getNextStartedActivity();
		assertEquals(BodyShowViewPagerActivity.class.getName(), show.getComponent().getClassName());
		assertEquals(50, show.getLongExtra("ID", 0));
		// The intent carries the tapped post's id and the total number of posts, here 1.
		assertEquals(1, show.getIntExtra("TOTAL", 0));

		// the add cell: the picture picked goes on to the post upload screen
		grid.performItemClick(null, 0, 0);
		pickAndUpload(mine, 0);
		// The intent the pick and upload lead to, which should open UpLoadBodyShowActivity.
		Intent upload = started(mine);
		assertEquals(UpLoadBodyShowActivity.class.getName(), upload.getComponent().getClassName());
		// NAME is the user's name followed by the string mine_body_tag.
		assertEquals("Carol" + mine.getString(R.string.mine_body_tag), upload.getStringExtra("NAME"));

		// a short tap on Record, with an earlier recording's file left over, records no voice
		try (FileOutputStream out = new FileOutputStream(FileUtils.resolvePath(FileUtils.mediaTempFileName))) {
			// Four leftover bytes in the media temp file, like an earlier recording's.
			out.write(new byte[] {1, 2, 3, 4});
		}
		UpLoadBodyShowActivity uploader = Robolectric.buildActivity(UpLoadBodyShowActivity.class, upload).setup().get();
		View record = uploader.findViewById(R.id.record);
		long now = SystemClock.uptimeMillis();
		record.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
		// Press and release only 50 ms apart, a tap too short to record.
		record.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 0, 0, 0));
		uploader.findViewById(R.id.submit).performClick();
		waitFor(uploader::isFinishing);
		assertEquals(2, posts.size());
		// The post with the highest id, taken as the one just created, has an empty recording URL,
		// so the leftover file was not sent.
		assertEquals("", posts.get(Collections.max(posts.keySet())).getString("RecordingUrl"));
		// the own page shows the new post at once
		waitFor(() -> grid.getAdapter().getCount() == 3);
	}
}
