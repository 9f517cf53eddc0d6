/*
 * Inflates the about layout and resolves its one required view into a final field. inflate always
 * inflates without attaching, adds the root itself when asked, and then hands the root to bind.
 * bind looks the view up by id and throws if it is absent.
 */
package com.lanrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrevel.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the about layout and its version text.
 */
public final class ActivityAboutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView textVersion;

  private ActivityAboutBinding(LinearLayout rootView, TextView textVersion) {
    this.rootView = rootView;
    this.textVersion = textVersion;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAboutBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only supplies layout params here, so the root is added once at most,
    // by the next lines.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAboutBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out of the labelled block with id still set to that view, so the
    // error names it.
    missingId: {
      id = R.id.textVersion;
      TextView textVersion = ViewBindings.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityAboutBinding((LinearLayout) rootView, textVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
