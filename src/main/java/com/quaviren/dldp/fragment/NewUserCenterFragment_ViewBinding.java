/*
 * Connects NewUserCenterFragment's view fields to the views of its layout and sends fourteen
 * clickable views to the fragment's one onViewClicked method. The constructor runs its lookups
 * against source in order. Each required lookup throws if the id is missing or the view has
 * another class, so a layout change that drops or retypes a view fails when binding, not later.
 * Each clickable view is also kept in a private field so that unbind can detach its listener.
 * unbind undoes all of this and may run only once per binding.
 */
package com.quaviren.dldp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quaviren.dldp.R;
import com.quaviren.dldp.utils.CircularImage;
import de.hdodenhof.circleimageview.CircleImageView;

public class NewUserCenterFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. Null afterwards marks the binding as spent,
     * which is how a second unbind is caught.
     */
    private NewUserCenterFragment target;

    /**
     * Views that received a click listener, kept so unbind can remove every one. The bar back
     * button has no field on the fragment and is reachable only through viewBtnBarBack.
     */
    private View viewBtnDaifukuan;
    private View viewBtnDaifahuo;
    private View viewBtnYifahuo;
    private View viewBtnYiwancheng;
    private View viewBtnWodedingdan;
    private View viewTvUpdate;
    private View viewBtnMyInvitee;
    private View viewBtnBarSetting;
    private View viewTvPersonalRule;
    private View viewTvPersonalRule2;
    private View viewBtnBarBack;
    private View viewBtnGoUpgrade;
    private View viewBtnCopy;
    private View viewBtnInviteCode;

    /**
     * source is the root searched for every id. The fragment's fields are written directly from
     * this class, so none of them can be private.
     */
    public NewUserCenterFragment_ViewBinding(final NewUserCenterFragment target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a listener; such a view is fetched
        // untyped first, then cast and stored.
        View view;
        // findRequiredViewAsType does the lookup and the cast in one call. The quoted text is used
        // only in the exception message when the id is absent or the class does not match.
        target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", CircleImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayout.class);
        target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
        // The description names both the field and the method, so the error for a missing view
        // says which binding needed it.
        view = Utils.findRequiredView(source, R.id.btn_bar_setting, "field 'btn_bar_setting' and method 'onViewClicked'");
        // castView checks the view against ImageView and throws with the quoted description if it
        // is some other class.
        target.btn_bar_setting = Utils.castView(view, R.id.btn_bar_setting, "field 'btn_bar_setting'", ImageView.class);
        // Kept so unbind can clear this listener; the fragment field alone would not let the
        // binding reach the view after the fragment's fields are nulled.
        viewBtnBarSetting = view;
        // ButterKnife's debouncing listener drops a click that arrives before the previous click's
        // re-enable has run on the main thread. The flag is shared by all such listeners, so a
        // quick tap on two different buttons runs only the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the tapped view. All fourteen listeners call the same method, so
                // onViewClicked has to tell the buttons apart by the view's id.
                target.onViewClicked(p0);
            }
        });
        // Same pattern as the setting button: required lookup, cast to TextView, kept for unbind,
        // debounced listener.
        view = Utils.findRequiredView(source, R.id.tv_update, "field 'tv_update' and method 'onViewClicked'");
        target.tv_update = Utils.castView(view, R.id.tv_update, "field 'tv_update'", TextView.class);
        viewTvUpdate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Lookups with no listener: these views only get a fragment field. A missing id still
        // throws here.
        target.rlActionBar = Utils.findRequiredViewAsType(source, R.id.rl_action_bar, "field 'rlActionBar'", RelativeLayout.class);
        target.tvUserLevel = Utils.findRequiredViewAsType(source, R.id.tv_user_level, "field 'tvUserLevel'", TextView.class);
        target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
        // Typed as plain View, so any view class at this id passes the cast.
        target.view_vip = Utils.findRequiredViewAsType(source, R.id.view_vip, "field 'view_vip'", View.class);
        // Both rule texts go to the same handler, so onViewClicked decides by id whether they act
        // alike or differently.
        view = Utils.findRequiredView(source, R.id.tv_personal_rule, "field 'tv_personal_rule' and method 'onViewClicked'");
        target.tv_personal_rule = Utils.castView(view, R.id.tv_personal_rule, "field 'tv_personal_rule'", TextView.class);
        viewTvPersonalRule = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_personal_rule2, "field 'tv_personal_rule2' and method 'onViewClicked'");
        target.tv_personal_rule2 = Utils.castView(view, R.id.tv_personal_rule2, "field 'tv_personal_rule2'", TextView.class);
        viewTvPersonalRule2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Plain typed lookups; cl_wdzb and vVip must be ConstraintLayout, and the two
        // RecyclerViews must be RecyclerView, or binding throws.
        target.ivUserLevel = Utils.findRequiredViewAsType(source, R.id.iv_user_level, "field 'ivUserLevel'", ImageView.class);
        target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
        target.cl_wdzb = Utils.findRequiredViewAsType(source, R.id.cl_wdzb, "field 'cl_wdzb'", ConstraintLayout.class);
        target.rcv_live = Utils.findRequiredViewAsType(source, R.id.rcv_live, "field 'rcv_live'", RecyclerView.class);
        target.rcv_more = Utils.findRequiredViewAsType(source, R.id.rcv_more, "field 'rcv_more'", RecyclerView.class);
        // vVip and view_vip are bound to two different ids, v_vip and view_vip, so renaming one id
        // in the layout affects only its own field.
        target.vVip = Utils.findRequiredViewAsType(source, R.id.v_vip, "field 'vVip'", ConstraintLayout.class);
        // The five order buttons are bound in turn, each as a ConstraintLayout with a debounced
        // listener, in the order btn_wodedingdan, btn_daifukuan, btn_daifahuo, btn_yifahuo,
        // btn_yiwancheng.
        view = Utils.findRequiredView(source, R.id.btn_wodedingdan, "field 'btn_wodedingdan' and method 'onViewClicked'");
        target.btn_wodedingdan = Utils.castView(view, R.id.btn_wodedingdan, "field 'btn_wodedingdan'", ConstraintLayout.class);
        viewBtnWodedingdan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each button's layout has to stay a ConstraintLayout; changing it to another container
        // makes castView throw when binding.
        view = Utils.findRequiredView(source, R.id.btn_daifukuan, "field 'btn_daifukuan' and method 'onViewClicked'");
        target.btn_daifukuan = Utils.castView(view, R.id.btn_daifukuan, "field 'btn_daifukuan'", ConstraintLayout.class);
        viewBtnDaifukuan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_daifahuo, "field 'btn_daifahuo' and method 'onViewClicked'");
        target.btn_daifahuo = Utils.castView(view, R.id.btn_daifahuo, "field 'btn_daifahuo'", ConstraintLayout.class);
        viewBtnDaifahuo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_yifahuo, "field 'btn_yifahuo' and method 'onViewClicked'");
        target.btn_yifahuo = Utils.castView(view, R.id.btn_yifahuo, "field 'btn_yifahuo'", ConstraintLayout.class);
        viewBtnYifahuo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_yiwancheng, "field 'btn_yiwancheng' and method 'onViewClicked'");
        target.btn_yiwancheng = Utils.castView(view, R.id.btn_yiwancheng, "field 'btn_yiwancheng'", ConstraintLayout.class);
        viewBtnYiwancheng = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Text and image views named with the same suffixes as the order buttons, looked up
        // without listeners. Whether a tap on one reaches a button depends only on the layout, not
        // on this code.
        target.tv_num_wddd = Utils.findRequiredViewAsType(source, R.id.tv_num_wddd, "field 'tv_num_wddd'", TextView.class);
        target.iv_wddd = Utils.findRequiredViewAsType(source, R.id.iv_wddd, "field 'iv_wddd'", ImageView.class);
        target.tv_wddd = Utils.findRequiredViewAsType(source, R.id.tv_wddd, "field 'tv_wddd'", TextView.class);
        target.tv_dfk = Utils.findRequiredViewAsType(source, R.id.tv_dfk, "field 'tv_dfk'", TextView.class);
        target.iv_dfk = Utils.findRequiredViewAsType(source, R.id.iv_dfk, "field 'iv_dfk'", ImageView.class);
        target.tv_dfh = Utils.findRequiredViewAsType(source, R.id.tv_dfh, "field 'tv_dfh'", TextView.class);
        target.iv_dfh = Utils.findRequiredViewAsType(source, R.id.iv_dfh, "field 'iv_dfh'", ImageView.class);
        target.tv_yfh = Utils.findRequiredViewAsType(source, R.id.tv_yfh, "field 'tv_yfh'", TextView.class);
        target.tv_ywc = Utils.findRequiredViewAsType(source, R.id.tv_ywc, "field 'tv_ywc'", TextView.class);
        target.iv_yfh = Utils.findRequiredViewAsType(source, R.id.iv_yfh, "field 'iv_yfh'", ImageView.class);
        target.iv_ywc = Utils.findRequiredViewAsType(source, R.id.iv_ywc, "field 'iv_ywc'", ImageView.class);
        target.tv_num_dfk = Utils.findRequiredViewAsType(source, R.id.tv_num_dfk, "field 'tv_num_dfk'", TextView.class);
        target.tv_num_dfh = Utils.findRequiredViewAsType(source, R.id.tv_num_dfh, "field 'tv_num_dfh'", TextView.class);
        target.tv_num_yfh = Utils.findRequiredViewAsType(source, R.id.tv_num_yfh, "field 'tv_num_yfh'", TextView.class);
        target.tv_num_ywc = Utils.findRequiredViewAsType(source, R.id.tv_num_ywc, "field 'tv_num_ywc'", TextView.class);
        // Bound as a LinearLayout with its own listener; the invitee icon, name and time below are
        // separate lookups with no listener.
        view = Utils.findRequiredView(source, R.id.btn_my_invitee, "field 'btnMyInvitee' and method 'onViewClicked'");
        target.btnMyInvitee = Utils.castView(view, R.id.btn_my_invitee, "field 'btnMyInvitee'", LinearLayout.class);
        viewBtnMyInvitee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Needs the app's CircularImage class, while iv_user_icon needs CircleImageView. The two
        // are different types, so swapping them in the layout breaks the cast.
        target.ivInviteeIcon = Utils.findRequiredViewAsType(source, R.id.iv_invitee_icon, "field 'ivInviteeIcon'", CircularImage.class);
        target.tvInviteeName = Utils.findRequiredViewAsType(source, R.id.tv_invitee_name, "field 'tvInviteeName'", TextView.class);
        target.tvInviteeTime = Utils.findRequiredViewAsType(source, R.id.tv_invitee_time, "field 'tvInviteeTime'", TextView.class);
        target.rlMyInvitee = Utils.findRequiredViewAsType(source, R.id.rl_my_invitee, "field 'rlMyInvitee'", RelativeLayout.class);
        target.tvFanDescription = Utils.findRequiredViewAsType(source, R.id.tv_fan_description, "field 'tvFanDescription'", TextView.class);
        // The upgrade button is a TextView with a debounced listener, like the invite-code and
        // copy buttons further down.
        view = Utils.findRequiredView(source, R.id.btn_go_upgrade, "field 'btnGoUpgrade' and method 'onViewClicked'");
        target.btnGoUpgrade = Utils.castView(view, R.id.btn_go_upgrade, "field 'btnGoUpgrade'", TextView.class);
        viewBtnGoUpgrade = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_user_phone and tv_user_phone are separate ids, both required; layout_tuanz is typed
        // only as View.
        target.ll_user_phone = Utils.findRequiredViewAsType(source, R.id.ll_user_phone, "field 'll_user_phone'", LinearLayout.class);
        target.tv_user_phone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tv_user_phone'", TextView.class);
        target.rcv_item_tuan = Utils.findRequiredViewAsType(source, R.id.rcv_item_tuan, "field 'rcv_item_tuan'", RecyclerView.class);
        target.layout_tuanz = Utils.findRequiredViewAsType(source, R.id.layout_tuanz, "field 'layout_tuanz'", View.class);
        // Invite-code and copy buttons follow the same four steps: required lookup, cast to
        // TextView, kept for unbind, listener set.
        view = Utils.findRequiredView(source, R.id.btn_invite_code, "field 'btnInviteCode' and method 'onViewClicked'");
        target.btnInviteCode = Utils.castView(view, R.id.btn_invite_code, "field 'btnInviteCode'", TextView.class);
        viewBtnInviteCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_copy, "field 'btnCopy' and method 'onViewClicked'");
        target.btnCopy = Utils.castView(view, R.id.btn_copy, "field 'btnCopy'", TextView.class);
        viewBtnCopy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The only listener without a fragment field: the view is fetched untyped and never cast,
        // so any view class at btn_bar_back works, and the description names only the method.
        view = Utils.findRequiredView(source, R.id.btn_bar_back, "method 'onViewClicked'");
        viewBtnBarBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Must run at most once. Afterwards the fragment's bound fields are null, so code that touches
     * them after the view is gone gets a NullPointerException instead of a stale view.
     */
    @Override
    public void unbind() {
        NewUserCenterFragment target = this.target;
        // A second call finds target already null and throws; the message says the bindings were
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other step, so even if a later step throws, the binding counts as
        // spent and a retry is refused.
        this.target = null;

        // Nulling each field drops the fragment's references to the old views, so the view tree
        // can be collected while the fragment itself lives on.
        target.ivUserIcon = null;
        target.tvUserName = null;
        target.swiperefreshlayout = null;
        target.tvBarTitle = null;
        target.btn_bar_setting = null;
        target.tv_update = null;
        target.rlActionBar = null;
        target.tvUserLevel = null;
        target.ll3 = null;
        target.view_vip = null;
        target.tv_personal_rule = null;
        target.tv_personal_rule2 = null;
        target.ivUserLevel = null;
        target.iv_status = null;
        target.cl_wdzb = null;
        target.rcv_live = null;
        target.rcv_more = null;
        target.vVip = null;
        target.btn_wodedingdan = null;
        target.btn_daifukuan = null;
        target.btn_daifahuo = null;
        target.btn_yifahuo = null;
        target.btn_yiwancheng = null;
        target.tv_num_wddd = null;
        target.iv_wddd = null;
        target.tv_wddd = null;
        target.tv_dfk = null;
        target.iv_dfk = null;
        target.tv_dfh = null;
        target.iv_dfh = null;
        target.tv_yfh = null;
        target.tv_ywc = null;
        target.iv_yfh = null;
        target.iv_ywc = null;
        target.tv_num_dfk = null;
        target.tv_num_dfh = null;
        target.tv_num_yfh = null;
        target.tv_num_ywc = null;
        target.btnMyInvitee = null;
        target.ivInviteeIcon = null;
        target.tvInviteeName = null;
        target.tvInviteeTime = null;
        target.rlMyInvitee = null;
        target.tvFanDescription = null;
        target.btnGoUpgrade = null;
        target.ll_user_phone = null;
        target.tv_user_phone = null;
        target.rcv_item_tuan = null;
        target.layout_tuanz = null;
        target.btnInviteCode = null;
        target.btnCopy = null;

        // Each anonymous listener holds target. Removing it keeps the view from holding the
        // fragment and stops a late tap from still calling onViewClicked.
        viewBtnDaifukuan.setOnClickListener(null);
        viewBtnDaifukuan = null;
        viewBtnDaifahuo.setOnClickListener(null);
        viewBtnDaifahuo = null;
        viewBtnYifahuo.setOnClickListener(null);
        viewBtnYifahuo = null;
        viewBtnYiwancheng.setOnClickListener(null);
        viewBtnYiwancheng = null;
        viewBtnWodedingdan.setOnClickListener(null);
        viewBtnWodedingdan = null;
        viewTvUpdate.setOnClickListener(null);
        viewTvUpdate = null;
        viewBtnMyInvitee.setOnClickListener(null);
        viewBtnMyInvitee = null;
        viewBtnBarSetting.setOnClickListener(null);
        viewBtnBarSetting = null;
        viewTvPersonalRule.setOnClickListener(null);
        viewTvPersonalRule = null;
        viewTvPersonalRule2.setOnClickListener(null);
        viewTvPersonalRule2 = null;
        viewBtnBarBack.setOnClickListener(null);
        viewBtnBarBack = null;
        viewBtnGoUpgrade.setOnClickListener(null);
        viewBtnGoUpgrade = null;
        viewBtnCopy.setOnClickListener(null);
        viewBtnCopy = null;
        // The last of the fourteen kept views; every view that got a listener in the constructor
        // is detached here.
        viewBtnInviteCode.setOnClickListener(null);
        viewBtnInviteCode = null;
    }
}
