/*
 * Finds the views of activity_forgot_password by id and hands them, cast to their types, to the
 * abstract binding.
 */
package com.e.facilityfeedback.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.e.facilityfeedback.R;

/**
 * The layout declares no variables, so this binding only maps views; the rebinding members
 * are ViewDataBinding's.
 */
public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the untagged root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order, not constructor order: btnSubmit sits in slot 4 but is the
        // second view argument of the super call.
        sViewsWithIds.put(R.id.appTitle, 1);
        sViewsWithIds.put(R.id.edEmail, 2);
        sViewsWithIds.put(R.id.llForgotPassword, 3);
        sViewsWithIds.put(R.id.btnSubmit, 4);
        sViewsWithIds.put(R.id.llReadytoLogin, 5);
        sViewsWithIds.put(R.id.tvreadytologin, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 plus the six ids, so the highest slot, 6, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type that id has in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag read during mapping, then tags the root with this binding;
        // invalidateAll marks everything dirty for a first binding pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
