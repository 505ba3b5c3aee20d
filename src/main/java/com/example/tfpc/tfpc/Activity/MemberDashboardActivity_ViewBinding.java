/*
 * Butter Knife binding for MemberDashboardActivity's tile images. For each id, the constructor
 * finds the view in the source view and casts it to ImageView. It stores the view both in the
 * matching activity field and in a private field here. It then gives the view its own debounced
 * listener, which passes the clicked view to onViewClicked. unbind undoes this in two passes:
 * first it nulls the activity fields, then it detaches and drops each saved view. Tiles are bound
 * in a fixed order that is not numeric; the order decides only which missing id is reported first.
 */
package com.example.tfpc.tfpc.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tfpc.tfpc.R;

/**
 * Binds the 31 dashboard tiles and routes a click on any of them to onViewClicked, which tells
 * them apart by view id.
 */
public class MemberDashboardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the "already unbound" mark.
   */
  private MemberDashboardActivity target;

  /**
   * One private field per tile, holding the same view as the activity's field, so unbind can still
   * detach listeners after it has nulled the activity's fields.
   */
  private View title1View;
  private View title2View;
  private View title3View;
  private View title6View;
  private View title7View;
  private View title9View;
  private View title31View;
  private View title18View;
  private View title17View;
  private View title22View;
  private View title28View;
  private View title30View;
  private View title10View;
  private View title21View;
  private View title19View;
  private View title4View;
  private View title20View;
  private View title5View;
  private View title13View;
  private View title27View;
  private View title14View;
  private View title15View;
  private View title16View;
  private View title26View;
  private View title25View;
  private View title11View;
  private View title29View;
  private View title24View;
  private View title12View;
  private View title23View;
  private View title8View;

  @UiThread
  public MemberDashboardActivity_ViewBinding(MemberDashboardActivity target) {
    // Searches from the decor view, so setView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The listeners capture target through this final parameter, not this.target, so each keeps the
   * activity reachable until unbind removes it.
   */
  @UiThread
  public MemberDashboardActivity_ViewBinding(final MemberDashboardActivity target, View source) {
    this.target = target;

    // Reused for every tile; it holds only the view just looked up.
    View view;
    // Throws, naming the field and method, if title1 is absent from source; bindings made before a
    // failing lookup stay in place, since nothing rolls them back.
    view = Utils.findRequiredView(source, R.id.title1, "field 'title1' and method 'onViewClicked'");
    // castView throws if the view found under the id is not an ImageView, so the layout must use
    // that class or a subclass for every tile.
    target.title1 = Utils.castView(view, R.id.title1, "field 'title1'", ImageView.class);
    title1View = view;
    // Each tile gets its own listener object, but all call the same method; p0 is the clicked
    // view, whose id onViewClicked uses to tell tiles apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same three steps as title1: look up, cast and store, then attach a listener.
    view = Utils.findRequiredView(source, R.id.title2, "field 'title2' and method 'onViewClicked'");
    target.title2 = Utils.castView(view, R.id.title2, "field 'title2'", ImageView.class);
    title2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title3, "field 'title3' and method 'onViewClicked'");
    target.title3 = Utils.castView(view, R.id.title3, "field 'title3'", ImageView.class);
    title3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title6, "field 'title6' and method 'onViewClicked'");
    target.title6 = Utils.castView(view, R.id.title6, "field 'title6'", ImageView.class);
    title6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title7, "field 'title7' and method 'onViewClicked'");
    target.title7 = Utils.castView(view, R.id.title7, "field 'title7'", ImageView.class);
    title7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title9, "field 'title9' and method 'onViewClicked'");
    target.title9 = Utils.castView(view, R.id.title9, "field 'title9'", ImageView.class);
    title9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title31 is bound right after title9; the list follows the binding's own order, not the tile
    // numbers, so search for a tile by name rather than by position.
    view = Utils.findRequiredView(source, R.id.title31, "field 'title31' and method 'onViewClicked'");
    target.title31 = Utils.castView(view, R.id.title31, "field 'title31'", ImageView.class);
    title31View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title18, "field 'title18' and method 'onViewClicked'");
    target.title18 = Utils.castView(view, R.id.title18, "field 'title18'", ImageView.class);
    title18View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title17, "field 'title17' and method 'onViewClicked'");
    target.title17 = Utils.castView(view, R.id.title17, "field 'title17'", ImageView.class);
    title17View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title22, "field 'title22' and method 'onViewClicked'");
    target.title22 = Utils.castView(view, R.id.title22, "field 'title22'", ImageView.class);
    title22View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title28, "field 'title28' and method 'onViewClicked'");
    target.title28 = Utils.castView(view, R.id.title28, "field 'title28'", ImageView.class);
    title28View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title30, "field 'title30' and method 'onViewClicked'");
    target.title30 = Utils.castView(view, R.id.title30, "field 'title30'", ImageView.class);
    title30View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title10, "field 'title10' and method 'onViewClicked'");
    target.title10 = Utils.castView(view, R.id.title10, "field 'title10'", ImageView.class);
    title10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title21, "field 'title21' and method 'onViewClicked'");
    target.title21 = Utils.castView(view, R.id.title21, "field 'title21'", ImageView.class);
    title21View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title19, "field 'title19' and method 'onViewClicked'");
    target.title19 = Utils.castView(view, R.id.title19, "field 'title19'", ImageView.class);
    title19View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title4 comes between title19 and title20, and title5 after title20; in the layout, every one
    // of the 31 ids must still be present, whatever its place here.
    view = Utils.findRequiredView(source, R.id.title4, "field 'title4' and method 'onViewClicked'");
    target.title4 = Utils.castView(view, R.id.title4, "field 'title4'", ImageView.class);
    title4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title20, "field 'title20' and method 'onViewClicked'");
    target.title20 = Utils.castView(view, R.id.title20, "field 'title20'", ImageView.class);
    title20View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title5, "field 'title5' and method 'onViewClicked'");
    target.title5 = Utils.castView(view, R.id.title5, "field 'title5'", ImageView.class);
    title5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title13, "field 'title13' and method 'onViewClicked'");
    target.title13 = Utils.castView(view, R.id.title13, "field 'title13'", ImageView.class);
    title13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title27, "field 'title27' and method 'onViewClicked'");
    target.title27 = Utils.castView(view, R.id.title27, "field 'title27'", ImageView.class);
    title27View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title14, "field 'title14' and method 'onViewClicked'");
    target.title14 = Utils.castView(view, R.id.title14, "field 'title14'", ImageView.class);
    title14View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title15, "field 'title15' and method 'onViewClicked'");
    target.title15 = Utils.castView(view, R.id.title15, "field 'title15'", ImageView.class);
    title15View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title16, "field 'title16' and method 'onViewClicked'");
    target.title16 = Utils.castView(view, R.id.title16, "field 'title16'", ImageView.class);
    title16View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title26, "field 'title26' and method 'onViewClicked'");
    target.title26 = Utils.castView(view, R.id.title26, "field 'title26'", ImageView.class);
    title26View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title25, "field 'title25' and method 'onViewClicked'");
    target.title25 = Utils.castView(view, R.id.title25, "field 'title25'", ImageView.class);
    title25View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title11, "field 'title11' and method 'onViewClicked'");
    target.title11 = Utils.castView(view, R.id.title11, "field 'title11'", ImageView.class);
    title11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title29, "field 'title29' and method 'onViewClicked'");
    target.title29 = Utils.castView(view, R.id.title29, "field 'title29'", ImageView.class);
    title29View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title24, "field 'title24' and method 'onViewClicked'");
    target.title24 = Utils.castView(view, R.id.title24, "field 'title24'", ImageView.class);
    title24View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title12, "field 'title12' and method 'onViewClicked'");
    target.title12 = Utils.castView(view, R.id.title12, "field 'title12'", ImageView.class);
    title12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title23, "field 'title23' and method 'onViewClicked'");
    target.title23 = Utils.castView(view, R.id.title23, "field 'title23'", ImageView.class);
    title23View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last tile bound; if title8 is missing, the 30 listeners set above stay attached, because
    // nothing here removes them on failure.
    view = Utils.findRequiredView(source, R.id.title8, "field 'title8' and method 'onViewClicked'");
    target.title8 = Utils.castView(view, R.id.title8, "field 'title8'", ImageView.class);
    title8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberDashboardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field work, so a repeated call fails at the check above rather than
    // nulling fields twice.
    this.target = null;

    // First pass: only the activity's references are cleared; the views themselves stay in the
    // layout.
    target.title1 = null;
    target.title2 = null;
    target.title3 = null;
    target.title6 = null;
    target.title7 = null;
    target.title9 = null;
    target.title31 = null;
    target.title18 = null;
    target.title17 = null;
    target.title22 = null;
    target.title28 = null;
    target.title30 = null;
    target.title10 = null;
    target.title21 = null;
    target.title19 = null;
    target.title4 = null;
    target.title20 = null;
    target.title5 = null;
    target.title13 = null;
    target.title27 = null;
    target.title14 = null;
    target.title15 = null;
    target.title16 = null;
    target.title26 = null;
    target.title25 = null;
    target.title11 = null;
    target.title29 = null;
    target.title24 = null;
    target.title12 = null;
    target.title23 = null;
    target.title8 = null;

    // Second pass uses the saved views, because the activity fields are already null; removing
    // each listener drops its hold on the activity.
    title1View.setOnClickListener(null);
    title1View = null;
    title2View.setOnClickListener(null);
    title2View = null;
    title3View.setOnClickListener(null);
    title3View = null;
    title6View.setOnClickListener(null);
    title6View = null;
    title7View.setOnClickListener(null);
    title7View = null;
    title9View.setOnClickListener(null);
    title9View = null;
    title31View.setOnClickListener(null);
    title31View = null;
    title18View.setOnClickListener(null);
    title18View = null;
    title17View.setOnClickListener(null);
    title17View = null;
    title22View.setOnClickListener(null);
    title22View = null;
    title28View.setOnClickListener(null);
    title28View = null;
    title30View.setOnClickListener(null);
    title30View = null;
    title10View.setOnClickListener(null);
    title10View = null;
    title21View.setOnClickListener(null);
    title21View = null;
    title19View.setOnClickListener(null);
    title19View = null;
    title4View.setOnClickListener(null);
    title4View = null;
    title20View.setOnClickListener(null);
    title20View = null;
    title5View.setOnClickListener(null);
    title5View = null;
    title13View.setOnClickListener(null);
    title13View = null;
    title27View.setOnClickListener(null);
    title27View = null;
    title14View.setOnClickListener(null);
    title14View = null;
    title15View.setOnClickListener(null);
    title15View = null;
    title16View.setOnClickListener(null);
    title16View = null;
    title26View.setOnClickListener(null);
    title26View = null;
    title25View.setOnClickListener(null);
    title25View = null;
    title11View.setOnClickListener(null);
    title11View = null;
    title29View.setOnClickListener(null);
    title29View = null;
    title24View.setOnClickListener(null);
    title24View = null;
    title12View.setOnClickListener(null);
    title12View = null;
    title23View.setOnClickListener(null);
    title23View = null;
    // After this last tile, the binding holds no reference to the activity or to any of its views.
    title8View.setOnClickListener(null);
    title8View = null;
  }
}
