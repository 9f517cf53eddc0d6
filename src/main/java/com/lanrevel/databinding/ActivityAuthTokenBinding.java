/*
 * Turns the one-time code layout into typed references: inflate loads the layout, and bind checks
 * that both children exist before building the binding. OtpView comes from an outside library and
 * is only stored here.
 */
package com.lanrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mukesh.OtpView;

import com.lanrevel.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the one-time code layout: the message and the code field.
 */
public final class ActivityAuthTokenBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Typed as OtpView, so if the view under this id is of another class, the assignment in bind
   * throws ClassCastException rather than returning null.
   */
  public final OtpView otpView;

  public final TextView textMessage;

  private ActivityAuthTokenBinding(LinearLayout rootView, OtpView otpView, TextView textMessage) {
    this.rootView = rootView;
    this.otpView = otpView;
    this.textMessage = textMessage;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAuthTokenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAuthTokenBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only lends layout params; adding the root to it is left to the check below.
    View root = inflater.inflate(R.layout.activity_auth_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAuthTokenBinding bind(View rootView) {
    int id;
    // id is set before each lookup so the code after the block can name whichever view was absent.
    missingId: {
      id = R.id.otpView;
      OtpView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.textMessage;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      return new ActivityAuthTokenBinding((LinearLayout) rootView, otpView, textMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
