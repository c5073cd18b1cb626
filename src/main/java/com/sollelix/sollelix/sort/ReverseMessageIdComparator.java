package com.sollelix.sollelix.sort;

import com.sollelix.sollelix.model.ChatMessage;

import java.util.Comparator;

/**
 * Orders ChatMessage items by getMessageId() descending; explicit comparisons avoid the overflow a
 * subtraction could hit.
 */
public class ReverseMessageIdComparator implements Comparator {

    @Override
    public int compare(Object object1, Object object2) {
        ChatMessage m1 = (ChatMessage) object1;
        ChatMessage m2 = (ChatMessage) object2;
        if (m1.getMessageId() > m2.getMessageId()) {
            // The larger id comes first: ids 9 and 4 give -1, which puts 9 before 4.
            return -1;
        } else if (m1.getMessageId() == m2.getMessageId()) {
            // Equal ids tie, so a stable sort keeps their existing order.
            return 0;
        } else {
            return 1;
        }
    }

}
