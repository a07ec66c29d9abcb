/*
 * Builds a card with a numeric text field and cancel and confirm buttons side by side. onClick
 * reads the field only for the confirm button and sends the parsed count to the callback. The
 * dialog does not dismiss itself.
 */
package com.quaviren.dldp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaviren.dldp.R;

/**
 * Asks for a custom gift count; calls back 0 on cancel, else the count entered.
 */
public class OtherDialog extends Dialog implements View.OnClickListener {
    private EditText et_num;
    private TextView tv_ok;
    private SettingDialogCallBack callBack;

    public OtherDialog(Context context, int theme) {
        super(context, theme);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        root.setMinimumWidth(pad * 16);
        et_num = new EditText(context);
        et_num.setHint("请输入礼物数量");
        // TYPE_CLASS_NUMBER limits the keyboard to digits, but the text can still be empty or too
        // large for an int.
        et_num.setInputType(InputType.TYPE_CLASS_NUMBER);
        LinearLayout buttons = new LinearLayout(context);
        TextView tv_cancel = new TextView(context);
        tv_cancel.setText("取消");
        tv_ok = new TextView(context);
        tv_ok.setText("确定");
        for (TextView tv : new TextView[]{tv_cancel, tv_ok}) {
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(0, pad / 2, 0, pad / 2);
            tv.setOnClickListener(this);
            // A width of 0 with weight 1 gives each button half of the row's width.
            buttons.addView(tv, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(et_num);
        root.addView(buttons);
        setContentView(root);
    }

    public static OtherDialog getMyDialog(Context context) {
        return new OtherDialog(context, R.style.MyDialog);
    }

    public void setSettingDialogCallBack(SettingDialogCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onClick(View v) {
        // num starts at 0, so the cancel button sends 0 without reading the field.
        int num = 0;
        if (v == tv_ok) {
            try {
                // Empty text, or digits above Integer.MAX_VALUE such as 3000000000, throw
                // NumberFormatException and fall back to 0. An entry of 0 also gives 0, so the
                // callback sees cancel, blank and unusable input all as 0.
                num = Integer.parseInt(et_num.getText().toString());
            } catch (NumberFormatException e) {
                num = 0;
            }
        }
        callBack.onActionClick(num);
    }

    public interface SettingDialogCallBack {
        void onActionClick(int isyes);
    }
}
