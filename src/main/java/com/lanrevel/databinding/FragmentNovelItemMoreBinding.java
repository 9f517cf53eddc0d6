/*
 * Binds R.layout.fragment_novel_item_more to typed references: buttons, a notify image button, a
 * circular cover image, a switch, two text views and two layout groups. inflate builds the tree
 * and hands it to bind. bind looks up twelve required children in field order, stopping at the
 * first absent one with a NullPointerException that names its id. Unlike most bindings here, no
 * field stands for the root besides rootView.
 */
package com.lanrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.lanrevel.R;
import com.lanrevel.common.ui.others.Switch;

public final class FragmentNovelItemMoreBinding implements ViewBinding {
  /**
   * Root returned by getRoot; no other field refers to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonComment;

  @NonNull
  public final Button buttonDeleteChapters;

  @NonNull
  public final Button buttonDownload;

  @NonNull
  public final Button buttonReDownload;

  @NonNull
  public final Button buttonReview;

  @NonNull
  public final ImageButton imageNotify;

  /**
   * Comes from the shapeimageview library; the view under this id must be that class for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final CircularImageView imageNovelPhoto;

  /**
   * The type is the project's own Switch imported from com.lanrevel.common.ui.others, not
   * android.widget.Switch. The layout must use that class under this id.
   */
  @NonNull
  public final Switch switchNotifyNewChapters;

  @NonNull
  public final TextView textNovelAuthor;

  @NonNull
  public final TextView textNovelName;

  @NonNull
  public final LinearLayout viewNovel;

  /**
   * The only RelativeLayout in the binding; all other groups here are LinearLayouts.
   */
  @NonNull
  public final RelativeLayout viewNovelBookmark;

  @NonNull
  public static FragmentNovelItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNovelItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so attaching is done by addView below. The parent still
    // sizes the layout params. A caller passing true must pass a parent.
    View root = inflater.inflate(R.layout.fragment_novel_item_more, parent, false);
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

  private FragmentNovelItemMoreBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonComment, @NonNull Button buttonDeleteChapters,
      @NonNull Button buttonDownload, @NonNull Button buttonReDownload, @NonNull Button buttonReview,
      @NonNull ImageButton imageNotify, @NonNull CircularImageView imageNovelPhoto,
      @NonNull Switch switchNotifyNewChapters, @NonNull TextView textNovelAuthor,
      @NonNull TextView textNovelName, @NonNull LinearLayout viewNovel,
      @NonNull RelativeLayout viewNovelBookmark) {
    this.rootView = rootView;
    this.buttonComment = buttonComment;
    this.buttonDeleteChapters = buttonDeleteChapters;
    this.buttonDownload = buttonDownload;
    this.buttonReDownload = buttonReDownload;
    this.buttonReview = buttonReview;
    this.imageNotify = imageNotify;
    this.imageNovelPhoto = imageNovelPhoto;
    this.switchNotifyNewChapters = switchNotifyNewChapters;
    this.textNovelAuthor = textNovelAuthor;
    this.textNovelName = textNovelName;
    this.viewNovel = viewNovel;
    this.viewNovelBookmark = viewNovelBookmark;
  }

  @NonNull
  public static FragmentNovelItemMoreBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id.
    int id;
    missingId: {
      // Twelve lookups run in field order, from buttonComment to viewNovelBookmark. For example,
      // if buttonDownload is missing, the seven lookups after it never run and only buttonDownload
      // is reported.
      id = R.id.buttonComment;
      Button buttonComment = ViewBindings.findChildViewById(rootView, id);
      if (buttonComment == null) {
        break missingId;
      }

      id = R.id.buttonDeleteChapters;
      Button buttonDeleteChapters = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteChapters == null) {
        break missingId;
      }

      id = R.id.buttonDownload;
      Button buttonDownload = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownload == null) {
        break missingId;
      }

      id = R.id.buttonReDownload;
      Button buttonReDownload = ViewBindings.findChildViewById(rootView, id);
      if (buttonReDownload == null) {
        break missingId;
      }

      id = R.id.buttonReview;
      Button buttonReview = ViewBindings.findChildViewById(rootView, id);
      if (buttonReview == null) {
        break missingId;
      }

      id = R.id.imageNotify;
      ImageButton imageNotify = ViewBindings.findChildViewById(rootView, id);
      if (imageNotify == null) {
        break missingId;
      }

      id = R.id.imageNovelPhoto;
      CircularImageView imageNovelPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageNovelPhoto == null) {
        break missingId;
      }

      id = R.id.switchNotifyNewChapters;
      // A view under this id that is not the project Switch throws ClassCastException here, before
      // any later lookup.
      Switch switchNotifyNewChapters = ViewBindings.findChildViewById(rootView, id);
      if (switchNotifyNewChapters == null) {
        break missingId;
      }

      id = R.id.textNovelAuthor;
      TextView textNovelAuthor = ViewBindings.findChildViewById(rootView, id);
      if (textNovelAuthor == null) {
        break missingId;
      }

      id = R.id.textNovelName;
      TextView textNovelName = ViewBindings.findChildViewById(rootView, id);
      if (textNovelName == null) {
        break missingId;
      }

      id = R.id.viewNovel;
      LinearLayout viewNovel = ViewBindings.findChildViewById(rootView, id);
      if (viewNovel == null) {
        break missingId;
      }

      id = R.id.viewNovelBookmark;
      RelativeLayout viewNovelBookmark = ViewBindings.findChildViewById(rootView, id);
      if (viewNovelBookmark == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so any missing child is
      // reported before a wrong root type could throw.
      return new FragmentNovelItemMoreBinding((LinearLayout) rootView, buttonComment,
          buttonDeleteChapters, buttonDownload, buttonReDownload, buttonReview, imageNotify,
          imageNovelPhoto, switchNotifyNewChapters, textNovelAuthor, textNovelName, viewNovel,
          viewNovelBookmark);
    }
    // id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
