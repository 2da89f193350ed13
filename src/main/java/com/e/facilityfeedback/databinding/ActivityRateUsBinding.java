/*
 * Holds eight views of one inflated layout as final, non-null fields, among them rbRating, the
 * rvFields list, tvRatingTitle and tvSmileImage, which is an ImageView despite its prefix. A
 * subclass finds the views and passes them to the constructor.
 */
package com.e.facilityfeedback.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed view references for the activity_rate_us layout, assigned once in the constructor.
 */
public abstract class ActivityRateUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivbackArrow;

  @NonNull
  public final LinearLayout llRating;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RatingBar rbRating;

  @NonNull
  public final RecyclerView rvFields;

  @NonNull
  public final TextView tvRatingTitle;

  @NonNull
  public final ImageView tvSmileImage;

  /**
   * Parameters run in alphabetical order of field name, so llRating precedes llSubmit and llTitle,
   * and tvRatingTitle precedes tvSmileImage, whatever their layout order.
   */
  protected ActivityRateUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivbackArrow, LinearLayout llRating, LinearLayout llSubmit, LinearLayout llTitle, RatingBar rbRating, RecyclerView rvFields, TextView tvRatingTitle, ImageView tvSmileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivbackArrow = ivbackArrow;
    this.llRating = llRating;
    this.llSubmit = llSubmit;
    this.llTitle = llTitle;
    this.rbRating = rbRating;
    this.rvFields = rvFields;
    this.tvRatingTitle = tvRatingTitle;
    this.tvSmileImage = tvSmileImage;
  }
}
