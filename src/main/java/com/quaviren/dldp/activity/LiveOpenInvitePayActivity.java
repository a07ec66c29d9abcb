/*
 * Runs a live-host application form that is paid for through an order before it is submitted.
 * getPageInfo loads the page status, and only status 2 shows the form; it also marks which fields
 * are required and fetches the agreements. verifyInviteCode returns up to three packages and a
 * store id, and the package buttons choose product_id and apply_rule_level. addOrder checks the
 * form with postMsg(true) and places the order. The form itself is sent by postMsg(false), either
 * from the order's notPay callback or from the pay_success event in payCallback. The chosen ids,
 * address codes, photo URLs and the agreement flag live in fields that these methods share.
 */
package com.quaviren.dldp.activity;

import android.Manifest;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.LiveTeamController;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.entity.LiveInviteLevel;
import com.quaviren.dldp.entity.LiveTeamAgreement;
import com.quaviren.dldp.entity.LiveTeamPage;
import com.quaviren.dldp.utils.EventBusUtil;
import com.quaviren.dldp.utils.MyClickSpan;
import com.quaviren.dldp.utils.MyTouchMovementMethod;
import com.quaviren.dldp.utils.PhotoUploadUtil;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.address.AreaVo;
import com.quaviren.dldp.utils.address.DatabaseUtil;
import com.quaviren.dldp.utils.alert.AlertDialogAddress;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Required fields are not kept as separate flags: postMsg reads the visibility of the tag_need_*
 * and tag_pay_need_* labels that getPageInfo set from the server's require_field data.
 */
public class LiveOpenInvitePayActivity extends BABaseActivity {

