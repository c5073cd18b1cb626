package com.sollelix.sollelix.model;

/**
 * Set of three recorded profiles
 */

public class RecordSet {

    /**
     * Each slot may stay null when fewer than three profiles are set. Callers must check before
     * use.
     */
    private UserProfile2 first = null;
    private UserProfile2 second = null;
    private UserProfile2 third = null;

    public UserProfile2 getFirst() {
        return first;
    }

    public void setFirst(UserProfile2 first) {
        this.first = first;
    }

    public UserProfile2 getSecond() {
        return second;
    }

    public void setSecond(UserProfile2 second) {
        this.second = second;
    }

    public UserProfile2 getThird() {
        return third;
    }

    public void setThird(UserProfile2 third) {
        this.third = third;
    }


}
