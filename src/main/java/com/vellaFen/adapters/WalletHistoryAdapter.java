/*
 * Shows wallet transactions in a RecyclerView, one row per WalletHistoryInfo, with the amount, the
 * title and a combined date-time line. Rows are inflated in onCreateViewHolder and filled in
 * onBindViewHolder. Before setting text, onBindViewHolder replaces null or empty fields with empty
 * strings.
 */
package com.vellaFen.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaFen.databinding.ViewWalletHistoryListBinding;
import com.vellaFen.models.WalletHistoryInfo;

import java.util.List;

public class WalletHistoryAdapter extends RecyclerView.Adapter<WalletHistoryAdapter.MyViewHolder> {
    private Context mContext;
    private List<WalletHistoryInfo> walletHistoryInfos;

    public WalletHistoryAdapter(Context mContext, List<WalletHistoryInfo> walletHistoryInfos) {
        this.mContext = mContext;
        this.walletHistoryInfos = walletHistoryInfos;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Looks the item up through the holder's adapter position instead of the position
        // argument; during a normal bind the two are equal.
        WalletHistoryInfo walletHistoryInfo = walletHistoryInfos.get(holder.getAdapterPosition());

        // TextUtils.isEmpty is true for both null and "", so either case shows an empty amount
        // instead of the text "null".
        String amount = (!TextUtils.isEmpty(walletHistoryInfo.getAmount()) ? walletHistoryInfo.getAmount() : "");

        String title = (!TextUtils.isEmpty(walletHistoryInfo.getTitle()) ? walletHistoryInfo.getTitle() : "");

        String date = (!TextUtils.isEmpty(walletHistoryInfo.getDate()) ? walletHistoryInfo.getDate() : "");

        String time = (!TextUtils.isEmpty(walletHistoryInfo.getTime()) ? walletHistoryInfo.getTime() : "");

        holder.binding.txtWalletAmount.setText(amount);
        holder.binding.txtWalletHistoryTitle.setText(title);
        // The space is always inserted. With both parts empty the view shows a single space, and
        // with only a date it shows the date plus a trailing space.
        holder.binding.txtWalletHistoryDate.setText(date + " " + time);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewWalletHistoryListBinding binding = ViewWalletHistoryListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // The list is held by reference and must be non-null.
        return walletHistoryInfos.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ViewWalletHistoryListBinding binding;

        public MyViewHolder(ViewWalletHistoryListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
