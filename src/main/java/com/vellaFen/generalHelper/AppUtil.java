/*
 * Shared helpers for screens. They cover session state kept in the saved preferences through SP
 * (the login check, logout and clearing), connectivity, and filling TextViews under show-or-hide
 * rules. They also build HTML address and patient cards with the private htmlCard, phone and
 * joinNonEmpty helpers. Order and lab status views share setStatusView for their text and colour,
 * and two converters turn Android or Places addresses into AddressGooglePlacesInfo. The logout
 * path depends on call order, since analytics reads USER_ID before the saved values are cleared.
 */
package com.vellaFen.generalHelper;

import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.libraries.places.api.model.AddressComponent;
import com.vellaFen.R;
import com.vellaFen.labs.models.PatientDetailsList;
import com.vellaFen.models.AddressGooglePlacesInfo;
import com.vellaFen.models.PharmacyAddressInfo;
import com.vellaFen.models.UserAddressInfo;
import com.vellaFen.userActivities.LoginActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/** Session, connectivity, text-filling and formatting helpers shared by all screens. */
public final class AppUtil {
    private AppUtil() {}

    /** Whether a network is connected. Shows nothing. */
    public static boolean isConnected(Context context) {
        // A missing ConnectivityManager and the lack of an active network both give false.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    public static boolean isLoggedIn(Context context) {
        // Only the exact text SP_TRUE counts. Calling equals on the literal means a missing value
        // gives false rather than an exception.
        return "SP_TRUE".equals(SP.getPreferences(context, "LOGIN_STATUS"));
    }

    /** Tells a guest that the action needs an account; the positive button opens the login screen. */
    public static void showDialogForNavigateToLoginActivty(Context context) {
        DialogUtil.showAlertDialogForEvent(context.getString(R.string.login), context.getString(R.string.please_login_to_continue),
                context.getString(R.string.login), context.getString(R.string.str_cancel), context, isLogin -> {
                    // Only a true result starts LoginActivity; any other choice does nothing here.
                    if (isLogin) context.startActivity(new Intent(context, LoginActivity.class));
                });
    }

