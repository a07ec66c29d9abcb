// Stand-in for DanmakuFlameMaster: the comment view; reports prepared at once, keeps its clock, draws nothing.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

/**
 * Imitates the comment view without drawing: prepare calls back prepared() at once, ignoring
 * parser and config; getCurrentTime counts milliseconds since start(), and is 0 before start() and
 * after release().
 */
public class DanmakuView extends View {
    private DrawHandler.Callback callback;
    private long startTime;
    private boolean started;

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void enableDanmakuDrawingCache(boolean enable) {
    }

    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    public void prepare(BaseDanmakuParser parser, DanmakuContext config) {
        if (callback != null) {
            callback.prepared();
        }
    }

    public void start() {
        started = true;
        startTime = SystemClock.uptimeMillis();
    }

    public long getCurrentTime() {
        return started ? SystemClock.uptimeMillis() - startTime : 0;
    }

    // Items are not drawn here, so they are not kept.
    public void addDanmaku(BaseDanmaku item) {
    }

    public void release() {
        started = false;
    }
}
