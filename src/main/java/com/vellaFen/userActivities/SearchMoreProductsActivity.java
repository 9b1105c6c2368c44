/*
 * Shows paged search results for a product name passed in the launching intent, and lets the user
 * open a product or add it to the cart. initComponents loads page zero on create, the scroll
 * listener calls loadMoreItems once the last row is visible, and requestToMoreSearchProducts
 * appends each returned page to the shared list behind the adapter. The isLoading flag gates
 * paging: the scroll listener clears it before a request, and a full page, a failure or being
 * offline sets it again. Swipe-to-refresh clears the list and index and starts over. Adding to
 * cart goes through a bottom sheet with a quantity picker, unless the intent marks the search as
 * refill or OTC, in which case the product detail screen opens instead.
 */
package com.vellaFen.userActivities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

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
import com.vellaFen.models.CartProductInfo;
import com.vellaFen.models.ProductInfo;
import com.vellaFen.retrofit.RetrofitBuilder;
import com.vellaFen.retrofit.RetrofitCallback;

import java.util.ArrayList;
import java.util.List;

public class SearchMoreProductsActivity extends CustomRecyclerViewActivity {

    private Context mContext;
    /**
     * Scratch values, recomputed from the layout manager on each downward scroll and read only in
     * that same check.
     */
    private int pastVisiblesItems, visibleItemCount, totalItemCount;
    /**
     * Backs the adapter: the first non-empty page replaces it outright, later pages are appended,
     * and swipe-to-refresh swaps in a new empty list.
     */
    private List<ProductInfo> mProductCategoryListInfos = new ArrayList<>();
    /**
     * Zero-based page index, sent as a string with each search request.
     */
    private int pageIndex = 0;
    /**
     * True means another page may be requested; despite the name it is not set while a request is
     * in flight, but cleared by the scroll listener just before one is sent.
     */
    private boolean isLoading = true;
    private ActivityRecyclerViewBinding binding;
    /**
     * Holds the bottom sheet opened most recently; each sheet replaces it, and the quantity dialog
     * writes into whatever sheet it points to.
     */
    private DialogAddToCartBinding dialogAddToCartBinding;

    @Override
    public void onResumeCalled() {

    }

