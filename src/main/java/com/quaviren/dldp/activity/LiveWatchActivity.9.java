package com.quaviren.dldp.activity;
import android.os.PowerManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.FSBAdapter;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.LiveController;
import com.quaviren.dldp.customview.MyRewardLayout;
import com.quaviren.dldp.dialog.FansDialog;
import com.quaviren.dldp.dialog.FansListDialog;
import com.quaviren.dldp.dialog.FansSmDialog;
import com.quaviren.dldp.dialog.UnFansDialog;
import com.quaviren.dldp.entity.BuyProductVo;
import com.quaviren.dldp.entity.CoinGrade;
import com.quaviren.dldp.entity.Fans;
import com.quaviren.dldp.entity.FansList;
import com.quaviren.dldp.entity.TencentCustomMsg;
import com.quaviren.dldp.entity.UnFans;
import com.quaviren.dldp.livedialog.LiveUtils;
import com.quaviren.dldp.model.FSBBean;
import com.quaviren.dldp.model.SendGiftBean;
import com.quaviren.dldp.utils.AnimUtils;
import com.quaviren.dldp.utils.ConponmentUtils;
import com.quaviren.dldp.utils.EventBusUtil;
import com.quaviren.dldp.utils.NumAnim;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.Util;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;
import java.util.List;

public class LiveWatchActivity extends BABaseActivity implements IServiece.IShowShoppingView {

    private TXLivePlayer mLivePlayer;
    private LiveController controller;
    private ConponmentUtils conponmentUtils;
    @BindView(R.id.view_reward_container)
    View view_reward_container;

    @BindView(R.id.reward_container)
    View reward_container;

    @BindView(R.id.fensi_list)
    LinearLayout mFensiView;

    @BindView(R.id.rcv_fensi)
    RecyclerView mRcvFensi;

    @BindView(R.id.view_fensi_out)
    View view_fensi_out;
    @BindView(R.id.ll_fensi)
    LinearLayout mFensiList;
    private PowerManager.WakeLock mWakeLock;

    @BindView(R.id.tx_cloud_view)
    TXCloudVideoView txCloudView;

    String anchorName = "";

    @BindView(R.id.llgiftcontent)
    MyRewardLayout mRewardLayout;

    int isFans = 0;
    /**
     * Set to 1 only by addFans after the server answers "1".
     */
    int isBecomeFans = 0;


    //dialog_live_lottery_start   开始的抽奖
    @BindView(R.id.dialog_live_lottery_start)
    RelativeLayout dialogLiveLotteryStart;
    private boolean enrollCode;


    String anchorIcon = "";
    public String live_id = "";
    private String groupId = "";
    @BindView(R.id.more_list)
    TextView more_list;

    /**
     * fanDialog is the dialog for a viewer who has already joined, and fansDialog is the one for a
     * viewer who has not; the names are easy to mix up.
     */
    FansDialog fanDialog;
    UnFansDialog fansDialog;
    int fansNum;

