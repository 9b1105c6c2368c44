/*
 * Shows a single product image with pinch-zoom support from PhotoViewAttacher. The image info
 * comes only through the one-argument constructor. The empty constructor leaves it null, so no
 * image is loaded and no attacher is created.
 */
package com.vellaFen.userFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.github.chrisbanes.photoview.PhotoViewAttacher;
import com.vellaFen.databinding.ViewFullProductImageBinding;
import com.vellaFen.generalHelper.SetImageView;
import com.vellaFen.models.ProductImageInfo;

public class ProductDetailImageFragment extends Fragment {
    private ProductImageInfo mProductImageInfo;

    public ProductDetailImageFragment() {}

    public ProductDetailImageFragment(ProductImageInfo productImageInfo) {
        this.mProductImageInfo = productImageInfo;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewFullProductImageBinding binding = ViewFullProductImageBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        if (mProductImageInfo != null) {
            // The attacher wraps the image view before the image path is applied.
            PhotoViewAttacher photoViewAttacher = new PhotoViewAttacher((binding.imageView));
            SetImageView.setImageView(getContext(), binding.imageView, mProductImageInfo.getImagePath());
            // Called after SetImageView so the attacher recomputes its matrix for whatever
            // drawable the view now holds.
            photoViewAttacher.update();
        }
        return view;
    }
}
