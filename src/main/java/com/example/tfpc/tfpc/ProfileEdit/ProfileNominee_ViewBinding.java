/*
 * Finds the ProfileNominee views by id, assigns them to its fields and clears those fields again
 * on unbind. No listeners are attached here, because the activity sets its own in onCreate, so
 * unbind only has field references to null. The two-argument constructor does the work; the
 * one-argument form searches the activity's whole window.
 */
package com.example.tfpc.tfpc.ProfileEdit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tfpc.tfpc.R;

public class ProfileNominee_ViewBinding implements Unbinder {
  private ProfileNominee target;

  @UiThread
  public ProfileNominee_ViewBinding(ProfileNominee target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileNominee_ViewBinding(ProfileNominee target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, naming
    // the field in the message, so a layout change that drops one of these ids fails at bind time
    // rather than later.
    target.profileToolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.profileToolbarTitleTextView, "field 'profileToolbarTitleTextView'", TextView.class);
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.saveButton, "field 'saveButton'", Button.class);
    target.profileToolbar = Utils.findRequiredViewAsType(source, R.id.profile_Toolbar, "field 'profileToolbar'", Toolbar.class);
    target.nomineeName = Utils.findRequiredViewAsType(source, R.id.nominee_Name, "field 'nomineeName'", TextInputEditText.class);
    target.nomineeRelation = Utils.findRequiredViewAsType(source, R.id.nominee_relation, "field 'nomineeRelation'", TextInputEditText.class);
    target.nomineeDateofbirth = Utils.findRequiredViewAsType(source, R.id.nominee_dateofbirth, "field 'nomineeDateofbirth'", TextInputEditText.class);
    target.nomineeAddress = Utils.findRequiredViewAsType(source, R.id.nominee_address, "field 'nomineeAddress'", TextInputEditText.class);
    target.nomineeArea = Utils.findRequiredViewAsType(source, R.id.nominee_area, "field 'nomineeArea'", TextInputEditText.class);
    target.nomineeCity = Utils.findRequiredViewAsType(source, R.id.nominee_city, "field 'nomineeCity'", TextInputEditText.class);
    target.nomineePincode = Utils.findRequiredViewAsType(source, R.id.nominee_pincode, "field 'nomineePincode'", TextInputEditText.class);
    target.nomineStateSpinner = Utils.findRequiredViewAsType(source, R.id.nomine_stateSpinner, "field 'nomineStateSpinner'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileNominee target = this.target;
    // The first unbind nulls target, so a repeat call throws here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileToolbarTitleTextView = null;
    target.saveButton = null;
    target.profileToolbar = null;
    target.nomineeName = null;
    target.nomineeRelation = null;
    target.nomineeDateofbirth = null;
    target.nomineeAddress = null;
    target.nomineeArea = null;
    target.nomineeCity = null;
    target.nomineePincode = null;
    target.nomineStateSpinner = null;
  }
}
