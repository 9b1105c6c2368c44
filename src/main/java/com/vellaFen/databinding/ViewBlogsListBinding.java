/*
 * Exposes the image, container and title views of the view_blogs_list layout. Static factories
 * inflate that layout or wrap an existing root through ViewDataBinding with the default component.
 * The base constructor orders its views image, container, title, while the subclass maps them to
 * slots 2, 1 and 3.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vellaFen.R;

public abstract class ViewBlogsListBinding extends ViewDataBinding {
  /**
   * Blog image, taken from mapping slot 2.
   */
  @NonNull
  public final ImageView imgBlog;

  /**
   * LinearLayout container with its own id, taken from slot 1.
   */
  @NonNull
  public final LinearLayout llBlog;

  /**
   * Title text, taken from slot 3.
   */
  @NonNull
  public final TextView txtBlogTitle;

  protected ViewBlogsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBlog,
      LinearLayout llBlog,
      TextView txtBlogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBlog = imgBlog;
    this.llBlog = llBlog;
    this.txtBlogTitle = txtBlogTitle;
  }

  /**
   * root is used for layout params; the view joins root only if attachToRoot is true.
   */
  @NonNull
  public static ViewBlogsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_blogs_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach the root.
   */
  @NonNull
  public static ViewBlogsListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_blogs_list, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Requires a view_blogs_list root, because the result is cast to this type.
   */
  public static ViewBlogsListBinding bind(@NonNull View view) {
    return (ViewBlogsListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_blogs_list);
  }
}
