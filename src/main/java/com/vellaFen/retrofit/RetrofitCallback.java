/*
 * Turns Retrofit's two callbacks into onSuccess with the body or onFail with a user-facing text.
 * For HTTP errors, onResponse reads msg from the error body. For a raw ResponseBody result, it
 * checks the envelope status itself, because the envelope converter never runs for that type.
 * onFailure maps the exceptions from RetrofitBuilder (the 401 marker, EnvelopeException and
 * unreachable-host errors) to messages, with fallback texts looked up through the constructor's
 * context.
 */
package com.vellaFen.retrofit;

import android.content.Context;

import com.vellaFen.R;

import org.json.JSONObject;

import java.net.NoRouteToHostException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of the typed API calls: onSuccess gets the envelope's result, onFail a text for the user
 * (never null): the server's msg, "auth_token_mismatch" unchanged when the session is refused, or a
 * sentence from the string resources for a failed connection or an unreadable answer. A
 * {@code RetrofitCallback<ResponseBody>} gets the raw envelope, but status "0" goes to onFail(msg).
 * <p>
 * Only private fields and methods besides the callback methods: the anonymous subclasses call
 * their activity's methods unqualified, and a member of this class with the same name would take
 * the call.
 */
public abstract class RetrofitCallback<T> implements Callback<T> {

    /**
     * Used only to look up strings. If it is null, textOfResource falls back to the built-in
     * English text.
     */
    private final Context callbackContext;

    public RetrofitCallback(Context context) {
        callbackContext = context;
    }

    public abstract void onSuccess(T result);

    public abstract void onFail(String message);

    @Override
    @SuppressWarnings("unchecked")
    public void onResponse(Call<T> call, Response<T> response) {
        if (!response.isSuccessful()) {
            String msg = "";
            try (ResponseBody error = response.errorBody()) {
                // optString returns "" when msg is missing, so an error body without msg also gets
                // the general text.
                if (error != null) msg = new JSONObject(error.string()).optString("msg");
            } catch (Exception ignored) {
                // not an envelope: the general text below
            }
            onFail(msg.isEmpty() ? textOfResource(R.string.str_something_went_wrong_please_try_again,
                    "Something went wrong. Please try again.") : msg);
            return;
        }
        T body = response.body();
        if (body instanceof ResponseBody) {
            ResponseBody raw = (ResponseBody) body;
            String text;
            try {
                // string() consumes the body, which can be read only once; that is why a new body
                // is built below.
                text = raw.string();
            } catch (Exception e) {
                onFail(textOfResource(R.string.str_something_went_wrong_please_try_again,
                        "Something went wrong. Please try again."));
                return;
            }
            try {
                JSONObject envelope = new JSONObject(text);
                // Bodies without a status field, and non-JSON bodies, pass as success. For
                // example, {"status":"0","msg":"Wrong code"} calls onFail("Wrong code"), while
                // {"status":1} reads as "1" and succeeds.
                if (envelope.has("status") && !"1".equals(envelope.optString("status"))) {
                    String msg = envelope.optString("msg");
                    onFail(msg.isEmpty() ? textOfResource(R.string.str_something_went_wrong_please_try_again,
                            "Something went wrong. Please try again.") : msg);
                    return;
                }
            } catch (Exception ignored) {
                // not JSON: handed over as it is
            }
            // Rebuilt from the consumed text with the original content type, so onSuccess can
            // still read it.
            body = (T) ResponseBody.create(text, raw.contentType());
        }
        onSuccess(body);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        String message = t == null ? null : t.getMessage();
        // Checked first, so the 401 marker passes unchanged whatever the exception type.
        if ("auth_token_mismatch".equals(message)) {
            onFail(message);
        } else if (t instanceof RetrofitBuilder.EnvelopeException && message != null && !message.isEmpty()) {
            onFail(message);
        } else if (t instanceof UnknownHostException || t instanceof NoRouteToHostException) {
            onFail(textOfResource(R.string.str_no_internet_connection_found, "No internet connection found"));
        } else {
            onFail(textOfResource(R.string.str_something_went_wrong_please_try_again,
                    "Something went wrong. Please try again."));
        }
    }

    /**
     * Any lookup failure, such as a missing resource or a null context, returns the fallback.
     */
    private String textOfResource(int id, String fallback) {
        try {
            return callbackContext.getString(id);
        } catch (Exception e) {
            return fallback;
        }
    }
}
