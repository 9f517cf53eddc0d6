/*
 * Binds the layout_superrecyclerview_horizontalscroll layout to typed fields. Its RelativeLayout
 * root holds a swipe-to-refresh container, a RecyclerView, an ErrorLoadingView and three ViewStubs
 * for the empty, progress and load-more states. bind looks up all six children in field order and
 * throws on the first one not found, naming its resource, so a returned binding has no null field.
 * It matches the vertical binding in structure; only the inflated layout resource differs.
 */
package com.lanrevel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanrevel.common.R;
import com.lanrevel.common.ui.others.ErrorLoadingView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSuperrecyclerviewHorizontalscrollBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ViewStub empty;

  public final ErrorLoadingView errorLoadingView;

  /**
   * Found under the platform ID android.R.id.list, not an ID from this module's R, so the layout
   * must give this view that framework ID.
   */
  public final RecyclerView list;

  public final ViewStub moreProgress;

  /**
   * Also uses a platform ID, android.R.id.progress, unlike moreProgress, which uses the module's
   * more_progress.
   */
  public final ViewStub progress;

  public final SwipeRefreshLayout ptrLayout;

  public static LayoutSuperrecyclerviewHorizontalscrollBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutSuperrecyclerviewHorizontalscrollBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent here supplies only layout params. Attaching happens through addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_superrecyclerview_horizontalscroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private LayoutSuperrecyclerviewHorizontalscrollBinding(RelativeLayout rootView,
      ViewStub empty, ErrorLoadingView errorLoadingView,
      RecyclerView list, ViewStub moreProgress, ViewStub progress,
      SwipeRefreshLayout ptrLayout) {
    this.rootView = rootView;
    this.empty = empty;
    this.errorLoadingView = errorLoadingView;
    this.list = list;
    this.moreProgress = moreProgress;
    this.progress = progress;
    this.ptrLayout = ptrLayout;
  }

  public static LayoutSuperrecyclerviewHorizontalscrollBinding bind(View rootView) {
    int id;
    // id is reassigned before every lookup and read after the block. If ptr_layout is the only
    // missing view, the five earlier lookups pass and the message names ptr_layout.
    missingId: {
      id = R.id.empty;
      ViewStub empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.errorLoadingView;
      ErrorLoadingView errorLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (errorLoadingView == null) {
        break missingId;
      }

      id = android.R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.more_progress;
      ViewStub moreProgress = ViewBindings.findChildViewById(rootView, id);
      if (moreProgress == null) {
        break missingId;
      }

      id = android.R.id.progress;
      ViewStub progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.ptr_layout;
      SwipeRefreshLayout ptrLayout = ViewBindings.findChildViewById(rootView, id);
      if (ptrLayout == null) {
        break missingId;
      }

      return new LayoutSuperrecyclerviewHorizontalscrollBinding((RelativeLayout) rootView, empty,
          errorLoadingView, list, moreProgress, progress, ptrLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
