/*
 * Shows a list of products of one type, fetched from a remote service, and lets the user open a
 * product's detail screen or add it to the cart through a bottom sheet. onCreate binds the layout
 * and titles the toolbar from an intent extra, then requests the list if the connection check
 * passes; swipe-to-refresh repeats that same path. The fetched list goes to an adapter along with
 * a click listener that routes each tap either to the detail screen or to the quantity dialog. The
 * dialog's add button sends the chosen quantity to the cart endpoint. Both requests hand an
 * "auth_token_mismatch" failure to AppUtil.clearAllAndNavigetToLogin.
 */
package com.vellaFen.userActivities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.vellaFen.CustomRecyclerViewActivity;
import com.vellaFen.R;
import com.vellaFen.adapters.ProductsListAdapter;
import com.vellaFen.databinding.ActivityRecyclerViewBinding;
import com.vellaFen.databinding.DialogAddToCartBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.L;
import com.vellaFen.generalHelper.RVLayoutManager;
import com.vellaFen.generalHelper.SP;
import com.vellaFen.generalHelper.SetImageView;
import com.vellaFen.interfaces.OnProductListClickListener;
import com.vellaFen.models.CartProductInfo;
import com.vellaFen.models.ProductInfo;
import com.vellaFen.retrofit.RetrofitBuilder;
import com.vellaFen.retrofit.RetrofitCallback;

import java.util.ArrayList;
import java.util.List;

public class ProductListActivity extends CustomRecyclerViewActivity {

