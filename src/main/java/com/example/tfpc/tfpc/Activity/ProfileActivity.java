/*
 * Shows the signed-in member's profile. It fetches the member's record from the server, writes its
 * fields into text views and four lists, and lets the user open one collapsible section at a time
 * or start an edit screen for a section. onCreate finds the views, sets MemberId from preferences
 * and binds each RecyclerView to an adapter over a list field that is refilled in place later.
 * onResume and a callback registered on the profile-list singleton both call getMembersList. Its
 * response handler stores the member, address and organisation JSON objects in fields, and onClick
 * passes them as strings to the edit screens, showing a toast instead while they are still null.
 */
package com.example.tfpc.tfpc.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.example.tfpc.tfpc.Adapter.MemberFilmProducedAdapter;
import com.example.tfpc.tfpc.Adapter.MemberIdAdapter;
import com.example.tfpc.tfpc.Adapter.MemberSisterConcernDetailsAdapter;
import com.example.tfpc.tfpc.Adapter.MembersDetailsAdapter;
import com.example.tfpc.tfpc.Interface.ActionComplete;
import com.example.tfpc.tfpc.Interface.VolleyResponseListerner;
import com.example.tfpc.tfpc.Model.FamilyDetail;
import com.example.tfpc.tfpc.Model.FlimProducer;
import com.example.tfpc.tfpc.Model.MemberIdModel;
import com.example.tfpc.tfpc.Model.SisterConcern;
import com.example.tfpc.tfpc.ProfileEdit.ProfileAddress;
import com.example.tfpc.tfpc.ProfileEdit.ProfileBankDetils;
import com.example.tfpc.tfpc.ProfileEdit.ProfileComonEdit;
import com.example.tfpc.tfpc.ProfileEdit.ProfileFamilyDetils;
import com.example.tfpc.tfpc.ProfileEdit.ProfileFlimProduced;
import com.example.tfpc.tfpc.ProfileEdit.ProfileNominee;
import com.example.tfpc.tfpc.ProfileEdit.ProfileOtherDetils;
import com.example.tfpc.tfpc.ProfileEdit.ProfileRelativeConcern;
import com.example.tfpc.tfpc.R;
import com.example.tfpc.tfpc.Utility.ActionBar.BackNavigationBar;
import com.example.tfpc.tfpc.Utility.CommonClass.CommonMethods;
import com.example.tfpc.tfpc.Utility.CommonClass.PrefManager;
import com.example.tfpc.tfpc.Utility.Singleton.SingletonClass;
import com.example.tfpc.tfpc.Utility.Webservice.FitchDataFromJson;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * BackNavigationBar supplies setView and setTitle, which onCreate uses. The activity is itself the
 * click listener for all nineteen views wired in setId, so every one of them is routed through the
 * single switch in onClick.
 */
public class ProfileActivity extends BackNavigationBar implements View.OnClickListener {


    /**
     * Static, so it is shared by every instance of this screen. onCreate sets it from the
     * preference store before onResume runs, so the first fetch in getMembersList already sends
     * the stored value.
     */
    public static String MemberId = "";
    ScrollView memberScrollView;
    /**
     * Each list is given a layout manager and an adapter in onCreate. membersDetailsRecyclerView
     * shows the family list, and it also acts as the family section that onClick shows and hides.
     */
    private RecyclerView memberIdRecyclerView, membersDetailsRecyclerView,
            memberSisterConcernDetailsRecyclerView, memberFilmProducedRecyclerView;
    /**
     * These five containers, together with three of the RecyclerViews, are the eight collapsible
     * sections that onClick toggles as an accordion.
     */
    private CardView memberAuthorisedDetailsHideLayout,nomineeDetailsHideLayout;
    private LinearLayout memberAddressDetailsHideLayout,
            memberOtherDetailsHideLayout, memberBankDetailsHideLayout;
    /**
     * Created when the activity is constructed, so its delayed posts run on that thread's looper.
     * Only checkLayoutVisibility posts to it.
     */
    private Handler handler = new Handler();
    /**
     * Reloaded from the anim resources on every call to onClick and checkLayoutVisibility rather
     * than once.
     */
    private Animation slid_down, slid_up;
    private MemberIdAdapter memberIdAdapter;
    /**
     * The activity owns these four lists and passes the same instances to the adapters in
     * onCreate. They must only be cleared and refilled, never replaced, or the adapters would keep
     * showing the old objects.
     */
    private List<MemberIdModel> memberIdList = new ArrayList<>();
    private ArrayList<FamilyDetail> familyList = new ArrayList<>();
    private ArrayList<SisterConcern> sisterConcernsList = new ArrayList<>();
    private ArrayList<FlimProducer> flimProducerslist = new ArrayList<>();
    /**
     * One Gson instance turns each entry of the family, other_company and films arrays into its
     * model class.
     */
    private Gson gson = new Gson();
    private MembersDetailsAdapter membersDetailsAdapter;
    private MemberSisterConcernDetailsAdapter memberSisterConcernDetailsAdapter;
    private MemberFilmProducedAdapter memberFilmProducedAdapter;
    /**
     * Stays null until a response with status "1" reaches the parse in getMembersList. Most edit
     * buttons in onClick check it and show a "No data for editing" toast while it is null.
     */
    private JSONObject memberObject;
    /**
     * Holds the address block, with sub-objects OA, RPA, N and A. The address edit screen receives
     * it, and so do the nominee and authorised screens.
     */
    private JSONObject addressObject;
    /**
     * Passed as a string to OtherOrganisationActivity when the organisation row is tapped. That
     * row is refused while this field is null.
     */
    private JSONObject organisationObject;
    private PrefManager prefManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before setId, because every findViewById call there looks up
        // views in this layout.
        setView(R.layout.activity_profile);
        prefManager = new PrefManager(this);
        setId();
        setTitle("Profile");
        // Assigned after the views are found but before onResume, which is the first point where a
        // fetch reads MemberId.
        MemberId = prefManager.getMemberName();
        // The member id list scrolls sideways. The family, sister concern and film lists stack
        // vertically.
        memberIdRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        membersDetailsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        memberSisterConcernDetailsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        memberFilmProducedRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        memberIdAdapter = new MemberIdAdapter(this, memberIdList);
        membersDetailsAdapter = new MembersDetailsAdapter(this, familyList);
        memberSisterConcernDetailsAdapter = new MemberSisterConcernDetailsAdapter(this, sisterConcernsList);
        memberFilmProducedAdapter = new MemberFilmProducedAdapter(this, flimProducerslist,"profileActivity");

