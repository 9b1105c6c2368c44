/*
 * Shows the signed-in user's wishlist as a vertical list, loaded from the server for the "USER_ID"
 * stored in SP, and lets each row open the product, add it to the cart or remove it.
 * initComponents sets up the binding, toolbar and list, then calls callGetWishList, which fetches
 * only after checkInternetAndShowError passes. Every server result goes through setData, which
 * either shows the error view or builds a fresh ProductWishlistAdapter and stores the counts under
 * "WISH_TOTAL" and "CART_TOTAL". mContext holds this activity and is shared by all the callbacks.
 */
package com.vellaFen.userActivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.vellaFen.CustomRecyclerViewActivity;
import com.vellaFen.Dashboard;
import com.vellaFen.R;
import com.vellaFen.adapters.ProductWishlistAdapter;
import com.vellaFen.databinding.ActivityRecyclerViewCartBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.DialogUtil;
import com.vellaFen.generalHelper.L;
import com.vellaFen.generalHelper.RVLayoutManager;
import com.vellaFen.generalHelper.SP;
import com.vellaFen.interfaces.OnWishlistClickListener;
import com.vellaFen.models.CartProductInfo;
import com.vellaFen.models.WishListIResultInfo;
import com.vellaFen.retrofit.RetrofitBuilder;
import com.vellaFen.retrofit.RetrofitCallback;

import java.util.ArrayList;
import java.util.List;

public class WishListActivity extends CustomRecyclerViewActivity {
    private Context mContext;
    private ActivityRecyclerViewCartBinding binding;

    /**
     * Handed to every ProductWishlistAdapter built in setData; its three callbacks are how row
     * taps reach the network methods below.
     */
    private final OnWishlistClickListener mOnWishlistClickListener = new OnWishlistClickListener() {
        @Override
        public void onWishlistClick(CartProductInfo cartProductInfo) {
            // Id and name travel as extras keyed by string resources, so ProductDetailActivity has
            // to read the same keys.
            startActivity(new Intent(getActivityContext(), ProductDetailActivity.class)
                    .putExtra(getString(R.string.bundle_key_pass_product_id), cartProductInfo.getProductId())
                    .putExtra(getString(R.string.bundle_key_pass_product_name), cartProductInfo.getProductName()));
        }

        @Override
        public void onWishlistAddToCartClick(CartProductInfo cartProductInfo) {
            // Without a connection the tap is dropped at this point and no request is made.
            if (AppUtil.isConnected(getActivityContext())) {
                requestAddProductTocart(cartProductInfo.getProductId());
            }
        }

        @Override
        public void onWishlistRemoveClick(CartProductInfo cartProductInfo) {
            if (AppUtil.isConnected(getActivityContext())) {
                // Connectivity is checked before the dialog opens and again inside its callback,
                // since the connection can drop while the dialog is showing.
                DialogUtil.showAlertDialogForEvent(
                        getString(R.string.remove_product),
                        getString(R.string.are_you_sure_you_want_to_remove_this_product_from_kit),
                        getString(R.string.yes),
                        getString(R.string.no),
                        getActivityContext(),
                        confirmed -> {
                            if (confirmed && AppUtil.isConnected(getActivityContext())) {
                                requestToRemoveProductFromWishlist(cartProductInfo.getProductId());
                            }
                        });
            }
        }
    };

