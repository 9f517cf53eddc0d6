/*
 * Binds R.layout.fragment_reader_more to typed references: a circular cover image, a RecyclerView,
 * two text views and an inner LinearLayout. inflate builds the tree and hands it to bind. bind
 * looks up five required children in field order and casts the root to LinearLayout. The first
 * absent child ends binding with a NullPointerException naming its id.
 */
package com.lanrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.lanrevel.R;

public final class FragmentReaderMoreBinding implements ViewBinding {
  /**
   * Root returned by getRoot; no named field duplicates it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularImageView imageNovelPhoto;

  /**
   * This is the plain androidx RecyclerView, unlike the SuperRecyclerView used by the chapter list
   * binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textNovelAuthor;

  @NonNull
  public final TextView textNovelName;

  @NonNull
  public final LinearLayout viewNovel;

  @NonNull
  public static FragmentReaderMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReaderMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and addView does so only when asked. The parent still shapes
    // layout params, and a true attachToParent needs one.
    View root = inflater.inflate(R.layout.fragment_reader_more, parent, false);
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

  private FragmentReaderMoreBinding(@NonNull LinearLayout rootView,
      @NonNull CircularImageView imageNovelPhoto, @NonNull RecyclerView recyclerView,
      @NonNull TextView textNovelAuthor, @NonNull TextView textNovelName,
      @NonNull LinearLayout viewNovel) {
    this.rootView = rootView;
    this.imageNovelPhoto = imageNovelPhoto;
    this.recyclerView = recyclerView;
    this.textNovelAuthor = textNovelAuthor;
    this.textNovelName = textNovelName;
    this.viewNovel = viewNovel;
  }

  @NonNull
  public static FragmentReaderMoreBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id.
    int id;
    missingId: {
      // Five lookups run in field order, so a missing cover image is reported even when later
      // views are missing too.
      id = R.id.imageNovelPhoto;
      CircularImageView imageNovelPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageNovelPhoto == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // viewNovel is a descendant found by id, so it is a different LinearLayout from the root.
      id = R.id.viewNovel;
      LinearLayout viewNovel = ViewBindings.findChildViewById(rootView, id);
      if (viewNovel == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed.
      return new FragmentReaderMoreBinding((LinearLayout) rootView, imageNovelPhoto, recyclerView,
          textNovelAuthor, textNovelName, viewNovel);
    }
    // id still holds the lookup that returned null, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
