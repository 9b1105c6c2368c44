/*
 * Exposes the views of the activity_recycler_view layout: a title, an add-new row with its label,
 * a swipe-refresh container wrapping a RecyclerView, and two nested bindings for an included
 * toolbar and an included error panel. A subclass supplies every reference through the protected
 * constructor, which also links each nested binding to this one. The static inflate and bind
 * methods create or attach the binding with the default component.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.vellaFen.R;

public abstract class ActivityRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final ContentErrorBinding includedError;

  @NonNull
  public final ContentToolbarAddBinding includedToolbar;

  @NonNull
  public final LinearLayout llAddNew;

  @NonNull
  public final RecyclerView rvRecyclerList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtAdd;

  @NonNull
  public final TextView txtTitle;

  /**
   * A subclass must pass the arguments in this order; txtAdd and txtTitle share a type, so mixing
   * them up would compile but wire the wrong views.
   */
  protected ActivityRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentErrorBinding includedError,
      ContentToolbarAddBinding includedToolbar,
      LinearLayout llAddNew,
      RecyclerView rvRecyclerList,
      SwipeRefreshLayout swipeRefreshLayout,
      TextView txtAdd,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedError = includedError;
    // Registers the included binding as a child, so that its rebind requests go through this
    // binding instead of running on their own.
    setContainedBinding(this.includedError);
    this.includedToolbar = includedToolbar;
    setContainedBinding(this.includedToolbar);
    this.llAddNew = llAddNew;
    this.rvRecyclerList = rvRecyclerList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtAdd = txtAdd;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Builds the view tree from activity_recycler_view and returns its binding; when attachToRoot
    // is true, root must be the intended parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_recycler_view, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached to any parent, so the caller places it in the window.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_recycler_view, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRecyclerViewBinding bind(@NonNull View view) {
    // Works only on a view whose layout is activity_recycler_view; the cast relies on that.
    return (ActivityRecyclerViewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_recycler_view);
  }
}
