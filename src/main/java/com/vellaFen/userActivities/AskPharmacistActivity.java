/*
 * Collects a name, mobile number, email and question, prefilled from stored preferences, and sends
 * them to the server as one question request. onCreate binds the layout, attaches change listeners
 * to the four input layouts, fills the form and the client contact lines from preferences, and
 * only then wires the click listeners. A submit click runs validation and a connectivity check
 * before the request is sent. On success an analytics event is logged and a dialog is shown whose
 * confirm opens Dashboard in a fresh task, while an auth_token_mismatch failure goes to
 * AppUtil.clearAllAndNavigetToLogin. Tapping the call line opens the dialer with the stored client
 * number.
 */
package com.vellaFen.userActivities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.vellaFen.CustomAppCompatActivity;
import com.vellaFen.Dashboard;
import com.vellaFen.R;
import com.vellaFen.databinding.ActivityAskPharmacistBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.DialogUtil;
import com.vellaFen.generalHelper.GH;
import com.vellaFen.generalHelper.SP;
import com.vellaFen.interfaces.AlertDialogListener;
import com.vellaFen.retrofit.RetrofitBuilder;
import com.vellaFen.retrofit.RetrofitCallback;

import okhttp3.ResponseBody;

/**
 * Screen where the user can submit a question to the pharmacist
 */
public class AskPharmacistActivity extends CustomAppCompatActivity implements View.OnClickListener {
  
  /**
   * Set in onCreate and read by setFirebaseData, so it is already in place before any submit can
   * succeed.
   */
  private FirebaseAnalytics mFirebaseAnalytics;
  private ActivityAskPharmacistBinding binding;
  /**
   * Points at this activity itself; onCreate assigns it before initComponents, which needs it to
   * read preferences.
   */
  private Context mContext;
  
  /**
   * Empty override of the base class hook, so nothing is refreshed when the screen resumes.
   */
  @Override
  public void onResumeCalled() {
  }
  
  
  /* Set Execution Event After When User Click On Dialog*/
  private AlertDialogListener mAlertDialogListener = isPositive -> {
    // isPositive is true only when the user confirms the success dialog. The new task with
    // CLEAR_TASK empties the back stack, so Back cannot return to the submitted form.
    if (isPositive) {
      Intent intent = new Intent(mContext, Dashboard.class);
      intent.setFlags(
          Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      startActivity(intent);
    }
  };
  
  /* Initialize the variables of Components*/
  private void initComponents() {
    /* Set User First Name*/
    binding.etUsername.setText(SP.getPreferences(mContext, "USER_FIRST_NAME"));
    // Email and mobile are prefilled the same way as the name, straight from the stored user
    // preferences.
    binding.etEmail.setText(SP.getPreferences(mContext, "USER_EMAIL"));
    binding.etMobile.setText(SP.getPreferences(mContext, "USER_MOBILE"));
    // The code is stored as a string and must parse as an integer, e.g. "91" selects the picker
    // entry for 91; a value such as "abc" throws NumberFormatException, which is caught, and the
    // picker keeps its default.
    String str_country_code = SP.getPreferences(mContext, "COUNTRY_CODE");
    if (!TextUtils.isEmpty(str_country_code)) {
      try {
        binding.ccp.setCountryForPhoneCode(Integer.parseInt(str_country_code));
      } catch (NumberFormatException e) {
        e.printStackTrace();
      }
    }
    String client_name = SP.getPreferences(mContext, "CLIENT_NAME");
    if (!TextUtils.isEmpty(client_name)) {
      // The result is the name label, a colon, a space and the client name; when the preference is
      // empty the text view keeps its layout text.
      binding.txtClintName.setText(String.format("%s %s", getString(R.string.name) + ":", client_name));
    }

    /* for client information*/
    String client_contact = SP.getPreferences(mContext, "CLIENT_NUMBER");
    // Each client line below is set only when its preference is non-empty, so a missing value
    // leaves that line as laid out.
    if (!TextUtils.isEmpty(client_contact)) {
      binding.txtcall.setText(String.format("%s %s", getString(R.string.call_us_prefix), client_contact));
    }
    String client_email = SP.getPreferences(mContext, "CLIENT_EMAIL");
    if (!TextUtils.isEmpty(client_email)) {
      binding.txtEmail.setText(String.format("%s %s", getString(R.string.email_us_prefix), client_email));
    }
    String client_address = SP.getPreferences(mContext, "CLIENT_ADDRESS");
    if (!TextUtils.isEmpty(client_address)) {
      binding.txtAddress.setText(String.format("%s %s", getString(R.string.reach_to_us_prefix), client_address));
    }
  }
  
  /**
   * Method to check whether the Edittext data valid or not
   *
   * @return true or false
   */
  private boolean isValidData() {
    // Fields are checked in a fixed order (name, mobile, email, question) on their trimmed text,
    // and the first failure sets an error on its layout and returns, so at most one field is
    // marked per submit.
    if (!GH.isValidString(binding.etUsername.getText().toString().trim())) {
      GH.setEditTextError(getString(R.string.enter_name), binding.tilUsername);
      return false;
    } else if (!GH.isValidPhoneNumber(mContext, binding.etMobile.getText().toString().trim())) {
      GH.setEditTextError(getString(R.string.enter_valid_mobile_number), binding.tilMobile);
      return false;
    } else if (!GH.isValidEmail(binding.etEmail.getText().toString().trim())) {
      GH.setEditTextError(getString(R.string.enter_valid_email), binding.tilEmail);
      return false;
    } else if (!GH.isValidString(binding.etQuestion.getText().toString().trim())) {
      GH.setEditTextError(getString(R.string.enter_valid_question), binding.tilQuestion);
      return false;
    }
    return true;
  }
  
  /* Send the question to the server */
  private void requestToSubmitQuestion() {
    // Shown before the request is enqueued; both callbacks dismiss it first, so it never outlives
    // the call.
    showProgress(getString(R.string.progress_msg_submit_question), true);
    // Sends the stored user id with the trimmed form values, plus both the numeric country code
    // and the country name code from the picker.
    RetrofitBuilder.getInstance().getRetrofit(mContext)
        .askquestion(SP.getPreferences(mContext, "USER_ID"),
            binding.etUsername.getText().toString().trim(),
            binding.etEmail.getText().toString().trim(),
            binding.ccp.getSelectedCountryCode(),
            binding.ccp.getSelectedCountryNameCode(), //  set country name code
            binding.etMobile.getText().toString().trim(),
            binding.etQuestion.getText().toString().trim())
        .enqueue(new RetrofitCallback<ResponseBody>(mContext) {
          @Override
          public void onFail(String errorBody) {
            AskPharmacistActivity.this.dismissProgress();
            // The token mismatch is matched case-insensitively; any other error body is shown
            // as-is in a message dialog.
            if (errorBody.equalsIgnoreCase("auth_token_mismatch")) {
              AppUtil.clearAllAndNavigetToLogin(mContext);
            } else {
              DialogUtil.showMessageDialog(mContext, errorBody);
            }
          }
          
          @Override
          public void onSuccess(ResponseBody validateResponse) {
            AskPharmacistActivity.this.dismissProgress();
            // The analytics event is logged only on a successful response, before the dialog
            // appears.
            setFirebaseData();
            // The user's answer to this dialog is handled by mAlertDialogListener, which opens
            // Dashboard only on a positive choice.
            DialogUtil.showAlertDialogForEvent(getString(R.string.success),
                getString(R.string.your_question), getString(R.string.str_ok), "", mContext,
                mAlertDialogListener);
          }
        });
  }
  
  /* Set the Firebase Event Tracking for the Feedback Form Submitted Event */
  private void setFirebaseData() {
    Bundle bundle = new Bundle();
    // The stored user id serves as the item id of the logged event.
    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, SP.getPreferences(mContext, "USER_ID"));
    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Feedback_Form_Page");
    mFirebaseAnalytics.logEvent("feedback_form_submitted", bundle);
  }
  
