package com.sollelix.sollelix;

import android.app.Dialog;
import android.media.AudioRecord;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.sollelix.sollelix.adapter.ChatAdapter;
import com.sollelix.sollelix.customview.LoadingDialog;
import com.sollelix.sollelix.model.HttpRequest;
import com.sollelix.sollelix.model.UserProfile;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Chat with one user: text, photo and voice messages.
 */
public class ChatActivity extends BaseActivity {
	/**
	 * The user chatted with.
	 */
	UserProfile partner;
	/**
	 * Messages of this chat, kept in KeyComparator order.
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
	String createdId;
	boolean replyGoTo;
	Handler refreshHandler;

	/**
	 * The recording loop runs while this stays true.
	 */
	volatile boolean isRecording;
	int sampleRate;
	AudioRecord recorder;
	String voiceFile;
	FileOutputStream voiceOutput;

	/**
	 * Number of lines text takes in the input box, counting wrapped lines; at least 1.
	 */
	static int countLines(ChatActivity activity, String text) {
		EditText edit = activity.inputEdit;
		int width = edit.getWidth() - edit.getPaddingLeft() - edit.getPaddingRight();
		if (width <= 0) {
			return 1;
		}
		float textWidth = edit.getPaint().measureText(text);
		return Math.max(1, (int) Math.ceil(textWidth / width));
	}

	public void updateSendButton() {
	}

	public void updatePanels() {
	}

	public void sendTextMessage(int type, String content) {
	}

	public void sendTagMessage(int type, HttpRequest tag) {
	}

	public void startRecording() {
	}

	public void stopRecording() {
	}

	public void openVip() {
	}

	public void onChatCreated() {
	}

	public void reloadChat() {
	}
}
