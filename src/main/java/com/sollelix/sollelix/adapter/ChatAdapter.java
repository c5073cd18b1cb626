/*
 * Backs a chat list with two row layouts: messages whose user id equals the other user's use the
 * incoming layout, all others the outgoing one. Each bind sets the time text, the avatar of that
 * side and one of three content views picked by content type, loading images through the shared
 * ImageLoader and skipping a load when the view's ImageLoadState tag already marks the same URL as
 * loaded. ToRecordClickListener sets playingUrl, stops the current player, shows loadingDialog and
 * calls playAudio, which downloads and plays on a new thread that replaces the shared player.
 */
package com.sollelix.sollelix.adapter;

import com.nostra13.universalimageloader.core.ImageLoader;
import android.app.Activity;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollelix.sollelix.customview.DrawImageView;
import com.sollelix.sollelix.customview.LoadingDialog;
import com.sollelix.sollelix.customview.XCRoundImageView;
import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.ChatMessage;
import com.sollelix.sollelix.model.ImageLoadState;
import com.sollelix.sollelix.model.UserProfile;
import com.sollelix.sollelix.model.UserDetail;
import com.sollelix.sollelix.util.DateUtils;
import com.sollelix.sollelix.util.ViewUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import us.fh.dating.R;

public class ChatAdapter extends BaseAdapter {

	/**
	 * Elements must be ChatMessage objects; they are cast on every bind and in getItemViewType.
	 */
	private List messages = new ArrayList();
	private LayoutInflater inflater;
	/**
	 * Package-visible so the listeners and AudioPlayTask can start screens, show toasts and create
	 * the player with it.
	 */
	Activity activity;
	/**
	 * Read once from DataStore in the constructor, so outgoing rows keep that profile's avatar
	 * until a new adapter is built.
	 */
	UserDetail myProfile;
	UserProfile otherUser;
	ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * Applied as both width and height of image content views through layout params, which are in
	 * pixels.
	 */
	int imageSize;
	
	/**
	 * The list view needs getItemViewType to return values from 0 up to this count minus one.
	 */
	final int viewTypeCount = 2;
	final int viewTypeCome = 0;
	final int viewTypeTo = 1;
	
	
	
	/**
	 * Shared between threads: stopAudio stops it on the caller's thread, while AudioPlayTask
	 * releases and replaces it on its own thread.
	 */
	MediaPlayer player;
	LoadingDialog loadingDialog;
	/**
	 * AudioPlayTask reads this on its thread and names the download after the text past the last
	 * slash, so a/b/abc.amr becomes abc.amr.
	 */
	String playingUrl = "";
	
	/**
	 * Reference time for choosing short or full timestamps; it moves only in the constructor and
	 * setMessages, not on each bind.
	 */
	Date now = null;

	public ChatAdapter(Activity activity, List messages, UserProfile otherUser, int imageSize) {
		this.messages = messages;
		this.myProfile = DataStore.getInstance().getUserProfile();
		this.otherUser = otherUser;
		this.imageSize = imageSize;
		loadingDialog = new LoadingDialog();
		now = new Date();
		inflater = LayoutInflater.from(activity);
		this.activity = activity;
	}
	
	/**
	 * Every call starts another thread; playingUrl must be set first, because the thread reads it
	 * when it runs.
	 */
	public void playAudio(){
		new Thread(new AudioPlayTask(this)).start();
	}
	
	/**
	 * Holders of the row bound last; getView reassigns them on every call, so they are valid only
	 * within that call.
	 */
	ComeViewHolder comeHolder;
	ToViewHolder toHolder;
	
	/**
	 * Replaces the messages and resets the reference time, so rows are judged near or far against
	 * the moment of this update.
	 */
	public void setMessages(List messages){
		this.messages = messages;
		now = new Date();
		this.notifyDataSetChanged();
	}
	
	/**
	 * Only stops playback; the player is released when AudioPlayTask starts the next voice.
	 */
	public void stopAudio(){
		if(player != null){
			player.stop();
		}
	}

	@Override
	public int getCount() {
		return messages.size();
	}

