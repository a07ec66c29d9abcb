package com.quaviren.dldp.activity;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.LiveCommentAdap;
import com.quaviren.dldp.application.MyApplication;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.LiveController;
import com.quaviren.dldp.entity.BuyCustom;
import com.quaviren.dldp.entity.Custom;
import com.quaviren.dldp.entity.LiveComment;
import com.quaviren.dldp.entity.TencentCustomMsg;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.glide.GlideRoundTransform;
import com.quaviren.dldp.utils.view.GoneWithHeat.LoveLayout;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.rtmp.TXLivePlayer;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Watch screen for a live stream. Tencent IM messages drive its comments, counters, product
 * floats, flash-sale slots and coupon dialogs.
 */
public class LiveWatchActivity extends BABaseActivity implements IServiece.IShowShoppingView {

    @BindView(R.id.rl_live_view)
    RelativeLayout rl_live_view;
    @BindView(R.id.love_layout)
    LoveLayout love_layout;//点赞
    @BindView(R.id.btn_clear_secreen)
    ImageView btn_clear_secreen;//清屏

    private TXLivePlayer mLivePlayer;
    public String pull_url;
    @BindView(R.id.ll_anchor_info)
    TextView llAnchorInfo;//观播用户信息

    @BindView(R.id.ll_no_live)
    RelativeLayout llNoLive;
    @BindView(R.id.tv_no_live)
    TextView tvNoLive;
    @BindView(R.id.tv_living_pro_count)
    TextView tv_living_pro_count; //直播中商品数量

    //弹幕
    @BindView(R.id.rv_live_comment)
    RecyclerView rvLiveComment;
    @BindView(R.id.tv_live_audience_num)
    TextView tvLiveAudienceNum;//直播间观看人数
    @BindView(R.id.tv_live_zan_count)
    TextView tvLiveZanCount;

    @BindView(R.id.tv_live_show_pro_count)
    TextView tvLiveShowProCount;//橱窗内商品数量

    @BindView(R.id.lay_live_goods_info)
    LinearLayout layLiveGoodsInfo; //商品浮动暂时窗口
    @BindView(R.id.lay_live_good_single)
    ConstraintLayout layLiveGoodSingle; //单个商品
    @BindView(R.id.lay_live_goods_list)
    LinearLayout layLiveGoodsList; //商品列表
    @BindView(R.id.tv_live_good_price)
    TextView tvLiveGoodPrice;//商品价格
    @BindView(R.id.tv_live_good_name)
    TextView tvLiveGoodName; //商品名称
    @BindView(R.id.iv_live_good_pic)
    ImageView ivLiveGoodPic; //商品展示图片

    @BindView(R.id.dialog_live_coupon_auto_subscribe)
    LinearLayout dialogLiveCouponAutoSubscribe; //自动关注弹窗
    @BindView(R.id.dialog_live_coupon_dialog)
    LinearLayout dialogLiveCouponDialog; //优惠券弹窗
    @BindView(R.id.dialog_live_coupon_limit_time)
    RelativeLayout dialogLiveCouponLimitTime; //限时优惠券弹窗
    @BindView(R.id.rl_coupon_limit_time_count)
    RelativeLayout rlCouponLimitTimeCount; //限时优惠券弹窗
    @BindView(R.id.rl_coupon_limit_time_get)
    RelativeLayout rlCouponLimitTimeGet; //限时优惠券弹窗


    @BindView(R.id.tv_msg_gly)
    TextView tv_msg_gly;
    @BindView(R.id.cl_guanliyuan)
    ConstraintLayout cl_guanliyuan;
    @BindView(R.id.ll_some_comming)
    LinearLayout ll_some_comming;
    @BindView(R.id.iv_fensi_comming)
    ImageView iv_fensi_comming;
    @BindView(R.id.tv_fensi_comming)
    TextView tv_fensi_comming;

