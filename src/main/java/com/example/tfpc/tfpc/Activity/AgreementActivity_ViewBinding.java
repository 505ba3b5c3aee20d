/*
 * Fills and clears AgreementActivity's 41 TextView fields: the constructor looks up each id under
 * a root view, checks that it is a TextView and writes it into the matching field, and unbind sets
 * the same fields back to null. ButterKnife.bind(activity) creates this object through the
 * one-argument constructor, which uses the activity window's decor view as the root. The target
 * reference is the only state; it is set once at construction and cleared by the first unbind,
 * after which any further unbind throws.
 */
package com.example.tfpc.tfpc.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tfpc.tfpc.R;

public class AgreementActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; its null value is what marks the bindings
   * as already cleared.
   */
  private AgreementActivity target;

  @UiThread
  public AgreementActivity_ViewBinding(AgreementActivity target) {
    // Uses the decor view, the top of the activity window's hierarchy, so every id from the layout
    // set in onCreate is reachable; running this before the layout is in place makes the first
    // required lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgreementActivity_ViewBinding(AgreementActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field from the description
    // string, when the id is absent or the view is not a TextView; one missing id therefore aborts
    // the constructor and leaves every later field unset.
    target.femaleArtisteText = Utils.findRequiredViewAsType(source, R.id.femaleArtisteText, "field 'femaleArtisteText'", TextView.class);
    target.maleArtisteText = Utils.findRequiredViewAsType(source, R.id.maleArtisteText, "field 'maleArtisteText'", TextView.class);
    target.femaleSupportArtisteText = Utils.findRequiredViewAsType(source, R.id.femaleSupportArtisteText, "field 'femaleSupportArtisteText'", TextView.class);
    target.maleSupportArtisteText = Utils.findRequiredViewAsType(source, R.id.maleSupportArtisteText, "field 'maleSupportArtisteText'", TextView.class);
    // Id and field name differ here, and by case on the next line; each pair mirrors the @BindView
    // on the field, and field names are written literally, so renaming one in AgreementActivity
    // needs the same change here.
    target.artDirector = Utils.findRequiredViewAsType(source, R.id.artDirectorText, "field 'artDirector'", TextView.class);
    target.cinematographerText = Utils.findRequiredViewAsType(source, R.id.cinematographerText, "field 'cinematographerText'", TextView.class);
    target.costumeDesignerText = Utils.findRequiredViewAsType(source, R.id.CostumeDesignerText, "field 'costumeDesignerText'", TextView.class);
    target.CostumeStylistText = Utils.findRequiredViewAsType(source, R.id.CostumeStylistText, "field 'CostumeStylistText'", TextView.class);
    target.danceText = Utils.findRequiredViewAsType(source, R.id.danceText, "field 'danceText'", TextView.class);
    target.directorText = Utils.findRequiredViewAsType(source, R.id.directorText, "field 'directorText'", TextView.class);
    target.dubbingText = Utils.findRequiredViewAsType(source, R.id.dubbingText, "field 'dubbingText'", TextView.class);
    target.editorText = Utils.findRequiredViewAsType(source, R.id.editorText, "field 'editorText'", TextView.class);
    target.LyricistText = Utils.findRequiredViewAsType(source, R.id.LyricistText, "field 'LyricistText'", TextView.class);
    target.makeupText = Utils.findRequiredViewAsType(source, R.id.makeupText, "field 'makeupText'", TextView.class);
    target.messText = Utils.findRequiredViewAsType(source, R.id.messText, "field 'messText'", TextView.class);
    target.musicText = Utils.findRequiredViewAsType(source, R.id.musicText, "field 'musicText'", TextView.class);
    target.productionText = Utils.findRequiredViewAsType(source, R.id.productionText, "field 'productionText'", TextView.class);
    target.soundText = Utils.findRequiredViewAsType(source, R.id.soundText, "field 'soundText'", TextView.class);
    target.stillText = Utils.findRequiredViewAsType(source, R.id.stillText, "field 'stillText'", TextView.class);
    target.stuntText = Utils.findRequiredViewAsType(source, R.id.stuntText, "field 'stuntText'", TextView.class);
    target.writterText = Utils.findRequiredViewAsType(source, R.id.writterText, "field 'writterText'", TextView.class);
    // Fields declared after onCreate are bound in this same pass; each assignment is independent,
    // so their order here does not matter.
    target.teluguDubText = Utils.findRequiredViewAsType(source, R.id.teluguDubText, "field 'teluguDubText'", TextView.class);
    target.malayalamDubText = Utils.findRequiredViewAsType(source, R.id.malayalamDubText, "field 'malayalamDubText'", TextView.class);
    target.IndiaSatelliteText = Utils.findRequiredViewAsType(source, R.id.IndiaSatelliteText, "field 'IndiaSatelliteText'", TextView.class);
    target.karTheaterDistText = Utils.findRequiredViewAsType(source, R.id.karTheaterDistText, "field 'karTheaterDistText'", TextView.class);
    target.karTheaterMGText = Utils.findRequiredViewAsType(source, R.id.karTheaterMGText, "field 'karTheaterMGText'", TextView.class);
    target.karTheaterNRAText = Utils.findRequiredViewAsType(source, R.id.karTheaterNRAText, "field 'karTheaterNRAText'", TextView.class);
    target.karTheaterOutText = Utils.findRequiredViewAsType(source, R.id.karTheaterOutText, "field 'karTheaterOutText'", TextView.class);
    target.keralaDistText = Utils.findRequiredViewAsType(source, R.id.keralaDistText, "field 'keralaDistText'", TextView.class);
    target.keralaMGText = Utils.findRequiredViewAsType(source, R.id.keralaMGText, "field 'keralaMGText'", TextView.class);
    target.keralaNRAText = Utils.findRequiredViewAsType(source, R.id.keralaNRAText, "field 'keralaNRAText'", TextView.class);
    target.keralaOutText = Utils.findRequiredViewAsType(source, R.id.keralaOutText, "field 'keralaOutText'", TextView.class);
    target.overseaMGText = Utils.findRequiredViewAsType(source, R.id.overseaMGText, "field 'overseaMGText'", TextView.class);
    target.overseaOutText = Utils.findRequiredViewAsType(source, R.id.overseaOutText, "field 'overseaOutText'", TextView.class);
    target.overseaExcluTxt = Utils.findRequiredViewAsType(source, R.id.overseaExcluTxt, "field 'overseaExcluTxt'", TextView.class);
    target.overseaNonExcluTxt = Utils.findRequiredViewAsType(source, R.id.overseaNonExcluTxt, "field 'overseaNonExcluTxt'", TextView.class);
    target.overseaElectronicTxt = Utils.findRequiredViewAsType(source, R.id.overseaElectronicTxt, "field 'overseaElectronicTxt'", TextView.class);
    target.TNDistText = Utils.findRequiredViewAsType(source, R.id.TNDistText, "field 'TNDistText'", TextView.class);
    target.TNMGText = Utils.findRequiredViewAsType(source, R.id.TNMGText, "field 'TNMGText'", TextView.class);
    target.TNNRAText = Utils.findRequiredViewAsType(source, R.id.TNNRAText, "field 'TNNRAText'", TextView.class);
    target.TNOutText = Utils.findRequiredViewAsType(source, R.id.TNOutText, "field 'TNOutText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgreementActivity target = this.target;
    // The first call leaves target null, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding stops holding the activity; the local copy serves
    // the rest of the method.
    this.target = null;

    // Dropping the view references lets the views be collected even while the activity object
    // lives on; any later use of these fields in AgreementActivity would then hit null.
    target.femaleArtisteText = null;
    target.maleArtisteText = null;
    target.femaleSupportArtisteText = null;
    target.maleSupportArtisteText = null;
    target.artDirector = null;
    target.cinematographerText = null;
    target.costumeDesignerText = null;
    target.CostumeStylistText = null;
    target.danceText = null;
    target.directorText = null;
    target.dubbingText = null;
    target.editorText = null;
    target.LyricistText = null;
    target.makeupText = null;
    target.messText = null;
    target.musicText = null;
    target.productionText = null;
    target.soundText = null;
    target.stillText = null;
    target.stuntText = null;
    target.writterText = null;
    target.teluguDubText = null;
    target.malayalamDubText = null;
    target.IndiaSatelliteText = null;
    target.karTheaterDistText = null;
    target.karTheaterMGText = null;
    target.karTheaterNRAText = null;
    target.karTheaterOutText = null;
    target.keralaDistText = null;
    target.keralaMGText = null;
    target.keralaNRAText = null;
    target.keralaOutText = null;
    target.overseaMGText = null;
    target.overseaOutText = null;
    target.overseaExcluTxt = null;
    target.overseaNonExcluTxt = null;
    target.overseaElectronicTxt = null;
    target.TNDistText = null;
    target.TNMGText = null;
    target.TNNRAText = null;
    target.TNOutText = null;
  }
}
