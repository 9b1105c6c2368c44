/*
 * Shows popular lab tests in RecyclerView rows, inflating the dashboard or regular test layout
 * according to the isDashboard flag fixed at construction. onBindViewHolder takes the views from
 * whichever binding the holder carries and hands them to setData. setData fills names and prices,
 * strikes through the list price and switches the row between its add button and its added-to-cart
 * state. Tapping a row opens TestDetailsActivity with the item's type, id, name and lab id, and
 * the add button forwards the same values to the cart listener. Unlike the package adapter, there
 * is no per-list switch for the add button and no image.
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
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.L;
import com.vellaFen.labs.activity.TestDetailsActivity;
import com.vellaFen.labs.interfaces.OnTestAddToCartClickListener;
import com.vellaFen.labs.models.PopularLabTestList;

import java.util.List;

public class PopularLabTestListAdapter extends RecyclerView.Adapter<PopularLabTestListAdapter.MyViewHolder> {

    /**
     * Stored as given, so rows show the caller's list as it is at bind time, and a null list makes
     * getItemCount throw NullPointerException.
     */
    private List<PopularLabTestList> mPopularLabTestList;
    private Context mContext;
    /**
     * Chooses the layout in onCreateViewHolder and the binding read in onBindViewHolder, so both
     * must take the same branch for every holder.
     */
    private boolean isDashboard;
    private OnTestAddToCartClickListener onTestAddToCartClickListener;

    public PopularLabTestListAdapter(Context mContext, List<PopularLabTestList> mPopularLabTestList, OnTestAddToCartClickListener onTestAddToCartClickListener, boolean isDashboard) {
        this.mPopularLabTestList = mPopularLabTestList;
        this.mContext = mContext;
        this.isDashboard = isDashboard;
        this.onTestAddToCartClickListener = onTestAddToCartClickListener;
    }

    /**
     * Only the binding passed to the running constructor is set; the other stays null, which is
     * why onBindViewHolder branches on isDashboard rather than checking the fields.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private ViewLabTestBinding viewLabTestBinding;
        private ViewDashboardLabTestBinding viewDashboardLabTestBinding;

        public MyViewHolder(ViewDashboardLabTestBinding viewDashboardLabTestBinding) {
            super(viewDashboardLabTestBinding.getRoot());
            this.viewDashboardLabTestBinding = viewDashboardLabTestBinding;
        }

        public MyViewHolder(ViewLabTestBinding viewLabTestBinding) {
            super(viewLabTestBinding.getRoot());
            this.viewLabTestBinding = viewLabTestBinding;
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        if (isDashboard) {
            ViewDashboardLabTestBinding viewDashboardLabTestBinding = ViewDashboardLabTestBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new MyViewHolder(viewDashboardLabTestBinding);
        } else {
            ViewLabTestBinding viewLabTestBinding = ViewLabTestBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new MyViewHolder(viewLabTestBinding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Both branches pass eight views in the same order, so one setData fills either layout as
        // long as both bindings use these view names.
        if (isDashboard) {
            setData(position, holder.viewDashboardLabTestBinding.txtTestName, holder.viewDashboardLabTestBinding.txtDiscount, holder.viewDashboardLabTestBinding.txtDiscountPrice, holder.viewDashboardLabTestBinding.txtTextPrice, holder.viewDashboardLabTestBinding.txtProvideBy,
                    holder.viewDashboardLabTestBinding.llProduct, holder.viewDashboardLabTestBinding.btnAdd, holder.viewDashboardLabTestBinding.llAddedToCart);
        } else {
            setData(position, holder.viewLabTestBinding.txtTestName, holder.viewLabTestBinding.txtDiscount, holder.viewLabTestBinding.txtDiscountPrice, holder.viewLabTestBinding.txtTextPrice, holder.viewLabTestBinding.txtProvideBy,
                    holder.viewLabTestBinding.llProduct, holder.viewLabTestBinding.btnAdd, holder.viewLabTestBinding.llAddedToCart);
        }
    }

    private void setData(int position, TextView txtTestName, TextView txtDiscount, TextView txtDiscountPrice, TextView txtTextPrice, TextView txtProvideBy,
                         LinearLayout llProduct, TextView btnAdd, LinearLayout llAddedToCart) {
        // The item is looked up by adapter position on each bind, so the captured item below is
        // the one shown when the listeners were set.
        PopularLabTestList popularLabTestList = mPopularLabTestList.get(position);
        L.showError("test list");

        // Each value is handed to AppUtil.checkNullStringInvisible together with its target view,
        // and nothing is formatted here.
        AppUtil.checkNullStringInvisible(txtTestName, popularLabTestList.getTestName());
        AppUtil.checkNullStringInvisible(txtDiscount, popularLabTestList.getLabtestDiscount());
        AppUtil.checkNullStringInvisible(txtDiscountPrice, popularLabTestList.getLabtestDiscountPrice());
        AppUtil.checkNullStringInvisible(txtTextPrice, popularLabTestList.getLabtestPrice());
        AppUtil.checkNullStringInvisible(txtProvideBy, popularLabTestList.isIncludedTest());
        // OR adds strike-through while keeping the view's other paint flags, and repeating it on
        // rebind leaves the flags unchanged.
        txtTextPrice.setPaintFlags(txtTextPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        L.showError(String.valueOf(popularLabTestList.isCartAvailable()));
        L.showError(String.valueOf(popularLabTestList.getTestName()));
        // Exactly one of llAddedToCart and btnAdd is visible; for example, isCartAvailable false
        // hides the added box and shows the add button.
        if (popularLabTestList.isCartAvailable()) {
            llAddedToCart.setVisibility(View.VISIBLE);
            btnAdd.setVisibility(View.GONE);
        } else {
            llAddedToCart.setVisibility(View.GONE);
            btnAdd.setVisibility(View.VISIBLE);
        }
        // Both listeners are set on every bind so a recycled row never keeps the previous item in
        // its lambdas.
        llProduct.setOnClickListener(view -> openTestDetails(popularLabTestList, view));
        btnAdd.setOnClickListener(view -> addTestToCart(popularLabTestList, view));
    }

    @Override
    public int getItemCount() {
        // For example, 5 items make RecyclerView request positions 0 to 4.
        return mPopularLabTestList.size();
    }

    private void openTestDetails(PopularLabTestList popularLabTestList, View view) {
        // Unlike the package adapter, the test type sent here is the item's own getTestType(),
        // alongside its test id, name and lab id.
        mContext.startActivity(new Intent(mContext, TestDetailsActivity.class)
                .putExtra(mContext.getString(R.string.intent_test_type), popularLabTestList.getTestType())
                .putExtra(mContext.getString(R.string.bundle_key_pass_lab_test_id), popularLabTestList.getTestId())
                .putExtra(mContext.getString(R.string.intent_test_name), popularLabTestList.getTestName())
                .putExtra(mContext.getString(R.string.intent_lab_id), popularLabTestList.getLabId()));
    }

    private void addTestToCart(PopularLabTestList popularLabTestList, View view) {
        // The adapter does not update isCartAvailable itself, so the row switches to the added
        // state only after the caller changes the list and rebinds it.
        onTestAddToCartClickListener.onOnAddToCartClick(popularLabTestList.getTestId(), popularLabTestList.getLabId(), popularLabTestList.getTestType(), popularLabTestList.getTestName());
    }
}
