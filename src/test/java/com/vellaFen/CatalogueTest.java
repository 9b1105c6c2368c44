/*
 * Drives the app's catalogue screens under Robolectric against the test server's State, which the
 * tests both seed and read back. The screens covered are profile completion, the dashboard,
 * category browsing, search, product detail, quick add and the wishlist. Each test signs in or
 * stays a guest, then opens a screen directly with the extras a caller would send or taps through
 * from the dashboard and follows the launched intent. It then asserts on shown text, view
 * visibility, toasts, stored preferences, and the server's cart, wishlist and call log. The
 * private helpers read list rows, count server calls, format cart lines and build intents, and
 * user holds whoever signed in last for the cart and wishlist checks.
 */
package com.vellaFen;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.vellaFen.generalHelper.SP;
import com.vellaFen.userActivities.AskPharmacistActivity;
import com.vellaFen.userActivities.CategoriesActivity;
import com.vellaFen.userActivities.LoginActivity;
import com.vellaFen.userActivities.ProductCategoryWithSubCatListActivity;
import com.vellaFen.userActivities.ProductDetailActivity;
import com.vellaFen.userActivities.ProductListActivity;
import com.vellaFen.userActivities.ProductSearchActivity;
import com.vellaFen.userActivities.SearchMoreProductsActivity;
import com.vellaFen.userActivities.SpecialOfferProductsActivity;
import com.vellaFen.userActivities.UploadPrescriptionActivity;
import com.vellaFen.userActivities.WishListActivity;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import server.State;

/** J2–J10: completing the profile, the home dashboard, the catalogue, search, product detail, quick add and wishlist. */
public class CatalogueTest extends JobTest {
  /**
   * Set only where a test or helper keeps what signIn returns. Tests that call signIn without
   * storing it leave this null, so they must not read user.id.
   */
  private State.User user;

  /** The demo user's dashboard. */
  private Dashboard home() {
    // Signs in before the dashboard starts, so it opens as that user, and keeps the user for later
    // cart and wishlist assertions.
    user = signIn();
    return start(Dashboard.class);
  }

  /** Product names of all the list's items, in order. */
  private static List<String> names(View list) {
    RecyclerView rv = (RecyclerView) list;
    // Walks every adapter position from 0 to getItemCount(), not just the rows laid out, so the
    // result reflects the whole adapter. An empty adapter gives an empty list, and a view that is
    // not a RecyclerView fails the cast.
    return IntStream.range(0, rv.getAdapter().getItemCount()).mapToObj(i -> text(bound(rv, i), R.id.txtProductName)).collect(Collectors.toList());
  }

  /** How many times the app called the server's path. */
  private long calls(String path) {
    // Counts exact matches in the server's call log, so each repeated request counts once and a
    // path that merely shares a prefix does not; 0 means the app never asked.
    return state.calls().stream().filter(path::equals).count();
  }

  /** The server's lines as "product x qty", comma-separated. */
  private static String lines(List<State.Line> l) {
    // Writes each line as productId, x, qty with no spaces: product 3 with qty 1 gives 3x1, two
    // lines give 3x1,9x1, and an empty list gives an empty string.
    return l.stream().map(x -> x.productId + "x" + x.qty).collect(Collectors.joining(","));
  }

  /** The product detail as a list row opens it. */
  private Intent detail(String productId) {
    // Only the product id extra is set, as a list row sends it, so the refill and OTC extras are
    // absent.
    return new Intent(app, ProductDetailActivity.class).putExtra(app.getString(R.string.bundle_key_pass_product_id), productId);
  }

  /** Types a quantity in the dialog that tapping the shown quantity opens. */
  private void typeQty(View qty, String value) {
    // The dialog opens from tapping the shown quantity, so dialog() must find it before typing.
    // The positive answer submits the typed value with no check made here.
    tap(qty);
    type(dialog().findViewById(R.id.etQty), value);
    answer(BUTTON_POSITIVE);
  }

