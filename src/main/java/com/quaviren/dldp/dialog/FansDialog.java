/*
 * Builds a small card for a user already in a fans group, with a list row and a description row. A
 * tap on either row sends a code to the callback: 2 for the list row and 3 for the description
 * row. The dialog does not dismiss itself.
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
import com.quaviren.dldp.entity.Fans;

/**
 * Fans group of a user who has joined: fan list (2) or description (3).
 */
public class FansDialog extends Dialog implements View.OnClickListener {
    /**
     * This is kept as a field only so onClick can recognise the list row. The description row
     * needs no field because it is the only other view wired to the listener.
     */
    private TextView tv_list;
    private SettingDialogCallBack callBack;

    public FansDialog(Context context, int theme, Fans fans) {
        super(context, theme);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        root.setMinimumWidth(pad * 16);
        TextView tv_title = new TextView(context);
        tv_title.setGravity(Gravity.CENTER);
        tv_title.setText("已加入粉丝团");
        tv_list = new TextView(context);
        tv_list.setText("粉丝列表");
        TextView tv_desc = new TextView(context);
        tv_desc.setText("粉丝团说明");
        root.addView(tv_title);
        for (TextView tv : new TextView[]{tv_list, tv_desc}) {
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(0, pad / 2, 0, pad / 2);
            tv.setOnClickListener(this);
            root.addView(tv);
        }
        setContentView(root);
    }

    public static FansDialog getMyDialog(Context context, Fans fans) {
        return new FansDialog(context, R.style.MyDialog, fans);
    }

    public void setSettingDialogCallBack(SettingDialogCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onClick(View v) {
        // The code comes from an identity check against tv_list; any other view gives 3, and the
        // description row is the only other view with this listener.
        callBack.onActionClick(v == tv_list ? 2 : 3);
    }

    public interface SettingDialogCallBack {
        void onActionClick(int code);
    }
}