    @BindView(R.id.btn_open_live_back)
    ImageView btnOpenLiveBack;
    @BindView(R.id.iv_open_live_bg)
    ImageView ivOpenLiveBg;
    /**
     * A TextView despite its prefix; it shows the server's status message whenever the form is
     * hidden.
     */
    @BindView(R.id.ll_status_0)
    TextView ll_status_0;
    /**
     * Container of the whole application form, shown only when the page status is 2.
     */
    @BindView(R.id.ll_status_2)
    LinearLayout ll_status_2;
    @BindView(R.id.et_live_invite_code)
    EditText etLiveInviteCode;
    @BindView(R.id.btn_live_verify_invite)
    TextView btnLiveVerifyInvite;
    /**
     * Row holding the SMS code input; it is hidden when the server already has a phone number, and
     * postMsg skips the SMS code check while it is hidden.
     */
    @BindView(R.id.ll5)
    LinearLayout ll5;
    /**
     * ll11 and ll10 stay hidden until an invite code is verified, then both are shown.
     */
    @BindView(R.id.ll11)
    LinearLayout ll11;
    @BindView(R.id.ll10)
    LinearLayout ll10;
    /**
     * Each package card stores its product id in its own tag and its level in the tag of its level
     * image; onViewClicked reads both back when the card is tapped.
     */
    @BindView(R.id.btn_live_invite1)
    LinearLayout btnLiveInvite1;
    @BindView(R.id.iv_live_invite_level1)
    ImageView ivLiveInviteLevel1;
    @BindView(R.id.tv_live_invite_level1)
    TextView tvLiveInviteLevel1;
    @BindView(R.id.tv_live_invite_price1)
    TextView tvLiveInvitePrice1;
    @BindView(R.id.iv_live_invite_check1)
    ImageView ivLiveInviteCheck1;
    @BindView(R.id.btn_live_invite2)
    LinearLayout btnLiveInvite2;
    @BindView(R.id.iv_live_invite_level2)
    ImageView ivLiveInviteLevel2;
    @BindView(R.id.tv_live_invite_level2)
    TextView tvLiveInviteLevel2;
    @BindView(R.id.tv_live_invite_price2)
    TextView tvLiveInvitePrice2;
    @BindView(R.id.iv_live_invite_check2)
    ImageView ivLiveInviteCheck2;
    @BindView(R.id.btn_live_invite3)
    LinearLayout btnLiveInvite3;
    @BindView(R.id.iv_live_invite_level3)
    ImageView ivLiveInviteLevel3;
    @BindView(R.id.tv_live_invite_level3)
    TextView tvLiveInviteLevel3;
    @BindView(R.id.tv_live_invite_price3)
    TextView tvLiveInvitePrice3;
    @BindView(R.id.iv_live_invite_check3)
    ImageView ivLiveInviteCheck3;
    /**
     * The visibility of this label and of the other tag_need_* and tag_pay_need_* labels is the
     * "field is required" flag checked in postMsg.
     */
    @BindView(R.id.tag_need_name)
    TextView tagNeedName;
    @BindView(R.id.et_live_invite_name)
    EditText etLiveInviteName;
    @BindView(R.id.tag_need_phone)
    TextView tagNeedPhone;
    @BindView(R.id.et_live_invite_phone)
    EditText etLiveInvitePhone;
    @BindView(R.id.tag_need_sms_code)
    TextView tagNeedSmsCode;
    @BindView(R.id.et_live_invite_sms_code)
    EditText etLiveInviteSmsCode;
    @BindView(R.id.btn_live_get_sms_code)
    TextView btnLiveGetSmsCode;
    @BindView(R.id.tag_need_idcard)
    TextView tagNeedIdcard;
    @BindView(R.id.et_live_invite_id)
    EditText etLiveInviteId;
    @BindView(R.id.tag_need_idcard_pic)
    TextView tagNeedIdcardPic;
    @BindView(R.id.iv_live_idcard_pic1)
    ImageView ivLiveIdcardPic1;
    @BindView(R.id.btn_live_idcard_del1)
    ImageView btnLiveIdcardDel1;
    @BindView(R.id.iv_live_idcard_pic2)
    ImageView ivLiveIdcardPic2;
    @BindView(R.id.btn_live_idcard_del2)
    ImageView btnLiveIdcardDel2;
    @BindView(R.id.btn_live_invite_open)
    TextView btnLiveInviteOpen;
    @BindView(R.id.iv_live_check_rules)
    ImageView ivLiveCheckRules;
    @BindView(R.id.tv_live_invite_rules)
    TextView tvLiveInviteRules;
    @BindView(R.id.tag_pay_need_addr)
    TextView tagPayNeedAddr;
    @BindView(R.id.btn_pay_addr_province)
    TextView btnPayAddrProvince;
    @BindView(R.id.btn_pay_addr_city)
    TextView btnPayAddrCity;
    @BindView(R.id.btn_pay_addr_area)
    TextView btnPayAddrArea;
    @BindView(R.id.tag_pay_need_bank)
    TextView tagPayNeedBank;
    @BindView(R.id.et_pay_live_bank_no)
    EditText etPayLiveBankNo;
    /**
     * Tinted with the main color in initGui, like the verify and SMS buttons.
     */
    @BindView(R.id.v_txxx)
    View v_txxx;
    /**
     * Local area lookup used by the province, city and district pickers.
     */
    private DatabaseUtil databaseUtil;
    /**
     * provincePcode and cityPcode start as null, but areaPcode starts as "", so postMsg
     * null-checks the first two and calls equals directly on the third.
     */
    private String provincePcode, cityPcode, areaPcode="";
    private String provinceName, cityName, areaName;
    private PhotoUploadUtil photoUploadUtil;
    /**
     * Uploaded ID photo URLs; they are "" until an upload succeeds and again after a delete button
     * clears them, and "" is what lets a tap on the image start a new pick.
     */
    private String id_pic_a ="", id_pic_b ="";
    private LiveTeamController controller;
    private PublicController publicController;
    /**
     * Set from the first package when verification succeeds, and replaced when another package
     * card is tapped.
     */
    private String product_id="";
    /**
     * "0" means no package level has been chosen; postMsg refuses to go on while it is still "0".
     */
    private String apply_rule_level ="0";
    /**
     * Stays "" until verifyInviteCode succeeds, and addOrder checks it before anything else.
     */
    private String fx_store_id="";
    /**
     * The upload callback treats 1 as the front slot and any other value as the back slot.
     */
    private int choosePicNumber = 0;//选取的第几张身份证
    private boolean chooseAgreement = false;//是否选择协议

    /**
     * Event strings that payCallback compares against the String events it receives from EventBus.
     */
    public static final String pay_success = "live_pay_success";
    public static final String pay_fail = "live_pay_fail";

    @Override
    protected int getContentLayout() {
        return R.layout.activity_open_live_invite_pay;
    }

