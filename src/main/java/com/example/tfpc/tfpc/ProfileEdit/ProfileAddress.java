/*
 * Screen for editing a member's office and residential addresses. onCreate parses the JSON string
 * passed in the intent extra "getObject", fills the office widgets from its "OA" object and the
 * residential widgets from its "RPA" object, and wires up the toolbar and the save button. Saving
 * runs in two stages through FitchDataFromJson.saveAddress: the "RPA" request is sent from inside
 * the success callback of the "OA" request. Both stages reuse the same private String fields,
 * which are refilled before each request, and both read the parsed jsonObj that onCreate stored.
 */
package com.example.tfpc.tfpc.ProfileEdit;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tfpc.tfpc.Interface.VolleyResponseListerner;
import com.example.tfpc.tfpc.R;
import com.example.tfpc.tfpc.Utility.CommonClass.CommonMethods;
import com.example.tfpc.tfpc.Utility.Webservice.FitchDataFromJson;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileAddress extends AppCompatActivity {

    @BindView(R.id.profile_Toolbar)
    Toolbar profileToolbar;
    @BindView(R.id.profileToolbarTitleTextView)
    TextView profileToolbarTitleTextView;

    @BindView(R.id.office_address)
    TextInputEditText officeAddress;
    @BindView(R.id.office_area)
    TextInputEditText officeArea;
    @BindView(R.id.office_city)
    TextInputEditText officeCity;
    @BindView(R.id.office_stateSpinner)
    Spinner officeStateSpinner;
    @BindView(R.id.office_pincode)
    TextInputEditText officePincode;
    @BindView(R.id.resident_address)
    TextInputEditText residentAddress;
    @BindView(R.id.resident_area)
    TextInputEditText residentArea;
    @BindView(R.id.resident_city)
    TextInputEditText residentCity;
    @BindView(R.id.resident_stateSpinner)
    Spinner residentStateSpinner;
    @BindView(R.id.resident_pincode)
    TextInputEditText residentPincode;


    @BindView(R.id.saveButton)
    Button saveButton;

    /**
     * This field holds the parsed intent extra. save() reads member_number from it, so save relies
     * on onCreate having parsed it first.
     */
    JSONObject jsonObj;
    /**
     * These are working values for the current save stage. The RPA stage overwrites what the OA
     * stage wrote, but that does not change the earlier request, which already received its own
     * String references.
     */
    private String address = "", area = "", city = "", state = "", pincode = "", memberNo = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        // Binding must come after setContentView, because the views are looked up in the layout
        // that was just inflated.
        ButterKnife.bind(this);
        //render toolbar
        profileToolbarTitleTextView.setText("Address");
        profileToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        //save address
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // A click always starts at the office stage. The residential stage is never
                    // started from here, only from the office stage's success callback.
                    save("OA");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        try {
            // Each of the sub-objects "OA" and "RPA" must carry the keys address, area, city,
            // pincode and state, and save later also needs member_number. If a key is missing, a
            // JSONException is thrown and caught below, and every widget after the failing line
            // keeps its layout default.
            jsonObj = new JSONObject(getIntent().getStringExtra("getObject"));
            CommonMethods.setTextToTextInputEditText(officeAddress, jsonObj.getJSONObject("OA").getString("address"));
            CommonMethods.setTextToTextInputEditText(officeArea, jsonObj.getJSONObject("OA").getString("area"));
            CommonMethods.setTextToTextInputEditText(officeCity, jsonObj.getJSONObject("OA").getString("city"));
            CommonMethods.setTextToTextInputEditText(officePincode, jsonObj.getJSONObject("OA").getString("pincode"));
            // The state is shown in a spinner, so it is selected from the stored value instead of
            // being typed into a text field.
            CommonMethods.selectValue(officeStateSpinner, jsonObj.getJSONObject("OA").getString("state"));

            CommonMethods.setTextToTextInputEditText(residentAddress, jsonObj.getJSONObject("RPA").getString("address"));
            CommonMethods.setTextToTextInputEditText(residentArea, jsonObj.getJSONObject("RPA").getString("area"));
            CommonMethods.setTextToTextInputEditText(residentCity, jsonObj.getJSONObject("RPA").getString("city"));
            CommonMethods.setTextToTextInputEditText(residentPincode, jsonObj.getJSONObject("RPA").getString("pincode"));
            CommonMethods.selectValue(residentStateSpinner, jsonObj.getJSONObject("RPA").getString("state"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // Saves the office address first, then the residential address once the first call succeeds
    private void save(String ad_type) throws JSONException {
        // The comparison ignores case, so "oa" also counts as the office stage. Any other argument
        // takes the else branch and is rewritten to "RPA". For example, save("RPA") and save("x")
        // both send the residential address.
        if (ad_type.equalsIgnoreCase("OA")) {
            // The member number is read again from the sub-object of the current stage, so the two
            // requests can carry different numbers if the two sub-objects differ.
            memberNo = jsonObj.getJSONObject("OA").getString("member_number");
            address = officeAddress.getText().toString();
            area = officeArea.getText().toString();
            city = officeCity.getText().toString();
            state = officeStateSpinner.getSelectedItem().toString();
            pincode = officePincode.getText().toString();
        } else {
            ad_type = "RPA";
            memberNo = jsonObj.getJSONObject("RPA").getString("member_number");
            address = residentAddress.getText().toString();
            area = residentArea.getText().toString();
            city = residentCity.getText().toString();
            state = residentStateSpinner.getSelectedItem().toString().toString();
            pincode = residentPincode.getText().toString();
        }

        // The anonymous listener can only capture locals that are effectively final. ad_type is
        // reassigned in the else branch, so a final copy is captured in its place.
        final String finalAd_type = ad_type;
        new FitchDataFromJson(this, "").saveAddress(memberNo, ad_type, address, area, city, state, pincode, new VolleyResponseListerner() {
            @Override
            public void onResponse(JSONObject response) throws JSONException {
                // A successful office save immediately starts the residential save. A
                // JSONException thrown there leaves onResponse, which declares it.
                if (finalAd_type.equalsIgnoreCase("OA")) {
                    save("RPA");
                } else {
                    // Only the second stage's response is read, and its "message" string is what
                    // the user sees before the screen closes.
                    CommonMethods.toast(ProfileAddress.this, response.getString("message"));
                    finish();
                }
            }

            @Override
            public void onError(String message, String title) {
                // If either stage fails, the screen shows the message and stays open. If the
                // office stage fails, the residential request is never sent.
                CommonMethods.toast(ProfileAddress.this, message);
            }
        });
    }
}
