/*
 * Builds a dialog in code: a title naming the level being chosen and a list of area names half the
 * screen tall. Taps go to the OnResultListener: a list tap gives the position, which indexes the
 * list passed in because names are added in its order, and a tap on the title reports Cancel. The
 * dialog never dismisses itself, and setOnResultListener must be called before any tap since
 * mListener is used unchecked.
 */
package com.quaviren.dldp.utils.alert;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.quaviren.dldp.utils.address.AreaVo;

import java.util.ArrayList;
import java.util.List;

/**
 * List of provinces (type 1), cities (2) or districts (3) to pick one from.
 */
public class AlertDialogAddress extends Dialog implements View.OnClickListener {
    public OnResultListener mListener;

    public AlertDialogAddress(Context context, int theme, List<AreaVo> list, int type) {
        super(context, theme);
        init(context, list, type);
    }

    private void init(Context context, List<AreaVo> list, int type) {
        // 12dp converted to pixels, truncated toward zero.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        TextView title = new TextView(context);
        title.setPadding(pad, pad, pad, pad);
        // Any type other than 1 or 2 gets the district title.
        title.setText(type == 1 ? "选择省份" : type == 2 ? "选择城市" : "选择区县");
        title.setOnClickListener(this);
        List<String> names = new ArrayList<>();
        // A null list gives an empty list view rather than an error.
        if (list != null) {
            for (AreaVo vo : list) {
                names.add(vo.getName());
            }
        }
        ListView listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mListener.onItemClick(position);
            }
        });
        root.addView(title);
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                context.getResources().getDisplayMetrics().heightPixels / 2));
        setContentView(root);
    }

    @Override
    public void onClick(View v) {
        mListener.Cancel();
    }

    public void setOnResultListener(OnResultListener onResultListener) {
        mListener = onResultListener;
    }

    public interface OnResultListener {
        public void Cancel();

        public void onItemClick(int position);
    }
}