    /**
     * Shared by startCount, the countdown task and onDestroy; it is set to null when a countdown
     * ends so the next startCount builds a fresh one.
     */
    Timer timer = new Timer();
    private MyTimerTask task = null;
    /**
     * Counts down the SMS resend wait from 60 seconds. Timer runs the task off the main thread, so
     * the decrement and the label update are posted with runOnUiThread, and recLen is only touched
     * on the UI thread. The first tick shows 59s; after the 60th tick recLen is 0 and the button
     * is restored.
     */
    private class MyTimerTask extends TimerTask {
        int recLen = 60;
        //递减
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    recLen--;
                    btnLiveGetSmsCode.setText("获取验证码（" + recLen + "s）");
                    if (recLen == 0) {
                        // This cancels the whole Timer, not only the task; a cancelled Timer can't
                        // schedule again, which is why it is set to null.
                        timer.cancel();
                        timer = null;
                        // The label, color and enabled state are restored together, undoing what
                        // getCode's success callback changed.
                        btnLiveGetSmsCode.setText("获取验证码");
                        btnLiveGetSmsCode.setTextColor(Constant.getMaincolor());
                        btnLiveGetSmsCode.setEnabled(true);
                    }
                }
            });
        }
    }

    /**
     * Any task still running is cancelled first, so two countdowns never decrement the same label.
     */
    private void startCount() {
        if (timer == null) {
            timer = new Timer();
        }
        if (task != null) {
            task.cancel();
            task = null;
        }
        task = new MyTimerTask();
        timer.schedule(task,  1000, 1000);//延迟1000ms，循环间隔1000ms
    }

    /**
     * Only the trimmed length is checked (11 characters), not whether the text is digits. The
     * button is disabled and grayed only after the server accepts the request, so a failed request
     * leaves it tappable.
     */
    private void getCode() {
        if (etLiveInvitePhone.getText().toString().trim().length() != 11) {
            ToastTools.showShort("请正确手填写机号");
            return;
        }
        showProgressDialog();
        publicController.getSmsCode(etLiveInvitePhone.getText().toString().trim(), new IServiece.IString() {
            @Override
            public void success(String msg) {
                hideProgressDialog();
                btnLiveGetSmsCode.setEnabled(false);
                btnLiveGetSmsCode.setTextColor(activity.getResources().getColor(R.color.gray_bg));
                startCount();
                ToastTools.showShort(msg);
            }

            @Override
            public void faied(String msg) {
                hideProgressDialog();
                ToastTools.showShort(msg);
            }
        });
    }

    @Override
    protected void initGui() {
        // Registration is needed for payCallback to receive payment events; onDestroy undoes it.
        EventBusUtil.register(this);

        v_txxx.setBackgroundColor(Constant.getMaincolor());
        btnLiveVerifyInvite.setTextColor(Constant.getMaincolor());
        btnLiveGetSmsCode.setTextColor(Constant.getMaincolor());
        btnLiveInviteOpen.setBackground(SizeUtil.getRoundDrawable(SizeUtil.dip2px(activity, 40)));
        // The helpers and controllers are built here, before initAction and initData use them.
        databaseUtil = new DatabaseUtil(this);
        photoUploadUtil = new PhotoUploadUtil(activity);
        controller = new LiveTeamController();
        publicController = new PublicController();
    }

    @Override
    protected void initAction() {
        // A single upload listener serves both ID photo slots; choosePicNumber, set in
        // onViewClicked before the permission request, decides which slot gets the result.
        photoUploadUtil.setiUploadPic(new IServiece.IUploadPic() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
                ToastTools.showShort(msg);
            }

            @Override
            public void onSuccess(String imgUrl) {
                hideProgressDialog();
                // For example, a tap on the second image sets choosePicNumber to 2, so the URL
                // lands in id_pic_b and the second delete button appears.
                if (choosePicNumber == 1) {
                    btnLiveIdcardDel1.setVisibility(View.VISIBLE);
                    id_pic_a = imgUrl;
                    Glide.with(activity)
                            .load(imgUrl)
                            .placeholder(R.drawable.add_product_img)
                            .error(R.drawable.add_product_img)
                            .into(ivLiveIdcardPic1);
                    Log.e("上传图片第一张", "onSuccess: " + id_pic_a);
                } else {
                    btnLiveIdcardDel2.setVisibility(View.VISIBLE);
                    id_pic_b = imgUrl;
                    Glide.with(activity)
                            .load(imgUrl)
                            .placeholder(R.drawable.add_product_img)
                            .error(R.drawable.add_product_img)
                            .into(ivLiveIdcardPic2);
                    Log.e("上传图片第二张", "onSuccess: " + id_pic_b);
                }
                ToastTools.showShort("上传图片成功");
            }
        });
    }

    @Override
    protected void initData() {
        // Only the page status is loaded at startup; the agreements are loaded later, and only for
        // status 2.
        getPageInfo();
    }

    //获取页面状态
    private void getPageInfo() {
        showProgressDialog();
        // The status picks the view: 2 shows the form, 0 shows the bak message, and any other
        // value shows the same message with an extra top icon.
        controller.getTeamPageInfo(new IServiece.ILiveTeamPage() {
            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
                ToastTools.showShort(msg);
            }

            @Override
            public void onSuccess(LiveTeamPage livePage) {
                hideProgressDialog();
                // A null page only dismisses the dialog and leaves every view as it is.
                if (livePage != null) {
                    Glide.with(activity)
                            .load(livePage.getPage_image())
                            .placeholder(R.drawable.empty_default)
                            .error(R.drawable.empty_default)
                            .into(ivOpenLiveBg);
                    if (livePage.getStatus() == 2) {
                        ll_status_0.setVisibility(View.GONE);
                        ll_status_2.setVisibility(View.VISIBLE);

                        //获取协议
                        getAgreement();

                        // "1" makes a field required by showing its label. INVISIBLE rather than
                        // GONE keeps the label's space in the layout. The SMS code label follows
                        // show_phone.
                        if (livePage.getRequire_field() != null) {
                            LiveTeamPage.RequireFieldBean fieldBean = livePage.getRequire_field();
                            tagNeedName.setVisibility(fieldBean.getShow_user_name().equals("1") ? View.VISIBLE : View.INVISIBLE);
                            tagNeedPhone.setVisibility(fieldBean.getShow_phone().equals("1") ? View.VISIBLE : View.INVISIBLE);
                            tagNeedSmsCode.setVisibility(fieldBean.getShow_phone().equals("1") ? View.VISIBLE : View.INVISIBLE);
                            tagNeedIdcard.setVisibility(fieldBean.getShow_id_card().equals("1") ? View.VISIBLE : View.INVISIBLE);
                            tagNeedIdcardPic.setVisibility(fieldBean.getShow_id_card_pic().equals("1") ? View.VISIBLE : View.INVISIBLE);
                            tagPayNeedBank.setVisibility(fieldBean.getShow_bank_card().equals("1") ? View.VISIBLE : View.INVISIBLE);
                            tagPayNeedAddr.setVisibility(fieldBean.getShow_address().equals("1") ? View.VISIBLE : View.INVISIBLE);
                        }
                        // The phone is filled in and locked only when has_phone is 1 and the
                        // number is non-empty. Hiding ll5 also removes the SMS code requirement in
                        // postMsg.
                        if (livePage.getHas_phone() == 1 && livePage.getPhone() != null && livePage.getPhone().length() != 0) {
                            ll5.setVisibility(View.GONE);
                            etLiveInvitePhone.setText(livePage.getPhone());
                            etLiveInvitePhone.setEnabled(false);
                        }else {
                            ll5.setVisibility(View.VISIBLE);
                            etLiveInvitePhone.setEnabled(true);
                        }
                    } else if (livePage.getStatus() == 0) {
                        ll_status_0.setVisibility(View.VISIBLE);
                        ll_status_2.setVisibility(View.GONE);
                        ll_status_0.setText(livePage.getBak());
                    } else {
                        ll_status_0.setVisibility(View.VISIBLE);
                        ll_status_2.setVisibility(View.GONE);
                        ll_status_0.setText(livePage.getBak());
                        ll_status_0.setCompoundDrawablesWithIntrinsicBounds(null, getDrawable(R.drawable.icon_ytg), null, null);
                    }
                }
            }
        });
    }

    //获取协议
    private void getAgreement() {
        // Builds the "submit means agreeing" line with a clickable span on each agreement name,
        // opening its text through display.goTextActivity. One agreement gives one span; with two
        // or more, only the first two are linked. An empty or null list leaves the text view
        // unchanged, and no progress dialog is shown.
        controller.getAgreement(new IServiece.ILiveAgreement() {
            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
            }

            @Override
            public void onSuccess(List<LiveTeamAgreement> list) {
                if (list != null && list.size() > 0) {
                    if (list.size() == 1) {
                        String substring = "提交视为同意《"+ list.get(0).getName() +"》";
                        SpannableStringBuilder builder = new SpannableStringBuilder(substring);
                        String str = "《" + list.get(0).getName() + "》";
                        // The prefix before 《 is six characters, so start is 6; for a
                        // four-character name the span covers 6 to 12, which includes both
                        // brackets.
                        int start = substring.indexOf(str);
                        builder.setSpan(new MyClickSpan(Constant.getMaincolor(), getResources().getColor(R.color.white)) {
                            @Override
                            public void onMultiClick(View view) {
                                display.goTextActivity(list.get(0).getName(), list.get(0).getContent(), "");
                            }
                        }, start, start + str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvLiveInviteRules.setText(builder);
                    } else {
                        String substring = "提交视为同意《" + list.get(0).getName() +"》和《" + list.get(1).getName() + "》";
                        final SpannableStringBuilder builder = new SpannableStringBuilder(substring);
                        String str = "《" + list.get(0).getName() + "》";
                        int start = substring.indexOf(str);
                        builder.setSpan(new MyClickSpan(Constant.getMaincolor(), getResources().getColor(R.color.white)) {
                            @Override
                            public void onMultiClick(View view) {
                                display.goTextActivity(list.get(0).getName(), list.get(0).getContent(), "");
                            }
                        }, start, start + str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        String str1 = "《" + list.get(1).getName() + "》";
                        // The second span is found by searching for its own bracketed name in the
                        // combined text.
                        int start1 = substring.indexOf(str1);
                        builder.setSpan(new MyClickSpan(Constant.getMaincolor(), getResources().getColor(R.color.white)) {
                            @Override
                            public void onMultiClick(View view) {
                                display.goTextActivity(list.get(1).getName(), list.get(1).getContent(), "");
                            }
                        }, start1, start1 + str1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvLiveInviteRules.setText(builder);
                    }
                    // Set only when at least one agreement arrived, after the spans are in place.
                    tvLiveInviteRules.setMovementMethod(new MyTouchMovementMethod());
                }
            }

        });
    }

    //验证邀请码
    private void verifyInviteCode() {
        // Only non-empty after trimming is checked; the server decides whether the code is valid.
        if (etLiveInviteCode.getText().toString().trim().length() == 0) {
            ToastTools.showShort("请填写邀请码");
            return;
        }
        showProgressDialog();
        controller.checkCode(etLiveInviteCode.getText().toString().trim(), new IServiece.ILiveInvite() {
            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
                ToastTools.showShort(msg);
            }

            @Override
            public void onSuccess(List<LiveInviteLevel> list, String fx_store_id0) {
                hideProgressDialog();
                ll10.setVisibility(View.VISIBLE);
                ll11.setVisibility(View.VISIBLE);
                fx_store_id = fx_store_id0;

                if (list != null) {
                    if (list.size() > 0) {
                        ivLiveInviteCheck1.setImageResource(R.drawable.icon_check);
                        ivLiveInviteCheck2.setImageResource(R.drawable.icon_null);
                        ivLiveInviteCheck3.setImageResource(R.drawable.icon_null);
                        if (list.size() == 1) {
                            btnLiveInvite1.setVisibility(View.VISIBLE);
                            btnLiveInvite2.setVisibility(View.GONE);
                            btnLiveInvite3.setVisibility(View.GONE);
                            LiveInviteLevel level1 = list.get(0);
                            product_id = level1.getProduct_id();
                            apply_rule_level = level1.getLevel();
                            Glide.with(activity)
                                    .load(level1.getImage())
                                    .placeholder(R.drawable.add_product_img)
                                    .error(R.drawable.add_product_img)
                                    .into(ivLiveInviteLevel1);
                            // Shows the package name when its level is non-null, otherwise a fixed
                            // default label.
                            tvLiveInviteLevel1.setText(level1.getLevel() != null ? level1.getName() : "初级主播");
                            // The price is prefixed with the yuan sign, and a null price shows as
                            // "￥0".
                            tvLiveInvitePrice1.setText(level1.getPrice() != null ? "￥" + level1.getPrice() : "￥0");
                            // The tags are what onViewClicked reads when this card is tapped
                            // later.
                            btnLiveInvite1.setTag(level1.getProduct_id());
                            ivLiveInviteLevel1.setTag(level1.getLevel());
                        } else if (list.size() == 2) {
                            btnLiveInvite1.setVisibility(View.VISIBLE);
                            btnLiveInvite2.setVisibility(View.VISIBLE);
                            btnLiveInvite3.setVisibility(View.GONE);
                            LiveInviteLevel level1 = list.get(0);
                            product_id = level1.getProduct_id();
                            apply_rule_level = level1.getLevel();
                            Glide.with(activity)
                                    .load(level1.getImage())
                                    .placeholder(R.drawable.add_product_img)
                                    .error(R.drawable.add_product_img)
                                    .into(ivLiveInviteLevel1);
                            tvLiveInviteLevel1.setText(level1.getLevel() != null ? level1.getName() : "初级主播");
                            tvLiveInvitePrice1.setText(level1.getPrice() != null ? "￥" + level1.getPrice() : "￥0");
                            btnLiveInvite1.setTag(level1.getProduct_id());
                            ivLiveInviteLevel1.setTag(level1.getLevel());

                            // The two-package case repeats the first card's setup and fills a
                            // second card, leaving the third hidden.
                            LiveInviteLevel level2 = list.get(1);
                            Glide.with(activity)
                                    .load(level2.getImage())
                                    .placeholder(R.drawable.add_product_img)
                                    .error(R.drawable.add_product_img)
                                    .into(ivLiveInviteLevel2);
                            tvLiveInviteLevel2.setText(level2.getLevel() != null ? level2.getName() : "中级主播");
                            tvLiveInvitePrice2.setText(level2.getPrice() != null ? "￥" + level2.getPrice() : "￥0");
                            btnLiveInvite2.setTag(level2.getProduct_id());
                            ivLiveInviteLevel2.setTag(level2.getLevel());
                        } else {
                            btnLiveInvite1.setVisibility(View.VISIBLE);
                            btnLiveInvite2.setVisibility(View.VISIBLE);
                            btnLiveInvite3.setVisibility(View.VISIBLE);
                            LiveInviteLevel level1 = list.get(0);
                            product_id = level1.getProduct_id();
                            apply_rule_level = level1.getLevel();
                            Glide.with(activity)
                                    .load(level1.getImage())
                                    .placeholder(R.drawable.add_product_img)
                                    .error(R.drawable.add_product_img)
                                    .into(ivLiveInviteLevel1);
                            tvLiveInviteLevel1.setText(level1.getLevel() != null ? level1.getName() : "初级主播");
                            tvLiveInvitePrice1.setText(level1.getPrice() != null ? "￥" + level1.getPrice() : "￥0");
                            btnLiveInvite1.setTag(level1.getProduct_id());
                            ivLiveInviteLevel1.setTag(level1.getLevel());

                            LiveInviteLevel level2 = list.get(1);
                            Glide.with(activity)
                                    .load(level2.getImage())
                                    .placeholder(R.drawable.add_product_img)
                                    .error(R.drawable.add_product_img)
                                    .into(ivLiveInviteLevel2);
                            tvLiveInviteLevel2.setText(level2.getLevel() != null ? level2.getName() : "中级主播");
                            tvLiveInvitePrice2.setText(level2.getPrice() != null ? "￥" + level2.getPrice() : "￥0");
                            btnLiveInvite2.setTag(level2.getProduct_id());
                            ivLiveInviteLevel2.setTag(level2.getLevel());

                            LiveInviteLevel level3 = list.get(2);
                            Glide.with(activity)
                                    .load(level3.getImage())
                                    .placeholder(R.drawable.add_product_img)
                                    .error(R.drawable.add_product_img)
                                    .into(ivLiveInviteLevel3);
                            tvLiveInviteLevel3.setText(level3.getLevel() != null ? level3.getName() : "高级主播");
                            tvLiveInvitePrice3.setText(level3.getPrice() != null ? "￥" + level3.getPrice() : "￥0");
                            btnLiveInvite3.setTag(level3.getProduct_id());
                            ivLiveInviteLevel3.setTag(level3.getLevel());
                        }
                    }
                }

            }
        });
    }

    //创建订单
    private void addOrder() {
        // The checks run in this order: verified code, an 11-character phone, the agreement, then
        // the full form check. postMsg(true) only validates and sends nothing, so the order is
        // placed only for a complete form.
        if (fx_store_id.equals("")) {
            ToastTools.showShort("请先验证邀请码");
            return;
        }
        if (etLiveInvitePhone.getText().toString().trim().length() != 11) {
            ToastTools.showShort("请填写手机号");
            return;
        }
        if (!chooseAgreement) {
            ToastTools.showShort("请同意协议");
            return;
        }
        if (!postMsg(true)) {
            return;
        }
        // start and finish bracket the request by disabling and re-enabling the open button.
        // notPay submits the form straight away through postMsg(false). When payment takes place
        // instead, the form is submitted from payCallback on pay_success.
        controller.liveInviteOrder(activity, fx_store_id, product_id, etLiveInvitePhone.getText().toString().trim(),
                new IServiece.ILiveInvitePayOrder() {
                    @Override
                    public void start() {
                        btnLiveInviteOpen.setEnabled(false);
                        showProgressDialog();
                    }

                    @Override
                    public void finish() {
                        btnLiveInviteOpen.setEnabled(true);
                        hideProgressDialog();
                    }

                    @Override
                    public void notPay() {
                        btnLiveInviteOpen.setEnabled(true);
                        postMsg(false);
                    }

                    @Override
                    public void onFailure(String msg) {
                        btnLiveInviteOpen.setEnabled(true);
                        hideProgressDialog();
                        ToastTools.showShort(msg);
                    }
                });
    }

    //提交信息
    // Returns whether the form is complete. With checkOnly nothing is sent.
    private boolean postMsg(boolean checkOnly) {
        // All inputs are trimmed before they are checked and sent.
        String user_name = etLiveInviteName.getText().toString().trim();
        String phone = etLiveInvitePhone.getText().toString().trim();
        String sms_code = etLiveInviteSmsCode.getText().toString().trim();
        String id_card = etLiveInviteId.getText().toString().trim();
        String bankCard = etPayLiveBankNo.getText().toString().trim();

        // The checks run top to bottom and stop at the first failure, so only one toast appears
        // per attempt.
        if (etLiveInviteCode.getText().toString().trim().length() == 0) {
            ToastTools.showShort("请填写邀请码");
            return false;
        }
        // This catches a code that was typed but never verified, since verification is the only
        // step that replaces the initial "0".
        if (apply_rule_level.equals("0")) {
            ToastTools.showShort("请校验邀请码");
            return false;
        }
        if (tagNeedName.getVisibility() == View.VISIBLE && user_name.length() == 0) {
            ToastTools.showShort("请填写姓名");
            return false;
        }
        if (tagNeedPhone.getVisibility() == View.VISIBLE && phone.length() == 0) {
            ToastTools.showShort("请填写手机号");
            return false;
        }
        // The SMS code is needed only when its row is shown and its label is visible.
        if (ll5.getVisibility() == View.VISIBLE && tagNeedSmsCode.getVisibility() == View.VISIBLE
                && sms_code.length() == 0) {
            ToastTools.showShort("请填写验证码");
            return false;
        }
        // The three address checks share the address label, so province, city and district are
        // required together, and the missing level reported is the highest one.
        if (tagPayNeedAddr.getVisibility() == View.VISIBLE
                && (provincePcode == null || provincePcode.equals(""))) {
            ToastTools.showShort("请选择省份");
            return false;
        }
        if (tagPayNeedAddr.getVisibility() == View.VISIBLE && (cityPcode == null || cityPcode.equals(""))) {
            ToastTools.showShort("请选择市");
            return false;
        }
        // No null check is needed because areaPcode starts as "" and the picker only ever resets
        // it to "".
        if (tagPayNeedAddr.getVisibility() == View.VISIBLE && areaPcode.equals("")) {
            ToastTools.showShort("请选择区/县");
            return false;
        }
        if (tagPayNeedBank.getVisibility() == View.VISIBLE && bankCard.length() == 0
                ) {
            ToastTools.showShort("请填写银行卡");
            return false;
        }
        if (tagNeedIdcard.getVisibility() == View.VISIBLE && id_card.length() == 0) {
            ToastTools.showShort("请填写身份证号码");
            return false;
        }
        // Both ID photo checks depend on the ID-photo label, tagNeedIdcardPic. id_pic_a and id_pic_b
        // are empty strings until an upload succeeds, and again after the delete buttons clear
        // them.
        if (tagNeedIdcardPic.getVisibility() == View.VISIBLE && id_pic_a.length() == 0) {
            ToastTools.showShort("上传身份证正面照");
            return false;
        }
        if (tagNeedIdcardPic.getVisibility() == View.VISIBLE && id_pic_b.length() == 0) {
            ToastTools.showShort("上传身份证反面照");
            return false;
        }

        // The agreement is checked again because postMsg(false) also runs from the order and
        // payment callbacks, after addOrder has already checked it.
        if (!chooseAgreement){
            ToastTools.showShort("请同意协议");
            return false;
        }
        if (checkOnly) {
            return true;
        }
        // The full form goes to saveTeamMsg. Success closes the activity, and failure leaves it
        // open so the user can retry. The returned true only means the request was sent, not that
        // the server accepted it.
        showProgressDialog();
        controller.saveTeamMsg(user_name, phone, provincePcode, cityPcode, areaPcode, bankCard, id_card,
                apply_rule_level, id_pic_a, id_pic_b, "1", sms_code, fx_store_id, new IServiece.IString() {
                    @Override
                    public void success(String msg) {
                        ToastTools.showShort(msg);
                        hideProgressDialog();
                        finish();
                    }

                    @Override
                    public void faied(String msg) {
                        ToastTools.showShort(msg);
                        hideProgressDialog();
                    }
                });
        return true;
    }

    /**
     * One handler covers every clickable view, switching on the view id; ll12 is the agreement
     * row.
     */
    @OnClick({R.id.btn_open_live_back, R.id.btn_live_verify_invite, R.id.btn_live_invite1, R.id.btn_live_invite2,
            R.id.btn_live_invite3, R.id.btn_pay_addr_province, R.id.btn_pay_addr_city, R.id.btn_pay_addr_area,R.id.ll12,
            R.id.btn_live_get_sms_code, R.id.btn_live_idcard_del1, R.id.btn_live_idcard_del2, R.id.btn_live_invite_open,
            R.id.iv_live_idcard_pic1, R.id.iv_live_idcard_pic2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_open_live_back:
                finish();
                break;
            case R.id.btn_live_verify_invite:
                //验证邀请码，显示商品信息列表
                verifyInviteCode();
                break;
            case R.id.btn_live_invite1://选择套餐
                ivLiveInviteCheck1.setImageResource(R.drawable.icon_check);
                ivLiveInviteCheck2.setImageResource(R.drawable.icon_null);
                ivLiveInviteCheck3.setImageResource(R.drawable.icon_null);
                // The package chosen is read back from the tags set during verification and
                // replaces the preselected first package.
                product_id = (String) btnLiveInvite1.getTag();
                apply_rule_level = (String) ivLiveInviteLevel1.getTag();
                break;
            case R.id.btn_live_invite2://选择套餐
                ivLiveInviteCheck1.setImageResource(R.drawable.icon_null);
                ivLiveInviteCheck2.setImageResource(R.drawable.icon_check);
                ivLiveInviteCheck3.setImageResource(R.drawable.icon_null);
                product_id = (String) btnLiveInvite2.getTag();
                apply_rule_level = (String) ivLiveInviteLevel2.getTag();
                break;
            case R.id.btn_live_invite3://选择套餐
                ivLiveInviteCheck1.setImageResource(R.drawable.icon_null);
                ivLiveInviteCheck2.setImageResource(R.drawable.icon_null);
                ivLiveInviteCheck3.setImageResource(R.drawable.icon_check);
                product_id = (String) btnLiveInvite3.getTag();
                apply_rule_level = (String) ivLiveInviteLevel3.getTag();
                break;
            case R.id.btn_pay_addr_province:
                queryProvince();
                break;
            // The city list is looked up with the current province code, and the district list
            // with the current city code.
            case R.id.btn_pay_addr_city:
                queryCity(provincePcode);
                break;
            case R.id.btn_pay_addr_area:
                queryArea(cityPcode);
                break;
            case R.id.btn_live_get_sms_code:
                getCode();
                break;
            // Deleting restores the placeholder and empties the URL, which makes postMsg report
            // the photo as missing again and lets a tap on the image pick a new one.
            case R.id.btn_live_idcard_del1:
                btnLiveIdcardDel1.setVisibility(View.GONE);
                ivLiveIdcardPic1.setImageResource(R.drawable.add_product_img);
                id_pic_a = "";
                break;
            case R.id.btn_live_idcard_del2:
                btnLiveIdcardDel2.setVisibility(View.GONE);
                ivLiveIdcardPic2.setImageResource(R.drawable.add_product_img);
                id_pic_b = "";
                break;
            case R.id.btn_live_invite_open://开通主播
                addOrder();
                break;
            // Each tap flips the agreement flag and its check icon.
            case R.id.ll12:
                if (chooseAgreement) {
                    chooseAgreement = false;
                    ivLiveCheckRules.setImageResource(R.drawable.check_false);
                } else {
                    chooseAgreement = true;
                    ivLiveCheckRules.setImageResource(R.drawable.check_true);
                }
                break;
            case R.id.iv_live_idcard_pic1:
                // A tap does nothing while a photo is present; the delete button must be used
                // first.
                if (id_pic_a.equals("")) {
                    choosePicNumber = 1;
                    // Once the permissions are granted, permissionSuccess opens the photo chooser.
                    requestPermission(new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE});
                }
                break;
            case R.id.iv_live_idcard_pic2:
                if (id_pic_b.equals("")) {
                    choosePicNumber = 2;
                    requestPermission(new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE});
                }
                break;
            default:break;
        }
    }

    /**
     * The chooser's result comes back through onActivityResult to photoUploadUtil, which reports
     * to the listener set in initAction.
     */
    @Override
    protected void permissionSuccess() {
        super.permissionSuccess();
        photoUploadUtil.showChooseDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
       // Results are passed on to the upload helper so a picked or captured photo can be uploaded.
       photoUploadUtil.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Cancelling the timer stops countdown ticks from posting UI updates after the screen is gone;
     * the timer is already null once a countdown has finished.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Runs on the main thread for any String event, and ignores strings other than the two
     * constants. pay_success re-enables the button and submits the form; pay_fail closes the
     * screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payCallback(String event) {
        switch (event) {
            case LiveOpenInvitePayActivity.pay_success:
                btnLiveInviteOpen.setEnabled(true);
                postMsg(false);
                break;
            case LiveOpenInvitePayActivity.pay_fail:
                finish();
                btnLiveInviteOpen.setEnabled(false);
                break;
        }
    }

    /**
     * The numbers 1, 2 and 3 tell showAddressView which address level is being picked.
     */
    private void queryProvince() {
        showAddressView(1, databaseUtil.queryProvince());
    }

    private void queryCity(String fatherPcode) {
        showAddressView(2, databaseUtil.queryCityOrArea(fatherPcode));
    }

    private void queryArea(String fatherPcode) {
        showAddressView(3, databaseUtil.queryCityOrArea(fatherPcode));
    }

    /**
     * Shows a picker for one address level and applies the choice when an item is tapped. Picking
     * a new province clears the city and district, and picking a new city clears the district.
     * Picking the same province or city name again changes nothing, so the lower levels are kept.
     */
    private void showAddressView(int type, List<AreaVo> strList) {
        AlertDialogAddress mDialog = new AlertDialogAddress(this, R.style.MyDialogForBlack, strList, type);
        mDialog.setOnResultListener(new AlertDialogAddress.OnResultListener() {
            @Override
            public void Cancel() {
                mDialog.dismiss();
            }

            @Override
            public void onItemClick(int position) {
                if (type == 1) {
                    if (!strList.get(position).getName().equals(provinceName)) {
                        provinceName = strList.get(position).getName();
                        provincePcode = strList.get(position).getPcode();
                        btnPayAddrProvince.setText(provinceName);

                        // cityName is reset to "" as well, so the next city picked always counts
                        // as a change.
                        cityPcode = "";
                        cityName = "";
                        btnPayAddrCity.setText("选择市");
                        areaPcode = "";

                        btnPayAddrArea.setText("选择区县 ");
                    }
                }else if (type == 2) {
                    if (!strList.get(position).getName().equals(cityName)) {
                        cityName = strList.get(position).getName();
                        cityPcode = strList.get(position).getPcode();
                        btnPayAddrCity.setText(cityName);
                        areaPcode = "";

                        btnPayAddrArea.setText("选择区县 ");
                    }
                }else if (type == 3) {
                    // The district has no lower level to clear, so it is always overwritten.
                    areaName = strList.get(position).getName();
                    areaPcode = strList.get(position).getPcode();
                    btnPayAddrArea.setText(areaName);
                }
                mDialog.dismiss();
            }
        });
        // The animation style is set on the dialog's window before it is shown.
        mDialog.getWindow().setWindowAnimations(R.style.MyDialogEnterOrExitStyle);
        mDialog.show();
    }
}
