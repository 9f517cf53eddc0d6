/*
 * Binds the item_home_genre layout, a RelativeLayout root with one genre TextView, so callers
 * reach that text view without repeated lookups. inflate creates the root and hands it to bind,
 * which checks the child and returns the holder.
 */
package com.lanrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrevel.R;

public final class ItemHomeGenreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textGenre;

  @NonNull
  public static ItemHomeGenreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view equal to the layout's own root,
    // which bind then casts; the optional addView comes after.
    View root = inflater.inflate(R.layout.item_home_genre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ItemHomeGenreBinding(@NonNull RelativeLayout rootView, @NonNull TextView textGenre) {
    this.rootView = rootView;
    this.textGenre = textGenre;
  }

  @NonNull
  public static ItemHomeGenreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textGenre;
      TextView textGenre = ViewBindings.findChildViewById(rootView, id);
      if (textGenre == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view whose root is not a RelativeLayout
      // throws ClassCastException instead of the missing-view error.
      return new ItemHomeGenreBinding((RelativeLayout) rootView, textGenre);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
