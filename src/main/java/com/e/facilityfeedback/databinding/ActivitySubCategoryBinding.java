/*
 * Holds seven views of one inflated layout as final, non-null fields: the edComments field,
 * llComments, two images, tlbarText, the rvDashboard list and the llSubmit row. A subclass finds
 * the views and passes them to the constructor.
 */
package com.e.facilityfeedback.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed view references for the activity_sub_category layout, assigned once in the constructor.
 */
public abstract class ActivitySubCategoryBinding extends ViewDataBinding {
  @NonNull
  public final EditText edComments;

  @NonNull
  public final ImageView ivbackArrow;

  @NonNull
  public final ImageView ivhomeImage;

  @NonNull
  public final LinearLayout llComments;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final RecyclerView rvDashboard;

  @NonNull
  public final TextView tlbarText;

  /**
   * Parameters run in alphabetical order of field name, so edComments comes first although it is
   * near the end of the layout.
   */
  protected ActivitySubCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edComments, ImageView ivbackArrow, ImageView ivhomeImage, LinearLayout llComments, LinearLayout llSubmit, RecyclerView rvDashboard, TextView tlbarText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edComments = edComments;
    this.ivbackArrow = ivbackArrow;
    this.ivhomeImage = ivhomeImage;
    this.llComments = llComments;
    this.llSubmit = llSubmit;
    this.rvDashboard = rvDashboard;
    this.tlbarText = tlbarText;
  }
}
