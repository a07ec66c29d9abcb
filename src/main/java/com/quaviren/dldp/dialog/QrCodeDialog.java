/*
 * Builds a card that loads the QR image from the code address with Glide and shows the card number
 * below it. The whole root view is clickable, and a tap dismisses the dialog and then sends type 0
 * with an empty result to the callback.
 */
package com.quaviren.dldp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;

/**
 * Write-off QR code: the code image from its address and the card number under it; a tap closes.
 */
public class QrCodeDialog extends Dialog implements View.OnClickListener {
    private SettingDialogCallBack callBack;

    public QrCodeDialog(Context context, int theme, int size, String code, String cardno) {
        super(context, theme);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        // The listener sits on the root, so a tap on the image, the number or the padding closes
        // the dialog.
        root.setOnClickListener(this);
        ImageView iv_code = new ImageView(context);
        Glide.with(context).load(code).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(iv_code);
        TextView tv_cardno = new TextView(context);
        tv_cardno.setText(cardno);
        // The image is a fixed 12*pad square, 192 px at density 1.0, whatever the size of the
        // loaded image.
        root.addView(iv_code, new LinearLayout.LayoutParams(pad * 12, pad * 12));
        root.addView(tv_cardno);
        setContentView(root);
    }

    public static QrCodeDialog getMyDialog(Context context, int size, String code, String cardno) {
        return new QrCodeDialog(context, R.style.MyDialog, size, code, cardno);
    }

    public void setSettingDialogCallBack(SettingDialogCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onClick(View v) {
        dismiss();
        // Type 0 with an empty string is the only pair this dialog ever sends.
        callBack.onActionClick(0, "");
    }

    public interface SettingDialogCallBack {
        void onActionClick(int type, String result);
    }
}
