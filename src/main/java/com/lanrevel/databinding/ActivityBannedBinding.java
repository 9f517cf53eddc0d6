/*
 * Turns the banned layout into typed references. inflate loads the layout and hands the root to
 * bind, which checks the submit button, the reason field and the appeal form container in that
 * order and throws on the first one missing.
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
 * Binds the banned layout; the appeal form holds the reason field and the submit button.
 */
public final class ActivityBannedBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button buttonSubmit;

  public final EditText editReason;

  /**
   * Holds the other two views, but bind looks each of them up from the root, not from this
   * container.
   */
  public final LinearLayout viewAppealForm;

  private ActivityBannedBinding(LinearLayout rootView, Button buttonSubmit, EditText editReason, LinearLayout viewAppealForm) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.editReason = editReason;
    this.viewAppealForm = viewAppealForm;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityBannedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBannedBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the root itself; with attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_banned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBannedBinding bind(View rootView) {
    int id;
    // If a view is absent, the break skips the constructor, and the code below turns the last
    // stored id into the error message.
    missingId: {
      id = R.id.buttonSubmit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.editReason;
      EditText editReason = ViewBindings.findChildViewById(rootView, id);
      if (editReason == null) {
        break missingId;
      }

      id = R.id.viewAppealForm;
      LinearLayout viewAppealForm = ViewBindings.findChildViewById(rootView, id);
      if (viewAppealForm == null) {
        break missingId;
      }

      return new ActivityBannedBinding((LinearLayout) rootView, buttonSubmit, editReason, viewAppealForm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not a layout error, when the layout lacks a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
