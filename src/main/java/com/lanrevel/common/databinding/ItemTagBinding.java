/*
 * Binds the item_tag layout, a single TextView. textName is that same TextView, so the binding
 * exposes one view under two names.
 */
package com.lanrevel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrevel.common.R;

import androidx.viewbinding.ViewBinding;

public final class ItemTagBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView textName;

  public static ItemTagBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTagBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  private ItemTagBinding(TextView rootView, TextView textName) {
    this.rootView = rootView;
    this.textName = textName;
  }

  public static ItemTagBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup: the root itself becomes textName, so setting its text changes what getRoot
    // shows. Past the null check above, a root that is not a TextView throws ClassCastException
    // here.
    TextView textName = (TextView) rootView;

    return new ItemTagBinding((TextView) rootView, textName);
  }
}
