/*
 * Turns a date picked in a DatePickerDialog into InputUserInfoActivity's birthday Date and a label
 * that joins the date string and the formatMonthDay text with one space.
 */
package com.sollelix.sollelix;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.sollelix.sollelix.util.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;

class BirthDatePickListener implements DatePickerDialog.OnDateSetListener {
    final InputUserInfoActivity activity;

    BirthDatePickListener(InputUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // The 0-based DatePicker month is raised by one, so monthOfYear 0 with day 9 becomes month
        // 1, day 9 both here and in the formatMonthDay call.
        String birthdayStr = String.valueOf(year) + "-" + DateUtils.padTwoDigits(monthOfYear + 1) + "-" + DateUtils.padTwoDigits(dayOfMonth);
        String horoscope = InputUserInfoActivity.formatMonthDay(monthOfYear + 1, dayOfMonth);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // On a ParseException the trace is printed and birthday is left as it was, yet the view
        // text is still updated.
        try {
            this.activity.birthday = dateFormat.parse(birthdayStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // 21 right-aligns and vertically centres the text (RIGHT 5 | CENTER_VERTICAL 16).
        this.activity.birthdayView.setGravity(21);
        this.activity.birthdayView.setText(String.valueOf(birthdayStr) + " " + horoscope);
    }
}
