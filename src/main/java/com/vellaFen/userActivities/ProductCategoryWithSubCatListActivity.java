/*
 * Runs a catalogue screen that shows a category strip, a sub-category strip, a paged product list,
 * a filter drawer, a sort sheet and an add-to-cart sheet. onCreate binds the layout, and
 * initComponents reads the starting category from the intent, creates the adapters and fires the
 * first load; setListeners then wires the drawer, the price slider and the paging scroll listener.
 * Each load sends one product request built from shared state: the selected category and
 * sub-category, pageIndex, sortApplied, and the filter values when isFilterApplied is set. A
 * separate request refills the drawer's deals, brands and price range. Category or sub-category
 * taps, Apply, Clear and sort choices all reset pageIndex and the lists before fetching, while
 * scrolling to the end only bumps pageIndex and appends. Cart additions post to the server and
 * update the stored cart count and the toolbar badge.
 */
package com.vellaFen.userActivities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.vellaFen.CustomRecyclerViewActivity;
import com.vellaFen.R;
import com.vellaFen.adapters.BrandAdapter;
import com.vellaFen.adapters.CategoryAdapter;
import com.vellaFen.adapters.ProductsListAdapter;
import com.vellaFen.adapters.SpecialDealAdapter;
import com.vellaFen.adapters.SubCategoryAdapter;
import com.vellaFen.databinding.ActivityProductCategoryWithSubCatListBinding;
import com.vellaFen.databinding.DialogAddToCartBinding;
import com.vellaFen.databinding.DialogProductSortingBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.DialogUtil;
import com.vellaFen.generalHelper.FilterUtils;
import com.vellaFen.generalHelper.L;
import com.vellaFen.generalHelper.RVLayoutManager;
import com.vellaFen.generalHelper.SP;
import com.vellaFen.generalHelper.SetImageView;
import com.vellaFen.interfaces.OnCategoryClickListener;
import com.vellaFen.interfaces.OnClickSubCategoryListListener;
import com.vellaFen.interfaces.OnProductListClickListener;
import com.vellaFen.models.AllCategoriesDataInfo;
import com.vellaFen.models.BrandInfo;
import com.vellaFen.models.CartProductInfo;
import com.vellaFen.models.FilterInfo;
import com.vellaFen.models.PriceLimitInfo;
import com.vellaFen.models.ProductInfo;
import com.vellaFen.models.SpecialDealInfo;
import com.vellaFen.models.SubCategoryInfo;
import com.vellaFen.models.dashbaord.DashboardCategoryList;
import com.vellaFen.retrofit.RetrofitBuilder;
import com.vellaFen.retrofit.RetrofitCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Host screen for browsing one category; it handles its own view clicks through onClick.
 */
