/*
 * Shows the user's own profile page and records the voice introduction. onCreate wires each
 * section to a helper listener and registers a receiver for refresh and upload broadcasts. It also
 * registers the activity with DataStore as refresh target, body-show listener and list refresher,
 * and then requests the profile. updateProfileView fills the name, coins, avatar and the two photo
 * grids from a loaded profile. onDestroy removes the receiver and all three DataStore
 * registrations. startVoiceRecording opens the output file and starts AudioEncodeRunnable with the
 * volatile recording flag set; stopVoiceRecording clears the flag and closes the dialog.
 */
package com.sollelix.sollelix;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sollelix.sollelix.adapter.PhotoUrlGridAdapter;
import com.sollelix.sollelix.customview.LoadingDialog;
import com.sollelix.sollelix.customview.PlaybackDialog;
import com.sollelix.sollelix.listener.RefreshListener;
import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.ImageLoadState;
import com.sollelix.sollelix.model.ShowMedia;
import com.sollelix.sollelix.model.UserDetail;
import com.sollelix.sollelix.net.ApiClient;
import com.sollelix.sollelix.net.ApiEndpointsImpl;
import com.sollelix.sollelix.operation.FileUtils;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import us.fh.dating.R;

/**
 * The user's own profile: avatar, voice introduction, posts, private photos, gifts and VIP.
 */
public class MineActivity extends BaseActivity implements RefreshListener {

	/**
	 * Runs the play choice of the play-or-record dialog (OperationSelectListener, index 0).
	 */
	interface VoicePlayer {
		/**
		 * The activity is passed in; the lambda set in onCreate ignores it.
		 */
		void playVoice(Activity activity);
	}

	/**
	 * Lets listener classes and lambdas reach the activity.
	 */
	Activity activity = this;

	UserDetail userProfile;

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
	/**
	 * Cleared by stopVoiceRecording together with recording.
	 */
	boolean editMode;
	/**
	 * Volatile, so each write here is seen at once by other threads, such as the one started in
	 * startVoiceRecording.
	 */
	volatile boolean recording;
	/**
	 * Set to 16000 Hz in onCreate.
	 */
	int sampleRate;
	AudioRecord audioRecord;
	OutputStream outputStream;
	/**
	 * Set to "" by a stop that found no recording running.
	 */
	String audioFilePath;

	// Voice introduction playback
	VoicePlayer voicePlayer;
	/**
	 * Made once in onCreate; mediaPlayer is not made here.
	 */
	MediaPlayer musicPlayer;
	MediaPlayer mediaPlayer;
	PlaybackDialog mediaDialog;
	String loadingMessage;