  /**
   * Click Listener on the submit button and the call text
   */
  private void setListeners() {
    binding.btnSubmitQuestion.setOnClickListener(this);
    binding.txtcall.setOnClickListener(this);
  }
  
  /* Click Events on Widgets */
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btnSubmitQuestion:
        // The && short-circuits: connectivity is checked only after validation passes, and no
        // request is sent if either fails.
        if (isValidData() && AppUtil.isConnected(mContext)) {
          requestToSubmitQuestion();
        }
        break;
      
      case R.id.txtcall:
        // The number is read again from preferences at click time, so the dialer gets the bare
        // number rather than the prefixed text shown on screen.
        String client_contact = SP.getPreferences(mContext, "CLIENT_NUMBER");
        if (!TextUtils.isEmpty(client_contact)) {
          // ACTION_DIAL opens the dialer with the number filled in and places no call itself;
          // nothing happens when no client number is stored.
          startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + client_contact)));
        }
        break;
    }
  }
  
  /* When Activity is created */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must run before initComponents and the listener setup, which all use mContext.
    mContext = AskPharmacistActivity.this;
    binding = DataBindingUtil.setContentView(this, R.layout.activity_ask_pharmacist);
    setupToolbar(binding.contentToolbar.mToolBar, getString(R.string.ask_question));
    
    mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    
    /* Add textwatcher on EditText firstname */
    GH.addEditTextChangeListener(binding.tilUsername, binding.etUsername);
    
    /* Add textwatcher on EditText email */
    GH.addEditTextChangeListener(binding.tilEmail, binding.etEmail);
    
    /* Add textwatcher on EditText mobile */
    GH.addEditTextChangeListener(binding.tilMobile, binding.etMobile);

    /* Add textwatcher on EditText question */
    GH.addEditTextChangeListener(binding.tilQuestion,binding.etQuestion);
    
    // Runs after binding and field listeners are set; click listeners are attached last, once the
    // form is filled.
    initComponents();
    setListeners();
    
  }
  
  
}
