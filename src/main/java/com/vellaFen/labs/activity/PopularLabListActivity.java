/*
 * Shows a two-column grid of labs fetched for the user, filtered by the id and type extras, under
 * a toolbar titled from the title extra. onCreate binds the layout, and intView then sets up the
 * toolbar and grid and calls getData once. onResumeCalled refreshes the cart badge on each resume.
 * On failure, a token mismatch sends the user to login; any other error shows the lab error view
 * with its button hidden.
 */
package com.vellaFen.labs.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.vellaFen.CustomRecyclerViewActivity;
import com.vellaFen.R;
import com.vellaFen.databinding.ActivityLabRecyclerViewCartBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.RVLayoutManager;
import com.vellaFen.generalHelper.SP;
import com.vellaFen.labs.adapters.PopularLabListAdapter;
import com.vellaFen.labs.models.FeaturedLabsList;
import com.vellaFen.retrofit.RetrofitBuilder;
import com.vellaFen.retrofit.RetrofitCallback;

import java.util.ArrayList;

public class PopularLabListActivity extends CustomRecyclerViewActivity {

    private ActivityLabRecyclerViewCartBinding binding;
    private Context mContext;

    @Override
    public void onResumeCalled() {
        // updateCartBadge runs on every resume, not only after the first load.
        updateCartBadge(binding.includedToolbar.txtMedicineCart);
    }

    @Override
    public void onErrorButtonClicked() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is assigned here and is read by intView and by onResumeCalled.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lab_recycler_view_cart);
        mContext = this;
        intView();
    }

    private void intView() {
        setupLabToolbarWithCart(binding.includedToolbar.mToolBar, getIntent().getStringExtra(getString(R.string.intent_title)),
                binding.includedToolbar.txtAppName, binding.includedToolbar.rvMedicineCart,
                binding.includedToolbar.txtMedicineCart, binding.includedToolbar.imgSearchMedicine);
        RVLayoutManager.setGridLayoutManager(mContext, binding.rvRecyclerList, 2);
        getData();
    }

    private void getData() {
        showProgressBar(binding.includedToolbar.progressBar);
        // The id and type intent extras are sent exactly as received, together with the stored
        // user id.
        RetrofitBuilder.getInstance().getRetrofit(mContext)
                .getLabList(SP.getPreferences(mContext, "USER_ID"),
                        getIntent().getStringExtra(getString(R.string.intent_id)),
                        getIntent().getStringExtra(getString(R.string.intent_type)))
                .enqueue(new RetrofitCallback<ArrayList<FeaturedLabsList>>(mContext) {
                    @Override
                    public void onFail(String message) {
                        dismissProgressBar();
                        if (message.equalsIgnoreCase("auth_token_mismatch")) {
                            AppUtil.clearAllAndNavigetToLogin(mContext);
                        } else {
                            // Fills the shared error layout with the server message and the lab
                            // error image; the button is hidden afterwards, so no retry is
                            // offered.
                            dataError(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError,
                                    binding.includedError.txtError, message, binding.includedError.txtSubTitle, "",
                                    binding.includedError.imgError, getResources().getDrawable(R.drawable.ic_lab_img_error));
                            binding.includedError.btnError.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onSuccess(ArrayList<FeaturedLabsList> responseObject) {
                        dismissProgressBar();
                        // A null or empty result leaves the grid without an adapter and shows no
                        // error view.
                        if (responseObject != null && responseObject.size() >0) {
                            PopularLabListAdapter mAdapter = new PopularLabListAdapter(mContext, responseObject, Boolean.FALSE);
                            binding.rvRecyclerList.setAdapter(mAdapter);
                        }
                    }
                });
    }
}
