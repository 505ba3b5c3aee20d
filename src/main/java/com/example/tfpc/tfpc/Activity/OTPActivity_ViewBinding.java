/*
 * Butter Knife binding for OTPActivity. It finds the code field and the submit button in the given
 * root view and stores them in the activity's fields. A debounced click on the button calls
 * onViewClicked with no argument. unbind clears both activity fields, detaches the listener and
 * drops the saved view. A second unbind throws.
 */
package com.example.tfpc.tfpc.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tfpc.tfpc.R;

public class OTPActivity_ViewBinding implements Unbinder {
  private OTPActivity target;

  /**
   * Kept so unbind can detach the listener after the activity's button field has been set to null.
   */
  private View otpSubmitButtonView;

  @UiThread
  public OTPActivity_ViewBinding(OTPActivity target) {
    // Searches from the decor view, so setView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OTPActivity_ViewBinding(final OTPActivity target, View source) {
    this.target = target;

    View view;
    target.otpText = Utils.findRequiredViewAsType(source, R.id.otpText, "field 'otpText'", EditText.class);
    // Throws, naming both the field and the method, if the button id is missing from source.
    view = Utils.findRequiredView(source, R.id.otpSubmitButton, "field 'otpSubmitButton' and method 'onViewClicked'");
    target.otpSubmitButton = Utils.castView(view, R.id.otpSubmitButton, "field 'otpSubmitButton'", AppCompatButton.class);
    otpSubmitButtonView = view;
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
    OTPActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind fails at the check above.
    this.target = null;

    target.otpText = null;
    target.otpSubmitButton = null;

    otpSubmitButtonView.setOnClickListener(null);
    otpSubmitButtonView = null;
  }
}
