/*
 * Drives the lab-test flows screen by screen. Each test signs in, seeds the server's state (cart
 * lines, order status), taps through the screens and checks both the texts shown and what the
 * server holds afterwards. Screens that return results (lab picker, address form, order details)
 * are started by hand from the intent the opener sent. Their result code and intent are then
 * delivered back to the opener with receiveResult, as Android would. The very large screen
 * qualifier lets lists lay out all their rows, so rowIn can find them among the children on
 * screen. cart() flattens the server's cart into "test@lab" pairs for one-line assertions.
 */
package com.vellaFen;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.razorpay.Checkout;
import com.vellaFen.generalHelper.GrantPermission;
import com.vellaFen.labs.activity.*;
import com.vellaFen.service.DownloadFileIntentService;
import java.io.File;
import java.util.stream.Collectors;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import server.State;

/** J24–J28, J30, J31: the lab-test side — dashboard, catalogue, search, the one-lab cart, booking, addresses, orders. */
@Config(qualifiers = "w2000dp-h3000dp")
public class LabTest extends JobTest {
  /**
   * Set by signIn at the start of each test; the cart and order lookups use its id.
   */
  private State.User user;

  private LabDashboardActivity labDashboard() {
    user = signIn();
    return start(LabDashboardActivity.class);
  }

  private void inCart(String testId, String labId) {
    State.Line l = new State.Line();
    // Prefixing "9" gives each seeded line its own id, e.g. test "101" becomes line "9101".
    l.id = "9" + testId;
    l.testId = testId;
    l.labId = labId;
    state.labCart(user.id).add(l);
  }

  private String cart() {
    // Pairs follow the server's list order, joined by spaces; an empty cart gives "".
    return state.labCart(user.id).stream().map(l -> l.testId + "@" + l.labId).collect(Collectors.joining(" "));
  }

