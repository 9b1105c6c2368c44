/*
 * Shows a list of lab awards, one row each with an image and a name. The image is loaded from the
 * award value, with an error drawable as fallback. The list is held by reference, and getItemCount
 * calls size on it directly, so callers must pass a non-null list.
 */
package com.vellaFen.labs.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaFen.R;
import com.vellaFen.databinding.ViewLabAwardBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.SetImageView;
import com.vellaFen.labs.models.LabAwardList;

import java.util.List;

public class AwardAdapter extends RecyclerView.Adapter<AwardAdapter.MyViewHolder> {

    private List<LabAwardList> mLabAwardList;
    private Context mContext;

    public AwardAdapter(Context mContext, List<LabAwardList> mLabAwardList) {
        this.mLabAwardList = mLabAwardList;
        this.mContext = mContext;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder mMyViewHolder, int position) {
        LabAwardList mLabAwardListItem = mLabAwardList.get(position);
        // The award value is used as the image source, and ic_lab_img_error is the fallback image
        // for this row.
        SetImageView.setImageView(mContext, mMyViewHolder.binding.imgAward, mLabAwardListItem.getAward(), R.drawable.ic_lab_img_error);
        // The name goes through AppUtil.checkNullString rather than a direct setText call.
        AppUtil.checkNullString(mMyViewHolder.binding.txtAwardName, mLabAwardListItem.getAwardName());
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToParent is false because RecyclerView attaches row views itself.
        ViewLabAwardBinding binding = ViewLabAwardBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new MyViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return mLabAwardList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private ViewLabAwardBinding binding;

        public MyViewHolder(ViewLabAwardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
