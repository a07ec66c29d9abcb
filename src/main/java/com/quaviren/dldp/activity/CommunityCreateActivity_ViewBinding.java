/*
 * Binds CommunityCreateActivity's form: it stores eighteen views in the activity's fields and
 * sends clicks on eight views to the activity's onCusViewClicked. Four of the clickable views
 * (province, city, area and the commit button) are also fields. The other four (iv_back, the open
 * and close date rows, and iv_location) are found only to take a listener. All eight are kept in
 * this object's fields so unbind can detach them after clearing the activity's fields.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quaviren.dldp.R;

public class CommunityCreateActivity_ViewBinding implements Unbinder {
    private CommunityCreateActivity target;

    /**
     * There is one field per clickable view, set in the constructor; unbind calls
     * setOnClickListener(null) on each, so all eight must have been found.
     */
    private View viewIvBack;
    private View viewBtnCommit;
    private View viewClOpenDate;
    private View viewClCloseDate;
    private View viewEtAddressArea;
    private View viewEtAddressCity;
    private View viewEtAddressProvince;
    private View viewIvLocation;

    public CommunityCreateActivity_ViewBinding(CommunityCreateActivity target) {
        // Uses the window's decor view, so the activity's layout must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    public CommunityCreateActivity_ViewBinding(final CommunityCreateActivity target, View source) {
        this.target = target;

        View view;
        // Text inputs are checked as EditText; another widget class at these ids makes the cast
        // fail with IllegalStateException.
        target.et_real_name = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'et_real_name'", EditText.class);
        target.et_phone_no = Utils.findRequiredViewAsType(source, R.id.et_phone_no, "field 'et_phone_no'", EditText.class);
        // The three address fields are TextViews cast from the found view, not EditTexts, and they
        // respond to clicks handled by onCusViewClicked.
        view = Utils.findRequiredView(source, R.id.et_address_province, "field 'et_address_province' and method 'onCusViewClicked'");
        target.et_address_province = Utils.castView(view, R.id.et_address_province, "field 'et_address_province'", TextView.class);
        viewEtAddressProvince = view;
        // Debouncing drops a repeat click until the main thread re-enables clicks, so one tap
        // reaches onCusViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All eight listeners call the same method with the clicked view, which must tell
                // them apart by id.
                target.onCusViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_address_city, "field 'et_address_city' and method 'onCusViewClicked'");
        target.et_address_city = Utils.castView(view, R.id.et_address_city, "field 'et_address_city'", TextView.class);
        viewEtAddressCity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCusViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_address_area, "field 'et_address_area' and method 'onCusViewClicked'");
        target.et_address_area = Utils.castView(view, R.id.et_address_area, "field 'et_address_area'", TextView.class);
        viewEtAddressArea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCusViewClicked(p0);
            }
        });
        target.et_community = Utils.findRequiredViewAsType(source, R.id.et_community, "field 'et_community'", EditText.class);
        target.et_address_ziti = Utils.findRequiredViewAsType(source, R.id.et_address_ziti, "field 'et_address_ziti'", EditText.class);
        target.et_address_ziti_name = Utils.findRequiredViewAsType(source, R.id.et_address_ziti_name, "field 'et_address_ziti_name'", EditText.class);
        target.et_wechat_no = Utils.findRequiredViewAsType(source, R.id.et_wechat_no, "field 'et_wechat_no'", EditText.class);
        // et_open_date and et_close_date are only stored; the clicks for them come from their
        // rows, cl_open_date and cl_close_date, below.
        target.et_open_date = Utils.findRequiredViewAsType(source, R.id.et_open_date, "field 'et_open_date'", TextView.class);
        target.et_close_date = Utils.findRequiredViewAsType(source, R.id.et_close_date, "field 'et_close_date'", TextView.class);
        target.et_job = Utils.findRequiredViewAsType(source, R.id.et_job, "field 'et_job'", EditText.class);
        target.et_user_num = Utils.findRequiredViewAsType(source, R.id.et_user_num, "field 'et_user_num'", EditText.class);
        target.et_commit_info = Utils.findRequiredViewAsType(source, R.id.et_commit_info, "field 'et_commit_info'", EditText.class);
        // cl_title and view_no_edit are bound as plain View, so any view class at those ids is
        // accepted.
        target.cl_title = Utils.findRequiredViewAsType(source, R.id.cl_title, "field 'cl_title'", View.class);
        // btn_commit is stored as a Button and also takes the shared click listener.
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'onCusViewClicked'");
        target.btn_commit = Utils.castView(view, R.id.btn_commit, "field 'btn_commit'", Button.class);
        viewBtnCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCusViewClicked(p0);
            }
        });
        target.view_no_edit = Utils.findRequiredViewAsType(source, R.id.view_no_edit, "field 'view_no_edit'", View.class);
        // rcv_pic is stored as a RecyclerView with no listener.
        target.rcv_pic = Utils.findRequiredViewAsType(source, R.id.rcv_pic, "field 'rcv_pic'", RecyclerView.class);
        // With no field to fill, the description names only the method; a missing id still throws
        // IllegalStateException during construction.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onCusViewClicked'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCusViewClicked(p0);
            }
        });
        // The open date row takes the clicks for et_open_date, which has no listener of its own.
        view = Utils.findRequiredView(source, R.id.cl_open_date, "method 'onCusViewClicked'");
        viewClOpenDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCusViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_close_date, "method 'onCusViewClicked'");
        viewClCloseDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCusViewClicked(p0);
            }
        });
        // Like iv_back and the date rows, iv_location is held in this class only as
        // viewIvLocation.
        view = Utils.findRequiredView(source, R.id.iv_location, "method 'onCusViewClicked'");
        viewIvLocation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCusViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CommunityCreateActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field the constructor set, clickable or not, goes back to null.
        target.et_real_name = null;
        target.et_phone_no = null;
        target.et_address_province = null;
        target.et_address_city = null;
        target.et_address_area = null;
        target.et_community = null;
        target.et_address_ziti = null;
        target.et_address_ziti_name = null;
        target.et_wechat_no = null;
        target.et_open_date = null;
        target.et_close_date = null;
        target.et_job = null;
        target.et_user_num = null;
        target.et_commit_info = null;
        target.cl_title = null;
        target.btn_commit = null;
        target.view_no_edit = null;
        target.rcv_pic = null;

        // Detaching each listener before dropping the view stops a view that outlives this binding
        // from calling into the released activity.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewBtnCommit.setOnClickListener(null);
        viewBtnCommit = null;
        viewClOpenDate.setOnClickListener(null);
        viewClOpenDate = null;
        viewClCloseDate.setOnClickListener(null);
        viewClCloseDate = null;
        viewEtAddressArea.setOnClickListener(null);
        viewEtAddressArea = null;
        viewEtAddressCity.setOnClickListener(null);
        viewEtAddressCity = null;
        viewEtAddressProvince.setOnClickListener(null);
        viewEtAddressProvince = null;
        viewIvLocation.setOnClickListener(null);
        viewIvLocation = null;
    }
}
