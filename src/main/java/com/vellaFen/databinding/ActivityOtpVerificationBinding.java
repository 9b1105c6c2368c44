/*
 * Holds the OTP verification screen's views as final typed fields, each assigned once in the
 * constructor. These are six pin EditTexts, a send button, a resend text and an invalid-code text.
 * Callers get instances only from the static inflate and bind methods. Those methods resolve the
 * activity_otp_verification layout through the default component and return whichever concrete
 * binding is registered for it.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vellaFen.R;

public abstract class ActivityOtpVerificationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText pinFifthEdittext;

  @NonNull
  public final EditText pinFirstEdittext;

  @NonNull
  public final EditText pinForthEdittext;

  @NonNull
  public final EditText pinSecondEdittext;

  @NonNull
  public final EditText pinSixEdittext;

  @NonNull
  public final EditText pinThirdEdittext;

  @NonNull
  public final TextView txtResend;

  @NonNull
  public final TextView txtVerifyCodeInvalid;

  /**
   * The views are positional. ActivityOtpVerificationBindingImpl passes them in exactly this
   * order, so adding or reordering a parameter means changing that call as well.
   */
  protected ActivityOtpVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSend,
      EditText pinFifthEdittext,
      EditText pinFirstEdittext,
      EditText pinForthEdittext,
      EditText pinSecondEdittext,
      EditText pinSixEdittext,
      EditText pinThirdEdittext,
      TextView txtResend,
      TextView txtVerifyCodeInvalid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.pinFifthEdittext = pinFifthEdittext;
    this.pinFirstEdittext = pinFirstEdittext;
    this.pinForthEdittext = pinForthEdittext;
    this.pinSecondEdittext = pinSecondEdittext;
    this.pinSixEdittext = pinSixEdittext;
    this.pinThirdEdittext = pinThirdEdittext;
    this.txtResend = txtResend;
    this.txtVerifyCodeInvalid = txtVerifyCodeInvalid;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. Otherwise root only supplies
   * layout parameters, and a null root supplies none.
   */
  @NonNull
  public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_otp_verification, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Behaves like the three-argument form with a null root and false. The views come back detached,
   * for callers that attach them themselves, for example through
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_otp_verification, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated. The cast assumes the view came from
   * activity_otp_verification, and a view from another layout fails here.
   */
  public static ActivityOtpVerificationBinding bind(@NonNull View view) {
    return (ActivityOtpVerificationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_otp_verification);
  }
}
