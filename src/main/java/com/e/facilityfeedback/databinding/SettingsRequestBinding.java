/*
 * Declares the typed view holder for the settings_request layout: each public final field holds
 * one view from that layout and is set exactly once, in the protected constructor, which a
 * concrete subclass calls after it has located the views. The static inflate overloads build a new
 * view tree from R.layout.settings_request, while the bind overloads wrap a view tree that was
 * already inflated. Overloads that take no component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overload that does take one.
 */
package com.e.facilityfeedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.e.facilityfeedback.R;

public abstract class SettingsRequestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivbackArrow;

  @NonNull
  public final ImageView ivlogout;

  @NonNull
  public final LinearLayout llBuilding;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llFields;

  @NonNull
  public final LinearLayout llFloor;

  @NonNull
  public final LinearLayout llLoaction;

  /**
   * Outer container of the layout; it is a child of the root view, not the root itself, which the
   * subclass keeps separately.
   */
  @NonNull
  public final LinearLayout llParant;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final LinearLayout llWing;

  @NonNull
  public final LinearLayout llZone;

  @NonNull
  public final Button rlySubmit;

  /**
   * Scroll container for the settings rows, so the rows stay reachable on short screens.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tlbarText;

  @NonNull
  public final TextView tvBuilding;

  @NonNull
  public final TextView tvCategorysss;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvFields;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvLoaction;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvWing;

  @NonNull
  public final TextView tvZone;

  /**
   * The views arrive already found and cast by the subclass, so this constructor only stores them.
   * The _localFieldCount argument tells the base class how many observable variables it must
   * track; this layout declares none.
   */
  protected SettingsRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivbackArrow, ImageView ivlogout, LinearLayout llBuilding, LinearLayout llCategory,
      LinearLayout llCompany, LinearLayout llFields, LinearLayout llFloor, LinearLayout llLoaction,
      LinearLayout llParant, LinearLayout llState, LinearLayout llWing, LinearLayout llZone,
      Button rlySubmit, ScrollView scrollView, TextView tlbarText, TextView tvBuilding,
      TextView tvCategorysss, TextView tvCompany, TextView tvFields, TextView tvFloor,
      TextView tvLoaction, TextView tvState, TextView tvWing, TextView tvZone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivbackArrow = ivbackArrow;
    this.ivlogout = ivlogout;
    this.llBuilding = llBuilding;
    this.llCategory = llCategory;
    this.llCompany = llCompany;
    this.llFields = llFields;
    this.llFloor = llFloor;
    this.llLoaction = llLoaction;
    this.llParant = llParant;
    this.llState = llState;
    this.llWing = llWing;
    this.llZone = llZone;
    this.rlySubmit = rlySubmit;
    this.scrollView = scrollView;
    this.tlbarText = tlbarText;
    this.tvBuilding = tvBuilding;
    this.tvCategorysss = tvCategorysss;
    this.tvCompany = tvCompany;
    this.tvFields = tvFields;
    this.tvFloor = tvFloor;
    this.tvLoaction = tvLoaction;
    this.tvState = tvState;
    this.tvWing = tvWing;
    this.tvZone = tvZone;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root and root is also used for layout
   * params. When root is null, the tree comes back detached.
   */
  @NonNull
  public static SettingsRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it, cast to
    // this type.
    return ViewDataBinding.<SettingsRequestBinding>inflateInternal(inflater, R.layout.settings_request, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the returned root view is detached and the caller must add it to a window
   * or container itself.
   */
  @NonNull
  public static SettingsRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means that no layout params from a parent are applied
    // to the root.
    return ViewDataBinding.<SettingsRequestBinding>inflateInternal(inflater, R.layout.settings_request, null, false, component);
  }

  /**
   * Expects a view tree that was inflated from settings_request. This is the route for a layout
   * that was inflated elsewhere, for example by setContentView.
   */
  public static SettingsRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the given layout id, and the cast narrows the result
    // to this class.
    return (SettingsRequestBinding)bind(component, view, R.layout.settings_request);
  }
}
