/*
 * Lets the user set a new password. The submit button runs onViewClicked, which checks both fields
 * in order and, only when they pass, calls submitPassword to send them through FitchDataFromJson.
 * The server's status decides whether the screen closes.
 */
package com.example.tfpc.tfpc.Activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.tfpc.tfpc.Interface.VolleyResponseListerner;
import com.example.tfpc.tfpc.R;
import com.example.tfpc.tfpc.Utility.ActionBar.BackNavigationBar;
import com.example.tfpc.tfpc.Utility.CommonClass.CommonMethods;
import com.example.tfpc.tfpc.Utility.Webservice.FitchDataFromJson;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePasswordActivity extends BackNavigationBar {

    @BindView(R.id.newpasswordText)
    EditText newpasswordText;
    @BindView(R.id.cinfirmpasswordText)
    EditText cinfirmpasswordText;
    @BindView(R.id.submitPasswordButton)
    AppCompatButton submitPasswordButton;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_changepassword);
        // bind runs after setView so that the three annotated views exist; it also attaches the
        // @OnClick handler to the submit button.
        ButterKnife.bind(this);
        setTitle("Change Password");


    }

    @OnClick(R.id.submitPasswordButton)
    public void onViewClicked() {
        // The checks run in order: new password, then confirmation, then match. The first failure
        // sets its error and focus and stops. Comparing with "" ignoring case is only an emptiness
        // test, so a field holding just spaces passes.
        if (!newpasswordText.getText().toString().equalsIgnoreCase("")) {
            newpasswordText.setError(null);
            if (!cinfirmpasswordText.getText().toString().equalsIgnoreCase("")) {
                cinfirmpasswordText.setError(null);
                // The match uses exact, case-sensitive equals on untrimmed text, while
                // submitPassword sends trimmed values. So "abc " against "abc" is rejected here,
                // but "abc " in both fields passes and "abc" is sent.
                if (newpasswordText.getText().toString().equals(cinfirmpasswordText.getText().toString())) {
                    cinfirmpasswordText.setError(null);
                    submitPassword();
                } else {
                    cinfirmpasswordText.setError("Confirm password mismatch");
                    cinfirmpasswordText.requestFocus();
                }
            } else {
                cinfirmpasswordText.setError("Enter password");
                cinfirmpasswordText.requestFocus();
            }
        } else {
            newpasswordText.setError("Enter password");
            newpasswordText.requestFocus();
        }
    }

    private void submitPassword() {
        new FitchDataFromJson(ChangePasswordActivity.this, "ChangePassword").changePassword(newpasswordText.getText().toString().trim(),
                cinfirmpasswordText.getText().toString().trim(), new VolleyResponseListerner() {
                    @Override
                    public void onResponse(JSONObject response) throws JSONException {
                        // Status "1" shows the server message and closes the screen with finish().
                        // Any other status shows the message and leaves the fields in place for
                        // another try.
                        if (response.getString("status").equalsIgnoreCase("1")) {
                            CommonMethods.toast(ChangePasswordActivity.this, response.getString("message"));
                            finish();
                        }else {
                            CommonMethods.toast(ChangePasswordActivity.this, response.getString("message"));
                        }
                    }

                    @Override
                    public void onError(String message, String title) {
                        CommonMethods.toast(ChangePasswordActivity.this, message);
                    }
                });

    }
}
