/*
 * Sends GET requests as StringRequests on one Volley queue, created lazily from the application
 * context. Each body is sorted into a JSONObject or a JSONArray before calling back. Volley
 * delivers both callbacks on the main thread.
 */
package com.dalrirel.network;

import android.content.Context;

import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * JSON over Volley. All requests share one queue.
 */
public class UtilVolley {
    private static RequestQueue requestQueue;

    private final Context context;

    public UtilVolley(Context context) {
        this.context = context;
    }

    /**
     * Synchronized so two first calls cannot build two queues; the application context keeps the
     * queue from holding an activity.
     */
    public static synchronized RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    /**
     * A JSON object answers onSuccess(object, null), an array onSuccess(null, array); an HTTP failure
     * or a body that is neither goes to onError.
     */
    public void get(String url, final JsonResponse response) {
        getRequestQueue(context).add(new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String body) {
                Object json;
                try {
                    // nextValue reads only the first JSON value: "[1,2]" gives a JSONArray, "{}" a
                    // JSONObject, and "42" an Integer, which falls to the not-JSON branch.
                    json = new JSONTokener(body).nextValue();
                } catch (JSONException e) {
                    // Wrapped in ParseError so every failure reaches onError as a VolleyError.
                    response.onError(new ParseError(e));
                    return;
                }
                if (json instanceof JSONObject) {
                    response.onSuccess((JSONObject) json, null);
                } else if (json instanceof JSONArray) {
                    response.onSuccess(null, (JSONArray) json);
                } else {
                    response.onError(new ParseError(new JSONException("not JSON: " + body)));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP errors pass through unchanged.
                response.onError(error);
            }
        }));
    }

    public interface JsonResponse {
        void onSuccess(JSONObject jsonObject, JSONArray jsonArray);

        void onError(VolleyError volleyError);
    }
}
