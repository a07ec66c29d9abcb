/*
 * Binds RegisterActivity's view fields and click handling to its inflated layout, and undoes that
 * later. The constructor finds each id under a root view, casts it to the field's type and stores
 * it on the activity. Seven views also get a debouncing listener that forwards every click to the
 * activity's single onViewClicked, so that method must tell the views apart by the view it
 * receives. Those seven views are also kept in this class, so unbind can detach their listeners
 * after it nulls the activity's fields. Each instance binds once in its constructor, and unbind
 * may run only once.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quaviren.dldp.R;
import com.quaviren.dldp.utils.CircularImage;

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that is how a repeated unbind call is
     * detected.
     */
    private RegisterActivity target;

    /**
     * These are the views that carry a click listener, held so unbind can remove it. btn_yes,
     * tv_personal_rule and tv_personal_rule2 are stored only here, because the activity has no
     * field for them.
     */
    private View viewBtnRegisterWxlogin;
    private View viewBtnNewLogin;
    private View viewBtnGetcode;
    private View viewBtnYes;
    private View viewTvPersonalRule;
    private View viewTvPersonalRule2;
    private View viewTvTourist;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set; otherwise the required lookups below fail.
     */
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws IllegalStateException, with the quoted field or method name in
     * its message, when the id is absent under source or the view is not of the requested class. A
     * layout missing any of these ids therefore fails at bind time, not on first use.
     */
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        // Uses findRequiredView and then castView, not findRequiredViewAsType, because the same
        // untyped view is also needed for the listener and for viewBtnRegisterWxlogin.
        view = Utils.findRequiredView(source, R.id.btn_register_wxlogin, "field 'btnRegisterWxlogin' and method 'onViewClicked'");
        target.btnRegisterWxlogin = Utils.castView(view, R.id.btn_register_wxlogin, "field 'btnRegisterWxlogin'", LinearLayout.class);
        viewBtnRegisterWxlogin = view;
        // DebouncingOnClickListener drops any click, on this or another debounced view, that
        // arrives before the re-enable it posts to the view's queue has run. A fast double tap
        // therefore reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The listener captures the final target, so the view keeps a reference to the
                // activity until unbind clears the listener.
                target.onViewClicked(p0);
            }
        });
        target.et_login_phone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'et_login_phone'", EditText.class);
        // The cast checks only for TextView, so the layout element may be any TextView subclass.
        target.et_login_store_id = Utils.findRequiredViewAsType(source, R.id.et_login_store_id, "field 'et_login_store_id'", TextView.class);
        target.etRegisterCode = Utils.findRequiredViewAsType(source, R.id.et_registerCode, "field 'etRegisterCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_getCode, "field 'btnGetCode' and method 'onViewClicked'");
        target.btnGetCode = Utils.castView(view, R.id.btn_getCode, "field 'btnGetCode'", TextView.class);
        viewBtnGetcode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llMsgCode = Utils.findRequiredViewAsType(source, R.id.ll_msgCode, "field 'llMsgCode'", LinearLayout.class);
        target.registerRel = Utils.findRequiredViewAsType(source, R.id.register_rel, "field 'registerRel'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_new_login, "field 'btn_new_login' and method 'onViewClicked'");
        target.btn_new_login = Utils.castView(view, R.id.btn_new_login, "field 'btn_new_login'", Button.class);
        viewBtnNewLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivRegisterStoreIcon = Utils.findRequiredViewAsType(source, R.id.iv_register_store_icon, "field 'ivRegisterStoreIcon'", CircularImage.class);
        target.et_store_id = Utils.findRequiredViewAsType(source, R.id.et_store_id, "field 'et_store_id'", EditText.class);
        target.iv_chekbox = Utils.findRequiredViewAsType(source, R.id.iv_chekbox, "field 'iv_chekbox'", CheckBox.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
        // Bound as a plain View, so any element type passes the cast.
        target.cl_dialog_xieyi = Utils.findRequiredViewAsType(source, R.id.cl_dialog_xieyi, "field 'cl_dialog_xieyi'", View.class);
        target.tv_title_xieyi = Utils.findRequiredViewAsType(source, R.id.tv_title_xieyi, "field 'tv_title_xieyi'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_tourist, "field 'tvTourist' and method 'onViewClicked'");
        target.tvTourist = Utils.castView(view, R.id.tv_tourist, "field 'tvTourist'", TextView.class);
        viewTvTourist = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // btn_yes gets only the click handler. The message names just the method because no field
        // is filled.
        view = Utils.findRequiredView(source, R.id.btn_yes, "method 'onViewClicked'");
        viewBtnYes = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_personal_rule, "method 'onViewClicked'");
        viewTvPersonalRule = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_personal_rule2, "method 'onViewClicked'");
        viewTvPersonalRule2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local and cleared before any other work, so a repeat call throws instead of
        // touching views that are already released.
        RegisterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field the constructor set, so the activity no longer refers to layout views
        // after unbind.
        target.btnRegisterWxlogin = null;
        target.et_login_phone = null;
        target.et_login_store_id = null;
        target.etRegisterCode = null;
        target.btnGetCode = null;
        target.llMsgCode = null;
        target.registerRel = null;
        target.btn_new_login = null;
        target.ivRegisterStoreIcon = null;
        target.et_store_id = null;
        target.iv_chekbox = null;
        target.mWebView = null;
        target.cl_dialog_xieyi = null;
        target.tv_title_xieyi = null;
        target.tvTourist = null;

        // Listeners are removed through the views stored here, because the activity's fields are
        // already null at this point and never held btn_yes or the two rule links.
        viewBtnRegisterWxlogin.setOnClickListener(null);
        viewBtnRegisterWxlogin = null;
        viewBtnNewLogin.setOnClickListener(null);
        viewBtnNewLogin = null;
        viewBtnGetcode.setOnClickListener(null);
        viewBtnGetcode = null;
        viewBtnYes.setOnClickListener(null);
        viewBtnYes = null;
        viewTvPersonalRule.setOnClickListener(null);
        viewTvPersonalRule = null;
        viewTvPersonalRule2.setOnClickListener(null);
        viewTvPersonalRule2 = null;
        viewTvTourist.setOnClickListener(null);
        viewTvTourist = null;
    }
}
