/*
 * Builds a bottom sheet showing the balance, one tappable row per recharge grade, and a final row
 * for other ways to recharge. Every row is made by addRow, which dismisses the dialog and then
 * hands the row's type and amount to the callback. The callback must therefore be set before the
 * sheet is tapped.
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

import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.CoinGrade;

import java.util.List;

/**
 * Coin recharge sheet: balance, one row per recharge grade (type 1 with its amount) and a row
 * for other ways (type 2).
 */
public class CoinDialog extends Dialog {
    private SettingDialogCallBack callBack;

    public CoinDialog(Context context, int theme, List<CoinGrade.ErrMsgBean.RechargeListBean> lists, String coin, String coin_name) {
        super(context, theme);
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        TextView tv_coin = new TextView(context);
        // The balance and the unit name are joined with no separator, so a coin of "12" and a unit
        // of "coins" print as 12coins.
        tv_coin.setText("余额：" + coin + coin_name);
        root.addView(tv_coin);
        // Rows keep the list's order; an empty list leaves only the balance and the other-ways
        // row.
        for (final CoinGrade.ErrMsgBean.RechargeListBean item : lists) {
            addRow(root, pad, "充值 ￥" + item.getRecharge_money(), 1, item.getRecharge_money());
        }
        // The other-ways row passes type 2 with an empty money string, so callers tell it apart by
        // type, not by amount.
        addRow(root, pad, "其他充值方式", 2, "");
        setContentView(root);
        Window window = getWindow();
        // Bottom gravity plus full width and wrap-content height turn the dialog into a sheet
        // along the lower edge of the screen; the layout is set after setContentView.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Each row captures its own type and money in its listener, so this one helper serves both the
     * grade rows and the other-ways row.
     */
    private void addRow(LinearLayout root, int pad, String text, final int type, final String money) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setPadding(0, pad / 2, 0, pad / 2);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is dismissed before the callback runs, so the callback sees it already
                // closing.
                dismiss();
                callBack.onActionClick(type, money);
            }
        });
        root.addView(tv);
    }

    public static CoinDialog getMyDialog(Context context, List<CoinGrade.ErrMsgBean.RechargeListBean> lists, String coin, String coin_name) {
        return new CoinDialog(context, R.style.MyDialog, lists, coin, coin_name);
    }

    public void setSettingDialogCallBack(SettingDialogCallBack callBack) {
        this.callBack = callBack;
    }

    public interface SettingDialogCallBack {
        void onActionClick(int type, String money);
    }
}
