/*
 * Persists the login session (login flag, token, member id, name and role) in the private
 * SharedPreferences file "tfpc" and reads each value back. Reads of an absent value give false or
 * an empty string. An instance can be built directly or taken from the cached one returned by
 * getPrefManager; either way it reads the same file. Every write commits at once, and logout
 * clears the file.
 */
package com.example.tfpc.tfpc.Utility.CommonClass;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {


    private static final String PREF_NAME = "tfpc";
    private static final String IS_LOGIN = "IsLogIn";
    private static final String MEMBER_ROLE = "member_role";
    private static final String MEMBER_ID = "member_id";
    private static final String MEMBER_NAME = "member_name";
    private static final String MEMBER_TOKEN = "member_token";
    int PRIVATE_MODE = Context.MODE_PRIVATE;

    /**
     * Cached instance, built on the first getPrefManager call with that call's context; later
     * calls return it whatever context they pass.
     */
    private static PrefManager prefManager = null;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    Context context;

    /**
     * One Editor is taken here and reused by every setter; each setter commits its own changes.
     */
    public PrefManager(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = preferences.edit();
    }

    public static PrefManager getPrefManager(Context context) {
        if (prefManager == null) {
            prefManager = new PrefManager(context);
        }
        return prefManager;
    }

    /**
     * All five values are staged and then committed together, so isLogin is true as soon as this
     * returns.
     */
    public void setLoginDetails(String token, String user_id, String username, String role) {
        editor.putBoolean(IS_LOGIN, true);
        editor.putString(MEMBER_TOKEN, token);
        editor.putString(MEMBER_NAME, username);
        editor.putString(MEMBER_ID, user_id);
        editor.putString(MEMBER_ROLE, role);
        editor.commit();
    }

    /**
     * False when login details were never stored or after logout.
     */
    public boolean isLogin() {
        return preferences.getBoolean(IS_LOGIN, false);
    }

    /**
     * Overwrites only the member id; the token, name, role and login flag stay as they were.
     */
    public void setMemberId(String memberid) {
        editor.putString(MEMBER_ID, memberid);
        editor.commit();
    }

    /**
     * Each getter returns "" when the value is absent, never null, so callers cannot tell "never
     * set" from "set to empty".
     */
    public String getMemberName() {
        return preferences.getString(MEMBER_NAME, "");
    }

    public String getMemberRole() {
        return preferences.getString(MEMBER_ROLE, "");
    }

    public String getMemberToken() {
        return preferences.getString(MEMBER_TOKEN, "");
    }

    public String getMemberId() {
        return preferences.getString(MEMBER_ID, "");
    }


    /**
     * clear removes every key in the "tfpc" file, so isLogin turns false and every getter falls
     * back to "".
     */
    public void logout() {
        editor.clear();
        editor.commit();
    }

}
