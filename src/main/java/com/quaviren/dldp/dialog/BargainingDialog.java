/*
 * Builds a dialog in code with a title and two buttons. setData either shows it on the next
 * main-thread turn or first asks PublicController to start the bargain and shows it only on
 * success. Each outcome calls the OnProgress listener before any show. A press on either button
 * dismisses the dialog, and only the buy button passes hd_id to the callback.
 */
package com.quaviren.dldp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.utils.ToastTools;

/**
 * Bargain in the live room. With hd_detail "0" it first starts the bargain; then it shows, and
 * its buy button hands the bargain to onActionClick.
 */
public class BargainingDialog extends Dialog implements View.OnClickListener {
    private TextView tv_buy;
    private String hd_id;
    private OnProgress onProgress;
    private BargainingDialogCallBack callBack;

    public BargainingDialog(Context context, int theme) {
        super(context, theme);
        // 16 dp in pixels. For example, at density 2.0 pad is 32, so buttons get 16 px above and
        // below and the minimum width is 512 px.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        root.setMinimumWidth(pad * 16);
        TextView tv_title = new TextView(context);
        tv_title.setGravity(Gravity.CENTER);
        tv_title.setText("我的砍价");
        tv_buy = new TextView(context);
        tv_buy.setText("立即购买");
        TextView tv_close = new TextView(context);
        tv_close.setText("关闭");
        root.addView(tv_title);
        for (TextView tv : new TextView[]{tv_buy, tv_close}) {
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(0, pad / 2, 0, pad / 2);
            tv.setOnClickListener(this);
            root.addView(tv);
        }
        setContentView(root);
    }

    public static BargainingDialog getInstance(Context context) {
        return new BargainingDialog(context, R.style.MyDialog);
    }

    public void setData(String hd_id, String product_id, String hd_detail, String live_id) {
        this.hd_id = hd_id;
        // Any value other than "0", including null, skips the network call.
        if (!"0".equals(hd_detail)) {
            // Posted, so the caller's setOnProgress (set after setData) is in place.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    complete(true);
                }
            });
            return;
        }
        // product_id and live_id are only forwarded here; only hd_id is kept, for the buy button.
        new PublicController().user_start_bargaining(hd_id, product_id, live_id, new IServiece.IStartBargaining() {
            @Override
            public void onSuccess(String s) {
                complete(true);
            }

            @Override
            public void onFailure(String s) {
                // The server message is toasted and the listener still hears completion, but the
                // dialog stays hidden.
                ToastTools.showShort(s);
                complete(false);
            }
        });
    }

    /**
     * The listener runs before the dialog appears.
     */
    private void complete(boolean showDialog) {
        if (onProgress != null) {
            onProgress.onComplete();
        }
        if (showDialog) {
            show();
        }
    }

    public void setOnProgress(OnProgress onProgress) {
        this.onProgress = onProgress;
    }

    public void setOnbargainingDialogListener(BargainingDialogCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onClick(View v) {
        // Dismissed before the callback runs; the empty first argument is passed as is.
        dismiss();
        if (v == tv_buy) {
            callBack.onActionClick("", hd_id);
        }
    }

    public interface OnProgress {
        void onComplete();
    }

    public interface BargainingDialogCallBack {
        void onActionClick(String or_id, String hd_product_id);
    }
}
