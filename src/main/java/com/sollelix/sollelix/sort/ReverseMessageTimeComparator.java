package com.sollelix.sollelix.sort;

import com.sollelix.sollelix.model.ChatMessage;

import java.util.Comparator;

/**
 * Sorts ChatMessage items newest first by getTime(); casts throw ClassCastException for other types.
 */
public class ReverseMessageTimeComparator implements Comparator {

    @Override
    public int compare(Object object1, Object object2) {
        ChatMessage m1 = (ChatMessage) object1;
        ChatMessage m2 = (ChatMessage) object2;

        // The arguments are swapped compared with MessageTimeComparator; a null getTime() on
        // either item throws NullPointerException.
        return m2.getTime().compareTo(m1.getTime());
    }

}
