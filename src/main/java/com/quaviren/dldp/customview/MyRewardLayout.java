/*
 * Drives each gift banner's life cycle through a GiftAdapter: put merges a gift into a matching
 * banner or creates a new one. scheduleEnd keeps one pending end task per banner, and that task
 * plays the exit animation and then removes the banner. Each banner keeps its bean as its plain
 * tag. Under R.id.llgiftcontent it keeps either its pending end task or the LEAVING marker.
 * onPause and onResume cancel and restart those tasks.
 */
package com.quaviren.dldp.customview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.utils.SizeUtil;

/**
 * Column of gift banners in the live room. Each put() either adds to the combo of a showing banner
 * (GiftAdapter.checkUnique) or adds a new banner, kicking out the oldest when MAX are showing. A
 * banner leaves STAY ms after its last update.
 */
public class MyRewardLayout extends LinearLayout {

    private static final int MAX = 2;
    private static final long STAY = 3000;

    private GiftAdapter giftAdapter;
    private boolean paused;

    /** Marks a banner whose exit animation has started. */
    private static final Runnable LEAVING = new Runnable() {
        // Never posted and only compared by identity, so passing it to removeCallbacks cancels
        // nothing.
        @Override
        public void run() {
        }
    };

    /**
     * put calls generateBean, then checkUnique and onUpdate for a match. Otherwise it calls
     * onKickEnd for an evicted banner, then onInit and addAnim for the new one. The end task calls
     * outAnim and onComboEnd.
     */
    public interface GiftAdapter<T> {
        View onInit(View staticRewardItem, T info);

        View onUpdate(View staticRewardItem, T lastInfo, T updateInfo);

        void addAnim(View animaView);

        void onComboEnd(T theLastSendGiftInfo);

        void onKickEnd(T theLastSendGiftInfo);

        AnimationSet outAnim();

        boolean checkUnique(T lastGiftInfo, T newGift);

        T generateBean(T info);
    }

    public MyRewardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setGiftAdapter(GiftAdapter giftAdapter) {
        this.giftAdapter = giftAdapter;
    }

    @SuppressWarnings("unchecked")
    public void put(Object info) {
        if (giftAdapter == null) {
            return;
        }
        Object bean = giftAdapter.generateBean(info);
        for (int i = 0; i < getChildCount(); i++) {
            View item = getChildAt(i);
            // Leaving banners are skipped, so a repeat gift that arrives during an exit animation
            // starts a new banner.
            if (item.getTag(R.id.llgiftcontent) != LEAVING && giftAdapter.checkUnique(item.getTag(), bean)) {
                giftAdapter.onUpdate(item, item.getTag(), bean);
                // Restarts the full STAY, so a banner updated every two seconds never leaves.
                scheduleEnd(item);
                return;
            }
        }
        // The count includes banners still animating out. For example, with two showing, a third
        // distinct gift removes the top one at once and appends the new one at the bottom.
        if (getChildCount() >= MAX) {
            View oldest = getChildAt(0);
            oldest.removeCallbacks((Runnable) oldest.getTag(R.id.llgiftcontent));
            removeView(oldest);
            giftAdapter.onKickEnd(oldest.getTag());
        }
        // The view returned by onInit, not necessarily the one from createItem, is what gets
        // tagged and added.
        View item = giftAdapter.onInit(createItem(), bean);
        item.setTag(bean);
        addView(item);
        giftAdapter.addAnim(item);
        scheduleEnd(item);
    }

    /**
     * Each non-leaving banner gets a fresh STAY from now, not the time it had left at pause.
     */
    public void onResume() {
        paused = false;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getTag(R.id.llgiftcontent) != LEAVING) {
                scheduleEnd(getChildAt(i));
            }
        }
    }

    /**
     * Only pending tasks are cancelled; the tags stay, so onResume can skip banners marked
     * LEAVING.
     */
    public void onPause() {
        paused = true;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).removeCallbacks((Runnable) getChildAt(i).getTag(R.id.llgiftcontent));
        }
    }

    public void onDestroy() {
        onPause();
        removeAllViews();
    }

    /**
     * The previous end task is cancelled first, so at most one is pending per banner. While paused
     * nothing is posted, so a banner put during a pause waits for onResume.
     */
    private void scheduleEnd(final View item) {
        item.removeCallbacks((Runnable) item.getTag(R.id.llgiftcontent));
        if (paused) {
            return;
        }
        Runnable end = new Runnable() {
            @Override
            public void run() {
                // Marked before the animation starts, so put and onResume ignore this banner from
                // now on.
                item.setTag(R.id.llgiftcontent, LEAVING);
                AnimationSet out = giftAdapter.outAnim();
                out.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Posted rather than done inside the animation callback, so the view
                        // leaves the hierarchy after the callback returns.
                        post(new Runnable() {
                            @Override
                            public void run() {
                                removeView(item);
                            }
                        });
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                item.startAnimation(out);
                giftAdapter.onComboEnd(item.getTag());
            }
        };
        item.setTag(R.id.llgiftcontent, end);
        item.postDelayed(end, STAY);
    }

    /**
     * Banner: avatar, user name over "送出 gift", gift picture, "xN" count.
     */
    private View createItem() {
        // The fixed ids on each child are the only handle to these views once the banner is
        // returned.
        Context context = getContext();
        int size = SizeUtil.dip2px(context, 40);
        LinearLayout item = new LinearLayout(context);
        item.setGravity(Gravity.CENTER_VERTICAL);
        item.setBackgroundColor(0x66000000);
        ImageView avatar = new ImageView(context);
        avatar.setId(R.id.riv_gift_my_avatar);
        item.addView(avatar, new LayoutParams(size, size));
        LinearLayout names = new LinearLayout(context);
        names.setOrientation(VERTICAL);
        TextView userName = new TextView(context);
        userName.setId(R.id.tv_user_name);
        userName.setTextColor(Color.WHITE);
        names.addView(userName);
        TextView giftName = new TextView(context);
        giftName.setId(R.id.tv_gift_name);
        giftName.setTextColor(Color.WHITE);
        names.addView(giftName);
        item.addView(names);
        ImageView gift = new ImageView(context);
        gift.setId(R.id.iv_gift_img);
        item.addView(gift, new LayoutParams(size, size));
        TextView amount = new TextView(context);
        amount.setId(R.id.tv_gift_amount);
        amount.setTextColor(Color.YELLOW);
        amount.setTextSize(20);
        item.addView(amount);
        return item;
    }
}