public class ProductCategoryWithSubCatListActivity extends CustomRecyclerViewActivity
        implements View.OnClickListener {
    private ActivityProductCategoryWithSubCatListBinding binding;
    private Context mContext;

    /**
     * sortApplied holds the server sort code, with empty meaning the default order. The two IDs
     * are the current category and sub-category, and an empty sub-category ID asks for the whole
     * category.
     */
    private String sortApplied = "", lastSelectedCategoryID = "", lastSelectedSubCategoryID = "";
    private CategoryAdapter mCategoryadapters;
    private SubCategoryAdapter mSubCategoryadapters;
    private ProductsListAdapter mProductadapters;

    private List<DashboardCategoryList> mCategoryList = new ArrayList<>();
    private List<SubCategoryInfo> mSubCategoryList = new ArrayList<>();
    private List<ProductInfo> mProductList = new ArrayList<>();

    /**
     * filterMinSelected and filterMaxSelected track the price slider and are sent only while
     * isFilterApplied is true. pageIndex is the page number sent with each product request.
     */
    private int filterMinSelected = 0, filterMaxSelected = 0, pageIndex = 0;

    /**
     * isLoading gates paging: while it is true, scrolling down to the last product requests the
     * next page. isFilterApplied decides whether the deals, price and brand filters go with the
     * product request.
     */
    private boolean isLoading = true, isFilterApplied = false;
    /**
     * Both lists are replaced by each filter-data response and read by FilterUtils when building
     * the filtered request parameters.
     */
    private List<SpecialDealInfo> mDealsList;
    private List<BrandInfo> mBrandsList;
    /**
     * Scratch values for the scroll listener, refreshed on each downward scroll from
     * linearLayoutManager.
     */
    private int pastVisiblesItems, visibleItemCount, totalItemCount;
    private LinearLayoutManager linearLayoutManager;
    private TextView tvMessage;
    /**
     * Kept as a field because the quantity dialog writes its result back into the most recently
     * opened add-to-cart sheet.
     */
    private DialogAddToCartBinding dialogAddToCartBinding;

    /**
     * Product row callbacks. A plain row tap always opens the detail page, while the add-to-cart
     * button depends on how this screen was opened.
     */
    private OnProductListClickListener mOnClickProductListListener =
            new OnProductListClickListener() {
                @Override
                public void onAddToCart(ProductInfo productInfo) {
                    String isForRefill =
                            getIntent()
                                    .getStringExtra(
                                            getString(R.string.bundle_key_pass_is_for_refill));
                    String isForOTC =
                            getIntent().getStringExtra(getString(R.string.bundle_key_pass_is_for_otc));
                    // Because && binds tighter than ||, this reads as (refill extra matches its
                    // tag) or (OTC extra matches its tag). Either match sends the user to the
                    // detail page instead of the quick add sheet.
                    if (!TextUtils.isEmpty(isForRefill)
                            && isForRefill.equalsIgnoreCase(getString(R.string.tag_is_for_refill))
                            || (!TextUtils.isEmpty(isForOTC)
                            && isForOTC.equalsIgnoreCase(getString(R.string.tag_is_for_otc)))) {
                        navigateToProductDetaiPage(productInfo);
                    } else {
                        showBottomSheetDialogForAddToCart(productInfo);
                    }
                }

                @Override
                public void onProductListClick(ProductInfo productInfo) {
                    navigateToProductDetaiPage(productInfo);
                }
            };


    /**
     * Category tap. An empty ID, or the ID already selected (compared ignoring case), does
     * nothing, so tapping the current category does not reload. Otherwise the sub-category is
     * reset to the whole category, paging and filters are cleared, and both product and filter
     * data are fetched again.
     */
    private OnCategoryClickListener mOnClickCategoryListListener =
            category -> {
                if (!TextUtils.isEmpty(category.getCategoryId())
                        && !category.getCategoryId().equalsIgnoreCase(lastSelectedCategoryID)) {
                    lastSelectedCategoryID = category.getCategoryId();
                    lastSelectedSubCategoryID = "";
                    clearAndInitData();
                    clearFilterData();
                    getAllCategoriesData();
                }
            };

    /**
     * Sub-category tap. Same guard as the category tap, but the category ID is kept, so the server
     * receives both IDs. Filters are cleared and reloaded for the category.
     */
    private OnClickSubCategoryListListener mOnClickSubCategoryListListener =
            subCategory -> {
                if (!TextUtils.isEmpty(subCategory.getSubCategoryId())
                        && !subCategory
                        .getSubCategoryId()
                        .equalsIgnoreCase(lastSelectedSubCategoryID)) {
                    lastSelectedSubCategoryID = subCategory.getSubCategoryId();
                    clearAndInitData();
                    clearFilterData();
                    getAllCategoriesData();
                }
            };

    /**
     * Builds one product request from the current state and handles the response asynchronously.
     * Filter values are sent only when isFilterApplied is true and are empty strings otherwise.
     * prescriptionName is sent empty. pageIndex selects the page, and callers reset it to 0
     * through clearAndInitData or advance it through loadMoreItems.
     */
    private void callGetAllCategoriesData(boolean isShowProgress) {
        showProgressBar(binding.includeCategoryWithSubCatList.includeToolbar.progressBar);
        String categoryID = lastSelectedCategoryID;
        String subCategoryID = lastSelectedSubCategoryID;
        String dealsID = isFilterApplied ? FilterUtils.getFilteredDeals(mDealsList) : "";
        String minPrice = isFilterApplied ? String.valueOf(filterMinSelected) : "";
        String maxPrice = isFilterApplied ? String.valueOf(filterMaxSelected) : "";
        String prescriptionName = "";
        String brandIds = isFilterApplied ? FilterUtils.getFilteredBrands(mBrandsList) : "";
        String sortData = !TextUtils.isEmpty(sortApplied) ? sortApplied : "";


        // The response arrives later on the callback, so every field read inside it is its value
        // at that moment, not when the request was made.
        RetrofitBuilder.getInstance()
                .getRetrofit(mContext)
                .getAllCategoriesWithSubCatData(categoryID, subCategoryID, dealsID, minPrice, maxPrice,
                        prescriptionName, brandIds, sortData, pageIndex)
                .enqueue(
                        new RetrofitCallback<AllCategoriesDataInfo>(mContext) {
                            @Override
                            public void onSuccess(AllCategoriesDataInfo mAllDataList) {
                                dismissProgressBar();
                                isLoading = false;
                                if (mAllDataList != null) {
                                    // The banner card is shown only when the response carries a
                                    // banner image; an empty value hides it.
                                    if (!TextUtils.isEmpty(mAllDataList.getCategoryBanner())) {
                                        binding.includeCategoryWithSubCatList.cvBanner.setVisibility(View.VISIBLE);
                                        SetImageView.setImageView(mContext, binding.includeCategoryWithSubCatList.imgOffers, mAllDataList.getCategoryBanner());
                                    } else {
                                        binding.includeCategoryWithSubCatList.cvBanner.setVisibility(View.GONE);
                                    }

                                    // The field is repointed to the server's list and the adapter
                                    // is handed that same list. An empty or missing list hides the
                                    // whole category card.
                                    mCategoryList = mAllDataList.getCategoryList();
                                    if (mCategoryList != null && !mCategoryList.isEmpty()) {
                                        mCategoryadapters.setItems(mCategoryList);
                                        mCategoryadapters.notifyDataSetChanged();
                                        // Scrolls the category strip so the entry the server
                                        // marked as selected is in view.
                                        setSelectedCategoryEnable();
                                        binding.includeCategoryWithSubCatList.cvProductCategories.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.includeCategoryWithSubCatList.cvProductCategories.setVisibility(View.GONE);
                                    }


                                    // A missing sub-category list becomes an empty one, which
                                    // hides the sub-category strip in
                                    // fillDataAndSetadaptersSubCategory.
                                    mSubCategoryList = mAllDataList.getSubCategoryList() != null ? mAllDataList.getSubCategoryList() : new ArrayList<>();
                                    fillDataAndSetadaptersSubCategory();


                                    // Products are appended rather than replaced, so pages
                                    // accumulate until clearAndInitData empties the list. For
                                    // example, with pageIndex 2 the list holds pages 0, 1 and 2 in
                                    // order.
                                    mProductList.addAll(mAllDataList.getProductList());
                                    // The check is on the accumulated list. A later page that
                                    // returns nothing still leaves earlier products shown, and
                                    // only an empty first page shows the no-products state.
                                    if (mProductList != null && !mProductList.isEmpty()) {
                                        mProductadapters.notifyDataSetChanged();
                                            setShowProductsFound();
                                    } else {
                                            setShowNoProductFound();
                                    }

                                } else {
                                    setShowNoProductFound();
                                }
                                // More pages are only requested once a full page has been received
                                isLoading = mAllDataList != null && mAllDataList.getProductList().size() > 9;
                            }

                            @Override
                            public void onFail(String strErrorMessage) {
                                dismissProgressBar();
                                // Re-arms paging after a failure, so the next downward scroll to
                                // the end retries. pageIndex is stepped back so that retry asks
                                // for the same page again.
                                isLoading = true;
                                // The guard keeps pageIndex at 0 when the first page fails, so it
                                // never goes negative. For example, a failed page 3 leaves
                                // pageIndex at 2, and the next trigger asks for 3 again.
                                if (pageIndex > 0) {
                                    pageIndex--;
                                }
                                if (strErrorMessage.equalsIgnoreCase("auth_token_mismatch")) {
                                    AppUtil.clearAllAndNavigetToLogin(mContext);
                                } else {
                                    binding.includeCategoryWithSubCatList.includedError.txtError.setVisibility(
                                            View.VISIBLE);
                                    binding.includeCategoryWithSubCatList.includedError.txtError.setText(
                                            strErrorMessage);
                                    DialogUtil.showMessageDialog(mContext, strErrorMessage);
                                }
                            }
                        });
    }

    /**
     * Loads the drawer's options for a category: deals, brands and the price range. Every call
     * overwrites mDealsList, mBrandsList and the selected min and max prices, so reloading it
     * discards any choice the user made in the drawer.
     */
    private void callGetFilterData(String categoryID) {
        showProgressBar(binding.includeCategoryWithSubCatList.includeToolbar.progressBar);
        RetrofitBuilder.getInstance()
                .getRetrofit(mContext)
                .getFilterData(categoryID)
                .enqueue(
                        new RetrofitCallback<FilterInfo>(mContext) {
                            @Override
                            public void onSuccess(FilterInfo mFilterList) {
                                dismissProgressBar();

                                // A new SpecialDealAdapter is created for each response, and the
                                // deals title and list are hidden together when there are no
                                // deals.
                                mDealsList = mFilterList.getDeals();
                                if (mDealsList != null && !mDealsList.isEmpty()) {
                                    binding.includeFilterOption.rvSpecialDeal.setAdapter(new SpecialDealAdapter(mDealsList));
                                    binding.includeFilterOption.txtDealsTitle.setVisibility(View.VISIBLE);
                                    binding.includeFilterOption.rvSpecialDeal.setVisibility(View.VISIBLE);
                                } else {
                                    binding.includeFilterOption.txtDealsTitle.setVisibility(View.GONE);
                                    binding.includeFilterOption.rvSpecialDeal.setVisibility(View.GONE);
                                }


                                // Same pattern for brands, and the divider view is hidden with
                                // them.
                                mBrandsList = mFilterList.getBrand();
                                if (mBrandsList != null && !mBrandsList.isEmpty()) {
                                    binding.includeFilterOption.rvBrand.setAdapter(new BrandAdapter(mBrandsList));
                                    binding.includeFilterOption.txtBrandTitle.setVisibility(View.VISIBLE);
                                    binding.includeFilterOption.viewBrand.setVisibility(View.VISIBLE);
                                    binding.includeFilterOption.rvBrand.setVisibility(View.VISIBLE);
                                } else {
                                    binding.includeFilterOption.txtBrandTitle.setVisibility(View.GONE);
                                    binding.includeFilterOption.viewBrand.setVisibility(View.GONE);
                                    binding.includeFilterOption.rvBrand.setVisibility(View.GONE);
                                }

                                // The slider bounds and both thumbs are set to the server's full
                                // range, so the selected range starts as everything. For example,
                                // a limit of 50 to 900 sets both labels and thumbs to 50 and 900.
                                PriceLimitInfo data = mFilterList.getPriceLimit();
                                if (data != null) {
                                    filterMinSelected = data.getMinPrice();
                                    filterMaxSelected = data.getMaxPrice();

                                    binding.includeFilterOption.txtMinPrice.setText(
                                            String.valueOf(filterMinSelected));
                                    binding.includeFilterOption.txtMaxPrice.setText(
                                            String.valueOf(filterMaxSelected));

                                    binding.includeFilterOption.crPrice.setMinValue(filterMinSelected);
                                    binding.includeFilterOption.crPrice.setMaxValue(filterMaxSelected);
                                    binding.includeFilterOption.crPrice
                                            .setMinStartValue(filterMinSelected)
                                            .setMaxStartValue(filterMaxSelected)
                                            .apply();
                                }
                            }

                            @Override
                            public void onFail(String strErrorMessage) {
                                // A failure only hides the progress bar, so the drawer keeps
                                // whatever the previous response filled in.
                                dismissProgressBar();
                            }
                        });
    }

    /**
     * Resets paging to the first page and empties the product and sub-category lists in place,
     * ready for a fresh first page. Every path that changes category, sub-category, sort or filter
     * calls this before fetching.
     */
    private void clearAndInitData() {
        pageIndex = 0;
        mProductList.clear();
        mSubCategoryList.clear();
    }

    /**
     * Turns filtering off so the next product request sends no filter values, and empties the deal
     * and brand lists until the next filter response refills them. The price fields are left as
     * they are, and callGetFilterData resets them.
     */
    private void clearFilterData() {
        isFilterApplied = false;

        if (mDealsList != null && !mDealsList.isEmpty()) {
            mDealsList.clear();
        }

        if (mBrandsList != null && !mBrandsList.isEmpty()) {
            mBrandsList.clear();
        }
    }

    /**
     * Shows the sub-category strip with the current list, or hides it when the list is null or
     * empty.
     */
    private void fillDataAndSetadaptersSubCategory() {
        if (mSubCategoryList != null && !mSubCategoryList.isEmpty()) {
            mSubCategoryadapters.setItems(mSubCategoryList);
            mSubCategoryadapters.notifyDataSetChanged();
            setShowCategoriesFound();
        } else {
            setShowNoCategorysFound();
        }
    }

    /**
     * Starts two independent requests: products for the current state and filter options for the
     * current category. The product request reads isFilterApplied, so callers set or clear it
     * first. The order in which the two responses arrive is not fixed.
     */
    private void getAllCategoriesData() {
        callGetAllCategoriesData(true);
        callGetFilterData(lastSelectedCategoryID);
    }

    /**
     * Setup order matters: mContext and the toolbar come first, then the starting category from
     * the intent, then layout managers and adapters. The first load runs last because its
     * callbacks use the adapters.
     */
    private void initComponents() {
        mContext = this;
        setupToolbar(binding.includeCategoryWithSubCatList.includeToolbar.mToolBar, getString(R.string.all_categories_data_title));
        binding.includeCategoryWithSubCatList.includeToolbar.txtAppName.setText(getString(R.string.all_categories_data_title));
        setupToolbarWithCart(
                binding.includeCategoryWithSubCatList.includeToolbar.mToolBar,
                getString(R.string.all_categories_data_title),
                binding.includeCategoryWithSubCatList.includeToolbar.txtAppName,
                binding.includeCategoryWithSubCatList.includeToolbar.rvMedicineCart,
                binding.includeCategoryWithSubCatList.includeToolbar.txtMedicineCart,
                null);

        // The category passed in by the caller becomes the first selection; no sub-category is
        // selected at start.
        lastSelectedCategoryID = getIntent().getStringExtra(getString(R.string.bundle_key_pass_category_id));

        RVLayoutManager.setHorizaontaLayoutManager(mContext,
                binding.includeCategoryWithSubCatList.rvSubCategoryList);
        RVLayoutManager.setHorizaontaLayoutManager(mContext,
                binding.includeCategoryWithSubCatList.rvCategoryList);
        RVLayoutManager.setVerticalLayoutManager(mContext,
                binding.includeCategoryWithSubCatList.rvProductCategoryList);
        // This replaces the layout manager set just above for the product list, so the scroll
        // listener can read counts and positions from the instance it holds.
        linearLayoutManager = new LinearLayoutManager(mContext);
        binding.includeCategoryWithSubCatList.rvProductCategoryList.setLayoutManager(linearLayoutManager);
        RVLayoutManager.setVerticalLayoutManager(mContext, binding.includeFilterOption.rvBrand);
        // Special deals are laid out in a two-column grid.
        RVLayoutManager.setGridLayoutManager(mContext, binding.includeFilterOption.rvSpecialDeal, 2);


        // Each adapter is built over the list field it shows, and row taps go to the listeners
        // defined above.
        mProductadapters =
                new ProductsListAdapter(mContext, mProductList, mOnClickProductListListener);
        binding.includeCategoryWithSubCatList.rvProductCategoryList.setAdapter(mProductadapters);


        mSubCategoryadapters =
                new SubCategoryAdapter(mContext, mSubCategoryList, mOnClickSubCategoryListListener);
        binding.includeCategoryWithSubCatList.rvSubCategoryList.setAdapter(
                mSubCategoryadapters);

        mCategoryadapters =
                new CategoryAdapter(
                        mContext, mCategoryList, mOnClickCategoryListListener, true);
        binding.includeCategoryWithSubCatList.rvCategoryList.setAdapter(
                mCategoryadapters);


        getAllCategoriesData();
    }

    /**
     * All drawer buttons, the filter icon and the sorting bar route to onClick. The slider and the
     * scroll listener get their own handlers.
     */
    private void setListeners() {
        binding.includeCategoryWithSubCatList.includeToolbar.imgFilter.setOnClickListener(this);
        binding.includeFilterOption.imgClose.setOnClickListener(this);
        binding.includeFilterOption.btnApply.setOnClickListener(this);
        binding.includeFilterOption.btnClear.setOnClickListener(this);
        binding.includeCategoryWithSubCatList.llSorting.setOnClickListener(this);

        // Moving the slider only stores and labels the range. It takes effect when Apply sets
        // isFilterApplied and refetches.
        binding.includeFilterOption.crPrice.setOnRangeSeekbarChangeListener((minValue, maxValue) -> {
                    filterMinSelected = minValue.intValue();
                    filterMaxSelected = maxValue.intValue();
                    binding.includeFilterOption.txtMinPrice.setText(String.valueOf(minValue));
                    binding.includeFilterOption.txtMaxPrice.setText(String.valueOf(maxValue));
                });

        // Endless paging. When the last item comes into view on a downward scroll and isLoading is
        // true, the next page is requested.
        binding.includeCategoryWithSubCatList.rvProductCategoryList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls (dy > 0) are checked, so scrolling up or a layout pass
                // never triggers a page load.
                if (dy > 0) {
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();
                    if (isLoading) {
                        // Example: with 10 products, first visible position 4 and 6 rows on
                        // screen, 4 + 6 >= 10, so the next page loads. isLoading is cleared first
                        // so further scroll events cannot fire another request before this one
                        // answers.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            isLoading = false;
                            loadMoreItems();
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

    }

    /**
     * Finds the first category with isSelected equal to 1 and scrolls the strip to it. With no
     * flagged entry it falls back to position 0. For example, flags [0, 0, 1, 1] give position 2.
     */
    private void setSelectedCategoryEnable() {
        int pos = 0;
        for (int i = 0; i < mCategoryList.size(); i++) {
            if (mCategoryList.get(i).getIsSelected() == 1) {
                pos = i;
                break;
            }
        }
        binding.includeCategoryWithSubCatList.rvCategoryList.getLayoutManager().scrollToPosition(pos);

    }

    /**
     * Shows the sub-category card and its list together.
     */
    private void setShowCategoriesFound() {
        binding.includeCategoryWithSubCatList.cvProductSubCategories.setVisibility(View.VISIBLE);
        binding.includeCategoryWithSubCatList.rvSubCategoryList.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the sub-category card and its list together.
     */
    private void setShowNoCategorysFound() {
        binding.includeCategoryWithSubCatList.cvProductSubCategories.setVisibility(View.GONE);
        binding.includeCategoryWithSubCatList.rvSubCategoryList.setVisibility(View.GONE);
    }

    /**
     * Shows the shared error layout with the no-products text and image. It also hides the product
     * card, the sorting bar and the retry button, so there is nothing to sort or retry.
     */
    private void setShowNoProductFound() {

        dataError(
                binding.includeCategoryWithSubCatList.rvProductCategoryList,
                binding.includeCategoryWithSubCatList.includedError.llError,
                binding.includeCategoryWithSubCatList.includedError.btnError,
                binding.includeCategoryWithSubCatList.includedError.txtError,
                getString(R.string.no_products_found),
                binding.includeCategoryWithSubCatList.includedError.txtError,
                getString(R.string.no_products_found),
                binding.includeCategoryWithSubCatList.includedError.imgError,
                getResources().getDrawable(R.drawable.no_image_available));
        binding.includeCategoryWithSubCatList.cvProductCategoryList.setVisibility(View.GONE);
        binding.includeCategoryWithSubCatList.llSorting.setVisibility(View.GONE);
        binding.includeCategoryWithSubCatList.includedError.btnError.setVisibility(View.GONE);

    }

    /**
     * Hides the error layout, then shows the product list card and the sorting bar.
     */
    private void setShowProductsFound() {

        dataSuccess(
                binding.includeCategoryWithSubCatList.rvProductCategoryList,
                binding.includeCategoryWithSubCatList.includedError.llError);
        binding.includeCategoryWithSubCatList.llSorting.setVisibility(View.VISIBLE);
        binding.includeCategoryWithSubCatList.cvProductCategoryList.setVisibility(View.VISIBLE);
    }

    /**
     * Quick add sheet. A fresh binding is inflated for each opening and stored in
     * dialogAddToCartBinding for the quantity dialog. Product text is filled through
     * AppUtil.checkNullString, and the original price is struck through beside the discounted one.
     */
    private void showBottomSheetDialogForAddToCart(ProductInfo productInfo) {
        final BottomSheetDialog bottomSheetDialog =
                new BottomSheetDialog(mContext, R.style.BottomSheetDialog);


        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        dialogAddToCartBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_add_to_cart, null, false);
        bottomSheetDialog.setContentView(dialogAddToCartBinding.getRoot());
        AppUtil.checkNullString(dialogAddToCartBinding.txtProductName, productInfo.getProductName());
        AppUtil.checkNullString(dialogAddToCartBinding.txtPrice, productInfo.getProduct_discount_price());
        AppUtil.checkNullString(dialogAddToCartBinding.txtProductPrice, productInfo.getProductPrice());
        AppUtil.checkNullString(dialogAddToCartBinding.txtDiscount, productInfo.getProductDiscount());
        AppUtil.checkNullString(dialogAddToCartBinding.txtProductDisPrice, productInfo.getProduct_discount_price());
        AppUtil.checkNullString(dialogAddToCartBinding.txtCompanyName, productInfo.getProductCompany());
        AppUtil.checkNullString(dialogAddToCartBinding.txtProductType, productInfo.getProductType());
        AppUtil.checkNullString(dialogAddToCartBinding.txtShortDesc, productInfo.getShortDescription());

        dialogAddToCartBinding.txtProductPrice.setPaintFlags(dialogAddToCartBinding.txtProductPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        SetImageView.setImageView(mContext, dialogAddToCartBinding.imgProduct, productInfo.getProductPhoto());

        // The product's own limit is used unless it is empty or "0", in which case the app-wide
        // limit resource applies.
        String maxQty = productInfo.getMaxQuantityAddToCart();

        int maxLimit;
        if (!TextUtils.isEmpty(maxQty) && !maxQty.equalsIgnoreCase("0")) {
            maxLimit = Integer.parseInt(maxQty);
        } else {
            maxLimit = getResources().getInteger(R.integer.limit_max_quantity);
        }

        // Plus stops at maxLimit. For example, with a limit of 5 a quantity of 5 stays at 5, and a
        // quantity of 4 becomes 5.
        dialogAddToCartBinding.imgQtyPlus.setOnClickListener(view -> {
            String Qty = dialogAddToCartBinding.txtQty.getText().toString().trim();
            if (!TextUtils.isEmpty(Qty) && Integer.parseInt(Qty) < maxLimit) {
                Qty = String.valueOf(Integer.parseInt(Qty) + 1);
                dialogAddToCartBinding.txtQty.setText(
                        Qty);
            }
        });

        // Minus stops at 1. An empty or "0" quantity is left unchanged.
        dialogAddToCartBinding.imgQtyMinus.setOnClickListener(view -> {
            String Qty = dialogAddToCartBinding.txtQty.getText().toString().trim();
            if ((TextUtils.isEmpty(Qty) || Qty.equalsIgnoreCase("0"))) {
            } else if (Integer.parseInt(Qty) > 1) {
                Qty = String.valueOf(Integer.parseInt(Qty) - 1);
                dialogAddToCartBinding.txtQty.setText(
                        Qty);
            }
        });

        // Tapping the quantity opens a dialog for typing it, pre-filled with the current value.
        dialogAddToCartBinding.txtQty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogForQtychange(dialogAddToCartBinding.txtQty.getText().toString().trim());
            }
        });

        // The sheet closes first, then the quantity currently shown is sent with the product ID.
        dialogAddToCartBinding.btnAddToCart.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
            requestToAddProductTocart(productInfo.getProductId(),
                    dialogAddToCartBinding.txtQty.getText().toString());
        });


        // Closing the sheet adds nothing to the cart.
        dialogAddToCartBinding.imgClose.setOnClickListener(view -> bottomSheetDialog.dismiss());

        bottomSheetDialog.show();
    }

    /**
     * Sort sheet. Each option closes the sheet and passes its sort code to sortby. Default passes
     * an empty string, which is sent as no sort.
     */
    private void showBottomSheetDialogForShorting() {
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(mContext, R.style.BottomSheetDialog);

        DialogProductSortingBinding dialogShortingBinding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(mContext),
                        R.layout.dialog_product_sorting, null, false);
        mBottomSheetDialog.setContentView(dialogShortingBinding.getRoot());

        dialogShortingBinding.imgClose.setOnClickListener(v -> mBottomSheetDialog.dismiss());
        dialogShortingBinding.tvSortDefault.setOnClickListener(v -> {
            mBottomSheetDialog.dismiss();
            sortby("");
        });
        dialogShortingBinding.tvSort1ToN.setOnClickListener(v -> {
            mBottomSheetDialog.dismiss();
            sortby(getString(R.string.sort_code_1_to_n));
        });
        dialogShortingBinding.tvSortNTo1.setOnClickListener(v -> {
            mBottomSheetDialog.dismiss();
            sortby(getString(R.string.sort_code_n_to_1));
        });
        dialogShortingBinding.tvSortAToZ.setOnClickListener(v -> {
            mBottomSheetDialog.dismiss();
            sortby(getString(R.string.sort_code_a_to_z));
        });
        dialogShortingBinding.tvSortZToA.setOnClickListener(v -> {
            mBottomSheetDialog.dismiss();
            sortby(getString(R.string.sort_code_z_to_a));
        });
        dialogShortingBinding.tvSortLowToHigh.setOnClickListener(v -> {
            mBottomSheetDialog.dismiss();
            sortby(getString(R.string.sort_code_low_to_high));
        });
        dialogShortingBinding.tvSortHighToLow.setOnClickListener(v -> {
            mBottomSheetDialog.dismiss();
            sortby(getString(R.string.sort_code_high_to_low));
        });
        mBottomSheetDialog.show();
    }

    /**
     * Quantity entry dialog. It cannot be dismissed by tapping outside or pressing back. OK copies
     * non-empty, trimmed input into the open add-to-cart sheet, and empty input sets an error on
     * the field.
     */
    private void showDialogForQtychange(String qty) {
        View customView = LayoutInflater.from(mContext).inflate(R.layout.dialog_qty_chnage, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                mContext);
        alertDialogBuilder.setTitle(getString(R.string.select_qty));
        alertDialogBuilder.setView(customView);
        EditText edtQty = customView.findViewById(R.id.etQty);
        edtQty.setText(qty);
        alertDialogBuilder.setCancelable(false).setPositiveButton(getString(R.string.str_ok),
                (dialog, id) -> {
                    if (!TextUtils.isEmpty(edtQty.getText().toString())) {
                        dialogAddToCartBinding.txtQty.setText(edtQty.getText().toString()
                                .trim());
                        dialog.cancel();
                    } else {
                        edtQty.setError(getString(R.string.enter_valid_qty));
                    }
                })
                .setNeutralButton(getString(R.string.str_cancel), (dialog, which) -> dialog.cancel());

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

    }

    /**
     * Stores the chosen code for this and every later page request, then restarts from page 0 with
     * empty lists.
     */
    private void sortby(String shortBy) {
        sortApplied = shortBy;
        clearAndInitData();
        // Only the product list is refetched, as on Apply: reloading the filter data would replace
        // the chosen deals and brands and reset the price range for later pages. Sorting keeps
        // isFilterApplied, so an applied filter is still sent with this request.
        callGetAllCategoriesData(true);
    }

    /**
     * The filter drawer opens and closes from the end side.
     */
    private void closeDrawerView() {
        binding.drawerLayout.closeDrawer(GravityCompat.END);
    }

    /**
     * Apply turns filtering on and refetches only products, so the drawer keeps its selections.
     * Clear acts only when a filter was applied: it turns filtering off, then reloads products and
     * filter data, which resets the drawer to the server's defaults.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_filter:
                binding.drawerLayout.openDrawer(GravityCompat.END);
                break;
            case R.id.img_close:
                closeDrawerView();
                break;
            case R.id.btnApply:
                isFilterApplied = true;
                closeDrawerView();
                clearAndInitData();
                callGetAllCategoriesData(true);
                break;
            case R.id.btnClear:
                closeDrawerView();
                if (isFilterApplied) {
                    isFilterApplied = false;
                    clearAndInitData();
                    getAllCategoriesData();
                }
                break;
            case R.id.ll_sorting:
                showBottomSheetDialogForShorting();
                break;
        }
    }

    /**
     * The binding must exist before initComponents uses it, and initComponents must create
     * linearLayoutManager before setListeners adds the scroll listener that reads it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =
                DataBindingUtil.setContentView(this, R.layout.activity_product_category_with_sub_cat_list);
        initComponents();
        setListeners();
    }

    /**
     * Called from the scroll listener after it has cleared isLoading. The response either
     * re-enables paging or leaves it off.
     */
    private void loadMoreItems() {
        // pageIndex is used as the page counter sent to the server. It is 0 for the first request
        // after any reset and grows by one for each extra page. The results are appended to
        // mProductList, not swapped in.
        pageIndex++;
        callGetAllCategoriesData(false);
    }

    /**
     * Opens the product detail page and forwards this screen's refill and OTC extras unchanged, so
     * the detail page sees the same entry mode.
     */
    private void navigateToProductDetaiPage(ProductInfo productInfo) {
        startActivity(
                new Intent(mContext, ProductDetailActivity.class)
                        .putExtra(
                                getString(R.string.bundle_key_pass_product_id),
                                productInfo.getProductId())
                        .putExtra(
                                getString(R.string.bundle_key_pass_product_name),
                                productInfo.getProductName())
                        .putExtra(
                                getString(R.string.bundle_key_pass_is_for_refill),
                                getIntent().getStringExtra(getString(R.string.bundle_key_pass_is_for_refill)))
                        .putExtra(
                                getString(R.string.bundle_key_pass_is_for_otc),
                                getIntent().getStringExtra(getString(R.string.bundle_key_pass_is_for_otc))));
    }

    /**
     * The error layout's retry button is hidden on this screen, so this callback has no work.
     */
    @Override
    public void onErrorButtonClicked() {

    }

    /**
     * No refresh is done when the base class reports a resume.
     */
    @Override
    public void onResumeCalled() {

    }

    /**
     * Adds a product to the cart for the user ID stored in preferences, along with the fixed value
     * 14 and the device type string.
     */
    private void requestToAddProductTocart(String product_id, String qty) {
        showProgressBar(binding.includeCategoryWithSubCatList.includeToolbar.progressBar);
        RetrofitBuilder.getInstance()
                .getRetrofit(mContext)
                .addToCart(
                        SP.getPreferences(mContext, "USER_ID"),
                        product_id,
                        qty,
                        String.valueOf(14),
                        getString(R.string.device_type))
                .enqueue(
                        new RetrofitCallback<ArrayList<CartProductInfo>>(mContext) {
                            @Override
                            public void onSuccess(ArrayList<CartProductInfo> cartProductArrayList) {
                                dismissProgressBar();
                                // A non-empty reply is taken as the updated cart. Its size is
                                // stored as CART_TOTAL and then shown in the toolbar badge. An
                                // empty reply only hides the progress bar.
                                if (cartProductArrayList != null && !cartProductArrayList.isEmpty()) {
                                    L.showToast(
                                            mContext, getString(R.string.product_added_to_cart_successfully));
                                    SP.savePreferences(
                                            mContext,
                                            "CART_TOTAL",
                                            "" + cartProductArrayList.size());
                                    updateCartCount(binding.includeCategoryWithSubCatList.includeToolbar.txtMedicineCart);
                                }
                            }

                            @Override
                            public void onFail(String strErrorMessage) {
                                dismissProgressBar();
                                // A token mismatch clears the session and goes to login; any other
                                // failure is shown as a toast.
                                if (strErrorMessage.equalsIgnoreCase("auth_token_mismatch")) {
                                    AppUtil.clearAllAndNavigetToLogin(mContext);
                                } else {
                                    L.showToast(mContext, strErrorMessage);
                                }
                            }
                        });
    }

}