  /** The category screen as a dashboard category tile opens it. */
  private ProductCategoryWithSubCatListActivity category(String id, String name) {
    // Refill and OTC extras go as empty strings so the screen opens in plain mode, unlike the
    // tagged values in refillAndOtcModesOpenDetailInsteadOfSheet.
    return start(ProductCategoryWithSubCatListActivity.class, new Intent(app, ProductCategoryWithSubCatListActivity.class)
        .putExtra(app.getString(R.string.bundle_key_pass_category_id), id).putExtra(app.getString(R.string.bundle_key_pass_category_name), name)
        .putExtra(app.getString(R.string.bundle_key_pass_is_for_refill), "").putExtra(app.getString(R.string.bundle_key_pass_is_for_otc), ""));
  }

  /** Scrolls a little up, then down to the list's end. */
  private void toEnd(RecyclerView list) {
    // The small upward scroll ensures the big downward one really moves the list even if it
    // already sits at its end, so a fresh downward scroll reaches the list each call; settle then
    // lets any request it starts finish.
    list.scrollBy(0, -200);
    list.scrollBy(0, 10000);
    settle();
  }

  /** Puts a line of the product on the server's cart or wishlist. */
  private static void add(List<State.Line> list, String productId) {
    State.Line l = new State.Line();
    // The line id is the product id prefixed with 90, so product 3 gets 903. Qty keeps
    // State.Line's default, which the wishlist test expects to print as 1, as in 9x1.
    l.id = "90" + productId;
    l.productId = productId;
    list.add(l);
  }

  /** A signed-in user whose email is missing, on the dashboard. */
  private Dashboard withoutEmail() {
    user = signIn();
    // Clears the email both on the server's user and in USER_EMAIL before the dashboard starts, so
    // it is missing from either source the dashboard might read.
    user.email = "";
    SP.savePreferences(app, "USER_EMAIL", "");
    return start(Dashboard.class);
  }

  /** J2: a signed-in user without an email gets the details dialog; the email typed there is saved. */
  @Test
  public void completeMandatoryProfile() {
    Dashboard d = withoutEmail();
    // The details dialog is expected open as soon as the dashboard starts, with name and mobile
    // already filled from the signed-in user.
    Dialog details = dialog();
    assertEquals("Asha Rao 9876543210", text(details, R.id.etName) + " " + text(details, R.id.etMobile));
    type(details.findViewById(R.id.etEmail), "asha@example.com");
    tap(details.findViewById(R.id.btnSubmit));
    // The email must reach the server user, USER_EMAIL and the dashboard header, with the dialog
    // closed, all without restarting the dashboard.
    assertEquals("asha@example.com", user.email);
    assertEquals("asha@example.com", SP.getPreferences(app, "USER_EMAIL"));
    assertFalse(details.isShowing());
    assertEquals("asha@example.com", text(d, R.id.txtHeaderUserEmail));
  }

  /** J3: the dashboard shows banners, categories, product rows and blogs, the cart badge, and caches the shop's details. */
  @Test
  public void homeDashboard() {
    user = signIn();
    // One cart line is seeded before the dashboard starts so the badge has something to count; it
    // shows 1 zero-padded as 01.
    add(state.cart(user.id), "3");
    Dashboard d = start(Dashboard.class);
    String shown = texts(d);
    for (String s : new String[] {"Medicines", "Health devices", "Popular medicines", "Paracetamol 500 mg Tablet",
        "Personal care picks", "Five ways to beat a cold"}) assertTrue(s, shown.contains(s));
    // The banner pager is expected to hold one page per offer the server returns, three here.
    assertEquals(3, ((androidx.viewpager.widget.ViewPager) d.findViewById(R.id.vpMedicalOffers)).getAdapter().getCount());
    assertEquals("01", text(d, R.id.txtMedicineCart));
    // The shop's client number is expected to be stored by the dashboard's own load, with no other
    // screen opened.
    assertEquals("918041230000", SP.getPreferences(app, "CLIENT_NUMBER"));
  }

  /** J3: once the dashboard is gone its banners stop turning (the swipe timer does not outlive it). */
  @Test
  public void bannerSwipeEndsWithDashboard() {
    user = signIn();
    // Built through an ActivityController instead of start so the test can drive pause, stop and
    // destroy itself.
    org.robolectric.android.controller.ActivityController<Dashboard> c = org.robolectric.Robolectric.buildActivity(Dashboard.class).setup();
    settle();
    androidx.viewpager.widget.ViewPager banners = c.get().findViewById(R.id.vpMedicalOffers);
    c.pause().stop().destroy();
    // The page is read only after destroy, so turns before teardown do not matter; it must stay
    // the same across wait(6500).
    int page = banners.getCurrentItem();
    wait(6500);
    assertEquals(page, banners.getCurrentItem());
  }

