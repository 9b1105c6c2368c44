/*
 * All reminder data goes through this class. Every read parses the whole list afresh, so callers
 * get their own objects. Every save or delete rewrites the whole list and then resets that
 * reminder's alarm. ReminderReceiver also calls schedule after each alarm, which keeps an active
 * reminder repeating. An alarm is matched by the reminder id as request code, so setting one
 * replaces the previous one.
 */
package com.vellaFen.medicineReminder;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.AlarmManagerCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vellaFen.medicineReminder.models.Reminder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The reminders, kept as one JSON list in their own preferences file, and their alarms: each active
 * reminder has one alarm, at the next of its times, that ReminderReceiver turns into a notification.
 */
public final class ReminderStore {
    /**
     * Intent extras shared with ReminderReceiver: the reminder id, and the moment the alarm was
     * set for.
     */
    public static final String EXTRA_REMINDER_ID = "reminder_id";
    public static final String EXTRA_ALARM_AT = "alarm_at";
    private static final String FILE = "medicine_reminders", KEY = "reminders";

    private ReminderStore() {}

    public static List<Reminder> all(Context context) {
        String json = context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(KEY, null);
        // A missing key gives null, and stored JSON "null" also parses to null; both become an
        // empty list the caller can change.
        List<Reminder> list = json == null ? null : new Gson().fromJson(json, new TypeToken<List<Reminder>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Returns null when no reminder has the id. save never stores id 0, so a lookup of 0 finds
     * nothing.
     */
    public static Reminder get(Context context, int id) {
        for (Reminder r : all(context)) if (r.getId() == id) return r;
        return null;
    }

    /** Adds (id 0 gets a new id) or replaces the reminder, then sets or cancels its alarm. */
    public static void save(Context context, Reminder reminder) {
        List<Reminder> list = all(context);
        // newId ends one above the highest stored id and is at least 1; with ids 1 and 4 stored, a
        // new reminder gets 5.
        int index = -1, newId = 1;
        for (int i = 0; i < list.size(); i++) {
            newId = Math.max(newId, list.get(i).getId() + 1);
            if (list.get(i).getId() == reminder.getId()) index = i;
        }
        if (index >= 0) list.set(index, reminder);
        else {
            // A nonzero id that is not in the list keeps its id and is appended.
            if (reminder.getId() == 0) reminder.setId(newId);
            list.add(reminder);
        }
        write(context, list);
        // Scheduling after the write sets the alarm for an active reminder and cancels it for a
        // switched-off one.
        schedule(context, reminder, System.currentTimeMillis());
    }

    public static void delete(Context context, Reminder reminder) {
        List<Reminder> list = all(context);
        // Walks backwards so that removing index i leaves the indexes still to visit unchanged;
        // every entry with the id is removed.
        for (int i = list.size() - 1; i >= 0; i--) if (list.get(i).getId() == reminder.getId()) list.remove(i);
        write(context, list);
        // Marking the passed object inactive makes schedule only cancel. This change is not
        // written, because the entry is already gone.
        reminder.setActive(false);
        schedule(context, reminder, System.currentTimeMillis());
    }

    private static void write(Context context, List<Reminder> list) {
        // apply writes in the background, but the in-memory preferences show the new list to the
        // next all() at once.
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString(KEY, new Gson().toJson(list)).apply();
    }

    /** Cancels the reminder's alarm and, when it is active, sets it at its first time after the given moment. */
    public static void schedule(Context context, Reminder reminder, long after) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Stays Long.MAX_VALUE when the reminder has no times, and in that case the code below
        // only cancels.
        long at = Long.MAX_VALUE;
        for (String time : reminder.getTimes()) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(after);
            // Each time must be "HH:mm": the hour is read from characters 0–1 and the minute from
            // 3–4.
            c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time.substring(0, 2)));
            c.set(Calendar.MINUTE, Integer.parseInt(time.substring(3, 5)));
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
            // Example: with after at 09:30 and times 08:00 and 21:00, today's 08:00 is not after
            // 09:30 and moves to tomorrow, while 21:00 stays today. The earlier of the two, today
            // 21:00, wins.
            if (c.getTimeInMillis() <= after) c.add(Calendar.DAY_OF_MONTH, 1);
            at = Math.min(at, c.getTimeInMillis());
        }
        // Matching uses the request code and target, not the extras, so cancel removes the earlier
        // alarm whatever time it carried. FLAG_UPDATE_CURRENT puts the new time into the intent.
        PendingIntent alarm = PendingIntent.getBroadcast(context, reminder.getId(),
                new Intent(context, ReminderReceiver.class).putExtra(EXTRA_REMINDER_ID, reminder.getId()).putExtra(EXTRA_ALARM_AT, at),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Cancelling always comes first, so a reminder that is switched off, deleted or left
        // without times keeps no alarm.
        alarmManager.cancel(alarm);
        if (!reminder.isActive() || at == Long.MAX_VALUE) return;
        // Exact when the user allows exact alarms (always below Android 12), else as close as the system allows.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()) {
            AlarmManagerCompat.setExactAndAllowWhileIdle(alarmManager, AlarmManager.RTC_WAKEUP, at, alarm);
        } else {
            AlarmManagerCompat.setAndAllowWhileIdle(alarmManager, AlarmManager.RTC_WAKEUP, at, alarm);
        }
    }
}
