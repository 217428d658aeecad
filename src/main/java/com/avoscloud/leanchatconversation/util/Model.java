/*
 * Builds a GET URL from a base URL and optional query parameters and sends it through UtilVolley.
 * The object or array UtilVolley hands back becomes one bean or a list of beans of the requested
 * class, parsed with one shared Gson. Every failure, HTTP or parsing, reaches the caller as a
 * string through IModelResponse.onError.
 */
package com.avoscloud.leanchatconversation.util;

import android.content.Context;
import android.net.Uri;

import com.android.volley.VolleyError;
import com.dalrirel.interfaces.IModelResponse;
import com.dalrirel.network.UtilVolley;
import com.dalrirel.network.VolleyParams;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Map;

/**
 * Fetches shop JSON and reads it into beans with Gson.
 */
public class Model {
    private static final Gson gson = new Gson();

    private final Context context;

    public Model(Context context) {
        this.context = context;
    }

    /**
     * GET url with the params (may be null) as its query. An object answers onSuccess(model, null), an
     * array onSuccess(null, models); an HTTP or parse failure answers onError with its message.
     */
    public <T> void get(String url, VolleyParams params, final IModelResponse<T> response, final Class<T> clazz) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                builder.appendQueryParameter(param.getKey(), param.getValue());
            }
        }
        new UtilVolley(context).get(builder.build().toString(), new UtilVolley.JsonResponse() {
            @Override
            public void onSuccess(JSONObject jsonObject, JSONArray jsonArray) {
                T model = null;
                ArrayList<T> models = null;
                try {
                    // UtilVolley passes exactly one of the two as non-null, so the else branch
                    // relies on jsonArray being set.
                    if (jsonObject != null) {
                        model = gson.fromJson(jsonObject.toString(), clazz);
                    } else {
                        models = new ArrayList<>();
                        // An empty array yields an empty list, not null.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            models.add(gson.fromJson(jsonArray.get(i).toString(), clazz));
                        }
                    }
                } catch (JsonParseException | JSONException e) {
                    response.onError(e.getMessage());
                    return;
                }
                response.onSuccess(model, models);
            }

            @Override
            public void onError(VolleyError volleyError) {
                // An HTTP failure reads as "HTTP 404"; a failure without a response, such as
                // UtilVolley's ParseError, gives the error's toString.
                response.onError(volleyError.networkResponse != null
                        ? "HTTP " + volleyError.networkResponse.statusCode : String.valueOf(volleyError));
            }
        });
    }
}
