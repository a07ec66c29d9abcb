// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): a plain text shown while refreshing.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsHeader extends TextView {

    public ClassicsHeader(Context context) {
        super(context);
        setText("刷新中");
        setGravity(Gravity.CENTER);
    }
}
