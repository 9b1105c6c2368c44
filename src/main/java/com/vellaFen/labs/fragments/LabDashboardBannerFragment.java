/*
 * Inflates the banner layout and, when a banner with a non-empty photo URL was supplied, loads
 * that photo with Glide into the image view. The fields filled by the constructor are the only
 * state and are read once, in onCreateView.
 */
package com.vellaFen.labs.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.vellaFen.databinding.ViewLabDashboardBannersBinding;
import com.vellaFen.labs.models.LabDashboardBanner;

/**
 * One page of the lab dashboard's banner pager: the banner image, not tappable. The context and
 * banner arrive only through the two-argument constructor; with the no-argument one the page
 * stays empty.
 */
@SuppressLint("ValidFragment")
public class LabDashboardBannerFragment extends Fragment {
    /**
     * Used as Glide's context; it is null when the no-argument constructor was used.
     */
    private Context mContext;
    private LabDashboardBanner mLabDashboardBanner;

    public LabDashboardBannerFragment() {}

    public LabDashboardBannerFragment(Context mContext, LabDashboardBanner mLabDashboardBanner) {
        this.mContext = mContext;
        this.mLabDashboardBanner = mLabDashboardBanner;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host attaches the returned view itself.
        ViewLabDashboardBannersBinding binding = ViewLabDashboardBannersBinding.inflate(inflater, container, false);
        // With no banner or an empty photo URL the image view keeps its layout default, and Glide
        // is never called.
        if (mLabDashboardBanner != null && !TextUtils.isEmpty(mLabDashboardBanner.getBannerPhoto())) {
            // DiskCacheStrategy.ALL keeps both the original and the resized image on disk, so
            // revisiting the page reuses them.
            Glide.with(mContext).load(mLabDashboardBanner.getBannerPhoto())
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.imgOffers);
        }
        return binding.getRoot();
    }
}
