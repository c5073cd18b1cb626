package com.sollelix.sollelix.sort;

import com.sollelix.sollelix.model.Message2;

import java.util.Comparator;

/**
 * Orders Message2 items by getMessageId() descending; explicit comparisons avoid the overflow a
 * subtraction could hit.
 */
public class ReverseMessageIdComparator implements Comparator {

    @Override
    public int compare(Object object1, Object object2) {
        Message2 m1 = (Message2) object1;
        Message2 m2 = (Message2) object2;
        if (m1.getMessageId() > m2.getMessageId()) {
            return -1;
        } else if (m1.getMessageId() == m2.getMessageId()) {
            return 0;
        } else {
            return 1;
        }
    }

}
