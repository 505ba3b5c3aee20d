/*
 * Connects ProfileAddress's view fields to the widgets in its layout and disconnects them again.
 * The constructor looks up each id in a root view, checks that it has the expected widget type,
 * and assigns it straight into the activity's fields. For that reason those fields must be at
 * least package-visible. unbind sets every one of the same fields back to null, and it can be
 * called only once per binding.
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

public class ProfileAddress_ViewBinding implements Unbinder {
  /**
   * This reference is set by the constructor and cleared by unbind. A null value means the
   * bindings were already released.
   */
  private ProfileAddress target;

  @UiThread
  public ProfileAddress_ViewBinding(ProfileAddress target) {
    // Without an explicit root, the activity window's decor view is searched, so the layout must
    // already be set by then.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileAddress_ViewBinding(ProfileAddress target, View source) {
    this.target = target;

    // The quoted field name is used only to describe a failure. The lookup fails if no view with
    // that id exists, or if the view does not have the requested class.
    target.officeAddress = Utils.findRequiredViewAsType(source, R.id.office_address, "field 'officeAddress'", TextInputEditText.class);
    target.officeArea = Utils.findRequiredViewAsType(source, R.id.office_area, "field 'officeArea'", TextInputEditText.class);
    target.officeCity = Utils.findRequiredViewAsType(source, R.id.office_city, "field 'officeCity'", TextInputEditText.class);
    target.officePincode = Utils.findRequiredViewAsType(source, R.id.office_pincode, "field 'officePincode'", TextInputEditText.class);
    target.residentAddress = Utils.findRequiredViewAsType(source, R.id.resident_address, "field 'residentAddress'", TextInputEditText.class);
    target.residentArea = Utils.findRequiredViewAsType(source, R.id.resident_area, "field 'residentArea'", TextInputEditText.class);
    target.residentCity = Utils.findRequiredViewAsType(source, R.id.resident_city, "field 'residentCity'", TextInputEditText.class);
    target.residentPincode = Utils.findRequiredViewAsType(source, R.id.resident_pincode, "field 'residentPincode'", TextInputEditText.class);
    target.profileToolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.profileToolbarTitleTextView, "field 'profileToolbarTitleTextView'", TextView.class);
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.saveButton, "field 'saveButton'", Button.class);
    target.profileToolbar = Utils.findRequiredViewAsType(source, R.id.profile_Toolbar, "field 'profileToolbar'", Toolbar.class);
    target.officeStateSpinner = Utils.findRequiredViewAsType(source, R.id.office_stateSpinner, "field 'officeStateSpinner'", Spinner.class);
    target.residentStateSpinner = Utils.findRequiredViewAsType(source, R.id.resident_stateSpinner, "field 'residentStateSpinner'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileAddress target = this.target;
    // A second call to unbind throws here instead of silently clearing fields that no longer
    // belong to this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is cleared before the fields, so the binding holds no link to the
    // activity even while the fields are being reset.
    this.target = null;

    target.officeAddress = null;
    target.officeArea = null;
    target.officeCity = null;
    target.officePincode = null;
    target.residentAddress = null;
    target.residentArea = null;
    target.residentCity = null;
    target.residentPincode = null;
    target.profileToolbarTitleTextView = null;
    target.saveButton = null;
    target.profileToolbar = null;
    target.officeStateSpinner = null;
    target.residentStateSpinner = null;
  }
}
