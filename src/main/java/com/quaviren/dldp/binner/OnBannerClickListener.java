package com.quaviren.dldp.binner;

/**
 * Tap on a BannerView page; position is the pager's current item.
 */
public interface OnBannerClickListener {
    void onItemClick(int position);
}