  /** J4: all categories → Medicines → sub-category, sort and brand filter; another category resets; a row opens the product. */
  @Test
  public void browseCategories() {
    tap(home().findViewById(R.id.txtCategoryAll));
    CategoriesActivity all = follow(CategoriesActivity.class);
    tap(row(all.findViewById(R.id.rvRecyclerList), "Medicines").findViewById(R.id.llCategory));
    ProductCategoryWithSubCatListActivity c = follow(ProductCategoryWithSubCatListActivity.class);
    View list = c.findViewById(R.id.rvProductCategoryList);
    // All six Medicines products show before any narrowing.
    assertEquals(6, names(list).size());
    tap(row(c.findViewById(R.id.rvSubCategoryList), "Cold & cough").findViewById(R.id.linSubcategory));
    // Picking a sub-category replaces the list with just its two products, in the order the server
    // gives.
    assertEquals(List.of("Herbal Cough Syrup 100 ml", "Cetirizine 10 mg Tablet"), names(list));
    tap(c.findViewById(R.id.ll_sorting));
    tap(dialog().findViewById(R.id.tvSortLowToHigh));
    // Low to high reverses that order, so the cetirizine tablet is the cheaper of the two.
    assertEquals(List.of("Cetirizine 10 mg Tablet", "Herbal Cough Syrup 100 ml"), names(list));
    tap(c.findViewById(R.id.img_filter));
    tap(row(c.findViewById(R.id.rvBrand), "Herbalis"));
    tap(c.findViewById(R.id.btnApply));
    assertEquals(List.of("Herbal Cough Syrup 100 ml"), names(list));
    // Choosing another category from the strip drops the sub-category, sort and brand filter,
    // leaving only that category's two products.
    tap(row(c.findViewById(R.id.rvCategoryList), "Personal care").findViewById(R.id.llCategory));
    assertEquals(List.of("Herbal Toothpaste 150 g", "Moisturising Cream 50 g"), names(list));
    tap(row(list, "Herbal Toothpaste").findViewById(R.id.llProduct));
    // The toothpaste row is expected to pass product id 7 to the detail screen.
    assertEquals("7", extra(next(ProductDetailActivity.class), R.string.bundle_key_pass_product_id));
  }

  /** J4 sorting a filtered list: the brand filter stays applied through one sort order and the next. */
  @Test
  public void sortKeepsAppliedFilter() {
    signIn();
    // Opened directly with category id 1, and the filter is applied before any sort.
    ProductCategoryWithSubCatListActivity c = category("1", "Medicines");
    tap(c.findViewById(R.id.img_filter));
    tap(row(c.findViewById(R.id.rvBrand), "Herbalis"));
    tap(c.findViewById(R.id.btnApply));
    View list = c.findViewById(R.id.rvProductCategoryList);
    // Both orders are tried in turn, so the filter must survive a second re-sort, not just the
    // first.
    for (int sort : new int[] {R.id.tvSortLowToHigh, R.id.tvSortHighToLow}) {
      tap(c.findViewById(R.id.ll_sorting));
      tap(dialog().findViewById(sort));
      assertEquals(List.of("Herbal Cough Syrup 100 ml"), names(list));
    }
  }

  /** J5: "see all" of a dashboard row lists its products under its name; a row opens the product. */
  @Test
  public void promotedListSeeAll() {
    Dashboard d = home();
    tap(row(d.findViewById(R.id.rvRecyclerList), "Personal care picks").findViewById(R.id.txtSeeAll));
    ProductListActivity p = follow(ProductListActivity.class);
    // The list screen takes its title from the row's name.
    assertEquals("Personal care picks", text(p, R.id.txtAppName));
    View list = p.findViewById(R.id.rvRecyclerList);
    // The list keeps the server's order for this row, which is not sorted by name.
    assertEquals(List.of("Moisturising Cream 50 g", "Herbal Toothpaste 150 g", "Digital Thermometer"), names(list));
    tap(row(list, "Digital Thermometer").findViewById(R.id.llProduct));
    assertEquals("8", extra(next(ProductDetailActivity.class), R.string.bundle_key_pass_product_id));
  }

