/*
 * Collects a complaint (name, mobile, optional email, subject, text) and posts it through
 * FitchDataFromJson. The button's handler checks the required fields one by one and calls
 * submitForm only when all of them pass.
 */
package com.example.tfpc.tfpc.Activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.example.tfpc.tfpc.Interface.VolleyResponseListerner;
import com.example.tfpc.tfpc.R;
import com.example.tfpc.tfpc.Utility.ActionBar.MenuCommonActivity;
import com.example.tfpc.tfpc.Utility.CommonClass.CommonMethods;
import com.example.tfpc.tfpc.Utility.CommonClass.Validate;
import com.example.tfpc.tfpc.Utility.Webservice.FitchDataFromJson;

import org.json.JSONException;
import org.json.JSONObject;

public class ComplaintsActivity extends MenuCommonActivity {

    /**
     * Label above the complaint box; its hint colour changes when the box is touched.
     */
    private TextView complaintsreportTextView;
    private EditText complaints_EditTextView;
    private TextInputEditText nameEditTextView, mobileEditTextView, emailEditTextView, subjectEditTextView;
    private Button complaintsButton;
    private String TAG = "ComplaintsActivity";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_complaints);
        setLoginValue();
        // Must run before onClickFunction, which sets listeners on these fields and would
        // otherwise hit null references.
        findViewById();
        onClickFunction();
    }


    private void onClickFunction() {


        // Each touch sets colorAccent as the label's hint colour, and nothing in this class sets
        // it back. Returning false leaves the event unconsumed, so the edit text still gets focus
        // and the keyboard as usual.
        complaints_EditTextView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                complaintsreportTextView.setHintTextColor(getResources().getColor(R.color.colorAccent));
                return false;
            }
        });


        complaintsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Required fields are checked in the order name, mobile, subject, complaint. The
                // first empty one gets focus and a toast naming it, and later fields are not
                // checked. Text of only spaces counts as filled, since the test is only against
                // "".
                if (!nameEditTextView.getText().toString().equalsIgnoreCase("")) {
                    nameEditTextView.setError(null);
                    if (!mobileEditTextView.getText().toString().equalsIgnoreCase("")) {
                        mobileEditTextView.setError(null);
                        if (!subjectEditTextView.getText().toString().equalsIgnoreCase("")) {
                            subjectEditTextView.setError(null);
                            if (!complaints_EditTextView.getText().toString().equalsIgnoreCase("")) {
                                complaints_EditTextView.setError(null);

                                // Email is optional. An empty email goes straight to submit;
                                // otherwise Validate.isUserNameValid must accept it, or a toast is
                                // shown and nothing is sent.
                                if (emailEditTextView.getText().toString().equalsIgnoreCase("")) {
                                    submitForm();
                                } else if (Validate.isUserNameValid(emailEditTextView.getText().toString())) {
                                    submitForm();
                                } else {
                                    CommonMethods.toast(ComplaintsActivity.this, "Enter valid email ID");
                                }
                            } else {
                                complaints_EditTextView.requestFocus();
                                CommonMethods.toast(ComplaintsActivity.this, "Enter complaints");
                            }
                        } else {
                            subjectEditTextView.requestFocus();
                            CommonMethods.toast(ComplaintsActivity.this, "Enter subject");
                        }
                    } else {
                        mobileEditTextView.requestFocus();
                        CommonMethods.toast(ComplaintsActivity.this, "Enter mobile number");
                    }
                } else {
                    nameEditTextView.requestFocus();
                    CommonMethods.toast(ComplaintsActivity.this, "Enter name");
                }
            }
        });
    }

    private void submitForm() {
        FitchDataFromJson fitchData = new FitchDataFromJson(ComplaintsActivity.this, TAG);
        // Arguments go in the order name, email, mobile, subject, complaint, which differs from
        // the order the fields are checked; this order has to match the complaints() parameters.
        fitchData.complaints(nameEditTextView.getText().toString(), emailEditTextView.getText().toString(),
                mobileEditTextView.getText().toString(), subjectEditTextView.getText().toString(),
                complaints_EditTextView.getText().toString(), new VolleyResponseListerner() {
                    @Override
                    public void onResponse(JSONObject response) throws JSONException {
                        // Fields are cleared only on status "1". Any other status, or an error,
                        // leaves them filled; only an error shows its message.
                        if (response.getString("status").equalsIgnoreCase("1")) {
                            // The toast shows the server's own message before the fields are
                            // emptied for another complaint.
                            CommonMethods.toast(ComplaintsActivity.this, response.getString("message"));
                            nameEditTextView.setText("");
                            mobileEditTextView.setText("");
                            emailEditTextView.setText("");
                            subjectEditTextView.setText("");
                            complaints_EditTextView.setText("");
                        }
                    }

                    @Override
                    public void onError(String message, String title) {
                        CommonMethods.toast(ComplaintsActivity.this, message);
                    }
                });

    }

    /**
     * Overloads the name of Activity.findViewById with a no-argument version. The calls inside
     * pass an id, so they reach the framework method, not this one.
     */
    private void findViewById() {
        complaintsreportTextView = (TextView) findViewById(R.id.complaintsreportTextView);
        complaints_EditTextView = (EditText) findViewById(R.id.complaints_EditTextView);
        nameEditTextView = (TextInputEditText) findViewById(R.id.complaints_nameEditTextView);
        mobileEditTextView = (TextInputEditText) findViewById(R.id.complaints_mobileEditTextView);
        emailEditTextView = (TextInputEditText) findViewById(R.id.complaints_emailEditTextView);
        subjectEditTextView = (TextInputEditText) findViewById(R.id.complaints_subjectEditTextView);
        complaintsButton = (Button) findViewById(R.id.complaintsButton);
    }

}
