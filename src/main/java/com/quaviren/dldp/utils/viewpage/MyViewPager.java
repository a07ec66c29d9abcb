/*
 * Plain ViewPager subclass with only the XML-inflation constructor, adding no behaviour of its
 * own.
 */
package com.quaviren.dldp.utils.viewpage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The app's ViewPager.
 */
public class MyViewPager extends ViewPager {

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
