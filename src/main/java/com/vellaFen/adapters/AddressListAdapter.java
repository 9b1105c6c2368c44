/*
 * Shows the user's saved addresses in a RecyclerView and sends taps on each row to an
 * AddressListener. Each bind reads the entry at the holder's adapter position and renders it as
 * HTML text through AppUtil. It also labels the primary-address control: an entry whose primary
 * flag equals "1", ignoring case, shows the default label with no click action, and any other
 * entry offers a make-default action. The list is stored by reference, so callers that change it
 * must notify the adapter themselves.
 */
package com.vellaFen.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaFen.R;
import com.vellaFen.databinding.ViewAddressBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.interfaces.AddressListener;
import com.vellaFen.models.UserAddressInfo;

import java.util.List;

public class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.MyViewHolder> {
    private Context mContext;
    private List<UserAddressInfo> mUserAddressList;
    private AddressListener mAddressListener;


    public AddressListAdapter(Context mContext, List<UserAddressInfo> mUserAddressList, AddressListener mAddressListener) {
        this.mContext = mContext;
        this.mUserAddressList = mUserAddressList;
        this.mAddressListener = mAddressListener;
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Reads the holder's current adapter position rather than the position argument; during a
        // normal bind the two are the same.
        UserAddressInfo userAddressInfo = mUserAddressList.get(holder.getAdapterPosition());
        String primaryAddress = userAddressInfo.getPrimaryAddress();
        // A null or empty flag counts as not primary, and so does any value other than "1".
        if (!TextUtils.isEmpty(primaryAddress) && primaryAddress.equalsIgnoreCase("1")) {
            holder.binding.tvPrimaryAddress.setText(mContext.getString(R.string.default_address));
            // Holders are recycled, so the listener must be cleared here. Without this, a row last
            // bound to a non-default address would keep its make-default handler.
            holder.binding.tvPrimaryAddress.setOnClickListener(null);
        } else {
            holder.binding.tvPrimaryAddress.setText(mContext.getString(R.string.make_default));
            holder.binding.tvPrimaryAddress.setOnClickListener(v -> mAddressListener.onAddressSetDefaultClick(userAddressInfo));
        }
        AppUtil.setHtmlStringToTextView(AppUtil.getHtmlStringFromAddressInfo(userAddressInfo), holder.binding.txtAddress);
        // Each lambda captures the entry bound now, so a tap reports that address even if the list
        // changes later.
        holder.binding.imgEditAddress.setOnClickListener(v -> mAddressListener.onAddressEditClick(userAddressInfo));
        holder.binding.imgDeleteAddress.setOnClickListener(v -> mAddressListener.onAddressRemoveClick(userAddressInfo));
        holder.binding.txtAddress.setOnClickListener(v -> mAddressListener.onAddressClick(userAddressInfo));

    }


    @Override
    @NonNull
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewAddressBinding binding = ViewAddressBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new MyViewHolder(binding);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ViewAddressBinding binding;

        public MyViewHolder(ViewAddressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return mUserAddressList.size();
    }
}
