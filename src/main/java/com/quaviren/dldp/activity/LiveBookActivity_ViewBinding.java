/*
 * Connects the fields and click handling of LiveBookActivity to the views of its layout, and later
 * undoes that link. The constructor looks up each required view by id under a root view and stores
 * it in the matching field of the activity. Four of those views also get click listeners, and all
 * four forward to the same onViewClicked. The binding keeps the activity and those four views so
 * that unbind can null every field and detach every listener. unbind may run only once after
 * construction.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quaviren.dldp.R;
import com.quaviren.dldp.utils.CircularImage;

public class LiveBookActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled in. unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private LiveBookActivity target;

  /**
   * These four click sources are kept here as well as in the activity's fields because unbind
   * nulls the activity's fields first and still needs these views to remove their listeners.
   */
  private View btnBookBackView;
  private View btnBookView;
  private View btnBookShareView;
  private View btnBookAnchorSubscribeView;

  /**
   * The window's decor view is the search root, so every id in the whole window can be found. The
   * content view must already be set, or the required lookups fail.
   */
  public LiveBookActivity_ViewBinding(LiveBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveBookActivity_ViewBinding(final LiveBookActivity target, View source) {
    this.target = target;

    // A required lookup fails with an error when the id is not found or the view is not of the
    // requested type. The quoted text names the field in that error.
    target.ivBookLiveCover = Utils.findRequiredViewAsType(source, R.id.iv_book_live_cover, "field 'ivBookLiveCover'", ImageView.class);
    target.view_book_live_cover_bg = Utils.findRequiredView(source, R.id.view_book_live_cover_bg, "field 'view_book_live_cover_bg'");
    View view;
    // Here the view is found once and then cast, so one view object serves both as the activity's
    // field and as the click source remembered below.
    view = Utils.findRequiredView(source, R.id.btn_book_back, "field 'btnBookBack' and method 'onViewClicked'");
    target.btnBookBack = Utils.castView(view, R.id.btn_book_back, "field 'btnBookBack'", ImageView.class);
    btnBookBackView = view;
    // The debouncing listener ignores a click that follows too soon after an earlier one, so a
    // quick double tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call this one method, so onViewClicked must tell them apart by
        // the id of p0.
        target.onViewClicked(p0);
      }
    });
    target.tvBookLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_book_live_title, "field 'tvBookLiveTitle'", TextView.class);
    target.tvBookLiveIntro = Utils.findRequiredViewAsType(source, R.id.tv_book_live_intro, "field 'tvBookLiveIntro'", TextView.class);
    target.tvBookCountdownDay = Utils.findRequiredViewAsType(source, R.id.tv_book_countdown_day, "field 'tvBookCountdownDay'", TextView.class);
    target.tvBookCountdownHour = Utils.findRequiredViewAsType(source, R.id.tv_book_countdown_hour, "field 'tvBookCountdownHour'", TextView.class);
    target.tvBookCountdownMinute = Utils.findRequiredViewAsType(source, R.id.tv_book_countdown_minute, "field 'tvBookCountdownMinute'", TextView.class);
    target.tvBookCountdownSecond = Utils.findRequiredViewAsType(source, R.id.tv_book_countdown_second, "field 'tvBookCountdownSecond'", TextView.class);
    target.llBookCountdown = Utils.findRequiredViewAsType(source, R.id.ll_book_countdown, "field 'llBookCountdown'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_book, "field 'btnBook' and method 'onViewClicked'");
    target.btnBook = Utils.castView(view, R.id.btn_book, "field 'btnBook'", TextView.class);
    btnBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_book_share, "field 'btnBookShare' and method 'onViewClicked'");
    target.btnBookShare = Utils.castView(view, R.id.btn_book_share, "field 'btnBookShare'", LinearLayout.class);
    btnBookShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBookAnchorAvator = Utils.findRequiredViewAsType(source, R.id.iv_book_anchor_avator, "field 'ivBookAnchorAvator'", CircularImage.class);
    target.tvBookAnchorName = Utils.findRequiredViewAsType(source, R.id.tv_book_anchor_name, "field 'tvBookAnchorName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_book_anchor_subscribe, "field 'btnBookAnchorSubscribe' and method 'onViewClicked'");
    target.btnBookAnchorSubscribe = Utils.castView(view, R.id.btn_book_anchor_subscribe, "field 'btnBookAnchorSubscribe'", TextView.class);
    btnBookAnchorSubscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBookAnchorIntro = Utils.findRequiredViewAsType(source, R.id.tv_book_anchor_intro, "field 'tvBookAnchorIntro'", TextView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    // The field name and the layout id differ here, and the id string is the one that must exist
    // in the layout.
    target.rvBookLivePro = Utils.findRequiredViewAsType(source, R.id.rv_live_book_list, "field 'rvBookLivePro'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The field is copied and then nulled before any other work, so a repeated call finds null and
    // throws instead of clearing twice.
    LiveBookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBookLiveCover = null;
    target.view_book_live_cover_bg = null;
    target.btnBookBack = null;
    target.tvBookLiveTitle = null;
    target.tvBookLiveIntro = null;
    target.tvBookCountdownDay = null;
    target.tvBookCountdownHour = null;
    target.tvBookCountdownMinute = null;
    target.tvBookCountdownSecond = null;
    target.llBookCountdown = null;
    target.btnBook = null;
    target.btnBookShare = null;
    target.ivBookAnchorAvator = null;
    target.tvBookAnchorName = null;
    target.btnBookAnchorSubscribe = null;
    target.tvBookAnchorIntro = null;
    target.smartRefresh = null;
    target.rvBookLivePro = null;

    // Each listener is an anonymous class that holds the activity. Removing the listeners means
    // the views no longer reach the activity after unbind.
    btnBookBackView.setOnClickListener(null);
    btnBookBackView = null;
    btnBookView.setOnClickListener(null);
    btnBookView = null;
    btnBookShareView.setOnClickListener(null);
    btnBookShareView = null;
    btnBookAnchorSubscribeView.setOnClickListener(null);
    btnBookAnchorSubscribeView = null;
  }
}
