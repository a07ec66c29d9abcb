/*
 * Fills the member-center screen and routes its taps to other screens. On every resume,
 * pull-to-refresh or tap on the update label, it asks UserController for the personal-center
 * payload. It then fills the header, invite code, masked phone, inviter card and four icon grids:
 * orders, live, more and group leader. Tiles come from server functype strings, which the click
 * handlers map to ARouter paths, display calls or activities. Fields set while applying the
 * payload (open type, store tips, store type, fx type, member flag, invite code) are read later by
 * click handlers, so taps follow the last successful load. Contacting support chains an IM
 * credential request, a TUIKit login and a profile update before a chat opens.
 */
package com.quaviren.dldp.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.BalanceManageActivity;
import com.quaviren.dldp.activity.CoinActivity;
import com.quaviren.dldp.activity.WebViewActivity;
import com.quaviren.dldp.activity.imchat.ChatActivity;
import com.quaviren.dldp.adapter.UCGroupAdapter;
import com.quaviren.dldp.adapter.UCLiveAdapter;
import com.quaviren.dldp.adapter.UCMoreAdapter;
import com.quaviren.dldp.bean.TuanzStatusBean;
import com.quaviren.dldp.bean.TxMsgBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.UserController;
import com.quaviren.dldp.entity.PersonalCenterMsg;
import com.quaviren.dldp.entity.SharePosterMsg;
import com.quaviren.dldp.entity.UserBean;
import com.quaviren.dldp.fragment.base.BaseFragment2;
import com.quaviren.dldp.model.AgreementModel;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.utils.EventBusUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.UtilsMethod;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.zxing.android.CaptureActivity;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewUserCenterFragment extends BaseFragment2 implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Copied by the copy and invite-code buttons. It is replaced only when a payload carries a
     * non-blank code, so a copy before that copies the initial value.
     */
    private String invite_code = "";
    /**
     * Set from the poster response in getPosterMsg and used only to finish the fan-progress
     * sentence.
     */
    private String member_alias = "";
    /**
     * open_type from the last successful payload. "1" lets the anchor-registration tile open the
     * store page whatever show_store_tips holds.
     */
    private String mOpen_type;
    /**
     * fxtype from the member block. "community" sends the upgrade button to the group-leader flow
     * instead of the VIP pages.
     */
    private String mFxtype;
    /**
     * Written only for the community, fx and gift types. With community, "1" makes the upgrade
     * button open group order management.
     */
    private String is_member_or_fx;
    /**
     * Null until the agreement POST succeeds. While it is null, ruleOpen opens nothing.
     */
    private AgreementModel agreementModel;
    //拍照权限请求码
    private static final int CAMERA_JAVA_REQUEST_CODE = 9899;
    /**
     * Starts at 1, so until a payload says otherwise the anchor-registration, live-team and
     * live-profit tiles show a toast instead of navigating.
     */
    private int show_store_tips = 1;
    /**
     * Created in initAction. Every request method here dereferences it, so it must exist before
     * any load or tile tap runs.
     */
    private UserController controller;
    /**
     * ButterKnife fills the annotated view fields below from the inflated layout. Each id must
     * exist there, or binding fails.
     */
    @BindView(R.id.iv_user_icon)
    CircleImageView ivUserIcon;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.btn_bar_setting)
    ImageView btn_bar_setting;
    @BindView(R.id.tv_update)
    TextView tv_update;
    @BindView(R.id.rl_action_bar)
    RelativeLayout rlActionBar;
    @BindView(R.id.tv_user_level)
    TextView tvUserLevel;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.view_vip)
    View view_vip;
    @BindView(R.id.tv_personal_rule)
    TextView tv_personal_rule;
    @BindView(R.id.tv_personal_rule2)
    TextView tv_personal_rule2;
    @BindView(R.id.iv_user_level)
    ImageView ivUserLevel;
    @BindView(R.id.iv_status)
    ImageView iv_status;
    @BindView(R.id.cl_wdzb)
    ConstraintLayout cl_wdzb;
    @BindView(R.id.rcv_live)
    RecyclerView rcv_live;
    @BindView(R.id.rcv_more)
    RecyclerView rcv_more;
    @BindView(R.id.v_vip)
    ConstraintLayout vVip;
    @BindView(R.id.btn_wodedingdan)
    ConstraintLayout btn_wodedingdan;
    @BindView(R.id.btn_daifukuan)
    ConstraintLayout btn_daifukuan;
    @BindView(R.id.btn_daifahuo)
    ConstraintLayout btn_daifahuo;
    @BindView(R.id.btn_yifahuo)
    ConstraintLayout btn_yifahuo;
    @BindView(R.id.btn_yiwancheng)
    ConstraintLayout btn_yiwancheng;
    /**
     * Count badges over the five order buttons. Each is shown only when its count is non-zero.
     */
    @BindView(R.id.tv_num_wddd)
    TextView tv_num_wddd;
    @BindView(R.id.iv_wddd)
    ImageView iv_wddd;
    @BindView(R.id.tv_wddd)
    TextView tv_wddd;
    @BindView(R.id.tv_dfk)
    TextView tv_dfk;
    @BindView(R.id.iv_dfk)
    ImageView iv_dfk;
    @BindView(R.id.tv_dfh)
    TextView tv_dfh;
    @BindView(R.id.iv_dfh)
    ImageView iv_dfh;
    @BindView(R.id.tv_yfh)
    TextView tv_yfh;
    @BindView(R.id.tv_ywc)
    TextView tv_ywc;
    @BindView(R.id.iv_yfh)
    ImageView iv_yfh;
    @BindView(R.id.iv_ywc)
    ImageView iv_ywc;
    @BindView(R.id.tv_num_dfk)
    TextView tv_num_dfk;
    @BindView(R.id.tv_num_dfh)
    TextView tv_num_dfh;
    @BindView(R.id.tv_num_yfh)
    TextView tv_num_yfh;
    @BindView(R.id.tv_num_ywc)
    TextView tv_num_ywc;
    /**
     * Tapping it toggles rlMyInvitee. The payload hides it when distribution display is "1" or
     * when the inviter is not to be shown.
     */
    @BindView(R.id.btn_my_invitee)
    LinearLayout btnMyInvitee;
    @BindView(R.id.iv_invitee_icon)
    CircularImage ivInviteeIcon;
    @BindView(R.id.tv_invitee_name)
    TextView tvInviteeName;
    @BindView(R.id.tv_invitee_time)
    TextView tvInviteeTime;
    @BindView(R.id.rl_my_invitee)
    RelativeLayout rlMyInvitee;
    @BindView(R.id.tv_fan_description)
    TextView tvFanDescription;
    @BindView(R.id.btn_go_upgrade)
    TextView btnGoUpgrade;
    @BindView(R.id.ll_user_phone)
    LinearLayout ll_user_phone;
    @BindView(R.id.tv_user_phone)
    TextView tv_user_phone;
    /**
     * Group-leader grid in three columns. Its wrapper, layout_tuanz, becomes visible only once a
     * non-empty list arrives.
     */
    @BindView(R.id.rcv_item_tuan)
    RecyclerView rcv_item_tuan;
    @BindView(R.id.layout_tuanz)
    View layout_tuanz;
    @BindView(R.id.btn_invite_code)
    TextView btnInviteCode;
    @BindView(R.id.btn_copy)
    TextView btnCopy;

    /**
     * 0 until setMemberLayout runs. It is 1 for community, fx or gift and 2 for lafen. With anchor
     * team type 1, the live-profit tile opens the VIP page only when this is 1.
     */
    private int storeType = 0;

    @Override
    public int getMianLayout() {
        return R.layout.activity_new_user_center;
    }

    /**
     * Tints the action bar, the ll3 strip, the VIP strip and both rule links with the main color.
     * It then creates the controller, starts the agreement fetch and registers pull-to-refresh.
     */
    @Override
    public void initView() {
        tvBarTitle.setText("会员中心");
        btn_bar_setting.setVisibility(View.VISIBLE);
        rlActionBar.setBackgroundColor(Constant.getMaincolor());
        ll3.setBackgroundColor(Constant.getMaincolor());
        view_vip.setBackgroundColor(Constant.getMaincolor());
        tv_personal_rule.setTextColor(Constant.getMaincolor());
        tv_personal_rule2.setTextColor(Constant.getMaincolor());
        initAction();
        initData();
        //刷新监听
        swiperefreshlayout.setOnRefreshListener(this);
    }

    public void initAction() {
        controller = new UserController();
    }

    public void initData() {
        //获取会员协议地址
        initAgreement();

    }

    /**
     * Reloads the payload each time the fragment resumes, so counts and flags reflect changes made
     * on screens opened from here.
     */
    @Override
    public void onResume() {
        super.onResume();
        getUserMsg();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Posts the store id to the agreement endpoint and keeps the Gson-parsed result for ruleOpen.
     * A failed request is ignored, which leaves agreementModel null and the rule links inert.
     */
    private void initAgreement() {
        RequestParams params = new RequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        APPRestClient client = new APPRestClient();
        client.getHttpClient().send(HttpRequest.HttpMethod.POST,
                ServiceUrlManager.GET_AGREEMENT, params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        Gson gson = new Gson();
                        agreementModel = gson.fromJson(responseInfo.result, AgreementModel.class);
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                    }
                });
    }

    /**
     * Shows the refresh spinner, then applies the personal-center payload. Both the success paths
     * and the failure path clear the spinner; a failure also toasts the message.
     */
    private void getUserMsg() {
        swiperefreshlayout.setRefreshing(true);
        controller.getPerSonalMsg(new IServiece.IPersonalMsg() {
            @Override
            public void onSuccess(PersonalCenterMsg msg) {
                if (msg != null) {
                    setUserMsg(msg);
                    // Marks WeChat authorization as done when the server reports is_need_auth as
                    // 0.
                    Constant.wxAuthed = msg.getIs_need_auth() == 0;
                }
                // A null payload only stops the spinner. Views and fields keep what the previous
                // load set.
                if (msg == null) {
                    swiperefreshlayout.setRefreshing(false);
                    return;
                }
                // This runs after setUserMsg, so it overrides that visibility for the VIP card.
                // "1" hides the card and the inviter button. Any other non-null value shows the
                // card but leaves the inviter button as it was. Null changes neither.
                String display_distribution = msg.getDisplay_distribution();
                if (display_distribution != null) {
                    if (display_distribution.equals("1")) {
                        vVip.setVisibility(View.GONE);
                        btnMyInvitee.setVisibility(View.GONE);
                    } else {
                        vVip.setVisibility(View.VISIBLE);
                    }
                }
                mOpen_type = msg.getOpen_type();
                swiperefreshlayout.setRefreshing(false);
            }

            @Override
            public void onFailure(String msg) {
                swiperefreshlayout.setRefreshing(false);
                ToastTools.showShort(msg);
            }
        });
    }

    /**
     * Fetches invite progress for the lafen member type. For example, num 10 and now_num 3 give
     * "已邀请3人，还差7粉丝成为" followed by the alias. A null result or a failure leaves the description
     * text unchanged.
     */
    private void getPosterMsg() {
        controller.getPosterMsg(new IServiece.ISharePosterMsg() {
            @Override
            public void onSuccess(SharePosterMsg msg) {
                if (msg != null) {
                    int now_num = msg.getNow_num();
                    int num = msg.getNum();
                    String last_num = (num - now_num) + "";
                    member_alias = msg.getMember_alias();
                    tvFanDescription.setText("已邀请" + now_num + "人，还差" + last_num + "粉丝成为" + member_alias);
                }
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * Applies the payload in a fixed order: store tips, invite code, user header, inviter card,
     * phone, then the icon grids.
     */
    private void setUserMsg(PersonalCenterMsg msg) {
        if (msg != null) {
            show_store_tips = msg.getShow_store_tips();
            msg.getShow_member_benfites();
            // The code counts only when it is non-blank after trimming. Otherwise the copy button
            // is hidden, but the invite-code label keeps its earlier text.
            if (msg.getInvite_code() != null && msg.getInvite_code().trim().length() > 0) {
                invite_code = msg.getInvite_code();
                btnInviteCode.setText("邀请码：" + msg.getInvite_code());
                btnCopy.setVisibility(View.VISIBLE);
            } else {
                btnCopy.setVisibility(View.GONE);
            }
            UserBean user = msg.getUser();
            if (user != null) {
                setUserData(user);
            }
            msg.getMy_account();
            PersonalCenterMsg.InviteModuleBean invite_module = msg.getInvite_module();
            // A missing invite module leaves the inviter button as it was. Inviter data is used
            // only when show_inviter is 1 and an inviter is present; in every other case the
            // button is hidden.
            if (invite_module != null) {
                if (invite_module.getShow_inviter() == 1 && invite_module.getInviter() != null) {
                    PersonalCenterMsg.InviteModuleBean.InviterBean inviter1 = invite_module.getInviter();
                    setMyInvitee(inviter1);
                } else {
                    btnMyInvitee.setVisibility(View.GONE);
                }
            }
            msg.getStore_config();
            String phone = user != null ? user.getPhone() : null;
            // A null or empty phone leaves ll_user_phone at its previous visibility.
            if (phone != null && !phone.equals("")) {
                ll_user_phone.setVisibility(View.VISIBLE);
                // 手机号只展示前4位和第8位起的部分，中间用****代替
                String head = phone.substring(0, 4);
                // With 13812345678, head is 1381 and tale is 5678, so the label reads
                // 1381****5678. The characters at indices 4 to 6 are replaced by four stars.
                String tale = phone.substring(7);
                tv_user_phone.setText(head + "****" + tale);
            }
            // The grids are filled in the order member, order, live, more, group. An exception in
            // one skips the rest, and the empty catch swallows it, so those grids keep their
            // earlier state.
            try {
                PersonalCenterMsg.UcenterIconFuncBean ucenter_icon_func = msg.getUcenter_icon_func();
                if (ucenter_icon_func != null) {
                    PersonalCenterMsg.UcenterIconFuncBean.MemberfuncBean memberfunc = ucenter_icon_func.getMemberfunc();
                    if (memberfunc != null) {
                        setMemberLayout(memberfunc);
                    }
                    List<PersonalCenterMsg.UcenterIconFuncBean.OrderfuncBean> orderfunc = ucenter_icon_func.getOrderfunc();
                    if (orderfunc != null) {
                        initOrder(orderfunc);
                    }
                    List<PersonalCenterMsg.UcenterIconFuncBean.LivefuncBean> livefunc = ucenter_icon_func.getLivefunc();
                    if (livefunc != null) {
                        initLive(livefunc);
                    }
                    List<PersonalCenterMsg.UcenterIconFuncBean.MorefuncBean> morefunc = ucenter_icon_func.getMorefunc();
                    if (morefunc != null) {
                        initMore(morefunc);
                    }
                    List<PersonalCenterMsg.UcenterIconFuncBean.GroupfuncBean> groupfunc = ucenter_icon_func.getGroupfunc();
                    if (groupfunc != null) {
                        initGroup(groupfunc);
                    }
                }
            } catch (Exception e) {
            }


        }

    }

    /**
     * 团长
     *
     * @param groupfuncList
     */
    private void initGroup(List<PersonalCenterMsg.UcenterIconFuncBean.GroupfuncBean> groupfuncList) {

        // An empty list leaves the grid and its wrapper untouched, so a grid filled by an earlier
        // load stays on screen.
        if (groupfuncList.size() > 0) {
            rcv_item_tuan.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            // The adapter and the click listener share this list, so a clicked position indexes
            // the same entry that is shown.
            List<PersonalCenterMsg.UcenterIconFuncBean.GroupfuncBean> groupfuncBeans = new ArrayList<>();
            for (PersonalCenterMsg.UcenterIconFuncBean.GroupfuncBean groupfuncBean : groupfuncList) {
                groupfuncBeans.add(groupfuncBean);
            }

            UCGroupAdapter adapter = new UCGroupAdapter(R.layout.item_uc, groupfuncBeans);
            rcv_item_tuan.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    PersonalCenterMsg.UcenterIconFuncBean.GroupfuncBean groupfuncBean = groupfuncBeans.get(position);
                    setGroupItemClick(groupfuncBean);
                }
            });

            if (groupfuncBeans.size() > 0) {
                layout_tuanz.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 团长item点击事件
     *
     * @param funcBean
     */

    private void setGroupItemClick(PersonalCenterMsg.UcenterIconFuncBean.GroupfuncBean funcBean) {
        try {
            String functype = funcBean.getFunctype();
            // Switching on a null functype throws; the catch below swallows it, so the tap does
            // nothing. Unknown functypes also fall through silently.
            switch (functype) {
                case "order_to_manage"://订单管理
                    ARouter.getInstance().build("/app/GroupDdManagerActivity").navigation();
                    break;
                case "my_commission_detail"://佣金明细
                    display.goMyAccount();

                    break;
                case "scan_to_consume"://扫一扫
                    // On API 23 and above this only requests camera and storage permission. The
                    // scanner opens later, from onRequestPermissionsResult, if camera is granted.
                    // On older versions this tile does nothing.
                    if (Build.VERSION.SDK_INT >= 23) {
                        // 进行Android6.0运行时权限申请
                        String[] permissions = {
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        };
                        requestPermissions(permissions, CAMERA_JAVA_REQUEST_CODE);
                    }
                    break;

            }
        } catch (Exception e) {
        }

    }

    /**
     * 适配更多事件
     *
     * @param more_lsit
     */

    private void initMore(List<PersonalCenterMsg.UcenterIconFuncBean.MorefuncBean> more_lsit) {
        // Four columns. Only entries whose app_show is "1" are kept. The listener reads the
        // filtered list, so positions match the visible tiles.
        if (more_lsit.size() > 0) {
            rcv_more.setLayoutManager(new GridLayoutManager(getActivity(), 4));
            List<PersonalCenterMsg.UcenterIconFuncBean.MorefuncBean> morefuncBeanList = new ArrayList<>();
            for (PersonalCenterMsg.UcenterIconFuncBean.MorefuncBean morefuncBean : more_lsit) {
                if (morefuncBean.getApp_show().equals("1")) {
                    morefuncBeanList.add(morefuncBean);
                }
            }
            UCMoreAdapter adapter = new UCMoreAdapter(R.layout.item_uc, morefuncBeanList);
            rcv_more.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    PersonalCenterMsg.UcenterIconFuncBean.MorefuncBean morefuncBean = morefuncBeanList.get(position);
                    setItemClick(morefuncBean);
                }
            });
        }
    }


    /**
     * 更多item 点击方法
     *
     * @param morefuncBean
     */
    private void setItemClick(PersonalCenterMsg.UcenterIconFuncBean.MorefuncBean morefuncBean) {
        try {
            String functype = morefuncBean.getFunctype();
            switch (functype) {
                case "shopping_cart":
                    display.goShoppingCart();
                    break;
                // Shows a progress dialog and asks for IM credentials with an empty argument. It
                // stores the returned app id globally, then starts the TUIKit login, profile
                // update and chat chain. A null result only hides the dialog.
                case "contact_customer_service":
                    showProgressDialog();
                    controller.getTXMsg("", new IServiece.ITxMsg() {
                        @Override
                        public void onSuccess(TxMsgBean txMsgBean) {

                            hideProgressDialog();
                            if (txMsgBean != null) {
                                Constant.IMAppID = txMsgBean.getTx_im_appid();
                                initUiKit(txMsgBean);
                            }

                        }

                        @Override
                        public void onFailure(String msg) {
                            ToastTools.showLong(msg);
                            hideProgressDialog();
                        }
                    });
                    break;
                case "my_booking_someting"://我的预约
                    ARouter.getInstance().build("/app/mineyuyueactivity").navigation();
                    break;
                case "my_activity_participate"://我的约玩
                    ARouter.getInstance().build("/app/ActivActivity").navigation();
                    break;
                case "integral_detail_list"://积分明细
                    ARouter.getInstance().build("/app/JFDetailActivity").navigation();
                    break;
                case "my_collection_list"://我的收藏
                    ARouter.getInstance().build("/app/GoodsCollectActivity").navigation();
                    break;
                case "my_society_list"://我的同好
                    // Opens the user home screen with the current user id as both society_id and
                    // uid, and from set to "1".
                    ARouter.getInstance().build("/app/zcuserhomeactivity").withString("society_id", Constant.user_id).withString("uid", Constant.user_id).withString("from", "1").navigation();
                    break;
                case "my_winprize_list"://中奖记录
                    ARouter.getInstance().build("/app/thewinningdetailact").navigation();
                    break;
                case "gift_coupon_card"://礼品卡片
                    display.goCouponUser();
                    break;
                case "membership_vip_card"://会员卡
                    display.goVipCard();
                    break;
                case "my_balance_manage"://余额管理
                    Intent balanceIntent = new Intent(getContext(), BalanceManageActivity.class);
                    startActivity(balanceIntent);
                    break;
                case "my_reward_goldcoin":
                    Intent intent = new Intent(getContext(), CoinActivity.class);
                    startActivity(intent);
                    break;
                case "receiving_goods_address"://收货地址
                    display.goReceiveGoodAddr();
                    break;
                // open_type "1" always opens store registration. Otherwise show_store_tips 1
                // blocks it with a toast, and any other value opens it.
                case "open_one_store"://主播注册
                    if (mOpen_type != null && mOpen_type.equals("1")) {
                        display.goLiveOpenStore();
                    } else {
                        if (show_store_tips == 1) {
                            ToastTools.showShort("请先开通功能，再注册主播");
                        } else {
                            display.goLiveOpenStore();
                        }
                    }
                    break;
                case "after_sale_service"://售后
                    display.goAfterSale();
                    break;
                case "feedback_to_us":
                    // Opens a QQ chat with the configured support account. Failure is handled
                    // inside toQQ.
                    toQQ();
                    break;
                case "gift_card_recharge":
                    ARouter.getInstance().build("/app/GiftCardRechargeActivity").navigation();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 直播
     *
     * @param liveList
     */
    private void initLive(List<PersonalCenterMsg.UcenterIconFuncBean.LivefuncBean> liveList) {
        // The live section becomes visible for any non-empty list, even when app_show filtering
        // leaves no tiles in it.
        if (liveList.size() > 0) {
            cl_wdzb.setVisibility(View.VISIBLE);
            rcv_live.setLayoutManager(new GridLayoutManager(getActivity(), 4));
            List<PersonalCenterMsg.UcenterIconFuncBean.LivefuncBean> livefuncBeanList = new ArrayList<>();
            for (PersonalCenterMsg.UcenterIconFuncBean.LivefuncBean livefuncBean : liveList) {
                if (livefuncBean.getApp_show().equals("1")) {
                    livefuncBeanList.add(livefuncBean);
                }
            }
            UCLiveAdapter adapter = new UCLiveAdapter(R.layout.item_zb_user, livefuncBeanList);
            rcv_live.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    try {
                        PersonalCenterMsg.UcenterIconFuncBean.LivefuncBean livefuncBean = livefuncBeanList.get(position);
                        String functype = livefuncBean.getFunctype();
                        // The whole handler sits in a try, so a bad position, a null functype or a
                        // null download URL only prints a stack trace.
                        switch (functype) {
                            case "live_open_func"://开通主播
                                // Anchor team types 1 and 2 are passed on unchanged. Any other
                                // value makes this tile do nothing.
                                if (Constant.anchor_team_type == 1) {
                                    display.goOpenLiveTeam(1);

                                } else if (Constant.anchor_team_type == 2) {
                                    display.goOpenLiveTeam(2);
                                }


                                break;
                            case "live_my_team"://主播团队
                                if (show_store_tips == 1) {
                                    ToastTools.showShort("请先开通店铺");
                                } else {
                                    ARouter.getInstance().build("/app/MyGroupActivity").navigation();
                                }

                                break;
                            case "live_my_profit"://我的主播收益
                                if (show_store_tips == 1) {
                                    ToastTools.showShort("请先开通店铺");
                                } else {

                                    // Team type 1 opens the VIP page only when storeType is 1
                                    // (community, fx or gift); otherwise nothing happens. Every
                                    // other team type opens live earnings.
                                    if (Constant.anchor_team_type == 1) {
                                        if (storeType == 1) {
                                            display.goVIP();
                                        }
                                    } else {
                                        display.getLiveEarning();
                                    }

                                }
                                break;
                            case "live_download_app"://下载APP
                                openBrowser(livefuncBean.getDownload_app_url());
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

    }

    /**
     * Builds a VIEW intent for the URL. The resolveActivity check means nothing happens when no
     * installed app can open it. When one can, a chooser titled "请选择浏览器" lets the user pick the
     * app.
     */
    public void openBrowser(String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);

        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
            // 有浏览器
            intent.resolveActivity(getContext().getPackageManager());
            getContext().startActivity(Intent.createChooser(intent, "请选择浏览器"));
        }
    }

    /**
     * 我的订单数据配置
     *
     * @param order_list
     */
    private void initOrder(List<PersonalCenterMsg.UcenterIconFuncBean.OrderfuncBean> order_list) {

        // Each known functype drives one fixed order button: label, icon and count badge. app_show
        // "0" hides the button, but its text, icon and badge are still filled. Unknown functypes
        // are ignored.
        for (PersonalCenterMsg.UcenterIconFuncBean.OrderfuncBean funcBean : order_list) {

            String functype = funcBean.getFunctype();
            switch (functype) {
                case "my_order_list":
                    if (funcBean.getApp_show().equals("0")) {
                        btn_wodedingdan.setVisibility(View.GONE);
                    }

                    int order_num0 = funcBean.getOrder_num();
                    tv_wddd.setText(funcBean.getFname());
                    Glide.with(getActivity()).load(funcBean.getIcon_url()).fitCenter().into(iv_wddd);
                    // A zero count hides the badge rather than showing 0. The same rule repeats
                    // for the other four buttons.
                    if (order_num0 != 0) {
                        tv_num_wddd.setVisibility(View.VISIBLE);
                        tv_num_wddd.setText(order_num0 + "");
                    } else {
                        tv_num_wddd.setVisibility(View.GONE);
                    }

                    break;
                case "order_wait_pay":
                    if (funcBean.getApp_show().equals("0")) {
                        btn_daifukuan.setVisibility(View.GONE);
                    }
                    int order_num1 = funcBean.getOrder_num();
                    tv_dfk.setText(funcBean.getFname());
                    Glide.with(getActivity()).load(funcBean.getIcon_url()).fitCenter().into(iv_dfk);

                    if (order_num1 != 0) {
                        tv_num_dfk.setVisibility(View.VISIBLE);
                        tv_num_dfk.setText(order_num1 + "");
                    } else {
                        tv_num_dfk.setVisibility(View.GONE);
                    }

                    break;
                case "order_wait_send":
                    if (funcBean.getApp_show().equals("0")) {
                        btn_daifahuo.setVisibility(View.GONE);
                    }
                    int order_num3 = funcBean.getOrder_num();
                    tv_dfh.setText(funcBean.getFname());
                    Glide.with(getActivity()).load(funcBean.getIcon_url()).fitCenter().into(iv_dfh);

                    if (order_num3 != 0) {
                        tv_num_dfh.setVisibility(View.VISIBLE);
                        tv_num_dfh.setText(order_num3 + "");
                    } else {
                        tv_num_dfh.setVisibility(View.GONE);
                    }

                    break;
                case "order_sended":
                    if (funcBean.getApp_show().equals("0")) {
                        btn_yifahuo.setVisibility(View.GONE);
                    }

                    int order_num4 = funcBean.getOrder_num();
                    tv_yfh.setText(funcBean.getFname());
                    Glide.with(getActivity()).load(funcBean.getIcon_url()).fitCenter().into(iv_yfh);

                    if (order_num4 != 0) {
                        tv_num_yfh.setVisibility(View.VISIBLE);
                        tv_num_yfh.setText(order_num4 + "");
                    } else {
                        tv_num_yfh.setVisibility(View.GONE);
                    }

                    break;
                case "order_completed":
                    if (funcBean.getApp_show().equals("0")) {
                        btn_yiwancheng.setVisibility(View.GONE);
                    }

                    int order_num5 = funcBean.getOrder_num();
                    tv_ywc.setText(funcBean.getFname());
                    Glide.with(getActivity()).load(funcBean.getIcon_url()).fitCenter().into(iv_ywc);

                    if (order_num5 != 0) {
                        tv_num_ywc.setVisibility(View.VISIBLE);
                        tv_num_ywc.setText(order_num5 + "");
                    } else {
                        tv_num_ywc.setVisibility(View.GONE);
                    }

                    break;
            }

        }


    }

    /**
     * Copies nickname and phone into the shared Constant fields, then loads the avatar and the
     * level logo. The avatar falls back to icon_defult on error; the level logo uses empty_default
     * while loading and on error.
     */
    private void setUserData(UserBean user) {
        if (user != null) {
            Constant.user_name = user.getNickname();
            Constant.user_phone = user.getPhone();
            Glide.with(getContext())
                    .load(user.getAvatar())
                    .error(R.drawable.icon_defult)
                    .into(ivUserIcon);

            //设置等级背景
            Glide.with(getContext())
                    .load(user.getDegree_logo())
                    .placeholder(R.drawable.empty_default)
                    .error(R.drawable.empty_default)
                    .into(ivUserLevel);

            // White border of width 5 around the round avatar. A null nickname or degree name
            // shows as empty text.
            ivUserIcon.setBorderWidth(5);
            ivUserIcon.setBorderColor(getActivity().getResources().getColor(R.color.white));
            tvUserName.setText(user.getNickname() != null ? user.getNickname() : "");
            tvUserLevel.setText(user.getDegree_name() != null ? user.getDegree_name() : "");
        }
    }

    //处理会员和分享中心的状态显示
    private void setMemberLayout(PersonalCenterMsg.UcenterIconFuncBean.MemberfuncBean memberfunc) {
        // is_show "0" hides the VIP card. Otherwise the icon loads and the fxtype is stored, and
        // that type picks the texts. An unrecognised fxtype changes only the icon and mFxtype.
        if (memberfunc.getIs_show().equals("0")) {
            vVip.setVisibility(View.GONE);
        } else {
            Glide.with(getActivity()).load(memberfunc.getIcon_url()).into(iv_status);
            mFxtype = memberfunc.getFxtype();
            switch (memberfunc.getFxtype()) {
                case "community":
                case "fx":
                case "gift":
                    storeType = 1;
                    is_member_or_fx = memberfunc.getIs_member_or_fx();
                    // "0" uses the not-member tips and "1" the member tips. Any other value leaves
                    // the description and button text as they were.
                    if (memberfunc.getIs_member_or_fx().equals("0")) {
                        // Concatenating with an empty string turns a null tip into the text null
                        // instead of passing null to setText.
                        tvFanDescription.setText("" + memberfunc.getNot_txttips());
                        btnGoUpgrade.setText("" + memberfunc.getNot_btntips());
                    } else if (memberfunc.getIs_member_or_fx().equals("1")) {
                        tvFanDescription.setText("" + memberfunc.getIs_txttips());
                        btnGoUpgrade.setText("" + memberfunc.getIs_btntips());
                    }
                    break;
                case "lafen":
                    storeType = 2;
                    // For lafen, "0" fetches progress text asynchronously through getPosterMsg,
                    // "1" uses the member tips, and any other value hides the card.
                    if (memberfunc.getIs_member_or_fx().equals("0")) {
                        getPosterMsg();
                    } else if (memberfunc.getIs_member_or_fx().equals("1")) {
                        tvFanDescription.setText("" + memberfunc.getIs_txttips());
                        btnGoUpgrade.setText("" + memberfunc.getIs_btntips());
                    } else {
                        vVip.setVisibility(View.GONE);
                    }
                    break;
            }
        }

    }

    /**
     * Fills the inviter card only and leaves its visibility alone; rlMyInvitee is shown or hidden
     * by the invitee button. A missing nickname or registration time shows as "...".
     */
    private void setMyInvitee(PersonalCenterMsg.InviteModuleBean.InviterBean inviter) {
        if (inviter != null) {
            Glide.with(getContext())
                    .load(inviter.getAvatar())
                    .placeholder(R.drawable.empty_default)
                    .error(R.drawable.empty_default)
                    .into(ivInviteeIcon);
            tvInviteeName.setText(inviter.getNickname() != null ? inviter.getNickname() : "...");
            tvInviteeTime.setText(inviter.getReg_time() != null ? inviter.getReg_time() : "...");
        }
    }

    @OnClick({R.id.btn_daifukuan, R.id.btn_daifahuo, R.id.btn_yifahuo, R.id.btn_yiwancheng, R.id.btn_wodedingdan,
            R.id.tv_update, R.id.btn_my_invitee, R.id.btn_bar_setting, R.id.tv_personal_rule, R.id.tv_personal_rule2,
            R.id.btn_bar_back, R.id.btn_go_upgrade, R.id.btn_copy, R.id.btn_invite_code})
    public void onViewClicked(View view) {
        // One handler serves every button listed in the annotation; the view id picks the action.
        switch (view.getId()) {
            case R.id.btn_bar_back:
                // Back does not finish anything here. It posts the "gohome" event through
                // EventBusUtil.
                EventBusUtil.sendEvent("gohome");
                break;
            case R.id.btn_bar_setting:
                display.goUserSetting();
                break;
            case R.id.btn_copy:
            case R.id.btn_invite_code:
                // The copy goes ahead, and the success toast shows, whatever invite_code currently
                // holds.
                UtilsMethod.CopyToClipboard(getContext(), invite_code);
                ToastTools.showShort("复制成功");
                break;
            case R.id.btn_yiwancheng:
                display.goOrder(Constant.Order.yiwancheng);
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
            case R.id.btn_wodedingdan:
                display.goOrder(Constant.Order.all);
                break;
            case R.id.tv_update:
                getUserMsg();
                break;
            case R.id.btn_my_invitee:
                rlMyInvitee.setVisibility(rlMyInvitee.getVisibility() == View.VISIBLE ? View.GONE : View.
                        VISIBLE);
                break;
            case R.id.tv_personal_rule:
                //会员协议
                ruleOpen(1);
                break;
            case R.id.btn_go_upgrade:
                //店铺入驻 显示Vip页面
                Log.e("是否为会员", "onViewClicked: " + Constant.is_member);
                // community with is_member_or_fx "1" opens group order management; community with
                // any other value checks the leader application first. Other types go to the VIP
                // page when Constant.is_member is 1, or to the open-VIP page otherwise.
                if (mFxtype != null && mFxtype.equals("community")) {
                    if (is_member_or_fx != null && is_member_or_fx.equals("1")) {
                        ARouter.getInstance().build("/app/GroupDdManagerActivity").navigation();
                    } else {
                        getTuanApplyInfo();
                    }
                } else if (Constant.is_member == 1) {
                    display.goVIP();
                } else {
                    display.goOpenVIP();
                }
                break;
            case R.id.tv_personal_rule2:
                //vip协议
                ruleOpen(2);
                break;

        }
    }

    /**
     * 获取查看团长审核状态
     */
    private void getTuanApplyInfo() {
        // Shows a progress dialog, then passes the server's review status as the "status" extra to
        // the community creation screen. A null result toasts a failure, and a request failure
        // toasts the server message.
        showProgressDialog();
        controller.getApplyStatus(new IServiece.ITuanzStatus() {
            @Override
            public void onSuccess(TuanzStatusBean tuanzStatusBean) {

                try {
                    hideProgressDialog();
                    if (tuanzStatusBean == null) {
                        ToastTools.showShort("获取审核状态失败");
                        return;
                    }
                    int status = tuanzStatusBean.getStatus();
                    ARouter.getInstance().build("/app/CommunityCreateActivity").withInt("status", status).navigation();


                } catch (Exception e) {
                }
            }


            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
                ToastTools.showShort(msg);
            }
        });
    }


    /**
     * 唤起QQ窗口聊天
     */
    private void toQQ() {
        try {
            // Builds a mqqwpa chat URI for Constant.qq_kefu. When no app handles it, startActivity
            // throws ActivityNotFoundException, which is caught and shows the install-QQ toast.
            final String qqUrl = "mqqwpa://im/chat?chat_type=wpa&uin=" + Constant.qq_kefu;
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(qqUrl)));
        } catch (Exception e) {
            e.printStackTrace();
            ToastTools.showLong("您还没有安装QQ，请先安装软件");
        }

    }

    /**
     * 会员规则
     *
     * @param i
     */
    private void ruleOpen(int i) {
        // i 1 opens the first agreement entry and i 2 the second. The entry's content becomes the
        // URL extra and its name the title, with AGREE set to "1". Any other i, a missing model or
        // an empty list opens nothing, and any exception is swallowed.
        try {
            if (agreementModel != null) {
                List<AgreementModel.ErrMsgBean> err_msgBeans = agreementModel.getErr_msg();
                if (err_msgBeans != null && err_msgBeans.size() > 0) {
                    if (i == 1) {
                        Intent intent = new Intent(getActivity(), WebViewActivity.class);
                        intent.putExtra("AGREE", "1");
                        intent.putExtra("URL", err_msgBeans.get(0).getContent());
                        intent.putExtra("TITLE", err_msgBeans.get(0).getName());
                        startActivity(intent);
                    } else if (i == 2) {
                        Intent intent = new Intent(getActivity(), WebViewActivity.class);
                        intent.putExtra("AGREE", "1");
                        intent.putExtra("URL", err_msgBeans.get(1).getContent());
                        intent.putExtra("TITLE", err_msgBeans.get(1).getName());
                        startActivity(intent);
                    }
                }
            }

        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The pull gesture reuses the resume load, which clears the spinner itself.
     */
    @Override
    public void onRefresh() {
        getUserMsg();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result, camera (the first permission requested), is checked; the storage
        // result is ignored. Results for other request codes are left to the superclass.
        if (requestCode == CAMERA_JAVA_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivity(new Intent(getActivity(), CaptureActivity.class));
            } else {
                ToastTools.showShort("没有相机权限！\n请接收权限申请或前往设置添加权限！");
            }
        }
    }

    /**
     * Logs into TUIKit with the current user id and the server-issued signature. Success continues
     * to updateProfile, and an error toasts the message.
     */
    private void initUiKit(final TxMsgBean txMsgBean) {
        TUIKit.login(Constant.user_id, txMsgBean.getUser_sign(), new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                updateProfile(txMsgBean);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastTools.showLong(errMsg);
            }
        });
    }

    private void updateProfile(final TxMsgBean txMsgBean) {
        new HashMap<>();
        // Sets the IM nickname and avatar to the server's values. Once the server accepts them,
        // TUIKit's general config is updated to match.
        V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
        v2TIMUserFullInfo.setNickname(txMsgBean.getUser_nickname());
        v2TIMUserFullInfo.setFaceUrl(txMsgBean.getUser_headimg());
        V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo,
                new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        TUIKitConfigs.getConfigs().getGeneralConfig().setUserFaceUrl(txMsgBean.getUser_headimg());
                        TUIKitConfigs.getConfigs().getGeneralConfig().setUserNickname(txMsgBean.getUser_nickname());
                        // When the support identifier is the current user, this opens the message
                        // list instead of a chat with oneself. Otherwise it opens a one-to-one
                        // chat with the support account, started with NEW_TASK.
                        if (txMsgBean.getService_identifier().equals(Constant.user_id)) {
                            ARouter.getInstance().build("/app/IMChatMessageActivity").navigation();
                        } else {
                            ChatInfo chatInfo = new ChatInfo();
                            chatInfo.setType(V2TIMConversation.V2TIM_C2C);
                            chatInfo.setId(txMsgBean.getService_identifier());
                            chatInfo.setChatName(txMsgBean.getService_nickname());
                            Intent intent = new Intent(getActivity(), ChatActivity.class);
                            intent.putExtra("chatInfo", chatInfo);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }

                    }

                    @Override
                    public void onError(int code, String desc) {
                        // A profile update error stops the chain before any chat opens and shows
                        // the error code and description.
                        ToastUtil.toastShortMessage("Error code = " + code + ", desc = " + desc);
                    }
                });
    }
}
