/*
 * Stand-in for the phone field library's phone input (the number is its text): a plain EditText.
 */
package com.github.ialokim.phonefield;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A bare EditText in this stub, unlike the library, whose layout puts a country picker beside the
 * number field.
 */
public class PhoneInputLayout extends EditText {
    public PhoneInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
