/*
 * Checks a one-time password for a user and signs them in. The submit button first checks that the
 * field is not blank, then submitOtp sends userid and the code. On success, the login details are
 * saved, a shared login callback runs, and the screen named by the "activityName" extra opens in
 * place of this one. Failures are shown as toasts carrying the server's message or the error text.
 */
package com.example.tfpc.tfpc.Activity;

import android.content.Intent;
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
import com.example.tfpc.tfpc.Utility.CommonClass.PrefManager;
import com.example.tfpc.tfpc.Utility.Singleton.SingletonClass;
import com.example.tfpc.tfpc.Utility.Webservice.FitchDataFromJson;

import org.json.JSONException;
import org.json.JSONObject;

public class OTPActivity extends BackNavigationBar {
    @BindView(R.id.otpText)
    EditText otpText;
    @BindView(R.id.otpSubmitButton)
    AppCompatButton otpSubmitButton;
    private PrefManager prefManager;
    /**
     * Screen to open after success. It defaults to "" when the extra is absent, which routes to
     * HomeActivity.
     */
    private String className = "";
    /**
     * null if the "userid" extra is missing.
     */
    private String userid = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_otp);
        // Fills otpText and otpSubmitButton and hooks up the click handler. It needs the layout
        // already set, so the ids can be found.
        ButterKnife.bind(this);
        setTitle("OTP");
        prefManager = new PrefManager(this);
        className = getIntent().getExtras().getString("activityName", "");
        userid = getIntent().getExtras().getString("userid");
    }

    private void submitOtp() {
        FitchDataFromJson fitchDataFromJson = new FitchDataFromJson(OTPActivity.this, "ChangePassword");
        fitchDataFromJson.otp(userid, otpText.getText().toString().trim(), new VolleyResponseListerner() {
            @Override
            public void onResponse(JSONObject response) throws JSONException {
                // Only status "1" counts as success. Any other value shows the server's message
                // and stays on this screen.
                if (response.getString("status").equalsIgnoreCase("1")) {
                    // Token, user id, name and role are stored before anything else runs, so the
                    // callback and the next screen see the saved login.
                    prefManager.setLoginDetails(response.getJSONObject("data").getString("token"),
                            response.getJSONObject("data").getString("user_id"),
                            response.getJSONObject("data").getString("name"),
                            response.getJSONObject("data").getString("role"));
                    // Runs the callback held on SingletonClass once the details are saved.
                    SingletonClass.getLoginFunction().ActionComplete();
                    // The match ignores case, and any name not listed, including "", opens
                    // HomeActivity. Each branch finishes this screen, so Back does not return to
                    // it.
                    if (className.equalsIgnoreCase("ProfileActivity")) {
                        startActivity(new Intent(OTPActivity.this, ProfileActivity.class));
                        finish();
                    }
                    else if(className.equalsIgnoreCase("MemberDashboardActivity")){
                        startActivity(new Intent(OTPActivity.this, MemberDashboardActivity.class));
                        finish();
                    }else if(className.equalsIgnoreCase("ComplaintsActivity")){
                        startActivity(new Intent(OTPActivity.this, ComplaintsActivity.class));
                        finish();
                    }else if(className.equalsIgnoreCase("TitleActivity")){
                        startActivity(new Intent(OTPActivity.this, TitleActivity.class));
                        finish();
                    }else {
                        startActivity(new Intent(OTPActivity.this, HomeActivity.class));
                        finish();
                    }
                    // The toast is shown after finish(), still using this activity as its context.
                    CommonMethods.toast(OTPActivity.this, response.getString("message"));
                } else {
                    CommonMethods.toast(OTPActivity.this, response.getString("message"));
                }
            }

            @Override
            public void onError(String result, String title) {
                CommonMethods.toast(OTPActivity.this, result);
            }
        });
    }

    @OnClick(R.id.otpSubmitButton)
    public void onViewClicked() {
        // Blank or whitespace-only input sets an error on the field and moves focus to it, with no
        // request sent. A non-blank code is sent trimmed.
        if (!otpText.getText().toString().trim().equalsIgnoreCase("")) {
            submitOtp();
        } else {
            otpText.setError("Enter valid otp");
            otpText.requestFocus();
        }
    }
}
