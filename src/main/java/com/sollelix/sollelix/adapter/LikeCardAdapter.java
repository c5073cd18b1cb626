/*
 * Supplies the cards of a deck to SwitchAdapter: createView inflates a card and bindView fills it
 * for one user, with the next user's photo placed behind it. bindView maps position p to list
 * index p-1 and, whenever the second-to-last card is bound, asks the PageNavigationListener to
 * load more. The yes button sends a like through ApiClient, and LikeResultCallback advances on
 * success; the no button advances at once through listener.onNext. All sizing derives from the
 * static cardSize, computed from the screen width in the constructor and also read by the load
 * listeners.
 */
package com.sollelix.sollelix.adapter;

import com.nostra13.universalimageloader.core.ImageLoader;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollelix.sollelix.UserSpaceActivity;
import com.sollelix.sollelix.customview.DrawImageView;
import com.sollelix.sollelix.imageswitch.MoveLayout;
import com.sollelix.sollelix.imageswitch.SwitchAdapter;
import com.sollelix.sollelix.listener.PageNavigationListener;
import com.sollelix.sollelix.model.RequestParam;
import com.sollelix.sollelix.model.UserBrief;
import com.sollelix.sollelix.net.ApiClient;
import com.sollelix.sollelix.net.ApiEndpoints;
import com.sollelix.sollelix.net.ApiEndpointsImpl;
import com.sollelix.sollelix.net.RequestManager;
import com.sollelix.sollelix.util.PrefUtils;
import com.sollelix.sollelix.util.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import us.fh.dating.R;

public class LikeCardAdapter extends SwitchAdapter
{
    /** Used to load and cache images. */
    ImageLoader imageLoader;

    /** Holds the shared request queue. */
    protected RequestManager requestManager;

    protected ApiEndpoints apiEndpoints;

    /** Used to send requests. */
    protected ApiClient apiClient;

    /** The request parameters. */
    private Map requestParams;

    /**
     * This is the very list passed to the constructor, not a copy, so addCards also grows the
     * caller's list.
     */
    private List cardList;

    private LayoutInflater inflater;

    Activity activity;

    /**
     * Static, so every instance and the load listeners share it, and each construction overwrites
     * it. Example: a 1080-pixel-wide display gives 19*1080/20 = 1026.
     */
    static int cardSize = 0;

    PageNavigationListener listener;

    public LikeCardAdapter(Activity activity, List cardList,
            PageNavigationListener listener)
    {
        imageLoader = ImageLoader.getInstance();
        requestManager = RequestManager.getInstance();
        apiEndpoints = ApiEndpointsImpl.getInstance();
        apiClient = new ApiClient(apiEndpoints);
        requestParams = new HashMap();
        this.cardList = new ArrayList();
        this.listener = listener;
        this.activity = activity;

        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        cardSize = 19*wm.getDefaultDisplay().getWidth()/20;
        inflater = LayoutInflater.from(activity);
        this.cardList = cardList;

    }

    @Override
    public View createView()
    {

        return inflater.inflate(R.layout.like_fragment_item2_layout, null);

    }

    public void openUserSpace(long id)
    {
        Intent intent = new Intent(activity,UserSpaceActivity.class);
        // UserSpaceActivity receives WAY set to 0 and ID set to the given user id.
        intent.putExtra("WAY", 0);
        intent.putExtra("ID", id);
        activity.startActivity(intent);
    }

    public void likeUser(final long userId, boolean nextAuto)
    {
        // One parameter map is reused; clearing it first leaves only this call's user id in it.
        requestParams.clear();

        requestParams.put(RequestParam.USEID.toString(), userId);

        // nextAuto decides whether the callback moves to the next card after a successful like.
        LikeResultCallback callback = new LikeResultCallback(this, nextAuto);
        apiClient.sendLike(requestParams, activity, callback);
    }

    @Override
    public void bindView(View view, int position)
    {
        // Position p shows list index p-1; positions outside 1 to getCount() bind nothing. With 5
        // cards, positions 1 to 5 bind, while 0 and 6 do not.
        if (position - 1 >= 0 && position - 1 < getCount())
        {
            Log.e("","position:"+(position - 1));
            // A new holder is built on every bind, and the views are looked up again each time.
            CardViewHolder holder = new CardViewHolder(this);

            bindCardViews(view, holder);

            setCardClickListeners(holder);

            // Every index but the last has a next user for the photo behind the card. With 5
            // cards, index 3 gets user 4 behind it and index 4 gets none.
            if(position - 1 <= getCount()-2)
            {
                fillCard((UserBrief) cardList.get(position - 1),
                        (UserBrief) cardList.get(position), holder);
            }
            else if(position - 1 <= getCount()-1)
            {
                fillCard((UserBrief) cardList.get(position - 1),null, holder);
            }

            // The row view's tag is the card layout, whose own tag is the UserBrief set in
            // fillCard.
            view.setTag(holder.cardBackground);

             // second to last card is shown
             if(position - 1 == getCount()-2)
             {
                    this.listener.onLoadMore();
             }
        }
    }

