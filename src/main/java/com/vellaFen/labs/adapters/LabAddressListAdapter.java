/*
 * Lists the user's saved addresses with edit, delete and select actions. Each row renders the
 * address as HTML built by AppUtil. Its radio button and action bar reflect the model's select
 * flag. Every tap is forwarded to an AddressListener with the row's UserAddressInfo; the adapter
 * never changes the list or the flags itself.
 */
package com.vellaFen.labs.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaFen.databinding.ViewLabAddressBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.interfaces.AddressListener;
import com.vellaFen.models.UserAddressInfo;

import java.util.List;

public class LabAddressListAdapter extends RecyclerView.Adapter<LabAddressListAdapter.MyViewHolder> {

    private Context mContext;
    private List<UserAddressInfo> mUserAddressList;
    private AddressListener mAddressListener;

    public LabAddressListAdapter(Context mContext, List<UserAddressInfo> mUserAddressList, AddressListener mAddressListener) {
        this.mContext = mContext;
        this.mUserAddressList = mUserAddressList;
        this.mAddressListener = mAddressListener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder mMyViewHolder, int position) {
        // The item is looked up by the holder's adapter position rather than the position
        // argument.
        UserAddressInfo mUserAddressInfo = mUserAddressList.get(mMyViewHolder.getAdapterPosition());
        // The address text is built as HTML from the whole UserAddressInfo and rendered by
        // AppUtil.
        AppUtil.setHtmlStringToTextView(AppUtil.getHtmlStringFromAddressInfo(mUserAddressInfo), mMyViewHolder.binding.txtAddress);

        // Each of the three listeners captures this row's address object, so edit, remove and row
        // taps all report the item that was bound.
        mMyViewHolder.binding.imgEditAddress.setOnClickListener(view -> mAddressListener.onAddressEditClick(mUserAddressInfo));
        mMyViewHolder.binding.imgDeleteAddress.setOnClickListener(view -> mAddressListener.onAddressRemoveClick(mUserAddressInfo));
        mMyViewHolder.binding.llAddress.setOnClickListener(view -> mAddressListener.onAddressClick(mUserAddressInfo));

        // A selected row shows a checked radio button and the action bar. Other rows hide both.
        // Both branches reset recycled views.
        if (mUserAddressInfo.isSelect()) {
            mMyViewHolder.binding.rbSelect.setChecked(true);
            mMyViewHolder.binding.llAction.setVisibility(View.VISIBLE);
        } else {
            mMyViewHolder.binding.llAction.setVisibility(View.GONE);
            mMyViewHolder.binding.rbSelect.setChecked(false);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ViewLabAddressBinding binding = ViewLabAddressBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new MyViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return mUserAddressList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ViewLabAddressBinding binding;

        public MyViewHolder(ViewLabAddressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
