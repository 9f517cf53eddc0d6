/*
 * Inflates the reader's top bar layout and exposes its two image buttons and two text views
 * through final fields. Either inflate overload passes the root to bind, which looks up
 * buttonClose, buttonMore, textChapterName and textNovelName in that order and stops at the first
 * missing one. Only when all four are found does bind cast the root to LinearLayout and construct
 * the binding.
 */
package com.lanrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrevel.R;

public final class ViewReaderTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final ImageButton buttonMore;

  @NonNull
  public final TextView textChapterName;

  @NonNull
  public final TextView textNovelName;

  /**
   * Private, so every instance comes from bind with all four children already confirmed non-null.
   */
  private ViewReaderTopBinding(@NonNull LinearLayout rootView, @NonNull ImageButton buttonClose,
      @NonNull ImageButton buttonMore, @NonNull TextView textChapterName,
      @NonNull TextView textNovelName) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonMore = buttonMore;
    this.textChapterName = textChapterName;
    this.textNovelName = textNovelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReaderTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReaderTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only; attaching is left to addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_reader_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReaderTopBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup so it always holds the resource currently being
    // resolved.
    int id;
    missingId: {
      // If several views are missing, only the first in this order is reported; for example, with
      // both buttonMore and textNovelName absent, the break fires at buttonMore and later lookups
      // never run.
      id = R.id.buttonClose;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonMore;
      ImageButton buttonMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonMore == null) {
        break missingId;
      }

      id = R.id.textChapterName;
      TextView textChapterName = ViewBindings.findChildViewById(rootView, id);
      if (textChapterName == null) {
        break missingId;
      }

      id = R.id.textNovelName;
      TextView textNovelName = ViewBindings.findChildViewById(rootView, id);
      if (textNovelName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only on this success path; a root of another type throws
      // ClassCastException here rather than inside a lookup.
      return new ViewReaderTopBinding((LinearLayout) rootView, buttonClose, buttonMore,
          textChapterName, textNovelName);
    }
    // id still holds the failed lookup's resource, and its resource name is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
