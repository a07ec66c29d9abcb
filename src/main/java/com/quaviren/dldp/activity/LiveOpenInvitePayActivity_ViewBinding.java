/*
 * Binds the invite-and-pay opening screen's views to LiveOpenInvitePayActivity's fields and sends
 * clicks on fifteen views to its onViewClicked. The constructor resolves each id under a root view
 * in turn. A missing id or a wrong type stops binding with an exception, which leaves earlier
 * fields and listeners set and later ones unassigned. Clickable views are also stored here. unbind
 * later nulls the activity's fields and detaches those listeners, using the target field as the
 * flag that binding is still live.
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

public class LiveOpenInvitePayActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first thing in unbind; a null value means the bindings
     * are gone.
     */
    private LiveOpenInvitePayActivity target;

    /**
     * These fifteen fields hold the views that received click listeners, one per clickable id, so
     * unbind can detach each one. viewLl12 is the only one with no matching activity field.
     */
    private View viewBtnOpenLiveBack;
    private View viewBtnLiveVerifyInvite;
    private View viewBtnLiveInvite1;
    private View viewBtnLiveInvite2;
    private View viewBtnLiveInvite3;
    private View viewBtnPayAddrProvince;
    private View viewBtnPayAddrCity;
    private View viewBtnPayAddrArea;
    private View viewLl12;
    private View viewBtnLiveGetSmsCode;
    private View viewBtnLiveIdcardDel1;
    private View viewBtnLiveIdcardDel2;
    private View viewBtnLiveInviteOpen;
    private View viewIvLiveIdcardPic1;
    private View viewIvLiveIdcardPic2;

    /**
     * Convenience form for an activity whose content view is already set; it binds from the
     * activity's window.
     */
    public LiveOpenInvitePayActivity_ViewBinding(LiveOpenInvitePayActivity target) {
        // Uses the decor view as root, so ids are searched through the activity's whole window.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so the anonymous listeners below can capture it.
     */
    public LiveOpenInvitePayActivity_ViewBinding(final LiveOpenInvitePayActivity target, View source) {
        this.target = target;

        View view;
        // Each clickable id goes through findRequiredView and then castView, so the same view both
        // fills the field and gets the listener. A failure message quotes this description string.
        view = Utils.findRequiredView(source, R.id.btn_open_live_back, "field 'btnOpenLiveBack' and method 'onViewClicked'");
        target.btnOpenLiveBack = Utils.castView(view, R.id.btn_open_live_back, "field 'btnOpenLiveBack'", ImageView.class);
        viewBtnOpenLiveBack = view;
        // Clicks are debounced by ButterKnife's listener, whose enable flag is shared across
        // instances, so two quick taps on different bound views produce one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All fifteen listeners call this one method with the tapped view, and the
                // activity separates them by id.
                target.onViewClicked(p0);
            }
        });
        // Views bound with findRequiredViewAsType only fill a field and get no listener.
        target.ivOpenLiveBg = Utils.findRequiredViewAsType(source, R.id.iv_open_live_bg, "field 'ivOpenLiveBg'", ImageView.class);
        // The ll_status_0 id is bound as a TextView and ll_status_2 as a LinearLayout; the layout
        // must use these types or binding fails here.
        target.ll_status_0 = Utils.findRequiredViewAsType(source, R.id.ll_status_0, "field 'll_status_0'", TextView.class);
        target.ll_status_2 = Utils.findRequiredViewAsType(source, R.id.ll_status_2, "field 'll_status_2'", LinearLayout.class);
        // Input fields are bound as EditText, the type the activity needs to read or set their
        // text.
        target.etLiveInviteCode = Utils.findRequiredViewAsType(source, R.id.et_live_invite_code, "field 'etLiveInviteCode'", EditText.class);
        // The verify button follows the code input in binding order and is wired for clicks.
        view = Utils.findRequiredView(source, R.id.btn_live_verify_invite, "field 'btnLiveVerifyInvite' and method 'onViewClicked'");
        target.btnLiveVerifyInvite = Utils.castView(view, R.id.btn_live_verify_invite, "field 'btnLiveVerifyInvite'", TextView.class);
        viewBtnLiveVerifyInvite = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll5, ll11 and ll10 are bound without listeners and get no click handling here.
        target.ll5 = Utils.findRequiredViewAsType(source, R.id.ll5, "field 'll5'", LinearLayout.class);
        target.ll11 = Utils.findRequiredViewAsType(source, R.id.ll11, "field 'll11'", LinearLayout.class);
        target.ll10 = Utils.findRequiredViewAsType(source, R.id.ll10, "field 'll10'", LinearLayout.class);
        // The first of three invite rows is bound as a LinearLayout with its own listener, so the
        // whole row is the click target.
        view = Utils.findRequiredView(source, R.id.btn_live_invite1, "field 'btnLiveInvite1' and method 'onViewClicked'");
        target.btnLiveInvite1 = Utils.castView(view, R.id.btn_live_invite1, "field 'btnLiveInvite1'", LinearLayout.class);
        viewBtnLiveInvite1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each row's level icon, level text, price text and check image are bound without
        // listeners; rows two and three repeat the same four fields.
        target.ivLiveInviteLevel1 = Utils.findRequiredViewAsType(source, R.id.iv_live_invite_level1, "field 'ivLiveInviteLevel1'", ImageView.class);
        target.tvLiveInviteLevel1 = Utils.findRequiredViewAsType(source, R.id.tv_live_invite_level1, "field 'tvLiveInviteLevel1'", TextView.class);
        target.tvLiveInvitePrice1 = Utils.findRequiredViewAsType(source, R.id.tv_live_invite_price1, "field 'tvLiveInvitePrice1'", TextView.class);
        target.ivLiveInviteCheck1 = Utils.findRequiredViewAsType(source, R.id.iv_live_invite_check1, "field 'ivLiveInviteCheck1'", ImageView.class);
        // The second row is wired exactly like the first, and its own id keeps its clicks distinct
        // in onViewClicked.
        view = Utils.findRequiredView(source, R.id.btn_live_invite2, "field 'btnLiveInvite2' and method 'onViewClicked'");
        target.btnLiveInvite2 = Utils.castView(view, R.id.btn_live_invite2, "field 'btnLiveInvite2'", LinearLayout.class);
        viewBtnLiveInvite2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivLiveInviteLevel2 = Utils.findRequiredViewAsType(source, R.id.iv_live_invite_level2, "field 'ivLiveInviteLevel2'", ImageView.class);
        target.tvLiveInviteLevel2 = Utils.findRequiredViewAsType(source, R.id.tv_live_invite_level2, "field 'tvLiveInviteLevel2'", TextView.class);
        target.tvLiveInvitePrice2 = Utils.findRequiredViewAsType(source, R.id.tv_live_invite_price2, "field 'tvLiveInvitePrice2'", TextView.class);
        target.ivLiveInviteCheck2 = Utils.findRequiredViewAsType(source, R.id.iv_live_invite_check2, "field 'ivLiveInviteCheck2'", ImageView.class);
        // The third and last row has the same wiring as rows one and two.
        view = Utils.findRequiredView(source, R.id.btn_live_invite3, "field 'btnLiveInvite3' and method 'onViewClicked'");
        target.btnLiveInvite3 = Utils.castView(view, R.id.btn_live_invite3, "field 'btnLiveInvite3'", LinearLayout.class);
        viewBtnLiveInvite3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivLiveInviteLevel3 = Utils.findRequiredViewAsType(source, R.id.iv_live_invite_level3, "field 'ivLiveInviteLevel3'", ImageView.class);
        target.tvLiveInviteLevel3 = Utils.findRequiredViewAsType(source, R.id.tv_live_invite_level3, "field 'tvLiveInviteLevel3'", TextView.class);
        target.tvLiveInvitePrice3 = Utils.findRequiredViewAsType(source, R.id.tv_live_invite_price3, "field 'tvLiveInvitePrice3'", TextView.class);
        target.ivLiveInviteCheck3 = Utils.findRequiredViewAsType(source, R.id.iv_live_invite_check3, "field 'ivLiveInviteCheck3'", ImageView.class);
        // The tagNeed fields are plain TextViews bound with no listener, each bound just before an
        // EditText.
        target.tagNeedName = Utils.findRequiredViewAsType(source, R.id.tag_need_name, "field 'tagNeedName'", TextView.class);
        target.etLiveInviteName = Utils.findRequiredViewAsType(source, R.id.et_live_invite_name, "field 'etLiveInviteName'", EditText.class);
        target.tagNeedPhone = Utils.findRequiredViewAsType(source, R.id.tag_need_phone, "field 'tagNeedPhone'", TextView.class);
        target.etLiveInvitePhone = Utils.findRequiredViewAsType(source, R.id.et_live_invite_phone, "field 'etLiveInvitePhone'", EditText.class);
        target.tagNeedSmsCode = Utils.findRequiredViewAsType(source, R.id.tag_need_sms_code, "field 'tagNeedSmsCode'", TextView.class);
        target.etLiveInviteSmsCode = Utils.findRequiredViewAsType(source, R.id.et_live_invite_sms_code, "field 'etLiveInviteSmsCode'", EditText.class);
        // The SMS-code button is the only clickable view between the name input and the ID-number
        // input.
        view = Utils.findRequiredView(source, R.id.btn_live_get_sms_code, "field 'btnLiveGetSmsCode' and method 'onViewClicked'");
        target.btnLiveGetSmsCode = Utils.castView(view, R.id.btn_live_get_sms_code, "field 'btnLiveGetSmsCode'", TextView.class);
        viewBtnLiveGetSmsCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The ID-number tag, its input and the picture tag get no listeners.
        target.tagNeedIdcard = Utils.findRequiredViewAsType(source, R.id.tag_need_idcard, "field 'tagNeedIdcard'", TextView.class);
        target.etLiveInviteId = Utils.findRequiredViewAsType(source, R.id.et_live_invite_id, "field 'etLiveInviteId'", EditText.class);
        target.tagNeedIdcardPic = Utils.findRequiredViewAsType(source, R.id.tag_need_idcard_pic, "field 'tagNeedIdcardPic'", TextView.class);
        // The two ID picture views are themselves clickable, and each is followed by its own
        // delete button, so four separate ids in this block reach onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_live_idcard_pic1, "field 'ivLiveIdcardPic1' and method 'onViewClicked'");
        target.ivLiveIdcardPic1 = Utils.castView(view, R.id.iv_live_idcard_pic1, "field 'ivLiveIdcardPic1'", ImageView.class);
        viewIvLiveIdcardPic1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Delete button for the first picture; onViewClicked sees its id, not its position.
        view = Utils.findRequiredView(source, R.id.btn_live_idcard_del1, "field 'btnLiveIdcardDel1' and method 'onViewClicked'");
        target.btnLiveIdcardDel1 = Utils.castView(view, R.id.btn_live_idcard_del1, "field 'btnLiveIdcardDel1'", ImageView.class);
        viewBtnLiveIdcardDel1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Second picture view, bound and wired like the first.
        view = Utils.findRequiredView(source, R.id.iv_live_idcard_pic2, "field 'ivLiveIdcardPic2' and method 'onViewClicked'");
        target.ivLiveIdcardPic2 = Utils.castView(view, R.id.iv_live_idcard_pic2, "field 'ivLiveIdcardPic2'", ImageView.class);
        viewIvLiveIdcardPic2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Delete button for the second picture; unbind detaches it along with the others.
        view = Utils.findRequiredView(source, R.id.btn_live_idcard_del2, "field 'btnLiveIdcardDel2' and method 'onViewClicked'");
        target.btnLiveIdcardDel2 = Utils.castView(view, R.id.btn_live_idcard_del2, "field 'btnLiveIdcardDel2'", ImageView.class);
        viewBtnLiveIdcardDel2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The open button is bound as a TextView with a listener, and like the others it only
        // forwards the tapped view.
        view = Utils.findRequiredView(source, R.id.btn_live_invite_open, "field 'btnLiveInviteOpen' and method 'onViewClicked'");
        target.btnLiveInviteOpen = Utils.castView(view, R.id.btn_live_invite_open, "field 'btnLiveInviteOpen'", TextView.class);
        viewBtnLiveInviteOpen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The rules check image and rules text are bound without listeners, so no tap on them
        // reaches onViewClicked from this class.
        target.ivLiveCheckRules = Utils.findRequiredViewAsType(source, R.id.iv_live_check_rules, "field 'ivLiveCheckRules'", ImageView.class);
        target.tvLiveInviteRules = Utils.findRequiredViewAsType(source, R.id.tv_live_invite_rules, "field 'tvLiveInviteRules'", TextView.class);
        target.tagPayNeedAddr = Utils.findRequiredViewAsType(source, R.id.tag_pay_need_addr, "field 'tagPayNeedAddr'", TextView.class);
        // Province, city and area are three separately clickable TextViews, each with its own id
        // and listener.
        view = Utils.findRequiredView(source, R.id.btn_pay_addr_province, "field 'btnPayAddrProvince' and method 'onViewClicked'");
        target.btnPayAddrProvince = Utils.castView(view, R.id.btn_pay_addr_province, "field 'btnPayAddrProvince'", TextView.class);
        viewBtnPayAddrProvince = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_pay_addr_city, "field 'btnPayAddrCity' and method 'onViewClicked'");
        target.btnPayAddrCity = Utils.castView(view, R.id.btn_pay_addr_city, "field 'btnPayAddrCity'", TextView.class);
        viewBtnPayAddrCity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_pay_addr_area, "field 'btnPayAddrArea' and method 'onViewClicked'");
        target.btnPayAddrArea = Utils.castView(view, R.id.btn_pay_addr_area, "field 'btnPayAddrArea'", TextView.class);
        viewBtnPayAddrArea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The bank tag and bank number input follow the address fields and get no listeners.
        target.tagPayNeedBank = Utils.findRequiredViewAsType(source, R.id.tag_pay_need_bank, "field 'tagPayNeedBank'", TextView.class);
        target.etPayLiveBankNo = Utils.findRequiredViewAsType(source, R.id.et_pay_live_bank_no, "field 'etPayLiveBankNo'", EditText.class);
        // v_txxx is bound as a plain View, so any view type in the layout satisfies the cast.
        target.v_txxx = Utils.findRequiredViewAsType(source, R.id.v_txxx, "field 'v_txxx'", View.class);
        // ll12 is bound only for its click. The description names just the method, no field is set
        // on the activity, and viewLl12 is the only reference kept for unbind.
        view = Utils.findRequiredView(source, R.id.ll12, "method 'onViewClicked'");
        viewLl12 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Must run at most once, and only after the constructor has completed.
     */
    @Override
    public void unbind() {
        LiveOpenInvitePayActivity target = this.target;
        // Calling unbind a second time throws here instead of reaching the null references below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before anything else makes any later unbind call hit the check
        // above.
        this.target = null;

        // Every field the constructor set on the activity is nulled, so none of these fields keeps
        // a view after unbind.
        target.btnOpenLiveBack = null;
        target.ivOpenLiveBg = null;
        target.ll_status_0 = null;
        target.ll_status_2 = null;
        target.etLiveInviteCode = null;
        target.btnLiveVerifyInvite = null;
        target.ll5 = null;
        target.ll11 = null;
        target.ll10 = null;
        target.btnLiveInvite1 = null;
        target.ivLiveInviteLevel1 = null;
        target.tvLiveInviteLevel1 = null;
        target.tvLiveInvitePrice1 = null;
        target.ivLiveInviteCheck1 = null;
        target.btnLiveInvite2 = null;
        target.ivLiveInviteLevel2 = null;
        target.tvLiveInviteLevel2 = null;
        target.tvLiveInvitePrice2 = null;
        target.ivLiveInviteCheck2 = null;
        target.btnLiveInvite3 = null;
        target.ivLiveInviteLevel3 = null;
        target.tvLiveInviteLevel3 = null;
        target.tvLiveInvitePrice3 = null;
        target.ivLiveInviteCheck3 = null;
        target.tagNeedName = null;
        target.etLiveInviteName = null;
        target.tagNeedPhone = null;
        target.etLiveInvitePhone = null;
        target.tagNeedSmsCode = null;
        target.etLiveInviteSmsCode = null;
        target.btnLiveGetSmsCode = null;
        target.tagNeedIdcard = null;
        target.etLiveInviteId = null;
        target.tagNeedIdcardPic = null;
        target.ivLiveIdcardPic1 = null;
        target.btnLiveIdcardDel1 = null;
        target.ivLiveIdcardPic2 = null;
        target.btnLiveIdcardDel2 = null;
        target.btnLiveInviteOpen = null;
        target.ivLiveCheckRules = null;
        target.tvLiveInviteRules = null;
        target.tagPayNeedAddr = null;
        target.btnPayAddrProvince = null;
        target.btnPayAddrCity = null;
        target.btnPayAddrArea = null;
        target.tagPayNeedBank = null;
        target.etPayLiveBankNo = null;
        // v_txxx is the last field cleared; ll12 has no activity field and so appears only among
        // the listener removals below.
        target.v_txxx = null;

        // Each anonymous listener holds the final target, so without these removals the views
        // would keep the activity reachable.
        viewBtnOpenLiveBack.setOnClickListener(null);
        viewBtnOpenLiveBack = null;
        viewBtnLiveVerifyInvite.setOnClickListener(null);
        viewBtnLiveVerifyInvite = null;
        viewBtnLiveInvite1.setOnClickListener(null);
        viewBtnLiveInvite1 = null;
        viewBtnLiveInvite2.setOnClickListener(null);
        viewBtnLiveInvite2 = null;
        viewBtnLiveInvite3.setOnClickListener(null);
        viewBtnLiveInvite3 = null;
        viewBtnPayAddrProvince.setOnClickListener(null);
        viewBtnPayAddrProvince = null;
        viewBtnPayAddrCity.setOnClickListener(null);
        viewBtnPayAddrCity = null;
        viewBtnPayAddrArea.setOnClickListener(null);
        viewBtnPayAddrArea = null;
        // The removal order differs from the binding order, which does not matter because each
        // listener is cleared on its own.
        viewLl12.setOnClickListener(null);
        viewLl12 = null;
        viewBtnLiveGetSmsCode.setOnClickListener(null);
        viewBtnLiveGetSmsCode = null;
        viewBtnLiveIdcardDel1.setOnClickListener(null);
        viewBtnLiveIdcardDel1 = null;
        viewBtnLiveIdcardDel2.setOnClickListener(null);
        viewBtnLiveIdcardDel2 = null;
        viewBtnLiveInviteOpen.setOnClickListener(null);
        viewBtnLiveInviteOpen = null;
        viewIvLiveIdcardPic1.setOnClickListener(null);
        viewIvLiveIdcardPic1 = null;
        viewIvLiveIdcardPic2.setOnClickListener(null);
        // After this the binding holds no references and can only be discarded.
        viewIvLiveIdcardPic2 = null;
    }
}
