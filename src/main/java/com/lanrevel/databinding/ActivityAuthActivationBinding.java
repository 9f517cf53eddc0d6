/*
 * Binds the activation layout's root together with its send button and e-mail field. inflate
 * builds the view tree, optionally adds it to the given parent and passes it to bind. bind checks
 * buttonSend, then editEmail, and builds the binding only when both exist.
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
 * Binds the activation layout: the e-mail to send the code to and the send button.
 */
public final class ActivityAuthActivationBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button buttonSend;

  public final EditText editEmail;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityAuthActivationBinding(LinearLayout rootView, Button buttonSend, EditText editEmail) {
    this.rootView = rootView;
    this.buttonSend = buttonSend;
    this.editEmail = editEmail;
  }

  @Override
  public LinearLayout getRoot() {
    // Typed as LinearLayout, which narrows the View that ViewBinding declares.
    return rootView;
  }

  public static ActivityAuthActivationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAuthActivationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_auth_activation, parent, false);
    // Runs only when asked to attach; a true flag with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAuthActivationBinding bind(View rootView) {
    int id;
    missingId: {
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

      // Reached only when both lookups succeed; the root must be a LinearLayout for the cast to
      // pass.
      return new ActivityAuthActivationBinding((LinearLayout) rootView, buttonSend, editEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
