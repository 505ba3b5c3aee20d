/*
 * Activity for adding or editing one "Sister Concern" entry: a company name, a company type chosen
 * from a spinner and a producer name. The "key" extra picks how it opens. "adapter" prefills the
 * fields and takes companyId and memberNo from extras; any other value parses a JSON string from
 * "getObject" and keeps only its member_number. The save button hands memberNo, the field values
 * and companyId to FitchDataFromJson.saveSisterConcern. A successful response shows the server
 * message and closes the screen; an error only shows the message.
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
import butterknife.OnClick;

import com.example.tfpc.tfpc.Interface.VolleyResponseListerner;
import com.example.tfpc.tfpc.R;
import com.example.tfpc.tfpc.Utility.CommonClass.CommonMethods;
import com.example.tfpc.tfpc.Utility.Webservice.FitchDataFromJson;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileRelativeConcern extends AppCompatActivity {

    @BindView(R.id.relative_companyname)
    TextInputEditText relativeCompanyname;
    @BindView(R.id.relative_companytypeSpinner)
    Spinner relativeCompanytypeSpinner;
    @BindView(R.id.relative_ProducerName)
    TextInputEditText relativeProducerName;
    @BindView(R.id.saveButton)
    Button saveButton;
    JSONObject jsonObj;
    @BindView(R.id.profileToolbarTitleTextView)
    TextView profileToolbarTitleTextView;
    @BindView(R.id.profile_Toolbar)
    Toolbar profileToolbar;
    /**
     * companyId stays "" unless the adapter path sets it, so a save from the JSON path sends an
     * empty company id together with the member number.
     */
    private String companyId = "", memberNo = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relative_concern);
        // Binding must come after setContentView and before any bound field is read; otherwise the
        // toolbar title line below would hit a null field.
        ButterKnife.bind(this);
        profileToolbarTitleTextView.setText("Sister Concern");

        profileToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        try {
            // Opened from the list adapter: prefill the fields of an existing entry
            if (getIntent().getExtras().getString("key").equalsIgnoreCase("adapter")) {
                companyId = getIntent().getExtras().getString("companyId");
                memberNo = getIntent().getExtras().getString("membernumber");
                CommonMethods.setTextToTextInputEditText(relativeCompanyname, getIntent().getExtras().getString("companyname"));
                CommonMethods.setTextToTextInputEditText(relativeProducerName, getIntent().getExtras().getString("producername"));
                CommonMethods.selectValue(relativeCompanytypeSpinner, getIntent().getExtras().getString("companytype"));
            } else {
                // A missing "member_number" key or a malformed string throws JSONException, which
                // the catch below only prints, leaving memberNo as "".
                jsonObj = new JSONObject(getIntent().getStringExtra("getObject"));

                memberNo = jsonObj.getString("member_number");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Bound to the save button; a JSONException raised by save is only printed, and the screen
     * stays open.
     */
    @OnClick(R.id.saveButton)
    public void onViewClicked() {

        try {
            save();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void save() throws JSONException {
        // Each value is read from the widgets at click time, so the request carries whatever the
        // user has changed since the prefill.
        new FitchDataFromJson(this, "").saveSisterConcern(memberNo, relativeCompanyname.getText().toString(),
                relativeCompanytypeSpinner.getSelectedItem().toString(), relativeProducerName.getText().toString(),
                companyId, new VolleyResponseListerner() {
                    @Override
                    public void onResponse(JSONObject response) throws JSONException {
                        // The response must contain "message"; if it doesn't, getString throws
                        // before finish(), and the activity stays open.
                        CommonMethods.toast(ProfileRelativeConcern.this, response.getString("message"));
                        ProfileRelativeConcern.this.finish();

                    }

                    @Override
                    public void onError(String message, String title) {
                        // The title argument is ignored, and the activity stays open so the user
                        // can change the fields and save again.
                        CommonMethods.toast(ProfileRelativeConcern.this, message);
                    }
                });
    }
}
