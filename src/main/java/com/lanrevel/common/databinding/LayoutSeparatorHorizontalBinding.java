/*
 * Binds the layout_separator_horizontal layout, a single view of any type with no children bound,
 * so bind needs only a non-null root. inflate hands any parent to the inflater only for layout
 * params and attaches through addView.
 */
package com.lanrevel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrevel.common.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutSeparatorHorizontalBinding implements ViewBinding {
  private final View rootView;

  public static LayoutSeparatorHorizontalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutSeparatorHorizontalBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_separator_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private LayoutSeparatorHorizontalBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LayoutSeparatorHorizontalBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no cast, unlike the other single-view bindings, so a root of any View subclass is
    // accepted as is.
    return new LayoutSeparatorHorizontalBinding(rootView);
  }
}