    /**
     * Ends the session (a refused token, a logout): clears the saved values except the intro flag
     * and opens the login screen as a new task.
     */
    public static void clearAllAndNavigetToLogin(Context context) {
        // Read before the clear, since removeAllSharedPreferences would otherwise lose it; it is
        // written back only when non-empty.
        String intro = SP.getPreferences(context, "INTRO_SCREEN");
        SP.removeAllSharedPreferences(context);
        if (!TextUtils.isEmpty(intro)) SP.savePreferences(context, "INTRO_SCREEN", intro);
        // NEW_TASK lets a non-Activity context start the screen, and CLEAR_TASK drops the existing
        // back stack so Back cannot return to signed-in screens.
        context.startActivity(new Intent(context, LoginActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    /** Logout: the analytics event, the session clear and login screen, then no notifications left. */
    public static void setUserLoggedOut(Context context) {
        // Runs first because logEvent reads USER_ID, which the next call clears.
        AnalyticsUtilss.setGALogout(context);
        clearAllAndNavigetToLogin(context);
        clearAllNotification(context);
    }

    public static void clearAllNotification(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // cancelAll removes the notifications this app has posted.
        if (manager != null) manager.cancelAll();
    }

    /** Opens a WhatsApp chat with the number saved as CLIENT_WHATSAPP_NUMBER. */
    public static void openWhatsApp(Context context) {
        // Every non-digit is stripped, so "+1 (555) 010" becomes "1555010" for the phone
        // parameter.
        String number = SP.getPreferences(context, "CLIENT_WHATSAPP_NUMBER").replaceAll("[^0-9]", "");
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=" + number))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            // Reached when no installed app or browser can open the link.
            L.showToast(context, context.getString(R.string.str_something_went_wrong_please_try_again));
        }
    }

    /** Shows the text, or hides the view (GONE) when the text is empty. */
    public static void checkNullString(TextView textView, String value) {
        // The text view serves as its own container, so it is the view that gets hidden.
        checkNullString(textView, value, textView);
    }

    /** Shows the text and its container, or hides the container (GONE) when the text is empty. */
    public static void checkNullString(TextView textView, String value, View container) {
        setOrHide(textView, value, container, View.GONE);
    }

    public static String checkNullString(String value) {
        return value == null ? "" : value;
    }

    /** Like checkNullString, but an empty text leaves the view's space (INVISIBLE). */
    public static void checkNullStringInvisible(TextView textView, String value) {
        // The text view itself is the container that turns INVISIBLE.
        checkNullStringInvisible(textView, value, textView);
    }

    public static void checkNullStringInvisible(TextView textView, String value, View container) {
        setOrHide(textView, value, container, View.INVISIBLE);
    }

    private static void setOrHide(TextView textView, String value, View container, int hidden) {
        // Empty means null or zero length; whitespace-only text counts as present and is shown.
        if (TextUtils.isEmpty(value)) {
            // Cleared so no earlier text stays behind if the view is shown again.
            textView.setText("");
            container.setVisibility(hidden);
        } else {
            textView.setText(value);
            // The text view is made visible as well, because it may be a different view from the
            // container and may have been hidden on its own.
            textView.setVisibility(View.VISIBLE);
            container.setVisibility(View.VISIBLE);
        }
    }

    public static void setHtmlStringToTextView(String html, TextView textView) {
        // Null is mapped to an empty string before parsing, and legacy mode separates block
        // elements with blank lines.
        textView.setText(HtmlCompat.fromHtml(html == null ? "" : html, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    /** Name in bold, then "address, city, state - zipcode", then "+code mobile". */
    public static String getHtmlStringFromAddressInfo(UserAddressInfo info) {
        if (info == null) return "";
        // Empty parts are skipped, so address "Main St", an empty city and state "Ohio" give "Main
        // St, Ohio" with no doubled comma.
        String place = joinNonEmpty(", ", info.getAddress(), info.getCity(), info.getState());
        // With zipcode 44101 that becomes "Main St, Ohio - 44101". When the other parts are all
        // empty, it is just the zipcode.
        if (!TextUtils.isEmpty(info.getZipcode())) place = joinNonEmpty(" - ", place, info.getZipcode());
        return htmlCard(info.getFirstName(), place, phone(info.getCountry_code(), info.getMobileNo()));
    }

    /** The chemist's name in bold, then its address, then its phone. */
    public static String getHtmlStringFromPharmacyAddressInfo(PharmacyAddressInfo info) {
        if (info == null) return "";
        String place = joinNonEmpty(", ", info.getAddress(), info.getCity(), info.getState());
        if (!TextUtils.isEmpty(info.getZipcode())) place = joinNonEmpty(" - ", place, info.getZipcode());
        // Built the same way as the user address card, with the chemist name as the bold line.
        return htmlCard(info.getChemistName(), place, phone(info.getCountryCode(), info.getMobileNo()));
    }

    /** Patient name in bold, then "age, gender", then "+code mobile" (as the patient list shows it). */
    public static String getHtmlStringFromPatientInfo(Context context, PatientDetailsList info) {
        if (info == null) return "";
        // Age "34" and gender code "2" give "34, " followed by the female label. A missing age
        // leaves the gender label alone.
        return htmlCard(info.getPatientName(), joinNonEmpty(", ", info.getAge(), getGender(context, info.getGender())),
                phone(info.getCountryCode(), info.getMobileNumber()));
    }

    /** Gender codes: "1" (or "male"/"m") is male, "2" (or "female"/"f") is female; others show as given. */
    public static String getGender(Context context, String code) {
        if (code == null) return "";
        // Locale.ROOT keeps the lower-casing independent of the device language, and the trim lets
        // " M " match as male.
        switch (code.trim().toLowerCase(Locale.ROOT)) {
            case "1": case "m": case "male": return context.getString(R.string.act_gender_male);
            case "2": case "f": case "female": return context.getString(R.string.act_gender_female);
            // Unknown codes keep their text with the first letter capitalised; for example,
            // "other" shows as "Other".
            default: return getFirstLetterCapital(code.trim());
        }
    }

    public static String getFirstLetterCapital(String value) {
        if (TextUtils.isEmpty(value)) return "";
        // Only the first character changes: "order placed" becomes "Order placed" and the rest
        // keeps its case.
        return value.substring(0, 1).toUpperCase(Locale.getDefault()) + value.substring(1);
    }

    public static String getTimeZoneId() {
        return TimeZone.getDefault().getID();
    }

    /** Status text ("order_placed" reads "Order placed") and colour: green done, red ended, accent otherwise. */
    public static void setOrderStatusView(Context context, String status, TextView txtStatus, ImageView imgStatus) {
        // status must not be null; it is compared case-insensitively with the status strings from
        // resources.
        boolean done = status.equalsIgnoreCase(context.getString(R.string.order_status_delivered));
        boolean ended = status.equalsIgnoreCase(context.getString(R.string.order_status_cancelled))
                || status.equalsIgnoreCase(context.getString(R.string.order_status_returned))
                || status.equalsIgnoreCase(context.getString(R.string.order_status_return_cancelled));
        setStatusView(context, status, txtStatus, imgStatus, done, ended);
    }

    /** Same as setOrderStatusView for lab order statuses; reports_delivered counts as done. */
    public static void setLabOrderStatusView(Context context, String status, TextView txtStatus, ImageView imgStatus) {
        // Only reports_delivered and cancelled are recognised here, and every other lab status
        // gets the accent colour.
        boolean done = status.equalsIgnoreCase(context.getString(R.string.reports_delivered));
        boolean ended = status.equalsIgnoreCase(context.getString(R.string.order_status_cancelled));
        setStatusView(context, status, txtStatus, imgStatus, done, ended);
    }

    private static void setStatusView(Context context, String status, TextView txtStatus, ImageView imgStatus, boolean done, boolean ended) {
        // The same colour tints both the text and the icon.
        int color = ContextCompat.getColor(context, done ? R.color.colorGreen : ended ? R.color.colorRed : R.color.colorAccent);
        // Underscores become spaces and the text is lower-cased before the first letter is raised,
        // so "RETURN_CANCELLED" reads "Return cancelled".
        txtStatus.setText(getFirstLetterCapital(status.replace('_', ' ').toLowerCase(Locale.getDefault())));
        txtStatus.setTextColor(color);
        // Both views are forced visible, so callers need not show them first.
        txtStatus.setVisibility(View.VISIBLE);
        imgStatus.setColorFilter(color);
        imgStatus.setVisibility(View.VISIBLE);
    }

    /**
     * The delivery-date row: hidden without a date; otherwise the date with the label "Delivery
     * Date" once delivered and "Expected delivery date" before.
     */
    public static void manageDeliveryTextAndValue(Context context, String status, TextView txtLabel, String date, TextView txtValue, View row) {
        // Empty means null or zero length. In that case the whole row is hidden and the labels are
        // left untouched.
        if (TextUtils.isEmpty(date)) {
            row.setVisibility(View.GONE);
            return;
        }
        // A null status counts as not delivered, so the expected-date label is used.
        boolean delivered = status != null && status.equalsIgnoreCase(context.getString(R.string.order_status_delivered));
        txtLabel.setText(context.getString(delivered ? R.string.delivery_date : R.string.expected_delivery_date));
        txtValue.setText(date);
        row.setVisibility(View.VISIBLE);
    }

    /** Tells the lab screens that a test was added to the lab cart (LabCartListActivity sends the removals). */
    public static void sentBrodCastToLabDashboard(Context context, String testId, String testType) {
        // The action reuses the removal broadcast, and receivers tell an addition apart by
        // intent_is_remove being false.
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(context.getString(R.string.brodcast_remove_cart))
                .putExtra(context.getString(R.string.intent_test_id), testId)
                .putExtra(context.getString(R.string.intent_type), testType)
                .putExtra(context.getString(R.string.intent_is_remove), false));
    }

    public static AddressGooglePlacesInfo getDataFromGeoAddress(Address address) {
        AddressGooglePlacesInfo info = new AddressGooglePlacesInfo();
        // getMaxAddressLineIndex is -1 when the address has no lines, and then the feature name is
        // used instead.
        info.setName(address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : address.getFeatureName());
        info.setLocality(address.getLocality());
        info.setAdministrativeAreaLevel1(address.getAdminArea());
        info.setPostalCode(address.getPostalCode());
        // Coordinates are set only when present; otherwise they keep whatever default
        // AddressGooglePlacesInfo gives them.
        if (address.hasLatitude()) info.setLatitude(String.valueOf(address.getLatitude()));
        if (address.hasLongitude()) info.setLongitude(String.valueOf(address.getLongitude()));
        return info;
    }

    /** City, state and postal code from a Places address; the caller sets the name. */
    public static AddressGooglePlacesInfo getDataFromAddressComponents(List<AddressComponent> components) {
        AddressGooglePlacesInfo info = new AddressGooglePlacesInfo();
        // A null list gives an info with nothing set rather than failing.
        if (components == null) return info;
        for (AddressComponent component : components) {
            List<String> types = component.getTypes();
            // Because of the else-if chain, a component with several types fills only the first
            // match among locality, state and postal code. A later component of the same type
            // overwrites an earlier one.
            if (types.contains("locality")) info.setLocality(component.getName());
            else if (types.contains("administrative_area_level_1")) info.setAdministrativeAreaLevel1(component.getName());
            else if (types.contains("postal_code")) info.setPostalCode(component.getName());
        }
        return info;
    }

    /** A short pop of the view (the wishlist heart). */
    public static void animateTextView(Context context, View view) {
        // Scales up to 1.3 over 150 ms, then the end action scales back to 1 over another 150 ms,
        // about 300 ms in all.
        view.animate().scaleX(1.3f).scaleY(1.3f).setDuration(150)
                .withEndAction(() -> view.animate().scaleX(1f).scaleY(1f).setDuration(150).start()).start();
    }

    private static String htmlCard(String title, String line, String phone) {
        List<String> lines = new ArrayList<>();
        // Each part is HTML-encoded so characters such as < or & in user data show as text, not
        // markup; only the name is wrapped in bold.
        if (!TextUtils.isEmpty(title)) lines.add("<b>" + TextUtils.htmlEncode(title) + "</b>");
        if (!TextUtils.isEmpty(line)) lines.add(TextUtils.htmlEncode(line));
        if (!TextUtils.isEmpty(phone)) lines.add(TextUtils.htmlEncode(phone));
        // Empty parts are dropped, so no stray <br> appears, and all-empty parts give an empty
        // string.
        return TextUtils.join("<br>", lines);
    }

    private static String phone(String countryCode, String mobile) {
        // No mobile means no phone line, even with a country code.
        if (TextUtils.isEmpty(mobile)) return "";
        if (TextUtils.isEmpty(countryCode)) return mobile;
        // A plus is added when missing: code "91" or "+91" with mobile "12345" both give "+91
        // 12345".
        return (countryCode.startsWith("+") ? countryCode : "+" + countryCode) + " " + mobile;
    }

    private static String joinNonEmpty(String separator, String... parts) {
        List<String> kept = new ArrayList<>();
        // Null and empty parts are skipped, and kept parts are trimmed before joining.
        for (String part : parts) if (!TextUtils.isEmpty(part)) kept.add(part.trim());
        return TextUtils.join(separator, kept);
    }
}
