/*
 * Shows one dashboard banner image and, when the banner has an offer id, opens
 * SpecialOfferProductsActivity for that offer on tap. The Context and the DashboardBanner come
 * only through the two-argument constructor and are kept in fields. A fragment built with the
 * empty constructor, as the system does when it recreates one, has both fields null and shows the
 * bare layout with no click handling. Images load through Glide with DiskCacheStrategy.ALL.
 */
package com.vellaFen.userFragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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
import com.vellaFen.R;
import com.vellaFen.databinding.ViewDashboardBannersBinding;
import com.vellaFen.models.dashbaord.DashboardBanner;
import com.vellaFen.userActivities.SpecialOfferProductsActivity;

/**
 * Silences the lint check that objects to a fragment constructor taking arguments.
 */
@SuppressLint("ValidFragment")
public class DashboardBannerFragment extends Fragment {
    private Context mContext;
    private DashboardBanner mDashboardBannerInfo;

    public DashboardBannerFragment() {}

    public DashboardBannerFragment(Context mContext, DashboardBanner mDashboardBannerInfo) {
        this.mContext = mContext;
        this.mDashboardBannerInfo = mDashboardBannerInfo;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewDashboardBannersBinding binding = ViewDashboardBannersBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        if (mDashboardBannerInfo != null) {
            if (!TextUtils.isEmpty(mDashboardBannerInfo.getBannerPhoto())) {
                // Glide is bound to the stored mContext, not the fragment's own context. With an
                // empty photo URL nothing is loaded and the image view keeps its layout default.
                Glide.with(mContext).load(mDashboardBannerInfo.getBannerPhoto())
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.imgOffers);
            }
            // With no offer id no click listener is set, so tapping the banner does nothing.
            if(!TextUtils.isEmpty(mDashboardBannerInfo.getOfferID()))
            binding.imgOffers.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The offer id goes under the category-id key, and the refill and OTC extras
                    // are sent as empty strings.
                    startActivity(new Intent(getBannerContext(), SpecialOfferProductsActivity.class)
                    .putExtra(getString(R.string.bundle_key_pass_category_id), getBannerInfo().getOfferID())
                    .putExtra(getString(R.string.bundle_key_pass_is_for_refill), "")
                    .putExtra(getString(R.string.bundle_key_pass_is_for_otc), ""));
                }
            });

        }
        return view;
    }

    private Context getBannerContext() {
        return mContext;
    }

    private DashboardBanner getBannerInfo() {
        return mDashboardBannerInfo;
    }
}
