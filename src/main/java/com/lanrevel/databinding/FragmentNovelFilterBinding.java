/*
 * Binds R.layout.fragment_novel_filter to typed references. inflate builds the tree and passes it
 * to bind, which looks up ten required children in field order and casts the root to LinearLayout.
 * The result holds an apply button, a filter button, five RecyclerView pickers, a
 * SuperRecyclerView list, a toolbar and an inner LinearLayout. The first absent child stops
 * binding with a NullPointerException naming its id.
 */
package com.lanrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrevel.R;
import com.lanrevel.common.ui.others.SuperRecyclerView;

public final class FragmentNovelFilterBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the same object that fragmentFilter holds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonApply;

  @NonNull
  public final ImageButton buttonFilter;

  @NonNull
  public final LinearLayout fragmentFilter;

  /**
   * The five picker fields are plain androidx RecyclerViews, while recyclerView below is the
   * project's SuperRecyclerView. Each view found must be of the declared class, or its assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView pickerChapters;

  @NonNull
  public final RecyclerView pickerGenres;

  @NonNull
  public final RecyclerView pickerIgnoreGenres;

  @NonNull
  public final RecyclerView pickerSort;

  @NonNull
  public final RecyclerView pickerStatus;

  @NonNull
  public final SuperRecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout viewForm;

  @NonNull
  public static FragmentNovelFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNovelFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, and the parent only supplies layout params. Passing true
    // without a parent cannot work.
    View root = inflater.inflate(R.layout.fragment_novel_filter, parent, false);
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

  private FragmentNovelFilterBinding(@NonNull LinearLayout rootView, @NonNull Button buttonApply,
      @NonNull ImageButton buttonFilter, @NonNull LinearLayout fragmentFilter,
      @NonNull RecyclerView pickerChapters, @NonNull RecyclerView pickerGenres,
      @NonNull RecyclerView pickerIgnoreGenres, @NonNull RecyclerView pickerSort,
      @NonNull RecyclerView pickerStatus, @NonNull SuperRecyclerView recyclerView,
      @NonNull Toolbar toolbar, @NonNull LinearLayout viewForm) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.buttonFilter = buttonFilter;
    this.fragmentFilter = fragmentFilter;
    this.pickerChapters = pickerChapters;
    this.pickerGenres = pickerGenres;
    this.pickerIgnoreGenres = pickerIgnoreGenres;
    this.pickerSort = pickerSort;
    this.pickerStatus = pickerStatus;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.viewForm = viewForm;
  }

  @NonNull
  public static FragmentNovelFilterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id.
    int id;
    missingId: {
      // Lookups follow field order. If buttonApply and viewForm are both missing, only buttonApply
      // is reported, because the block is left at the first null.
      id = R.id.buttonApply;
      Button buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.buttonFilter;
      ImageButton buttonFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonFilter == null) {
        break missingId;
      }

      // The root is cast only after two lookups succeed, so a missing button is reported first.
      LinearLayout fragmentFilter = (LinearLayout) rootView;

      id = R.id.pickerChapters;
      RecyclerView pickerChapters = ViewBindings.findChildViewById(rootView, id);
      if (pickerChapters == null) {
        break missingId;
      }

      id = R.id.pickerGenres;
      RecyclerView pickerGenres = ViewBindings.findChildViewById(rootView, id);
      if (pickerGenres == null) {
        break missingId;
      }

      // This id is written with underscores, unlike the other ids. The field it fills is still
      // named pickerIgnoreGenres, so a search by field name will not find this id.
      id = R.id.picker_ignore_genres;
      RecyclerView pickerIgnoreGenres = ViewBindings.findChildViewById(rootView, id);
      if (pickerIgnoreGenres == null) {
        break missingId;
      }

      id = R.id.pickerSort;
      RecyclerView pickerSort = ViewBindings.findChildViewById(rootView, id);
      if (pickerSort == null) {
        break missingId;
      }

      id = R.id.pickerStatus;
      RecyclerView pickerStatus = ViewBindings.findChildViewById(rootView, id);
      if (pickerStatus == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SuperRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewForm;
      // viewForm is found below the root, so it is a LinearLayout distinct from the root
      // LinearLayout.
      LinearLayout viewForm = ViewBindings.findChildViewById(rootView, id);
      if (viewForm == null) {
        break missingId;
      }

      // rootView and fragmentFilter receive the same view.
      return new FragmentNovelFilterBinding((LinearLayout) rootView, buttonApply, buttonFilter,
          fragmentFilter, pickerChapters, pickerGenres, pickerIgnoreGenres, pickerSort, pickerStatus,
          recyclerView, toolbar, viewForm);
    }
    // id holds whichever of the ten lookups found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
