/*
 * Builds a card titled with the anchor's name that shows the fan total and a scrolling column of
 * fan rows, each an avatar loaded with Glide beside a nickname. The state passed to the
 * constructor is stored and sent back unchanged, together with type 1, when back is tapped. The
 * dialog does not dismiss itself on back.
 */
package com.quaviren.dldp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.FansList;

import java.util.List;

/**
 * Anchor's fans group: its size and each fan (avatar and name); back calls (1, state) so the caller
 * returns to the dialog it came from.
 */
public class FansListDialog extends Dialog implements View.OnClickListener {
    /**
     * This dialog treats state as opaque: it is set once in the constructor and only echoed back
     * in onClick.
     */
    private int state;
    private SettingDialogCallBack callBack;

    public FansListDialog(Context context, int theme, List<FansList.ErrMsgBean.FansListBean> fans_list, int fans_num, String anchorName, int state) {
        super(context, theme);
        this.state = state;
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        root.setMinimumWidth(pad * 16);
        TextView tv_title = new TextView(context);
        tv_title.setGravity(Gravity.CENTER);
        tv_title.setText(anchorName + "的粉丝团");
        TextView tv_num = new TextView(context);
        tv_num.setGravity(Gravity.CENTER);
        tv_num.setPadding(0, pad, 0, pad);
        // fans_num is the count passed in, not fans_list.size(), so the total can differ from the
        // rows shown, for example 120 fans with 20 rows loaded.
        tv_num.setText("共" + fans_num + "位粉丝");
        // One row a fan; the rows scroll once they outgrow the screen.
        LinearLayout ll_fans = new LinearLayout(context);
        ll_fans.setOrientation(LinearLayout.VERTICAL);
        // A null list is treated like an empty one: there are no rows, but the title, the count
        // and the back button still appear.
        if (fans_list != null) {
            for (FansList.ErrMsgBean.FansListBean fan : fans_list) {
                LinearLayout row = new LinearLayout(context);
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setPadding(0, pad / 4, 0, pad / 4);
                ImageView iv_avatar = new ImageView(context);
                Glide.with(context).load(fan.getAvatar()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(iv_avatar);
                TextView tv_name = new TextView(context);
                tv_name.setPadding(pad / 2, 0, 0, 0);
                tv_name.setText(fan.getNickname());
                // Avatars are 2*pad square; at density 3.0 pad is 48 px, which gives 96 px images.
                row.addView(iv_avatar, new LinearLayout.LayoutParams(pad * 2, pad * 2));
                row.addView(tv_name);
                ll_fans.addView(row);
            }
        }
        ScrollView sv_fans = new ScrollView(context);
        sv_fans.addView(ll_fans);
        TextView tv_back = new TextView(context);
        tv_back.setGravity(Gravity.CENTER);
        tv_back.setPadding(0, pad / 2, 0, 0);
        tv_back.setText("返回");
        tv_back.setOnClickListener(this);
        root.addView(tv_title);
        root.addView(tv_num);
        // A height of 0 with weight 1 lets the scroll view take only the height left after the
        // title, the count and the back row, so a long list scrolls instead of pushing back off
        // the card.
        root.addView(sv_fans, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(tv_back);
        setContentView(root);
    }

    public static FansListDialog getMyDialog(Context context, List<FansList.ErrMsgBean.FansListBean> fans_list, int fans_num, String anchorName, int state) {
        return new FansListDialog(context, R.style.MyDialog, fans_list, fans_num, anchorName, state);
    }

    public void setSettingDialogCallBack(SettingDialogCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onClick(View v) {
        // Type 1 is the only type sent, and state is fixed at construction, so a given dialog
        // always reports the same pair.
        callBack.onActionClick(1, state);
    }

    public interface SettingDialogCallBack {
        void onActionClick(int type, int code);
    }
}
