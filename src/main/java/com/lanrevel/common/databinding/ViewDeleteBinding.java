/*
 * Wraps R.layout.view_delete, whose root LinearLayout is itself exposed as buttonDelete, so both
 * fields point at one view. inflate creates the view, optionally adds it to parent, and passes it
 * to bind.
 */
package com.lanrevel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrevel.common.R;

import androidx.viewbinding.ViewBinding;

public final class ViewDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonDelete;

  private ViewDeleteBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout buttonDelete) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeleteBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeleteBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.view_delete, parent, false);
    // Attaching is done by addView after the inflate call; attachToParent true with a null parent
    // throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeleteBinding bind(@NonNull final View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Casting the root means bind only accepts a LinearLayout; other views throw
    // ClassCastException.
    final LinearLayout buttonDelete = (LinearLayout) rootView;
    return new ViewDeleteBinding((LinearLayout) rootView, buttonDelete);
  }
}
