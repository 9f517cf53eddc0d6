/*
 * Inflates the margin setting item layout and binds its root and a LinearLayout child named
 * viewMargin. Either inflate overload passes the new root to bind, which casts the root to
 * FrameLayout for viewLayout and then requires viewMargin under it. Unlike the text-based setting
 * items, the root cast here runs before any child lookup.
 */
package com.lanrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrevel.R;

public final class ItemReaderThemeSettingMarginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout viewLayout;

  @NonNull
  public final LinearLayout viewMargin;

  private ItemReaderThemeSettingMarginBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout viewLayout, @NonNull LinearLayout viewMargin) {
    this.rootView = rootView;
    this.viewLayout = viewLayout;
    this.viewMargin = viewMargin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReaderThemeSettingMarginBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReaderThemeSettingMarginBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching while still letting the parent's layout parameters
    // shape the root; addView below attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_reader_theme_setting_margin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReaderThemeSettingMarginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root that is not a FrameLayout throws ClassCastException before
      // the missing-view check can run.
      FrameLayout viewLayout = (FrameLayout) rootView;

      id = R.id.viewMargin;
      // The generic return is assigned to LinearLayout, so a view with this id of another class
      // fails with ClassCastException rather than null.
      LinearLayout viewMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewMargin == null) {
        break missingId;
      }

      return new ItemReaderThemeSettingMarginBinding((FrameLayout) rootView, viewLayout, viewMargin);
    }
    // id holds the viewMargin resource whenever this line runs, because that is the only lookup
    // that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
