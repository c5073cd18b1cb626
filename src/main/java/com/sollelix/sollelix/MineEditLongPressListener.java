package com.sollelix.sollelix;

import android.view.View;

/**
 * A long press in the record dialog sets edit mode before entering it.
 */
class MineEditLongPressListener implements View.OnLongClickListener {
    final OperationSelectListener owner;
    MineEditLongPressListener(OperationSelectListener owner) { this.owner = owner; }
    @Override
    public boolean onLongClick(View arg0) {
        owner.owner.owner.editMode = true;
        owner.owner.owner.enterEditMode();
        return true;
    }
}
