/*
 * Shows one onboarding page: the image, title and description of the IntroInfo at mPosition in a
 * list shared by all pages. Both values come only from the two-argument constructor. The empty
 * constructor leaves the list null, so the page shows only the layout's defaults.
 */
package com.vellaFen.userFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.vellaFen.databinding.ViewIntroScreenBinding;
import com.vellaFen.models.IntroInfo;

import java.util.List;

public class IntroFragment extends Fragment {
    /**
     * Index into mIntroInfos; it must lie in 0..size-1 whenever the list is set.
     */
    private int mPosition;
    private List<IntroInfo> mIntroInfos;

    public IntroFragment() {}

    public IntroFragment(int mPosition, List<IntroInfo> introInfos) {
        this.mPosition = mPosition;
        this.mIntroInfos = introInfos;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewIntroScreenBinding binding = ViewIntroScreenBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        if (mIntroInfos != null) {
            // An out-of-range mPosition makes List.get throw IndexOutOfBoundsException here. Glide
            // uses getContext(), the fragment's current host.
            Glide.with(getContext()).load(mIntroInfos.get(mPosition).getIntroImage())
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.imgIntro);
            binding.txtIntroTitle.setText(mIntroInfos.get(mPosition).getIntroTitle());
            binding.txtIntroDescription.setText(mIntroInfos.get(mPosition).getIntroDescription());
        }
        return view;
    }
}
