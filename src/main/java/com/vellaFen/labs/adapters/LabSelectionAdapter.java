/*
 * Shows labs to choose from. Each row shows the lab's name, image, address, certificate, discount
 * and both prices, plus either a selected marker or a select prompt. Tapping a row passes its
 * LabSelectionList entry to OnLabSelectionClickListener. The adapter never changes isSelected
 * itself, so a new choice shows only after the data changes and the rows are bound again.
 */
package com.vellaFen.labs.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaFen.databinding.ViewLabSelectionBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.SetImageView;
import com.vellaFen.labs.interfaces.OnLabSelectionClickListener;
import com.vellaFen.labs.models.LabSelectionList;

import java.util.List;

public class LabSelectionAdapter extends RecyclerView.Adapter<LabSelectionAdapter.MyViewHolder> {

	private List<LabSelectionList> mLabSelectionList;
	private OnLabSelectionClickListener mOnLabSelectionClickListener;

	public static class MyViewHolder extends RecyclerView.ViewHolder {

		private final ViewLabSelectionBinding binding;

		public MyViewHolder(ViewLabSelectionBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}

	}

	public LabSelectionAdapter(Context context, List<LabSelectionList> labSelectionList, OnLabSelectionClickListener onLabSelectionClickListener) {
		this.mContext = context;
		this.mLabSelectionList = labSelectionList;
		this.mOnLabSelectionClickListener = onLabSelectionClickListener;
	}

	private Context mContext;
	@Override
	public void onBindViewHolder(@NonNull LabSelectionAdapter.MyViewHolder holder, int position) {

		// The row's model object is read once and shared by the text fields, the selection state
		// and the click listener.
		LabSelectionList labSelection = mLabSelectionList.get(holder.getAdapterPosition());

		AppUtil.checkNullString(holder.binding.txtProductDisPrice, labSelection.getDiscountPrice());
		AppUtil.checkNullString(holder.binding.txtProductPrice, labSelection.getLabtestPrice());
		AppUtil.checkNullString(holder.binding.txtLabName, labSelection.getLabName());
		AppUtil.checkNullString(holder.binding.txtCertificateName, labSelection.getCertificate());
		AppUtil.checkNullString(holder.binding.txtDiscount, labSelection.getDiscount());
		AppUtil.checkNullString(holder.binding.txtAddress, labSelection.getLabAddress());

		// ORs the strike-through bit into the existing flags. It is never removed, so the original
		// price is struck through in every row.
		holder.binding.txtProductPrice.setPaintFlags(holder.binding.txtProductPrice.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);

		SetImageView.setImageView(mContext, holder.binding.imgLab, labSelection.getLabImage());
		
		// Both branches set both views, so exactly one of the selected marker and the select
		// prompt is visible, and a recycled row never shows both.
		if (labSelection.isSelected()) {
			holder.binding.llSelectedLab.setVisibility(View.VISIBLE);
			holder.binding.txtSelectLab.setVisibility(View.GONE);
		} else {
			holder.binding.llSelectedLab.setVisibility(View.GONE);
			holder.binding.txtSelectLab.setVisibility(View.VISIBLE);
		}

		
		// Hands over the whole entry, not an index, so the listener gets the lab shown in this row
		// when it was bound.
		holder.binding.llLabSelection.setOnClickListener(view -> mOnLabSelectionClickListener.onLabCartClick(labSelection));

	}

	@NonNull
	@Override
	public LabSelectionAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		ViewLabSelectionBinding binding = ViewLabSelectionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		return new MyViewHolder(binding);
	}

	@Override
	public int getItemCount() {
		return mLabSelectionList.size();
	}
}
