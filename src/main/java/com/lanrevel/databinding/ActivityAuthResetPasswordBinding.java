/*
 * Turns the reset password layout into typed view references. Both inflate overloads load the
 * layout and pass its root to bind, which looks up every required child by id and either builds
 * the binding or throws, naming the first one absent. The binding only holds references; it sets
 * no listeners, text or visibility.
 */
package com.lanrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lanrevel.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the reset password layout: the e-mail step, then the new password form shown once the code is checked.
 */
public final class ActivityAuthResetPasswordBinding implements ViewBinding {
  /**
   * Root of the layout, handed back by getRoot; bind casts it, so a root that is not a
   * LinearLayout throws ClassCastException.
   */
  private final LinearLayout rootView;

  public final Button buttonResetPassword;

  public final Button buttonSend;

  public final EditText editEmail;

  public final EditText editPassword;

  public final EditText editPasswordConfirm;

  /**
   * bind requires this container to exist but does not look at its visibility.
   */
  public final LinearLayout viewPasswordForm;

  private ActivityAuthResetPasswordBinding(LinearLayout rootView, Button buttonResetPassword, Button buttonSend, EditText editEmail, EditText editPassword, EditText editPasswordConfirm, LinearLayout viewPasswordForm) {
    this.rootView = rootView;
    this.buttonResetPassword = buttonResetPassword;
    this.buttonSend = buttonSend;
    this.editEmail = editEmail;
    this.editPassword = editPassword;
    this.editPasswordConfirm = editPasswordConfirm;
    this.viewPasswordForm = viewPasswordForm;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAuthResetPasswordBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  public static ActivityAuthResetPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here and attaching is done below by hand, so attachToParent
    // true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.activity_auth_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAuthResetPasswordBinding bind(View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that was not
    // found; if several are absent, the first in this order is the one reported.
    missingId: {
      id = R.id.buttonResetPassword;
      Button buttonResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonResetPassword == null) {
        break missingId;
      }

      id = R.id.buttonSend;
      Button buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.editEmail;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.editPassword;
      EditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.editPasswordConfirm;
      EditText editPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (editPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.viewPasswordForm;
      LinearLayout viewPasswordForm = ViewBindings.findChildViewById(rootView, id);
      if (viewPasswordForm == null) {
        break missingId;
      }

      return new ActivityAuthResetPasswordBinding((LinearLayout) rootView, buttonResetPassword, buttonSend, editEmail, editPassword, editPasswordConfirm, viewPasswordForm);
    }
    // The name has the package:type/entry form, so it ends in :id/editEmail when that field is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
