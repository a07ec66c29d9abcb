package com.quaviren.dldp.activity;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.LiveCouponAdapter;
import com.quaviren.dldp.adapter.LiveListProRvAdap;
import com.quaviren.dldp.application.MyApplication;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.LiveController;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.dialog.CareAnchorDialog;
import com.quaviren.dldp.dialog.OtherDialog;
import com.quaviren.dldp.entity.LiveCouponList;
import com.quaviren.dldp.entity.Recave;
import com.quaviren.dldp.entity.TencentCustomMsg;
import com.quaviren.dldp.livedialog.LiveUtils;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.view.GoneWithHeat.LoveLayout;
import java.util.List;

public class LiveWatchActivity extends BABaseActivity implements IServiece.IShowShoppingView {

    @BindView(R.id.tv_living_pro_count)
    TextView tv_living_pro_count;

    @BindView(R.id.et_live_comment)
    EditText etLiveComment;
    @BindView(R.id.tv_send_msg)
    TextView tvSendMsg;
    @BindView(R.id.rv_live_pro)
    RecyclerView rvLivePro;
    @BindView(R.id.ll_edit_send)
    LinearLayout llEditSend;
    @BindView(R.id.rl_subscribe_coupon_bg)
    RelativeLayout rl_subscribe_coupon_bg;
    @BindView(R.id.tv_cion)
    TextView tv_cion;
    @BindView(R.id.btn_live_prolist_close)
    TextView btn_live_prolist_close;

    @BindView(R.id.rl_intro_pro1)
    RelativeLayout rlIntroPro1;
    @BindView(R.id.rl_intro_pro2)
    RelativeLayout rlIntroPro2;
    @BindView(R.id.rl_intro_pro3)
    RelativeLayout rlIntroPro3;
    // 当前界面可见高度，如果用户遮挡一部分它将变小
    int rootViewVisibleHeight;
    private LiveController controller;
    private List<LiveCouponList.ListBean> coupon_list;
    private LiveListProRvAdap adap_pro;
    private LiveCouponAdapter adap_coupon;
    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;
    private View rootView;
    private String groupId = "";
    private String live_url = "";
    public String live_id = "";
    public String pull_url;
    private TencentCustomMsg limit_coupon;
    private boolean canReceiveLimit = true;

     int sub = 0;
     String avatar = "";
     String nickName = "";
     int isBecomeFans = 0;
     int coin = 0;
     int price;
    @BindView(R.id.tv_live_zan_count)
    TextView tvLiveZanCount;
    @BindView(R.id.dialog_live_coupon_limit_time)
    RelativeLayout dialogLiveCouponLimitTime;
    @BindView(R.id.dialog_live_coupon_dialog)
    LinearLayout dialogLiveCouponDialog;
    @BindView(R.id.btn_dialog_subscribe_btn)
    TextView btnDialogSubscribeBtn;
    @BindView(R.id.dialog_live_coupon_auto_subscribe)
    LinearLayout dialogLiveCouponAutoSubscribe;
    @BindView(R.id.lay_live_goods_info)
    LinearLayout layLiveGoodsInfo;
    @BindView(R.id.ll_live_prolist)
    LinearLayout llLiveProlist;
    @BindView(R.id.btn_clear_secreen)
    ImageView btn_clear_secreen;
    private PublicController publicController;
    private String productId;
    @BindView(R.id.love_layout)
    LoveLayout love_layout;


    @BindView(R.id.btn_coupon_limit_time_close)
    TextView btnCouponLimitTimeClose;

    @BindView(R.id.dialog_live_lottery_start)
    RelativeLayout dialogLiveLotteryStart;
    @BindView(R.id.dialog_fail_lottery_list)
    RelativeLayout dialogFailLotteryList;
    @BindView(R.id.dialog_live_lottery_win)
    RelativeLayout dialogLiveLotteryWin;
    @BindView(R.id.dialog_live_lottery_win_address)
    ConstraintLayout dialogLiveLotteryWinAddress;
    @BindView(R.id.btn_win_lottery_address_fill)
    LinearLayout btnWinLotteryAddressFill;


