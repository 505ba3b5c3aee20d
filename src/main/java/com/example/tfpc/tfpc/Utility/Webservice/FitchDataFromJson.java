/*
 * Builds a JSON body for each server endpoint and passes it to a VolleyClass, which reports back
 * through a wrapper listener that forwards onResponse and onError unchanged to the caller's
 * listener. Requests made for the logged-in member read user_id and token from PrefManager at call
 * time, so unless login details were stored first, empty strings are sent. Three private helpers
 * pick the transport: a POST with progress, a POST without progress, or a GET without progress.
 * Endpoint names are appended to SERVER_URL or PROFILE_SERVER_URL.
 */
package com.example.tfpc.tfpc.Utility.Webservice;

import android.content.Context;

import com.example.tfpc.tfpc.Interface.VolleyResponseListerner;
import com.example.tfpc.tfpc.Utility.CommonClass.ConstantValue;
import com.example.tfpc.tfpc.Utility.CommonClass.PrefManager;

import org.json.JSONException;
import org.json.JSONObject;

public class FitchDataFromJson {

    private VolleyClass volleyClass;
    private Context context;
    private String TAG;
    private PrefManager prefManager;

    /**
     * Builds its own VolleyClass with the given tag and a new PrefManager; that PrefManager reads
     * the same "tfpc" preferences file, so values committed through any other instance are seen
     * here.
     */
    public FitchDataFromJson(Context context, String tag) {
        volleyClass = new VolleyClass(context, tag);
        prefManager = new PrefManager(context);
        TAG = tag;
        this.context = context;
    }

