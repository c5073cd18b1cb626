/*
 * Opens UserSpaceActivity on another user's space and checks what it shows and starts: the
 * greeting, chat, private photos gated by VIP level, the voice introduction, and the way in from
 * the main screen's Nearby page. Static helpers seed StubServer's private maps through reflection,
 * so photos and posts exist without an upload. Where two users log in, the later logInNewUser
 * replaces the session cookie, so the later one is the viewer.
 */
package com.sollelix.sollelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.sollelix.sollelix.listener.DetailListener;
import com.sollelix.sollelix.manager.FileUploader;
import com.sollelix.sollelix.model.JsonKey;
import com.sollelix.sollelix.model.UserDetail;
import com.sollelix.sollelix.operation.FileUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.StubServer;
import us.fh.dating.R;

public class UserSpaceTest extends ServerTest {

	/** A field of the server that the tests read or seed. */
	@SuppressWarnings("unchecked")
	static <T> T held(StubServer server, String name) throws Exception {
		// getDeclaredField looks only at StubServer's own class and throws for an unknown name.
		// The unchecked cast fails only where the caller assigns the value to the wrong type.
		Field field = server.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return (T) field.get(server);
	}

	/** Stores a private photo of the user as an upload would. */
	static void addPrivatePhoto(StubServer server, long owner, long photoId) throws Exception {
		Map<Long, List<JSONObject>> photos = held(server, "privatePhotos");
		// The owner's list is made on their first photo, and further photos add to it. The url
		// points at the server's /p/ path for that id.
		photos.computeIfAbsent(owner, k -> new ArrayList<JSONObject>()).add(new JSONObject()
				.put(JsonKey.PHOTOID.toString(), photoId).put(JsonKey.PHOTOURL.toString(), "http://" + server.host() + "/p/" + photoId));
	}

	/** Stores a post of the author's as a publication would. */
	static void addPost(StubServer server, long author, long postId) throws Exception {
		Map<Long, JSONObject> posts = held(server, "posts");
		// Posts are keyed by their id, so adding one id twice keeps only the later post.
		posts.put(postId, new JSONObject().put(JsonKey.BODYSHOWID.toString(), postId).put(JsonKey.USERID.toString(), author)
				.put(JsonKey.PHOTOURL.toString(), "http://" + server.host() + "/p/" + postId));
	}

	UserSpaceActivity open(long id) throws Exception {
		UserSpaceActivity activity = Robolectric.buildActivity(UserSpaceActivity.class,
				new Intent().putExtra("ID", id)).setup().get();
		// userProfile stays null until the profile reply has been applied, so callers get a screen
		// whose profile has loaded.
		waitFor(() -> activity.userProfile != null);
		return activity;
	}

