package com.sollelix.sollelix.model;

/**
 * One Pair Posts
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
