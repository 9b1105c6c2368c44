/*
 * Robolectric tests for the cart, checkout, promo codes, cash and online payment, paying a
 * quotation, and medicine requests, run against the fake server's State. cartWith signs in and
 * seeds the server cart, which also sets the user field that cartLines reads later. checkout goes
 * from the cart through the delivery details, where it picks the first pharmacy, to the payment
 * screen. pickPromo shows how the offers screen's result gets back to the payment screen.
 * Assertions read both the on-screen text and the server records, such as orders, the cart and
 * medicine requests.
 */
package com.vellaFen;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.vellaFen.generalHelper.SP;
import com.vellaFen.userActivities.DeliveryDetailsActivity;
import com.vellaFen.userActivities.OrderDetailsActivity;
import com.vellaFen.userActivities.OrderListActivity;
import com.vellaFen.userActivities.PaymentActivity;
import com.vellaFen.userActivities.ProductCartActivity;
import com.vellaFen.userActivities.PromocodeListActivity;
import com.vellaFen.userActivities.RazorpayActivity;
import com.vellaFen.userActivities.RequestMedicineActivity;
import java.util.Map;
import org.junit.Test;
import server.State;

/** J11–J14, the quotation payment of J15 and J41: the cart, paying for medicine orders, asking for a missing medicine. */
public class PaymentTest extends JobTest {
  /**
   * Set by cartWith or checkout; cartLines and the order lookups read it, so those tests must seed
   * the cart first.
   */
  private State.User user;

  /** The signed-in demo user with one of each product in the server's cart. */
  private void cartWith(String... productIds) {
    user = signIn();
    for (String id : productIds) {
      State.Line line = new State.Line();
      // Line ids are made from the product id, so product "8" gets line id "908".
      line.id = "90" + id;
      line.productId = id;
      state.cart(user.id).add(line);
    }
  }

  private String cartLines() {
    StringBuilder sb = new StringBuilder();
    // Gives productId x qty with spaces between, for example "1x2 3x1"; trim drops the trailing
    // space.
    for (State.Line l : state.cart(user.id)) sb.append(l.productId).append('x').append(l.qty).append(' ');
    return sb.toString().trim();
  }

  private PaymentActivity checkout(String productId) {
    cartWith(productId);
    tap(start(ProductCartActivity.class).findViewById(R.id.llCheckoutCart));
    DeliveryDetailsActivity d = follow(DeliveryDetailsActivity.class);
    tap(d.findViewById(R.id.et_PharmacyName));
    // Picks the first entry in the pharmacy list dialog, and settle lets the choice apply before
    // Confirm is tapped.
    shadowOf((android.app.AlertDialog) dialog()).clickOnItem(0);
    settle();
    tap(d.findViewById(R.id.llConfirm));
    return follow(PaymentActivity.class);
  }

  private void pickPromo(PaymentActivity pay, String code) {
    tap(pay.findViewById(R.id.btnApplyPromo));
    Intent request = next(PromocodeListActivity.class);
    PromocodeListActivity offers = start(PromocodeListActivity.class, request);
    RecyclerView list = offers.findViewById(R.id.rvRecyclerList);
    for (int i = 0; i < list.getChildCount(); i++) {
      // Taps Apply on the row whose text contains the code, which sets the offers screen's result.
      if (texts(list.getChildAt(i)).contains(code)) tap(list.getChildAt(i).findViewById(R.id.txtApply));
    }
    // Results are not passed between activities on their own here, so the offers result code and
    // intent go to the payment screen by hand.
    shadowOf(pay).receiveResult(request, shadowOf(offers).getResultCode(), shadowOf(offers).getResultIntent());
    settle();
  }

  private String shown() {
    // Reads all the text in the dialog that is showing, whether a confirmation or an error.
    return texts(dialog().getWindow().getDecorView());
  }

