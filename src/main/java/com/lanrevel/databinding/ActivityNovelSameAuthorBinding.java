/*
 * Binds the activity_novel_same_author layout, whose only required child is a SuperRecyclerView
 * under a LinearLayout root. inflate creates the tree from the layout and delegates to bind. bind
 * either returns the holder or throws, naming the id it could not find.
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

public final class ActivityNovelSameAuthorBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SuperRecyclerView recyclerView;

  private ActivityNovelSameAuthorBinding(LinearLayout rootView, SuperRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityNovelSameAuthorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityNovelSameAuthorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the view itself; the parent, if any, only shapes layout params
    // until the addView below.
    View root = inflater.inflate(R.layout.activity_novel_same_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityNovelSameAuthorBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // A null result means no view with this id was found under rootView, and the code then
      // throws below rather than building a binding with a null list.
      SuperRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout with a non-LinearLayout root fails here with
      // ClassCastException.
      return new ActivityNovelSameAuthorBinding((LinearLayout) rootView, recyclerView);
    }
    // Only the single break above reaches this line, so id holds R.id.recyclerView every time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