	@Override
	public Object getItem(int position) {
		return messages.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
    public int getViewTypeCount(){
        return viewTypeCount;
    }
	
	/**
	 * Only an exact user id match counts as incoming; every other id, including the own user's, is
	 * drawn with the outgoing layout.
	 */
	@Override
    public int getItemViewType(int pos){

		if(((ChatMessage)messages.get(pos)).getUserId() == otherUser.getUserId()){
			return viewTypeCome;
		}else{
			return viewTypeTo;
		}
    }

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		int type = getItemViewType(position);
		
		switch(type){
			case viewTypeCome:
				if (convertView == null) {
					// A null convertView of this type means a fresh row, so its views are looked
					// up once and kept in the tag.
					convertView = inflater.inflate(R.layout.chat_come_item_layout, null);
					
					comeHolder = new ComeViewHolder(this);
	
					comeHolder.time = (TextView) convertView.findViewById(R.id.come_chat_time);
					comeHolder.tagView = (ImageView) convertView.findViewById(R.id.chat_come_tag);
					comeHolder.text = (TextView) convertView.findViewById(R.id.content_come_text);
					comeHolder.record = (RelativeLayout) convertView.findViewById(R.id.content_come_record);
					comeHolder.avatar = (XCRoundImageView) convertView.findViewById(R.id.content_come_title);
					comeHolder.image = (DrawImageView) convertView.findViewById(R.id.content_come_image);
					comeHolder.content = (RelativeLayout) convertView.findViewById(R.id.content_come);
					comeHolder.imageLayout = (RelativeLayout) convertView.findViewById(R.id.content_come_image_layout);
	
					convertView.setTag(comeHolder);
				} else {
					comeHolder = (ComeViewHolder) convertView.getTag();
				}
				break;
			case viewTypeTo:
				if (convertView == null) {
					convertView = inflater.inflate(R.layout.chat_to_item_layout, null);
	
					toHolder = new ToViewHolder(this);
	
					toHolder.time = (TextView) convertView.findViewById(R.id.to_chat_time);
					toHolder.tagView = (ImageView) convertView.findViewById(R.id.chat_to_tag);
					toHolder.text = (TextView) convertView.findViewById(R.id.content_to_text);
					toHolder.record = (RelativeLayout) convertView.findViewById(R.id.content_to_record);
					toHolder.avatar = (XCRoundImageView) convertView.findViewById(R.id.content_to_title);
					toHolder.image = (DrawImageView) convertView.findViewById(R.id.content_to_image);
					toHolder.content = (RelativeLayout) convertView.findViewById(R.id.content_to);
					toHolder.imageLayout = (RelativeLayout) convertView.findViewById(R.id.content_to_image_layout);
	
					convertView.setTag(toHolder);
				} else {
					toHolder = (ToViewHolder) convertView.getTag();
				}
				break;
		}

		switch(type){
			case viewTypeCome:
				comeHolder = (ComeViewHolder) convertView.getTag();
				break;
			case viewTypeTo:
				toHolder = (ToViewHolder) convertView.getTag();
				break;
		}
		
		ChatMessage message = (ChatMessage)messages.get(position);

		switch(type){
			case viewTypeCome:
				
				// DateUtils.isNear against the stored now picks the short format for recent
				// messages and the full one otherwise.
				if(DateUtils.isNear(now, message.getTime())){
					comeHolder.time.setText(DateUtils.formatShort(message.getTime()));
				}else{
					comeHolder.time.setText(DateUtils.formatFull(message.getTime()));
				}
				
				if(otherUser.getIconUrl() != null && !otherUser.getIconUrl().isEmpty()){
					// skip reloading when the view already shows this URL
					boolean loaded = false;
					if(comeHolder.avatar.getTag() != null){
						ImageLoadState ss = (ImageLoadState)comeHolder.avatar.getTag();
						// Reload is skipped only when the tag holds this same URL and a completed
						// load; a different URL or an unfinished or failed load loads again.
						if(ss.getText().equals(otherUser.getIconUrl()) && ss.isSelected()){
							loaded = true;
						}
					}
					if(!loaded){
						ImageLoadState ss = new ImageLoadState();
						ss.setText(otherUser.getIconUrl());
						// Stays false until ComeAvatarLoadListener marks the load complete.
						ss.setSelected(false);
						comeHolder.avatar.setTag(ss);
						imageLoader.displayImage(otherUser.getIconUrl(), comeHolder.avatar, new ComeAvatarLoadListener(this));
					}
				}else{
					// No icon URL means the placeholder with the same arguments
					// ComeAvatarLoadListener uses.
					ViewUtils.setPlaceholder(comeHolder.avatar, 0, 1);
				}
				comeHolder.avatar.setOnClickListener(new AvatarClickListener(this));

				// content type: 0 text, 1 voice record, 2 image
				if(message.getContentType() == 0){
					comeHolder.text.setVisibility(View.VISIBLE);
					comeHolder.record.setVisibility(View.GONE);
					comeHolder.image.setVisibility(View.GONE);
					comeHolder.imageLayout.setVisibility(View.GONE);
					
					comeHolder.text.setText(message.getContent());
				}else if(message.getContentType() == 2){
					comeHolder.text.setVisibility(View.GONE);
					comeHolder.record.setVisibility(View.GONE);
					comeHolder.image.setVisibility(View.VISIBLE);
					comeHolder.imageLayout.setVisibility(View.VISIBLE);
					
					// The cast holds only while the image's parent is a RelativeLayout in the row
					// layout.
					RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams)comeHolder.image.getLayoutParams();
					layoutParam.height = imageSize;
					layoutParam.width = imageSize;
					comeHolder.image.setLayoutParams(layoutParam);
					
					if(message.getContent() != null && !message.getContent().isEmpty()){
						boolean loaded = false;
						if(comeHolder.image.getTag() != null){
							ImageLoadState ss = (ImageLoadState)comeHolder.image.getTag();
							if(ss.getText().equals(message.getContent()) && ss.isSelected()){
								loaded = true;
							}
						}
						if(!loaded){
							ImageLoadState ss = new ImageLoadState();
							ss.setText(message.getContent());
							ss.setSelected(false);
							comeHolder.image.setTag(ss);
							imageLoader.displayImage(message.getContent(), comeHolder.image, new ComePhotoLoadListener(this));
						}
						// The click listener is bound to this message, so a recycled view opens
						// the photo of the row it now shows.
						comeHolder.image.setOnClickListener(new ComePhotoClickListener(this, message));
					}else{
						ViewUtils.setPlaceholder(comeHolder.image, 0, 0);
					}
				}else if(message.getContentType() == 1){
					comeHolder.text.setVisibility(View.GONE);
					comeHolder.record.setVisibility(View.VISIBLE);
					comeHolder.image.setVisibility(View.GONE);
					comeHolder.imageLayout.setVisibility(View.GONE);
					
					comeHolder.record.setOnClickListener(new ComeRecordClickListener(this, message));
				}
				break;
			case viewTypeTo:
				
				if(DateUtils.isNear(now, message.getTime())){
					toHolder.time.setText(DateUtils.formatShort(message.getTime()));
				}else{
					toHolder.time.setText(DateUtils.formatFull(message.getTime()));
				}

				// Outgoing rows show the own user's avatar taken from myProfile, with the same
				// reuse check as incoming rows.
				if(myProfile.getIconUrl() != null && !myProfile.getIconUrl().isEmpty()){
					boolean loaded = false;
					if(toHolder.avatar.getTag() != null){
						ImageLoadState ss = (ImageLoadState)toHolder.avatar.getTag();
						if(ss.getText().equals(myProfile.getIconUrl()) && ss.isSelected()){
							loaded = true;
						}
					}
					if(!loaded){
						ImageLoadState ss = new ImageLoadState();
						ss.setText(myProfile.getIconUrl());
						ss.setSelected(false);
						toHolder.avatar.setTag(ss);
						imageLoader.displayImage(myProfile.getIconUrl(), toHolder.avatar, new ToAvatarLoadListener(this));
					}
				}else{
					ViewUtils.setPlaceholder(toHolder.avatar, 1, 1);
				}
				
				if(message.getContentType() == 0){
					toHolder.text.setVisibility(View.VISIBLE);
					toHolder.record.setVisibility(View.GONE);
					toHolder.image.setVisibility(View.GONE);
					toHolder.imageLayout.setVisibility(View.GONE);
					
					toHolder.text.setText(message.getContent());
				}else if(message.getContentType() == 2){
					toHolder.text.setVisibility(View.GONE);
					toHolder.record.setVisibility(View.GONE);
					toHolder.image.setVisibility(View.VISIBLE);
					toHolder.imageLayout.setVisibility(View.VISIBLE);
					
					RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams)toHolder.image.getLayoutParams();
					layoutParam.height = imageSize;
					layoutParam.width = imageSize;
					toHolder.image.setLayoutParams(layoutParam);
					
					if(message.getContent() != null && !message.getContent().isEmpty()){
						boolean loaded = false;
						if(toHolder.image.getTag() != null){
							ImageLoadState ss = (ImageLoadState)toHolder.image.getTag();
							if(ss.getText().equals(message.getContent()) && ss.isSelected()){
								loaded = true;
							}
						}
						if(!loaded){
							ImageLoadState ss = new ImageLoadState();
							ss.setText(message.getContent());
							ss.setSelected(false);
							toHolder.image.setTag(ss);
							// ToPhotoLoadListener receives the result for this outgoing image.
							imageLoader.displayImage(message.getContent(), toHolder.image, new ToPhotoLoadListener(this));
						}
						toHolder.image.setOnClickListener(new ToPhotoClickListener(this, message));
					}else{
						ViewUtils.setPlaceholder(toHolder.image, 1, 0);
					}
				}else if(message.getContentType() == 1){
					toHolder.text.setVisibility(View.GONE);
					toHolder.record.setVisibility(View.VISIBLE);
					toHolder.image.setVisibility(View.GONE);
					toHolder.imageLayout.setVisibility(View.GONE);
					
					// Each bind binds the listener to this row's message, so a tap plays the voice
					// shown in the row.
					toHolder.record.setOnClickListener(new ToRecordClickListener(this, message));
				}
				break;
		}

		return convertView;
	}
}
