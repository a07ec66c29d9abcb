/*
 * Binds each category tab to a text view showing the category name on a rounded background tinted
 * with the app's main colour, and drops any exception raised during a bind.
 */
package com.quaviren.dldp.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.classify.ClassifyVo02;
import com.quaviren.dldp.utils.DrawableTintUtil;

import java.util.List;

public class ClassifyTabAdapter extends BaseQuickAdapter<ClassifyVo02, BaseViewHolder> {
    public ClassifyTabAdapter(int layoutResId, @Nullable List<ClassifyVo02> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifyVo02 item) {
        try{
            // Every tab gets the same tinted background; nothing here marks a selected tab
            // differently from the others.
            TextView tv_nmae=helper.getView(R.id.tv_name);
            tv_nmae.setText(item.getCat_name());
            Drawable drawable=getContext().getDrawable(R.drawable.circle10_gray_bg_yes);
            tv_nmae.setBackground(DrawableTintUtil.tintDrawable(drawable,Constant.getMaincolor()));
        }catch (Exception e){

        }
    }
}
