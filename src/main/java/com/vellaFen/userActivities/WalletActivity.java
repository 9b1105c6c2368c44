/*
 * Shows the user's wallet balance and a paged wallet history list. On creation it binds the layout
 * and sets the toolbar. When online, it requests the balance and the first history page.
 * Pull-to-refresh restarts from page 0, and scrolling to the end fetches the next page. The
 * history callbacks share pageIndex, isLoading and mWalletHistoryInfos with the scroll listener. A
 * success appends or replaces rows and re-arms paging only after a full page, while a failure
 * steps the page back so it can be retried. Both requests may write the balance text, so whichever
 * answers last is shown.
 */
package com.vellaFen.userActivities;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaFen.CustomRecyclerViewActivity;
import com.vellaFen.R;
import com.vellaFen.adapters.PromotionalWalletHistoryHolderAdapter;
import com.vellaFen.databinding.ActivityWalletBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.GH;
import com.vellaFen.generalHelper.L;
import com.vellaFen.generalHelper.RVLayoutManager;
import com.vellaFen.generalHelper.SP;
import com.vellaFen.models.WalletHistoryListResultInfo;
import com.vellaFen.models.WalletHistoryParentListInfo;
import com.vellaFen.retrofit.RetrofitBuilder;
import com.vellaFen.retrofit.RetrofitCallback;

