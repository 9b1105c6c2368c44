/*
 * Lists lab reports by name, with a divider line between rows. Tapping a row passes that whole
 * LabReportsList entry to the OnLabReportsClickListener.
 */
package com.vellaFen.labs.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaFen.databinding.ViewLabReportsListBinding;
import com.vellaFen.labs.interfaces.OnLabReportsClickListener;
import com.vellaFen.labs.models.LabReportsList;

import java.util.List;

public class LabReportListAdapter extends RecyclerView.Adapter<LabReportListAdapter.MyViewHolder> {

	private List<LabReportsList> mLabReportsList;
	private OnLabReportsClickListener onLabReportsClickListener;

	public static class MyViewHolder extends RecyclerView.ViewHolder {

		private ViewLabReportsListBinding binding;

		public MyViewHolder(ViewLabReportsListBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}

	public LabReportListAdapter(Context context, List<LabReportsList> labReportsList, OnLabReportsClickListener onLabReportsClickListener) {
		this.mLabReportsList = labReportsList;
		this.mContext = context;
		this.onLabReportsClickListener = onLabReportsClickListener;
	}

	private Context mContext;
	@Override
	public void onBindViewHolder(@NonNull LabReportListAdapter.MyViewHolder holder, int position) {

		// The listener reads the list at the position bound here, so it delivers the entry shown
		// in this row.
		holder.binding.llGenerateReport.setOnClickListener(view -> onLabReportsClickListener.onReportClick(mLabReportsList.get(position)));
		holder.binding.txtReportName.setText(mLabReportsList.get(position).getReportName());

		// Hides the divider under the last row only. With 3 reports, position 2 gives 3 == 2+1 and
		// the line is GONE, while positions 0 and 1 keep it VISIBLE. Both states are set, so
		// recycled holders are reset.
		holder.binding.viewLine.setVisibility(mLabReportsList.size() == position+1 ? View.GONE : View.VISIBLE);

	}

	@NonNull
	@Override
	public LabReportListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		ViewLabReportsListBinding binding = ViewLabReportsListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		return new MyViewHolder(binding);
	}

	@Override
	public int getItemCount() {
		return mLabReportsList.size();
	}
}
