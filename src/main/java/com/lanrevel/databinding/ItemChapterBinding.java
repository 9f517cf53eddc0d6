/*
 * Binds item_chapter, a LinearLayout row holding an ImageView and a TextView. bind requires the
 * two child ids and reuses the root itself as viewLayout, so the four fields refer to three
 * distinct views.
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

public final class ItemChapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageDownloaded;

  @NonNull
  public final TextView textName;

  /**
   * Same object as rootView; bind takes it from a cast of the root rather than finding it by id.
   */
  @NonNull
  public final LinearLayout viewLayout;

  private ItemChapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageDownloaded,
      @NonNull TextView textName, @NonNull LinearLayout viewLayout) {
    this.rootView = rootView;
    this.imageDownloaded = imageDownloaded;
    this.textName = textName;
    this.viewLayout = viewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the id of the missing view in id.
    int id;
    missingId: {
      id = R.id.imageDownloaded;
      ImageView imageDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (imageDownloaded == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // No lookup is needed for viewLayout because it is the root. This cast and the one below
      // throw ClassCastException if the root is not a LinearLayout.
      LinearLayout viewLayout = (LinearLayout) rootView;

      return new ItemChapterBinding((LinearLayout) rootView, imageDownloaded, textName, viewLayout);
    }
    // Only a missing imageDownloaded or textName can reach this throw, since viewLayout never goes
    // through a lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
