package com.sollelix.sollelix;

import android.view.View;

/**
 * A long press in the first-time record dialog sets edit mode before entering it.
 */
class DialogLongPressListener implements View.OnLongClickListener {
    final MineEditClickListener owner;
    DialogLongPressListener(MineEditClickListener owner) { this.owner = owner; }
    @Override
    public boolean onLongClick(View v) {
        owner.owner.editMode = true;
        owner.owner.enterEditMode();
        return true;
    }
}
