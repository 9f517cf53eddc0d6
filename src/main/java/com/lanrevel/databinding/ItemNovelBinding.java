/*
 * Keeps references to the four views of an item_novel row, a rounded image and TextViews for
 * chapter count, name and rating, under a LinearLayout root. The path runs from inflate to bind to
 * the private constructor. bind is the only place that creates a holder, and it does so only after
 * every lookup has returned a view.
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

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.lanrevel.R;

public final class ItemNovelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imagePhoto;

  @NonNull
  public final TextView textChapterCount;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textRating;

  @NonNull
  public static ItemNovelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent for layout params, but attaching is left to the explicit
    // addView, so the view handed to bind is the item's own root.
    View root = inflater.inflate(R.layout.item_novel, parent, false);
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

  /**
   * Private, so every instance comes from bind with all four views already checked.
   */
  private ItemNovelBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imagePhoto, @NonNull TextView textChapterCount,
      @NonNull TextView textName, @NonNull TextView textRating) {
    this.rootView = rootView;
    this.imagePhoto = imagePhoto;
    this.textChapterCount = textChapterCount;
    this.textName = textName;
    this.textRating = textRating;
  }

  @NonNull
  public static ItemNovelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imagePhoto;
      RoundedImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.textChapterCount;
      TextView textChapterCount = ViewBindings.findChildViewById(rootView, id);
      if (textChapterCount == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textRating;
      TextView textRating = ViewBindings.findChildViewById(rootView, id);
      if (textRating == null) {
        break missingId;
      }

      return new ItemNovelBinding((LinearLayout) rootView, imagePhoto, textChapterCount,
          textName, textRating);
    }
    // If textName is the missing view, id still holds R.id.textName when control leaves the block.
    // getResourceName converts it into the readable name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
