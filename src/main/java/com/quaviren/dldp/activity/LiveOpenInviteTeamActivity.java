/*
 * Shows and submits a live-streaming team application form. `getPageInfo` loads the page from the
 * server and either shows a status-0 notice or the form. In the form case it also fetches the
 * agreement text, marks required fields from server flags and prefills a known phone number.
 * Province, city and district are picked in cascade from a local database, and two ID photos go
 * through `PhotoUploadUtil`, with `choosePicNumber` routing each uploaded URL to its slot.
 * `applyTeam` treats the visibility of each "required" tag as the rule for whether that field must
 * be filled, then posts everything through `LiveTeamController`.
 */
package com.quaviren.dldp.activity;

import android.Manifest;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import com.quaviren.dldp.entity.LiveTeamAgreement;
import com.quaviren.dldp.entity.LiveTeamPage;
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

/**
 * 开通直播邀请团队申请
 */
public class LiveOpenInviteTeamActivity extends BABaseActivity {

    @BindView(R.id.btn_team_live_back)
    ImageView btnTeamLiveBack;
    @BindView(R.id.iv_team_live_bg)
    ImageView ivTeamLiveBg;
    @BindView(R.id.tag_team_need_name)
    TextView tagTeamNeedName;
    @BindView(R.id.et_team_live_name)
    EditText etTeamLiveName;
    @BindView(R.id.tag_team_need_phone)
    TextView tagTeamNeedPhone;
    @BindView(R.id.et_team_live_phone)
    EditText etTeamLivePhone;
    @BindView(R.id.tag_team_need_sms_code)
    TextView tagTeamNeedSmsCode;
    @BindView(R.id.et_live_team_sms_code)
    EditText etLiveTeamSmsCode;
    @BindView(R.id.btn_live_team_get_sms_code)
    TextView btnLiveTeamGetSmsCode;
    @BindView(R.id.btn_team_addr_province)
    TextView btnTeamAddrProvince;
    @BindView(R.id.btn_team_addr_city)
    TextView btnTeamAddrCity;
    @BindView(R.id.btn_team_addr_area)
    TextView btnTeamAddrArea;
    @BindView(R.id.et_team_live_addr_detail)
    EditText etTeamLiveAddrDetail;
    @BindView(R.id.tag_team_need_addr)
    TextView tagTeamNeedAddr;
    @BindView(R.id.et_team_live_bank_no)
    EditText etTeamLiveBankNo;
    @BindView(R.id.tag_team_need_bank)
    TextView tagTeamNeedBank;
    @BindView(R.id.tv_team_live_bank_name)
    TextView tvTeamLiveBankName;
    @BindView(R.id.et_team_live_id)
    EditText etTeamLiveId;
    @BindView(R.id.tag_team_need_idcard)
    TextView tagTeamNeedIdcard;
    @BindView(R.id.tag_team_need_idcard_pic)
    TextView tagTeamNeedIdcardPic;
    @BindView(R.id.iv_team_live_idcard_pic1)
    ImageView ivTeamLiveIdcardPic1;
    @BindView(R.id.iv_team_live_idcard_pic2)
    ImageView ivTeamLiveIdcardPic2;
    @BindView(R.id.iv_team_check_rules)
    ImageView ivTeamCheckRules;
    @BindView(R.id.tv_team_live_rules)
    TextView tvTeamLiveRules;
    @BindView(R.id.btn_team_live_open)
    TextView btnTeamLiveOpen;
    @BindView(R.id.btn_team_live_idcard_del1)
    ImageView btnTeamLiveIdcardDel1;
    @BindView(R.id.btn_team_live_idcard_del2)
    ImageView btnTeamLiveIdcardDel2;
    @BindView(R.id.v_team_txxx)
    View vTeamTxxx;
    /**
     * Shown alone when the page status is 0, in place of the form container below.
     */
    @BindView(R.id.ll_team_status_0)
    TextView ll_team_status_0;
    @BindView(R.id.ll_team_status_2)
    LinearLayout ll_team_status_2;


    /**
     * Row that `applyTeam` reads: while it is hidden the SMS code is not demanded. It is hidden
     * when the server already has a phone for the user.
     */
    @BindView(R.id.ll4)
    LinearLayout ll4;

