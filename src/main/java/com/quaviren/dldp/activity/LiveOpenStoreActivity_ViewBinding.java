/*
 * Connects LiveOpenStoreActivity to its layout: it fills the activity's view fields and forwards
 * taps on fourteen of those views to one onViewClicked, and unbind reverses both. Each lookup in
 * the constructor is required. The first id that is missing, or that has an unexpected widget
 * class, throws and stops binding, and the fields and listeners set before that point stay set.
 * Every clicked view here is also an activity field, and its reference is also kept in this class.
 * Because unbind nulls the activity's fields before it detaches the listeners, it can still reach
 * those views through these kept references. The whole object supports only one unbind call.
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
 * target doubles as the bound/unbound flag: it is non-null from construction until the first
 * unbind.
 */
public class LiveOpenStoreActivity_ViewBinding implements Unbinder {
    private LiveOpenStoreActivity target;

    /**
     * The fourteen click views, kept so their listeners can be removed after the activity's own
     * references are nulled. Their order here has no effect; unbind clears each one by name.
     */
    private View viewBtnOpenStoreBack;
    private View viewBtnOpenStoreAddrProvince;
    private View viewBtnOpenStoreAddrCity;
    private View viewBtnOpenStoreAddrArea;
    private View viewBtnTvOpenStoreCat1;
    private View viewBtnTvOpenStoreCat2;
    private View viewIvOpenStoreIdcardPic1;
    private View viewBtnOpenStoreIdcardDel1;
    private View viewIvOpenStoreIdcardPic2;
    private View viewBtnOpenStoreIdcardDel2;
    private View viewIvOpenStoreLicensePic1;
    private View viewBtnOpenStoreLicenseDel1;
    private View viewIvOpenStoreCheckRules;
    private View viewBtnOpenStoreOpen;

