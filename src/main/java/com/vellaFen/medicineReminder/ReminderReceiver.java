/*
 * Runs when a reminder's alarm fires. It looks up the reminder by the id in the intent and posts a
 * high-priority notification with the medicine name that opens ReminderActivity. It then asks
 * ReminderStore to set the alarm for the reminder's next time. Because each fire sets the one
 * after it, an active reminder keeps firing until it is switched off or deleted.
 */
package com.vellaFen.medicineReminder;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.vellaFen.R;
import com.vellaFen.medicineReminder.activities.ReminderActivity;
import com.vellaFen.medicineReminder.models.Reminder;

/** A reminder's alarm: posts its notification and sets the alarm for its next time. */
public class ReminderReceiver extends BroadcastReceiver {
    /**
     * The same id creates the channel and builds the notification; from Android 8 they must match
     * for the notification to show.
     */
    private static final String CHANNEL_ID = "medicine_reminders";

    @Override
    public void onReceive(Context context, Intent intent) {
        Reminder reminder = ReminderStore.get(context, intent.getIntExtra(ReminderStore.EXTRA_REMINDER_ID, 0));
        // A missing id extra reads as 0, which save never gives a reminder, so that case and a
        // deleted reminder both end here. An inactive reminder also stops here without a new
        // alarm, which ends its chain.
        if (reminder == null || !reminder.isActive()) return;

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists changes nothing but its name, so this is done
            // on every alarm rather than once.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, context.getString(R.string.reminder_list), NotificationManager.IMPORTANCE_HIGH));
        }
        // The request code is the reminder id, so each reminder keeps its own open intent.
        PendingIntent open = PendingIntent.getActivity(context, reminder.getId(), new Intent(context, ReminderActivity.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The notification id is the reminder id, so a later time of the same reminder replaces
        // its earlier notification if that one is still shown.
        manager.notify(reminder.getId(), new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_cnt_alarm)
                .setContentTitle(reminder.getMedicineName())
                .setContentText(context.getString(R.string.reminder_notification_text))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(open)
                .setAutoCancel(true)
                .build());
        // From the time it was set for, so an alarm that comes a little early still moves on to the next time.
        ReminderStore.schedule(context, reminder, Math.max(System.currentTimeMillis(), intent.getLongExtra(ReminderStore.EXTRA_ALARM_AT, 0)));
    }
}
