// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): a plain text shown while loading more.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsFooter extends TextView {

    public ClassicsFooter(Context context) {
        super(context);
        setText("加载中");
        setGravity(Gravity.CENTER);
    }
}
