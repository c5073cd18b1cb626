/*
 * Turns a date picked in a DatePickerDialog into the English activity's birthday Date, then labels
 * birthdayView with that date followed by the string from InputUserInfoEnActivity.formatMonthDay.
 */
package com.sollelix.sollelix;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.sollelix.sollelix.util.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;

class BirthDateEnPickListener implements DatePickerDialog.OnDateSetListener {
    final InputUserInfoEnActivity activity;

    BirthDateEnPickListener(InputUserInfoEnActivity activity) {
        this.activity = activity;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // DatePicker months run 0 to 11, so one is added. Picking monthOfYear 11, day 3 of 1990
        // gives year 1990, month 12, day 3, and that same 1-based month feeds formatMonthDay.
        String birthdayStr = String.valueOf(year) + "-" + DateUtils.padTwoDigits(monthOfYear + 1) + "-" + DateUtils.padTwoDigits(dayOfMonth);
        String horoscope = InputUserInfoEnActivity.formatMonthDay(monthOfYear + 1, dayOfMonth);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // If parsing fails, only the stack trace is printed: birthday keeps its earlier value and
        // the label below is still written.
        try {
            this.activity.birthday = dateFormat.parse(birthdayStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Gravity 21 is RIGHT (5) plus CENTER_VERTICAL (16).
        this.activity.birthdayView.setGravity(21);
        this.activity.birthdayView.setText(String.valueOf(birthdayStr) + " " + horoscope);
    }
}
