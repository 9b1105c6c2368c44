package com.vellaFen.userActivities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.vellaFen.CustomAppCompatActivity;
import com.vellaFen.R;
import com.vellaFen.adapters.ViewPagerAdapter;
import com.vellaFen.databinding.ActivityViewFullImageBinding;
import com.vellaFen.models.ProductImageInfo;
import com.vellaFen.userFragments.ProductDetailImageFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is extending {@link CustomAppCompatActivity}.
 * Here we view product image in view pager.
 */
public class ViewFullImageActivity extends CustomAppCompatActivity {

    //Declared global variables
    private Context mContext;
    /**
     * Rebuilt on every call, one fragment per image in list order. Pager page i therefore matches
     * dot i.
     */
    private ArrayList<Fragment> mMultipleProductPhotoFragments;
    private ActivityViewFullImageBinding binding;

    /**
     * Not used on this screen.
     */
    @Override
    public void onResumeCalled() {

    }

    /**
     * This method creates a {@link ProductDetailImageFragment} for each product image.
     * @param multipleProductImageLinks is the array list of {@link ProductImageInfo}.
     */
    private void createNewFragmentForProductImage(List<ProductImageInfo> multipleProductImageLinks) {
        int lengthOfMultipleProductImages;
        mMultipleProductPhotoFragments = new ArrayList<>();
        // Throws if the list is null, so the intent extra must always be present.
        lengthOfMultipleProductImages = multipleProductImageLinks.size();
        for (int i = 0; i < lengthOfMultipleProductImages; i++) {
            mMultipleProductPhotoFragments.add(new ProductDetailImageFragment(multipleProductImageLinks.get(i)));
        }
    }

    /**
     * This method is used to initialize the components of this screen.
     */
    private void initComponents() {
        mContext = this;
        // The toolbar is shown with an empty title.
        setupToolbar(binding.includedToolbar.mToolBar, "");
        // The image list must be a Serializable List under the image URL key. ViewImageActivity
        // reads that same key as a plain String, so the two callers must not be mixed. The cast is
        // unchecked.
        setViewPagerProductImage((List<ProductImageInfo>) getIntent().getSerializableExtra(getString(R.string.bundle_key_pass_image_url)));
    }

    /**
     * This method is used to add product image on view pager.
     * @param productImages is the list of Product Images.
     */
    private void setViewPagerProductImage(List<ProductImageInfo> productImages) {
        binding.llProductImageView.setVisibility(View.VISIBLE);
        // Fragments must exist before the adapter below is built from
        // mMultipleProductPhotoFragments.
        createNewFragmentForProductImage(productImages);
        showPointsBelowProductImage(productImages);
        binding.vpProductImage.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), mMultipleProductPhotoFragments));
    }

    /**
     * This method is used to show points on position bases below product image.
     * @param productImages is the list of Product Image.
     */
    private void showPointsBelowProductImage(List<ProductImageInfo> productImages) {
        // Clears old dots so repeated calls keep exactly one dot per image.
        binding.llProductImageDots.removeAllViews();
        for (int i = 0; i < productImages.size(); i++) {
            TextView tv_dot = new TextView(mContext);
            // Each dot is 7sdp wide and 2sdp high. Margins and padding below are raw pixels, not
            // dp.
            ViewGroup.MarginLayoutParams lParam = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen._7sdp), (int) getResources().getDimension(R.dimen._2sdp));
            lParam.setMargins(6, 0, 6, 0);
            tv_dot.setLayoutParams(lParam);
            tv_dot.setPadding(20, 10, 20, 10);
            tv_dot.setBackgroundResource(R.drawable.selector_dashboard_banners_dots);
            // Only the first dot starts selected, matching the pager's initial page 0.
            tv_dot.setSelected(i == 0);
            tv_dot.requestLayout();
            binding.llProductImageDots.addView(tv_dot);
            binding.llProductImageDots.requestLayout();
        }

    }


    /**
     * This method binds the layout through DataBindingUtil and sets the content view.
     * @param savedInstanceState is the saved state of this activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before initComponents and setListeners, which both use it.
        binding = DataBindingUtil.setContentView(ViewFullImageActivity.this, R.layout.activity_view_full_image);
        initComponents();
        setListeners();
    }


    private void setListeners() {
        binding.vpProductImage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Mark the dot of the selected page
                for (int j = 0; j < binding.llProductImageDots.getChildCount(); j++) {
                    if (j == position) {
                        binding.llProductImageDots.getChildAt(j).setSelected(true);

                    } else {
                        binding.llProductImageDots.getChildAt(j).setSelected(false);
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
