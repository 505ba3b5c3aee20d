/*
 * Binds ContactsMenuActivity's progress bar and recycler view fields to their views and clears
 * them again on unbind. The one-argument constructor searches from the window's decor view. unbind
 * can run only once; a second call throws IllegalStateException.
 */
package com.example.tfpc.tfpc.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tfpc.tfpc.R;

public class ContactsMenuActivity_ViewBinding implements Unbinder {
    private ContactsMenuActivity target;

    @UiThread
    public ContactsMenuActivity_ViewBinding(ContactsMenuActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ContactsMenuActivity_ViewBinding(ContactsMenuActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class; the quoted text names the field in that error message.
        target.contactProgress = Utils.findRequiredViewAsType(source, R.id.contact_progress, "field 'contactProgress'", ProgressBar.class);
        target.cntactsRecyclerview = Utils.findRequiredViewAsType(source, R.id.cntactsRecyclerview, "field 'cntactsRecyclerview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContactsMenuActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contactProgress = null;
        target.cntactsRecyclerview = null;
    }
}
