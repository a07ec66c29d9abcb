/*
 * Binds the views of the LiveOpenInviteTeamActivity layout to the activity's fields and sends
 * their clicks to its onViewClicked, and unbind later undoes both. The constructor looks up every
 * id under one root view. It throws as soon as an id is missing or has the wrong widget class, so
 * a layout that no longer matches fails at bind time rather than leaving a null field to be found
 * later. Eleven views get a debounced listener, and each listener hands the clicked view to the
 * same onViewClicked, which has to tell them apart by id. unbind may be called only once: it nulls
 * the activity's fields and then detaches the listeners from the view references kept in this
 * class.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quaviren.dldp.R;

/**
 * The activity is held only between construction and unbind, and a null target is what marks the
 * bindings as already cleared.
 */
public class LiveOpenInviteTeamActivity_ViewBinding implements Unbinder {
    private LiveOpenInviteTeamActivity target;

    /**
     * Each clickable view is also stored here, apart from the activity's fields, because unbind
     * nulls those fields first and still needs the views to remove their listeners. The ll_team10
     * view has no activity field at all, so this is its only reference.
     */
    private View viewBtnTeamLiveBack;
    private View viewLlTeam10;
    private View viewBtnLiveTeamGetSmsCode;
    private View viewBtnTeamAddrProvince;
    private View viewBtnTeamAddrCity;
    private View viewBtnTeamAddrArea;
    private View viewIvTeamLiveIdcardPic1;
    private View viewIvTeamLiveIdcardPic2;
    private View viewBtnTeamLiveOpen;
    private View viewBtnTeamLiveIdcardDel1;
    private View viewBtnTeamLiveIdcardDel2;

