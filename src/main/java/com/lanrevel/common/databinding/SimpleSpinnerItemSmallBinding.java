/*
 * Wraps a layout whose root is a single TextView, so text1 and the root are the same view object.
 * Callers get it through inflate, which inflates R.layout.simple_spinner_item_small and then calls
 * bind, or through bind on a view already inflated.
 */
package com.lanrevel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrevel.common.R;

import androidx.viewbinding.ViewBinding;

public final class SimpleSpinnerItemSmallBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private SimpleSpinnerItemSmallBinding(@NonNull final TextView rootView,
      @NonNull final TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleSpinnerItemSmallBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleSpinnerItemSmallBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params without attaching.
    // Attaching is done separately below, and asking to attach with a null parent fails at
    // addView.
    final View root = inflater.inflate(R.layout.simple_spinner_item_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleSpinnerItemSmallBinding bind(@NonNull final View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root itself is the text view, so a root of any other type throws ClassCastException
    // here.
    final TextView text1 = (TextView) rootView;
    return new SimpleSpinnerItemSmallBinding((TextView) rootView, text1);
  }
}
