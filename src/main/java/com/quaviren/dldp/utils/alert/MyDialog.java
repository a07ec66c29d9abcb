/*
 * A centered prompt built in code: a title, a message and a row of cancel and ok buttons of equal
 * width. Callers set the texts through the setters and may hide cancel; a tap on ok calls Ok and
 * any other tap calls Cancel. The dialog does not dismiss itself, and the listener must be set
 * before a button is tapped.
 */
package com.quaviren.dldp.utils.alert;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaviren.dldp.R;

/**
 * Prompt with a title, a message and cancel/ok buttons.
 */
public class MyDialog extends Dialog implements View.OnClickListener {
    private TextView tv_title;
    private TextView tv_content;
    private TextView btn_cancel;
    private TextView btn_ok;
    public OnResultListener mListener;

    public MyDialog(Context context, int theme) {
        super(context, theme);
        init(context);
    }

    private void init(Context context) {
        // 16dp in pixels; at density 2 pad is 32px and the minimum width, pad * 16, is 512px.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        root.setMinimumWidth(pad * 16);
        tv_title = new TextView(context);
        tv_title.setGravity(Gravity.CENTER);
        tv_title.setTextSize(17);
        tv_content = new TextView(context);
        tv_content.setGravity(Gravity.CENTER);
        // Vertical padding only, spacing the message from the title and the buttons.
        tv_content.setPadding(0, pad, 0, pad);
        LinearLayout buttons = new LinearLayout(context);
        btn_cancel = new TextView(context);
        btn_cancel.setText(R.string.dialog_quxiao);
        btn_ok = new TextView(context);
        btn_ok.setText("确定");
        for (TextView tv : new TextView[]{btn_cancel, btn_ok}) {
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(0, pad / 2, 0, pad / 2);
            tv.setOnClickListener(this);
            // Zero width with weight 1 splits the row evenly; a GONE button takes no share, so ok
            // then fills the row.
            buttons.addView(tv, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(tv_title);
        root.addView(tv_content);
        root.addView(buttons);
        setContentView(root);
    }

    public void setTextTitle(String title) {
        tv_title.setText(title);
    }

    public void setTextContent(String content) {
        tv_content.setText(content);
    }

    /**
     * Sets the cancel button's text, whatever the method name suggests.
     */
    public void setButtonContent(String text) {
        btn_cancel.setText(text);
    }

    public void setButtonOk(String text) {
        btn_ok.setText(text);
    }

    /**
     * true hides the cancel button.
     */
    public void setOnlyOk(boolean onlyOk) {
        btn_cancel.setVisibility(onlyOk ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v == btn_ok) {
            mListener.Ok();
        } else {
            mListener.Cancel();
        }
    }

    public void setOnResultListener(OnResultListener onResultListener) {
        mListener = onResultListener;
    }

    public interface OnResultListener {
        public void Ok();

        public void Cancel();
    }
}
