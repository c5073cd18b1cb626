/*
 * Shows one user's profile page. onCreate wires each button to a listener or method, registers a
 * receiver for the UserSpace broadcast, and takes the user either from DataStore's first profile,
 * drawn at once, or from the ID extra. In both cases refreshProfile then asks the server for the
 * profile, and UserLoadCallback receives it. showUserProfile fills the header texts and avatar,
 * and refreshViews fills the two photo grids from userProfile, so refreshViews needs the profile
 * loaded. Chat and edit hand data to the next screen through DataStore rather than through extras.
 */
package com.sollelix.sollelix;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sollelix.sollelix.adapter.HeaderGridAdapter;
import com.sollelix.sollelix.adapter.PhotoUrlGridAdapter;
import com.sollelix.sollelix.audio.VoiceHelper;
import com.sollelix.sollelix.customview.PlaybackDialog;
import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.RequestParam;
import com.sollelix.sollelix.model.ImageLoadState;
import com.sollelix.sollelix.model.UserProfile;
import com.sollelix.sollelix.model.UserDetail;
import com.sollelix.sollelix.net.ApiClient;
import com.sollelix.sollelix.net.ApiEndpointsImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import us.fh.dating.R;

/**
 * A user's profile page: photos, gifts, voice introduction and actions on the user.
 */
public class UserSpaceActivity extends BaseActivity {
	/**
	 * The profile shown; null until it is loaded.
	 */
	UserDetail userProfile;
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
	ListView noticeList;
	HeaderGridAdapter bodyShowAdapter;
	int bodyShowFlag;

	/**
	 * The supplier reads the mediaPlayer field each time it is called, so VoiceHelper gets
	 * whatever player is current, including null before one is set.
	 */
	VoiceHelper voiceHelper = new VoiceHelper(() -> this.mediaPlayer);
	MediaPlayer mediaPlayer;
	PlaybackDialog playDialog;
	/**
	 * Message of the dialog shown while the voice introduction plays.
	 */
	String dialogMessage;

	/**
	 * The id of the user shown: the ID extra, or the profile handed over as DataStore's first
	 * profile (WAY 1).
	 */
	long userId;
	ApiClient apiClient = new ApiClient(ApiEndpointsImpl.getInstance());
	/**
	 * Registered in onCreate and unregistered in onDestroy; the two calls must stay paired, since
	 * unregistering a receiver that is not registered throws.
	 */
	UserSpaceRefreshReceiver refreshReceiver = new UserSpaceRefreshReceiver(this);

	ImageView avatarView;
	TextView nameText;
	TextView infoText;
	TextView photoCountText;
	GridView bodyShowGrid;
	GridView privatePhotoGrid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature must run before any content is set, so it comes ahead of
		// super.onCreate and setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_space);
		SolleLixApplication.getInstance().addActivity(this);
		screenHeight = getResources().getDisplayMetrics().heightPixels;
		dialogMessage = getResources().getString(R.string.user_space_playing);

		scrollView = (ScrollView) findViewById(R.id.user_space_scroll);
		titleBar = (RelativeLayout) findViewById(R.id.user_space_title_bar);
		titleText = (TextView) findViewById(R.id.user_space_title);
		backButton = (ImageView) findViewById(R.id.back);
		moreButton = (ImageView) findViewById(R.id.user_space_more);
		loadingView = findViewById(R.id.user_space_loading);
		avatarView = (ImageView) findViewById(R.id.user_space_avatar);
		nameText = (TextView) findViewById(R.id.user_space_name);
		infoText = (TextView) findViewById(R.id.user_space_info);
		photoCountText = (TextView) findViewById(R.id.user_space_photo_count);
		bodyShowGrid = (GridView) findViewById(R.id.user_space_body_show);
		privatePhotoGrid = (GridView) findViewById(R.id.user_space_private_photos);
		noticeList = (ListView) findViewById(R.id.user_space_notices);

		backButton.setOnClickListener(new FinishClickListener(this));
		moreButton.setOnClickListener(new UserSpaceMenuClickListener(this));
		findViewById(R.id.user_space_voice).setOnClickListener(new UserSpaceVoiceClickListener(this));
		findViewById(R.id.user_space_album).setOnClickListener(new PhotoAlbumClickListener(this));
		findViewById(R.id.user_space_gallery).setOnClickListener(new PhotoGalleryClickListener(this));
		findViewById(R.id.user_space_invite_photo).setOnClickListener(new InvitePhotoClickListener(this));
		findViewById(R.id.user_space_refresh).setOnClickListener(new RefreshClickListener(this));
		findViewById(R.id.user_space_edit).setOnClickListener(new EditClickListener(this));
		findViewById(R.id.user_space_gifts).setOnClickListener(new UserGiftDisplayClickListener(this));
		findViewById(R.id.user_space_receive_gift).setOnClickListener(new UserSpaceReceiveGiftClickListener(this));
		findViewById(R.id.user_space_say_hi).setOnClickListener(v -> sayHi());
		findViewById(R.id.user_space_invite_recording).setOnClickListener(v -> inviteRecording());
		findViewById(R.id.user_space_chat).setOnClickListener(v -> openChat());
		bodyShowGrid.setOnItemClickListener(new PhotoItemClickListener(this));
		findViewById(R.id.user_space_body_show_more).setOnClickListener(new UserSpaceBodyShowMoreClickListener(this));
		privatePhotoGrid.setOnItemClickListener(new PhotoListItemClickListener(this));
		TitleScrollListener titleScrollListener = new TitleScrollListener(this);
		// Only the vertical offset is passed to TitleScrollListener.
		scrollView.setOnScrollChangeListener((v, x, y, oldX, oldY) -> titleScrollListener.onScrollChanged(y));
		// RECEIVER_NOT_EXPORTED limits this receiver to broadcasts from this app.
		registerReceiver(refreshReceiver, new IntentFilter("com.sollelix.sollelix.UserSpace"), Context.RECEIVER_NOT_EXPORTED);

