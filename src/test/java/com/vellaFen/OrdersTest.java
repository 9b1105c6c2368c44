/*
 * Robolectric tests that drive the order, prescription, refill, wallet, notification and
 * pharmacist-question screens against an in-process server whose `state` they both arrange and
 * inspect. Each test starts from a signed-in user with camera and gallery permissions granted,
 * taps views, answers dialogs and then checks the screen text and the server records. Results
 * between activities are handed over by hand with `receiveResult`, followed by `settle()` so
 * posted work runs before the next assertion. `state.dropNext(name)` makes the next call to that
 * endpoint fail, which is how the dropped-connection cases are staged. The `asked` field links
 * `open` to `back`, so each `back` must follow its own `open`.
 */
package com.vellaFen;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputLayout;
import com.vellaFen.generalHelper.GrantPermission;
import com.vellaFen.generalHelper.SP;
import com.vellaFen.service.DownloadFileIntentService;
import com.vellaFen.userActivities.AddRefillMedicineActivity;
import com.vellaFen.userActivities.AddressListActivity;
import com.vellaFen.userActivities.AskPharmacistActivity;
import com.vellaFen.userActivities.DeliveryDetailsActivity;
import com.vellaFen.userActivities.LoginActivity;
import com.vellaFen.userActivities.NotificationListActivity;
import com.vellaFen.userActivities.OrderDetailsActivity;
import com.vellaFen.userActivities.OrderListActivity;
import com.vellaFen.userActivities.ProductDetailActivity;
import com.vellaFen.userActivities.ProductSearchActivity;
import com.vellaFen.userActivities.RefillOrderDetailsActivity;
import com.vellaFen.userActivities.RefillOrderListActivity;
import com.vellaFen.userActivities.UploadPrescriptionActivity;
import com.vellaFen.userActivities.UploadPrescriptionHistoryActivity;
import com.vellaFen.userActivities.ViewImageActivity;
import com.vellaFen.userActivities.WalletActivity;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;
import server.State;

