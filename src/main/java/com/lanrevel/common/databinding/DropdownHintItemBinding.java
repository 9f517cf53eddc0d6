/*
 * Binds the dropdown_hint_item layout, whose whole tree is a single TextView. There are no
 * children to look up, so bind only checks and casts the root.
 */
package com.lanrevel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrevel.common.R;

import androidx.viewbinding.ViewBinding;

public final class DropdownHintItemBinding implements ViewBinding {
  private final TextView rootView;

  public static DropdownHintItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DropdownHintItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dropdown_hint_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  private DropdownHintItemBinding(TextView rootView) {
    this.rootView = rootView;
  }

  public static DropdownHintItemBinding bind(View rootView) {
    // This explicit check is the only null guard. A non-null view that is not a TextView fails
    // instead with ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DropdownHintItemBinding((TextView) rootView);
  }
}
