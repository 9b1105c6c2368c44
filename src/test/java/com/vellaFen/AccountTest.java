package com.vellaFen;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.vellaFen.generalHelper.SP;
import com.vellaFen.retrofit.RetrofitBuilder;
import com.vellaFen.userActivities.AddEditAddressActivity;
import com.vellaFen.userActivities.AddressListActivity;
import com.vellaFen.userActivities.DeliveryDetailsActivity;
import com.vellaFen.userActivities.EditProfileActivity;
import com.vellaFen.userActivities.LoginActivity;
import com.vellaFen.userActivities.OurSocialMediaPegesActivity;
import com.vellaFen.userActivities.PaymentActivity;
import com.vellaFen.userActivities.ProductCartActivity;
import com.vellaFen.userActivities.ProductDetailActivity;
import com.vellaFen.userActivities.ResetPasswordActivity;
import com.vellaFen.userActivities.SplashActivity;
import com.vellaFen.userActivities.UploadPrescriptionHistoryActivity;
import com.vellaFen.userActivities.ViewFullImageActivity;
import com.vellaFen.userActivities.ViewImageActivity;
import com.vellaFen.userActivities.WebViewActivity;
import java.io.IOException;
import java.net.URL;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;
import server.State;

/** J23 and J33–J42 (addresses, web pages, contact and share, referral, update check, profile, password, logout, image viewers), then the faults they rest on. */
public class AccountTest extends JobTest {
  private Intent asked;

