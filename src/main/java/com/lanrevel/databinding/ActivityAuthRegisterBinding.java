/*
 * Binds the register layout's root with its register button and three text fields. bind checks
 * buttonRegister, editEmail, editPassword and editPasswordConfirm in that order and leaves the
 * labelled block at the first null. A complete set reaches the private constructor; any missing
 * view ends in a NullPointerException that carries the resource name.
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
 * Binds the register layout: e-mail, password, its confirmation and the register button.
 */
public final class ActivityAuthRegisterBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button buttonRegister;

  public final EditText editEmail;

  public final EditText editPassword;

  public final EditText editPasswordConfirm;

  private ActivityAuthRegisterBinding(LinearLayout rootView, Button buttonRegister, EditText editEmail, EditText editPassword, EditText editPasswordConfirm) {
    this.rootView = rootView;
    this.buttonRegister = buttonRegister;
    this.editEmail = editEmail;
    this.editPassword = editPassword;
    this.editPasswordConfirm = editPasswordConfirm;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAuthRegisterBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent, so the root is inflated without parent layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  public static ActivityAuthRegisterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false here and adding the view below keeps the attach step under this method's
    // control, so the root is added once at most.
    View root = inflater.inflate(R.layout.activity_auth_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAuthRegisterBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.buttonRegister;
      Button buttonRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegister == null) {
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

      // The only path that builds an instance. The cast requires the layout root to be a
      // LinearLayout.
      return new ActivityAuthRegisterBinding((LinearLayout) rootView, buttonRegister, editEmail, editPassword, editPasswordConfirm);
    }
    // Example: with editPassword absent, id holds R.id.editPassword here, and the message is the
    // fixed prefix followed by the full resource name ending in id/editPassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
