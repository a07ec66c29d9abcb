/*
 * Builds a bottom sheet for choosing a payment method: a title, a reason line shown only when type
 * is 0, a RecyclerView of methods filled by ConfirmAdapter, and a cancel row. Row taps reach the
 * callback only when type is 1, and they pass the adapter position. The cancel row always reports
 * -1. Neither path dismisses the dialog, so the caller closes it after handling the code.
 */
package com.quaviren.dldp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quaviren.dldp.R;
import com.quaviren.dldp.adapter.ConfirmAdapter;
import com.quaviren.dldp.entity.OrderPayPayListVo;

import java.util.List;

/**
 * Payment method choice. type 1: a row calls back its position; type 0: payment is blocked,
 * detail says why. Closing calls back -1.
 */
public class ConfirmDialog extends Dialog implements View.OnClickListener {
    private SettingDialogCallBack callBack;

    public ConfirmDialog(Context context, int theme, List<OrderPayPayListVo> list, final int type, String detail, int show) {
        super(context, theme);
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        TextView tv_title = new TextView(context);
        tv_title.setGravity(Gravity.CENTER);
        tv_title.setPadding(pad, pad, pad, pad);
        tv_title.setText("选择支付方式");
        TextView tv_detail = new TextView(context);
        tv_detail.setPadding(pad, 0, pad, 0);
        tv_detail.setText(detail);
        // Only type 0 reveals the detail text; any other type hides it with GONE so it takes no
        // space.
        tv_detail.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        RecyclerView rv = new RecyclerView(context);
        rv.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is given the list as passed and uses confirm_dialog_item for each row.
        ConfirmAdapter adapter = new ConfirmAdapter(context, R.layout.confirm_dialog_item, list);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // type is captured as final at construction, so with type 0, or any value other
                // than 1, row taps do nothing and the user can only cancel.
                if (type == 1) {
                    // position is the adapter index, so the caller maps it back into the same list
                    // it passed in; 0 is the first method.
                    callBack.onActionClick(position);
                }
            }
        });
        rv.setAdapter(adapter);
        TextView tv_close = new TextView(context);
        tv_close.setGravity(Gravity.CENTER);
        tv_close.setPadding(pad, pad, pad, pad);
        tv_close.setText("取消");
        tv_close.setOnClickListener(this);
        root.addView(tv_title);
        root.addView(tv_detail);
        root.addView(rv);
        root.addView(tv_close);
        setContentView(root);
        Window window = getWindow();
        // Same bottom-sheet setup as the other sheets: full width, wrap-content height, anchored
        // to the bottom edge.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public static ConfirmDialog getInstance(Context context, List<OrderPayPayListVo> list, int type, String detail, int show) {
        return new ConfirmDialog(context, R.style.MyDialog, list, type, detail, show);
    }

    public void setSettingDialogCallBack(SettingDialogCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onClick(View v) {
        // -1 can never be a row position, so the caller can tell a cancel from a choice.
        callBack.onActionClick(-1);
    }

    public interface SettingDialogCallBack {
        void onActionClick(int position);
    }
}
