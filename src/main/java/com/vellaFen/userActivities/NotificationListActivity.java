/*
 * Shows the current user's notifications in a list fetched page by page from the server, with
 * pull-to-refresh, single and delete-all removal, and opening of the matching order screen on tap.
 * initComponents registers two local broadcast receivers and asks for the first page; setListeners
 * wires refresh and scroll paging. The page number, the isLoading paging flag and
 * mNotificationList are shared by the request callbacks, the scroll listener and the receivers.
 * Refresh and broadcasts call resetPage and reload, while scrolling to the end appends the next
 * page. Remove and mark-shown results are applied to mNotificationList by matching notification
 * id, and the adapter is then told to redraw.
 */
package com.vellaFen.userActivities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaFen.CustomRecyclerViewActivity;
import com.vellaFen.Dashboard;
import com.vellaFen.R;
import com.vellaFen.adapters.NotificationListAdapter;
import com.vellaFen.databinding.ActivityRecyclerViewBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.DialogUtil;
import com.vellaFen.generalHelper.GH;
import com.vellaFen.generalHelper.L;
import com.vellaFen.generalHelper.RVLayoutManager;
import com.vellaFen.generalHelper.SP;
import com.vellaFen.interfaces.OnNotificationClickListener;
import com.vellaFen.labs.activity.LabOrderDetailActivity;
import com.vellaFen.models.NotificationListInfo;
import com.vellaFen.retrofit.RetrofitBuilder;
import com.vellaFen.retrofit.RetrofitCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationListActivity extends CustomRecyclerViewActivity {
    private Context mContext;
    /**
     * Rows shown by the adapter. The first non-empty page sets it, later pages are appended,
     * resetPage replaces it with an empty list, and the remove and mark-shown updates edit it in
     * place.
     */
    private List<NotificationListInfo> mNotificationList;
    private ActivityRecyclerViewBinding binding;

    /**
     * pageIndex holds the page number sent to the server. It is 0 for the first
     * request, goes up by one per loadMoreItems call, and is reset to 0 by resetPage.
     */
    private int pageIndex = 0, pastVisiblesItems, visibleItemCount, totalItemCount;
    /**
     * Paging gate read by the scroll listener: while true, the next scroll to the list end
     * requests another page. It starts true and is cleared when a load is triggered and on each
     * successful response. It is set again only when a page arrives with more than nine items or a
     * request fails.
     */
    private boolean isLoading = true;

    @Override
    public void onResumeCalled() {

    }

    /**
     * Back from the root of the task would leave the app, so the dashboard is started first and
     * this screen finished.
     */
    @Override
    public void onBackPressed() {
        if (isTaskRoot()){
            startActivity(new Intent(mContext, Dashboard.class));
            finish();
        }
        else super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initComponents must run before setListeners, because it creates the binding whose views
        // the listeners attach to.
        super.onCreate(savedInstanceState);
        initComponents();
        setListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both receivers are registered in initComponents. Unregistering them here stops their
        // reloads from reaching a destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mBrOrderUpdated);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(brAdminNotificationArrived);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Delete-all asks for confirmation first, and only an agreeing answer sends the request.
        // Returning true marks the item as handled.
        if (itemId == R.id.nav_delete) {
            DialogUtil.showAlertDialogForEvent(
                    getString(R.string.app_name),
                    getString(R.string.are_you_sure_you_want_to_delete_all_notification),
                    getString(R.string.str_remove_all),
                    getString(R.string.str_cancel),
                    mContext,
                    (isAgree) -> {
                        if (isAgree) requestToRemoveAllNotification();
                    }
            );
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_notification, menu);
        return true;
    }

    @Override
    public void onErrorButtonClicked() {

    }

    private void initComponents() {
        // mContext is set first because every later step and all request callbacks use it.
        mContext = this;
        binding = DataBindingUtil.setContentView(NotificationListActivity.this, R.layout.activity_recycler_view);
        setupToolbar(binding.includedToolbar.mToolBar, getString(R.string.notification_list));
        binding.includedToolbar.txtAppName.setText(getString(R.string.notification_list));
        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvRecyclerList);
        //register broadcast
        LocalBroadcastManager.getInstance(this).registerReceiver(mBrOrderUpdated, new IntentFilter(getString(R.string.broadcast_order_updated)));
        LocalBroadcastManager.getInstance(this).registerReceiver(brAdminNotificationArrived, new IntentFilter(getString(R.string.broadcast_admin_notification_arrived)));

        // When online, the first page (pageIndex 0) is requested right away.
        callGetNotificationList();
    }

    /**
     * Called from the scroll listener after it cleared isLoading, so each reach of the list end
     * asks for a single page.
     */
    private void loadMoreItems() {
        pageIndex = pageIndex + 1;
        if (checkInternetAndShowError(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError))
            requestToGetNotifications();
        else {
            // Offline: paging is turned back on and the page stepped back, as after a failed load.
            isLoading = true;
            pageIndex = pageIndex - 1;
        }
    }

    /**
     * Fetches page pageIndex for the stored USER_ID in the device time zone. A non-empty page
     * arriving while the list is null or empty, such as the first page or one after resetPage,
     * becomes mNotificationList with a new adapter. Later pages are appended and the existing
     * adapter is refreshed.
     */
    public void requestToGetNotifications() {
        showProgressBar(binding.includedToolbar.progressBar);
        RetrofitBuilder.getInstance().getRetrofit(mContext).notificationlist(
                SP.getPreferences(mContext, "USER_ID"), AppUtil.getTimeZoneId(), String.valueOf(pageIndex))
                .enqueue(new RetrofitCallback<List<NotificationListInfo>>(mContext) {
                    @Override
                    public void onSuccess(List<NotificationListInfo> successData) {
                        dismissProgressBar();
                        if (binding.swipeRefreshLayout.isRefreshing())
                            binding.swipeRefreshLayout.setRefreshing(false);

                        isLoading = false;
                        // An empty page leaves the list unchanged and keeps isLoading false, so
                        // scrolling stops asking for more.
                        if (successData != null && !successData.isEmpty()) {
                            dataSuccess(binding.rvRecyclerList, binding.includedError.llError);
                            if (mNotificationList != null && !mNotificationList.isEmpty()) {
                                mNotificationList.addAll(successData);
                                binding.rvRecyclerList.getAdapter().notifyDataSetChanged();
                            } else {
                                mNotificationList = successData;
                                binding.rvRecyclerList.setAdapter(new NotificationListAdapter(mContext, mNotificationList, mOnNotificationClickListener));
                            }
                            // A page of more than nine items is taken to mean more may follow.
                            // With 10 items isLoading becomes true and the next scroll to the end
                            // loads pageIndex + 1. With 7 items it stays false and paging stops.
                            isLoading = successData.size() > 9;
                        }
                        // Covers both an empty first page and an empty page after a refresh.
                        if (mNotificationList == null || mNotificationList.isEmpty()) showNoDataFound();
                    }

                    @Override
                    public void onFail(String message) {
                        dismissProgressBar();
                        if (binding.swipeRefreshLayout.isRefreshing())
                            binding.swipeRefreshLayout.setRefreshing(false);

                        binding.includedError.btnError.setVisibility(View.GONE);
                        // A token mismatch clears the session and goes to login, and no paging
                        // state is restored in that case.
                        if (message.equalsIgnoreCase("auth_token_mismatch")) {
                            AppUtil.clearAllAndNavigetToLogin(mContext);
                        } else {
                            isLoading = true;
                            // Paging is turned back on. A page number above 0 is stepped back so
                            // the next scroll asks for the same page again.
                            if (pageIndex > 0) pageIndex = pageIndex - 1;
                            // With nothing listed the empty view is shown. When rows are already
                            // on screen they are kept, and a toast reports the error.
                            if (mNotificationList == null || mNotificationList.isEmpty()) showNoDataFound();
                            else L.showToast(mContext, message);
                        }
                    }
                });
    }

    /**
     * Asks the server to delete all of the user's notifications. On success the empty view is
     * shown and the stored unread count is set to "0", while mNotificationList is left as it is.
     * On failure only a token mismatch has an effect.
     */
    private void requestToRemoveAllNotification() {
        showProgress(getString(R.string.progress_msg_removing_notification), true);
        RetrofitBuilder.getInstance().getRetrofit(mContext).requestToRemoveAllNotification(SP.getPreferences(mContext, "USER_ID"))
                .enqueue(new RetrofitCallback<List<NotificationListInfo>>(mContext) {
                    @Override
                    public void onSuccess(List<NotificationListInfo> successData) {
                        dismissProgress();
                        showNoDataFound();
                        SP.savePreferences(mContext, "TOTAL_NOTIFICATION", "0");
                    }

                    @Override
                    public void onFail(String message) {
                        dismissProgress();
                        if (message.equalsIgnoreCase("auth_token_mismatch"))
                            AppUtil.clearAllAndNavigetToLogin(mContext);
                    }
                });
    }


    /**
     * The empty list makes the next successful response take the new-adapter branch instead of
     * appending. pageIndex 0 restarts paging from the first page.
     */
    private void resetPage() {
        mNotificationList = new ArrayList<>();
        pageIndex = 0;
    }

    private void setListeners() {
        // Pull-to-refresh discards the loaded rows and reloads from page 0.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            resetPage();
            callGetNotificationList();

        });

        binding.rvRecyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only downward scrolls can trigger paging.
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = binding.rvRecyclerList.getLayoutManager().getChildCount();
                    totalItemCount = binding.rvRecyclerList.getLayoutManager().getItemCount();
                    pastVisiblesItems = ((LinearLayoutManager) binding.rvRecyclerList.getLayoutManager()).findFirstVisibleItemPosition();

                    if (isLoading) {
                        // The end counts as reached when the first visible position plus the
                        // visible child count covers the item count. For example, with 10 items,
                        // first visible 4 and 6 visible, 4 + 6 >= 10 starts a load.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            // Cleared before loadMoreItems, so further scroll events during the
                            // request do not start another one.
                            isLoading = false;
                            Log.v("...", getString(R.string.last_item));

                            loadMoreItems();
                        }
                    }
                }
            }
        });

    }


    /**
     * Hides the retry button and shows the no-notifications message and icon with an empty
     * subtitle.
     */
    private void showNoDataFound() {
        binding.includedError.btnError.setVisibility(View.GONE);
        dataError(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError,
                getString(R.string.no_notification_found), binding.includedError.txtSubTitle, "", binding.includedError.imgError, getResources().getDrawable(R.drawable.ic_no_notification));
    }

    private void callGetNotificationList() {
        // With no connection, no request is made, the refresh indicator stops and the current view
        // is left as it is.
        if (AppUtil.isConnected(mContext)) requestToGetNotifications();
        else binding.swipeRefreshLayout.setRefreshing(false);
    }

    // ............................... call_Show_Notification ................................//

    private void callShowNotification(NotificationListInfo info) {
        // Marks a notification as shown on the server. When the reply's status is "1", its result
        // is stored as TOTAL_NOTIFICATION and the local row is updated. Any other status, or a
        // body that is not valid JSON, changes nothing.
        RetrofitBuilder.getInstance().getRetrofit(mContext)
                .notificationShowRequest(SP.getPreferences(mContext, "USER_ID"), info.getNotificationId())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(final Call<ResponseBody> call, final Response<ResponseBody> response) {
                        try {
                            JSONObject object = new JSONObject(GH.RetrofitBufferReaderResponse(response));
                            if (object.has("status") && (object.getString("status").equalsIgnoreCase("1"))) {
                                SP.savePreferences(mContext, "TOTAL_NOTIFICATION", object.getString("result"));
                                updateNotificationShwon(info);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(final Call<ResponseBody> call, final Throwable t) {
                        // Comparing from the constant side means a null failure message simply
                        // does not match.
                        if ("auth_token_mismatch".equalsIgnoreCase(t.getMessage())) {
                            AppUtil.clearAllAndNavigetToLogin(mContext);
                        }
                    }
                });
    }

    /**
     * Deletes one notification by id. On success the matching row is removed locally, without
     * reloading the list.
     */
    private void requestToRemoveNotification(final NotificationListInfo info) {
        showProgress(getString(R.string.progress_msg_removing_notification), true);
        RetrofitBuilder.getInstance().getRetrofit(mContext).removeNotification(SP.getPreferences(mContext, "USER_ID"),
                info.getNotificationId()).enqueue(new RetrofitCallback<List<NotificationListInfo>>(mContext) {
            @Override
            public void onSuccess(List<NotificationListInfo> successData) {
                dismissProgress();
                updateNotificationRemoved(info);
            }

            @Override
            public void onFail(String message) {
                dismissProgress();
                if (message.equalsIgnoreCase("auth_token_mismatch"))
                    AppUtil.clearAllAndNavigetToLogin(mContext);
            }
        });
    }

    /**
     * Receives taps and remove taps from the adapter rows.
     */
    private OnNotificationClickListener mOnNotificationClickListener = new OnNotificationClickListener() {
        @Override
        public void onNotificationClick(NotificationListInfo info) {
            // A null or empty type or order id becomes "", so the comparisons below and the intent
            // extra never get null.
            String type = TextUtils.isEmpty(info.getType()) ? "" : info.getType();
            String orderId = TextUtils.isEmpty(info.getOrder_id()) ? "" : info.getOrder_id();

            // An unread row ("0") is reported as shown only when online. The handling below runs
            // either way.
            if (info.getUser_show().equalsIgnoreCase("0") && AppUtil.isConnected(mContext))
                callShowNotification(info);

            // Custom and wallet notifications only show their title and message. Order and
            // quotation types open order details, and lab orders open lab order details, each with
            // the order id. Any other type does nothing more.
            if (type.equalsIgnoreCase(getString(R.string.notification_type_custom))
                    || type.equalsIgnoreCase(getString(R.string.notification_type_wallet))) {
                DialogUtil.showMessageDialog(mContext, info.getMessage(), info.getTitle());
            } else if (type.equalsIgnoreCase(getString(R.string.notification_type_order))
                    || type.equalsIgnoreCase(getString(R.string.notification_type_order_quotation))) {
                startActivity(new Intent(mContext, OrderDetailsActivity.class).
                        putExtra(getString(R.string.bundle_key_pass_order_id), orderId));
            } else if (type.equalsIgnoreCase(getString(R.string.notification_type_lab_order))) {
                startActivity(new Intent(mContext, LabOrderDetailActivity.class)
                        .putExtra(getString(R.string.bundle_key_pass_order_id), orderId));
            }
        }

        @Override
        public void onNotificationRemoveClick(NotificationListInfo info) {
            DialogUtil.showAlertDialogForEvent(
                    getString(R.string.app_name),
                    getString(R.string.delete_notification_warning),
                    getString(R.string.str_remove),
                    getString(R.string.str_cancel),
                    mContext,
                    (isAgree) -> {
                        // A row without a notification id cannot be removed, so confirming does
                        // nothing for it.
                        if (isAgree && !TextUtils.isEmpty(info.getNotificationId()))
                            requestToRemoveNotification(info);
                    }
            );
        }
    };

    /**
     * Order updates and arriving admin notifications both reload the list from page 0.
     */
    private BroadcastReceiver mBrOrderUpdated = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            resetPage();
            callGetNotificationList();
        }
    };

    private BroadcastReceiver brAdminNotificationArrived = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            resetPage();
            callGetNotificationList();
        }
    };

    /**
     * Removes the first row whose id matches, ignoring case. The loop stops right after the
     * removal, so it never visits the shifted indexes. Nothing happens if the id is empty or no
     * row matches.
     */
    private void updateNotificationRemoved(NotificationListInfo notificationListInfo) {
        String mNotificationId = notificationListInfo.getNotificationId();
        if (!TextUtils.isEmpty(mNotificationId) && mNotificationList != null && !mNotificationList.isEmpty()) {
            for (int i = 0; i < mNotificationList.size(); i++) {
                String mId = mNotificationList.get(i).getNotificationId();
                if (!TextUtils.isEmpty(mId) && mId.equalsIgnoreCase(mNotificationId)) {
                    mNotificationList.remove(i);
                    Objects.requireNonNull(binding.rvRecyclerList.getAdapter()).notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * Finds the row with the same id, marks the passed object as shown ("1"), stores it at that
     * index and redraws. An empty id or no match leaves the list unchanged.
     */
    private void updateNotificationShwon(NotificationListInfo notificationListInfo) {
        String mNotificationId = notificationListInfo.getNotificationId();
        if (!TextUtils.isEmpty(mNotificationId) && mNotificationList != null && !mNotificationList.isEmpty()) {
            for (int i = 0; i < mNotificationList.size(); i++) {
                String mId = mNotificationList.get(i).getNotificationId();
                if (!TextUtils.isEmpty(mId) && mId.equalsIgnoreCase(mNotificationId)) {
                    notificationListInfo.setUser_show("1");
                    mNotificationList.set(i, notificationListInfo);
                    Objects.requireNonNull(binding.rvRecyclerList.getAdapter()).notifyDataSetChanged();
                    break;
                }
            }
        }
    }

}