    /**
     * Sends a local broadcast only after the server confirms a removal. The action is a string
     * resource, and the id goes under the same product-id key used for the detail intent.
     */
    private void callBroadCastProductRemovedFromWishList(String productId) {
        Intent broadcastIntent = new Intent(getString(R.string.broadcast_product_removed_from_wishlist));
        broadcastIntent.putExtra(getString(R.string.bundle_key_pass_product_id), productId);
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);
    }

    /**
     * checkInternetAndShowError gets the list and error views so it can switch to the error state itself.
     * The fetch runs only when it returns true.
     */
    private void callGetWishList() {
        if (checkInternetAndShowError(
                binding.rvRecyclerList,
                binding.includedError.llError,
                binding.includedError.btnError,
                binding.includedError.txtError)) {
            getWishList();
        }
    }

    /**
     * The progress dialog opens before the request and is dismissed first in both callbacks, so it
     * closes on success and on failure.
     */
    private void getWishList() {
        showProgress(getString(R.string.progress_msg_requesting_to_get_kitlist), true);
        RetrofitBuilder.getInstance().getRetrofit(mContext).getProductKit(SP.getPreferences(mContext, "USER_ID"))
                .enqueue(new RetrofitCallback<WishListIResultInfo>(mContext) {
                    @Override
                    public void onSuccess(WishListIResultInfo wishListInfo) {
                        dismissProgress();
                        setData(wishListInfo);
                    }

                    @Override
                    public void onFail(String message) {
                        dismissProgress();
                        // The match ignores case, so "AUTH_TOKEN_MISMATCH" also clears state and
                        // goes to login instead of showing the error view.
                        if (message.equalsIgnoreCase("auth_token_mismatch")) {
                            AppUtil.clearAllAndNavigetToLogin(getActivityContext());
                        } else {
                            dataError(
                                    binding.rvRecyclerList,
                                    binding.includedError.llError,
                                    binding.includedError.btnError, binding.includedError.txtError,
                                    message, binding.includedError.txtSubTitle,
                                    getString(R.string.nothing_in_wishlist),
                                    binding.includedError.imgError, getResources().getDrawable(R.drawable.ic_wishlist_empty));
                        }
                        // Runs on every failure, including the token mismatch, and resets the
                        // stored wish total to "0", the same value setData writes for an empty
                        // list.
                        SP.savePreferences(getActivityContext(), "WISH_TOTAL", "0");
                    }
                });
    }

    private void initComponents() {
        // binding and mContext must be set before setupToolbarWithCart and callGetWishList,
        // because both read them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view_cart);
        // mContext is the activity itself, so getActivityContext and every Retrofit callback use
        // this activity as their Context.
        mContext = this;
        setupToolbarWithCart(
                binding.includedToolbar.mToolBar,
                getString(R.string.my_wishlist),
                binding.includedToolbar.txtAppName,
                binding.includedToolbar.rvMedicineCart,
                binding.includedToolbar.txtMedicineCart,
                binding.includedToolbar.imgSearchMedicine);
        // These run after setupToolbarWithCart, so they are the last settings applied to the toolbar.
        binding.includedToolbar.rvMedicineCart.setVisibility(View.GONE);
        binding.includedToolbar.rvWish.setVisibility(View.GONE);
        binding.includedToolbar.txtAppName.setText(getString(R.string.my_wishlist));

        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvRecyclerList);
        callGetWishList();
    }

    /**
     * Sends the fixed strings "1" and "14" with the device type. On success the returned cart list
     * is ignored, and the whole wishlist is fetched again so the rows and stored counts refresh.
     */
    private void requestAddProductTocart(String productId) {
        showProgress(getString(R.string.str_requesting), true);
        RetrofitBuilder.getInstance().getRetrofit(mContext)
                .addToCart(
                        SP.getPreferences(mContext, "USER_ID"),
                        productId,
                        "1",
                        String.valueOf(14),
                        getString(R.string.device_type))
                .enqueue(new RetrofitCallback<ArrayList<CartProductInfo>>(mContext) {


                    @Override
                    public void onSuccess(ArrayList<CartProductInfo> addToCartProductInfos) {
                        dismissProgress();
                        L.showToast(getActivityContext(), getString(R.string.product_added_to_cart_successfully));
                        // Goes through callGetWishList rather than getWishList, so connectivity is
                        // checked again before the reload.
                        callGetWishList();
                    }

                    @Override
                    public void onFail(String message) {
                        dismissProgress();
                        // On failure only a dialog is shown; the list and the stored counts stay
                        // as they were.
                        DialogUtil.showMessageDialog(getActivityContext(),message);
                    }
                });
    }

    /**
     * Unlike the other two requests, this one shows no progress dialog. The response already
     * carries the updated list, so it goes straight to setData without a second fetch.
     */
    private void requestToRemoveProductFromWishlist(final String productId) {
        RetrofitBuilder.getInstance().getRetrofit(mContext)
                .removeFromKit(
                        SP.getPreferences(mContext, "USER_ID"),
                        productId)
                .enqueue(new RetrofitCallback<WishListIResultInfo>(mContext) {
                    @Override
                    public void onSuccess(WishListIResultInfo wishListInfo) {
                        setData(wishListInfo);
                        // The broadcast is sent after setData has redrawn the list, and only on
                        // success.
                        callBroadCastProductRemovedFromWishList(productId);
                    }

                    @Override
                    public void onFail(String message) {
                        DialogUtil.showMessageDialog(getActivityContext(), message);
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initComponents();
    }

    private void setData(WishListIResultInfo wishListInfo) {
        List<CartProductInfo> kitList = wishListInfo.getProductList();
        // A null list and an empty list both show the empty state with the "kit_is_empty" message.
        // Only WISH_TOTAL is reset; CART_TOTAL keeps its last value.
        if (kitList == null || kitList.isEmpty()) {
            dataError(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError, getString(R.string.kit_is_empty), binding.includedError.txtSubTitle,
                    getString(R.string.nothing_in_wishlist), binding.includedError.imgError, getResources().getDrawable(R.drawable.ic_wishlist_empty));
            SP.savePreferences(mContext, "WISH_TOTAL", "0");
        } else {
            dataSuccess(binding.rvRecyclerList, binding.includedError.llError);
            // A new adapter is built on every call and replaces the previous one, instead of
            // updating the old adapter.
            binding.rvRecyclerList.setAdapter(new ProductWishlistAdapter(mContext, kitList, mOnWishlistClickListener));
            String mWishCount = wishListInfo.getKitCount();
            // TextUtils.isEmpty is true for null and for "", so a missing count keeps the earlier
            // stored value. For example, a kit count of "" leaves WISH_TOTAL as it was after the
            // last load.
            if (!TextUtils.isEmpty(mWishCount)) {
                SP.savePreferences(mContext, "WISH_TOTAL", mWishCount);
            }
            String mCartCount = wishListInfo.getCartCount();
            if (!TextUtils.isEmpty(mCartCount)) {
                SP.savePreferences(mContext, "CART_TOTAL", mCartCount);
            }
        }
    }

    private Context getActivityContext() {
        return mContext;
    }

    /**
     * Left empty, so this screen adds no reload when it resumes.
     */
    @Override
    public void onResumeCalled() {

    }

    @Override
    public void onErrorButtonClicked() {
        // finish() is not called, so this activity stays on the back stack under the Dashboard.
        startActivity(new Intent(mContext, Dashboard.class));
    }
}
