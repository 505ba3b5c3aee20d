/*
 * Login form. The click listener checks the fields in order and calls login only when both pass.
 * login sends the trimmed user name and the password as typed through FitchDataFromJson. Its
 * callback either opens OTPActivity or shows the server's message as a toast. The extra this
 * screen received under ConstantValue.ClassName is passed on unchanged. This screen then finishes,
 * so Back from the code screen does not return here.
 */
package com.example.tfpc.tfpc.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.Button;

import com.example.tfpc.tfpc.Interface.VolleyResponseListerner;
import com.example.tfpc.tfpc.R;
import com.example.tfpc.tfpc.Utility.ActionBar.BackNavigationBar;
import com.example.tfpc.tfpc.Utility.CommonClass.CommonMethods;
import com.example.tfpc.tfpc.Utility.CommonClass.ConstantValue;
import com.example.tfpc.tfpc.Utility.CommonClass.Validate;
import com.example.tfpc.tfpc.Utility.Webservice.FitchDataFromJson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends user name and password; on success OTPActivity checks the one-time code and then opens
 * the screen named by the "activityName" extra this screen was given.
 */
public class LoginActivity extends BackNavigationBar {

    private TextInputEditText userNameEditText, passwordEditText;
    private Button loginButton;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_login);
        setTitle("Login");
        userNameEditText = (TextInputEditText) findViewById(R.id.loginUserNameEditText);
        passwordEditText = (TextInputEditText) findViewById(R.id.loginPasswordEditText);
        loginButton = (Button) findViewById(R.id.loginButton);
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first wrong field is marked and focused, and nothing is sent.
                if (Validate.isUserNameValid(userNameEditText.getText().toString().trim())) {
                    userNameEditText.setError(null);
                    // Only emptiness is checked and the password is not trimmed, so a password of
                    // spaces counts as entered.
                    if (!passwordEditText.getText().toString().equalsIgnoreCase("")) {
                        passwordEditText.setError(null);
                        login();
                    } else {
                        passwordEditText.setError("Enter password");
                        passwordEditText.requestFocus();
                    }
                } else {
                    userNameEditText.setError(Validate.userNameError);
                    userNameEditText.requestFocus();
                }
            }
        });
    }

    private void login() {
        // The user name is trimmed the same way as in the validity check; the password is sent
        // exactly as typed.
        new FitchDataFromJson(LoginActivity.this, "Login").login(userNameEditText.getText().toString().trim(),
                passwordEditText.getText().toString(), new VolleyResponseListerner() {
                    @Override
                    public void onResponse(JSONObject response) throws JSONException {
                        // The status is compared as the string "1", ignoring case; any other value
                        // is treated as a refusal, and its "message" is shown.
                        if (response.getString("status").equalsIgnoreCase("1")) {
                            // user_id from "data" travels to OTPActivity under the key "userid";
                            // if it is missing, JSONException is thrown before the new screen
                            // starts.
                            startActivity(new Intent(LoginActivity.this, OTPActivity.class)
                                    .putExtra("userid", response.getJSONObject("data").getString("user_id"))
                                    .putExtra(ConstantValue.ClassName, getIntent().getStringExtra(ConstantValue.ClassName)));
                            // Finishing removes the login screen from the back stack once the code
                            // step has begun.
                            finish();
                        } else {
                            CommonMethods.toast(LoginActivity.this, response.getString("message"));
                        }
                    }

                    @Override
                    public void onError(String message, String title) {
                        // The message given to onError is shown as it is, and the fields keep
                        // their text so the user can retry.
                        CommonMethods.toast(LoginActivity.this, message);
                    }
                });
    }
}
