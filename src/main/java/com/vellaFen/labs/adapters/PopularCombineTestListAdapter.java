/*
 * Shows combined lab tests in one of two card layouts, chosen once by the isDashboard flag given
 * to the constructor. onCreateViewHolder inflates the dashboard or the regular binding, and
 * MyViewHolder keeps whichever one it was built with. onBindViewHolder takes the matching views
 * back out and passes them to setData, so both layouts share one fill-in routine. Taps go two
 * ways: the card body opens TestDetailsActivity directly, while the add button is reported through
 * OnTestAddToCartClickListener for the caller to handle.
 */
package com.vellaFen.labs.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaFen.R;
import com.vellaFen.databinding.ViewDashboardLabTestBinding;
import com.vellaFen.databinding.ViewLabTestBinding;
import com.vellaFen.generalHelper.ui_utils.MyTextViewNormal;
import com.vellaFen.labs.activity.TestDetailsActivity;
import com.vellaFen.labs.interfaces.OnTestAddToCartClickListener;
import com.vellaFen.labs.models.PopularCombineTestList;

import java.util.List;

// Adapter for displaying popular combine test list
public class PopularCombineTestListAdapter extends RecyclerView.Adapter<PopularCombineTestListAdapter.MyViewHolder> {
    // List of popular combine test items
    private List<PopularCombineTestList> mPopularCombineTestList;
    // Context for UI operations
    private Context mContext;
    // Callback for add-to-cart action
    private OnTestAddToCartClickListener onTestAddToCartClickListener;
    // Flag to indicate dashboard context
    private boolean isDashboard;

    // Constructor to initialize adapter with context, data, listener, and dashboard flag
    public PopularCombineTestListAdapter(Context mContext, List<PopularCombineTestList> mPopularCombineTestList, OnTestAddToCartClickListener onTestAddToCartClickListener, boolean isDashboard) {
        // The caller's list is held by reference, so later changes the caller makes to it appear
        // only after a matching notify call on this adapter.
        this.mPopularCombineTestList = mPopularCombineTestList;
        this.mContext = mContext;
        // isDashboard is set only here and never changed, which keeps onBindViewHolder reading the
        // same binding that onCreateViewHolder filled.
        this.isDashboard = isDashboard;
        this.onTestAddToCartClickListener = onTestAddToCartClickListener;
    }

