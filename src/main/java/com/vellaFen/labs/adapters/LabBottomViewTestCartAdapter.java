/*
 * Shows the tests in the lab cart inside a bottom sheet, one row per test with its name and a
 * remove icon. A remove tap hands the row's LabTestCartList to the OnLabCartClickListener. The
 * adapter itself never changes the list, so any removal and refresh is up to the listener. The
 * list is held by reference, and getItemCount reads its size directly.
 */
package com.vellaFen.labs.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaFen.databinding.ViewBottomSheetCartListBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.labs.interfaces.OnLabCartClickListener;
import com.vellaFen.labs.models.LabTestCartList;

import java.util.List;

public class LabBottomViewTestCartAdapter extends RecyclerView.Adapter<LabBottomViewTestCartAdapter.MyViewHolder> {

    private List<LabTestCartList> mLabTestCartLists;
    private Context mContext;
    private OnLabCartClickListener mLabCartRemoveClickListener;

    public LabBottomViewTestCartAdapter(Context mContext, List<LabTestCartList> mLabTestCartLists, OnLabCartClickListener mLabCartRemoveClickListener) {
        this.mContext = mContext;
        this.mLabTestCartLists = mLabTestCartLists;
        this.mLabCartRemoveClickListener = mLabCartRemoveClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder mMyViewHolder, int position) {
        // The item is read through the holder's adapter position, not the position argument.
        LabTestCartList mLabTestSelect = mLabTestCartLists.get(mMyViewHolder.getAdapterPosition());
        AppUtil.checkNullString(mMyViewHolder.binding.txtTestName, mLabTestSelect.getTestName());

        // The lambda captures the bound item, so removal always reports the test shown in this row
        // even if positions later shift.
        mMyViewHolder.binding.imgRemove.setOnClickListener(view -> mLabCartRemoveClickListener.onLabCartRemoveClick(mLabTestSelect));
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToParent is false because RecyclerView attaches each row itself.
        ViewBottomSheetCartListBinding binding = ViewBottomSheetCartListBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new MyViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return mLabTestCartLists.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ViewBottomSheetCartListBinding binding;

        public MyViewHolder(ViewBottomSheetCartListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
