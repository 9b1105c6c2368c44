/*
 * Runs each Robolectric test against a new StandInServer and gives tests the actions a user takes
 * on a screen. The server is bound to port 0, and its base URL is published through the
 * vellafen.base_url system property. Every action (start, tap, type, pull, answer, wait) ends in
 * settle. settle drives the main looper until both the server and the app's OkHttp dispatcher
 * report nothing in flight, so a test's next assertion sees the screen after the server's reply.
 * next and follow consume Robolectric's queue of started activities. texts, row and bound read
 * visible TextViews and rows the adapter binds.
 */
package com.vellaFen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.vellaFen.generalHelper.SP;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import server.StandInServer;
import server.State;

/**
 * Base of the job tests: a fresh server stand-in on a free port for each test, the app pointed at it,
 * and what a user does on a screen (start it as the app does, type, tap, wait for the server's answer).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
  protected StandInServer server;
  /**
   * The server's own state. Tests seed it and read it directly, and it is replaced whenever
   * startServer runs again.
   */
  protected State state;
  protected android.app.Application app;

  @Before
  public void startServer() {
    // Port 0 takes any free port, so the base URL can only be read after start.
    server = new StandInServer(0).start();
    state = server.state();
    // Set afresh in each test, because every server gets a different port.
    System.setProperty("vellafen.base_url", server.baseUrl());
    app = RuntimeEnvironment.getApplication();
    // Screens that earlier tests left open keep their receivers on LocalBroadcastManager's one instance
    // (and would call the server as another app); each test starts with a new instance.
    ReflectionHelpers.setStaticField(androidx.localbroadcastmanager.content.LocalBroadcastManager.class, "mInstance", null);
    SP.savePreferences(app, "INTRO_SCREEN", "SP_TRUE");
  }

  @After
  public void stopServer() {
    // Frees the port. LabTest also stops the server in the middle of a test and calls startServer
    // again.
    server.stop();
  }

  /** Signs the demo user in, as a successful sign-in leaves the app (see LoginActivity). */
  protected State.User signIn() {
    State.User u = state.demoUser();
    SP.savePreferences(app, "USER_ID", u.id);
    // The token is issued by this server's state for the demo user, so requests the app signs with
    // it are tied to that user.
    SP.savePreferences(app, "AUTH_TOKEN", state.newToken(u.id));
    SP.savePreferences(app, "LOGIN_STATUS", "SP_TRUE");
    SP.savePreferences(app, "LOGGED_IN_BY", "LOGGED_IN_BY_PASSWORD");
    SP.savePreferences(app, "USER_FIRST_NAME", u.name);
    SP.savePreferences(app, "USER_EMAIL", u.email);
    SP.savePreferences(app, "USER_MOBILE", u.mobile);
    SP.savePreferences(app, "COUNTRY_CODE", u.countryCode);
    SP.savePreferences(app, "COUNTRY_SHORT_NAME", u.countryShortName);
    return u;
  }

  /** Runs the main looper until no request is in flight and nothing more is posted for a while. */
  protected void settle() {
    // The 15 s deadline keeps a screen that never goes quiet from hanging the run. On timeout the
    // method returns without failing, and the test's own assertions report the problem.
    long deadline = System.currentTimeMillis() + 15_000;
    int quiet = 0;
    // Eight quiet rounds in a row (about 80 ms of sleeps) are required, because a reply can post
    // new work after one idle check. Any busy round resets the count to 0.
    while (quiet < 8 && System.currentTimeMillis() < deadline) {
      // Runs the tasks already posted first, so the checks below see their effects.
      shadowOf(Looper.getMainLooper()).idle();
      okhttp3.Dispatcher calls = appCalls();
      // A null dispatcher means no Retrofit client exists yet, and that counts as idle. Queued
      // calls count as busy even before they reach the server.
      boolean idle = server.busy() == 0 && (calls == null || calls.runningCallsCount() + calls.queuedCallsCount() == 0)
          && shadowOf(Looper.getMainLooper()).isIdle();
      quiet = idle ? quiet + 1 : 0;
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        // An interrupt becomes a test failure rather than a silent early return.
        throw new AssertionError(e);
      }
    }
  }

  /** The app's HTTP calls under way (those sent but not yet at the server too), or null before the first. */
  private static okhttp3.Dispatcher appCalls() {
    try {
      // Reaches the dispatcher by reflection. RetrofitBuilder's api field holds a Retrofit proxy,
      // and its invocation handler keeps the Retrofit instance in some field. That field is found
      // by type, not by name, and the call factory is cast to OkHttpClient. If the field or class
      // cannot be read, the test fails.
      java.lang.reflect.Field api = com.vellaFen.retrofit.RetrofitBuilder.class.getDeclaredField("api");
      api.setAccessible(true);
      Object proxy = api.get(com.vellaFen.retrofit.RetrofitBuilder.getInstance());
      // api is still null before the app's first call.
      if (proxy == null) return null;
      Object handler = java.lang.reflect.Proxy.getInvocationHandler(proxy);
      for (java.lang.reflect.Field f : handler.getClass().getDeclaredFields()) {
        f.setAccessible(true);
        if (f.get(handler) instanceof retrofit2.Retrofit)
          return ((okhttp3.OkHttpClient) ((retrofit2.Retrofit) f.get(handler)).callFactory()).dispatcher();
      }
      // A handler with no Retrofit field yields null, which settle treats as no calls.
      return null;
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  /** Lets time pass on the main looper (postDelayed timers), then settles. */
  protected void wait(int millis) {
    // idleFor advances the looper's clock, so postDelayed work due within millis runs. settle then
    // waits for any requests that work starts.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    settle();
  }

  protected <T extends Activity> T start(Class<T> screen) {
    return start(screen, new Intent(app, screen));
  }

  protected <T extends Activity> T start(Class<T> screen, Intent intent) {
    // setup runs create, start, postCreate, resume and visible in order, so the screen's first
    // requests go out before settle.
    T activity = Robolectric.buildActivity(screen, intent).setup().get();
    settle();
    return activity;
  }

  /** The screen the app started last (Robolectric hands them back newest first), checked against the expected one. */
  protected Intent next(Class<? extends Activity> expected) {
    // Removes the intent from the queue. Each call consumes one launch, so two calls check two
    // launches, newest first.
    Intent i = shadowOf(app).getNextStartedActivity();
    assertNotNull("no screen was started, expected " + expected.getSimpleName(), i);
    // Compared by class name, so the extras in the returned intent are those the app put in.
    assertEquals(expected.getName(), i.getComponent().getClassName());
    return i;
  }

  /** Starts the screen that the last screen asked for, as Android would. */
  @SuppressWarnings("unchecked")
  protected <T extends Activity> T follow(Class<T> expected) {
    // Starts the very intent the app asked for, so its extras reach the new screen.
    return start(expected, next(expected));
  }

  /** Pulls the screen down to refresh as the user does (spinner on, the screen's refresh runs); true while it still spins. */
  protected boolean pull(Activity a) {
    SwipeRefreshLayout s = a.findViewById(R.id.swipeRefreshLayout);
    // setRefreshing(true) does not notify the listener. The private mListener is therefore called
    // directly, as a user's pull would. A true result means the screen never turned the spinner
    // off after its refresh.
    s.setRefreshing(true);
    ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(s, "mListener").onRefresh();
    settle();
    return s.isRefreshing();
  }

  protected void tap(View v) {
    // performClick runs the click listener at once; settle then lets its requests and replies
    // finish.
    v.performClick();
    settle();
  }

  protected void type(EditText e, String text) {
    // setText fires the field's TextWatchers, so search-as-you-type screens send their requests
    // here.
    e.setText(text);
    settle();
  }

  /**
   * key is a string resource; the extra's name is that resource's text, as in the app's intents.
   */
  protected String extra(Intent i, int key) {
    return i.getStringExtra(app.getString(key));
  }

  /** The dialog on screen, and taps on its buttons. */
  protected Dialog dialog() {
    Dialog d = ShadowDialog.getLatestDialog();
    assertNotNull("no dialog is shown", d);
    return d;
  }

  protected void answer(int whichButton) {
    Dialog d = dialog();
    // Covers both appcompat and framework AlertDialogs; any other dialog class throws
    // ClassCastException. whichButton takes the DialogInterface.BUTTON_* constants.
    if (d instanceof AlertDialog) ((AlertDialog) d).getButton(whichButton).performClick();
    else ((android.app.AlertDialog) d).getButton(whichButton).performClick();
    settle();
  }

  /** The row of the list that shows the text: a row on screen, else one the adapter binds for it. */
  protected static View row(View list, String text) {
    RecyclerView rv = (RecyclerView) list;
    // Rows already laid out come first, so a match there is the live view the list shows.
    for (int i = 0; i < rv.getChildCount(); i++) if (texts(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
    // Falls back to binding every position into a new holder, which finds rows never laid out. The
    // returned view is a fresh binding not attached to the list.
    for (int i = 0; i < rv.getAdapter().getItemCount(); i++) if (texts(bound(rv, i)).contains(text)) return bound(rv, i);
    // The message lists every text in the list, to show what was there instead.
    throw new AssertionError("no row with " + text + " in:\n" + texts(rv));
  }

  /** A row of the screen's list (rvRecyclerList) that shows the text. */
  protected static View row(Activity a, String text) {
    return row(a.findViewById(R.id.rvRecyclerList), text);
  }

  /** A row the adapter creates and binds for the position (rows off screen). */
  @SuppressWarnings("unchecked")
  protected static View bound(RecyclerView rv, int position) {
    RecyclerView.Adapter<RecyclerView.ViewHolder> a = rv.getAdapter();
    // A new holder of the position's view type. Clicks on it run the adapter's listeners, though
    // the view is not in the list.
    RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(position));
    a.bindViewHolder(h, position);
    return h.itemView;
  }

  /** The text of a view on a screen, in a dialog or in a row. */
  protected static String text(Object where, int id) {
    // Anything other than an Activity or a Dialog is cast to View. A view under id that is not a
    // TextView throws ClassCastException.
    View v = where instanceof Activity ? ((Activity) where).findViewById(id)
        : where instanceof Dialog ? ((Dialog) where).findViewById(id) : ((View) where).findViewById(id);
    return ((TextView) v).getText().toString();
  }

  /** Every text shown in the view tree, one string, for "the user sees X" checks. */
  protected static String texts(View v) {
    StringBuilder sb = new StringBuilder();
    collect(v, sb);
    return sb.toString();
  }

  protected static String texts(Activity a) {
    return texts(a.getWindow().getDecorView());
  }

  private static void collect(View v, StringBuilder sb) {
    // Both INVISIBLE and GONE subtrees are skipped, so texts holds only what the user could see.
    if (v.getVisibility() != View.VISIBLE) return;
    // EditTexts are TextViews, so typed text is included. The newline after each view lets a check
    // such as "A\nB" assert that two views are adjacent in order.
    if (v instanceof TextView) sb.append(((TextView) v).getText()).append('\n');
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), sb);
    }
  }
}
