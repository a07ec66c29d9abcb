/*
 * Makes a digits-only masked input capped at textLength characters. It forwards the whole text
 * after every edit to an optional listener, so a caller can act when the length reaches
 * getTextLength.
 */
package com.quaviren.dldp.utils;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Numeric password field of a fixed length; reports every change of its text.
 */
public class PwdEditText extends EditText {

    /**
     * Read only in the constructor's filter, so the cap is fixed at 6.
     */
    private int textLength = 6;
    private OnTextChangeListener onTextChangeListener;

    public PwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The number class with the password variation gives a digit keypad with masked
        // characters.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Longer input is cut off; pasting "12345678" leaves "123456".
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(textLength)});
        // afterTextChanged fires for typing, deleting and setText alike.
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Passes the whole current text, not the change.
                if (onTextChangeListener != null) {
                    onTextChangeListener.onTextChange(s.toString());
                }
            }
        });
    }

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    /**
     * Null removes the listener.
     */
    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }

    public int getTextLength() {
        return textLength;
    }

    /**
     * This also fires the listener with an empty string.
     */
    public void clearText() {
        setText("");
    }
}
