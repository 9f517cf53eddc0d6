/*
 * Holds the views of an item_novel_bookmark row. Under a FrameLayout root sit a SwipeLayout, a
 * badge, the buttonMore ImageButton, a rounded image, five TextViews and an included viewDelete
 * section wrapped in its own ViewDeleteBinding. inflate hands the new root to bind, which finds
 * the children in field order, binds the included section last, and only then builds the holder.
 * Any missing child stops the process with a NullPointerException naming its id.
 */
package com.lanrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.malinskiy.superrecyclerview.swipe.SwipeLayout;
import com.lanrevel.R;
import com.lanrevel.common.databinding.ViewDeleteBinding;
import com.lanrevel.common.ui.others.BadgeView;

public final class ItemNovelBookmarkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BadgeView badgeView;

  @NonNull
  public final ImageButton buttonMore;

  @NonNull
  public final RoundedImageView imagePhoto;

  @NonNull
  public final SwipeLayout recyclerviewSwipe;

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

  /**
   * This is a nested binding rather than a view. It is built by ViewDeleteBinding.bind from the
   * view found under R.id.viewDelete, and the included section's children are reached through it.
   */
  @NonNull
  public final ViewDeleteBinding viewDelete;

  @NonNull
  public static ItemNovelBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNovelBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly after
    // inflation.
    View root = inflater.inflate(R.layout.item_novel_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private ItemNovelBookmarkBinding(@NonNull FrameLayout rootView,
      @NonNull BadgeView badgeView, @NonNull ImageButton buttonMore,
      @NonNull RoundedImageView imagePhoto, @NonNull SwipeLayout recyclerviewSwipe,
      @NonNull TextView textAuthor, @NonNull TextView textChapterCount,
      @NonNull TextView textGenres, @NonNull TextView textName, @NonNull TextView textRating,
      @NonNull ViewDeleteBinding viewDelete) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.buttonMore = buttonMore;
    this.imagePhoto = imagePhoto;
    this.recyclerviewSwipe = recyclerviewSwipe;
    this.textAuthor = textAuthor;
    this.textChapterCount = textChapterCount;
    this.textGenres = textGenres;
    this.textName = textName;
    this.textRating = textRating;
    this.viewDelete = viewDelete;
  }

  @NonNull
  public static ItemNovelBookmarkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.badgeView;
      BadgeView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.buttonMore;
      ImageButton buttonMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonMore == null) {
        break missingId;
      }

      id = R.id.imagePhoto;
      RoundedImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      // The resource id is recyclerview_swipe while the field is recyclerviewSwipe, so a missing
      // swipe layout is reported under the underscored name.
      id = R.id.recyclerview_swipe;
      SwipeLayout recyclerviewSwipe = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSwipe == null) {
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

      id = R.id.viewDelete;
      // This is looked up as a plain View because only its binding is kept; the result is passed
      // to ViewDeleteBinding.bind below.
      View viewDelete = ViewBindings.findChildViewById(rootView, id);
      if (viewDelete == null) {
        break missingId;
      }
      // This runs after the null check, so the call never receives null. Any exception it throws
      // propagates out of this method without passing through the missing-id message below.
      ViewDeleteBinding binding_viewDelete = ViewDeleteBinding.bind(viewDelete);

      // The FrameLayout cast happens only here, after all ten lookups and the nested bind have
      // succeeded.
      return new ItemNovelBookmarkBinding((FrameLayout) rootView, badgeView, buttonMore,
          imagePhoto, recyclerviewSwipe, textAuthor, textChapterCount, textGenres, textName,
          textRating, binding_viewDelete);
    }
    // This is reached only from a break. With textGenres missing, for example, every earlier
    // lookup succeeded and the message names id/textGenres.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
