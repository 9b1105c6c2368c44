/*
 * Inflates the overview layout and, when a detail object was passed to the constructor, renders
 * its description as HTML into one text view through AppUtil.setHtmlStringToTextView. That object
 * is the only state and is read once, in onCreateView.
 */
package com.vellaFen.labs.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.vellaFen.databinding.FragmentTestOverviewBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.labs.models.LabTestDetailResultInfo;

/** The "Overview" tab of TestDetailsActivity: the test's description (HTML). */
@SuppressLint("ValidFragment")
public class TestOverViewFragment extends Fragment {
    /**
     * Stays null when the no-argument constructor is used.
     */
    private LabTestDetailResultInfo mLabTestDetailResultInfo;

    public TestOverViewFragment() {}

    public TestOverViewFragment(LabTestDetailResultInfo mLabTestDetailResultInfo) {
        this.mLabTestDetailResultInfo = mLabTestDetailResultInfo;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentTestOverviewBinding binding = FragmentTestOverviewBinding.inflate(inflater, container, false);
        // Without detail data the text view keeps its layout default; the HTML helper is never
        // called.
        if (mLabTestDetailResultInfo != null) {
            AppUtil.setHtmlStringToTextView(mLabTestDetailResultInfo.getDescription(), binding.txtOverview);
        }
        return binding.getRoot();
    }
}
