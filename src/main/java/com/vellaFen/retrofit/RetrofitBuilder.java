/*
 * Builds and caches one Retrofit API client. Its requests carry the stored auth token, and its
 * typed responses are unwrapped from a status/msg/result envelope. getRetrofit resolves the base
 * URL on every call and rebuilds the OkHttp client and Retrofit only when the URL differs from the
 * one last built for; otherwise it returns the cached interface. The interceptor reads the token
 * per request through the saved appContext, so a new or cleared token takes effect without a
 * rebuild. Typed responses pass through EnvelopeConverterFactory, whose EnvelopeException carries
 * the server's msg to RetrofitCallback.
 */
package com.vellaFen.retrofit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.vellaFen.R;
import com.vellaFen.generalHelper.SP;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one {@link ApiInterface} of the app. The base URL is the system property
 * {@code vellafen.base_url} when set (tests point it at a server stand-in on a free port), else the
 * string resource {@code base_url}; the client is rebuilt when that URL changes.
 * <ul>
 * <li>Every request carries header {@code auth_token} = SP "AUTH_TOKEN" ("" when signed out).</li>
 * <li>An HTTP 401 (token refused) fails the call with {@code IOException("auth_token_mismatch")}.</li>
 * <li>{@code Call<ResponseBody>} gets the raw envelope {@code {status, msg, result, ...}}; any other
 * return type gets {@code result} converted by Gson when status is "1", else the call fails with an
 * IOException whose message is {@code msg}.</li>
 * <li>Callbacks run on the main looper (Retrofit only does that by itself on Dalvik); the looper is
 * looked up per callback, so a client built in an earlier Robolectric test still posts right.</li>
 * </ul>
 */
public class RetrofitBuilder {

    private static final String BASE_URL_PROPERTY = "vellafen.base_url";
    private static final String AUTH_TOKEN_MISMATCH = "auth_token_mismatch";

    private static RetrofitBuilder instance;

    /**
     * Volatile because the interceptor reads it on OkHttp worker threads while getRetrofit writes
     * it under the lock. Each call replaces it, so the latest context is the one used to read the
     * token.
     */
    private volatile Context appContext;
    /**
     * The URL, with its trailing slash, that api was built for. It is compared on each call to
     * decide whether to rebuild.
     */
    private String builtFor;
    private ApiInterface api;

    private RetrofitBuilder() {
    }

    /**
     * Creates the single instance lazily; synchronized so two first callers cannot create two
     * instances.
     */
    public static synchronized RetrofitBuilder getInstance() {
        if (instance == null) instance = new RetrofitBuilder();
        return instance;
    }

    public synchronized ApiInterface getRetrofit(Context context) {
        Context app = context.getApplicationContext();
        // Falls back to the given context when getApplicationContext returns null, so appContext
        // is set from here on.
        appContext = app != null ? app : context;
        String url = System.getProperty(BASE_URL_PROPERTY);
        if (TextUtils.isEmpty(url)) url = appContext.getString(R.string.base_url);
        if (!url.endsWith("/")) url = url + "/";
        if (api == null || !url.equals(builtFor)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        // Read on each request rather than captured at build time; a null value is
                        // sent as an empty header.
                        String token = SP.getPreferences(appContext, "AUTH_TOKEN");
                        Request request = chain.request().newBuilder()
                                .header("auth_token", token == null ? "" : token).build();
                        Response response = chain.proceed(request);
                        if (response.code() == 401) {
                            // The response is never handed to Retrofit, so it is closed here to
                            // release the connection before the exception is thrown.
                            response.close();
                            throw new IOException(AUTH_TOKEN_MISMATCH);
                        }
                        return response;
                    })
                    .build();
            // Lenient Gson, shared by both converter factories.
            Gson gson = new GsonBuilder().setLenient().create();
            api = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .callbackExecutor(task -> new Handler(Looper.getMainLooper()).post(task))
                    .addConverterFactory(new EnvelopeConverterFactory(gson))
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
                    .create(ApiInterface.class);
            builtFor = url;
        }
        return api;
    }

    /** An envelope with a status other than "1": its message is the server's msg, shown as is. */
    static final class EnvelopeException extends IOException {
        EnvelopeException(String msg) {
            super(msg);
        }
    }

    /**
     * Unwraps {@code result} of the envelope for typed calls. Retrofit's built-in converter runs
     * first for ResponseBody, so raw callers never reach it.
     */
    private static final class EnvelopeConverterFactory extends Converter.Factory {
        private final Gson gson;

        EnvelopeConverterFactory(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // Returning null passes the type on to the next factory.
            if (type == ResponseBody.class) return null;
            final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
            final Class<?> raw = TypeToken.get(type).getRawType();
            // Collections and arrays get their result normalised to a JSON array before
            // conversion.
            final boolean isList = Collection.class.isAssignableFrom(raw) || raw.isArray();
            return body -> {
                JsonObject envelope;
                try {
                    JsonElement root = JsonParser.parseString(body.string());
                    // A top-level array or primitive counts as unreadable, like a parse error.
                    if (!root.isJsonObject()) throw new JsonParseException("not an object");
                    envelope = root.getAsJsonObject();
                } catch (JsonParseException | IllegalStateException e) {
                    // Parse failures become an IOException, so Retrofit reports them through
                    // onFailure; the finally block closes the body in every case.
                    throw new IOException("Unreadable answer from the server", e);
                } finally {
                    body.close();
                }
                // Status is compared as text, so both "1" and the number 1 pass. A missing status
                // yields an EnvelopeException with msg, or "" when msg is missing too.
                if (!"1".equals(text(envelope.get("status")))) {
                    throw new EnvelopeException(text(envelope.get("msg")));
                }
                JsonElement result = envelope.get("result");
                // Absent means missing, JSON null, or an empty-string primitive such as "result":
                // "".
                boolean absent = result == null || result.isJsonNull()
                        || (result.isJsonPrimitive() && text(result).isEmpty());
                try {
                    if (isList) {
                        // Absent gives an empty list; a single object {...} is wrapped into a
                        // one-element array.
                        if (absent) result = new JsonArray();
                        else if (!result.isJsonArray()) {
                            JsonArray one = new JsonArray();
                            one.add(result);
                            result = one;
                        }
                    } else if (raw == String.class) {
                        // A String target gets the text form of the result, so an object result
                        // comes back as its JSON text.
                        return absent ? "" : text(result);
                    } else if (absent) {
                        result = new JsonObject();
                    } else if (result.isJsonArray()) {
                        JsonArray array = result.getAsJsonArray();
                        result = array.size() > 0 ? array.get(0) : new JsonObject();
                    }
                    return adapter.fromJsonTree(result);
                } catch (JsonParseException | IllegalStateException e) {
                    throw new IOException("Unreadable answer from the server", e);
                }
            };
        }

        /**
         * Null or JsonNull gives "". A primitive gives its string value, so the number 1 gives
         * "1". An object or array gives its JSON text.
         */
        private static String text(JsonElement element) {
            if (element == null || element.isJsonNull()) return "";
            return element.isJsonPrimitive() ? element.getAsString() : element.toString();
        }
    }
}