    /**
     * Set in initComponents; every other method reaches views through it, so it must be assigned
     * before listeners or requests touch it.
     */
    private ActivityRecyclerViewBinding binding;
    private Context mContext;
    /**
     * Holds the list from the latest successful load and is replaced on each load, so it may be
     * null or empty.
     */
    private List<ProductInfo> mProductsLists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initComponents must run before setListeners, because setListeners dereferences binding.
        initComponents();
        setListeners();

    }

    private void initComponents() {
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view);
        // The same extra titles both the toolbar and the app-name text, while the list request
        // uses a separate id extra.
        setupToolbar(binding.includedToolbar.mToolBar, getIntent().getStringExtra(getString(R.string.bundle_key_pass_products_list_type)));
        binding.includedToolbar.txtAppName.setText(getIntent().getStringExtra(getString(R.string.bundle_key_pass_products_list_type)));
        binding.includedToolbar.rvAddNew.setVisibility(View.GONE);
        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvRecyclerList);
        // The list is requested only when the connection check allows it; otherwise the error views are
        // left to that check.
        if (checkInternetAndShowError(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError)) {
            requestToGetProductList();
        }
    }

    private void requestToGetProductList() {
        showProgressBar(binding.includedToolbar.progressBar);
        // The product type is identified by the list-id extra, and the anonymous callback holds a
        // reference to this activity and its views.
        RetrofitBuilder.getInstance().getRetrofit(mContext).getProductListByType(getIntent().getStringExtra(getString(R.string.bundle_key_pass_products_list_id))).enqueue(new RetrofitCallback<ArrayList<ProductInfo>>(mContext) {
            @Override
            public void onSuccess(ArrayList<ProductInfo> data) {
                dismissProgressBar();
                // Only a swipe-started load leaves the refresh spinner running, so on the first
                // load this step is skipped.
                if (binding.swipeRefreshLayout.isRefreshing()) {
                    binding.swipeRefreshLayout.setRefreshing(false);
                }
                mProductsLists = data;
                // A null list and an empty list are treated alike: the error button is hidden and
                // the not-found text is shown.
                if (mProductsLists != null && !mProductsLists.isEmpty()) {
                    dataSuccess(binding.rvRecyclerList, binding.includedError.llError);
                    // A new adapter is built on every successful load, so a refresh replaces the
                    // whole list instead of appending to it.
                    binding.rvRecyclerList.setAdapter(new ProductsListAdapter(mContext, mProductsLists, mOnProductListClickListener));
                } else {
                    binding.includedError.btnError.setVisibility(View.GONE);
                    dataError(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError, getString(R.string.product_list_not_found));
                }
            }

            @Override
            public void onFail(String message) {
                dismissProgressBar();
                if (binding.swipeRefreshLayout.isRefreshing()) {
                    binding.swipeRefreshLayout.setRefreshing(false);
                }
                // The token check ignores case, and every other failure shows the same not-found
                // text rather than the server message.
                if (message.equalsIgnoreCase("auth_token_mismatch")) {
                    AppUtil.clearAllAndNavigetToLogin(mContext);
                } else {
                    dataError(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError, getString(R.string.product_list_not_found));
                }

            }
        });

    }


    /**
     * Passed to each new adapter; a product tap opens the detail screen with the product's id and
     * name as extras, and an add-to-cart tap opens the quantity dialog.
     */
    private OnProductListClickListener mOnProductListClickListener = new OnProductListClickListener() {
        @Override
        public void onProductListClick(ProductInfo productInfo) {
            mContext.startActivity(new Intent(mContext, ProductDetailActivity.class)
                    .putExtra(getString(R.string.bundle_key_pass_product_id), productInfo.getProductId())
                    .putExtra(getString(R.string.bundle_key_pass_product_name), productInfo.getProductName()));
        }

        @Override
        public void onAddToCart(ProductInfo productInfo) {
            showBottomSheetDialogForAddToCart(productInfo);
        }
    };

    /**
     * A new dialog is built on every tap, and the chosen quantity exists only as the text of
     * txtQty.
     */
    private void showBottomSheetDialogForAddToCart(ProductInfo productInfo) {
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(mContext, R.style.BottomSheetDialog);
        DialogAddToCartBinding dialogAddToCartBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_add_to_cart, null, false);
        mBottomSheetDialog.setContentView(dialogAddToCartBinding.getRoot());

        AppUtil.checkNullString(dialogAddToCartBinding.txtProductName, productInfo.getProductName());
        // The discount price fills both txtPrice and txtProductDisPrice.
        AppUtil.checkNullString(dialogAddToCartBinding.txtPrice, productInfo.getProduct_discount_price());
        AppUtil.checkNullString(dialogAddToCartBinding.txtProductPrice, productInfo.getProductPrice());
        AppUtil.checkNullString(dialogAddToCartBinding.txtDiscount, productInfo.getProductDiscount());
        AppUtil.checkNullString(dialogAddToCartBinding.txtProductDisPrice, productInfo.getProduct_discount_price());
        AppUtil.checkNullString(dialogAddToCartBinding.txtCompanyName, productInfo.getProductCompany());
        AppUtil.checkNullString(dialogAddToCartBinding.txtProductType, productInfo.getProductType());
        AppUtil.checkNullString(dialogAddToCartBinding.txtShortDesc, productInfo.getShortDescription());
        TextView txtProductPrice = dialogAddToCartBinding.txtProductPrice;
        // OR-ing in the strike-through flag keeps the existing paint flags and crosses out the
        // undiscounted price.
        txtProductPrice.setPaintFlags(txtProductPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        SetImageView.setImageView(mContext, dialogAddToCartBinding.imgProduct, productInfo.getProductPhoto());

        // An empty or null value, or "0", falls back to the limit_max_quantity resource; otherwise
        // the text is parsed, so "5" caps the quantity at 5.
        String productMaxQty = productInfo.getMaxQuantityAddToCart();
        int maxQuantity;
        if (TextUtils.isEmpty(productMaxQty) || productMaxQty.equalsIgnoreCase("0")) {
            maxQuantity = getResources().getInteger(R.integer.limit_max_quantity);
        } else {
            maxQuantity = Integer.parseInt(productMaxQty);
        }

        // Adds one only while the current value is below the cap; with a cap of 5, a value of 4
        // becomes 5 and further taps leave it at 5.
        dialogAddToCartBinding.imgQtyPlus.setOnClickListener(view -> {
            String currentQty = dialogAddToCartBinding.txtQty.getText().toString().trim();
            if (!TextUtils.isEmpty(currentQty) && (Integer.parseInt(currentQty) < maxQuantity)) {
                dialogAddToCartBinding.txtQty.setText(String.valueOf(Integer.parseInt(currentQty) + 1));
            }
        });

        // Subtracts one only while the value is above 1; 2 becomes 1, and 1 stays 1.
        dialogAddToCartBinding.imgQtyMinus.setOnClickListener(view -> {
            String currentQty = dialogAddToCartBinding.txtQty.getText().toString().trim();
            if (!TextUtils.isEmpty(currentQty) || currentQty.equalsIgnoreCase("0")) {
                if ((Integer.parseInt(currentQty) > 1)) {
                    dialogAddToCartBinding.txtQty.setText(String.valueOf(Integer.parseInt(currentQty) - 1));
                }
            }
        });
        // The dialog closes before the request is sent, and the quantity goes out exactly as
        // displayed, without the trim the plus and minus handlers apply.
        dialogAddToCartBinding.btnAddToCart.setOnClickListener(view -> {
            mBottomSheetDialog.dismiss();
            requestToAddProductToCart(productInfo.getProductId(), dialogAddToCartBinding.txtQty.getText().toString());
        });
        dialogAddToCartBinding.imgClose.setOnClickListener(view -> {
            mBottomSheetDialog.dismiss();
        });
        mBottomSheetDialog.show();
    }

    /**
     * Sends the user id saved under "USER_ID", the product id, the quantity, a fixed value of 14
     * and the device-type string.
     */
    private void requestToAddProductToCart(String productId, String productQuantity) {
        RetrofitBuilder.getInstance().getRetrofit(mContext).addToCart(SP.getPreferences(mContext, "USER_ID"), productId, productQuantity, String.valueOf(14), getString(R.string.device_type)).enqueue(new RetrofitCallback<ArrayList<CartProductInfo>>(mContext) {
            @Override
            public void onSuccess(ArrayList<CartProductInfo> data) {
                // The toast and the stored cart total are updated only for a non-empty response;
                // the total is the count of returned entries, so three entries store "3".
                if (data != null && !data.isEmpty()) {
                    L.showToast(mContext, getString(R.string.product_added_to_cart_successfully));
                    SP.savePreferences(mContext, "CART_TOTAL", "" + data.size());
                }
            }

            @Override
            public void onFail(String message) {
                // Unlike the list load, failures other than a token mismatch show the server's own
                // message as a toast.
                if (message.equalsIgnoreCase("auth_token_mismatch")) {
                    AppUtil.clearAllAndNavigetToLogin(mContext);
                } else {
                    L.showToast(mContext, message);
                }
            }
        });

    }

    /**
     * Registered after initComponents, so binding is already set when a refresh fires.
     */
    private void setListeners() {
        // A refresh repeats the same connection check as the first load before requesting again.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            if (checkInternetAndShowError(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError)) {
                requestToGetProductList();
            } else {
                // No request runs when the check fails, so the spinner is stopped here, because
                // the success and failure callbacks would never clear it.
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * The base class hook for the error button does nothing on this screen.
     */
    @Override
    public void onErrorButtonClicked() {

    }

    /**
     * The base class resume hook does nothing here, so the list is not reloaded on return from the
     * detail screen.
     */
    @Override
    public void onResumeCalled() {

    }
}
