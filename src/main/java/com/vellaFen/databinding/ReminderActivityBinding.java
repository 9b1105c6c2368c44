/*
 * Declares the typed handle for the reminder_activity layout: a floating action button, a
 * ViewPager and the binding of an included toolbar layout. The toolbar is held as a binding rather
 * than a plain view. The constructor stores each as a final field and registers the toolbar
 * binding as contained, so it becomes part of this binding. Static inflate builds the tree, and
 * bind wraps an existing one.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vellaFen.R;

public abstract class ReminderActivityBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabButton;

  /**
   * A nested binding: the toolbar's own views are reached through its fields, not directly on this
   * object.
   */
  @NonNull
  public final ContentToolbarBinding includedToolbar;

  @NonNull
  public final ViewPager viewpager;

  protected ReminderActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabButton,
      ContentToolbarBinding includedToolbar,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabButton = fabButton;
    this.includedToolbar = includedToolbar;
    // Links the included binding to this one as its container. The subclass then forwards
    // invalidation, pending checks, execution and the lifecycle owner to it.
    setContainedBinding(this.includedToolbar);
    this.viewpager = viewpager;
  }

  @NonNull
  public static ReminderActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.reminder_activity, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReminderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.reminder_activity, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ReminderActivityBinding bind(@NonNull View view) {
    return (ReminderActivityBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.reminder_activity);
  }
}
