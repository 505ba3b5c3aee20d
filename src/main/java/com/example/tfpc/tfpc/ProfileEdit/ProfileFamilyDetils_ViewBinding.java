/*
 * Wires the ProfileFamilyDetils activity to its layout when ButterKnife.bind(this) runs. Each
 * annotated field is looked up by id in the window's view tree and assigned. The save button,
 * photo and date-of-birth field get click listeners that forward to onViewClicked. unbind()
 * reverses all of this and may run only once.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileFamilyDetils_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null so a second call can be detected.
     */
    private ProfileFamilyDetils target;

    /**
     * The three clickable views are kept separately so unbind can remove their listeners after the
     * target's fields are cleared.
     */
    private View saveButtonView;
    private View familyImageClickView;
    private View familyDateofbirthClickView;

    @UiThread
    public ProfileFamilyDetils_ViewBinding(ProfileFamilyDetils target) {
        // Uses the activity's decor view as the search root, so any view in the window can be
        // found by id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProfileFamilyDetils_ViewBinding(final ProfileFamilyDetils target, View source) {
        this.target = target;

        View view;
        // The description string names the field in the exception ButterKnife throws when the id
        // is missing or the view has another type.
        target.profileToolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.profileToolbarTitleTextView, "field 'profileToolbarTitleTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.saveButton, "field 'saveButton' and method 'onViewClicked'");
        target.saveButton = Utils.castView(view, R.id.saveButton, "field 'saveButton'", Button.class);
        saveButtonView = view;
        // DebouncingOnClickListener ignores further clicks until the current one's frame has
        // passed, so a quick double tap on Save calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.profileToolbar = Utils.findRequiredViewAsType(source, R.id.profile_Toolbar, "field 'profileToolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.family_imageView, "field 'familyImageView' and method 'onViewClicked'");
        target.familyImageView = Utils.castView(view, R.id.family_imageView, "field 'familyImageView'", CircleImageView.class);
        familyImageClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.familyName = Utils.findRequiredViewAsType(source, R.id.family_Name, "field 'familyName'", TextInputEditText.class);
        target.familyRelationSpinner = Utils.findRequiredViewAsType(source, R.id.family_relationSpinner, "field 'familyRelationSpinner'", Spinner.class);
        target.familyGenderSpinner = Utils.findRequiredViewAsType(source, R.id.family_genderSpinner, "field 'familyGenderSpinner'", Spinner.class);
        view = Utils.findRequiredView(source, R.id.family_dateofbirth, "field 'familyDateofbirth' and method 'onViewClicked'");
        target.familyDateofbirth = Utils.castView(view, R.id.family_dateofbirth, "field 'familyDateofbirth'", TextInputEditText.class);
        familyDateofbirthClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.familyEducationSpinner = Utils.findRequiredViewAsType(source, R.id.family_educationSpinner, "field 'familyEducationSpinner'", Spinner.class);
        target.familyMaritalSpinner = Utils.findRequiredViewAsType(source, R.id.family_maritalSpinner, "field 'familyMaritalSpinner'", Spinner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfileFamilyDetils target = this.target;
        // A second unbind call fails here instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared first, so any later unbind hits the check above.
        this.target = null;

        target.profileToolbarTitleTextView = null;
        target.saveButton = null;
        target.profileToolbar = null;
        target.familyImageView = null;
        target.familyName = null;
        target.familyRelationSpinner = null;
        target.familyGenderSpinner = null;
        target.familyDateofbirth = null;
        target.familyEducationSpinner = null;
        target.familyMaritalSpinner = null;

        // Removing the listeners drops their references to the activity, which the anonymous
        // listener classes hold.
        saveButtonView.setOnClickListener(null);
        saveButtonView = null;
        familyImageClickView.setOnClickListener(null);
        familyImageClickView = null;
        familyDateofbirthClickView.setOnClickListener(null);
        familyDateofbirthClickView = null;
    }
}
