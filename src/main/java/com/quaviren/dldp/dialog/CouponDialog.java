/*
 * Builds a bottom sheet that lists the coupons of the first inner list as plain text rows, with a
 * tick on chosen ones. A row tap sends the row index to onActionClick, and the close row calls
 * onClick. The dialog dismisses itself on neither, and the callback must be set before any tap.
 */
package com.quaviren.dldp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.CouponBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Coupon choice for the order: rows of the first group (the chosen one ticked); a row calls
 * onActionClick(position), the close button onClick().
 */
public class CouponDialog extends Dialog implements View.OnClickListener {
    private SettingDialogCallBack callBack;

    public CouponDialog(Context context, int theme, List<List<CouponBean>> couponList) {
        super(context, theme);
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        TextView tv_title = new TextView(context);
        tv_title.setGravity(Gravity.CENTER);
        tv_title.setPadding(pad, pad, pad, pad);
        tv_title.setText("选择优惠券");
        List<String> rows = new ArrayList<>();
        // Only couponList.get(0) is read. An empty outer list makes get throw
        // IndexOutOfBoundsException, while an empty first group just gives no rows.
        for (CouponBean bean : couponList.get(0)) {
            // Each row is a tick when chosen, then the name and the face value separated by two
            // spaces; a chosen coupon named A worth 10 reads "✓ A  10".
            rows.add((bean.isChoose() ? "✓ " : "") + bean.getCname() + "  " + bean.getFace_money());
        }
        ListView listView = new ListView(context);
        // The row strings are built once here, so later changes to the beans' choose flags do not
        // change what this dialog shows.
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, rows));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes rows, which follow the order of couponList.get(0), so the index
                // maps straight back to that group.
                callBack.onActionClick(position);
            }
        });
        TextView tv_close = new TextView(context);
        tv_close.setGravity(Gravity.CENTER);
        tv_close.setPadding(pad, pad, pad, pad);
        tv_close.setText("关闭");
        tv_close.setOnClickListener(this);
        root.addView(tv_title);
        root.addView(listView);
        root.addView(tv_close);
        setContentView(root);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public static CouponDialog getInstance(Context context, List<List<CouponBean>> couponList) {
        return new CouponDialog(context, R.style.MyDialog, couponList);
    }

    public void setSettingDialogCallBack(SettingDialogCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onClick(View v) {
        callBack.onClick();
    }

    public interface SettingDialogCallBack {
        void onActionClick(int position);

        void onClick();
    }
}
