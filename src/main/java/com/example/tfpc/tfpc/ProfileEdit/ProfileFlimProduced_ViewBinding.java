/*
 * Looks up the views of a ProfileFlimProduced screen and stores them in its fields, then routes
 * clicks on three of them to the screen's onViewClicked handler. The constructors fill every field
 * in one pass. unbind clears the fields and detaches the three listeners, so it must come after
 * binding and may run only once. The three clicked views are also kept here, because the target's
 * own references are nulled before the listeners are removed.
 */
package com.example.tfpc.tfpc.ProfileEdit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tfpc.tfpc.R;

public class ProfileFlimProduced_ViewBinding implements Unbinder {
  private ProfileFlimProduced target;

  /**
   * Kept apart from target.saveButton so unbind can still reach this view to remove its listener
   * after the target field has been cleared; the censor-date and release-date fields below serve
   * the same purpose.
   */
  private View saveButtonView;

  private View flimProducedCensorDateView;

  private View flimProducedReleaseDateView;

  @UiThread
  public ProfileFlimProduced_ViewBinding(ProfileFlimProduced target) {
    // Uses the window's decor view as the search root, so any id in the whole activity layout can
    // be found; the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileFlimProduced_ViewBinding(final ProfileFlimProduced target, View source) {
    this.target = target;

    View view;
    target.profileToolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.profileToolbarTitleTextView, "field 'profileToolbarTitleTextView'", TextView.class);
    // findRequiredView throws when the id is absent, putting the quoted description in its
    // message; castView likewise throws if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.saveButton, "field 'saveButton' and method 'onViewClicked'");
    target.saveButton = Utils.castView(view, R.id.saveButton, "field 'saveButton'", Button.class);
    saveButtonView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap on save reaches
    // onViewClicked once; the clicked view is passed on so the target can tell which of the three
    // views fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.profileToolbar = Utils.findRequiredViewAsType(source, R.id.profile_Toolbar, "field 'profileToolbar'", Toolbar.class);
    target.flimProducedFlimName = Utils.findRequiredViewAsType(source, R.id.flimProduced_flimName, "field 'flimProducedFlimName'", TextInputEditText.class);
    target.flimProducedCensorNo = Utils.findRequiredViewAsType(source, R.id.flimProduced_censorNo, "field 'flimProducedCensorNo'", TextInputEditText.class);
    target.flimProducedCbfcRating = Utils.findRequiredViewAsType(source, R.id.flimProduced_cbfcRating, "field 'flimProducedCbfcRating'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.flimProduced_censorDate, "field 'flimProducedCensorDate' and method 'onViewClicked'");
    target.flimProducedCensorDate = Utils.castView(view, R.id.flimProduced_censorDate, "field 'flimProducedCensorDate'", TextInputEditText.class);
    flimProducedCensorDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flimProduced_releaseDate, "field 'flimProducedReleaseDate' and method 'onViewClicked'");
    target.flimProducedReleaseDate = Utils.castView(view, R.id.flimProduced_releaseDate, "field 'flimProducedReleaseDate'", TextInputEditText.class);
    flimProducedReleaseDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flimProducedSoldTo = Utils.findRequiredViewAsType(source, R.id.flimProduced_soldTo, "field 'flimProducedSoldTo'", TextInputEditText.class);
    target.flimProducedPerpetual = Utils.findRequiredViewAsType(source, R.id.flimProduced_perpetual, "field 'flimProducedPerpetual'", TextInputEditText.class);
    target.memberBankDetailsHideLayout = Utils.findRequiredViewAsType(source, R.id.memberBankDetailsHideLayout, "field 'memberBankDetailsHideLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileFlimProduced target = this.target;
    // Guards against a second unbind: the first call nulls target, so any later call throws
    // instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileToolbarTitleTextView = null;
    target.saveButton = null;
    target.profileToolbar = null;
    target.flimProducedFlimName = null;
    target.flimProducedCensorNo = null;
    target.flimProducedCbfcRating = null;
    target.flimProducedCensorDate = null;
    target.flimProducedReleaseDate = null;
    target.flimProducedSoldTo = null;
    target.flimProducedPerpetual = null;
    target.memberBankDetailsHideLayout = null;

    // Removing the listeners drops the views' references to the anonymous listeners, each of which
    // captures target.
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    flimProducedCensorDateView.setOnClickListener(null);
    flimProducedCensorDateView = null;
    flimProducedReleaseDateView.setOnClickListener(null);
    flimProducedReleaseDateView = null;
  }
}
