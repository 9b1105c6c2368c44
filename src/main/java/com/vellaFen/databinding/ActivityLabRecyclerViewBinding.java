/*
 * Declares the lab recycler view layout's binding: a RecyclerView, its SwipeRefreshLayout, and two
 * included layouts held as their own bindings. The protected constructor stores these references
 * and registers both includes as contained bindings, so invalidation and rebinding can reach them.
 * The inflate and bind methods create or wrap activity_lab_recycler_view and return it as this
 * type.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.vellaFen.R;

public abstract class ActivityLabRecyclerViewBinding extends ViewDataBinding {
  /**
   * This is the included error layout's binding, not a View, so its content is reached through its
   * own fields.
   */
  @NonNull
  public final ContentErrorBinding includedError;

  @NonNull
  public final ContentLabToolbarBinding includedToolbar;

  @NonNull
  public final RecyclerView rvRecyclerList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The two includes come first, then the two views. Every reference must be non-null, since the
   * fields are final and marked NonNull.
   */
  protected ActivityLabRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentErrorBinding includedError,
      ContentLabToolbarBinding includedToolbar,
      RecyclerView rvRecyclerList,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedError = includedError;
    // Each include is registered as a contained binding separately. Leaving one out would detach
    // it from this binding's rebinds.
    setContainedBinding(this.includedError);
    this.includedToolbar = includedToolbar;
    setContainedBinding(this.includedToolbar);
    this.rvRecyclerList = rvRecyclerList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static ActivityLabRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_lab_recycler_view, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root gets container layout parameters only once it is
   * attached.
   */
  @NonNull
  public static ActivityLabRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_lab_recycler_view, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from activity_lab_recycler_view.
   */
  public static ActivityLabRecyclerViewBinding bind(@NonNull View view) {
    return (ActivityLabRecyclerViewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_lab_recycler_view);
  }
}
