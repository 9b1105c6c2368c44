/*
 * Lists promo offers. Each row shows the promo code, discount, maximum amount, minimum amount and
 * expiry date, and any field that is empty is hidden with GONE. There are two constructors. The
 * two-argument one has no apply listener. The four-argument one takes a listener and a dashboard
 * flag. The Apply button is visible only when a listener exists and the flag is false. Tapping it
 * passes that row's offer to the listener. The row count follows the caller's list, and the holder
 * keeps the inflated binding.
 */
package com.vellaFen.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaFen.databinding.ViewOfferDetailBinding;
import com.vellaFen.interfaces.OnClickApplyListener;
import com.vellaFen.models.OfferListingInfo;

import java.util.List;

public class OfferListAdapter extends RecyclerView.Adapter<OfferListAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * The caller's list is held directly, so RecyclerView must be notified after it changes.
     */
    private List<OfferListingInfo> mOfferListInfo;
    /**
     * A null listener, as left by the two-argument constructor, hides Apply in every row.
     */
    private OnClickApplyListener mOnClickApplyListener;
    /**
     * When true, Apply is hidden even if a listener was given.
     */
    private boolean mIsFromDashboard;

    /**
     * This constructor leaves the apply listener unset, so rows built with it hide the Apply button.
     */
    public OfferListAdapter(Context context, List<OfferListingInfo> offerListInfo) {
        // mIsFromDashboard keeps its default false here, so only the null listener hides Apply.
        this.mContext = context;
        this.mOfferListInfo = offerListInfo;
    }

    /**
     * Apply shows only when onClickApplyListener is non-null and isFromDashboard is false.
     */
    public OfferListAdapter(Context context, List<OfferListingInfo> offerListInfo, OnClickApplyListener onClickApplyListener, boolean isFromDashboard) {
        this.mContext = context;
        this.mOfferListInfo = offerListInfo;
        this.mOnClickApplyListener = onClickApplyListener;
        this.mIsFromDashboard = isFromDashboard;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row. The parent only supplies
        // layout params.
        ViewOfferDetailBinding viewOfferDetailBinding = ViewOfferDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(viewOfferDetailBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The offer is looked up by the holder's adapter position and captured by the Apply click
        // lambda.
        OfferListingInfo offerListingInfo = mOfferListInfo.get(holder.getAdapterPosition());

        // Each field below follows the same pattern. Text is set with "" for null or empty, and
        // visibility is GONE when empty. Both are written on every bind so recycled rows are
        // reset.
        String promoCode = offerListingInfo.getPromoCode();
        (holder.viewOfferDetailBinding.txtPromocode).setText(TextUtils.isEmpty(promoCode) ? "" : promoCode);
        // GONE rather than INVISIBLE removes the empty field's space from the row.
        holder.viewOfferDetailBinding.txtPromocode.setVisibility(TextUtils.isEmpty(promoCode) ? View.GONE : View.VISIBLE);

        // The discount value goes into txtDiscount as given, with no formatting added here.
        String discount = offerListingInfo.getDiscount();
        (holder.viewOfferDetailBinding.txtDiscount).setText(TextUtils.isEmpty(discount) ? "" : discount);
        holder.viewOfferDetailBinding.txtDiscount.setVisibility(TextUtils.isEmpty(discount) ? View.GONE : View.VISIBLE);


        // The maximum amount is written into tvUpto.
        String maxDiscount = offerListingInfo.getMaxAmount();
        (holder.viewOfferDetailBinding.tvUpto).setText(TextUtils.isEmpty(maxDiscount) ? "" : maxDiscount);
        holder.viewOfferDetailBinding.tvUpto.setVisibility(TextUtils.isEmpty(maxDiscount) ? View.GONE : View.VISIBLE);

        // The minimum amount is written into txtValidity.
        String minDiscount = offerListingInfo.getMinAmount();
        (holder.viewOfferDetailBinding.txtValidity).setText(TextUtils.isEmpty(minDiscount) ? "" : minDiscount);
        holder.viewOfferDetailBinding.txtValidity.setVisibility(TextUtils.isEmpty(minDiscount) ? View.GONE : View.VISIBLE);

        // The expiry text is shown exactly as the item provides it.
        String expiryDate = offerListingInfo.getExpiry_date();
        (holder.viewOfferDetailBinding.txtExpiryDate).setText(TextUtils.isEmpty(expiryDate) ? "" : expiryDate);
        holder.viewOfferDetailBinding.txtExpiryDate.setVisibility(TextUtils.isEmpty(expiryDate) ? View.GONE : View.VISIBLE);

        //manage apply button view
        if (mIsFromDashboard || mOnClickApplyListener == null) {
            (holder.viewOfferDetailBinding.txtApply).setVisibility(View.GONE);
        } else {
            (holder.viewOfferDetailBinding.txtApply).setVisibility(View.VISIBLE);
        }

        (holder.viewOfferDetailBinding.txtApply).setOnClickListener(v -> {
            // The handler is attached on every row, but a GONE button receives no taps. A tap
            // therefore only reaches here when the button is visible, which requires a non-null
            // listener.
            mOnClickApplyListener.onClickApply(offerListingInfo);
        });
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero offers, and the list must be non-null.
        return mOfferListInfo.size();
    }

    /**
     * Package-private, so only code in this package can refer to the holder type.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Lets each bind reach all five fields and the Apply button of a recycled row.
         */
        private final ViewOfferDetailBinding viewOfferDetailBinding;

        public MyViewHolder(@NonNull ViewOfferDetailBinding viewOfferDetailBinding) {
            super(viewOfferDetailBinding.getRoot());

            this.viewOfferDetailBinding = viewOfferDetailBinding;
        }
    }
}
