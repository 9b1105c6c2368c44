/*
 * Shows notifications as cards with a title, a message, an optional date-time line and a
 * background colour picked from the item's user_show value. Each card has two click targets. The
 * card itself reports onNotificationClick, and the remove icon reports onNotificationRemoveClick,
 * both with the bound item. What each action does is left to the listener. The row count follows
 * the caller's list, and the holder keeps the inflated binding for reuse.
 */
package com.vellaFen.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaFen.R;
import com.vellaFen.databinding.ViewNotificationListBinding;
import com.vellaFen.interfaces.OnNotificationClickListener;
import com.vellaFen.models.NotificationListInfo;

import java.util.List;

public class NotificationListAdapter extends RecyclerView.Adapter<NotificationListAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * The caller's list is used as-is, so removing an item needs both a list change and a notify
     * call.
     */
    private List<NotificationListInfo> mNotificationListInfos;
    /**
     * Receives both the open and the remove actions. It is called without a null check.
     */
    private OnNotificationClickListener mOnNotificationClickListener;

    public NotificationListAdapter(Context context, List<NotificationListInfo> notificationListInfos, OnNotificationClickListener onNotificationClickListener) {
        this.mContext = context;
        this.mNotificationListInfos = notificationListInfos;
        this.mOnNotificationClickListener = onNotificationClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent for layout params but not attached, because
        // RecyclerView attaches it.
        ViewNotificationListBinding viewNotificationListBinding = ViewNotificationListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(viewNotificationListBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The item is read by the holder's adapter position, and both click lambdas capture it.
        NotificationListInfo notificationListInfo = mNotificationListInfos.get(holder.getAdapterPosition());
        holder.viewNotificationListBinding.tvTitle.setText(notificationListInfo.getTitle());
        holder.viewNotificationListBinding.tvSubTitle.setText(notificationListInfo.getMessage());
        // user_show is compared by calling equalsIgnoreCase on it, so it must be non-null. "0"
        // picks colorPrimaryTransparent and any other value picks white. Both branches set a
        // colour, so a recycled card never keeps the other one.
        if (notificationListInfo.getUser_show().equalsIgnoreCase("0")) {
            (holder.viewNotificationListBinding.cvNotification).setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimaryTransparent));
        } else {
            (holder.viewNotificationListBinding.cvNotification).setBackgroundColor(mContext.getResources().getColor(R.color.colorWhite));
        }
        // Date and time are joined with one space, so date D and time T show as "D T". If either
        // is empty, txtDate is not written on this bind.
        String date = notificationListInfo.getOrder_date();
        String time = notificationListInfo.getOrder_time();
        if (!TextUtils.isEmpty(date) && !TextUtils.isEmpty(time)) {
            (holder.viewNotificationListBinding.txtDate).setText(String.format("%s %s", date, time));
        }
        (holder.viewNotificationListBinding.cvNotification).setOnClickListener(v -> mOnNotificationClickListener.onNotificationClick(notificationListInfo));
        (holder.viewNotificationListBinding.imgRemove).setOnClickListener(v -> mOnNotificationClickListener.onNotificationRemoveClick(notificationListInfo));
    }

    @Override
    public int getItemCount() {
        // Empty list gives zero cards, and the list must be non-null.
        return mNotificationListInfos.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept so binding can reach the card, texts and remove icon of a recycled row.
         */
        private final ViewNotificationListBinding viewNotificationListBinding;

        public MyViewHolder(@NonNull ViewNotificationListBinding viewNotificationListBinding) {
            // The binding's root becomes the recycled item view.
            super(viewNotificationListBinding.getRoot());

            this.viewNotificationListBinding = viewNotificationListBinding;

        }
    }
}
