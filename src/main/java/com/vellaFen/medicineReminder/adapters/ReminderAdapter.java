/*
 * Binds stored reminders to rows. The list is owned and refilled by the tab fragment. After a
 * toggle or a delete the adapter runs mOnChanged, which reloads that list from ReminderStore, so a
 * switched reminder moves to the other tab. Editing goes through CreateEditActivity, keyed by the
 * reminder id.
 */
package com.vellaFen.medicineReminder.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaFen.R;
import com.vellaFen.databinding.ReminderNotificationListBinding;
import com.vellaFen.generalHelper.DialogUtil;
import com.vellaFen.medicineReminder.ReminderStore;
import com.vellaFen.medicineReminder.activities.CreateEditActivity;
import com.vellaFen.medicineReminder.models.Reminder;

import java.util.List;

/**
 * Rows of medicine reminders (name, times, on/off switch, delete). A tap opens the reminder for
 * editing; switching or deleting saves at once and asks the tab to reload. Scrolling the list down
 * asks the host to hide its add button.
 */
public class ReminderAdapter extends RecyclerView.Adapter<ReminderAdapter.MyViewHolder> {
    private final Context mContext;
    private final List<Reminder> mReminders;
    private final RecyclerListener mRecyclerListener;
    /**
     * Runs after a change is saved; in ReminderTabFragment it is load, which rereads the store.
     */
    private final Runnable mOnChanged;

    /** The screen that shows the list; hides its floating add button while the list scrolls down. */
    public interface RecyclerListener {
        void hideFab();
    }

    public ReminderAdapter(Context mContext, List<Reminder> mReminders, RecyclerListener mRecyclerListener, Runnable mOnChanged) {
        this.mContext = mContext;
        this.mReminders = mReminders;
        this.mRecyclerListener = mRecyclerListener;
        this.mOnChanged = mOnChanged;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // dy > 0 means the list moved down; nothing in this class shows the button again.
                if (dy > 0 && mRecyclerListener != null) mRecyclerListener.hideFab();
            }
        });
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(ReminderNotificationListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Reminder reminder = mReminders.get(holder.getAdapterPosition());
        holder.binding.txtMedicineName.setText(reminder.getMedicineName());
        holder.binding.txtReminderTimes.setText(TextUtils.join(", ", reminder.getTimes()));
        // The old listener is removed before setChecked. Otherwise, on a recycled row, setting the
        // new state would fire the previous reminder's listener and save that reminder with the
        // wrong state.
        holder.binding.swActive.setOnCheckedChangeListener(null);
        holder.binding.swActive.setChecked(reminder.isActive());
        holder.binding.swActive.setOnCheckedChangeListener((button, isChecked) -> {
            reminder.setActive(isChecked);
            // Saving with the new state replaces the entry by id and sets or cancels its alarm.
            ReminderStore.save(mContext, reminder);
            mOnChanged.run();
        });
        holder.binding.getRoot().setOnClickListener(v -> mContext.startActivity(new Intent(mContext, CreateEditActivity.class)
                .putExtra(mContext.getString(R.string.intent_id), reminder.getId())));
        holder.binding.imgDelete.setOnClickListener(v -> DialogUtil.showAlertDialogForEvent(mContext.getString(R.string.remove_reminder),
                mContext.getString(R.string.are_you_sure_you_want_to_remove_this_reminder), mContext.getString(R.string.yes),
                mContext.getString(R.string.no), mContext, isConfirmed -> {
                    if (isConfirmed) {
                        // delete removes every entry with this id and cancels the alarm; the
                        // reload then drops the row.
                        ReminderStore.delete(mContext, reminder);
                        mOnChanged.run();
                    }
                }));
    }

    @Override
    public int getItemCount() {
        return mReminders.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ReminderNotificationListBinding binding;

        public MyViewHolder(ReminderNotificationListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
