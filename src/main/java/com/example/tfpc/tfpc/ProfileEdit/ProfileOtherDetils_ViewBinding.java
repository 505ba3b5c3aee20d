/*
 * Binds the ProfileOtherDetils views to the activity's fields by id and nulls those fields on
 * unbind. Only field assignments happen here; the activity sets up its own click handling in
 * onCreate.
 */
package com.example.tfpc.tfpc.ProfileEdit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tfpc.tfpc.R;

public class ProfileOtherDetils_ViewBinding implements Unbinder {
  private ProfileOtherDetils target;

  @UiThread
  public ProfileOtherDetils_ViewBinding(ProfileOtherDetils target) {
    // With the decor view as the source, every id in the activity's window can be searched;
    // setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileOtherDetils_ViewBinding(ProfileOtherDetils target, View source) {
    this.target = target;

    // Each lookup throws at bind time if its id is absent or the view has the wrong type, with the
    // field's description in the message.
    target.profileAadharCardNo = Utils.findRequiredViewAsType(source, R.id.profile_aadhar_card_no, "field 'profileAadharCardNo'", TextInputEditText.class);
    target.profilePanCardNo = Utils.findRequiredViewAsType(source, R.id.profile_pan_card_no, "field 'profilePanCardNo'", TextInputEditText.class);
    target.profilePassportNo = Utils.findRequiredViewAsType(source, R.id.profile_passport_no, "field 'profilePassportNo'", TextInputEditText.class);
    target.profileCompanyRegistrationNo = Utils.findRequiredViewAsType(source, R.id.profile_company_registration_no, "field 'profileCompanyRegistrationNo'", TextInputEditText.class);
    target.profileToolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.profileToolbarTitleTextView, "field 'profileToolbarTitleTextView'", TextView.class);
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.saveButton, "field 'saveButton'", Button.class);
    target.profileToolbar = Utils.findRequiredViewAsType(source, R.id.profile_Toolbar, "field 'profileToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileOtherDetils target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileAadharCardNo = null;
    target.profilePanCardNo = null;
    target.profilePassportNo = null;
    target.profileCompanyRegistrationNo = null;
    target.profileToolbarTitleTextView = null;
    target.saveButton = null;
    target.profileToolbar = null;
  }
}
