/*
 * Shows one lab's details screen. It fetches the lab by the lab id in the launching intent, then
 * fills the contact, hours, packages, tests, images, awards, certificates and ratings parts from
 * that one response, hiding sections such as contact, hours, packages, tests, images, awards and
 * certificates when their data is empty. Add-to-cart taps from the package and test adapters go to
 * requestToAddToCart. The server reply leads to one of three paths: the user confirms adding from
 * another lab, a lab is chosen in SelelctLabListActivity and its result re-sends the request, or
 * matching entries are marked as in the cart and the badge is refreshed. A local broadcast
 * receiver, registered during setup and unregistered in onDestroy, changes in-cart flags when the
 * cart changes on another screen. The package and test lists and their adapters are shared state
 * set only by a successful details response, and every cart update skips a list that is still
 * null.
 */
package com.vellaFen.labs.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.vellaFen.CustomRecyclerViewActivity;
import com.vellaFen.R;
import com.vellaFen.databinding.ActivityLabDetailsBinding;
import com.vellaFen.databinding.DialogZoomImageBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.DialogUtil;
import com.vellaFen.generalHelper.L;
import com.vellaFen.generalHelper.RVLayoutManager;
import com.vellaFen.generalHelper.SP;
import com.vellaFen.generalHelper.SetImageView;
import com.vellaFen.labs.adapters.AwardAdapter;
import com.vellaFen.labs.adapters.CertificateAdapter;
import com.vellaFen.labs.adapters.LabImageListAdapter;
import com.vellaFen.labs.adapters.PopularLabPackagesListAdapter;
import com.vellaFen.labs.adapters.PopularLabTestListAdapter;
import com.vellaFen.labs.interfaces.OnLabImageClickListener;
import com.vellaFen.labs.interfaces.OnTestAddToCartClickListener;
import com.vellaFen.labs.models.AddToCartInfo;
import com.vellaFen.labs.models.LabAwardList;
import com.vellaFen.labs.models.LabCertificateList;
import com.vellaFen.labs.models.LabDetails;
import com.vellaFen.labs.models.LabImageList;
import com.vellaFen.labs.models.PopularLabTestList;
import com.vellaFen.labs.models.PopularPackageList;
import com.vellaFen.retrofit.RetrofitBuilder;
import com.vellaFen.retrofit.RetrofitCallback;

import java.util.List;

/**
 * Toolbar, progress and badge helpers such as setupLabToolbarWithCart, showProgress and
 * updateCartBadge are called unqualified, so they come from CustomRecyclerViewActivity.
 */
