/*
 * Handles the choice in the dialog that VoiceIntroClickListener shows when a recording exists.
 * Index 0 plays the voice and refreshes the profile, index 1 reopens the record dialog for a
 * re-recording, and any other index does nothing.
 */
package com.sollelix.sollelix;

import com.sollelix.sollelix.listener.ProgressListener;
import com.sollelix.sollelix.customview.RecordDialogs;

class OperationSelectListener implements ProgressListener {
    final VoiceIntroClickListener owner;
    OperationSelectListener(VoiceIntroClickListener owner) { this.owner = owner; }
    @Override
    public void onProgress(int position) {
        if(position == 0) {
            owner.owner.voicePlayer.playVoice(owner.owner.activity);
            owner.owner.refreshProfile();
        } else if(position == 1) {
            owner.owner.dialog = RecordDialogs.create(owner.owner.activity, new ReRecordLongPressListener(this),
                    new VoiceTouchListener(owner.owner));
            owner.owner.dialog.show();
        }
    }
}
