/*
 * Shows a refill's medicines as a list in which rows can be removed, one row per
 * RefillMedicineDetails, each inflated from the ViewRefillOtcProductBinding layout and kept in
 * MyViewHolder. onBindViewHolder fills in the name, photo, quantity and price, and wires the
 * remove icon. Removing a row deletes it from the list given to the constructor and then redraws
 * the whole list. The adapter keeps that list by reference and never copies it, so a removal here
 * also shrinks the caller's list, and getItemCount always reads its current size.
 */
package com.vellaFen.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaFen.R;
import com.vellaFen.databinding.ViewRefillOtcProductBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.L;
import com.vellaFen.generalHelper.SetImageView;
import com.vellaFen.models.refillMedicine.RefillMedicineDetails;

import java.util.List;

public class RefillGeneralMedicineAdapter extends RecyclerView.Adapter<RefillGeneralMedicineAdapter.MyViewHolder> {
  private List<RefillMedicineDetails> mRefillMedicineDetailsList;
  private Context mContext;

  public RefillGeneralMedicineAdapter(Context context, List<RefillMedicineDetails> refillMedicineDetailsList) {
    this.mRefillMedicineDetailsList = refillMedicineDetailsList;
    this.mContext = context;
  }

  @NonNull
  @Override
  public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

    ViewRefillOtcProductBinding viewRefillOtcProductBinding =
            ViewRefillOtcProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

    return new RefillGeneralMedicineAdapter.MyViewHolder(viewRefillOtcProductBinding);
  }

  @Override
  public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
    // Looks up the item by the holder's current adapter position rather than the position
    // argument, so the row reads the slot it sits in when the bind runs.
    RefillMedicineDetails refillMedicineDetails = mRefillMedicineDetailsList.get(holder.getAdapterPosition());

    holder.getBinding().txtProductName.setText(refillMedicineDetails.getMedicineName());
    SetImageView.setImageView(mContext, holder.getBinding().imgProduct, refillMedicineDetails.getMedicinePhoto());
    holder.getBinding().txtQty.setText(refillMedicineDetails.getQty());

    // Puts a cross sign (U+2715) and two spaces before the discount price, so a price of "120"
    // shows as "✕  120".
    holder.getBinding().txtPrice.setText(String.format("\u2715  %s", refillMedicineDetails.getMedicineDiscountPrice()));

    holder.getBinding().imgRemove.setOnClickListener(view -> {
      // Offline, the list is left as it is and a toast explains why.
      if (AppUtil.isConnected(mContext)) {
        // The position is unknown until the list is laid out again after a removal, so a second
        // quick tap removes nothing.
        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
        mRefillMedicineDetailsList.remove(holder.getAdapterPosition());
        // A full redraw is used because removing one item shifts every row after it, and their
        // positions and click handlers have to be rebound.
        notifyDataSetChanged();
      } else {
        L.showToast(mContext, mContext.getString(R.string.str_no_internet_connection_found));
      }
    });
  }

  @Override
  public int getItemCount() {
    return mRefillMedicineDetailsList.size();
  }

  /**
   * Keeps the generated binding so that bind code reaches the row's views without repeated
   * lookups.
   */
  public static class MyViewHolder extends RecyclerView.ViewHolder {
    private final ViewRefillOtcProductBinding binding;

    public MyViewHolder(ViewRefillOtcProductBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    public ViewRefillOtcProductBinding getBinding() {
      return binding;
    }
  }
}
