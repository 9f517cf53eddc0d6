package com.lanrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanrevel.R;
import com.lanrevel.common.ui.others.ErrorLoadingView;

/**
 * Holds typed references into the library screen layout.
 */
public final class FragmentLibraryBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object that fragmentLibrary
   * holds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonRecent;

  @NonNull
  public final ImageButton buttonSearch;

  @NonNull
  public final FloatingActionButton buttonSort;

  @NonNull
  public final ErrorLoadingView errorLoadingView;

  @NonNull
  public final LinearLayout fragmentLibrary;

  @NonNull
  public final RecyclerView rvFavorite;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, while the parent still shapes the root's layout params.
    // A caller passing true for attachToParent must supply a parent.
    View root = inflater.inflate(R.layout.fragment_library, parent, false);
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

  private FragmentLibraryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonRecent, @NonNull ImageButton buttonSearch,
      @NonNull FloatingActionButton buttonSort, @NonNull ErrorLoadingView errorLoadingView,
      @NonNull LinearLayout fragmentLibrary, @NonNull RecyclerView rvFavorite,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonRecent = buttonRecent;
    this.buttonSearch = buttonSearch;
    this.buttonSort = buttonSort;
    this.errorLoadingView = errorLoadingView;
    this.fragmentLibrary = fragmentLibrary;
    this.rvFavorite = rvFavorite;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentLibraryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id.
    int id;
    missingId: {
      // Six lookups run in field order, buttonRecent first and toolbar last. Only the first absent
      // view is reported, so a layout missing both buttonSort and rvFavorite names buttonSort
      // alone.
      id = R.id.buttonRecent;
      ImageButton buttonRecent = ViewBindings.findChildViewById(rootView, id);
      if (buttonRecent == null) {
        break missingId;
      }

      id = R.id.buttonSearch;
      ImageButton buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.buttonSort;
      FloatingActionButton buttonSort = ViewBindings.findChildViewById(rootView, id);
      if (buttonSort == null) {
        break missingId;
      }

      id = R.id.errorLoadingView;
      // The local's declared type is what the found view is cast to. A view of another class under
      // this id makes the assignment throw ClassCastException instead of the missing-view error.
      ErrorLoadingView errorLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (errorLoadingView == null) {
        break missingId;
      }

      // The cast comes after four lookups, so a missing button is reported before a wrong root
      // type could throw.
      LinearLayout fragmentLibrary = (LinearLayout) rootView;

      id = R.id.rvFavorite;
      RecyclerView rvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (rvFavorite == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView and fragmentLibrary are passed the same view, once as the root and once as a
      // named field.
      return new FragmentLibraryBinding((LinearLayout) rootView, buttonRecent, buttonSearch,
          buttonSort, errorLoadingView, fragmentLibrary, rvFavorite, toolbar);
    }
    // Reached only through a break, so id always names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
