/*
 * Inflates the font family setting item layout into a binding whose fields give direct access to
 * its views. The one-argument inflate delegates with no parent, the three-argument form inflates
 * and optionally attaches, and both hand the root to bind. bind demands a textName child and
 * treats the RelativeLayout root as viewLayout, so getRoot and viewLayout return the same
 * instance.
 */
package com.lanrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrevel.R;

public final class ItemReaderThemeSettingFontFamilyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textName;

  @NonNull
  public final RelativeLayout viewLayout;

  private ItemReaderThemeSettingFontFamilyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textName, @NonNull RelativeLayout viewLayout) {
    this.rootView = rootView;
    this.textName = textName;
    this.viewLayout = viewLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReaderThemeSettingFontFamilyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReaderThemeSettingFontFamilyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so its layout parameters apply; false keeps the
    // inflater from attaching, leaving that to the explicit addView when requested.
    View root = inflater.inflate(R.layout.item_reader_theme_setting_font_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReaderThemeSettingFontFamilyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // Not a child lookup: the root is cast and reused, which throws ClassCastException if the
      // layout root is not a RelativeLayout.
      RelativeLayout viewLayout = (RelativeLayout) rootView;

      return new ItemReaderThemeSettingFontFamilyBinding((RelativeLayout) rootView, textName,
          viewLayout);
    }
    // Only the failed textName lookup lands here; id still carries that resource, and its name is
    // appended to the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
