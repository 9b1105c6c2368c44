/*
 * Shows the user's shopping cart fetched from the server, split into products that need a
 * prescription and products that do not, each in its own vertical RecyclerView, along with price
 * totals. The fetch, remove and update requests all send their successful result to setData, which
 * rebuilds both adapters and stores isPrescriptionRequired and amountPayable for the later
 * checkout click. Item buttons in the adapters call back through mProductCartListener, which
 * starts the update or remove requests. A failure message of "auth_token_mismatch" from any
 * request clears state and opens login. Other failures show an error view or dialog.
 */
package com.vellaFen.userActivities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.vellaFen.CustomRecyclerViewActivity;
import com.vellaFen.R;
import com.vellaFen.adapters.ProductCartAdapter;
import com.vellaFen.databinding.ActivityProductCartBinding;
import com.vellaFen.generalHelper.AnalyticsUtilss;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.DialogUtil;
import com.vellaFen.generalHelper.RVLayoutManager;
import com.vellaFen.generalHelper.SP;
import com.vellaFen.interfaces.ProductCartListener;
import com.vellaFen.models.CartProductInfo;
import com.vellaFen.models.CartProductsResultInfo;
import com.vellaFen.retrofit.RetrofitBuilder;
import com.vellaFen.retrofit.RetrofitCallback;

import java.util.List;

/**
 * Implements View.OnClickListener only for the checkout row; setListeners registers this activity
 * on llCheckoutCart and nothing else.
 */
public class ProductCartActivity extends CustomRecyclerViewActivity implements View.OnClickListener {

    /**
     * Assigned in initComponents, and every other method reads views through it, so initComponents
     * must run before setListeners or any request.
     */
    private ActivityProductCartBinding binding;

