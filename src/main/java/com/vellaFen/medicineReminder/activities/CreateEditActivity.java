/*
 * Screen to create or edit a reminder. It loads the reminder or starts a blank one, adds times
 * through a time picker and removes a time when its row is tapped. Saving goes through
 * ReminderStore, which also sets the alarm. Until then, changes live only in the object held here,
 * a fresh copy from the store, so leaving without saving keeps the stored reminder as it was.
 */
package com.vellaFen.medicineReminder.activities;

import android.Manifest;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaFen.CustomAppCompatActivity;
import com.vellaFen.R;
import com.vellaFen.databinding.ReminderCreateActivityBinding;
import com.vellaFen.generalHelper.GH;
import com.vellaFen.generalHelper.L;
import com.vellaFen.generalHelper.RVLayoutManager;
import com.vellaFen.medicineReminder.ReminderStore;
import com.vellaFen.medicineReminder.models.Reminder;

import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;

/**
 * Creates a medicine reminder (no extras) or edits the one whose id comes in intent_id: the medicine
 * name and its times of day. Saving stores it on the device and sets its alarm.
 */
public class CreateEditActivity extends CustomAppCompatActivity implements View.OnClickListener {

    private Context mContext;
    private ReminderCreateActivityBinding binding;
    /**
     * The reminder being edited; the adapter shows its times list directly, and the code changes
     * that list in place.
     */
    private Reminder reminder;
    private TimesAdapter mTimesAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initComponents();
        setListeners();
    }

    @Override
    public void onResumeCalled() {
    }

    private void initComponents() {
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.reminder_create_activity);
        // Without the extra the id reads 0, which matches no stored reminder, so a create arrives
        // here as null.
        reminder = ReminderStore.get(mContext, getIntent().getIntExtra(getString(R.string.intent_id), 0));
        boolean isEdit = reminder != null;
        if (!isEdit) reminder = new Reminder();
        binding.etMedicineName.setText(reminder.getMedicineName());
        setupToolbar(binding.includedToolbar.mToolBar, getString(isEdit ? R.string.edit_reminder : R.string.lc_add_reminder));
        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvReminderTimes);
        mTimesAdapter = new TimesAdapter();
        binding.rvReminderTimes.setAdapter(mTimesAdapter);
        // From Android 13 notifications need the user's consent: asked while a reminder is being set up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && ContextCompat.checkSelfPermission(mContext, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1);
        }
    }

    private void setListeners() {
        binding.btnAddTime.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
        GH.addEditTextChangeListener(binding.tilMedicineName, binding.etMedicineName);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnAddTime) {
            Calendar now = Calendar.getInstance();
            new TimePickerDialog(mContext, (view, hourOfDay, minute) -> {
                // Zero-padded with Locale.US, so every time is "HH:mm" in ASCII digits, the shape
                // ReminderStore.schedule parses by position; for example, 7:05 becomes "07:05".
                String time = String.format(Locale.US, "%02d:%02d", hourOfDay, minute);
                // A time that is already in the list is ignored.
                if (!reminder.getTimes().contains(time)) {
                    reminder.getTimes().add(time);
                    // With fixed width, text order is time order: "07:05" sorts before "21:00", so
                    // the list and the saved times stay chronological.
                    Collections.sort(reminder.getTimes());
                    mTimesAdapter.notifyDataSetChanged();
                }
            }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), DateFormat.is24HourFormat(mContext)).show();
        } else if (v.getId() == R.id.btnSave) {
            String name = GH.editTextToString(binding.etMedicineName);
            // The checks run in order: a blank name marks the field, otherwise an empty times list
            // shows a toast. Only when both pass does it save.
            if (!GH.isValidString(name)) {
                GH.setEditTextError(getString(R.string.enter_medicine_name), binding.tilMedicineName);
            } else if (reminder.getTimes().isEmpty()) {
                L.showToast(mContext, getString(R.string.add_reminder_time));
            } else {
                reminder.setMedicineName(name);
                // save gives a new reminder an id, writes the list and sets the alarm from now.
                // finish then returns to the list, whose tab reloads when it resumes.
                ReminderStore.save(mContext, reminder);
                finish();
            }
        }
    }

    /** The chosen times ("HH:mm"), each with a delete mark; a tap removes the time. */
    private class TimesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // simple_list_item_1 has a TextView as its root, and the casts here and in
            // onBindViewHolder rely on that.
            TextView row = (TextView) LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1, parent, false);
            row.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_cnt_delete, 0);
            // The ViewHolder is anonymous because it needs no fields; the row itself is the
            // TextView.
            return new RecyclerView.ViewHolder(row) {};
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(reminder.getTimes().get(position));
            holder.itemView.setOnClickListener(v -> {
                // The position is read at click time, not from the bind, because rows shift after
                // an earlier removal until they are rebound; notifyDataSetChanged then rebinds
                // every row.
                reminder.getTimes().remove(holder.getAdapterPosition());
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return reminder.getTimes().size();
        }
    }
}