  /** Picks a drawer item as the user does; the dashboard opens its screen from a worker thread after 220 ms. */
  private void drawer(Dashboard d, int item) throws InterruptedException {
    ((NavigationView) d.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
    Thread.sleep(400);
    settle();
  }

  private void tap(Activity a, int id) {
    tap(a.findViewById(id));
  }

  private void type(Activity a, int id, String text) {
    type(a.findViewById(id), text);
  }

  private Intent started() {
    Intent i = shadowOf(app).getNextStartedActivity();
    assertTrue("nothing was started", i != null);
    return i;
  }

  /** The chooser's target: its action and text. */
  private String chosen() {
    Intent c = started();
    assertEquals(Intent.ACTION_CHOOSER, c.getAction());
    Intent i = c.getParcelableExtra(Intent.EXTRA_INTENT);
    return i.getAction() + " " + i.getStringExtra(Intent.EXTRA_TEXT);
  }

  /** Opens the page as WebViewActivity does: its title, and the heading of the page the server sends for the URL it loads. */
  private String page(Intent i) throws IOException {
    WebViewActivity w = start(WebViewActivity.class, i);
    String url = shadowOf((WebView) w.findViewById(R.id.webView)).getLastLoadedUrl();
    String html = new String(new URL(url).openStream().readAllBytes(), UTF_8);
    return text(w, R.id.txtAppName) + "|" + html.replaceAll("(?s).*<h1>|</h1>.*", "");
  }

  private static String error(Activity a, int til) {
    CharSequence e = ((TextInputLayout) a.findViewById(til)).getError();
    return e == null ? null : e.toString();
  }

  private String shown() {
    return texts(dialog().getWindow().getDecorView());
  }

  /** Opens the address form the list asked for (location allowed). */
  private AddEditAddressActivity form() {
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    asked = next(AddEditAddressActivity.class);
    return start(AddEditAddressActivity.class, asked);
  }

  /** The user picks a place in the place search the form opened. */
  private void pickPlace(AddEditAddressActivity form) {
    Place p = Place.builder().setAddress("14 Brigade Road").setLatLng(new LatLng(12.9719, 77.607)).setAddressComponents(AddressComponents.newInstance(List.of(
        AddressComponent.builder("Bengaluru", List.of("locality")).build(), AddressComponent.builder("Karnataka", List.of("administrative_area_level_1")).build(),
        AddressComponent.builder("560025", List.of("postal_code")).build()))).build();
    shadowOf(form).receiveResult(next(AutocompleteActivity.class), Activity.RESULT_OK, new Intent().putExtra(Autocomplete.EXTRA_PLACE, p));
    settle();
  }

  /** Saves the form and hands its result back to the screen that asked for it. */
  private void save(Activity caller, AddEditAddressActivity form) {
    tap(form, R.id.btnSaveAddress);
    assertTrue(form.isFinishing());
    shadowOf(caller).receiveResult(asked, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    settle();
  }

  /** A prescription the user uploaded earlier, sent through the app's API client. */
  private byte[] uploadPrescription(State.User u) throws IOException {
    byte[] png = new URL(server.baseUrl() + "media/img/rx.png").openStream().readAllBytes();
    RetrofitBuilder.getInstance().getRetrofit(app).uploadPrescription(RequestBody.create(MediaType.parse("text/plain"), u.id),
        MultipartBody.Part.createFormData("name", "rx.png", RequestBody.create(MediaType.parse("image/png"), png))).execute();
    return png;
  }

  private UploadPrescriptionHistoryActivity prescriptionHistory() {
    return start(UploadPrescriptionHistoryActivity.class, new Intent(app, UploadPrescriptionHistoryActivity.class)
        .putExtra(app.getString(R.string.bundle_key_pass_is_from_dashboard_page), true));
  }

  /** J23: checkout's "change" opens the address book; an address is added through the place search, edited, made default, the old one removed, and the new one chosen for delivery. */
  @Test
  public void addressBookForDelivery() {
    State.User u = signIn();
    State.Line line = new State.Line();
    line.id = "9001";
    line.productId = "8";
    state.cart(u.id).add(line);
    tap(start(ProductCartActivity.class).findViewById(R.id.llCheckoutCart));
    DeliveryDetailsActivity d = follow(DeliveryDetailsActivity.class);
    String old = state.addresses(u.id).get(0).id;
    tap(d, R.id.txtChangeAddress);
    Intent pick = next(AddressListActivity.class);
    AddressListActivity list = start(AddressListActivity.class, pick);

    tap(list, R.id.txtAddNew);
    AddEditAddressActivity form = form();
    pickPlace(form);
    save(list, form);
    State.Address a = state.addresses(u.id).get(1);
    assertEquals("Asha Rao 9876543210 14 Brigade Road Bengaluru Karnataka 560025 12.9719 77.607 false", a.name + " " + a.mobile + " "
        + a.address + " " + a.city + " " + a.state + " " + a.zipcode + " " + a.latitude + " " + a.longitude + " " + a.isDefault);

    tap(row(list, "14 Brigade Road").findViewById(R.id.imgEditAddress));
    form = form();
    assertEquals("14 Brigade Road", text(form, R.id.etAddress));
    type(form, R.id.etAddress, "16 Brigade Road");
    save(list, form);
    assertEquals("16 Brigade Road", a.address);

    tap(row(list, "16 Brigade Road").findViewById(R.id.tvPrimaryAddress));
    answer(BUTTON_POSITIVE);
    assertTrue(a.isDefault);
    assertTrue(texts(row(list, "16 Brigade Road")).contains(app.getString(R.string.default_address)));
    tap(row(list, "221 Church Street").findViewById(R.id.imgDeleteAddress));
    answer(BUTTON_POSITIVE);
    assertNull(state.address(old));
    assertFalse(texts(list).contains("221 Church Street"));

    tap(row(list, "16 Brigade Road").findViewById(R.id.txtAddress));
    assertTrue(list.isFinishing());
    shadowOf(d).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    settle();
    assertTrue(text(d, R.id.txtAddress).contains("16 Brigade Road, Bengaluru, Karnataka - 560025"));
    tap(d, R.id.et_PharmacyName);
    shadowOf((android.app.AlertDialog) dialog()).clickOnItem(0);
    tap(d, R.id.llConfirm);
    assertEquals(a.id, extra(next(PaymentActivity.class), R.string.bundle_key_pass_address_id));
  }

  /** J23: location off, "add new" asks to turn it on; the user declines and no form opens, then agrees and it opens. */
  @Test
  public void addressFormWaitsForLocation() {
    signIn();
    shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(false);
    AddressListActivity list = start(AddressListActivity.class);
    for (int result : new int[] {Activity.RESULT_CANCELED, Activity.RESULT_OK}) {
      tap(list, R.id.txtAddNew);
      Intent ask = shadowOf(list).getNextStartedActivityForResult().intent;
      assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, ask.getAction());
      shadowOf(list).receiveResult(ask, result, null);
      settle();
      assertEquals(result == Activity.RESULT_OK, shadowOf(list).getNextStartedActivityForResult() != null);
    }
    next(AddEditAddressActivity.class);
  }

  /** J23: the form asks for location once however often "current location" is tapped, stops when a place is picked, and leaves nothing listening when closed. */
  @Test
  public void addressFormLocationUpdates() {
    signIn();
    tap(start(AddressListActivity.class), R.id.txtAddNew);
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    ActivityController<AddEditAddressActivity> c = Robolectric.buildActivity(AddEditAddressActivity.class, next(AddEditAddressActivity.class)).setup();
    settle();
    ShadowLocationManager lm = shadowOf(app.getSystemService(LocationManager.class));
    int one = lm.getLocationUpdateListeners().size();
    tap(c.get(), R.id.img_currant_location);
    tap(c.get(), R.id.img_currant_location);
    assertEquals(one, lm.getLocationUpdateListeners().size());
    pickPlace(c.get());
    assertTrue(lm.getLocationUpdateListeners().isEmpty());
    tap(c.get(), R.id.img_currant_location);
    c.destroy();
    assertTrue(lm.getLocationUpdateListeners().isEmpty());
    assertFalse(shadowOf(app).hasReceiverForIntent(new Intent(LocationManager.PROVIDERS_CHANGED_ACTION)));
  }

  /** J33: a blog card, "all blogs" and the drawer's Blog open their pages. */
  @Test
  public void blog() throws Exception {
    signIn();
    Dashboard d = start(Dashboard.class);
    tap(((RecyclerView) d.findViewById(R.id.rv_blog_list)).getChildAt(0).findViewById(R.id.llBlog));
    assertEquals("Five ways to beat a cold|Five ways to beat a cold", page(next(WebViewActivity.class)));
    tap(d, R.id.txtBlogAll);
    assertEquals("Blog|Blog", page(next(WebViewActivity.class)));
    drawer(d, R.id.nav_blog);
    assertEquals("Blog|Blog", page(next(WebViewActivity.class)));
  }

  /** J33: the blog screen lists all blogs; a category then shows only its own blogs. */
  @Test
  public void blogCategories() {
    com.vellaFen.userActivities.BlogListActivity b = start(com.vellaFen.userActivities.BlogListActivity.class);
    assertEquals(3, ((RecyclerView) b.findViewById(R.id.rvBlogList)).getAdapter().getItemCount());
    tap(row(b.findViewById(R.id.rvBlogCategory), "Nutrition").findViewById(R.id.linSubcategory));
    String shown = texts(b.findViewById(R.id.rvBlogList));
    assertTrue(shown, shown.contains("Vitamin C in your plate") && !shown.contains("Five ways to beat a cold"));
    assertEquals(1, ((RecyclerView) b.findViewById(R.id.rvBlogList)).getAdapter().getItemCount());
  }

  /** J34: the drawer's info pages open the shop's pages the dashboard gave. */
  @Test
  public void infoPages() throws Exception {
    Dashboard d = start(Dashboard.class);
    int[] items = {R.id.nav_about_us, R.id.nav_faq, R.id.nav_policy, R.id.nav_tnc, R.id.nav_contact_us, R.id.nav_bank_detail};
    String[] pages = {"About Us|About us", "FAQ|FAQ", "Privacy Policy|Privacy policy", "Terms and Conditions|Terms and conditions",
        "Contact Us|Contact us", "Bank Details|Bank details"};
    for (int i = 0; i < items.length; i++) {
      drawer(d, items[i]);
      assertEquals(pages[i], page(next(WebViewActivity.class)));
    }
  }

  /** J35: the social page lists the networks the shop has a link for; each row opens its link. */
  @Test
  public void socialPages() throws Exception {
    Dashboard d = start(Dashboard.class);
    drawer(d, R.id.nav_social_page);
    OurSocialMediaPegesActivity s = follow(OurSocialMediaPegesActivity.class);
    assertEquals(View.GONE, s.findViewById(R.id.ll_twitter).getVisibility());
    for (String net : new String[]{"facebook", "instagram", "linkedin"}) {
      tap(s.findViewById(app.getResources().getIdentifier("ll_" + net, "id", app.getPackageName())));
      Intent i = started();
      assertEquals(Intent.ACTION_VIEW + " " + server.baseUrl() + "pages/" + net, i.getAction() + " " + i.getDataString());
    }
  }

  /** J36: call, WhatsApp, share the app, rate it and the feedback mail hand off to other apps. */
  @Test
  public void contactAndShare() throws Exception {
    ResolveInfo gmail = new ResolveInfo();
    gmail.activityInfo = new ActivityInfo();
    gmail.activityInfo.packageName = gmail.activityInfo.name = "com.google.android.gm";
    shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("*/*"), gmail);
    Dashboard d = start(Dashboard.class);
    tap(d, R.id.ll_call_us);
    Intent i = started();
    assertEquals(Intent.ACTION_DIAL + " tel:918041230000", i.getAction() + " " + i.getDataString());
    tap(d, R.id.ll_whatsupp);
    assertEquals("https://api.whatsapp.com/send?phone=918041230001", started().getDataString());
    drawer(d, R.id.nav_share);
    assertTrue(chosen().endsWith(" https://play.google.com/store/apps/details?id=com.vellaFen"));
    drawer(d, R.id.nav_rating);
    assertEquals("market://details?id=com.vellaFen", started().getDataString());
    drawer(d, R.id.nav_feedback);
    i = started();
    assertEquals("com.google.android.gm", i.getComponent().getPackageName());
    assertArrayEquals(new String[]{"care@vellafen.test"}, i.getStringArrayExtra(Intent.EXTRA_EMAIL));
  }

