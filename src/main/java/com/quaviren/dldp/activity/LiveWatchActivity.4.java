package com.quaviren.dldp.activity;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.LiveCommentAdap;
import com.quaviren.dldp.application.MyApplication;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.LiveController;
import com.quaviren.dldp.entity.LiveComment;
import com.quaviren.dldp.entity.LiveDetail;
import com.quaviren.dldp.entity.LiveDetail1;
import com.quaviren.dldp.entity.LiveDraw;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.glide.BlurTransformation;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.rtmp.ui.TXCloudVideoView;
import java.util.HashMap;
import java.util.List;

/**
 * Watch screen for one live room: playback, IM chat and anchor info are filled from three server
 * requests and the IM login, each of which may answer in any order.
 */
public class LiveWatchActivity extends BABaseActivity implements IServiece.IShowShoppingView {

    @BindView(R.id.tx_cloud_view)
    TXCloudVideoView txCloudView;
    @BindView(R.id.rv_live_comment)
    RecyclerView rvLiveComment;
    @BindView(R.id.tv_send_msg)
    TextView tvSendMsg;
    @BindView(R.id.btn_live_share)
    ImageView btnLiveShare;
    @BindView(R.id.btn_live_zan)
    ImageView btnLiveZan;
    @BindView(R.id.tv_live_zan_count)
    TextView tvLiveZanCount;
    @BindView(R.id.btn_live_clos)
    ImageView btnLiveClos;
    @BindView(R.id.ll_no_live)
    RelativeLayout llNoLive;
    @BindView(R.id.iv_live_icon)
    CircularImage ivLiveIcon;
    @BindView(R.id.tv_live_nickname)
    TextView tvLiveNickname;
    @BindView(R.id.tv_live_audience_num)
    TextView tvLiveAudienceNum;
    @BindView(R.id.ll_anchor_info)
    TextView llAnchorInfo;
    @BindView(R.id.tv_no_live)
    TextView tvNoLive;
    @BindView(R.id.btn_living_subscribe_anchor)
    TextView btn_living_subscribe_anchor;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;

    @BindView(R.id.tv_login_im_failed)
    TextView tv_login_im_failed;

    @BindView(R.id.btn_live_gift)
    ImageView btn_live_gift;
    @BindView(R.id.anchor_id)
    TextView anchorlinear;
    /*直播粉丝图*/
    @BindView(R.id.fans_pic)
    RelativeLayout fans_pic;
    /*粉丝团名称与亲密度*/
    @BindView(R.id.anchor_qm)
    TextView anchor_qm;

    /*主播昵称*/
    String anchorName = "";
    private boolean enrollCode;
    private boolean open_many_draw;
    int sub = 0;
    String avatar = "";
    String nickName = "";
    int upLevle = 0;
    int isFans = 0;
    int isBecomeFans = 0;
    int isDs = 0;

    String anchorIcon = "";
    int level;
    String fanname = "";
    String fansLevelName = "";
    String anchorId = "";//主播id
    private LiveController controller;
    private LiveDetail liveDetail;
    private String liveDetailAvatar;
    public String live_id = "";//房间id
    public String pull_url;
    private String anchor_id = "";
    private int is_subscribe = 0;
    /**
     * Empty until set, which makes joinGroup do nothing.
     */
    private String groupId = "";//组群id
    private List<LiveComment> comment_list;
    private LiveCommentAdap adap_comment;
    private String live_url = "";
    /**
     * Stays "-1" until getLiveDetail fills it from the server.
     */
    private String imAppUserTip = "-1";

