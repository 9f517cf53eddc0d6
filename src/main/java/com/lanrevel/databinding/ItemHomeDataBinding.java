/*
 * Holds direct references to the views of the item_home_data layout, a LinearLayout root with a
 * RecyclerView and a genre TextView. Callers either inflate the layout, which then runs bind on
 * the new root, or pass an existing root straight to bind, which looks up each child and builds
 * the holder.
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
import com.lanrevel.common.ui.others.RecyclerView;

public final class ItemHomeDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textGenre;

  @NonNull
  public static ItemHomeDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so attachToParent true with a null parent throws a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.item_home_data, parent, false);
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

  private ItemHomeDataBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull TextView textGenre) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textGenre = textGenre;
  }

  @NonNull
  public static ItemHomeDataBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each lookup, so breaking out of this labeled block leaves the id of the
    // first missing view for the error message below.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textGenre;
      TextView textGenre = ViewBindings.findChildViewById(rootView, id);
      if (textGenre == null) {
        break missingId;
      }

      return new ItemHomeDataBinding((LinearLayout) rootView, recyclerView, textGenre);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
