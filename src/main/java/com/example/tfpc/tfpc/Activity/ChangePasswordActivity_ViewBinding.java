/*
 * Butter Knife binding for ChangePasswordActivity. The constructor finds the two EditText fields
 * and the submit button in the given root view and writes them into the activity's fields. It also
 * gives the button a debounced click listener that calls onViewClicked. unbind reverses this: it
 * clears the activity's fields, detaches the listener and drops the saved button view. unbind can
 * run only once, because a second call finds target null and throws.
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

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  /**
   * Holds the same view as the activity's button field, so unbind can still reach it after that
   * field is set to null.
   */
  private View submitPasswordButtonView;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Searches from the decor view, so setView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.newpasswordText = Utils.findRequiredViewAsType(source, R.id.newpasswordText, "field 'newpasswordText'", EditText.class);
    target.cinfirmpasswordText = Utils.findRequiredViewAsType(source, R.id.cinfirmpasswordText, "field 'cinfirmpasswordText'", EditText.class);
    // findRequiredView throws if the id is absent from source; the message names both the field
    // and the method, so the error says which binding failed.
    view = Utils.findRequiredView(source, R.id.submitPasswordButton, "field 'submitPasswordButton' and method 'onViewClicked'");
    target.submitPasswordButton = Utils.castView(view, R.id.submitPasswordButton, "field 'submitPasswordButton'", AppCompatButton.class);
    submitPasswordButtonView = view;
    // The debouncing listener drops a repeat click that arrives before the first has been handled,
    // so a fast double tap calls onViewClicked once.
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
    ChangePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a second unbind stops at the check above.
    this.target = null;

    target.newpasswordText = null;
    target.cinfirmpasswordText = null;
    target.submitPasswordButton = null;

    submitPasswordButtonView.setOnClickListener(null);
    submitPasswordButtonView = null;
  }
}
