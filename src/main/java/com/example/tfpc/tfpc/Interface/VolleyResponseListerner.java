/*
 * Callback for a request's result: onResponse receives a JSON object and may throw JSONException
 * back to its caller, while onError receives a message and a title string.
 */
package com.example.tfpc.tfpc.Interface;

import org.json.JSONException;
import org.json.JSONObject;

public interface VolleyResponseListerner {
    public void onResponse(JSONObject response) throws JSONException;
    public void onError(String message,String title);
}
