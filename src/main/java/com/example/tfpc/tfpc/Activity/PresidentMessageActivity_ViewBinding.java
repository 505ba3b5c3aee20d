/*
 * Connects PresidentMessageActivity's four @BindView fields to their views and later clears them.
 * ButterKnife.bind on the activity builds this object, and the one-argument constructor searches
 * the window's decor view. Each lookup requires the view to exist and to have the declared type.
 * unbind nulls the fields and may be called once.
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

public class PresidentMessageActivity_ViewBinding implements Unbinder {
  private PresidentMessageActivity target;

  @UiThread
  public PresidentMessageActivity_ViewBinding(PresidentMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PresidentMessageActivity_ViewBinding(PresidentMessageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent from source or the
    // view has another class, so a layout lacking any of these ids fails during binding.
    target.ecProgress = Utils.findRequiredViewAsType(source, R.id.ec_progress, "field 'ecProgress'", ProgressBar.class);
    target.movieTitleTextView = Utils.findRequiredViewAsType(source, R.id.movieTitleTextView, "field 'movieTitleTextView'", TextView.class);
    target.inMoviesRecyclerview = Utils.findRequiredViewAsType(source, R.id.inMoviesRecyclerview, "field 'inMoviesRecyclerview'", RecyclerView.class);
    target.ecLayout = Utils.findRequiredViewAsType(source, R.id.ec_layout, "field 'ecLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PresidentMessageActivity target = this.target;
    // target also serves as the bound flag: once unbind has nulled it, a second call throws
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ecProgress = null;
    target.movieTitleTextView = null;
    target.inMoviesRecyclerview = null;
    target.ecLayout = null;
  }
}
