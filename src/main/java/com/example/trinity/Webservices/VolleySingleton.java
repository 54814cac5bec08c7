/*
 * Creates one shared Volley RequestQueue on the first getmInstance call and passes every added
 * request to it. The method is synchronized so racing first calls still build a single instance;
 * the queue is made from the application context, and any context given on later calls is ignored.
 */
package com.example.trinity.Webservices;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Holds the app's one Volley RequestQueue, made from the application context.
 */
public class VolleySingleton {

    private static VolleySingleton mInstance;
    private final RequestQueue requestQueue;

    private VolleySingleton(Context context) {
        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    public static synchronized VolleySingleton getmInstance(Context context) {
        if (mInstance == null) {
            mInstance = new VolleySingleton(context);
        }
        return mInstance;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        requestQueue.add(request);
    }
}