    @Override
    public void onErrorButtonClicked() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initComponents();
        setListeners();
    }

    private void initComponents() {
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view);
        setupToolbar(binding.includedToolbar.mToolBar, getString(R.string.showing_all_results_for) + " "
                + getIntent().getStringExtra(getString(R.string.bundle_key_pass_product_name)));
        binding.includedToolbar.txtAppName.setText(String.format("%s %s", getString(R.string.showing_all_results_for),
                getIntent().getStringExtra(getString(R.string.bundle_key_pass_product_name))));
        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvRecyclerList);
        // When offline at start no request is sent and the list stays empty; only
        // swipe-to-refresh, once connected, can load page zero later.
        if (AppUtil.isConnected(mContext)) {
            requestToMoreSearchProducts();
        }
    }

    private void loadMoreItems() {
        // The index advances before the request so the call sends the next page: after page 0,
        // reaching the bottom sends "1".
        pageIndex += 1;
        if (checkInternetAndShowError(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError,
                binding.includedError.txtError)) {
            requestToMoreSearchProducts();
        } else {
            // Offline the index steps back and paging is re-armed, as after a failed request.
            pageIndex -= 1;
            isLoading = true;
        }
    }

    private OnProductListClickListener mOnProductListClickListener = new OnProductListClickListener() {
        @Override
        public void onProductListClick(ProductInfo info) {
            navigateToProductDetaiPage(info);
        }

        @Override
        public void onAddToCart(ProductInfo info) {
            // Either extra may be absent; TextUtils.isEmpty guards the comparisons, and a missing
            // extra counts as not matching.
            final String strRefill = getIntent().getStringExtra(getString(R.string.bundle_key_pass_is_for_refill));
            final String strOtc = getIntent().getStringExtra(getString(R.string.bundle_key_pass_is_for_otc));
            // && binds tighter than ||, so either flag alone matching its tag sends the user to
            // the detail screen instead of the cart sheet.
            if (!TextUtils.isEmpty(strRefill) && strRefill.equalsIgnoreCase(getString(R.string.tag_is_for_refill))
                    || !TextUtils.isEmpty(strOtc) && strOtc.equalsIgnoreCase(getString(R.string.tag_is_for_otc))) {
                navigateToProductDetaiPage(info);
            } else {
                showBottomSheetDialogForAddToCart(info);
            }
        }
    };

    private void navigateToProductDetaiPage(ProductInfo info) {
        Intent intent = new Intent(mContext, ProductDetailActivity.class);
        intent.putExtra(getString(R.string.bundle_key_pass_product_id), info.getProductId());
        intent.putExtra(getString(R.string.bundle_key_pass_product_name), info.getProductName());
        // The refill and OTC extras are forwarded as received so the detail screen runs in the
        // same mode as this search.
        intent.putExtra(getString(R.string.bundle_key_pass_is_for_refill),
                getIntent().getStringExtra(getString(R.string.bundle_key_pass_is_for_refill)));
        intent.putExtra(getString(R.string.bundle_key_pass_is_for_otc),
                getIntent().getStringExtra(getString(R.string.bundle_key_pass_is_for_otc)));
        startActivity(intent);
    }

    private void requestToMoreSearchProducts() {
        showProgressBar(binding.includedToolbar.progressBar);
        String strProductName = getIntent().getStringExtra(getString(R.string.bundle_key_pass_product_name));
        // The page index goes as a decimal string with the search text from the intent; the result
        // comes back through onSuccess or onFail of RetrofitCallback.
        RetrofitBuilder.getInstance().getRetrofit(mContext).moreSearchProduct(String.valueOf(pageIndex), strProductName).enqueue(new RetrofitCallback<ArrayList<ProductInfo>>(mContext) {

            @Override
            public void onSuccess(ArrayList<ProductInfo> list) {
                dismissProgressBar();
                if (binding.swipeRefreshLayout.isRefreshing()) {
                    binding.swipeRefreshLayout.setRefreshing(false);
                }
                // Cleared first so a null or empty page leaves paging off; only a non-empty page
                // below can turn it back on.
                isLoading = false;
                if (list != null && !list.isEmpty()) {
                    dataSuccess(binding.rvRecyclerList, binding.includedError.llError);
                    // After a refresh the list is empty again, so the first non-empty page
                    // installs a new adapter over the returned list itself rather than appending.
                    if (mProductCategoryListInfos != null && !mProductCategoryListInfos.isEmpty()) {
                        mProductCategoryListInfos.addAll(list);
                        binding.rvRecyclerList.getAdapter().notifyDataSetChanged();
                    } else {
                        mProductCategoryListInfos = list;
                        binding.rvRecyclerList.setAdapter(new ProductsListAdapter(mContext,
                                mProductCategoryListInfos, mOnProductListClickListener));
                    }
                    // a full page means more results may follow
                    isLoading = list.size() > 9;
                }
                // Checks the shared list rather than this page, so an empty later page keeps
                // earlier results on screen, while an empty first page shows the not-found message
                // with the retry button hidden.
                if (mProductCategoryListInfos == null || mProductCategoryListInfos.isEmpty()) {
                    binding.includedError.btnError.setVisibility(View.GONE);
                    dataError(binding.rvRecyclerList, binding.includedError.llError,
                            binding.includedError.btnError, binding.includedError.txtError,
                            getString(R.string.no_products_found));
                }
            }

            @Override
            public void onFail(String msg) {
                dismissProgressBar();
                if (binding.swipeRefreshLayout.isRefreshing()) {
                    binding.swipeRefreshLayout.setRefreshing(false);
                }
                // Re-armed so the next scroll to the bottom tries the same page again.
                isLoading = true;
                // The page index is stepped back by one so the retry asks for the same page.
                if (pageIndex > 0) {
                    pageIndex -= 1;
                }
                // A toast is shown when results are already on screen; they stay, and the error
                // view below appears only when there are none.
                if (mProductCategoryListInfos != null && !mProductCategoryListInfos.isEmpty()) {
                    L.showToast(mContext, msg);
                }
                // This message, in any letter case, clears the session and opens login instead of
                // showing the error view.
                if (msg.equalsIgnoreCase("auth_token_mismatch")) {
                    AppUtil.clearAllAndNavigetToLogin(mContext);
                } else if (mProductCategoryListInfos == null || mProductCategoryListInfos.isEmpty()) {
                    dataError(binding.rvRecyclerList, binding.includedError.llError,
                            binding.includedError.btnError, binding.includedError.txtError, msg);
                }
            }
        });
    }

    private void requestToAddProductTocart(String productId, String quantity) {
        showProgressBar(binding.includedToolbar.progressBar);
        // Sends the stored user id, the product, the quantity text, the constant 14 as a string
        // and the device type from resources.
        RetrofitBuilder.getInstance().getRetrofit(mContext).addToCart(SP.getPreferences(
                mContext, "USER_ID"), productId, quantity,
                String.valueOf(14),
                getString(R.string.device_type)).enqueue(new RetrofitCallback<ArrayList<CartProductInfo>>(mContext) {

            @Override
            public void onSuccess(ArrayList<CartProductInfo> list) {
                dismissProgressBar();
                if (list != null && !list.isEmpty()) {
                    L.showToast(mContext, getString(R.string.product_added_to_cart_successfully));
                    // The stored cart total is the number of entries in the returned list, not the
                    // summed quantities: three entries store "3".
                    SP.savePreferences(mContext, "CART_TOTAL", "" + list.size());
                }
            }

            @Override
            public void onFail(String msg) {
                dismissProgressBar();
                if (msg.equalsIgnoreCase("auth_token_mismatch")) {
                    AppUtil.clearAllAndNavigetToLogin(mContext);
                } else {
                    L.showToast(mContext, msg);
                }
            }
        });
    }

    private void setListeners() {
        // Refresh discards the current results and restarts at page 0; offline it only stops the
        // spinner and leaves the list as it is.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            if (AppUtil.isConnected(mContext)) {
                mProductCategoryListInfos = new ArrayList<>();
                pageIndex = 0;
                requestToMoreSearchProducts();
            } else {
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });

        binding.rvRecyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls are checked, so scrolling back up never requests a page.
                if (dy > 0) {
                    visibleItemCount = binding.rvRecyclerList.getLayoutManager().getChildCount();
                    totalItemCount = binding.rvRecyclerList.getLayoutManager().getItemCount();
                    pastVisiblesItems = ((LinearLayoutManager) binding.rvRecyclerList.getLayoutManager()).findFirstVisibleItemPosition();
                    // The last row counts as reached when first-visible plus visible-count covers
                    // the total: 5 visible from position 15 of 20 gives 20 >= 20 and loads more.
                    if (isLoading && (visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        // Cleared before loading so the scroll events that follow during the
                        // request don't send duplicate pages.
                        isLoading = false;
                        Log.v("...", getString(R.string.last_item));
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

    private void showBottomSheetDialogForAddToCart(ProductInfo info) {
        BottomSheetDialog sheetDialog = new BottomSheetDialog(mContext, R.style.BottomSheetDialog);
        // Inflated anew for each sheet and stored in the field so the quantity dialog and the
        // buttons below act on this sheet.
        dialogAddToCartBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_add_to_cart, null, false);
        sheetDialog.setContentView(dialogAddToCartBinding.getRoot());
        AppUtil.checkNullString(dialogAddToCartBinding.txtProductName, info.getProductName());
        AppUtil.checkNullString(dialogAddToCartBinding.txtPrice, info.getProduct_discount_price());
        AppUtil.checkNullString(dialogAddToCartBinding.txtProductPrice, info.getProductPrice());
        AppUtil.checkNullString(dialogAddToCartBinding.txtDiscount, info.getProductDiscount());
        AppUtil.checkNullString(dialogAddToCartBinding.txtProductDisPrice, info.getProduct_discount_price());
        AppUtil.checkNullString(dialogAddToCartBinding.txtCompanyName, info.getProductCompany());
        AppUtil.checkNullString(dialogAddToCartBinding.txtProductType, info.getProductType());
        AppUtil.checkNullString(dialogAddToCartBinding.txtShortDesc, info.getShortDescription());
        // The original price is struck through; the discounted price fills both txtPrice and
        // txtProductDisPrice.
        dialogAddToCartBinding.txtProductPrice.setPaintFlags(dialogAddToCartBinding.txtProductPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        SetImageView.setImageView(mContext, dialogAddToCartBinding.imgProduct, info.getProductPhoto());
        int maxQty;
        String strMaxQty = info.getMaxQuantityAddToCart();
        // The product's own limit wins unless it is empty or "0", in which case the resource limit
        // applies; "5" caps the quantity at 5.
        if (!TextUtils.isEmpty(strMaxQty) && !strMaxQty.equalsIgnoreCase("0")) {
            maxQty = Integer.parseInt(strMaxQty);
        } else {
            maxQty = getResources().getInteger(R.integer.limit_max_quantity);
        }

        dialogAddToCartBinding.imgQtyPlus.setOnClickListener(view -> {
            String strQty = dialogAddToCartBinding.txtQty.getText().toString().trim();
            // Increments only while below the cap: with a cap of 5, pressing plus at 4 shows 5 and
            // pressing at 5 does nothing.
            if (!TextUtils.isEmpty(strQty) && (Integer.parseInt(strQty) < (maxQty))) {
                int qty = Integer.parseInt(strQty) + 1;
                dialogAddToCartBinding.txtQty.setText(String.valueOf(qty));
            }
        });

        dialogAddToCartBinding.imgQtyMinus.setOnClickListener(view -> {
            String strQty = dialogAddToCartBinding.txtQty.getText().toString().trim();
            // An empty field fails both tests and is left alone; otherwise the count drops by one
            // only while above 1, so this button never goes below 1.
            if (!TextUtils.isEmpty(strQty) || strQty.equalsIgnoreCase("0")) {
                if (Integer.parseInt(strQty) > 1) {
                    int qty = Integer.parseInt(strQty) - 1;
                    dialogAddToCartBinding.txtQty.setText(String.valueOf(qty));
                }
            }
        });

        dialogAddToCartBinding.txtQty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a typed-entry dialog seeded with the quantity currently shown on the
                // sheet.
                showDialogForQtychange(dialogAddToCartBinding.txtQty.getText().toString().trim());
            }
        });
        dialogAddToCartBinding.btnAddToCart.setOnClickListener(view -> {
            // The sheet closes before the request, and the quantity is sent as the text shown on
            // the sheet, whether set by the buttons or typed in the dialog.
            sheetDialog.dismiss();
            requestToAddProductTocart(info.getProductId(), dialogAddToCartBinding.txtQty.getText().toString());
        });
        dialogAddToCartBinding.imgClose.setOnClickListener(view -> sheetDialog.dismiss());
        sheetDialog.show();
    }

    private void showDialogForQtychange(String strQty) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View subView = inflater.inflate(R.layout.dialog_qty_chnage, null);
        final EditText etQuantity = subView.findViewById(R.id.etQty);
        etQuantity.setText(strQty);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(getString(R.string.select_qty));
        builder.setView(subView);
        // Not cancelable by back or outside taps; OK copies a non-empty trimmed entry into the
        // sheet, and an empty entry only sets an error on the field, leaving the quantity
        // unchanged.
        builder.setCancelable(false)
                .setPositiveButton(getString(R.string.str_ok), (dialogInterface, i) -> {
                    if (!TextUtils.isEmpty(etQuantity.getText().toString())) {
                        dialogAddToCartBinding.txtQty.setText(etQuantity.getText().toString().trim());
                        dialogInterface.cancel();
                    } else {
                        etQuantity.setError(getString(R.string.enter_valid_qty));
                    }
                })
                .setNeutralButton(getString(R.string.str_cancel), (dialogInterface, i) -> {
                    dialogInterface.cancel();
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
