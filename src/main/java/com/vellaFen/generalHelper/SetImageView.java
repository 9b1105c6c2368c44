package com.vellaFen.generalHelper;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vellaFen.R;

/** Loads image URLs into ImageViews with Glide; a missing or failed image shows the fallback. */
public final class SetImageView {
    private SetImageView() {}

    public static void setImageView(Context context, ImageView imageView, String url) {
        setImageView(context, imageView, url, R.drawable.no_image_available);
    }

    public static void setImageView(Context context, ImageView imageView, String url, int errorDrawableRes) {
        load(context, imageView, url, new RequestOptions().placeholder(errorDrawableRes).error(errorDrawableRes));
    }

    /** Cropped to a circle. */
    public static void setImageViewRounded(Context context, ImageView imageView, String url) {
        load(context, imageView, url, new RequestOptions().circleCrop()
                .placeholder(R.drawable.no_image_available).error(R.drawable.no_image_available));
    }

    private static void load(Context context, ImageView imageView, String url, RequestOptions options) {
        if (context == null || imageView == null) return;
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) return;
        Glide.with(context).load(url).apply(options).into(imageView);
    }
}
