/*
 * Shows product categories as tiles with a rounded image and a name, highlights selected ones, and
 * forwards taps to an OnCategoryClickListener. The constructor stores an initial list, and
 * setItems can replace it later. Neither one notifies the RecyclerView. Outside the dashboard,
 * each tile gets match-parent width and an equal margin on every side. An entry whose isSelected
 * value is 1 is drawn filled with white text, and any other value is drawn outlined with
 * primary-colored text.
 */
package com.vellaFen.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaFen.R;
import com.vellaFen.databinding.ViewCategoryBinding;
import com.vellaFen.generalHelper.SetImageView;
import com.vellaFen.interfaces.OnCategoryClickListener;
import com.vellaFen.models.dashbaord.DashboardCategoryList;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.MyViewHolder> {
    private Context mContext;
    private List<DashboardCategoryList> mProductCategoryInfos;
    private OnCategoryClickListener mOnCategoryClickListener;
    private boolean isDashboard;

    public CategoryAdapter(Context mContext, List<DashboardCategoryList> mProductCategoryInfos, OnCategoryClickListener listener, boolean isDashboard) {
        this.mContext = mContext;
        this.mProductCategoryInfos = mProductCategoryInfos;
        this.mOnCategoryClickListener = listener;
        this.isDashboard = isDashboard;
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Uses the position argument directly. This is the same index getAdapterPosition would
        // give during a normal bind.
        DashboardCategoryList category = mProductCategoryInfos.get(position);
        if (!isDashboard) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The float pixel size is truncated to an int. For example, 10.8 px becomes a 10 px
            // margin.
            int margin = (int) mContext.getResources().getDimension(R.dimen._5sdp);
            params.setMargins(margin, margin, margin, margin);
            holder.binding.llCategory.setLayoutParams(params);
        }
        // Both branches set the background and the text color. This keeps recycled tiles from
        // carrying over the previous category's highlight.
        if (category.getIsSelected() == 1) {
            holder.binding.llCategory.setBackgroundResource(R.drawable.drawable_border_category_corner_fill_primary);
            holder.binding.txtCategoryName.setTextColor(mContext.getResources().getColor(android.R.color.white));
        } else {
            holder.binding.llCategory.setBackgroundResource(R.drawable.drawable_border_category_corner_fill);
            holder.binding.txtCategoryName.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        }
        SetImageView.setImageViewRounded(mContext, holder.binding.imgCategory, category.getCategoryPhoto());


        holder.binding.txtCategoryName.setText(category.getCategoryName());

        // The captured category is what the listener receives. Any selection change must be made
        // by the listener, followed by a notify.
        holder.binding.llCategory.setOnClickListener(view -> {
            mOnCategoryClickListener.onCategoryClick(category);
        });
    }


    @Override
    @NonNull
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewCategoryBinding binding = ViewCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }


    @Override
    public int getItemCount() {
        return mProductCategoryInfos.size();
    }

    /**
     * Replaces the list reference only. Callers must notify the adapter for the new categories to
     * show.
     */
    public void setItems(List<DashboardCategoryList> mProductCategoryInfos) {
        this.mProductCategoryInfos = mProductCategoryInfos;

    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ViewCategoryBinding binding;

        public MyViewHolder(ViewCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
