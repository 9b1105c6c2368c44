/*
 * Shows dashboard banner images in a RecyclerView, one row per DashboardBanner, and loads each
 * banner's photo through SetImageView. Rows get no click handling, and each bind only sets the
 * image. Because of that, a recycled row shows whatever photo the latest bind loaded.
 */
package com.vellaFen.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaFen.databinding.ViewDashboardBannersBinding;
import com.vellaFen.generalHelper.SetImageView;
import com.vellaFen.models.dashbaord.DashboardBanner;

import java.util.List;

public class DashboardBannerAdapter extends RecyclerView.Adapter<DashboardBannerAdapter.MyViewHolder> {
    private Context mContext;
    private List<DashboardBanner> mDashboardBannerList;
    private String RefillMedicine, OTC;

    public DashboardBannerAdapter(Context mContext, List<DashboardBanner> mDashboardBannerList, String RefillMedicine, String OTC) {
        this.mContext = mContext;
        this.mDashboardBannerList = mDashboardBannerList;
        this.RefillMedicine = RefillMedicine;
        this.OTC = OTC;
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Uses the position argument directly, so the row count and index both come from the
        // stored list reference.
        DashboardBanner dashboardBanner = mDashboardBannerList.get(position);
        // Each bind requests the banner's image again, replacing the image a recycled view held.
        SetImageView.setImageView(mContext, holder.binding.imgOffers, dashboardBanner.getBannerPhoto());

    }


    @Override
    @NonNull
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDashboardBannersBinding binding = ViewDashboardBannersBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new MyViewHolder(binding);
    }


    @Override
    public int getItemCount() {
        return mDashboardBannerList.size();
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ViewDashboardBannersBinding binding;

        public MyViewHolder(ViewDashboardBannersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
