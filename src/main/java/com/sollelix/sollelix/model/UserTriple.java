/*
 * Holds up to three UserDetail references for one row. Each slot starts null and is set on its
 * own, so any of them may be empty.
 */
package com.sollelix.sollelix.model;

/**
 * Up to three user profiles shown side by side in one row
 */

public class UserTriple {

    private UserDetail first = null;
    private UserDetail second = null;
    private UserDetail third = null;

    public UserDetail getFirst() {
        return first;
    }

    public void setFirst(UserDetail first) {
        this.first = first;
    }

    public UserDetail getSecond() {
        return second;
    }

    public void setSecond(UserDetail second) {
        this.second = second;
    }

    public UserDetail getThird() {
        return third;
    }

    public void setThird(UserDetail third) {
        this.third = third;
    }


}
