package com.quaviren.dldp.utils;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView with static text helpers.
 */
public class AutoLineTextView extends TextView {

    public AutoLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Strikes the text through (old price).
     */
    public static void addLine(TextView textView) {
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * At most two lines, ending in "..." when longer.
     */
    public static void setTwoMiss(TextView textView) {
        textView.setMaxLines(2);
        textView.setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * Shows text + colorText, with colorText in the given colour.
     */
    public static void setSomeColor(TextView textView, int color, String text, String colorText) {
        if (text == null) text = "";
        if (colorText == null) colorText = "";
        SpannableString string = new SpannableString(text + colorText);
        string.setSpan(new ForegroundColorSpan(color), text.length(), string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(string);
    }
}
