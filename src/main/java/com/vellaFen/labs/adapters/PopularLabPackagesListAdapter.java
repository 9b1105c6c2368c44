/*
 * Binds lab package items into RecyclerView rows, using either the dashboard or the regular
 * package layout as set by the isDashboard flag fixed at construction. onCreateViewHolder inflates
 * one binding, and onBindViewHolder takes the matching views from it and hands them to setData.
 * setData fills text, prices, image and cart state from the item at that position. Tapping the
 * package row starts TestDetailsActivity with the item's ids, and tapping add-to-cart passes the
 * item's ids to the listener given at construction. The list, context, listener and both flags are
 * shared by every bind and are not changed after construction.
 */
package com.vellaFen.labs.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaFen.R;
import com.vellaFen.databinding.ViewDashboardLabPackagesBinding;
import com.vellaFen.databinding.ViewLabPackagesBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.SetImageView;
import com.vellaFen.labs.activity.TestDetailsActivity;
import com.vellaFen.labs.interfaces.OnTestAddToCartClickListener;
import com.vellaFen.labs.models.PopularPackageList;

import java.util.List;

public class PopularLabPackagesListAdapter extends RecyclerView.Adapter<PopularLabPackagesListAdapter.MyViewHolder> {

    /**
     * The caller's list is stored as given, so rows reflect its contents at bind time, and a null
     * list makes getItemCount throw NullPointerException.
     */
    private List<PopularPackageList> mPopularPackageList;
    private Context mContext;
    /**
     * Decides both which layout onCreateViewHolder inflates and which binding onBindViewHolder
     * reads, so every holder this adapter makes matches the branch that later binds it.
     */
    private boolean isDashboard;
    private OnTestAddToCartClickListener onPackageAddToCartClickListener;
    /**
     * Read on every bind, so the whole list either shows or hides the add-to-cart area; no item
     * can differ.
     */
    private boolean isVisibleAddToCart;

    public PopularLabPackagesListAdapter(Context mContext, List<PopularPackageList> mPopularPackageList, OnTestAddToCartClickListener onPackageAddToCartClickListener, boolean isDashboard, boolean isVisibleAddToCart) {
        this.mPopularPackageList = mPopularPackageList;
        this.mContext = mContext;
        this.isDashboard = isDashboard;
        this.onPackageAddToCartClickListener = onPackageAddToCartClickListener;
        this.isVisibleAddToCart = isVisibleAddToCart;
    }

