/*
 * Shows one product fetched from the server by the id in the launching intent, and lets the user
 * change a quantity, toggle the wishlist, add the product to the cart, or send it back to a refill
 * screen. initComponents binds the layout, registers two local broadcast receivers and starts the
 * detail request. Its success callback stores the first result in mProductInfo, and
 * setProductDetailData then fills every view and sets the stock state that the add-to-cart path
 * checks later. The quantity text view is shared state: the plus, minus and dialog paths write it,
 * and the cart, wishlist and refill paths read it. Receivers registered in initComponents are
 * unregistered in onDestroy.
 */
package com.vellaFen.userActivities;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.vellaFen.CustomAppCompatActivity;
import com.vellaFen.R;
import com.vellaFen.adapters.ProductRelatedAdapter;
import com.vellaFen.adapters.ViewPagerAdapter;
import com.vellaFen.databinding.ActivityProductDetailBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.DialogUtil;
import com.vellaFen.generalHelper.L;
import com.vellaFen.generalHelper.RVLayoutManager;
import com.vellaFen.generalHelper.SP;
import com.vellaFen.interfaces.AlertDialogListener;
import com.vellaFen.interfaces.OnClickProductImageListener;
import com.vellaFen.interfaces.RelatedProductListener;
import com.vellaFen.models.CartProductInfo;
import com.vellaFen.models.ProductImageInfo;
import com.vellaFen.models.ProductInfo;
import com.vellaFen.models.RelatedProductInfo;
import com.vellaFen.models.WishListIResultInfo;
import com.vellaFen.models.refillMedicine.RefillMedicineDetails;
import com.vellaFen.retrofit.RetrofitBuilder;
import com.vellaFen.retrofit.RetrofitCallback;
import com.vellaFen.userFragments.ProductDetailFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Product detail screen; it handles its own button clicks through onClick, so each view registered
 * in setListeners with "this" must have a matching case in the switch there.
 */
public class ProductDetailActivity extends CustomAppCompatActivity implements View.OnClickListener {

