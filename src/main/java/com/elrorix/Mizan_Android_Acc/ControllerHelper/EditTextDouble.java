package com.elrorix.Mizan_Android_Acc.ControllerHelper;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

import com.elrorix.Mizan_Android_Acc.helper.NumberString;

/**
 * A number field: the text is read and written through NumberString, so an empty or malformed text
 * reads as 0.
 */
public class EditTextDouble extends EditText {
    public EditTextDouble(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The keypad allows a sign and a decimal point, so negative and fractional amounts can be
        // typed.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
    }

    public double getValue() {
        return NumberString.ToDouble(getText().toString());
    }

    /**
     * A null value shows as 0.
     */
    public void setValue(Double value) {
        setText(NumberString.ToString(value));
    }
}
