/*
 * Runs a chat with the user DataStore holds as current: on creation it loads the history, and the
 * reply alert when that preference is on, registers for the message service's broadcasts and
 * starts a refresh thread. Text goes out through sendTextMessage; a photo from the camera or album
 * is copied to a temp file and handed to FileUploader; voice is recorded on a separate thread into
 * another temp file. startRecording must come before stopRecording, which ends the loop through
 * the volatile isRecording flag and waits for the thread.
 */
package com.sollelix.sollelix;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioRecord;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollelix.sollelix.adapter.ChatAdapter;
import com.sollelix.sollelix.customview.LoadingDialog;
import com.sollelix.sollelix.customview.SelectionDialog;
import com.sollelix.sollelix.manager.FileUploader;
import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.HttpRequest;
import com.sollelix.sollelix.model.RequestParam;
import com.sollelix.sollelix.model.UserProfile;
import com.sollelix.sollelix.net.ApiClient;
import com.sollelix.sollelix.net.ApiEndpointsImpl;
import com.sollelix.sollelix.operation.FileUtils;
import com.sollelix.sollelix.operation.ReplyGoToPrefs;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import us.fh.dating.R;

/**
 * Chat with one user: text, photo and voice messages.
 */
public class ChatActivity extends BaseActivity {
	/**
	 * The user chatted with.
	 */
	UserProfile partner;
	/**
	 * Messages of this chat, kept in MessageTimeComparator order.
	 */
	List messages = new ArrayList();
	ChatAdapter chatAdapter;
	ListView messageList;
	int screenWidth;

	EditText inputEdit;
	RelativeLayout inputLayout;
	View menuAnchor;
	/**
	 * 1 sends the typed text; 0 offers a photo instead.
	 */
	int sendMode;
	int pickerMode;
	/**
	 * Which input panel shows, 0 or 1.
	 */
	int panelMode;

	LoadingDialog loadingDialog;
	Dialog confirmDialog;
	/**
	 * Sent back by onReplyAlertConfirmed as the ID parameter.
	 */
	String replyAlertId;
	boolean replyGoTo;
	Handler refreshHandler;

	/**
	 * The recording loop runs while this stays true.
	 */
	volatile boolean isRecording;
	int sampleRate;
	AudioRecord recorder;
	String voiceFile;
	/**
	 * Opened by startRecording for the recording under way.
	 */
	FileOutputStream voiceOutput;
	/**
	 * Null when no recording has started or after stopRecording.
	 */
	Thread recordThread;

