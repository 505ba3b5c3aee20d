/*
 * Small stateless helpers that act on whatever context, view or bitmap the caller passes in. They
 * show short toasts, set text, pick a spinner entry by its text, scroll to the top, run stock
 * platform animations, start a view intent for a geo URI and encode a bitmap as Base64 JPEG text.
 * None of them keeps state, so they can be called in any order.
 */
package com.example.tfpc.tfpc.Utility.CommonClass;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.design.widget.TextInputEditText;
import android.util.Base64;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;

public class CommonMethods {

    public static void toast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void setTextToTextView(TextView textView, String text) {
        textView.setText(text);
    }

    public static void setTextToTextInputEditText(TextInputEditText editText, String text) {
        editText.setText(text);
    }

    // Selects the first entry equal to value, ignoring case. With no match the selection stays.
    public static void selectValue(Spinner spinner, String value) {
        for (int i = 0; i < spinner.getCount(); i++) {
            // Each item is compared through its toString, so a spinner of custom objects matches
            // on that text. A null value never matches, because equalsIgnoreCase(null) is false.
            if (spinner.getItemAtPosition(i).toString().equalsIgnoreCase(value)) {
                spinner.setSelection(i);
                break;
            }
        }
    }

    public static void setScreenTop(ScrollView scrollView) {
        // Jumps at once, with no smooth scrolling, to the top-left corner.
        scrollView.scrollTo(0, 0);
    }

    public static void setAnimation(Context context, View view, int position) {
        view.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left));
    }

    public static void setListAnimation(Context context, View view, int position) {
        view.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
    }

    // Opens the geo: URI in whichever map app handles it.
    public static void googleMap(Context context, String geoUri) {
        // If no installed app handles the URI, startActivity throws ActivityNotFoundException, and
        // this method does not catch it.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(geoUri)));
    }

    // JPEG bytes as one line of Base64 text.
    public static String convertBase64(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Quality 90 is on the 0 to 100 JPEG scale. JPEG keeps no alpha channel, so transparent
        // areas are not preserved.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP);
    }
}
