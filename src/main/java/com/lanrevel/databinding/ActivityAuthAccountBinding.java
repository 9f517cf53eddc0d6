/*
 * Holds the account screen's root and four required views, found once by bind: the avatar button,
 * the update button and two text fields. Callers either inflate the layout, optionally adding it
 * to a parent, or bind a view that was inflated elsewhere. Both paths end in the same id checks,
 * and once construction succeeds no field holds null.
 */
package com.lanrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lanrevel.R;
import com.lanrevel.common.ui.others.ButtonCamera;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the account layout: avatar picker, read-only e-mail, name and the update button.
 */
public final class ActivityAuthAccountBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ButtonCamera buttonAvatar;

  public final Button buttonUpdate;

  public final EditText editEmail;

  public final EditText editFullName;

  private ActivityAuthAccountBinding(LinearLayout rootView, ButtonCamera buttonAvatar, Button buttonUpdate, EditText editEmail, EditText editFullName) {
    this.rootView = rootView;
    this.buttonAvatar = buttonAvatar;
    this.buttonUpdate = buttonUpdate;
    this.editEmail = editEmail;
    this.editFullName = editFullName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAuthAccountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAuthAccountBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false still applies the parent's layout params to the root. The
    // root is then added by hand below, so the binding keeps its own reference either way.
    View root = inflater.inflate(R.layout.activity_auth_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which id an error names. buttonAvatar is checked first, so a layout
   * missing both buttonAvatar and editEmail reports buttonAvatar.
   */
  public static ActivityAuthAccountBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.buttonAvatar;
      // findChildViewById searches only the root's direct children.
      ButtonCamera buttonAvatar = ViewBindings.findChildViewById(rootView, id);
      if (buttonAvatar == null) {
        break missingId;
      }

      id = R.id.buttonUpdate;
      Button buttonUpdate = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdate == null) {
        break missingId;
      }

      id = R.id.editEmail;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.editFullName;
      EditText editFullName = ViewBindings.findChildViewById(rootView, id);
      if (editFullName == null) {
        break missingId;
      }

      return new ActivityAuthAccountBinding((LinearLayout) rootView, buttonAvatar, buttonUpdate, editEmail, editFullName);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with empty fields, so a caller never gets a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