        memberIdRecyclerView.setAdapter(memberIdAdapter);
        membersDetailsRecyclerView.setAdapter(membersDetailsAdapter);
        memberSisterConcernDetailsRecyclerView.setAdapter(memberSisterConcernDetailsAdapter);
        memberFilmProducedRecyclerView.setAdapter(memberFilmProducedAdapter);

        // Whenever the singleton calls complete() on this callback, the profile is fetched again.
        // That path can refresh the screen without going through onResume.
        SingletonClass.getProfileList().setLoginFunction(new ActionComplete() {
            @Override
            public void complete() {
                getMembersList();
            }
        });


    }

    /**
     * Looks up the views that other methods keep in fields and registers this activity as the
     * click handler. A view id wired here needs a matching case in onClick, or tapping that view
     * does nothing.
     */
    private void setId() {
        memberIdRecyclerView = findViewById(R.id.memberIdRecyclerView);
        membersDetailsRecyclerView = findViewById(R.id.membersDetailsRecyclerView);
        memberSisterConcernDetailsRecyclerView = findViewById(R.id.memberSisterConcernDetailsRecyclerView);
        memberFilmProducedRecyclerView = findViewById(R.id.memberFilmProducedRecyclerView);
        memberScrollView = findViewById(R.id.memberScrollView);

        // Headers whose names end in TextView toggle sections. Views whose names end in ImageView
        // open edit screens. changePasswordText and organisationLayout open their own screens.
        findViewById(R.id.changePasswordText).setOnClickListener(this);
        findViewById(R.id.memberFilmProducedTextView).setOnClickListener(this);
        findViewById(R.id.relativeSisterTextView).setOnClickListener(this);
        findViewById(R.id.authorisedTextView).setOnClickListener(this);
        findViewById(R.id.nomineeDetailsTextView).setOnClickListener(this);
        findViewById(R.id.familyDetailsTextView).setOnClickListener(this);
        findViewById(R.id.addressDetailsTextView).setOnClickListener(this);
        findViewById(R.id.otherDetailsTextView).setOnClickListener(this);
        findViewById(R.id.bankDetailsTextView).setOnClickListener(this);
        findViewById(R.id.personaletailsImageview).setOnClickListener(this);
        findViewById(R.id.bankDetailImageView).setOnClickListener(this);
        findViewById(R.id.otherDetailsImageView).setOnClickListener(this);
        findViewById(R.id.addressImageView).setOnClickListener(this);
        findViewById(R.id.familyDetailsAddImageView).setOnClickListener(this);
        findViewById(R.id.nomineeDetailsImageView).setOnClickListener(this);
        findViewById(R.id.authorisedImageView).setOnClickListener(this);
        findViewById(R.id.relativeSisterImageView).setOnClickListener(this);
        findViewById(R.id.filmProducedImageView).setOnClickListener(this);
        findViewById(R.id.organisationLayout).setOnClickListener(this);

        // Only the sections that are toggled later are kept in fields. The header and edit views
        // are used here just to attach the listener.
        memberAuthorisedDetailsHideLayout = findViewById(R.id.memberAuthorisedDetailsHideLayout);
        memberAddressDetailsHideLayout = findViewById(R.id.memberAddressDetailsHideLayout);
        memberOtherDetailsHideLayout = findViewById(R.id.memberOtherDetailsHideLayout);
        memberBankDetailsHideLayout = findViewById(R.id.memberBankDetailsHideLayout);
        nomineeDetailsHideLayout = findViewById(R.id.nomineeDetailsHideLayout);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and again each time the screen comes back to the front, for example
        // after returning from an edit screen started in onClick. The profile is therefore
        // refetched on each return.
        getMembersList();
    }


    // Volley call for members list........
    private void getMembersList() {
        // Requests the data for the current MemberId. The listener's onResponse receives the
        // server's reply as a JSONObject and fills the screen from it.
        new FitchDataFromJson(this, "ProfileActivity").getMembersData(MemberId, new VolleyResponseListerner() {
            @Override
            public void onResponse(JSONObject response) throws JSONException {
                // The four lists are emptied and refilled in place on every response, never
                // reassigned, since the adapters were built over these same instances in onCreate.
                // Emptying them first keeps a repeat fetch, from onResume or the profile-list
                // callback, from appending duplicate rows. The adapters are told at once, so the
                // lists never lay out with stale counts, whatever the status or a failure below.
                memberIdList.clear();
                familyList.clear();
                sisterConcernsList.clear();
                flimProducerslist.clear();
                memberIdAdapter.notifyDataSetChanged();
                membersDetailsAdapter.notifyDataSetChanged();
                memberSisterConcernDetailsAdapter.notifyDataSetChanged();
                memberFilmProducedAdapter.notifyDataSetChanged();

                // The status is compared as text, ignoring case. Any other value leaves the four
                // lists empty and every text field unchanged. The getString call sits outside the
                // try, so a reply without a status key throws out of onResponse.
                if (response.getString("status").equalsIgnoreCase("1")) {
                    // Every getJSONObject, getJSONArray and getString call here throws
                    // JSONException when its key is absent or holds another type. The String cast
                    // on othermember entries below throws too. All of these land in the catch at
                    // the bottom, so fields set before the failing one show the new values, later
                    // ones keep their previous text, and the user is told of the failure.
                    try {
                        // All three objects are kept in fields so that onClick can hand them to
                        // the edit screens. They are assigned before any view is touched, so a
                        // parse failure further down still leaves them set.
                        memberObject = response.getJSONObject("data").getJSONObject("member");
                        addressObject = response.getJSONObject("data").getJSONObject("address");
                        organisationObject = response.getJSONObject("data").getJSONObject("organisation");
                        // Entries in othermember are expected to be plain strings. The loop near
                        // the end turns each one into a MemberIdModel.
                        JSONArray othermemberArray = response.getJSONObject("data").getJSONArray("othermember");

                        // The photo URL is read once here to log it under the ProfilePhotoUrl tag,
                        // then read again for the check and for the load.
                        String photoUrl = (response.getJSONObject("data").getJSONObject("member").getString("userphoto_url"));
                        Log.d("ProfilePhotoUrl", photoUrl);
                        // An empty URL skips the load, so the image view keeps whatever it showed
                        // before: the layout's default on the first load, or the previous photo on
                        // a refetch.
                        if (!(response.getJSONObject("data").getJSONObject("member").getString("userphoto_url")).equalsIgnoreCase("")) {
                            // Picasso loads the image in the background and shows the user
                            // drawable both while loading and if the load fails.
                            Picasso.with(ProfileActivity.this).load(response.getJSONObject("data").getJSONObject("member").getString("userphoto_url"))
                                    .placeholder(R.drawable.user).error(R.drawable.user)
                                    .into((CircleImageView) findViewById(R.id.profile_imageView));
                        }
                        // The name, member code, company fields, date of birth and education are
                        // copied unchanged from the member object into read-only text views.
                        CommonMethods.setTextToTextView((TextView) findViewById(R.id.profileNameTextView),
                                response.getJSONObject("data").getJSONObject("member").getString("producer_name"));

                        CommonMethods.setTextToTextView((TextView) findViewById(R.id.profilememberIdTextView),
                                response.getJSONObject("data").getJSONObject("member").getString("member_code"));

                        CommonMethods.setTextToTextView((TextView) findViewById(R.id.profile_company_name),
                                response.getJSONObject("data").getJSONObject("member").getString("company_name"));
                        CommonMethods.setTextToTextView((TextView) findViewById(R.id.profile_company_type),
                                response.getJSONObject("data").getJSONObject("member").getString("company_type_new"));
                        CommonMethods.setTextToTextView((TextView) findViewById(R.id.profile_dobTextview),
                                response.getJSONObject("data").getJSONObject("member").getString("date_of_birth"));

                        // The primary business is fixed text and is not read from the response.
                        CommonMethods.setTextToTextView((TextView) findViewById(R.id.profile_primary_business),
                                "Film Producer");
                        CommonMethods.setTextToTextView((TextView) findViewById(R.id.profile_educational_qualification),
                                response.getJSONObject("data").getJSONObject("member").getString("educational_qualification"));

                        // Builds one display line from up to three numbers. Example: mobile_1
                        // "111", mobile_2 "" and mobile_3 "333" give "+91-111, +91-333", because
                        // the empty second number is skipped.
                        String mobileNumber = "+91-" + response.getJSONObject("data").getJSONObject("member").getString("mobile_1");

                        // mobile_2 and mobile_3 are each appended, with a comma and their own
                        // prefix, only when they are not empty.
                        if (!response.getJSONObject("data").getJSONObject("member").getString("mobile_2")
                                .equalsIgnoreCase("")) {
                            mobileNumber = mobileNumber.concat(", +91-" +
                                    response.getJSONObject("data").getJSONObject("member").getString("mobile_2"));
                        }
                        if (!response.getJSONObject("data").getJSONObject("member").getString("mobile_3").equalsIgnoreCase("")) {
                            mobileNumber = mobileNumber.concat(", +91-" +
                                    response.getJSONObject("data").getJSONObject("member").getString("mobile_3"));
                        }

                        CommonMethods.setTextToTextView((TextView) findViewById(R.id.profile_mobile_1),
                                mobileNumber);
                        // Unlike the extra mobile numbers, the WhatsApp number is not checked for
                        // emptiness, so an empty value is shown as just "+91-".
                        CommonMethods.setTextToTextView((TextView) findViewById(R.id.profile_whatsapp),
                                "+91-" + response.getJSONObject("data").getJSONObject("member").getString("whatsapp"));
                        CommonMethods.setTextToTextView((TextView) findViewById(R.id.profile_landline),
                                response.getJSONObject("data").getJSONObject("member").getString("landline"));
                        CommonMethods.setTextToTextView((TextView) findViewById(R.id.profile_email),
                                response.getJSONObject("data").getJSONObject("member").getString("email"));
                        CommonMethods.setTextToTextView((TextView) findViewById(R.id.profile_blood_group),
                                response.getJSONObject("data").getJSONObject("member").getString("blood_group"));

                        // The nominee's name, date of birth and relationship come from the member
                        // object. The nominee's address is built later from address block N.
                        CommonMethods.setTextToTextView((TextView) findViewById(R.id.profile_nomineeName),
                                response.getJSONObject("data").getJSONObject("member").getString("nominee_name"));
                        CommonMethods.setTextToTextView((TextView) findViewById(R.id.profile_nomineeDOB),
                                response.getJSONObject("data").getJSONObject("member").getString("nominee_date_of_birth"));
                        CommonMethods.setTextToTextView((TextView) findViewById(R.id.profile_nomineerelation),
                                response.getJSONObject("data").getJSONObject("member").getString("nominee_relationship"));

                        // The authorised person's name, date of birth and relationship also come
                        // from the member object. Their address comes later from address block A.
                        CommonMethods.setTextToTextView((TextView) findViewById(R.id.profile_AuthorisedName),
                                response.getJSONObject("data").getJSONObject("member").getString("authorised_name"));
                        CommonMethods.setTextToTextView((TextView) findViewById(R.id.profile_AuthorisedDOB),
                                response.getJSONObject("data").getJSONObject("member").getString("authorised_date_of_birth"));
                        CommonMethods.setTextToTextView((TextView) findViewById(R.id.profile_AuthorisedRelation),
                                response.getJSONObject("data").getJSONObject("member").getString("authorised_relationship"));

                        // The bank and identity numbers are written into TextInputEditText fields
                        // through a separate helper, not into TextViews.
                        CommonMethods.setTextToTextInputEditText((TextInputEditText) findViewById(R.id.profile_bank_ac_no),
                                response.getJSONObject("data").getJSONObject("member").getString("bank_ac_no"));
                        CommonMethods.setTextToTextInputEditText((TextInputEditText) findViewById(R.id.profile_bank_name),
                                response.getJSONObject("data").getJSONObject("member").getString("bank_name"));
                        CommonMethods.setTextToTextInputEditText((TextInputEditText) findViewById(R.id.profile_bank_branch_name),
                                response.getJSONObject("data").getJSONObject("member").getString("bank_branch_name"));
                        CommonMethods.setTextToTextInputEditText((TextInputEditText) findViewById(R.id.profile_bank_branch_code),
                                response.getJSONObject("data").getJSONObject("member").getString("bank_branch_code"));
                        CommonMethods.setTextToTextInputEditText((TextInputEditText) findViewById(R.id.profile_bank_city),
                                response.getJSONObject("data").getJSONObject("member").getString("bank_city"));
                        CommonMethods.setTextToTextInputEditText((TextInputEditText) findViewById(R.id.profile_bank_state),
                                response.getJSONObject("data").getJSONObject("member").getString("bank_state"));
                        CommonMethods.setTextToTextInputEditText((TextInputEditText) findViewById(R.id.profile_bank_country),
                                response.getJSONObject("data").getJSONObject("member").getString("bank_country"));
                        CommonMethods.setTextToTextInputEditText((TextInputEditText) findViewById(R.id.profile_bank_ifsc_code),
                                response.getJSONObject("data").getJSONObject("member").getString("bank_ifsc_code"));
                        CommonMethods.setTextToTextInputEditText((TextInputEditText) findViewById(R.id.profile_bank_tt_code),
                                response.getJSONObject("data").getJSONObject("member").getString("bank_tt_code"));
                        CommonMethods.setTextToTextInputEditText((TextInputEditText) findViewById(R.id.profile_aadhar_card_no),
                                response.getJSONObject("data").getJSONObject("member").getString("aadhar_card_no"));
                        CommonMethods.setTextToTextInputEditText((TextInputEditText) findViewById(R.id.profile_pan_card_no),
                                response.getJSONObject("data").getJSONObject("member").getString("pan_card_no"));
                        CommonMethods.setTextToTextInputEditText((TextInputEditText) findViewById(R.id.profile_passport_no),
                                response.getJSONObject("data").getJSONObject("member").getString("passport_no"));
                        CommonMethods.setTextToTextInputEditText((TextInputEditText) findViewById(R.id.profile_company_registration_no),
                                response.getJSONObject("data").getJSONObject("member").getString("company_registration_no"));

                        // The office address (OA) and the permanent address (RPA) put each part on
                        // its own line, in the order address, land_mark, area, city, state,
                        // pincode.
                        if (response.getJSONObject("data").getJSONObject("address").getJSONObject("OA") != null) {
                            CommonMethods.setTextToTextView((TextView) findViewById(R.id.profile_office_address),
                                    response.getJSONObject("data").getJSONObject("address").getJSONObject("OA").getString("address") + "\n" +
                                            addressObject.getJSONObject("OA").getString("land_mark") + "\n" +
                                            addressObject.getJSONObject("OA").getString("area") + "\n" +
                                            addressObject.getJSONObject("OA").getString("city") + "\n" +
                                            addressObject.getJSONObject("OA").getString("state") + "\n" +
                                            addressObject.getJSONObject("OA").getString("pincode"));

                        }
                        if (addressObject.getJSONObject("RPA") != null) {
                            CommonMethods.setTextToTextView((TextView) findViewById(R.id.profile_permanent_address),
                                    addressObject.getJSONObject("RPA").getString("address") + "\n" +
                                            addressObject.getJSONObject("RPA").getString("land_mark") + "\n" +
                                            addressObject.getJSONObject("RPA").getString("area") + "\n" +
                                            addressObject.getJSONObject("RPA").getString("city") + "\n" +
                                            addressObject.getJSONObject("RPA").getString("state") + "\n" +
                                            addressObject.getJSONObject("RPA").getString("pincode"));
                        }

                        // The nominee (N) and authorised (A) addresses join the same six parts
                        // with ", " on one line. Example: address "12 Main St", land_mark "Near
                        // Park", area "West", city "X", state "Y" and pincode "600001" give "12
                        // Main St, Near Park, West, X, Y, 600001".
                        if (addressObject.getJSONObject("N") != null) {
                            CommonMethods.setTextToTextView((TextView) findViewById(R.id.profile_nomineeAddress),
                                    addressObject.getJSONObject("N").getString("address") + ", " +
                                            addressObject.getJSONObject("N").getString("land_mark") + ", " +
                                            addressObject.getJSONObject("N").getString("area") + ", " +
                                            addressObject.getJSONObject("N").getString("city") + ", " +
                                            addressObject.getJSONObject("N").getString("state") + ", " +
                                            addressObject.getJSONObject("N").getString("pincode"));
                        }

                        if (addressObject.getJSONObject("A") != null) {
                            CommonMethods.setTextToTextView((TextView) findViewById(R.id.profile_AuthorisedAddress),
                                    addressObject.getJSONObject("A").getString("address") + ", " +
                                            addressObject.getJSONObject("A").getString("land_mark") + ", " +
                                            addressObject.getJSONObject("A").getString("area") + ", " +
                                            addressObject.getJSONObject("A").getString("city") + ", " +
                                            addressObject.getJSONObject("A").getString("state") + ", " +
                                            addressObject.getJSONObject("A").getString("pincode"));
                        }

                        // Each string in othermember becomes one MemberIdModel, in array order,
                        // and appears as one item in the horizontal member id list.
                        for (int i = 0; i < othermemberArray.length(); i++) {
                            MemberIdModel memberIdModel = new MemberIdModel();
                            memberIdModel.setMemberid((String) othermemberArray.get(i));
                            memberIdList.add(memberIdModel);
                        }

                        // Family details
                        for (int i = 0; i < response.getJSONObject("data").getJSONArray("family").length(); i++) {
                            // Each family entry is turned back into JSON text and parsed by Gson
                            // into a FamilyDetail. The family array is looked up from the response
                            // again on each pass and for the loop bound.
                            familyList.add(gson.fromJson(response.getJSONObject("data").getJSONArray("family")
                                    .getJSONObject(i).toString(), FamilyDetail.class));
                        }

                        // Sister Concerns

                        for (int i = 0; i < response.getJSONObject("data").getJSONArray("other_company").length(); i++) {
                            // The other_company entries are converted into SisterConcern rows in
                            // the same way, keeping array order.
                            sisterConcernsList.add(gson.fromJson(response.getJSONObject("data").getJSONArray("other_company")
                                    .getJSONObject(i).toString(), SisterConcern.class));
                        }

                        // Flim Produced
                        for (int i = 0; i < response.getJSONObject("data").getJSONArray("films").length(); i++) {
                            // The films entries are converted into FlimProducer rows in the same
                            // way. A failure on any entry leaves that list holding only the rows
                            // added before it.
                            flimProducerslist.add(gson.fromJson(response.getJSONObject("data").getJSONArray("films")
                                    .getJSONObject(i).toString(), FlimProducer.class));
                        }

                        // The adapters are notified again after all four lists are refilled.
                        memberIdAdapter.notifyDataSetChanged();
                        membersDetailsAdapter.notifyDataSetChanged();
                        memberSisterConcernDetailsAdapter.notifyDataSetChanged();
                        memberFilmProducedAdapter.notifyDataSetChanged();

                    } catch (Exception e) {
                        // Catches every exception from the parse, including the cast on
                        // othermember entries, logs the stack trace and shows the same toast text
                        // for any cause.
                        e.printStackTrace();
                        CommonMethods.toast(ProfileActivity.this, "Something went wrong, please try again later");
                    }
                }
            }

            // Nothing here changes the screen. After an error the views and lists keep their last
            // values.
            @Override
            public void onError(String message, String title) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // The superclass's teardown runs first. The callback is then released so the singleton no
        // longer holds this activity.
        super.onDestroy();
        // Releases the callback set in onCreate, so the app-wide singleton keeps no closed screen.
        SingletonClass.getProfileList().setLoginFunction(null);
    }

    /**
     * Each section header toggles as an accordion. If its section is visible, the header hides
     * only that section. Otherwise it hides the other seven sections and shows its own. The image
     * views and the organisation row open edit screens with data from the last successful fetch.
     */
    @Override
    public void onClick(View view) {
        slid_down = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
        slid_up = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
        switch (view.getId()) {
            // The change password screen opens without checking whether profile data has been
            // loaded.
            case R.id.changePasswordText:
                startActivity(new Intent(ProfileActivity.this, ChangePasswordActivity.class));
                break;
            // Only the film section also scrolls. Closing it jumps the scroll view to the top.
            // Opening it asks for a jump to the bottom before the list is made visible, since the
            // list is the last section.
            case R.id.memberFilmProducedTextView:
                if (memberFilmProducedRecyclerView.getVisibility() == View.VISIBLE) {
                    memberFilmProducedRecyclerView.setVisibility(View.GONE);
                    memberScrollView.fullScroll(ScrollView.FOCUS_UP);
                } else {
                    memberScrollView.fullScroll(ScrollView.FOCUS_DOWN);
                    memberBankDetailsHideLayout.setVisibility(View.GONE);
                    memberOtherDetailsHideLayout.setVisibility(View.GONE);
                    membersDetailsRecyclerView.setVisibility(View.GONE);
                    memberAddressDetailsHideLayout.setVisibility(View.GONE);
                    nomineeDetailsHideLayout.setVisibility(View.GONE);
                    memberAuthorisedDetailsHideLayout.setVisibility(View.GONE);
                    memberSisterConcernDetailsRecyclerView.setVisibility(View.GONE);
                    memberFilmProducedRecyclerView.setVisibility(View.VISIBLE);
                }
                break;
            // The sister concern, authorised, nominee, family, address, other and bank cases
            // repeat the same pattern, each against its own section.
            case R.id.relativeSisterTextView:
                if (memberSisterConcernDetailsRecyclerView.getVisibility() == View.VISIBLE) {
                    memberSisterConcernDetailsRecyclerView.setVisibility(View.GONE);
                } else {
                    memberBankDetailsHideLayout.setVisibility(View.GONE);
                    memberOtherDetailsHideLayout.setVisibility(View.GONE);
                    membersDetailsRecyclerView.setVisibility(View.GONE);
                    memberAddressDetailsHideLayout.setVisibility(View.GONE);
                    nomineeDetailsHideLayout.setVisibility(View.GONE);
                    memberAuthorisedDetailsHideLayout.setVisibility(View.GONE);
                    memberSisterConcernDetailsRecyclerView.setVisibility(View.VISIBLE);
                    memberFilmProducedRecyclerView.setVisibility(View.GONE);
                }
                break;
            case R.id.authorisedTextView:
                if (memberAuthorisedDetailsHideLayout.getVisibility() == View.VISIBLE) {
                    memberAuthorisedDetailsHideLayout.setVisibility(View.GONE);
                } else {
                    memberBankDetailsHideLayout.setVisibility(View.GONE);
                    memberOtherDetailsHideLayout.setVisibility(View.GONE);
                    membersDetailsRecyclerView.setVisibility(View.GONE);
                    memberAddressDetailsHideLayout.setVisibility(View.GONE);
                    nomineeDetailsHideLayout.setVisibility(View.GONE);
                    memberAuthorisedDetailsHideLayout.setVisibility(View.VISIBLE);
                    memberSisterConcernDetailsRecyclerView.setVisibility(View.GONE);
                    memberFilmProducedRecyclerView.setVisibility(View.GONE);
                }
                break;
            case R.id.nomineeDetailsTextView:
                if (nomineeDetailsHideLayout.getVisibility() == View.VISIBLE) {
                    nomineeDetailsHideLayout.setVisibility(View.GONE);
                } else {
                    memberBankDetailsHideLayout.setVisibility(View.GONE);
                    memberOtherDetailsHideLayout.setVisibility(View.GONE);
                    membersDetailsRecyclerView.setVisibility(View.GONE);
                    memberAddressDetailsHideLayout.setVisibility(View.GONE);
                    nomineeDetailsHideLayout.setVisibility(View.VISIBLE);
                    memberAuthorisedDetailsHideLayout.setVisibility(View.GONE);
                    memberSisterConcernDetailsRecyclerView.setVisibility(View.GONE);
                    memberFilmProducedRecyclerView.setVisibility(View.GONE);
                }
                break;
            case R.id.familyDetailsTextView:
                if (membersDetailsRecyclerView.getVisibility() == View.VISIBLE) {
                    membersDetailsRecyclerView.setVisibility(View.GONE);

                } else {
                    memberBankDetailsHideLayout.setVisibility(View.GONE);
                    memberOtherDetailsHideLayout.setVisibility(View.GONE);
                    membersDetailsRecyclerView.setVisibility(View.VISIBLE);
                    memberAddressDetailsHideLayout.setVisibility(View.GONE);
                    nomineeDetailsHideLayout.setVisibility(View.GONE);
                    memberAuthorisedDetailsHideLayout.setVisibility(View.GONE);
                    memberSisterConcernDetailsRecyclerView.setVisibility(View.GONE);
                    memberFilmProducedRecyclerView.setVisibility(View.GONE);
                }
                break;
            case R.id.addressDetailsTextView:
                if (memberAddressDetailsHideLayout.getVisibility() == View.VISIBLE) {
                    memberAddressDetailsHideLayout.setVisibility(View.GONE);
                } else {
                    memberBankDetailsHideLayout.setVisibility(View.GONE);
                    memberOtherDetailsHideLayout.setVisibility(View.GONE);
                    membersDetailsRecyclerView.setVisibility(View.GONE);
                    memberAddressDetailsHideLayout.setVisibility(View.VISIBLE);
                    nomineeDetailsHideLayout.setVisibility(View.GONE);
                    memberAuthorisedDetailsHideLayout.setVisibility(View.GONE);
                    memberSisterConcernDetailsRecyclerView.setVisibility(View.GONE);
                    memberFilmProducedRecyclerView.setVisibility(View.GONE);
                }
                break;
            case R.id.otherDetailsTextView:
                if (memberOtherDetailsHideLayout.getVisibility() == View.VISIBLE) {
                    memberOtherDetailsHideLayout.setVisibility(View.GONE);
                } else {
                    memberOtherDetailsHideLayout.setVisibility(View.VISIBLE);
                    memberBankDetailsHideLayout.setVisibility(View.GONE);
                    membersDetailsRecyclerView.setVisibility(View.GONE);
                    memberAddressDetailsHideLayout.setVisibility(View.GONE);
                    nomineeDetailsHideLayout.setVisibility(View.GONE);
                    memberAuthorisedDetailsHideLayout.setVisibility(View.GONE);
                    memberSisterConcernDetailsRecyclerView.setVisibility(View.GONE);
                    memberFilmProducedRecyclerView.setVisibility(View.GONE);
                }
                break;
            case R.id.bankDetailsTextView:
                if (memberBankDetailsHideLayout.getVisibility() == View.VISIBLE) {
                    memberBankDetailsHideLayout.setVisibility(View.GONE);
                } else {
                    memberBankDetailsHideLayout.setVisibility(View.VISIBLE);
                    memberOtherDetailsHideLayout.setVisibility(View.GONE);
                    membersDetailsRecyclerView.setVisibility(View.GONE);
                    memberAddressDetailsHideLayout.setVisibility(View.GONE);
                    nomineeDetailsHideLayout.setVisibility(View.GONE);
                    memberAuthorisedDetailsHideLayout.setVisibility(View.GONE);
                    memberSisterConcernDetailsRecyclerView.setVisibility(View.GONE);
                    memberFilmProducedRecyclerView.setVisibility(View.GONE);
                }
                break;
            // The edit screens receive the member JSON as a string extra named "getObject",
            // because a JSONObject cannot be put into an Intent directly. The film, sister concern
            // and family screens also receive "key" set to "activity".
            case R.id.filmProducedImageView:
                if (memberObject != null) {
                    startActivity(new Intent(ProfileActivity.this, ProfileFlimProduced.class).
                            putExtra("getObject", memberObject.toString()).putExtra("key", "activity"));
                } else {
                    CommonMethods.toast(ProfileActivity.this, "No data for editing");
                }
                break;
            case R.id.relativeSisterImageView:
                if (memberObject != null) {
                    startActivity(new Intent(ProfileActivity.this, ProfileRelativeConcern.class).
                            putExtra("getObject", memberObject.toString()).putExtra("key", "activity"));
                } else {
                    CommonMethods.toast(ProfileActivity.this, "No data for editing");
                }
                break;
            // The authorised and nominee buttons open the same ProfileNominee screen. They pass
            // the same two objects and differ only in the "activityName" extra, "authorised" or
            // "nominee".
            case R.id.authorisedImageView:
                if (memberObject != null) {
                    startActivity(new Intent(ProfileActivity.this, ProfileNominee.class)
                            .putExtra("getObject", memberObject.toString()).
                                    putExtra("getsAddresObject", addressObject.toString()).putExtra("activityName", "authorised"));
                } else {
                    CommonMethods.toast(ProfileActivity.this, "No data for editing");
                }

                break;
            case R.id.nomineeDetailsImageView:
                if (memberObject != null) {
                    startActivity(new Intent(ProfileActivity.this, ProfileNominee.class).
                            putExtra("getObject", memberObject.toString()).
                            putExtra("getsAddresObject", addressObject.toString()).putExtra("activityName", "nominee"));
                } else {
                    CommonMethods.toast(ProfileActivity.this, "No data for editing");
                }
                break;
            case R.id.familyDetailsAddImageView:
                if (memberObject != null) {
                    startActivity(new Intent(ProfileActivity.this, ProfileFamilyDetils.class).
                            putExtra("getObject", memberObject.toString()).putExtra("key", "activity"));
                } else {
                    CommonMethods.toast(ProfileActivity.this, "No data for editing");
                }
                break;
            // The address editor is checked against addressObject, not memberObject, and receives
            // only the address block.
            case R.id.addressImageView:
                if (addressObject != null) {
                    startActivity(new Intent(ProfileActivity.this, ProfileAddress.class).
                            putExtra("getObject", addressObject.toString()));
                } else {
                    CommonMethods.toast(ProfileActivity.this, "No data for editing");
                }

                break;
            // The other-details, bank and personal-details editors each receive just the member
            // object, with no extra keys.
            case R.id.otherDetailsImageView:
                if (memberObject != null) {
                    startActivity(new Intent(ProfileActivity.this, ProfileOtherDetils.class).
                            putExtra("getObject", memberObject.toString()));
                } else {
                    CommonMethods.toast(ProfileActivity.this, "No data for editing");
                }
                break;
            case R.id.bankDetailImageView:
                if (memberObject != null) {
                    startActivity(new Intent(ProfileActivity.this, ProfileBankDetils.class).
                            putExtra("getObject", memberObject.toString()));
                } else {
                    CommonMethods.toast(ProfileActivity.this, "No data for editing");
                }
                break;
            case R.id.personaletailsImageview:
                if (memberObject != null) {
                    startActivity(new Intent(ProfileActivity.this, ProfileComonEdit.class).
                            putExtra("getObject", memberObject.toString()));
                } else {
                    CommonMethods.toast(ProfileActivity.this, "No data for editing");
                }
                break;
            // Tapping the organisation row opens OtherOrganisationActivity with the organisation
            // block, or shows the toast if no response has filled that block yet.
            case R.id.organisationLayout:
                if (organisationObject != null) {
                    startActivity(new Intent(ProfileActivity.this, OtherOrganisationActivity.class).putExtra
                            ("getObject", organisationObject.toString()));
                } else {
                    CommonMethods.toast(ProfileActivity.this, "No data for editing");
                }

                break;

        }
    }

    /**
     * Animates a section open or closed. Closing starts the slide-up animation and sets the view
     * to GONE 600 ms later, so the animation plays before the view's space collapses.
     */
    private void checkLayoutVisibility(final View v) {
        slid_down = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
        slid_up = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
        if (v.getVisibility() == View.VISIBLE) {
            v.startAnimation(slid_up);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    v.setVisibility(View.GONE);
                }
            }, 600);
        } else {
            // Opening makes the view visible before starting the slide-down animation, so the view
            // is laid out and drawn while it animates in.
            v.setVisibility(View.VISIBLE);
            v.startAnimation(slid_down);
        }
    }
}
