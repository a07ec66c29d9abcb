/*
 * Lays out, in code, a white vertical panel with a loaded icon, the given name plus a fixed
 * suffix, a fan count and three tappable labels, then turns each tap into a code for the caller.
 * The constructor registers the dialog itself as each label's click listener, and onClick hands
 * the code to the callback given to setSettingDialogCallBack.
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
import com.quaviren.dldp.entity.UnFans;

/**
 * Fans group of a user who has not joined: join (1), fan list (2) or description (3).
 */
public class UnFansDialog extends Dialog implements View.OnClickListener {
    /**
     * Kept only so onClick can tell taps apart by identity; the description label is the fallback
     * case and needs no field.
     */
    private TextView tv_join;
    private TextView tv_list;
    private SettingDialogCallBack callBack;

    public UnFansDialog(Context context, int theme, UnFans unFans, String name, String icon) {
        super(context, theme);
        // 16 dp in pixels, truncated: at density 2.0 it is 32, giving a 96 px square icon, a 512
        // px minimum width and 16 px above and below each label.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        root.setMinimumWidth(pad * 16);
        ImageView iv_icon = new ImageView(context);
        Glide.with(context).load(icon).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(iv_icon);
        TextView tv_name = new TextView(context);
        tv_name.setText(name + "的粉丝团");
        TextView tv_num = new TextView(context);
        // unFans must not be null; only a missing err_msg falls back to a count of 0.
        tv_num.setText("粉丝 " + (unFans.getErr_msg() != null ? unFans.getErr_msg().getFans_num() : 0));
        tv_join = new TextView(context);
        tv_join.setText("加入粉丝团");
        tv_list = new TextView(context);
        tv_list.setText("粉丝列表");
        TextView tv_desc = new TextView(context);
        tv_desc.setText("粉丝团说明");
        root.addView(iv_icon, new LinearLayout.LayoutParams(pad * 3, pad * 3));
        root.addView(tv_name);
        root.addView(tv_num);
        for (TextView tv : new TextView[]{tv_join, tv_list, tv_desc}) {
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(0, pad / 2, 0, pad / 2);
            tv.setOnClickListener(this);
            root.addView(tv);
        }
        setContentView(root);
    }

    public static UnFansDialog getMyDialog(Context context, UnFans unFans, String name, String icon) {
        return new UnFansDialog(context, R.style.MyDialog, unFans, name, icon);
    }

    public void setSettingDialogCallBack(SettingDialogCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onClick(View v) {
        // Set the callback before the dialog can be tapped, since it is called here without a null
        // check.
        callBack.onActionClick(v == tv_join ? 1 : v == tv_list ? 2 : 3);
    }

    public interface SettingDialogCallBack {
        void onActionClick(int code);
    }
}
