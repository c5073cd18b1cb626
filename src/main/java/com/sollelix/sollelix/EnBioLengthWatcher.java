/*
 * Keeps the bio text in InputUserInfoEnActivity within maxLength, as measured by countLength.
 * After each edit it trims characters just before the cursor and shows a toast once when the limit
 * is crossed.
 */
package com.sollelix.sollelix;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

class EnBioLengthWatcher implements TextWatcher {
    /**
     * Cursor marks captured at the start of afterTextChanged; each deletion moves them back by
     * one.
     */
    private int selectionEnd;
    private int selectionStart;
    final InputUserInfoEnActivity activity;

    EnBioLengthWatcher(InputUserInfoEnActivity activity) {
        this.activity = activity;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable s) {
        this.selectionStart = this.activity.bioEditText.getSelectionStart();
        this.selectionEnd = this.activity.bioEditText.getSelectionEnd();
        // bioWatcher is detached before the deletes and setText below, so those edits do not
        // trigger afterTextChanged again. It is reattached as the last step.
        this.activity.bioEditText.removeTextChangedListener(this.activity.bioWatcher);
        // The toast appears once per edit, before trimming starts, however many characters are
        // then removed.
        if (InputUserInfoEnActivity.countLength(this.activity, s.toString()) > this.activity.maxLength) {
            Toast.makeText(this.activity, "Over the limit!", Toast.LENGTH_SHORT).show();
        }
        // Remove characters before the cursor until the text fits the limit
        while (InputUserInfoEnActivity.countLength(this.activity, s.toString()) > this.activity.maxLength) {
            // Deletes from just before selectionStart up to selectionEnd. With the cursor at 12
            // and no selection, index 11 is removed and both marks become 11; the loop repeats
            // until countLength no longer exceeds maxLength.
            s.delete(this.selectionStart - 1, this.selectionEnd);
            this.selectionStart--;
            this.selectionEnd--;
        }
        this.activity.bioEditText.setText(s);
        // Puts the cursor where trimming stopped.
        this.activity.bioEditText.setSelection(this.selectionStart);
        this.activity.bioEditText.addTextChangedListener(this.activity.bioWatcher);
    }
}
