/*
 * Lets the user add or edit one family member's details and send them to the server. When opened
 * from a list (extra "key" equal to "adapter") the form is filled from Intent extras, including
 * familyId. Otherwise only member_number is read from a JSON string extra, and familyId stays "".
 * The date of birth comes from a date picker, and the photo comes from a pick-then-crop flow that
 * leaves a Base64 string in encoded. save() sends the form values, familyId and encoded through
 * FitchDataFromJson; on success it refreshes the profile list through SingletonClass and closes
 * the screen.
 */
package com.example.tfpc.tfpc.ProfileEdit;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.tfpc.tfpc.Interface.VolleyResponseListerner;
import com.example.tfpc.tfpc.R;
import com.example.tfpc.tfpc.Utility.CommonClass.CommonMethods;
import com.example.tfpc.tfpc.Utility.Singleton.SingletonClass;
import com.example.tfpc.tfpc.Utility.Webservice.FitchDataFromJson;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileFamilyDetils extends AppCompatActivity {

    /**
     * Holds the chosen date of birth. It starts at today, seeds each new DatePickerDialog, and is
     * formatted by updateLabel after a pick.
     */
    Calendar myCalendar = Calendar.getInstance();
    JSONObject jsonObj;
    /**
     * These fields are shared across calls. gender holds a spinner label ("Male"/"Female") while
     * loading and a code ("M"/"F") while saving. encoded stays "" until a crop succeeds, so a save
     * without a new photo sends "".
     */
    String memberno = "", familyId = "", gender = "", encoded = "";
    @BindView(R.id.profileToolbarTitleTextView)
    TextView profileToolbarTitleTextView;
    @BindView(R.id.saveButton)
    Button saveButton;
    @BindView(R.id.profile_Toolbar)
    Toolbar profileToolbar;
    @BindView(R.id.family_imageView)
    CircleImageView familyImageView;
    @BindView(R.id.family_Name)
    TextInputEditText familyName;
    @BindView(R.id.family_relationSpinner)
    Spinner familyRelationSpinner;
    @BindView(R.id.family_genderSpinner)
    Spinner familyGenderSpinner;
    @BindView(R.id.family_dateofbirth)
    TextInputEditText familyDateofbirth;
    @BindView(R.id.family_educationSpinner)
    Spinner familyEducationSpinner;
    @BindView(R.id.family_maritalSpinner)
    Spinner familyMaritalSpinner;
    /**
     * Copies the picked date into myCalendar and then rewrites the text field. The month from the
     * picker is zero-based, which is what Calendar.MONTH expects, so it is stored as given.
     */
    DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            ProfileFamilyDetils.this.updateLabel();
        }

    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_details);
        ButterKnife.bind(this);
        profileToolbarTitleTextView.setText("Family Details");

        profileToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        try {
            // The launching Intent must carry a "key" extra. "adapter" (any case) fills the form
            // from extras; any other value takes the JSON branch.
            if (getIntent().getExtras().getString("key").equalsIgnoreCase("adapter")) {
                familyId = getIntent().getExtras().getString("familyid");
                memberno = getIntent().getExtras().getString("membernumber");
                CommonMethods.setTextToTextInputEditText(familyName, getIntent().getExtras().getString("name"));
                CommonMethods.selectValue(familyRelationSpinner, getIntent().getExtras().getString("relation"));
                gender = getIntent().getExtras().getString("gender");
                // Turns the stored code into the spinner label for selectValue. Only "M" or "m"
                // maps to "Male"; every other value, including "F" or "", becomes "Female".
                if (gender.equalsIgnoreCase("M")) {
                    gender = "Male";
                } else {
                    gender = "Female";
                }
                CommonMethods.selectValue(familyGenderSpinner, gender);
                CommonMethods.setTextToTextInputEditText(familyDateofbirth, getIntent().getExtras().getString("dob"));
                CommonMethods.selectValue(familyEducationSpinner, getIntent().getExtras().getString("education"));
                CommonMethods.selectValue(familyMaritalSpinner, getIntent().getExtras().getString("martial"));

                // Glide shows the stored photo URL, with the placeholder until it loads. encoded
                // is not set here, so the existing photo is not re-sent.
                Glide.with(getApplicationContext()).load(getIntent().getExtras().getString("photo"))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.vishal)
                        .into(familyImageView);
            } else {
                // The "getObject" extra must be a JSON string with member_number. A parse failure
                // is only printed, leaving memberno "".
                jsonObj = new JSONObject(getIntent().getStringExtra("getObject"));
                memberno = jsonObj.getString("member_number");

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * One handler for three views, told apart by view id; the binding class attaches the click
     * listeners.
     */
    @OnClick({R.id.family_imageView, R.id.family_dateofbirth, R.id.saveButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.family_imageView:
                // Opens the image chooser; its result comes back to onActivityResult with
                // PICK_IMAGE_CHOOSER_REQUEST_CODE.
                CropImage.startPickImageActivity(this);
                break;
            case R.id.family_dateofbirth:
                // The dialog opens on the last chosen date, or today at first; the date listener
                // handles the confirmed pick.
                new DatePickerDialog(ProfileFamilyDetils.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.saveButton:
                try {
                    save();
                } catch (JSONException e) {

                }
                break;
        }
    }

    // save the family deatils
    private void save() throws JSONException {
        // Reverses the onCreate mapping: the label "Male" (any case) gives "M", and every other
        // selection gives "F".
        if (familyGenderSpinner.getSelectedItem().toString().equalsIgnoreCase("Male")) {
            gender = "M";
        } else {
            gender = "F";
        }

        // Arguments go in this order: memberno, name, relation, gender code, dob text, education,
        // marital status, familyId, encoded photo. On success it toasts the server's "message",
        // tells the profile list to refresh, and finishes. On error only a toast is shown, so the
        // user can retry.
        new FitchDataFromJson(ProfileFamilyDetils.this, "").saveFamilyDetails(memberno, familyName.getText().toString(), familyRelationSpinner.getSelectedItem().toString(), gender, familyDateofbirth.getText().toString(), familyEducationSpinner.getSelectedItem().toString(), familyMaritalSpinner.getSelectedItem().toString(), familyId, encoded, new VolleyResponseListerner() {
            @Override
            public void onResponse(JSONObject response) throws JSONException {
                CommonMethods.toast(getApplicationContext(), response.getString("message"));
                SingletonClass.getProfileList().ActionComplete();
                finish();
            }

            @Override
            public void onError(String message, String title) {
                CommonMethods.toast(ProfileFamilyDetils.this, message);
            }
        });

    }

    // method execute when date is selected
    private void updateLabel() {
        // Locale.US keeps ASCII digits whatever the device locale; for example, 5 March 1990
        // becomes "1990-03-05".
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        familyDateofbirth.setText(sdf.format(myCalendar.getTime()));
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // handle result of pick image chooser
        if (requestCode == CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE && resultCode == RESULT_OK) {
            // The image flow has up to three steps: chooser result, then an optional
            // storage-permission request, then the crop activity, whose result arrives in the
            // second block below.
            Uri imageUri = CropImage.getPickImageResultUri(this, data);

            // For API >= 23 we need to check specifically that we have permissions to read external storage.
            if (CropImage.isReadExternalStoragePermissionsRequired(this, imageUri)) {
                // request permissions and handle the result in onRequestPermissionsResult()
                mCropImageUri = imageUri;
                // The URI is kept in mCropImageUri so onRequestPermissionsResult can start the
                // crop once read access is granted.
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
            } else {
                // no permissions required or already granted, can start crop image activity
                startCropImageActivity(imageUri);
            }
        }


        // handle result of CropImageActivity
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // The result is read before checking resultCode so the error branch can report
            // result.getError().
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {

                CircleImageView circleImageView = findViewById(R.id.family_imageView);
                circleImageView.setImageURI(result.getUri());

                // Reads back the bitmap the view decoded from the cropped URI; the cast requires
                // that drawable to be a BitmapDrawable.
                BitmapDrawable drawable = (BitmapDrawable) circleImageView.getDrawable();
                Bitmap bitmap = drawable.getBitmap();

                int Height = bitmap.getHeight();
                int Width = bitmap.getWidth();
                // The scale factors stretch the image to exactly 800x800 whatever its aspect. For
                // example, 1600x1200 gives scaleWidth 0.5 and scaleHeight about 0.667, producing
                // 800x800.
                int newHeight = 800, newWidth = 800;
                float scaleWidth = ((float) newWidth) / Width;
                float scaleHeight = ((float) newHeight) / Height;
                Matrix matrix = new Matrix();
                matrix.postScale(scaleWidth, scaleHeight);
                Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, Width, Height, matrix, true);
                BitmapDrawable bmd = new BitmapDrawable(resizedBitmap);

                Bitmap bitmap1 = bmd.getBitmap();
                circleImageView.setImageBitmap(bitmap1);
                // The same 800x800 bitmap is both shown and Base64-encoded, so the uploaded photo
                // matches what the user sees.
                encoded = CommonMethods.convertBase64(bitmap1);

            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Toast.makeText(this, "Cropping failed: " + result.getError(), Toast.LENGTH_LONG).show();
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The crop starts only if a URI is waiting and the single requested permission was
        // granted; any other outcome shows a toast and drops the pick.
        if (mCropImageUri != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCropImageActivity(mCropImageUri);
        } else {
            Toast.makeText(this, "Cancelling, required permissions are not granted", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Start crop image activity for the given image.
     */
    private void startCropImageActivity(Uri imageUri) {
        CropImage.activity(imageUri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setMultiTouchEnabled(true)
                .start(this);
    }

    /**
     * This is the picked image URI waiting on the storage permission. It is set only when that
     * permission had to be requested.
     */
    private Uri mCropImageUri;
}
