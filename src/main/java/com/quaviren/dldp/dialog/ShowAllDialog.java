/*
 * Builds a card that lists every helper from the given list in a RecyclerView backed by
 * KanTeamRvAdap, with the count in the title and a close row below. The close row sends position 0
 * to the callback, and the dialog does not dismiss itself.
 */
package com.quaviren.dldp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.adapter.KanTeamRvAdap;
import com.quaviren.dldp.entity.BarginDetailModal;

import java.util.List;

/**
 * Every friend who helped cut the price; closing calls back position 0.
 */
public class ShowAllDialog extends Dialog implements View.OnClickListener {
    private SettingDialogCallBack callBack;

    /**
     * Takes an Activity rather than a plain Context; the same Activity is handed to KanTeamRvAdap.
     */
    public ShowAllDialog(Activity context, int theme, List<BarginDetailModal.KanuserListBean> lists) {
        super(context, theme);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        root.setMinimumWidth(pad * 16);
        TextView tv_title = new TextView(context);
        tv_title.setGravity(Gravity.CENTER);
        // The count is lists.size(), so a null list throws here; an empty list shows 0 and an
        // empty list area.
        tv_title.setText("砍价亲友团（" + lists.size() + "）");
        RecyclerView rv = new RecyclerView(context);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(new KanTeamRvAdap(context, lists));
        TextView tv_close = new TextView(context);
        tv_close.setGravity(Gravity.CENTER);
        tv_close.setText("关闭");
        tv_close.setOnClickListener(this);
        root.addView(tv_title);
        // The list is fixed at half the screen height in pixels, for example 1200 of 2400, however
        // few or many helpers there are; longer lists scroll within that height.
        root.addView(rv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                context.getResources().getDisplayMetrics().heightPixels / 2));
        root.addView(tv_close);
        setContentView(root);
    }

    public static ShowAllDialog getMyDialog(Activity context, List<BarginDetailModal.KanuserListBean> lists) {
        return new ShowAllDialog(context, R.style.MyDialog, lists);
    }

    public void setSettingDialogCallBack(SettingDialogCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onClick(View v) {
        // The close row is the only view wired to this listener, so 0 here always means close.
        callBack.onActionClick(0);
    }

    public interface SettingDialogCallBack {
        void onActionClick(int position);
    }
}
