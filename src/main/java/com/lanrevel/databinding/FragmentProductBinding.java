/*
 * Binds R.layout.fragment_product, whose LinearLayout root holds a SuperRecyclerView list and one
 * TextView. inflate builds the tree and passes it to bind. bind looks up both children, casts the
 * root and returns the holder, or throws a NullPointerException naming the first missing id.
 */
package com.lanrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrevel.R;
import com.lanrevel.common.ui.others.SuperRecyclerView;

public final class FragmentProductBinding implements ViewBinding {
  /**
   * Root returned by getRoot; no named field duplicates it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperRecyclerView recyclerView;

  @NonNull
  public final TextView textIapSubType;

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, leaving the root detached without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches through addView, so the parent only provides layout params. A
    // true attachToParent requires a parent.
    View root = inflater.inflate(R.layout.fragment_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private FragmentProductBinding(@NonNull LinearLayout rootView,
      @NonNull SuperRecyclerView recyclerView, @NonNull TextView textIapSubType) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textIapSubType = textIapSubType;
  }

  @NonNull
  public static FragmentProductBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id.
    int id;
    missingId: {
      // The list is checked before the text view, so a layout missing both reports recyclerView.
      id = R.id.recyclerView;
      SuperRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textIapSubType;
      TextView textIapSubType = ViewBindings.findChildViewById(rootView, id);
      if (textIapSubType == null) {
        break missingId;
      }

      // The root cast happens only once both lookups succeed.
      return new FragmentProductBinding((LinearLayout) rootView, recyclerView, textIapSubType);
    }
    // The message carries the resource name of whichever id failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
