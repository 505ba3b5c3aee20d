/*
 * Wraps the private preference file "tfpc", which holds a login flag, a token, a member name and a
 * member id. setLoginDetails writes all four in one commit. Each getter returns false or "" when
 * its key is absent, and logout clears the whole file. One editor is created per instance and
 * reused. getPrefManager caches the first instance it builds.
 */
package com.example.tfpc.tfpc.Utility;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {

    /**
     * The cached instance keeps the context from its first getPrefManager call for as long as the
     * class stays loaded.
     */
    private static PrefManager prefManager = null;
    int PRIVATE_MODE = Context.MODE_PRIVATE;
    private static final String PREF_NAME = "tfpc";
    private static final String IS_LOGIN = "IsLogIn";
    private static final String MEMBER_NAME = "member_name";
    private static final String MEMBER_TOKEN = "member_token";
    private static final String MEMBER_ID = "member_id";
    SharedPreferences.Editor editor;
    Context context;
    SharedPreferences preferences;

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

    public void setLoginDetails(String token, String user_id, String name) {
        editor.putBoolean(IS_LOGIN, true);
        editor.putString(MEMBER_TOKEN, token);
        editor.putString(MEMBER_NAME, name);
        editor.putString(MEMBER_ID, user_id);
        // commit writes synchronously and returns whether it succeeded; that result is ignored
        // here.
        editor.commit();
    }

    public boolean isLogin() {
        return preferences.getBoolean(IS_LOGIN, false);
    }

    public String getMemberName() {
        return preferences.getString(MEMBER_NAME, "");
    }

    public String getMemberToken() {
        return preferences.getString(MEMBER_TOKEN, "");
    }

    public String getMemberId() {
        return preferences.getString(MEMBER_ID, "");
    }

    public void logout(){
        // clear removes every key in the "tfpc" file, not only the four login keys.
        editor.clear();
        editor.commit();
    }

}
