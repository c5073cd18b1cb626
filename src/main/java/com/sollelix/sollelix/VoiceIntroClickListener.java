/*
 * Handles a tap on MineActivity's voice intro. A null or empty recording opens the record dialog
 * at once with FirstRecordLongPressListener. Otherwise a selection dialog offers play or record,
 * and OperationSelectListener handles the chosen index.
 */
package com.sollelix.sollelix;

import android.view.View;

import com.sollelix.sollelix.customview.RecordDialogs;
import com.sollelix.sollelix.customview.SelectionDialog;

import java.util.ArrayList;
import java.util.List;

import us.fh.dating.R;

class VoiceIntroClickListener implements View.OnClickListener {
    final MineActivity owner;
    VoiceIntroClickListener(MineActivity owner) { this.owner = owner; }
    @Override
    public void onClick(View arg0) {
        if(owner.userProfile.getRecording() == null ||
                owner.userProfile.getRecording().isEmpty()) {
            owner.dialog = RecordDialogs.create(owner.activity, new FirstRecordLongPressListener(this),
                    new VoiceTouchListener(owner));
            owner.dialog.show();
        } else {
            // The order of these strings fixes the indexes: 0 is play and 1 is record, which
            // matches OperationSelectListener.
            List<String> strings = new ArrayList<String>();
            strings.add(owner.activity.getResources().getString(R.string.mine_play));
            strings.add(owner.activity.getResources().getString(R.string.mine_record));

            SelectionDialog builder = new SelectionDialog();
            builder.showIndexedDialog(owner.activity,
                    owner.activity.getResources().getString(R.string.mine_select_operation), strings, new OperationSelectListener(this));
        }
    }
}
