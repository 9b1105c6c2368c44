/*
 * Shows special deals as a list of checkboxes in which tapping a deal selects it and clears every
 * other deal. Each row's checked state comes from the model's selected flag. A tap rewrites the
 * flags of all deals in the list given to the constructor and then redraws every row. Because the
 * adapter holds that list by reference, the caller reads the user's choice from the same objects
 * it passed in.
 */
package com.vellaFen.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaFen.databinding.ViewSpecialDealsBinding;
import com.vellaFen.models.SpecialDealInfo;

import java.util.List;

public class SpecialDealAdapter extends RecyclerView.Adapter<SpecialDealAdapter.MyViewHolder> {
  private List<SpecialDealInfo> mSpecialDealInfos;

  public SpecialDealAdapter( List<SpecialDealInfo> specialDealInfos) {
    this.mSpecialDealInfos = specialDealInfos;
  }

  @NonNull
  @Override
  public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

    ViewSpecialDealsBinding viewSpecialDealsBinding =
            ViewSpecialDealsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

    return new MyViewHolder(viewSpecialDealsBinding);
  }

  @Override
  public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
    SpecialDealInfo specialDealInfo = mSpecialDealInfos.get(holder.getAdapterPosition());

    String dealName = specialDealInfo.getDealName();

    // A null or empty deal name shows as an empty label instead of passing null to the checkbox.
    holder.getBinding().cbSpecialDeals.setText(TextUtils.isEmpty(dealName)?"":dealName);
    holder.getBinding().cbSpecialDeals.setChecked(specialDealInfo.isSelected());

    // Toggle the tapped deal and deselect every other deal
    holder.getBinding().llDeals.setOnClickListener(view -> {
      for (int i = 0; i < mSpecialDealInfos.size(); i++) {
        // Deals are matched by id, ignoring case, not by position. Tapping a deal that is already
        // selected clears it, so a tap can leave no deal selected. Two deals that share an id flip
        // together.
        if (mSpecialDealInfos.get(i).getDealId().equalsIgnoreCase(specialDealInfo.getDealId())) {
          mSpecialDealInfos.get(i).setSelected(!mSpecialDealInfos.get(i).isSelected());
        } else {
          mSpecialDealInfos.get(i).setSelected(false);
        }
      }
      // Every row is redrawn because a tap changes the checkboxes of other rows, not just the
      // tapped one.
      notifyDataSetChanged();
    });

  }

  @Override
  public int getItemCount() {
    return mSpecialDealInfos.size();
  }

  class MyViewHolder extends RecyclerView.ViewHolder {
    private ViewSpecialDealsBinding binding;

    MyViewHolder(ViewSpecialDealsBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    public ViewSpecialDealsBinding getBinding() {
      return binding;
    }
  }
}
