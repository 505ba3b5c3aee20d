/*
 * Checks whether a string matches Android's EMAIL_ADDRESS pattern and holds the message to show
 * when it does not.
 */
package com.example.tfpc.tfpc.Utility.CommonClass;

import android.util.Patterns;

public class Validate {

    public static String userNameError = "Enter valid EmailId";

    public static boolean isUserNameValid(String userName) {
        boolean ret = true;
        if (!Patterns.EMAIL_ADDRESS.matcher(userName).matches()) {
            ret = false;
        }
        return ret;
    }
}
