package com.vellaFen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import com.google.android.material.textfield.TextInputLayout;
import com.vellaFen.generalHelper.SP;
import com.vellaFen.userActivities.ForgotPasswordActivity;
import com.vellaFen.userActivities.LoginActivity;
import com.vellaFen.userActivities.OtpVerificationActivity;
import com.vellaFen.userActivities.RegisterActivity;
import com.vellaFen.userActivities.SplashActivity;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import server.State;

/** J1: sign in with password or mobile and code, register, forgot password, and the mistakes the forms catch. */
public class SignInTest extends JobTest {
  /**
   * Order matters: enterCode puts character i of the code into BOXES[i], so this array runs from
   * the first box to the sixth.
   */
  private static final int[] BOXES = {R.id.pinFirstEdittext, R.id.pinSecondEdittext, R.id.pinThirdEdittext,
      R.id.pinForthEdittext, R.id.pinFifthEdittext, R.id.pinSixEdittext};

  /**
   * Routing only happens after the splash waits, so the wait has to come before follow.
   */
  private LoginActivity login() {
    start(SplashActivity.class);
    wait(2500);
    return follow(LoginActivity.class);
  }

  /**
   * Fills the mobile field and taps Send Code; the code screen it follows to is where enterCode
   * types.
   */
  private OtpVerificationActivity sendCode(LoginActivity l, String mobile) {
    type(l.findViewById(R.id.etMobileNumber), mobile);
    tap(l.findViewById(R.id.btnSendCode));
    return follow(OtpVerificationActivity.class);
  }

  /**
   * Takes the last log entry tagged SMS, the text between its first and second ": ", and that
   * text's first six characters; a message "code: 482913 ..." gives "482913". With no SMS logged,
   * get(-1) throws IndexOutOfBoundsException, so a code must have been sent first.
   */
  private String smsCode() {
    List<ShadowLog.LogItem> sms = ShadowLog.getLogsForTag("SMS");
    return sms.get(sms.size() - 1).msg.split(": ")[1].substring(0, 6);
  }

  /**
   * The code needs at least six characters, or substring throws; each box receives exactly one
   * character.
   */
  private void enterCode(Activity otp, String code) {
    for (int i = 0; i < 6; i++) type(otp.findViewById(BOXES[i]), code.substring(i, i + 1));
  }

  /**
   * Gives the layout's error as a String, or null when none is set, so assertEquals compares text
   * with text and not a CharSequence object with a String.
   */
  private static String error(Activity a, int til) {
    CharSequence e = ((TextInputLayout) a.findViewById(til)).getError();
    return e == null ? null : e.toString();
  }

  /** J1: email and password on the login screen the splash opens. */
  @Test
  public void passwordSignInOpensDashboard() {
    LoginActivity l = login();
    type(l.findViewById(R.id.etEmail), "demo@vellafen.test");
    type(l.findViewById(R.id.etPassword), "demo1234");
    tap(l.findViewById(R.id.btnSignIn));
    State.User u = state.demoUser();
    // USER_ID in preferences must be the server's id for the demo user, so the app stored the id
    // the server sent back.
    assertEquals(u.id, SP.getPreferences(app, "USER_ID"));
    assertEquals("LOGGED_IN_BY_PASSWORD", SP.getPreferences(app, "LOGGED_IN_BY"));
    // Requires both that the server counts the user as signed in and that the login screen is
    // closing.
    assertTrue(state.isSignedIn(u.id) && l.isFinishing());
    follow(Dashboard.class);
    assertEquals("SP_TRUE", SP.getPreferences(app, "LOGIN_STATUS"));
  }

  /** J1: mobile number, the code the SMS brought, and the server signs the new number up. */
  @Test
  public void mobileSignInWithSmsCode() {
    OtpVerificationActivity otp = sendCode(login(), "9123456780");
    enterCode(otp, smsCode());
    next(Dashboard.class);
    // get() throws if no user has this mobile, so the lookup itself proves the server created the
    // account.
    State.User u = state.users().stream().filter(x -> x.mobile.equals("9123456780")).findFirst().get();
    assertEquals(u.id, SP.getPreferences(app, "USER_ID"));
    assertEquals("SP_TRUE", SP.getPreferences(app, "LOGIN_STATUS"));
    assertTrue(state.isSignedIn(u.id));
  }

  /** J1: the code is entered while the phone is offline: the progress ends and the failure is shown. */
  @Test
  public void mobileSignInOfflineShowsTheFailure() {
    OtpVerificationActivity otp = sendCode(login(), "9123456780");
    // The network is dropped only after the code was sent, so the send still works and only the
    // verification runs offline.
    shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    enterCode(otp, smsCode());
    // The progress dialog has to be dismissed after the failure, not left spinning.
    assertFalse(dialog().isShowing());
    assertEquals(otp.getString(R.string.str_something_went_wrong_please_try_again), ShadowToast.getTextOfLatestToast());
  }

