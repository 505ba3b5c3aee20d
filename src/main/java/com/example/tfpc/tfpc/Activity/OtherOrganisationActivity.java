/*
 * Shows six organisation records that arrive as a JSON string in the launching intent's
 * "getObject" extra. onCreate first attaches the RecyclerView's adapter to an empty list. It then
 * parses the extra and reads the SIFCC, FTPG, TANTIS, SIAA, SWAN and TFPC objects in that order.
 * Each object's four string fields go to setValues, which builds an OtherOrganisation and appends
 * it to the list the adapter shares. One notifyDataSetChanged after parsing makes the adapter draw
 * all the appended rows together.
 */
package com.example.tfpc.tfpc.Activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.tfpc.tfpc.Adapter.OtherOrganisationAdapter;
import com.example.tfpc.tfpc.Model.OtherOrganisation;
import com.example.tfpc.tfpc.R;
import com.example.tfpc.tfpc.Utility.ActionBar.BackNavigationBar;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class OtherOrganisationActivity extends BackNavigationBar {
    private String TAG = OtherOrganisationActivity.class.getName();
    private ProgressBar progressBar;
    private RecyclerView recycler_view;
    /**
     * The adapter is given this same list instance, so rows appended by setValues are what it
     * shows; assigning a new list here would leave the adapter showing the old one.
     */
    private ArrayList<OtherOrganisation> list = new ArrayList<>();
    private OtherOrganisationAdapter adapter;
    private TextView nodataText;
    JSONObject jsonObj,sifccObject,ftpgObject,tantisObject,tfpcObject,siaaObject,swanObject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_other_organisation);
        setTitle("Other Organisation");

        progressBar = (ProgressBar)findViewById(R.id.organisationProgressBar);
        progressBar.setVisibility(View.VISIBLE);
        nodataText = (TextView)findViewById(R.id.organisationNoDataTextView);
        recycler_view = (RecyclerView)findViewById(R.id.organisation_recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OtherOrganisationAdapter(this, list);
        recycler_view.setAdapter(adapter);
        try {
            // The extra must hold a JSON object string; text that does not parse throws
            // JSONException, which adds no rows and goes straight to the catch below.
            jsonObj = new JSONObject(getIntent().getStringExtra("getObject"));
            if (jsonObj != null) {
                list.clear();
                // The recycler and views are switched on before any key is read, so if a later key
                // fails the screen still shows the rows already added.
                nodataText.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                recycler_view.setVisibility(View.VISIBLE);
                // getJSONObject throws JSONException when the key is absent or not an object,
                // ending the parsing there. A missing SIFCC leaves no rows, while a missing TFPC
                // keeps the five added before it. Each getString also throws if its field is
                // missing, with the same effect.
                sifccObject = jsonObj.getJSONObject("SIFCC");
                if (sifccObject != null) {
                    // The fields are read in the order member code, name, producer name, company
                    // name, which is the parameter order of setValues.
                    setValues(sifccObject.getString("organisation_member_code"),
                            sifccObject.getString("organisation_name"),
                            sifccObject.getString("organisation_producer_name"),
                            sifccObject.getString("organisation_company_name")
                    );
                }
                ftpgObject = jsonObj.getJSONObject("FTPG");
                if (ftpgObject != null) {
                    setValues(ftpgObject.getString("organisation_member_code"),
                            ftpgObject.getString("organisation_name"),
                            ftpgObject.getString("organisation_producer_name"),
                            ftpgObject.getString("organisation_company_name")
                    );
                }
                tantisObject = jsonObj.getJSONObject("TANTIS");
                if (tantisObject != null) {
                    setValues(tantisObject.getString("organisation_member_code"),
                            tantisObject.getString("organisation_name"),
                            tantisObject.getString("organisation_producer_name"),
                            tantisObject.getString("organisation_company_name")
                    );
                }
                siaaObject = jsonObj.getJSONObject("SIAA");
                if (siaaObject != null) {
                    setValues(siaaObject.getString("organisation_member_code"),
                            siaaObject.getString("organisation_name"),
                            siaaObject.getString("organisation_producer_name"),
                            siaaObject.getString("organisation_company_name")
                    );
                }
                swanObject = jsonObj.getJSONObject("SWAN");
                if (swanObject != null) {
                    setValues(swanObject.getString("organisation_member_code"),
                            swanObject.getString("organisation_name"),
                            swanObject.getString("organisation_producer_name"),
                            swanObject.getString("organisation_company_name")
                    );
                }
                tfpcObject = jsonObj.getJSONObject("TFPC");
                if (tfpcObject != null) {
                    setValues(tfpcObject.getString("organisation_member_code"),
                            tfpcObject.getString("organisation_name"),
                            tfpcObject.getString("organisation_producer_name"),
                            tfpcObject.getString("organisation_company_name")
                    );
                }
            }
            else {
                nodataText.setVisibility(View.VISIBLE);
                recycler_view.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            // The exception is only printed, and execution goes on to the notify call, so rows
            // parsed before the failure are still displayed.
            e.printStackTrace();
        }
        // This runs on both the success path and the exception path, because the adapter was
        // attached before the list was filled.
        adapter.notifyDataSetChanged();
    }
    /**
     * Copies the four strings into a new OtherOrganisation, storing the member code through
     * setMember_number, and appends it, so the list order follows the call order in onCreate.
     */
    private void setValues(String organisation_member_code,String organisation_name,String organisation_producer_name,String organisation_company_name) throws JSONException {
        OtherOrganisation setData = new OtherOrganisation();
        setData.setMember_number(organisation_member_code);
        setData.setOrganisation_name(organisation_name);
        setData.setOrganisation_producer_name(organisation_producer_name);
        setData.setOrganisation_company_name(organisation_company_name);
        list.add(setData);
    }
}
