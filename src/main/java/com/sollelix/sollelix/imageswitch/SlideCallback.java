/*
 * Hook a finished fly-out calls to move the deck on.
 */
package com.sollelix.sollelix.imageswitch;

public interface SlideCallback {
    public void advance();
}