	ApiClient apiClient = new ApiClient(ApiEndpointsImpl.getInstance());
	MineBroadcastReceiver receiver = new MineBroadcastReceiver(this);
	TextView nameText;
	TextView coinsText;
	TextView photoCountText;
	GridView photoGrid;
	GridView bodyShowGrid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mine);
		SolleLixApplication.getInstance().addActivity(this);
		screenHeight = getResources().getDisplayMetrics().heightPixels;
		sampleRate = 16000;
		loadingMessage = getResources().getString(R.string.user_space_playing);
		// A single player reused for every playback of the introduction.
		musicPlayer = new MediaPlayer();
		// the play choice plays the voice introduction
		voicePlayer = a -> new Thread(new MusicPlayRunnable(this)).start();

		scrollView = (ScrollView) findViewById(R.id.mine_scroll);
		titleBar = findViewById(R.id.mine_title_bar);
		titleText = (TextView) findViewById(R.id.mine_title);
		backIcon = (ImageView) findViewById(R.id.back);
		backText = (TextView) findViewById(R.id.mine_back_text);
		avatarView = (ImageView) findViewById(R.id.mine_avatar);
		nameText = (TextView) findViewById(R.id.mine_name);
		coinsText = (TextView) findViewById(R.id.mine_coins);
		photoCountText = (TextView) findViewById(R.id.mine_photo_count);
		photoGrid = (GridView) findViewById(R.id.mine_photos);
		bodyShowGrid = (GridView) findViewById(R.id.mine_body_shows);

		backIcon.setOnClickListener(v -> finish());
		avatarView.setOnClickListener(new CameraClickListener(this));
		findViewById(R.id.mine_camera).setOnClickListener(new CameraButtonListener(this));
		findViewById(R.id.mine_voice).setOnClickListener(new VoiceIntroClickListener(this));
		findViewById(R.id.mine_private_photos).setOnClickListener(new PrivatePhotoButtonListener(this));
		photoCountText.setOnClickListener(new PrivatePhotoClickListener(this));
		findViewById(R.id.mine_user_info).setOnClickListener(new UserInfoButtonListener(this));
		nameText.setOnClickListener(new UserInfoClickListener(this));
		findViewById(R.id.mine_setting).setOnClickListener(new SettingClickListener(this));
		coinsText.setOnClickListener(new CoinsPriceClickListener(this));
		findViewById(R.id.mine_vip1).setOnClickListener(new VipLevel1ClickListener(this));
		findViewById(R.id.mine_vip2).setOnClickListener(new VipLevel2ClickListener(this));
		findViewById(R.id.mine_vip3).setOnClickListener(new VipLevel3ClickListener(this));
		findViewById(R.id.mine_gifts).setOnClickListener(new ReceiveGiftButtonListener(this));
		photoGrid.setOnItemClickListener(new PhotoGridItemListener(this));
		bodyShowGrid.setOnItemClickListener(new BodyShowItemListener(this));
		findViewById(R.id.mine_body_show_more).setOnClickListener(new MineBodyShowMoreClickListener(this));
		ToolbarScrollListener toolbarScrollListener = new ToolbarScrollListener(this);
		// Only the new vertical offset reaches the toolbar listener.
		scrollView.setOnScrollChangeListener((v, x, y, oldX, oldY) -> toolbarScrollListener.onScrollChanged(y));

		IntentFilter filter = new IntentFilter("com.sollelix.sollelix.REFRESH");
		filter.addAction("com.sollelix.sollelix.UploadHead");
		filter.addAction("com.sollelix.sollelix.UploadPrivate");
		filter.addAction("com.sollelix.sollelix.UploadBodyShow");
		// Not exported, so other apps cannot send these broadcasts to this receiver.
		registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
		// Private photos added or deleted, a post published or deleted elsewhere reload this page
		DataStore.getInstance().setRefreshTarget(this);
		DataStore.getInstance().setBodyShowListener(this);
		DataStore.getInstance().setListRefresher(this);
		// First load; later loads come from onRefresh and DataStore callbacks.
		refreshProfile();
	}

	@Override
	protected void onDestroy() {
		// Clearing the DataStore registrations keeps DataStore from holding or calling into the
		// destroyed activity.
		unregisterReceiver(receiver);
		DataStore.getInstance().setRefreshTarget(null);
		DataStore.getInstance().setBodyShowListener(null);
		DataStore.getInstance().setListRefresher(null);
		super.onDestroy();
	}

	@Override
	public void onRefresh() {
		// Any refresh reloads the whole profile from the server.
		refreshProfile();
	}

	void updateProfileView(UserDetail profile) {
		// A null profile leaves the views as they were.
		if (profile == null) {
			return;
		}
		titleText.setText(profile.getName());
		nameText.setText(profile.getName());
		coinsText.setText(getResources().getString(R.string.mine_coins, profile.getGoldenCoins()));
		photoCountText.setText(getResources().getString(R.string.user_space_photo_count,
				profile.getPrivatePhotosCount()));
		// A fresh load state is set before every avatar load.
		avatarView.setTag(new ImageLoadState());
		ImageLoader.getInstance().displayImage(profile.getIconUrl(), avatarView, new ImageLoadListener(this, profile));
		// the add-photo cell at position 0, then the private photos
		ArrayList<String> icons = new ArrayList<String>();
		// The null slot is the add-photo cell, so grid position p > 0 shows private photo p-1.
		icons.add(null);
		if (profile.getPrivatePhotosIcon() != null) {
			icons.addAll(profile.getPrivatePhotosIcon());
		}
		// Integer quarter of the screen width: 1080px gives 270px cells, and 1081px also gives
		// 270px.
		int size = getResources().getDisplayMetrics().widthPixels / 4;
		photoGrid.setAdapter(new PhotoUrlGridAdapter(this, icons, size, 0, 4));
		// the add-show cell at position 0, then the posts
		final ArrayList shows = profile.getBodyShowSummary() != null ? profile.getBodyShowSummary() : new ArrayList();
		ArrayList<String> showIcons = new ArrayList<String>();
		showIcons.add(null);
		for (Object show : shows) {
			showIcons.add(((ShowMedia) show).getPhotoUrl());
		}
		// getItem maps each cell back to its ShowMedia. Position 0 is the add-show cell and gives
		// null; position 2 gives shows.get(1).
		bodyShowAdapter = new PhotoUrlGridAdapter(this, showIcons, size, 0, 4) {
			@Override
			public Object getItem(int position) {
				return position > 0 ? shows.get(position - 1) : null;
			}
		};
		bodyShowGrid.setAdapter(bodyShowAdapter);
		// Posted, so it runs after the new grids have been laid out.
		scrollView.post(new ProfileScrollToTopTask(this));
	}

	void refreshProfile() {
		// Asynchronous; the reply goes to ProfileLoadCallback.
		apiClient.loadProfile(this, new ProfileLoadCallback(this));
	}

	/**
	 * Starts recording the voice introduction into the temporary media file.
	 */
	void startVoiceRecording() {
		// FileOutputStream truncates an existing file, so each recording replaces the previous
		// temporary file.
		audioFilePath = FileUtils.resolvePath(FileUtils.mediaTempFileName);
		try {
			outputStream = new FileOutputStream(audioFilePath);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			// If the file cannot be opened, recording is not set and no thread starts.
			return;
		}
		// Set before the thread starts, so it is already true when the runnable begins.
		recording = true;
		new Thread(new AudioEncodeRunnable(this)).start();
	}

	void stopVoiceRecording() {
		// a tap that started no recording leaves no file to upload: no file is named ""
		if (!recording) {
			audioFilePath = "";
		}
		recording = false;
		editMode = false;
		// dialog stays null until one has been made.
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}
}
