/*
 * Robolectric tests for lab patients and medicine reminders, built on the shared JobTest helpers
 * and the fake server's State. The patient tests sign in, open the patient list for a lab and
 * drive the add/edit form by hand. Because activities here do not return results to each other on
 * their own, each form's result is handed back to the list explicitly. The reminder test goes on
 * to fire the scheduled alarm itself and checks the notification that follows and the rescheduled
 * alarm.
 */
package com.vellaFen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import com.vellaFen.labs.activity.AddEditPatientDetailsActivity;
import com.vellaFen.labs.activity.PatientDetailsListActivity;
import com.vellaFen.medicineReminder.activities.CreateEditActivity;
import com.vellaFen.medicineReminder.activities.ReminderActivity;
import java.util.Calendar;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import server.State;

/** J29 lab patients and J32 medicine reminders. */
public class PatientAndReminderTest extends JobTest {
  /**
   * Every patient test needs a signed-in user, so the list is opened after signIn, with lab id "1"
   * passed in the lab-id extra.
   */
  private PatientDetailsListActivity patientList() {
    signIn();
    return start(PatientDetailsListActivity.class, new Intent(app, PatientDetailsListActivity.class)
        .putExtra(app.getString(R.string.intent_lab_id), "1"));
  }

  /** Opens the patient form the list asked for, saves it, and hands its result back to the list. */
  private AddEditPatientDetailsActivity save(PatientDetailsListActivity list, String name, String age, boolean male) {
    Intent i = next(AddEditPatientDetailsActivity.class);
    AddEditPatientDetailsActivity form = start(AddEditPatientDetailsActivity.class, i);
    // A null name leaves the first-name field as it is, which is how the edit case keeps the
    // existing name.
    if (name != null) type(form.findViewById(R.id.etFirstname), name);
    type(form.findViewById(R.id.etAge), age);
    type(form.findViewById(R.id.etMobileNumber), "9123456789");
    tap(form.findViewById(male ? R.id.rbMale : R.id.rbFemale));
    tap(form.findViewById(R.id.btnContinue));
    // Only a form that passed its checks finishes, so this also asserts that the input was
    // accepted.
    assertTrue(form.isFinishing());
    // The list's reload depends on this result; the form's result code is passed through with no
    // data intent.
    shadowOf(list).receiveResult(i, shadowOf(form).getResultCode(), null);
    settle();
    return form;
  }

  /** J29: a patient added through the form is on the server and in the list; editing it changes it there. */
  @Test
  public void addAndEditPatient() {
    PatientDetailsListActivity list = patientList();
    tap(list.findViewById(R.id.txtAddNew));
    save(list, "Ravi Kumar", "41", true);
    // Index 1 is the new patient, because the demo user already has one patient (Asha Rao, used by
    // the next test).
    State.Patient p = state.patients(state.demoUser().id).get(1);
    assertEquals("Ravi Kumar 41 M 9123456789", p.name + " " + p.age + " " + p.gender + " " + p.mobile);
    assertTrue(texts(row(list, "Ravi Kumar")).contains("41, Male"));

    tap(row(list, "Ravi Kumar").findViewById(R.id.imgEditAddress));
    // Passing null as the name changes only the age and gender, from 41 M to 42 F.
    AddEditPatientDetailsActivity form = save(list, null, "42", false);
    assertTrue(texts(form).contains("Edit Patient"));
    // p is the same server object read before the edit, so the save updated it in place.
    assertEquals("42 F", p.age + " " + p.gender);
    assertTrue(texts(row(list, "Ravi Kumar")).contains("42, Female"));
    // Two patients and not three shows that the edit did not create a new record.
    assertEquals(2, state.patients(state.demoUser().id).size());
  }

  /** J29: removing the last patient opens the add form; offline, the error view's add button opens it (after a result and at start). */
  @Test
  public void noPatientOpensAddForm() {
    String isEdit = app.getString(R.string.intent_is_edit);
    PatientDetailsListActivity list = patientList();
    tap(row(list, "Asha Rao").findViewById(R.id.imgDeleteAddress));
    answer(DialogInterface.BUTTON_POSITIVE);
    assertTrue(state.patients(state.demoUser().id).isEmpty());
    Intent add = next(AddEditPatientDetailsActivity.class);
    // The default is true, so reading false proves the form was opened with the edit flag
    // explicitly false.
    assertFalse(add.getBooleanExtra(isEdit, true));

    // Removing the active network makes the list show its error view, which has its own add
    // button.
    shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    shadowOf(list).receiveResult(add, Activity.RESULT_OK, null);
    tap(list.findViewById(R.id.btnAddNew));
    assertFalse(next(AddEditPatientDetailsActivity.class).getBooleanExtra(isEdit, true));
    // This fresh list has no lab-id extra and starts offline, which covers the error view at
    // start-up.
    list = start(PatientDetailsListActivity.class, new Intent(app, PatientDetailsListActivity.class));
    tap(list.findViewById(R.id.btnAddNew));
    assertFalse(next(AddEditPatientDetailsActivity.class).getBooleanExtra(isEdit, true));
  }

  /** J32: a reminder made through the FAB is listed, its alarm posts the notification and moves to the next day. */
  @Test
  public void reminderRingsAtItsTime() throws Exception {
    ActivityController<ReminderActivity> c = Robolectric.buildActivity(ReminderActivity.class).setup();
    ReminderActivity reminders = c.get();
    tap(reminders.findViewById(R.id.fabButton));
    CreateEditActivity create = follow(CreateEditActivity.class);
    type(create.findViewById(R.id.etMedicineName), "Metformin");
    tap(create.findViewById(R.id.btnAddTime));
    ((TimePickerDialog) dialog()).updateTime(8, 30);
    answer(DialogInterface.BUTTON_POSITIVE);
    tap(create.findViewById(R.id.btnSave));
    assertTrue(create.isFinishing());

    // The FAB is hidden first, so the visibility check after pause and resume shows that resume
    // brings it back.
    reminders.hideFab();
    c.pause().resume();
    settle();
    assertEquals(View.VISIBLE, reminders.findViewById(R.id.fabButton).getVisibility());
    assertTrue(texts(reminders).contains("Metformin\n08:30"));

    AlarmManager am = app.getSystemService(AlarmManager.class);
    ScheduledAlarm alarm = shadowOf(am).getNextScheduledAlarm();
    Calendar at = Calendar.getInstance();
    at.setTimeInMillis(alarm.triggerAtTime);
    // Compares minutes since midnight: 8*60+30 = 510, so only the hour and minute of the trigger
    // must match.
    assertEquals(8 * 60 + 30, at.get(Calendar.HOUR_OF_DAY) * 60 + at.get(Calendar.MINUTE));
    // Sending the PendingIntent stands in for the system firing the alarm.
    alarm.operation.send();
    settle();
    Notification n = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
    assertEquals("Metformin", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    // The next alarm must come exactly one day after the first trigger, at 08:30 the next day.
    at.add(Calendar.DAY_OF_MONTH, 1);
    assertEquals(at.getTimeInMillis(), shadowOf(am).getNextScheduledAlarm().triggerAtTime);
  }
}
