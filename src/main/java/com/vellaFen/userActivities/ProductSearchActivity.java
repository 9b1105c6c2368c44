/*
 * Lets the user find products by typing or by speech, lists the matches, and from a result either
 * opens the product detail screen or shows a bottom sheet for picking a quantity and adding the
 * product to the cart. onCreate binds the layout, then setListeners attaches a text watcher that
 * calls requestToSearch. Each successful response builds a fresh ProductSearchAdapter wired to
 * mOnSearchProductClickListener. The refill and OTC intent extras switch the screen into a mode
 * that hides the prescription upload entry, sends add-to-cart taps to the detail page, and
 * forwards both flags to the screens it opens. The cart badge is redrawn from the stored
 * "CART_TOTAL" count after a successful add and in onResumeCalled.
 */
package com.vellaFen.userActivities;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.vellaFen.CustomAppCompatActivity;
import com.vellaFen.R;
import com.vellaFen.adapters.ProductSearchAdapter;
import com.vellaFen.databinding.ActivityProductSearchBinding;
import com.vellaFen.databinding.DialogAddToCartBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.L;
import com.vellaFen.generalHelper.RVLayoutManager;
import com.vellaFen.generalHelper.SP;
import com.vellaFen.generalHelper.SetImageView;
import com.vellaFen.interfaces.OnSearchProductClickListener;
import com.vellaFen.models.CartProductInfo;
import com.vellaFen.models.ProductInfo;
import com.vellaFen.retrofit.RetrofitBuilder;
import com.vellaFen.retrofit.RetrofitCallback;

import java.util.ArrayList;
import java.util.List;

public class ProductSearchActivity extends CustomAppCompatActivity implements View.OnClickListener {

    private Context mContext;
    private ActivityProductSearchBinding binding;
    /**
     * Binding of the add-to-cart sheet opened most recently; each new sheet replaces it, and the
     * quantity dialog writes its result into this binding's quantity view.
     */
    private DialogAddToCartBinding dialogAddToCartBinding;
    /**
     * Results of the last successful search; null until the first response arrives, and an empty
     * list when the response body was null.
     */
    private List<ProductInfo> mProductSearchInfos;

    /**
     * Passed to each ProductSearchAdapter, so taps on any result list come back here.
     */
    private OnSearchProductClickListener mOnSearchProductClickListener = new OnSearchProductClickListener() {
        @Override
        public void onAddToCartClick(ProductInfo productSearchInfo) {
            // The flags are read from the launching intent on every tap rather than cached; a
            // missing or empty extra counts as normal mode.
            String isForRefill = getIntent().getStringExtra(getString(R.string.bundle_key_pass_is_for_refill));
            String isForOtc = getIntent().getStringExtra(getString(R.string.bundle_key_pass_is_for_otc));

            // Either flag matching its tag, ignoring case, is enough to skip the quick-add sheet
            // and go through the detail page.
            if ((!TextUtils.isEmpty(isForRefill) && isForRefill.equalsIgnoreCase(getString(R.string.tag_is_for_refill))) || (!TextUtils.isEmpty(isForOtc) && isForOtc.equalsIgnoreCase(getString(R.string.tag_is_for_otc)))) {
                openProductDetailPage(productSearchInfo);
            } else {
                showBottomSheetDialogForAddToCart(productSearchInfo);
            }

        }

        @Override
        public void onSearchProductClick(ProductInfo productSearchInfo) {
            openProductDetailPage(productSearchInfo);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = ProductSearchActivity.this;
        // The binding has to exist before initComponents and setListeners run, because both reach
        // views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_search);
        initComponents();
        setListeners();
    }

    private void initComponents() {
        setupToolbarWithCart(binding.mToolBar, "", binding.txtAppName, binding.rvMedicineCart, binding.txtMedicineCart, binding.imgSearchMedicine);
        // The results list needs a layout manager before the first adapter is set in
        // requestToSearch.
        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvMedicineSearchList);
    }

    private void openProductDetailPage(ProductInfo productSearchInfo) {
        // The refill and OTC extras are passed on exactly as received, including null, so the
        // detail screen runs in the same mode.
        startActivity(new Intent(mContext, ProductDetailActivity.class)
                .putExtra(getString(R.string.bundle_key_pass_product_id), productSearchInfo.getProductId())
                .putExtra(getString(R.string.bundle_key_pass_product_name), productSearchInfo.getProductName())
                .putExtra(getString(R.string.bundle_key_pass_is_for_refill), getIntent().getStringExtra(getString(R.string.bundle_key_pass_is_for_refill)))
                .putExtra(getString(R.string.bundle_key_pass_is_for_otc), getIntent().getStringExtra(getString(R.string.bundle_key_pass_is_for_otc)))
        );
    }

