/*
 * Shows the prescription images attached to a refill, one row per RefillPrescriptionList item,
 * inflated from the ViewPrescriptionBinding layout. Binding only loads the item's prescription
 * image through SetImageView. Rows get no click handling, and the list passed to the constructor
 * is read but never changed.
 */
package com.vellaFen.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaFen.databinding.ViewPrescriptionBinding;
import com.vellaFen.generalHelper.SetImageView;
import com.vellaFen.models.refillMedicine.RefillPrescriptionList;

import java.util.List;

public class RefillPrescriptionDetailsAdapter extends RecyclerView.Adapter<RefillPrescriptionDetailsAdapter.MyViewHolder> {
  private List<RefillPrescriptionList> mRefillPrescriptionLists;
  private Context mContext;

  public RefillPrescriptionDetailsAdapter(Context context, List<RefillPrescriptionList> refillPrescriptionLists) {
    this.mRefillPrescriptionLists = refillPrescriptionLists;
    this.mContext = context;
  }

  @NonNull
  @Override
  public RefillPrescriptionDetailsAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    ViewPrescriptionBinding viewPrescriptionBinding = ViewPrescriptionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    return new MyViewHolder(viewPrescriptionBinding);
  }

  @Override
  public void onBindViewHolder(RefillPrescriptionDetailsAdapter.MyViewHolder holder, int position) {
    // Uses the position argument directly, because no row in this adapter changes the list after
    // binding.
    RefillPrescriptionList refillPrescriptionList = mRefillPrescriptionLists.get(position);
    SetImageView.setImageView(mContext, holder.getBinding().imgPrescription, refillPrescriptionList.getPrescription());
  }

  @Override
  public int getItemCount() {
    return mRefillPrescriptionLists.size();
  }

  /**
   * Keeps the generated binding so that each bind reaches the image view without a lookup.
   */
  public static class MyViewHolder extends RecyclerView.ViewHolder {
    private final ViewPrescriptionBinding binding;

    public MyViewHolder(ViewPrescriptionBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    public ViewPrescriptionBinding getBinding() {
      return binding;
    }
  }
}
