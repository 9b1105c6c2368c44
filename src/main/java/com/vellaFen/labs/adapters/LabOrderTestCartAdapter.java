/*
 * Shows the tests of a lab order as read-only rows, reusing the cart item layout. Each row shows
 * the discounted and original price, test name, discount, included tests and test type. The
 * original price is struck through and the remove button is hidden. The adapter takes no listener
 * and sets no click handlers.
 */
package com.vellaFen.labs.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaFen.databinding.ViewLabCartListBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.labs.models.LabTestCartList;

import java.util.List;

public class LabOrderTestCartAdapter extends RecyclerView.Adapter<LabOrderTestCartAdapter.MyViewHolder> {

	private List<LabTestCartList> mLabTestCartLists;

	public static class MyViewHolder extends RecyclerView.ViewHolder {

		private final ViewLabCartListBinding binding;

		public MyViewHolder(ViewLabCartListBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}

	}

	public LabOrderTestCartAdapter(Context context, List<LabTestCartList> labTestCartLists) {
		this.mContext = context;
		this.mLabTestCartLists = labTestCartLists;
	}

	private Context mContext;
	@Override
	public void onBindViewHolder(@NonNull LabOrderTestCartAdapter.MyViewHolder holder, int position) {

		LabTestCartList mLabTestCartList = mLabTestCartLists.get(holder.getAdapterPosition());

		AppUtil.checkNullString(holder.binding.txtProductDisPrice, mLabTestCartList.getDiscountPrice());
		AppUtil.checkNullString(holder.binding.txtProductPrice, mLabTestCartList.getPrice());
		AppUtil.checkNullString(holder.binding.txtTestName, mLabTestCartList.getTestName());
		AppUtil.checkNullString(holder.binding.txtDiscount, mLabTestCartList.getDiscount());
		AppUtil.checkNullString(holder.binding.txtIncludedTest, mLabTestCartList.getIncludedTest());
		AppUtil.checkNullString(holder.binding.txtTestType, mLabTestCartList.getTestTypesName());

		// The strike-through bit is ORed into the existing paint flags, so other flags are kept.
		// It is never cleared, so every row, recycled or not, shows the original price struck out.
		holder.binding.txtProductPrice.setPaintFlags(holder.binding.txtProductPrice.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);

		// Hidden on every bind because the shared cart layout has a remove control that this list
		// does not offer.
		holder.binding.imgRemove.setVisibility(View.GONE);

	}

	@NonNull
	@Override
	public LabOrderTestCartAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		ViewLabCartListBinding binding = ViewLabCartListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		return new MyViewHolder(binding);
	}

	@Override
	public int getItemCount() {
		return mLabTestCartLists.size();
	}
}
