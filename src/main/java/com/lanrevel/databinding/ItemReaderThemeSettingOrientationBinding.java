/*
 * Inflates the orientation setting item layout and exposes its text view and root through final
 * fields. Both inflate paths finish in bind, which resolves textName under the root and uses the
 * FrameLayout root itself as viewLayout. A missing textName makes bind throw a
 * NullPointerException naming the resource rather than return a binding with null fields.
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

public final class ItemReaderThemeSettingOrientationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textName;

  @NonNull
  public final FrameLayout viewLayout;

  private ItemReaderThemeSettingOrientationBinding(@NonNull FrameLayout rootView,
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
  public static ItemReaderThemeSettingOrientationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReaderThemeSettingOrientationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for layout parameters; with false here, attachment happens
    // through addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_reader_theme_setting_orientation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReaderThemeSettingOrientationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The root serves as viewLayout, so getRoot and viewLayout return the same object; a
      // non-FrameLayout root fails this cast.
      FrameLayout viewLayout = (FrameLayout) rootView;

      return new ItemReaderThemeSettingOrientationBinding((FrameLayout) rootView, textName,
          viewLayout);
    }
    // After the break, id still names textName, and getResourceName turns it into a readable
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