	/** Taps the user's tile on the main screen's Nearby page; answers the user space it opens. */
	static UserSpaceActivity tapOnNearby(MainActivity main, String name) throws Exception {
		// Selects the Nearby page, whose tiles load over the network; the wait ends when a view on
		// it shows the name.
		main.findViewById(R.id.user_layout).performClick();
		View page = main.findViewById(R.id.viewpager);
		waitFor(() -> MainScreenTest.texts(page).contains(name));
		ArrayList<View> names = new ArrayList<View>();
		page.findViewsWithText(names, name, View.FIND_VIEWS_WITH_TEXT);
		((View) names.get(0).getParent()).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(UserSpaceActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(UserSpaceActivity.class, intent).setup().get();
	}

	@Test
	public void showsTheUserAndSaysHi() throws Exception {
		long alice = server.addUser("Alice", "pw", 0, 23);
		long bob = logInNewUser("Bob");
		UserSpaceActivity activity = open(alice);
		assertEquals("Alice", ((TextView) activity.findViewById(R.id.user_space_name)).getText().toString());

		activity.findViewById(R.id.user_space_say_hi).performClick();
		waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals("Hi sent", ShadowToast.getTextOfLatestToast());
		// The server keeps each message sent; the one hi from Bob to Alice is the only entry.
		List<JSONObject> messages = held(server, "messages");
		assertEquals(1, messages.size());
		assertEquals(bob, messages.get(0).getLong(JsonKey.USERID.toString()));
		assertEquals(alice, messages.get(0).getLong(JsonKey.TOUSERID.toString()));

		activity.findViewById(R.id.user_space_chat).performClick();
		assertEquals(ChatActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void privatePhotosShowOnlyToVipMembers() throws Exception {
		long alice = server.addUser("Alice", "pw", 0, 23);
		long bob = logInNewUser("Bob");
		addPrivatePhoto(server, alice, 1);
		UserSpaceActivity activity = open(alice);
		assertEquals("Private photos: 1", ((TextView) activity.findViewById(R.id.user_space_photo_count)).getText().toString());
		activity.findViewById(R.id.user_space_album).performClick();
		// Checked without waiting, so the invitation toast comes straight from the click, with no
		// screen started, while Bob has no VIP level.
		assertEquals("Photo invitation sent", ShadowToast.getTextOfLatestToast());
		assertEquals(null, shadowOf(activity).getNextStartedActivity());

		// as a VIP member Bob sees them
		server.user(bob).put(JsonKey.VIPLEVEL.toString(), 1);

		// The wait is on the photo list, which reaches 1 once the profile is loaded again with
		// Bob's new VIP level.
		activity.findViewById(R.id.user_space_refresh).performClick();
		waitFor(() -> activity.userProfile.getPrivatePhotos().size() == 1);
		activity.findViewById(R.id.user_space_album).performClick();
		Intent album = shadowOf(activity).getNextStartedActivity();
		assertEquals(PrivatePhotoActivity.class.getName(), album.getComponent().getClassName());
		PrivatePhotoActivity photos = Robolectric.buildActivity(PrivatePhotoActivity.class, album).setup().get();
		waitFor(() -> photos.photoAdapter != null);
		assertEquals(1, ((GridView) photos.findViewById(R.id.private_photo_grid)).getAdapter().getCount());
	}

	@Test
	public void theVoiceIntroductionPlaysAndAReplayStopsTheFirst() throws Exception {
		long alice = logInNewUser("Alice");
		// Alice uploads a four-byte file under her own session, before Bob logs in as the viewer.
		String path = FileUtils.resolvePath(FileUtils.mediaTempFileName);
		try (FileOutputStream out = new FileOutputStream(path)) {
			out.write(new byte[] {1, 2, 3, 4});
		}
		UserDetail[] uploaded = new UserDetail[1];
		FileUploader.upload(SolleLixApplication.getContext(), path, 3, (DetailListener) (ok, msg, profile) -> uploaded[0] = profile);
		waitFor(() -> uploaded[0] != null);
		logInNewUser("Bob");
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// Robolectric's player plays only sources it has media info for; each source here reports
		// a duration of 60000 ms and no preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		UserSpaceActivity activity = open(alice);
		activity.findViewById(R.id.user_space_voice).performClick();
		waitFor(() -> activity.mediaPlayer != null && activity.mediaPlayer.isPlaying());
		MediaPlayer first = activity.mediaPlayer;
		// The second tap replaces mediaPlayer with a new player, and the first is expected to have
		// stopped rather than play alongside it.
		activity.findViewById(R.id.user_space_voice).performClick();
		waitFor(() -> activity.mediaPlayer != first && activity.mediaPlayer.isPlaying());
		assertTrue(!first.isPlaying());
	}

	@Test
	public void aNearbyTileOpensTheUserAndTheMemberStaysWhoLoggedIn() throws Exception {
		long me = server.addUser("Me", "pw", 1, 30);
		long alice = server.addUser("Alice", "pw", 0, 23);
		addPrivatePhoto(server, alice, 1);
		addPost(server, alice, 2);
		// Me logs in through the login screen rather than logInNewUser, so the test also checks
		// that opening Alice's space leaves the current user as Me.
		UserSpaceActivity space = tapOnNearby(logInOnTheScreen(me, "pw").get(), "Alice");
		waitFor(() -> space.userProfile.getPrivatePhotosCount() == 1);
		assertEquals("Alice", ((TextView) space.findViewById(R.id.user_space_name)).getText().toString());
		// The post added above is the one item in the body show grid, and the edit button stays
		// hidden on someone else's space.
		assertEquals(1, ((GridView) space.findViewById(R.id.user_space_body_show)).getAdapter().getCount());
		assertEquals(View.GONE, space.findViewById(R.id.user_space_edit).getVisibility());
		assertEquals(me, SolleLixApplication.getCurrentUser().getUserId());
		// she has no voice introduction: the tap plays nothing
		space.findViewById(R.id.user_space_voice).performClick();
		assertEquals(null, space.mediaPlayer);
	}
}