import java.util.ArrayList;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WalletActivity extends CustomRecyclerViewActivity {

    private ActivityWalletBinding binding;
    private Context mContext;
    /**
     * Rows shown so far across all pages. It is null before the first page and empty after a
     * refresh; in both states the next successful page replaces it and creates a new adapter
     * instead of appending.
     */
    private ArrayList<WalletHistoryParentListInfo> mWalletHistoryInfos;
    /**
     * This is the page index sent to the history request. It starts at 0 and goes
     * up by one for each further page.
     */
    private int pageIndex = 0;
    /**
     * Gates scroll-triggered loads. It is cleared when a load starts, and set again on failure (or
     * no connection) or when the last page came back full.
     */
    private boolean isLoading = true;
    /**
     * Scratch values read from the layout manager on each downward scroll to decide whether the
     * last row is in view.
     */
    private int visibleItemCount, totalItemCount, pastVisiblesItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext and binding must be set before setListners, since it starts requests and reads
        // views through them.
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wallet);
        setupToolbar(binding.includedToolbar.mToolBar, getString(R.string.my_wallet));
        binding.includedToolbar.txtAppName.setText(getString(R.string.my_wallet));
        setListners();
    }

    /**
     * The index is advanced before the request so the call asks for the next page. Offline it
     * steps back and paging is re-armed, as after a failed request.
     */
    private void loadMoreItems() {
        pageIndex = pageIndex + 1;
        if (checkInternetAndShowError(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError)) {
            requestToGetWallettHistory();
        } else {
            isLoading = true;
            // Example: offline at page 2, the index goes to 3 and back to 2, so the next scroll
            // asks for 3 again.
            pageIndex = pageIndex - 1;
        }
    }

    private void requestToGetUserWallet() {
        showProgress(getString(R.string.progress_msg_requesting_wallet), false);
        // Balance request keyed by the stored USER_ID; it runs alongside the first history
        // request, and both may set the balance text.
        RetrofitBuilder.getInstance().getRetrofit(mContext).userWalletAmount(SP.getPreferences(mContext, "USER_ID")).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dismissProgress();
                try {
                    JSONObject jo = new JSONObject(GH.RetrofitBufferReaderResponse(response));
                    // A body without status leaves the balance text as it was; status 1 shows
                    // result, and any other status shows 0.0.
                    if (jo.has("status")) {
                        if (jo.getString("status").equalsIgnoreCase("1"))
                            binding.txtWalletAmount.setText(String.format("%s", jo.getString("result")));
                        else
                            binding.txtWalletAmount.setText("0.0");
                    }
                } catch (Exception e) {
                    // Any exception while reading or parsing the body shows 0.0.
                    e.printStackTrace();
                    binding.txtWalletAmount.setText("0.0");
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                dismissProgress();
                // An auth_token_mismatch failure clears state and goes to login, yet the balance
                // is still set to 0.0 afterwards.
                if ("auth_token_mismatch".equalsIgnoreCase(t.getMessage()))
                    AppUtil.clearAllAndNavigetToLogin(mContext);
                binding.txtWalletAmount.setText("0.0");
            }
        });
    }

    private void resetPage() {
        // A fresh empty list, not null, so the next success takes the replace-and-new-adapter
        // branch and the old rows are dropped.
        mWalletHistoryInfos = new ArrayList<>();
        pageIndex = 0;
    }

    private void setListners() {
        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvRecyclerList);

        // Offline at start, neither request is sent; only refresh or scrolling can load data
        // later.
        if (checkInternetAndShowError(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError)) {
            requestToGetUserWallet();
            requestToGetWallettHistory();
        }

        // Refresh goes straight to the request without the connection check, starting over at page
        // 0.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            resetPage();
            requestToGetWallettHistory();
        });
        binding.rvRecyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls count; upward or zero dy never triggers a load.
                if (dy > 0) {
                    visibleItemCount = binding.rvRecyclerList.getLayoutManager().getChildCount();
                    totalItemCount = binding.rvRecyclerList.getLayoutManager().getItemCount();
                    pastVisiblesItems = ((LinearLayoutManager) binding.rvRecyclerList.getLayoutManager()).findFirstVisibleItemPosition();

                    if (isLoading) {
                        // True when the last row is on screen. Example: 5 rows visible from
                        // position 5 of 10 gives 5 + 5 >= 10.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            // Cleared before loading, so further scroll events during the request
                            // do not start a second one.
                            isLoading = false;
                            Log.v("...", getString(R.string.last_item));
                            loadMoreItems();
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // Only a toast; nothing is retried here.
        if (!AppUtil.isConnected(mContext)) {
            L.showToast(mContext, getString(R.string.str_no_internet_connection_found));
        }
    }

    public void requestToGetWallettHistory() {
        showProgressBar(binding.includedToolbar.progressBar);
        // Sends the current pageIndex as a string, so callers set the index first: 0 for the first
        // page or a refresh, one higher for more.
        Call<WalletHistoryListResultInfo> call = RetrofitBuilder.getInstance().getRetrofit(mContext).getWalletHistory(SP.getPreferences(mContext, "USER_ID"), String.valueOf(pageIndex));
        call.enqueue(new RetrofitCallback<WalletHistoryListResultInfo>(mContext) {
            @Override
            public void onFail(String errorMessage) {
                dismissProgressBar();
                // Stops the pull-to-refresh spinner whether or not this call came from a refresh.
                if (binding.swipeRefreshLayout.isRefreshing())
                    binding.swipeRefreshLayout.setRefreshing(false);
                binding.includedError.btnError.setVisibility(View.GONE);
                // A token mismatch sends the user to login and leaves paging disarmed.
                if (errorMessage.equalsIgnoreCase("auth_token_mismatch"))
                    AppUtil.clearAllAndNavigetToLogin(mContext);
                else {
                    // Re-arms scrolling so another load can be attempted. The index steps back
                    // so the retry asks for the failed page again.
                    isLoading = true;
                    // The guard keeps the index at 0 when the first page fails. Example: page 2
                    // fails, the index becomes 1, and the next scroll asks for 2 again.
                    if (pageIndex > 0)
                        pageIndex = pageIndex - 1;
                    // With rows already shown, the error is a toast; with none, the empty-state
                    // view replaces the list.
                    if (mWalletHistoryInfos != null && !mWalletHistoryInfos.isEmpty())
                        L.showToast(mContext, errorMessage);
                    else
                        showNoDataFound();
                }
            }

            @Override
            public void onSuccess(WalletHistoryListResultInfo resultInfo) {
                dismissProgressBar();
                if (binding.swipeRefreshLayout.isRefreshing())
                    binding.swipeRefreshLayout.setRefreshing(false);
                // Paging is disarmed by default, and only a non-empty page below re-arms it, so an
                // empty or null result stops further paging.
                isLoading = false;
                if (resultInfo != null) {
                    ArrayList<WalletHistoryParentListInfo> list = resultInfo.getWalletHistoryParentListInfos();
                    if (list != null && !list.isEmpty()) {
                        // The history response also carries the balance; it overwrites the text,
                        // using 0.0 when blank.
                        if (!TextUtils.isEmpty(resultInfo.getWalletBalance()))
                            binding.txtWalletAmount.setText(!TextUtils.isEmpty(resultInfo.getWalletBalance()) ? resultInfo.getWalletBalance() : "");
                        else
                            binding.txtWalletAmount.setText("0.0");
                        dataSuccess(binding.rvRecyclerList, binding.includedError.llError);
                        // A non-empty list means the else branch set an adapter earlier, so
                        // requireNonNull holds and new rows are appended to the shown ones.
                        if (mWalletHistoryInfos != null && !mWalletHistoryInfos.isEmpty()) {
                            mWalletHistoryInfos.addAll(list);
                            Objects.requireNonNull(binding.rvRecyclerList.getAdapter()).notifyDataSetChanged();
                        } else {
                            mWalletHistoryInfos = list;
                            binding.rvRecyclerList.setAdapter(new PromotionalWalletHistoryHolderAdapter(mWalletHistoryInfos, mContext));
                        }
                        // A full page (more than 9 items) means more may follow
                        isLoading = list.size() > 9;
                    }
                    // Runs even when the page was empty, so an empty first page or refresh shows
                    // the empty state, while an empty later page keeps the rows already shown.
                    if (mWalletHistoryInfos == null || mWalletHistoryInfos.isEmpty())
                        showNoDataFound();
                }
            }
        });
    }

    private void showNoDataFound() {
        // Hides the retry button and history title, then shows the wallet icon with a no-history
        // message through dataError.
        binding.includedError.btnError.setVisibility(View.GONE);
        binding.txtWalletHistoryTitle.setVisibility(View.GONE);
        dataError(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError, getString(R.string.no_wallet_history_found), binding.includedError.txtSubTitle,
                "", binding.includedError.imgError, getResources().getDrawable(R.drawable.icon_wallet_plain));
    }

    @Override
    public void onErrorButtonClicked() {
    }

    @Override
    public void onResumeCalled() {

    }
}
