/*
 * Comparator for sorting profile lists by recency.
 */
package com.sollelix.sollelix.sort;

import com.sollelix.sollelix.model.UserProfile;

import java.util.Comparator;

/**
 * Orders UserProfile items by getTime() descending, newest first.
 */
public class ReverseProfileTimeComparator implements Comparator {
    @Override
    public int compare(Object object1, Object object2) {
        UserProfile u1 = (UserProfile) object1;
        UserProfile u2 = (UserProfile) object2;
        // Calling compareTo on u2 reverses getTime()'s natural order; a null time on u2 throws
        // NullPointerException.
        return u2.getTime().compareTo(u1.getTime());
    }
}
