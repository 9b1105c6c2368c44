/*
 * Builds the lab dashboard as a list of titled sections, each row holding its own horizontal
 * RecyclerView. The row's type string picks the inner adapter: "0" gives featured labs, "1"
 * popular tests and "2" popular packages, each fed from the section's LabPromotionInfo. The
 * add-to-cart listener is passed into the test and package adapters. The see-all link reports the
 * section's name, type and id to the see-all listener.
 */
package com.vellaFen.labs.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaFen.databinding.ViewLabPromotionalProductHolderBinding;
import com.vellaFen.generalHelper.RVLayoutManager;
import com.vellaFen.labs.interfaces.OnClickSeeAllTestListener;
import com.vellaFen.labs.interfaces.OnTestAddToCartClickListener;
import com.vellaFen.labs.models.LabDashboardParentListInfo;

import java.util.List;

public class LabPromotionalProductHolderAdapter extends RecyclerView.Adapter<LabPromotionalProductHolderAdapter.MyViewHolder> {

	/**
	 * One entry per section; its type decides which nested list and adapter the row shows.
	 */
	private List<LabDashboardParentListInfo> mDashboardParentListInfo;
	private OnTestAddToCartClickListener mOnTestAddToCartClickListener;
	private OnClickSeeAllTestListener mOnClickSeeAllTestListener;
	public static class MyViewHolder extends RecyclerView.ViewHolder {

		private final ViewLabPromotionalProductHolderBinding binding;

		public MyViewHolder(ViewLabPromotionalProductHolderBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}

	}

	public LabPromotionalProductHolderAdapter(Context context, List<LabDashboardParentListInfo> dashboardParentListInfo, OnTestAddToCartClickListener onTestAddToCartClickListener, OnClickSeeAllTestListener onClickSeeAllTestListener) {
		this.mContext = context;
		this.mDashboardParentListInfo = dashboardParentListInfo;
		this.mOnTestAddToCartClickListener = onTestAddToCartClickListener;
		this.mOnClickSeeAllTestListener = onClickSeeAllTestListener;
	}

	private Context mContext;
	@Override
	public void onBindViewHolder(@NonNull LabPromotionalProductHolderAdapter.MyViewHolder holder, int position) {
		LabDashboardParentListInfo dashboardParentListInfo = mDashboardParentListInfo.get(holder.getAdapterPosition());
		holder.binding.txtTitle.setText(dashboardParentListInfo.getName());

		// Set on every bind, so a recycled row's inner list gets a horizontal layout manager again
		// before the new adapter is attached.
		RVLayoutManager.setHorizaontaLayoutManager(mContext, holder.binding.rvLabTest);

		// The type is compared case-insensitively with "0", "1" and "2"; getType() is
		// dereferenced, so a null type throws here.
		if (dashboardParentListInfo.getType().equalsIgnoreCase("0")){
			// A new inner adapter is created on every bind; none is reused.
			PopularLabListAdapter adapterLabList = new PopularLabListAdapter(mContext, dashboardParentListInfo.getLabPromotionInfo().getFeaturedData(), Boolean.TRUE);
			holder.binding.rvLabTest.setAdapter(adapterLabList);
		}

		if (dashboardParentListInfo.getType().equalsIgnoreCase("1")){
			PopularLabTestListAdapter adapterLabTest = new PopularLabTestListAdapter(mContext, dashboardParentListInfo.getLabPromotionInfo().getPopularLabTestList(), mOnTestAddToCartClickListener, true);
			holder.binding.rvLabTest.setAdapter(adapterLabTest);
		}

		if (dashboardParentListInfo.getType().equalsIgnoreCase("2")){
			PopularLabPackagesListAdapter adapterLabPackage = new PopularLabPackagesListAdapter(mContext, dashboardParentListInfo.getLabPromotionInfo().getPopularPackage(), mOnTestAddToCartClickListener, true, true);
			holder.binding.rvLabTest.setAdapter(adapterLabPackage);
		}

		// The listener closes over this section's info, so tapping see-all reports the values of
		// the section now bound to the row.
		holder.binding.txtTestAll.setOnClickListener(view -> mOnClickSeeAllTestListener.onClickSeeAllTest(dashboardParentListInfo.getName(), dashboardParentListInfo.getType(), dashboardParentListInfo.getId()));

	}

	@NonNull
	@Override
	public LabPromotionalProductHolderAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		ViewLabPromotionalProductHolderBinding binding = ViewLabPromotionalProductHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		return new MyViewHolder(binding);
	}

	@Override
	public int getItemCount() {
		return mDashboardParentListInfo.size();
	}
}
