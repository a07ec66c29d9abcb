/*
 * Builds a card that starts with a default title and empty content, then fills them from a
 * group-buy record loaded through PublicController. setData starts the request, and the success
 * path shows the dialog, so callers invoke setData rather than show. A failure only shows a toast
 * and the dialog stays hidden. The record is kept in a field so that a later tap on the order row
 * can pass its order id, number, title and content to onGoDetail.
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
import com.quaviren.dldp.bean.PinTuanDetailBean;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.utils.ToastTools;

/**
 * The user's group buy in the live room: loads its record, shows it, and hands the order to
 * onGoDetail.
 */
public class InGroupDialog extends Dialog implements View.OnClickListener {
    private TextView tv_title;
    private TextView tv_content;
    private TextView tv_detail;
    /**
     * This is null until a successful load, and it stays null when the response carries no
     * err_msg; onClick checks it before calling back.
     */
    private PinTuanDetailBean.ErrMsgBean record;
    private BargainingDialogCallBack callBack;

    public InGroupDialog(Context context, int theme) {
        super(context, theme);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        root.setMinimumWidth(pad * 16);
        tv_title = new TextView(context);
        tv_title.setGravity(Gravity.CENTER);
        tv_title.setText("我的拼团");
        tv_content = new TextView(context);
        tv_content.setPadding(0, pad, 0, pad);
        tv_detail = new TextView(context);
        tv_detail.setText("查看订单");
        TextView tv_close = new TextView(context);
        tv_close.setText("关闭");
        root.addView(tv_title);
        root.addView(tv_content);
        for (TextView tv : new TextView[]{tv_detail, tv_close}) {
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(0, pad / 2, 0, pad / 2);
            tv.setOnClickListener(this);
            root.addView(tv);
        }
        setContentView(root);
    }

    public static InGroupDialog getInstance(Context context) {
        return new InGroupDialog(context, R.style.MyDialog);
    }

    /**
     * Loads the group-buy record and shows the dialog when it arrives.
     */
    public void setData(String hd_id, String product_id, String live_id, String hd_detail) {
        // The result arrives in the anonymous callback, and the dialog is shown from there only
        // after the views are filled.
        new PublicController().get_spell_record(hd_id, product_id, hd_detail, new IServiece.IPTDetail() {
            @Override
            public void onSuccess(PinTuanDetailBean bean) {
                record = bean.getErr_msg();
                if (record != null) {
                    // A null title keeps the default heading set in the constructor. The content
                    // is set even when it is null, which clears it.
                    if (record.getErr_title() != null) {
                        tv_title.setText(record.getErr_title());
                    }
                    tv_content.setText(record.getErr_content());
                }
                // show runs even when record is null. The user then sees the default title with
                // empty content, and the order row only closes the dialog.
                show();
            }

            @Override
            public void onFailure(String msg) {
                // On failure the message is shown as a toast and show is never called.
                ToastTools.showShort(msg);
            }
        });
    }

    public void setSettingDialogCallBack(BargainingDialogCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onClick(View v) {
        // Both rows dismiss first. Only the order row, and only with a loaded record, goes on to
        // the callback, so the close row never reaches it.
        dismiss();
        if (v == tv_detail && record != null) {
            // The stored record's fields are passed as they are; err_title may be null here, as
            // the title check in onSuccess allows.
            callBack.onGoDetail(record.getOr_id(), record.getOr_no(), record.getErr_title(), record.getErr_content());
        }
    }

    public interface BargainingDialogCallBack {
        void onGoDetail(String or_id, String or_no, String err_title, String err_content);
    }
}