    private FSBAdapter mFsbAdapter;
    /**
     * The same list instance is handed to mFsbAdapter. It must be filled in place with clear or
     * addAll and never replaced, or the adapter stops seeing changes.
     */
    private List<FSBBean.ErrMsgBean.ListBean> mFensiListData = new ArrayList<>();

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mRewardLayout != null) {
            mRewardLayout.onDestroy();
        }
        // Playback stops and the video view is released before the activity leaves the chat
        // groups, so no frames arrive for a finished page.
        mLivePlayer.stopPlay(true);
        txCloudView.onDestroy();

        // The activity leaves the room in two ways: through the controller by live_id, and
        // directly in the IM SDK by groupId.
        controller.quitGroup(live_id);
        quitGroup();
    }

    /**
     * Leaves the IM group for groupId. A failure is only logged and never retried, so the activity
     * still finishes either way.
     */
    private void quitGroup() {
        TIMGroupManager.getInstance().quitGroup(groupId, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                Log.e("LiveWatchActivity", "退出群组失败>> " + i + ":" + s);
            }

            @Override
            public void onSuccess() {
                Log.e("LiveWatchActivity", "退出群组成功>> ");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();


        if (mRewardLayout != null) {
            mRewardLayout.onResume();
        }
        // The wake lock is taken here and released in onPause, so each acquire has exactly one
        // release. Both calls are skipped while mWakeLock is unset.
        if (mWakeLock != null) {
            mWakeLock.acquire();
        }
        mLivePlayer.resume();
        LiveUtils.remove(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mRewardLayout != null) {
            mRewardLayout.onPause();
        }
        if (mWakeLock != null) {
            mWakeLock.release();
        }

        mLivePlayer.pause();


    }

    /**
     * Fetches the join status and fan count, then opens the not-joined dialog.
     */
    private void unFans() {
        controller.getUnFans("" + live_id, new IServiece.UnFan() {
            @Override
            public void onSuccess(UnFans object) {
                fansNum = object.getErr_msg().getFans_num();
                showFansDialog(object, anchorName);
            }

            @Override
            public void onFailure(String failureMsg) {
                hideProgressDialog();
            }
        });
    }

    /**
     * Same request as unFans, but it only refreshes fansNum and opens no dialog.
     */
    private void unFans1() {
        controller.getUnFans("" + live_id, new IServiece.UnFan() {
            @Override
            public void onSuccess(UnFans object) {
                fansNum = object.getErr_msg().getFans_num();
            }

            @Override
            public void onFailure(String failureMsg) {
                hideProgressDialog();
            }
        });
    }

    private void fans() {
        controller.isFans("" + live_id, new IServiece.IsFans() {
            @Override
            public void onSuccess(Fans object) {
                FansDialog(object);
            }

            @Override
            public void onFailure(String failureMsg) {
                hideProgressDialog();
            }
        });
    }

    private void addFans() {
        showProgressDialog();
        controller.add_fans("" + live_id, new IServiece.AddFans() {
            @Override
            public void onSuccess(String object) {
                // Only the exact reply "1" counts as joined. Any other successful reply changes no
                // state and closes nothing.
                if (object.equals("1")) {
                    Log.e("加入成功", "onSuccess: " + object);
                    isBecomeFans = 1;
                    ToastTools.showShort("加入成功");
                    hideProgressDialog();
                    // addFans is only reached from the not-joined dialog's callback, so fansDialog
                    // is already set when this runs.
                    fansDialog.dismiss();
                }
            }

            @Override
            public void onFailure(String failureMsg) {
                ToastTools.showShort(failureMsg);
                hideProgressDialog();
            }
        });
    }

    /**
     * type is passed through unchanged as the list dialog's state: 8 when it is opened from the
     * not-joined dialog, 9 when it is opened from the joined dialog.
     */
    private void getFansList(int type) {
        controller.get_fans_list("" + live_id, new IServiece.FansLists() {
            @Override
            public void onSuccess(FansList object) {
                showFanListsDialog(object.getErr_msg().getFans_list(), object.getErr_msg().getFans_num(), type);
            }

            @Override
            public void onFailure(String failureMsg) {
                ToastTools.showShort(failureMsg);
                hideProgressDialog();
            }
        });
    }




    /**
     * 粉丝列表的dialog
     */
    private void showFanListsDialog(List<FansList.ErrMsgBean.FansListBean> fans_list, int fans_num, int state) {
        FansListDialog fansListDialog = FansListDialog.getMyDialog(LiveWatchActivity.this, fans_list, fans_num, anchorName, state);
        fansListDialog.setSettingDialogCallBack(new FansListDialog.SettingDialogCallBack() {
            @Override
            public void onActionClick(int type, int code) {
                // Type 1 with code 8 goes back to the not-joined dialog. Every other combination
                // returns to the joined dialog.
                if (type == 1 && code == 8) {
                    fansListDialog.dismiss();
                    fansDialog.show();
                } else {
                    fansListDialog.dismiss();
                    fanDialog.show();
                }
            }
        });
        fansListDialog.show();
    }

    /**
     * 未加入的dialog
     */
    private void showFansDialog(UnFans unFans, String name) {


        fansDialog = UnFansDialog.getMyDialog(this, unFans, name, anchorIcon);
        fansDialog.setSettingDialogCallBack(new UnFansDialog.SettingDialogCallBack() {
            @Override
            public void onActionClick(int code) {
                // Code 1 joins and code 2 opens the fan list. Any other code opens the description
                // dialog marked 0, meaning it came from the not-joined dialog.
                if (code == 1) {//加入
                    addFans();
                } else if (code == 2) {//虫洞粉丝
                    getFansList(8);
                } else {
                    FansQuesDialog(unFans.getErr_msg().getDescription(), 0);
                }
            }
        });

        fansDialog.show();
    }

    /**
     * 已加入的dialog
     */
    private void FansDialog(Fans fans) {


        fanDialog = FansDialog.getMyDialog(this, fans);
        fanDialog.setSettingDialogCallBack(new FansDialog.SettingDialogCallBack() {
            @Override
            public void onActionClick(int code) {
                if (code == 2) {//虫洞粉丝
                    getFansList(9);
                } else {
                    // Marked 1 so the description dialog returns here to the joined dialog.
                    FansQuesDialog(fans.getErr_msg().getDescription(), 1);
                }
            }
        });
        fanDialog.show();
    }

    private void FansQuesDialog(String decription, int code) {
        FansSmDialog fansSmDialog = FansSmDialog.getMyDialog(this, decription);
        fansSmDialog.setSettingDialogCallBack(new FansSmDialog.SettingDialogCallBack() {
            @Override
            public void onActionClick(int code0) {
                // This returns to the joined dialog only when the description dialog reports 1 and
                // it was opened from the joined dialog. Every other case returns to the not-joined
                // dialog.
                if (code0 == 1 && code == 1) {
                    fansSmDialog.dismiss();
                    fanDialog.show();
                } else {
                    fansSmDialog.dismiss();
                    fansDialog.show();
                }
            }
        });
        fansSmDialog.show();
    }

    /**
     * 显示隐藏礼物列表
     */
    public void openRewardBoard(boolean isShow) {
        if (isShow) {
            reward_container.setVisibility(View.VISIBLE);
            view_reward_container.setVisibility(View.VISIBLE);
        } else {
            reward_container.setVisibility(View.GONE);
            view_reward_container.setVisibility(View.GONE);
        }
    }

    /**
     * 抽奖报名
     * draw_id   抽奖活动ID
     */
    private void signUpLottery(String draw_id) {
        // A null id is rejected before the progress dialog appears, so there is nothing to hide.
        if (draw_id == null) {
            Log.e("LiveWatchActivity", "报名抽奖活动: draw_id空");
            return;
        }
        showProgressDialog();
        controller.signUpLottery(draw_id, new IServiece.IString() {
            @Override
            public void success(String object) {
                ToastTools.showShort(object); //报名成功

                hideProgressDialog();
                // After a successful sign-up the start panel is hidden and enrollCode records the
                // enrolment.
                dialogLiveLotteryStart.setVisibility(View.GONE);

                enrollCode = true;
            }

            @Override
            public void faied(String text) {
                hideProgressDialog();
                ToastTools.showShort(text);
            }
        });
    }

    @Override
    public void onFailure(String msg) {
        hideProgressDialog();
        ToastTools.showShort(msg);
    }


    @Override
    public void showCartView(String status, BuyProductVo object) {
        hideProgressDialog();
        hideProView();
        // An item counts as a live-room product only when both hd_id and product_type are present.
        // It then goes through the overload that also takes the order number and group-buy data.
        // Anything else uses the shorter overload.
        if (object.getHd_id() != null && object.getProduct_type() != null)//直播间商品
        {
            conponmentUtils.alertBuyButton(object.getOrder_no(), object.getHd_id(),
                    object.getProduct_type(), object.getSpell_purchasing(), true, false, status, live_id, object,
                    new IServiece.IShowCartBtn() {
                        @Override
                        public void onFailure(String msg) {
                            hideProgressDialog();
                            ToastTools.showShort(msg);
                        }

                        @Override
                        public void showCartBtn() {
                            hideProgressDialog();
                            ToastTools.showShort("成功加入购物车");
                            // Posts an event so that the shopping cart screen can react to the
                            // added item.
                            EventBusUtil.sendEvent("ShoppingCartActivity");
                        }
                    });
        } else {
            conponmentUtils.alertBuyButton(true, false, status, live_id, object, new IServiece.IShowCartBtn() {
                @Override
                public void onFailure(String msg) {
                    hideProgressDialog();
                    ToastTools.showShort(msg);
                }

                @Override
                public void showCartBtn() {
                    hideProgressDialog();
                    ToastTools.showShort("成功加入购物车");
                    EventBusUtil.sendEvent("ShoppingCartActivity");
                }
            });
        }


    }

    /**
     * Callback from the shopping view that shows or hides the shared progress dialog.
     */
    @Override
    public void start(boolean show) {
        if (show) {
            showProgressDialog();
        } else {
            hideProgressDialog();
        }
    }


    private void initSrl() {

        // Tapping the dimmed area outside the full ranking hides both the list and the overlay.
        view_fensi_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFensiView.setVisibility(View.GONE);
                view_fensi_out.setVisibility(View.GONE);
            }
        });

        // 初始化适配器
        if (mFsbAdapter == null) {
            // The adapter is created once, bound to mFensiListData. Later calls only refresh it.
            mRcvFensi.setLayoutManager(new LinearLayoutManager(this));
            mFsbAdapter = new FSBAdapter(R.layout.item_fensibang, mFensiListData);
            mRcvFensi.setAdapter(mFsbAdapter);
        } else {
            mFsbAdapter.notifyDataSetChanged();
        }
    }

    //获取前五粉丝榜
    private void getTopDatas() {
        controller.get_reward_list("" + live_id, new IServiece.RewardList() {
            @Override
            public void onSuccess(FSBBean object) {
                try {
                    List<FSBBean.ErrMsgBean.ListBean> data = object.getErr_msg().getList();
                    // A null or empty ranking leaves the top-fan strip as it was.
                    if (data != null && data.size() != 0) {
                        // 初始化topList数据
                        List<TencentCustomMsg.TopListBean> lists = new ArrayList<>();
                        // Only the coin total and avatar are copied over; that is all
                        // initFensiList reads.
                        for (FSBBean.ErrMsgBean.ListBean item : data) {
                            TencentCustomMsg.TopListBean topListBean = new TencentCustomMsg.TopListBean();
                            topListBean.setCoin_total(item.getCoin_total());
                            topListBean.setAvatar(item.getAvatar());
                            lists.add(topListBean);
                        }
                        // 显示粉丝榜
                        initFensiList(lists);
                    }

                } catch (Exception e) {
                    // This also catches a NumberFormatException thrown while initFensiList parses
                    // a coin total.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String failureMsg) {
            }
        });
    }

    //初始化显示前五粉丝
    private void initFensiList(List<TencentCustomMsg.TopListBean> list) {
        mFensiList.setVisibility(View.VISIBLE);
        // Old entries are removed first, so repeated calls replace the strip instead of adding to
        // it.
        mFensiList.removeAllViews();

        List<TencentCustomMsg.TopListBean> fensiList = new ArrayList<>();
        // The strip shows at most five fans, with the "more" button shown only when there are
        // more. For example, 7 entries show the first 5 plus "more", while 5 entries show all of
        // them and no button.
        if (list.size() > 5) {
            more_list.setVisibility(View.VISIBLE);
            for (int i = 0; i < 5; i++) {
                fensiList.add(list.get(i));
            }
        } else {
            more_list.setVisibility(View.GONE);
            fensiList.addAll(list);
        }
        int i = -1;
        for (TencentCustomMsg.TopListBean item : fensiList) {
            i++;
            // The view is inflated with attachToRoot false so its layout params come from
            // mFensiList, and it is then added by hand.
            View view = LayoutInflater.from(this).inflate(R.layout.item_fensi, mFensiList, false);
            mFensiList.addView(view);

            CircleImageView cimgIcon = view.findViewById(R.id.cimg_icon);
            CircleImageView cimgBg = view.findViewById(R.id.cimg_bg);
            TextView tvNum = view.findViewById(R.id.tv_num);

            //金额单位统一
            String total = item.getCoin_total();
            // Totals of 10000 or more are shown in units of 10000, and integer division drops the
            // remainder. For example, 23456 shows as "2W" and 9999 stays "9999". A non-numeric
            // total throws here.
            if (Long.parseLong(total) >= 10000) {
                total = Long.parseLong(total) / 10000 + "W";
            }
            tvNum.setText(total + "");
            tvNum.setVisibility(View.VISIBLE);
            cimgBg.setVisibility(View.INVISIBLE);
            // These are the defaults for every rank: a 1dp border and a hidden background ring.
            // The switch below overrides them by position.
            cimgIcon.setBorderWidth(Util.dp2px(this, 1));
            // Rank 0 shows the ring with no border, ranks 1 and 2 keep the border in their own
            // colours, and rank 3 and below lose the border.
            switch (i) {
                case 0:
                    cimgBg.setVisibility(View.VISIBLE);
                    cimgIcon.setBorderWidth(Util.dp2px(this, 0));
                    tvNum.setBackgroundResource(R.drawable.circle10_bg_one);
                    break;
                case 1:
                    cimgIcon.setBorderColor(getColor(R.color.color_ttwo));
                    tvNum.setBackgroundResource(R.drawable.circle10_bg_two);
                    break;
                case 2:
                    cimgIcon.setBorderColor(getColor(R.color.color_tthree));
                    tvNum.setBackgroundResource(R.drawable.circle10_bg_three);
                    break;
                default:
                    cimgIcon.setBorderWidth(Util.dp2px(this, 0));
                    tvNum.setBackgroundResource(R.drawable.circle10_bg_other);
                    break;
            }

            Glide.with(this)
                    .load("" + item.getAvatar())
                    .dontAnimate()
                    .placeholder(R.mipmap.icon)
                    .into(cimgIcon);

        }

        mFensiList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFensiList();
            }
        });
        more_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFensiList();
            }
        });
    }

    //显示全部的粉丝榜
    private void showFensiList() {
        mFensiView.setVisibility(View.VISIBLE);
        view_fensi_out.setVisibility(View.VISIBLE);
        // The shared list is emptied before the request, so a failed request leaves the full
        // ranking empty.
        mFensiListData.clear();
        showProgressDialog();
        controller.get_reward_list("" + live_id, new IServiece.RewardList() {
            @Override
            public void onSuccess(FSBBean object) {
                try {
                    mFensiListData.addAll(object.getErr_msg().getList());
                    // This relies on initSrl having created mFsbAdapter; otherwise the exception
                    // is caught below.
                    mFsbAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The progress dialog is hidden in finally so that it closes even when the
                    // response cannot be read.
                    hideProgressDialog();
                }

            }

            @Override
            public void onFailure(String failureMsg) {
                hideProgressDialog();
            }
        });
    }




    private void initReward() {
        mRewardLayout.setGiftAdapter(new MyRewardLayout.GiftAdapter<SendGiftBean>() {
            @Override
            public View onInit(View staticRewardItem, SendGiftBean info) {
                ImageView ivGiftImg = staticRewardItem.findViewById(R.id.iv_gift_img);        //礼物图片
                ImageView rivGiftMyAvatar = staticRewardItem.findViewById(R.id.riv_gift_my_avatar);       //用户头像
                TextView tvGiftAmount = staticRewardItem.findViewById(R.id.tv_gift_amount);     //礼物数量
                TextView tvUserName = staticRewardItem.findViewById(R.id.tv_user_name);               //用户名
                TextView tvGiftNamer = staticRewardItem.findViewById(R.id.tv_gift_name);       //礼物名
                tvGiftAmount.setText("x" + info.getTheSendGiftSize());
                // The first display stores the sent amount as the running combo count, which
                // onUpdate then adds to.
                info.setTheGiftCount(info.getTheSendGiftSize());
                Glide.with(LiveWatchActivity.this).load(info.getGiftImg()).dontAnimate().into(ivGiftImg);
                Glide.with(LiveWatchActivity.this).load(info.getUserNameImg()).dontAnimate().into(rivGiftMyAvatar);

                tvUserName.setText(info.getUserName());
                tvGiftNamer.setText("送出 " + info.getGiftName());
                return staticRewardItem;
            }

            @Override
            public View onUpdate(View staticRewardItem, SendGiftBean lastInfo, SendGiftBean updateInfo) {
                ImageView ivGiftImg = staticRewardItem.findViewById(R.id.iv_gift_img);        //礼物图片
                TextView tvGiftAmount = staticRewardItem.findViewById(R.id.tv_gift_amount);     //礼物数量
                Glide.with(LiveWatchActivity.this).load(lastInfo.getGiftImg()).dontAnimate().into(ivGiftImg);
                // Each matching send adds lastInfo's send size to the stored count. For example, a
                // stored count of 3 with a send size of 3 shows x6, and 6 is stored for the next
                // update.
                int currentSize = lastInfo.getTheSendGiftSize() + Integer.valueOf(lastInfo.getTheGiftCount());
                tvGiftAmount.setText("x" + currentSize);
                NumAnim animation = new NumAnim();
                animation.start(tvGiftAmount);
                lastInfo.setTheGiftCount(currentSize);
                return staticRewardItem;
            }

            @Override
            public void addAnim(View animaView) {
                final TextView tvGiftAmount = animaView.findViewById(R.id.tv_gift_amount);     //礼物数量
                ImageView ivPanel = animaView.findViewById(R.id.iv_gift_img);        //礼物图片
                // The whole item and the gift image slide in on separate animations. The count
                // stays hidden until the image animation ends, and then the combo animation plays.
                Animation inAnim = AnimUtils.getInAnimation(LiveWatchActivity.this);
                Animation inAnimGift = AnimUtils.getInAnimation(LiveWatchActivity.this);
                final NumAnim comboAnim = new NumAnim();
                inAnimGift.setStartTime(500);
                inAnimGift.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        tvGiftAmount.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        tvGiftAmount.setVisibility(View.VISIBLE);
                        comboAnim.start(tvGiftAmount);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                animaView.startAnimation(inAnim);
                ivPanel.startAnimation(inAnimGift);
            }

            @Override
            public void onComboEnd(SendGiftBean theLastSendGiftInfo) {

            }

            @Override
            public void onKickEnd(SendGiftBean theLastSendGiftInfo) {

            }

            @Override
            public AnimationSet outAnim() {
                return AnimUtils.getOutAnimation(LiveWatchActivity.this);
            }

            @Override
            public boolean checkUnique(SendGiftBean lastGiftInfo, SendGiftBean newGift) {
                // Sends merge into one combo only when the gift name, user name and send size all
                // match. A different amount starts a new item.
                return lastGiftInfo.getGiftName().equals(newGift.getGiftName())
                        && lastGiftInfo.getUserName().equals(newGift.getUserName())
                        && lastGiftInfo.getTheSendGiftSize() == newGift.getTheSendGiftSize();
            }

            @Override
            public SendGiftBean generateBean(SendGiftBean info) {
                // The incoming bean is used as is, so counts written by onInit and onUpdate change
                // that same object.
                return info;
            }

        });
    }

    private void getTab() {
        controller.getCoinGrade(new IServiece.ICoinGrade() {
            @Override
            public void onFailure(String message) {
                ToastTools.showShort(message);
            }

            @Override
            public void onSuccess(CoinGrade object) {
                // The coin dialog opens only when the recharge list is non-empty and a coin name
                // is present. Otherwise the success callback does nothing.
                if (object.getErr_msg().getRecharge_list() != null && object.getErr_msg().getRecharge_list().size() > 0) {
                    List<CoinGrade.ErrMsgBean.RechargeListBean> list = new ArrayList<>();
                    for (int i = 0; i < object.getErr_msg().getRecharge_list().size(); i++) {
                        CoinGrade.ErrMsgBean.RechargeListBean data = object.getErr_msg().getRecharge_list().get(i);
                        list.add(data);
                    }

                    if (object.getErr_msg().getCoin_name() != null) {

                        showCoinsDialog(list, object.getErr_msg().getCoin_name());
                    }
                }
            }
        });
    }

}