    /**
     * Only one of the two bindings is set, by whichever constructor ran, and the other field stays
     * null, so reading the wrong one in onBindViewHolder would throw NullPointerException.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private ViewLabPackagesBinding viewLabPackagesBinding;
        private ViewDashboardLabPackagesBinding viewDashboardLabPackagesBinding;

        public MyViewHolder(ViewDashboardLabPackagesBinding viewDashboardLabPackagesBinding) {
            super(viewDashboardLabPackagesBinding.getRoot());
            this.viewDashboardLabPackagesBinding = viewDashboardLabPackagesBinding;
        }

        public MyViewHolder(ViewLabPackagesBinding viewLabPackagesBinding) {
            super(viewLabPackagesBinding.getRoot());
            this.viewLabPackagesBinding = viewLabPackagesBinding;
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        if (isDashboard) {
            ViewDashboardLabPackagesBinding viewDashboardLabPackagesBinding = ViewDashboardLabPackagesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new MyViewHolder(viewDashboardLabPackagesBinding);
        } else {
            ViewLabPackagesBinding viewLabPackagesBinding = ViewLabPackagesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new MyViewHolder(viewLabPackagesBinding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Both branches pass the same ten views in the same order, which lets one setData serve
        // either layout as long as both bindings name their views alike.
        if (isDashboard) {
            setData(position, holder.viewDashboardLabPackagesBinding.imgProduct, holder.viewDashboardLabPackagesBinding.llPackage, holder.viewDashboardLabPackagesBinding.txtIncludesTest, holder.viewDashboardLabPackagesBinding.txtPackageName,
                    holder.viewDashboardLabPackagesBinding.txtProductDisPrice, holder.viewDashboardLabPackagesBinding.txtProductPrice, holder.viewDashboardLabPackagesBinding.txtDiscount, holder.viewDashboardLabPackagesBinding.txtAddToCart, holder.viewDashboardLabPackagesBinding.llAddedToCart, holder.viewDashboardLabPackagesBinding.llAddToCart);
        } else {
            setData(position, holder.viewLabPackagesBinding.imgProduct, holder.viewLabPackagesBinding.llPackage, holder.viewLabPackagesBinding.txtIncludesTest, holder.viewLabPackagesBinding.txtPackageName,
                    holder.viewLabPackagesBinding.txtProductDisPrice, holder.viewLabPackagesBinding.txtProductPrice, holder.viewLabPackagesBinding.txtDiscount, holder.viewLabPackagesBinding.txtAddToCart, holder.viewLabPackagesBinding.llAddedToCart, holder.viewLabPackagesBinding.llAddToCart);
        }
    }

    private void setData(int position, ImageView imgProduct, LinearLayout llPackage, TextView txtIncludesTest, TextView txtPackageName,
                         TextView txtProductDisPrice, TextView txtProductPrice, TextView txtDiscount, TextView txtAddToCart, LinearLayout llAddedToCart, LinearLayout llAddToCart) {

        // Both branches set visibility explicitly because a recycled row keeps whatever visibility
        // its last bind left.
        if (isVisibleAddToCart) {
            llAddToCart.setVisibility(View.VISIBLE);
        } else {
            llAddToCart.setVisibility(View.GONE);
        }
        PopularPackageList popularPackageList = mPopularPackageList.get(position);

        // Each text value goes to AppUtil.checkNullStringInvisible with its own view; prices and
        // discount are passed as the model returns them, with no formatting here.
        AppUtil.checkNullStringInvisible(txtPackageName, popularPackageList.getTestName());
        AppUtil.checkNullStringInvisible(txtDiscount, popularPackageList.getLabtestDiscount());
        AppUtil.checkNullStringInvisible(txtProductDisPrice, popularPackageList.getLabtestDiscountPrice());
        AppUtil.checkNullStringInvisible(txtProductPrice, popularPackageList.getLabtestPrice());
        AppUtil.checkNullStringInvisible(txtIncludesTest, popularPackageList.getIncludedTest());
        AppUtil.checkNullStringInvisible(txtProductPrice, popularPackageList.getLabtestPrice());

        // OR-ing keeps the flags the view already has and adds strike-through, and since OR with a
        // bit already set changes nothing, rebinding the same row does no harm.
        txtProductPrice.setPaintFlags(txtProductPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Image loading is delegated to SetImageView, passing the context, the target view, the
        // item's image value and ic_lab_img_error.
        SetImageView.setImageView(mContext, imgProduct, popularPackageList.getPackageImage(), R.drawable.ic_lab_img_error);

        // Exactly one of the added-to-cart box and the add button is visible; for example,
        // isCartAvailable true shows llAddedToCart and hides txtAddToCart, so the row offers no
        // add tap.
        if (popularPackageList.isCartAvailable()) {
            llAddedToCart.setVisibility(View.VISIBLE);
            txtAddToCart.setVisibility(View.GONE);
        } else {
            llAddedToCart.setVisibility(View.GONE);
            txtAddToCart.setVisibility(View.VISIBLE);
        }

        // Listeners are set on every bind so the lambdas capture this position's item, and
        // setOnClickListener replaces the one left by the row's previous item.
        txtAddToCart.setOnClickListener(view -> addPackageToCart(popularPackageList, view));
        llPackage.setOnClickListener(view -> openPackageDetails(popularPackageList, view));
    }

    @Override
    public int getItemCount() {
        // For example, a list of 4 items makes RecyclerView bind positions 0 to 3.
        return mPopularPackageList.size();
    }

    private void openPackageDetails(PopularPackageList popularPackageList, View view) {
        // Sends the fixed string "2" under the test-type key rather than the item's getTestType(),
        // plus the item's test id, name and lab id, with all keys read from string resources.
        mContext.startActivity(new Intent(mContext, TestDetailsActivity.class)
                .putExtra(mContext.getString(R.string.intent_test_type), "2")
                .putExtra(mContext.getString(R.string.bundle_key_pass_lab_test_id), popularPackageList.getTestId())
                .putExtra(mContext.getString(R.string.intent_test_name), popularPackageList.getTestName())
                .putExtra(mContext.getString(R.string.intent_lab_id), popularPackageList.getLabId()));
    }

    private void addPackageToCart(PopularPackageList popularPackageList, View view) {
        // Passes test id, lab id, the item's own test type and name; the adapter never sets
        // isCartAvailable itself, so the row shows the added state only after the list changes and
        // the row is rebound.
        onPackageAddToCartClickListener.onOnAddToCartClick(popularPackageList.getTestId(), popularPackageList.getLabId(), popularPackageList.getTestType(), popularPackageList.getTestName());
    }

}
