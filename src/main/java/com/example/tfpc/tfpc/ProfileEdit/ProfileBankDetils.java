/*
 * Screen for editing a member's bank details. onCreate parses the JSON string passed in the intent
 * extra "getObject", copies its top-level bank_* values into text fields, and selects the stored
 * state in a spinner. save then sends the current field contents and the member_number from that
 * same object through FitchDataFromJson.saveBankDetails. If the request succeeds, the server's
 * message is shown and the screen closes. If it fails, the message is shown and the screen stays
 * open so the user can try again.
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

public class ProfileBankDetils extends AppCompatActivity {
    @BindView(R.id.profile_Toolbar)
    Toolbar profileToolbar;
    @BindView(R.id.profileToolbarTitleTextView)
    TextView profileToolbarTitleTextView;
    @BindView(R.id.profile_bank_name)
    TextInputEditText profileBankName;
    @BindView(R.id.profile_bank_ac_no)
    TextInputEditText profileBankAcNo;
    @BindView(R.id.profile_bank_branch_name)
    TextInputEditText profileBankBranchName;
    @BindView(R.id.profile_bank_branch_code)
    TextInputEditText profileBankBranchCode;
    @BindView(R.id.profile_bank_city)
    TextInputEditText profileBankCity;
    @BindView(R.id.profile_bank_state)
    TextInputEditText profileBankState;
    @BindView(R.id.profile_bank_country)
    TextInputEditText profileBankCountry;
    @BindView(R.id.profile_bank_ifsc_code)
    TextInputEditText profileBankIfscCode;
    @BindView(R.id.profile_bank_tt_code)
    TextInputEditText profileBankTtCode;
    @BindView(R.id.profile_bank_stateSpinner)
    Spinner profileBankStateSpinner;
    @BindView(R.id.saveButton)
    Button saveButton;

    /**
     * This field holds the parsed extra. save reads member_number from it, so it must be parsed in
     * onCreate before the button can usefully be clicked.
     */
    JSONObject jsonObj;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_details);
        // The views are bound only after setContentView has inflated the layout they are looked up
        // in.
        ButterKnife.bind(this);
        //render toolbar
        profileToolbarTitleTextView.setText("Bank Details");
        profileToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        //save bank details
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // A JSONException from save, such as a missing member_number, is only printed,
                    // and in that case no request is sent.
                    save();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        try {
            // All keys are read from the top level of the object, not from nested objects. The
            // first missing key throws, and every field after it stays at its layout default.
            jsonObj = new JSONObject(getIntent().getStringExtra("getObject"));
            CommonMethods.setTextToTextInputEditText(profileBankAcNo, jsonObj.getString("bank_ac_no"));
            CommonMethods.setTextToTextInputEditText(profileBankName, jsonObj.getString("bank_name"));
            CommonMethods.setTextToTextInputEditText(profileBankBranchName, jsonObj.getString("bank_branch_name"));
            CommonMethods.setTextToTextInputEditText(profileBankBranchCode, jsonObj.getString("bank_branch_code"));
            CommonMethods.setTextToTextInputEditText(profileBankCity, jsonObj.getString("bank_city"));
            CommonMethods.setTextToTextInputEditText(profileBankState, jsonObj.getString("bank_state"));
            CommonMethods.setTextToTextInputEditText(profileBankCountry, jsonObj.getString("bank_country"));
            CommonMethods.setTextToTextInputEditText(profileBankIfscCode, jsonObj.getString("bank_ifsc_code"));
            CommonMethods.setTextToTextInputEditText(profileBankTtCode, jsonObj.getString("bank_tt_code"));
            // "bank_state" fills both the profileBankState text field and the spinner, but only
            // the spinner selection is sent when saving.
            CommonMethods.selectValue(profileBankStateSpinner,jsonObj.getString("bank_state"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void save() throws JSONException {
        // The arguments are positional, so their order must match saveBankDetails exactly: member
        // number, account number, bank name, branch name, branch code, IFSC code, city, state from
        // the spinner, country and TT code.
        new FitchDataFromJson(this, "").saveBankDetails(jsonObj.getString("member_number"), profileBankAcNo.getText().toString(), profileBankName.getText().toString(),
                profileBankBranchName.getText().toString(), profileBankBranchCode.getText().toString(),
                profileBankIfscCode.getText().toString(), profileBankCity.getText().toString(),
                profileBankStateSpinner.getSelectedItem().toString(),
                profileBankCountry.getText().toString(), profileBankTtCode
                        .getText().toString(), new VolleyResponseListerner() {
                    @Override
                    public void onResponse(JSONObject response) throws JSONException {
                        // The response must contain a "message" string. If it is missing,
                        // getString throws before finish runs and the screen stays open.
                        CommonMethods.toast(ProfileBankDetils.this, response.getString("message"));
                        finish();
                    }

                    @Override
                    public void onError(String message, String title) {
                        // On failure, only the message is shown and the screen stays open, so the
                        // user's edits remain for another attempt.
                        CommonMethods.toast(ProfileBankDetils.this, message);
                    }
                });
    }
}
