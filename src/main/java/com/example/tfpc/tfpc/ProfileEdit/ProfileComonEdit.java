/*
 * Lets the user edit a member's personal profile: onCreate fills the form from the JSON record
 * passed as the "getObject" intent extra, and the save button passes the edited values to
 * FitchDataFromJson.savePersonalDetails. A new photo comes from the crop library's picker or the
 * gallery button, passes the storage permission check in onActivityResult or
 * onRequestPermissionsResult, is cropped, scaled so its longer side is 800 px, shown in the round
 * image view and kept in encoded for the next save. Clicks reach onViewClicked through the
 * ButterKnife binding, and the date of birth field opens a date picker whose choice is written
 * back through myCalendar and updateLabel.
 */
package com.example.tfpc.tfpc.ProfileEdit;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.tfpc.tfpc.Interface.VolleyResponseListerner;
import com.example.tfpc.tfpc.R;
import com.example.tfpc.tfpc.Utility.CommonClass.CommonMethods;
import com.example.tfpc.tfpc.Utility.CommonClass.ConstantValue;
import com.example.tfpc.tfpc.Utility.Webservice.FitchDataFromJson;
import com.squareup.picasso.Picasso;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileComonEdit extends AppCompatActivity {

    /**
     * These fields are filled by ProfileComonEdit_ViewBinding when ButterKnife.bind runs in
     * onCreate and stay null before that.
     */
    @BindView(R.id.profileToolbarTitleTextView)
    TextView profileToolbarTitleTextView;
    @BindView(R.id.saveButton)
    Button saveButton;
    @BindView(R.id.profile_Toolbar)
    Toolbar profileToolbar;
    @BindView(R.id.edit_profile_imageView)
    CircleImageView editProfileImageView;
    @BindView(R.id.edit_ProducerName)
    TextInputEditText editProducerName;
    @BindView(R.id.edit_CompanyName)
    TextInputEditText editCompanyName;
    @BindView(R.id.edit_DataOfBirth)
    TextInputEditText editDataOfBirth;
    @BindView(R.id.edit_companytypeSpinner)
    Spinner editCompanytypeSpinner;
    @BindView(R.id.edit_QualificationSpinner)
    Spinner editQualificationSpinner;
    @BindView(R.id.edit_Mobile1)
    TextInputEditText editMobile1;
    @BindView(R.id.edit_Mobile2)
    TextInputEditText editMobile2;
    @BindView(R.id.edit_Mobile3)
    TextInputEditText editMobile3;
    @BindView(R.id.edit_landline)
    TextInputEditText editLandline;
    @BindView(R.id.edit_email)
    TextInputEditText editEmail;
    @BindView(R.id.edit_whatsapp)
    TextInputEditText editWhatsapp;
    @BindView(R.id.edit_Bloodgroup)
    TextInputEditText editBloodgroup;

    /**
     * Parsed profile record; read in onCreate to fill the form and read again in save for the
     * member number.
     */
    JSONObject jsonObj;
    @BindView(R.id.cameraFloating)
    FloatingActionButton cameraFloating;
    @BindView(R.id.cameraLayout)
    LinearLayout cameraLayout;
    @BindView(R.id.galleryFloating)
    FloatingActionButton galleryFloating;
    @BindView(R.id.galleryLayout)
    LinearLayout galleryLayout;
    /**
     * Holds the picked image while a storage permission prompt is open, so
     * onRequestPermissionsResult can start the crop afterwards.
     */
    private Uri mCropImageUri;

    /**
     * Shared by the date picker and updateLabel; it starts at the current date, so the first
     * picker opens on today, and later openings show the last picked date.
     */
    Calendar myCalendar = Calendar.getInstance();
    Intent galleryIntent;
    /**
     * Stays empty until a crop succeeds, so a save without a new photo sends an empty photo value.
     */
    String encoded ="";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_comon_edit);
        // Binding must follow setContentView because the binding searches the window's decor view
        // for every id.
        ButterKnife.bind(this);
        profileToolbarTitleTextView.setText("Profile");
        // The toolbar's navigation icon behaves like the back key.
        profileToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // getString throws JSONException for a missing key, so the first absent key stops the
        // remaining fields from being filled; the trace is printed and the screen stays open.
        try {
            jsonObj = new JSONObject(getIntent().getStringExtra("getObject"));
            CommonMethods.setTextToTextInputEditText(editProducerName,jsonObj.getString("producer_name"));
            CommonMethods.setTextToTextInputEditText(editCompanyName,jsonObj.getString("company_name"));
            CommonMethods.setTextToTextInputEditText(editDataOfBirth,jsonObj.getString("date_of_birth"));
            CommonMethods.setTextToTextInputEditText(editMobile1,jsonObj.getString("mobile_1"));
            CommonMethods.setTextToTextInputEditText(editMobile2,jsonObj.getString("mobile_2"));
            CommonMethods.setTextToTextInputEditText(editMobile3,jsonObj.getString("mobile_3"));
            CommonMethods.setTextToTextInputEditText(editLandline,jsonObj.getString("landline"));
            CommonMethods.setTextToTextInputEditText(editEmail,jsonObj.getString("email"));
            CommonMethods.setTextToTextInputEditText(editWhatsapp,jsonObj.getString("whatsapp"));
            CommonMethods.setTextToTextInputEditText(editBloodgroup,jsonObj.getString("blood_group"));
            CommonMethods.selectValue(editCompanytypeSpinner,jsonObj.getString("company_type_new"));
            CommonMethods.selectValue(editQualificationSpinner,jsonObj.getString("educational_qualification"));

            // The image load is skipped for an empty URL; while loading and on failure the user
            // drawable is shown.
            if(!jsonObj.getString("userphoto_url").equalsIgnoreCase("")){

                Picasso.with(this).load(jsonObj.getString("userphoto_url"))
                        .placeholder(R.drawable.user)
                        .error(R.drawable.user)
                        .into(editProfileImageView);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the picked date into myCalendar and then rewrites the date of birth field.
     */
    DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            myCalendar.set(Calendar.YEAR, year);
            // monthOfYear is zero-based like Calendar.MONTH, so it is stored unchanged; year 1990,
            // month 0, day 5 becomes 1990-01-05 in updateLabel.
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabel();
        }

    };

    private void updateLabel() {

        String myFormat = "yyyy-MM-dd";
        // Locale.US keeps the digits in ASCII whatever the device language is.
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        editDataOfBirth.setText(sdf.format(myCalendar.getTime()));
    }

    /**
     * The binding class routes clicks on these five views here, and the switch picks the action by
     * view id.
     */
    @OnClick({ R.id.cameraFloating, R.id.edit_DataOfBirth, R.id.edit_profile_imageView, R.id.galleryFloating, R.id.saveButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cameraFloating:

                // Starts the system camera app with CAMERA_REQUEST as the request code.
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(intent, ConstantValue.CAMERA_REQUEST);

                break;
            case R.id.edit_DataOfBirth:

                // The dialog opens on the date currently held in myCalendar and reports the choice
                // to the date listener.
                new DatePickerDialog(ProfileComonEdit.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();

                break;
            case R.id.edit_profile_imageView:

                // Opens the crop library's image chooser; its result returns with
                // PICK_IMAGE_CHOOSER_REQUEST_CODE.
                CropImage.startPickImageActivity(this);


                break;
            case R.id.galleryFloating:

                Intent i = new Intent();
                i.setType("image/*");
                i.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(i, "Select Picture"), ConstantValue.GALLERY_REQUEST);

                break;
            case R.id.saveButton:

                try {
                    save();
                } catch (JSONException e) {
                    // without a member number nothing is saved
                }


                break;
        }
    }

    /**
     * Every value is read from the form at click time; spinners send their selected item's text,
     * and encoded carries the last cropped photo or an empty string.
     */
    private void save() throws JSONException {

        FitchDataFromJson fetch = new FitchDataFromJson(this,"");
        fetch.savePersonalDetails(

                jsonObj.getString("member_number"),
                editProducerName.getText().toString(), editCompanyName.getText().toString(),
                editDataOfBirth.getText().toString(), editCompanytypeSpinner.getSelectedItem().toString(),
                editQualificationSpinner.getSelectedItem().toString(), editMobile1.getText().toString(),
                editMobile2.getText().toString(), editMobile3.getText().toString(), editLandline.getText().toString(),
                editEmail.getText().toString(), editWhatsapp.getText().toString(), editBloodgroup.getText().toString(),
                encoded, new VolleyResponseListerner() {
                    @Override
                    public void onResponse(JSONObject response) throws JSONException {
                        // On success the server message is shown and the activity closes; on error
                        // the screen stays open with the message so the user can retry.
                        CommonMethods.toast(getApplicationContext(),response.getString("message"));
                        finish();
                    }

                    @Override
                    public void onError(String message, String title) {
                        CommonMethods.toast(ProfileComonEdit.this, message);
                    }
                }
                );

    }


    /**
     * RequiresApi(M) is needed because Activity.requestPermissions exists only from API 23.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Result of the image picker or the gallery button. getPickImageResultUri covers both
        // camera and gallery returns.
        if (requestCode == CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE || requestCode == ConstantValue.GALLERY_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                Uri imageUri = CropImage.getPickImageResultUri(this, data);

                // For API >= 23 we need to check specifically that we have permissions to read external storage.
                if (CropImage.isReadExternalStoragePermissionsRequired(this, imageUri)) {
                    // request permissions and handle the result in onRequestPermissionsResult()
                    mCropImageUri = imageUri;
                    // Request code 0 is what onRequestPermissionsResult receives when the user
                    // answers.
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
                } else {
                    // no permissions required or already granted, can start crop image activity
                    startCropImageActivity(imageUri);
                }
            }
        }


        // Result of startCropImageActivity; the cropped file is read back through the image view
        // rather than decoded directly.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                CircleImageView circleImageView = (CircleImageView) findViewById(R.id.edit_profile_imageView);
                circleImageView.setImageURI(result.getUri());
                // The drawable is cast to BitmapDrawable to get the pixels of the image just set
                // from the crop URI.
                BitmapDrawable drawable = (BitmapDrawable) circleImageView.getDrawable();
                Bitmap bitmap = drawable.getBitmap();

                Matrix matrix = new Matrix();

                int Height = bitmap.getHeight();
                int Width = bitmap.getWidth();
                // Images whose longer side is under 800 px are scaled up as well, so a 400 x 400
                // crop doubles to 800 x 800.
                int newWidth = 800;
                int newHeight = 800;

                // The longer side is scaled to 800 px and the other by the same factor, so a
                // 400 x 600 crop ends at about 533 x 800 and keeps its shape.
                float scaleWidth = ((float) newWidth) / Math.max(Width, Height);
                float scaleHeight = ((float) newHeight) / Math.max(Width, Height);
                matrix.postScale(scaleWidth, scaleHeight);

                // The final true enables filtering, which smooths the result of scaling.
                Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, Width, Height, matrix, true);
                BitmapDrawable bmd = new BitmapDrawable(resizedBitmap);
                Bitmap new_image = bmd.getBitmap();

                circleImageView.setImageBitmap(new_image);

                // The resized bitmap, not the original crop, is what save sends.
                encoded= CommonMethods.convertBase64(new_image);


            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                // An error result shows the library's error in a long toast and leaves encoded
                // unchanged.
                Toast.makeText(this, "Cropping failed: " + result.getError(), Toast.LENGTH_LONG).show();
            }
        }
    }


    /**
     * Starts the crop screen with guidelines and multi-touch; its result comes back to
     * onActivityResult with CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private void startCropImageActivity(Uri imageUri) {
        CropImage.activity(imageUri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setMultiTouchEnabled(true)
                .start(this);
    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Asks for the camera permission with request code 1, and only when it is not already granted.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void checkCameraPermission() {

        if (checkSelfPermission(Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED) {

            requestPermissions(new String[]{android.Manifest.permission.CAMERA},
                    1);
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The request code is not checked, so the crop starts only when a URI is waiting and the
        // first requested permission was granted; any other answer shows the cancel toast.
        if (mCropImageUri != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCropImageActivity(mCropImageUri);
        } else {
            Toast.makeText(this, "Cancelling, required permissions are not granted", Toast.LENGTH_LONG).show();
        }
    }


}
