/*
 * Binds the dialog_image layout, a RelativeLayout with an image view and a progress bar, to typed
 * fields. inflate passes the new tree to bind, which requires both children and throws naming the
 * first one not found.
 */
package com.lanrevel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.lanrevel.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogImageBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView imageView;

  public final ProgressBar progressBar;

  public static DialogImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private DialogImageBinding(RelativeLayout rootView, ImageView imageView,
      ProgressBar progressBar) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.progressBar = progressBar;
  }

  public static DialogImageBinding bind(View rootView) {
    int id;
    // id records the current lookup, so a break leaves it on the missing child. If only
    // progressBar is absent, imageView passes and the message names progressBar.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new DialogImageBinding((RelativeLayout) rootView, imageView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
