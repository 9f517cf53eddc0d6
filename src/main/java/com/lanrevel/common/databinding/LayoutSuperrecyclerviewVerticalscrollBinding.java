/*
 * Binds the layout_superrecyclerview_verticalscroll layout to typed fields. Its RelativeLayout
 * root holds a RecyclerView, a SwipeRefreshLayout, an ErrorLoadingView and ViewStubs for the
 * empty, progress and more-progress states. The code matches the horizontal binding line for line
 * apart from the layout resource, so both layouts must use the same IDs and view types. bind
 * checks each child in field order and throws on the first absent one, naming its resource.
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

public final class LayoutSuperrecyclerviewVerticalscrollBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ViewStub empty;

  public final ErrorLoadingView errorLoadingView;

  /**
   * Looked up by the framework ID android.R.id.list rather than by an ID from this module's R
   * class.
   */
  public final RecyclerView list;

  public final ViewStub moreProgress;

  /**
   * Also uses a framework ID, android.R.id.progress, while moreProgress uses the module's
   * more_progress.
   */
  public final ViewStub progress;

  public final SwipeRefreshLayout ptrLayout;

  public static LayoutSuperrecyclerviewVerticalscrollBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutSuperrecyclerviewVerticalscrollBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params. Attachment is done by addView, so attachToParent true
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.layout_superrecyclerview_verticalscroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private LayoutSuperrecyclerviewVerticalscrollBinding(RelativeLayout rootView,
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

  public static LayoutSuperrecyclerviewVerticalscrollBinding bind(View rootView) {
    int id;
    // A break leaves id on the child that was not found. For example, if empty is missing, no
    // further lookups run and the message names empty.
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

      return new LayoutSuperrecyclerviewVerticalscrollBinding((RelativeLayout) rootView, empty,
          errorLoadingView, list, moreProgress, progress, ptrLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
