package com.sollelix.sollelix.model;

/**
 * Two posts shown side by side in one row
 */

public class PostPair {
    /**
     * Either slot may be null, e.g. for an odd post count.
     */
    private Post first = null;
    private Post second = null;

    public Post getFirst() {
        return first;
    }

    public void setFirst(Post first) {
        this.first = first;
    }

    public Post getSecond() {
        return second;
    }

    public void setSecond(Post second) {
        this.second = second;
    }
}
