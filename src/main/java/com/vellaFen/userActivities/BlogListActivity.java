/*
 * Shows blog categories in a horizontal list and blogs in a vertical list, both filled from one
 * server call that takes a category id. initComponents sets up the toolbar, the two layout
 * managers and the adapters over the activity's two lists, then loads with an empty id. Tapping a
 * category reloads both lists with that category's id, and tapping a blog opens WebViewActivity
 * with its title and URL. Each response hands the category list to the adapter through setItems
 * and replaces the blog list contents in place.
 */
package com.vellaFen.userActivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.vellaFen.CustomRecyclerViewActivity;
import com.vellaFen.R;
import com.vellaFen.adapters.BlogCategoryAdapter;
import com.vellaFen.adapters.BlogListListAdapter;
import com.vellaFen.databinding.ActivityBlogListBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.DialogUtil;
import com.vellaFen.generalHelper.RVLayoutManager;
import com.vellaFen.interfaces.OnClickBlogCategoryListener;
import com.vellaFen.interfaces.OnClickBlogListener;
import com.vellaFen.models.AllBlogCategoriesDataInfo;
import com.vellaFen.models.BlogCategoryList;
import com.vellaFen.models.dashbaord.DashboardBlogList;
import com.vellaFen.retrofit.RetrofitBuilder;
import com.vellaFen.retrofit.RetrofitCallback;

import java.util.ArrayList;
import java.util.List;

public class BlogListActivity extends CustomRecyclerViewActivity {
  private ActivityBlogListBinding binding;
  private Context mContext;
  private BlogCategoryAdapter mBlogCategoryAdapter;
  private BlogListListAdapter mBlogListListAdapter;
  /**
   * Reassigned on every successful response, so the category adapter is given the new list through
   * setItems each time.
   */
  private List<BlogCategoryList> mBlogCategoryList = new ArrayList<>();
  /**
   * This same list object is passed to BlogListListAdapter and only cleared and refilled, never
   * reassigned, so notifyDataSetChanged is enough to refresh the view.
   */
  private List<DashboardBlogList> mBlogList = new ArrayList<>();
  /**
   * Filled from the intent in initComponents; getStringExtra gives null when the extra is absent.
   */
  private String lastSelectedCategoryID = "";
  
  /* Listener For Sub Category List */
  private OnClickBlogCategoryListener mOnClickSubCategoryListListener = subCategory -> callGetAllCategoriesData(subCategory.getCategoryId());
  
  /* Listener For Blog List */
  private OnClickBlogListener mOnClickBlogListener = blog -> startActivity(new Intent(mContext, WebViewActivity.class)
      .putExtra(getString(R.string.bundle_key_pass_webview_title), blog.getBlogTitle())
      .putExtra(getString(R.string.bundle_key_pass_webview_url), blog.getBlogUrl()));
  
  @Override
  public void onResumeCalled() {
    
  }
  
  /**
   * Shows the toolbar progress bar; both callbacks dismiss it before touching the lists.
   */
  private void callGetAllCategoriesData(String categoryId) {
    showProgressBar(binding.includeToolbar.progressBar);
    RetrofitBuilder.getInstance().getRetrofit(mContext).getBlogList(categoryId).enqueue(new RetrofitCallback<AllBlogCategoriesDataInfo>(mContext) {
      @Override
      public void onFail(String errorBody) {
        BlogListActivity.this.dismissProgressBar();
        if (errorBody.equalsIgnoreCase("auth_token_mismatch")) {
          AppUtil.clearAllAndNavigetToLogin(mContext);
        } else {
          DialogUtil.showMessageDialog(mContext, errorBody);
        }
      }
      
      @Override
      public void onSuccess(AllBlogCategoriesDataInfo allCategoriesDataInfo) {
        BlogListActivity.this.dismissProgressBar();
        // A null or empty category list hides the category card instead of clearing the adapter.
        mBlogCategoryList = allCategoriesDataInfo.getCategoryList();
        if (mBlogCategoryList != null && !mBlogCategoryList.isEmpty()) {
          mBlogCategoryAdapter.setItems(mBlogCategoryList);
          mBlogCategoryAdapter.notifyDataSetChanged();
          binding.cvBlogSubCategories.setVisibility(View.VISIBLE);
        } else {
          binding.cvBlogSubCategories.setVisibility(View.GONE);
        }
        
        // Each response replaces the blogs shown, so a category shows only its own blogs.
        mBlogList.clear();
        mBlogList.addAll(allCategoriesDataInfo.getDashboardBlogLists());
        // An empty blog list hides the blog card; otherwise the adapter is refreshed and the card
        // shown.
        if (mBlogList != null && !mBlogList.isEmpty()) {
          mBlogListListAdapter.notifyDataSetChanged();
          binding.cvBlogList.setVisibility(View.VISIBLE);
        } else {
          binding.cvBlogList.setVisibility(View.GONE);
        }
      }
    });
  }
  
  /* Initialize the variables of Components*/
  private void initComponents() {
    mContext = BlogListActivity.this;
    /* Set Toolbar and Title */
    setupToolbar(binding.includeToolbar.mToolBar, getString(R.string.all_categories_data_title));

    /* Get All Categories Id Intent Value */
    lastSelectedCategoryID = getIntent().getStringExtra(getString(R.string.bundle_key_pass_category_id));

    // Categories scroll horizontally and blogs vertically.
    RVLayoutManager.setHorizaontaLayoutManager(mContext, binding.rvBlogCategory);
    RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvBlogList);

    /* Set Blog List RV Adapter */
    mBlogListListAdapter = new BlogListListAdapter(mContext, mBlogList, mOnClickBlogListener, false);
    binding.rvBlogList.setAdapter(mBlogListListAdapter);

    /* Set Blog Category RV Adapter */
    mBlogCategoryAdapter = new BlogCategoryAdapter(mContext, mBlogCategoryList, mOnClickSubCategoryListListener);
    // The adapter takes its items only through setItems, which must run before the first layout.
    mBlogCategoryAdapter.setItems(mBlogCategoryList);
    binding.rvBlogCategory.setAdapter(mBlogCategoryAdapter);

    /* Load the blogs of all categories */
    callGetAllCategoriesData("");
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The binding must exist before initComponents, which reads views from it.
    binding = DataBindingUtil.setContentView(this, R.layout.activity_blog_list);
    initComponents();
  }
  
  /**
   * Empty, so the error button does nothing on this screen.
   */
  @Override
  public void onErrorButtonClicked() {
  
  }
}
