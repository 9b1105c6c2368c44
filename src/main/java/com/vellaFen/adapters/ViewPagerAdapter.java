/*
 * Supplies a ViewPager with pages taken from a caller-owned list of fragments, where the page
 * index equals the list index. Restoring saved pager state is wrapped so that a failure is logged
 * instead of thrown.
 */
package com.vellaFen.adapters;

import android.os.Parcelable;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class ViewPagerAdapter extends FragmentStatePagerAdapter {
    private ArrayList<Fragment> mFragmentArrayList;

    public ViewPagerAdapter(@NonNull FragmentManager fm, ArrayList<Fragment> mFragmentArrayList) {
        super(fm);
        this.mFragmentArrayList = mFragmentArrayList;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        // Any exception from the superclass restore is caught and logged under the tag "TAG", so
        // the caller never sees it.
        try {
            super.restoreState(state, loader);
        } catch (Exception e) {
            Log.e("TAG", "Error Restore State of Fragment : " + e.getMessage(), e);
        }
    }

    @Override
    public int getCount() {
        return mFragmentArrayList.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The pager asks only for positions from 0 to getCount() - 1, which match list indices.
        return mFragmentArrayList.get(position);
    }
}
