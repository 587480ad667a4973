/*
 * Subclasses the support ViewPager without adding behaviour; both constructors pass straight
 * through, and the two-argument one is what layout inflation calls.
 */
package com.evvelia.android.library.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 可在布局中使用的 ViewPager
 */
public class MyViewPager extends ViewPager {

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
