/*
 * Lets the user add or edit one film produced by a member and send it to the server. Opening works
 * like the family-details screen: with "key" equal to "adapter" the fields come from Intent
 * extras, including film_id. Otherwise only member_number is read from a JSON string extra. The
 * censor date and release date share one calendar and one date listener, and type records which
 * field opened the picker. save() posts the text fields plus film_id and closes the screen on
 * success.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.tfpc.tfpc.Interface.VolleyResponseListerner;
import com.example.tfpc.tfpc.R;
import com.example.tfpc.tfpc.Utility.CommonClass.CommonMethods;
import com.example.tfpc.tfpc.Utility.Webservice.FitchDataFromJson;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileFlimProduced extends AppCompatActivity {

    @BindView(R.id.profileToolbarTitleTextView)
    TextView profileToolbarTitleTextView;
    @BindView(R.id.saveButton)
    Button saveButton;
    @BindView(R.id.profile_Toolbar)
    Toolbar profileToolbar;
    @BindView(R.id.flimProduced_flimName)
    TextInputEditText flimProducedFlimName;
    @BindView(R.id.flimProduced_censorNo)
    TextInputEditText flimProducedCensorNo;
    @BindView(R.id.flimProduced_cbfcRating)
    TextInputEditText flimProducedCbfcRating;
    @BindView(R.id.flimProduced_censorDate)
    TextInputEditText flimProducedCensorDate;
    @BindView(R.id.flimProduced_releaseDate)
    TextInputEditText flimProducedReleaseDate;
    @BindView(R.id.flimProduced_soldTo)
    TextInputEditText flimProducedSoldTo;
    @BindView(R.id.flimProduced_perpetual)
    TextInputEditText flimProducedPerpetual;
    /**
     * One calendar serves both date fields, so the second picker opens on whatever date was last
     * picked for either field.
     */
    Calendar myCalendar = Calendar.getInstance();
    @BindView(R.id.memberBankDetailsHideLayout)
    LinearLayout memberBankDetailsHideLayout;
    JSONObject jsonObj;
    /**
     * flim_id stays "" unless the screen was opened from the list, since only that branch sets it;
     * it is sent with every save.
     */
    private String memberNo = "", flim_id = "";
    /**
     * This flag tells the listener which field to fill: 0 means the censor date and 1 means the
     * release date. onViewClicked sets it each time a date field is tapped.
     */
    private int type = 0;
    DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            // onViewClicked sets type just after show(), but this listener runs only when the user
            // confirms, so it already sees the right value.
            if (type == 0) {
                updateLabel(flimProducedCensorDate);
            } else {
                updateLabel(flimProducedReleaseDate);
            }

        }

    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flim_produced);

        ButterKnife.bind(this);
        profileToolbarTitleTextView.setText("Films Produced");
        profileToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        try {

            // The launching Intent must carry a "key" extra; any value other than "adapter" (any
            // case) takes the JSON branch.
            if (getIntent().getExtras().getString("key").equalsIgnoreCase("adapter")) {
                memberNo = getIntent().getExtras().getString("membernumber");
                flim_id = getIntent().getExtras().getString("film_id");
                CommonMethods.setTextToTextView(flimProducedFlimName, getIntent().getExtras().getString("film_title"));
                CommonMethods.setTextToTextView(flimProducedCensorNo, getIntent().getExtras().getString("censor_certify_number"));
                CommonMethods.setTextToTextView(flimProducedCbfcRating, getIntent().getExtras().getString("CBFC_rating"));
                CommonMethods.setTextToTextInputEditText(flimProducedCensorDate, getIntent().getExtras().getString("censor_date"));
                CommonMethods.setTextToTextInputEditText(flimProducedReleaseDate, getIntent().getExtras().getString("release_date"));
                CommonMethods.setTextToTextInputEditText(flimProducedSoldTo, getIntent().getExtras().getString("sold_to"));
                CommonMethods.setTextToTextInputEditText(flimProducedPerpetual, getIntent().getExtras().getString("film_id"));
            } else {
                // "getObject" must be a JSON string with member_number; a parse failure is only
                // printed, leaving memberNo "".
                jsonObj = new JSONObject(getIntent().getStringExtra("getObject"));
                memberNo = jsonObj.getString("member_number");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    // method for save the films produced details to server
    private void save() {

        // Arguments go in this order: memberNo, film name, censor number, CBFC rating, censor
        // date, release date, sold-to, film id. Dates are sent as the yyyy-MM-dd text shown in the
        // fields. On success it toasts the server message and finishes; on error it only toasts,
        // keeping the form open.
        new FitchDataFromJson(ProfileFlimProduced.this, "").saveFlimProduced(memberNo, flimProducedFlimName.getText().toString(), flimProducedCensorNo.getText().toString(), flimProducedCbfcRating.getText().toString(), flimProducedCensorDate.getText().toString(), flimProducedReleaseDate.getText().toString(), flimProducedSoldTo.getText().toString(), flim_id, new VolleyResponseListerner() {
            @Override
            public void onResponse(JSONObject response) throws JSONException {
                CommonMethods.toast(ProfileFlimProduced.this, response.getString("message"));
                finish();
            }

            @Override
            public void onError(String message, String title) {
                CommonMethods.toast(ProfileFlimProduced.this, message);
            }
        });


    }

    // TO UPDATE THE DATE USING THE DATE PICKER

    private void updateLabel(TextInputEditText view) {

        // For example, a pick of 1 January 2020 is written as "2020-01-01" into whichever field
        // was passed in.
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        view.setText(sdf.format(myCalendar.getTime()));
    }

    @OnClick({R.id.flimProduced_censorDate, R.id.flimProduced_releaseDate, R.id.saveButton})
    public void onViewClicked(View view) {
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        switch (view.getId()) {
            // Both date cases open the same dialog with the same listener and differ only in the
            // type value they set.
            case R.id.flimProduced_censorDate:
                new DatePickerDialog(ProfileFlimProduced.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                type = 0;
                break;
            case R.id.flimProduced_releaseDate:
                new DatePickerDialog(ProfileFlimProduced.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                type = 1;
                break;
            case R.id.saveButton:
                // save() throws no checked exceptions, so it is called without a try block.
                save();
                break;
        }
    }
}
