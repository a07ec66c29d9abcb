/*
 * Wires BarginActivity to its layout. It stores thirty-one views in the activity's fields and
 * routes clicks on seven of them (btn_all_kan, btn_gray, btn_color, tv_kan_title3, tv_kan_title4,
 * btn_close_share, btn_bargain_share) to the activity's single onViewClicked, which receives the
 * clicked View. The clickable views are also kept in this object's own fields so unbind can detach
 * their listeners. Construction must finish before unbind, whose calls on those fields assume
 * every one was set.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quaviren.dldp.R;
import com.quaviren.dldp.binner.BannerView;
import com.quaviren.dldp.utils.view.MyProgressBar;
import com.quaviren.dldp.xrecyclerview.MyRecyclerView;

public class BarginActivity_ViewBinding implements Unbinder {
    private BarginActivity target;

    /**
     * These hold the clickable views only so that unbind can remove their listeners. Each is the
     * same object as the matching target field, kept here because unbind nulls target's fields
     * first.
     */
    private View viewBtnAllKan;
    private View viewTvKanTitle3;
    private View viewTvKanTitle4;
    private View viewBtnColor;
    private View viewBtnGray;
    private View viewBtnCloseShare;
    private View viewBtnBargainShare;

    public BarginActivity_ViewBinding(BarginActivity target) {
        // Searches the window's decor view, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public BarginActivity_ViewBinding(final BarginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException with this description if the id is absent;
        // the text names both the field and the click method it was needed for.
        view = Utils.findRequiredView(source, R.id.btn_all_kan, "field 'btnAllKan' and method 'onViewClicked'");
        // castView checks that the found view is a TextView and throws otherwise; the same view
        // object then gets the listener.
        target.btnAllKan = Utils.castView(view, R.id.btn_all_kan, "field 'btnAllKan'", TextView.class);
        viewBtnAllKan = view;
        // DebouncingOnClickListener ignores further clicks, on this or any other debouncing
        // listener, until the main thread runs the re-enable it posts, so a quick double tap calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on, so onViewClicked must branch on its id to know
                // which of the seven was pressed.
                target.onViewClicked(p0);
            }
        });
        target.ll_countdown = Utils.findRequiredViewAsType(source, R.id.ll_countdown, "field 'll_countdown'", LinearLayout.class);
        target.webviewTitleText = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webviewTitleText'", TextView.class);
        // BannerView and, below, MyProgressBar, WebView and MyRecyclerView are checked by class
        // just like the TextViews; a layout with another class at these ids fails here.
        target.bvBarginPic = Utils.findRequiredViewAsType(source, R.id.bv_bargin_pic, "field 'bvBarginPic'", BannerView.class);
        target.llBackColor = Utils.findRequiredViewAsType(source, R.id.ll_back_color, "field 'llBackColor'", LinearLayout.class);
        target.tvBarginHour = Utils.findRequiredViewAsType(source, R.id.tv_bargin_hour, "field 'tvBarginHour'", TextView.class);
        target.tvBarginMinute = Utils.findRequiredViewAsType(source, R.id.tv_bargin_minute, "field 'tvBarginMinute'", TextView.class);
        target.tvBarginSecond = Utils.findRequiredViewAsType(source, R.id.tv_bargin_second, "field 'tvBarginSecond'", TextView.class);
        target.tvBarginDay = Utils.findRequiredViewAsType(source, R.id.tv_bargin_day, "field 'tvBarginDay'", TextView.class);
        target.tvSurplus = Utils.findRequiredViewAsType(source, R.id.tv_surplus, "field 'tvSurplus'", TextView.class);
        target.tvIsSelf = Utils.findRequiredViewAsType(source, R.id.tv_is_self, "field 'tvIsSelf'", TextView.class);
        target.tvBargainProName = Utils.findRequiredViewAsType(source, R.id.tv_bargain_pro_name, "field 'tvBargainProName'", TextView.class);
        target.tvPirceBaseline = Utils.findRequiredViewAsType(source, R.id.tv_pirce_baseline, "field 'tvPirceBaseline'", TextView.class);
        target.tvPirceOriginal = Utils.findRequiredViewAsType(source, R.id.tv_pirce_original, "field 'tvPirceOriginal'", TextView.class);
        target.tvNowPirce = Utils.findRequiredViewAsType(source, R.id.tv_now_pirce, "field 'tvNowPirce'", TextView.class);
        target.pbPrice = Utils.findRequiredViewAsType(source, R.id.pb_price, "field 'pbPrice'", MyProgressBar.class);
        target.tvBargainWfsm = Utils.findRequiredViewAsType(source, R.id.tv_bargain_wfsm, "field 'tvBargainWfsm'", TextView.class);
        target.wvBargainDetail = Utils.findRequiredViewAsType(source, R.id.wv_bargain_detail, "field 'wvBargainDetail'", WebView.class);
        target.rvTuanIcon = Utils.findRequiredViewAsType(source, R.id.rv_tuan_icon, "field 'rvTuanIcon'", MyRecyclerView.class);
        // btnGray and btnColor get separate listeners but the same handler, and the activity tells
        // them apart by the view's id.
        view = Utils.findRequiredView(source, R.id.btn_gray, "field 'btnGray' and method 'onViewClicked'");
        target.btnGray = Utils.castView(view, R.id.btn_gray, "field 'btnGray'", TextView.class);
        viewBtnGray = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_color, "field 'btnColor' and method 'onViewClicked'");
        target.btnColor = Utils.castView(view, R.id.btn_color, "field 'btnColor'", TextView.class);
        viewBtnColor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_kan_title1 and tv_kan_title2 are only stored, while title3 and title4 below are also
        // clickable.
        target.tvKanNum = Utils.findRequiredViewAsType(source, R.id.tv_kan_num, "field 'tvKanNum'", TextView.class);
        target.tvKanTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_kan_title1, "field 'tvKanTitle1'", TextView.class);
        target.tvKanTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_kan_title2, "field 'tvKanTitle2'", TextView.class);
        // tvKanTitle3 is found by the plain lookup and cast separately because it serves both as a
        // field and as a listener target.
        view = Utils.findRequiredView(source, R.id.tv_kan_title3, "field 'tvKanTitle3' and method 'onViewClicked'");
        target.tvKanTitle3 = Utils.castView(view, R.id.tv_kan_title3, "field 'tvKanTitle3'", TextView.class);
        viewTvKanTitle3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_kan_title4, "field 'tvKanTitle4' and method 'onViewClicked'");
        target.tvKanTitle4 = Utils.castView(view, R.id.tv_kan_title4, "field 'tvKanTitle4'", TextView.class);
        viewTvKanTitle4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rl_kan_team, tv_self_kan_num and tv_empty are only stored, with no listener.
        target.rlKanTeam = Utils.findRequiredViewAsType(source, R.id.rl_kan_team, "field 'rlKanTeam'", RelativeLayout.class);
        target.tvSelfKanNum = Utils.findRequiredViewAsType(source, R.id.tv_self_kan_num, "field 'tvSelfKanNum'", TextView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_close_share, "field 'btnCloseShare' and method 'onViewClicked'");
        // btn_close_share is cast to RelativeLayout, not TextView, so the layout must use that
        // class at this id.
        target.btnCloseShare = Utils.castView(view, R.id.btn_close_share, "field 'btnCloseShare'", RelativeLayout.class);
        viewBtnCloseShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_bargain_share, "field 'btnBargainShare' and method 'onViewClicked'");
        target.btnBargainShare = Utils.castView(view, R.id.btn_bargain_share, "field 'btnBargainShare'", TextView.class);
        viewBtnBargainShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BarginActivity target = this.target;
        // Clearing this.target before the fields makes a second unbind throw rather than run on an
        // already cleared activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases every field set in the constructor, the clickable ones included.
        target.btnAllKan = null;
        target.ll_countdown = null;
        target.webviewTitleText = null;
        target.bvBarginPic = null;
        target.llBackColor = null;
        target.tvBarginHour = null;
        target.tvBarginMinute = null;
        target.tvBarginSecond = null;
        target.tvBarginDay = null;
        target.tvSurplus = null;
        target.tvIsSelf = null;
        target.tvBargainProName = null;
        target.tvPirceBaseline = null;
        target.tvPirceOriginal = null;
        target.tvNowPirce = null;
        target.pbPrice = null;
        target.tvBargainWfsm = null;
        target.wvBargainDetail = null;
        target.rvTuanIcon = null;
        target.btnGray = null;
        target.btnColor = null;
        target.tvKanNum = null;
        target.tvKanTitle1 = null;
        target.tvKanTitle2 = null;
        target.tvKanTitle3 = null;
        target.tvKanTitle4 = null;
        target.rlKanTeam = null;
        target.tvSelfKanNum = null;
        target.tvEmpty = null;
        target.btnCloseShare = null;
        target.btnBargainShare = null;

        // Each listener is removed before its reference is dropped, so a view that lives on no
        // longer calls into the released activity. These calls need the constructor to have
        // completed, or a null field would throw NullPointerException.
        viewBtnAllKan.setOnClickListener(null);
        viewBtnAllKan = null;
        viewTvKanTitle3.setOnClickListener(null);
        viewTvKanTitle3 = null;
        viewTvKanTitle4.setOnClickListener(null);
        viewTvKanTitle4 = null;
        viewBtnColor.setOnClickListener(null);
        viewBtnColor = null;
        viewBtnGray.setOnClickListener(null);
        viewBtnGray = null;
        viewBtnCloseShare.setOnClickListener(null);
        viewBtnCloseShare = null;
        viewBtnBargainShare.setOnClickListener(null);
        viewBtnBargainShare = null;
    }
}