public class LabDetailsActivity extends CustomRecyclerViewActivity {
    private ActivityLabDetailsBinding binding;
    /**
     * Set to this in onCreate before anything else runs, so every helper and request below can use
     * it.
     */
    private Context mContext;
    private List<LabImageList> mLabImageList;
    /**
     * Handed to each LabImageListAdapter; a tapped image's URL opens the zoom dialog built by
     * showDialog.
     */
    private OnLabImageClickListener onLabImageClickListener = imageUrl ->
            showDialog(imageUrl);
    private PopularLabPackagesListAdapter mPopularLabPackagesListAdapter;
    private List<PopularPackageList> mPopularPackageList;
    /**
     * Shared by the package and test adapters. Every tap starts as a plain add with both
     * addOtherLabTest and replaceOtherLabTest false; only the dialog and the lab-choice result
     * re-send with one of them true.
     */
    private OnTestAddToCartClickListener mOnTestAddToCartClickListener = (testId, labId, type, testName) ->
            requestToAddToCart(testId, labId,type,false,false, testName);
    private PopularLabTestListAdapter mPopularLabTestListAdapter;
    private List<PopularLabTestList> mPopularLabTestList;
    /**
     * Receives the remove-cart local broadcast while the activity is alive, so in-cart flags stay
     * in step with cart changes made on other screens.
     */
    private BroadcastReceiver mRemoveCart = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // An intent without extras is ignored entirely.
            if (intent != null && intent.getExtras() != null) {

                // The flag is inverted into inCart: is_remove true clears the flag, and false or a
                // missing extra sets it. For example, is_remove true with type "1" and test id
                // "T5" marks every test entry with id T5 as not in the cart.
                if (intent.getBooleanExtra(getString(R.string.intent_is_remove), false))
                    requestToRemoveFromCartText(
                            intent.getStringExtra(getString(R.string.intent_type)),
                            intent.getStringExtra(getString(R.string.intent_test_id)),
                            false
                    );
                else
                    requestToRemoveFromCartText(
                            intent.getStringExtra(getString(R.string.intent_type)),
                            intent.getStringExtra(getString(R.string.intent_test_id)),
                            true
                    );

            }
        }
    };

    @Override
    public void onErrorButtonClicked() {

    }

    @Override
    public void onResumeCalled() {
        // Refreshes the toolbar cart badge on each resume, so the count can change on another
        // screen and still show correctly on return.
        updateCartBadge(binding.includedToolbar.txtMedicineCart);
    }

    /**
     * Setup order matters: the toolbar is bound first, the details request is only enqueued so its
     * result arrives later, the horizontal layout managers are attached before any adapter is set,
     * and the receiver is registered last.
     */
    private void intView() {
        setupLabToolbarWithCart(
                binding.includedToolbar.mToolBar,
                getIntent().getStringExtra(getString(R.string.intent_lab_name)),
                binding.includedToolbar.txtAppName,
                binding.includedToolbar.rvMedicineCart,
                binding.includedToolbar.txtMedicineCart,
                binding.includedToolbar.imgSearchMedicine
        );
        // Runs before the layout managers are set. This works because enqueue returns at once and
        // the adapters are set only in the callback.
        requestToGetLabDetails();
        RVLayoutManager.setHorizaontaLayoutManager(mContext, binding.rvPackageList);
        RVLayoutManager.setHorizaontaLayoutManager(mContext, binding.rvLabTest);
        RVLayoutManager.setHorizaontaLayoutManager(mContext, binding.rvCombineList);
        RVLayoutManager.setHorizaontaLayoutManager(mContext, binding.rvAwardList);
        RVLayoutManager.setHorizaontaLayoutManager(mContext, binding.rvCertificateList);
        RVLayoutManager.setHorizaontaLayoutManager(mContext, binding.rvImageList);
        // Paired with the unregister in onDestroy. Since intView runs once per onCreate, the
        // receiver is registered once per activity instance.
        LocalBroadcastManager
                .getInstance(this)
                .registerReceiver(
                        mRemoveCart,
                        new IntentFilter(getString(R.string.brodcast_remove_cart))
                );

    }

    /**
     * Sends the add request with the current user id from preferences. The two booleans tell the
     * server to add alongside another lab's tests or to replace them. Each call path re-enters
     * this method with at most one of the two set.
     */
    private void requestToAddToCart(String testId, String labId, String tesType, boolean addOtherLabTest, boolean replaceOtherLabTest,String testName) {
        // Dismissed in both callbacks below, so every request ends with the progress closed.
        showProgress(getString(R.string.str_requesting), false);
        RetrofitBuilder
                .getInstance()
                .getRetrofit(mContext)
                .AddTestToCart(
                        testId,
                        labId,
                        tesType,
                        addOtherLabTest,
                        replaceOtherLabTest,
                        SP.getPreferences(mContext, "USER_ID")
                )
                .enqueue(new RetrofitCallback<AddToCartInfo>(mContext) {
                    @Override
                    public void onFail(String Msg) {
                        dismissProgress();
                        // The server's message is not shown here; the user always sees the generic
                        // retry text.
                        DialogUtil.showMessageDialog(mContext, getString(R.string.str_something_went_wrong_please_try_again));
                    }

                    @Override
                    public void onSuccess(AddToCartInfo cartInfo) {
                        dismissProgress();
                        // The different-lab check comes first, so if both flags are set the
                        // confirmation dialog wins over the lab choice.
                        if (cartInfo.getIsDeffrentLab()) {
                            DialogUtil.showAlertDialogForEvent(
                                    getString(R.string.change_lab),
                                    getString(R.string.you_have_added_tests_from_other_lab),
                                    getString(R.string.replace),
                                    getString(R.string.cancel),
                                    mContext,
                                    isOk -> {
                                        // Cancel leaves the cart unchanged. Confirm resends the
                                        // same item with addOtherLabTest set to true.
                                        if (isOk)
                                            requestToAddToCart(
                                                    testId,
                                                    labId,
                                                    tesType,
                                                    true,
                                                    false,
                                                    testName
                                            );
                                    }
                            );
                        } else if (cartInfo.getIsAvilbaleLab()) {
                            // Request code 100 must match the check in onActivityResult. The
                            // extras carry the test's identity so the chosen lab can be sent back
                            // with it.
                            startActivityForResult(
                                    new Intent(mContext, SelelctLabListActivity.class)
                                            .putExtra(mContext.getString(R.string.intent_test_type), tesType)
                                            .putExtra(mContext.getString(R.string.intent_test_id), testId)
                                            .putExtra(getString(R.string.intent_test_name), testName)
                                            .putExtra(mContext.getString(R.string.intent_lab_id), labId),
                                    100
                            );
                        } else {
                            // Success path: matching entries are marked as in the cart, the
                            // dashboard is told, and the new cart total is stored and shown.
                            L.showToast(mContext, getString(R.string.lab_test_has_been_added_successfully));
                            // Type "2" selects the package list; any other type selects the test
                            // list, the same split used by requestToRemoveFromCartText.
                            if (tesType.equalsIgnoreCase("2")) {

                                // This relies on the lists and adapters set by a successful
                                // details response; a list not loaded yet is left alone. Here an
                                // entry must match both testId and labId.
                                for (int i = 0; mPopularPackageList != null && i < mPopularPackageList.size(); i++) {

                                    if (mPopularPackageList.get(i).getTestId().equalsIgnoreCase(testId) && mPopularPackageList.get(i).getLabId().equalsIgnoreCase(labId))
                                        mPopularPackageList.get(i).setCartAvailable(true);

                                    // Runs inside the loop, once per entry. It is reached only
                                    // when the list is non-null, and that list is set together
                                    // with its adapter.
                                    mPopularLabPackagesListAdapter.notifyDataSetChanged();
                                }

                            } else {

                                // The same matching as for packages, applied to the popular test
                                // list.
                                for (int i = 0; mPopularLabTestList != null && i < mPopularLabTestList.size(); i++) {

                                    if (mPopularLabTestList.get(i).getTestId().equalsIgnoreCase(testId) && mPopularLabTestList.get(i).getLabId().equalsIgnoreCase(labId))
                                        mPopularLabTestList.get(i).setCartAvailable(true);

                                    mPopularLabTestListAdapter.notifyDataSetChanged();
                                }

                            }

                            // Passes the added test id and type to AppUtil's dashboard broadcast
                            // helper, so the dashboard screen can update its own state.
                            AppUtil.sentBrodCastToLabDashboard(mContext, testId, tesType);
                            // Stored as a string. For example, a count of 3 is saved as "3" under
                            // LAB_CART_TOTAL before the badge refresh on the next line.
                            SP.savePreferences(mContext, "LAB_CART_TOTAL", "" + cartInfo.getCartCount());
                            updateCartBadge(binding.includedToolbar.txtMedicineCart);
                        }
                    }
                });

    }

    /**
     * Builds a black label with the value and a " : " suffix, so "Mon" shows as "Mon : ". It uses
     * the same color, size and padding as the day labels in the working-hours rows.
     */
    private TextView requestToCreatTextView(String value) {

        TextView textView = new TextView(mContext);
        textView.setTextColor(mContext.getResources().getColor(R.color.black));
        textView.setText(value + " : ");
        textView.setTextSize(getResources().getDimension(R.dimen._4sdp));
        textView.setPadding(0, 5, 0, 5);
        return textView;

    }

    /**
     * Loads the lab's details with the current user id and the lab id from the launching intent.
     * All section content comes from this single response.
     */
    private void requestToGetLabDetails() {
        // The progress bar covers llRootView, and both callbacks dismiss it before doing anything
        // else.
        showProgressBar(binding.includedToolbar.progressBar, binding.llRootView);
        RetrofitBuilder
                .getInstance()
                .getRetrofit(mContext)
                .getLabDetails(
                        SP.getPreferences(mContext, "USER_ID"),
                        getIntent().getStringExtra(getString(R.string.intent_lab_id))
                ).enqueue(new RetrofitCallback<LabDetails>(mContext) {
            @Override
            public void onFail(String Msg) {
                dismissProgressBar(binding.llRootView);
                DialogUtil.showMessageDialog(mContext, Msg);
                // The auth_token_mismatch message clears stored data and goes to login; any other
                // failure only shows the message.
                if (Msg.equalsIgnoreCase("auth_token_mismatch"))
                    AppUtil.clearAllAndNavigetToLogin(mContext);
            }

            @Override
            public void onSuccess(LabDetails labDetails) {
                dismissProgressBar(binding.llRootView);
                // A null body leaves the layout as inflated; only the progress bar is dismissed.
                if (labDetails != null) {
                    SetImageView.setImageView(mContext, binding.imgLab, labDetails.getLabImage(), R.drawable.ic_lab_img_error);
                    AppUtil.checkNullString(binding.txtLabName, labDetails.getLabName());
                    AppUtil.checkNullString(binding.txtReportServiceAvailableAt, labDetails.getReportFrom());
                    AppUtil.checkNullString(binding.txtLabAddress, labDetails.getLabAddress(), binding.llLabAddress);
                    AppUtil.checkNullString(
                            binding.txtReportServiceCharges,
                            labDetails.getHomeReportCharge(),
                            binding.llReportServiceCharges
                    );

                    //region============================contact============================
                    AppUtil.checkNullString(binding.txtEmail, labDetails.getEmail(), binding.llEmail);
                    AppUtil.checkNullString(binding.txtPhone, labDetails.getPhone(), binding.llPhone);
                    AppUtil.checkNullString(binding.txtMobile, labDetails.getMobile(), binding.llMobile);
                    // The contact card is hidden only when all three values are empty. For
                    // example, an empty email and mobile with phone "123" still show the card.
                    if (TextUtils.isEmpty(labDetails.getEmail()) && TextUtils.isEmpty(labDetails.getPhone()) && TextUtils.isEmpty(labDetails.getMobile()))
                        binding.cvContactDetails.setVisibility(View.GONE);
                    else
                        binding.cvContactDetails.setVisibility(View.VISIBLE);
                    //endregion============================contact============================

                    AppUtil.setHtmlStringToTextView(labDetails.getAboutLab(), binding.txtAboutLab);

                    //region============================working hours============================
                    if (labDetails.getOpeningHour() != null && labDetails.getOpeningHour().size() > 0) {
                        // Each opening-hour entry becomes one horizontal row appended to
                        // llWorkingHours. Existing rows are not cleared first.
                        for (int i = 0; i < labDetails.getOpeningHour().size(); i++) {

                            LinearLayout linearLayout = new LinearLayout(mContext);
                            linearLayout.setLayoutParams(
                                    new LinearLayout.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                            );
                            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                            TextView day = new TextView(mContext);
                            day.setTextColor(mContext.getResources().getColor(R.color.black));
                            day.setText(labDetails.getOpeningHour().get(i).getDay() + " : ");
                            day.setTextSize(getResources().getDimension(R.dimen._4sdp));
                            day.setPadding(0, 5, 0, 5);
                            // A width of 0 lets the weights divide the row, so the day takes 0.3
                            // and the time 0.7, a 30/70 split of the row width.
                            LinearLayout.LayoutParams dayParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                            dayParams.weight = 0.3f;
                            day.setLayoutParams(dayParams);
                            linearLayout.addView(day);
                            TextView time = new TextView(mContext);
                            time.setTextColor(mContext.getResources().getColor(R.color.black));
                            time.setText(labDetails.getOpeningHour().get(i).getTime());
                            time.setTextSize(getResources().getDimension(R.dimen._4sdp));
                            time.setPadding(0, 5, 0, 5);
                            LinearLayout.LayoutParams timeParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                            timeParams.weight = 0.7f;
                            time.setLayoutParams(timeParams);
                            linearLayout.addView(time);
                            binding.llWorkingHours.addView(linearLayout);
                        }
                    } else
                        binding.llOpeningHours.setVisibility(View.GONE);

                    //endregion============================working hours============================

                    //region============================popular packages list============================

                    mPopularPackageList = labDetails.getPopulerPackageList();
                    // The field is assigned before this check even when the list is null or empty,
                    // so the cart updates then find nothing to change.
                    if (mPopularPackageList != null && mPopularPackageList.size() > 0) {
                        binding.cvPackage.setVisibility(View.VISIBLE);
                        mPopularLabPackagesListAdapter = new PopularLabPackagesListAdapter(
                                mContext,
                                mPopularPackageList,
                                mOnTestAddToCartClickListener,
                                true,
                                true
                        );
                        binding.rvPackageList.setAdapter(mPopularLabPackagesListAdapter);
                    } else
                        binding.cvPackage.setVisibility(View.GONE);

                    //endregion============================popular packages list============================

                    //region============================lab images============================
                    mLabImageList = labDetails.getLabImageLists();
                    // Images open the zoom dialog through onLabImageClickListener; no cart state
                    // is attached to this list.
                    if (mLabImageList != null && mLabImageList.size() > 0) {
                        binding.cvImageList.setVisibility(View.VISIBLE);
                        binding.rvImageList.setAdapter(
                                new LabImageListAdapter(mContext, mLabImageList, onLabImageClickListener)
                        );
                    } else
                        binding.cvImageList.setVisibility(View.GONE);
                    //endregion============================lab images============================

                    //region============================popular test list============================
                    mPopularLabTestList = labDetails.getPopulerTestList();
                    // The test adapter is kept in a field so the cart updates can refresh it after
                    // changing a flag.
                    if (mPopularLabTestList != null && mPopularLabTestList.size() > 0) {
                        binding.cvTest.setVisibility(View.VISIBLE);
                        mPopularLabTestListAdapter = new PopularLabTestListAdapter(
                                mContext,
                                mPopularLabTestList,
                                mOnTestAddToCartClickListener,
                                true
                        );
                        binding.rvLabTest.setAdapter(mPopularLabTestListAdapter);
                    } else
                        binding.cvTest.setVisibility(View.GONE);
                    //endregion============================popular test list============================

                    //region============================labAwardList============================
                    setLabAwardList(labDetails.getAward());
                    //endregion============================labAwardList============================

                    //region============================labCertificateList============================
                    setLabCertificateList(labDetails.getLabCertificate());
                    //endregion============================labCertificateList============================

                    //region============================ratings============================
                    AppUtil.checkNullString(binding.txtTopViewRating, labDetails.getRating(), binding.llTopViewRating);
                    AppUtil.checkNullString(binding.txtNoOfRating, labDetails.getNoOfRating());
                    //endregion============================ratings============================
                }
            }
        });
    }

    /**
     * Sets the in-cart flag for every entry with this testId, whatever its lab. Type "2" selects
     * packages, any other type selects tests. A list not loaded (yet) is left alone.
     */
    private void requestToRemoveFromCartText(String type, String testId, boolean inCart) {

        // Unlike the add path, entries are matched by test id alone, so the same test listed under
        // several labs changes together.
        if (type.equalsIgnoreCase("2")) {

            for (int i = 0; mPopularPackageList != null && i < mPopularPackageList.size(); i++) {

                if (mPopularPackageList.get(i).getTestId().equalsIgnoreCase(testId))
                    mPopularPackageList.get(i).setCartAvailable(inCart);

                // Called once per visited entry, and only when the list is non-null, which also
                // means its adapter was set with it.
                mPopularLabPackagesListAdapter.notifyDataSetChanged();
            }

        } else {

            for (int i = 0; mPopularLabTestList != null && i < mPopularLabTestList.size(); i++) {

                if (mPopularLabTestList.get(i).getTestId().equalsIgnoreCase(testId))
                    mPopularLabTestList.get(i).setCartAvailable(inCart);

                // The same per-entry refresh for the test list's adapter.
                mPopularLabTestListAdapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * Shows the awards card with its adapter only for a non-empty list; null or empty hides the
     * card.
     */
    private void setLabAwardList(List<LabAwardList> labAwardList) {
        if (labAwardList != null && labAwardList.size() > 0) {
            binding.cvAward.setVisibility(View.VISIBLE);
            binding.rvAwardList.setAdapter(
                    new AwardAdapter(mContext, labAwardList)
            );
        } else
            binding.cvAward.setVisibility(View.GONE);
    }

    /**
     * Certificates use two views: the heading text and the list container are shown or hidden
     * together.
     */
    private void setLabCertificateList(List<LabCertificateList> labCertificateList) {
        if (labCertificateList != null && labCertificateList.size() > 0) {
            binding.txtLabCertificate.setVisibility(View.VISIBLE);
            binding.llCertificate.setVisibility(View.VISIBLE);
            binding.rvCertificateList.setAdapter(new CertificateAdapter(mContext, labCertificateList));
        } else {
            binding.txtLabCertificate.setVisibility(View.GONE);
            binding.llCertificate.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result with data re-sends the request, so a cancelled lab choice leaves
        // the cart as it was.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            // Re-sends using the ids returned by the lab choice, with replaceOtherLabTest true so
            // the server replaces the other lab's entries.
            requestToAddToCart(
                    data.getStringExtra(getString(R.string.intent_test_id)),
                    data.getStringExtra(getString(R.string.intent_lab_id)),
                    data.getStringExtra(getString(R.string.intent_test_type)),
                    false,
                    true,
                    data.getStringExtra(getString(R.string.intent_test_name))
            );
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The binding must exist before intView, because setup reads toolbar and list views from
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lab_details);
        intView();
    }

    @Override
    protected void onDestroy() {
        // Stops the receiver registered in intView, so broadcasts sent after this point no longer
        // reach this activity.
        super.onDestroy();
        LocalBroadcastManager
                .getInstance(this)
                .unregisterReceiver(mRemoveCart);
    }

    /**
     * Builds a new dialog on each image tap, showing the zoom layout with the image at the given
     * URL.
     */
    public void showDialog(String imgUrl) {

        Dialog dialog = new Dialog(mContext);
        DialogZoomImageBinding dialogZoomImageBinding = DialogZoomImageBinding.inflate(LayoutInflater.from(mContext));
        dialog.setContentView(dialogZoomImageBinding.getRoot());

        SetImageView.setImageView(mContext, dialogZoomImageBinding.imgView, imgUrl);

        // The lambda captures this dialog, so the close button dismisses only the dialog it
        // belongs to.
        dialogZoomImageBinding.imgClose.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }
}
