/*
 * Holds typed references to the blog-list screen's views: two card containers, a category list, a
 * blog list and an included toolbar. The static inflate and bind methods look up the concrete
 * binding for R.layout.activity_blog_list through DataBindingUtil's default component. A subclass
 * passes in the located views, and the constructor stores them and links the toolbar as a
 * contained binding.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.vellaFen.R;

public abstract class ActivityBlogListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvBlogList;

  @NonNull
  public final CardView cvBlogSubCategories;

  @NonNull
  public final ContentToolbarBinding includeToolbar;

  @NonNull
  public final RecyclerView rvBlogCategory;

  @NonNull
  public final RecyclerView rvBlogList;

  /**
   * The parameters follow the field names in sorted order, so a subclass must pass its views in
   * that order.
   */
  protected ActivityBlogListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvBlogList,
      CardView cvBlogSubCategories,
      ContentToolbarBinding includeToolbar,
      RecyclerView rvBlogCategory,
      RecyclerView rvBlogList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBlogList = cvBlogList;
    this.cvBlogSubCategories = cvBlogSubCategories;
    this.includeToolbar = includeToolbar;
    // Linking the toolbar as a contained binding makes this object its parent, so the toolbar's
    // rebind requests go through here.
    setContainedBinding(this.includeToolbar);
    this.rvBlogCategory = rvBlogCategory;
    this.rvBlogList = rvBlogList;
  }

  @NonNull
  public static ActivityBlogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null. attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_blog_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBlogListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_blog_list, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBlogListBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_blog_list layout, because the result is cast
    // to this type.
    return (ActivityBlogListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_blog_list);
  }
}
