/*
 * Binds the login layout: its LinearLayout root plus four buttons and two text fields as public
 * final fields. Callers get an instance from one of the inflate overloads, or from bind on an
 * already inflated root. Each path ends in bind, which resolves the six ids in a fixed order and
 * either returns the full binding or throws, naming the first view that is absent.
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
 * Binds the login layout: e-mail, password, the login button and the links to the other account screens.
 */
public final class ActivityAuthLoginBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button buttonActivation;

  public final Button buttonLogin;

  public final Button buttonRegister;

  public final Button buttonResetPassword;

  public final EditText editEmail;

  public final EditText editPassword;

  private ActivityAuthLoginBinding(LinearLayout rootView, Button buttonActivation, Button buttonLogin, Button buttonRegister, Button buttonResetPassword, EditText editEmail, EditText editPassword) {
    this.rootView = rootView;
    this.buttonActivation = buttonActivation;
    this.buttonLogin = buttonLogin;
    this.buttonRegister = buttonRegister;
    this.buttonResetPassword = buttonResetPassword;
    this.editEmail = editEmail;
    this.editPassword = editPassword;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAuthLoginBinding inflate(LayoutInflater inflater) {
    // The short form: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static ActivityAuthLoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // A given parent only lends layout params here; the actual adding happens on the next lines.
    View root = inflater.inflate(R.layout.activity_auth_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAuthLoginBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. For
    // example, if buttonLogin is absent, id is R.id.buttonLogin and the message names it, even
    // when later views are absent too.
    missingId: {
      id = R.id.buttonActivation;
      Button buttonActivation = ViewBindings.findChildViewById(rootView, id);
      if (buttonActivation == null) {
        break missingId;
      }

      id = R.id.buttonLogin;
      Button buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.buttonRegister;
      Button buttonRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegister == null) {
        break missingId;
      }

      id = R.id.buttonResetPassword;
      Button buttonResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonResetPassword == null) {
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

      // The views are passed in field order. The cast fails with ClassCastException if the layout
      // root is a different type.
      return new ActivityAuthLoginBinding((LinearLayout) rootView, buttonActivation, buttonLogin, buttonRegister, buttonResetPassword, editEmail, editPassword);
    }
    // This is reached only through a break, so id is always the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
