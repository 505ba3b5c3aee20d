/*
 * Shows contact details and a map thumbnail. loadAddress calls getOfficeBearer with "186" and
 * fills four text views and the lat and lang fields from data.content. Tapping the map builds a
 * geo URI from those fields and passes it to CommonMethods.googleMap.
 */
package com.example.tfpc.tfpc.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.tfpc.tfpc.Interface.VolleyResponseListerner;
import com.example.tfpc.tfpc.R;
import com.example.tfpc.tfpc.Utility.ActionBar.MenuCommonActivity;
import com.example.tfpc.tfpc.Utility.CommonClass.CommonMethods;
import com.example.tfpc.tfpc.Utility.Webservice.FitchDataFromJson;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactActivity extends MenuCommonActivity {

    private String TAG = ContactActivity.class.getName();
    private ImageView mapImageView;
    /**
     * Both start empty and are filled only by a response, so a tap before it arrives builds
     * "geo:0,0?q=,".
     */
    private String lat = "";
    private String lang = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_contact);
        setLoginValue();
        mapImageView = (ImageView) findViewById(R.id.mapImageView);
        loadAddress();
        mapImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds "geo:0,0?q=<lat>,<lang>"; the 0,0 centre leaves positioning to the q
                // query. With lat "13.08" and lang "80.27" the string is "geo:0,0?q=13.08,80.27".
                String geoCode = "geo:" + "0" + "," + "0" + "?q=" + lat
                        + "," + lang;
                CommonMethods.googleMap(ContactActivity.this, geoCode);
            }
        });
    }

    private void loadAddress() {
        FitchDataFromJson dataFromJson = new FitchDataFromJson(this, TAG);
        dataFromJson.getOfficeBearer("186", new VolleyResponseListerner() {
            @Override
            public void onResponse(JSONObject response) throws JSONException {
                // lang takes the longitude key and lat takes the latitude key. A missing key in
                // data.content throws JSONException and stops the remaining text views from being
                // set.
                lang = response.getJSONObject("data").getJSONObject("content").getString("longitude");
                lat = response.getJSONObject("data").getJSONObject("content").getString("latitude");
                setTextValue((TextView) findViewById(R.id.registerNoTextView), response.getJSONObject("data").getJSONObject("content").getString("tfp_sub_title"));
                setTextValue((TextView) findViewById(R.id.locationTextView), response.getJSONObject("data").getJSONObject("content").getString("address"));
                setTextValue((TextView) findViewById(R.id.mobileNoTextView), response.getJSONObject("data").getJSONObject("content").getString("phone"));
                setTextValue((TextView) findViewById(R.id.mailIdTextView), response.getJSONObject("data").getJSONObject("content").getString("mail"));
            }

            @Override
            public void onError(String message, String title) {

            }
        });
    }

    private void setTextValue(TextView textview, String text) {
        textview.setText(text);
    }
}
