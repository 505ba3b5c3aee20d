/*
 * Looks up the thirteen views of the bank-details screen by id inside a root view and stores each
 * in the matching field of a ProfileBankDetils activity; unbind later sets those fields back to
 * null. The one-argument constructor uses the activity window's decor view as the root, so the
 * activity must have set its content view before the binding is built. findRequiredViewAsType
 * fails when an id is absent or the view has a different type, so the layout must contain all
 * thirteen ids with the expected widget classes. No click listeners are attached here, so
 * unbinding only clears fields.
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

public class ProfileBankDetils_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private ProfileBankDetils target;

  @UiThread
  public ProfileBankDetils_ViewBinding(ProfileBankDetils target) {
    // The decor view is the top of the window's hierarchy, so every id set by setContentView can
    // be found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileBankDetils_ViewBinding(ProfileBankDetils target, View source) {
    this.target = target;

    target.profileBankAcNo = Utils.findRequiredViewAsType(source, R.id.profile_bank_ac_no, "field 'profileBankAcNo'", TextInputEditText.class);
    target.profileBankName = Utils.findRequiredViewAsType(source, R.id.profile_bank_name, "field 'profileBankName'", TextInputEditText.class);
    target.profileBankBranchName = Utils.findRequiredViewAsType(source, R.id.profile_bank_branch_name, "field 'profileBankBranchName'", TextInputEditText.class);
    target.profileBankBranchCode = Utils.findRequiredViewAsType(source, R.id.profile_bank_branch_code, "field 'profileBankBranchCode'", TextInputEditText.class);
    target.profileBankCity = Utils.findRequiredViewAsType(source, R.id.profile_bank_city, "field 'profileBankCity'", TextInputEditText.class);
    target.profileBankState = Utils.findRequiredViewAsType(source, R.id.profile_bank_state, "field 'profileBankState'", TextInputEditText.class);
    target.profileBankCountry = Utils.findRequiredViewAsType(source, R.id.profile_bank_country, "field 'profileBankCountry'", TextInputEditText.class);
    target.profileBankIfscCode = Utils.findRequiredViewAsType(source, R.id.profile_bank_ifsc_code, "field 'profileBankIfscCode'", TextInputEditText.class);
    target.profileBankTtCode = Utils.findRequiredViewAsType(source, R.id.profile_bank_tt_code, "field 'profileBankTtCode'", TextInputEditText.class);
    target.profileToolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.profileToolbarTitleTextView, "field 'profileToolbarTitleTextView'", TextView.class);
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.saveButton, "field 'saveButton'", Button.class);
    target.profileToolbar = Utils.findRequiredViewAsType(source, R.id.profile_Toolbar, "field 'profileToolbar'", Toolbar.class);
    // Both a state text field and a state spinner are bound, so the layout has to provide both
    // ids.
    target.profileBankStateSpinner = Utils.findRequiredViewAsType(source, R.id.profile_bank_stateSpinner, "field 'profileBankStateSpinner'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileBankDetils target = this.target;
    // A second call to unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the activity holding no references to these views after
    // unbinding.
    target.profileBankAcNo = null;
    target.profileBankName = null;
    target.profileBankBranchName = null;
    target.profileBankBranchCode = null;
    target.profileBankCity = null;
    target.profileBankState = null;
    target.profileBankCountry = null;
    target.profileBankIfscCode = null;
    target.profileBankTtCode = null;
    target.profileToolbarTitleTextView = null;
    target.saveButton = null;
    target.profileToolbar = null;
    target.profileBankStateSpinner = null;
  }
}