    // Helper method to set common item data
    private void setData(int position, TextView txtTestName, TextView txtDiscount, TextView txtDiscountPrice, TextView txtTextPrice, MyTextViewNormal txtProvideBy, LinearLayout llProduct, TextView btnAdd, LinearLayout llAddedToCart) {
        // position comes straight from onBindViewHolder and must lie between 0 and the list size
        // minus one.
        PopularCombineTestList data = mPopularCombineTestList.get(position);

        // Populate UI elements
        txtTestName.setText(data.getTestName());
        txtDiscount.setText(data.getLabtestDiscount());
        txtDiscountPrice.setText(data.getLabtestDiscountPrice());
        txtTextPrice.setText(data.getLabtestPrice());
        // OR-ing the strike flag into the current flags keeps any other paint flags, and it
        // changes nothing on a recycled view that already has the flag.
        txtTextPrice.setPaintFlags(txtTextPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        txtProvideBy.setText(data.getProvidedBy());

        // Toggle visibility of "Add" button and "Added to Cart" layout
            if (data.isCartAvailable()) {
                llAddedToCart.setVisibility(View.VISIBLE);
                btnAdd.setVisibility(View.GONE);
            } else {
                llAddedToCart.setVisibility(View.GONE);
                btnAdd.setVisibility(View.VISIBLE);
            }
        // Navigate to test details on product click
        llProduct.setOnClickListener(v -> {
            // Extras are keyed by string resources, so TestDetailsActivity must read them with the
            // same keys; the test type is the fixed "1" that is also sent with add-to-cart below.
            // Each lambda captures this bind's item and is replaced when the holder is rebound.
            mContext.startActivity(new Intent(mContext, TestDetailsActivity.class)
                    .putExtra(mContext.getString(R.string.intent_test_type), "1")
                    .putExtra(mContext.getString(R.string.bundle_key_pass_lab_test_id), data.getTestId())
                    .putExtra(mContext.getString(R.string.intent_test_name), data.getTestName())
                    .putExtra(mContext.getString(R.string.intent_lab_id), data.getLabId()));
        });

        // Add test to cart on "Add" button click
        btnAdd.setOnClickListener(v -> {
            // This adapter never changes isCartAvailable itself, so the row shows the added state
            // only after the data is updated and the item is bound again.
            onTestAddToCartClickListener.onOnAddToCartClick(data.getTestId(), data.getLabId(), "1", data.getTestName());
        });
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Bind data using helper method based on context
        if (isDashboard) {
            // This branch and the one below read the binding that onCreateViewHolder created for
            // the same flag value, so neither getter returns null here.
            setData(position, holder.getViewDashboardLabTestBinding().txtTestName, holder.getViewDashboardLabTestBinding().txtDiscount, holder.getViewDashboardLabTestBinding().txtDiscountPrice, holder.getViewDashboardLabTestBinding().txtTextPrice, holder.getViewDashboardLabTestBinding().txtProvideBy, holder.getViewDashboardLabTestBinding().llProduct, holder.getViewDashboardLabTestBinding().btnAdd, holder.getViewDashboardLabTestBinding().llAddedToCart);
        } else {
            setData(position, holder.getViewLabTestBinding().txtTestName, holder.getViewLabTestBinding().txtDiscount, holder.getViewLabTestBinding().txtDiscountPrice, holder.getViewLabTestBinding().txtTextPrice, holder.getViewLabTestBinding().txtProvideBy, holder.getViewLabTestBinding().llProduct, holder.getViewLabTestBinding().btnAdd, holder.getViewLabTestBinding().llAddedToCart);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflate appropriate layout based on dashboard flag using ViewBinding
        if (isDashboard) {
            // viewType is ignored, because every row in one adapter uses the layout chosen by
            // isDashboard.
            ViewDashboardLabTestBinding binding = ViewDashboardLabTestBinding.inflate(LayoutInflater
                    .from(parent.getContext()), parent, false);
            return new MyViewHolder(binding);
        } else {
            ViewLabTestBinding binding = ViewLabTestBinding.inflate(LayoutInflater
                    .from(parent.getContext()), parent, false);
            return new MyViewHolder(binding);
        }
    }

    /**
     * Counts the whole list, with no cap.
     */
    @Override
    public int getItemCount() {
        // Return size of the list
        return mPopularCombineTestList.size();
    }

    // ViewHolder class for both dashboard and non-dashboard layouts
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Exactly one of the two is set, by whichever constructor ran; the other stays null.
         */
        private ViewDashboardLabTestBinding viewDashboardLabTestBinding;
        private ViewLabTestBinding viewLabTestBinding;

        // Constructor for dashboard layout using ViewBinding
        public MyViewHolder(ViewDashboardLabTestBinding viewDashboardLabTestBinding) {
            super(viewDashboardLabTestBinding.getRoot());
            this.viewDashboardLabTestBinding = viewDashboardLabTestBinding;
        }

        // Constructor for non-dashboard layout using ViewBinding
        public MyViewHolder(ViewLabTestBinding viewLabTestBinding) {
            super(viewLabTestBinding.getRoot());
            this.viewLabTestBinding = viewLabTestBinding;
        }

        /**
         * Returns null on a holder built from the regular layout.
         */
        public ViewDashboardLabTestBinding getViewDashboardLabTestBinding() {
            return viewDashboardLabTestBinding;
        }

        /**
         * Returns null on a holder built from the dashboard layout.
         */
        public ViewLabTestBinding getViewLabTestBinding() {
            return viewLabTestBinding;
        }
    }
}
