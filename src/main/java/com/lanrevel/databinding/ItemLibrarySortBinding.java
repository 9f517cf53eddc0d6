/*
 * Binds the item_library_sort layout, a LinearLayout row with an imageChecked ImageView and a name
 * TextView. bind resolves the image first and the text second, so when both are missing the error
 * names imageChecked. inflate only produces the root and delegates to bind.
 */
package com.lanrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrevel.R;

public final class ItemLibrarySortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageChecked;

  @NonNull
  public final TextView textName;

  @NonNull
  public static ItemLibrarySortBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row with no parent; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLibrarySortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_library_sort, parent, false);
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

  private ItemLibrarySortBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageChecked,
      @NonNull TextView textName) {
    this.rootView = rootView;
    this.imageChecked = imageChecked;
    this.textName = textName;
  }

  @NonNull
  public static ItemLibrarySortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each assignment to id comes before its lookup so a break leaves the right id behind.
      // Reordering these pairs changes which id the error reports.
      id = R.id.imageChecked;
      ImageView imageChecked = ViewBindings.findChildViewById(rootView, id);
      if (imageChecked == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      return new ItemLibrarySortBinding((LinearLayout) rootView, imageChecked, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
