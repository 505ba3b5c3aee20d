/*
 * Edits either a nominee's or an authorized person's details and address, the choice coming from
 * the activityName extra. onCreate binds the views, picks the mode and fills the form from two
 * JSON strings passed in the intent. The date-of-birth field opens a date picker, and the picked
 * date is written back as yyyy-MM-dd. The save button sends the mode, the member number from the
 * passed JSON and the current field values through FitchDataFromJson. It closes the screen on
 * success and only shows a toast on error. save depends on classname and jsonObj having been set
 * in onCreate.
 */
package com.example.tfpc.tfpc.ProfileEdit;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tfpc.tfpc.Interface.VolleyResponseListerner;
import com.example.tfpc.tfpc.R;
import com.example.tfpc.tfpc.Utility.CommonClass.CommonMethods;
import com.example.tfpc.tfpc.Utility.Webservice.FitchDataFromJson;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileNominee extends AppCompatActivity {

    @BindView(R.id.profileToolbarTitleTextView)
    TextView profileToolbarTitleTextView;
    @BindView(R.id.nominee_Name)
    TextInputEditText nomineeName;
    @BindView(R.id.nominee_relation)
    TextInputEditText nomineeRelation;
    @BindView(R.id.nominee_dateofbirth)
    TextInputEditText nomineeDateofbirth;
    @BindView(R.id.nominee_address)
    TextInputEditText nomineeAddress;
    @BindView(R.id.nominee_area)
    TextInputEditText nomineeArea;
    @BindView(R.id.nominee_city)
    TextInputEditText nomineeCity;
    @BindView(R.id.nominee_pincode)
    TextInputEditText nomineePincode;
    @BindView(R.id.nomine_stateSpinner)
    Spinner nomineStateSpinner;
    @BindView(R.id.saveButton)
    Button saveButton;
    @BindView(R.id.profile_Toolbar)
    Toolbar profileToolbar;

    /**
     * Holds the activityName extra. "nominee", in any letter case, selects the nominee keys and
     * the "N" address; any other value selects the authorised keys and the "A" address. It is also
     * sent with the save request.
     */
    private String classname = "";

    /**
     * Address data parsed from the getsAddresObject extra; the code reads sub-objects keyed "N"
     * and "A" from it.
     */
    JSONObject addressObj;
    /**
     * Member data parsed from the getObject extra; save reads member_number from it, so this must
     * parse here.
     */
    JSONObject jsonObj;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nominee);
        ButterKnife.bind(this);
        // Precondition: the intent carries extras with a non-null activityName, otherwise this
        // line or the next throws.
        classname = getIntent().getExtras().getString("activityName");
        if (classname.equalsIgnoreCase("nominee")) {
            profileToolbarTitleTextView.setText("Nominee Address");
        } else {
            profileToolbarTitleTextView.setText("Authorized Address");
        }

        nomineeDateofbirth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens on myCalendar's date: today on first use, then the last date picked. The
                // date of birth loaded from JSON is not used as the start.
                new DatePickerDialog(ProfileNominee.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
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
        // One try block covers both parses and every lookup. A missing key stops the fill at that
        // field, and the remaining fields keep their layout defaults; the exception is only
        // printed.
        try {
            addressObj = new JSONObject(getIntent().getStringExtra("getsAddresObject"));
            jsonObj = new JSONObject(getIntent().getStringExtra("getObject"));
            if (classname.equalsIgnoreCase("nominee")) {
                CommonMethods.setTextToTextView(nomineeName, jsonObj.getString("nominee_name"));
                CommonMethods.setTextToTextView(nomineeDateofbirth, jsonObj.getString("nominee_date_of_birth"));
                CommonMethods.setTextToTextView(nomineeRelation, jsonObj.getString("nominee_relationship"));
                CommonMethods.setTextToTextInputEditText(nomineeAddress, (addressObj.getJSONObject("N")).getString("address"));
                CommonMethods.setTextToTextInputEditText(nomineeArea, (addressObj.getJSONObject("N")).getString("area"));
                CommonMethods.setTextToTextInputEditText(nomineeCity, (addressObj.getJSONObject("N")).getString("city"));
                CommonMethods.setTextToTextInputEditText(nomineePincode, (addressObj.getJSONObject("N")).getString("pincode"));
                CommonMethods.selectValue(nomineStateSpinner, (addressObj.getJSONObject("N")).getString("state"));
            } else {
                CommonMethods.setTextToTextView(nomineeName, jsonObj.getString("authorised_name"));
                CommonMethods.setTextToTextView(nomineeDateofbirth, jsonObj.getString("authorised_date_of_birth"));
                CommonMethods.setTextToTextView(nomineeRelation, jsonObj.getString("authorised_relationship"));
                CommonMethods.setTextToTextInputEditText(nomineeAddress, (addressObj.getJSONObject("A")).getString("address"));
                CommonMethods.setTextToTextInputEditText(nomineeArea, (addressObj.getJSONObject("A")).getString("area"));
                CommonMethods.setTextToTextInputEditText(nomineeCity, (addressObj.getJSONObject("A")).getString("city"));
                CommonMethods.setTextToTextInputEditText(nomineePincode, (addressObj.getJSONObject("A")).getString("pincode"));
                CommonMethods.selectValue(nomineStateSpinner, (addressObj.getJSONObject("A")).getString("state"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Field initializers run when the activity object is constructed, before onCreate, so the
     * calendar and listener exist by the time the date field is first clicked.
     */
    Calendar myCalendar = Calendar.getInstance();
    DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            myCalendar.set(Calendar.YEAR, year);
            // DatePicker months are zero-based like Calendar.MONTH, so monthOfYear is stored
            // unchanged; May arrives as 4.
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabel();
        }
    };

    private void updateLabel() {
        String myFormat = "yyyy-MM-dd";
        // Locale.US keeps ASCII digits whatever the device locale; year 1990, month 4 and day 7
        // become "1990-05-07".
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        nomineeDateofbirth.setText(sdf.format(myCalendar.getTime()));
    }

    private void save() throws JSONException {
        // member_number is read first, so a missing key throws JSONException before any request is
        // made; the save click listener catches and prints it. The spinner must have a selected
        // item for the state value.
        new FitchDataFromJson(this, "").savenomineeAddress(classname, jsonObj.getString("member_number"), nomineeName.getText().toString(), nomineeDateofbirth.getText().toString(),
                nomineeRelation.getText().toString(), nomineeAddress.getText().toString(), nomineeArea.getText().toString(), nomineeCity.getText().toString(),
                nomineStateSpinner.getSelectedItem().toString(), nomineePincode.getText().toString(), new VolleyResponseListerner() {
                    @Override
                    public void onResponse(JSONObject response) throws JSONException {
                        // On success the server's message is shown and the activity finishes,
                        // returning to the previous screen; on error only the toast appears and
                        // the form stays open for another try.
                        CommonMethods.toast(ProfileNominee.this, response.getString("message"));
                        finish();
                    }

                    @Override
                    public void onError(String message, String title) {
                        CommonMethods.toast(ProfileNominee.this, message);
                    }
                });
    }
}