    /**
     * Set to this activity at the start of initComponents; every listener, receiver and network
     * callback uses it, so nothing that reads it may run before initComponents.
     */
    private Context mContext;
    private ActivityProductDetailBinding binding;
    /**
     * True only after a detail response reports an out-of-stock flag of "0"; proceedForAddToCart
     * refuses to go further while it is false.
     */
    private boolean itemInStock = false;
    /**
     * Stock count parsed from the server in setProductDetailData, or 0 when out of stock; the cart
     * path rejects any quantity above it, so with stock 10 a quantity of 12 is refused.
     */
    private int PRODUCT_STOCK = 0;
    /**
     * First element of the detail response; stays null until the request succeeds, which is why
     * the cart and wishlist requests fall back to an empty product id when it is null.
     */
    private ProductInfo mProductInfo;
    /**
     * Decides in onClick whether a tap on the wish button removes or adds the product; set from
     * the server's add-wish flag, the add/remove responses and the removal broadcast.
     */
    private boolean isAddedToWishList = false;
    /**
     * Rebuilt from scratch by createNewFragmentForProductImage each time images are shown, one
     * fragment per photo, and handed to the pager adapter.
     */
    private ArrayList<Fragment> mMultipleProductPhotoFragments;
    /**
     * Passed to every image fragment; a tap on any image opens the full-screen viewer with the
     * whole photo list, which is cast to Serializable so it can ride in the intent.
     */
    private OnClickProductImageListener mOnClickProductImageListener = new OnClickProductImageListener() {
        @Override
        public void OnClickProductImage(List<ProductImageInfo> mPhotoList) {
            startActivity(new Intent(mContext, ViewFullImageActivity.class)
                    .putExtra(getString(R.string.bundle_key_pass_image_url), (Serializable) mPhotoList)
            );
        }
    };
    /**
     * Opens another instance of this same screen for a tapped related product, carrying forward
     * this screen's refill and OTC flags so the new screen keeps the same add-to-cart behaviour.
     */
    private RelatedProductListener mRelatedProductListener = new RelatedProductListener() {
        @Override
        public void onItemClicked(RelatedProductInfo mRelatedProductInfo) {
            // Without a connection the tap is ignored silently, with no message shown.
            if (AppUtil.isConnected(mContext)) {
                startActivity(new Intent(mContext, ProductDetailActivity.class)
                        .putExtra(getString(R.string.bundle_key_pass_product_id), mRelatedProductInfo.getProductId())
                        .putExtra(getString(R.string.bundle_key_pass_product_name), mRelatedProductInfo.getProductName())
                        .putExtra(getString(R.string.bundle_key_pass_is_for_refill), getIntent().getStringExtra(getString(R.string.bundle_key_pass_is_for_refill)))
                        .putExtra(getString(R.string.bundle_key_pass_is_for_otc), getIntent().getStringExtra(getString(R.string.bundle_key_pass_is_for_otc))));
            }
        }
    };
    /**
     * Receives the answer to the "add to cart?" confirmation raised in proceedForAddToCart; only a
     * positive answer with a live connection sends the cart request.
     */
    private AlertDialogListener mAlertDialogListener = new AlertDialogListener() {
        @Override
        public void onAlertDialogEventChanged(boolean isPositive) {
            if (isPositive) {
                if (AppUtil.isConnected(mContext)) {
                    requestToAddProductTocart();
                }
            }
        }
    };
    /**
     * receiver to call when user removed the product from his wish list
     */
    private BroadcastReceiver mBrProductRemovedFromWishlist = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The id carried by the broadcast is compared with the id this screen was opened with,
            // not with mProductInfo, so the match works even before the details have loaded.
            String productId = intent.getStringExtra(getString(R.string.bundle_key_pass_product_id));
            String mProductId = getIntent().getStringExtra(getString(R.string.bundle_key_pass_product_id));
            // Either id missing means no match, and the heart icon and wish count are left as they
            // are.
            if (!TextUtils.isEmpty(productId) && !TextUtils.isEmpty(mProductId)) {
                // Ids are compared case-insensitively; on a match the heart returns to its empty
                // state and the wish badge is refreshed.
                if (productId.equalsIgnoreCase(mProductId)) {
                    isAddedToWishList = false;
                    binding.imgLike.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.icon_like));
                    updateWishCount(binding.includedToolbar.txtWish);
                }
            }

        }
    };
    /**
     * receiver to call when user add the product to his cart list to update the count to cart icon
     */
    private BroadcastReceiver mBrProductAddedToCart = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The broadcast carries nothing this code reads; it only triggers a refresh of the
            // toolbar cart badge.
            updateCartCount(binding.includedToolbar.txtMedicineCart);
        }
    };

    /**
     * method to init all components
     */
    private void initComponents() {
        mContext = this;
        // The binding must exist before anything below touches a view, since every view access in
        // this class goes through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_detail);
        // An empty title string is passed; the toolbar's cart, app-name and search views are
        // handed to the base activity's helper.
        setupToolbarWithCart(binding.includedToolbar.mToolBar, "", binding.includedToolbar.txtAppName,
                binding.includedToolbar.rvMedicineCart, binding.includedToolbar.txtMedicineCart, binding.includedToolbar.imgSearchMedicine);

        // Both flags come from the launching intent as strings; a null or empty value counts as
        // "not set".
        String isForRefill = getIntent().getStringExtra(getString(R.string.bundle_key_pass_is_for_refill));
        String isForOtc = getIntent().getStringExtra(getString(R.string.bundle_key_pass_is_for_otc));
        // Refill takes precedence: if both flags match, the refill branch wins. Either match
        // relabels the cart button with the add_to_refill text, and the OTC branch uses that same
        // text.
        if (!TextUtils.isEmpty(isForRefill) && isForRefill.equalsIgnoreCase(getString(R.string.tag_is_for_refill))) {
            binding.btnAddToCart.setText(getString(R.string.add_to_refill));
        } else if (!TextUtils.isEmpty(isForOtc) && isForOtc.equalsIgnoreCase(getString(R.string.tag_is_for_otc))) {
            binding.btnAddToCart.setText(getString(R.string.add_to_refill));
        }

        // Moves the cursor to the end of whatever quantity text the layout starts with.
        binding.txtQty.setSelection(binding.txtQty.length());
        // Related products scroll sideways; the adapter itself is attached only once details
        // arrive.
        RVLayoutManager.setHorizaontaLayoutManager(mContext, binding.rvRelatedProducts);
        //register broadcast to update wish count to view
        LocalBroadcastManager.getInstance(mContext).registerReceiver(
                mBrProductRemovedFromWishlist,
                new IntentFilter(getString(R.string.broadcast_product_removed_from_wishlist)));
        //register broadcast to update cart count to view
        LocalBroadcastManager.getInstance(mContext).registerReceiver(
                mBrProductAddedToCart,
                new IntentFilter(getString(R.string.broadcast_product_added_to_cart)));


        // Must run after the receivers are registered and the binding is set, because its
        // callbacks update bound views.
        callGetProductDetails();

    }

    /**
     * method to get product details
     */
    private void callGetProductDetails() {
        // With no connection the error panel is shown and no request is made; nothing here retries
        // later.
        if (AppUtil.isConnected(mContext)) {
            // Resets the screen to the details view first, so a previous error panel does not stay
            // visible while loading.
            setDataFound();
            // The id comes from the intent; show=true selects the progress variant that is also
            // given the root layout.
            requestToGetProductDetails(getIntent().getStringExtra(getString(R.string.bundle_key_pass_product_id)), true);
        } else {
            setNoInternetConnection();
        }
    }


    /*---> Get Product Details Api Request <--- */
    private void requestToGetProductDetails(String productId, boolean show) {
        // show selects between the two progress overloads; only the true branch passes llRootView,
        // which dismissProgressBar(llRootView) receives again in both callbacks.
        if (show)
            showProgressBar(binding.includedToolbar.progressBar, binding.llRootView);
        else
            showProgressBar(binding.includedToolbar.progressBar);

        // The request sends the product id and the user id saved under USER_ID in preferences; the
        // response is a list even though only its first element is used.
        RetrofitBuilder.getInstance().getRetrofit(mContext).productDetails(productId, SP.getPreferences(mContext, "USER_ID")).enqueue(new RetrofitCallback<ArrayList<ProductInfo>>(mContext) {
            @Override
            public void onFail(String errorResponse) {
                // An auth-token mismatch clears everything and goes to login; any other error
                // shows a one-button dialog whose button closes this screen.
                if (errorResponse.equalsIgnoreCase("auth_token_mismatch")) {
                    AppUtil.clearAllAndNavigetToLogin(mContext);
                } else {
                    DialogUtil.showAlertDialogForEvent("", errorResponse, getString(R.string.str_ok), "", mContext, new AlertDialogListener() {
                        @Override
                        public void onAlertDialogEventChanged(boolean isOkay) {
                            finish();
                        }
                    });
                }
                // Runs after either branch above, so the progress state and the error panel with
                // the message are set whether or not login navigation happened.
                dismissProgressBar(binding.llRootView);
                setNoDataFound(errorResponse);
            }

            @Override
            public void onSuccess(ArrayList<ProductInfo> mDataList) {
                dismissProgressBar(binding.llRootView);
                // A null or empty list hides the detail layout rather than showing an error; extra
                // elements beyond the first are ignored.
                if (mDataList != null && !mDataList.isEmpty()) {
                    // Stored in the field because the click handlers and cart, wishlist and refill
                    // paths read it later, long after this callback returns.
                    mProductInfo = mDataList.get(0);
                    if (mProductInfo != null) {
                        setProductDetailData();
                    }
                } else {
                    /*---> if no data found to display then hide product detail layout <---*/
                    binding.llProductDetails.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * method to show all details as per product
     */
    private void setProductDetailData() {

        // Substitute products feed the related list; with none, the whole related section is
        // hidden.
        List<RelatedProductInfo> mRelatedProductsList = mProductInfo.getSubstituteProducts();
        if (mRelatedProductsList != null && !mRelatedProductsList.isEmpty()) {
            binding.llRelatedProducts.setVisibility(View.VISIBLE);
            binding.rvRelatedProducts.setAdapter(new ProductRelatedAdapter(mContext, mRelatedProductsList, mRelatedProductListener));
        } else {
            binding.llRelatedProducts.setVisibility(View.GONE);
        }

        // Reads the quantity as currently shown, so the package label plural matches it from the
        // start.
        setProductTypes(binding.txtQty.getText().toString());
        ///--set all info about the product--///

        setALlOtherDetails(mProductInfo);
        /*--> product name <---*/
        String productName = mProductInfo.getProductName();
        binding.txtProductName.setText(TextUtils.isEmpty(productName) ? "" : productName);


        /*---> Product discounted price <---*/
        String discountedPrice = mProductInfo.getProduct_discount_price();
        binding.txtProductDisPrice.setText(TextUtils.isEmpty(discountedPrice) ? "" : discountedPrice);


        /*---> Product actual price <---*/
        String productPrice = mProductInfo.getProductPrice();
        binding.txtProductPrice.setText(TextUtils.isEmpty(productPrice) ? "" : productPrice);
        // Sets the strike-through flag by OR-ing it into the existing paint flags, so other flags
        // already on the view are kept.
        binding.txtProductPrice.setPaintFlags(binding.txtProductPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // An empty price hides the struck-through original price; the discounted price view stays
        // visible even when empty.
        binding.txtProductPrice.setVisibility(TextUtils.isEmpty(productPrice) ? View.GONE : View.VISIBLE);

        /*---> Product discount <---*/
        String productDiscount = mProductInfo.getProductDiscount();
        binding.txtProductDisc.setText(TextUtils.isEmpty(productDiscount) ? "" : productDiscount);
        binding.txtProductDisc.setVisibility(TextUtils.isEmpty(productDiscount) ? View.GONE : View.VISIBLE);
        /*---> Product package info <---*/
        String productPackage = mProductInfo.getProductPackage();
        binding.txtProductPackage.setText(TextUtils.isEmpty(productPackage) ? "" : productPackage);
        binding.txtProductPackage.setVisibility(TextUtils.isEmpty(productPackage) ? View.GONE : View.VISIBLE);

        /*---> Product Company Name <---*/
        String productCompany = mProductInfo.getProductCompany();
        // The company line is prefixed with the mfg string and a space, e.g. company "Acme"
        // becomes the mfg text, a space, then "Acme".
        binding.txtCompanyName.setText(TextUtils.isEmpty(productCompany) ? "" : getString(R.string.mfg) + " " + productCompany);

        /*---> Short Description <---*/
        String shortDescription = mProductInfo.getShortDescription();
        binding.txtShortDescription.setText(TextUtils.isEmpty(shortDescription) ? "" : shortDescription);
        binding.txtShortDescription.setVisibility(TextUtils.isEmpty(shortDescription) ? View.GONE : View.VISIBLE);

        /*---> Check for prescription required or not <----*/
        String isPrescriptionRequired = mProductInfo.getPrescriptionRequired();

        // The server value is compared, ignoring case, with the yes string resource rather than a
        // literal.
        if (!TextUtils.isEmpty(isPrescriptionRequired) && isPrescriptionRequired.equalsIgnoreCase(getString(R.string.yes))) {
            binding.llPrescriptionRequired.setVisibility(View.VISIBLE);
        } else {
            binding.llPrescriptionRequired.setVisibility(View.GONE);
        }

        /*---> Show product photo at view pager <---*/
        List<ProductImageInfo> mPhotoList = mProductInfo.getProductImageInfos();
        if (mPhotoList != null && !mPhotoList.isEmpty()) {
            // A single image hides the dot row, because there is nothing to page between; with no
            // images at all the pager section is left untouched.
            if (mPhotoList.size() == 1) {
                binding.llProductImageDots.setVisibility(View.GONE);
            } else {
                binding.llProductImageDots.setVisibility(View.VISIBLE);
            }
            setViewPagerProductImage(mPhotoList);
            // setViewPagerProductImage has already built the dots; this rebuilds them, and
            // showPointsBelowProductImage clears the row before adding, so the dot count still
            // equals the photo count.
            showPointsBelowProductImage(mPhotoList);
        }
        /*---> If item is already added to wish list then default check the item <---*/
        String isAddedToWish = mProductInfo.getAddWish();
        // Here the wish flag is compared with the literal "yes", ignoring case; any other value,
        // null included, means not wished.
        if (!TextUtils.isEmpty(isAddedToWish) && isAddedToWish.equalsIgnoreCase("yes")) {
            isAddedToWishList = true;
            binding.imgLike.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.icon_red_like));
        } else {
            isAddedToWishList = false;
            binding.imgLike.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.icon_like));
        }

        String isOutOfStock = mProductInfo.getIsOutOfStock();
        // The out-of-stock flag must be exactly "0" to count as in stock; null, empty or any other
        // value takes the out-of-stock branch.
        if (!TextUtils.isEmpty(isOutOfStock) && isOutOfStock.equalsIgnoreCase("0")) {
            binding.btnAddToCart.setVisibility(View.VISIBLE);
            binding.llOutOfStockView.setVisibility(View.GONE);
            binding.llQty.setVisibility(View.VISIBLE);
            binding.txtProductStock.setText(getString(R.string.in_stock_bracket));
            binding.txtProductStock.setTextColor(ContextCompat.getColor(mContext, R.color.colorGreen));
            // The stock string is parsed as a decimal integer; this value becomes the upper bound
            // checked in proceedForAddToCart.
            PRODUCT_STOCK = Integer.parseInt(mProductInfo.getProductStock());
            itemInStock = true;
        } else {
            binding.btnAddToCart.setVisibility(View.GONE);
            binding.llOutOfStockView.setVisibility(View.VISIBLE);
            binding.llQty.setVisibility(View.GONE);
            binding.txtProductStock.setText(getString(R.string.out_of_stock));
            binding.txtProductStock.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed));
            // Out of stock hides the cart button and quantity row, and zeroes the stock so no
            // quantity can pass the range check.
            itemInStock = false;
            PRODUCT_STOCK = 0;
        }
    }

    /**
     * Builds the package label from the quantity string, e.g. package type "Strip", package "10",
     * type "Tablets" and qty "2" give "Strips", the of string, "10 Tablets" joined by spaces; qty
     * "1" keeps "Strip".
     */
    private void setProductTypes(String qty) {
        // All three parts must be present; otherwise the label is made invisible but keeps its
        // space in the layout.
        if (!TextUtils.isEmpty(mProductInfo.getProductPackageType()) && !TextUtils.isEmpty(mProductInfo.getProductPackage()) && !TextUtils.isEmpty(mProductInfo.getProductType())) {
            // qty must parse as an integer here; the plural "s" is added only when it is above 1.
            String packageType = mProductInfo.getProductPackageType() + ((Integer.parseInt(qty) > 1) ? "s" : "") +
                    " " + getString(R.string.of) + " " +
                    mProductInfo.getProductPackage() + " " +
                    mProductInfo.getProductType();
            binding.txtProductPackageType.setText(packageType);
        } else {
            binding.txtProductPackageType.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * method to set product photo at view pager
     */
    private void setViewPagerProductImage(List<ProductImageInfo> mPhotoList) {
        // Shows the image container, which is only reached when at least one photo exists.
        binding.llProductImageView.setVisibility(View.VISIBLE);
        // Fragments must be created before the adapter below, which receives the rebuilt list.
        createNewFragmentForProductImage(mPhotoList);
        showPointsBelowProductImage(mPhotoList);
        /*---> set view pager adapter <---*/
        binding.vpProductImage.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), mMultipleProductPhotoFragments));
    }

    /**
     * method to create list of fragments depends on product photo size for products details view pager
     */
    private void createNewFragmentForProductImage(List<ProductImageInfo> mPhotoList) {

        // A fresh list on each call, so loading details again does not append to the fragments of
        // a previous load.
        mMultipleProductPhotoFragments = new ArrayList<>();
        int size = mPhotoList.size();
        for (int i = 0; i < size; i++) {
            // Each fragment gets the full photo list plus its own index i, so fragment i shows
            // photo i and can still open the viewer with all photos.
            mMultipleProductPhotoFragments.add(new ProductDetailFragment(mPhotoList, mOnClickProductImageListener, i));
        }
    }


    /**
     * method to show points.
     */
    private void showPointsBelowProductImage(List<ProductImageInfo> mPhotoList) {
        // The row is emptied first so repeated calls do not stack extra dots.
        if (binding.llProductImageDots != null) {
            binding.llProductImageDots.removeAllViews();
        }
        for (int i = 0; i < mPhotoList.size(); i++) {
            // One dot view per photo, in photo order, so dot i lines up with pager page i as used
            // in onPageSelected.
            TextView txt = new TextView(mContext);//On runtime adding views.
            // Width and height both come from the same dimension resource, giving square dots.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen._8sdp), (int) getResources().getDimension(R.dimen._8sdp));//Passing dimensions.
            // Margins and padding here are raw pixel values, not converted from
            // density-independent units.
            params.setMargins(6, 0, 6, 0);
            txt.setLayoutParams(params);
            txt.setPadding(20, 10, 20, 10);
            txt.setBackgroundResource(R.drawable.selector_dashboard_banners_dots);
            // Only the first dot starts selected, matching the pager's first page; with 3 photos
            // the dots read selected, unselected, unselected.
            if (i == 0) {
                txt.setSelected(true);
            } else {
                txt.setSelected(false);
            }
            txt.requestLayout();
            binding.llProductImageDots.addView(txt);
            binding.llProductImageDots.requestLayout();
        }

    }

    /**
     * method to set listeners
     */
    private void setListeners() {
        // The wish icon in the toolbar opens the wishlist only for a logged-in user; otherwise a
        // login prompt is shown.
        binding.includedToolbar.rvWish.setOnClickListener(view -> {
            if (AppUtil.isLoggedIn(mContext)) {
                startActivity(new Intent(mContext, WishListActivity.class));
            } else {
                AppUtil.showDialogForNavigateToLoginActivty(mContext);
            }
        });

        // These views route to onClick below, which tells them apart by view id.
        binding.btnAddToCart.setOnClickListener(this);
        binding.llAddWish.setOnClickListener(this);
        binding.imgQtyMinus.setOnClickListener(this);
        binding.imgQtyPlus.setOnClickListener(this);
        binding.txtQty.setOnClickListener(this);
        binding.txtAskPharmacist.setOnClickListener(this);
        binding.vpProductImage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Marks only the dot at the selected page; with 3 dots and page 2 selected, dots 0
                // and 1 are cleared and dot 2 is set.
                for (int i = 0; i < binding.llProductImageDots.getChildCount(); i++) {
                    if (i == position) {
                        binding.llProductImageDots.getChildAt(i).setSelected(true);
                    } else {
                        binding.llProductImageDots.getChildAt(i).setSelected(false);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the id of the tapped view; an id with no case does nothing.
        switch (v.getId()) {
            case R.id.txtAskPharmacist:
                if (AppUtil.isLoggedIn(mContext)) {
                    startActivity(new Intent(mContext, AskPharmacistActivity.class));
                } else {
                    AppUtil.showDialogForNavigateToLoginActivty(mContext);
                }
                break;
            case R.id.llAddWish:
                if (AppUtil.isLoggedIn(mContext)) {
                    // Toggles the wish state: a wished product is removed, otherwise added; the
                    // local flag is changed in the response callbacks, not here.
                    if (isAddedToWishList) {
                        removeFromWishList();
                    } else {
                        addProductToWishlist();
                    }
                } else {
                    AppUtil.showDialogForNavigateToLoginActivty(mContext);
                }
                break;
            case R.id.btnAddToCart:
                if (AppUtil.isLoggedIn(mContext)) {
                    // Login is checked here, before the stock and quantity checks inside
                    // proceedForAddToCart.
                    proceedForAddToCart();
                } else {
                    AppUtil.showDialogForNavigateToLoginActivty(mContext);
                }
                break;

            case R.id.imgQtyMinus:
                // Reads and trims the current quantity shown in the quantity field.
                String currentQty = binding.txtQty.getText().toString().trim();
                // Because both conditions must hold, this branch is taken only for an empty field,
                // which then hides the cart button.
                if (TextUtils.isEmpty(currentQty) && !currentQty.equalsIgnoreCase("0")) {
                    binding.btnAddToCart.setVisibility(View.GONE);

                } else {
                    // The quantity never drops below 1 through this button: at "1" nothing
                    // happens, at "3" it becomes "2" and the package label is rebuilt.
                    if (Integer.parseInt(currentQty) > 1) {
                        currentQty = String.valueOf(Integer.parseInt(currentQty) - 1);
                        binding.txtQty.setText(currentQty);
                        setProductTypes(binding.txtQty.getText().toString());
                    }
                }

                break;
            case R.id.imgQtyPlus:
                String currentQty1 = binding.txtQty.getText().toString().trim();
                // The cap comes from the product; an empty value or "0" means the server set none.
                String maxQtyFromServer = mProductInfo.getMaxQuantityAddToCart();
                // With no server cap the limit_max_quantity integer resource is used; a server
                // value of "5" makes the cap 5.
                int maxQuanLimit = (TextUtils.isEmpty(maxQtyFromServer) || maxQtyFromServer.equalsIgnoreCase("0")) ?
                        getResources().getInteger(R.integer.limit_max_quantity) : Integer.parseInt(maxQtyFromServer);
                // Increases only while below the cap: with cap 5, quantity 4 becomes 5, and at 5
                // taps do nothing; an empty field is never increased.
                if (!TextUtils.isEmpty(currentQty1) && Integer.parseInt(currentQty1) < maxQuanLimit) {
                    currentQty1 = String.valueOf(Integer.parseInt(currentQty1) + 1);
                    binding.txtQty.setText(currentQty1);
                    setProductTypes(binding.txtQty.getText().toString());
                }
                break;
            case R.id.txtQty:
                // Tapping the quantity opens an edit dialog seeded with the current text.
                showDialogForQtychange(binding.txtQty.getText().toString().trim());
                break;

        }
    }

    /**
     * Lets the user type a quantity directly; the dialog cannot be dismissed by tapping outside
     * and offers only OK and Cancel.
     */
    private void showDialogForQtychange(String quantity) {
        View quantityView = LayoutInflater.from(mContext).inflate(R.layout.dialog_qty_chnage, null);

        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(mContext);
        // Setting Alert Dialog Title
        alertBuilder.setTitle(getString(R.string.select_qty));
        // Setting Alert Dialog View

        alertBuilder.setView(quantityView);
        // The input field lives in the inflated view, so it is looked up there rather than in the
        // activity layout.
        EditText mEditQuantity = quantityView.findViewById(R.id.etQty);
        mEditQuantity.setText(quantity);
        // Setting OK Button
        alertBuilder.setCancelable(false)
                .setPositiveButton(getString(R.string.str_ok), (dialogInterface, i) -> {
                    // change quantity
                    if (!TextUtils.isEmpty(mEditQuantity.getText().toString())) {
                        // Any non-empty trimmed text is written back to the quantity field; unlike
                        // the plus and minus buttons, this path neither checks the cap nor
                        // rebuilds the package label.
                        binding.txtQty.setText(mEditQuantity.getText().toString().trim());
                        dialogInterface.cancel();
                    } else {
                        mEditQuantity.setError(getString(R.string.enter_valid_qty));
                    }
                })
                .setNeutralButton(getString(R.string.str_cancel), (d, i) -> {
                    d.cancel();
                });
        // The builder is created and shown in one step, with no reference kept to the dialog.
        alertBuilder.create().show();
    }

    /**
     * call to add product to wishlist
     */
    private void addProductToWishlist() {
        // Sends the user id, the product id (empty if details never loaded) and the current
        // quantity text.
        RetrofitBuilder.getInstance().getRetrofit(mContext).addToWishList(SP.getPreferences(mContext, "USER_ID"), (mProductInfo != null ? mProductInfo.getProductId() : ""), binding.txtQty.getText().toString()).enqueue(new RetrofitCallback<ArrayList<CartProductInfo>>(mContext) {
            @Override
            public void onFail(String errorResponse) {
                // Auth-token mismatch goes to login; any other failure message is shown in a
                // dialog.
                if (errorResponse.equalsIgnoreCase("auth_token_mismatch")) {
                    AppUtil.clearAllAndNavigetToLogin(mContext);
                } else {
                    DialogUtil.showMessageDialog(mContext, errorResponse);
                }
            }

            @Override
            public void onSuccess(ArrayList<CartProductInfo> mWishList) {
                // An empty or null list leaves the heart and flag unchanged; a non-empty list is
                // taken as the user's whole wishlist.
                if (mWishList != null && !mWishList.isEmpty()) {
                    isAddedToWishList = true;
                    // The list size is saved as the new wish total before updateWishCount is
                    // called, e.g. a list of 4 items saves "4".
                    SP.savePreferences(mContext, "WISH_TOTAL", mWishList.size() + "");
                    updateWishCount(binding.includedToolbar.txtWish);
                    binding.imgLike.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.icon_red_like));
                    AppUtil.animateTextView(mContext, binding.imgLike);
                }
            }
        });
    }

    /**
     * call to remove product from wishlist
     */
    private void removeFromWishList() {
        // Unlike the add call, the product id sent here is the one from the launching intent, not
        // from mProductInfo.
        RetrofitBuilder.getInstance().getRetrofit(mContext).removeFromKit(SP.getPreferences(mContext, "USER_ID"), getIntent().getStringExtra(getString(R.string.bundle_key_pass_product_id))).enqueue(new RetrofitCallback<WishListIResultInfo>(mContext) {
            @Override
            public void onFail(String errorResponse) {
                if (errorResponse.equalsIgnoreCase("auth_token_mismatch")) {
                    AppUtil.clearAllAndNavigetToLogin(mContext);
                } else {
                    DialogUtil.showMessageDialog(mContext, errorResponse);
                }
            }

            @Override
            public void onSuccess(WishListIResultInfo wishListInfo) {
                // The flag is cleared on any success, even if the returned count is empty.
                isAddedToWishList = false;
                // The count comes from the response object; an empty count leaves the stored wish
                // total as it was.
                String count = wishListInfo.getKitCount();
                if (!TextUtils.isEmpty(count)) {
                    SP.savePreferences(mContext, "WISH_TOTAL", count);
                }

                updateWishCount(binding.includedToolbar.txtWish);
                binding.imgLike.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.icon_like));
            }
        });
    }

    /**
     * call if user want to add medicine to cart
     */
    private void proceedForAddToCart() {
        // Checks are ordered: stock first, then refill or OTC mode, then quantity present, then
        // quantity range.
        if (itemInStock) {
            String isForRefill = getIntent().getStringExtra(getString(R.string.bundle_key_pass_is_for_refill));
            String isForOtc = getIntent().getStringExtra(getString(R.string.bundle_key_pass_is_for_otc));
            // In refill or OTC mode the screen hands the product back to the refill screen instead
            // of adding it to the cart.
            if (!TextUtils.isEmpty(isForRefill) && isForRefill.equalsIgnoreCase(getString(R.string.tag_is_for_refill))) {
                navigateBackToAddRefillActivity();
            } else if (!TextUtils.isEmpty(isForOtc) && isForOtc.equalsIgnoreCase(getString(R.string.tag_is_for_otc))) {
                navigateBackToAddRefillActivity();
            } else if (!TextUtils.isEmpty(binding.txtQty.getText().toString().trim())) {
                // The quantity must be between 1 and PRODUCT_STOCK inclusive; with stock 10, "10"
                // passes while "0" and "11" give the out-of-range toast.
                if (Integer.parseInt(binding.txtQty.getText().toString().trim()) <= PRODUCT_STOCK
                        && Integer.parseInt(binding.txtQty.getText().toString().trim()) > 0) {
                    // Only asks for confirmation; the cart request itself is sent from
                    // mAlertDialogListener when the user picks yes.
                    DialogUtil.showAlertDialogForEvent(
                            getString(R.string.add_to_cart),
                            getString(R.string.do_you_want_to_add) + " " + mProductInfo.getProductName() + " " + getString(R.string.to_your_cart),
                            getString(R.string.yes), getString(R.string.no), mContext, mAlertDialogListener);
                } else {
                    L.showToast(mContext, getString(R.string.quantity_is_out_of_range));
                }
            } else {
                L.showToast(mContext, getString(R.string.select_quantity));
            }
        } else {
            L.showToast(mContext, getString(R.string.product_is_currently_out_of_stock));
        }
    }

    /**
     * Does nothing until details have loaded, since the product data to pass back would be
     * missing.
     */
    private void navigateBackToAddRefillActivity() {
        if (mProductInfo != null) {
            Intent intent = new Intent(mContext, AddRefillMedicineActivity.class);
            intent.putExtra(getString(R.string.bundle_key_pass_refill_medicine_detail_pojo), getRefillFromProductInfo(mProductInfo));
            intent.putExtra(getString(R.string.bundle_key_pass_is_for_refill), getIntent().getStringExtra(getString(R.string.bundle_key_pass_is_for_refill)));
            intent.putExtra(getString(R.string.bundle_key_pass_is_for_otc), getIntent().getStringExtra(getString(R.string.bundle_key_pass_is_for_otc)));
            // CLEAR_TOP with SINGLE_TOP brings an existing refill screen in the back stack to the
            // front, finishing the screens above it, instead of stacking a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
    }

    /**
     * Copies the product's fields into the refill model; the quantity is read from the quantity
     * field as shown at the time of the call.
     */
    private RefillMedicineDetails getRefillFromProductInfo(ProductInfo mProductInfo) {
        RefillMedicineDetails mRefillMedicineDetails = new RefillMedicineDetails();
        mRefillMedicineDetails.setMedicineId(mProductInfo.getProductId());
        mRefillMedicineDetails.setMedicineName(mProductInfo.getProductName());
        mRefillMedicineDetails.setMedicinePrice(mProductInfo.getProductPrice());
        mRefillMedicineDetails.setMedicineDiscountPrice(mProductInfo.getProduct_discount_price());
        mRefillMedicineDetails.setMedicineCompany(mProductInfo.getProductCompany());
        mRefillMedicineDetails.setMedicineComposition(mProductInfo.getProductComposition());
        mRefillMedicineDetails.setMedicinePackage(mProductInfo.getProductPackage());
        mRefillMedicineDetails.setPrescriptionNeed(mProductInfo.getPrescriptionRequired());
        mRefillMedicineDetails.setMedicinePhoto(mProductInfo.getProductPhoto());
        mRefillMedicineDetails.setQty(binding.txtQty.getText().toString());
        // The medicine type is set to the fixed value "g" for every product passed through here.
        mRefillMedicineDetails.setMedicineType("g");
        return mRefillMedicineDetails;
    }

    /**
     * call if user want to add medicine to cart
     */
    private void requestToAddProductTocart() {
        // Uses the progress overload without the root layout, matching the no-argument
        // dismissProgressBar in both callbacks.
        showProgressBar(binding.includedToolbar.progressBar);
        // Sends the user id, product id, quantity text, the fixed value 14 as a string and the
        // device_type string resource.
        RetrofitBuilder.getInstance().getRetrofit(mContext).addToCart(
                SP.getPreferences(mContext, "USER_ID"),
                (mProductInfo != null ? mProductInfo.getProductId() : ""), binding.txtQty.getText().toString(),
                String.valueOf(14),
                getString(R.string.device_type)).enqueue(new RetrofitCallback<ArrayList<CartProductInfo>>(mContext) {
            @Override
            public void onFail(String errorResponse) {
                dismissProgressBar();
                if (errorResponse.equalsIgnoreCase("auth_token_mismatch")) {
                    AppUtil.clearAllAndNavigetToLogin(mContext);
                } else {
                    L.showToast(mContext, errorResponse);
                }
            }

            @Override
            public void onSuccess(ArrayList<CartProductInfo> mCartList) {
                dismissProgressBar();
                // The returned list is taken as the full cart; its size becomes the new
                // CART_TOTAL, e.g. 3 items save "3", and an empty list changes nothing.
                if (mCartList != null && !mCartList.isEmpty()) {
                    L.showToast(mContext, getString(R.string.product_added_to_cart_successfully));
                    SP.savePreferences(mContext, "CART_TOTAL", mCartList.size() + "");
                    updateCartCount(binding.includedToolbar.txtMedicineCart);
                }
            }
        });
    }

    /*---> show product details view <--*/
    private void setDataFound() {
        // Hides the error panel and shows the details layout; called before each detail request.
        binding.includedError.llError.setVisibility(View.GONE);
        binding.llProductDetails.setVisibility(View.VISIBLE);
    }

    /**
     * show no data found view
     */
    private void setNoDataFound(String errorResponse) {
        // Shows the error panel with the server message, hides its button and the toolbar app bar,
        // and hides the details layout.
        binding.includedError.llError.setVisibility(View.VISIBLE);
        binding.includedError.btnError.setVisibility(View.GONE);
        binding.includedToolbar.appBar.setVisibility(View.GONE);
        binding.includedError.txtError.setText(errorResponse);
        binding.llProductDetails.setVisibility(View.GONE);
    }


    /**
     * hide view when no internet connection found
     */
    private void setNoInternetConnection() {
        // Same layout change as the no-data case, but with the fixed no-connection message.
        binding.includedError.llError.setVisibility(View.VISIBLE);
        binding.includedError.btnError.setVisibility(View.GONE);
        binding.includedToolbar.appBar.setVisibility(View.GONE);
        binding.llProductDetails.setVisibility(View.GONE);
        binding.includedError.txtError.setText(getString(R.string.no_internet_connection_found));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initComponents must come first because setListeners uses the binding it creates.
        initComponents();
        setListeners();
    }

    @Override
    public void onResumeCalled() {
        // Overrides the base activity's resume hook to refresh both toolbar badges.
        updateCartCount(binding.includedToolbar.txtMedicineCart);
        updateWishCount(binding.includedToolbar.txtWish);
    }

    @Override
    protected void onDestroy() {
        // Both receivers are unregistered before the superclass call, matching the two
        // registrations in initComponents.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mBrProductRemovedFromWishlist);
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mBrProductAddedToCart);
        super.onDestroy();
    }

    /*---> set other details regarding the product like use ,composition,type etc <--- */
    private void setALlOtherDetails(ProductInfo mProductInfo) {
        // Each section string is either empty or one titled HTML block built by getHTMLString.
        String description, primaryUses = "", interaction = "", composition,
                productType, prescriptionRequired, productUses, faq_for_medicine, expertAdvice, dosage, HowToUse, how_it_works, precautions_warnings,
                therpeutic_class, contraindications;
        String foodInteraction, mode_of_action, country_of_origin, medicine_interaction;
        String alchoholinteraction;
        String pregnancyinteraction;
        String commonSideEffect;
        String lactationinteraction;

        // Every block follows the same rule: a non-empty server field becomes a titled block, and
        // an empty or null one becomes "".
        if (!TextUtils.isEmpty(mProductInfo.getProductDescription())) {
            description = getHTMLString(getString(R.string.info_title_description), mProductInfo.getProductDescription());
        } else {
            description = "";
        }
        if (!TextUtils.isEmpty(mProductInfo.getProductComposition())) {
            composition = getHTMLString(getString(R.string.info_title_composition), mProductInfo.getProductComposition());
        } else {
            composition = "";
        }

        if (!TextUtils.isEmpty(mProductInfo.getProductType())) {
            productType = getHTMLString(getString(R.string.info_title_type), mProductInfo.getProductType());
        } else {
            productType = "";
        }

        if (!TextUtils.isEmpty(mProductInfo.getPrescriptionRequired())) {
            prescriptionRequired = getHTMLString(getString(R.string.info_title_prescription_required), mProductInfo.getPrescriptionRequired());
        } else {
            prescriptionRequired = "";
        }

        if (!TextUtils.isEmpty(mProductInfo.getProductUse())) {
            productUses = getHTMLString(getString(R.string.info_title_product_use), mProductInfo.getProductUse());
        } else {
            productUses = "";
        }


        if (!TextUtils.isEmpty(mProductInfo.getFoodInteraction())) {
            foodInteraction = getHTMLString(getString(R.string.info_title_food_interection), mProductInfo.getFoodInteraction());
        } else {
            foodInteraction = "";
        }


        if (!TextUtils.isEmpty(mProductInfo.getAlcoholInteraction())) {
            alchoholinteraction = getHTMLString(getString(R.string.info_title_alchohol_interaction), mProductInfo.getAlcoholInteraction());
        } else {
            alchoholinteraction = "";
        }

        if (!TextUtils.isEmpty(mProductInfo.getPregnancyInteraction())) {
            pregnancyinteraction = getHTMLString(getString(R.string.info_title_pregnency_interaction), mProductInfo.getPregnancyInteraction());
        } else {
            pregnancyinteraction = "";
        }

        if (!TextUtils.isEmpty(mProductInfo.getLactationInteraction())) {
            lactationinteraction = getHTMLString(getString(R.string.info_title_lactation_interaction), mProductInfo.getLactationInteraction());
        } else {
            lactationinteraction = "";
        }

        if (!TextUtils.isEmpty(mProductInfo.getMedicineInteraction())) {
            medicine_interaction = getHTMLString(getString(R.string.info_title_medicine_interaction), mProductInfo.getMedicineInteraction());
        } else {
            medicine_interaction = "";
        }

        if (!TextUtils.isEmpty(mProductInfo.getHowToUse())) {
            HowToUse = getHTMLString(getString(R.string.info_title_how_to_use), mProductInfo.getHowToUse());
        } else {
            HowToUse = "";
        }

        if (!TextUtils.isEmpty(mProductInfo.getProductPrimaryUses())) {
            primaryUses = getHTMLString(getString(R.string.info_title_product_primary_usage), mProductInfo.getProductPrimaryUses());
        } else {
            primaryUses = "";
        }

        if (!TextUtils.isEmpty(mProductInfo.getPrecautionsWarnings())) {
            precautions_warnings = getHTMLString(getString(R.string.info_title_precautioons_warning), mProductInfo.getPrecautionsWarnings());
        } else {
            precautions_warnings = "";
        }

        if (!TextUtils.isEmpty(mProductInfo.getInteraction())) {
            interaction = getHTMLString(getString(R.string.info_title_interaction), mProductInfo.getInteraction());
        } else {
            interaction = "";
        }

        if (!TextUtils.isEmpty(mProductInfo.getFaqForMedicine())) {
            faq_for_medicine = getHTMLString(getString(R.string.info_title_faq_for_medicine), mProductInfo.getFaqForMedicine());
        } else {
            faq_for_medicine = "";
        }

        if (!TextUtils.isEmpty(mProductInfo.getExpertAdvice())) {
            expertAdvice = getHTMLString(getString(R.string.info_title_expert_advice), mProductInfo.getExpertAdvice());
        } else {
            expertAdvice = "";
        }


        if (!TextUtils.isEmpty(mProductInfo.getDosage())) {
            dosage = getHTMLString(getString(R.string.info_title_dosage), mProductInfo.getDosage());
        } else {
            dosage = "";
        }

        if (!TextUtils.isEmpty(mProductInfo.getCommonSideEffects())) {
            commonSideEffect = getHTMLString(getString(R.string.info_title_common_side_effect), mProductInfo.getCommonSideEffects());
        } else {
            commonSideEffect = "";
        }

        if (!TextUtils.isEmpty(mProductInfo.getHowItWorks())) {
            how_it_works = getHTMLString(getString(R.string.info_title_how_it_works), mProductInfo.getHowItWorks());
        } else {
            how_it_works = "";
        }

        if (!TextUtils.isEmpty(mProductInfo.getMode_of_action())) {
            mode_of_action = getHTMLString(getString(R.string.info_title_mode_of_action), mProductInfo.getMode_of_action());
        } else {
            mode_of_action = "";
        }


        if (!TextUtils.isEmpty(mProductInfo.getTherapeutic_class())) {
            therpeutic_class = getHTMLString(getString(R.string.info_title_therapeutic_class), mProductInfo.getTherapeutic_class());
        } else {
            therpeutic_class = "";
        }

        if (!TextUtils.isEmpty(mProductInfo.getContraindications())) {
            contraindications = getHTMLString(getString(R.string.info_title_contraindications), mProductInfo.getContraindications());
        } else {
            contraindications = "";
        }
        if (!TextUtils.isEmpty(mProductInfo.getCountryOfOrigin())) {
            country_of_origin = getHTMLString(getString(R.string.info_title_country_of_origin), mProductInfo.getCountryOfOrigin());
        } else {
            country_of_origin = "";
        }

        // Sections are joined in this fixed order, which differs from the order they are built
        // above, so this line alone decides the on-screen order.
        String allDetails = description + productUses + composition + country_of_origin + alchoholinteraction + pregnancyinteraction
                + expertAdvice + commonSideEffect +
                HowToUse + how_it_works + faq_for_medicine + medicine_interaction + productType + prescriptionRequired +
                foodInteraction + lactationinteraction + primaryUses + precautions_warnings + interaction +
                dosage + mode_of_action + therpeutic_class + contraindications;

        // When all sections are empty the info block is hidden; any single non-empty section shows
        // it with the joined HTML.
        if (TextUtils.isEmpty(description) && TextUtils.isEmpty(productUses) && TextUtils.isEmpty(composition)
                && TextUtils.isEmpty(country_of_origin) && TextUtils.isEmpty(alchoholinteraction) && TextUtils.isEmpty(pregnancyinteraction) &&
                TextUtils.isEmpty(expertAdvice) && TextUtils.isEmpty(commonSideEffect) &&
                TextUtils.isEmpty(HowToUse) && TextUtils.isEmpty(how_it_works) && TextUtils.isEmpty(faq_for_medicine) &&
                TextUtils.isEmpty(medicine_interaction) && TextUtils.isEmpty(productType) && TextUtils.isEmpty(prescriptionRequired) &&
                TextUtils.isEmpty(foodInteraction) && TextUtils.isEmpty(lactationinteraction) && TextUtils.isEmpty(primaryUses) &&
                TextUtils.isEmpty(precautions_warnings) && TextUtils.isEmpty(interaction) &&
                TextUtils.isEmpty(dosage) && TextUtils.isEmpty(mode_of_action) && TextUtils.isEmpty(therpeutic_class) && TextUtils.isEmpty(contraindications)) {
            binding.llproductInfo.setVisibility(View.GONE);
        } else {
            binding.llproductInfo.setVisibility(View.VISIBLE);
            // The joined HTML is handed to the shared helper, which renders it into the details
            // text view.
            AppUtil.setHtmlStringToTextView(allDetails, binding.tvAllOtherDetails);
        }
    }

    /**
     * Builds one section: the title in bold in the pink color and the text in small type in black,
     * each followed by line breaks; the color values are the resolved color integers inserted into
     * the font tags.
     */
    private String getHTMLString(String title, String description) {
        return "<font color='" + getResources().getColor(R.color.colorPink) + "'>" +
                "<b>" + title + "</b><br>" +

                "</font>" + "  " +
                "<font color='" + getResources().getColor(R.color.black) + "'>" +
                "<small>" + description + "</small>" +

                " </font>" + "<br>" +
                "<br>";
    }

}