    /**
     * The Pcode fields, not the names, are what `applyTeam` validates and submits; the names only
     * drive the button labels and the "same item picked again" checks.
     */
    private String provinceName;//省
    private String provincePcode;
    private String cityName;//市
    private String cityPcode;
    private String areaName;//区
    /**
     * Starts as "" rather than null, so the area check in `applyTeam` can call `equals` without a
     * null test. The province and city codes start null and need one.
     */
    private String areaPcode = "";
    private DatabaseUtil databaseUtil;

    private PhotoUploadUtil photoUploadUtil;//上传图片
    /**
     * Uploaded URLs of the two ID photos; "" means the slot is empty, which both gates tapping the
     * image and fails the required-photo check.
     */
    private String id_pic_a = "";
    private String id_pic_b = "";
    /**
     * Set to 1 or 2 just before the permission request and read back in the upload callback, so it
     * must stay unchanged until the upload finishes.
     */
    private int choosePicNumber = 0;

    private LiveTeamController controller;
    private PublicController publicController;
    /**
     * Toggled by the `ll_team10` row; submission is refused while false whatever the server flags
     * say.
     */
    private boolean chooseAgreement = false;


    /**
     * Replaced with a new instance in `startCount` when null, because the countdown cancels and
     * nulls it and a cancelled `java.util.Timer` cannot schedule again.
     */
    Timer timer = new Timer();
    private MyTimerTask task = null;
    /**
     * Countdown for the SMS button, ticking once per second from 60.
     */
    private class MyTimerTask extends TimerTask {
        int recLen = 60;

