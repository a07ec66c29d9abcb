/*
 * Binds each option of a multi-select input to a check box labelled with the option's value.
 * Options whose name appears in the default list given at construction are pre-checked. Exceptions
 * during a bind are dropped.
 */
package com.quaviren.dldp.adapter;

import android.widget.CheckBox;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.bean.InputModuleBean;

import java.util.List;

//多选
public class DuoxuanAdapter extends BaseQuickAdapter<InputModuleBean.ContentBean.OptionArrBean, BaseViewHolder> {
    /**
     * Default selections, matched against option names rather than the displayed values. While
     * this is null or empty, nothing is pre-checked.
     */
    private List<String> default_value_duox;

    public DuoxuanAdapter(int layoutResId, @Nullable List<InputModuleBean.ContentBean.OptionArrBean> data, List<String> default_value_duox) {
        super(layoutResId, data);
        this.default_value_duox=default_value_duox;
    }

    @Override
    protected void convert(BaseViewHolder helper, InputModuleBean.ContentBean.OptionArrBean item) {
        try {

            CheckBox checkBox=helper.getView(R.id.cb);
            checkBox.setText(item.getValue());
            // An option is checked when any default value equals its name. No box is ever
            // unchecked here.
            if(default_value_duox!=null&&default_value_duox.size()>0){
                // The loop does not stop at the first match; a duplicate default only sets the box
                // checked again.
                for (String value:default_value_duox){
                    if(value.equals(item.getName())){
                        checkBox.setChecked(true);
                    }
                }
            }


        } catch (Exception e) {

        }

    }
}
