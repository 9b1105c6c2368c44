/*
 * Feeds a RecyclerView of lab test categories, drawing each row from one of two item layouts
 * chosen by the isDashboard flag given to the constructor. onCreateViewHolder inflates the
 * matching binding. onBindViewHolder takes the image, name and clickable row out of that same
 * binding and hands them to setData, which fills them from the category at that position. Tapping
 * a row opens PopularTestListActivity with the category's name and id as extras.
 */
package com.vellaFen.labs.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaFen.R;
import com.vellaFen.databinding.ViewDashboardLabCategoryBinding;
import com.vellaFen.databinding.ViewLabCategoryBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.SetImageView;
import com.vellaFen.labs.activity.PopularTestListActivity;
import com.vellaFen.labs.models.LabTestCategoryInfo;

import java.util.List;

public class LabCategoryListAdapter extends RecyclerView.Adapter<LabCategoryListAdapter.MyViewHolder> {

	private List<LabTestCategoryInfo> mTestCategoryInfos;
	/**
	 * Set at construction and read by both onCreateViewHolder and onBindViewHolder, so the binding
	 * a holder was built with is always the one read back when it is bound.
	 */
	private boolean isDashboard;
	
	/**
	 * Holds only the binding it was built with; the other binding field stays null.
	 */
	public static class MyViewHolder extends RecyclerView.ViewHolder {

		private ViewDashboardLabCategoryBinding viewDashboardLabCategoryBinding;
		private ViewLabCategoryBinding viewLabCategoryBinding;

		public MyViewHolder(ViewDashboardLabCategoryBinding viewDashboardLabCategoryBinding) {
			super(viewDashboardLabCategoryBinding.getRoot());
			this.viewDashboardLabCategoryBinding = viewDashboardLabCategoryBinding;
		}
		public MyViewHolder(ViewLabCategoryBinding viewLabCategoryBinding) {
			super(viewLabCategoryBinding.getRoot());
			this.viewLabCategoryBinding = viewLabCategoryBinding;
		}

	}

	public LabCategoryListAdapter(Context context, List<LabTestCategoryInfo> testCategoryInfos,  boolean isDashboard) {
		this.mTestCategoryInfos = testCategoryInfos;
		this.mContext = context;
		this.isDashboard = isDashboard;
	}

	/**
	 * Used to load images, to look up the extra keys from string resources and to start the
	 * activity.
	 */
	private Context mContext;
	@Override
	public void onBindViewHolder(@NonNull LabCategoryListAdapter.MyViewHolder holder, int position) {

		if (isDashboard) {
			setData(position, holder.viewDashboardLabCategoryBinding.imgCategory, holder.viewDashboardLabCategoryBinding.txtCategoryName, holder.viewDashboardLabCategoryBinding.llCategory);
		} else {
			setData(position, holder.viewLabCategoryBinding.imgCategory, holder.viewLabCategoryBinding.txtCategoryName, holder.viewLabCategoryBinding.llCategory);
		}
	}

	/**
	 * Both layouts share this method: callers pass in the views of whichever binding is in use, so
	 * the fill logic exists only once.
	 */
	private void setData(int position, ImageView imgCategory, TextView txtCategoryName, LinearLayout llCategory) {
		LabTestCategoryInfo testCategoryInfo = mTestCategoryInfos.get(position);
		SetImageView.setImageViewRounded(mContext, imgCategory, testCategoryInfo.getLabcategoryImage());
		AppUtil.checkNullString(txtCategoryName, testCategoryInfo.getLabcategoryName());

		// The category name is put into two extras, once as the title and once as the category
		// name, and the id goes under its own key. The lambda captures this row's info object, so
		// each rebind sets a new listener for the new category.
		llCategory.setOnClickListener(view -> mContext.startActivity(new Intent(mContext, PopularTestListActivity.class)
				.putExtra(mContext.getString(R.string.intent_title), testCategoryInfo.getLabcategoryName())
				.putExtra(mContext.getString(R.string.bundle_key_pass_category_name), testCategoryInfo.getLabcategoryName())
				.putExtra(mContext.getString(R.string.bundle_key_pass_category_id), testCategoryInfo.getLabcategoryId())));
	}

	@NonNull
	@Override
	public LabCategoryListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		if (isDashboard) {
			ViewDashboardLabCategoryBinding binding = ViewDashboardLabCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
			return new MyViewHolder(binding);
		} else {
			ViewLabCategoryBinding binding = ViewLabCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
			return new MyViewHolder(binding);
		}
	}

	@Override
	public int getItemCount() {
		return mTestCategoryInfos.size();
	}

}