    /**
     * Set by setData: true only when the prescription-required list in the latest response is
     * non-empty; read when checkout is clicked.
     */
    private boolean isPrescriptionRequired;
    /**
     * Payable amount from the last successful response, passed to the delivery screen as the cart
     * total; null until a response arrives.
     */
    private String amountPayable;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initComponents();
        setListeners();
    }

    private void initComponents() {
        mContext = ProductCartActivity.this;
        // DataBindingUtil both inflates the layout as the content view and returns the generated
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_cart);
        setupToolbarWithCart(binding.includedToolbar.mToolBar, getString(R.string.product_cart), binding.includedToolbar.txtAppName,
                binding.includedToolbar.rvMedicineCart, binding.includedToolbar.txtMedicineCart,
                binding.includedToolbar.imgSearchMedicine);
        binding.includedToolbar.txtAppName.setText(R.string.product_cart);
        binding.includedToolbar.progressBar.setVisibility(View.INVISIBLE);

        // The toolbar's cart entry is hidden on this screen, even though setupToolbarWithCart
        // received it.
        binding.includedToolbar.rvMedicineCart.setVisibility(View.GONE);
        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvPrescriptionRequire);
        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvPrescriptionNotRequire);

        // When offline no request is made; all cart sections are hidden and the error view's retry
        // button is removed.
        if (checkInternetAndShowError(binding.rvPrescriptionRequire, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError)) {
            requestToGetProductCart();
        } else {
            showNoDataFound();
            binding.includedError.btnError.setVisibility(View.GONE);
        }
    }

    private void requestToGetProductCart() {
        showProgressBar(binding.includedToolbar.progressBar, binding.llRootView);
        // Sends the stored USER_ID, the literal 14 as a string, and the device type string; the
        // response goes to setData.
        RetrofitBuilder.getInstance().getRetrofit(mContext).getProductCart(SP.getPreferences(mContext, "USER_ID"), String.valueOf(14), getString(R.string.device_type)).enqueue(new RetrofitCallback<CartProductsResultInfo>(mContext) {
            @Override
            public void onFail(String message) {
                dismissProgressBar(binding.llRootView);
                if (message.equalsIgnoreCase("auth_token_mismatch")) {
                    AppUtil.clearAllAndNavigetToLogin(mContext);
                } else {
                    // Any other failure hides every cart section and the retry button, then shows
                    // the server message with the empty-cart image.
                    showNoDataFound();
                    binding.includedError.btnError.setVisibility(View.GONE);
                    dataError(binding.rvPrescriptionRequire, binding.includedError.llError, binding.includedError.btnError,
                            binding.includedError.txtError, message, binding.includedError.txtSubTitle, "",
                            binding.includedError.imgError, getResources().getDrawable(R.drawable.ic_cart_empty));
                }
            }

            @Override
            public void onSuccess(CartProductsResultInfo result) {
                dismissProgressBar(binding.llRootView);
                setData(result);
            }
        });
    }

    private void requestToRemoveProductFromcart(String cartId) {
        showProgressBar(binding.includedToolbar.progressBar);
        // Unlike the update request, this one receives the item's temporary cart id;
        // onCartItemRemove passes getTmpCartId().
        RetrofitBuilder.getInstance().getRetrofit(mContext).removeFromCart(SP.getPreferences(mContext, "USER_ID"), cartId).enqueue(new RetrofitCallback<CartProductsResultInfo>(mContext) {
            @Override
            public void onFail(String message) {
                dismissProgressBar();
                if (message.equalsIgnoreCase("auth_token_mismatch")) {
                    AppUtil.clearAllAndNavigetToLogin(mContext);
                } else {
                    // A failed removal shows a dialog and also replaces the whole cart with the
                    // error view, so the old list is no longer visible.
                    DialogUtil.showMessageDialog(mContext, message);
                    showNoDataFound();
                    binding.includedError.btnError.setVisibility(View.GONE);
                    dataError(binding.rvPrescriptionRequire, binding.includedError.llError, binding.includedError.btnError,
                            binding.includedError.txtError, message, binding.includedError.txtSubTitle, "",
                            binding.includedError.imgError, getResources().getDrawable(R.drawable.ic_cart_empty));
                }
            }

            @Override
            public void onSuccess(CartProductsResultInfo result) {
                dismissProgressBar();
                setData(result);
            }
        });
    }

    private void requestToUpdateProductTocart(String cartId, String quantity) {
        showProgressBar(binding.includedToolbar.progressBar);
        RetrofitBuilder.getInstance().getRetrofit(mContext).updateToCart(SP.getPreferences(mContext, "USER_ID"), cartId, quantity).enqueue(new RetrofitCallback<CartProductsResultInfo>(mContext) {
            @Override
            public void onFail(String message) {
                dismissProgressBar();
                if (message.equalsIgnoreCase("auth_token_mismatch")) {
                    AppUtil.clearAllAndNavigetToLogin(mContext);
                } else {
                    // A failed update only shows a dialog; the current lists and totals stay as
                    // they were.
                    DialogUtil.showMessageDialog(mContext, message);
                }
            }

            @Override
            public void onSuccess(CartProductsResultInfo result) {
                dismissProgressBar();
                setData(result);
            }
        });
    }

    /**
     * Rebuilds the screen from one response: each non-empty list gets a fresh ProductCartAdapter
     * sharing mProductCartListener, and a null or empty list hides its section.
     */
    private void setData(CartProductsResultInfo result) {
        List<CartProductInfo> mCartPrescriptionRequiredList = result.getCartProductsPrescriptionRequired();
        if (mCartPrescriptionRequiredList != null && !mCartPrescriptionRequiredList.isEmpty()) {
            binding.rvPrescriptionRequire.setAdapter(new ProductCartAdapter(mContext, mCartPrescriptionRequiredList, mProductCartListener));
            binding.llRequirePrescription.setVisibility(View.VISIBLE);
            isPrescriptionRequired = true;
        } else {
            binding.llRequirePrescription.setVisibility(View.GONE);
            isPrescriptionRequired = false;
        }
        List<CartProductInfo> mCartNoPrescriptionRequiredList = result.getCartProductsNoPrescriptionRequired();
        if (mCartNoPrescriptionRequiredList != null && !mCartNoPrescriptionRequiredList.isEmpty()) {
            binding.rvPrescriptionNotRequire.setAdapter(new ProductCartAdapter(mContext, mCartNoPrescriptionRequiredList, mProductCartListener));
            binding.llNotRequirePrescription.setVisibility(View.VISIBLE);
        } else {
            binding.llNotRequirePrescription.setVisibility(View.GONE);
        }
        // Checkout and price rows appear if either list has items. For example, an empty required
        // list and two items that need no prescription still show checkout, with
        // isPrescriptionRequired false.
        if ((mCartPrescriptionRequiredList != null && !mCartPrescriptionRequiredList.isEmpty()) || (mCartNoPrescriptionRequiredList != null && !mCartNoPrescriptionRequiredList.isEmpty())) {
            binding.llCheckoutCart.setVisibility(View.VISIBLE);
            binding.llOrderPrice.setVisibility(View.VISIBLE);
        } else {
            showNoDataFound();
            binding.includedError.btnError.setVisibility(View.GONE);
            dataError(binding.rvPrescriptionRequire, binding.includedError.llError, binding.includedError.btnError,
                    binding.includedError.txtError, getString(R.string.cart_is_empty), binding.includedError.txtSubTitle, "",
                    binding.includedError.imgError, getResources().getDrawable(R.drawable.ic_cart_empty));
        }
        String amountTotal = result.getAmountTotal();
        // Null or empty amounts are shown as blank text.
        binding.txtMrp.setText(TextUtils.isEmpty(amountTotal) ? "" : amountTotal);
        String mDiscountAmount = result.getDiscountAmount();
        binding.txtPriceDiscount.setText(TextUtils.isEmpty(mDiscountAmount) ? "" : mDiscountAmount);
        // The discount row is hidden whenever the response carries no discount value.
        binding.llPriceDiscount.setVisibility(TextUtils.isEmpty(mDiscountAmount) ? View.GONE : View.VISIBLE);

        amountPayable = result.getAmountPayable();
        binding.txtTotalPayable.setText(TextUtils.isEmpty(amountPayable) ? "" : amountPayable);
        // For a payable amount of 250, this shows the str_total text, a line break, then 250.
        binding.txtProductTotal.setText(TextUtils.isEmpty(amountPayable) ? "" : getString(R.string.str_total) + "\n" + amountPayable);

        String strProductCartCount = result.getTotalCartCountValue();
        // CART_TOTAL is overwritten only when a count is returned, so an empty count keeps the
        // previously stored value.
        if (!TextUtils.isEmpty(strProductCartCount)) {
            SP.savePreferences(mContext, "CART_TOTAL", strProductCartCount);
        }
    }

    private void setListeners() {
        binding.includedToolbar.rvWish.setOnClickListener(view -> startActivity(new Intent(mContext, WishListActivity.class)));
        binding.llCheckoutCart.setOnClickListener(this);
    }

    /**
     * Shows an edit field prefilled with the current quantity. OK sends the trimmed text as the
     * new quantity through the update request. setCancelable(false) means the dialog closes only
     * through its buttons.
     */
    private void showDialogForQtychange(String cartId, String qtyToChange) {
        View viewDialog = LayoutInflater.from(mContext).inflate(R.layout.dialog_qty_chnage, null);
        AlertDialog.Builder mAlertDailog = new AlertDialog.Builder(mContext);
        mAlertDailog.setTitle(getString(R.string.select_qty));
        mAlertDailog.setView(viewDialog);
        EditText etQyt = viewDialog.findViewById(R.id.etQty);
        etQyt.setText(qtyToChange);
        mAlertDailog.setCancelable(false)
                .setPositiveButton(getString(R.string.str_ok), (dialogInterface, i) -> requestToUpdateProductTocart(cartId, etQyt.getText().toString().trim()))
                .setNeutralButton(getString(R.string.str_cancel), (dialogInterface, i) -> dialogInterface.cancel());
        mAlertDailog.create().show();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.llCheckoutCart) {
            AnalyticsUtilss.setGAAddedToCart(mContext);

            // Both outcomes open DeliveryDetailsActivity with the cart-list origin marker and
            // amountPayable as the cart total.
            if (isPrescriptionRequired) {
                startActivity(new Intent(mContext, DeliveryDetailsActivity.class)
                        .putExtra(getString(R.string.bundle_key_is_came_from_which_page), getString(R.string.came_from_cart_list))
                        .putExtra(getString(R.string.bundle_key_pass_cart_total), amountPayable));
            } else {
                startActivity(new Intent(mContext, DeliveryDetailsActivity.class)
                        .putExtra(getString(R.string.bundle_key_is_came_from_which_page), getString(R.string.came_from_cart_list))
                        .putExtra(getString(R.string.bundle_key_pass_cart_total), amountPayable));
            }
        }
    }

    @Override
    public void onErrorButtonClicked() {
        // Retry from the error view repeats the full cart fetch.
        requestToGetProductCart();
    }

    /**
     * Receives item actions from both adapters. Plus, minus and the quantity dialog use
     * getProductId() as the id for updates. Remove uses getTmpCartId().
     */
    private ProductCartListener mProductCartListener = new ProductCartListener() {
        @Override
        public void onClickCartItemPlus(CartProductInfo mCartProdInfo) {
            String cartId = mCartProdInfo.getProductId();
            String mQuantity = mCartProdInfo.getQty();
            String mMaxQuantityAddToCart = mCartProdInfo.getMaxQuantityAddToCart();
            // An empty or "0" maximum falls back to R.integer.limit_max_quantity. For example, qty
            // "3" with max "5" sends "4", while qty "5" sends nothing.
            int maxQuatity = !TextUtils.isEmpty(mMaxQuantityAddToCart) && !mMaxQuantityAddToCart.equalsIgnoreCase("0") ?
                    Integer.parseInt(mMaxQuantityAddToCart) : getResources().getInteger(R.integer.limit_max_quantity);
            if (!TextUtils.isEmpty(cartId) && !TextUtils.isEmpty(mQuantity) && Integer.parseInt(mQuantity) < maxQuatity) {
                mQuantity = String.valueOf(Integer.parseInt(mQuantity) + 1);
                requestToUpdateProductTocart(cartId, mQuantity);
            }
        }

        @Override
        public void onClickCartItemMinus(CartProductInfo mCartProdInfo) {
            String cartId = mCartProdInfo.getProductId();
            String mQuantity = mCartProdInfo.getQty();
            if (!TextUtils.isEmpty(cartId) && !TextUtils.isEmpty(mQuantity)) {
                // Quantity never goes below 1 here: qty "2" sends "1", and qty "1" does nothing.
                // Taking an item out of the cart goes through the remove action instead.
                if (Integer.parseInt(mQuantity) > 1) {
                    mQuantity = String.valueOf(Integer.parseInt(mQuantity) - 1);
                    requestToUpdateProductTocart(cartId, mQuantity);
                }
            }
        }

        @Override
        public void onCartItemRemove(CartProductInfo mCartProdInfo) {
            // The remove request is sent only if the user confirms; choosing no leaves the cart
            // untouched.
            DialogUtil.showAlertDialogForEvent(getString(R.string.remove_product), getString(R.string.are_you_sure_you_want_to_remove_this_product_from_cart), getString(R.string.yes), getString(R.string.no), mContext, confirmed -> {
                if (confirmed) {
                    requestToRemoveProductFromcart(mCartProdInfo.getTmpCartId());
                }
            });
        }

        @Override
        public void onQuantityChanged(CartProductInfo mCartProdInfo, String mQuantity, int position) {
            String cartId = mCartProdInfo.getProductId();
            // The dialog opens with the quantity reported by the adapter, which may differ from
            // the item's stored qty.
            showDialogForQtychange(cartId, mQuantity);
        }
    };

    @Override
    public void onResumeCalled() {
        // Refreshes the toolbar wish-list count each time the screen resumes, so it reflects
        // changes made on WishListActivity.
        updateWishCount(binding.includedToolbar.txtWish);
    }

    /**
     * Hides both cart sections, their lists, and the checkout and price rows. The error view
     * itself is shown separately by dataError.
     */
    private void showNoDataFound() {
        binding.llNotRequirePrescription.setVisibility(View.GONE);
        binding.rvPrescriptionNotRequire.setVisibility(View.GONE);

        binding.llCheckoutCart.setVisibility(View.GONE);
        binding.llOrderPrice.setVisibility(View.GONE);
        binding.llRequirePrescription.setVisibility(View.GONE);
        binding.rvPrescriptionRequire.setVisibility(View.GONE);
    }
}
