/*
 * Inflates the color setting item layout and keeps typed references to its views, failing fast
 * when a required child is missing. Both inflate overloads end in bind, which looks up the text
 * view under the root and reuses the root itself as viewLayout, so those two fields point at one
 * FrameLayout.
 */
package com.lanrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrevel.R;

public final class ItemReaderThemeSettingColorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textName;

  @NonNull
  public final FrameLayout viewLayout;

  private ItemReaderThemeSettingColorBinding(@NonNull FrameLayout rootView,
      @NonNull TextView textName, @NonNull FrameLayout viewLayout) {
    this.rootView = rootView;
    this.textName = textName;
    this.viewLayout = viewLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReaderThemeSettingColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReaderThemeSettingColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false so the parent only supplies layout
    // parameters; attaching happens below, and a true flag with a null parent throws on addView.
    View root = inflater.inflate(R.layout.item_reader_theme_setting_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReaderThemeSettingColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // This is the root object again; the cast throws ClassCastException if the layout's root is
      // not a FrameLayout.
      FrameLayout viewLayout = (FrameLayout) rootView;

      return new ItemReaderThemeSettingColorBinding((FrameLayout) rootView, textName, viewLayout);
    }
    // Reached only through the break, so id still holds the lookup that failed and the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
