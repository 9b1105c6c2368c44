/*
 * Shows featured labs as either dashboard or regular cards, chosen by the flag given to the
 * constructor. onCreateViewHolder inflates one of two bindings, MyViewHolder stores it, and
 * onBindViewHolder passes that binding's views to setData. setData loads the lab photo into a
 * rounded image, fills in the name and rating, and makes the card open LabDetailsActivity for that
 * lab.
 */
package com.vellaFen.labs.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaFen.R;
import com.vellaFen.databinding.ViewDashboardLabsBinding;
import com.vellaFen.databinding.ViewLabsBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.SetImageView;
import com.vellaFen.labs.activity.LabDetailsActivity;
import com.vellaFen.labs.models.FeaturedLabsList;

import java.util.List;

public class PopularLabListAdapter extends RecyclerView.Adapter<PopularLabListAdapter.MyViewHolder> {

    private List<FeaturedLabsList> mFeaturedLabsList;
    private Context mContext;
    private boolean isDashboard;

    /**
     * isDashboard arrives as a boxed Boolean and is unboxed into the field, so passing null throws
     * a NullPointerException here.
     */
    public PopularLabListAdapter(Context mContext, List<FeaturedLabsList> mFeaturedLabsList, Boolean isDashboard) {
        this.mFeaturedLabsList = mFeaturedLabsList;
        this.mContext = mContext;
        this.isDashboard = isDashboard;
    }

    private void setData(int position, ImageView imgLab, LinearLayout llLab, TextView txtLabName, View llRating, TextView txtRating) {
        // position comes straight from onBindViewHolder and must lie between 0 and the list size
        // minus one.
        FeaturedLabsList data = mFeaturedLabsList.get(position);
        SetImageView.setImageViewRounded(mContext, imgLab, data.getLabPhoto());
        AppUtil.checkNullStringInvisible(txtLabName, data.getLabName());
        // The rating call also receives the rating container view along with the text view (the
        // dashboard card has none: there the text view, with its star, is the whole block).
        AppUtil.checkNullStringInvisible(txtRating, data.getRating(), llRating);

        // The lab id extra carries getFeaturedId() under the intent_lab_id key; the listener
        // captures this item and is replaced on each bind.
        llLab.setOnClickListener(v -> {
            mContext.startActivity(new Intent(mContext, LabDetailsActivity.class)
                    .putExtra(mContext.getString(R.string.intent_lab_name), data.getLabName())
                    .putExtra(mContext.getString(R.string.intent_lab_id), data.getFeaturedId()));
        });
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        if (isDashboard) {
            // The two calls differ only in the fifth argument, because llRating exists only on the
            // regular card.
            setData(position, holder.getViewDashboardLabsBinding().imgLab, holder.getViewDashboardLabsBinding().llLab, holder.getViewDashboardLabsBinding().txtLabName, holder.getViewDashboardLabsBinding().txtRating, holder.getViewDashboardLabsBinding().txtRating);
        } else {
            setData(position, holder.getViewLabsBinding().imgLab, holder.getViewLabsBinding().llLab, holder.getViewLabsBinding().txtLabName, holder.getViewLabsBinding().llRating, holder.getViewLabsBinding().txtRating);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored; the flag, fixed at construction, keeps created holders in step with
        // onBindViewHolder.
        if (isDashboard) {
            ViewDashboardLabsBinding binding = ViewDashboardLabsBinding.inflate(LayoutInflater
                    .from(parent.getContext()), parent, false);
            return new MyViewHolder(binding);
        } else {
            ViewLabsBinding binding = ViewLabsBinding.inflate(LayoutInflater
                    .from(parent.getContext()), parent, false);
            return new MyViewHolder(binding);
        }
    }

    @Override
    public int getItemCount() {
        // Counts the whole list, with no cap.
        return mFeaturedLabsList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Only one of these is non-null per holder.
         */
        private ViewDashboardLabsBinding viewDashboardLabsBinding;
        private ViewLabsBinding viewLabsBinding;

        public MyViewHolder(ViewDashboardLabsBinding binding) {
            super(binding.getRoot());
            this.viewDashboardLabsBinding = binding;
        }

        public MyViewHolder(ViewLabsBinding binding) {
            super(binding.getRoot());
            this.viewLabsBinding = binding;
        }

        /**
         * Returns null on a dashboard holder; onBindViewHolder calls it only when isDashboard is
         * false.
         */
        public ViewLabsBinding getViewLabsBinding() {
            return viewLabsBinding;
        }

        /**
         * Returns null on a regular holder; onBindViewHolder calls it only when isDashboard is
         * true.
         */
        public ViewDashboardLabsBinding getViewDashboardLabsBinding() {
            return viewDashboardLabsBinding;
        }
    }
}