    @BindView(R.id.tv_im_tip2)
    TextView tvImTip2;
    private List<LiveComment> comment_list;
    private LiveCommentAdap adap_comment;
    /**
     * comeRoomName holds the nickname from the latest enter or buy message.
     */
    String comeRoomName, nickName = "";
    int upLevle = 0, isBecomeFans = 0;//0:未成为粉丝 1：已成为粉丝
    String fanname = "";

    @BindView(R.id.tv_intro_pro_tag2)
    TextView tv_intro_pro_tag2;
    @BindView(R.id.tv_intro_pro_tag3)
    TextView tv_intro_pro_tag3;

    //微详情
    @BindView(R.id.rl_intro_pro1)
    RelativeLayout rlIntroPro1;
    @BindView(R.id.iv_intro_pro_img1)
    ImageView ivIntroProImg1;
    @BindView(R.id.tv_intro_pro_sort1)
    TextView tvIntroProSort1;
    @BindView(R.id.rl_intro_pro2)
    RelativeLayout rlIntroPro2;
    @BindView(R.id.iv_intro_pro_img2)
    ImageView ivIntroProImg2;
    @BindView(R.id.tv_intro_pro_sort2)
    TextView tvIntroProSort2;
    @BindView(R.id.rl_intro_pro3)
    RelativeLayout rlIntroPro3;
    @BindView(R.id.iv_intro_pro_img3)
    ImageView ivIntroProImg3;
    @BindView(R.id.tv_intro_pro_sort3)
    TextView tvIntroProSort3;

    public String live_id = "";//直播间id

    //限时优惠信息
    private TencentCustomMsg limit_coupon;
    private boolean canReceiveLimit = true;//是否可以领取优惠券
    private String productId;//当前展示的商品id


