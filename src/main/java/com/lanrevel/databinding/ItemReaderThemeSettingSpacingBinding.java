/*
 * Inflates the spacing setting item layout and binds its RelativeLayout root plus a child named
 * viewSpacing. Each inflate overload sends the root to bind, which first casts the root for
 * viewLayout and then requires viewSpacing beneath it. viewSpacing is typed only as View, so any
 * widget carrying that id satisfies the lookup.
 */
package com.lanrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrevel.R;

public final class ItemReaderThemeSettingSpacingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout viewLayout;

  @NonNull
  public final View viewSpacing;

  private ItemReaderThemeSettingSpacingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout viewLayout, @NonNull View viewSpacing) {
    this.rootView = rootView;
    this.viewLayout = viewLayout;
    this.viewSpacing = viewSpacing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReaderThemeSettingSpacingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReaderThemeSettingSpacingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false applies its layout parameters without attaching; attachment is
    // left to the addView below when the caller asks for it.
    View root = inflater.inflate(R.layout.item_reader_theme_setting_spacing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReaderThemeSettingSpacingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast precedes the child lookup, so a wrong root type raises ClassCastException before
      // a missing viewSpacing is noticed.
      RelativeLayout viewLayout = (RelativeLayout) rootView;

      id = R.id.viewSpacing;
      View viewSpacing = ViewBindings.findChildViewById(rootView, id);
      if (viewSpacing == null) {
        break missingId;
      }

      return new ItemReaderThemeSettingSpacingBinding((RelativeLayout) rootView, viewLayout,
          viewSpacing);
    }
    // Only the viewSpacing lookup can break, so id always names that resource in this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
