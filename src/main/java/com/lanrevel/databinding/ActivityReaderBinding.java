/*
 * Binds activity_reader, a RelativeLayout tree with top and bottom bar views, the reader view, a
 * loading area and a speech area, into one holder of final fields. inflate builds the tree and
 * passes the root to bind, which looks up eight children in a fixed order and throws at the first
 * one it cannot find. One child, viewReaderSpeech, is found as a plain View and wrapped with
 * ViewReaderSpeechBinding.bind, so callers reach its views through a nested binding rather than a
 * view field. Both viewRoot and getRoot refer to the root RelativeLayout.
 */
package com.lanrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lanrevel.R;
import com.lanrevel.common.ui.others.ErrorLoadingView;
import com.lanrevel.features.reader.reader_bar.ReaderBottomView;
import com.lanrevel.features.reader.reader_bar.ReaderTopView;
import com.lanrevel.features.reader.reader_view.ReaderView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityReaderBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ReaderBottomView readerBottomView;

  public final ErrorLoadingView readerLoadingView;

  /**
   * Bound as its own field, separate from readerLoadingView. Both must exist, and the binding does
   * not check how they are nested.
   */
  public final LinearLayout readerLoadingViewParent;

  public final RelativeLayout readerSpeechLoadingView;

  public final FrameLayout readerSpeechView;

  public final ReaderTopView readerTopView;

  public final ReaderView readerView;

  /**
   * A nested binding, not a view. Its root is the view found under R.id.viewReaderSpeech.
   */
  public final ViewReaderSpeechBinding viewReaderSpeech;

  /**
   * The same RelativeLayout object as rootView, set in bind by casting the root.
   */
  public final RelativeLayout viewRoot;

  private ActivityReaderBinding(RelativeLayout rootView, ReaderBottomView readerBottomView,
      ErrorLoadingView readerLoadingView, LinearLayout readerLoadingViewParent,
      RelativeLayout readerSpeechLoadingView, FrameLayout readerSpeechView,
      ReaderTopView readerTopView, ReaderView readerView, ViewReaderSpeechBinding viewReaderSpeech,
      RelativeLayout viewRoot) {
    this.rootView = rootView;
    this.readerBottomView = readerBottomView;
    this.readerLoadingView = readerLoadingView;
    this.readerLoadingViewParent = readerLoadingViewParent;
    this.readerSpeechLoadingView = readerSpeechLoadingView;
    this.readerSpeechView = readerSpeechView;
    this.readerTopView = readerTopView;
    this.readerView = readerView;
    this.viewReaderSpeech = viewReaderSpeech;
    this.viewRoot = viewRoot;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityReaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityReaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach the view. A non-null parent only supplies layout params, and
    // the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityReaderBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id the exception reports when several views are
      // missing. readerBottomView is checked first.
      id = R.id.readerBottomView;
      ReaderBottomView readerBottomView = ViewBindings.findChildViewById(rootView, id);
      if (readerBottomView == null) {
        break missingId;
      }

      id = R.id.readerLoadingView;
      ErrorLoadingView readerLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (readerLoadingView == null) {
        break missingId;
      }

      id = R.id.readerLoadingViewParent;
      LinearLayout readerLoadingViewParent = ViewBindings.findChildViewById(rootView, id);
      if (readerLoadingViewParent == null) {
        break missingId;
      }

      id = R.id.readerSpeechLoadingView;
      RelativeLayout readerSpeechLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (readerSpeechLoadingView == null) {
        break missingId;
      }

      id = R.id.readerSpeechView;
      FrameLayout readerSpeechView = ViewBindings.findChildViewById(rootView, id);
      if (readerSpeechView == null) {
        break missingId;
      }

      id = R.id.readerTopView;
      ReaderTopView readerTopView = ViewBindings.findChildViewById(rootView, id);
      if (readerTopView == null) {
        break missingId;
      }

      id = R.id.readerView;
      ReaderView readerView = ViewBindings.findChildViewById(rootView, id);
      if (readerView == null) {
        break missingId;
      }

      id = R.id.viewReaderSpeech;
      // This is fetched as a plain View because the field it feeds holds a binding built from it,
      // not this view directly.
      View viewReaderSpeech = ViewBindings.findChildViewById(rootView, id);
      if (viewReaderSpeech == null) {
        break missingId;
      }
      // This runs only after all eight lookups above have succeeded. Any views the nested layout
      // requires are resolved by that binding's own bind.
      ViewReaderSpeechBinding binding_viewReaderSpeech = ViewReaderSpeechBinding.bind(viewReaderSpeech);

      // If the layout's root is not a RelativeLayout, this cast throws ClassCastException.
      RelativeLayout viewRoot = (RelativeLayout) rootView;

      return new ActivityReaderBinding((RelativeLayout) rootView, readerBottomView, readerLoadingView,
          readerLoadingViewParent, readerSpeechLoadingView, readerSpeechView, readerTopView,
          readerView, binding_viewReaderSpeech, viewRoot);
    }
    // id still holds the id of the lookup that returned null, and getResourceName gives its
    // readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
