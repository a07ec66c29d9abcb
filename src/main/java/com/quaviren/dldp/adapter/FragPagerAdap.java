package com.quaviren.dldp.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * The main screen's pages. setPages swaps in a rebuilt list of new fragments, so every page is
 * dropped and built again from it.
 */
public class FragPagerAdap extends FragmentStatePagerAdapter {

    private List<Fragment> pages;

    public FragPagerAdap(FragmentManager fm, List<Fragment> pages) {
        super(fm);
        this.pages = pages;
    }

    public void setPages(List<Fragment> pages) {
        this.pages = pages;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return pages.size();
    }
}