  /** J6: a dashboard banner opens its offer's products; one is added through the sheet. */
  @Test
  public void specialOfferProducts() {
    Dashboard d = home();
    // The offer image is found inside the banner pager, and tapping it is expected to open that
    // offer's product list.
    tap(d.findViewById(R.id.vpMedicalOffers).findViewById(R.id.imgOffers));
    SpecialOfferProductsActivity s = follow(SpecialOfferProductsActivity.class);
    View list = s.findViewById(R.id.rvRecyclerList);
    assertEquals(List.of("Paracetamol 500 mg Tablet", "Moisturising Cream 50 g", "Vitamin C 500 mg Tablet"), names(list));
    tap(row(list, "Vitamin C").findViewById(R.id.imgAddToCart));
    tap(dialog().findViewById(R.id.btnAddToCart));
    assertEquals("10x1", lines(state.cart(user.id)));
    assertEquals(app.getString(R.string.product_added_to_cart_successfully), ShadowToast.getTextOfLatestToast());
  }

  /** J5/J6/J7 pull to refresh offline: nothing can be asked, and the spinner stops. */
  @Test
  public void offlineRefreshStopsSpinner() {
    signIn();
    // Each list opens while online, so its first load succeeds; the network is removed only
    // afterwards.
    Activity[] lists = {
        start(ProductListActivity.class, new Intent(app, ProductListActivity.class).putExtra(app.getString(R.string.bundle_key_pass_products_list_id), "2")),
        start(SpecialOfferProductsActivity.class, new Intent(app, SpecialOfferProductsActivity.class).putExtra(app.getString(R.string.bundle_key_pass_category_id), "1")),
        start(SearchMoreProductsActivity.class, new Intent(app, SearchMoreProductsActivity.class).putExtra(app.getString(R.string.bundle_key_pass_product_name), "tab"))};
    ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
    shadowOf(cm).setActiveNetworkInfo(null);
    // A false result from pull is what the test takes as the spinner having stopped, and the class
    // name in the message shows which screen failed.
    for (Activity a : lists) assertFalse(a.getLocalClassName(), pull(a));
  }

  /** J7: typed search from the dashboard, add a result, then all results for the same words. */
  @Test
  public void searchProducts() {
    tap(home().findViewById(R.id.llSearchMedicine));
    ProductSearchActivity s = follow(ProductSearchActivity.class);
    type(s.findViewById(R.id.etMedicineName), "tab");
    View list = s.findViewById(R.id.rvMedicineSearchList);
    // The term tab matches five products, and the not-found text serves as a header naming the
    // term.
    assertEquals(5, ((RecyclerView) list).getAdapter().getItemCount());
    assertEquals(app.getString(R.string.showing_all_results_for) + " tab", text(s, R.id.txtNotFound));
    tap(row(list, "Ibuprofen").findViewById(R.id.llAddToCart));
    tap(dialog().findViewById(R.id.btnAddToCart));
    assertEquals("3x1", lines(state.cart(user.id)));
    // The search screen's own cart badge updates after the add, showing 01.
    assertEquals("01", text(s, R.id.txtMedicineCart));
    tap(s.findViewById(R.id.txtMoreSearch));
    SearchMoreProductsActivity more = follow(SearchMoreProductsActivity.class);
    // The all-results screen is expected to list the same five products for the same words.
    assertEquals(5, names(more.findViewById(R.id.rvRecyclerList)).size());
    tap(row(more.findViewById(R.id.rvRecyclerList), "Vitamin C").findViewById(R.id.llProduct));
    assertEquals("10", extra(next(ProductDetailActivity.class), R.string.bundle_key_pass_product_id));
  }

