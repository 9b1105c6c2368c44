/*
 * Lists product categories in a three-column grid fetched from the server, with wishlist and cart
 * counters in the toolbar. initComponents binds the layout itself, sets up the toolbar and grid,
 * and sends the request only when checkInternetAndShowError returns true; onErrorButtonClicked
 * repeats that check and request. A tapped category opens ProductCategoryWithSubCatListActivity
 * with its id and name, forwarding the refill and OTC extras this activity received. A null or
 * empty result hides the retry button and shows an empty-category message and image instead of the
 * grid.
 */
package com.vellaFen.userActivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.vellaFen.CustomRecyclerViewActivity;
import com.vellaFen.R;
import com.vellaFen.adapters.CategoryAdapter;
import com.vellaFen.databinding.ActivityRecyclerViewCartBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.RVLayoutManager;
import com.vellaFen.interfaces.OnCategoryClickListener;
import com.vellaFen.models.dashbaord.DashboardCategoryList;
import com.vellaFen.retrofit.RetrofitBuilder;
import com.vellaFen.retrofit.RetrofitCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CategoriesActivity extends CustomRecyclerViewActivity {
  
  private ActivityRecyclerViewCartBinding binding;
  private Context mContext;
  /* Category List From API Server*/
  private List<DashboardCategoryList> mProductCategoryInfos;
  
  /**
   * The refill and OTC extras are copied from this activity's own intent, so when they are absent
   * here the next screen receives null for them.
   */
  private OnCategoryClickListener mOnCategoryClickListener = dashboardCategoryList -> {
    /*Redirect on Product Category Sub Cat  List Activity and Provide Category Id to get Products List*/
    startActivity(new Intent(mContext, ProductCategoryWithSubCatListActivity.class)
        .putExtra(getString(R.string.bundle_key_pass_category_id), dashboardCategoryList.getCategoryId())
        .putExtra(getString(R.string.bundle_key_pass_category_name), dashboardCategoryList.getCategoryName())
        .putExtra(getString(R.string.bundle_key_pass_is_for_refill), getIntent().getStringExtra(getString(R.string.bundle_key_pass_is_for_refill)))
        .putExtra(getString(R.string.bundle_key_pass_is_for_otc), getIntent().getStringExtra(getString(R.string.bundle_key_pass_is_for_otc))));
  };
  
  @Override
  public void onErrorButtonClicked() {
    // The retry runs only when the internet check passes; otherwise that call shows its error
    // state.
    if (checkInternetAndShowError(binding.rvRecyclerList,
        binding.includedError.llError, binding.includedError.btnError,
        binding.includedError.txtError)) {
      requestToGetProductCategory();
    }
  }
  
  /**
   * Both toolbar counters are refreshed on every resume, so changes made on other screens show
   * when returning.
   */
  @Override
  public void onResumeCalled() {
    /* Set WishList Counter */
    updateWishCount(binding.includedToolbar.txtWish);
    
    /* Check whether the data exists for cart or not and set the size in counter*/
    updateCartCount(binding.includedToolbar.txtMedicineCart);
  }
  
  /* Initialize the variables of Components*/
  private void initComponents() {
    mContext = CategoriesActivity.this;
    // The layout is bound here rather than in onCreate, so binding is null until initComponents
    // runs.
    binding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view_cart);
    
    setupToolbarWithCart(binding.includedToolbar.mToolBar, getString(R.string.categories),
        binding.includedToolbar.txtAppName, binding.includedToolbar.rvMedicineCart,
        binding.includedToolbar.txtMedicineCart, binding.includedToolbar.imgSearchMedicine);
    
    // The grid has three columns.
    RVLayoutManager.setGridLayoutManager(mContext, binding.rvRecyclerList, 3);
    
    /* On Wish List Click Event */
    binding.includedToolbar.rvWish.setOnClickListener(view -> startActivity(new Intent(mContext, WishListActivity.class)));
    
    if (checkInternetAndShowError(binding.rvRecyclerList,
        binding.includedError.llError, binding.includedError.btnError,
        binding.includedError.txtError)) {
      
      /* Call Request to get Category List */
      requestToGetProductCategory();
    }
  }
  
  /**
   * Method to get Category List from server
   */
  private void requestToGetProductCategory() {

    /*Instantiate the RequestBody Parameters*/
    RequestBody mRequestBodyProductCategory = RequestBody.create(MediaType.parse("text/plain"), "");
    
    /*Enqueue the parameters and get Response*/
    showProgressBar(binding.includedToolbar.progressBar);
    // The category request is sent with an empty text/plain body.
    RetrofitBuilder
        .getInstance()
        .getRetrofit(mContext)
        .productCategory(mRequestBodyProductCategory)
        .enqueue(new RetrofitCallback<ArrayList<DashboardCategoryList>>(mContext) {
          
          @Override
          public void onFail(String errorBody) {
            CategoriesActivity.this.dismissProgressBar();
            // A token mismatch, matched case-insensitively, goes to
            // AppUtil.clearAllAndNavigetToLogin; other errors reach dataError with the server's
            // message.
            if (errorBody.equalsIgnoreCase("auth_token_mismatch")) {
              AppUtil.clearAllAndNavigetToLogin(mContext);
            } else {
              dataError(binding.rvRecyclerList, binding.includedError.llError,
                  binding.includedError.btnError, binding.includedError.txtError, errorBody);
            }
          }
          
          @Override
          public void onSuccess(ArrayList<DashboardCategoryList> dashboardCategoryLists) {
            CategoriesActivity.this.dismissProgressBar();
            // Keeps the response so the null and size check below uses it.
            mProductCategoryInfos = dashboardCategoryLists;
            
            // Only a non-null, non-empty list enables the grid.
            if (mProductCategoryInfos != null && mProductCategoryInfos.size() > 0) {
              /*Enable recycler view list*/
              dataSuccess(binding.rvRecyclerList, binding.includedError.llError);
              
              // A new adapter is created on each success, so a retry replaces the previous one
              // entirely.
              binding.rvRecyclerList.setAdapter(new CategoryAdapter(mContext, mProductCategoryInfos, mOnCategoryClickListener, false));
            } else {
              
              // The retry button is hidden before dataError, so the empty state offers no retry.
              binding.includedError.btnError.setVisibility(View.GONE);
              // The empty state shows the no-category message, an empty subtitle and the
              // empty-category image in place of the grid.
              dataError(binding.rvRecyclerList,
                  binding.includedError.llError, binding.includedError.btnError,
                  binding.includedError.txtError, getString(R.string.no_category_fond),
                  binding.includedError.txtSubTitle, "",
                  binding.includedError.imgError, getResources().getDrawable(R.drawable.ic_category_empty));
              
            }
            
          }
        });
    
    
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // All setup, including binding the layout, happens in initComponents.
    super.onCreate(savedInstanceState);
    initComponents();
  }
  
}
