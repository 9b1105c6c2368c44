package com.vellaFen.labs.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaFen.databinding.ViewPatientDetailBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.labs.interfaces.PatientDetailsListener;
import com.vellaFen.labs.models.PatientDetailsList;

import java.util.List;

// Adapter for displaying patient details
public class PatientDetailsListAdapter extends RecyclerView.Adapter<PatientDetailsListAdapter.MyViewHolder> {
    // Context for UI operations
    private Context mContext;
    // List of patient details
    private List<PatientDetailsList> mPatientDetailsList;
    // Listener for patient item actions
    private PatientDetailsListener mPatientDetailsListener;

    // Constructor to initialize adapter with context, data, and listener
    public PatientDetailsListAdapter(Context mContext, List<PatientDetailsList> mPatientDetailsList, PatientDetailsListener mPatientDetailsListener) {
        this.mContext = mContext;
        this.mPatientDetailsList = mPatientDetailsList;
        this.mPatientDetailsListener = mPatientDetailsListener;
    }

    /**
     * The item is read by adapter position at bind time. The edit, remove and click lambdas
     * capture this item object, not an index. The detail text is built as HTML, e.g. name A, age
     * 30, country code 91 gives "<b>A</b><br>30, <gender><br>+91 <mobile>".
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Get current patient data
        PatientDetailsList data = mPatientDetailsList.get(holder.getAdapterPosition());

        // Check if patient is selected and update UI
        if(data.isSelect()) {
            // Selection comes from the model's isSelect flag. The radio button and the action row
            // are set together in both branches, so a recycled row never shows actions for an
            // unselected patient.
            holder.getBinding().rbSelect.setChecked(true);
            holder.getBinding().llAction.setVisibility(View.VISIBLE);
        } else {
            holder.getBinding().rbSelect.setChecked(false);
            holder.getBinding().llAction.setVisibility(View.GONE);
        }

        // Set patient details with formatted HTML
        AppUtil.setHtmlStringToTextView("<b>" + data.getPatientName() + "</b>" + "<br>" + data.getAge() + ", " + AppUtil.getGender(mContext, data.getGender()) + "<br>" + "+" + data.getCountryCode() + " " + data.getMobileNumber(), holder.getBinding().txtDetails);

        // Handle edit icon click
        holder.getBinding().imgEditAddress.setOnClickListener(view -> mPatientDetailsListener.onEditClick(data));

        // Handle delete icon click
        holder.getBinding().imgDeleteAddress.setOnClickListener(view -> mPatientDetailsListener.onRemoveClick(data));

        // Handle details layout click
        holder.getBinding().llDetails.setOnClickListener(view -> mPatientDetailsListener.onClick(data));
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflate layout using ViewBinding
        ViewPatientDetailBinding binding = ViewPatientDetailBinding.inflate(LayoutInflater
                .from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    /**
     * The count is the full list. The list is held by reference, so edits to it need a notify call
     * to show.
     */
    @Override
    public int getItemCount() {
        // Return size of the list
        return mPatientDetailsList.size();
    }

    // ViewHolder class to hold binding reference
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ViewPatientDetailBinding binding;

        public MyViewHolder(ViewPatientDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewPatientDetailBinding getBinding() {
            return binding;
        }
    }
}
