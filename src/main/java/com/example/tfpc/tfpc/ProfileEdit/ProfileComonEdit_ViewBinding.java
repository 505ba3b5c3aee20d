/*
 * Connects the ProfileComonEdit activity to its layout: it finds each view by id in a root view,
 * stores it in the activity's field and sends clicks on five of them (the save button, profile
 * image, date of birth field, camera and gallery buttons) to onViewClicked. Each clickable view is
 * also kept in a field of this object, so unbind can remove its listener after the activity's
 * fields are nulled. Every listener is a DebouncingOnClickListener, which filters rapid repeat
 * clicks before calling the activity. The one-argument constructor searches the window's decor
 * view, so the content view must already be set.
 */
package com.example.tfpc.tfpc.ProfileEdit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tfpc.tfpc.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileComonEdit_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means unbind has already run.
   */
  private ProfileComonEdit target;

  /**
   * Kept separately from the activity's fields so unbind can still reach these views after it has
   * nulled those fields.
   */
  private View saveButtonView;
  private View editProfileImageViewView;
  private View dateOfBirthView;
  private View cameraFloatingView;
  private View galleryFloatingView;

  @UiThread
  public ProfileComonEdit_ViewBinding(ProfileComonEdit target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileComonEdit_ViewBinding(final ProfileComonEdit target, View source) {
    this.target = target;

    // Reused for each clickable view; it is found first, then cast, so the same reference can
    // serve as the field value and as the listener holder.
    View view;
    target.profileToolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.profileToolbarTitleTextView, "field 'profileToolbarTitleTextView'", TextView.class);
    // The description text names both the field and the method and appears in the error raised
    // when the id is missing.
    view = Utils.findRequiredView(source, R.id.saveButton, "field 'saveButton' and method 'onViewClicked'");
    target.saveButton = Utils.castView(view, R.id.saveButton, "field 'saveButton'", Button.class);
    saveButtonView = view;
    // The listener captures the activity and passes the clicked view on, so onViewClicked can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.profileToolbar = Utils.findRequiredViewAsType(source, R.id.profile_Toolbar, "field 'profileToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.edit_profile_imageView, "field 'editProfileImageView' and method 'onViewClicked'");
    target.editProfileImageView = Utils.castView(view, R.id.edit_profile_imageView, "field 'editProfileImageView'", CircleImageView.class);
    editProfileImageViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain fields are looked up and cast in one step because they need no listener.
    target.editProducerName = Utils.findRequiredViewAsType(source, R.id.edit_ProducerName, "field 'editProducerName'", TextInputEditText.class);
    target.editCompanyName = Utils.findRequiredViewAsType(source, R.id.edit_CompanyName, "field 'editCompanyName'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.edit_DataOfBirth, "field 'editDataOfBirth' and method 'onViewClicked'");
    target.editDataOfBirth = Utils.castView(view, R.id.edit_DataOfBirth, "field 'editDataOfBirth'", TextInputEditText.class);
    dateOfBirthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editCompanytypeSpinner = Utils.findRequiredViewAsType(source, R.id.edit_companytypeSpinner, "field 'editCompanytypeSpinner'", Spinner.class);
    target.editQualificationSpinner = Utils.findRequiredViewAsType(source, R.id.edit_QualificationSpinner, "field 'editQualificationSpinner'", Spinner.class);
    target.editMobile1 = Utils.findRequiredViewAsType(source, R.id.edit_Mobile1, "field 'editMobile1'", TextInputEditText.class);
    target.editMobile2 = Utils.findRequiredViewAsType(source, R.id.edit_Mobile2, "field 'editMobile2'", TextInputEditText.class);
    target.editMobile3 = Utils.findRequiredViewAsType(source, R.id.edit_Mobile3, "field 'editMobile3'", TextInputEditText.class);
    target.editLandline = Utils.findRequiredViewAsType(source, R.id.edit_landline, "field 'editLandline'", TextInputEditText.class);
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'editEmail'", TextInputEditText.class);
    target.editWhatsapp = Utils.findRequiredViewAsType(source, R.id.edit_whatsapp, "field 'editWhatsapp'", TextInputEditText.class);
    target.editBloodgroup = Utils.findRequiredViewAsType(source, R.id.edit_Bloodgroup, "field 'editBloodgroup'", TextInputEditText.class);
    // The camera and gallery buttons are bound as fields and also get click listeners, while their
    // surrounding layouts are bound only as fields.
    view = Utils.findRequiredView(source, R.id.cameraFloating, "field 'cameraFloating' and method 'onViewClicked'");
    target.cameraFloating = Utils.castView(view, R.id.cameraFloating, "field 'cameraFloating'", FloatingActionButton.class);
    cameraFloatingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cameraLayout = Utils.findRequiredViewAsType(source, R.id.cameraLayout, "field 'cameraLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.galleryFloating, "field 'galleryFloating' and method 'onViewClicked'");
    target.galleryFloating = Utils.castView(view, R.id.galleryFloating, "field 'galleryFloating'", FloatingActionButton.class);
    galleryFloatingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.galleryLayout = Utils.findRequiredViewAsType(source, R.id.galleryLayout, "field 'galleryLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileComonEdit target = this.target;
    // A second unbind throws here because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileToolbarTitleTextView = null;
    target.saveButton = null;
    target.profileToolbar = null;
    target.editProfileImageView = null;
    target.editProducerName = null;
    target.editCompanyName = null;
    target.editDataOfBirth = null;
    target.editCompanytypeSpinner = null;
    target.editQualificationSpinner = null;
    target.editMobile1 = null;
    target.editMobile2 = null;
    target.editMobile3 = null;
    target.editLandline = null;
    target.editEmail = null;
    target.editWhatsapp = null;
    target.editBloodgroup = null;
    target.cameraFloating = null;
    target.cameraLayout = null;
    target.galleryFloating = null;
    target.galleryLayout = null;

    // Removing each listener drops the reference to the activity that the anonymous listener
    // holds, so later clicks no longer reach onViewClicked.
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    editProfileImageViewView.setOnClickListener(null);
    editProfileImageViewView = null;
    dateOfBirthView.setOnClickListener(null);
    dateOfBirthView = null;
    cameraFloatingView.setOnClickListener(null);
    cameraFloatingView = null;
    galleryFloatingView.setOnClickListener(null);
    galleryFloatingView = null;
  }
}
