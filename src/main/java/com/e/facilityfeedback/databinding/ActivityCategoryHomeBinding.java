/*
 * Holds ivbackArrow and rvDashboard of one inflated layout as final, non-null fields. A subclass
 * finds the views and passes them in, so they can't change after construction.
 */
package com.e.facilityfeedback.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed view references for the activity_category_home layout, assigned once in the constructor.
 */
public abstract class ActivityCategoryHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivbackArrow;

  @NonNull
  public final RecyclerView rvDashboard;

  protected ActivityCategoryHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivbackArrow, RecyclerView rvDashboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivbackArrow = ivbackArrow;
    this.rvDashboard = rvDashboard;
  }
}