  /** J1: registration from the forgot-password screen, invited by the demo user. */
  @Test
  public void registerCreditsTheReferrer() {
    String referrer = state.demoUser().id;
    double before = state.walletBalance(referrer);
    // The referrer id is saved before registration starts, so it is already in preferences when
    // Register is tapped.
    SP.savePreferences(app, "REFERRER_USER_ID", referrer);
    tap(login().findViewById(R.id.txtForgotPassword));
    tap(follow(ForgotPasswordActivity.class).findViewById(R.id.txtRegister));
    RegisterActivity r = follow(RegisterActivity.class);
    type(r.findViewById(R.id.etUsername), "Ravi Kumar");
    type(r.findViewById(R.id.etEmail), "ravi@example.com");
    type(r.findViewById(R.id.etMobileNumber), "9000012345");
    type(r.findViewById(R.id.etPassword), "secret12");
    tap(r.findViewById(R.id.btnRegister));
    next(Dashboard.class);
    State.User u = state.userByEmail("ravi@example.com");
    assertEquals(u.id, SP.getPreferences(app, "USER_ID"));
    assertEquals("9000012345", u.mobile);
    assertEquals(referrer, u.referrerId);
    // Wallet balances are doubles, hence the 0.001 tolerance; a referrer holding 50 before must
    // hold 150 afterwards.
    assertEquals(before + 100, state.walletBalance(referrer), 0.001);
  }

  /** J1: forgot password sends the reset mail; OK closes the screen. */
  @Test
  public void forgotPasswordSendsMail() {
    tap(login().findViewById(R.id.txtForgotPassword));
    ForgotPasswordActivity f = follow(ForgotPasswordActivity.class);
    type(f.findViewById(R.id.etEmail), "demo@vellafen.test");
    tap(f.findViewById(R.id.btnSubmitEmail));
    assertTrue(state.mails().get(0).contains("demo@vellafen.test"));
    answer(DialogInterface.BUTTON_POSITIVE);
    assertTrue(f.isFinishing());
  }

  /** J1: empty and malformed fields, a wrong password and a wrong code sign nobody in. */
  @Test
  public void mistakesAreShown() {
    LoginActivity l = login();
    // Send Code with an empty mobile field has to set the mobile layout's error.
    tap(l.findViewById(R.id.btnSendCode));
    assertEquals(l.getString(R.string.enter_valid_mobile_number), error(l, R.id.tilMobileNumber));
    // An address without "@" is rejected with the email error.
    type(l.findViewById(R.id.etEmail), "demo.vellafen.test");
    tap(l.findViewById(R.id.btnSignIn));
    assertEquals(l.getString(R.string.enter_valid_email), error(l, R.id.tilEmail));
    // With a valid email and an empty password, the password error is the one expected.
    type(l.findViewById(R.id.etEmail), "demo@vellafen.test");
    tap(l.findViewById(R.id.btnSignIn));
    assertEquals(l.getString(R.string.enter_current_password), error(l, R.id.tilPassword));
    // A wrong password gets through the form checks, so the rejection comes as a dialog text, and
    // no screen opens.
    type(l.findViewById(R.id.etPassword), "wrong");
    tap(l.findViewById(R.id.btnSignIn));
    assertTrue(texts(dialog().getWindow().getDecorView()).contains("password is not correct"));
    assertNull(shadowOf(app).getNextStartedActivity());

    tap(l.findViewById(R.id.txtRegister));
    RegisterActivity r = follow(RegisterActivity.class);
    // On an empty registration form, the name error is the one asserted.
    tap(r.findViewById(R.id.btnRegister));
    assertEquals(r.getString(R.string.enter_name), error(r, R.id.tilUsername));

    // The code request goes through the LoginActivity l held since the start, not through the
    // RegisterActivity just opened.
    OtpVerificationActivity otp = sendCode(l, "9123456780");
    String code = smsCode();
    // Only the first digit is changed, to 2 if it was 1 and to 1 otherwise, so the code entered
    // always differs from the real one: "182913" becomes "282913", and "482913" becomes "182913".
    enterCode(otp, (code.charAt(0) == '1' ? "2" : "1") + code.substring(1));
    assertTrue(texts(otp).contains(otp.getString(R.string.verify_code_invalid)));
    assertNull(shadowOf(app).getNextStartedActivity());
    // None of the failed attempts may have stored a user id.
    assertEquals("", SP.getPreferences(app, "USER_ID"));
  }
}