  /** J7 all results when answers drop: a pull brings them after a failed first page; a failed later page keeps them, and the next scroll asks it again. */
  @Test
  public void searchMoreWhenAnswersDrop() {
    signIn();
    // The first answer to search_product_more is dropped, so the screen opens with its list
    // hidden.
    state.dropNext("search_product_more");
    SearchMoreProductsActivity more = start(SearchMoreProductsActivity.class, new Intent(app, SearchMoreProductsActivity.class)
        .putExtra(app.getString(R.string.bundle_key_pass_product_name), "e"));
    RecyclerView list = more.findViewById(R.id.rvRecyclerList);
    assertEquals(View.GONE, list.getVisibility());
    // A pull asks for the first page again, and ten names appear.
    pull(more);
    assertEquals(View.VISIBLE, list.getVisibility());
    assertEquals(10, names(list).size());
    // This time a later page's answer is dropped: the list stays visible with its ten items and a
    // try-again toast.
    state.dropNext("search_product_more");
    toEnd(list);
    assertEquals(View.VISIBLE, list.getVisibility());
    assertEquals(app.getString(R.string.str_something_went_wrong_please_try_again), ShadowToast.getTextOfLatestToast());
    // Scrolling to the end again asks for that page anew, taking the total from 10 to 12, so the
    // failed page was not counted as loaded.
    toEnd(list);
    assertEquals(12, names(list).size());
  }

  /** J8: a dashboard product's detail: two to the cart after confirming, wishlist on and off, ask a pharmacist, a substitute. */
  @Test
  public void productDetail() {
    Dashboard d = home();
    View row = row(d.findViewById(R.id.rvRecyclerList), "Popular medicines");
    // The product is reached through the nested list inside the Popular medicines row.
    tap(row(row.findViewById(R.id.rvRecyclerList), "Paracetamol").findViewById(R.id.llProduct));
    ProductDetailActivity p = follow(ProductDetailActivity.class);
    assertTrue(texts(p).contains("Paracetamol 500 mg Tablet\n"));
    assertEquals("27.00 " + app.getString(R.string.in_stock_bracket), text(p, R.id.txtProductDisPrice) + " " + text(p, R.id.txtProductStock));
    assertEquals(View.GONE, p.findViewById(R.id.llPrescriptionRequired).getVisibility());
    // One plus raises the starting quantity 1 to 2. The add then waits for a confirmation,
    // answered positive, before the server gets 1x2.
    tap(p.findViewById(R.id.imgQtyPlus));
    tap(p.findViewById(R.id.btnAddToCart));
    answer(BUTTON_POSITIVE);
    assertEquals("1x2", lines(state.cart(user.id)));
    // The wishlist add takes the current quantity 2, giving 1x2, while the wish badge counts
    // lines, not units, so it shows 01.
    tap(p.findViewById(R.id.llAddWish));
    assertEquals("1x2", lines(state.wishlist(user.id)));
    assertEquals("01", text(p, R.id.txtWish));
    // A second tap toggles the product off the wishlist.
    tap(p.findViewById(R.id.llAddWish));
    assertTrue(state.wishlist(user.id).isEmpty());
    tap(p.findViewById(R.id.txtAskPharmacist));
    // Only the launched intent is checked; the pharmacist screen itself is not started.
    next(AskPharmacistActivity.class);
    // A related product row opens the detail for product 3.
    tap(row(p.findViewById(R.id.rvRelatedProducts), "Ibuprofen").findViewById(R.id.llProduct));
    assertEquals("3", extra(next(ProductDetailActivity.class), R.string.bundle_key_pass_product_id));
  }

  /** J9: the quick add sheet of a category list: plus stops at the product's limit, minus goes back, the chosen quantity is added. */
  @Test
  public void quickAddSheet() {
    user = signIn();
    ProductCategoryWithSubCatListActivity c = category("3", "Health devices");
    tap(row(c.findViewById(R.id.rvProductCategoryList), "Digital Thermometer").findViewById(R.id.imgAddToCart));
    Dialog sheet = dialog();
    assertEquals("Digital Thermometer", text(sheet, R.id.txtProductName));
    // Four plus taps from 1 stop at 3, the product's limit, and one minus leaves 2, which is what
    // gets added.
    for (int i = 0; i < 4; i++) tap(sheet.findViewById(R.id.imgQtyPlus));
    assertEquals("3", text(sheet, R.id.txtQty));
    tap(sheet.findViewById(R.id.imgQtyMinus));
    tap(sheet.findViewById(R.id.btnAddToCart));
    assertFalse(sheet.isShowing());
    assertEquals("8x2", lines(state.cart(user.id)));
    // CART_TOTAL counts cart lines, so one line of two units stores 1.
    assertEquals("1", SP.getPreferences(app, "CART_TOTAL"));
  }

