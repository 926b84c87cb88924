package com.elrorix.Mizan_Android_Acc.ControllerHelper;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import com.elrorix.Mizan_Android_Acc.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A date field shown as dd/MM/yyyy. It is not typed into: a tap opens a date picker, whose Clear
 * button empties the field. The date may be null.
 */
public class EditTextDate extends EditText {
    private Date MyDate;

    public EditTextDate(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Not focusable, so a tap fires the click listener instead of opening the keyboard. The
        // text changes only through setMyDate.
        setFocusable(false);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowDatePicker();
            }
        });
    }

    /**
     * Starts from the field's date, or today; picking keeps the time of day of that start.
     */
    private void ShowDatePicker() {
        final Calendar calendar = Calendar.getInstance();
        if (MyDate != null) {
            calendar.setTime(MyDate);
        }
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Only year, month and day are replaced, so the time of day from the start
                // calendar is kept. The month is zero-based, as Calendar expects.
                calendar.set(year, month, dayOfMonth);
                setMyDate(calendar.getTime());
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setButton(DialogInterface.BUTTON_NEUTRAL, getContext().getString(R.string.date_clear), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setMyDate(null);
            }
        });
        datePickerDialog.show();
    }

    public Date getMyDate() {
        return MyDate;
    }

    public void setMyDate(Date date) {
        MyDate = date;
        if (date == null) {
            setText("");
        } else {
            // Locale.US keeps the digits Latin whatever the device locale is.
            setText(new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(date));
        }
    }
}