        @Override
        public void run() {
            // The timer thread may not touch views, so both the decrement and the label change run
            // on the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Worked example: the first tick, one second after scheduling, shows 59s; the
                    // sixtieth tick reaches 0 and ends the countdown about 60 seconds later.
                    recLen--;
                    btnLiveTeamGetSmsCode.setText("获取验证码（" + recLen + "s）");
                    if (recLen == 0) {
                        // Stopping the whole timer ends the repeating task; nulling it makes the
                        // next `startCount` build a fresh one.
                        timer.cancel();
                        timer = null;
                        btnLiveTeamGetSmsCode.setText("获取验证码");
                        btnLiveTeamGetSmsCode.setTextColor(Constant.getMaincolor());
                        btnLiveTeamGetSmsCode.setEnabled(true);
                    }
                }
            });
        }
    }

    /**
     * Starts a new 60-second countdown with a one-second first delay and period.
     */
    private void startCount() {
        if (timer == null) {
            timer = new Timer();
        }
        // Drops any earlier task so two countdowns never tick on the same button.
        if (task != null) {
            task.cancel();
            task = null;
        }
        task = new MyTimerTask();
        timer.schedule(task, 1000, 1000);

    }

    /**
     * Requests an SMS code for the typed phone. The trimmed number must be exactly 11 characters,
     * so "138 0000 0000" with inner spaces fails while "13800000000" passes.
     */
    private void getCode() {
        if (etTeamLivePhone.getText().toString().trim().length() != 11) {
            ToastTools.showShort("请正确手填写机号");
            return;
        }
        showProgressDialog();
        publicController.getSmsCode(etTeamLivePhone.getText().toString().trim(), new IServiece.IString() {
            @Override
            public void success(String message) {
                hideProgressDialog();
                // The button is disabled and greyed only after the server accepts the request. A
                // failure leaves it clickable for an immediate retry, and the timer callback
                // re-enables it at zero.
                btnLiveTeamGetSmsCode.setEnabled(false);
                btnLiveTeamGetSmsCode.setTextColor(activity.getResources().getColor(R.color.gray_bg));
                startCount();
                ToastTools.showShort(message);
            }

            @Override
            public void faied(String message) {
                hideProgressDialog();
                ToastTools.showShort(message);
            }
        });
    }


    @Override
    protected int getContentLayout() {
        return R.layout.activity_open_live_invite_team;
    }

    @Override
    protected void initGui() {
        vTeamTxxx.setBackgroundColor(Constant.getMaincolor());
        btnLiveTeamGetSmsCode.setTextColor(Constant.getMaincolor());
        // The background comes from `SizeUtil.getRoundDrawable`, given 40dp converted to pixels
        // for this device.
        btnTeamLiveOpen.setBackground(SizeUtil.getRoundDrawable(SizeUtil.dip2px(activity, 40)));

        // Helpers are created here because `initAction` registers the upload callback on
        // `photoUploadUtil` and would need it to exist already.
        databaseUtil = new DatabaseUtil(this);
        photoUploadUtil = new PhotoUploadUtil(activity);
        controller = new LiveTeamController();
        publicController = new PublicController();
    }

    @Override
    protected void initAction() {
        // One callback serves both ID photo slots. `onSuccess` tells them apart by
        // `choosePicNumber`: 1 fills slot A, and any other value, in practice 2, fills slot B.
        photoUploadUtil.setiUploadPic(new IServiece.IUploadPic() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onFailure(String message) {
                hideProgressDialog();
                ToastTools.showShort(message);
            }

            @Override
            public void onSuccess(String url) {
                hideProgressDialog();
                if (choosePicNumber == 1) {
                    // Revealing the delete button is the only way back to an empty slot, since
                    // tapping a filled image starts no new upload.
                    btnTeamLiveIdcardDel1.setVisibility(View.VISIBLE);
                    id_pic_a = url;
                    Glide.with(activity).load(url).placeholder(R.drawable.add_product_img).error(R.drawable.add_product_img).into(ivTeamLiveIdcardPic1);
                    Log.e("上传图片第一张", "onSuccess: " + id_pic_a);
                } else {
                    btnTeamLiveIdcardDel2.setVisibility(View.VISIBLE);
                    id_pic_b = url;
                    Glide.with(activity).load(url).placeholder(R.drawable.add_product_img).error(R.drawable.add_product_img).into(ivTeamLiveIdcardPic2);
                    Log.e("上传图片第二张", "onSuccess: " + id_pic_b);
                }
            }
        });
    }

    @Override
    protected void initData() {
        getPageInfo();
    }

    /**
     * Loads page settings and configures the form. The progress dialog is hidden in both
     * callbacks, and a null page leaves the screen as inflated apart from that.
     */
    private void getPageInfo() {
        showProgressDialog();
        controller.getTeamPageInfo(new IServiece.ILiveTeamPage() {
            @Override
            public void onFailure(String message) {
                hideProgressDialog();
                ToastTools.showShort(message);
            }

            @Override
            public void onSuccess(LiveTeamPage page) {
                hideProgressDialog();
                if (page != null) {
                    Glide.with(activity).load(page.getPage_image()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(ivTeamLiveBg);
                    // Status 0 shows only the notice; any other status shows the form and starts
                    // the agreement request.
                    if (page.getStatus() == 0) {
                        ll_team_status_0.setVisibility(View.VISIBLE);
                        ll_team_status_2.setVisibility(View.GONE);
                    } else {
                        ll_team_status_0.setVisibility(View.GONE);
                        ll_team_status_2.setVisibility(View.VISIBLE);


                        getAgreement();//获取协议

                        if (page.getRequire_field() != null) {
                            LiveTeamPage.RequireFieldBean require_field = page.getRequire_field();
                            // Each flag equal to "1" shows the matching required tag; anything
                            // else makes it INVISIBLE. `applyTeam` later reads these same
                            // visibilities as its rules, and the SMS tag follows the phone flag.
                            tagTeamNeedName.setVisibility(require_field.getShow_user_name().equals("1") ? View.VISIBLE : View.INVISIBLE);
                            tagTeamNeedPhone.setVisibility(require_field.getShow_phone().equals("1") ? View.VISIBLE : View.INVISIBLE);
                            tagTeamNeedSmsCode.setVisibility(require_field.getShow_phone().equals("1") ? View.VISIBLE : View.INVISIBLE);
                            tagTeamNeedAddr.setVisibility(require_field.getShow_address().equals("1") ? View.VISIBLE : View.INVISIBLE);
                            tagTeamNeedBank.setVisibility(require_field.getShow_bank_card().equals("1") ? View.VISIBLE : View.INVISIBLE);
                            tagTeamNeedIdcard.setVisibility(require_field.getShow_id_card().equals("1") ? View.VISIBLE : View.INVISIBLE);
                            tagTeamNeedIdcardPic.setVisibility(require_field.getShow_id_card_pic().equals("1") ? View.VISIBLE : View.INVISIBLE);
                        }

                        // A known phone is filled in and locked, and the SMS row is hidden, which
                        // also disables the SMS code check on submit. Without a non-empty phone
                        // the row and field stay editable.
                        if (page.getHas_phone() == 1 && page.getPhone() != null && page.getPhone().length() != 0) {
                            ll4.setVisibility(View.GONE);
                            etTeamLivePhone.setText(page.getPhone());
                            etTeamLivePhone.setEnabled(false);
                        } else {
                            ll4.setVisibility(View.VISIBLE);
                            etTeamLivePhone.setEnabled(true);
                        }


                    }
                }


            }
        });
    }

    /**
     * Builds the "submit means agreeing to…" line. An empty or null list, or a failed request,
     * leaves the rules text as it was; when there are two or more items only the first two are
     * linked.
     */
    private void getAgreement() {
        controller.getAgreement(new IServiece.ILiveAgreement() {
            @Override
            public void onFailure(String message) {
                ToastTools.showShort(message);
            }

            @Override
            public void onSuccess(final List<LiveTeamAgreement> list) {
                if (list != null && list.size() > 0) {
                    if (list.size() == 1) {
                        // Worked example for name "A": text is "提交视为同意《A》", `t` is "《A》", `start1`
                        // is 6, so the clickable span covers indices 6 to 9, brackets included.
                        String text = "提交视为同意《" + list.get(0).getName() + "》";
                        SpannableStringBuilder stylebuilder = new SpannableStringBuilder(text);
                        String t = "《" + list.get(0).getName() + "》";
                        int start1 = text.indexOf(t);
                        stylebuilder.setSpan(new MyClickSpan(Constant.getMaincolor(), getResources().getColor(R.color.white)) {
                            @Override
                            public void onMultiClick(View view) {
                                // `list` is final so the click handlers can read the tapped
                                // agreement's name and content when they fire.
                                display.goTextActivity(list.get(0).getName(), list.get(0).getContent(), "");
                            }
                        }, start1, start1 + t.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvTeamLiveRules.setText(stylebuilder);
                    } else {
                        // With two titles the text holds both, and each title's own `indexOf`
                        // position bounds its own span.
                        String text = "提交视为同意《" + list.get(0).getName() + "》和《" + list.get(1).getName() + "》";
                        SpannableStringBuilder stylebuilder = new SpannableStringBuilder(text);
                        String t = "《" + list.get(0).getName() + "》";
                        int start1 = text.indexOf(t);
                        stylebuilder.setSpan(new MyClickSpan(Constant.getMaincolor(), getResources().getColor(R.color.white)) {
                            @Override
                            public void onMultiClick(View view) {
                                display.goTextActivity(list.get(0).getName(), list.get(0).getContent(), "");
                            }
                        }, start1, start1 + t.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        String t2 = "《" + list.get(1).getName() + "》";
                        int start2 = text.indexOf(t2);
                        stylebuilder.setSpan(new MyClickSpan(Constant.getMaincolor(), getResources().getColor(R.color.white)) {
                            @Override
                            public void onMultiClick(View view) {
                                display.goTextActivity(list.get(1).getName(), list.get(1).getContent(), "");
                            }
                        }, start2, start2 + t2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        tvTeamLiveRules.setText(stylebuilder);
                    }
                    // The custom movement method is installed after the text so taps on the spans
                    // reach their `onMultiClick` handlers.
                    tvTeamLiveRules.setMovementMethod(new MyTouchMovementMethod());
                }
            }
        });
    }

    /**
     * Validates in a fixed order and stops at the first missing field, so only one toast shows per
     * tap. A field is demanded only while its required tag is VISIBLE, and the agreement checkbox
     * is always demanded.
     */
    private void applyTeam() {
        String name = etTeamLiveName.getText().toString().trim();
        String phone = etTeamLivePhone.getText().toString().trim();
        String sms_code = etLiveTeamSmsCode.getText().toString().trim();
        String id_card = etTeamLiveId.getText().toString().trim();
        String bank_card = etTeamLiveBankNo.getText().toString().trim();

        if (tagTeamNeedName.getVisibility() == View.VISIBLE && name.length() == 0) {
            ToastTools.showShort("请填写姓名");
            return;
        }
        if (tagTeamNeedPhone.getVisibility() == View.VISIBLE && phone.length() == 0) {
            ToastTools.showShort("请填写手机号");
            return;
        }
        // The code is required only when both the SMS row and its tag are visible, matching the
        // case where the server has no phone on file.
        if (ll4.getVisibility() == View.VISIBLE && tagTeamNeedSmsCode.getVisibility() == View.VISIBLE && sms_code.length() == 0) {
            ToastTools.showShort("请填写验证码");
            return;
        }
        // Province, city and area are checked separately so the toast names the first level not
        // yet chosen; changing a higher level resets the lower codes to "".
        if (tagTeamNeedAddr.getVisibility() == View.VISIBLE && (provincePcode == null || provincePcode.equals(""))) {
            ToastTools.showShort("请选择省份");
            return;
        }
        if (tagTeamNeedAddr.getVisibility() == View.VISIBLE && (cityPcode == null || cityPcode.equals(""))) {
            ToastTools.showShort("请选择市");
            return;
        }
        if (tagTeamNeedAddr.getVisibility() == View.VISIBLE && areaPcode.equals("")) {
            ToastTools.showShort("请选择区/县");
            return;
        }
        if (tagTeamNeedBank.getVisibility() == View.VISIBLE && bank_card.length() == 0) {
            ToastTools.showShort("请填写银行卡");
            return;
        }
        if (tagTeamNeedIdcard.getVisibility() == View.VISIBLE && id_card.length() == 0) {
            ToastTools.showShort("请填写身份证号码");
            return;
        }
        if (tagTeamNeedIdcardPic.getVisibility() == View.VISIBLE && id_pic_a.length() == 0) {
            ToastTools.showShort("上传身份证正面照");
            return;
        }
        if (tagTeamNeedIdcardPic.getVisibility() == View.VISIBLE && id_pic_b.length() == 0) {
            ToastTools.showShort("上传身份证反面照");
            return;
        }
        if (!chooseAgreement) {
            ToastTools.showShort("请同意协议");
            return;
        }

        showProgressDialog();
        // The codes, not the names, are sent. `sms_code` may be an empty string when the SMS row
        // was hidden.
        controller.applyTeam(name, phone, sms_code, id_card, id_pic_a, id_pic_b, bank_card, provincePcode, cityPcode, areaPcode, new IServiece.IString() {
            @Override
            public void success(String message) {
                ToastTools.showShort(message);
                hideProgressDialog();
                // The screen closes only on success; on failure the form and its values stay for
                // correction.
                finish();
            }

            @Override
            public void faied(String message) {
                ToastTools.showShort(message);
                hideProgressDialog();
            }
        });
    }

    /**
     * One handler serves every tappable control, which includes the `ll_team10` agreement row not
     * bound as a field above.
     */
    @OnClick({R.id.btn_team_live_back, R.id.ll_team10, R.id.btn_live_team_get_sms_code, R.id.btn_team_addr_province, R.id.btn_team_addr_city, R.id.btn_team_addr_area, R.id.iv_team_live_idcard_pic1, R.id.iv_team_live_idcard_pic2, R.id.btn_team_live_open, R.id.btn_team_live_idcard_del1, R.id.btn_team_live_idcard_del2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_team_live_back:
                finish();
                break;
            case R.id.btn_live_team_get_sms_code:
                getCode();
                break;
            // Flips the agreement flag and keeps the checkbox image in step with it.
            case R.id.ll_team10:
                if (chooseAgreement) {
                    chooseAgreement = false;
                    ivTeamCheckRules.setImageResource(R.drawable.check_false);
                } else {
                    chooseAgreement = true;
                    ivTeamCheckRules.setImageResource(R.drawable.check_true);
                }
                break;
            case R.id.btn_team_addr_province:
                queryProvince();
                break;
            case R.id.btn_team_addr_city:
                // Passes the current province code, which is still null if no province has been
                // chosen.
                queryCity(provincePcode);
                break;
            case R.id.btn_team_addr_area:
                queryArea(cityPcode);
                break;
            case R.id.iv_team_live_idcard_pic1:
                // A new photo is started only for an empty slot; the slot number is stored first
                // because the upload callback reads it later.
                if (id_pic_a.equals("")) {
                    choosePicNumber = 1;
                    requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE});
                }
                break;
            case R.id.iv_team_live_idcard_pic2:
                if (id_pic_b.equals("")) {
                    choosePicNumber = 2;
                    requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE});
                }
                break;
            case R.id.btn_team_live_open:
                applyTeam();
                break;
            // Clearing the URL makes the slot empty again, so the required-photo check fails and
            // tapping the image can start a new upload.
            case R.id.btn_team_live_idcard_del1:
                btnTeamLiveIdcardDel1.setVisibility(View.GONE);
                ivTeamLiveIdcardPic1.setImageResource(R.drawable.add_product_img);
                id_pic_a = "";
                break;
            case R.id.btn_team_live_idcard_del2:
                btnTeamLiveIdcardDel2.setVisibility(View.GONE);
                ivTeamLiveIdcardPic2.setImageResource(R.drawable.add_product_img);
                id_pic_b = "";
                break;
        }
    }


    private void queryProvince() {
        List<AreaVo> strList = databaseUtil.queryProvince();
        showAddressView(1, strList);
    }

    private void queryCity(String province) {
        List<AreaVo> strList = databaseUtil.queryCityOrArea(province);
        showAddressView(2, strList);
    }

    private void queryArea(String city) {
        List<AreaVo> strList = databaseUtil.queryCityOrArea(city);
        showAddressView(3, strList);
    }

    /**
     * One dialog serves all three levels. `type` is 1 for province, 2 for city and 3 for district,
     * and the tapped entry in `strList` is applied to the matching fields.
     */
    private void showAddressView(final int type, final List<AreaVo> strList) {
        final AlertDialogAddress mDialog = new AlertDialogAddress(this, R.style.MyDialogForBlack, strList, type);
        mDialog.setOnResultListener(new AlertDialogAddress.OnResultListener() {
            @Override
            public void Cancel() {
                mDialog.dismiss();
            }

            @Override
            public void onItemClick(int position) {
                if (type == 1) {
                    // Re-picking the same province changes nothing. A different one also clears
                    // the city and area codes, since those belonged to the old province.
                    if (!strList.get(position).getName().equals(provinceName)) {
                        provinceName = strList.get(position).getName();
                        provincePcode = strList.get(position).getPcode();
                        btnTeamAddrProvince.setText(provinceName);
                        // The codes and cityName are cleared here, not areaName. The check in
                        // applyTeam reads the codes.
                        cityPcode = "";
                        cityName = "";
                        areaPcode = "";
                        btnTeamAddrCity.setText("选择市");
                        btnTeamAddrArea.setText("选择区县 ");
                    }
                } else if (type == 2) {
                    // A new city clears only the area code; picking the same city again leaves the
                    // chosen area in place.
                    if (!strList.get(position).getName().equals(cityName)) {
                        cityName = strList.get(position).getName();
                        cityPcode = strList.get(position).getPcode();
                        areaPcode = "";
                        btnTeamAddrCity.setText(cityName);
                        btnTeamAddrArea.setText("选择区县 ");
                    }
                } else if (type == 3) {
                    // The area is always overwritten, as it has no lower level to reset.
                    areaName = strList.get(position).getName();
                    areaPcode = strList.get(position).getPcode();
                    btnTeamAddrArea.setText(areaName);
                }
                mDialog.dismiss();
            }
        });
        mDialog.getWindow().setWindowAnimations(R.style.MyDialogEnterOrExitStyle);
        mDialog.show();
    }


    @Override
    protected void permissionSuccess() {
        super.permissionSuccess();
        // The photo chooser opens only after camera and storage permissions are granted.
        photoUploadUtil.showChooseDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera or gallery results go to `photoUploadUtil`, which uploads the image and reports
        // back through the callback set in `initAction`.
        photoUploadUtil.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is null once a countdown has run to zero. Cancelling it here stops ticks that
        // would otherwise keep posting label updates after the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
    }
}
