/*
 * Binds a list of product records into RecyclerView rows that show name, image, an original price
 * drawn with a strike-through, a discounted price, a short description and a discount label.
 * Tapping a row hands that row's product to the click listener. The adapter keeps the caller's
 * list, so the list's size sets the row count and each bind position indexes into it.
 * onCreateViewHolder inflates a view binding that the holder keeps, so onBindViewHolder can refill
 * the same views for whichever product a recycled row now shows.
 */
package com.vellaFen.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaFen.databinding.ViewDashboardProductsBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.SetImageView;
import com.vellaFen.interfaces.OnProductListClickListener;
import com.vellaFen.models.ProductInfo;

import java.util.List;

public class DashboardChildProductsAdapter extends RecyclerView.Adapter<DashboardChildProductsAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * The caller's list is kept by reference. Later changes to it are read by getItemCount and
     * binding, but RecyclerView still needs a notify call to redraw.
     */
    private List<ProductInfo> mProductInfos;
    /**
     * Called from every row's click handler with no null check, so a listener must be supplied.
     */
    private OnProductListClickListener mOnProductListClickListener;

    public DashboardChildProductsAdapter(Context mContext, List<ProductInfo> productInfos, OnProductListClickListener onProductListClickListener) {
        this.mContext = mContext;
        this.mProductInfos = productInfos;
        this.mOnProductListClickListener = onProductListClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the root's layout params resolve, and attachToParent is false
        // because RecyclerView attaches the row itself.
        ViewDashboardProductsBinding viewDashboardProductsBinding = ViewDashboardProductsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(viewDashboardProductsBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The click lambda below captures this productInfo, so a tap reports the product bound
        // into the row at this bind.
        ProductInfo productInfo = mProductInfos.get(position);
        // Text is set on every bind, so a recycled row never keeps the previous product's name. A
        // null or empty name shows as "".
        String productName = productInfo.getProductName();
        (holder.viewDashboardProductsBinding.txtProductName).
                setText(TextUtils.isEmpty(productName) ? "" : productName);
        String productImage = productInfo.getProductPhoto();
        SetImageView.setImageView(mContext, holder.viewDashboardProductsBinding.imgProduct, productImage);

        // OR-ing the strike-through flag into the current flags keeps the other paint flags.
        // Setting it again on a recycled row changes nothing.
        String productPrice = productInfo.getProductPrice();
        (holder.viewDashboardProductsBinding.txtProductPrice)
                .setText(TextUtils.isEmpty(productPrice) ? "" : productPrice);

        (holder.viewDashboardProductsBinding.txtProductPrice)
                .setPaintFlags(((holder.viewDashboardProductsBinding.txtProductPrice).getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG));

        // The discounted price sits next to the struck original price and has no strike-through.
        String productDisPrice = productInfo.getProduct_discount_price();
        (holder.viewDashboardProductsBinding.txtProductDisPrice)
                .setText(TextUtils.isEmpty(productDisPrice) ? "" : productDisPrice);

        // An empty description makes the view GONE, so the row shrinks. Visibility is set both
        // ways on each bind, so a recycled row gets it back.
        String shortDesc = productInfo.getShortDescription();
        (holder.viewDashboardProductsBinding.txtShortDesc)
                .setText(TextUtils.isEmpty(shortDesc) ? "" : shortDesc);

        (holder.viewDashboardProductsBinding.txtShortDesc)
                .setVisibility(TextUtils.isEmpty(shortDesc) ? View.GONE : View.VISIBLE);

        // Only the discount label goes through the shared helper, with the view and the raw value.
        // The other fields are filled inline.
        AppUtil.checkNullStringInvisible(holder.viewDashboardProductsBinding.txtProductDisc,productInfo.getProductDiscount());

        (holder.viewDashboardProductsBinding.llProduct).setOnClickListener(v -> mOnProductListClickListener.onProductListClick(productInfo));
    }

    @Override
    public int getItemCount() {
        // The list must be non-null. An empty list gives zero rows.
        return mProductInfos.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holding the binding lets onBindViewHolder reach the child views directly on each reuse.
         */
        private final ViewDashboardProductsBinding viewDashboardProductsBinding;

        public MyViewHolder(@NonNull ViewDashboardProductsBinding viewDashboardProductsBinding) {
            super(viewDashboardProductsBinding.getRoot());

            this.viewDashboardProductsBinding = viewDashboardProductsBinding;
        }
    }
}
