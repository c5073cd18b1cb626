package com.sollelix.sollelix;

import android.app.Activity;
import android.app.Dialog;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sollelix.sollelix.customview.LoadingDialog;
import com.sollelix.sollelix.customview.LoadingDialog2;
import com.sollelix.sollelix.model.UserProfile2;

import java.io.OutputStream;

/**
 * The user's own profile: avatar, voice introduction, posts, private photos, gifts and VIP.
 */
public class MineActivity extends BaseActivity {

	/**
	 * Runs the play choice of the play-or-record dialog (OperationSelectListener, index 0).
	 */
	interface PhotoPicker {
		void pickPhoto(Activity activity);
	}

	Activity activity = this;

	UserProfile2 userProfile;

	ScrollView scrollView;
	View titleBar;
	TextView titleText;
	ImageView backIcon;
	TextView backText;
	ImageView avatarView;
	int screenHeight;

	// Add-show cell at position 0, then ShowMedia items.
	BaseAdapter bodyShowAdapter;

	// Section a captured image is for: 0 from the camera buttons, 1 the add-show cell, 2 the
	// add-photo cell.
	int cameraTarget;

	LoadingDialog loadingDialog = new LoadingDialog();
	Dialog uploadDialog;

	// Voice introduction recording
	Dialog dialog;
	boolean editMode;
	volatile boolean recording;
	int sampleRate;
	AudioRecord audioRecord;
	OutputStream outputStream;
	String audioFilePath;

	// Voice introduction playback
	PhotoPicker photoPicker;
	MediaPlayer musicPlayer;
	MediaPlayer mediaPlayer;
	LoadingDialog2 mediaDialog;
	String loadingMessage;

	void updateProfileView(UserProfile2 profile) {
	}

	void refreshProfile() {
	}

	void enterEditMode() {
	}

	void stopVoiceRecording() {
	}
}
