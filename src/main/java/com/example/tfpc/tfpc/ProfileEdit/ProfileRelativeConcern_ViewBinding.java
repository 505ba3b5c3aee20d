/*
 * ButterKnife binding for ProfileRelativeConcern: the constructor finds each view under the source
 * root and writes it into the activity's fields. It also hooks the save button to onViewClicked
 * through a debouncing listener. unbind reverses this: it nulls every bound field and detaches the
 * click listener. It can run only once per binding.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tfpc.tfpc.R;

public class ProfileRelativeConcern_ViewBinding implements Unbinder {
  private ProfileRelativeConcern target;

  private View saveButtonView;

  @UiThread
  public ProfileRelativeConcern_ViewBinding(ProfileRelativeConcern target) {
    // Using the window's decor view as the root lets every view in the activity's layout be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileRelativeConcern_ViewBinding(final ProfileRelativeConcern target, View source) {
    this.target = target;

    View view;
    // The quoted description is used only in the error raised when the id is absent or the view
    // has the wrong type.
    target.profileToolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.profileToolbarTitleTextView, "field 'profileToolbarTitleTextView'", TextView.class);
    target.profileToolbar = Utils.findRequiredViewAsType(source, R.id.profile_Toolbar, "field 'profileToolbar'", Toolbar.class);
    target.relativeCompanyname = Utils.findRequiredViewAsType(source, R.id.relative_companyname, "field 'relativeCompanyname'", TextInputEditText.class);
    target.relativeCompanytypeSpinner = Utils.findRequiredViewAsType(source, R.id.relative_companytypeSpinner, "field 'relativeCompanytypeSpinner'", Spinner.class);
    target.relativeProducerName = Utils.findRequiredViewAsType(source, R.id.relative_ProducerName, "field 'relativeProducerName'", TextInputEditText.class);
    // The button is fetched as a plain View first because it serves both as a field and as the
    // click source; castView then types it for the field.
    view = Utils.findRequiredView(source, R.id.saveButton, "field 'saveButton' and method 'onViewClicked'");
    target.saveButton = Utils.castView(view, R.id.saveButton, "field 'saveButton'", Button.class);
    // This reference is kept so unbind can still detach the listener after target.saveButton has
    // been nulled.
    saveButtonView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap does not start
    // two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileRelativeConcern target = this.target;
    // target becomes null on the first unbind, so a second call fails loudly instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileToolbarTitleTextView = null;
    target.profileToolbar = null;
    target.relativeCompanyname = null;
    target.relativeCompanytypeSpinner = null;
    target.relativeProducerName = null;
    target.saveButton = null;

    // Detaching the listener drops the anonymous class's hold on target, so the view no longer
    // keeps the activity alive.
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
