/*
 * Shows a paged, vertically scrolling list of special-offer products for a category id taken from
 * the launching intent, and lets the user open a product or add it to the cart.
 * getSpecialOfferProducts asks for page pageIndex, and its callback either starts the list with a
 * new adapter or appends to the existing one. pageIndex and isLoading are shared by that callback,
 * the swipe-refresh listener and the scroll listener. isLoading true means the next page may be
 * requested. Adding to the cart goes through a bottom sheet with a bounded quantity before the
 * cart endpoint is called.
 */
package com.vellaFen.userActivities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.vellaFen.models.AllCategoriesDataInfo;
import com.vellaFen.models.CartProductInfo;
import com.vellaFen.models.ProductInfo;
import com.vellaFen.retrofit.RetrofitBuilder;
import com.vellaFen.retrofit.RetrofitCallback;

import java.util.ArrayList;
import java.util.List;

public class SpecialOfferProductsActivity extends CustomRecyclerViewActivity {
    private Context mContext;
    private ActivityRecyclerViewBinding binding;
    /**
     * The list the adapter shows. On the first page it is replaced by the response list itself,
     * and later pages are appended to it. A refresh swaps in a new empty list, so the next success
     * builds a fresh adapter instead of appending.
     */
    private List<ProductInfo> mProductCategoryListInfos = new ArrayList<>();
    /**
     * pageIndex is the page index sent with each request, starting at 0. The other three fields
     * are scratch values for the scroll check.
     */
    private int pageIndex = 0, pastVisiblesItems, visibleItemCount, totalItemCount;
    /**
     * Cleared when a request starts and again when a response arrives. It is set back to true only
     * when a full page arrives or a request cannot complete, and that is what lets the scroll
     * listener ask for the next page.
     */
    private boolean isLoading = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initComponents();
        // Must follow initComponents, because the listeners are attached to views that exist only
        // once the binding is set.
        setListeners();
    }

    @Override
    public void onResumeCalled() {

    }

    private void initComponents() {
        mContext = SpecialOfferProductsActivity.this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view);
        setupToolbar(binding.includedToolbar.mToolBar, getString(R.string.special_offers));
        binding.includedToolbar.txtAppName.setText(getString(R.string.special_offers));
        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvRecyclerList);
        // Offline, no first page is requested and the list stays empty until a swipe refresh finds
        // a connection.
        if (AppUtil.isConnected(mContext)) {
            getSpecialOfferProducts();
        }
    }

    private void getSpecialOfferProducts() {
        showProgressBar(binding.includedToolbar.progressBar);
        RetrofitBuilder.getInstance()
                .getRetrofit(mContext)
                .getSpecialOfferProducts(getIntent().getStringExtra(getString(R.string.bundle_key_pass_category_id)), pageIndex)
                .enqueue(new RetrofitCallback<AllCategoriesDataInfo>(mContext) {
                    @Override
                    public void onSuccess(AllCategoriesDataInfo response) {
                        dismissProgressBar();
                        if (binding.swipeRefreshLayout.isRefreshing()) {
                            binding.swipeRefreshLayout.setRefreshing(false);
                        }

                        // Cleared before the list is checked, so a null or empty page leaves
                        // paging switched off.
                        isLoading = false;
                        List<ProductInfo> list = response.getProductList();
                        if (list != null && !list.isEmpty()) {
                            dataSuccess(binding.rvRecyclerList, binding.includedError.llError);
                            // An empty list means this is the first page or the list was just
                            // refreshed, so the adapter is created. Otherwise the rows are added
                            // to the list the adapter already holds.
                            if (mProductCategoryListInfos != null && !mProductCategoryListInfos.isEmpty()) {
                                mProductCategoryListInfos.addAll(list);
                                binding.rvRecyclerList.getAdapter().notifyDataSetChanged();
                            } else {
                                mProductCategoryListInfos = list;
                                binding.rvRecyclerList.setAdapter(new ProductsListAdapter(mContext, mProductCategoryListInfos, mOnProductListClickListener));
                            }
                            // A page of 10 or more items keeps paging on. A page of 9 or fewer is
                            // taken as the last one, for example 7 items gives false.
                            isLoading = ((list.size() > 9));
                        }
                        // Also reached when the page was empty, so a first page with no items
                        // shows the no-products message.
                        if (mProductCategoryListInfos == null || mProductCategoryListInfos.isEmpty()) {
                            setNoDataFound(getString(R.string.no_products_found));
                        }
                    }

                    @Override
                    public void onFail(String errorMessage) {
                        dismissProgressBar();
                        if (binding.swipeRefreshLayout.isRefreshing()) {
                            binding.swipeRefreshLayout.setRefreshing(false);
                        }
                        // A token mismatch clears the session and goes to login, and paging state
                        // is left as it is.
                        if (errorMessage.equalsIgnoreCase("auth_token_mismatch")) {
                            AppUtil.clearAllAndNavigetToLogin(mContext);
                        } else {
                            // Paging is re-enabled so the next scroll retries. The index is
                            // stepped back so that retry asks for the same page.
                            isLoading = true;
                            // The guard keeps the index from going below 0 when the first page
                            // fails.
                            if (pageIndex > 0) {
                                pageIndex--;
                            }
                            if (mProductCategoryListInfos == null || mProductCategoryListInfos.isEmpty()) {
                                setNoDataFound(getString(R.string.no_products_found));
                            }
                        }
                    }
                });
    }

    @Override
    public void onErrorButtonClicked() {
    }

    private void setListeners() {
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            if (AppUtil.isConnected(mContext)) {
                // Resetting the list and the index makes the request fetch page 0 and rebuild the
                // adapter.
                mProductCategoryListInfos = new ArrayList<>();
                pageIndex = 0;
                getSpecialOfferProducts();
            } else {
                // Offline, only the refresh spinner is stopped, and the current list is kept.
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
        binding.rvRecyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls can trigger paging.
                if (dy > 0) {
                    visibleItemCount = binding.rvRecyclerList.getLayoutManager().getChildCount();
                    totalItemCount = binding.rvRecyclerList.getLayoutManager().getItemCount();
                    pastVisiblesItems = ((LinearLayoutManager) binding.rvRecyclerList.getLayoutManager()).findFirstVisibleItemPosition();

                    // Example: 5 children on screen, first visible position 15 and 20 items in
                    // total gives 5 + 15 = 20 ≥ 20, so the next page loads. isLoading is cleared
                    // first, so the following scroll events do not start a second request.
                    if (isLoading && (visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        isLoading = false;
                        Log.v("...", getString(R.string.last_item));
                        //Do pagination.. i.e. fetch new data
                        loadMoreItems();
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    private void loadMoreItems() {
        // Incremented before the connection check, so the request that follows asks for the next
        // page.
        pageIndex++;
        if (checkInternetAndShowError(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError)) {
            getSpecialOfferProducts();
        } else {
            // Offline the index steps back and paging is re-armed, as after a failed request.
            pageIndex--;
            isLoading = true;
        }
    }

    private void setNoDataFound(String message) {
        // The error button is hidden, so the no-data state shows only the message.
        binding.includedError.btnError.setVisibility(View.GONE);
        dataError(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError, message);
    }

    private OnProductListClickListener mOnProductListClickListener = new OnProductListClickListener() {
        @Override
        public void onProductListClick(ProductInfo info) {
            // The product id and name come from the tapped row. The refill and OTC extras are
            // passed on unchanged from this activity's own intent.
            startActivity(new Intent(mContext, ProductDetailActivity.class)
                    .putExtra(getString(R.string.bundle_key_pass_product_id), info.getProductId())
                    .putExtra(getString(R.string.bundle_key_pass_product_name), info.getProductName())
                    .putExtra(getString(R.string.bundle_key_pass_is_for_refill), getIntent().getStringExtra(getString(R.string.bundle_key_pass_is_for_refill)))
                    .putExtra(getString(R.string.bundle_key_pass_is_for_otc), getIntent().getStringExtra(getString(R.string.bundle_key_pass_is_for_otc)))
            );
        }

        @Override
        public void onAddToCart(ProductInfo info) {
            showBottomSheetDialogForAddToCart(info);
        }
    };

    private void showBottomSheetDialogForAddToCart(ProductInfo info) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mContext, R.style.BottomSheetDialog);
        DialogAddToCartBinding bottomSheetBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_add_to_cart, null, false);
        bottomSheetDialog.setContentView(bottomSheetBinding.getRoot());

        AppUtil.checkNullString(bottomSheetBinding.txtProductName, info.getProductName());
        // The discounted price fills two views, and the original price view below is struck
        // through.
        AppUtil.checkNullString(bottomSheetBinding.txtPrice, info.getProduct_discount_price());
        AppUtil.checkNullString(bottomSheetBinding.txtProductPrice, info.getProductPrice());
        AppUtil.checkNullString(bottomSheetBinding.txtDiscount, info.getProductDiscount());
        AppUtil.checkNullString(bottomSheetBinding.txtProductDisPrice, info.getProduct_discount_price());
        AppUtil.checkNullString(bottomSheetBinding.txtCompanyName, info.getProductCompany());
        AppUtil.checkNullString(bottomSheetBinding.txtProductType, info.getProductType());
        AppUtil.checkNullString(bottomSheetBinding.txtShortDesc, info.getShortDescription());
        bottomSheetBinding.txtProductPrice.setPaintFlags(bottomSheetBinding.txtProductPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        SetImageView.setImageView(mContext, bottomSheetBinding.imgProduct, info.getProductPhoto());
        String maxQunatity = info.getMaxQuantityAddToCart();
        // The product's own limit is used unless it is empty or "0", in which case the resource
        // limit applies. Example: "5" gives 5, and "" falls back to the resource value.
        int maxQty = !TextUtils.isEmpty(maxQunatity) && !maxQunatity.equalsIgnoreCase("0") ? Integer.parseInt(maxQunatity) : getResources().getInteger(R.integer.limit_max_quantity);
        bottomSheetBinding.imgQtyPlus.setOnClickListener(view -> {
            String currentQuantity = bottomSheetBinding.txtQty.getText().toString().trim();
            if (!TextUtils.isEmpty(currentQuantity)) {
                // Plus stops at the limit. With a limit of 5, a tap at 5 leaves the quantity
                // unchanged.
                if (Integer.parseInt(currentQuantity) < maxQty) {
                    bottomSheetBinding.txtQty.setText(String.valueOf(Integer.parseInt(currentQuantity) + 1));
                }
            }
        });
        bottomSheetBinding.imgQtyMinus.setOnClickListener(view -> {
            String currentQuantity = bottomSheetBinding.txtQty.getText().toString().trim();
            if (!TextUtils.isEmpty(currentQuantity) || currentQuantity.equalsIgnoreCase("0")) {
                // Minus never goes below 1.
                if (Integer.parseInt(currentQuantity) > 1) {
                    bottomSheetBinding.txtQty.setText(String.valueOf(Integer.parseInt(currentQuantity) - 1));
                }
            }
        });
        bottomSheetBinding.btnAddToCart.setOnClickListener(view -> {
            // The sheet is closed before the request starts, and the quantity is sent as the text
            // it shows.
            bottomSheetDialog.dismiss();
            requestToAddProductTocart(info.getProductId(), bottomSheetBinding.txtQty.getText().toString());
        });
        bottomSheetBinding.imgClose.setOnClickListener(view -> bottomSheetDialog.dismiss());
        bottomSheetDialog.show();
    }

    private void requestToAddProductTocart(String productId, String quantity) {
        showProgressBar(binding.includedToolbar.progressBar);
        // The user id comes from preferences and is sent with the product, the quantity, a fixed
        // value and the device type.
        RetrofitBuilder.getInstance().getRetrofit(mContext).addToCart(SP.getPreferences(mContext, "USER_ID"), productId,
                quantity, String.valueOf(14), getString(R.string.device_type))
                .enqueue(new RetrofitCallback<ArrayList<CartProductInfo>>(mContext) {
                    @Override
                    public void onSuccess(ArrayList<CartProductInfo> response) {
                        dismissProgressBar();
                        if (response != null && !response.isEmpty()) {
                            L.showToast(mContext, getString(R.string.product_added_to_cart_successfully));
                            // The number of entries in the returned cart is stored as the cart
                            // total.
                            SP.savePreferences(mContext, "CART_TOTAL", response.size() + "");
                        }
                    }

                    @Override
                    public void onFail(String errorMessage) {
                        dismissProgressBar();
                        if (errorMessage.equalsIgnoreCase("auth_token_mismatch")) {
                            AppUtil.clearAllAndNavigetToLogin(mContext);
                        } else {
                            // Any other failure is shown to the user as a toast, and nothing else
                            // changes.
                            L.showToast(mContext, errorMessage);
                        }
                    }
                });
    }
}
