/*
 * All three public senders end in addRequest. Per call they differ only in HTTP method, body, and
 * whether a progress dialog is passed in for whichever callback fires to dismiss. The listener
 * then gets at most one call per request: the parsed reply, or a message and a title chosen from
 * the error type. The queue is built by the first instance from the application context and reused
 * by every later instance, whatever its context. Each instance stamps its requests with the tag
 * given to its constructor.
 */
package com.example.tfpc.tfpc.Utility.Webservice;

import android.app.ProgressDialog;
import android.content.Context;

import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.example.tfpc.tfpc.Interface.VolleyResponseListerner;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends JSON requests on one queue shared by the whole app. Responses and errors reach the
 * listener on the main thread.
 */
public class VolleyClass {

    private static RequestQueue requestQueue;
    private Context context;
    private String TAG;

    public VolleyClass(Context context, String tag) {
        this.context = context;
        TAG = tag;
        if (requestQueue == null) {
            // HurlStack sends the requests through HttpURLConnection.
            requestQueue = Volley.newRequestQueue(context.getApplicationContext(), new HurlStack());
        }
    }

    // The dialog needs an activity context; it stays up until the response or error arrives.
    public void volleyPostData(String url, JSONObject object, final VolleyResponseListerner listerner) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait...");
        // Not cancelable, so Back cannot hide it while the request is pending.
        progressDialog.setCancelable(false);
        progressDialog.show();
        addRequest(Request.Method.POST, url, object, progressDialog, listerner);
    }

    public void volleyNoProgressPostData(String url, JSONObject object, final VolleyResponseListerner listerner) {
        addRequest(Request.Method.POST, url, object, null, listerner);
    }

    /**
     * A null body makes JsonObjectRequest send no request body.
     */
    public void volleyNoProgressGet(String url, final VolleyResponseListerner listerner) {
        addRequest(Request.Method.GET, url, null, null, listerner);
    }

    private void addRequest(int method, String url, JSONObject object, final ProgressDialog progressDialog,
                            final VolleyResponseListerner listerner) {
        JsonObjectRequest request = new JsonObjectRequest(method, url, object, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // A JSONException thrown by the listener while reading the reply is only printed.
                // onError is not called for it, and the dialog is already gone by then.
                try {
                    listerner.onResponse(response);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // Only missing connectivity and timeouts count as network errors. HTTP error
                // statuses and replies that do not parse as a JSON object fall to the server
                // message.
                if (error instanceof NoConnectionError || error instanceof TimeoutError) {
                    listerner.onError("Check your internet connection and try again", "Network Error");
                } else {
                    listerner.onError("Something went wrong, please try again later", "Server Error");
                }
            }
        });
        request.setTag(TAG);
        requestQueue.add(request);
    }
}
