/*
 * Connects OfficeBarrerActivity's three @BindView fields to their views. The constructor looks
 * each one up by id in the given view tree, and unbind sets the fields back to null.
 * ButterKnife.bind(this) in the activity builds an instance of this class.
 */
package com.example.tfpc.tfpc.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tfpc.tfpc.R;

public class OfficeBarrerActivity_ViewBinding implements Unbinder {
  private OfficeBarrerActivity target;

  @UiThread
  public OfficeBarrerActivity_ViewBinding(OfficeBarrerActivity target) {
    // Uses the window's decor view as the root of the search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfficeBarrerActivity_ViewBinding(OfficeBarrerActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or of another type, naming the field in the message.
    target.officeProgressbar = Utils.findRequiredViewAsType(source, R.id.office_progressbar, "field 'officeProgressbar'", ProgressBar.class);
    target.officeBearerRecyclerview = Utils.findRequiredViewAsType(source, R.id.officeBearerRecyclerview, "field 'officeBearerRecyclerview'", RecyclerView.class);
    target.officeLayout = Utils.findRequiredViewAsType(source, R.id.office_layout, "field 'officeLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficeBarrerActivity target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.officeProgressbar = null;
    target.officeBearerRecyclerview = null;
    target.officeLayout = null;
  }
}
