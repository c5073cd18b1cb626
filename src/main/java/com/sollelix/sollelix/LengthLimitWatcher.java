/*
 * Keeps the name input within the activity's maxLength, as measured by its calculateLength. After
 * each edit it trims characters before the cursor and shows a toast when the limit is passed.
 */
package com.sollelix.sollelix;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

class LengthLimitWatcher
  implements TextWatcher
{
  private int selStart;
  private int selEnd;
  final InputUserInfoActivity activity;

  LengthLimitWatcher(InputUserInfoActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void afterTextChanged(Editable editable)
  {
    selStart = activity.nameInput.getSelectionStart();
    selEnd = activity.nameInput.getSelectionEnd();
    // With activity.textWatcher detached, the setText below does not notify it; it is attached
    // again at the end.
    activity.nameInput.removeTextChangedListener(this.activity.textWatcher);
    if (this.activity.calculateLength(editable.toString()) > this.activity.maxLength)
    {
      Toast.makeText(this.activity, "超過限制了！", Toast.LENGTH_SHORT).show();
    }
    while (this.activity.calculateLength(editable.toString()) > this.activity.maxLength)
    {
      // Each pass deletes from one before the selection start up to the selection end, then moves
      // both left; for example, a cursor at 12 removes index 11 and ends at 11.
      editable.delete(this.selStart - 1, this.selEnd);
      this.selStart = (-1 + this.selStart);
      this.selEnd = (-1 + this.selEnd);
    }
    this.activity.nameInput.setText(editable);
    this.activity.nameInput.setSelection(this.selStart);
    this.activity.nameInput.addTextChangedListener(this.activity.textWatcher);
  }

  @Override
  public void beforeTextChanged(CharSequence sequence, int start, int count, int after)
  {
  }

  @Override
  public void onTextChanged(CharSequence sequence, int start, int before, int count)
  {
  }
}
