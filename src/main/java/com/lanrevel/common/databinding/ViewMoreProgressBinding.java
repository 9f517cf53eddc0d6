/*
 * Wraps R.layout.view_more_progress, keeping only its RelativeLayout root and no child fields.
 * inflate creates the view, adds it to parent when attachToParent is true, and passes it to bind;
 * bind only null-checks and casts.
 */
package com.lanrevel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrevel.common.R;

import androidx.viewbinding.ViewBinding;

public final class ViewMoreProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ViewMoreProgressBinding(@NonNull final RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoreProgressBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoreProgressBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without attaching; the
    // addView below then attaches only on request.
    final View root = inflater.inflate(R.layout.view_more_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoreProgressBinding bind(@NonNull final View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a RelativeLayout throws ClassCastException.
    return new ViewMoreProgressBinding((RelativeLayout) rootView);
  }
}
