/*
 * Adds nothing to ViewPagerAdapter: the fragment manager and fragment list pass straight through,
 * so all paging behaviour is the parent's.
 */
package com.vellaFen.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

/** The intro screen's name for ViewPagerAdapter: a pager over the caller's list of fragments. */
public class DashboardBannersViewPagerAdapter extends ViewPagerAdapter {
    public DashboardBannersViewPagerAdapter(@NonNull FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm, fragments);
    }
}
