/*
 * Finds the views of activity_sub_category by id and hands them, cast to their types, to the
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
public class ActivitySubCategoryBindingImpl extends ActivitySubCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the untagged root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order: edComments sits in slot 6 but is the first view argument of
        // the super call.
        sViewsWithIds.put(R.id.ivbackArrow, 1);
        sViewsWithIds.put(R.id.tlbarText, 2);
        sViewsWithIds.put(R.id.ivhomeImage, 3);
        sViewsWithIds.put(R.id.rvDashboard, 4);
        sViewsWithIds.put(R.id.llComments, 5);
        sViewsWithIds.put(R.id.edComments, 6);
        sViewsWithIds.put(R.id.llSubmit, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySubCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 plus the seven ids in slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySubCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type that id has in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag read during mapping, then tags the root with this binding;
        // invalidateAll marks everything dirty for a first binding pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
