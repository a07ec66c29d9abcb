package com.quaviren.dldp.adapter;

import android.content.Context;

import com.quaviren.dldp.entity.society.TitleTagBean;

import java.util.List;

/**
 * All community tags (the unfolded list); the same cells as TagTabAdapter.
 */
public class TagAllAdapter extends TagTabAdapter {

    public interface onTagItemClicked extends onTabItemClicked {
    }

    public TagAllAdapter(Context context, List<TitleTagBean.ListBean> list) {
        super(context, list);
    }

    public void setOnTabItemClicked(onTagItemClicked onTagItemClicked) {
        super.setOnTabItemClicked(onTagItemClicked);
    }
}
