package com.vellaFen.generalHelper;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.io.BufferedReader;
import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Response;

/** Form validation, edit-text helpers and the raw reader of envelope responses. */
public final class GH {
    private GH() {}

    /**
     * The body of the response (its error body when there is none) as text. Returns "" when
     * there is nothing to read, so the caller's JSON parsing fails into its generic message.
     */
    public static String RetrofitBufferReaderResponse(Response<ResponseBody> response) {
        if (response == null) return "";
        ResponseBody body = response.body() != null ? response.body() : response.errorBody();
        if (body == null) return "";
        StringBuilder text = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(body.charStream())) {
            String line;
            while ((line = reader.readLine()) != null) text.append(line);
        } catch (IOException e) {
            L.showError(e.getMessage());
            return "";
        }
        return text.toString();
    }

    /** Clears the layout's error as soon as the user edits its field. */
    public static void addEditTextChangeListener(TextInputLayout textInputLayout, EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                textInputLayout.setError(null);
                textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    public static void setEditTextError(String message, TextInputLayout textInputLayout) {
        textInputLayout.setErrorEnabled(true);
        textInputLayout.setError(message);
        textInputLayout.requestFocus();
    }

    /** Trimmed text of the field, "" when it has none. */
    public static String editTextToString(EditText editText) {
        return editText == null || editText.getText() == null ? "" : editText.getText().toString().trim();
    }

    public static boolean isValidString(String value) {
        return value != null && !value.trim().isEmpty();
    }

    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** A number without country code: digits only, 7 to 15 of them. */
    public static boolean isValidPhoneNumber(Context context, String number) {
        return number != null && number.matches("\\d{7,15}");
    }
}
