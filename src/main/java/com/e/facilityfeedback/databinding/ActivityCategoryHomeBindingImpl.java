/*
 * Finds the views of activity_category_home through the id-to-slot table and hands them, cast to
 * their types, to the abstract binding.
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
public class ActivityCategoryHomeBindingImpl extends ActivityCategoryHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the untagged root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        // Each id names its slot in the array mapBindings fills, so slot 1 becomes ivbackArrow and
        // slot 2 rvDashboard.
        sViewsWithIds.put(R.id.ivbackArrow, 1);
        sViewsWithIds.put(R.id.rvDashboard, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCategoryHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root at 0 plus the two ids, so it must exceed the highest slot
        // used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCategoryHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag read during mapping, then tags the root with this binding;
        // invalidateAll marks everything dirty for a first binding pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
