package com.sollelix.sollelix;

import android.view.View;

/**
 * A long press in the record dialog sets edit mode and starts recording.
 */
class ReRecordLongPressListener implements View.OnLongClickListener {
    final OperationSelectListener owner;
    ReRecordLongPressListener(OperationSelectListener owner) { this.owner = owner; }
    @Override
    public boolean onLongClick(View arg0) {
        // editMode is set before recording starts, so the recording begins with it already on.
        owner.owner.owner.editMode = true;
        owner.owner.owner.startVoiceRecording();
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
