/*
 * Shows a list of lab images, one image view per row, each loaded by SetImageView from a
 * LabImageList entry. A tap does nothing in the adapter itself; it passes that entry's image value
 * to the OnLabImageClickListener given to the constructor.
 */
package com.vellaFen.labs.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaFen.databinding.ViewLabImagesBinding;
import com.vellaFen.generalHelper.SetImageView;
import com.vellaFen.labs.interfaces.OnLabImageClickListener;
import com.vellaFen.labs.models.LabImageList;

import java.util.List;

public class LabImageListAdapter extends RecyclerView.Adapter<LabImageListAdapter.MyViewHolder> {

	private List<LabImageList> mLabImageList;
	private OnLabImageClickListener onLabImageClickListener;

	public static class MyViewHolder extends RecyclerView.ViewHolder {

		private ViewLabImagesBinding viewLabImagesBinding;

		public MyViewHolder(ViewLabImagesBinding viewLabImagesBinding) {
			super(viewLabImagesBinding.getRoot());
			this.viewLabImagesBinding = viewLabImagesBinding;
		}

	}

	public LabImageListAdapter(Context context, List<LabImageList> labImageList, OnLabImageClickListener onLabImageClickListener) {
		this.mLabImageList = labImageList;
		this.mContext = context;
		this.onLabImageClickListener = onLabImageClickListener;
	}

	/**
	 * Used only when passed to SetImageView for image loading.
	 */
	private Context mContext;
	@Override
	public void onBindViewHolder(@NonNull LabImageListAdapter.MyViewHolder holder, int position) {

		SetImageView.setImageView(mContext, holder.viewLabImagesBinding.imgLab, mLabImageList.get(position).getLabImage());

		// The listener reads the list at the position captured when this row was bound, so it
		// passes the same image value that was loaded into the view.
		holder.viewLabImagesBinding.imgLab.setOnClickListener(view -> onLabImageClickListener.onClick(mLabImageList.get(position).getLabImage()));

	}

	@NonNull
	@Override
	public LabImageListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		ViewLabImagesBinding binding = ViewLabImagesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		return new MyViewHolder(binding);
	}

	@Override
	public int getItemCount() {
		return mLabImageList.size();
	}
}
