/*
 * Runs the launcher twice: with INTRO_SCREEN cleared it must reach the intro screen, and with the
 * intro marked seen and a user signed in it must reach a dashboard that shows Paracetamol.
 */
package com.vellaFen;

import static org.junit.Assert.assertTrue;

import com.vellaFen.generalHelper.SP;
import com.vellaFen.userActivities.IntroScreenActvity;
import com.vellaFen.userActivities.SplashActivity;
import org.junit.Test;

/** J0: the launcher routes a first run to the intro, and a signed-in user to the dashboard. */
public class StartUpTest extends JobTest {
  @Test
  public void firstRunShowsIntroThenSignedInOpensDashboard() {
    SP.savePreferences(app, "INTRO_SCREEN", "");
    start(SplashActivity.class);
    wait(2500);
    next(IntroScreenActvity.class);

    SP.savePreferences(app, "INTRO_SCREEN", "SP_TRUE");
    signIn();
    start(SplashActivity.class);
    wait(2500);
    Dashboard d = follow(Dashboard.class);
    assertTrue(texts(d).contains("Paracetamol"));
  }
}