  /** J10: wishlist from the categories toolbar: add a product to the cart, remove both; the empty list says so. */
  @Test
  public void wishlist() {
    user = signIn();
    // Two lines are seeded straight into the server's wishlist before the screen loads.
    add(state.wishlist(user.id), "3");
    add(state.wishlist(user.id), "9");
    tap(start(CategoriesActivity.class).findViewById(R.id.rvWish));
    WishListActivity w = follow(WishListActivity.class);
    View list = w.findViewById(R.id.rvRecyclerList);
    // Adding to the cart leaves the item on the wishlist, so removing it is a separate step with
    // its own confirmation.
    tap(row(list, "Ibuprofen").findViewById(R.id.txtAddToCart));
    assertEquals("3x1", lines(state.cart(user.id)));
    tap(row(list, "Ibuprofen").findViewById(R.id.imgRemove));
    answer(BUTTON_POSITIVE);
    assertEquals("9x1", lines(state.wishlist(user.id)));
    tap(row(list, "Blood Pressure Monitor").findViewById(R.id.imgRemove));
    answer(BUTTON_POSITIVE);
    assertTrue(state.wishlist(user.id).isEmpty());
    assertTrue(texts(w).contains(app.getString(R.string.kit_is_empty)));
    // WISH_TOTAL is expected to fall to 0 once the last line goes.
    assertEquals("0", SP.getPreferences(app, "WISH_TOTAL"));
  }

  /** J2 mistakes: a malformed email keeps the dialog open with its error and sends nothing. */
  @Test
  public void profileDialogRefusesBadEmail() {
    withoutEmail();
    Dialog details = dialog();
    // The typed address has no @ sign.
    type(details.findViewById(R.id.etEmail), "asha.example.com");
    tap(details.findViewById(R.id.btnSubmit));
    assertEquals(app.getString(R.string.enter_email),
        ((com.google.android.material.textfield.TextInputLayout) details.findViewById(R.id.tilEmail)).getError().toString());
    assertTrue(details.isShowing());
    // No complete_profile call and a still-empty email show the check runs before any request.
    assertEquals(0, calls("complete_profile"));
    assertEquals("", user.email);
  }

  /** J4/J7/J8 refill and OTC modes: the flags travel from categories and search to the detail, and "add" opens the detail. */
  @Test
  public void refillAndOtcModesOpenDetailInsteadOfSheet() {
    user = signIn();
    String refill = app.getString(R.string.bundle_key_pass_is_for_refill), otc = app.getString(R.string.bundle_key_pass_is_for_otc);
    String otcTag = app.getString(R.string.tag_is_for_otc), refillTag = app.getString(R.string.tag_is_for_refill);
    // The OTC tag is set and refill is left empty, and the categories screen is expected to pass
    // that mode on.
    CategoriesActivity all = start(CategoriesActivity.class, new Intent(app, CategoriesActivity.class).putExtra(refill, "").putExtra(otc, otcTag));
    tap(row(all.findViewById(R.id.rvRecyclerList), "Personal care").findViewById(R.id.llCategory));
    ProductCategoryWithSubCatListActivity c = follow(ProductCategoryWithSubCatListActivity.class);
    // In this mode the add icon opens the detail instead of a quick add sheet, and the intent
    // carries the OTC tag.
    tap(row(c.findViewById(R.id.rvProductCategoryList), "Herbal Toothpaste").findViewById(R.id.imgAddToCart));
    Intent detail = next(ProductDetailActivity.class);
    assertEquals(otcTag, detail.getStringExtra(otc));
    // The detail started from that same intent shows the add_to_refill label on its button.
    assertEquals(app.getString(R.string.add_to_refill), text(start(ProductDetailActivity.class, detail), R.id.btnAddToCart));

    ProductSearchActivity s = start(ProductSearchActivity.class, new Intent(app, ProductSearchActivity.class).putExtra(refill, refillTag).putExtra(otc, ""));
    // With the refill tag, the upload shortcut is hidden.
    assertEquals(View.GONE, s.findViewById(R.id.ll_upload).getVisibility());
    type(s.findViewById(R.id.etMedicineName), "Ibuprofen");
    tap(row(s.findViewById(R.id.rvMedicineSearchList), "Ibuprofen").findViewById(R.id.llAddToCart));
    assertEquals(refillTag, next(ProductDetailActivity.class).getStringExtra(refill));
    // The cart stays empty, because in these modes add only navigates.
    assertTrue(state.cart(user.id).isEmpty());
  }

