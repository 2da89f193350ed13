/*
 * Finds the views of activity_rate_us by id and hands them, cast to their types, to the abstract
 * binding.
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
public class ActivityRateUsBindingImpl extends ActivityRateUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the untagged root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order: llRating is slot 5 yet the second view argument of the super
        // call, after ivbackArrow in slot 1.
        sViewsWithIds.put(R.id.ivbackArrow, 1);
        sViewsWithIds.put(R.id.llTitle, 2);
        // Slot 3 is cast to ImageView below, matching tvSmileImage's field type.
        sViewsWithIds.put(R.id.tvSmileImage, 3);
        sViewsWithIds.put(R.id.tvRatingTitle, 4);
        sViewsWithIds.put(R.id.llRating, 5);
        sViewsWithIds.put(R.id.rbRating, 6);
        sViewsWithIds.put(R.id.rvFields, 7);
        sViewsWithIds.put(R.id.llSubmit, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRateUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0 plus the eight ids in slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRateUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type that id has in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RatingBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag read during mapping, then tags the root with this binding;
        // invalidateAll marks everything dirty for a first binding pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
