package com.quaviren.dldp.activity;

import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.LiveCommentAdap;
import com.quaviren.dldp.adapter.LiveLotteryWinUserRvAdap;
import com.quaviren.dldp.bean.ReceiveShareCouponBean;
import com.quaviren.dldp.bean.SpellGroupBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.LiveController;
import com.quaviren.dldp.controller.NewGuideController;
import com.quaviren.dldp.customview.MyRewardLayout;
import com.quaviren.dldp.entity.LiveComment;
import com.quaviren.dldp.entity.LiveCoupon;
import com.quaviren.dldp.entity.LiveDetail;
import com.quaviren.dldp.entity.LoginConfig;
import com.quaviren.dldp.entity.TencentCustomMsg;
import com.quaviren.dldp.entity.UserBean;
import com.quaviren.dldp.model.SendGiftBean;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.utils.SharedPreferenceUtil;
import com.quaviren.dldp.utils.TimeCountdown;
import com.quaviren.dldp.utils.ToastTools;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.session.SessionWrapper;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LiveWatchActivity extends BABaseActivity implements IServiece.IShowShoppingView {

    private LiveCommentAdap adap_comment;
    @BindView(R.id.btn_start_lottery)
    RelativeLayout btnStartLottery;
    @BindView(R.id.btn_win_lottery_address_latter)
    TextView btnWinLotteryAddressLatter;
    @BindView(R.id.btn_living_subscribe_anchor)
    TextView btn_living_subscribe_anchor;
    private List<LiveComment> comment_list;
    private LiveController controller;
    @BindView(R.id.dialog_fail_lottery_list)
    RelativeLayout dialogFailLotteryList;
    @BindView(R.id.dialog_live_coupon_auto_subscribe)
    LinearLayout dialogLiveCouponAutoSubscribe;
    @BindView(R.id.dialog_live_lottery_start)
    RelativeLayout dialogLiveLotteryStart;
    @BindView(R.id.dialog_live_lottery_win_address)
    ConstraintLayout dialogLiveLotteryWinAddress;
    private String draw_id;
    private boolean enrollCode;
    @BindView(R.id.fans_pic)
    RelativeLayout fans_pic;
    int level;
    private LiveDetail liveDetail;
    @BindView(R.id.cimg_icon)
    CircularImage mCimgIcon;
    @BindView(R.id.ll_huojiang_list)
    LinearLayout mHuojiangList;
    @BindView(R.id.tv_huojiang_title)
    TextView mHuojiangTitle;
    @BindView(R.id.llgiftcontent)
    MyRewardLayout mRewardLayout;
    @BindView(R.id.tv_msg_luckly)
    TextView mTvMsgLuckly;
    @BindView(R.id.rv_fail_lottery_win_list)
    RecyclerView rvFailLotteryWinList;
    @BindView(R.id.rv_live_comment)
    RecyclerView rvLiveComment;
    private LiveCoupon.ListBean subscribe_Coupon;
    @BindView(R.id.tv_dialog_lottery_start_ge_fen)
    TextView tvDialogLotteryStartGeFen;
    @BindView(R.id.tv_dialog_lottery_start_ge_miao)
    TextView tvDialogLotteryStartGeMiao;
    @BindView(R.id.tv_dialog_lottery_start_shi_fen)
    TextView tvDialogLotteryStartShiFen;
    @BindView(R.id.tv_dialog_lottery_start_shi_miao)
    TextView tvDialogLotteryStartShiMiao;
    @BindView(R.id.tv_lottery_count)
    TextView tvLotteryCount;
    @BindView(R.id.tv_lottery_win_address_code)
    TextView tvLotteryWinAddressCode;
    @BindView(R.id.tv_win_lottery_name)
    TextView tvWinLotteryName;
    @BindView(R.id.tv_win_lottery_tip)
    TextView tv_win_lottery_tip;
    int sub = 0;
    int isBecomeFans = 0;
    String comeRoomName1 = Constant.user_name;
    String fanname = "";
    public String live_id = "";
    private String anchor_id = "";
    private int is_subscribe = 0;
    private String groupId = "";
    private String imAppUserTip = "-1";
    private NewGuideController newGuideController = new NewGuideController();

    private void dealIMLotteryStart(TencentCustomMsg data) {
        if (data != null) {
            if (data.getStatus() == 1) {
                //开始
                if (data.getDraw_id() != null) {
                    draw_id = data.getDraw_id();
                }
                btnStartLottery.setVisibility(View.VISIBLE);
                dialogLiveLotteryStart.setVisibility(View.VISIBLE);
                if (data.getEnd_time() != null) {
                    TimeCountdown.getCountDown(Long.valueOf(data.getEnd_time()), new TimeCountdown.ILiveCount() {
                        @Override
                        public void getCountDown(String day, String hour, String min, String second) {
                            tvLotteryCount.setText(min + ":" + second);
                            tvDialogLotteryStartShiFen.setText(Integer.parseInt(min) / 10 + "");
                            tvDialogLotteryStartGeFen.setText(Integer.parseInt(min) % 10 + "");
                            tvDialogLotteryStartShiMiao.setText(Integer.parseInt(second) / 10 + "");
                            tvDialogLotteryStartGeMiao.setText(Integer.parseInt(second) % 10 + "");
                            if (day.equals("0") && hour.equals("0") && min.equals("0") && second.equals("0")) {
                                //倒计时结束
                                controller.endDraw(data.getDraw_id(), data.getLive_id());
                            }
                        }
                    });
                }
            } else {
                //结束
                btnStartLottery.setVisibility(View.GONE);
                dialogLiveLotteryStart.setVisibility(View.GONE);
            }
        }
    }

    private void dealIMLotteryWin(TencentCustomMsg msg) {

        if (msg == null || msg.getMember_list() == null || msg.getMember_list().size() <= 0) {
            Log.e("LiveWatchActivity", "dealIMLotteryWin: 没人中奖");
            return;
        }
        boolean is_linqu = msg.isOpen_many_draw();
        if (is_linqu) {
            btnWinLotteryAddressLatter.setVisibility(View.GONE);
            btnWinLotteryAddressLatter.setVisibility(View.GONE);
            tv_win_lottery_tip.setVisibility(View.VISIBLE);

        } else {
            btnWinLotteryAddressLatter.setVisibility(View.VISIBLE);
            btnWinLotteryAddressLatter.setVisibility(View.VISIBLE);
            tv_win_lottery_tip.setVisibility(View.GONE);

        }
        Map<String, UserBean> member_list = msg.getMember_list();
        Collection<UserBean> values = msg.getMember_list().values();
        ArrayList<UserBean> userBeans = new ArrayList<>(values);
        LiveLotteryWinUserRvAdap winUserRvAdap = new LiveLotteryWinUserRvAdap(activity, userBeans);
        Set<String> strings = member_list.keySet();
        boolean isContain = false;
        Iterator<String> iterator = strings.iterator();
        while (iterator.hasNext()) {
            String next = iterator.next();
            if (next.equals(Constant.user_id)) {
                isContain = true;
            }
        }
        if (isContain) {
            try {
                dialogLiveLotteryWinAddress.setVisibility(View.VISIBLE);
                UserBean userBean = member_list.get(Constant.user_id);
                if (msg.getName() != null) {
                    tvWinLotteryName.setText(msg.getName() != null ? msg.getName() : "");
                } else {
                    tvWinLotteryName.setText("");
                }
                mTvMsgLuckly.setText(userBean.getNickname() != null ? userBean.getNickname() + "恭喜您中奖啦" : "恭喜您中奖啦");
                Glide.with(activity).load(userBean.getAvatar()).placeholder(R.mipmap.icon).error(R.mipmap.icon).into(mCimgIcon);
                if (userBean.getCode() != null && !userBean.getCode().equals("")) {
                    tvLotteryWinAddressCode.setText(String.format(getResources().getString(R.string.tvWinLotteryCode), userBean.getCode()));
                }
                mHuojiangList.removeAllViews();
                Collection<UserBean> values1 = msg.getMember_list().values();
                ArrayList<UserBean> userBeans1 = new ArrayList<>(values1);
                if (userBeans1.size() > 0) {
                    mHuojiangTitle.setVisibility(View.VISIBLE);
                    for (UserBean userBean1 : userBeans1) {
                        View inflate = LayoutInflater.from(this).inflate(R.layout.item_luck_list, mHuojiangList, false);
                        CircularImage luck_cimg_icon = inflate.findViewById(R.id.cimg_icon_zj);
                        TextView luck_tv_name = inflate.findViewById(R.id.tv_name_zj);
                        luck_tv_name.setText(userBean1.getNickname() + "");
                        Glide.with(activity).load(userBean1.getAvatar()).placeholder(R.mipmap.icon).error(R.mipmap.icon).into(luck_cimg_icon);
                        mHuojiangList.addView(inflate);
                    }
                } else {
                    mHuojiangTitle.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            rvFailLotteryWinList.setLayoutManager(new LinearLayoutManager(activity));
            rvFailLotteryWinList.setAdapter(winUserRvAdap);
            dialogFailLotteryList.setVisibility(View.VISIBLE);

        }

    }


    /**
     * 处理IM消息
     */
    private void getIMGroupMsg() {

        TIMManager.getInstance().addMessageListener(new TIMMessageListener() {//消息监听器
            @Override
            public boolean onNewMessages(List<TIMMessage> msgs) {
                for (TIMMessage msg : msgs) {
                    String send = msg.getSender();
                    String sendMsg = msg.toString();
                    String s = msg.getConversation().getPeer();
                    if (!s.equals(groupId)) {
                        break;
                    } else {
                        Log.e("LiveWatchActivity", "getSender: " + send);
                        Log.e("LiveWatchActivity", "getSend: " + sendMsg);
                        Log.e("LiveWatchActivity", "onNewpeerMessages: " + s);

                        for (int i = 0; i < msg.getElementCount(); i++) {
                            TIMElem elem = msg.getElement(i);
                            TIMElemType type = elem.getType();
                            Log.e("LiveWatchActivity", "elem type: " + type.name());
                            if (type == TIMElemType.Text) {
                                dealIMTextMsg(msg, elem);
                            } else if (type.equals(TIMElemType.Custom)) {
                                TIMCustomElem customElem = (TIMCustomElem) elem;              //自定义消息
                                String value = new String(customElem.getData());
                                Log.e("LiveWatchActivity", "onNewMessages: 接收自定义消息 222" + value);
                                if (value.contains("type")) {
                                    try {
                                        TencentCustomMsg tencentCustomMsg = new Gson().fromJson(value, TencentCustomMsg.class);
                                        switch (tencentCustomMsg.getType()) {
                                            case "live_status"://直播间状态改变
                                                dealIMLiveStatus(tencentCustomMsg);
                                                break;
                                            case "live_open_start"://直播开始时通知
                                                rePlayLive();
                                                break;
                                            case "view_num"://直播观看人数
                                                dealIMViewNum(tencentCustomMsg);
                                                break;
                                            case "like_num"://直播点赞数
                                                dealIMLikeNum(tencentCustomMsg);
                                                break;
                                            case "product"://直播产品
                                                dealIMProduct(tencentCustomMsg);
                                                break;
                                            case "live_tips":
                                                if (tencentCustomMsg.getTipstype() == 1) // 下单通知
                                                {
                                                    dealIMBuy(tencentCustomMsg, value);
                                                } else {
                                                    if (imAppUserTip == null || imAppUserTip.equals("1")) {
                                                        dealIMComin(tencentCustomMsg, value);
                                                    }
                                                }
                                                break;
                                            case "live_subscribe"://关注主播
                                                dealIMSubscribe(tencentCustomMsg);
                                                break;
                                            case "live_share"://分享海报
                                                dealIMShare(tencentCustomMsg);
                                                break;
                                            case "teach_product"://教学商品
                                                dealIMTeachPro(tencentCustomMsg);
                                                break;
                                            case "sync_product_price"://商品价格同步
                                                dealIMSeckillPro(tencentCustomMsg);
                                                break;
                                            case "grant_limit_product"://直播间限定优惠券
                                                dealIMLimitCoupon(tencentCustomMsg);
                                                break;
                                            case "push_draw"://直播间开始抽奖
                                                dealIMLotteryStart(tencentCustomMsg);
                                                break;
                                            case "draw_lottery"://直播间中奖了
                                                dealIMLotteryWin(tencentCustomMsg);
                                                break;
                                            case "chat"://普通聊天
                                            {
                                                dealIMTextMsg(msg, value, false);
                                                break;
                                            }
                                            case "admin_chat"://后台发言
                                            {
                                                dealIMTextMsg(msg, value, true);
                                                break;
                                            }
                                            case "reward_top_list"://直播间粉丝排行榜
                                                List<TencentCustomMsg.TopListBean> top_list = tencentCustomMsg.getTop_list();
                                                if (top_list != null && top_list.size() > 0) {
                                                    initFensiList(top_list);
                                                }
                                                break;
                                            case "reward_anchor":

                                                try {
                                                    TencentCustomMsg.RewardBean rewardBean = new Gson().fromJson(value, TencentCustomMsg.RewardBean.class);

                                                    SendGiftBean sendGiftBean = new SendGiftBean(0, 0, rewardBean.getNickname(), rewardBean.getGift_name(), rewardBean.getGift_image(), rewardBean.getAvatar(), 3000L);
                                                    sendGiftBean.setTheSendGiftSize(rewardBean.getReward_num());
                                                    mRewardLayout.put(sendGiftBean);//开始传值动画,可以一次传多个值

                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }

                                                break;
                                            case "bargain"://砍价
                                            case "spellgroup"://拼团

                                                try {
                                                    SpellGroupBean spellGroupBean = new Gson().fromJson(value, SpellGroupBean.class);

                                                    initPTKJ(spellGroupBean);
                                                } catch (Exception e) {

                                                }
                                                break;
                                            case "receive_share_coupon"://领取分享券通知
                                                ReceiveShareCouponBean couponBean = new Gson().fromJson(value, ReceiveShareCouponBean.class);

                                                if (couponBean != null) {
                                                    String uid = SharedPreferenceUtil.getInfoFromShared("UID");
                                                    if (couponBean.getMyuid().equals(uid)) {
                                                        ToastTools.showLong(couponBean.getTipsmsg() + "");
                                                        newGuideController.receive_share_coupon_notice_time(live_id, couponBean.getMyuid(), couponBean.getNotice_id(), new IServiece.ISocietyPush() {
                                                            @Override
                                                            public void onSuccess() {

                                                            }

                                                            @Override
                                                            public void onFailure(String errMsg) {
                                                            }
                                                        });
                                                    }
                                                }
                                                break;
                                            default:
                                                break;
                                        }
                                    } catch (Exception e) {
                                        Log.e("LiveWatchActivity", "onNewMessages: " + e.getMessage());

                                    }
                                }
                            }
                        }
                    }
                }
                return false; //返回true将终止回调链，不再调用下一个新消息监听器
            }
        });

    }

    private void initIM() {
        Log.e("IM SDK 基本配置", "initIM: " + Constant.IMAppID);
        if (SessionWrapper.isMainProcess(activity)) {
            TIMSdkConfig config = new TIMSdkConfig(Integer.parseInt(Constant.IMAppID))
                    .enableLogPrint(true)
                    .setLogLevel(3)
                    .setLogPath(Environment.getExternalStorageDirectory().getPath() + "/justfortest/");
            TIMManager.getInstance().init(activity, config);
            loginIM(Constant.identifier, Constant.sign);
        }

    }

    /**
     * 获取IM登录配置
     */
    private void checkIMLogin() {
        controller.getTxImAppid(live_id, new IServiece.ILoginConfig() {
            @Override
            public void onSuccess(LoginConfig loginConfig) {
                if (loginConfig != null) {
                    if (loginConfig.getTx_im_appid() != null) {
                        Constant.IMAppID = loginConfig.getTx_im_appid();
                        if (loginConfig.getIdentifier() != null && loginConfig.getSign() != null) {
                            Constant.identifier = loginConfig.getIdentifier();
                            Constant.sign = loginConfig.getSign();
                            initIM();
                        }
                    }
                    if (loginConfig.getIm_group_id() != null) {
                        groupId = loginConfig.getIm_group_id();
                        Constant.group_id = loginConfig.getIm_group_id();
                    }
                    if (loginConfig.getNickname() != null) {
                        Constant.user_name = loginConfig.getNickname();
                    }
                    if (loginConfig.getAvatar() != null) {
                        Constant.user_icon = loginConfig.getAvatar();
                    }
                }
            }

            @Override
            public void onFailure(String errMsg) {
                ToastTools.showShort(errMsg);
            }
        });
    }

    private void sendComment(String content, String groupId) {
        Log.e("LiveWatchActivity", "groupId: " + groupId);
        TIMMessage msg = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        TencentCustomMsg.MessageBean messageBean = new TencentCustomMsg.MessageBean();
        messageBean.setContent(content);
        messageBean.setLevel(level);
        messageBean.setLevel_name(fanname);
        messageBean.setType("chat");
        try {
            messageBean.setName("" + Constant.user_name);
            messageBean.setFaceUrl("" + Constant.user_icon);
        } catch (Exception e) {

        }
        elem.setData(new Gson().toJson(messageBean).getBytes());
        if (msg.addElement(elem) != 0) {
            return;
        }
        try {
            if (liveDetail != null) {
                if (comeRoomName1 != null && isBecomeFans == 1) {
                    comment_list.add(new LiveComment("", comeRoomName1, content, "1", level, fanname));
                } else {
                    comment_list.add(new LiveComment("", comeRoomName1, content));
                }
                adap_comment.setList(comment_list);
                rvLiveComment.smoothScrollToPosition(comment_list.size() - 1);
            }
        } catch (Exception e) {

        }
        hideKeyBoard();
        TIMManager.getInstance().getConversation(
                TIMConversationType.Group,      //会话类型：群聊
                groupId)                        //群组id
                .sendMessage(msg, new TIMValueCallBack<TIMMessage>() {//发送消息回调
                    @Override
                    public void onError(int code, String desc) {//发送消息失败
                        Log.e("LiveWatchActivity", "send message failed. code: " + code + " errmsg: " + desc);
                    }

                    @Override
                    public void onSuccess(TIMMessage msg) {//发送消息成功
                        Log.e("LiveWatchActivity", "消息发送成功: " + msg.toString());
                        if (!enrollCode) {
                            signUpLottery(draw_id);
                        }

                    }
                });

    }

    /**
     * 关注
     */
    private void subscribeAnchor(boolean isShowSubscribeDialog) {
        showProgressDialog();
        controller.subAnchor(live_id, anchor_id, is_subscribe == 0 ? 1 : 0, new IServiece.IString() {
            @Override
            public void success(String content) {
                ToastTools.showShort(content);
                hideProgressDialog();
                sub = 1;
                fans_pic.setVisibility(View.VISIBLE);
                btn_living_subscribe_anchor.setVisibility(is_subscribe == 0 ? View.GONE : View.VISIBLE);
                btn_living_subscribe_anchor.setText(is_subscribe == 0 ? "已关注" : "关注");
                btn_living_subscribe_anchor.setBackgroundResource(is_subscribe == 0 ? R.drawable.circle_bg_live_tag2 : R.drawable.circle_bg_live_tag14);
                is_subscribe = (is_subscribe == 0 ? 1 : 0);
                if (isShowSubscribeDialog) {
                    showSubscribeDialog();
                } else {
                    if (subscribe_Coupon != null && subscribe_Coupon.getId() != null) {
                        receiveCoupon(subscribe_Coupon.getId(), 1);
                    }
                }
            }

            @Override
            public void faied(String messgae) {
                ToastTools.showShort(messgae);
                hideProgressDialog();
            }
        });
    }

    private void clickSubscribeCouponBtn() {
        if (is_subscribe == 0 && subscribe_Coupon != null && subscribe_Coupon.getId() != null) {
            subscribeAnchor(false);
        } else {
            dialogLiveCouponAutoSubscribe.setVisibility(View.GONE);
            getLivePro(true);
        }
    }

}
