package com.sollelix.sollelix;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sollelix.sollelix.adapter.BodyShowGridAdapter;
import com.sollelix.sollelix.audio.VoiceHelper;
import com.sollelix.sollelix.customview.LoadingDialog2;
import com.sollelix.sollelix.model.UserProfile2;

/**
 * A user's profile page: photos, gifts, voice introduction and actions on the user.
 */
public class UserSpaceActivity extends BaseActivity {
	/**
	 * The profile shown; null until it is loaded.
	 */
	UserProfile2 userProfile;
	int screenHeight;

	ScrollView scrollView;
	RelativeLayout titleBar;
	TextView titleText;
	ImageView backButton;
	ImageView moreButton;
	View loadingView;

	/**
	 * Notifications list, filled when the UserSpace broadcast arrives.
	 */
	ListView bodyShowList;
	BodyShowGridAdapter bodyShowAdapter;
	int bodyShowFlag;

	VoiceHelper voiceHelper = new VoiceHelper();
	MediaPlayer mediaPlayer;
	LoadingDialog2 playDialog;
	/**
	 * Message of the dialog shown while the voice introduction plays.
	 */
	String dialogMessage;

	public void showUserProfile(UserProfile2 profile) {
	}

	public void refreshViews() {
	}

	public void refreshProfile() {
	}

	public void openPhotoAlbum() {
	}

	public void openEditor() {
	}

	public void playRecording() {
	}
}