  /** J7 rules: under three letters nothing is asked; no match offers the prescription upload. */
  @Test
  public void shortOrUnmatchedSearch() {
    signIn();
    ProductSearchActivity s = start(ProductSearchActivity.class, new Intent(app, ProductSearchActivity.class));
    // Two letters are under the three-letter minimum, so no search_product call is made.
    type(s.findViewById(R.id.etMedicineName), "pa");
    assertEquals(0, calls("search_product"));
    // A term with no match shows the no-result text and the prescription upload card, whose button
    // opens the upload screen.
    type(s.findViewById(R.id.etMedicineName), "xyzzy");
    assertEquals(app.getString(R.string.no_search_result_found), text(s, R.id.txtNotFound));
    assertEquals(View.VISIBLE, s.findViewById(R.id.cvUploadPrescription).getVisibility());
    tap(s.findViewById(R.id.ll_upload));
    next(UploadPrescriptionActivity.class);
  }

  /** J7 close: the results go away with the words, and a search without match then says so. */
  @Test
  public void closeClearsSearch() {
    signIn();
    ProductSearchActivity s = start(ProductSearchActivity.class, new Intent(app, ProductSearchActivity.class));
    type(s.findViewById(R.id.etMedicineName), "tab");
    // Closing must clear the earlier tab results, so Ibuprofen is gone, and a later no-match
    // search must still show its message.
    tap(s.findViewById(R.id.img_close));
    assertFalse(texts(s).contains("Ibuprofen"));
    type(s.findViewById(R.id.etMedicineName), "xyzzy");
    assertTrue(texts(s).contains(app.getString(R.string.no_search_result_found)));
  }

  /** J4 paging: a category whose first page is short asks for no further page when scrolled to its end. */
  @Test
  @Config(qualifiers = "h740dp")
  public void pagingStopsAtLastPage() {
    // The 740dp screen height lets the short first page lay out between one and five rows.
    signIn();
    ProductCategoryWithSubCatListActivity c = category("1", "Medicines");
    RecyclerView list = c.findViewById(R.id.rvProductCategoryList);
    assertTrue(list.getChildCount() > 0 && list.getChildCount() < 6);
    list.scrollBy(0, 5000);
    settle();
    // A single category_products call after scrolling to the end shows the short first page was
    // taken as the last.
    assertEquals(1, calls("category_products"));
  }

  /** J9 limits: a quantity typed in the sheet is not capped there; the server refuses it and the user sees why. */
  @Test
  public void typedQuantityOverLimitIsRefused() {
    user = signIn();
    ProductCategoryWithSubCatListActivity c = category("3", "Health devices");
    tap(row(c.findViewById(R.id.rvProductCategoryList), "Digital Thermometer").findViewById(R.id.imgAddToCart));
    Dialog sheet = dialog();
    // Typing 7 bypasses the plus button's cap of 3, and the sheet shows 7 unchanged.
    typeQty(sheet.findViewById(R.id.txtQty), "7");
    assertEquals("7", text(sheet, R.id.txtQty));
    tap(sheet.findViewById(R.id.btnAddToCart));
    // The refusal comes from the server, whose message is shown as a toast, and nothing is added.
    assertEquals("You can order at most 3 of Digital Thermometer.", ShadowToast.getTextOfLatestToast());
    assertTrue(state.cart(user.id).isEmpty());
  }

