/*
 * Tests ChatActivity between two users on the test server: text, photo and voice messages, blank
 * input, the VIP gate, the report menu, and FileUploader's avatar upload. openChat logs in as one
 * user and puts the partner in DataStore before starting the screen, then waits for the history.
 * rowText renders one adapter row to read its text. serverChat and alerts read the server's JSON
 * directly, with a session from server.logIn, to check what was stored. clickRow clicks a row of a
 * dialog's list and runs the main looper so the click's work is done before the test checks.
 */
package com.sollelix.sollelix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.JsonKey;
import com.sollelix.sollelix.model.UserProfile;
import com.sollelix.sollelix.model.UserDetail;
import com.sollelix.sollelix.operation.CookieStore;
import com.sollelix.sollelix.operation.FileUtils;
import com.sollelix.sollelix.operation.ReplyGoToPrefs;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import backend.StoredMessages;
import us.fh.dating.R;

public class ChatActivityTest extends ServerTest {

	/** Logs in as me and opens the chat with partner, as the message list does; waits for the history. */
	private ChatActivity openChat(long me, long partner) throws Exception {
		logInAs(me);
		// The partner must be in DataStore before setupActivity, as the screen takes the chat
		// partner from there.
		DataStore.getInstance().setCurrentUser(new UserProfile(server.user(partner)));
		ChatActivity chat = Robolectric.setupActivity(ChatActivity.class);
		// chatAdapter is set once the history has loaded, so a non-null adapter means the history
		// is in.
		waitFor(() -> chat.chatAdapter != null);
		return chat;
	}

	private static void type(ChatActivity chat, String text) {
		chat.inputEdit.setText(text);
		chat.findViewById(R.id.chat_send).performClick();
	}

	/** The text of a chat row: id names the sent or the received text view. */
	private static String rowText(ChatActivity chat, int row, int id) {
		// The id picks the sent side (content_to_*) or the received side (content_come_*) of the
		// same row layout.
		return ((TextView) chat.chatAdapter.getView(row, null, chat.messageList).findViewById(id)).getText().toString();
	}

	/** The conversation as the server holds it, read as user me. */
	private JSONArray serverChat(long me, long other) throws Exception {
		// Reads the conversation with other as user me; the body is decoded as UTF-8 and parsed as
		// a JSON array, oldest message first.
		return new JSONArray(new String(get("http://" + server.host() + "/MessageV2/ChatMessages?userId=" + other,
				server.logIn(me)), StandardCharsets.UTF_8));
	}

	/** Whether the server still asks the user before replying. */
	private boolean alerts(long me) {
		try {
			return new JSONObject(new String(get("http://" + server.host() + "/MessageV2/ReplyMsgAlertInfo",
					server.logIn(me)), StandardCharsets.UTF_8)).getBoolean("Alert");
		} catch (Exception e) {
			// Checked exceptions are wrapped so the method throws none and can be used inside a
			// waitFor condition lambda.
			throw new AssertionError(e);
		}
	}

	private static void clickRow(Dialog dialog, int row) {
		ListView list = dialog.findViewById(R.id.listView);
		// The child at row is passed as the clicked view, with row as both position and id.
		list.performItemClick(list.getChildAt(row), row, row);
		// Idling the main looper runs whatever the click posted, such as a new dialog or started
		// activity, before the caller checks.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void twoUsersExchangeTextAndEachSeesTheOthers() throws Exception {
		long ann = logInNewUser("Ann"), bob = logInNewUser("Bob");
		ChatActivity annChat = openChat(ann, bob);
		assertEquals("Bob", ((TextView) annChat.findViewById(R.id.chat_title)).getText().toString());
		type(annChat, "Hello Bob");
		// The sent row appears only once the server has accepted the message.
		waitFor(() -> annChat.messageList.getCount() == 1);
		assertEquals("Hello Bob", rowText(annChat, 0, R.id.content_to_text));
		assertEquals("", annChat.inputEdit.getText().toString());

		// Bob's chat loads the same message from the server, shown on the received side.
		ChatActivity bobChat = openChat(bob, ann);
		assertEquals(1, bobChat.messageList.getCount());
		assertEquals("Hello Bob", rowText(bobChat, 0, R.id.content_come_text));
		type(bobChat, "Hi Ann");
		waitFor(() -> bobChat.messageList.getCount() == 2);

		ChatActivity annAgain = openChat(ann, bob);
		assertEquals(2, annAgain.messageList.getCount());
		assertEquals("Hi Ann", rowText(annAgain, 1, R.id.content_come_text));
		// Index 1 is Bob's reply: UserId holds the sender and ToUserId the receiver.
		JSONObject stored = serverChat(bob, ann).getJSONObject(1);
		assertEquals(bob, stored.getLong("UserId"));
		assertEquals(ann, stored.getLong("ToUserId"));
	}

