/*
 * Binds R.layout.fragment_library_sort, whose root is a LinearLayout holding one RecyclerView.
 * inflate builds the tree and hands it to bind, which casts the root and then looks up the list.
 * If the list is missing, bind throws a NullPointerException naming its id.
 */
package com.lanrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrevel.R;

public final class FragmentLibrarySortBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the same view as fragmentLibrarySort.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentLibrarySort;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public static FragmentLibrarySortBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLibrarySortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and lets addView attach it, so the parent only shapes layout
    // params. A true attachToParent requires a parent.
    View root = inflater.inflate(R.layout.fragment_library_sort, parent, false);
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

  private FragmentLibrarySortBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentLibrarySort, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.fragmentLibrarySort = fragmentLibrarySort;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentLibrarySortBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id.
    int id;
    missingId: {
      // Here the cast is the very first step. A root that is not a LinearLayout therefore throws
      // ClassCastException before the list lookup runs.
      LinearLayout fragmentLibrarySort = (LinearLayout) rootView;

      // This is the only lookup, so it is the only id that can reach the throw below.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentLibrarySortBinding((LinearLayout) rootView, fragmentLibrarySort,
          recyclerView);
    }
    // Builds the message from the resource name of the one id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
