/*
 * Inflates the line break setting item layout and wraps its views in a typed holder. Control flows
 * from either inflate overload into bind, which finds textName beneath the root and stores the
 * root FrameLayout twice, once as rootView and once as viewLayout. If textName cannot be found,
 * bind throws instead of returning a partial binding.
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

public final class ItemReaderThemeSettingLineBreakBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textName;

  @NonNull
  public final FrameLayout viewLayout;

  private ItemReaderThemeSettingLineBreakBinding(@NonNull FrameLayout rootView,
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
  public static ItemReaderThemeSettingLineBreakBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReaderThemeSettingLineBreakBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater uses the parent only for layout parameters; when the
    // flag is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_reader_theme_setting_line_break, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReaderThemeSettingLineBreakBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // viewLayout is the root cast to FrameLayout, not a separate child; a root of another type
      // raises ClassCastException here.
      FrameLayout viewLayout = (FrameLayout) rootView;

      return new ItemReaderThemeSettingLineBreakBinding((FrameLayout) rootView, textName,
          viewLayout);
    }
    // id was set right before the failed lookup, so its resource name identifies the missing view
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
