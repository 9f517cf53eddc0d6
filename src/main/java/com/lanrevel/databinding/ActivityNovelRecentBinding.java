/*
 * Turns the recent novels layout into typed references. Both inflate overloads end in bind, which
 * looks up the list and either wraps it with the LinearLayout root or throws, naming its id.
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
 * Binds the recent novels layout, whose only required child is the list.
 */
public final class ActivityNovelRecentBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Stored as found; bind sets no adapter or layout manager.
   */
  public final SuperRecyclerView recyclerView;

  private ActivityNovelRecentBinding(LinearLayout rootView, SuperRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityNovelRecentBinding inflate(LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  public static ActivityNovelRecentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_novel_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityNovelRecentBinding bind(View rootView) {
    int id;
    missingId: {
      // Set before the lookup so the message below can name it if it is absent.
      id = R.id.recyclerView;
      SuperRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityNovelRecentBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
