/*
 * Builds a white bottom sheet in code with three centered text rows: take photo, choose from album
 * and cancel. Each row sends its tap to onClick, which maps it to one OnResultListener method by
 * comparing views. The dialog never dismisses itself, so the listener has to, and it must be set
 * before the first tap.
 */
package com.quaviren.dldp.utils.alert;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Bottom menu to pick a picture: camera (takePhoto), gallery (pickFromAlbum) or cancel.
 */
public class AlertDialogAvatar extends Dialog implements View.OnClickListener {
    /**
     * Kept as fields so onClick can tell which row was tapped by object identity.
     */
    private TextView tv_camera;
    private TextView tv_album;
    public OnResultListener mListener;

    public AlertDialogAvatar(Context context, int theme) {
        super(context, theme);
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        tv_camera = new TextView(context);
        tv_camera.setText("拍照");
        tv_album = new TextView(context);
        tv_album.setText("从相册选择");
        TextView tv_cancel = new TextView(context);
        tv_cancel.setText("取消");
        for (TextView tv : new TextView[]{tv_camera, tv_album, tv_cancel}) {
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(pad, pad, pad, pad);
            tv.setOnClickListener(this);
            root.addView(tv);
        }
        setContentView(root);
        // Pins the sheet to the bottom of the screen at full width, with height fitting its rows.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onClick(View v) {
        if (v == tv_camera) {
            mListener.takePhoto();
        } else if (v == tv_album) {
            mListener.pickFromAlbum();
        } else {
            mListener.Cancel();
        }
    }

    public void setOnResultListener(OnResultListener onResultListener) {
        mListener = onResultListener;
    }

    public interface OnResultListener {
        public void takePhoto();

        public void pickFromAlbum();

        public void Cancel();
    }
}
