/*
 * Keeps the views of one item_home_novel row: a rounded cover image and five TextViews for author,
 * chapter count, genres, name and rating, under a LinearLayout root. Both inflate overloads end in
 * bind, which checks the six children in field order and either returns a fully populated holder
 * or throws, so no holder is ever created with a null view.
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

public final class ItemHomeNovelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imagePhoto;

  @NonNull
  public final TextView textAuthor;

  @NonNull
  public final TextView textChapterCount;

  @NonNull
  public final TextView textGenres;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textRating;

  @NonNull
  public static ItemHomeNovelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to build params from, and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_novel, parent, false);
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
   * Reachable only from bind, after every view has been found, which is what lets the NonNull
   * fields hold.
   */
  private ItemHomeNovelBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imagePhoto, @NonNull TextView textAuthor,
      @NonNull TextView textChapterCount, @NonNull TextView textGenres, @NonNull TextView textName,
      @NonNull TextView textRating) {
    this.rootView = rootView;
    this.imagePhoto = imagePhoto;
    this.textAuthor = textAuthor;
    this.textChapterCount = textChapterCount;
    this.textGenres = textGenres;
    this.textName = textName;
    this.textRating = textRating;
  }

  @NonNull
  public static ItemHomeNovelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the error names the image
      // first. findChildViewById searches only the root's children, not the root itself.
      id = R.id.imagePhoto;
      RoundedImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.textAuthor;
      TextView textAuthor = ViewBindings.findChildViewById(rootView, id);
      if (textAuthor == null) {
        break missingId;
      }

      id = R.id.textChapterCount;
      TextView textChapterCount = ViewBindings.findChildViewById(rootView, id);
      if (textChapterCount == null) {
        break missingId;
      }

      id = R.id.textGenres;
      TextView textGenres = ViewBindings.findChildViewById(rootView, id);
      if (textGenres == null) {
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

      return new ItemHomeNovelBinding((LinearLayout) rootView, imagePhoto, textAuthor,
          textChapterCount, textGenres, textName, textRating);
    }
    // getResourceName turns the saved numeric id into its full resource name, so a missing rating
    // view yields a message ending in id/textRating.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
