/*
 * Holds six views of one inflated layout as final, non-null fields: the title, the email field,
 * btnSubmit (a TextView, not a Button), two LinearLayouts and tvreadytologin. A subclass finds the
 * views and passes them to the constructor.
 */
package com.e.facilityfeedback.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for the activity_forgot_password layout, assigned once in the constructor.
 */
public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView appTitle;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText edEmail;

  @NonNull
  public final LinearLayout llForgotPassword;

  @NonNull
  public final LinearLayout llReadytoLogin;

  @NonNull
  public final TextView tvreadytologin;

  /**
   * Parameters run in alphabetical order of field name, not layout order, so a caller must match
   * them by position; for example btnSubmit comes second.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appTitle, TextView btnSubmit, EditText edEmail, LinearLayout llForgotPassword, LinearLayout llReadytoLogin, TextView tvreadytologin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appTitle = appTitle;
    this.btnSubmit = btnSubmit;
    this.edEmail = edEmail;
    this.llForgotPassword = llForgotPassword;
    this.llReadytoLogin = llReadytoLogin;
    this.tvreadytologin = tvreadytologin;
  }
}