/** J15–J22: orders, prescriptions, refills, wallet, notifications and questions, and the rules they rest on. */
public class OrdersTest extends JobTest {
  /**
   * Used as gallery and shared-file contents, then compared byte for byte with what the server
   * stored, so a test sees that an upload kept its content.
   */
  private static final byte[] JPEG = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
  /**
   * Written as the camera shot. Because it differs from `JPEG`, the tests can tell which stored
   * prescription came from which source, and in what order.
   */
  private static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0};
  /**
   * Set for every test by `demo()`. Its id keys every per-user lookup in `state`.
   */
  private State.User user;
  /**
   * The request intent of the last details screen opened by `open`, which `back` needs to deliver
   * the result. A second `open` overwrites it, so `back` always answers the latest one.
   */
  private Intent asked;

  /**
   * Runs before each test. Because permissions start granted, a test that needs them refused must
   * deny them itself, as `sharedPrescriptionUploadedOnceAllowed` does.
   */
  @Before
  public void demo() {
    user = signIn();
    shadowOf(app).grantPermissions(GrantPermission.mPermissionArrayCameraGallery);
  }

  /**
   * Returns the text of the whole window of the current dialog. It is used for alert messages,
   * which are not part of the activity's own views.
   */
  private String shown() {
    return texts(dialog().getWindow().getDecorView());
  }

  /** Taps the order's row and opens the details screen the list asks for (for result). */
  private OrderDetailsActivity open(OrderListActivity list, String orderNo) {
    // Finds the list row whose text holds the order number and taps its `llOrderList` child, which
    // is the view that carries the click.
    tap(row(list.findViewById(R.id.rvRecyclerList), orderNo).findViewById(R.id.llOrderList));
    // Kept in `asked` so the result can later be delivered against this same request.
    asked = next(OrderDetailsActivity.class);
    return start(OrderDetailsActivity.class, asked);
  }

  /** The details screen closed: its result goes back to the list, as Android hands it. */
  private void back(OrderListActivity list, OrderDetailsActivity d) {
    // The result code and intent are read only after the screen has finished, so the values passed
    // on are the ones it set.
    assertTrue(d.isFinishing());
    // Delivers the result to the list's result callback, as the system would. `settle()` then lets
    // any reload the list starts complete before callers look at its rows.
    shadowOf(list).receiveResult(asked, shadowOf(d).getResultCode(), shadowOf(d).getResultIntent());
    settle();
  }

  /** Types a reason into the cancel / return dialog and taps its action. */
  private void remark(String reason, int action) {
    // The dialog is fetched before typing, because tapping the action may dismiss it.
    android.app.Dialog d = dialog();
    // The same input id serves both the cancel and the return dialog. Only the action id passed in
    // differs between them.
    type(d.findViewById(R.id.editTextDialogUserInput), reason);
    tap(d.findViewById(action));
  }

  /** Answers the gallery pick the screen asked for with a file the "gallery" holds. */
  private void pick(Activity a, String name, byte[] data) throws Exception {
    // Checking for `ACTION_PICK` makes sure the screen opened the gallery and not the camera
    // before it is answered.
    IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
    assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
    // A new temporary directory for each pick keeps repeated names from clashing. The name and
    // bytes are all the screen sees, and `prescriptionLimits` relies on a `.txt` file with plain
    // text being refused.
    File f = Files.createTempDirectory("gallery").resolve(name).toFile();
    Files.write(f.toPath(), data);
    // The gallery's answer carries the file's `file:` Uri as its data.
    shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
    // Lets the upload finish, so callers can assert on `state` straight after.
    settle();
  }

  /** J15: the order list and details; re-ordering a delivered order, then cancelling the new one. */
  @Test
  public void reOrderThenCancel() {
    // VF1010 being listed shows the list loaded the user's orders from the server.
    OrderListActivity list = start(OrderListActivity.class);
    assertTrue(texts(list).contains("VF1010"));
    // VF1006 is the delivered order, so its details offer re-order rather than cancel.
    OrderDetailsActivity d = open(list, "VF1006");
    // The multi-line text fixes both the labels and their order: amount, then payment and the way
    // it was paid.
    assertTrue(texts(d).contains("Amount\n293.00\nPayment\nPaid (cash on delivery)"));
    // The same button reads re-order here and cancel further on. Its label therefore follows the
    // order's status.
    assertEquals(app.getString(R.string.re_order), text(d, R.id.tvCancelAndReOrder));
    tap(d.findViewById(R.id.tvCancelAndReOrder));
    answer(BUTTON_POSITIVE);
    // Confirming the re-order finishes the details screen. Passing its result back makes the list
    // show the new order.
    back(list, d);
    // The new order is expected first in the user's orders, so index 0 relies on the newest order
    // coming first.
    State.Order o = state.orders(user.id).get(0);
    // Combined into one string so a failure shows all three values. The copy is a cart-type order,
    // just placed, with 2 lines.
    assertEquals("cart order_placed 2", o.type + " " + o.status + " " + o.lines.size());
    // After the result, the first row on screen is the new order, so the list reloaded with the
    // newest order on top.
    assertTrue(texts(((RecyclerView) list.findViewById(R.id.rvRecyclerList)).getChildAt(0)).contains(o.no));

    // Opening the new order overwrites `asked`. The earlier details screen has already been handed
    // back.
    d = open(list, o.no);
    // For a freshly placed order, the same button now offers cancel.
    assertEquals(app.getString(R.string.cancel_order), text(d, R.id.tvCancelAndReOrder));
    tap(d.findViewById(R.id.tvCancelAndReOrder));
    // The reason typed into the dialog is what the server stores as the order's comment.
    remark("Ordered by mistake", R.id.txtOrderCancel);
    back(list, d);
    // `o` is the object `state` holds, so the server's change shows on it without fetching it
    // again.
    assertEquals("cancelled Ordered by mistake", o.status + " " + o.comment);
    // Lower-cased so the check holds whatever case the status label uses on screen.
    assertTrue(texts(row(list.findViewById(R.id.rvRecyclerList), o.no)).toLowerCase().contains("cancelled"));
  }

  /** J15: an order the shop lists without a status still shows with its amount. */
  @Test
  public void orderWithoutStatusIsListed() {
    // The order is changed in the server state before the list is started, so the list gets it
    // already without a status. `get()` fails if there is no VF1006.
    State.Order o = state.orders(user.id).stream().filter(x -> x.no.equals("VF1006")).findFirst().get();
    o.status = null;
    OrderListActivity list = start(OrderListActivity.class);
    // The row is still found by its number and shows its amount, so a null status leaves the row
    // in place.
    assertTrue(texts(row(list.findViewById(R.id.rvRecyclerList), "VF1006")).contains("293.00"));
  }

  /** J15: a delivered order's invoice is downloaded by the service and opened in a PDF viewer; then it is returned. */
  @Test
  public void invoiceThenReturn() throws Exception {
    // Both return tests set this preference before tapping `tvReturnOrder`.
    SP.savePreferences(app, "IS_RETURN_FUNCTIONALITY_AVAILABLE", "yes");
    // Registers an activity that accepts `ACTION_VIEW` for `application/pdf`, so the app finds a
    // viewer to open the downloaded invoice with.
    ComponentName viewer = new ComponentName("com.example.pdf", "com.example.pdf.Viewer");
    IntentFilter pdf = new IntentFilter(Intent.ACTION_VIEW);
    pdf.addCategory(Intent.CATEGORY_DEFAULT);
    pdf.addDataType("application/pdf");
    shadowOf(app.getPackageManager()).addActivityIfNotPresent(viewer);
    shadowOf(app.getPackageManager()).addIntentFilterForActivity(viewer, pdf);
    OrderListActivity list = start(OrderListActivity.class);
    OrderDetailsActivity d = open(list, "VF1006");
    tap(d.findViewById(R.id.cvGenerateInvoice));
    answer(BUTTON_POSITIVE);
    // Tapping the invoice starts the download service. Robolectric only records the start, so the
    // test runs it itself.
    Intent download = shadowOf(app).getNextStartedService();
    assertEquals(DownloadFileIntentService.class.getName(), download.getComponent().getClassName());
    // `handleIntent` runs the service's work on this thread, and the file is written before the
    // checks below.
    Robolectric.buildIntentService(DownloadFileIntentService.class, download).handleIntent();
    settle();
    Intent view = shadowOf(app).getNextStartedActivity();
    // Action, MIME type and file name are joined so one assertion covers all three: a PDF view of
    // `VF1006.pdf`.
    assertEquals(Intent.ACTION_VIEW + " application/pdf VF1006.pdf", view.getAction() + " " + view.getType() + " " + view.getData().getLastPathSegment());
    // The invoice is saved under the app's external downloads directory, named after the order
    // number.
    File pdfFile = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "VF1006.pdf");
    // ISO-8859-1 maps each byte to one char, so the check sees the file's first bytes as written.
    assertTrue(new String(Files.readAllBytes(pdfFile.toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF"));

    // The return is made from the same details screen that stayed open through the download.
    tap(d.findViewById(R.id.tvReturnOrder));
    remark("Wrong strength", R.id.txtReturnOrderReturn);
    back(list, d);
    // `state.order` takes the bare id "1006", while the screens show the number "VF1006".
    State.Order o = state.order("1006");
    assertEquals("requested_for_return Wrong strength", o.status + " " + o.returnComment);
  }

  /** J15: the invoice's connection drops, then a pull-to-refresh fails: the order stays on screen and the spinner stops. */
  @Test
  public void orderDetailsConnectionDropped() throws Exception {
    // Started straight from the order id extra, with no list behind it, so no result is handed
    // back.
    OrderDetailsActivity d = start(OrderDetailsActivity.class, new Intent(app, OrderDetailsActivity.class)
        .putExtra(app.getString(R.string.bundle_key_pass_order_id), "1006"));
    // Only the invoice call fails. The details already loaded are not affected.
    state.dropNext("order_invoice");
    tap(d.findViewById(R.id.cvGenerateInvoice));
    answer(BUTTON_POSITIVE);
    // No download service is started when the invoice call fails.
    assertNull(shadowOf(app).getNextStartedService());
    state.dropNext("order_details");
    // `pull` returning false means the refresh spinner is no longer running after the failed
    // reload.
    assertFalse(pull(d));
    // The details shown before the failed refresh stay on screen.
    assertTrue(texts(d).contains("VF1006"));
  }

  /** J15: a quotation's lines: one more, one less, one removed, and removing the last removes the order. */
  @Test
  public void quotationLinesEditedAndRemoved() {
    OrderListActivity list = start(OrderListActivity.class);
    OrderDetailsActivity d = open(list, "VF1010");
    State.Order q = state.order("1010");
    tap(row(d.findViewById(R.id.rvOrderCartList), "Amoxicillin").findViewById(R.id.imgQtyPlus));
    tap(row(d.findViewById(R.id.rvOrderCartList), "Cetirizine").findViewById(R.id.imgQtyMinus));
    assertEquals("2 1", q.lines.get(0).qty + " " + q.lines.get(1).qty);
    // The row shows 216.00 after the increase, so the amount it displays follows the new quantity.
    assertTrue(texts(row(d.findViewById(R.id.rvOrderCartList), "Amoxicillin")).contains("216.00"));
    tap(row(d.findViewById(R.id.rvOrderCartList), "Amoxicillin").findViewById(R.id.imgRemove));
    // Removing a line waits for confirmation. Only after it does the order drop to one line.
    answer(BUTTON_POSITIVE);
    assertEquals(1, q.lines.size());
    assertFalse(texts(d.findViewById(R.id.rvOrderCartList)).contains("Amoxicillin"));
    // With a single line left, remove warns that the whole order will go, rather than the per-line
    // message.
    tap(row(d.findViewById(R.id.rvOrderCartList), "Cetirizine").findViewById(R.id.imgRemove));
    assertTrue(shown().contains(app.getString(R.string.remove_order_warning_message)));
    answer(BUTTON_POSITIVE);
    back(list, d);
    // Confirming that warning deletes the quotation on the server, and the details screen
    // finishes.
    assertNull(state.order("1010"));
  }

  /** J16: a prescription from the gallery, then a prescription order through the delivery details. */
  @Test
  public void uploadPrescriptionAndPlaceOrder() throws Exception {
    // The dashboard's upload-prescription tile opens the upload screen.
    tap(start(Dashboard.class).findViewById(R.id.llUploadPrescription));
    UploadPrescriptionActivity up = follow(UploadPrescriptionActivity.class);
    tap(up.findViewById(R.id.llFromGallery));
    pick(up, "rx.jpg", JPEG);
    tap(up.findViewById(R.id.llFromCamera));
    // The camera intent carries in `EXTRA_OUTPUT` the Uri where the photo is to be written.
    IntentForResult camera = shadowOf(up).getNextStartedActivityForResult();
    Uri photo = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    // The `DATA` column of that MediaStore Uri gives the file path. The test writes the photo
    // there, as a camera app would.
    try (Cursor media = app.getContentResolver().query(photo, new String[] {MediaStore.Images.Media.DATA}, null, null, null)) {
      media.moveToFirst();
      Path shot = Paths.get(media.getString(0));
      // The parent directories are created first, since the path may not exist yet in the test
      // file system.
      Files.write(Files.createDirectories(shot.getParent()).resolve(shot.getFileName()), PNG);
    }
    // The camera result carries no data. The screen reads the photo from the output Uri it
    // supplied itself.
    shadowOf(up).receiveResult(camera.intent, Activity.RESULT_OK, null);
    settle();
    // Two prescriptions are listed: the gallery JPEG and the camera PNG.
    assertEquals(2, ((RecyclerView) up.findViewById(R.id.rvPrescriptionList)).getAdapter().getItemCount());
    tap(up.findViewById(R.id.btnContinue));
    DeliveryDetailsActivity d = follow(DeliveryDetailsActivity.class);
    tap(d.findViewById(R.id.et_PharmacyName));
    // Item 0 of the pharmacy chooser. Delivery details cannot be confirmed without a pharmacy.
    shadowOf((android.app.AlertDialog) dialog()).clickOnItem(0);
    type(d.findViewById(R.id.etOrderRemark), "Generic is fine");
    tap(d.findViewById(R.id.llConfirm));
    // The first dialog confirms placing the order. The second reports that it was placed and is
    // dismissed at 233.
    answer(BUTTON_POSITIVE);
    assertTrue(shown().contains("is placed"));
    answer(BUTTON_POSITIVE);
    // After the success dialog, the order list and then the dashboard are started, in that order.
    next(OrderListActivity.class);
    next(Dashboard.class);
    State.Order o = state.orders(user.id).get(0);
    // A prescription order starts as pending, for home delivery, with the typed remark as its
    // `remark`.
    assertEquals("prescription pending home_delivery Generic is fine", o.type + " " + o.status + " " + o.deliveryType + " " + o.remark);
    // The ids follow the upload order: the gallery JPEG first, the camera PNG second.
    assertArrayEquals(JPEG, state.prescription(o.prescriptionIds.get(0)).data);
    assertArrayEquals(PNG, state.prescription(o.prescriptionIds.get(1)).data);
    // Once attached to the order, the prescriptions leave the user's pending list.
    assertTrue(state.prescriptions(user.id).isEmpty());
  }

  /** J16: a photo shared to the app before it may read photos is uploaded once the user allows it. */
  @Test
  public void sharedPrescriptionUploadedOnceAllowed() throws Exception {
    // Starts with photo access refused, the state a share can arrive in.
    shadowOf(app).denyPermissions(GrantPermission.mPermissionArrayCameraGallery);
    File f = Files.createTempDirectory("shared").resolve("rx.jpg").toFile();
    Files.write(f.toPath(), JPEG);
    // Opened as a share target: `ACTION_SEND` with the image in `EXTRA_STREAM`.
    UploadPrescriptionActivity up = start(UploadPrescriptionActivity.class, new Intent(Intent.ACTION_SEND).setType("image/jpeg")
        .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(f)));
    // Under Robolectric, the permission request appears as an activity started for result. Its
    // request code, 1007, is used again below.
    assertEquals(1007, shadowOf(up).getNextStartedActivityForResult().requestCode);
    // Nothing is uploaded while access is refused.
    assertTrue(state.prescriptions(user.id).isEmpty());
    shadowOf(app).grantPermissions(GrantPermission.mPermissionArrayCameraGallery);
    // The result is delivered directly. A new int array is all zeros, and 0 is
    // `PERMISSION_GRANTED`, so every permission reads as granted.
    up.onRequestPermissionsResult(1007, GrantPermission.mPermissionArrayCameraGallery, new int[GrantPermission.mPermissionArrayCameraGallery.length]);
    settle();
    // The shared file is uploaded as is once allowed, with no new pick.
    assertArrayEquals(JPEG, state.prescriptions(user.id).get(0).data);
    // No second permission request or gallery pick follows.
    assertNull(shadowOf(up).getNextStartedActivityForResult());
  }

  /** J16 the connection drops while the prescription order is placed: the error dialog, and the screen stays. */
  @Test
  public void droppedPrescriptionOrderShowsError() {
    // Set before the screen starts so the order call itself fails.
    state.dropNext("place_order");
    // The extra names the upload-prescription flow, so confirming places a prescription order.
    DeliveryDetailsActivity d = start(DeliveryDetailsActivity.class, new Intent(app, DeliveryDetailsActivity.class)
        .putExtra(app.getString(R.string.bundle_key_is_came_from_which_page), app.getString(R.string.came_from_upload_prescription)));
    tap(d.findViewById(R.id.et_PharmacyName));
    shadowOf((android.app.AlertDialog) dialog()).clickOnItem(0);
    tap(d.findViewById(R.id.llConfirm));
    answer(BUTTON_POSITIVE);
    assertTrue(shown().contains(app.getString(R.string.str_something_went_wrong_please_try_again)));
    // The screen does not finish, so the user can try again.
    assertFalse(d.isFinishing());
  }

  /** J17: a removed upload stays in the history, is picked again from it, and the drawer's history shows it. */
  @Test
  public void prescriptionHistory() throws Exception {
    UploadPrescriptionActivity up = start(UploadPrescriptionActivity.class);
    tap(up.findViewById(R.id.llFromGallery));
    // The PNG is uploaded, and its server id is kept to recognise it later.
    pick(up, "old.png", PNG);
    String id = state.prescriptions(user.id).get(0).id;
    // Removing it from the current list takes it out of the user's pending prescriptions. The
    // history still has it, as used below.
    tap(((RecyclerView) up.findViewById(R.id.rvPrescriptionList)).getChildAt(0).findViewById(R.id.imgRemove));
    assertTrue(state.prescriptions(user.id).isEmpty());
    tap(up.findViewById(R.id.llPastRx));
    // Past prescriptions open for result, so the pick comes back to this upload screen.
    Intent past = next(UploadPrescriptionHistoryActivity.class);
    UploadPrescriptionHistoryActivity h = start(UploadPrescriptionHistoryActivity.class, past);
    // Tapping a history row sets the result and finishes. The test hands that result to the upload
    // screen.
    tap(((RecyclerView) h.findViewById(R.id.rvRecyclerList)).getChildAt(0).findViewById(R.id.llPrescription));
    shadowOf(up).receiveResult(past, shadowOf(h).getResultCode(), shadowOf(h).getResultIntent());
    settle();
    // The same id is attached again, so the past file is reused and not uploaded anew.
    assertEquals(id, state.prescriptions(user.id).get(0).id);

    // Opened from the dashboard instead, tapping a row shows the image rather than returning it.
    h = start(UploadPrescriptionHistoryActivity.class, new Intent(app, UploadPrescriptionHistoryActivity.class)
        .putExtra(app.getString(R.string.bundle_key_pass_is_from_dashboard_page), true));
    tap(((RecyclerView) h.findViewById(R.id.rvRecyclerList)).getChildAt(0).findViewById(R.id.llPrescription));
    // The image address ends with the prescription id and the `.png` extension of the uploaded
    // file.
    assertTrue(extra(next(ViewImageActivity.class), R.string.bundle_key_pass_image_url).endsWith(id + ".png"));
  }

  /** Opens the refill form from the (empty) refill list of the dashboard, kept for onNewIntent. */
  private ActivityController<AddRefillMedicineActivity> refillForm() {
    // The dashboard's refill button opens the refill list. With no refills yet, its empty-state
    // button opens the form.
    tap(start(Dashboard.class).findViewById(R.id.fbRefill));
    RefillOrderListActivity list = follow(RefillOrderListActivity.class);
    tap(list.findViewById(R.id.btnError));
    // A controller is kept, not just the activity, so later returns can be sent to the same form
    // with `newIntent`. `setup()` runs it through create, start and resume.
    ActivityController<AddRefillMedicineActivity> c = Robolectric.buildActivity(AddRefillMedicineActivity.class,
        next(AddRefillMedicineActivity.class)).setup();
    settle();
    return c;
  }

  /** Adds a medicine as the user does: search, its detail page, "add to refill" back to the form. */
  private void addMedicine(ActivityController<AddRefillMedicineActivity> c, String name, String qty) {
    tap(c.get().findViewById(R.id.llAddGeneralMedicine));
    ProductSearchActivity s = follow(ProductSearchActivity.class);
    type(s.findViewById(R.id.etMedicineName), name);
    tap(row(s.findViewById(R.id.rvMedicineSearchList), name).findViewById(R.id.llMedicineList));
    ProductDetailActivity p = follow(ProductDetailActivity.class);
    type(p.findViewById(R.id.txtQty), qty);
    tap(p.findViewById(R.id.btnAddToCart));
    // "Add to refill" on the detail page starts the form again instead of finishing back to it.
    Intent back = next(AddRefillMedicineActivity.class);
    // `FLAG_ACTIVITY_SINGLE_TOP` means the open form gets the intent through `onNewIntent`, which
    // `c.newIntent` does here. A new form would lose what was already entered.
    assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0);
    c.newIntent(back);
    settle();
  }

  /** Address from the address list, patient, relation and start date (the shop's today). */
  private void details(AddRefillMedicineActivity f) {
    tap(f.findViewById(R.id.llSelectShippingAddress));
    // The address list opens for result, so the chosen address is handed back by hand.
    Intent req = next(AddressListActivity.class);
    AddressListActivity a = start(AddressListActivity.class, req);
    // Tapping a row's address text is what chooses that address and sets the result.
    tap(row(a.findViewById(R.id.rvRecyclerList), "Church Street").findViewById(R.id.txtAddress));
    shadowOf(f).receiveResult(req, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
    settle();
    type(f.findViewById(R.id.etPatientName), "Ravi Rao");
    tap(f.findViewById(R.id.etRelationship));
    // Item 2 of the relationship list is the value `createRefillOrder` later expects on the order.
    shadowOf((android.app.AlertDialog) dialog()).clickOnItem(2);
    tap(f.findViewById(R.id.etStartDate));
    // The server's today is used, so the start date agrees with the day the server checks against.
    LocalDate day = state.today();
    ((DatePickerDialog) dialog()).updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
    answer(BUTTON_POSITIVE);
  }

  /** J19 steps: medicine, details, every 7 days, not all of the prescription (with a comment), placed. */
  private State.RefillOrder placeRefill() {
    ActivityController<AddRefillMedicineActivity> c = refillForm();
    AddRefillMedicineActivity f = c.get();
    addMedicine(c, "Paracetamol", "2");
    details(f);
    // The first cycle option is every 7 days, the cycle `createRefillOrder` checks.
    tap(((RadioGroup) f.findViewById(R.id.rgMedicineCycle)).getChildAt(0));
    // The second option sends `includeAll` as "no", which is why a comment on the prescription is
    // typed next.
    tap(((RadioGroup) f.findViewById(R.id.rgAllMedicine)).getChildAt(1));
    type(f.findViewById(R.id.etPrescriptionComment), "Only the tablets");
    tap(f.findViewById(R.id.btnPlaceRefillOrder));
    answer(BUTTON_POSITIVE);
    // A placed refill order finishes the form.
    assertTrue(f.isFinishing());
    // The newest refill order is expected first for the user.
    return state.refillOrders(user.id).get(0);
  }

  /** J19: a refill order with a medicine added through search and detail, placed for the patient. */
  @Test
  public void createRefillOrder() {
    State.RefillOrder o = placeRefill();
    // Placing a refill order opens the refill list.
    next(RefillOrderListActivity.class);
    State.OrderLine l = o.lines.get(0);
    // Product id 1 with quantity 2, cycle 7, patient and relationship, "no" with its comment, and
    // the start date in the server's `State.DAY` format, then the address.
    assertEquals("1 2 7 Ravi Rao Father no Only the tablets " + state.today().format(State.DAY) + " 221 Church Street",
        l.productId + " " + l.qty + " " + o.cycle + " " + o.patientName + " " + o.relationship + " " + o.includeAll + " " + o.comment
            + " " + o.startDate + " " + o.address.address);
    assertEquals(app.getString(R.string.refill_order_added_successfully), ShadowToast.getTextOfLatestToast());
  }

  /** J19: a quick second tap on a row's remove (before the list is laid out again) takes out nothing more, in both lists. */
  @Test
  public void quickSecondTapOnRemove() {
    ActivityController<AddRefillMedicineActivity> c = refillForm();
    addMedicine(c, "Paracetamol", "1");
    addMedicine(c, "Ibuprofen", "1");
    // Two more medicines, ids 6 and 7, are sent straight to the form with the OTC flag, so they go
    // to the second list. Both lists then hold two rows.
    for (String id : new String[]{"6", "7"}) {
      com.vellaFen.models.refillMedicine.RefillMedicineDetails m = new com.vellaFen.models.refillMedicine.RefillMedicineDetails();
      m.setMedicineId(id);
      c.newIntent(new Intent(app, AddRefillMedicineActivity.class).putExtra(app.getString(R.string.bundle_key_pass_refill_medicine_detail_pojo), m)
          .putExtra(app.getString(R.string.bundle_key_pass_is_for_otc), app.getString(R.string.tag_is_for_otc)));
    }
    settle();
    for (int id : new int[]{R.id.rvMedicineList, R.id.rvProductList}) {
      RecyclerView list = c.get().findViewById(id);
      // The same view is clicked twice with no layout pass in between. The second click still sees
      // the position of the row that is already gone.
      View remove = list.getChildAt(0).findViewById(R.id.imgRemove);
      remove.performClick();
      remove.performClick();
      settle();
      // Each list goes from 2 to 1, so the second click removed nothing more.
      assertEquals(1, list.getAdapter().getItemCount());
    }
  }

  /** J18: the refill list and details (medicines, cycle, deliveries so far), paused from its switch. */
  @Test
  public void refillOrderListDetailsAndPause() {
    State.RefillOrder o = placeRefill();
    // Placing the refill order started the refill list, and it is followed here.
    RefillOrderListActivity list = follow(RefillOrderListActivity.class);
    View r = row(list.findViewById(R.id.rvRecyclerList), o.no);
    assertTrue(texts(r).contains(app.getString(R.string.str_in_progress)));
    tap(r.findViewById(R.id.llOrderView));
    Intent req = next(RefillOrderDetailsActivity.class);
    RefillOrderDetailsActivity d = start(RefillOrderDetailsActivity.class, req);
    String shown = texts(d);
    // The cycle appears as the "every" label followed by 7.
    assertTrue(shown.contains("Paracetamol") && shown.contains(app.getString(R.string.str_every) + " 7 "));
    // The delivered list already holds one delivery, dated on the start date.
    assertTrue(texts(d.findViewById(R.id.rvRefillOrderDeliveredList)).contains(o.startDate));
    // Turning the switch off pauses the order at once on the server, and its main status becomes
    // "Disable".
    tap(d.findViewById(R.id.switchEnable));
    assertEquals("Disable", o.statusMain);
    assertTrue(ShadowToast.getTextOfLatestToast().contains("paused"));
    // Even with a cancelled result, the list shows the paused state once it comes back.
    shadowOf(list).receiveResult(req, Activity.RESULT_CANCELED, null);
    settle();
    assertTrue(texts(row(list.findViewById(R.id.rvRecyclerList), o.no)).contains(app.getString(R.string.str_disabled)));
  }

  /** J19/J18: the connection drops as a refill order is placed (the form stays, with the general error), then as one is paused. */
  @Test
  public void refillConnectionDropped() {
    // The general error text shared by both failures in this test.
    String wrong = app.getString(R.string.str_something_went_wrong_please_try_again);
    ActivityController<AddRefillMedicineActivity> c = refillForm();
    AddRefillMedicineActivity f = c.get();
    addMedicine(c, "Paracetamol", "2");
    details(f);
    // Only the place-order call fails. The form and what was entered in it stay.
    state.dropNext("refill_order");
    tap(f.findViewById(R.id.btnPlaceRefillOrder));
    answer(BUTTON_POSITIVE);
    assertFalse(f.isFinishing());
    // The failure is shown as a toast with the general error, and the form does not finish.
    assertEquals(wrong, ShadowToast.getTextOfLatestToast());

    // A second, full run through the dashboard places an order to pause. The failed form is left
    // as it is.
    State.RefillOrder o = placeRefill();
    // The details screen reads the refill id under the plain key "refill_order_id".
    RefillOrderDetailsActivity d = start(RefillOrderDetailsActivity.class,
        new Intent(app, RefillOrderDetailsActivity.class).putExtra("refill_order_id", o.id));
    // The status call fails, so the pause does not happen.
    state.dropNext("refill_order_status");
    tap(d.findViewById(R.id.switchEnable));
    assertEquals(wrong, ShadowToast.getTextOfLatestToast());
    // The server keeps the order at "Enable", and the error toast is shown.
    assertEquals("Enable", o.statusMain);
  }

  /** J20: the wallet's balance and its history, with a credit the shop gave. */
  @Test
  public void walletBalanceAndHistory() {
    // A credit added on the server before the wallet opens. It must appear in the history with its
    // description.
    state.creditWallet(user.id, 50, "Cashback on VF1006");
    WalletActivity w = start(WalletActivity.class);
    assertEquals("200.00", text(w, R.id.txtWalletAmount));
    String shown = texts(w);
    // The text shown is passed as the message, so a failure reports what the screen had.
    assertTrue(shown, shown.contains("Cashback on VF1006") && shown.contains("+50.00") && shown.contains("Welcome bonus"));
  }

  /** J20: a wallet row that showed a group without entries shows the entries of the group bound to it next. */
  @Test
  public void walletRowShowsEntriesAfterEmptyGroup() {
    RecyclerView rv = start(WalletActivity.class).findViewById(R.id.rvRecyclerList);
    com.google.gson.Gson g = new com.google.gson.Gson();
    // Two groups: one with no entries and one with a single "Cashback" entry.
    String empty = "{\"title\":\"June 2026\",\"history\":[]}", full = "{\"title\":\"May 2026\",\"history\":[{\"title\":\"Cashback\",\"amount\":\"+5.00\"}]}";
    // The adapter is given this same mutable list, so the `set` calls below change what it binds.
    java.util.List<com.vellaFen.models.WalletHistoryParentListInfo> groups = new java.util.ArrayList<>(java.util.Arrays.asList(
        g.fromJson("[" + empty + "," + empty + "]", com.vellaFen.models.WalletHistoryParentListInfo[].class)));
    rv.setAdapter(new com.vellaFen.adapters.PromotionalWalletHistoryHolderAdapter(groups, app));
    // Waits for the two rows to be laid out and bound while both groups are still empty.
    wait(100);
    assertEquals(2, rv.getChildCount());
    groups.set(1, g.fromJson(full, com.vellaFen.models.WalletHistoryParentListInfo.class));
    // Both positions now hold the full group. The rows that showed an empty group must be bound
    // again with its entry.
    groups.set(0, groups.get(1));
    rv.getAdapter().notifyDataSetChanged();
    wait(100);
    // A row first bound to an empty group must still show the entries after it is bound to the
    // full group.
    assertTrue(texts(rv), texts(rv).contains("Cashback"));
  }

  /** J20: the balance call's connection drops: the history still shows. */
  @Test
  public void walletBalanceConnectionDropped() {
    // Only the balance call fails. The history call that follows is unaffected.
    state.dropNext("wallet_amount");
    assertTrue(texts(start(WalletActivity.class)).contains("Welcome bonus"));
  }

  /** J21: notifications from the bell: an order one opens the order, a message one shows it, one removed, all deleted. */
  @Test
  public void notifications() {
    // The bell on the dashboard opens the notification list.
    tap(start(Dashboard.class).findViewById(R.id.rvNotification));
    NotificationListActivity n = follow(NotificationListActivity.class);
    // An order notification opens that order's details, here the quotation VF1010.
    tap(row(n.findViewById(R.id.rvRecyclerList), "Quotation for VF1010"));
    Intent i = next(OrderDetailsActivity.class);
    assertTrue(texts(start(OrderDetailsActivity.class, i)).contains("VF1010"));
    // Three notifications are unseen after the tap, and the stored total agrees with the server.
    assertEquals(3, state.unseenNotifications(user.id));
    assertEquals("3", SP.getPreferences(app, "TOTAL_NOTIFICATION"));
    tap(row(n.findViewById(R.id.rvRecyclerList), "Lab order").findViewById(R.id.imgRemove));
    answer(BUTTON_POSITIVE);
    // Four notifications become three, and the removed row leaves the list on screen.
    assertEquals(3, state.notifications(user.id).size());
    assertFalse(texts(n.findViewById(R.id.rvRecyclerList)).contains("Lab order"));
    tap(row(n.findViewById(R.id.rvRecyclerList), "Welcome"));
    // A message notification shows its text in a dialog instead of opening a screen.
    assertTrue(shown().contains("Welcome to"));
    answer(BUTTON_POSITIVE);
    // The menu's delete-all, once confirmed, removes every notification and leaves the empty-list
    // message.
    shadowOf(n).clickMenuItem(R.id.nav_delete);
    answer(BUTTON_POSITIVE);
    assertTrue(state.notifications(user.id).isEmpty());
    assertTrue(texts(n).contains(app.getString(R.string.no_notification_found)));
  }

  /** J21: a notification opened as the connection drops still opens its order; pulled to refresh offline, the spinner stops. */
  @Test
  public void notificationsConnectionDroppedAndOffline() throws Exception {
    NotificationListActivity n = start(NotificationListActivity.class);
    // Marking the notification as seen fails, yet the tap still opens its order.
    state.dropNext("notification_seen");
    tap(row(n.findViewById(R.id.rvRecyclerList), "Quotation for VF1010"));
    next(OrderDetailsActivity.class);
    // A null active network makes the device offline. The refresh then ends with the spinner
    // stopped.
    shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    assertFalse(pull(n));
  }

  /** J22: a question to the pharmacist, with the user's details filled in; an empty question is caught first. */
  @Test
  public void askPharmacist() {
    tap(start(Dashboard.class).findViewById(R.id.fbAsk));
    AskPharmacistActivity a = follow(AskPharmacistActivity.class);
    // An empty question sets the field's error, and nothing is sent to the server.
    tap(a.findViewById(R.id.btnSubmitQuestion));
    assertEquals(app.getString(R.string.enter_valid_question), ((TextInputLayout) a.findViewById(R.id.tilQuestion)).getError().toString());
    assertTrue(state.questions().isEmpty());
    type(a.findViewById(R.id.etQuestion), "Can I take Cetirizine with Paracetamol?");
    tap(a.findViewById(R.id.btnSubmitQuestion));
    answer(BUTTON_POSITIVE);
    // After the success dialog, the dashboard is started with `FLAG_ACTIVITY_CLEAR_TASK`, which
    // clears the back stack.
    assertTrue((next(Dashboard.class).getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    Map<String, String> q = state.questions().get(0);
    // Name, email, country code and mobile come from the signed-in user's profile. Only the
    // question was typed.
    assertEquals("Asha Rao demo@vellafen.test 91 9876543210 Can I take Cetirizine with Paracetamol?",
        q.get("name") + " " + q.get("email") + " " + q.get("country_code") + " " + q.get("mobile") + " " + q.get("question"));
  }

  /** J15 rules: cancel is offered only for a placed order and refused once shipped; a late return and a quantity above the limit show the server's reason. */
  @Test
  public void orderChangesTheShopRefuses() {
    SP.savePreferences(app, "IS_RETURN_FUNCTIONALITY_AVAILABLE", "yes");
    OrderListActivity list = start(OrderListActivity.class);
    OrderDetailsActivity d = open(list, "VF1010");
    // Cancel is hidden for the quotation VF1010, which is not in the placed state.
    assertEquals(View.GONE, d.findViewById(R.id.tvCancelAndReOrder).getVisibility());
    tap(row(d.findViewById(R.id.rvOrderCartList), "Amoxicillin").findViewById(R.id.txtQty));
    EditText qty = dialog().findViewById(R.id.etQty);
    type(qty, "9");
    answer(BUTTON_POSITIVE);
    // The server refuses a quantity of 9 and gives its limit of 5. The message is shown in a
    // dialog.
    assertTrue(shown().contains("at most 5 of Amoxicillin"));
    assertEquals(1, state.order("1010").lines.get(0).qty);

    // Once the order is placed, cancel is offered. The earlier details screen is never handed
    // back.
    state.setOrderStatus("1010", "order_placed");
    d = open(list, "VF1010");
    tap(d.findViewById(R.id.tvCancelAndReOrder));
    // The status changes to shipped after the dialog opens and before it is sent, so the server
    // refuses a cancel the screen still offered.
    state.setOrderStatus("1010", "shipped");
    remark("Too late", R.id.txtOrderCancel);
    assertFalse(d.isFinishing());
    assertEquals(app.getString(R.string.str_something_went_wrong_please_try_again), ShadowToast.getTextOfLatestToast());
    // The screen stays, the general error toast is shown, and the order remains shipped.
    assertEquals("shipped", state.order("1010").status);

    d = open(list, "VF1006");
    // The order becomes returned after its details were loaded. The return is offered on screen,
    // but the server refuses it with its own reason.
    state.setOrderStatus("1006", "returned");
    tap(d.findViewById(R.id.tvReturnOrder));
    remark("Damaged", R.id.txtReturnOrderReturn);
    assertTrue(ShadowToast.getTextOfLatestToast().contains("can no longer be returned"));
    assertEquals("returned", state.order("1006").status);
  }

  /** J16 rules: continue needs a prescription; a file that is not a photo or PDF is refused; at most 4 are attached. */
  @Test
  public void prescriptionLimits() throws Exception {
    UploadPrescriptionActivity up = start(UploadPrescriptionActivity.class);
    tap(up.findViewById(R.id.btnContinue));
    // Continuing with no prescription shows a dialog and starts no activity.
    assertTrue(shown().contains(app.getString(R.string.please_upload_atleast_one_prescription_to_continue)));
    assertNull(shadowOf(app).getNextStartedActivity());
    tap(up.findViewById(R.id.llFromGallery));
    pick(up, "notes.txt", "take twice".getBytes(StandardCharsets.UTF_8));
    // The text file is refused with the allowed types, and it is not counted against the limit.
    assertTrue(shown().contains("Upload a photo (JPG, PNG) or a PDF"));
    for (int i = 0; i < 4; i++) {
      tap(up.findViewById(R.id.llFromGallery));
      pick(up, "rx" + i + ".jpg", JPEG);
    }
    // Four JPEGs are accepted, so the limit is four.
    assertEquals(4, state.prescriptions(user.id).size());
    tap(up.findViewById(R.id.llFromGallery));
    tap(up.findViewById(R.id.llPastRx));
    // At the limit, both the gallery and the past prescriptions are refused with the same toast.
    assertEquals(app.getString(R.string.sorry_you_have_already_uploaded_prescription), ShadowToast.getTextOfLatestToast());
    // Neither tap started a pick, so the queue of activities started for result is empty.
    assertNull(shadowOf(up).getNextStartedActivityForResult());
  }

  /** J15/J16/J19/J31 rule: every permission the app asks for at run time is declared, or the system refuses it unasked. */
  @Test
  public void askedPermissionsAreDeclared() throws Exception {
    // `GET_PERMISSIONS` fills `requestedPermissions` from the manifest's declarations.
    java.util.List<String> declared = java.util.Arrays.asList(app.getPackageManager()
        .getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);
    // Each permission name is the failure message, so a missing declaration is named.
    for (String[] asked : new String[][] {GrantPermission.mPermissionArrayCameraGallery, GrantPermission.mPermissionArrayLocation})
      for (String permission : asked) assertTrue(permission, declared.contains(permission));
  }

  /** J19 rules: nothing to refill; "all medicines of the prescription" with none, refused by the server; a medicine that needs one, until one is attached. */
  @Test
  public void refillNeedsMedicineOrPrescription() throws Exception {
    ActivityController<AddRefillMedicineActivity> c = refillForm();
    AddRefillMedicineActivity f = c.get();
    tap(f.findViewById(R.id.btnPlaceRefillOrder));
    // An empty form is stopped on the device before any confirmation dialog.
    assertEquals(app.getString(R.string.please_add_some_medicine), ShadowToast.getTextOfLatestToast());
    addMedicine(c, "Cetirizine", "1");
    details(f);
    // With "all medicines of the prescription" left as it is and no prescription attached, the
    // request reaches the server, which refuses it.
    tap(f.findViewById(R.id.btnPlaceRefillOrder));
    answer(BUTTON_POSITIVE);
    assertEquals("Attach a prescription for the medicines that need one.", ShadowToast.getTextOfLatestToast());
    addMedicine(c, "Amoxicillin", "1");
    // The server call count is taken, so the next check can show the device blocked the order
    // without calling.
    int calls = state.calls().size();
    tap(f.findViewById(R.id.btnPlaceRefillOrder));
    // Amoxicillin needs a prescription, and the form refuses on the device. The count below stays
    // the same.
    assertEquals(app.getString(R.string.some_medicine_require_prescription), ShadowToast.getTextOfLatestToast());
    assertEquals(calls, state.calls().size());
    assertTrue(state.refillOrders(user.id).isEmpty());
    tap(f.findViewById(R.id.llAddPrescription));
    // Item 0 of the add-prescription chooser opens the gallery, which `pick` checks by its action.
    shadowOf((android.app.AlertDialog) dialog()).clickOnItem(0);
    pick(f, "refill.jpg", JPEG);
    tap(f.findViewById(R.id.btnPlaceRefillOrder));
    answer(BUTTON_POSITIVE);
    State.RefillOrder o = state.refillOrders(user.id).get(0);
    // Both medicines are on the order, with `includeAll` still "yes", and the attached JPEG is its
    // first prescription.
    assertEquals("2 yes", o.lines.size() + " " + o.includeAll);
    assertArrayEquals(JPEG, state.prescription(o.prescriptionIds.get(0)).data);
  }

  /** Session and connection: a token the server refuses ends the session at a list and at an order's invoice; offline the wallet asks nothing. */
  @Test
  public void expiredSessionAndNoConnection() {
    // A token the server refuses, stored before the list loads.
    SP.savePreferences(app, "AUTH_TOKEN", "expired");
    start(OrderListActivity.class);
    // The refused list call sends the user to login with the back stack cleared.
    assertTrue((next(LoginActivity.class).getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    // Logging out clears the user id but keeps the intro preference at "SP_TRUE".
    assertEquals("|SP_TRUE", SP.getPreferences(app, "USER_ID") + "|" + SP.getPreferences(app, "INTRO_SCREEN"));

    signIn();
    OrderDetailsActivity d = start(OrderDetailsActivity.class, new Intent(app, OrderDetailsActivity.class)
        .putExtra(app.getString(R.string.bundle_key_pass_order_id), "1006"));
    // The token is spoiled after the details have loaded, so only the invoice call is refused.
    SP.savePreferences(app, "AUTH_TOKEN", "expired");
    tap(d.findViewById(R.id.cvGenerateInvoice));
    answer(BUTTON_POSITIVE);
    next(LoginActivity.class);
    // The refused invoice call also ends the session, and the login status is cleared.
    assertEquals("", SP.getPreferences(app, "LOGIN_STATUS"));

    signIn();
    // With no active network, the wallet shows the no-internet message.
    shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    int calls = state.calls().size();
    WalletActivity w = start(WalletActivity.class);
    assertTrue(texts(w).contains(app.getString(R.string.str_no_internet_connection_found)));
    // The call count is unchanged, so the wallet sent nothing while offline.
    assertEquals(calls, state.calls().size());
  }
}
