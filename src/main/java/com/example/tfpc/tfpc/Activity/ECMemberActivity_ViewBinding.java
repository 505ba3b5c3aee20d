/*
 * Connects ECMemberActivity's four annotated view fields to views in its layout and clears them
 * again. The one-argument constructor searches the activity window's decor view. The two-argument
 * one searches any given root and assigns each field by id and expected type. unbind drops the
 * activity reference and then nulls the fields. It may run once only: a second call finds target
 * null and throws.
 */
package com.example.tfpc.tfpc.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tfpc.tfpc.R;

public class ECMemberActivity_ViewBinding implements Unbinder {
  private ECMemberActivity target;

  @UiThread
  public ECMemberActivity_ViewBinding(ECMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ECMemberActivity_ViewBinding(ECMemberActivity target, View source) {
    this.target = target;

    // The quoted field name travels with each lookup so that a missing or wrongly typed view can
    // be reported by field.
    target.ecProgress = Utils.findRequiredViewAsType(source, R.id.ec_progress, "field 'ecProgress'", ProgressBar.class);
    target.movieTitleTextView = Utils.findRequiredViewAsType(source, R.id.movieTitleTextView, "field 'movieTitleTextView'", TextView.class);
    target.inMoviesRecyclerview = Utils.findRequiredViewAsType(source, R.id.inMoviesRecyclerview, "field 'inMoviesRecyclerview'", RecyclerView.class);
    target.ecLayout = Utils.findRequiredViewAsType(source, R.id.ec_layout, "field 'ecLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ECMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ecProgress = null;
    target.movieTitleTextView = null;
    target.inMoviesRecyclerview = null;
    target.ecLayout = null;
  }
}