	ApiClient apiClient = new ApiClient(ApiEndpointsImpl.getInstance());
	ImageView backButton;
	TextView titleView;
	TextView detailView;
	Button toggleButton;
	Button sendButton;
	Button voiceButton;
	ChatMessageReceiver messageReceiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chat);
		SolleLixApplication.getInstance().addActivity(this);
		// The opener sets the partner in DataStore before starting the chat.
		partner = DataStore.getInstance().getCurrentUser();
		screenWidth = getResources().getDisplayMetrics().widthPixels;
		loadingDialog = new LoadingDialog();
		refreshHandler = new ChatRefreshHandler(this);
		// 16 kHz.
		sampleRate = 16000;
		// One fixed path, so each recording replaces the last.
		voiceFile = FileUtils.resolvePath(FileUtils.mediaTempFileName);

		backButton = (ImageView) findViewById(R.id.chat_back);
		titleView = (TextView) findViewById(R.id.chat_title);
		menuAnchor = findViewById(R.id.chat_menu);
		detailView = (TextView) findViewById(R.id.chat_detail);
		messageList = (ListView) findViewById(R.id.chat_list);
		toggleButton = (Button) findViewById(R.id.chat_toggle);
		inputLayout = (RelativeLayout) findViewById(R.id.chat_input_layout);
		inputEdit = (EditText) findViewById(R.id.chat_input);
		voiceButton = (Button) findViewById(R.id.chat_voice);
		sendButton = (Button) findViewById(R.id.chat_send);

		backButton.setOnClickListener(new ChatBackClickListener(this));
		menuAnchor.setOnClickListener(new ChatMenuClickListener(this));
		detailView.setOnClickListener(new ChatDetailClickListener(this));
		toggleButton.setOnClickListener(new ChatToggleClickListener(this));
		sendButton.setOnClickListener(new ChatSendClickListener(this));
		inputEdit.addTextChangedListener(new ChatInputWatcher(this));
		inputEdit.setOnFocusChangeListener(new ChatFocusListener(this));
		voiceButton.setOnLongClickListener(new ChatLongClickListener(this));
		voiceButton.setOnTouchListener(new ChatTouchListener(this));

		// partner is read here and by every send, so the opener must have set it.
		titleView.setText(partner.getName());
		updateSendButton();
		updatePanels();

		// The reply alert is requested, with no parameters, only while this preference is on.
		replyGoTo = ReplyGoToPrefs.isReplyGoTo(SolleLixApplication.getContext());
		if (replyGoTo) {
			apiClient.loadReplyAlert(null, this, new ChatReplyAlertCallback(this));
		}
		Map<String, Object> params = new HashMap<String, Object>();
		params.put(RequestParam.USERID.toString(), partner.getUserId());
		apiClient.loadChatMessages(params, this, new ChatHistoryCallback(this));

		messageReceiver = new ChatMessageReceiver(this);
		// Registered not exported, so other apps cannot send to it; unregistered in onDestroy.
		registerReceiver(messageReceiver, new IntentFilter("com.sollelix.sollelix.MessageService.Sub"),
				Context.RECEIVER_NOT_EXPORTED);
		// The message list marks this partner read.
		new ChatRefreshThread(this).start();
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(messageReceiver);
		if (chatAdapter != null) {
			chatAdapter.stopAudio();
		}
		super.onDestroy();
	}

	/**
	 * A photo from the camera (request 0) or the album (request 1) is uploaded, then sent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled or failed pick does nothing.
		if (resultCode != RESULT_OK) {
			return;
		}
		// For request 0 the camera has already written this file, so it is uploaded as it stands.
		String path = FileUtils.resolvePath(FileUtils.imgTempFileName);
		if (requestCode == 1) {
			// The album answers a content uri; its bytes go to the same file the camera writes.
			try {
				InputStream in = getContentResolver().openInputStream(data.getData());
				FileOutputStream out = new FileOutputStream(path);
				byte[] buffer = new byte[4096];
				// Copies in 4096-byte chunks until read returns -1 at the end of the stream.
				for (int n; (n = in.read(buffer)) > 0; ) {
					out.write(buffer, 0, n);
				}
				in.close();
				out.close();
			} catch (IOException e) {
				// A failed copy stops here, before the loading dialog, so nothing is uploaded.
				e.printStackTrace();
				return;
			}
		}
		loadingDialog.show(this);
		FileUploader.sendVoice(this, path, 5, partner.getUserId(), new ChatUploadTagCallback(this));
	}

	/**
	 * Number of lines text takes in the input box, counting wrapped lines; at least 1.
	 */
	static int countLines(ChatActivity activity, String text) {
		EditText edit = activity.inputEdit;
		// Usable width inside the padding; before layout it is 0 or less and the answer is 1.
		int width = edit.getWidth() - edit.getPaddingLeft() - edit.getPaddingRight();
		if (width <= 0) {
			return 1;
		}
		float textWidth = edit.getPaint().measureText(text);
		// Example: 400 px usable and text measuring 900 px gives ceil(2.25) = 3 lines; an empty
		// string measures 0 and still gives 1.
		return Math.max(1, (int) Math.ceil(textWidth / width));
	}

	public void updateSendButton() {
		// sendMode 1 labels the button Send; any other value labels it Photo.
		sendButton.setText(sendMode == 1 ? R.string.chat_send : R.string.chat_photo);
	}

	/**
	 * Panel 0 types text, panel 1 records voice.
	 */
	public void updatePanels() {
		// For panelMode 0 or 1 exactly one of the text input and the voice button shows, and the
		// toggle offers the other.
		inputLayout.setVisibility(panelMode == 0 ? View.VISIBLE : View.GONE);
		voiceButton.setVisibility(panelMode == 1 ? View.VISIBLE : View.GONE);
		toggleButton.setText(panelMode == 0 ? R.string.chat_voice : R.string.chat_keyboard);
	}

	public void sendTextMessage(int type, String content) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put(RequestParam.TOUSERID.toString(), partner.getUserId());
		params.put(RequestParam.CONTENT.toString(), content);
		params.put(RequestParam.CONTENTTYPE.toString(), type);
		// The callback keeps the content and type.
		apiClient.sendMessage(params, this, new ChatTextSendCallback(this, content, type));
	}

	/**
	 * Sends an uploaded file's url: type 1 voice, 2 photo.
	 */
	public void sendTagMessage(int type, HttpRequest tag) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put(RequestParam.TOUSERID.toString(), partner.getUserId());
		// The message content is the uploaded file's url, not its bytes.
		params.put(RequestParam.CONTENT.toString(), tag.getUrl());
		params.put(RequestParam.CONTENTTYPE.toString(), type);
		apiClient.sendMessage(params, this, new ChatTagSendCallback(this, tag, type));
	}

	public void startRecording() {
		try {
			// Opening truncates the file; if it cannot be opened, isRecording is cleared and no
			// thread starts.
			voiceOutput = new FileOutputStream(voiceFile);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			isRecording = false;
			return;
		}
		// The label changes only once the file is open.
		voiceButton.setText(R.string.upload_show_loose);
		recordThread = new Thread(new VoiceRecordRunnable(this));
		recordThread.start();
	}

	/**
	 * Ends the recording loop and waits for it, so the file is complete when this returns.
	 */
	public void stopRecording() {
		// isRecording is volatile so the recording thread sees the change; join then waits for
		// that thread to end.
		isRecording = false;
		voiceButton.setText(R.string.chat_voice_hold);
		if (recordThread != null) {
			try {
				recordThread.join();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			// Cleared so a second stop skips the join.
			recordThread = null;
		}
	}

	/**
	 * Offers the reply alert (0) or VIP (1).
	 */
	public void openVip() {
		List<String> list = new ArrayList<String>();
		list.add(getResources().getString(R.string.chat_vip_reply));
		list.add(getResources().getString(R.string.chat_vip_open));
		// The callback receives the chosen index.
		new SelectionDialog().showIndexedDialog(this, null, list, new ChatVipCallback(this));
	}

	/**
	 * The user took the reply alert's button; the server is told so.
	 */
	public void onReplyAlertConfirmed() {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put(RequestParam.ID.toString(), replyAlertId);
		apiClient.replyGoClick(params, this, new ChatEmptyCallback(this));
	}

	public void reloadChat() {
		// Posts an empty message 0; the reload happens when refreshHandler handles it.
		refreshHandler.sendEmptyMessage(0);
	}
}
