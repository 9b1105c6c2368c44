/*
 * Shows sub-categories as bordered labels. A sub-category whose isSelected value is 1 gets the big
 * primary border and white text, and every other one gets the outline border and primary-colour
 * text. Taps are passed to OnClickSubCategoryListListener with the tapped item, and the adapter
 * never changes the selection itself. The caller therefore has to update the flags and refresh the
 * adapter, for example after replacing the data through setItems.
 */
package com.vellaFen.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaFen.R;
import com.vellaFen.databinding.ViewSubCategoryBinding;
import com.vellaFen.interfaces.OnClickSubCategoryListListener;
import com.vellaFen.models.SubCategoryInfo;

import java.util.List;

public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.MyViewHolder> {
    private Context mContext;
    private OnClickSubCategoryListListener mOnClickSubCategoryListListener;
    private List<SubCategoryInfo> mSubCategoryInfos;

    public SubCategoryAdapter(Context context, List<SubCategoryInfo> subCategoryInfos, OnClickSubCategoryListListener onClickSubCategoryListListener) {
        this.mContext = context;
        this.mSubCategoryInfos = subCategoryInfos;
        this.mOnClickSubCategoryListListener = onClickSubCategoryListListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewSubCategoryBinding viewSubCategoryBinding =
                ViewSubCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new MyViewHolder(viewSubCategoryBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Reads by the holder's current adapter position, which matches the position argument
        // during a normal bind.
        SubCategoryInfo subCategoryInfo = mSubCategoryInfos.get(holder.getAdapterPosition());

        String strSubCategoryName = subCategoryInfo.getSubCategoryName();
        // A null or empty name shows as blank text.
        holder.getBinding().txtSubCategoryName.setText(TextUtils.isEmpty(strSubCategoryName) ? "" : strSubCategoryName);

        // Only the exact value 1 counts as selected; 0 or any other value gets the unselected
        // style. Both branches set the background and the text colour, so a recycled row never
        // keeps the other style.
        if (subCategoryInfo.getIsSelected() == 1) {
            holder.getBinding().txtSubCategoryName.setBackgroundResource(R.drawable.border_big_primary);
            holder.getBinding().txtSubCategoryName.setTextColor(mContext.getResources().getColor(android.R.color.white));
        } else {
            holder.getBinding().txtSubCategoryName.setBackgroundResource(R.drawable.border_primary);
            holder.getBinding().txtSubCategoryName.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        }

        // The lambda captures this bind's item, so the listener receives the object currently
        // shown in the row.
        holder.getBinding().linSubcategory.setOnClickListener(view -> mOnClickSubCategoryListListener.onClickCategoryList(subCategoryInfo));
    }

    @Override
    public int getItemCount() {
        return mSubCategoryInfos.size();
    }

    /**
     * Replaces the backing list reference without notifying RecyclerView, so getItemCount reports
     * the new size at once, but rows on screen are only redrawn after the caller calls a notify
     * method.
     */
    public void setItems(List<SubCategoryInfo> subCategoryInfoList) {
        mSubCategoryInfos = subCategoryInfoList;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private ViewSubCategoryBinding binding;

        MyViewHolder(ViewSubCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewSubCategoryBinding getBinding() {
            return binding;
        }
    }
}