    /**
     * Sends only the two credentials, with no member id or token, and uses the POST helper with
     * progress.
     */
    public void login(String userName, String password, final VolleyResponseListerner listerner) {
        String url = ConstantValue.SERVER_URL + "user_login";
        JSONObject requestObject = new JSONObject();
        // put with a String value throws JSONException only for a null key; a null value removes
        // the key instead, so a null argument leaves that field out of the body. The request is
        // still sent after a caught exception.
        try {
            requestObject.put("username", userName);
            requestObject.put("password", password);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getPostDataListerner(url, requestObject, listerner);

    }

    /**
     * Both password values are sent exactly as given; nothing here checks that they match.
     */
    public void changePassword(String pwd, String cpwd, final VolleyResponseListerner listerner) {
        String url = ConstantValue.SERVER_URL + "change_password";
        JSONObject requestObject = new JSONObject();
        try {
            requestObject.put("user_id", prefManager.getMemberId());
            requestObject.put("token", prefManager.getMemberToken());
            requestObject.put("password", pwd);
            requestObject.put("cpassword", cpwd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getPostDataListerner(url, requestObject, listerner);

    }

    /**
     * Takes the user id from its argument, not from PrefManager, and adds no token.
     */
    public void otp(String userId, String code, final VolleyResponseListerner listerner) {
        String url = ConstantValue.SERVER_URL + "verify_mobile";
        JSONObject requestObject = new JSONObject();
        try {
            requestObject.put("user_id", userId);
            requestObject.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getPostDataListerner(url, requestObject, listerner);
    }

    /**
     * Posts to the profile base URL with member_code alone, without the stored id or token.
     */
    public void getMembersData(String member_code, final VolleyResponseListerner listerner) {
        String url = ConstantValue.PROFILE_SERVER_URL + "getdata";
        JSONObject requestObject = new JSONObject();
        try {
            requestObject.put("member_code", member_code);
        } catch (JSONException e) {
            e.printStackTrace();

        }
        getPostDataListerner(url, requestObject, listerner);
    }

    /**
     * paged and search are passed through as strings, e.g. page "2" and search "" give
     * {"user_id":…, "token":…, "paged":"2", "search":""}; the no-progress POST is used.
     */
    public void getMovieList(String page, String search, final VolleyResponseListerner listerner) {
        String url = ConstantValue.SERVER_URL + "movie_list";
        JSONObject requestObject = new JSONObject();
        try {
            requestObject.put("user_id", prefManager.getMemberId());
            requestObject.put("token", prefManager.getMemberToken());
            requestObject.put("paged", page);
            requestObject.put("search", search);
        } catch (JSONException e) {
            e.printStackTrace();

        }
        noProgressPostDataListerner(url, requestObject, listerner);
    }

    /**
     * Sends only the stored id and token.
     */
    public void getMovieBarChart(final VolleyResponseListerner listerner) {
        String url = ConstantValue.SERVER_URL + "movie_chart_table";
        JSONObject requestObject = new JSONObject();
        try {
            requestObject.put("user_id", prefManager.getMemberId());
            requestObject.put("token", prefManager.getMemberToken());
        } catch (JSONException e) {
            e.printStackTrace();

        }
        noProgressPostDataListerner(url, requestObject, listerner);
    }

    /**
     * Posts to the same movie_list endpoint as getMovieList, but without paged or search fields.
     */
    public void getGalleyList(final VolleyResponseListerner listerner) {
        String url = ConstantValue.SERVER_URL + "movie_list";
        JSONObject requestObject = new JSONObject();
        try {
            requestObject.put("user_id", prefManager.getMemberId());
            requestObject.put("token", prefManager.getMemberToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        noProgressPostDataListerner(url, requestObject, listerner);
    }

    /**
     * Same body shape as getMovieList, posted to release_date_list.
     */
    public void getReleaseDate(String page, String search, final VolleyResponseListerner listerner) {
        String url = ConstantValue.SERVER_URL + "release_date_list";
        JSONObject data = new JSONObject();
        try {
            data.put("user_id", prefManager.getMemberId());
            data.put("token", prefManager.getMemberToken());
            data.put("paged", page);
            data.put("search", search);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        noProgressPostDataListerner(url, data, listerner);
    }

    /**
     * Same body shape as getMovieList, posted to title_list.
     */
    public void getTitle(String page, String search, final VolleyResponseListerner listerner) {
        String url = ConstantValue.SERVER_URL + "title_list";
        JSONObject data = new JSONObject();
        try {
            data.put("user_id", prefManager.getMemberId());
            data.put("token", prefManager.getMemberToken());
            data.put("paged", page);
            data.put("search", search);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        noProgressPostDataListerner(url, data, listerner);
    }

    /**
     * Same body shape as getMovieList, posted to member_list.
     */
    public void getMemberSearch(String page, String search, final VolleyResponseListerner listerner) {
        String url = ConstantValue.SERVER_URL + "member_list";
        JSONObject data = new JSONObject();
        try {
            data.put("user_id", prefManager.getMemberId());
            data.put("token", prefManager.getMemberToken());
            data.put("paged", page);
            data.put("search", search);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        noProgressPostDataListerner(url, data, listerner);
    }

    /**
     * Same body shape as getMovieList, posted to theatre_list.
     */
    public void getTheatreList(String page, String search, final VolleyResponseListerner listerner) {
        String url = ConstantValue.SERVER_URL + "theatre_list";
        JSONObject data = new JSONObject();
        try {
            data.put("user_id", prefManager.getMemberId());
            data.put("token", prefManager.getMemberToken());
            data.put("paged", page);
            data.put("search", search);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        noProgressPostDataListerner(url, data, listerner);
    }

    /**
     * Sends only the stored id and token, like getMovieBarChart, but posts to theatre_chart_table.
     */
    public void getTheatrePieChartValues(final VolleyResponseListerner listerner) {
        String url = ConstantValue.SERVER_URL + "theatre_chart_table";
        JSONObject requestObject = new JSONObject();
        try {
            requestObject.put("user_id", prefManager.getMemberId());
            requestObject.put("token", prefManager.getMemberToken());
        } catch (JSONException e) {
            e.printStackTrace();

        }
        noProgressPostDataListerner(url, requestObject, listerner);
    }

    /**
     * A GET with no body and no credentials, sent through the no-progress GET helper.
     */
    public void getHomeData(final VolleyResponseListerner listerner) {
        String url = ConstantValue.SERVER_URL + "homepageimage";
        getDataListerner(listerner, url);

    }

    /**
     * A GET to viewall with no body, like getHomeData.
     */
    public void getNewsList(final VolleyResponseListerner listerner) {
        String url = ConstantValue.SERVER_URL + "viewall";
        getDataListerner(listerner, url);
    }

    /**
     * Posts {"pageid": id} to pagedetails; e.g. getOfficeBearer(ConstantValue.OfficeBearers, l)
     * sends pageid "135". No id or token is added.
     */
    public void getOfficeBearer(String id, final VolleyResponseListerner listerner) {
        String url = ConstantValue.SERVER_URL + "pagedetails";
        JSONObject requestObject = new JSONObject();
        try {
            requestObject.put("pageid", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        noProgressPostDataListerner(url, requestObject, listerner);
    }

    /**
     * Builds the same request as getOfficeBearer; only the caller's choice of id differs.
     */
    public void getEcMember(String id, final VolleyResponseListerner listerner) {
        String url = ConstantValue.SERVER_URL + "pagedetails";
        JSONObject requestObject = new JSONObject();
        try {
            requestObject.put("pageid", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        noProgressPostDataListerner(url, requestObject, listerner);
    }

    /**
     * The key for id depends on type, compared without regard to case: "family" gives family_id,
     * "film" gives film_id, and any other value gives other_company_id. For example, ("7", "Film",
     * "M1") sends film_id "7", type "Film", member_no "M1". type must not be null, because the
     * NullPointerException from equalsIgnoreCase is not caught here.
     */
    public void deleteRecord(String id, String type, String memberid, final VolleyResponseListerner listerner) {
        String url = ConstantValue.SERVER_URL + "deletedata";
        JSONObject requestObject = new JSONObject();
        try {
            if (type.equalsIgnoreCase("family")) {
                requestObject.put("family_id", id);
            } else if (type.equalsIgnoreCase("film")) {
                requestObject.put("film_id", id);
            } else {
                requestObject.put("other_company_id", id);
            }
            requestObject.put("type", type);
            requestObject.put("member_no", memberid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getPostDataListerner(url, requestObject, listerner);
    }

    /**
     * Adds the stored id and token to the form fields; mobile goes under "mobile_number" and
     * complaint under "complaints".
     */
    public void complaints(String name, String email, String mobile, String subject, String complaint, final VolleyResponseListerner listerner) {
        String url = ConstantValue.SERVER_URL + "complaints";
        JSONObject requestObject = new JSONObject();
        try {
            requestObject.put("user_id", prefManager.getMemberId());
            requestObject.put("token", prefManager.getMemberToken());
            requestObject.put("name", name);
            requestObject.put("email", email);
            requestObject.put("mobile_number", mobile);
            requestObject.put("subject", subject);
            requestObject.put("complaints", complaint);
        } catch (JSONException e) {
            e.printStackTrace();

        }
        getPostDataListerner(url, requestObject, listerner);
    }

    /**
     * The member number comes from the caller as "memberno", not from PrefManager, and no token is
     * sent; every other argument goes under the key that matches its parameter name.
     */
    public void savePersonalDetails(String memberNo, String producer_name, String company_name, String dob,
                                    String company_type, String educational_qualification, String mobile_1, String mobile_2,
                                    String mobile_3, String landline, String email, String whatsapp, String blood_group,
                                    String userphoto, final VolleyResponseListerner listerner) {
        String url = ConstantValue.PROFILE_SERVER_URL + "savepersonal";
        JSONObject data = new JSONObject();
        try {
            data.put("memberno", memberNo);
            data.put("producer_name", producer_name);
            data.put("company_name", company_name);
            data.put("dob", dob);
            data.put("company_type", company_type);
            data.put("educational_qualification", educational_qualification);
            data.put("mobile_1", mobile_1);
            data.put("mobile_2", mobile_2);
            data.put("mobile_3", mobile_3);
            data.put("landline", landline);
            data.put("email", email);
            data.put("whatsapp", whatsapp);
            data.put("blood_group", blood_group);
            data.put("userphoto", userphoto);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getPostDataListerner(url, data, listerner);
    }

    /**
     * Each argument goes under the key of its parameter name, including family_id, which
     * deleteRecord also uses to address a family record.
     */
    public void saveFamilyDetails(String memberNo, String name, String relation, String gender,
                                  String date_of_birth, String education, String martial_status, String family_id,
                                  String photo, final VolleyResponseListerner listerner) {
        String url = ConstantValue.PROFILE_SERVER_URL + "savefamilydetails";
        JSONObject data = new JSONObject();
        try {
            data.put("memberno", memberNo);
            data.put("name", name);
            data.put("relation", relation);
            data.put("gender", gender);
            data.put("date_of_birth", date_of_birth);
            data.put("education", education);
            data.put("martial_status", martial_status);
            data.put("family_id", family_id);
            data.put("photo", photo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getPostDataListerner(url, data, listerner);
    }

    /**
     * Several parameter names differ from the JSON keys: bankname goes under bank_name, branchname
     * under bank_branch_name, ifsccode under bank_ifsc_code and ttcode under bank_tt_code.
     */
    public void saveBankDetails(String memberNo, String bank_ac_no, String bankname, String branchname, String branchcode,
                                String ifsccode, String city, String state, String country, String ttcode,
                                final VolleyResponseListerner listerner) {
        String url = ConstantValue.PROFILE_SERVER_URL + "savebankdetails";
        JSONObject data = new JSONObject();
        try {
            data.put("memberno", memberNo);
            data.put("bank_ac_no", bank_ac_no);
            data.put("bank_name", bankname);
            data.put("bank_branch_name", branchname);
            data.put("bank_branch_code", branchcode);
            data.put("bank_ifsc_code", ifsccode);
            data.put("bank_city", city);
            data.put("bank_state", state);
            data.put("bank_country", country);
            data.put("bank_tt_code", ttcode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getPostDataListerner(url, data, listerner);
    }

    /**
     * register_no is sent as company_registration_no; the other keys match their parameter names.
     */
    public void saveOtherDetails(String memberNo, String aadhar_card_no, String pan_card_no,
                                 String passport_no, String register_no, final VolleyResponseListerner listerner) {
        String url = ConstantValue.PROFILE_SERVER_URL + "saveotherdetails";
        JSONObject data = new JSONObject();
        try {
            data.put("memberno", memberNo);
            data.put("aadhar_card_no", aadhar_card_no);
            data.put("pan_card_no", pan_card_no);
            data.put("passport_no", passport_no);
            data.put("company_registration_no", register_no);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getPostDataListerner(url, data, listerner);

    }

    /**
     * other_company_id is the same key deleteRecord uses for records whose type is neither family
     * nor film.
     */
    public void saveSisterConcern(String memberNo, String other_company_name, String other_company_type,
                                  String other_producer_name, String other_company_id, final VolleyResponseListerner listerner) {
        String url = ConstantValue.PROFILE_SERVER_URL + "savesisterconcerndetails";
        JSONObject data = new JSONObject();
        try {
            data.put("memberno", memberNo);
            data.put("other_company_name", other_company_name);
            data.put("other_company_type", other_company_type);
            data.put("other_producer_name", other_producer_name);
            data.put("other_company_id", other_company_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getPostDataListerner(url, data, listerner);
    }

    /**
     * Each argument goes under the key of its parameter name, including film_id, which
     * deleteRecord also uses for type "film".
     */
    public void saveFlimProduced(String memberNo, String film_title, String censor_certify_number,
                                 String CBFC_rating, String censor_date, String release_date,
                                 String sold_to, String film_id, final VolleyResponseListerner listerner) {
        String url = ConstantValue.PROFILE_SERVER_URL + "savefilmproduced";
        JSONObject data = new JSONObject();
        try {
            data.put("memberno", memberNo);
            data.put("film_title", film_title);
            data.put("censor_certify_number", censor_certify_number);
            data.put("CBFC_rating", CBFC_rating);
            data.put("censor_date", censor_date);
            data.put("release_date", release_date);
            data.put("sold_to", sold_to);
            data.put("film_id", film_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getPostDataListerner(url, data, listerner);
    }

    /**
     * type is passed through unchanged alongside the address fields.
     */
    public void saveAddress(String memberNo, String type, String address, String area,
                            String city, String state, String pincode, final VolleyResponseListerner listerner) {
        String url = ConstantValue.PROFILE_SERVER_URL + "saveaddress";
        JSONObject data = new JSONObject();
        try {
            data.put("memberno", memberNo);
            data.put("type", type);
            data.put("address", address);
            data.put("area", area);
            data.put("city", city);
            data.put("state", state);
            data.put("pincode", pincode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getPostDataListerner(url, data, listerner);
    }

    /**
     * If classname equals "nominee" (case ignored), the body goes to savenomineedetails with
     * nominee_* keys; any other value sends it to saveauthorizedrepdetails with authorised_* keys.
     * The address fields and memberno are the same in both. The url is assigned before any put, so
     * the chosen endpoint is used even if a put threw. A null classname throws
     * NullPointerException.
     */
    public void savenomineeAddress(String classname, String memberNo, String name, String dob, String relation,
                                   String address, String area, String city, String state, String pincode,
                                   final VolleyResponseListerner listerner) {
        String url = "";
        JSONObject data = new JSONObject();
        try {
            if (classname.equalsIgnoreCase("nominee")) {
                url = ConstantValue.PROFILE_SERVER_URL + "savenomineedetails";
                data.put("nominee_name", name);
                data.put("nominee_relationship", relation);
                data.put("nominee_date_of_birth", dob);
                data.put("memberno", memberNo);
                data.put("address", address);
                data.put("area", area);
                data.put("city", city);
                data.put("state", state);
                data.put("pincode", pincode);
            } else {
                url = ConstantValue.PROFILE_SERVER_URL + "saveauthorizedrepdetails";
                data.put("authorised_name", name);
                data.put("authorised_relationship", relation);
                data.put("authorised_date_of_birth", dob);
                data.put("memberno", memberNo);
                data.put("address", address);
                data.put("area", area);
                data.put("city", city);
                data.put("state", state);
                data.put("pincode", pincode);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getPostDataListerner(url, data, listerner);
    }

    /**
     * Takes the listener before the url, the reverse of the two POST helpers. The wrapper passes
     * each callback straight through, so a JSONException thrown by the caller's onResponse
     * propagates back into VolleyClass.
     */
    private void getDataListerner(final VolleyResponseListerner listerner, String url) {
        volleyClass.volleyNoProgressGet(url, new VolleyResponseListerner() {
            @Override
            public void onResponse(JSONObject response) throws JSONException {
                listerner.onResponse(response);
            }

            @Override
            public void onError(String message, String title) {
                listerner.onError(message, title);
            }
        });
    }

    /**
     * The POST helper with progress, used by login, deletes and every save or submit call.
     */
    private void getPostDataListerner(String url, JSONObject object, final VolleyResponseListerner listerner) {
        volleyClass.volleyPostData(url, object, new VolleyResponseListerner() {
            @Override
            public void onResponse(JSONObject response) throws JSONException {
                listerner.onResponse(response);
            }

            @Override
            public void onError(String message, String title) {
                listerner.onError(message, title);
            }
        });
    }

    /**
     * The POST helper without progress, used by the list, chart and pagedetails reads.
     */
    private void noProgressPostDataListerner(String url, JSONObject object, final VolleyResponseListerner listerner) {
        volleyClass.volleyNoProgressPostData(url, object, new VolleyResponseListerner() {
            @Override
            public void onResponse(JSONObject response) throws JSONException {
                listerner.onResponse(response);
            }

            @Override
            public void onError(String message, String title) {
                listerner.onError(message, title);
            }
        });
    }

}
