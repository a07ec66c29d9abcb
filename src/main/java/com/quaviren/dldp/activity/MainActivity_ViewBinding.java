/*
 * Connects the views of MainActivity's layout to its fields and sends clicks on six of those views
 * to one handler. The two-argument constructor finds each view by id under a root view, stores it
 * in the activity's field, and gives each clickable view a debouncing listener that calls
 * target.onViewClicked. The binding keeps its own references to the activity and to the six
 * clickable views, because unbind first nulls the activity's fields and then uses these references
 * to remove the listeners. Construct it after the layout exists, and call unbind no more than
 * once.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

/**
 * Binds MainActivity's view fields and routes the five bottom tab clicks and the tourist login tap to onViewClicked.
 * Listener views are kept so unbind can detach them.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It stays set until unbind, which clears it, so null here means the
   * bindings are already gone.
   */
  private MainActivity target;

  /**
   * This is the same view as target.tvTouristLogin, kept here so unbind can remove its listener
   * after it has nulled the activity's field.
   */
  private View tvTouristLoginView;

  /**
   * One field per bottom tab, 01 through 05, each with the same role as tvTouristLoginView.
   */
  private View llBottom01View;

  private View llBottom02View;

  private View llBottom03View;

  private View llBottom04View;

  private View llBottom05View;

  public MainActivity_ViewBinding(MainActivity target) {
    // Looks views up in the activity's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root view that every id is searched under. target is final because the anonymous
   * listeners capture it.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup, so each one is copied into its own field before the next
    // lookup overwrites it.
    View view;
    // Required lookups throw if the id is missing or the view has a different type.
    target.viewpagerMain = Utils.findRequiredViewAsType(source, R.id.viewpager_main, "field 'viewpagerMain'", ViewPager.class);
    // Clickable views are found and cast in two steps so the plain View can also be stored and
    // given a listener. The text names both the field and the handler, so it can report which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.tv_tab_tourist_login, "field 'tvTouristLogin' and method 'onViewClicked'");
    target.tvTouristLogin = Utils.castView(view, R.id.tv_tab_tourist_login, "field 'tvTouristLogin'", TextView.class);
    tvTouristLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was clicked. All six listeners call the same method, so
        // onViewClicked has to tell the views apart from the view it receives.
        target.onViewClicked(p0);
      }
    });
    // ll_tab and the icon and label views of each tab are bound but get no listener.
    target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", LinearLayout.class);
    target.ivBottom01 = Utils.findRequiredViewAsType(source, R.id.iv_bottom_01, "field 'ivBottom01'", ImageView.class);
    target.tvBottom01 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_01, "field 'tvBottom01'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bottom_01, "field 'llBottom01' and method 'onViewClicked'");
    target.llBottom01 = Utils.castView(view, R.id.ll_bottom_01, "field 'llBottom01'", LinearLayout.class);
    llBottom01View = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBottom02 = Utils.findRequiredViewAsType(source, R.id.iv_bottom_02, "field 'ivBottom02'", ImageView.class);
    target.tvBottom02 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_02, "field 'tvBottom02'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bottom_02, "field 'llBottom02' and method 'onViewClicked'");
    target.llBottom02 = Utils.castView(view, R.id.ll_bottom_02, "field 'llBottom02'", LinearLayout.class);
    llBottom02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBottom03 = Utils.findRequiredViewAsType(source, R.id.iv_bottom_03, "field 'ivBottom03'", ImageView.class);
    target.tvBottom03 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_03, "field 'tvBottom03'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bottom_03, "field 'llBottom03' and method 'onViewClicked'");
    target.llBottom03 = Utils.castView(view, R.id.ll_bottom_03, "field 'llBottom03'", LinearLayout.class);
    llBottom03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBottom04 = Utils.findRequiredViewAsType(source, R.id.iv_bottom_04, "field 'ivBottom04'", ImageView.class);
    target.tvBottom04 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_04, "field 'tvBottom04'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bottom_04, "field 'llBottom04' and method 'onViewClicked'");
    target.llBottom04 = Utils.castView(view, R.id.ll_bottom_04, "field 'llBottom04'", LinearLayout.class);
    llBottom04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBottom05 = Utils.findRequiredViewAsType(source, R.id.iv_bottom_05, "field 'ivBottom05'", ImageView.class);
    target.tvBottom05 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_05, "field 'tvBottom05'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bottom_05, "field 'llBottom05' and method 'onViewClicked'");
    target.llBottom05 = Utils.castView(view, R.id.ll_bottom_05, "field 'llBottom05'", LinearLayout.class);
    llBottom05View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two are bound as plain View with no cast, so any view type with these ids is accepted.
    target.cl_share_leader = Utils.findRequiredView(source, R.id.cl_share_leader, "field 'cl_share_leader'");
    target.bottom_share_leader = Utils.findRequiredView(source, R.id.bottom_share_leader, "field 'bottom_share_leader'");
  }

  /**
   * Undoes the constructor: clears the activity reference, nulls each field the constructor set on
   * the activity, then detaches the six listeners.
   */
  @Override
  public void unbind() {
    // The local copy lets the method keep using the activity after the field has been cleared.
    MainActivity target = this.target;
    // unbind may be called only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a failure partway through still blocks a second unbind.
    this.target = null;

    // After this point, activity code that reads these fields gets null, not the views.
    target.viewpagerMain = null;
    target.tvTouristLogin = null;
    target.ll_tab = null;
    target.ivBottom01 = null;
    target.tvBottom01 = null;
    target.llBottom01 = null;
    target.ivBottom02 = null;
    target.tvBottom02 = null;
    target.llBottom02 = null;
    target.ivBottom03 = null;
    target.tvBottom03 = null;
    target.llBottom03 = null;
    target.ivBottom04 = null;
    target.tvBottom04 = null;
    target.llBottom04 = null;
    target.ivBottom05 = null;
    target.tvBottom05 = null;
    target.llBottom05 = null;
    target.cl_share_leader = null;
    target.bottom_share_leader = null;

    // Removing the listeners drops their reference to the activity held through target.
    tvTouristLoginView.setOnClickListener(null);
    tvTouristLoginView = null;
    // Each tab view gets the same two steps as the tourist view: its listener is removed, then its
    // reference is dropped.
    llBottom01View.setOnClickListener(null);
    llBottom01View = null;
    llBottom02View.setOnClickListener(null);
    llBottom02View = null;
    llBottom03View.setOnClickListener(null);
    llBottom03View = null;
    llBottom04View.setOnClickListener(null);
    llBottom04View = null;
    llBottom05View.setOnClickListener(null);
    llBottom05View = null;
  }
}
