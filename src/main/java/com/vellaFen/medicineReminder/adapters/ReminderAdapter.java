package com.vellaFen.medicineReminder.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaFen.databinding.ReminderNotificationListBinding;

import java.util.List;

/**
 * Rows of medicine reminders (name and times). Scrolling the list down asks the host to hide its
 * add button. The delete icon only drops the row from this list: reminders are not stored yet.
 */
public class ReminderAdapter extends RecyclerView.Adapter<ReminderAdapter.MyViewHolder> {
    private final List<Reminder> mReminders;
    private final RecyclerListener mRecyclerListener;

    /** The screen that shows the list; hides its floating add button while the list scrolls down. */
    public interface RecyclerListener {
        void hideFab();
    }

    /** One reminder row: the medicine and its times as text. */
    public static class Reminder {
        private final String medicineName;
        private final String times;

        public Reminder(String medicineName, String times) {
            this.medicineName = medicineName;
            this.times = times;
        }
    }

    public ReminderAdapter(List<Reminder> mReminders, RecyclerListener mRecyclerListener) {
        this.mReminders = mReminders;
        this.mRecyclerListener = mRecyclerListener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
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
        holder.binding.txtMedicineName.setText(reminder.medicineName);
        holder.binding.txtReminderTimes.setText(reminder.times);
        holder.binding.imgDelete.setOnClickListener(v -> {
            int index = mReminders.indexOf(reminder);
            if (index >= 0) {
                mReminders.remove(index);
                notifyItemRemoved(index);
            }
        });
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
