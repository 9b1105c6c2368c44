/*
 * Builds the pages of a fragment pager from one LabTestDetailResultInfo kept for the adapter's
 * lifetime. getCount reports the pageCount given at construction, and the pager then calls getItem
 * and getPageTitle for each position below that count. getItem creates a fresh fragment on each
 * call, and FragmentStatePagerAdapter decides when to call it, so every page must be rebuildable
 * from the stored info.
 */
package com.vellaFen.labs.adapters;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.vellaFen.R;
import com.vellaFen.labs.fragments.TestIncludedFragment;
import com.vellaFen.labs.fragments.TestOverViewFragment;
import com.vellaFen.labs.models.LabTestDetailResultInfo;

/**
 * Pages are the overview and the included tests. pageCount is how many pages show: 1 shows only the
 * overview and 2 shows both, because titles exist only for positions 0 and 1.
 */
public class TestDetailsPagerAdapter extends FragmentStatePagerAdapter {

    private Context mContext;
    private LabTestDetailResultInfo labTestDetailResultInfo;
    /**
     * The pager asks for positions 0 to pageCount minus 1 only, so this value alone limits which
     * branches below run.
     */
    private int pageCount;

    public TestDetailsPagerAdapter(Context mContext, FragmentManager fragmentManager, LabTestDetailResultInfo labTestDetailResultInfo, int pageCount) {
        super(fragmentManager);
        this.mContext = mContext;
        this.pageCount = pageCount;
        this.labTestDetailResultInfo = labTestDetailResultInfo;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0: {
                return mContext.getString(R.string.overview);
            }
            case 1: {
                return mContext.getString(R.string.tests_included);
            }
        }
        // Any position other than 0 or 1 gets a null title.
        return null;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Position 0 receives the whole result info, while every other position receives only
        // getLabtest(), so a pageCount of 3 would give a second included-tests page.
        if (position == 0) {
            return new TestOverViewFragment(labTestDetailResultInfo);
        } else {
            return new TestIncludedFragment(labTestDetailResultInfo.getLabtest());
        }
    }

    @Override
    public int getCount() {
        // Returns the constructor value unchanged; the adapter never checks it against the data.
        return pageCount;
    }
}