  /** The innermost list row (of any RecyclerView under v) that shows all the texts. */
  private static View rowIn(View v, String... text) {
    // Depth-first, children before the view itself, so the innermost matching row wins over a
    // section row that contains a nested list. Only visible groups are searched, and only laid-out
    // rows, unlike row(), which also binds.
    if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE)
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View r = rowIn(((ViewGroup) v).getChildAt(i), text);
        if (r != null) return r;
      }
    // Only a view whose parent is a RecyclerView counts as a row.
    if (!(v.getParent() instanceof RecyclerView)) return null;
    // Every text must appear, which lets "Lipid Profile" plus a lab name pick out a single card.
    for (String t : text) if (!texts(v).contains(t)) return null;
    return v;
  }

  private static View rowIn(Activity a, String... text) {
    View r = rowIn(a.getWindow().getDecorView(), text);
    if (r == null) throw new AssertionError("no row with " + String.join(", ", text) + " in\n" + texts(a));
    return r;
  }

  private static boolean shows(View row, int id) {
    // Throws NullPointerException when the row has no view with that id.
    return row.findViewById(id).getVisibility() == View.VISIBLE;
  }

  private String shown() {
    return texts(dialog().getWindow().getDecorView());
  }

  /** Picks a lab in the picker the screen asked for and hands the choice back to it. */
  private void pickLab(Activity from, String lab) {
    // Consumes the picker's launch, so the cart assertions after pickLab start from an empty
    // queue.
    Intent i = next(SelelctLabListActivity.class);
    SelelctLabListActivity pick = start(SelelctLabListActivity.class, i);
    tap(rowIn(pick, lab).findViewById(R.id.llLabSelection));
    tap(pick.findViewById(R.id.llAddToCart));
    // Hands the picker's result to `from` for the request that started intent i, as the system
    // would after the picker finishes.
    shadowOf(from).receiveResult(i, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
    settle();
  }

  /** J24: the lab dashboard from the home screen: its sections, a test added there, the cart bar and sheet, a removal, a test added after picking its lab. */
  @Test
  public void dashboard() {
    user = signIn();
    tap(start(Dashboard.class).findViewById(R.id.fb_lab_test));
    LabDashboardActivity d = follow(LabDashboardActivity.class);
    String s = texts(d);
    // The first dashboard view on the dashboard reached from the home screen's lab button must
    // show every section and sample item.
    for (String x : new String[] {"Diabetes", "Thyroid", "Health packages", "Full Body Checkup", "Featured labs", "Metro Path Lab", "HbA1c"})
      assertTrue(x, s.contains(x));
    tap(rowIn(d, "TSH").findViewById(R.id.btnAdd));
    // TSH is added straight away with lab 1, without a picker.
    assertEquals("106@1", cart());
    assertTrue(shows(rowIn(d, "TSH"), R.id.llAddedToCart));
    // The one-item cart count is shown padded to two digits.
    assertEquals("01", text(d, R.id.txtCartCount));
    tap(d.findViewById(R.id.llCheckoutLabCart));
    // The cart sheet is a dialog, so the row is searched in the dialog's window rather than the
    // screen's.
    tap(rowIn(dialog().getWindow().getDecorView(), "TSH").findViewById(R.id.imgRemove));
    assertEquals("", cart());
    assertEquals(View.GONE, d.findViewById(R.id.llCheckoutLabCart).getVisibility());
    assertTrue(shows(rowIn(d, "TSH"), R.id.btnAdd));
    assertEquals(View.GONE, d.findViewById(R.id.txtMedicineCart).getVisibility());
    // Adding HbA1c opens the lab picker instead of adding at once. The lab chosen there (id 3) is
    // what ends up in the cart.
    tap(rowIn(d, "HbA1c").findViewById(R.id.btnAdd));
    pickLab(d, "Metro Path Lab");
    assertEquals("102@3", cart());
    assertTrue(shows(rowIn(d, "HbA1c"), R.id.llAddedToCart));
  }

  /** J24: a featured lab with no rating keeps its dashboard card; only the rating is left blank. */
  @Test
  public void featuredLabWithoutRating() {
    LabDashboardActivity d = labDashboard();
    // A row's parent is the featured-labs list; its adapter is replaced by one holding a single
    // lab whose rating is an empty string.
    RecyclerView labs = (RecyclerView) rowIn(d, "Metro Path Lab").getParent();
    labs.setAdapter(new com.vellaFen.labs.adapters.PopularLabListAdapter(d, java.util.List.of(new com.google.gson.Gson()
        .fromJson("{\"lab_id\":\"3\",\"lab_name\":\"Metro Path Lab\",\"rating\":\"\"}", com.vellaFen.labs.models.FeaturedLabsList.class)), true));
    // Binding position 0 directly makes the adapter handle the empty rating even if no layout pass
    // runs.
    View card = bound(labs, 0);
    assertEquals(View.VISIBLE, card.findViewById(R.id.llLab).getVisibility());
    // INVISIBLE rather than GONE keeps the card's layout while hiding the rating.
    assertEquals(View.INVISIBLE, card.findViewById(R.id.txtRating).getVisibility());
  }

  /** J24: the banners stop turning once the lab dashboard is closed. */
  @Test
  public void bannersStopWithTheDashboard() {
    user = signIn();
    // The controller is kept so the lifecycle can be driven by hand.
    org.robolectric.android.controller.ActivityController<LabDashboardActivity> c = Robolectric.buildActivity(LabDashboardActivity.class).setup();
    settle();
    ViewPager banners = c.get().findViewById(R.id.vpMedicalOffers);
    // After destroy, 7 s of looper time pass. A banner timer still posted would move the pager
    // away from item 0.
    c.pause().stop().destroy();
    wait(7000);
    assertEquals(0, banners.getCurrentItem());
  }

  /** J25: all labs → a lab's details (hours, certificates, its tests and packages; a package added); a category → its tests. */
  @Test
  public void labsLabDetailsAndCategories() {
    LabDashboardActivity d = labDashboard();
    tap(rowIn(d, "Featured labs").findViewById(R.id.txtTestAll));
    PopularLabListActivity labs = follow(PopularLabListActivity.class);
    assertTrue(texts(labs).contains("Featured labs") && texts(labs).contains("Metro Path Lab"));
    tap(rowIn(labs, "Sunrise Labs").findViewById(R.id.llLab));
    LabDetailsActivity lab = follow(LabDetailsActivity.class);
    String s = texts(lab);
    for (String x : new String[] {"Sunrise Labs", "Monday - Sunday : ", "06:30 AM - 07:00 PM", "ISO 15189", "Triglycerides", "Heart Health Package"})
      assertTrue(x, s.contains(x));
    // A lab's details list only that lab's tests, so TSH must be absent.
    assertFalse(s.contains("TSH"));
    tap(rowIn(lab, "Heart Health Package").findViewById(R.id.txtAddToCart));
    assertEquals("203@2", cart());
    assertTrue(shows(rowIn(lab, "Heart Health Package"), R.id.llAddedToCart));

    // The dashboard d is still alive under the screens opened since, so its category row can still
    // be tapped.
    tap(rowIn(d, "Heart").findViewById(R.id.llCategory));
    s = texts(follow(PopularTestListActivity.class));
    assertTrue(s.contains("Total Cholesterol") && s.contains("Lipid Profile") && !s.contains("TSH"));
  }

  /** J25: all packages and combined tests; a combined test's details with its two tabs; "provided by" opens its lab. */
  @Test
  public void packagesCombinedTestsAndTestDetails() {
    LabDashboardActivity d = labDashboard();
    tap(d.findViewById(R.id.txt_packages_all));
    String s = texts(follow(PopularPackageListActivity.class));
    assertTrue(s.contains("Full Body Checkup") && s.contains("Diabetes Care Package") && s.contains("Heart Health Package"));
    tap(d.findViewById(R.id.txt_combine_all));
    PopularCombineTestListActivity combined = follow(PopularCombineTestListActivity.class);
    assertTrue(texts(combined).contains("Lipid Profile"));
    tap(rowIn(combined, "Thyroid Profile").findViewById(R.id.llProduct));
    TestDetailsActivity t = follow(TestDetailsActivity.class);
    assertEquals("Thyroid Profile by Metro Path Lab", text(t, R.id.txtTestName) + " " + text(t, R.id.txtProvideBy));
    // The two tab titles are adjacent views, joined by the newline collect puts after each text.
    assertTrue(texts(t).contains(app.getString(R.string.overview) + "\n" + app.getString(R.string.tests_included)));
    assertTrue(texts(t).contains("T3, T4 and TSH."));
    ((ViewPager) t.findViewById(R.id.pager)).setCurrentItem(1);
    settle();
    rowIn(t, "TSH");
    tap(t.findViewById(R.id.txtProvideBy));
    // "Provided by" opens the providing lab's details with lab id "3".
    assertEquals("3", extra(next(LabDetailsActivity.class), R.string.intent_lab_id));
  }

  /** A lab screen created (its lists asked for) that hears of tests added elsewhere before its lists arrive. */
  private <T extends Activity> T newsBeforeLoad(Class<T> screen, Intent intent) {
    // Only create runs, so the screen's first requests are sent but their replies are not yet
    // handled.
    org.robolectric.android.controller.ActivityController<T> c = Robolectric.buildActivity(screen, intent).create();
    // sendBroadcastSync delivers at once to receivers registered during create. Two cart removals
    // (types "0" and "2") therefore reach the screen before its lists arrive.
    for (String[] news : new String[][] {{"106", "0"}, {"201", "2"}})
      androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(app).sendBroadcastSync(new Intent(app.getString(R.string.brodcast_remove_cart))
          .putExtra(app.getString(R.string.intent_test_id), news[0]).putExtra(app.getString(R.string.intent_type), news[1]));
    // The rest of the lifecycle then runs; settle delivers the lists, which must still render.
    c.start().postCreate(null).resume().visible();
    settle();
    return c.get();
  }

  /** J24, J25: the lab dashboard, a lab's details and the package list still load after cart news that came before their lists. */
  @Test
  public void cartNewsBeforeTheListsLoad() {
    user = signIn();
    assertTrue(texts(newsBeforeLoad(LabDashboardActivity.class, new Intent(app, LabDashboardActivity.class))).contains("Health packages"));
    assertTrue(texts(newsBeforeLoad(LabDetailsActivity.class, new Intent(app, LabDetailsActivity.class)
        .putExtra(app.getString(R.string.intent_lab_id), "1"))).contains("Diabetes Care Package"));
    assertTrue(texts(newsBeforeLoad(PopularPackageListActivity.class, new Intent(app, PopularPackageListActivity.class))).contains("Full Body Checkup"));
  }

  /** J26: search from the lab dashboard: nothing asked under 3 letters; results with their labs; one added, one opened. */
  @Test
  public void searchLabTests() {
    LabDashboardActivity d = labDashboard();
    tap(d.findViewById(R.id.ll_search_test));
    LabSearchActivity s = follow(LabSearchActivity.class);
    type(s.findViewById(R.id.etLabTestName), "tr");
    // Two letters must not reach the server; the server's call log is checked for the search call.
    assertFalse(state.calls().contains("search_lab_test"));
    type(s.findViewById(R.id.etLabTestName), "trig");
    assertTrue(texts(rowIn(s, "Triglycerides")).contains("Available at Sunrise Labs"));
    assertTrue(texts(rowIn(s, "Lipid Profile")).contains("Available in 2 labs"));
    tap(rowIn(s, "Triglycerides").findViewById(R.id.txtAddToCart));
    assertEquals("105@2", cart());
    assertTrue(shows(rowIn(s, "Triglycerides"), R.id.llAddedToCart));
    // The cart count text begins with the number of tests.
    assertTrue(text(s, R.id.txtCartCount).startsWith("1 "));
    tap(rowIn(s, "Lipid Profile").findViewById(R.id.llTestDetails));
    Intent i = next(TestDetailsActivity.class);
    // Opening a result passes its lab-test id "103" and test type "1".
    assertEquals("103 1", extra(i, R.string.bundle_key_pass_lab_test_id) + " " + extra(i, R.string.intent_test_type));
    tap(s.findViewById(R.id.ll_go_to_cart));
    next(LabCartListActivity.class);
  }

  /** J27: a test of two labs asks for a lab (the picked one is added); a test of another lab asks to replace the cart. */
  @Test
  public void oneLabAtATime() {
    LabDashboardActivity d = labDashboard();
    tap(d.findViewById(R.id.txt_test_all));
    PopularTestListActivity p = follow(PopularTestListActivity.class);
    tap(rowIn(p, "Blood Sugar Fasting").findViewById(R.id.btnAdd));
    pickLab(p, "Sunrise Labs");
    assertEquals("101@2", cart());
    assertTrue(shows(rowIn(p, "Blood Sugar Fasting"), R.id.llAddedToCart));
    // TSH belongs to a different lab from the cart's test, so a replace prompt appears instead of
    // an add.
    tap(rowIn(p, "TSH").findViewById(R.id.btnAdd));
    assertTrue(shown().contains(app.getString(R.string.you_have_added_tests_from_other_lab)));
    answer(BUTTON_POSITIVE);
    // OK replaces the whole cart: the first lab's test is dropped and Blood Sugar Fasting shows
    // its Add button again.
    assertEquals("106@1", cart());
    assertTrue(shows(rowIn(p, "TSH"), R.id.llAddedToCart) && shows(rowIn(p, "Blood Sugar Fasting"), R.id.btnAdd));
    // The dashboard still open beneath also shows TSH as added.
    assertTrue(shows(rowIn(d, "TSH"), R.id.llAddedToCart));
  }

  /** J27: the lab picked while the test list was recreated, its list not loaded (no connection then), is added. */
  @Test
  public void labPickedForARecreatedTestList() {
    LabDashboardActivity d = labDashboard();
    tap(d.findViewById(R.id.txt_test_all));
    Intent list = next(PopularTestListActivity.class);
    tap(rowIn(start(PopularTestListActivity.class, list), "Blood Sugar Fasting").findViewById(R.id.btnAdd));
    Intent i = next(SelelctLabListActivity.class);
    SelelctLabListActivity pick = start(SelelctLabListActivity.class, i);
    tap(rowIn(pick, "Sunrise Labs").findViewById(R.id.llLabSelection));
    tap(pick.findViewById(R.id.llAddToCart));
    // With the server stopped, the recreated test list's load fails, so it has no list when the
    // result arrives.
    server.stop();
    PopularTestListActivity again = start(PopularTestListActivity.class, list);
    // startServer makes a new server with fresh state and a new port and resets
    // LocalBroadcastManager. signIn is needed again for a token this server knows.
    startServer();
    user = signIn();
    // The picker's result goes to the recreated list, not to the one that opened the picker.
    shadowOf(again).receiveResult(i, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
    settle();
    assertEquals("101@2", cart());
  }

  /** From the lab cart (CityCare: Blood Sugar Fasting, TSH; HbA1c removed there) to the time slots: first patient, first address. */
  private TimeSlotActivity toSlots() {
    LabDashboardActivity d = labDashboard();
    // Three lines at lab 1. After HbA1c is removed the cart holds two tests totalling 400.00.
    inCart("101", "1");
    inCart("106", "1");
    inCart("102", "1");
    tap(d.findViewById(R.id.ll_go_to_cart));
    LabCartListActivity c = follow(LabCartListActivity.class);
    tap(rowIn(c, "HbA1c").findViewById(R.id.imgRemove));
    answer(BUTTON_POSITIVE);
    assertTrue(texts(c).contains("CityCare Diagnostics") && text(c, R.id.txtTestTotal).endsWith("400.00"));
    tap(c.findViewById(R.id.llCheckoutLabCart));
    // Continue on the patient and address screens takes the first patient and the first address.
    tap(follow(PatientDetailsListActivity.class).findViewById(R.id.btnContinue));
    tap(follow(LabAddressDetailsActivity.class).findViewById(R.id.btnContinue));
    return follow(TimeSlotActivity.class);
  }

  /** On to the payment screen, first day at 08:00 AM. */
  private LabPaymentActivity toPayment() {
    TimeSlotActivity slots = toSlots();
    // The first 08:00 AM row is the first day's slot.
    tap(rowIn(slots, "08:00 AM").findViewById(R.id.llTime));
    tap(slots.findViewById(R.id.btnContinue));
    return follow(LabPaymentActivity.class);
  }

  private State.LabOrder order(Intent razorpay) {
    // The order id passed to the Razorpay screen is used to look up the order on the server.
    return state.labOrder(extra(razorpay, R.string.bundle_key_pass_order_id));
  }

  private String day1() {
    // Tomorrow by the server's clock, in the State.DAY format the screens use.
    return state.today().plusDays(1).format(State.DAY);
  }

  /** J28: cart → patient → address → slot → payment with the home report, cash on collection; booked and the cart emptied. */
  @Test
  public void bookWithCash() {
    LabPaymentActivity pay = toPayment();
    assertTrue(texts(pay).contains("Asha Rao"));
    assertEquals(day1() + ", 08:00 AM", text(pay, R.id.txtTimeSlot));
    assertTrue(text(pay, R.id.txtTotal).endsWith("400.00"));
    // Checking this box adds 50 to the 400.00 total, giving 450.00; the order then records
    // homeReport 1.
    tap(pay.findViewById(R.id.cbServiceAt));
    assertTrue(text(pay, R.id.txtTotal).endsWith("450.00"));
    tap(pay.findViewById(R.id.llCheckoutCart));
    // Confirms the booking; the second answer dismisses the "booked" dialog.
    answer(BUTTON_POSITIVE);
    assertTrue(shown().contains("is booked for " + day1() + ", 08:00 AM"));
    answer(BUTTON_POSITIVE);
    // Two screens were started, and next returns them newest first: the order list after the
    // dashboard.
    next(LabOrderListActivity.class);
    next(LabDashboardActivity.class);
    State.LabOrder o = state.labOrders(user.id).get(0);
    // payable() includes the home-report charge: 400 + 50 = 450.0.
    assertEquals("order_placed cod 1 1 08:00 AM Asha Rao 450.0", o.status + " " + o.payMode + " " + o.sampleAt + " " + o.homeReport
        + " " + o.time + " " + o.patient.name + " " + o.payable());
    assertEquals("", cart());
  }

  /** J28: online payment through LabRazorpayActivity; the reported payment confirms the booking. */
  @Test
  public void bookWithOnlinePayment() {
    LabPaymentActivity pay = toPayment();
    tap(pay.findViewById(R.id.rbOnlinePayment));
    tap(pay.findViewById(R.id.llCheckoutCart));
    answer(BUTTON_POSITIVE);
    Intent i = next(LabRazorpayActivity.class);
    // 400.0 because the home report was not chosen this time.
    assertEquals(400.0, i.getDoubleExtra(app.getString(R.string.bundle_key_pass_amount), 0), 0.001);
    State.LabOrder o = order(i);
    // The order already exists as pending before any payment.
    assertEquals("pending", o.status);
    LabRazorpayActivity razorpay = start(LabRazorpayActivity.class, i);
    assertTrue(texts(razorpay).contains("400.00"));
    tap(razorpay.findViewById(R.id.btnPay));
    // Razorpay's CheckoutActivity is only started, never run; success is reported by calling the
    // callback directly with a payment id.
    next(com.razorpay.CheckoutActivity.class);
    razorpay.onPaymentSuccess("pay_L1");
    settle();
    answer(BUTTON_NEGATIVE);
    next(LabDashboardActivity.class);
    // o is the object the server's state holds, so its fields show the server's update.
    assertEquals("order_placed online true pay_L1", o.status + " " + o.payMode + " " + o.paid + " " + o.paymentId);
  }

  /** J30: removing the only collection address (tapped first) hides Continue and opens the add form; one added with a city of the server's list (a pincode it refuses shown first), then edited; Continue sends it, not the removed one. */
  @Test
  public void collectionAddresses() {
    user = signIn();
    // The patient screen is opened for lab 1 without the cart flow.
    tap(start(PatientDetailsListActivity.class, new Intent(app, PatientDetailsListActivity.class)
        .putExtra(app.getString(R.string.intent_lab_id), "1")).findViewById(R.id.btnContinue));
    LabAddressDetailsActivity list = follow(LabAddressDetailsActivity.class);
    // The address is selected first, then removed. The list must not then send the removed address
    // on.
    tap(rowIn(list, "221 Church Street").findViewById(R.id.llAddress));
    tap(rowIn(list, "221 Church Street").findViewById(R.id.imgDeleteAddress));
    answer(BUTTON_POSITIVE);
    assertTrue(state.labAddresses(user.id).isEmpty());
    // With no address left, Continue is hidden and the add form is started.
    assertEquals(View.GONE, list.findViewById(R.id.btnContinue).getVisibility());
    Intent i = next(LabAddEditAddressActivity.class);
    LabAddEditAddressActivity form = start(LabAddEditAddressActivity.class, i);
    assertEquals("Asha Rao", text(form, R.id.etFirstname));
    type(form.findViewById(R.id.etAddress), "12 Temple Road");
    // Too short a pincode; the server's refusal is expected to show once Save is tapped.
    type(form.findViewById(R.id.etPincode), "57");
    tap(form.findViewById(R.id.etCity));
    ((androidx.appcompat.app.AlertDialog) dialog()).getListView().performItemClick(null, 1, 1);
    type(form.findViewById(R.id.etState), "Karnataka");
    tap(form.findViewById(R.id.btnSaveAddress));
    assertTrue(shown().contains("Enter a valid pincode."));
    type(form.findViewById(R.id.etPincode), "570001");
    tap(form.findViewById(R.id.btnSaveAddress));
    // The form's result goes back to the address list, which reloads from the server.
    shadowOf(list).receiveResult(i, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    settle();
    State.Address a = state.labAddresses(user.id).get(0);
    assertEquals("12 Temple Road 570001 Mysuru 2", a.address + " " + a.zipcode + " " + a.city + " " + a.cityId);

    tap(rowIn(list, "12 Temple Road").findViewById(R.id.imgEditAddress));
    i = next(LabAddEditAddressActivity.class);
    form = start(LabAddEditAddressActivity.class, i);
    assertEquals("Mysuru", text(form, R.id.etCity));
    type(form.findViewById(R.id.etAddress), "14 Temple Road");
    tap(form.findViewById(R.id.btnSaveAddress));
    shadowOf(list).receiveResult(i, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    settle();
    // a is the server's own object, edited in place by the save.
    assertEquals("14 Temple Road Mysuru", a.address + " " + a.city);
    assertTrue(texts(rowIn(list, "14 Temple Road")).contains("Mysuru"));
    tap(list.findViewById(R.id.btnContinue));
    // Continue sends the id of the address that was added, not the one removed.
    assertEquals(a.id, extra(next(TimeSlotActivity.class), R.string.bundle_key_pass_address_id));
  }

  /** Runs the download the screen started and returns the viewer intent the app then starts. */
  private Intent download() {
    // The screen starts the download IntentService. The test runs it here with handleIntent on
    // this thread.
    Intent svc = shadowOf(app).getNextStartedService();
    assertEquals(DownloadFileIntentService.class.getName(), svc.getComponent().getClassName());
    Robolectric.buildIntentService(DownloadFileIntentService.class, svc).handleIntent();
    settle();
    Intent v = shadowOf(app).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, v.getAction());
    // The downloaded file must be non-empty at the path the viewer intent points to.
    assertTrue(new File(v.getData().getPath()).length() > 0);
    return v;
  }

  private LabOrderDetailActivity orderDetails(String status) throws Exception {
    user = signIn();
    // The status is set before the order list loads, so the list and details show it.
    state.setLabOrderStatus("1014", status);
    // The permissions in GrantPermission.mPermissionArrayCameraGallery are granted before the
    // screens start.
    shadowOf(app).grantPermissions(GrantPermission.mPermissionArrayCameraGallery);
    // A viewer activity is registered for file URIs of PDFs and zips, so the app's ACTION_VIEW
    // intent resolves.
    ComponentName viewer = new ComponentName("com.viewer", "com.viewer.View");
    IntentFilter f = new IntentFilter(Intent.ACTION_VIEW);
    f.addCategory(Intent.CATEGORY_DEFAULT);
    f.addDataScheme("file");
    f.addDataType("application/pdf");
    f.addDataType("application/zip");
    shadowOf(app.getPackageManager()).addActivityIfNotPresent(viewer);
    shadowOf(app.getPackageManager()).addIntentFilterForActivity(viewer, f);
    LabOrderListActivity list = start(LabOrderListActivity.class);
    assertTrue(texts(rowIn(list, "LAB1014")).contains("CityCare Diagnostics"));
    tap(rowIn(list, "LAB1014").findViewById(R.id.llOrderList));
    return follow(LabOrderDetailActivity.class);
  }

  /** J31: the delivered order from the list: details, a rating, the invoice and the reports downloaded and opened. */
  @Test
  public void deliveredLabOrder() throws Exception {
    LabOrderDetailActivity o = orderDetails("reports_delivered");
    String s = texts(o);
    assertTrue(s, s.contains("CityCare Diagnostics") && s.contains("Blood Sugar Fasting") && s.contains("TSH") && s.contains("400.00"));
    assertEquals(View.GONE, o.findViewById(R.id.tvCancelOrder).getVisibility());
    tap(o.findViewById(R.id.txt_rate_us));
    ((android.widget.RatingBar) dialog().findViewById(R.id.rating)).setRating(4);
    tap(dialog().findViewById(R.id.cvRating));
    assertEquals("4.0", state.labOrder("1014").rating);

    tap(o.findViewById(R.id.llGenerateInvoice));
    // Confirms the download prompt before the service is started.
    answer(BUTTON_POSITIVE);
    Intent v = download();
    assertEquals("application/pdf", v.getType());
    assertTrue(v.getData().getPath().endsWith("LAB1014_Invoice.pdf"));

    tap(o.findViewById(R.id.llGenerateReport));
    ReportListActivity reports = follow(ReportListActivity.class);
    tap(rowIn(reports, "TSH report").findViewById(R.id.llGenerateReport));
    answer(BUTTON_POSITIVE);
    v = download();
    assertEquals("application/pdf", v.getType());
    assertTrue(v.getData().getPath().endsWith("TSH report.pdf"));
    tap(reports.findViewById(R.id.llAllReportDownload));
    // Downloading all the reports yields a zip rather than a PDF.
    assertEquals("application/zip", download().getType());
  }

  /** J31: cancel is offered only while the order is placed, and done only when confirmed; the list then shows it cancelled. */
  @Test
  public void cancelLabOrder() throws Exception {
    // A collected sample hides the cancel option.
    assertEquals(View.GONE, orderDetails("sample_collected").findViewById(R.id.tvCancelOrder).getVisibility());
    // Changed on the server; a newly started list reads the new status.
    state.setLabOrderStatus("1014", "order_placed");
    LabOrderListActivity list = start(LabOrderListActivity.class);
    tap(rowIn(list, "LAB1014").findViewById(R.id.llOrderList));
    Intent i = next(LabOrderDetailActivity.class);
    LabOrderDetailActivity o = start(LabOrderDetailActivity.class, i);
    // The rating option is hidden for an order that is only placed.
    assertEquals(View.GONE, o.findViewById(R.id.llRatingUs).getVisibility());
    tap(o.findViewById(R.id.tvCancelOrder));
    // Declining leaves the order placed on the server.
    answer(BUTTON_NEGATIVE);
    assertEquals("order_placed", state.labOrder("1014").status);
    tap(o.findViewById(R.id.tvCancelOrder));
    answer(BUTTON_POSITIVE);
    assertEquals("cancelled", state.labOrder("1014").status);
    // The details screen's result goes back to the list with no data; the list must reload and
    // show the cancellation.
    shadowOf(list).receiveResult(i, shadowOf(o).getResultCode(), null);
    settle();
    assertTrue(texts(rowIn(list, "LAB1014")).toLowerCase().contains("cancel"));
  }

  /** J27 rule: "replace" declined keeps the other lab's tests; the combined-tests list (one card a lab) asks with the server's words and replaces on OK. */
  @Test
  public void otherLabsTestsReplacedOnlyWhenAgreed() {
    LabDashboardActivity d = labDashboard();
    inCart("101", "1");
    tap(d.findViewById(R.id.txt_combine_all));
    PopularCombineTestListActivity combined = follow(PopularCombineTestListActivity.class);
    // The combined list has one card per lab, so two texts single out the second lab's card while
    // the cart holds a test from lab 1.
    tap(rowIn(combined, "Lipid Profile", "Sunrise Labs").findViewById(R.id.llProduct));
    TestDetailsActivity t = follow(TestDetailsActivity.class);
    tap(t.findViewById(R.id.txtAddToCart));
    // Declining the replace keeps the cart as it was, and the Add button stays visible.
    answer(BUTTON_NEGATIVE);
    assertEquals("101@1", cart());
    assertEquals(View.VISIBLE, t.findViewById(R.id.txtAddToCart).getVisibility());

    tap(rowIn(combined, "Lipid Profile", "Sunrise Labs").findViewById(R.id.btnAdd));
    // The prompt's wording comes from the server and names the lab already in the cart.
    assertTrue(shown().contains("Your cart holds tests from CityCare Diagnostics"));
    answer(BUTTON_POSITIVE);
    assertEquals("103@2", cart());
    assertEquals(app.getString(R.string.added_to_cart_successfully), ShadowToast.getTextOfLatestToast());
  }

  /** J28 rule: a booked time is shown but cannot be chosen, not even through a row reused from a free time; a payment screen opened for it before gets the server's refusal shown. */
  @Test
  @SuppressWarnings("unchecked")
  public void bookedSlotIsNotOfferedAgain() {
    // A first booking is placed with cash; the negative answer dismisses the "booked" dialog.
    LabPaymentActivity first = toPayment();
    tap(first.findViewById(R.id.llCheckoutCart));
    answer(BUTTON_POSITIVE);
    answer(BUTTON_NEGATIVE);
    // toSlots signs in and seeds the emptied cart again, reaching the slots with the first day's
    // 08:00 AM now booked.
    TimeSlotActivity slots = toSlots();
    tap(rowIn(slots, "08:00 AM").findViewById(R.id.llTime));
    // Tapping the booked time leaves Continue hidden.
    assertEquals(View.GONE, slots.findViewById(R.id.btnContinue).getVisibility());
    RecyclerView times = slots.findViewById(R.id.rvTimeList);
    RecyclerView.Adapter<RecyclerView.ViewHolder> a = (RecyclerView.Adapter<RecyclerView.ViewHolder>) times.getAdapter();
    // One holder is bound to position 2 and then to position 1, as a list reusing a row while
    // scrolling would. The row must not keep position 2's free state.
    RecyclerView.ViewHolder h = a.createViewHolder(times, 0);
    a.bindViewHolder(h, 2);
    a.bindViewHolder(h, 1);
    assertEquals("08:00 AM", text(h.itemView, R.id.txtTime));
    tap(h.itemView.findViewById(R.id.llTime));
    assertEquals(View.GONE, slots.findViewById(R.id.btnContinue).getVisibility());
    tap(rowIn(slots, "09:00 AM").findViewById(R.id.llTime));
    assertEquals(View.VISIBLE, slots.findViewById(R.id.btnContinue).getVisibility());

    // A payment screen built from the first booking's intent still points at the booked slot. The
    // server refuses it.
    LabPaymentActivity stale = start(LabPaymentActivity.class, first.getIntent());
    tap(stale.findViewById(R.id.llCheckoutCart));
    answer(BUTTON_POSITIVE);
    assertTrue(shown().contains("The slot " + day1() + ", 08:00 AM is already booked"));
    // The refused booking adds no order and leaves the reseeded cart, minus HbA1c, untouched.
    assertEquals(2, state.labOrders(user.id).size());
    assertEquals("101@1 106@1", cart());
  }

  /** J28 errors: a cancelled online payment cancels the booking and gives the cart back, or books it cash when the user takes that offer; a refused start of payment is shown. */
  @Test
  public void cancelledOnlinePaymentAndRefusedStart() {
    LabPaymentActivity pay = toPayment();
    tap(pay.findViewById(R.id.rbOnlinePayment));
    tap(pay.findViewById(R.id.llCheckoutCart));
    answer(BUTTON_POSITIVE);
    Intent i = next(LabRazorpayActivity.class);
    LabRazorpayActivity razorpay = start(LabRazorpayActivity.class, i);
    // The cancel callback is called directly, as Razorpay's checkout would report it.
    razorpay.onPaymentError(Checkout.PAYMENT_CANCELED, "Payment cancelled by user");
    settle();
    assertTrue(shown().contains(app.getString(R.string.do_you_want_to_book_appointment_from_the_cod)));
    // Declining the cash offer finishes the screen, cancels the unpaid order and gives both cart
    // lines back.
    answer(BUTTON_NEGATIVE);
    assertTrue(razorpay.isFinishing());
    assertEquals("cancelled false", order(i).status + " " + order(i).paid);
    assertEquals(2, state.labCart(user.id).size());

    // The same payment screen books again, with online payment still selected.
    tap(pay.findViewById(R.id.llCheckoutCart));
    answer(BUTTON_POSITIVE);
    i = next(LabRazorpayActivity.class);
    start(LabRazorpayActivity.class, i).onPaymentError(Checkout.PAYMENT_CANCELED, "Payment cancelled by user");
    settle();
    // Taking the cash offer books the same order as cash, still unpaid.
    answer(BUTTON_POSITIVE);
    assertTrue(shown().contains("is booked for"));
    assertEquals("order_placed cod false", order(i).status + " " + order(i).payMode + " " + order(i).paid);
    // The cart was used by that booking, so a third attempt gets the server's empty-cart message.
    tap(pay.findViewById(R.id.llCheckoutCart));
    answer(BUTTON_POSITIVE);
    assertTrue(shown().contains("Your lab cart is empty."));
  }
}
