/*
 * Lists lab orders. Each row copies the order's text fields into its views through
 * AppUtil.checkNullString, loads the lab photo and shows a status badge when a status code is
 * present. A row click sends only the order id to the OnLabOrderClickListener, and the caller
 * decides what happens next.
 */
package com.vellaFen.labs.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaFen.databinding.ViewLabOrdersListBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.SetImageView;
import com.vellaFen.labs.interfaces.OnLabOrderClickListener;
import com.vellaFen.labs.models.LabTestBookList;

import java.util.List;

public class LabOrderListAdapter extends RecyclerView.Adapter<LabOrderListAdapter.MyViewHolder> {

	private List<LabTestBookList> mLabTestBookLists;
	private OnLabOrderClickListener mOnLabOrderClickListener;

	public static class MyViewHolder extends RecyclerView.ViewHolder {

		private final ViewLabOrdersListBinding binding;

		public MyViewHolder(ViewLabOrdersListBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}

	}

	public LabOrderListAdapter(List<LabTestBookList> labTestBookLists, Context context, OnLabOrderClickListener onLabOrderClickListener) {
		this.mLabTestBookLists = labTestBookLists;
		this.mContext = context;
		this.mOnLabOrderClickListener = onLabOrderClickListener;
	}

	private Context mContext;
	@Override
	public void onBindViewHolder(@NonNull LabOrderListAdapter.MyViewHolder holder, int position) {

		// The entry is looked up by the holder's adapter position. The click listener below closes
		// over this object, not over an index.
		LabTestBookList mLabTestBookList = mLabTestBookLists.get(holder.getAdapterPosition());

		AppUtil.checkNullString(holder.binding.txtOrderDate, mLabTestBookList.getLabOrderDate());
		AppUtil.checkNullString(holder.binding.txtOrderID, mLabTestBookList.getLabOrderNo());
		// The payable amount is passed on as the model gives it; this adapter does no number
		// formatting.
		AppUtil.checkNullString(holder.binding.txtAmount, mLabTestBookList.getPaybleAmount());
		AppUtil.checkNullString(holder.binding.txtLabName, mLabTestBookList.getLabName());
		AppUtil.checkNullString(holder.binding.txtPatientName, mLabTestBookList.getPatientName());
		AppUtil.checkNullString(holder.binding.txtAppoDate, mLabTestBookList.getAppointmentDate());
		AppUtil.checkNullString(holder.binding.txtAppoTime, mLabTestBookList.getAppointmentTime());
		AppUtil.checkNullString(holder.binding.txtPaymentStatus, mLabTestBookList.getPaymentStatus());
		AppUtil.checkNullString(holder.binding.txtCertificateName, mLabTestBookList.getCertificate());

		// Uses the plain image helper, not the rounded one the category adapter uses.
		SetImageView.setImageView(mContext, holder.binding.imgLab, mLabTestBookList.getLabPhoto());

		// The status view is shown only for a non-empty code. An empty code hides txtStatus and
		// imgStatus, so a recycled holder keeps nothing of the previous row's status.
		String orderStatusCode = mLabTestBookList.getLabOrderStatus();
		if (!TextUtils.isEmpty(orderStatusCode)) {
			// In this branch AppUtil.setLabOrderStatusView gets the code, the context and both
			// status views and decides their content; this adapter does not set their visibility
			// here.
			AppUtil.setLabOrderStatusView(mContext, orderStatusCode, holder.binding.txtStatus, holder.binding.imgStatus);
		} else {
			holder.binding.txtStatus.setVisibility(View.GONE);
			holder.binding.imgStatus.setVisibility(View.GONE);
		}

		// Only the order id leaves the adapter on click, not the whole order object.
		holder.binding.llOrderList.setOnClickListener(view -> mOnLabOrderClickListener.onLabOrderClick(mLabTestBookList.getLabOrderId()));

	}

	@NonNull
	@Override
	public LabOrderListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		ViewLabOrdersListBinding binding = ViewLabOrdersListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		return new MyViewHolder(binding);
	}

	@Override
	public int getItemCount() {
		return mLabTestBookLists.size();
	}
}
