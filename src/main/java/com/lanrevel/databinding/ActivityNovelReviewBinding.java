/*
 * Binds the activity_novel_review layout into typed fields. The inflate overloads build the view
 * tree from that layout and hand its root to bind. bind looks up each required child by id and
 * wraps them, with the root, in one holder whose fields are final. A LinearLayout root, a
 * send-review Button and a SuperRecyclerView must all be present, or bind throws instead of
 * returning a partial binding.
 */
package com.lanrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.lanrevel.R;
import com.lanrevel.common.ui.others.SuperRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNovelReviewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button buttonSendReview;

  public final SuperRecyclerView recyclerView;

  /**
   * Holds the same LinearLayout object as rootView, because bind fills it by casting the root
   * itself rather than by searching for a child.
   */
  public final LinearLayout viewRoot;

  private ActivityNovelReviewBinding(LinearLayout rootView, Button buttonSendReview,
      SuperRecyclerView recyclerView, LinearLayout viewRoot) {
    this.rootView = rootView;
    this.buttonSendReview = buttonSendReview;
    this.recyclerView = recyclerView;
    this.viewRoot = viewRoot;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityNovelReviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityNovelReviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false stops the inflater from attaching the view. A non-null parent still supplies
    // layout params, and attaching is done just below instead.
    View root = inflater.inflate(R.layout.activity_novel_review, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityNovelReviewBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonSendReview;
      Button buttonSendReview = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendReview == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SuperRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // If the layout's root is not a LinearLayout, this cast fails with ClassCastException before
      // any binding is built.
      LinearLayout viewRoot = (LinearLayout) rootView;

      return new ActivityNovelReviewBinding((LinearLayout) rootView, buttonSendReview, recyclerView,
          viewRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
