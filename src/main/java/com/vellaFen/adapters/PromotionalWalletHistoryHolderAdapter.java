/*
 * Shows wallet history grouped into titled sections, each holding its own vertical nested list.
 * Binding a section builds a new LinearLayoutManager and a new WalletHistoryAdapter over that
 * section's entries. A null or empty entry list hides the nested list. Nothing in this adapter
 * handles clicks.
 */
package com.vellaFen.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaFen.databinding.ViewPromotionalWalletHistoryHolderBinding;
import com.vellaFen.models.WalletHistoryInfo;
import com.vellaFen.models.WalletHistoryParentListInfo;

import java.util.List;

public class PromotionalWalletHistoryHolderAdapter extends RecyclerView.Adapter<PromotionalWalletHistoryHolderAdapter.MyViewHolder> {

    private List<WalletHistoryParentListInfo> mWalletHistoryParentListInfos;
    private Context mContext;

    public PromotionalWalletHistoryHolderAdapter(List<WalletHistoryParentListInfo> walletHistoryParentListInfos, Context context) {
        this.mWalletHistoryParentListInfos = walletHistoryParentListInfos;
        this.mContext = context;

    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // The section is looked up by the holder's adapter position. If it is null, the row is
        // left as a recycled holder last had it.
        final WalletHistoryParentListInfo walletHistoryParentListInfo = mWalletHistoryParentListInfos.get(holder.getAdapterPosition());
        if (walletHistoryParentListInfo != null) {
            // A null or empty title becomes "", which clears text left over from a recycled row.
            holder.getBinding().txtTitle.setText(((!TextUtils.isEmpty(walletHistoryParentListInfo.getTitle())) ? walletHistoryParentListInfo.getTitle() : ""));

            List<WalletHistoryInfo> walletHistoryInfos = walletHistoryParentListInfo.getWalletHistoryInfos();
            if (walletHistoryInfos != null && !walletHistoryInfos.isEmpty()) {
                // The nested list is rebuilt on every bind, so its contents always follow the
                // section now bound, not the one the holder showed before.
                holder.getBinding().rvRecyclerList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                holder.getBinding().rvRecyclerList.setAdapter(new WalletHistoryAdapter(mContext, walletHistoryInfos));
                holder.getBinding().rvRecyclerList.setVisibility(View.VISIBLE);

            } else {
                // An empty section keeps its title row, but its nested list is hidden.
                holder.getBinding().rvRecyclerList.setVisibility(View.GONE);
            }
        }


    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewPromotionalWalletHistoryHolderBinding binding = ViewPromotionalWalletHistoryHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // Counts sections only; entries inside a section are counted by the nested
        // WalletHistoryAdapter.
        return mWalletHistoryParentListInfos.size();
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ViewPromotionalWalletHistoryHolderBinding binding;

        ViewPromotionalWalletHistoryHolderBinding getBinding() {
            return binding;
        }

        public MyViewHolder(ViewPromotionalWalletHistoryHolderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }


    }

}