	@Test
	public void blankTextIsNotSentAndAnEmptyBoxOffersAPhoto() throws Exception {
		long ann = logInNewUser("Ann"), bob = logInNewUser("Bob");
		ChatActivity chat = openChat(ann, bob);
		type(chat, "   ");
		// Idling gives any dialog a chance to show; none does, and nothing reaches the list or the
		// server.
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(ShadowDialog.getLatestDialog());
		assertEquals(0, chat.messageList.getCount());
		assertEquals(0, serverChat(ann, bob).length());

		type(chat, "");
		// With an empty box the send button reads chat_photo, and clicking it opens the photo
		// choice dialog.
		assertEquals(chat.getString(R.string.chat_photo), ((TextView) chat.findViewById(R.id.chat_send)).getText().toString());
		assertNotNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void aPhotoFromTheCameraIsUploadedSentAndShown() throws Exception {
		long ann = logInNewUser("Ann"), bob = logInNewUser("Bob");
		ChatActivity chat = openChat(ann, bob);
		// Arbitrary bytes, compared byte for byte with what the server later serves.
		byte[] photo = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4};
		// Written to imgTempFileName before the camera is chosen, as that is the file the chat
		// reads when the camera returns.
		try (FileOutputStream out = new FileOutputStream(FileUtils.resolvePath(FileUtils.imgTempFileName))) {
			out.write(photo);
		}
		type(chat, "");
		// Row 0 of the photo dialog starts the camera.
		clickRow(ShadowDialog.getLatestDialog(), 0);
		Intent camera = shadowOf(chat).getNextStartedActivityForResult().intent;
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		// The result carries no data intent, so the picture comes from the file written above.
		shadowOf(chat).receiveResult(camera, Activity.RESULT_OK, null);
		waitFor(() -> chat.messageList.getCount() == 1);

		JSONObject stored = serverChat(bob, ann).getJSONObject(0);
		// ContentType 2 marks a photo message; the voice test below expects 1.
		assertEquals(2, stored.getInt("ContentType"));
		// A null session still downloads the stored Content URL, and it must match the written
		// bytes.
		assertArrayEquals(photo, get(stored.getString("Content"), null));
		View row = chat.chatAdapter.getView(0, null, chat.messageList);
		assertEquals(View.VISIBLE, row.findViewById(R.id.content_to_image).getVisibility());
		assertEquals(View.GONE, row.findViewById(R.id.content_to_text).getVisibility());
		assertEquals(chat.getString(R.string.mine_upload_tag), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aHeldVoiceMessageIsRecordedUploadedAndSent() throws Exception {
		long ann = logInNewUser("Ann"), bob = logInNewUser("Bob");
		ChatActivity chat = openChat(ann, bob);
		// The toggle swaps the text input for the voice button.
		chat.findViewById(R.id.chat_toggle).performClick();
		View voice = chat.findViewById(R.id.chat_voice);
		assertEquals(View.VISIBLE, voice.getVisibility());
		assertEquals(View.GONE, chat.findViewById(R.id.chat_input_layout).getVisibility());
		voice.performLongClick();
		// The recording file is non-empty only once recording has actually started.
		waitFor(() -> FileUtils.getFileSize(chat.voiceFile) > 0);
		long now = SystemClock.uptimeMillis();
		// ACTION_UP ends the hold, which stops recording and sends the voice message.
		voice.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
		waitFor(() -> chat.messageList.getCount() == 1);

		JSONObject stored = serverChat(bob, ann).getJSONObject(0);
		assertEquals(1, stored.getInt("ContentType"));
		assertTrue(get(stored.getString("Content"), null).length > 0);
		View row = chat.chatAdapter.getView(0, null, chat.messageList);
		assertEquals(View.VISIBLE, row.findViewById(R.id.content_to_record).getVisibility());
		// a tap plays it, and the thread that plays it ends with it
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// Every source gets a 60000 ms duration and no preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		// The row's record view is clicked to play the sent voice message.
		row.findViewById(R.id.content_to_record).performClick();
		String task = "com.sollelix.sollelix.adapter.AudioPlayTask";
		waitFor(() -> running(task));
		waitFor(() -> {
			// Each check runs the main looper 61 seconds ahead, past the 60-second track, so
			// playback can end and its task thread with it.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
			return !running(task);
		});
	}

	@Test
	public void aVoiceMessageWhoseFileCannotBeHadSaysSoAndStopsWaiting() throws Exception {
		long ann = logInNewUser("Ann"), bob = logInNewUser("Bob");
		// The stored message is a voice message (ContentType 1) whose URL points at a file the
		// server does not hold.
		StoredMessages.send(server, ann, bob, "http://" + server.host() + "/Object/gone.aac").put(JsonKey.CONTENTTYPE.toString(), 1);
		ChatActivity chat = openChat(bob, ann);
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		chat.chatAdapter.getView(0, null, chat.messageList).findViewById(R.id.content_come_record).performClick();
		// The progress dialog shown for the download must be dismissed when the download fails.
		waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
		// The toast text must match exactly.
		waitFor(() -> "沒有音樂文件！".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void theVipGateSendsANonVipMemberToVipOrTheReplyAlert() throws Exception {
		long ann = logInNewUser("Ann"), bob = logInNewUser("Bob");
		server.user(ann).put("ProfileRation", 80);
		ChatActivity chat = openChat(ann, bob);
		// confirmDialog is created only after the screen has asked the server about its reply
		// alert.
		waitFor(() -> chat.confirmDialog != null);
		chat.findViewById(R.id.chat_detail).performClick();
		// Row 1 of the gate dialog sends Ann to VipActivity with WAY 1.
		clickRow(ShadowDialog.getLatestDialog(), 1);
		Intent vip = shadowOf(chat).getNextStartedActivity();
		assertEquals(VipActivity.class.getName(), vip.getComponent().getClassName());
		assertEquals(1, vip.getIntExtra("WAY", 0));

		// The other choice shows the server's reply alert; its button answers it for good.
		chat.findViewById(R.id.chat_detail).performClick();
		// Row 0 shows confirmDialog instead of starting another screen.
		clickRow(ShadowDialog.getLatestDialog(), 0);
		assertTrue(chat.confirmDialog.isShowing());
		chat.confirmDialog.findViewById(R.id.ok).performClick();
		// OK clears both the app's saved flag and the server's Alert value, so neither asks again.
		waitFor(() -> !ReplyGoToPrefs.isReplyGoTo(SolleLixApplication.getContext()));
		waitFor(() -> !alerts(ann));

		// A VIP member is not stopped.
		server.user(ann).put("VipLevel", 1);
		ChatActivity vipChat = openChat(ann, bob);
		Dialog before = ShadowDialog.getLatestDialog();
		vipChat.findViewById(R.id.chat_detail).performClick();
		// No new dialog and no started screen: a VIP member passes the gate untouched.
		assertEquals(before, ShadowDialog.getLatestDialog());
		assertNull(shadowOf(vipChat).getNextStartedActivity());
	}

	@Test
	public void theMenuReportsThePartnerForTheChosenReason() throws Exception {
		long ann = logInNewUser("Ann"), bob = logInNewUser("Bob");
		ChatActivity chat = openChat(ann, bob);
		chat.findViewById(R.id.chat_menu).performClick();
		android.widget.PopupWindow menu = shadowOf(chat.getApplication()).getLatestPopupWindow();
		// The popup's R.id.info item opens the dialog of reasons and closes the popup.
		menu.getContentView().findViewById(R.id.info).performClick();
		assertFalse(menu.isShowing());
		Dialog reasons = ShadowDialog.getLatestDialog();
		clickRow(reasons, 2);
		// Choosing a reason sends the report; a new dialog replaces the reasons dialog.
		waitFor(() -> ShadowDialog.getLatestDialog() != reasons);
		assertEquals(chat.getString(R.string.alert_tag_info),
				((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.info)).getText().toString());
	}

	/** The avatar screen's upload: the file is stored, served back and put on the profile. */
	@Test
	public void anUploadedHeadPhotoIsServedAndOnTheProfile() throws Exception {
		long ann = logInNewUser("Ann");
		// The upload uses this user id together with the session set at login.
		SolleLixApplication.getInstance().setUserId(ann);
		String path = FileUtils.resolvePath(FileUtils.imgCropFileName);
		byte[] photo = {9, 8, 7, 6};
		try (FileOutputStream out = new FileOutputStream(path)) {
			out.write(photo);
		}
		UserDetail[] answer = new UserDetail[1];
		com.sollelix.sollelix.manager.FileUploader.upload(SolleLixApplication.getContext(), path, 0,
				(com.sollelix.sollelix.listener.DetailListener) (ok, msg, profile) -> answer[0] = profile);
		waitFor(() -> answer[0] != null);
		// The profile returned by the callback carries the same IconUrl that the server now holds
		// for Ann.
		assertEquals(server.user(ann).getString("IconUrl"), answer[0].getIconUrl());
		// Fetching that URL returns the uploaded bytes.
		assertArrayEquals(photo, get(answer[0].getIconUrl(), null));

		// Without a session nothing is stored and the caller hears of the failure.
		CookieStore.setCookie("session=none", SolleLixApplication.getContext());
		// Stays null until the callback runs: "ok" on success, else the failure message.
		String[] failure = new String[1];
		com.sollelix.sollelix.manager.FileUploader.upload(SolleLixApplication.getContext(), path, 0,
				(com.sollelix.sollelix.listener.DetailListener) (ok, msg, profile) -> failure[0] = ok ? "ok" : msg);
		waitFor(() -> failure[0] != null);
		// The failure reaches the caller as the app's generic request_error text.
		assertEquals(SolleLixApplication.getContext().getString(R.string.request_error), failure[0]);
	}
}
