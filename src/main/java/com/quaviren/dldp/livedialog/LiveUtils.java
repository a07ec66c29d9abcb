package com.quaviren.dldp.livedialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.quaviren.dldp.activity.LiveWatchActivity;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * The small floating live window: while the user looks at a product from the live room, the live keeps playing in a
 * window over other screens; tapping it returns to the room.
 */
public class LiveUtils {

    private static TXCloudVideoView floatView;
    private static TXLivePlayer floatPlayer;

    /** Asks for the overlay permission the floating window needs. */
    public static void requestOverlayPermission(Activity activity) {
        if (!Settings.canDrawOverlays(activity)) {
            activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName())));
        }
    }

    /** Shows the floating window playing pull_url; a tap reopens the live room. */
    public static void initLive(Activity activity, String pull_url, final String live_id, final String cover_img) {
        if (floatView != null || !Settings.canDrawOverlays(activity)) {
            return;
        }
        final Context context = activity.getApplicationContext();
        floatView = new TXCloudVideoView(context);
        floatPlayer = new TXLivePlayer(context);
        floatPlayer.setPlayerView(floatView);
        floatPlayer.startPlay(pull_url, 1);
        floatView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LiveWatchActivity.class);
                intent.putExtra("live_id", live_id);
                intent.putExtra("cover_img", cover_img);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        float density = context.getResources().getDisplayMetrics().density;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams((int) (120 * density), (int) (200 * density),
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.END | Gravity.BOTTOM;
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).addView(floatView, params);
    }

    /** Closes the floating window, if one is showing. */
    public static void remove(Activity activity) {
        if (floatView != null) {
            floatPlayer.stopPlay(true);
            ((WindowManager) activity.getApplicationContext().getSystemService(Context.WINDOW_SERVICE)).removeView(floatView);
            floatView = null;
            floatPlayer = null;
        }
    }
}