  /** J11–J13: cart → delivery details → payment with SAVE10 and cash on delivery; the order is placed and the cart empty. */
  /** J11: the cart from the dashboard's cart icon: quantity up and down, a line removed after confirming. */
  @Test
  public void cartQuantitiesAndRemoval() {
    cartWith("1", "3");
    tap(start(Dashboard.class).findViewById(R.id.rvMedicineCart));
    ProductCartActivity cart = follow(ProductCartActivity.class);
    RecyclerView list = cart.findViewById(R.id.rvPrescriptionNotRequire);
    // Paracetamol (product 1) goes from 1 to 2, and Ibuprofen (product 3) goes up and back down to
    // 1.
    tap(row(list, "Paracetamol").findViewById(R.id.imgQtyPlus));
    tap(row(list, "Ibuprofen").findViewById(R.id.imgQtyPlus));
    tap(row(list, "Ibuprofen").findViewById(R.id.imgQtyMinus));
    assertEquals("1x2 3x1", cartLines());
    tap(row(list, "Ibuprofen").findViewById(R.id.imgRemove));
    answer(BUTTON_NEGATIVE);
    // Answering the remove prompt with the negative button leaves the cart unchanged.
    assertEquals("1x2 3x1", cartLines());
    tap(row(list, "Ibuprofen").findViewById(R.id.imgRemove));
    answer(BUTTON_POSITIVE);
    assertEquals("1x2", cartLines());
    // After Ibuprofen is removed, the shown total covers only the two Paracetamol.
    assertTrue(texts(cart).contains("54.00") && !texts(cart).contains("Ibuprofen"));
  }

  @Test
  public void cartCheckoutWithPromoCodeAndCashOnDelivery() {
    PaymentActivity pay = checkout("8");
    assertEquals("339.00", text(pay, R.id.txtPayableAmount));
    pickPromo(pay, "SAVE10");
    assertEquals("29.90", text(pay, R.id.txtPromoDiscount));
    // 339.00 minus the 29.90 discount gives 309.10.
    assertEquals("309.10", text(pay, R.id.txtPayableAmount));
    tap(pay.findViewById(R.id.btnPlaceOrder));
    assertTrue(shown().contains("is placed"));
    answer(BUTTON_POSITIVE);
    // Confirming the placed order starts the order list and then the dashboard, in that order.
    next(OrderListActivity.class);
    next(Dashboard.class);
    State.Order o = state.orders(user.id).get(0);
    assertEquals("SAVE10 cod order_placed home_delivery 309.10", o.promoCode + " " + o.payMode + " " + o.status + " "
        + o.deliveryType + " " + String.format("%.2f", o.payAmount()));
    assertTrue(state.cart(user.id).isEmpty());
    // The cached cart total is reset to "0" along with the server cart.
    assertEquals("0", SP.getPreferences(app, "CART_TOTAL"));
  }

  /** J13: the offers screen lists the offers without an Apply button, as it has nothing to apply them to. */
  @Test
  public void offersListHasNoApply() {
    RecyclerView rv = start(com.vellaFen.userActivities.OffersListActivity.class).findViewById(R.id.rvRecyclerList);
    assertTrue(rv.getAdapter().getItemCount() > 0);
    assertEquals(android.view.View.GONE, rv.getChildAt(0).findViewById(R.id.txtApply).getVisibility());
  }

