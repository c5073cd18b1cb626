/*
 * Lazily created single instance that holds references shared between screens: several listener
 * callbacks, the current post and user, two user profiles and three item lists. Accessors store
 * and return the references as they are, with no copying. A list read by one caller is therefore
 * the same object another caller stored, and changes show up for both.
 */
package com.sollelix.sollelix.model;

import java.util.ArrayList;
import java.util.List;

import com.sollelix.sollelix.listener.CancelListener;
import com.sollelix.sollelix.listener.ClickListener;
import com.sollelix.sollelix.listener.CompleteListener;
import com.sollelix.sollelix.listener.ListListener;
import com.sollelix.sollelix.listener.Marker;
import com.sollelix.sollelix.listener.RefreshListener;
import com.sollelix.sollelix.listener.ShowListener;
import com.sollelix.sollelix.listener.ViewListener;

/**
 * Singleton holding shared listeners and data
 */

public class DataStore {
    private static DataStore instance;
    /**
     * These fields have package access, so other classes in the model package can read or write
     * them directly without the setters.
     */
    Marker post;
    CancelListener showMedia;
    UserDetail userProfile;
    ViewListener viewListener;
    ClickListener clickListener;
    ListListener listListener;
    ShowListener showListener;
    // screens to reload: the private photos' owner, a post's comments, the posts list and a user's posts
    RefreshListener refreshTarget;
    RefreshListener listRefresher;
    RefreshListener bodyShowListener;
    RefreshListener bodyShowList;

    private Post currentPost;
    private UserProfile currentUser;

    private UserDetail firstProfile;
    private UserDetail secondProfile;

    /**
     * The three lists start empty rather than null, so their getters return a non-null list until
     * a setter stores null.
     */
    private List items = new ArrayList();
    private List moreItems = new ArrayList();
    private ArrayList pendingItems = new ArrayList();

    public static DataStore getInstance() {
        // The first call builds the instance; later calls return the same one.
        if (instance == null) {
            instance = new DataStore();
        }
        return instance;
    }

    public void setPost(Marker post) {
        this.post = post;
    }

    public void setShowMedia(CancelListener showMedia) {
        this.showMedia = showMedia;
    }

    public void setUserProfile(UserDetail userProfile) {
        this.userProfile = userProfile;
    }

    public void setViewListener(ViewListener viewListener) {
        this.viewListener = viewListener;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setListListener(ListListener listListener) {
        this.listListener = listListener;
    }

    public void setShowListener(ShowListener showListener) {
        this.showListener = showListener;
    }

    public void setCurrentPost(Post currentPost) {
        this.currentPost = currentPost;
    }

    public void setCurrentUser(UserProfile userProfile) {
        this.currentUser = userProfile;
    }

    public void setFirstProfile(UserDetail firstProfile) {
        this.firstProfile = firstProfile;
    }

    /**
     * Stores the caller's list itself, replacing the initial empty list, so later changes by the
     * caller are visible through getPendingItems.
     */
    public void setPendingItems(ArrayList items) {
        this.pendingItems = items;
    }

    public ArrayList getPendingItems() {
        return pendingItems;
    }

    public void setRefreshTarget(RefreshListener refreshTarget) {
        this.refreshTarget = refreshTarget;
    }

    public RefreshListener getRefreshTarget() {
        return refreshTarget;
    }

    public void setListRefresher(RefreshListener listRefresher) {
        this.listRefresher = listRefresher;
    }

    public RefreshListener getListRefresher() {
        return listRefresher;
    }

    public void setBodyShowListener(RefreshListener bodyShowListener) {
        this.bodyShowListener = bodyShowListener;
    }

    public RefreshListener getBodyShowListener() {
        return bodyShowListener;
    }

    public void setBodyShowList(RefreshListener bodyShowList) {
        this.bodyShowList = bodyShowList;
    }

    public RefreshListener getBodyShowList() {
        return bodyShowList;
    }

    /**
     * Like setPendingItems, this keeps the caller's list object rather than a copy.
     */
    public void setItems(List items) {
        this.items = items;
    }

    public UserDetail getFirstProfile() {
        return firstProfile;
    }

    public void setSecondProfile(UserDetail secondProfile) {
        this.secondProfile = secondProfile;
    }

    /**
     * Replaces the moreItems list with the caller's own object.
     */
    public void setMoreItems(List items) {
        this.moreItems = items;
    }

    public UserDetail getSecondProfile() {
        return secondProfile;
    }

    public Post getCurrentPost() {
        return currentPost;
    }

    public List getItems() {
        return items;
    }

    public List getMoreItems() {
        return moreItems;
    }

    public Marker getPost() {
        return post;
    }

    public ListListener getListListener() {
        return listListener;
    }

    public ClickListener getClickListener() {
        return clickListener;
    }

    public CancelListener getShowMedia() {
        return showMedia;
    }

    public UserDetail getUserProfile() {
        return userProfile;
    }

    public ShowListener getShowListener() {
        return showListener;
    }

    public ViewListener getViewListener() {
        return viewListener;
    }

    public UserProfile getCurrentUser() {
        return currentUser;
    }
}
