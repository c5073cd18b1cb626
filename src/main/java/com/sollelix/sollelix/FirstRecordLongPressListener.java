package com.sollelix.sollelix;

import android.view.View;

/**
 * A long press in the first-time record dialog sets edit mode and starts recording.
 */
class FirstRecordLongPressListener implements View.OnLongClickListener {
    final VoiceIntroClickListener owner;
    FirstRecordLongPressListener(VoiceIntroClickListener owner) { this.owner = owner; }
    @Override
    public boolean onLongClick(View v) {
        // editMode is set before recording starts.
        owner.owner.editMode = true;
        owner.owner.startVoiceRecording();
        // Returning true consumes the long press, so no click fires for it.
        return true;
    }
}