    private void clearScreen() {

        // Toggles between the full controls and the anchor info. After each call exactly one of
        // rl_live_view and llAnchorInfo is visible.
        if (rl_live_view.getVisibility() == View.VISIBLE) {//清屏
            btn_clear_secreen.setBackgroundResource(R.drawable.icon_clear_screen);
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_out_left);
            rl_live_view.setAnimation(animation);
            rl_live_view.setVisibility(View.GONE);
            Animation animation2 = AnimationUtils.loadAnimation(this, R.anim.slide_in_right);
            llAnchorInfo.setAnimation(animation2);
            llAnchorInfo.setVisibility(View.VISIBLE);
        } else {//控制栏显示
            btn_clear_secreen.setBackgroundResource(R.drawable.icon_clear_secren2);
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_in_left);
            rl_live_view.setAnimation(animation);
            rl_live_view.setVisibility(View.VISIBLE);
            Animation animation2 = AnimationUtils.loadAnimation(this, R.anim.slide_out_right);
            llAnchorInfo.setAnimation(animation2);
            llAnchorInfo.setVisibility(View.GONE);
        }
    }

    //处理腾讯云消息
    private void dealIMTextMsg(final TIMMessage message, final TIMElem elem) {

        if (message == null) {
            return;
        }

        message.getSenderProfile(new TIMValueCallBack<TIMUserProfile>() {
            @Override
            public void onError(int code, String desc) {

            }

            @Override
            public void onSuccess(TIMUserProfile timUserProfile) {

                String userPhotoUrl = timUserProfile.getFaceUrl();
                String userName = timUserProfile.getNickName();

                // The element must be a TIMTextElem or the cast throws. If the sender profile
                // lookup fails, the message is not shown.
                String text = ((TIMTextElem) elem).getText();

                // Each handler appends to comment_list, passes the whole list to the adapter and
                // scrolls to the last index, so comment_list must be set before messages arrive.
                comment_list.add(new LiveComment(userPhotoUrl, userName, text));
                adap_comment.setList(comment_list);
                rvLiveComment.smoothScrollToPosition(comment_list.size() - 1);


            }
        });

    }

    private void dealIMTextMsg(final TIMMessage message, String customStr, boolean isGLY) {

        if (message == null) {
            return;
        }

        Gson gson = new Gson();
        TencentCustomMsg.MessageBean messageBean = gson.fromJson(customStr, TencentCustomMsg.MessageBean.class);
        Log.e("messageBean", "messageBean: " + messageBean.getLevel_name() + messageBean.getLevel());
        LiveComment liveComment;
        if (messageBean.getLevel() > 0) {
            // A level above 0 selects the fan-badge form of the comment. Admin messages show "管理员"
            // in place of the sender name.
            liveComment = new LiveComment("" + messageBean.getFaceUrl(), "" + (isGLY ? "管理员" : messageBean.getName()), "" + messageBean.getContent(), "1", messageBean.getLevel(), messageBean.getLevel_name());
        } else {
            liveComment = new LiveComment("" + messageBean.getFaceUrl(), "" + (isGLY ? "管理员" : messageBean.getName()), "" + messageBean.getContent());
        }
        liveComment.setZhuli(isGLY);
        comment_list.add(liveComment);
        adap_comment.setList(comment_list);
        rvLiveComment.smoothScrollToPosition(comment_list.size() - 1);
        if (isGLY) {
            tv_msg_gly.setText(messageBean.getContent() == null ? "" : messageBean.getContent());
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.view_animation);
            // With one repeat in REVERSE mode the panel plays in and then back out, and fillAfter
            // keeps the last frame.
            animation.setRepeatCount(1);//指定执行动画的次数
            animation.setFillAfter(true);//动画结束时，动画将停留在 最后一帧
            animation.setFillEnabled(true);//指定动画的过渡玩后实刻保留最后的状态
            animation.setRepeatMode(Animation.REVERSE);
            cl_guanliyuan.setAnimation(animation);
            cl_guanliyuan.setVisibility(View.VISIBLE);
        }

    }

    private void dealIMViewNum(TencentCustomMsg customMsg) {
        String view_num = customMsg.getView_num();
        // view_num must be a decimal integer string. Above 10000 it is shown in units of 10000
        // with one decimal, e.g. 12345 becomes "1.2W", while 10000 itself stays "10000".
        int num = Integer.parseInt(view_num);
        if (num > 10000) {
            view_num = String.format("%.1f", num / 10000.0) + "W";
        }

        tvLiveAudienceNum.setText("观看" + view_num);
        LiveController.view_num = view_num;
    }

    private String parseNum(TextView textView, String numString) {

        if (numString == null) {
            numString = "0";
        }
        // A null count is treated as 0. The unformatted number is kept in the view's tag, and the
        // text is shortened like the audience count, e.g. 25300 becomes "2.5W".
        int num = Integer.parseInt(numString);
        textView.setTag(num);//保存原始的点赞量

        if (num > 10000) {
            numString = String.format("%.1f", num / 10000.0) + "W";
        }
        return numString;
    }

    private void dealIMLikeNum(TencentCustomMsg customMsg) {

        tvLiveZanCount.setText(parseNum(tvLiveZanCount, customMsg.getLike_num()));
        love_layout.addLoveView();
    }

    private void dealIMProduct(TencentCustomMsg customMsg) {
        // The count is read back from the TextView, so its text must be a plain integer or
        // parseInt throws. Each product message adds exactly one.
        int pNum = Integer.parseInt(tvLiveShowProCount.getText().toString());
        tvLiveShowProCount.setText(++pNum + "");
        tv_living_pro_count.setText("全部商品(" + pNum + ")");

        //同时只出现一个商品信息;
        if (layLiveGoodsInfo.getVisibility() == View.GONE) {
            layLiveGoodSingle.setVisibility(View.VISIBLE);
            layLiveGoodsList.setVisibility(View.GONE);
            Animation animation = AnimationUtils.loadAnimation(this,
                    R.anim.dialog_bottom_enter);
            layLiveGoodsInfo.setAnimation(animation);
            layLiveGoodsInfo.setVisibility(View.VISIBLE);
            tvLiveGoodName.setText(customMsg.getName());
            tvLiveGoodPrice.setText(customMsg.getPrice());
            Glide.with(activity).load(customMsg.getImage()).into(ivLiveGoodPic);
            productId = customMsg.getProduct_id();

            hidePopGoodsInfo();
        }

    }

    //隐藏商品信息浮层
    private void hidePopGoodsInfo() {
        // Hides the float 8 seconds later on the UI thread. Every call starts its own timer, and
        // an interrupt only logs before hiding anyway.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(8000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        layLiveGoodsInfo.setVisibility(View.GONE);
                    }
                });

            }
        });
        thread.start();
    }

    private void dealIMBuy(TencentCustomMsg tencentCustomMsg, String payString) {

        Log.e("dealIMBuy", "dealIMBuy: " + payString);
        Gson gson = new Gson();
        BuyCustom customMsg = gson.fromJson(payString, BuyCustom.class);
        if (customMsg.getUser() != null && customMsg.getUser().size() > 0) {
            comeRoomName = customMsg.getUser().get(0).getNickname();
            if (customMsg.getFans_info() != null) {
                // An upLevle of 0 turns the banner off. Otherwise it shows only for fan levels at
                // or above upLevle, e.g. upLevle 2 shows levels 2, 3 and so on.
                if (customMsg.getFans_info().getLevel() >= upLevle && upLevle != 0) {
                    ll_some_comming.setVisibility(View.VISIBLE);
                    tvImTip2.setText(customMsg.getUser().get(0).getNickname() + customMsg.getBuy().getProduct());
                    // Builds a drawable name from the fan level, e.g. level 3 gives "degree_bg3",
                    // which getResId resolves from R.drawable by reflection.
                    String iconName = "degree_bg" + customMsg.getFans_info().getLevel();
                    tv_fensi_comming.setText(customMsg.getFans_info().getLevel_name());
                    iv_fensi_comming.setBackgroundResource(getResId(iconName, R.drawable.class));
                    showTips1(1, ll_some_comming);
                }
            }

            // A buyer with fan info gets the badge form of the comment, otherwise the plain one.
            if (comeRoomName != null && customMsg.getFans_info() != null) {
                comment_list.add(new LiveComment("", comeRoomName, customMsg.getBuy().getProduct(), "1", customMsg.getFans_info().getLevel(), customMsg.getFans_info().getLevel_name()));
            } else {
                comment_list.add(new LiveComment("", comeRoomName, customMsg.getBuy().getProduct()));
            }

            adap_comment.setList(comment_list);
            rvLiveComment.smoothScrollToPosition(comment_list.size() - 1);
        }
    }

    public int getResId(String variableName, Class<?> c) {
        try {
            Field idField;
            idField = c.getDeclaredField(variableName);
            // The field is static, so the object passed to getInt is ignored. Any lookup failure,
            // such as no drawable with that name, returns -1.
            return idField.getInt(idField);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    int level;

    private void showTips1(int anim_num, View view) {
        Log.e("showTips1", "showTips1: ==" + level + "==");
        Animation animation;
        animation = AnimationUtils.loadAnimation(activity, R.anim.auto_disapear1500);
        // A repeat count of n plays the animation n + 1 times, so showTips1(1, v) plays it twice.
        // When it ends the view is set to GONE.
        animation.setRepeatCount(anim_num);//指定执行动画的次数
        view.setAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    private void dealIMComin(TencentCustomMsg tencentCustomMsg, String commingString) {
        Gson gson = new Gson();
        Custom customMsg = gson.fromJson(commingString, Custom.class);
        if (customMsg.getUser() != null && customMsg.getUser().size() > 0) {
            String comeRoom = customMsg.getUser().get(0).getNickname() + "来直播间啦";
            comeRoomName = customMsg.getUser().get(0).getNickname();
            if (customMsg.getFans_info() != null) {
                if (customMsg.getFans_info().getLevel() >= upLevle && upLevle != 0) {
                    ll_some_comming.setVisibility(View.VISIBLE);
                    tvImTip2.setText(comeRoom);
                    String iconName = "degree_bg" + customMsg.getFans_info().getLevel();
                    tv_fensi_comming.setText(customMsg.getFans_info().getLevel_name());
                    iv_fensi_comming.setBackgroundResource(getResId(iconName, R.drawable.class));
                    showTips1(1, ll_some_comming);
                }
            }

            if (comeRoomName != null && customMsg.getFans_info() != null) {
                comment_list.add(new LiveComment("", comeRoomName, "来直播间啦", "1", customMsg.getFans_info().getLevel(), customMsg.getFans_info().getLevel_name()));
            } else {
                comment_list.add(new LiveComment("", comeRoomName, "来直播间啦"));
            }
            adap_comment.setList(comment_list);
            rvLiveComment.smoothScrollToPosition(comment_list.size() - 1);
        }
    }


    private void dealIMSubscribe(TencentCustomMsg customMsg) {

        if (customMsg.getNickname() != null) {
            comment_list.add(new LiveComment("", customMsg.getNickname(), "关注主播啦"));
        } else {
            comment_list.add(new LiveComment("", "用户", "关注主播啦"));
        }
        adap_comment.setList(comment_list);
        rvLiveComment.smoothScrollToPosition(comment_list.size() - 1);
    }

    private void dealIMShare(TencentCustomMsg customMsg) {

        if (customMsg.getNickname() != null) {
            if (isBecomeFans == 1) {
                // For fans the comment carries this viewer's own level and fanname fields, not
                // values from the share message.
                comment_list.add(new LiveComment("", customMsg.getNickname(), "分享直播间啦", "1", level, fanname));
            } else {
                comment_list.add(new LiveComment("", customMsg.getNickname(), "分享直播间啦"));
            }
        } else {
            comment_list.add(new LiveComment("", "用户", "分享直播间啦"));
        }
        adap_comment.setList(comment_list);
        rvLiveComment.smoothScrollToPosition(comment_list.size() - 1);
    }


    //直播开始/结束
    private void dealIMLiveStatus(TencentCustomMsg customMsg) {
        // Status is checked before msg, so status 0 pauses playback even when msg is 1. Status 1
        // or msg 1 closes this screen and opens the finish page, and 2 or 3 restart the stream.
        if (customMsg.getStatus() == 0) {
            mLivePlayer.stopPlay(true);
            llNoLive.setVisibility(View.VISIBLE);
            tvNoLive.setText("主播暂时离开了，请耐心等待一会。\n更多惊喜即将登场");
            tvNoLive.setCompoundDrawables(null, null, null, null);
        } else if (customMsg.getStatus() == 1 || customMsg.getMsg() == 1) {
            finish();
            Log.e("LiveWatchActivity", "直播结束啦live_id=" + live_id);
            display.goLiveFinish(live_id);
        } else if (customMsg.getStatus() == 2 || customMsg.getStatus() == 3) {
            rePlayLive();
        }
    }

    private void rePlayLive() {
        // Does nothing without a pull URL, leaving the no-live panel as it is.
        if (pull_url == null || pull_url.equals("")) {
            return;
        }
        mLivePlayer.startPlay(pull_url, 1);
        llNoLive.setVisibility(View.GONE);
        rl_live_view.setVisibility(View.VISIBLE);
    }

    private void dealIMTeachPro(TencentCustomMsg customMsg) {
        // Only teach_status "1" is handled, and it always reuses slot 1. The slot's tag holds the
        // product id for later clicks.
        if (customMsg.getTeach_status() == null || !customMsg.getTeach_status().equals("1")) {
            return;
        }
        rlIntroPro1.setVisibility(View.VISIBLE);
        if (customMsg.getImage() != null && customMsg.getImage().length() > 0) {
            // Glide cannot start a load for a destroyed activity, so the image is skipped once
            // this screen is gone.
            if (!MyApplication.isDestroy(this)) {
                Glide.with(activity).load(customMsg.getImage())
                        .placeholder(R.drawable.empty_default).error(R.drawable.empty_default)
                        .transform(new GlideRoundTransform(activity, SizeUtil.dip2px(activity, 3)))
                        .into(ivIntroProImg1);
            }
        }
        if (customMsg.getProduct_id() != null) {
            rlIntroPro1.setTag(customMsg.getProduct_id());
        }
        tvIntroProSort1.setText(customMsg.getSort() != null ? customMsg.getSort() : "");
    }


    //秒杀
    private void dealIMSeckillPro(TencentCustomMsg customMsg) {
        // Any price_status other than "1" is a removal. It hides whichever of slots 2 and 3 is
        // tagged with this product id, and a slot that is already hidden keeps its old tag.
        if (customMsg.getPrice_status() == null || !customMsg.getPrice_status().equals("1")) {
            if (customMsg.getProduct_id() == null) return;
            if (rlIntroPro2.getTag() != null && rlIntroPro2.getTag().equals(customMsg.getProduct_id())) {
                rlIntroPro2.setVisibility(View.GONE);
            }
            if (rlIntroPro3.getTag() != null && rlIntroPro3.getTag().equals(customMsg.getProduct_id())) {
                rlIntroPro3.setVisibility(View.GONE);
            }
            return;
        }

        // A new flash-sale product takes slot 2 if free, then slot 3. When both are visible the
        // message is dropped.
        if (rlIntroPro2.getVisibility() == View.GONE) {
            rlIntroPro2.setVisibility(View.VISIBLE);
            if (customMsg.getProduct_id() != null) {
                rlIntroPro2.setTag(customMsg.getProduct_id());
            }
            if (customMsg.getImage() != null && customMsg.getImage().length() > 0) {
                if (!MyApplication.isDestroy(this)) {
                    Glide.with(activity).load(customMsg.getImage())
                            .placeholder(R.drawable.empty_default).error(R.drawable.empty_default)
                            .transform(new GlideRoundTransform(activity, SizeUtil.dip2px(activity, 3)))
                            .into(ivIntroProImg2);
                }
            }
            tv_intro_pro_tag2.setText(customMsg.getPrice() != null ? "．秒杀中/￥" + customMsg.getPrice() : "．秒杀中");
            tvIntroProSort2.setText(customMsg.getSort() != null ? customMsg.getSort() : "");
        } else if (rlIntroPro3.getVisibility() == View.GONE) {
            rlIntroPro3.setVisibility(View.VISIBLE);
            if (customMsg.getProduct_id() != null) {
                rlIntroPro3.setTag(customMsg.getProduct_id());
            }
            if (customMsg.getImage() != null && customMsg.getImage().length() > 0) {
                if (!MyApplication.isDestroy(this)) {
                    Glide.with(activity).load(customMsg.getImage())
                            .placeholder(R.drawable.empty_default).error(R.drawable.empty_default)
                            .transform(new GlideRoundTransform(activity, SizeUtil.dip2px(activity, 3)))
                            .into(ivIntroProImg3);
                }
            }
            tv_intro_pro_tag3.setText(customMsg.getPrice() != null ? "．秒杀中/￥" + customMsg.getPrice() : "．秒杀中");
            tvIntroProSort3.setText(customMsg.getSort() != null ? customMsg.getSort() : "");
        }


    }


    //优惠券
    private void dealIMLimitCoupon(TencentCustomMsg customMsg) {

        if (customMsg == null) return;

        // Product views are hidden before the coupon dialog takes the screen.
        hideProView();

        limit_coupon = customMsg;
        // grant_status must be non-null. When it is not "1" the stored message is kept but no
        // coupon dialog is shown.
        canReceiveLimit = customMsg.getGrant_status().equals("1");
        if (canReceiveLimit) {

            dialogLiveCouponAutoSubscribe.setVisibility(View.GONE);

            dialogLiveCouponDialog.setVisibility(View.GONE);

            dialogLiveCouponLimitTime.setVisibility(View.VISIBLE);

            // The countdown view shows and the get view hides before the countdown starts.
            rlCouponLimitTimeCount.setVisibility(View.VISIBLE);
            rlCouponLimitTimeGet.setVisibility(View.GONE);

            startLimitCount();
        }
    }
}
