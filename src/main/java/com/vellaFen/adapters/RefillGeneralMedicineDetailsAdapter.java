/*
 * Shows the general medicines of a refill as a read-only list. It reuses the row layout of the
 * editable refill list but hides that layout's remove icon. Each GeneralMedicineList item is bound
 * by position with its name, its photo (or the app logo when it has none), its quantity and an
 * optional discount price. Nothing here changes the list, so getItemCount just reports the size of
 * the list passed to the constructor.
 */
package com.vellaFen.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaFen.R;
import com.vellaFen.databinding.ViewRefillOtcProductBinding;
import com.vellaFen.generalHelper.SetImageView;
import com.vellaFen.models.refillMedicine.GeneralMedicineList;

import java.util.List;

public class RefillGeneralMedicineDetailsAdapter extends RecyclerView.Adapter<RefillGeneralMedicineDetailsAdapter.MyViewHolder> {
  private List<GeneralMedicineList> mGeneralMedicineLists;
  private Context mContext;

  public RefillGeneralMedicineDetailsAdapter(Context context, List<GeneralMedicineList> generalMedicineLists) {
    this.mGeneralMedicineLists = generalMedicineLists;
    this.mContext = context;
  }

  @NonNull
  @Override
  public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

    ViewRefillOtcProductBinding viewRefillOtcProductBinding =
            ViewRefillOtcProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

    return new RefillGeneralMedicineDetailsAdapter.MyViewHolder(viewRefillOtcProductBinding);
  }

  @Override
  public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
    GeneralMedicineList generalMedicineList = mGeneralMedicineLists.get(position);

    holder.getBinding().txtProductName.setText(generalMedicineList.getMedicineName());

    // When the photo path is null or empty, the logo is shown instead. Setting it on every bind
    // also replaces an image left over from the item a recycled row showed before.
    if (!TextUtils.isEmpty(generalMedicineList.getMedicinePhoto())) {
      SetImageView.setImageView(mContext, holder.getBinding().imgProduct, generalMedicineList.getMedicinePhoto());
    } else {
      holder.getBinding().imgProduct.setImageResource(R.mipmap.logo);
    }

    holder.getBinding().txtQty.setText(generalMedicineList.getQty());

    String strGeneralMedicinePrice = generalMedicineList.getMedicineDiscountPrice();
    // Visibility is set in both branches because rows are recycled. A row that hid the price for
    // one item must show it again for a later item that has one.
    if (!TextUtils.isEmpty(strGeneralMedicinePrice)) {
      holder.getBinding().txtPrice.setVisibility(View.VISIBLE);
      holder.getBinding().txtPrice.setText(strGeneralMedicinePrice);
    } else {
      holder.getBinding().txtPrice.setVisibility(View.GONE);
    }

    // The remove icon is hidden on every row, so this list offers no way to edit it.
    holder.getBinding().imgRemove.setVisibility(View.GONE);
  }

  @Override
  public int getItemCount() {
    return mGeneralMedicineLists.size();
  }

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
