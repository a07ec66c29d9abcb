/*
 * Builds an anchor profile card in code: a close mark, the avatar loaded by Glide, the nickname,
 * the fan count, and rows for following and for the home page. The constructor wires the close
 * mark, the follow row and the home row to the dialog itself. onClick turns the tapped view into
 * an action code for the callback, so setSettingDialogCallBack must run before any tap. The dialog
 * does not dismiss itself; the caller decides what each code does.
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
 * Anchor card: close (1), follow (2, shown while sub is 0) or open the home page (3).
 */
public class CareAnchorDialog extends Dialog implements View.OnClickListener {
    private TextView tv_close;
    private TextView tv_care;
    private SettingDialogCallBack callBack;

    public CareAnchorDialog(Context context, int theme, int sub, String avatar, String nickName, int fansNum) {
        super(context, theme);
        // pad is 16dp converted to pixels and truncated; at density 2.0 it is 32 px, which makes
        // the avatar 128 px square and the minimum width 512 px.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        root.setMinimumWidth(pad * 16);
        tv_close = new TextView(context);
        tv_close.setText("×");
        tv_close.setOnClickListener(this);
        ImageView iv_avatar = new ImageView(context);
        Glide.with(context).load(avatar).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(iv_avatar);
        TextView tv_name = new TextView(context);
        tv_name.setText(nickName);
        TextView tv_fans = new TextView(context);
        tv_fans.setText("粉丝 " + fansNum);
        tv_care = new TextView(context);
        tv_care.setText("关注");
        // Only sub equal to 1 hides the follow row, with GONE so it takes no space; any other
        // value leaves the row visible, not just 0.
        tv_care.setVisibility(sub == 1 ? View.GONE : View.VISIBLE);
        TextView tv_home = new TextView(context);
        tv_home.setText("主页");
        root.addView(tv_close, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(iv_avatar, new LinearLayout.LayoutParams(pad * 4, pad * 4));
        root.addView(tv_name);
        root.addView(tv_fans);
        for (TextView tv : new TextView[]{tv_care, tv_home}) {
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(0, pad / 2, 0, pad / 2);
            tv.setOnClickListener(this);
            root.addView(tv);
        }
        setContentView(root);
    }

    public static CareAnchorDialog getMyDialog(Context context, int sub, String avatar, String nickName, int fansNum) {
        return new CareAnchorDialog(context, R.style.MyDialog, sub, avatar, nickName, fansNum);
    }

    public void setSettingDialogCallBack(SettingDialogCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onClick(View v) {
        // The code comes from identity checks: the close mark gives 1 and the follow row gives 2.
        // Any other view gives 3, and the home row is the only other view with this listener.
        callBack.onActionClick(v == tv_close ? 1 : v == tv_care ? 2 : 3);
    }

    public interface SettingDialogCallBack {
        void onActionClick(int isyes);
    }
}
