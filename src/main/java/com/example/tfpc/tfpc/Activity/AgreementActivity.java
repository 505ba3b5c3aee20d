/*
 * Shows a screen of tappable download links, one per agreement form. onCreate hands the
 * activity_agreements layout to setView from the BackNavigationBar base class, sets the title,
 * then has ButterKnife fill the 41 TextView fields from their @BindView ids. Each TextView then
 * gets an HTML anchor that Html.fromHtml turns into a URLSpan over the label text, plus
 * LinkMovementMethod so that a tap on that span opens its link. Binding must finish before any
 * setText, because every field is null until then; nothing later in this class reads the fields.
 */
package com.example.tfpc.tfpc.Activity;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tfpc.tfpc.R;
import com.example.tfpc.tfpc.Utility.ActionBar.BackNavigationBar;

/**
 * Leans on BackNavigationBar for setView; the fields have no access modifier because
 * AgreementActivity_ViewBinding, in the same package, assigns and clears them directly, so making
 * them private would break that class.
 */
public class AgreementActivity  extends BackNavigationBar{
    @BindView(R.id.femaleArtisteText)
    TextView femaleArtisteText;
    @BindView(R.id.maleArtisteText)
    TextView maleArtisteText;
    @BindView(R.id.femaleSupportArtisteText)
    TextView femaleSupportArtisteText;
    @BindView(R.id.maleSupportArtisteText)
    TextView maleSupportArtisteText;
    /**
     * Field name and id differ here (artDirector vs artDirectorText);
     * AgreementActivity_ViewBinding writes this field by name, so a rename has to be made there
     * too.
     */
    @BindView(R.id.artDirectorText)
    TextView artDirector;
    @BindView(R.id.cinematographerText)
    TextView cinematographerText;
    /**
     * The id starts with a capital C while the field does not; ids are case-sensitive, so the id
     * must match the layout and R exactly.
     */
    @BindView(R.id.CostumeDesignerText)
    TextView costumeDesignerText;
    @BindView(R.id.CostumeStylistText)
    TextView CostumeStylistText;
    @BindView(R.id.danceText)
    TextView danceText;
    @BindView(R.id.directorText)
    TextView directorText;
    @BindView(R.id.dubbingText)
    TextView dubbingText;
    @BindView(R.id.editorText)
    TextView editorText;
    @BindView(R.id.LyricistText)
    TextView LyricistText;
    @BindView(R.id.makeupText)
    TextView makeupText;
    @BindView(R.id.messText)
    TextView messText;
    @BindView(R.id.musicText)
    TextView musicText;
    @BindView(R.id.productionText)
    TextView productionText;
    @BindView(R.id.soundText)
    TextView soundText;
    @BindView(R.id.stillText)
    TextView stillText;
    @BindView(R.id.stuntText)
    TextView stuntText;
    @BindView(R.id.writterText)
    TextView writterText;
    /**
     * These two Tamil Nadu fields sit up here while their two siblings are declared after
     * onCreate; field order has no effect on binding or use.
     */
    @BindView(R.id.TNNRAText)
    TextView TNNRAText;
    @BindView(R.id.TNOutText)
    TextView TNOutText;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Activity.onCreate must call super, or the framework throws SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Must come before ButterKnife.bind, which searches the window's view tree for every id;
        // with no layout in place the first required lookup throws.
        setView(R.layout.activity_agreements);
        // Touches no bound field, so its position relative to binding does not matter.
        setTitle(" Agreements");
        // Until this returns all 41 fields are null, so moving any setText above it would throw a
        // NullPointerException.
        ButterKnife.bind(this);
        // Html.fromHtml turns the anchor into a Spanned whose visible text is the label and whose
        // URLSpan carries the href; the tag itself is not displayed.
        femaleArtisteText.setText(Html.fromHtml("<a href=\"http://filmcouncil.example/download/lead-female-artiste/?wpdmdl=36075\">Lead Female Artiste Agreement</a>"));
        // Without LinkMovementMethod the label is drawn as a link but taps are ignored; the same
        // shared instance is reused for every TextView.
        femaleArtisteText.setMovementMethod(LinkMovementMethod.getInstance());
        // The pattern repeats for every view: setText with one anchor, then setMovementMethod;
        // dropping either call for one view breaks only that view's link.
        maleArtisteText.setText(Html.fromHtml("<a href=\"http://filmcouncil.example/download/lead-female-artiste/?wpdmdl=36074\">Lead Male Artiste Agreement</a>"));
        maleArtisteText.setMovementMethod(LinkMovementMethod.getInstance());
        femaleSupportArtisteText.setText(Html.fromHtml("<a href=\"http://filmcouncil.example/download/lead-female-artiste/?wpdmdl=36077\">Female Supporting Artist paid per day Agreement</a>"));
        femaleSupportArtisteText.setMovementMethod(LinkMovementMethod.getInstance());
        maleSupportArtisteText.setText(Html.fromHtml("<a href=\"http://filmcouncil.example/download/lead-female-artiste/?wpdmdl=36076\">Male Supporting Artist paid per day Agreement</a>"));
        maleSupportArtisteText.setMovementMethod(LinkMovementMethod.getInstance());
        artDirector.setText(Html.fromHtml("<a href=\"http://filmcouncil.example/download/lead-female-artiste/?wpdmdl=36093\">Art Director Agreement</a>"));
        artDirector.setMovementMethod(LinkMovementMethod.getInstance());
        cinematographerText.setText(Html.fromHtml("<a href=\"http://filmcouncil.example/download/lead-female-artiste/?wpdmdl=36094\">Cinematographer Agreement</a>"));
        cinematographerText.setMovementMethod(LinkMovementMethod.getInstance());
        costumeDesignerText.setText(Html.fromHtml("<a href=\"http://filmcouncil.example/download/lead-female-artiste/?wpdmdl=36095\">Costume Designer Agreement</a>"));
        costumeDesignerText.setMovementMethod(LinkMovementMethod.getInstance());
        CostumeStylistText.setText(Html.fromHtml("<a href=\"http://filmcouncil.example/download/lead-female-artiste/?wpdmdl=36096\">Costume Stylist Agreement</a>"));
        CostumeStylistText.setMovementMethod(LinkMovementMethod.getInstance());
        danceText.setText(Html.fromHtml("<a href=\"http://filmcouncil.example/download/lead-female-artiste/?wpdmdl=36097\">Dance Choreographer Agreement</a>"));
        danceText.setMovementMethod(LinkMovementMethod.getInstance());
        directorText.setText(Html.fromHtml("<a href=\"http://filmcouncil.example/download/lead-female-artiste/?wpdmdl=36098\">Director Agreement</a>"));
        directorText.setMovementMethod(LinkMovementMethod.getInstance());
        dubbingText.setText(Html.fromHtml("<a href=\"http://filmcouncil.example/download/lead-female-artiste/?wpdmdl=36099\">Dubbing Agent Agreement</a>"));
        dubbingText.setMovementMethod(LinkMovementMethod.getInstance());
        editorText.setText(Html.fromHtml("<a href=\"http://filmcouncil.example/download/lead-female-artiste/?wpdmdl=36100\">Film Editor Agreement</a>"));
        editorText.setMovementMethod(LinkMovementMethod.getInstance());
        LyricistText.setText(Html.fromHtml("<a href=\"http://filmcouncil.example/download/lead-female-artiste/?wpdmdl=36101\">Lyricist Agreement</a>"));
        LyricistText.setMovementMethod(LinkMovementMethod.getInstance());
        makeupText.setText(Html.fromHtml("<a href=\"http://filmcouncil.example/download/lead-female-artiste/?wpdmdl=36102\">Make up Man Agreement</a>"));
        makeupText.setMovementMethod(LinkMovementMethod.getInstance());
        messText.setText(Html.fromHtml("<a href=\"http://filmcouncil.example/download/lead-female-artiste/?wpdmdl=36103\">Mess Agreement</a>"));
        messText.setMovementMethod(LinkMovementMethod.getInstance());
        musicText.setText(Html.fromHtml("<a href=\"http://filmcouncil.example/download/lead-female-artiste/?wpdmdl=36104\">Music Director Agreement</a>"));
        musicText.setMovementMethod(LinkMovementMethod.getInstance());
        productionText.setText(Html.fromHtml("<a href=\"http://filmcouncil.example/download/lead-female-artiste/?wpdmdl=36105\">Production Manager Agreement</a>"));
        productionText.setMovementMethod(LinkMovementMethod.getInstance());
        soundText.setText(Html.fromHtml("<a href=\"http://filmcouncil.example/download/lead-female-artiste/?wpdmdl=36106\">Sound Effects Agreement</a>"));
        soundText.setMovementMethod(LinkMovementMethod.getInstance());
        stillText.setText(Html.fromHtml("<a href=\"http://filmcouncil.example/download/lead-female-artiste/?wpdmdl=36107\">Still Photographer Agreement</a>"));
        stillText.setMovementMethod(LinkMovementMethod.getInstance());
        stuntText.setText(Html.fromHtml("<a href=\"http://filmcouncil.example/download/lead-female-artiste/?wpdmdl=36108\">Stunt Master Agreement</a>"));
        stuntText.setMovementMethod(LinkMovementMethod.getInstance());
        writterText.setText(Html.fromHtml("<a href=\"http://filmcouncil.example/download/lead-female-artiste/?wpdmdl=36109\">Writer Director Agreement</a>"));
        writterText.setMovementMethod(LinkMovementMethod.getInstance());
        // Fields declared after onCreate are used the same way; they are already set because the
        // single bind call covers every @BindView field in the class.
        teluguDubText.setText(Html.fromHtml("<a href=\"http://filmcouncil.example/download/dubbing-agreements-telugu/?wpdmdl=36166\">Dubbing Rights Agreement - Telugu</a>"));
        teluguDubText.setMovementMethod(LinkMovementMethod.getInstance());
        malayalamDubText.setText(Html.fromHtml("<a href=\"http://filmcouncil.example/download/dubbing-agreements-malayalam/?wpdmdl=36162\">Dubbing Rights Agreement - Malayalam</a>"));
        malayalamDubText.setMovementMethod(LinkMovementMethod.getInstance());
        // The two literals are joined at compile time into one string, so fromHtml receives the
        // complete anchor.
        IndiaSatelliteText.setText(Html.fromHtml("<a href=\"http://filmcouncil.example/download/satellite-rights-agreement-india/?wpdmdl=36167\">Exclusive India Satellite - Electronic " + "and Digital Rights Agreement</a>"));
        IndiaSatelliteText.setMovementMethod(LinkMovementMethod.getInstance());
        karTheaterDistText.setText(Html.fromHtml("<a href=\"http://filmcouncil.example/download/karnataka-theatrical-agreement-distribution-basis/?wpdmdl=36168\">Karnataka Theatrical Agreement - Distribution Basis</a>"));
        karTheaterDistText.setMovementMethod(LinkMovementMethod.getInstance());
        karTheaterMGText.setText(Html.fromHtml("<a href=\"http://filmcouncil.example/download/karnataka-theatrical-agreement-mg-basis/?wpdmdl=36169\">Karnataka Theatrical Agreement - MG Basis</a>"));
        karTheaterMGText.setMovementMethod(LinkMovementMethod.getInstance());
        karTheaterNRAText.setText(Html.fromHtml("<a href=\"http://filmcouncil.example/download/karnataka-theatrical-agreement-nra-basis/?wpdmdl=36170\">Karnataka Theatrical Agreement - NRA Basis</a>"));
        karTheaterNRAText.setMovementMethod(LinkMovementMethod.getInstance());
        karTheaterOutText.setText(Html.fromHtml("<a href=\"http://filmcouncil.example/download/karnataka-theatrical-agreement-outright-basis/?wpdmdl=36171\">Karnataka Theatrical Agreement - Outright Basis</a>"));
        karTheaterOutText.setMovementMethod(LinkMovementMethod.getInstance());
        keralaDistText.setText(Html.fromHtml("<a href=\"http://filmcouncil.example/download/kerala-theatrical-agreement-distribution-basis/?wpdmdl=36172\">Kerala Theatrical Agreement - Distribution Basis</a>"));
        keralaDistText.setMovementMethod(LinkMovementMethod.getInstance());
        keralaMGText.setText(Html.fromHtml("<a href=\"http://filmcouncil.example/download/kerala-theatrical-agreement-mg-basis/?wpdmdl=36173\">Kerala Theatrical Agreement - MG Basis</a>"));
        keralaMGText.setMovementMethod(LinkMovementMethod.getInstance());
        keralaNRAText.setText(Html.fromHtml("<a href=\"http://filmcouncil.example/download/kerala-theatrical-agreement-nra-basis/?wpdmdl=36174\">Kerala Theatrical Agreement - NRA Basis</a>"));
        keralaNRAText.setMovementMethod(LinkMovementMethod.getInstance());
        keralaOutText.setText(Html.fromHtml("<a href=\"http://filmcouncil.example/download/kerala-theatrical-agreement-outright-basis/?wpdmdl=36175\">Kerala Theatrical Agreement - Outright Basis</a>"));
        keralaOutText.setMovementMethod(LinkMovementMethod.getInstance());
        overseaMGText.setText(Html.fromHtml("<a href=\"http://filmcouncil.example/download/overseas-theatrical-rights-agreement-mg-basis/?wpdmdl=36176\">Oversea's Theatrical Agreement - MG Basis</a>"));
        overseaMGText.setMovementMethod(LinkMovementMethod.getInstance());
        overseaOutText.setText(Html.fromHtml("<a href=\"http://filmcouncil.example/download/overseas-theatrical-rights-agreement-outright-basis/?wpdmdl=36177\">Oversea's Theatrical Agreement - Outright Basis</a>"));
        overseaOutText.setMovementMethod(LinkMovementMethod.getInstance());
        overseaExcluTxt.setText(Html.fromHtml("<a href=\"http://filmcouncil.example/download/overseas-agreement-for-exclusive-theatrical-exclusive-satellite-rights/?wpdmdl=36179\">Oversea Agreement for Exclusive Theatrical & Exclusive Satellite Rights</a>"));
        overseaExcluTxt.setMovementMethod(LinkMovementMethod.getInstance());
        overseaNonExcluTxt.setText(Html.fromHtml("<a href=\"http://filmcouncil.example/download/overseas-agreement-for-exclusive-theatrical-non-exclusive-satellite-rights/?wpdmdl=36180\">Oversea Agreement for Exclusive Theatrical & Non - Exclusive Satellite Rights</a>"));
        overseaNonExcluTxt.setMovementMethod(LinkMovementMethod.getInstance());
        overseaElectronicTxt.setText(Html.fromHtml("<a href=\"http://filmcouncil.example/download/overseas-agreement-for-exclusive-theatrical-satellite-electronic-and-digital-rights/?wpdmdl=36178\">Oversea Agreement for Exclusive Theatrical - Satellite - Electronic and Digital Rights</a>"));
        overseaElectronicTxt.setMovementMethod(LinkMovementMethod.getInstance());
        TNDistText.setText(Html.fromHtml("<a href=\"http://filmcouncil.example/download/tamil-nadu-theatrical-agreement-distribution-basis/?wpdmdl=36181\">Tamil Nadu Theatrical Agreement - Distribution Basis</a>"));
        TNDistText.setMovementMethod(LinkMovementMethod.getInstance());
        TNMGText.setText(Html.fromHtml("<a href=\"http://filmcouncil.example/download/tamil-nadu-theatrical-agreement-mg-basis/?wpdmdl=36182\">Tamil Nadu Theatrical Agreement - MG Basis</a>"));
        TNMGText.setMovementMethod(LinkMovementMethod.getInstance());
        // The Tamil Nadu group mixes both field blocks: TNNRAText and TNOutText are declared above
        // onCreate, TNDistText and TNMGText below it.
        TNNRAText.setText(Html.fromHtml("<a href=\"http://filmcouncil.example/download/tamil-nadu-theatrical-agreement-nra-basis/?wpdmdl=36183\">Tamil Nadu Theatrical Agreement - NRA Basis</a>"));
        TNNRAText.setMovementMethod(LinkMovementMethod.getInstance());
        TNOutText.setText(Html.fromHtml("<a href=\"http://filmcouncil.example/download/tamil-nadu-theatrical-agreement-outright-basis/?wpdmdl=36184\">Tamil Nadu Theatrical Agreement - Outright Basis</a>"));
        TNOutText.setMovementMethod(LinkMovementMethod.getInstance());
    }
    /**
     * Fields below onCreate are bound and later cleared together with the rest; their position in
     * the class has no effect.
     */
    @BindView(R.id.teluguDubText)
    TextView teluguDubText;
    @BindView(R.id.malayalamDubText)
    TextView malayalamDubText;
    @BindView(R.id.IndiaSatelliteText)
    TextView IndiaSatelliteText;
    @BindView(R.id.karTheaterDistText)
    TextView karTheaterDistText;
    @BindView(R.id.karTheaterMGText)
    TextView karTheaterMGText;
    @BindView(R.id.karTheaterNRAText)
    TextView karTheaterNRAText;
    @BindView(R.id.karTheaterOutText)
    TextView karTheaterOutText;
    @BindView(R.id.keralaDistText)
    TextView keralaDistText;
    @BindView(R.id.keralaMGText)
    TextView keralaMGText;
    @BindView(R.id.keralaNRAText)
    TextView keralaNRAText;
    @BindView(R.id.keralaOutText)
    TextView keralaOutText;
    @BindView(R.id.overseaMGText)
    TextView overseaMGText;
    @BindView(R.id.overseaOutText)
    TextView overseaOutText;
    @BindView(R.id.overseaExcluTxt)
    TextView overseaExcluTxt;
    @BindView(R.id.overseaNonExcluTxt)
    TextView overseaNonExcluTxt;
    @BindView(R.id.overseaElectronicTxt)
    TextView overseaElectronicTxt;
    @BindView(R.id.TNDistText)
    TextView TNDistText;
    @BindView(R.id.TNMGText)
    TextView TNMGText;
}
