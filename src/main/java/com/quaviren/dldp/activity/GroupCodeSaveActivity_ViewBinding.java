/*
 * Copies views from the activity's layout into the target's fields and routes the back, save and
 * share buttons to one handler, undoing both in unbind. Each lookup goes through ButterKnife's
 * Utils, which throws if an id is missing under the source view or the view has the wrong type, so
 * the layout must contain all eight ids. All three buttons call the same onViewClicked(View), so
 * the activity tells them apart by the view it receives. unbind may run only once per binding.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.quaviren.dldp.utils.CircularImage;

public class GroupCodeSaveActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; unbind uses this to detect a second call.
     */
    private GroupCodeSaveActivity target;

    /**
     * Kept only so unbind can detach the listeners set on these buttons.
     */
    private View btnBarBackView;
    private View btnSavePicView;
    private View btnSharePicView;

    public GroupCodeSaveActivity_ViewBinding(GroupCodeSaveActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public GroupCodeSaveActivity_ViewBinding(final GroupCodeSaveActivity target, View source) {
        this.target = target;

        View view;
        target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
        target.ivGroupLogo = Utils.findRequiredViewAsType(source, R.id.iv_group_logo, "field 'ivGroupLogo'", CircularImage.class);
        target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
        target.ivGroupQrcode = Utils.findRequiredViewAsType(source, R.id.iv_group_qrcode, "field 'ivGroupQrcode'", ImageView.class);
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_bar_back, "method 'onViewClicked'");
        btnBarBackView = view;
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // been dispatched.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save_pic, "method 'onViewClicked'");
        btnSavePicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_share_pic, "method 'onViewClicked'");
        btnSharePicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GroupCodeSaveActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so a later unbind fails fast instead of nulling the fields a second time.
        this.target = null;

        target.tvBarTitle = null;
        target.ivGroupLogo = null;
        target.tvGroupName = null;
        target.ivGroupQrcode = null;
        target.ivPic = null;

        btnBarBackView.setOnClickListener(null);
        btnBarBackView = null;
        btnSavePicView.setOnClickListener(null);
        btnSavePicView = null;
        btnSharePicView.setOnClickListener(null);
        btnSharePicView = null;
    }
}
