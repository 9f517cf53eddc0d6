/*
 * Binds the activity_novel_search layout, which pairs a SearchView with a SuperRecyclerView under
 * a LinearLayout root. Both are the app's own widget classes. inflate builds the tree and calls
 * bind, which looks both views up by id and returns them in one holder. If either view is missing,
 * bind throws, naming the first one missing in the order recyclerView, then searchView.
 */
package com.lanrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lanrevel.R;
import com.lanrevel.common.ui.others.SearchView;
import com.lanrevel.common.ui.others.SuperRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNovelSearchBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SuperRecyclerView recyclerView;

  /**
   * This is the app's own SearchView class from its common UI package, not the platform or
   * AppCompat SearchView.
   */
  public final SearchView searchView;

  private ActivityNovelSearchBinding(LinearLayout rootView, SuperRecyclerView recyclerView,
      SearchView searchView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityNovelSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityNovelSearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to the addView below, so a null parent works whenever attachToParent is
    // false.
    View root = inflater.inflate(R.layout.activity_novel_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityNovelSearchBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerView;
      SuperRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Looked up only after recyclerView was found. If both are missing, the message names
      // recyclerView.
      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root; any other root type throws ClassCastException
      // here.
      return new ActivityNovelSearchBinding((LinearLayout) rootView, recyclerView, searchView);
    }
    // id holds whichever of the two lookups failed when the labeled block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
