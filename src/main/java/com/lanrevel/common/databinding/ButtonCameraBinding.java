/*
 * Binds the button_camera layout, a RelativeLayout holding a camera image button, a circular photo
 * view and a progress bar, to typed fields. bind looks up the three children in that order and
 * throws with the resource name of the first missing ID. viewCamera is not looked up; it is the
 * root itself.
 */
package com.lanrevel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.lanrevel.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ButtonCameraBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageButton buttonCamera;

  public final CircularImageView imagePhoto;

  public final ProgressBar progressBar;

  /**
   * Alias of the root, the same object getRoot returns, not a separate nested view.
   */
  public final RelativeLayout viewCamera;

  public static ButtonCameraBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ButtonCameraBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. addView below does the attaching, so a null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.button_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ButtonCameraBinding(RelativeLayout rootView,
      ImageButton buttonCamera, CircularImageView imagePhoto,
      ProgressBar progressBar, RelativeLayout viewCamera) {
    this.rootView = rootView;
    this.buttonCamera = buttonCamera;
    this.imagePhoto = imagePhoto;
    this.progressBar = progressBar;
    this.viewCamera = viewCamera;
  }

  public static ButtonCameraBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.buttonCamera;
      ImageButton buttonCamera = ViewBindings.findChildViewById(rootView, id);
      if (buttonCamera == null) {
        break missingId;
      }

      id = R.id.imagePhoto;
      CircularImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // A cast instead of a lookup, so no null check applies. A root of another type throws
      // ClassCastException here, after all three lookups have succeeded.
      RelativeLayout viewCamera = (RelativeLayout) rootView;

      return new ButtonCameraBinding((RelativeLayout) rootView, buttonCamera, imagePhoto,
          progressBar, viewCamera);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
