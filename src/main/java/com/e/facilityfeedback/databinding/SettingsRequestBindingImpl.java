/*
 * Concrete binding for settings_request: it finds every id-bearing view once and hands the views
 * to the superclass constructor. A static SparseIntArray maps each view id to a slot number.
 * mapBindings walks the root view and fills a 25-slot array, with slot 0 for the root and slots 1
 * to 24 for the ids, and the private constructor unpacks that array by slot into the parent's
 * fields. The layout declares no variables or expressions, so the dirty flag only records that a
 * rebind was requested, and executeBindings has nothing to write into the views.
 */
package com.e.facilityfeedback.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.e.facilityfeedback.R;

public class SettingsRequestBindingImpl extends SettingsRequestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included sub-layouts that carry their own bindings.
        sIncludes = null;
        // Each slot number here must match the index cast in the private constructor. For example,
        // R.id.ivbackArrow goes to slot 2, and bindings[2] then becomes ivbackArrow.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llParant, 1);
        sViewsWithIds.put(R.id.ivbackArrow, 2);
        sViewsWithIds.put(R.id.tlbarText, 3);
        sViewsWithIds.put(R.id.ivlogout, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.llCompany, 6);
        sViewsWithIds.put(R.id.tvCompany, 7);
        sViewsWithIds.put(R.id.llLoaction, 8);
        sViewsWithIds.put(R.id.tvLoaction, 9);
        sViewsWithIds.put(R.id.llBuilding, 10);
        sViewsWithIds.put(R.id.tvBuilding, 11);
        sViewsWithIds.put(R.id.llFloor, 12);
        sViewsWithIds.put(R.id.tvFloor, 13);
        sViewsWithIds.put(R.id.llWing, 14);
        sViewsWithIds.put(R.id.tvWing, 15);
        sViewsWithIds.put(R.id.llZone, 16);
        sViewsWithIds.put(R.id.tvZone, 17);
        sViewsWithIds.put(R.id.llState, 18);
        sViewsWithIds.put(R.id.tvState, 19);
        sViewsWithIds.put(R.id.llCategory, 20);
        sViewsWithIds.put(R.id.tvCategorysss, 21);
        sViewsWithIds.put(R.id.llFields, 22);
        sViewsWithIds.put(R.id.tvFields, 23);
        sViewsWithIds.put(R.id.rlySubmit, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SettingsRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 25 is the 24 mapped ids plus slot 0 for the root. An id missing from the
        // layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private SettingsRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because no observable variables exist to track.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.Button) bindings[24]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            );
        // Slot 0 is the root LinearLayout, which has no id entry in the map.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that marked the root during mapping. setRootTag then attaches this
        // binding to the root view, so later lookups for that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the first dirty bit and schedules a rebind, so the first frame goes through
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 overwrites the initial all-ones value with a single bit, which is
                // enough because this layout has only one thing to refresh.
                mDirtyFlags = 0x1L;
        }
        // requestRebind defers executeBindings to the next frame instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction until the first executeBindings clears the flags,
            // because the field starts with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so nothing is stored, and the method returns
        // true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the same lock that invalidateAll uses, so a request
        // made on another thread is not lost between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
