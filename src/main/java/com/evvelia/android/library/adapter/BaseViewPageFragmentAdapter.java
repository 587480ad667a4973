/*
 * Backs a ViewPager with a list of fragments that subclasses fill during construction: the
 * constructor calls addFragment with the bundle, then addListFragment, and getItem and getCount
 * read listFragments directly.
 */
package com.evvelia.android.library.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager 的 Fragment 适配器：页面由子类在 addFragment 和 addListFragment 中加入 listFragments。
 */
public abstract class BaseViewPageFragmentAdapter extends FragmentPagerAdapter {

    protected List<Fragment> listFragments = new ArrayList<Fragment>();

    public BaseViewPageFragmentAdapter(FragmentManager fm, Bundle bundle) {
        super(fm);
        // Both hooks run before any subclass field initializers have run, so they should only
        // touch listFragments, which this class has already created.
        addFragment(bundle);
        addListFragment();
    }

    protected abstract void addFragment(Bundle bundle);

    protected abstract void addListFragment();

    @Override
    public Fragment getItem(int position) {
        return listFragments.get(position);
    }

    @Override
    public int getCount() {
        return listFragments.size();
    }
}