    /**
     * Type 1 is the booked coupon and type 2 the limited-time coupon; any other value is treated
     * as a coupon picked from the coupon list. Success and error handling both branch on the same
     * type.
     */
    private void receiveCoupon(String couponId, int coupon_type) {
        // When canReceiveLimit is false, no request is sent and the limited-time dialog is shown
        // in its failed state directly.
        if (canReceiveLimit){
            controller.getCoupon(couponId, live_id, new IServiece.IReceiveCoupon() {
                @Override
                public void start() {
                    showProgressDialog();
                }

                @Override
                public void onSuccess() {
                    hideProgressDialog();
                    // coupon_type is captured by the callback, so the branch matches the type
                    // passed in for this request even if another request starts meanwhile.
                    switch (coupon_type) {
                        case 1:
                            rl_subscribe_coupon_bg.setBackgroundResource(R.drawable.bg_abouted);
                            btnDialogSubscribeBtn.setText("立即使用");
                            break;
                        case 2:
                            showLimitDialog(true);
                            break;
                        default:
                            showCouponDialog();
                            break;
                    }

                }

                @Override
                public void error(String msg) {
                    hideProgressDialog();
                    switch (coupon_type) {
                        case 1:
                            dialogLiveCouponAutoSubscribe.setVisibility(View.GONE);
                            ToastTools.showShort(msg);
                            break;
                        case 2:
                            showLimitDialog(false);
                            break;
                        default:
                            hideProView();
                            ToastTools.showShort(msg);
                            break;
                    }
                }
            });
        }else {
            showLimitDialog(false);
        }

    }


