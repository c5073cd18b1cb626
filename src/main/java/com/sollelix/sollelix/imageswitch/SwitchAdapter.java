/*
 * Supplies the item count, creates card views and binds them to indices.
 */
package com.sollelix.sollelix.imageswitch;

import android.view.View;

public abstract class SwitchAdapter {
    public abstract int getCount();
    public abstract View createView();
    public abstract void bindView(View v, int position);
}