  /** J14: online payment through RazorpayActivity; the reported payment places the paid order. */
  @Test
  public void onlinePaymentThroughRazorpay() {
    PaymentActivity pay = checkout("8");
    tap(pay.findViewById(R.id.rbOnlinePayment));
    tap(pay.findViewById(R.id.btnPlaceOrder));
    Intent i = next(RazorpayActivity.class);
    // The amount passed to the Razorpay screen is the full 339.00, since no promo was applied.
    assertEquals(339.0, i.getDoubleExtra(app.getString(R.string.bundle_key_pass_amount), 0), 0.001);
    State.Order o = state.order(extra(i, R.string.bundle_key_pass_order_id));
    // The order already exists on the server before payment and is marked as waiting for it.
    assertTrue(o.awaitingPayment);
    RazorpayActivity razorpay = start(RazorpayActivity.class, i);
    tap(razorpay.findViewById(R.id.btnPay));
    next(com.razorpay.CheckoutActivity.class);
    // The success callback is called directly instead of through Razorpay's checkout screen, with
    // the payment id "pay_T1".
    razorpay.onPaymentSuccess("pay_T1");
    settle();
    answer(BUTTON_POSITIVE);
    next(OrderListActivity.class);
    next(Dashboard.class);
    // o is the same object read before payment, so these fields show what the callback changed.
    assertEquals("true pay_T1 order_placed", o.paid + " " + o.paymentId + " " + o.status);
  }

  /** J15: a priced quotation (demo order 1010) paid from its order details with cash on delivery. */
  @Test
  public void quotationPaidCashOnDelivery() {
    signIn();
    State.Order q = state.order("1010");
    OrderDetailsActivity details = start(OrderDetailsActivity.class, new Intent(app, OrderDetailsActivity.class)
        .putExtra(app.getString(R.string.bundle_key_pass_order_id), q.id));
    tap(details.findViewById(R.id.llSubmitQuotation));
    PaymentActivity pay = follow(PaymentActivity.class);
    assertEquals("192.00", text(pay, R.id.txtPayableAmount));
    tap(pay.findViewById(R.id.btnPlaceOrder));
    // This dialog is dismissed with the negative button, and the dashboard is still expected next.
    answer(BUTTON_NEGATIVE);
    next(Dashboard.class);
    assertEquals("order_placed cod", q.status + " " + q.payMode);
  }

  /** J41: a signed-in user asks for a medicine from the dashboard; the server records it. */
  @Test
  public void requestMedicine() {
    signIn();
    tap(start(Dashboard.class).findViewById(R.id.fbReqMedicine));
    RequestMedicineActivity r = follow(RequestMedicineActivity.class);
    type(r.findViewById(R.id.etMedicineName), "Insulin Glargine");
    type(r.findViewById(R.id.etQuantity), "2");
    type(r.findViewById(R.id.etNotes), "Any brand");
    tap(r.findViewById(R.id.btnSubmit));
    assertTrue(shown().contains("Insulin Glargine"));
    answer(BUTTON_POSITIVE);
    next(Dashboard.class);
    Map<String, String> m = state.medicineRequests().get(0);
    assertEquals("Insulin Glargine 2 Any brand", m.get("medicine_name") + " " + m.get("qty") + " " + m.get("remark"));
  }

  /** J13/J14 errors: a code below its minimum shows the server's reason and stays unapplied; a cancelled payment cancels the order. */
  @Test
  public void refusedPromoCodeAndCancelledOnlinePayment() {
    PaymentActivity pay = checkout("8");
    pickPromo(pay, "HEALTH15");
    // The cart total of 339.00 is below the code's minimum, so the server refuses it and its
    // reason appears in a dialog.
    assertTrue(shown().contains("at least Rs. 500.00"));
    assertEquals(app.getString(R.string.act_no_promo_applied), text(pay, R.id.txtPromoCode));
    tap(pay.findViewById(R.id.rbOnlinePayment));
    tap(pay.findViewById(R.id.btnPlaceOrder));
    Intent i = next(RazorpayActivity.class);
    // Error code 0 with a cancel message; the server order should be cancelled and left unpaid.
    start(RazorpayActivity.class, i).onPaymentError(0, "Payment cancelled by user");
    settle();
    State.Order o = state.order(extra(i, R.string.bundle_key_pass_order_id));
    assertEquals("cancelled false", o.status + " " + o.paid);
    // The cart keeps its single line, so a cancelled payment does not empty it.
    assertEquals(1, state.cart(user.id).size());
  }
}