    /*底部输入键盘相关*/
    private void getKeyBoardHeight() {
        // The listener is attached to the decor view, so it fires on every global layout pass of
        // the window, not only when the keyboard changes.
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                // A stored height of 0 means nothing has been measured yet; the first pass only
                // records the baseline and reports nothing.
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                // Changes of 200 pixels or less leave the stored height untouched, so small
                // resizes never move the baseline and never count as a keyboard event.
                if (rootViewVisibleHeight == visibleHeight) {
                    return;
                }
                // 根视图显示高度变小超过200，可以看作软键盘显示了
                if (rootViewVisibleHeight - visibleHeight > 200) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                    }
                    // The baseline moves only after a change counted as a keyboard event, so the
                    // next comparison is made against the height with the keyboard shown.
                    rootViewVisibleHeight = visibleHeight;
                    llEditSend.setVisibility(View.VISIBLE);
                    etLiveComment.requestFocus();
                    return;
                }
                // 根视图显示高度变大超过200，可以看作软键盘隐藏了
                if (visibleHeight - rootViewVisibleHeight > 200) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                    // INVISIBLE keeps the input bar's space in the layout, unlike GONE.
                    llEditSend.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    private void setOnSoftKeyBoardChangeListener(LiveWatchActivity.OnSoftKeyBoardChangeListener listener) {
        onSoftKeyBoardChangeListener = listener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    private void showKeyBoard() {
        //得到InputMethodManager的实例
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the current state, so calling this while the keyboard is already
        // open closes it.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(tvSendMsg.getWindowToken(), 0);
        // Hiding the keyboard also discards any unsent comment text.
        etLiveComment.setText("");
    }


    /**
     * Does nothing while the list is already showing, so a second open neither replays the
     * animation nor swaps the adapter. isHot true shows products with the count label; false shows
     * coupons with the close button.
     */
    private void showProView(boolean isHot) {
        if (llLiveProlist.getVisibility() == View.GONE) {
            dialogLiveCouponDialog.setVisibility(View.GONE);
            btn_clear_secreen.setVisibility(View.GONE);
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.dialog_bottom_enter);
            llLiveProlist.setAnimation(animation);
            llLiveProlist.setVisibility(View.VISIBLE);
            tv_living_pro_count.setVisibility(isHot ? View.VISIBLE : View.GONE);
            btn_live_prolist_close.setVisibility(isHot ? View.GONE : View.VISIBLE);
            rvLivePro.setAdapter(isHot ? adap_pro : adap_coupon);
        }
    }


    /**
     * Only acts while the list is visible, and restores the clear-screen button that showProView
     * hid.
     */
    private void hideProView() {
        if (llLiveProlist.getVisibility() == View.VISIBLE) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.dialog_bottom_exit);
            llLiveProlist.setAnimation(animation);
            llLiveProlist.setVisibility(View.GONE);
            btn_clear_secreen.setVisibility(View.VISIBLE);
        }
    }


    private void showShare2() {
        // Sharing needs both a non-empty cover image and a non-empty live URL; otherwise the click
        // does nothing.
        if (LiveController.cover_img != null && !LiveController.cover_img.equals("")) {
            if (live_url != null && !live_url.equals("")) {
                display.shareLive(live_id);
            }
        }

    }

    OtherDialog otherDialog;

    @BindView(R.id.num1)
    TextView num1;
    @BindView(R.id.num50)
    TextView num50;
    @BindView(R.id.num666)
    TextView num666;
    @BindView(R.id.other)
    TextView other;
    int num = 1;
    String gifId = "";
    public void OtherNum() {
        otherDialog=OtherDialog.getMyDialog(this);
        otherDialog.setSettingDialogCallBack(new OtherDialog.SettingDialogCallBack() {
            @Override
            public void onActionClick(int isyes) {
                // 0 means cancel; any other value is the custom gift count and replaces num.
                if (isyes == 0) {
                    otherDialog.dismiss();
                } else {
                    otherDialog.dismiss();
                    num = isyes;
                    other.setText(num + "");
                }
            }
        });
        otherDialog.show();
    }
    public void sendGif() {
        controller.sendGif(live_id + "", gifId, num + "", new IServiece.Irecave() {
            @Override
            public void onSuccess(Recave data) {
                times = 1;

                // times is set to 1 just before this line, so sum is price times num. For example,
                // price 10 and num 50 give 500, and a balance of 1200 becomes 700.
                int sum = times * (price * num);
                Log.e("TAGresult", "onSuccess: " + times + "--" + price + "--" + num);
                Log.e("TAGresult", "onSuccess: " + coin + "--" + sum);
                // The label is set from coin minus sum before coin itself is reduced, so both end
                // up with the same value.
                tv_cion.setText((coin - sum) + "");

                coin = coin - sum;
            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
            }
        });
    }
    int fansNum;
    @OnClick({R.id.btn_live_share, R.id.btn_live_prolist_close, R.id.tv_send_msg, R.id.iv_live_good_add,
            R.id.ll_live_prolist, R.id.dialog_live_coupon_limit_time, R.id.tv_goaddress, R.id.dialog_fail_lottery_list,
            R.id.dialog_live_lottery_win, R.id.dialog_live_lottery_win_address, R.id.dialog_live_lottery_start,
            R.id.btn_live_commt_send, R.id.btn_live_clos, R.id.btn_start_lottery, R.id.btn_win_lottery_address,
            R.id.btn_win_lottery_address_fill, R.id.btn_luck_clos, R.id.btn_dialog_lottery_sign_up, R.id.btn_coupon_limit_time_close,
            R.id.dialog_live_coupon_dialog, R.id.btn_dialog_coupon_use, R.id.btn_dialog_coupon_receive, R.id.tv_coupon_limit_time_count_number,
            R.id.btn_dialog_subscribe_btn, R.id.dialog_live_coupon_auto_subscribe, R.id.close_dialog, R.id.ll_live_goods_list_more, R.id.btn_live_pro_show,
            R.id.iv_live_icon,R.id.btn_clear_secreen,R.id.btn_get_coupon,R.id.btn_living_subscribe_anchor,
            R.id.view_reward_container,R.id.go_recharge,R.id.fans_pic,
            R.id.num1,R.id.num50,R.id.num666,R.id.other,R.id.btn_live_gift,
            R.id.rl_intro_pro1,R.id.rl_intro_pro2,R.id.rl_intro_pro3,
            R.id.toolbox_tv_gift_num ,R.id.btn_live_zan})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.toolbox_tv_gift_num:{
                // A gift must be selected first; gifId stays empty until one is chosen.
                if (gifId.equals("")) {
                    ToastTools.showShort("请选择礼物");
                } else {
                    times=0;
                    sendGif();
                }
            }
                break;
            case R.id.btn_clear_secreen:// 显示/隐藏 礼物和评论
                clearScreen();
                break;
            case R.id.iv_live_good_add://添加附带商品
                // Any open goods panel is closed before the product details are requested.
                if (productId != null) {
                    if (layLiveGoodsInfo.getVisibility() == View.VISIBLE) {
                        layLiveGoodsInfo.setVisibility(View.GONE);
                    }
                    publicController.getBuyProductMsg(live_id, productId, this);
                }
                break;
            case R.id.go_recharge://充值
                getTab();
                break;
            case R.id.fans_pic://关注或取消
                if (isBecomeFans == 0) {
                    unFans();
                } else {
                    fans();
                }
                break;
            case R.id.num1:
                // Choosing a preset count resets the custom option to its default label, closes
                // its dialog if open and highlights only the chosen preset.
                num = 1;
                if (otherDialog != null) {
                    otherDialog.dismiss();
                }
                other.setText("其他");
                other.setBackgroundResource(R.drawable.graydark_bg2);
                num1.setBackgroundResource(R.drawable.circle10_zong_bg_l);
                num50.setBackgroundResource(R.drawable.graydark_bg);
                num666.setBackgroundResource(R.drawable.graydark_bg);
                break;
            case R.id.num50:
                num = 50;
                other.setText("其他");
                if (otherDialog != null) {
                    otherDialog.dismiss();
                }
                other.setBackgroundResource(R.drawable.graydark_bg2);
                num50.setBackgroundResource(R.drawable.circle10_zong_bg_lll);
                num1.setBackgroundResource(R.drawable.graydark_bg1);
                num666.setBackgroundResource(R.drawable.graydark_bg);
                break;
            case R.id.num666:
                num = 666;
                other.setText("其他");
                if (otherDialog != null) {
                    otherDialog.dismiss();
                }
                other.setBackgroundResource(R.drawable.graydark_bg2);
                num666.setBackgroundResource(R.drawable.circle10_zong_bg_lll);
                num1.setBackgroundResource(R.drawable.graydark_bg1);
                num50.setBackgroundResource(R.drawable.graydark_bg);
                break;
            case R.id.other:
                // Only the backgrounds change here; num keeps its old value until the custom
                // dialog returns a non-zero count.
                num666.setBackgroundResource(R.drawable.graydark_bg);
                num1.setBackgroundResource(R.drawable.graydark_bg1);
                num50.setBackgroundResource(R.drawable.graydark_bg);
                other.setBackgroundResource(R.drawable.graydark_bg3);
                OtherNum();
                break;
            case R.id.btn_live_gift:// 打开赠送礼物的窗口
                if (layLiveGoodsInfo != null) {
                    layLiveGoodsInfo.setVisibility(View.GONE);
                }
                openRewardBoard(true);
                break;
            case R.id.rl_intro_pro1://打开到店顶部顶部商品详情
                // The tag holds the product id as a String; an untagged header is ignored.
                if (rlIntroPro1.getTag() != null) {
                    publicController.getBuyProductMsg(live_id, (String) rlIntroPro1.getTag(), this);
                }

                break;
            case R.id.rl_intro_pro2://打开到店顶部顶部商品详情
                if (rlIntroPro2.getTag() != null) {
                    publicController.getBuyProductMsg(live_id, (String) rlIntroPro2.getTag(), this);
                }

                break;
            case R.id.rl_intro_pro3://打开到店顶部顶部商品详情
                if (rlIntroPro3.getTag() != null) {
                    publicController.getBuyProductMsg(live_id, (String) rlIntroPro3.getTag(), this);
                }
                break;
            case R.id.view_reward_container:
                openRewardBoard(false);
                break;
            case R.id.btn_live_clos:
                // The shared liveRecBeans list is emptied before leaving, so it does not carry
                // over to the next screen.
                if (MyApplication.liveRecBeans != null && MyApplication.liveRecBeans.size() > 0) {
                    MyApplication.liveRecBeans.clear();
                }
                finish();
                break;
            case R.id.btn_living_subscribe_anchor:
                subscribeAnchor(true);
                break;
            case R.id.btn_get_coupon://打开优惠券列表
                // An empty or unloaded coupon list shows a toast instead of an empty panel.
                if (coupon_list != null && coupon_list.size() > 0) {
                    adap_coupon.setCoupon_list(coupon_list);
                    showProView(false);
                } else {
                    ToastTools.showShort("主播还没有发放优惠券");
                }
                break;
            case R.id.dialog_live_coupon_limit_time:
                dialogLiveCouponLimitTime.setVisibility(View.GONE);
                break;
                //打开主播设定
            case R.id.iv_live_icon:
                anchorDialog(sub, avatar, nickName, fansNum);
                break;
            case R.id.ll_live_goods_list_more:
                if (layLiveGoodsInfo.getVisibility() == View.VISIBLE) {
                    Animation animation = AnimationUtils.loadAnimation(activity, R.anim.dialog_bottom_exit);
                    layLiveGoodsInfo.setAnimation(animation);
                    layLiveGoodsInfo.setVisibility(View.GONE);
                }
                getLivePro(true);
                break;
            case R.id.ll_live_prolist:
            case R.id.btn_live_prolist_close:
            case R.id.close_dialog:
                hideProView();
                break;
            case R.id.btn_live_pro_show:
                layLiveGoodsInfo.setVisibility(View.GONE);
                getLivePro(true);
                break;
            case R.id.dialog_live_coupon_auto_subscribe:
                dialogLiveCouponAutoSubscribe.setVisibility(View.GONE);
                break;
            case R.id.dialog_live_coupon_dialog:
                dialogLiveCouponDialog.setVisibility(View.GONE);
                break;
            case R.id.dialog_live_lottery_start:
                dialogLiveLotteryStart.setVisibility(View.GONE);
                break;
            case R.id.btn_dialog_coupon_receive://优惠卷弹窗点击领取查看
                showProView(false);
                break;
            case R.id.btn_dialog_coupon_use://优惠卷弹窗点击立即使用
            {
                showProView(true);
            }
                break;
            case R.id.btn_coupon_limit_time_close:
                dialogLiveCouponLimitTime.setVisibility(View.GONE);
                // When the button reads 立即使用, closing the dialog also opens the product list.
                if(btnCouponLimitTimeClose.getText().toString().equals("立即使用")){
                    showProView(true);
                }
                break;
            case R.id.btn_dialog_lottery_sign_up://已参与,弹出键盘
                dialogLiveLotteryStart.setVisibility(View.GONE);
                showKeyBoard();
                break;
            case R.id.btn_luck_clos:
                dialogLiveLotteryWinAddress.setVisibility(View.GONE);
                btnWinLotteryAddressFill.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_start_lottery:
                dialogLiveLotteryStart.setVisibility(View.VISIBLE);
                break;
            case R.id.dialog_fail_lottery_list:
                dialogFailLotteryList.setVisibility(View.GONE);
                break;
            case R.id.btn_live_share://分享
                get_share_coupon();
                break;
            case R.id.btn_live_commt_send:
                // A comment is sent only with a non-empty group id and non-empty text; otherwise
                // it is just logged.
                if (groupId != null && !groupId.equals("") && etLiveComment.getText().toString().length() > 0) {//如果有输入文字
                    sendComment(etLiveComment.getText().toString(), groupId);
                } else {
                    Log.e("LiveWatchActivity", "groupId: " + "空 ");
                }
                break;
            case R.id.btn_win_lottery_address:
                dialogLiveLotteryWin.setVisibility(View.GONE);
                dialogLiveLotteryWinAddress.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_win_lottery_address_fill:
                dialogLiveLotteryWinAddress.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_coupon_limit_time_count_number://限时优惠卷领取   领取优惠卷方式 把优惠卷id发送过去
                if(limit_coupon!=null &&limit_coupon.getId()!=null){
                    receiveCoupon(limit_coupon.getId(),2);
                }
                break;
            case R.id.btn_dialog_subscribe_btn://预约领取优惠卷,使用优惠卷
                clickSubscribeCouponBtn();
                break;
            case R.id.btn_live_zan: {// 点赞
                love_layout.addLoveView();
                controller.setLike(live_id);
                // The tag must already hold the like count as an Integer; unboxing a null tag
                // throws a NullPointerException. The count goes up locally without waiting for
                // setLike.
                int count = (Integer) tvLiveZanCount.getTag() + 1;
                tvLiveZanCount.setText(parseNum(tvLiveZanCount,count + ""));
            }
            break;
            case R.id.tv_goaddress:
                ARouter.getInstance().build("/app/thewinningdetailact").navigation();
                dialogLiveLotteryWinAddress.setVisibility(View.GONE);
                break;
            case R.id.tv_send_msg:
                showKeyBoard();
                break;
        }
    }

    int times=0;
    String anchorId = "";

    /**
     * The dialog's callback values are 1 to close, 2 to close and follow the anchor, and any other
     * value to open the anchor's home page.
     */
    private void anchorDialog(int sub, String avatar, String nickName, int fansNum) {
        CareAnchorDialog careAnchorDialog= CareAnchorDialog.getMyDialog(this, sub, avatar, nickName, fansNum);
        careAnchorDialog.setSettingDialogCallBack(new CareAnchorDialog.SettingDialogCallBack() {
            @Override
            public void onActionClick(int isyes) {
                if (isyes == 1) {
                    careAnchorDialog.dismiss();
                } else if (isyes == 2) {
                    careAnchorDialog.dismiss();
                    subscribeAnchor(true);

                } else {
                    Log.e("onActionClick", "onActionClick: " + anchorId);
                    if (anchorId != null) {
                        // initLive is called with the stream URL, live id and cover image before
                        // navigating to the anchor's home page.
                        LiveUtils.initLive(activity, pull_url, live_id, LiveController.cover_img);
                        ARouter.getInstance().build("/app/zcuserhomeactivity").withString("uid", anchorId).navigation();
                    }
                }
            }
        });
        careAnchorDialog.show();
    }

}
