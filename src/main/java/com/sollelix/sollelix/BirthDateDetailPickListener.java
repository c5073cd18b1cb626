/*
 * Turns a date chosen in the picker into the activity's birthday Date, and shows it as yyyy-MM-dd
 * followed by its star sign.
 */
package com.sollelix.sollelix;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.sollelix.sollelix.util.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;

class BirthDateDetailPickListener
        implements DatePickerDialog.OnDateSetListener
{
    final InputUserDetailActivity activity;

    BirthDateDetailPickListener(InputUserDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth)
    {
        // DatePicker months are zero-based, hence month + 1; for example, 1990, 4, 7 gives
        // "1990-05-07".
        String date = new StringBuilder(String.valueOf(year)).append("-").append(DateUtils.padTwoDigits(month + 1)).append("-").append(DateUtils.padTwoDigits(dayOfMonth)).toString();
        // getStarSign is given the one-based month, so the example above passes 5 and 7.
        String starSign = InputUserDetailActivity.getStarSign(month + 1, dayOfMonth);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try
        {
            // If parsing fails, birthday keeps its previous value, but the text below is still
            // updated.
            this.activity.birthday = format.parse(date);
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }
        this.activity.birthdayView.setGravity(21);
        this.activity.birthdayView.setText(new StringBuilder(String.valueOf(date)).append(" ").append(starSign).toString());
    }
}
