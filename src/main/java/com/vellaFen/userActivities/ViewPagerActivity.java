/*
 * Shows product images in a ViewPager, one ProductDetailImageFragment per image, with a row of dot
 * views under it in which the first dot starts selected. onCreate reads the image list from the
 * intent and, when the list is non-empty, builds the fragments, hands them to a ViewPagerAdapter
 * and draws one dot per image. The fragment list field is shared state:
 * createNewFragmentForProductImage fills it and setViewPagerProductImage then passes it to the
 * adapter.
 */
package com.vellaFen.userActivities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.vellaFen.CustomAppCompatActivity;
import com.vellaFen.R;
import com.vellaFen.adapters.ViewPagerAdapter;
import com.vellaFen.databinding.ActivityViewPagerBinding;
import com.vellaFen.models.ProductImageInfo;
import com.vellaFen.userFragments.ProductDetailImageFragment;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerActivity extends CustomAppCompatActivity {

    //Declared global variables
    private Context mContext;
    private ArrayList<Fragment> mMultipleProductPhotoFragments;
    private ActivityViewPagerBinding binding;

    @Override
    public void onResumeCalled() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(ViewPagerActivity.this,R.layout.activity_view_pager);
        mContext = this;
        // The list is read as a Parcelable under the key "product_images"; if it is null or empty,
        // neither the pager adapter nor the dots are set up.
        List<ProductImageInfo > images = getIntent().getExtras().getParcelable("product_images");
        if (images != null && !images.isEmpty()) {
            // With exactly one image the dot row is hidden, since there is no other page to mark;
            // two or more images show it.
            if (images.size() == 1) {
                binding.llProductImageDots.setVisibility(View.GONE);
            } else {
                binding.llProductImageDots.setVisibility(View.VISIBLE);
            }
            setViewPagerProductImage(images);
            // This repeats the call made inside setViewPagerProductImage; because
            // showPointsBelowProductImage first removes all existing views, the dots are rebuilt,
            // not doubled, so three images still give three dots.
            showPointsBelowProductImage(images);
        }
    }


    /**
     * This method creates a {@link ProductDetailImageFragment} for each product image.
     * @param multipleProductImageLinks is the array list of {@link ProductImageInfo}.
     */
    private void createNewFragmentForProductImage(List<ProductImageInfo> multipleProductImageLinks) {
        int lengthOfMultipleProductImages;
        // A fresh list replaces any earlier one, so the adapter gets exactly one fragment per
        // image, in list order.
        mMultipleProductPhotoFragments = new ArrayList<>();
        lengthOfMultipleProductImages = multipleProductImageLinks.size();
        for (int i = 0; i < lengthOfMultipleProductImages; i++) {
            mMultipleProductPhotoFragments.add(new ProductDetailImageFragment(multipleProductImageLinks.get(i)));
        }
    }

    /**
     * This method is used to add product image on view pager.
     * @param productImages is the list of Product Images.
     */
    private void setViewPagerProductImage(List<ProductImageInfo> productImages) {
        binding.llProductImageView.setVisibility(View.VISIBLE);
        createNewFragmentForProductImage(productImages);
        showPointsBelowProductImage(productImages);
        // The adapter is set only after the fragments exist, because it receives the list as it
        // stands at this point.
        binding.vpProductImage.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), mMultipleProductPhotoFragments));
    }


    private void showPointsBelowProductImage(List<ProductImageInfo> productImages) {
        if(binding.llProductImageDots != null)
        binding.llProductImageDots.removeAllViews();
        for (int i = 0; i < productImages.size(); i++) {
            TextView tv_dot = new TextView(mContext);
            // Each dot uses the _8sdp dimension for both width and height, so dots are square; the
            // margins and padding below are raw pixel values.
            ViewGroup.MarginLayoutParams lParam = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen._8sdp), (int) getResources().getDimension(R.dimen._8sdp));
            lParam.setMargins(6, 0, 6, 0);
            tv_dot.setLayoutParams(lParam);
            tv_dot.setPadding(20, 10, 20, 10);
            tv_dot.setBackgroundResource(R.drawable.selector_dashboard_banners_dots);
            // Only the first dot starts selected, matching page 0, which the pager shows first.
            if (i == 0)
                tv_dot.setSelected(true);
            else
                tv_dot.setSelected(false);
            tv_dot.requestLayout();
            binding.llProductImageDots.addView(tv_dot);
            binding.llProductImageDots.requestLayout();
        }

    }

}
