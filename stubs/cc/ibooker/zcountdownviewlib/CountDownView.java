// Stand-in for zcountdownviewlib (cc.ibooker.zcountdownviewlib): an HH:MM:SS countdown in seconds that calls its end listener.
package cc.ibooker.zcountdownviewlib;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

public class CountDownView extends LinearLayout {

    private final TextView hourTv;
    private final TextView firstColonTv;
    private final TextView minuteTv;
    private final TextView secondColonTv;
    private final TextView secondTv;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long countTime;
    private CountDownEndListener countDownEndListener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (countTime <= 0) {
                countTime = 0;
                showTime();
                if (countDownEndListener != null) {
                    countDownEndListener.onCountDownEnd();
                }
                return;
            }
            showTime();
            countTime--;
            handler.postDelayed(this, 1000);
        }
    };

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        hourTv = addText("00");
        firstColonTv = addText(":");
        minuteTv = addText("00");
        secondColonTv = addText(":");
        secondTv = addText("00");
    }

    private TextView addText(String text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        addView(textView);
        return textView;
    }

    private void showTime() {
        hourTv.setText(String.format(Locale.US, "%02d", countTime / 3600));
        minuteTv.setText(String.format(Locale.US, "%02d", countTime % 3600 / 60));
        secondTv.setText(String.format(Locale.US, "%02d", countTime % 60));
    }

    /** Time left in seconds. */
    public CountDownView setCountTime(long countTime) {
        this.countTime = countTime;
        showTime();
        return this;
    }

    public CountDownView startCountDown() {
        handler.removeCallbacks(tick);
        handler.post(tick);
        return this;
    }

    public CountDownView setCountDownEndListener(CountDownEndListener countDownEndListener) {
        this.countDownEndListener = countDownEndListener;
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(tick);
    }

    public CountDownView setHourTvBackgroundRes(int resId) {
        hourTv.setBackgroundResource(resId);
        return this;
    }

    public CountDownView setHourTvTextColorHex(String color) {
        hourTv.setTextColor(Color.parseColor(color));
        return this;
    }

    public CountDownView setHourTvGravity(CountDownViewGravity gravity) {
        hourTv.setGravity(gravity.gravity);
        return this;
    }

    public CountDownView setHourTvTextSize(float size) {
        hourTv.setTextSize(size);
        return this;
    }

    public CountDownView setHourTvPadding(int left, int top, int right, int bottom) {
        hourTv.setPadding(left, top, right, bottom);
        return this;
    }

    public CountDownView setMinuteTvBackgroundRes(int resId) {
        minuteTv.setBackgroundResource(resId);
        return this;
    }

    public CountDownView setMinuteTvTextColorHex(String color) {
        minuteTv.setTextColor(Color.parseColor(color));
        return this;
    }

    public CountDownView setMinuteTvTextSize(float size) {
        minuteTv.setTextSize(size);
        return this;
    }

    public CountDownView setMinuteTvPadding(int left, int top, int right, int bottom) {
        minuteTv.setPadding(left, top, right, bottom);
        return this;
    }

    public CountDownView setSecondTvBackgroundRes(int resId) {
        secondTv.setBackgroundResource(resId);
        return this;
    }

    public CountDownView setSecondTvTextColorHex(String color) {
        secondTv.setTextColor(Color.parseColor(color));
        return this;
    }

    public CountDownView setSecondTvTextSize(float size) {
        secondTv.setTextSize(size);
        return this;
    }

    public CountDownView setSecondTvPadding(int left, int top, int right, int bottom) {
        secondTv.setPadding(left, top, right, bottom);
        return this;
    }

    public CountDownView setColonTvTextColorHex(String color) {
        firstColonTv.setTextColor(Color.parseColor(color));
        secondColonTv.setTextColor(Color.parseColor(color));
        return this;
    }

    public enum CountDownViewGravity {
        GRAVITY_CENTER(Gravity.CENTER);

        final int gravity;

        CountDownViewGravity(int gravity) {
            this.gravity = gravity;
        }
    }

    public interface CountDownEndListener {
        void onCountDownEnd();
    }
}
