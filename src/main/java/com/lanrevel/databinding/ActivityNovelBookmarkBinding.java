/*
 * Turns the bookmarks layout into typed references with a single lookup. inflate loads the layout,
 * and bind finds the list, building the binding only if it exists and throwing with its resource
 * name otherwise.
 */
package com.lanrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lanrevel.R;
import com.lanrevel.common.ui.others.SuperRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the bookmarks layout, whose only required child is the list.
 */
public final class ActivityNovelBookmarkBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The app's SuperRecyclerView class; a view of another class under this id fails the assignment
   * in bind.
   */
  public final SuperRecyclerView recyclerView;

  private ActivityNovelBookmarkBinding(LinearLayout rootView, SuperRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityNovelBookmarkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityNovelBookmarkBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the root; attaching needs attachToParent true and a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_novel_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityNovelBookmarkBinding bind(View rootView) {
    int id;
    // With one lookup, id can only be R.id.recyclerView when the block is left early.
    missingId: {
      id = R.id.recyclerView;
      SuperRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityNovelBookmarkBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