    /**
     * Binds against the activity's whole window, so the content layout must already be set before
     * this runs; otherwise the required lookups find nothing and throw.
     */
    public LiveOpenInviteTeamActivity_ViewBinding(LiveOpenInviteTeamActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every id is searched for under source. The activity is final so that the anonymous click
     * listeners can call it.
     */
    public LiveOpenInviteTeamActivity_ViewBinding(final LiveOpenInviteTeamActivity target, View source) {
        this.target = target;

        View view;
        // The description string only shapes the exception message thrown when the id is absent.
        // It names both the field and the method because this one view serves both.
        view = Utils.findRequiredView(source, R.id.btn_team_live_back, "field 'btnTeamLiveBack' and method 'onViewClicked'");
        // castView checks the found view against ImageView and throws if the class differs, so
        // swapping the widget type in the layout breaks binding here.
        target.btnTeamLiveBack = Utils.castView(view, R.id.btn_team_live_back, "field 'btnTeamLiveBack'", ImageView.class);
        viewBtnTeamLiveBack = view;
        // The debounced listener drops a quick repeat tap instead of calling onViewClicked twice,
        // for example on a double tap of back.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All eleven click views share this one handler. It receives the clicked view
                // itself, so any new clickable view needs its own id branch in onViewClicked.
                target.onViewClicked(p0);
            }
        });
        // Views that are only shown or read, never clicked, use the combined find-and-cast call
        // and keep no extra reference here, because unbind has no listener to remove from them.
        target.ivTeamLiveBg = Utils.findRequiredViewAsType(source, R.id.iv_team_live_bg, "field 'ivTeamLiveBg'", ImageView.class);
        target.tagTeamNeedName = Utils.findRequiredViewAsType(source, R.id.tag_team_need_name, "field 'tagTeamNeedName'", TextView.class);
        target.etTeamLiveName = Utils.findRequiredViewAsType(source, R.id.et_team_live_name, "field 'etTeamLiveName'", EditText.class);
        target.tagTeamNeedPhone = Utils.findRequiredViewAsType(source, R.id.tag_team_need_phone, "field 'tagTeamNeedPhone'", TextView.class);
        target.etTeamLivePhone = Utils.findRequiredViewAsType(source, R.id.et_team_live_phone, "field 'etTeamLivePhone'", EditText.class);
        target.tagTeamNeedSmsCode = Utils.findRequiredViewAsType(source, R.id.tag_team_need_sms_code, "field 'tagTeamNeedSmsCode'", TextView.class);
        target.etLiveTeamSmsCode = Utils.findRequiredViewAsType(source, R.id.et_live_team_sms_code, "field 'etLiveTeamSmsCode'", EditText.class);
        // The SMS-code button is cast to TextView, not a button class, so the layout may use any
        // TextView subclass for it.
        view = Utils.findRequiredView(source, R.id.btn_live_team_get_sms_code, "field 'btnLiveTeamGetSmsCode' and method 'onViewClicked'");
        target.btnLiveTeamGetSmsCode = Utils.castView(view, R.id.btn_live_team_get_sms_code, "field 'btnLiveTeamGetSmsCode'", TextView.class);
        viewBtnLiveTeamGetSmsCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Province, city and area are three separate click targets that all reach the same
        // handler; only the view id distinguishes which address part was tapped.
        view = Utils.findRequiredView(source, R.id.btn_team_addr_province, "field 'btnTeamAddrProvince' and method 'onViewClicked'");
        target.btnTeamAddrProvince = Utils.castView(view, R.id.btn_team_addr_province, "field 'btnTeamAddrProvince'", TextView.class);
        viewBtnTeamAddrProvince = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_team_addr_city, "field 'btnTeamAddrCity' and method 'onViewClicked'");
        target.btnTeamAddrCity = Utils.castView(view, R.id.btn_team_addr_city, "field 'btnTeamAddrCity'", TextView.class);
        viewBtnTeamAddrCity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_team_addr_area, "field 'btnTeamAddrArea' and method 'onViewClicked'");
        target.btnTeamAddrArea = Utils.castView(view, R.id.btn_team_addr_area, "field 'btnTeamAddrArea'", TextView.class);
        viewBtnTeamAddrArea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etTeamLiveAddrDetail = Utils.findRequiredViewAsType(source, R.id.et_team_live_addr_detail, "field 'etTeamLiveAddrDetail'", EditText.class);
        target.tagTeamNeedAddr = Utils.findRequiredViewAsType(source, R.id.tag_team_need_addr, "field 'tagTeamNeedAddr'", TextView.class);
        target.etTeamLiveBankNo = Utils.findRequiredViewAsType(source, R.id.et_team_live_bank_no, "field 'etTeamLiveBankNo'", EditText.class);
        target.tagTeamNeedBank = Utils.findRequiredViewAsType(source, R.id.tag_team_need_bank, "field 'tagTeamNeedBank'", TextView.class);
        target.tvTeamLiveBankName = Utils.findRequiredViewAsType(source, R.id.tv_team_live_bank_name, "field 'tvTeamLiveBankName'", TextView.class);
        target.etTeamLiveId = Utils.findRequiredViewAsType(source, R.id.et_team_live_id, "field 'etTeamLiveId'", EditText.class);
        target.tagTeamNeedIdcard = Utils.findRequiredViewAsType(source, R.id.tag_team_need_idcard, "field 'tagTeamNeedIdcard'", TextView.class);
        target.tagTeamNeedIdcardPic = Utils.findRequiredViewAsType(source, R.id.tag_team_need_idcard_pic, "field 'tagTeamNeedIdcardPic'", TextView.class);
        // The two ID-card picture views and the two delete buttons further down are wired the same
        // way, so which slot was hit is known only from the id that onViewClicked receives.
        view = Utils.findRequiredView(source, R.id.iv_team_live_idcard_pic1, "field 'ivTeamLiveIdcardPic1' and method 'onViewClicked'");
        target.ivTeamLiveIdcardPic1 = Utils.castView(view, R.id.iv_team_live_idcard_pic1, "field 'ivTeamLiveIdcardPic1'", ImageView.class);
        viewIvTeamLiveIdcardPic1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_team_live_idcard_pic2, "field 'ivTeamLiveIdcardPic2' and method 'onViewClicked'");
        target.ivTeamLiveIdcardPic2 = Utils.castView(view, R.id.iv_team_live_idcard_pic2, "field 'ivTeamLiveIdcardPic2'", ImageView.class);
        viewIvTeamLiveIdcardPic2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The rules check image here is bound for display only, with no click listener.
        target.ivTeamCheckRules = Utils.findRequiredViewAsType(source, R.id.iv_team_check_rules, "field 'ivTeamCheckRules'", ImageView.class);
        target.tvTeamLiveRules = Utils.findRequiredViewAsType(source, R.id.tv_team_live_rules, "field 'tvTeamLiveRules'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_team_live_open, "field 'btnTeamLiveOpen' and method 'onViewClicked'");
        target.btnTeamLiveOpen = Utils.castView(view, R.id.btn_team_live_open, "field 'btnTeamLiveOpen'", TextView.class);
        viewBtnTeamLiveOpen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_team_live_idcard_del1, "field 'btnTeamLiveIdcardDel1' and method 'onViewClicked'");
        target.btnTeamLiveIdcardDel1 = Utils.castView(view, R.id.btn_team_live_idcard_del1, "field 'btnTeamLiveIdcardDel1'", ImageView.class);
        viewBtnTeamLiveIdcardDel1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_team_live_idcard_del2, "field 'btnTeamLiveIdcardDel2' and method 'onViewClicked'");
        target.btnTeamLiveIdcardDel2 = Utils.castView(view, R.id.btn_team_live_idcard_del2, "field 'btnTeamLiveIdcardDel2'", ImageView.class);
        viewBtnTeamLiveIdcardDel2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound as a plain View, so any widget type in the layout passes the cast.
        target.vTeamTxxx = Utils.findRequiredViewAsType(source, R.id.v_team_txxx, "field 'vTeamTxxx'", View.class);
        // ll_team_status_0 is cast to TextView and ll_team_status_2 to LinearLayout, and the
        // layout must use those classes or binding throws.
        target.ll_team_status_0 = Utils.findRequiredViewAsType(source, R.id.ll_team_status_0, "field 'll_team_status_0'", TextView.class);
        target.ll_team_status_2 = Utils.findRequiredViewAsType(source, R.id.ll_team_status_2, "field 'll_team_status_2'", LinearLayout.class);
        target.ll4 = Utils.findRequiredViewAsType(source, R.id.ll4, "field 'll4'", LinearLayout.class);
        // A method-only binding: the view is found and given a listener but is not stored on the
        // activity, so the reference kept below is the only one unbind can clear.
        view = Utils.findRequiredView(source, R.id.ll_team10, "method 'onViewClicked'");
        viewLlTeam10 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target is read into a local before the field is cleared, so the rest of unbind can still
        // reach the activity; a second call finds null and throws.
        LiveOpenInviteTeamActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's 31 bound view fields are all nulled, so the activity no longer holds the
        // view tree through them.
        target.btnTeamLiveBack = null;
        target.ivTeamLiveBg = null;
        target.tagTeamNeedName = null;
        target.etTeamLiveName = null;
        target.tagTeamNeedPhone = null;
        target.etTeamLivePhone = null;
        target.tagTeamNeedSmsCode = null;
        target.etLiveTeamSmsCode = null;
        target.btnLiveTeamGetSmsCode = null;
        target.btnTeamAddrProvince = null;
        target.btnTeamAddrCity = null;
        target.btnTeamAddrArea = null;
        target.etTeamLiveAddrDetail = null;
        target.tagTeamNeedAddr = null;
        target.etTeamLiveBankNo = null;
        target.tagTeamNeedBank = null;
        target.tvTeamLiveBankName = null;
        target.etTeamLiveId = null;
        target.tagTeamNeedIdcard = null;
        target.tagTeamNeedIdcardPic = null;
        target.ivTeamLiveIdcardPic1 = null;
        target.ivTeamLiveIdcardPic2 = null;
        target.ivTeamCheckRules = null;
        target.tvTeamLiveRules = null;
        target.btnTeamLiveOpen = null;
        target.btnTeamLiveIdcardDel1 = null;
        target.btnTeamLiveIdcardDel2 = null;
        target.vTeamTxxx = null;
        target.ll_team_status_0 = null;
        target.ll_team_status_2 = null;
        target.ll4 = null;

        // Each listener is removed before its reference is dropped, so the views stop calling back
        // into the activity. All eleven listeners set in the constructor are cleared here.
        viewBtnTeamLiveBack.setOnClickListener(null);
        viewBtnTeamLiveBack = null;
        viewLlTeam10.setOnClickListener(null);
        viewLlTeam10 = null;
        viewBtnLiveTeamGetSmsCode.setOnClickListener(null);
        viewBtnLiveTeamGetSmsCode = null;
        viewBtnTeamAddrProvince.setOnClickListener(null);
        viewBtnTeamAddrProvince = null;
        viewBtnTeamAddrCity.setOnClickListener(null);
        viewBtnTeamAddrCity = null;
        viewBtnTeamAddrArea.setOnClickListener(null);
        viewBtnTeamAddrArea = null;
        viewIvTeamLiveIdcardPic1.setOnClickListener(null);
        viewIvTeamLiveIdcardPic1 = null;
        viewIvTeamLiveIdcardPic2.setOnClickListener(null);
        viewIvTeamLiveIdcardPic2 = null;
        viewBtnTeamLiveOpen.setOnClickListener(null);
        viewBtnTeamLiveOpen = null;
        viewBtnTeamLiveIdcardDel1.setOnClickListener(null);
        viewBtnTeamLiveIdcardDel1 = null;
        viewBtnTeamLiveIdcardDel2.setOnClickListener(null);
        viewBtnTeamLiveIdcardDel2 = null;
    }
}
