/*
 * Three scroll states; GestureHandler sets SCROLL_STATE_TOUCH_SCROLL during a drag.
 */
package com.sollelix.sollelix.customview;

public enum ScrollState {
    SCROLL_STATE_IDLE,
    SCROLL_STATE_TOUCH_SCROLL,
    SCROLL_STATE_FLING
}
