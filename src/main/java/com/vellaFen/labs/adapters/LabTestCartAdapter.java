package com.vellaFen.labs.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaFen.R;
import com.vellaFen.databinding.ViewLabCartListBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.DialogUtil;
import com.vellaFen.labs.interfaces.OnLabCartClickListener;
import com.vellaFen.labs.models.LabTestCartList;

import java.util.List;

// Adapter for displaying lab test cart items
public class LabTestCartAdapter extends RecyclerView.Adapter<LabTestCartAdapter.MyViewHolder> {
    // Context for UI operations
    private Context mContext;
    // List of lab test cart items
    private List<LabTestCartList> mLabTestCartLists;
    // Callback for cart item actions
    private OnLabCartClickListener mLabCartRemoveClickListener;

    // Constructor to initialize adapter with context, data, and callback
    public LabTestCartAdapter(Context mContext, List<LabTestCartList> mLabTestCartLists, OnLabCartClickListener mLabCartRemoveClickListener) {
        this.mContext = mContext;
        this.mLabTestCartLists = mLabTestCartLists;
        this.mLabCartRemoveClickListener = mLabCartRemoveClickListener;
    }

    /**
     * Reads the item through getAdapterPosition() instead of the position argument. The click
     * lambdas below capture this item object rather than an index, so they act on the item that
     * was bound here.
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Get current cart item
        LabTestCartList data = mLabTestCartLists.get(holder.getAdapterPosition());

        // Check and set data to corresponding UI elements
        AppUtil.checkNullStringInvisible(holder.getBinding().txtProductDisPrice, data.getDiscountPrice());
        // This view gets a strikethrough below. The flag is ORed into the existing paint flags, so
        // rebinding a recycled holder keeps it set and leaves other flags unchanged.
        AppUtil.checkNullStringInvisible(holder.getBinding().txtProductPrice, data.getPrice());
        AppUtil.checkNullStringInvisible(holder.getBinding().txtTestName, data.getTestName());
        AppUtil.checkNullStringInvisible(holder.getBinding().txtDiscount, data.getDiscount());
        AppUtil.checkNullStringInvisible(holder.getBinding().txtIncludedTest, data.getIncludedTest());
        AppUtil.checkNullStringInvisible(holder.getBinding().txtTestType, data.getTestTypesName());

        // Apply strikethrough to original price
        holder.getBinding().txtProductPrice.setPaintFlags(holder.getBinding().txtProductPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // Notify listener on test details click
        holder.getBinding().llTestDetails.setOnClickListener(v -> mLabCartRemoveClickListener.onLabCartClick(data));

        // Show confirmation dialog on remove click
        holder.getBinding().imgRemove.setOnClickListener(v -> DialogUtil.showAlertDialogForEvent(mContext.getString(R.string.remove_test), mContext.getString(R.string.are_you_sure_you_want_to_remove_this_test), mContext.getString(R.string.remove), mContext.getString(R.string.cancel), mContext, success -> {
            // The remove callback fires only when the dialog reports success, so cancelling leaves
            // the cart untouched. The same listener also receives the details tap.
            if (success) {
                // Remove item if confirmed
                mLabCartRemoveClickListener.onLabCartRemoveClick(data);
            }
        }));
    }

    /**
     * Inflates without attaching to the parent, because RecyclerView attaches the root view
     * itself.
     */
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflate layout using ViewBinding
        ViewLabCartListBinding binding = ViewLabCartListBinding.inflate(LayoutInflater
                .from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    /**
     * The count follows the caller's list, which is held by reference and not copied. Changes to
     * that list need a notify call before they show.
     */
    @Override
    public int getItemCount() {
        // Return size of the list
        return mLabTestCartLists.size();
    }

    // ViewHolder class to hold binding reference
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set once per holder. Its root is the item view handed to RecyclerView.ViewHolder.
         */
        private final ViewLabCartListBinding binding;

        public MyViewHolder(ViewLabCartListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewLabCartListBinding getBinding() {
            return binding;
        }
    }
}