    private void setListeners() {

        // Speech input returns through onActivityResult, which writes the recognised text into the
        // search field.
        binding.btnSpeak.setOnClickListener(v -> {
            promptSpeechInput();
        });


        binding.imgClose.setOnClickListener(this);
        binding.llUpload.setOnClickListener(this);
        binding.txtMoreSearch.setOnClickListener(this);

        // Same flag check as onAddToCartClick; here a match only hides the upload-prescription
        // entry.
        String isForRefill = getIntent().getStringExtra(getString(R.string.bundle_key_pass_is_for_refill));
        String isForOtc = getIntent().getStringExtra(getString(R.string.bundle_key_pass_is_for_otc));

        if ((!TextUtils.isEmpty(isForRefill) && isForRefill.equalsIgnoreCase(getString(R.string.tag_is_for_refill))) || (!TextUtils.isEmpty(isForOtc) && isForOtc.equalsIgnoreCase(getString(R.string.tag_is_for_otc)))) {
            binding.llUpload.setVisibility(View.GONE);
        }

        binding.etMedicineName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // While offline the watcher does nothing, so neither a search nor any visibility
                // change happens.
                if (AppUtil.isConnected(mContext)) {
                    // The length is checked before trimming, so "ab " (three characters) starts a
                    // search for "ab". Every edit that keeps more than two characters sends a new
                    // request.
                    if (s.length() > 2) {
                        requestToSearch(s.toString().trim());
                    } else {
                        // Shortening the query hides only the view-more row; the results already
                        // shown stay on screen.
                        binding.llViewMore.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_close:
                // Puts the screen back to its initial state: no results, upload card visible,
                // empty query, search icon instead of close icon. Clearing the text also fires the
                // watcher, which at length zero only hides the view-more row.
                mProductSearchInfos.clear();
                binding.cvMedicineSearchList.setVisibility(View.GONE);
                binding.txtNotFound.setVisibility(View.GONE);
                binding.llViewMore.setVisibility(View.GONE);
                binding.cvUploadPrescription.setVisibility(View.VISIBLE);
                binding.etMedicineName.setText("");
                binding.imgClose.setVisibility(View.GONE);
                binding.imgSearch.setVisibility(View.VISIBLE);

                break;
            case R.id.ll_upload:
                startActivity(new Intent(mContext, UploadPrescriptionActivity.class));
                break;
            case R.id.txtMoreSearch:
                // Hands the trimmed query and both mode flags to the full results screen.
                startActivity(new Intent(mContext, SearchMoreProductsActivity.class)
                        .putExtra(getString(R.string.bundle_key_pass_product_name), binding.etMedicineName.getText().toString().trim())
                        .putExtra(getString(R.string.bundle_key_pass_is_for_otc), getIntent().getStringExtra(getString(R.string.bundle_key_pass_is_for_otc)))
                        .putExtra(getString(R.string.bundle_key_pass_is_for_refill), getIntent().getStringExtra(getString(R.string.bundle_key_pass_is_for_refill)))
                );
                break;
        }
    }

    private void requestToSearch(String keyWord) {

        // The search and close icons stay hidden while a request is pending; onSuccess shows the
        // close icon again.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.imgSearch.setVisibility(View.GONE);
        binding.imgClose.setVisibility(View.GONE);
        RetrofitBuilder.getInstance().getRetrofit(mContext).searchProduct(keyWord)
                .enqueue(new RetrofitCallback<ArrayList<ProductInfo>>(mContext) {
                    @Override
                    public void onSuccess(ArrayList<ProductInfo> productInfoArrayList) {
                        binding.progressBar.setVisibility(View.GONE);
                        // Replacing a null body with an empty list lets the size check below and
                        // the list clear in onClick run without a null test.
                        mProductSearchInfos = productInfoArrayList != null ? productInfoArrayList : new ArrayList<>();
                        binding.progressBar.setVisibility(View.GONE);
                        binding.imgClose.setVisibility(View.VISIBLE);

                        // More than eight matches shows the view-more row: 9 results show it, 8
                        // hide it.
                        if (mProductSearchInfos.size() > 8) {
                            binding.llViewMore.setVisibility(View.VISIBLE);
                        } else {
                            binding.llViewMore.setVisibility(View.GONE);
                        }

                        // The same text view serves as the results header and as the no-results
                        // message; both branches below set its text.
                        binding.txtNotFound.setVisibility(View.VISIBLE);
                        if (productInfoArrayList != null && productInfoArrayList.size() > 0) {
                            binding.txtNotFound.setText(String.format("%s %s", getString(R.string.showing_all_results_for), keyWord));

                            binding.cvMedicineSearchList.setVisibility(View.VISIBLE);
                            binding.cvUploadPrescription.setVisibility(View.GONE);
                            // A new adapter per response, built from the raw response list, which
                            // is the same object stored in mProductSearchInfos whenever it is
                            // non-null.
                            binding.rvMedicineSearchList.setAdapter(new ProductSearchAdapter(mContext, productInfoArrayList, mOnSearchProductClickListener));

                        } else {
                            binding.cvUploadPrescription.setVisibility(View.VISIBLE);
                            binding.cvMedicineSearchList.setVisibility(View.GONE);
                            binding.txtNotFound.setText(R.string.no_search_result_found);
                        }
                    }

                    @Override
                    public void onFail(String statusMessage) {
                        // A token mismatch clears the session and sends the user to login; other
                        // failures only stop the progress indicator.
                        if (statusMessage.equalsIgnoreCase("auth_token_mismatch")) {
                            AppUtil.clearAllAndNavigetToLogin(mContext);
                        }
                        binding.progressBar.setVisibility(View.GONE);
                    }

                });
    }


    private void showBottomSheetDialogForAddToCart(ProductInfo productSearchInfo) {
        BottomSheetDialog addCartBottomSheetDialog = new BottomSheetDialog(mContext, R.style.BottomSheetDialog);
        // Inflated fresh for every sheet, with no parent, because setContentView attaches the
        // root.
        dialogAddToCartBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_add_to_cart, null, false);

        addCartBottomSheetDialog.setContentView(dialogAddToCartBinding.getRoot());

        AppUtil.checkNullString(dialogAddToCartBinding.txtProductName, productSearchInfo.getProductName());
        // The discount price fills both txtPrice and txtProductDisPrice.
        AppUtil.checkNullString(dialogAddToCartBinding.txtPrice, productSearchInfo.getProduct_discount_price());
        AppUtil.checkNullString(dialogAddToCartBinding.txtProductPrice, productSearchInfo.getProductPrice());
        AppUtil.checkNullString(dialogAddToCartBinding.txtDiscount, productSearchInfo.getProductDiscount());
        AppUtil.checkNullString(dialogAddToCartBinding.txtProductDisPrice, productSearchInfo.getProduct_discount_price());
        AppUtil.checkNullString(dialogAddToCartBinding.txtCompanyName, productSearchInfo.getProductCompany());
        AppUtil.checkNullString(dialogAddToCartBinding.txtProductType, productSearchInfo.getProductType());
        AppUtil.checkNullString(dialogAddToCartBinding.txtShortDesc, productSearchInfo.getShortDescription());

        // Strikes through the original price so it reads as the pre-discount amount beside the
        // discounted one.
        dialogAddToCartBinding.txtProductPrice.setPaintFlags(dialogAddToCartBinding.txtProductPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        SetImageView.setImageView(mContext, dialogAddToCartBinding.imgProduct, productSearchInfo.getProductPhoto());


        String maxQuantityAddToCart = productSearchInfo.getMaxQuantityAddToCart();
        int maxQuantity;
        // An empty value or "0" means the product sets no limit, so the app-wide resource limit
        // applies; "5" caps the plus button at 5.
        if (!TextUtils.isEmpty(maxQuantityAddToCart) && !maxQuantityAddToCart.equalsIgnoreCase("0")) {
            maxQuantity = Integer.parseInt(maxQuantityAddToCart);
        } else {
            maxQuantity = getResources().getInteger(R.integer.limit_max_quantity);
        }



        dialogAddToCartBinding.imgQtyPlus.setOnClickListener(v -> {
            String currentQty = dialogAddToCartBinding.txtQty.getText().toString().trim();
            // Increments only while the current quantity is below maxQuantity: with a limit of 5,
            // 4 becomes 5 and 5 stays 5. An empty field is left alone.
            if (!TextUtils.isEmpty(currentQty) && Integer.parseInt(currentQty) < maxQuantity) {
                dialogAddToCartBinding.txtQty.setText(String.valueOf(Integer.parseInt(currentQty) + 1));
            }
        });

        dialogAddToCartBinding.imgQtyMinus.setOnClickListener(v -> {
            String currentQty = dialogAddToCartBinding.txtQty.getText().toString().trim();
            // An empty field or "0" is left as is. Otherwise the minus button never goes below 1,
            // so 2 becomes 1 and 1 stays 1.
            if (TextUtils.isEmpty(currentQty) || currentQty.equalsIgnoreCase("0")) {
                return;
            }
            if (Integer.parseInt(currentQty) > 1) {
                dialogAddToCartBinding.txtQty.setText(String.valueOf(Integer.parseInt(currentQty) - 1));
            }
        });


        dialogAddToCartBinding.txtQty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lets the user type a quantity directly; the value chosen there is written back
                // into txtQty.
                showDialogForQtychange(dialogAddToCartBinding.txtQty.getText().toString().trim());
            }
        });

        dialogAddToCartBinding.btnAddToCart.setOnClickListener(v -> {
            // The sheet closes before the request is sent; the bottom progress bar on the activity
            // shows the request is running.
            addCartBottomSheetDialog.dismiss();
            // The quantity is sent as the displayed text, untrimmed.
            requestToAddProductToCart(productSearchInfo.getProductId(), dialogAddToCartBinding.txtQty.getText().toString());
        });

        dialogAddToCartBinding.imgClose.setOnClickListener(v -> {
            addCartBottomSheetDialog.dismiss();
        });

        addCartBottomSheetDialog.show();
    }

    private void showDialogForQtychange(String qtyToShow) {
        // The layout is inflated without a parent because the AlertDialog hosts it through
        // setView.
        View layout = LayoutInflater.from(mContext).inflate(R.layout.dialog_qty_chnage, null);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        alertDialog.setTitle(getString(R.string.select_qty));
        alertDialog.setView(layout);
        EditText etQty = layout.findViewById(R.id.etQty);
        etQty.setText(qtyToShow);
        alertDialog.setCancelable(false)
                .setPositiveButton(getString(R.string.str_ok),
                        (dialog, id) -> {
                            // Only non-empty input is copied, trimmed, into the open sheet's
                            // quantity view; empty input sets an error on the field instead.
                            if (!TextUtils.isEmpty(etQty.getText().toString())) {
                                dialogAddToCartBinding.txtQty.setText(etQty.getText().toString().trim());
                                dialog.cancel();
                            } else {
                                etQty.setError(getString(R.string.enter_valid_qty));
                            }

                        }).setNeutralButton(getString(R.string.str_cancel), (dialog, which) -> {
            dialog.cancel();
        });
        AlertDialog alert = alertDialog.create();
        alert.show();
    }

    @Override
    public void onResumeCalled() {
        // Redraws the cart badge whenever the screen comes back, so changes made on other screens
        // show here.
        updateCartCount(binding.txtMedicineCart);
    }

    private void requestToAddProductToCart(String productId, String qty) {

        showProgressBar(binding.bottomProgressBar);
        // The user id comes from stored preferences and the device type from resources; the fixed
        // value 14 is sent as the string "14".
        RetrofitBuilder.getInstance().getRetrofit(mContext).addToCart(SP.getPreferences(mContext, "USER_ID"), productId, qty, String.valueOf(14), getString(R.string.device_type))
                .enqueue(new RetrofitCallback<ArrayList<CartProductInfo>>(mContext) {
                    @Override
                    public void onSuccess(ArrayList<CartProductInfo> cartProductInfos) {
                        dismissProgressBar();
                        // A null or empty cart list gives no toast and leaves the stored count and
                        // badge unchanged.
                        if (cartProductInfos != null && !cartProductInfos.isEmpty()) {
                            L.showToast(mContext, getString(R.string.product_added_to_cart_successfully));

                            // Stores the number of cart entries returned, not the sum of
                            // quantities: three entries save "3". The badge is then redrawn from
                            // that value.
                            SP.savePreferences(mContext, "CART_TOTAL", cartProductInfos.size() + "");
                            ProductSearchActivity.this.updateCartCount(binding.txtMedicineCart);
                        }
                    }

                    @Override
                    public void onFail(String statusMessage) {
                        dismissProgressBar();
                        // On a token mismatch the session is cleared instead of showing the server
                        // message.
                        if (statusMessage.equalsIgnoreCase("auth_token_mismatch")) {
                            AppUtil.clearAllAndNavigetToLogin(mContext);
                        } else {
                            L.showToast(mContext, statusMessage);
                        }
                    }

                });
    }


    private void promptSpeechInput() {
        // Asks any installed recognizer for free-form speech; request code 1011 is matched in
        // onActivityResult.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);

        try {
            startActivityForResult(intent, 1011);
        } catch (ActivityNotFoundException a) {
            Toast.makeText(getApplicationContext(),
                    getString(R.string.speech_not_supported),
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // Results are used only when the recognizer finished with RESULT_OK and returned data;
            // cancelled or failed attempts leave the field as it was.
            case 1011: if (resultCode == RESULT_OK && null != data) {

                ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                if (result != null && !result.isEmpty()) {
                    // The first entry is the recogniser's best match. Setting it fires the text
                    // watcher, so online and with more than two characters a search starts just as
                    // if it had been typed.
                    binding.etMedicineName.setText(result.get(0));
                }

            }

                break;

        }
    }
}
