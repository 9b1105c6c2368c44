package com.vellaFen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.StandInServer;

/**
 * The app's start (README: mvn -B -Pstart test): Robolectric is the host; the server stand-in listens on
 * 127.0.0.1 on the port of the app's base_url setting. The launcher SplashActivity routes as on a phone;
 * each screen reached is printed with the texts it shows. On the sign-in screen the demo user signs in.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
  @Test
  public void run() throws Exception {
    // start() returns the server itself; stopping it in finally releases the port even if a walk
    // throws.
    StandInServer server = new StandInServer(StandInServer.portOfBaseUrl()).start();
    try {
      // The label is only printed; both walks are identical, and only the app state left by the
      // first makes them differ.
      for (String run : new String[] {"first run", "next start, signed in"}) {
        System.out.println("\n##### " + run);
        route(server);
      }
    } finally {
      server.stop();
    }
  }

  private static void route(StandInServer server) throws Exception {
    {
      Activity screen = Robolectric.buildActivity(com.vellaFen.userActivities.SplashActivity.class).setup().get();
      // The walk ends when a screen starts nothing; the cap of 8 steps stops screens that keep
      // starting one another.
      for (int step = 0; screen != null && step < 8; step++) {
        pass(Duration.ofSeconds(3));
        System.out.println("\n=== " + screen.getClass().getSimpleName() + " ===\n" + texts(screen.getWindow().getDecorView()));
        act(screen, server);
        // Takes the oldest started intent off the shadow application's queue, so each started
        // screen is followed once.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The started intent is passed to the new activity, so it gets the extras sent to it; the
        // class comes from the intent's component name.
        screen = next == null ? null : (Activity) Robolectric.buildActivity(
            Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
      }
    }
  }

  /** What a user does where the app waits for one: skip the intro, sign in as the demo user. */
  private static void act(Activity screen, StandInServer server) {
    String name = screen.getClass().getSimpleName();
    // Screens are matched by simple class name, spelled as the class is ("IntroScreenActvity").
    if (name.equals("IntroScreenActvity")) screen.findViewById(R.id.btnSkipContinue).performClick();
    if (name.equals("LoginActivity")) {
      ((EditText) screen.findViewById(R.id.etEmail)).setText(server.state().demoUser().email);
      ((EditText) screen.findViewById(R.id.etPassword)).setText("demo1234");
      // The sign-in reply arrives through the looper, so the pass after the click lets it land
      // before route looks for the next started activity.
      screen.findViewById(R.id.btnSignIn).performClick();
      pass(Duration.ofSeconds(3));
    }
  }

  /** Lets the main looper run for a while (timers), answering the server's replies as they come. */
  private static void pass(Duration d) {
    // Each round moves the paused main looper forward 100 ms; three seconds is 30 rounds, which is
    // 3 s of looper time but only about 0.6 s of real sleep.
    for (long t = 0; t < d.toMillis(); t += 100) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      try {
        // idleFor only advances looper time, so the real sleep gives work on other threads, such
        // as the server's replies, time to post back.
        Thread.sleep(20);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
  }

  private static String texts(View v) {
    // A view that is GONE or INVISIBLE is skipped with its whole subtree.
    if (v.getVisibility() != View.VISIBLE) return "";
    StringBuilder sb = new StringBuilder();
    // Every non-empty TextView adds one indented line, and that includes EditTexts and Buttons.
    if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append("  ").append(((TextView) v).getText()).append('\n');
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
    return sb.toString();
  }
}