  /** J8 refusals: out of stock hides "add"; above the stock is stopped on the phone, above the limit by the server; a product gone closes the screen. */
  @Test
  public void detailRefusals() {
    user = signIn();
    // Product 12 is out of stock and needs a prescription, so add is hidden and the prescription
    // notice shows.
    ProductDetailActivity p = start(ProductDetailActivity.class, detail("12"));
    assertEquals(app.getString(R.string.out_of_stock), text(p, R.id.txtProductStock));
    assertEquals(View.GONE, p.findViewById(R.id.btnAddToCart).getVisibility());
    assertEquals(View.VISIBLE, p.findViewById(R.id.llPrescriptionRequired).getVisibility());
    p = start(ProductDetailActivity.class, detail("9"));
    // Quantity 4 is refused on the phone with the out-of-range toast, before any confirmation
    // dialog.
    typeQty(p.findViewById(R.id.txtQty), "4");
    tap(p.findViewById(R.id.btnAddToCart));
    assertEquals(app.getString(R.string.quantity_is_out_of_range), ShadowToast.getTextOfLatestToast());
    // Quantity 3 passes that check and the confirmation, but the server allows at most 2, so its
    // message shows and the cart stays empty.
    typeQty(p.findViewById(R.id.txtQty), "3");
    tap(p.findViewById(R.id.btnAddToCart));
    answer(BUTTON_POSITIVE);
    assertEquals("You can order at most 2 of Blood Pressure Monitor.", ShadowToast.getTextOfLatestToast());
    assertTrue(state.cart(user.id).isEmpty());
    // The unknown id 999 brings a dialog saying the product is gone, and confirming it finishes
    // the screen.
    p = start(ProductDetailActivity.class, detail("999"));
    assertTrue(texts(dialog().getWindow().getDecorView()).contains("This product is no longer available."));
    answer(BUTTON_POSITIVE);
    assertTrue(p.isFinishing());
  }

  /** J4/J8 no connection: the categories list switches to its error view and retries once online; the detail shows no-internet. */
  @Test
  public void noConnectionShowsErrorViews() {
    signIn();
    ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
    // The current network is kept before clearing it so it can be restored for the retry.
    android.net.NetworkInfo online = cm.getActiveNetworkInfo();
    shadowOf(cm).setActiveNetworkInfo(null);
    CategoriesActivity all = start(CategoriesActivity.class);
    assertEquals(app.getString(R.string.str_no_internet_connection_found), text(all, R.id.txtError));
    assertEquals(View.GONE, all.findViewById(R.id.rvRecyclerList).getVisibility());
    ProductDetailActivity p = start(ProductDetailActivity.class, detail("1"));
    assertEquals(app.getString(R.string.no_internet_connection_found), text(p, R.id.txtError));
    assertEquals(View.GONE, p.findViewById(R.id.llProductDetails).getVisibility());
    // No request reached the server while offline, from either screen.
    assertEquals(0, state.calls().size());

    shadowOf(cm).setActiveNetworkInfo(online);
    // Once the network is back, the error button reloads the categories, and the list is expected
    // to show again with Health devices in it.
    tap(all.findViewById(R.id.btnError));
    assertEquals(View.VISIBLE, all.findViewById(R.id.rvRecyclerList).getVisibility());
    row(all.findViewById(R.id.rvRecyclerList), "Health devices");
  }

  /** J8/J10 sessions: a guest's "add" asks to sign in; an expired token on the wishlist ends the session. */
  @Test
  public void guestAndExpiredSession() {
    // No signIn has happened yet, so this runs as a guest, and the positive answer to the add
    // prompt leads to the login screen.
    ProductDetailActivity p = start(ProductDetailActivity.class, detail("1"));
    tap(p.findViewById(R.id.btnAddToCart));
    answer(BUTTON_POSITIVE);
    next(LoginActivity.class);

    user = signIn();
    // A stale AUTH_TOKEN makes the wishlist's load fail as expired, and the app is expected to go
    // to login and clear USER_ID.
    SP.savePreferences(app, "AUTH_TOKEN", "stale");
    start(WishListActivity.class);
    next(LoginActivity.class);
    assertEquals("", SP.getPreferences(app, "USER_ID"));
  }
}
