/*
 * Handles the results of one group load for MessageFragment, with the branch chosen by the type
 * given at construction. Types 1, 2 and 3 put new profiles in front of the ones ChatUserInfoStore
 * already holds for that type and save the merged list. Types 1 and 2 also set their badge and
 * their unread flag, and type 1 refills the visit list. Type 0 replaces the stored list, then
 * sorts it, deduplicates it, flags users with no history, stores the group 0 messages and refills
 * the message list.
 */
package com.sollelix.sollelix;

import android.view.View;

import com.sollelix.sollelix.adapter.MessageListAdapter;
import com.sollelix.sollelix.adapter.VisitListAdapter;
import com.sollelix.sollelix.model.ChatMessage;
import com.sollelix.sollelix.model.UserProfile;
import com.sollelix.sollelix.net.PhotoListCallback;
import com.sollelix.sollelix.operation.ChatUserInfoStore;
import com.sollelix.sollelix.operation.HistoryStore;
import com.sollelix.sollelix.operation.RichHistoryStore;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

class MessageLoadCallback extends PhotoListCallback {
    final MessageFragment owner;
    /**
     * Selects the onSuccess branch: 0 is chats, 1 the visit list, 2 the gift section and 3 storage
     * only.
     */
    private final int type;
    MessageLoadCallback(MessageFragment owner, int type) {
        this.owner = owner;
        this.type = type;
    }
    @Override
    public void onSuccess(List results) {
        if (this.type == 1) {
            // New results come first and stored profiles after them, so each load adds
            // results.size() entries and removes no duplicates.
            List<UserProfile> allUsers = new ArrayList<UserProfile>();
            allUsers.addAll(results);
            try {
                allUsers.addAll(ChatUserInfoStore.getUserInfoList(
                        SolleLixApplication.getContext(), 1));
                ChatUserInfoStore.saveUserInfoList(allUsers,
                        SolleLixApplication.getContext(), 1);
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
            // If the filtered read fails, un keeps the unfiltered merge.
            List<UserProfile> un = allUsers;
            try {
                un = ChatUserInfoStore.getFilteredUserInfoList(
                        SolleLixApplication.getContext(), 1);
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
            // The badge shows the count of new results, and only when there are some.
            if (results.size() > 0) {
                owner.sectionOneBadge.setVisibility(View.VISIBLE);
                // VisitMeClickListener and VisitMeItemClickListener reset this flag and hide the
                // badge.
                RichHistoryStore.setRichMessageRead(false,
                        SolleLixApplication.getContext(),
                        1);
            } else {
                owner.sectionOneBadge.setVisibility(View.INVISIBLE);
            }
            // The section stays visible even with no results; only the badge hides.
            owner.sectionOneLayout.setVisibility(View.VISIBLE);
            // For example, 3 new visitors give the text "3". With 0 the text is "0", but the badge
            // is invisible.
            owner.sectionOneBadge
                    .setText(String.valueOf(results.size()));
            // The adapter is built once; later loads only replace its items.
            if (owner.visitAdapter == null) {
                owner.visitAdapter = new VisitListAdapter(
                        owner.activity, un);
                owner.horizontalListView
                        .setAdapter(owner.visitAdapter);
            } else {
                owner.visitAdapter.setItems(un);
            }
        } else if (this.type == 2) {
            if (results.size() > 0) {
                owner.sectionTwoBadge.setVisibility(View.VISIBLE);
                RichHistoryStore.setRichMessageRead(false,
                        SolleLixApplication.getContext(),
                        2);
            } else {
                owner.sectionTwoBadge.setVisibility(View.INVISIBLE);
            }
            List<UserProfile> allUsers = new ArrayList<UserProfile>();
            allUsers.addAll(results);
            try {
                allUsers.addAll(ChatUserInfoStore.getUserInfoList(
                        SolleLixApplication.getContext(), 2));
                ChatUserInfoStore.saveUserInfoList(allUsers,
                        SolleLixApplication.getContext(), 2);
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
            owner.sectionTwoLayout.setVisibility(View.VISIBLE);
            owner.sectionTwoBadge
                    .setText(String.valueOf(results.size()));
            // The text comes from the first message of owner.messageGroups for type 2, not from
            // results. That group must be non-empty whenever results is, or get(0) throws.
            if (results.size() > 0) {
                owner.sectionTwoInfo
                        .setText(owner.messageGroups.get(this.type).get(0)
                                .getContent());
            }
        } else if (this.type == 3) {
            // Type 3 only merges and saves.
            List<UserProfile> allUsers = new ArrayList<UserProfile>();
            allUsers.addAll(results);
            try {
                allUsers.addAll(ChatUserInfoStore.getUserInfoList(
                        SolleLixApplication.getContext(), 3));
                ChatUserInfoStore.saveUserInfoList(allUsers,
                        SolleLixApplication.getContext(), 3);
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
        } else if (this.type == 0) {
            try {
                // Unlike the other types, type 0 overwrites the stored list with results and then
                // reads it back.
                ChatUserInfoStore.saveUserInfoList(results,
                        SolleLixApplication.getContext(), 0);
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
            List<UserProfile> allUsers = new ArrayList<UserProfile>();
            List<UserProfile> allUsers2 = new ArrayList<UserProfile>();
            try {
                allUsers.addAll(ChatUserInfoStore.getUserInfoList(
                        SolleLixApplication.getContext(), 0));
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
            // Sorting comes before deduplication, so the entry kept for each user is the one
            // sortMessages ranks first.
            allUsers = owner.sortMessages(allUsers);
            // keep only the first entry per user
            for (int i = 0; i < allUsers.size(); i++) {
                int k;
                for (k = 0; k < i; k++) {
                    if (allUsers.get(k).getUserId() == allUsers.get(i)
                            .getUserId()) {
                        break;
                    }
                }
                // k reaches i only when no earlier entry shares the id. For example, ids 7, 4, 7
                // keep 7 and 4, because at i = 2 the scan breaks at k = 0.
                if (k >= i) {
                    allUsers2.add(allUsers.get(i));
                }
            }
            try {
                // This flag check runs before the group 0 messages are added below, so a user
                // whose only messages came in this poll is still flagged.
                for (int i = 0; i < allUsers2.size(); i++) {
                    List<ChatMessage> listMessages = HistoryStore
                            .getHistory(
                                    SolleLixApplication.getContext(),
                                    SolleLixApplication.getInstance()
                                            .getCurrentUserId(), allUsers2
                                            .get(i).getUserId());
                    if (listMessages.size() <= 0) {
                        allUsers2.get(i).setFlagged(true);
                    }
                }
                List<ChatMessage> listMessages = owner.messageGroups.get(0);
                for (int i = 0; i < listMessages.size(); i++) {
                    HistoryStore.addHistory(listMessages.get(i),
                            SolleLixApplication.getContext(), listMessages.get(i)
                                    .getUserId(), listMessages.get(i)
                                    .getToUserId());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (owner.messageAdapter == null) {
                owner.messageAdapter = new MessageListAdapter(
                        owner.activity, allUsers2);
                owner.messageListView.setAdapter(owner.messageAdapter);
            } else {
                owner.messageAdapter.setItems(allUsers2);
            }
            // Only type 0 adjusts the list height, and it does so after the items change.
            owner.adjustListHeight();
        }
        // Every type reaches this rebuild, including type 3.
        owner.rebuildMessageList(0);
    }
}
