package com.sollelix.sollelix.sort;

import com.sollelix.sollelix.model.Message2;

import java.util.Comparator;

/**
 * Sorts Message2 items oldest first by getTime(); casts throw ClassCastException for other types.
 */
public class MessageTimeComparator implements Comparator {

    @Override
    public int compare(Object object1, Object object2) {
        Message2 m1 = (Message2) object1;
        Message2 m2 = (Message2) object2;

        return m1.getTime().compareTo(m2.getTime());
    }

}