		// WAY 1 with a stored first profile draws the page at once from DataStore. WAY 1 with no
		// stored profile falls to the ID extra, so userId becomes the ID, or 0 if that extra is
		// missing too.
		if (getIntent().getIntExtra("WAY", 0) == 1 && DataStore.getInstance().getFirstProfile() != null) {
			userProfile = DataStore.getInstance().getFirstProfile();
			userId = userProfile.getUserId();
			showUserProfile(userProfile);
			refreshViews();
		} else {
			userId = getIntent().getLongExtra("ID", 0);
		}
		// only the own space may be edited
		findViewById(R.id.user_space_edit).setVisibility(userId == SolleLixApplication.getInstance().getCurrentUserId() ? View.VISIBLE : View.GONE);
		// Always reloads from the server, even when the stored profile was just drawn.
		refreshProfile();
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(refreshReceiver);
		voiceHelper.stopAll(this);
		super.onDestroy();
	}

	/**
	 * A raw map holding only the user id, shared by sayHi and inviteRecording.
	 */
	Map userParams() {
		Map params = new HashMap();
		params.put(RequestParam.USERID.toString(), userId);
		return params;
	}

	void sayHi() {
		apiClient.sayHi(userParams(), this, new UserSpaceSayHiCallback(this));
	}

	void inviteRecording() {
		apiClient.inviteRecording(userParams(), this, new InviteResultCallback(this));
	}

	/**
	 * Opens the chat with the user shown; ChatActivity reads the partner from DataStore.
	 */
	void openChat() {
		// Does nothing until the profile is loaded, since the partner is copied from it.
		if (userProfile == null) {
			return;
		}
		// Only these six fields are copied into the partner; everything else stays as the
		// null-argument constructor leaves it.
		UserProfile partner = new UserProfile(null);
		partner.setUserId(userProfile.getUserId());
		partner.setName(userProfile.getName());
		partner.setIconUrl(userProfile.getIconUrl());
		partner.setGender(userProfile.getGender());
		partner.setAge(userProfile.getAge());
		partner.setVipLevel(userProfile.getVipLevel());
		DataStore.getInstance().setCurrentUser(partner);
		startActivity(new Intent(this, ChatActivity.class));
	}

	public void showUserProfile(UserDetail profile) {
		titleText.setText(profile.getName());
		nameText.setText(profile.getName());
		// A null area is shown as an empty string, not as the text null.
		infoText.setText(getResources().getString(R.string.user_space_info, profile.getAge(),
				profile.getArea() == null ? "" : profile.getArea()));
		photoCountText.setText(getResources().getString(R.string.user_space_photo_count,
				profile.getPrivatePhotosCount()));
		// A fresh ImageLoadState goes into the avatar's tag before each load starts.
		avatarView.setTag(new ImageLoadState());
		ImageLoader.getInstance().displayImage(profile.getIconUrl(), avatarView, new AvatarImageLoadListener(this));
	}

	public void refreshViews() {
		ArrayList<String> icons = new ArrayList<String>();
		// Each summary entry is cast to ShowMedia, and only its photo URL is kept.
		for (int i = 0; i < userProfile.getBodyShowSummary().size(); i++) {
			icons.add(((com.sollelix.sollelix.model.ShowMedia) userProfile.getBodyShowSummary().get(i)).getPhotoUrl());
		}
		// Cells are a quarter of the screen width, for example 270 px on a 1080 px screen; both
		// grids get the same size and the same trailing 0 and 4.
		int size = getResources().getDisplayMetrics().widthPixels / 4;
		bodyShowGrid.setAdapter(new PhotoUrlGridAdapter(this, icons, size, 0, 4));
		privatePhotoGrid.setAdapter(new PhotoUrlGridAdapter(this, userProfile.getPrivatePhotosIcon(), size, 0, 4));
		// Posted to the view's queue, so the scroll to the top runs after the new adapters are in
		// place.
		scrollView.post(new UserSpaceScrollToTopRunnable(this));
	}

	public void refreshProfile() {
		Map params = new HashMap();
		params.put(RequestParam.ID.toString(), userId);
		// Sends the id under the ID parameter, unlike userParams, which uses USERID.
		apiClient.viewProfile(params, this, new UserLoadCallback(this));
	}

	/**
	 * The user's private photos, a page at a time.
	 */
	public void openPhotoAlbum() {
		Intent intent = new Intent(this, PrivatePhotoActivity.class);
		// Reads the id from the loaded profile, so it needs userProfile to be set.
		intent.putExtra("ID", userProfile.getUserId());
		startActivity(intent);
	}

	public void openEditor() {
		// The profile is handed over through DataStore, not as an extra.
		DataStore.getInstance().setUserProfile(userProfile);
		startActivity(new Intent(this, InputUserInfoActivity.class));
	}

	public void playRecording() {
		// Each call starts playback on a new thread, which keeps the UI thread free.
		new Thread(new UserSpaceVoicePlayRunnable(this)).start();
	}
}
