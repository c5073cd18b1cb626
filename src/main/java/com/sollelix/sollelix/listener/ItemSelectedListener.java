/*
 * Callback that passes the chosen Task to onItemSelected.
 */
package com.sollelix.sollelix.listener;

import com.sollelix.sollelix.model.Task;

public interface ItemSelectedListener {
    abstract void onItemSelected(Task task);
}
