/*
 * Builds a card that shows a fans-group description under a fixed title, with a back row that
 * sends code 1 to the callback. The dialog does not dismiss itself, so the caller closes it.
 */
package com.quaviren.dldp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaviren.dldp.R;

/**
 * Fans-group description; the button calls back 1 to return to the dialog it came from.
 */
public class FansSmDialog extends Dialog implements View.OnClickListener {
    private SettingDialogCallBack callBack;

    public FansSmDialog(Context context, int theme, String description) {
        super(context, theme);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        root.setMinimumWidth(pad * 16);
        TextView tv_title = new TextView(context);
        tv_title.setGravity(Gravity.CENTER);
        tv_title.setText("粉丝团说明");
        TextView tv_content = new TextView(context);
        tv_content.setPadding(0, pad, 0, pad);
        // The description is shown as plain text exactly as passed; null leaves the content area
        // empty.
        tv_content.setText(description);
        TextView tv_back = new TextView(context);
        tv_back.setGravity(Gravity.CENTER);
        tv_back.setText("返回");
        tv_back.setOnClickListener(this);
        root.addView(tv_title);
        root.addView(tv_content);
        root.addView(tv_back);
        setContentView(root);
    }

    public static FansSmDialog getMyDialog(Context context, String description) {
        return new FansSmDialog(context, R.style.MyDialog, description);
    }

    public void setSettingDialogCallBack(SettingDialogCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onClick(View v) {
        // Only the back row has a listener, so 1 is the only value this dialog sends;
        // setSettingDialogCallBack must run before the back row is tapped.
        callBack.onActionClick(1);
    }

    public interface SettingDialogCallBack {
        void onActionClick(int code);
    }
}