    /**
     * Uses the window's decor view as the search root, so setContentView must have run before this
     * constructor.
     */
    public LiveOpenStoreActivity_ViewBinding(LiveOpenStoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source may be any view that contains the whole layout, for example a root view that was
     * inflated by hand.
     */
    public LiveOpenStoreActivity_ViewBinding(final LiveOpenStoreActivity target, View source) {
        this.target = target;

        View view;
        // Looking up the view before casting lets the same raw reference feed both the activity
        // field and the listener bookkeeping below.
        view = Utils.findRequiredView(source, R.id.btn_open_store_back, "field 'btnOpenStoreBack' and method 'onViewClicked'");
        // The cast fails with an exception naming the field if the layout's back view is not an
        // ImageView.
        target.btnOpenStoreBack = Utils.castView(view, R.id.btn_open_store_back, "field 'btnOpenStoreBack'", ImageView.class);
        viewBtnOpenStoreBack = view;
        // The debounced listener ignores a second tap that arrives before the first has been
        // handled, so one fast double tap on back reaches the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through unchanged, so the activity branches on its
                // id.
                target.onViewClicked(p0);
            }
        });
        // The background image is read-only here and gets no listener and no stored reference in
        // this class.
        target.ivOpenStoreBg = Utils.findRequiredViewAsType(source, R.id.iv_open_store_bg, "field 'ivOpenStoreBg'", ImageView.class);
        target.etOpenStoreName = Utils.findRequiredViewAsType(source, R.id.et_open_store_name, "field 'etOpenStoreName'", EditText.class);
        // The address is chosen through three tappable text views, province then city then area,
        // each reporting to the same handler.
        view = Utils.findRequiredView(source, R.id.btn_open_store_addr_province, "field 'btnOpenStoreAddrProvince' and method 'onViewClicked'");
        target.btnOpenStoreAddrProvince = Utils.castView(view, R.id.btn_open_store_addr_province, "field 'btnOpenStoreAddrProvince'", TextView.class);
        viewBtnOpenStoreAddrProvince = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_open_store_addr_city, "field 'btnOpenStoreAddrCity' and method 'onViewClicked'");
        target.btnOpenStoreAddrCity = Utils.castView(view, R.id.btn_open_store_addr_city, "field 'btnOpenStoreAddrCity'", TextView.class);
        viewBtnOpenStoreAddrCity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_open_store_addr_area, "field 'btnOpenStoreAddrArea' and method 'onViewClicked'");
        target.btnOpenStoreAddrArea = Utils.castView(view, R.id.btn_open_store_addr_area, "field 'btnOpenStoreAddrArea'", TextView.class);
        viewBtnOpenStoreAddrArea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The free-text part of the address is an EditText bound for reading only.
        target.etOpenStoreAddrDetail = Utils.findRequiredViewAsType(source, R.id.et_open_store_addr_detail, "field 'etOpenStoreAddrDetail'", EditText.class);
        // The two category views are clickable TextViews, so choosing a category goes through
        // onViewClicked rather than through text input.
        view = Utils.findRequiredView(source, R.id.btn_tv_open_store_cat1, "field 'btnTvOpenStoreCat1' and method 'onViewClicked'");
        target.btnTvOpenStoreCat1 = Utils.castView(view, R.id.btn_tv_open_store_cat1, "field 'btnTvOpenStoreCat1'", TextView.class);
        viewBtnTvOpenStoreCat1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_tv_open_store_cat2, "field 'btnTvOpenStoreCat2' and method 'onViewClicked'");
        target.btnTvOpenStoreCat2 = Utils.castView(view, R.id.btn_tv_open_store_cat2, "field 'btnTvOpenStoreCat2'", TextView.class);
        viewBtnTvOpenStoreCat2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The bank name, card number, account holder and ID number fields are plain inputs without
        // listeners; whatever validation they get happens in the activity.
        target.etOpenStoreBankName = Utils.findRequiredViewAsType(source, R.id.et_open_store_bank_name, "field 'etOpenStoreBankName'", EditText.class);
        target.etOpenStoreCardNo = Utils.findRequiredViewAsType(source, R.id.et_open_store_card_no, "field 'etOpenStoreCardNo'", EditText.class);
        target.etOpenStoreBankPeople = Utils.findRequiredViewAsType(source, R.id.et_open_store_bank_people, "field 'etOpenStoreBankPeople'", EditText.class);
        target.etOpenStoreIdentifyNumber = Utils.findRequiredViewAsType(source, R.id.et_open_store_identify_number, "field 'etOpenStoreIdentifyNumber'", EditText.class);
        // Each picture slot is paired with its own delete button right after it. Both the picture
        // and its delete button report to the same handler, and only their ids tell them apart.
        view = Utils.findRequiredView(source, R.id.iv_open_store_idcard_pic1, "field 'ivOpenStoreIdcardPic1' and method 'onViewClicked'");
        target.ivOpenStoreIdcardPic1 = Utils.castView(view, R.id.iv_open_store_idcard_pic1, "field 'ivOpenStoreIdcardPic1'", ImageView.class);
        viewIvOpenStoreIdcardPic1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_open_store_idcard_del1, "field 'btnOpenStoreIdcardDel1' and method 'onViewClicked'");
        target.btnOpenStoreIdcardDel1 = Utils.castView(view, R.id.btn_open_store_idcard_del1, "field 'btnOpenStoreIdcardDel1'", ImageView.class);
        viewBtnOpenStoreIdcardDel1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The second ID-card slot repeats the first slot's pattern with its own pair of ids.
        view = Utils.findRequiredView(source, R.id.iv_open_store_idcard_pic2, "field 'ivOpenStoreIdcardPic2' and method 'onViewClicked'");
        target.ivOpenStoreIdcardPic2 = Utils.castView(view, R.id.iv_open_store_idcard_pic2, "field 'ivOpenStoreIdcardPic2'", ImageView.class);
        viewIvOpenStoreIdcardPic2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_open_store_idcard_del2, "field 'btnOpenStoreIdcardDel2' and method 'onViewClicked'");
        target.btnOpenStoreIdcardDel2 = Utils.castView(view, R.id.btn_open_store_idcard_del2, "field 'btnOpenStoreIdcardDel2'", ImageView.class);
        viewBtnOpenStoreIdcardDel2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The license number is an input field, while the license picture below and its delete
        // button are click targets.
        target.etOpenStoreLicenseNumber = Utils.findRequiredViewAsType(source, R.id.et_open_store_license_number, "field 'etOpenStoreLicenseNumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_open_store_license_pic1, "field 'ivOpenStoreLicensePic1' and method 'onViewClicked'");
        target.ivOpenStoreLicensePic1 = Utils.castView(view, R.id.iv_open_store_license_pic1, "field 'ivOpenStoreLicensePic1'", ImageView.class);
        viewIvOpenStoreLicensePic1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The license has a single picture slot and one delete button.
        view = Utils.findRequiredView(source, R.id.btn_open_store_license_del1, "field 'btnOpenStoreLicenseDel1' and method 'onViewClicked'");
        target.btnOpenStoreLicenseDel1 = Utils.castView(view, R.id.btn_open_store_license_del1, "field 'btnOpenStoreLicenseDel1'", ImageView.class);
        viewBtnOpenStoreLicenseDel1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Unlike the rules text bound below, the rules check image takes clicks, so toggling it
        // goes through onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_open_store_check_rules, "field 'ivOpenStoreCheckRules' and method 'onViewClicked'");
        target.ivOpenStoreCheckRules = Utils.castView(view, R.id.iv_open_store_check_rules, "field 'ivOpenStoreCheckRules'", ImageView.class);
        viewIvOpenStoreCheckRules = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvOpenStoreRules = Utils.findRequiredViewAsType(source, R.id.tv_open_store_rules, "field 'tvOpenStoreRules'", TextView.class);
        // The submit view is a TextView with a listener. Its taps are debounced like the others,
        // so a fast double tap does not reach the handler twice.
        view = Utils.findRequiredView(source, R.id.btn_open_store_open, "field 'btnOpenStoreOpen' and method 'onViewClicked'");
        target.btnOpenStoreOpen = Utils.castView(view, R.id.btn_open_store_open, "field 'btnOpenStoreOpen'", TextView.class);
        viewBtnOpenStoreOpen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The eleven tag views are looked up only after every control is bound, so a missing tag
        // id throws after all the listeners above are already attached.
        target.tagOpenStoreNeedStoreName = Utils.findRequiredViewAsType(source, R.id.tag_open_store_need_store_name, "field 'tagOpenStoreNeedStoreName'", TextView.class);
        target.tagOpenStoreNeedAddr = Utils.findRequiredViewAsType(source, R.id.tag_open_store_need_addr, "field 'tagOpenStoreNeedAddr'", TextView.class);
        target.tagOpenStoreNeedAddrDetail = Utils.findRequiredViewAsType(source, R.id.tag_open_store_need_addr_detail, "field 'tagOpenStoreNeedAddrDetail'", TextView.class);
        target.tagOpenStoreNeedCategory = Utils.findRequiredViewAsType(source, R.id.tag_open_store_need_category, "field 'tagOpenStoreNeedCategory'", TextView.class);
        target.tagOpenStoreNeedBank = Utils.findRequiredViewAsType(source, R.id.tag_open_store_need_bank, "field 'tagOpenStoreNeedBank'", TextView.class);
        target.tagOpenStoreNeedBankCard = Utils.findRequiredViewAsType(source, R.id.tag_open_store_need_bank_card, "field 'tagOpenStoreNeedBankCard'", TextView.class);
        target.tagOpenStoreNeedBankPeople = Utils.findRequiredViewAsType(source, R.id.tag_open_store_need_bank_people, "field 'tagOpenStoreNeedBankPeople'", TextView.class);
        target.tagOpenStoreNeedIdcard = Utils.findRequiredViewAsType(source, R.id.tag_open_store_need_idcard, "field 'tagOpenStoreNeedIdcard'", TextView.class);
        target.tagOpenStoreNeedIdcardPic = Utils.findRequiredViewAsType(source, R.id.tag_open_store_need_idcard_pic, "field 'tagOpenStoreNeedIdcardPic'", TextView.class);
        target.tagOpenStoreNeedLicensePic = Utils.findRequiredViewAsType(source, R.id.tag_open_store_need_license_pic, "field 'tagOpenStoreNeedLicensePic'", TextView.class);
        target.tagOpenStoreNeedLicense = Utils.findRequiredViewAsType(source, R.id.tag_open_store_need_license, "field 'tagOpenStoreNeedLicense'", TextView.class);
        // llOpenStoreStatus0 is cast to TextView and llOpenStoreStatus2 to LinearLayout, and the
        // layout has to use exactly those classes.
        target.llOpenStoreStatus0 = Utils.findRequiredViewAsType(source, R.id.ll_open_store_status_0, "field 'llOpenStoreStatus0'", TextView.class);
        target.llOpenStoreStatus2 = Utils.findRequiredViewAsType(source, R.id.ll_open_store_status_2, "field 'llOpenStoreStatus2'", LinearLayout.class);
        // tv_refuse_bak is the last lookup; if it fails, every earlier field and listener is
        // already in place when the exception leaves the constructor.
        target.tv_refuse_bak = Utils.findRequiredViewAsType(source, R.id.tv_refuse_bak, "field 'tv_refuse_bak'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copying target to a local first lets the code clear the field and still reach the
        // activity. A second call then sees null and throws instead of failing on the view
        // references that are already null.
        LiveOpenStoreActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before touching any fields means a failure partway through still leaves
        // the object marked as unbound.
        this.target = null;

        // All 37 view fields set on the activity are nulled, including the fourteen that also have
        // listeners, whose views stay reachable through this class until the lines below.
        target.btnOpenStoreBack = null;
        target.ivOpenStoreBg = null;
        target.etOpenStoreName = null;
        target.btnOpenStoreAddrProvince = null;
        target.btnOpenStoreAddrCity = null;
        target.btnOpenStoreAddrArea = null;
        target.etOpenStoreAddrDetail = null;
        target.btnTvOpenStoreCat1 = null;
        target.btnTvOpenStoreCat2 = null;
        target.etOpenStoreBankName = null;
        target.etOpenStoreCardNo = null;
        target.etOpenStoreBankPeople = null;
        target.etOpenStoreIdentifyNumber = null;
        target.ivOpenStoreIdcardPic1 = null;
        target.btnOpenStoreIdcardDel1 = null;
        target.ivOpenStoreIdcardPic2 = null;
        target.btnOpenStoreIdcardDel2 = null;
        target.etOpenStoreLicenseNumber = null;
        target.ivOpenStoreLicensePic1 = null;
        target.btnOpenStoreLicenseDel1 = null;
        target.ivOpenStoreCheckRules = null;
        target.tvOpenStoreRules = null;
        target.btnOpenStoreOpen = null;
        target.tagOpenStoreNeedStoreName = null;
        target.tagOpenStoreNeedAddr = null;
        target.tagOpenStoreNeedAddrDetail = null;
        target.tagOpenStoreNeedCategory = null;
        target.tagOpenStoreNeedBank = null;
        target.tagOpenStoreNeedBankCard = null;
        target.tagOpenStoreNeedBankPeople = null;
        target.tagOpenStoreNeedIdcard = null;
        target.tagOpenStoreNeedIdcardPic = null;
        target.tagOpenStoreNeedLicensePic = null;
        target.tagOpenStoreNeedLicense = null;
        target.llOpenStoreStatus0 = null;
        target.llOpenStoreStatus2 = null;
        target.tv_refuse_bak = null;

        // Each listener is detached and its reference dropped in pairs; all fourteen views wired
        // in the constructor appear here once.
        viewBtnOpenStoreBack.setOnClickListener(null);
        viewBtnOpenStoreBack = null;
        viewBtnOpenStoreAddrProvince.setOnClickListener(null);
        viewBtnOpenStoreAddrProvince = null;
        viewBtnOpenStoreAddrCity.setOnClickListener(null);
        viewBtnOpenStoreAddrCity = null;
        viewBtnOpenStoreAddrArea.setOnClickListener(null);
        viewBtnOpenStoreAddrArea = null;
        viewBtnTvOpenStoreCat1.setOnClickListener(null);
        viewBtnTvOpenStoreCat1 = null;
        viewBtnTvOpenStoreCat2.setOnClickListener(null);
        viewBtnTvOpenStoreCat2 = null;
        viewIvOpenStoreIdcardPic1.setOnClickListener(null);
        viewIvOpenStoreIdcardPic1 = null;
        viewBtnOpenStoreIdcardDel1.setOnClickListener(null);
        viewBtnOpenStoreIdcardDel1 = null;
        viewIvOpenStoreIdcardPic2.setOnClickListener(null);
        viewIvOpenStoreIdcardPic2 = null;
        viewBtnOpenStoreIdcardDel2.setOnClickListener(null);
        viewBtnOpenStoreIdcardDel2 = null;
        viewIvOpenStoreLicensePic1.setOnClickListener(null);
        viewIvOpenStoreLicensePic1 = null;
        viewBtnOpenStoreLicenseDel1.setOnClickListener(null);
        viewBtnOpenStoreLicenseDel1 = null;
        viewIvOpenStoreCheckRules.setOnClickListener(null);
        viewIvOpenStoreCheckRules = null;
        // The submit button is cleared last, but the order has no effect because the listeners are
        // independent of one another.
        viewBtnOpenStoreOpen.setOnClickListener(null);
        viewBtnOpenStoreOpen = null;
    }
}
