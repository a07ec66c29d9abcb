/*
 * Binds the home page fragment's view fields to the views with matching ids inside an already
 * inflated layout, and wires eight of those views to the fragment's single onViewClicked handler.
 * The constructor does all the lookups, casts and listener setup in one pass. It keeps the target
 * fragment and the eight clickable views in its own fields so that unbind can undo the work.
 * unbind nulls every fragment field it set, then removes each listener and drops the saved views.
 * The constructor must run once per inflated layout, and unbind at most once afterwards.
 */
package com.quaviren.dldp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quaviren.dldp.R;
import com.quaviren.dldp.customview.MovedImageView;
import com.quaviren.dldp.utils.CircularImage;

/**
 * Implements Unbinder so the fragment can hold this object and call unbind when its view is torn
 * down; the constructor and unbind are the only entry points.
 */
public class HomePageFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled at the start of unbind; a null value here is how unbind
     * recognises a repeated call.
     */
    private HomePageFragment target;

    /**
     * Clickable views are kept here so that unbind can detach their listeners after the fragment's
     * fields are cleared.
     */
    private View tvButtonView;
    /**
     * There are eight of these, one for each listener set in the constructor, and unbind clears
     * them in the same order.
     */
    private View btnDrpCloseView;
    private View ivMainShopCartView;
    private View btnMainImgView;
    private View btnMainTxtView;
    private View tvShopMainCenterView;
    private View tvXzdpView;
    private View clSqtgView;

    /**
     * source must already contain every id used below. Each required lookup throws
     * IllegalStateException carrying the quoted field description if its id is absent, so a layout
     * missing any one view fails during construction rather than leaving a null field.
     */
    public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
        this.target = target;

        // The plain findRequiredView applies no cast. The AsType variant used next also casts to
        // the given class and throws, with the description string, if the view found has a
        // different class.
        target.webviewTitleTopView = Utils.findRequiredView(source, R.id.webview_title_topView, "field 'webviewTitleTopView'");
        target.webviewTitleLeftLin = Utils.findRequiredViewAsType(source, R.id.webview_title_leftLin, "field 'webviewTitleLeftLin'", LinearLayout.class);
        target.webviewTitleText = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webviewTitleText'", TextView.class);
        target.webviewTitleRightIcon = Utils.findRequiredViewAsType(source, R.id.webview_title_right_icon, "field 'webviewTitleRightIcon'", ImageView.class);
        target.webviewTitleRightText = Utils.findRequiredViewAsType(source, R.id.webview_title_right_text, "field 'webviewTitleRightText'", TextView.class);
        target.webviewTitleRightLin = Utils.findRequiredViewAsType(source, R.id.webview_title_rightLin, "field 'webviewTitleRightLin'", LinearLayout.class);
        target.webviewTitleAll = Utils.findRequiredViewAsType(source, R.id.webview_title_all, "field 'webviewTitleAll'", RelativeLayout.class);
        target.ivShopMainLogo = Utils.findRequiredViewAsType(source, R.id.iv_shop_main_logo, "field 'ivShopMainLogo'", CircularImage.class);
        target.tvShopMainName = Utils.findRequiredViewAsType(source, R.id.tv_shop_main_name, "field 'tvShopMainName'", TextView.class);
        target.rlShopMainTop = Utils.findRequiredViewAsType(source, R.id.rl_shop_main_top, "field 'rlShopMainTop'", RelativeLayout.class);
        target.llShopContainer = Utils.findRequiredViewAsType(source, R.id.ll_shop_container, "field 'llShopContainer'", LinearLayout.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
        target.ivAvtar = Utils.findRequiredViewAsType(source, R.id.iv_avtar, "field 'ivAvtar'", CircularImage.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
        target.nestedscrollview = Utils.findRequiredViewAsType(source, R.id.nestedscrollview, "field 'nestedscrollview'", NestedScrollView.class);
        target.tv_ziti_name = Utils.findRequiredViewAsType(source, R.id.tv_ziti_name, "field 'tv_ziti_name'", TextView.class);
        target.tv_dp = Utils.findRequiredViewAsType(source, R.id.tv_dp, "field 'tv_dp'", TextView.class);
        target.tv_ll_top_title_view = Utils.findRequiredViewAsType(source, R.id.tv_ll_top_title_view, "field 'tv_ll_top_title_view'", TextView.class);
        target.rv_live_group_title_xt = Utils.findRequiredViewAsType(source, R.id.rv_live_group_title_xt, "field 'rv_live_group_title_xt'", RecyclerView.class);
        target.ll_top_title_view = Utils.findRequiredView(source, R.id.ll_top_title_view, "field 'll_top_title_view'");
        target.view_notitle = Utils.findRequiredView(source, R.id.view_notitle, "field 'view_notitle'");
        target.linear = Utils.findRequiredView(source, R.id.linear, "field 'linear'");
        target.dialog_newuser = Utils.findRequiredView(source, R.id.dialog_newuser, "field 'dialog_newuser'");
        target.iv_icon_newuser = Utils.findRequiredViewAsType(source, R.id.iv_icon_newuser, "field 'iv_icon_newuser'", ImageView.class);
        target.cl_share_zc = Utils.findRequiredViewAsType(source, R.id.cl_share_zc, "field 'cl_share_zc'", ConstraintLayout.class);
        target.view_drak = Utils.findRequiredView(source, R.id.view_drak, "field 'view_drak'");
        // Reused for each of the eight clickable lookups; each result is copied into its own saved
        // field before the next lookup overwrites it.
        View view;
        // One lookup serves both the field and the listener, so the cast field and the click
        // handler always refer to the same view.
        view = Utils.findRequiredView(source, R.id.tv_button, "field 'tvButton' and method 'onViewClicked'");
        target.tvButton = Utils.castView(view, R.id.tv_button, "field 'tvButton'", TextView.class);
        tvButtonView = view;
        // DebouncingOnClickListener drops rapid repeat taps, so a double tap calls onViewClicked
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All eight listeners forward to the same onViewClicked and pass the tapped view,
                // which is how that one method can tell which control was pressed.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_drp_close, "field 'btnDrpClose' and method 'onViewClicked'");
        target.btnDrpClose = Utils.castView(view, R.id.btn_drp_close, "field 'btnDrpClose'", TextView.class);
        btnDrpCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rlDropData gets no click listener, so it has no saved view and unbind only nulls the
        // fragment field.
        target.rlDropData = Utils.findRequiredViewAsType(source, R.id.rl_dropData, "field 'rlDropData'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_main_shopCart, "field 'ivMainShopCart' and method 'onViewClicked'");
        target.ivMainShopCart = Utils.castView(view, R.id.iv_main_shopCart, "field 'ivMainShopCart'", ImageView.class);
        ivMainShopCartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_main_img, "field 'btnMainImg' and method 'onViewClicked'");
        // Cast to the project's MovedImageView; castView throws if the layout declares
        // btn_main_img as a different class.
        target.btnMainImg = Utils.castView(view, R.id.btn_main_img, "field 'btnMainImg'", MovedImageView.class);
        btnMainImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_main_txt, "field 'btnMainTxt' and method 'onViewClicked'");
        target.btnMainTxt = Utils.castView(view, R.id.btn_main_txt, "field 'btnMainTxt'", TextView.class);
        btnMainTxtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shop_main_center, "field 'tvShopMainCenter' and method 'onViewClicked'");
        target.tvShopMainCenter = Utils.castView(view, R.id.tv_shop_main_center, "field 'tvShopMainCenter'", TextView.class);
        tvShopMainCenterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_xzdp, "field 'tv_xzdp' and method 'onViewClicked'");
        target.tv_xzdp = Utils.castView(view, R.id.tv_xzdp, "field 'tv_xzdp'", TextView.class);
        tvXzdpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_sqtg, "field 'cl_sqtg' and method 'onViewClicked'");
        // No cast here, because cl_sqtg receives the plain View returned by the lookup.
        target.cl_sqtg = view;
        clSqtgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy keeps the fragment reachable for the clearing below after the field
        // itself has been nulled.
        HomePageFragment target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before anything else means any later unbind hits the check above, even if
        // one of the steps below throws.
        this.target = null;

        // After this, every view field in the fragment is null, so code that touches them, such as
        // handleEvent, must not run afterwards.
        target.webviewTitleTopView = null;
        target.webviewTitleLeftLin = null;
        target.webviewTitleText = null;
        target.webviewTitleRightIcon = null;
        target.webviewTitleRightText = null;
        target.webviewTitleRightLin = null;
        target.webviewTitleAll = null;
        target.ivShopMainLogo = null;
        target.tvShopMainName = null;
        target.tvShopMainCenter = null;
        target.rlShopMainTop = null;
        target.llShopContainer = null;
        target.swipeRefresh = null;
        target.ivAvtar = null;
        target.tvMsg = null;
        target.tvButton = null;
        target.btnDrpClose = null;
        // The fields nulled here are the same 36 assigned in the constructor, though not in the
        // same order. A field bound there must also be cleared here, or the fragment keeps a view
        // reference after unbind.
        target.rlDropData = null;
        target.ivMainShopCart = null;
        target.btnMainImg = null;
        target.btnMainTxt = null;
        target.container = null;
        target.nestedscrollview = null;
        target.tv_ziti_name = null;
        target.tv_dp = null;
        target.tv_xzdp = null;
        target.tv_ll_top_title_view = null;
        target.rv_live_group_title_xt = null;
        target.ll_top_title_view = null;
        target.view_notitle = null;
        target.linear = null;
        target.cl_sqtg = null;
        target.dialog_newuser = null;
        target.iv_icon_newuser = null;
        target.cl_share_zc = null;
        target.view_drak = null;

        // Clearing the listeners stops the views from holding a reference to the fragment through
        // the anonymous listeners.
        tvButtonView.setOnClickListener(null);
        tvButtonView = null;
        // Every saved view goes through the same two steps, listener first and then the reference,
        // and the eight pairs match the eight listeners set in the constructor.
        btnDrpCloseView.setOnClickListener(null);
        btnDrpCloseView = null;
        ivMainShopCartView.setOnClickListener(null);
        ivMainShopCartView = null;
        btnMainImgView.setOnClickListener(null);
        btnMainImgView = null;
        btnMainTxtView.setOnClickListener(null);
        btnMainTxtView = null;
        tvShopMainCenterView.setOnClickListener(null);
        tvShopMainCenterView = null;
        tvXzdpView.setOnClickListener(null);
        tvXzdpView = null;
        // clSqtgView is the last saved view. After this the binding holds no views and no target,
        // so any further unbind call only throws.
        clSqtgView.setOnClickListener(null);
        clSqtgView = null;
    }
}
