/*
 * Shows one member's profile, looked up by the "memberId" extra, with a horizontal list of the
 * member's other codes and a vertical list of films. onCreate wires both RecyclerViews to adapters
 * over the activity's own lists, then getMembersList fetches the data. Each response clears those
 * lists, fills the profile text views, rebuilds the lists from the JSON and notifies the adapters.
 * The same fetch runs again whenever the callback registered on SingletonClass.getProfileList()
 * fires, until onDestroy clears it. One section, memberDetailLayout, is shown only when the stored
 * role is administrator or office bearer.
 */
package com.example.tfpc.tfpc.Activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.tfpc.tfpc.Adapter.MemberFilmProducedAdapter;
import com.example.tfpc.tfpc.Adapter.MemberIdAdapter;
import com.example.tfpc.tfpc.Interface.ActionComplete;
import com.example.tfpc.tfpc.Interface.VolleyResponseListerner;
import com.example.tfpc.tfpc.Model.FlimProducer;
import com.example.tfpc.tfpc.Model.MemberIdModel;
import com.example.tfpc.tfpc.R;
import com.example.tfpc.tfpc.Utility.ActionBar.BackNavigationBar;
import com.example.tfpc.tfpc.Utility.CommonClass.CommonMethods;
import com.example.tfpc.tfpc.Utility.CommonClass.PrefManager;
import com.example.tfpc.tfpc.Utility.Singleton.SingletonClass;
import com.example.tfpc.tfpc.Utility.Webservice.FitchDataFromJson;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MemberSearchDetailsActivity extends BackNavigationBar {
    /**
     * Section shown or hidden by the role check at the end of a successful response.
     */
    LinearLayout memberDetailLayout;
    private RecyclerView memberIdRecyclerView;
    private RecyclerView memberFilmProducedRecyclerView;

    private MemberIdAdapter memberIdAdapter;
    private MemberFilmProducedAdapter memberFilmProducedAdapter;

    /**
     * The adapters are given these lists by reference. They are only cleared and refilled, never
     * replaced, so the adapters always read the current data.
     */
    private List<MemberIdModel> memberIdList = new ArrayList<>();
    private ArrayList<FlimProducer> flimProducerslist = new ArrayList<>();

    private Gson gson = new Gson();
    /**
     * Static, so it holds the id from the most recently created instance. getMembersList reads it
     * for every request, including refreshes.
     */
    public static String MemberId = "";

    private PrefManager prefManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_member_details);
        setTitle("Member Details");
        prefManager = new PrefManager(this);
        // Throws a NullPointerException if the intent carries no extras at all. A missing
        // "memberId" key yields null.
        MemberId = getIntent().getExtras().getString("memberId");
        memberIdRecyclerView = (RecyclerView) findViewById(R.id.memberIdRecyclerView);
        memberDetailLayout = (LinearLayout) findViewById(R.id.memberDetailLayout);

        memberFilmProducedRecyclerView = (RecyclerView) findViewById(R.id.memberFilmProducedRecyclerView);
        // Member codes scroll sideways and films stack vertically.
        memberIdRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        memberFilmProducedRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        memberIdAdapter = new MemberIdAdapter(this, memberIdList);
        memberFilmProducedAdapter = new MemberFilmProducedAdapter(this, flimProducerslist,"memberActivity");


        memberFilmProducedRecyclerView.setAdapter(memberFilmProducedAdapter);
        memberIdRecyclerView.setAdapter(memberIdAdapter);

        // First load. The callback registered below only handles later reloads.
        getMembersList();


        // Registers a reload hook on the shared profile-list object, so this screen fetches again
        // each time complete() is called on it. onDestroy removes it.
        SingletonClass.getProfileList().setLoginFunction(new ActionComplete() {
                    @Override
                    public void complete() {
                        getMembersList();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the callback set in onCreate, so the app-wide singleton keeps no closed screen.
        SingletonClass.getProfileList().setLoginFunction(null);
    }

    /**
     * Fetches the member by MemberId and fills the screen. A response whose status is not "1"
     * leaves both lists empty and the profile views unchanged. onError does nothing, so a failed
     * request changes nothing on screen.
     */
    private void getMembersList() {
        FitchDataFromJson fitchDataFromJson = new FitchDataFromJson(MemberSearchDetailsActivity.this,"ProfileActivity");
        fitchDataFromJson.getMembersData(MemberId, new VolleyResponseListerner() {
            @Override
            public void onResponse(JSONObject response) throws JSONException {
                // Both lists are emptied on every response, whatever its status, and the adapters
                // told at once, so the lists never lay out with stale counts.
                memberIdList.clear();
                flimProducerslist.clear();
                memberIdAdapter.notifyDataSetChanged();
                memberFilmProducedAdapter.notifyDataSetChanged();
                if (response.getString("status").equalsIgnoreCase("1")) {
                    // A missing key or a wrong type anywhere under "data" jumps to the catch
                    // below. Views already filled keep their new text, and the user is told of
                    // the failure.
                    try {
                        // Read first, so a missing "othermember" array fails before any view is
                        // written.
                        JSONArray jsonArray = response.getJSONObject("data").getJSONArray("othermember");
                        // The photo is loaded only when "userphoto" is non-empty, but its address
                        // comes from the separate "userphoto_url" field. With no photo, the image
                        // view keeps what it showed before. Picasso shows the logo while loading
                        // and again if loading fails.
                        if (!response.getJSONObject("data").getJSONObject("member").getString("userphoto").equalsIgnoreCase(""))
                            Picasso.with(MemberSearchDetailsActivity.this)
                                    .load(response.getJSONObject("data").getJSONObject("member").getString("userphoto_url"))
                                    .placeholder(R.drawable.logo)
                                    .error(R.drawable.logo)
                                    .into((ImageView) findViewById(R.id.profile_imageView));
                        setTextToTextView((TextView) findViewById(R.id.profileNameTextView), response.getJSONObject("data").getJSONObject("member").getString("producer_name"));
                        setTextToTextView((TextView) findViewById(R.id.profilememberIdTextView), response.getJSONObject("data").getJSONObject("member").getString("member_code"));
                        setTextToTextView((TextView) findViewById(R.id.profile_company_name), response.getJSONObject("data").getJSONObject("member").getString("company_name"));
                        setTextToTextView((TextView) findViewById(R.id.profile_company_type), response.getJSONObject("data").getJSONObject("member").getString("company_type_new"));
                        setTextToTextView((TextView) findViewById(R.id.profile_dobTextview), response.getJSONObject("data").getJSONObject("member").getString("date_of_birth"));
                        // Fixed text, not taken from the response.
                        setTextToTextView((TextView) findViewById(R.id.profile_primary_business), "Film Producer");
                        setTextToTextView((TextView) findViewById(R.id.profile_educational_qualification), response.getJSONObject("data").getJSONObject("member").getString("educational_qualification"));
                        // Builds a comma-separated phone line. With mobile_1 "111", mobile_2 ""
                        // and mobile_3 "333", the result is "+91-111, +91-333". The first number
                        // always gets the prefix, so an empty mobile_1 still shows "+91-".
                        String Phone = "+91-" + response.getJSONObject("data").getJSONObject("member").getString("mobile_1");
                        if (!response.getJSONObject("data").getJSONObject("member").getString("mobile_2").equalsIgnoreCase(""))
                            Phone += ", +91-" + response.getJSONObject("data").getJSONObject("member").getString("mobile_2");
                        if (!response.getJSONObject("data").getJSONObject("member").getString("mobile_3").equalsIgnoreCase(""))
                            Phone += ", +91-" + response.getJSONObject("data").getJSONObject("member").getString("mobile_3");
                        setTextToTextView((TextView) findViewById(R.id.profile_mobile_1), Phone);
                        // Gets the same prefix with no empty check, so an empty value shows as
                        // "+91-".
                        setTextToTextView((TextView) findViewById(R.id.profile_whatsapp), "+91-"+response.getJSONObject("data").getJSONObject("member").getString("whatsapp"));
                        setTextToTextView((TextView) findViewById(R.id.profile_landline), response.getJSONObject("data").getJSONObject("member").getString("landline"));
                        setTextToTextView((TextView) findViewById(R.id.profile_email), response.getJSONObject("data").getJSONObject("member").getString("email"));
                        setTextToTextView((TextView) findViewById(R.id.profile_blood_group), response.getJSONObject("data").getJSONObject("member").getString("blood_group"));

                        // Each element of "othermember" must be a JSON string. Any other type
                        // fails the cast and lands in the catch below.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            MemberIdModel members = new MemberIdModel();
                            members.setMemberid((String) jsonArray.get(i));
                            memberIdList.add(members);
                        }
                        // Gson maps each film object onto FlimProducer from its JSON text, so the
                        // JSON keys must match the model's fields.
                        for (int i = 0; i < response.getJSONObject("data").getJSONArray("films").length(); i++) {
                            flimProducerslist.add(gson.fromJson(response.getJSONObject("data").getJSONArray("films").getJSONObject(i).toString(), FlimProducer.class));
                        }
                        // The role comparison ignores case. Any other role, including an empty
                        // one, hides the section. Because this runs after all parsing, a failure
                        // above leaves the section's visibility as it was.
                        if (prefManager.getMemberRole().equalsIgnoreCase("administrator") || prefManager.getMemberRole().equalsIgnoreCase("office_bearer")){
                            memberDetailLayout.setVisibility(View.VISIBLE);
                        } else{
                            memberDetailLayout.setVisibility(View.GONE);
                        }

                        // Both adapters are notified again after both lists are fully rebuilt.
                        memberIdAdapter.notifyDataSetChanged();
                        memberFilmProducedAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        // The lists keep whatever entries were added before the failure.
                        e.printStackTrace();
                        CommonMethods.toast(MemberSearchDetailsActivity.this, "Something went wrong, please try again later");
                    }
                }
            }


            @Override
            public void onError(String result, String title) {

            }
        });
    }


    /**
     * Every profile field is written through this one method.
     */
    private void setTextToTextView(TextView tv, String value) {
        tv.setText(value);
    }
}
