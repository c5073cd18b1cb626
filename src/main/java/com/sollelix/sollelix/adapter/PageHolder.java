/*
 * Holds the views and comment state of one BodyShowPagerAdapter page: CommentLoadCallback appends
 * to comments, creates commentAdapter on the first non-empty page and posts a scroll on
 * scrollView, which ScrollToTop also uses.
 */
package com.sollelix.sollelix.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollelix.sollelix.customview.ChildScrollView;
import com.sollelix.sollelix.customview.DrawImageView;
import com.sollelix.sollelix.customview.HorizontalListView;

import java.util.ArrayList;
import java.util.List;

public class PageHolder {
    final BodyShowPagerAdapter adapter;
    public ImageView icon;
    public TextView title;
    public TextView subtitle;
    public DrawImageView photo;
    public DrawImageView bigImage;
    public TextView label;
    public TextView count;
    public ListView commentList;
    /**
     * Null until the first non-empty comment page arrives.
     */
    public CommentAdapter commentAdapter;
    /**
     * Starts empty and grows with each loaded page; elements are Comment objects.
     */
    public List comments;
    /**
     * Starts false in the constructor.
     */
    public boolean loaded;
    public HorizontalListView giftList;
    public RelativeLayout container;
    public LinearLayout footer;
    public ChildScrollView scrollView;

    public PageHolder(BodyShowPagerAdapter adapter) {
        this.adapter = adapter;
        
        comments = new ArrayList();
        loaded = false;
    }
}