  /** J36: with no mail app that takes the feedback mail, the feedback item opens nothing and the app keeps running. */
  @Test
  public void feedbackWithoutMailApp() throws Exception {
    shadowOf(app).checkActivities(true);
    Throwable[] crash = {null};
    Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
    Thread.setDefaultUncaughtExceptionHandler((t, e) -> crash[0] = e);
    try {
      drawer(start(Dashboard.class), R.id.nav_feedback);
    } finally {
      Thread.setDefaultUncaughtExceptionHandler(before);
    }
    assertNull(String.valueOf(crash[0]), crash[0]);
    assertNull(shadowOf(app).getNextStartedActivity());
  }

  /** J37: "refer" shares a link naming the user; the splash of an app opened by that link keeps the referrer. */
  @Test
  public void referralLink() throws Exception {
    State.User u = signIn();
    drawer(start(Dashboard.class), R.id.nav_refer);
    String shared = chosen();
    assertTrue(shared, shared.contains("invitedby=" + u.id));
    SP.removeAllSharedPreferences(app);
    start(SplashActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(shared.substring(shared.indexOf("https://")))));
    assertEquals(u.id, SP.getPreferences(app, "REFERRER_USER_ID"));
  }

  /** J38: without the Play Store the real update library answers with an error; the dashboard starts no update flow and works. */
  @Test
  public void updateCheckWithoutPlayStore() {
    signIn();
    assertNull(shadowOf(start(Dashboard.class)).getLastIntentSenderRequest());
  }

  /** J39: the profile edited from the drawer is saved on the server; a new password ends the session. */
  @Test
  public void editProfileAndResetPassword() throws Exception {
    State.User u = signIn();
    Dashboard d = start(Dashboard.class);
    drawer(d, R.id.nav_profile);
    EditProfileActivity e = follow(EditProfileActivity.class);
    assertEquals("Asha Rao", text(e, R.id.etUsername));
    type(e, R.id.etUsername, "Asha R. Rao");
    type(e, R.id.etEmail, "asha@example.com");
    tap(e, R.id.btnUpdate);
    assertEquals("Asha R. Rao asha@example.com", u.name + " " + u.email);
    assertEquals("asha@example.com", SP.getPreferences(app, "USER_EMAIL"));
    answer(BUTTON_POSITIVE);
    next(Dashboard.class);

    drawer(d, R.id.nav_reset_password);
    ResetPasswordActivity r = follow(ResetPasswordActivity.class);
    type(r, R.id.etCurrent, "demo1234");
    type(r, R.id.etNew, "newpass1");
    type(r, R.id.etNewConfirm, "newpass1");
    tap(r, R.id.btnReset);
    assertEquals("newpass1", u.password);
    assertFalse(state.isSignedIn(u.id));
    next(LoginActivity.class);
    assertEquals("", SP.getPreferences(app, "USER_ID"));
  }

  /** J39: the connection drops as the password is reset: the general error shows and the password stays. */
  @Test
  public void resetPasswordConnectionDropped() {
    State.User u = signIn();
    ResetPasswordActivity r = start(ResetPasswordActivity.class);
    type(r, R.id.etCurrent, "demo1234");
    type(r, R.id.etNew, "newpass1");
    type(r, R.id.etNewConfirm, "newpass1");
    state.dropNext("reset_password");
    tap(r, R.id.btnReset);
    assertTrue(shown().contains(app.getString(R.string.str_something_went_wrong_please_try_again)));
    assertEquals("demo1234", u.password);
  }

  /** J40: logout from the drawer ends the session on device and server; deleting the account removes it from the server. */
  @Test
  public void logoutAndDeleteAccount() throws Exception {
    State.User u = signIn();
    drawer(start(Dashboard.class), R.id.nav_logout);
    answer(BUTTON_POSITIVE);
    assertTrue((next(LoginActivity.class).getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    assertFalse(state.isSignedIn(u.id));
    assertEquals("", SP.getPreferences(app, "LOGIN_STATUS"));

    signIn();
    EditProfileActivity e = start(EditProfileActivity.class);
    tap(e, R.id.btnDeleteMyAccount);
    answer(BUTTON_POSITIVE);
    assertNull(state.user(u.id));
    next(LoginActivity.class);
    assertEquals("", SP.getPreferences(app, "USER_ID"));
  }

  /** J42: a prescription opens in the image viewer; a product's image opens the full-screen pager of all its images. */
  @Test
  public void imageViewers() throws Exception {
    byte[] png = uploadPrescription(signIn());
    UploadPrescriptionHistoryActivity h = prescriptionHistory();
    tap(((RecyclerView) h.findViewById(R.id.rvRecyclerList)).getChildAt(0).findViewById(R.id.llPrescription));
    ViewImageActivity v = follow(ViewImageActivity.class);
    assertEquals(app.getString(R.string.prescription), v.getSupportActionBar().getTitle());
    ImageView image = v.findViewById(R.id.imageView);
    for (int i = 0; i < 50 && image.getDrawable() == null; i++) wait(100);
    Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
    assertEquals(BitmapFactory.decodeByteArray(png, 0, png.length).getPixel(0, 0), shown.getPixel(0, 0));

    ProductDetailActivity p = start(ProductDetailActivity.class, new Intent(app, ProductDetailActivity.class)
        .putExtra(app.getString(R.string.bundle_key_pass_product_id), "9")
        .putExtra(app.getString(R.string.bundle_key_pass_product_name), "Blood Pressure Monitor"));
    tap(p, R.id.ivProduct);
    ViewFullImageActivity f = follow(ViewFullImageActivity.class);
    assertEquals(2, ((ViewPager) f.findViewById(R.id.vpProductImage)).getAdapter().getCount());
    assertEquals(2, ((android.view.ViewGroup) f.findViewById(R.id.llProductImageDots)).getChildCount());
  }

  /** J42: after the product page is rebuilt by the system (as on rotation), a tap on its image does not crash the app. */
  @Test
  public void productImageAfterRecreate() {
    ActivityController<ProductDetailActivity> c = Robolectric.buildActivity(ProductDetailActivity.class,
        new Intent(app, ProductDetailActivity.class).putExtra(app.getString(R.string.bundle_key_pass_product_id), "9")
            .putExtra(app.getString(R.string.bundle_key_pass_product_name), "Blood Pressure Monitor")).setup();
    settle();
    c.recreate();
    settle();
    tap(c.get(), R.id.ivProduct);
  }

  /** Guests: sign-in-only drawer items (Refill, Reminder) ask to sign in instead of opening; "Login" opens the sign-in. */
  @Test
  public void guestIsAskedToSignIn() throws Exception {
    Dashboard d = start(Dashboard.class);
    drawer(d, R.id.nav_refill);
    assertTrue(dialog().isShowing() && shown().contains("Please login to continue."));
    answer(BUTTON_POSITIVE);
    next(LoginActivity.class);
    drawer(d, R.id.nav_reminder);
    assertTrue(dialog().isShowing() && shown().contains("Please login to continue."));
    answer(BUTTON_NEGATIVE);
    assertNull(shadowOf(app).getNextStartedActivity());
    drawer(d, R.id.nav_logout);
    next(LoginActivity.class);
  }

  /** No connection: the prescription list shows the no-internet view and its retry loads the list once online; the offline address book still opens the add form. */
  @Test
  public void offlineListsRetryOnceOnline() throws Exception {
    uploadPrescription(signIn());
    ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
    NetworkInfo online = cm.getActiveNetworkInfo();
    shadowOf(cm).setActiveNetworkInfo(null);
    UploadPrescriptionHistoryActivity h = prescriptionHistory();
    assertEquals(app.getString(R.string.str_no_internet_connection_found), text(h, R.id.txtError));
    AddressListActivity list = start(AddressListActivity.class);
    tap(list, R.id.btnAddNew);
    next(AddEditAddressActivity.class);

    shadowOf(cm).setActiveNetworkInfo(online);
    tap(h, R.id.btnError);
    assertEquals(View.VISIBLE, h.findViewById(R.id.rvRecyclerList).getVisibility());
    assertEquals(1, ((RecyclerView) h.findViewById(R.id.rvRecyclerList)).getAdapter().getItemCount());
  }

  /** No connection: pulling the address list to refresh makes no request, and its spinner stops. */
  @Test
  public void offlineAddressRefreshStops() {
    signIn();
    AddressListActivity list = start(AddressListActivity.class);
    shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    assertFalse(pull(list));
  }

  /** Address form: an empty name and a short mobile are caught on the form; no pincode is refused by the server. */
  @Test
  public void addressFormMistakes() {
    State.User u = signIn();
    AddressListActivity list = start(AddressListActivity.class);
    tap(list, R.id.txtAddNew);
    AddEditAddressActivity f = form();
    type(f, R.id.etFirstname, "");
    tap(f, R.id.btnSaveAddress);
    assertEquals(app.getString(R.string.enter_name), error(f, R.id.tilFirstname));
    type(f, R.id.etFirstname, "Ravi Kumar");
    type(f, R.id.etMobileNumber, "98");
    tap(f, R.id.btnSaveAddress);
    assertEquals(app.getString(R.string.enter_valid_mobile_number), error(f, R.id.tilMobileNumber));
    type(f, R.id.etMobileNumber, "9123456780");
    type(f, R.id.etAddress, "5 Park Lane");
    type(f, R.id.etCity, "Bengaluru");
    type(f, R.id.etState, "Karnataka");
    tap(f, R.id.btnSaveAddress);
    assertTrue(shown().contains("Enter a valid pincode."));
    assertFalse(f.isFinishing());
    assertEquals(1, state.addresses(u.id).size());
  }

  /** Profile and password forms: a bad email; a new password equal to the old, a confirmation that differs, and a wrong current password the server refuses. */
  @Test
  public void profileAndPasswordMistakes() {
    State.User u = signIn();
    EditProfileActivity e = start(EditProfileActivity.class);
    type(e, R.id.etEmail, "asha.example.com");
    tap(e, R.id.btnUpdate);
    assertEquals(app.getString(R.string.enter_valid_email), error(e, R.id.tilEmail));
    assertEquals("demo@vellafen.test", u.email);

    ResetPasswordActivity r = start(ResetPasswordActivity.class);
    type(r, R.id.etCurrent, "demo1234");
    type(r, R.id.etNew, "demo1234");
    type(r, R.id.etNewConfirm, "demo1234");
    tap(r, R.id.btnReset);
    assertTrue(shown().contains(app.getString(R.string.current_passsword_change_password_not_same)));
    type(r, R.id.etNew, "newpass1");
    tap(r, R.id.btnReset);
    assertEquals(app.getString(R.string.password_mismatch), ShadowToast.getTextOfLatestToast());
    type(r, R.id.etCurrent, "wrong12");
    type(r, R.id.etNewConfirm, "newpass1");
    tap(r, R.id.btnReset);
    assertTrue(shown().contains("The current password is not correct."));
    assertEquals("demo1234", u.password);
    assertTrue(state.isSignedIn(u.id));
  }
}
