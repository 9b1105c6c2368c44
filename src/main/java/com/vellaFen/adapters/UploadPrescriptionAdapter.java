/*
 * Shows the prescription images picked for upload, each with a remove icon. The adapter never
 * edits its own list. Both the remove tap and the image tap are passed to PrescriptionListener
 * with the row's PrescriptionInfo, so the listener owns any change to the list and must notify
 * this adapter for the rows to update.
 */
package com.vellaFen.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaFen.databinding.ViewUploadPrescriptionBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.SetImageView;
import com.vellaFen.interfaces.PrescriptionListener;
import com.vellaFen.models.PrescriptionInfo;

import java.util.List;

public class UploadPrescriptionAdapter extends RecyclerView.Adapter<UploadPrescriptionAdapter.MyViewHolder> {
  private List<PrescriptionInfo> mPrescriptionInfo;
  private Context mContext;
  private PrescriptionListener mPrescriptionListener;

  public UploadPrescriptionAdapter(Context context, List<PrescriptionInfo> prescriptionInfo,
                                   PrescriptionListener prescriptionListener) {
    this.mPrescriptionInfo = prescriptionInfo;
    this.mContext = context;
    this.mPrescriptionListener = prescriptionListener;
  }

  @NonNull
  @Override
  public UploadPrescriptionAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

    ViewUploadPrescriptionBinding viewUploadPrescriptionBinding =
            ViewUploadPrescriptionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    return new MyViewHolder(viewUploadPrescriptionBinding);
  }

  @Override
  public void onBindViewHolder(UploadPrescriptionAdapter.MyViewHolder holder, int position) {
    // Reads by the holder's current adapter position, so the item matches the slot the row
    // occupies when it is bound.
    PrescriptionInfo prescriptionInfo = mPrescriptionInfo.get(holder.getAdapterPosition());

    SetImageView.setImageView(mContext, holder.getBinding().imgPrescriptionImage, prescriptionInfo.getPrescriptionImage());

    holder.getBinding().imgRemove.setOnClickListener(view -> {
      // A remove tap is passed on only while AppUtil.isConnected reports a connection. Offline,
      // the tap does nothing and shows no message.
      if (AppUtil.isConnected(mContext)) {
        mPrescriptionListener.onRemovePrescriptionSelect(prescriptionInfo);
      }
    });

    // Image taps are passed on whether or not the device is connected.
    holder.getBinding().imgPrescriptionImage.setOnClickListener(view -> mPrescriptionListener.onPrescriptionSelect(prescriptionInfo));
  }

  @Override
  public int getItemCount() {
    return mPrescriptionInfo.size();
  }

  /**
   * Keeps the generated binding so that bind code reaches the image and remove icon without
   * lookups.
   */
  public static class MyViewHolder extends RecyclerView.ViewHolder {
    private final ViewUploadPrescriptionBinding binding;

    public MyViewHolder(ViewUploadPrescriptionBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    public ViewUploadPrescriptionBinding getBinding() {
      return binding;
    }
  }
}
