/*
 * Drives a personal-center screen. It binds the layout's views, colours them with
 * Constant.getMaincolor(), and turns taps into navigation through display, clipboard copies,
 * toasts or web pages. Data comes from two separate requests: initView fetches the agreement list
 * into agreementModel, while profile data loads only when a "refresh" string event arrives, first
 * through controller.getIsMember and then getPerSonalMsg. setUserMsg stores invite_code,
 * show_store_tips, share_url and share_img in fields that later clicks read, so a handler that
 * runs before the first response sees the field defaults. Several global Constant values, some
 * written here, decide which sections are visible and where taps lead.
 */
package com.melvifen.yycmapp.fragment;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.melvifen.yycmapp.R;
import com.melvifen.yycmapp.activity.WebViewActivity;
import com.melvifen.yycmapp.constants.Constant;
import com.melvifen.yycmapp.constants.ServiceUrlManager;
import com.melvifen.yycmapp.controller.IServiece;
import com.melvifen.yycmapp.controller.UserController;
import com.melvifen.yycmapp.entity.MainShareIsMember;
import com.melvifen.yycmapp.entity.PersonalCenterMsg;
import com.melvifen.yycmapp.entity.SharePosterMsg;
import com.melvifen.yycmapp.entity.UserBean;
import com.melvifen.yycmapp.fragment.base.BaseFragment2;
import com.melvifen.yycmapp.model.AgreementModel;
import com.melvifen.yycmapp.utils.CircularImage;
import com.melvifen.yycmapp.utils.EventBusUtil;
import com.melvifen.yycmapp.utils.ToastTools;
import com.melvifen.yycmapp.utils.UtilsMethod;
import com.melvifen.yycmapp.utils.service.APPRestClient;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserCenterFragment extends BaseFragment2 {
    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.btn_bar_setting)
    ImageView btn_bar_setting;
    @BindView(R.id.rl_action_bar)
    RelativeLayout rlActionBar;
    @BindView(R.id.iv_user_icon)
    CircularImage ivUserIcon;

    @BindView(R.id.iv_user_level)
    ImageView ivUserLevel;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_level)
    TextView tvUserLevel;
    @BindView(R.id.btn_user_center_gouwuche)
    LinearLayout btnUserCenterGouwuche;
    @BindView(R.id.btn_user_center_wodeshouhou)
    LinearLayout btnUserCenterWodeshouhou;
    @BindView(R.id.btn_user_center_lianxikefu)
    LinearLayout btnUserCenterLianxikefu;
    @BindView(R.id.btn_user_center_liquan)
    LinearLayout btnUserCenterLiquan;
    @BindView(R.id.btn_user_center_shouhuodizhi)
    LinearLayout btnUserCenterShouhuodizhi;
    @BindView(R.id.btn_user_center_wodeyuyue)
    LinearLayout btnUserCenterWodeyuyue;
    @BindView(R.id.btn_user_center_wodepingtuan)
    LinearLayout btnUserCenterWodepingtuan;
    @BindView(R.id.btn_user_center_huiyuanka)
    LinearLayout btnUserCenterHuiyuanka;
    @BindView(R.id.ll_my_live)
    LinearLayout ll_my_live;
    @BindView(R.id.ll_my_account)
    LinearLayout ll_my_account;
    @BindView(R.id.ll_my_fans)
    LinearLayout ll_my_fans;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.btn_user_center_live_open)
    LinearLayout btn_user_center_live_open;
    @BindView(R.id.btn_user_center_open_store)
    LinearLayout btn_user_center_open_store;
    @BindView(R.id.tv_my_account)
    TextView tvMyAccount;
    @BindView(R.id.tv_my_cash)
    TextView tvMyCash;
    @BindView(R.id.tv_my_unaccounted)
    TextView tvMyUnaccounted;
    @BindView(R.id.tv_my_fans_total)
    TextView tvMyFansTotal;
    @BindView(R.id.tv_my_fans_today)
    TextView tvMyFansToday;
    @BindView(R.id.tv_my_fans_yesterday)
    TextView tvMyFansYesterday;
    @BindView(R.id.tv_fan_description)
    TextView tvFanDescription;
    @BindView(R.id.btn_go_upgrade)
    TextView btnGoUpgrade;
    @BindView(R.id.btn_user_center_live_profit)
    LinearLayout btn_user_center_live_profit;
    @BindView(R.id.btn_user_center_live_team)
    LinearLayout btn_user_center_live_team;
    @BindView(R.id.btn_copy)
    TextView btnCopy;
    @BindView(R.id.rl_my_invitee)
    RelativeLayout rlMyInvitee;
    @BindView(R.id.iv_invitee_icon)
    CircularImage ivInviteeIcon;
    @BindView(R.id.tv_invitee_name)
    TextView tvInviteeName;
    @BindView(R.id.tv_invitee_time)
    TextView tvInviteeTime;
    @BindView(R.id.btn_my_invitee)
    LinearLayout btnMyInvitee;
    @BindView(R.id.btn_invite_code)
    TextView btnInviteCode;
    @BindView(R.id.v_vip)
    LinearLayout vVip;
    @BindView(R.id.v_vip2)
    View vVip2;
    /**
     * One handler serves every listed id, and the switch picks the action by view id. Several
     * branches read fields that setUserMsg fills, so their outcome depends on whether a profile
     * response has arrived.
     */
    @OnClick({R.id.btn_bar_setting,R.id.btn_user_center_live_open, R.id.btn_wodedingdan, R.id.btn_daifukuan, R.id.btn_daifahuo, R.id.btn_yifahuo, R.id.btn_yiwancheng
            , R.id.btn_user_center_wodeshouhou, R.id.btn_user_center_lianxikefu, R.id.btn_user_center_liquan,
             R.id.btn_user_center_shouhuodizhi, R.id.btn_user_center_wodeyuyue,
            R.id.btn_user_center_wodepingtuan, R.id.btn_user_center_huiyuanka, R.id.btn_user_center_open_store, R.id.btn_my_account,
            R.id.tv_personal_rule,R.id.tv_personal_rule2,R.id.btn_bar_back,R.id.btn_user_center_live_profit,R.id.btn_user_center_live_team,  R.id.btn_user_center_gouwuche,R.id.btn_my_account_unaccounted, R.id.btn_my_account_cash,
            R.id.btn_copy, R.id.btn_invite_code, R.id.btn_go_upgrade, R.id.btn_my_invitee, R.id.ll_my_fans,R.id.btn_user_center_kefu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_bar_back:
                EventBusUtil.sendEvent("gohome");
                break;
            case R.id.btn_user_center_gouwuche:
                display.goShoppingCart();
                break;
            case R.id.btn_bar_setting:
                display.goUserSetting();
                break;
            // Both ids copy invite_code, which keeps its initial value until setUserMsg finds a
            // non-blank code. The toast is shown either way, because nothing checks the result of
            // the copy.
            case R.id.btn_copy:
            case R.id.btn_invite_code:
                UtilsMethod.CopyToClipboard(getContext(), invite_code);
                ToastTools.showShort("复制成功");
                break;
            case R.id.btn_wodedingdan:
                display.goOrder(Constant.Order.all);
                break;
            case R.id.btn_daifukuan:
                display.goOrder(Constant.Order.daifukuan);
                break;
            case R.id.btn_daifahuo:
                display.goOrder(Constant.Order.daifahuo);
                break;
            case R.id.btn_yifahuo:
                display.goOrder(Constant.Order.yifahuo);
                break;
            case R.id.btn_yiwancheng:
                display.goOrder(Constant.Order.yiwancheng);
                break;
            case R.id.btn_user_center_wodeshouhou://售后
                display.goAfterSale();
                break;
            case R.id.btn_user_center_kefu://客服
                toQQ();
                break;
            case R.id.btn_user_center_liquan://礼券
                display.goCouponUser();
                break;
            case R.id.btn_user_center_shouhuodizhi://收货地址
                display.goReceiveGoodAddr();
                break;
            case R.id.btn_user_center_huiyuanka://我的会员
                display.goVipCard();
                break;
            case R.id.btn_user_center_wodepingtuan://我的拼团
                display.goTuanList();
                break;
            case R.id.btn_user_center_wodeyuyue://我的预约
                // The appointment URL is the service base URL plus a fixed web-app path that ends
                // in Constant.StoreId.
                display.jump("我的预约", ServiceUrlManager.getServiceBaseUrl() + "/webapp/wapindex/#/appointment/" + Constant.StoreId, false, false);
                break;
            case R.id.btn_my_account:
            case R.id.btn_my_account_cash:
            case R.id.btn_my_account_unaccounted:
                display.goMyAccount();
                break;
            // tv_personal_rule opens the second agreement entry through ruleOpen(2), and
            // tv_personal_rule2 opens the first through ruleOpen(1).
            case R.id.tv_personal_rule://协议
                ruleOpen(2);
                break;
            case R.id.tv_personal_rule2://协议
                ruleOpen(1);
                break;
            case R.id.btn_user_center_live_open://开通功能
                // Constant.anchor_team_type picks the target: 1 opens the pay flow, 2 opens the
                // team flow, and any other value makes the tap do nothing. getUserMsg hides the
                // whole live section when the value is 0.
                if (Constant.anchor_team_type == 1) {
                    display.goOpenLivePay();
                } else if (Constant.anchor_team_type == 2) {
                    display.goOpenLiveTeam();
                }

                break;
            case R.id.btn_user_center_live_profit://收益
                // show_store_tips starts at 1 and only setUserMsg replaces it. Until a profile
                // response arrives, this branch, the team branch and the open-store branch all
                // stop at a toast.
                if (show_store_tips == 1) {
                    ToastTools.showShort("请先开通店铺");
                    return;
                }
                // The same test, Constant.is_gift equal to 1 or Constant.storeType equal to 2,
                // also hides the account and fan sections in getUserMsg and switches
                // setMemberLayout to its gift layout.
                if(Constant.is_gift==1||Constant.storeType==2){
                    display.goVIP();
                }else {
                    ToastTools.showShort("功能开发中，敬请期待");
                }
                break;
            case R.id.btn_user_center_live_team://我的团队
                if (show_store_tips == 1) {
                    ToastTools.showShort("请先开通店铺");
                    return;
                }
                if(Constant.is_gift==1||Constant.storeType==2){
                    display.goMyFans();
                }else {
                    ToastTools.showShort("功能开发中，敬请期待");
                }
                break;
            case R.id.btn_user_center_open_store:
                if (show_store_tips == 1) {
                    ToastTools.showShort("请先开通功能，再注册主播");
                    return;
                }
                display.goLiveOpenStore();

                break;
            case R.id.btn_my_invitee:
                // Toggles the inviter panel: VISIBLE becomes GONE, while both GONE and INVISIBLE
                // become VISIBLE.
                rlMyInvitee.setVisibility(rlMyInvitee.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.btn_go_upgrade:
                Log.e("是否为会员", "onViewClicked: "+Constant.is_member );
                // Constant.is_member is only read in this class. A value of 1 goes to goVIP, and
                // anything else, including 0, goes to goOpenVIP.
                if(Constant.is_member==1){
                  display.goVIP();
                }else {
                  display.goOpenVIP();
                }
                break;
            case R.id.ll_my_fans:
                display.goMyFans();//我的粉丝
                break;
        }
    }

    @Override
    public int getMianLayout() {
        return R.layout.activity_user_center;
    }

    private UserController controller;
    private AgreementModel agreementModel;
    /**
     * Filled by getPosterMsg and read by setMemberLayout case 1. It keeps its initial value until
     * a poster response arrives.
     */
    private String member_alias = "";
    private String invite_code = "";
    private String share_title = "分享";
    private String share_url = "";
    private String share_img = "";
    /**
     * Starts at 1, the value that blocks the profit, team and open-store taps, until setUserMsg
     * copies the server's flag.
     */
    private int show_store_tips = 1;

    @Override
    public void initView() {
        // This registration pairs with the unregister in onDestroy. The fragment must stay
        // registered to receive the "refresh" event that starts the profile load, since initView
        // never calls getUserMsg itself.
        EventBusUtil.register(this);
        tvBarTitle.setText("个人中心");
        btn_bar_setting.setVisibility(View.VISIBLE);
        rlActionBar.setBackgroundColor(Constant.getMaincolor());
        ll3.setBackgroundColor(Constant.getMaincolor());
        vVip.setBackgroundColor(Constant.getMaincolor());
        vVip2.setBackgroundColor(Constant.getMaincolor());
        tvMyFansTotal.setTextColor(Constant.getMaincolor());
        tvMyFansToday.setTextColor(Constant.getMaincolor());
        tvMyFansYesterday.setTextColor(Constant.getMaincolor());
        initAction();
        initData();
    }

    public void initAction() {
        controller = new UserController();
    }

    public void initData() {
        initAgreement();
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, which the view updates in getUserMsg
     * need. Only the exact string "refresh" triggers a reload. getUserMsg runs after the
     * membership check whether it succeeds or fails, and the returned bean is not read here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(String msg) {
        if (msg.equals("refresh")) {
            controller.getIsMember(new IServiece.IIsMember() {
                @Override
                public void onSuccess(MainShareIsMember bean) {
                    getUserMsg();
                }

                @Override
                public void onFailure(String des) {

                    getUserMsg();
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    /**
     * Posts store_id to the agreement endpoint and parses the body with Gson into agreementModel.
     * On failure nothing is set, so agreementModel stays null and ruleOpen then ignores taps.
     */
    private void initAgreement() {
        RequestParams requestParams = new RequestParams();
        requestParams.addBodyParameter("store_id", Constant.StoreId);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.GET_AGREEMENT,
                requestParams, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        Gson gson = new Gson();
                        // A body that Gson cannot parse throws a JsonSyntaxException here instead
                        // of reaching onFailure.
                        agreementModel = gson.fromJson(responseInfo.result, AgreementModel.class);
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {

                    }
                });
    }

    /**
     * Shows a progress dialog that both callbacks hide, then requests the profile. Visibility is
     * decided in layers: setUserMsg goes first, the gift/store-type check then overrides the
     * account and fan sections, and the display_distribution check runs last. The final state
     * therefore follows the last rule that applies.
     */
    private void getUserMsg() {
        showProgressDialog();
        // Set before the request, from a global this class never writes, so the live section
        // reflects Constant.anchor_team_type at call time.
        ll_my_live.setVisibility(Constant.anchor_team_type == 0 ? View.GONE : View.VISIBLE);
        controller.getPerSonalMsg(new IServiece.IPersonalMsg() {
            @Override
            public void onSuccess(PersonalCenterMsg bean) {
                if (bean != null) {
                    setUserMsg(bean);
                    // Writes the global Constant.wxAuthed: true when is_need_auth is 0, and false
                    // for any other value.
                    Constant.wxAuthed = bean.getIs_need_auth() == 0;
                }
                if(Constant.is_gift==1||Constant.storeType==2){
                    ll_my_account.setVisibility(View.GONE);
                    ll_my_fans.setVisibility(View.GONE);
                }else {
                    ll_my_account.setVisibility(View.VISIBLE);
                    ll_my_fans.setVisibility(View.VISIBLE);
                }
                // The null check keeps a missing bean from throwing here. The sections keep the
                // state the previous rule left them in unless the value is the string "1".
                String display_distribution = bean != null ? bean.getDisplay_distribution() : null;
                if(display_distribution!=null&&display_distribution.equals("1")){
                  vVip.setVisibility(View.GONE);
                    ll_my_account.setVisibility(View.GONE);
                    ll_my_fans.setVisibility(View.GONE);
                    btnMyInvitee.setVisibility(View.GONE);

                }
                hideProgressDialog();
            }

            @Override
            public void onFailure(String des) {
                // The failure text from the controller is shown unchanged in a short toast.
                hideProgressDialog();
                ToastTools.showShort(des);
            }
        });
    }

    /**
     * Called from setMemberLayout only when show_member_benfites is 0. The remaining count is num
     * minus now_num: num 10 and now_num 3 show 7. If now_num is larger, the count goes negative,
     * so num 10 and now_num 12 show -2. A failure leaves the text unchanged.
     */
    private void getPosterMsg() {
        controller.getPosterMsg(new IServiece.ISharePosterMsg() {
            @Override
            public void onSuccess(SharePosterMsg bean) {
                if (bean != null) {
                    int now_num = bean.getNow_num();
                    int num = bean.getNum();
                    int value = num - now_num;
                    // Also kept in member_alias so that setMemberLayout case 1 can reuse it on a
                    // later load.
                    member_alias = bean.getMember_alias();
                    tvFanDescription.setText("已邀请" + now_num + "人，还差" + value + "粉丝成为" + member_alias);
                }
            }

            @Override
            public void onFailure(String des) {

            }
        });
    }

    /**
     * Copies server flags and texts into fields and views. Each sub-object (user, account, fans,
     * invite module) is optional, and its views stay unchanged when it is null.
     */
    private void setUserMsg(PersonalCenterMsg bean) {
        if (bean != null) {
            // From here on, the gated taps in onViewClicked follow the server value instead of the
            // initial 1.
            show_store_tips = bean.getShow_store_tips();
            int show_member_benfites = bean.getShow_member_benfites();
            // May start an asynchronous getPosterMsg request, whose reply sets tvFanDescription
            // after this method has returned.
            setMemberLayout(bean.getShow_gift(), show_member_benfites,bean.getDisplay_distribution());
            // A blank or whitespace-only code hides the copy button but keeps the previous
            // invite_code and label text. An earlier code can therefore still be copied through
            // btn_invite_code.
            if (bean.getInvite_code() != null && bean.getInvite_code().trim().length() > 0) {
                invite_code = bean.getInvite_code();
                btnInviteCode.setText("邀请码：" + bean.getInvite_code());
                btnCopy.setVisibility(View.VISIBLE);
            } else
                btnCopy.setVisibility(View.GONE);
            // A null share URL keeps the earlier value instead of clearing it.
            if (bean.getApp_share_url() != null)
                share_url = bean.getApp_share_url();
            UserBean userBean = bean.getUser();
            if (userBean != null) {
                setUserData(userBean);
            }
            PersonalCenterMsg.MyAccountBean myAccountBean = bean.getMy_account();
            if(myAccountBean!=null){
                // Each amount falls back to "0" when null and is prefixed with ￥, so a null
                // balance shows as ￥0.
                tvMyAccount.setText("￥"+(myAccountBean.getStore_income()!=null?myAccountBean.getStore_income():"0"));
                tvMyCash.setText("￥"+(myAccountBean.getBalance()!=null?myAccountBean.getBalance():"0"));
                tvMyUnaccounted.setText("￥"+(myAccountBean.getUnbalance()!=null?myAccountBean.getUnbalance():"0"));
            }
            PersonalCenterMsg.FansModuleBean fansModuleBean = bean.getFans_module();
            if(fansModuleBean!=null){
                tvMyFansTotal.setText(fansModuleBean.getFans_num()!=null?fansModuleBean.getFans_num():"0");
                tvMyFansToday.setText(fansModuleBean.getToday_fans_num()!=null?fansModuleBean.getToday_fans_num():"0");
                tvMyFansYesterday.setText(fansModuleBean.getYesterday_fans_num()!=null?fansModuleBean.getYesterday_fans_num():"0");
            }
            PersonalCenterMsg.InviteModuleBean inviteModuleBean = bean.getInvite_module();
            if (inviteModuleBean != null) {
                int show_inviter = inviteModuleBean.getShow_inviter();
                // The inviter row appears only when show_inviter is 1 and an inviter object
                // exists; otherwise the button is hidden. When the whole module is null, its
                // visibility is left as it was.
                if (show_inviter == 1 && inviteModuleBean.getInviter() != null) {
                    btnMyInvitee.setVisibility(View.VISIBLE);
                    setMyInvitee(inviteModuleBean.getInviter());
                }else
                    btnMyInvitee.setVisibility(View.GONE);
            }
            // Shown only when hide_myaccount is 0 and Constant.is_gift is not 1. getUserMsg may
            // still hide it after this returns.
            ll_my_account.setVisibility(bean.getHide_myaccount() == 0 && Constant.is_gift != 1 ? View.VISIBLE : View.GONE);
            bean.getStore_config();
        }
    }

    /**
     * Besides filling the views, writes the nickname into the global Constant.user_name and keeps
     * the avatar URL in share_img.
     */
    private void setUserData(UserBean bean) {
        if (bean != null) {
            Constant.user_name = bean.getNickname();
            share_img = bean.getAvatar();
            // Glide shows the placeholder while loading. The avatar falls back to a different
            // error image than the level badge does.
            Glide.with(getContext()).load(bean.getAvatar()).placeholder(R.drawable.empty_default).error(R.drawable.icon_bottom_04_u).into(ivUserIcon);
            Glide.with(getContext()).load(bean.getDegree_logo()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(ivUserLevel);
            tvUserName.setText(bean.getNickname() != null ? bean.getNickname() : "");
            tvUserLevel.setText(bean.getDegree_name() != null ? bean.getDegree_name() : "");
        }
    }

    /**
     * Has two modes. When Constant.is_gift is 1 or Constant.storeType is 2, vVip is shown and only
     * show_gift picks the texts. Otherwise show_member_benfites picks among the poster request,
     * the upgraded text, and hiding vVip in favour of vVip2.
     */
    private void setMemberLayout(int show_gift, int show_member_benfites,String display_distribution) {
        if(Constant.is_gift==1||Constant.storeType==2){
            vVip.setVisibility(View.VISIBLE);
            vVip2.setVisibility(View.GONE);
            // Any show_gift value other than 2 is treated as already opened.
            if (show_gift == 2) {//未开通
                tvFanDescription.setText("开通会员 享超值会员权益");
                btnGoUpgrade.setText("立即开通");
            } else {//已开通
                tvFanDescription.setText("已开通会员 享超值权益");
                btnGoUpgrade.setText("查看详情");
            }
        }else {
            switch (show_member_benfites) {
                // Cases 0 and 1 leave the visibility of vVip and vVip2 as it was. In case 0, the
                // description text arrives later through getPosterMsg.
                case 0:
                    getPosterMsg();
                    break;
                // member_alias holds whatever the last poster response stored. On a first load
                // without one, it still holds its initial value.
                case 1://显示已成为粉丝
                    tvFanDescription.setText("您已成功升级" + member_alias);
                    btnGoUpgrade.setText("查看详情");
                    break;
                // Both 2 and every unknown value swap vVip for vVip2.
                case 2:
                default:
                    vVip2.setVisibility(View.VISIBLE);
                    vVip.setVisibility(View.GONE);
                    break;
            }
        }

    }

    /**
     * A missing nickname or registration time shows "..." instead of an empty label.
     */
    private void setMyInvitee(PersonalCenterMsg.InviteModuleBean.InviterBean inviterBean) {
        if (inviterBean != null) {
            Glide.with(getContext()).load(inviterBean.getAvatar()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(ivInviteeIcon);
            tvInviteeName.setText(inviterBean.getNickname() != null ? inviterBean.getNickname() : "...");
            tvInviteeTime.setText(inviterBean.getReg_time() != null ? inviterBean.getReg_time() : "...");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Builds an mqqwpa: URI with Constant.qq_kefu as the uin parameter and opens it with
     * ACTION_VIEW. When no activity can handle the URI, startActivity throws
     * ActivityNotFoundException, and the catch turns that into a long toast asking the user to
     * install the app.
     */
    private void toQQ() {
        try {
            String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + Constant.qq_kefu;
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
            ToastTools.showLong("您还没有安装QQ，请先安装软件");
        }
    }
    /**
     * i selects the agreement: 1 uses errMsg index 0, 2 uses index 1, and other values do nothing.
     * A null agreementModel or an empty list makes the tap silently do nothing. An exception
     * inside, such as asking for index 1 on a one-item list, opens a fixed fallback page instead.
     */
    private void ruleOpen(int i) {
        try {
            if (agreementModel != null) {
                List<AgreementModel.ErrMsgBean> errMsg = agreementModel.getErr_msg();
                if (errMsg != null && errMsg.size() > 0) {
                    if (i == 1) {
                        Intent intent_xy = new Intent(getActivity(), WebViewActivity.class);
                        // The "AGREE" extra is set only on these two paths, not on the fallback
                        // intent.
                        intent_xy.putExtra("AGREE","1");
                        intent_xy.putExtra("URL", errMsg.get(0).getContent());
                        intent_xy.putExtra("TITLE", errMsg.get(0).getName());
                        startActivity(intent_xy);
                    } else if (i == 2) {
                        Intent intent_xy = new Intent(getActivity(), WebViewActivity.class);
                        intent_xy.putExtra("AGREE","1");
                        intent_xy.putExtra("URL", errMsg.get(1).getContent());
                        intent_xy.putExtra("TITLE", errMsg.get(1).getName());
                        startActivity(intent_xy);
                    }
                }
            }
        }catch (Exception e){
            Intent intent_xy = new Intent(getActivity(), WebViewActivity.class);
            intent_xy.putExtra("URL", "http://www.policy-site.example/ys.html");
            intent_xy.putExtra("TITLE", "用户协议与隐私政策");
            startActivity(intent_xy);
        }

    }
}