    private void getLiveDetail() {
        controller.getLiveDetail(live_id, new IServiece.ILiveDetail() {
            @Override
            public void onFailure(String error) {
                hideProgressDialog();
                ToastTools.showShort(error);
            }

            @Override
            public void onSuccess(LiveDetail liveDetail, List<ProductListBean> teach_list, List<ProductListBean> killsec_list, List<LiveDraw> trail_draw) {
                if (liveDetail != null) {
                    if (liveDetail.getLive_type() != null) {
                        if (liveDetail.getLive_type().equals("1")) {
                            // The cast requires the player's parent layout to give margin-capable
                            // params; any other params type throws ClassCastException here.
                            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) txCloudView.getLayoutParams();
                            // Only for live type "1" the player is pushed down and given a fixed
                            // height; setMargins and height take raw pixels, so 580 and 700 cover
                            // a different share of the screen on each density.
                            lp.setMargins(0, 580, 0, 0);
                            lp.height = 700;
                            txCloudView.setLayoutParams(lp);
                        }
                    }
                    LiveWatchActivity.this.liveDetail = liveDetail;
                    imAppUserTip = liveDetail.getImAppUserTip();

                    anchor_id = liveDetail.getAnchor_id();


                    if (liveDetail.getLive_url() != null) {
                        live_url = liveDetail.getLive_url();
                    }
                    // Built as prefix, colon and code, e.g. "ID" and "1024" give "ID: 1024"; a
                    // missing part shows as "null".
                    llAnchorInfo.setText(liveDetail.getAnchor_idprefix() + ": " + liveDetail.getAnchor_idcode());
                    if (liveDetail.getCover_img() != null) {
                        // Glide refuses to start a load for a destroyed activity, so images are
                        // only requested while this screen is still alive.
                        if (!MyApplication.isDestroy(LiveWatchActivity.this)) {
                            LiveController.cover_img = liveDetail.getCover_img();
                            Glide.with((Activity) activity).load(LiveController.cover_img).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).transform(new BlurTransformation(LiveWatchActivity.this)).into(iv_bg);
                        }

                    }

                    if (liveDetail.getAvatar() != null) {
                        if (!MyApplication.isDestroy(LiveWatchActivity.this)) {
                            Glide.with((Activity) activity).load(liveDetail.getAvatar()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(ivLiveIcon);
                            liveDetailAvatar = liveDetail.getAvatar();
                        }
                    }
                    if (liveDetail.getNickname() != null) {
                        tvLiveNickname.setText(liveDetail.getNickname());
                        anchorName = liveDetail.getNickname();
                        Log.e("LiveWatchActivity", "onSuccess: " + liveDetail.getNickname());
                    }

                    if (liveDetail.getPull_url_arr() != null && liveDetail.getPull_url_arr().getFlv_url() != null) {
                        pull_url = liveDetail.getPull_url_arr().getFlv_url();
                        LiveController.pull_url = pull_url;

                        // Playback starts only for a non-empty FLV URL; the same URL is also kept
                        // in the shared static LiveController.pull_url.
                        if (pull_url != null && !pull_url.equals("")) {
                            startPlay(pull_url);
                        }
                    }

                    if (liveDetail.getLive_room_announcement() != null && liveDetail.getLive_room_announcement().length() > 0) {
                        // The list is emptied and refilled with only the announcement, so any
                        // comments already shown are dropped; both getLiveDetail and getLiveInfo
                        // do this, and whichever answers later resets it again.
                        comment_list.clear();
                        comment_list.add(new LiveComment("", "公告", liveDetail.getLive_room_announcement()));
                        adap_comment.setList(comment_list);
                    }
                    if (liveDetail.getShare_coupon() != null) {
                        // A toast appears whenever the detail carries a share coupon; a null
                        // message shows as "null".
                        ToastTools.showShort(liveDetail.getShare_coupon().getTipsmsg() + "");
                    }
                }
            }
        });

    }

    private void loginIM(String userId, String sig) {
        //登录回调
        TIMManager.getInstance().login(userId, sig, new TIMCallBack() {
            @Override
            public void onError(int code, String error) {
                // Sending messages and liking stay disabled while the IM login has failed; only a
                // later successful login enables them again.
                tvSendMsg.setEnabled(false);
                btnLiveZan.setEnabled(false);
                Log.e("登录IM失败", "login failed. code: " + code + " errmsg: " + error);
            }

            @Override
            public void onSuccess() {
                tvSendMsg.setEnabled(true);
                btnLiveZan.setEnabled(true);
                Log.e("登录IM成功", "login success. ");
                //登录成功后更新一下信息
                //用户头像和昵称
                HashMap<String, Object> hashMap = new HashMap<>();
                // String concatenation turns a null icon or name into the text "null" before it is
                // sent.
                hashMap.put("Tag_Profile_IM_Image", "" + Constant.user_icon);
                hashMap.put("Tag_Profile_IM_Nick", "" + Constant.user_name);
                // The group is joined whether the profile update succeeds or fails, so a rejected
                // avatar or nickname never blocks the chat.
                TIMFriendshipManager.getInstance().modifySelfProfile(hashMap, new TIMCallBack() {
                    @Override
                    public void onError(int i, String s) {
                        joinGroup();
                    }

                    @Override
                    public void onSuccess() {
                        joinGroup();
                    }
                });
            }
        });
    }

    private void joinGroup() {
        // With no group id there is nothing to join and the failure hint is left unchanged.
        if (groupId != null && !groupId.equals("")) {
            TIMGroupManager.getInstance().applyJoinGroup(groupId, "观看直播", new TIMCallBack() {
                @Override
                public void onError(int code, String desc) {
                    // The hint is shown on a failed join and hidden again only by a later
                    // successful one.
                    tv_login_im_failed.setVisibility(View.VISIBLE);
                    Log.e("LiveWatchActivity", "加入群组失败>> " + code + ":" + desc);
                }

                @Override
                public void onSuccess() {
                    tv_login_im_failed.setVisibility(View.GONE);
                    Log.e("LiveWatchActivity", "加入群组成功>> ");
                }
            });
        }

    }

    private void getLiveInfo() {
        controller.getLiveInfo(live_id, new IServiece.ILiveDetail() {
            @Override
            public void onFailure(String error) {
                hideProgressDialog();
                ToastTools.showShort(error);
            }

            @Override
            public void onSuccess(LiveDetail liveDetail, List<ProductListBean> teach_list, List<ProductListBean> killsec_list, List<LiveDraw> trail_draw) {
                // liveDetail.getSubscribe() 0代表未关注
                if (liveDetail != null) {


                    int status = liveDetail.getStatus();
                    // Status 1 shows the interactive controls and hides the no-live panel; any
                    // other status does the opposite.
                    rvLiveComment.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
                    tvSendMsg.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
                    btnLiveShare.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
                    btnLiveZan.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
                    tvLiveZanCount.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
                    btnLiveClos.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
                    llNoLive.setVisibility(status == 1 ? View.GONE : View.VISIBLE);
                    tvNoLive.setText(status == 1 ? "主播正在来的路上" : "直播已结束");
                    // Clears any icons around the no-live text.
                    tvNoLive.setCompoundDrawables(null, null, null, null);

                    is_subscribe = liveDetail.getSubscribe();


                    btn_living_subscribe_anchor.setVisibility(is_subscribe == 0 ? View.VISIBLE : View.GONE);
                    // 0 means the viewer does not follow the anchor: the follow button shows, the
                    // fans badge hides and a follow coupon is requested.
                    if (is_subscribe == 0) {
                        // getLiveInfo1 may show this badge again, so its final state depends on
                        // which of the two responses arrives last.
                        fans_pic.setVisibility(View.GONE);
                    } else {
                        fans_pic.setVisibility(View.VISIBLE);
                    }
                    btn_living_subscribe_anchor.setText(is_subscribe == 0 ? "关注" : "已关注");
                    btn_living_subscribe_anchor.setBackgroundResource(is_subscribe == 0 ? R.drawable.circle_bg_live_tag14 : R.drawable.circle_bg_live_tag2);

                    if (is_subscribe == 0) {
                        getSubscribeCoupon();
                    }

                    if (liveDetail.getLive_url() != null) {
                        live_url = liveDetail.getLive_url();
                    }
                    if (liveDetail.getCover_img() != null) {
                        if (!MyApplication.isDestroy(LiveWatchActivity.this)) {
                            LiveController.cover_img = liveDetail.getCover_img();
                            anchorIcon = liveDetail.getAvatar();
                            Glide.with((Activity) activity).load(LiveController.cover_img).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).transform(new BlurTransformation(LiveWatchActivity.this)).into(iv_bg);
                        }
                    }

                    if (liveDetail.getAvatar() != null) {
                        if (!MyApplication.isDestroy(LiveWatchActivity.this)) {
                            Glide.with((Activity) activity).load(liveDetail.getAvatar()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(ivLiveIcon);
                        }
                    }
                    if (liveDetail.getNickname() != null) {
                        tvLiveNickname.setText(liveDetail.getNickname());
                    }
                    tvLiveAudienceNum.setText(parseNum(tvLiveAudienceNum, liveDetail.getView_num()) + " 观看");
                    tvLiveZanCount.setText(parseNum(tvLiveZanCount, liveDetail.getLike_num()) + "");
                    if (liveDetail.getPull_url_arr() != null && liveDetail.getPull_url_arr().getFlv_url() != null) {
                        pull_url = liveDetail.getPull_url_arr().getFlv_url();
                        if (pull_url != null && !pull_url.equals("")) {
                        }
                    }

                    if (liveDetail.getLive_room_announcement() != null && liveDetail.getLive_room_announcement().length() > 0) {
                        comment_list.clear();
                        comment_list.add(new LiveComment("", "公告", liveDetail.getLive_room_announcement()));
                        adap_comment.setList(comment_list);
                    }

                    setTeachPro(teach_list);
                    setSeckillPro(killsec_list);
                    setDrawInfo(trail_draw);
                    // These flags are kept last, after the product and draw lists have been handed
                    // over.
                    enrollCode = liveDetail.isEnrollCode();
                    open_many_draw = liveDetail.isOpen_many_draw();
                }


            }
        });

    }

    private void getLiveInfo1() {
        controller.getLiveInfo1(live_id, new IServiece.ILiveDetail1() {
            @Override
            public void onFailure(String error) {
                hideProgressDialog();
                ToastTools.showShort(error);
            }

            @Override
            public void onSuccess(LiveDetail1 liveDetail) {
                anchorlinear.setVisibility(View.VISIBLE);
                // getErr_msg() carries the whole payload here and must be non-null for every line
                // below.
                anchorlinear.setText(liveDetail.getErr_msg().getAnchor_idprefix() + ": " + liveDetail.getErr_msg().getAnchor_idcode());

                if (liveDetail.getErr_msg().getLive_reward() != null) {
                    isFans = liveDetail.getErr_msg().getLive_reward().getGroup_open();
                    // The fans badge is shown only for a follower whose anchor has the fans group
                    // open; this callback never hides it.
                    if (liveDetail.getErr_msg().getSubscribe() != 0) {
                        if (liveDetail.getErr_msg().getLive_reward().getGroup_open() == 1) {
                            fans_pic.setVisibility(View.VISIBLE);
                        }
                    }
                }
                fansLevelName = liveDetail.getErr_msg().getLive_reward().getGroup_name();
                anchorId = liveDetail.getErr_msg().getAnchor_id();


                upLevle = liveDetail.getErr_msg().getLive_reward().getLevel_tips_come();
                isBecomeFans = liveDetail.getErr_msg().getLive_reward().getIs_add_group();
                level = liveDetail.getErr_msg().getLive_reward().getLevel();
                fanname = liveDetail.getErr_msg().getLive_reward().getLevel_name();


                if (fansLevelName != null) {
                    // Group name and intimacy are joined with no separator, e.g. "Fans" and 35
                    // give "Fans35".
                    anchor_qm.setText(fansLevelName + liveDetail.getErr_msg().getLive_reward().getIntimacy());
                }
                // The intimacy label is only made visible here, when the viewer has joined the
                // group; it is never hidden again.
                if (isBecomeFans == 1) {
                    anchor_qm.setVisibility(View.VISIBLE);
                }

                isDs = liveDetail.getErr_msg().getLive_reward().getReward_open();

                // Any non-zero reward flag shows the gift button.
                if (isDs == 0) {
                    btn_live_gift.setVisibility(View.GONE);
                } else {
                    btn_live_gift.setVisibility(View.VISIBLE);

                }


                sub = liveDetail.getErr_msg().getSubscribe();
                avatar = liveDetail.getErr_msg().getAvatar();
                nickName = liveDetail.getErr_msg().getNickname();

            }
        });

    }

}
