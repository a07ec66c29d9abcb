package com.quaviren.dldp.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * Dialog showing the given layout; callers look up its views after show().
 */
public class IOSDialog extends Dialog {

    public IOSDialog(Context context, int theme, int layoutId) {
        super(context, theme);
        setContentView(layoutId);
    }
}
