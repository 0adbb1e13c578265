package com.alveren.scm.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages of fixed fragments with one title each, for SlidingTabLayout. Fragment i has title i.
 */
public class MyPagerAdapter extends FragmentPagerAdapter {

    private final ArrayList<Fragment> fragments;
    private final ArrayList<String> titles;

    /**
     * Uses the one-argument super constructor on purpose: it keeps BEHAVIOR_SET_USER_VISIBLE_HINT,
     * and BidStatusFragment and TenderStatusFragment load their page only from
     * setUserVisibleHint(true), that is, when the page is shown.
     */
    @SuppressWarnings("deprecation")
    public MyPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, ArrayList<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
