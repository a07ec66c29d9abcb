/*
 * Binds the publish-post screen's views into fields of PublishZcPostActivity and routes clicks on
 * six of them to the activity's single onViewClicked handler. The constructor looks up each view
 * by id in the source hierarchy and casts it to the field's declared type. For each clickable view
 * it also keeps a private reference, so that unbind can later detach the listener it set. unbind
 * may be called only once; it nulls the target's fields and listeners so the activity's views are
 * no longer held after teardown.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.FlowLayout;

public class PublishZcPostActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null and uses that null as its
   * already-unbound marker.
   */
  private PublishZcPostActivity target;

  /**
   * Held only so unbind can remove the click listener set on the tag row; the five View fields
   * below follow the same pattern for their own views.
   */
  private View clTagViewRef;

  private View clTalkViewRef;

  private View clGoodsViewRef;

  private View tvSelCancelViewRef;

  private View btnPublishViewRef;

  private View linearViewRef;

  /**
   * Binds against the window's decor view, so any id inside the activity's content can be found;
   * the content view must already be set when this runs.
   */
  public PublishZcPostActivity_ViewBinding(PublishZcPostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PublishZcPostActivity_ViewBinding(final PublishZcPostActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted description is used only in that error message.
    target.rcvImg = Utils.findRequiredViewAsType(source, R.id.rcv_sel_img, "field 'rcvImg'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'tvTitle'", TextView.class);
    // A clickable view is fetched first as a plain View, so the same object can be cast into the
    // field, stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.cl_publish_tag, "field 'clTag' and method 'onViewClicked'");
    target.clTag = Utils.castView(view, R.id.cl_publish_tag, "field 'clTag'", ConstraintLayout.class);
    clTagViewRef = view;
    // The debouncing listener drops a click that arrives too soon after an earlier one, so a quick
    // double tap reaches onViewClicked once; since six views share that handler, it must switch on
    // the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_publish_talk, "field 'clTalk' and method 'onViewClicked'");
    target.clTalk = Utils.castView(view, R.id.cl_publish_talk, "field 'clTalk'", ConstraintLayout.class);
    clTalkViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_publish_goods, "field 'clGoods' and method 'onViewClicked'");
    target.clGoods = Utils.castView(view, R.id.cl_publish_goods, "field 'clGoods'", ConstraintLayout.class);
    clGoodsViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layTag = Utils.findRequiredViewAsType(source, R.id.lay_publish_tag, "field 'layTag'", ConstraintLayout.class);
    target.rcvTag = Utils.findRequiredViewAsType(source, R.id.rcv_talk_title, "field 'rcvTag'", RecyclerView.class);
    target.etKeyword = Utils.findRequiredViewAsType(source, R.id.et_search_key, "field 'etKeyword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_tag_sel_cancel, "field 'tvSelCancel' and method 'onViewClicked'");
    target.tvSelCancel = Utils.castView(view, R.id.tv_tag_sel_cancel, "field 'tvSelCancel'", TextView.class);
    tvSelCancelViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTagTitle = Utils.findRequiredViewAsType(source, R.id.tv_publish_tag, "field 'tvTagTitle'", TextView.class);
    target.tvTagTalk = Utils.findRequiredViewAsType(source, R.id.tv_publish_talk, "field 'tvTagTalk'", TextView.class);
    target.rcvTalkSel = Utils.findRequiredViewAsType(source, R.id.rcv_talk_selected, "field 'rcvTalkSel'", RecyclerView.class);
    target.rcvTitleSel = Utils.findRequiredViewAsType(source, R.id.rcv_title_selected, "field 'rcvTitleSel'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.fl_talk_list = Utils.findRequiredViewAsType(source, R.id.fl_talk_list, "field 'fl_talk_list'", FlowLayout.class);
    target.fl_title_list = Utils.findRequiredViewAsType(source, R.id.fl_title_list, "field 'fl_title_list'", FlowLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.et_publish_title = Utils.findRequiredViewAsType(source, R.id.et_publish_title, "field 'et_publish_title'", EditText.class);
    // The publish button goes through the same shared handler as the rows above, so its action is
    // chosen inside onViewClicked by id.
    view = Utils.findRequiredView(source, R.id.btn_publish, "field 'btn_publish' and method 'onViewClicked'");
    target.btn_publish = Utils.castView(view, R.id.btn_publish, "field 'btn_publish'", Button.class);
    btnPublishViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_publish_content = Utils.findRequiredViewAsType(source, R.id.et_publish_content, "field 'et_publish_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.linear_, "field 'linear_' and method 'onViewClicked'");
    target.linear_ = Utils.castView(view, R.id.linear_, "field 'linear_'", LinearLayout.class);
    linearViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.talk_ = Utils.findRequiredViewAsType(source, R.id.talk_, "field 'talk_'", TextView.class);
  }

  @Override
  public void unbind() {
    PublishZcPostActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call has already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be collected even if the activity object outlives
    // its layout.
    target.rcvImg = null;
    target.tvTitle = null;
    target.clTag = null;
    target.clTalk = null;
    target.clGoods = null;
    target.layTag = null;
    target.rcvTag = null;
    target.etKeyword = null;
    target.tvSelCancel = null;
    target.tvTagTitle = null;
    target.tvTagTalk = null;
    target.rcvTalkSel = null;
    target.rcvTitleSel = null;
    target.smartrefreshlayout = null;
    target.fl_talk_list = null;
    target.fl_title_list = null;
    target.rcv = null;
    target.et_publish_title = null;
    target.btn_publish = null;
    target.et_publish_content = null;
    target.linear_ = null;
    target.talk_ = null;

    // Removing each listener drops the anonymous class's hold on target, so a view that lives on
    // cannot keep the activity alive.
    clTagViewRef.setOnClickListener(null);
    clTagViewRef = null;
    clTalkViewRef.setOnClickListener(null);
    clTalkViewRef = null;
    clGoodsViewRef.setOnClickListener(null);
    clGoodsViewRef = null;
    tvSelCancelViewRef.setOnClickListener(null);
    tvSelCancelViewRef = null;
    btnPublishViewRef.setOnClickListener(null);
    btnPublishViewRef = null;
    linearViewRef.setOnClickListener(null);
    linearViewRef = null;
  }
}
