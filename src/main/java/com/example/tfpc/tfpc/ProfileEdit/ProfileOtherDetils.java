/*
 * Edits a member's four identity and registration numbers and submits them. onCreate binds the
 * views, sets the title and fills the four fields from the JSON string in the getObject extra. The
 * save button sends the member number from that JSON, together with the current field texts,
 * through FitchDataFromJson. A successful reply shows the server's message and closes the
 * activity; an error only shows a toast.
 */
package com.example.tfpc.tfpc.ProfileEdit;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tfpc.tfpc.Interface.VolleyResponseListerner;
import com.example.tfpc.tfpc.R;
import com.example.tfpc.tfpc.Utility.CommonClass.CommonMethods;
import com.example.tfpc.tfpc.Utility.Webservice.FitchDataFromJson;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileOtherDetils extends AppCompatActivity {

    @BindView(R.id.profileToolbarTitleTextView)
    TextView profileToolbarTitleTextView;
    @BindView(R.id.profile_aadhar_card_no)
    TextInputEditText profileAadharCardNo;
    @BindView(R.id.profile_pan_card_no)
    TextInputEditText profilePanCardNo;
    @BindView(R.id.profile_passport_no)
    TextInputEditText profilePassportNo;
    @BindView(R.id.profile_company_registration_no)
    TextInputEditText profileCompanyRegistrationNo;
    @BindView(R.id.saveButton)
    Button saveButton;
    @BindView(R.id.profile_Toolbar)
    Toolbar profileToolbar;

    /**
     * Parsed member record. save reads member_number from it, so it stays null if parsing fails in
     * onCreate.
     */
    JSONObject jsonObj;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_others_details);
        ButterKnife.bind(this);

        profileToolbarTitleTextView.setText("Other Details");

        profileToolbar.setNavigationOnClickListener((view) -> {
            onBackPressed();
        });
        saveButton.setOnClickListener((v) -> {
            try {
                save();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        try {
            // A missing key stops the fill at that field, and the later fields stay empty; the
            // exception is printed and the screen still opens.
            jsonObj = new JSONObject(getIntent().getStringExtra("getObject"));
            CommonMethods.setTextToTextInputEditText(profileAadharCardNo, jsonObj.getString("aadhar_card_no"));
            CommonMethods.setTextToTextInputEditText(profilePanCardNo, jsonObj.getString("pan_card_no"));
            CommonMethods.setTextToTextInputEditText(profilePassportNo, jsonObj.getString("passport_no"));
            CommonMethods.setTextToTextInputEditText(profileCompanyRegistrationNo, jsonObj.getString("company_registration_no"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void save() throws JSONException {
        // Sends the field texts as typed, with no checks here. A missing member_number throws
        // JSONException, which the click listener catches and prints, so nothing is sent.
        new FitchDataFromJson(this, "").saveOtherDetails(jsonObj.getString("member_number"), profileAadharCardNo.getText().toString(),
                profilePanCardNo.getText().toString(), profilePassportNo.getText().toString(),
                profileCompanyRegistrationNo.getText().toString(), new VolleyResponseListerner() {
                    @Override
                    public void onResponse(JSONObject response) throws JSONException {
                        CommonMethods.toast(ProfileOtherDetils.this, response.getString("message"));
                        finish();
                    }

                    @Override
                    public void onError(String message, String title) {
                        CommonMethods.toast(ProfileOtherDetils.this, message);
                    }
                });
    }
}
