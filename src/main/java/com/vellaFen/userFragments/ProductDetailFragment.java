/*
 * Shows one product image, taken from a list at a given position, and on tap hands the whole list
 * to an OnClickProductImageListener. The list, listener and position are set only by the
 * three-argument constructor and read back through private getters. The image itself is loaded by
 * SetImageView.
 */
package com.vellaFen.userFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.vellaFen.databinding.ViewProductImageBinding;
import com.vellaFen.generalHelper.SetImageView;
import com.vellaFen.interfaces.OnClickProductImageListener;
import com.vellaFen.models.ProductImageInfo;

import java.util.List;

public class ProductDetailFragment extends Fragment {
    private List<ProductImageInfo> mProductImageInfo;
    private OnClickProductImageListener mOnClickProductImageListener;
    /**
     * Index into mProductImageInfo; it must be within 0..size-1 when the list is set, or get
     * throws.
     */
    private int mPosition;

    public ProductDetailFragment() {}

    public ProductDetailFragment(List<ProductImageInfo> productImageInfo, OnClickProductImageListener onClickProductImageListener, int position) {
        this.mProductImageInfo = productImageInfo;
        this.mOnClickProductImageListener = onClickProductImageListener;
        this.mPosition = position;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewProductImageBinding binding = ViewProductImageBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        if (mProductImageInfo != null) {
            // Loading is delegated to SetImageView using this fragment's current context.
            SetImageView.setImageView(getContext(), binding.ivProduct,mProductImageInfo.get(mPosition).getImagePath());
        }
        // Attached whether or not the list was set, and passes the list exactly as stored. A
        // fragment the system recreated through the empty constructor has no listener to call.
        binding.ivProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnClickImageListener() != null)
                    getOnClickImageListener().OnClickProductImage(getProductImageList());
            }
        });
        return view;
    }

    /**
     * Returns a raw List, so the listener receives it without generic type checking.
     */
    private List getProductImageList() {
        return mProductImageInfo;
    }

    private OnClickProductImageListener getOnClickImageListener() {
        return mOnClickProductImageListener;
    }
}
