/*
 * Callback that hands a raw List to onListLoaded once loaded.
 */
package com.sollelix.sollelix.listener;

import java.util.List;

public interface ListListener {
    abstract void onListLoaded(List list);
}