    /**
     * Each piece of cardSize is rounded down on its own by integer division before the
     * subtraction.
     */
    public void bindCardViews(View view, CardViewHolder holder)
    {


        holder.backImageLayout = (RelativeLayout) view.findViewById(R.id.backimg);
        holder.cardBackground = (MoveLayout) view.findViewById(R.id.back);
        holder.sideImage = (DrawImageView) view.findViewById(R.id.image_two);
        holder.mainImage= (DrawImageView) view.findViewById(R.id.image);
        holder.yesButton = (ImageView) view.findViewById(R.id.yes_button);
        holder.noButton = (ImageView) view.findViewById(R.id.no_button);
        holder.nameText = (TextView) view.findViewById(R.id.person_name);
        holder.detailText = (TextView) view.findViewById(R.id.person_detail);
        holder.femaleIcon = (ImageView) view.findViewById(R.id.female);
        holder.femaleIcon.setVisibility(View.INVISIBLE);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.backImageLayout
                .getLayoutParams();
        // With cardSize 1026: 1026/20=51 and 1026/15=68, so the back layout is 907 by 907.
        params.height = cardSize - (cardSize/20 + cardSize/15);
        params.width =  cardSize - (cardSize/20 + cardSize/15);
        holder.backImageLayout.setLayoutParams(params);

        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) holder.cardBackground
                .getLayoutParams();
        // Card layout: 907 high, 1026-(73+68)=885 wide, margins 44 left, 51 top, 78 right and 68
        // bottom.
        params1.height = cardSize - (cardSize/20 + cardSize/15);
        params1.width =  cardSize - (cardSize/14 + cardSize/15);
        params1.leftMargin = cardSize/23;
        params1.topMargin = cardSize/20;
        params1.rightMargin = cardSize/13;
        params1.bottomMargin = cardSize/15;
        holder.cardBackground.setLayoutParams(params1);

        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) holder.mainImage
                .getLayoutParams();
        // Main photo: 907 high and 1026-(68+68)=890 wide.
        params2.height = cardSize - (cardSize/20 + cardSize/15);
        params2.width =  cardSize - (cardSize/15 + cardSize/15);
        holder.mainImage.setLayoutParams(params2);

        RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) holder.sideImage
                .getLayoutParams();
        // The side photo gets the numbers CardSideLoadListener applies again on load: 907 by 907,
        // margins 51, 51, 73 and 68.
        params3.height = cardSize - (cardSize/20 + cardSize/15);
        params3.width =  cardSize - (cardSize/20 + cardSize/15);
        params3.leftMargin = cardSize/20;
        params3.topMargin = cardSize/20;
        params3.rightMargin = cardSize/14;
        params3.bottomMargin = cardSize/15;
        holder.sideImage.setLayoutParams(params3);


        // The side image stays hidden until fillCard or its load listener shows it.
        holder.sideImage.setVisibility(View.INVISIBLE);


    }

    public void setCardClickListeners(CardViewHolder holder)
    {
        holder.noButton.setOnClickListener(new SkipClickListener(this));
        holder.yesButton.setOnClickListener(new LikeClickListener(this));
    }

    /**
     * Fills the card with brief and the image behind it with nextBrief. Nothing happens if brief is
     * null, and nextBrief may be null.
     */
    public void fillCard(UserBrief brief, UserBrief nextBrief, CardViewHolder holder)
    {
        if(brief!=null){
        // The UserBrief is kept as a tag so the load listener can check it, and a tap or a swipe
        // acts on the card's own user, with or without a photo.
        holder.cardBackground.setTag(brief);
        // A null or empty URL skips the loader and shows the default picture.
        if (brief.getIconUrl() != null && !brief.getIconUrl().isEmpty()) {
            imageLoader.displayImage(brief.getIconUrl(),
                    holder.mainImage,
                    new CardPhotoLoadListener(this, holder));
        } else{
            ViewUtils.showDefaultImage(holder.mainImage, 0,
                    0);
        }

        if(nextBrief!=null){
            // Hidden again before a load; CardSideLoadListener shows it once the load starts or
            // fails, or completes with a matching tag.
            holder.sideImage.setVisibility(View.INVISIBLE);
            if (nextBrief.getIconUrl() != null && !nextBrief.getIconUrl().isEmpty()) {
                // The URL goes into the tag before displayImage so the listener can compare it
                // with the finished request.
                holder.sideImage.setTag(nextBrief.getIconUrl());
                imageLoader.displayImage(nextBrief.getIconUrl(),
                        holder.sideImage,
                        new CardSideLoadListener(this, holder));
            } else{
                ViewUtils.showDefaultImage(holder.sideImage, 0,
                        0);
                holder.sideImage.setVisibility(View.VISIBLE);
            }
        } else {
            // With no next user, the default picture shows behind the card.
            ViewUtils.showDefaultImage(holder.sideImage, 0,
                    0);
            holder.sideImage.setVisibility(View.VISIBLE);
        }


        holder.nameText.setText(brief.getName() + "");
        // Gender 0 shows the female icon; any other value hides it.
        if(brief.getGender()==0)
        {
            holder.femaleIcon.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.femaleIcon.setVisibility(View.INVISIBLE);
        }

        holder.detailText.setText(brief.getAge() + ""
                + activity.getResources().getString(R.string.like_years)+" "+brief.getConstellation()+" ");
        // The preference falls back to "zh"; only "en" gives feet and body type, and anything else
        // gives centimetres and kilograms. Either branch replaces the text set just above.
        if(PrefUtils.getString("language", "zh").equals("en"))
        {
            holder.detailText.setText(brief.getHeightFt()+"/"+brief.getBodyType());
        }
        else
        {
            holder.detailText.setText(brief.getHeight()+"cm/"+brief.getWeight()+"kg");
        }


            // Both buttons carry the user id as a Long; LikeClickListener reads it back to send
            // the like.
            holder.yesButton.setTag(Long.valueOf(brief.getUserId()));
            holder.noButton.setTag(Long.valueOf(brief.getUserId()));
        }
    }

    public void addCards(List list)
    {
        // Appends to the list shared with the caller; getCount counts the new cards at once.
        cardList.addAll(list);
    }

    public void advance()
    {

        // Moving on is left to the PageNavigationListener; the adapter keeps no current index of
        // its own.
        listener.onNext();
    }

    @Override
    public int getCount()
    {
        return cardList.size();
    }
}
