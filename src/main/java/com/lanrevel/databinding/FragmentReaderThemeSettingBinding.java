/*
 * Binds fragment_reader_theme_setting, which holds a close button and a nested layout that is
 * itself wrapped by ActivityReaderThemeSettingBinding. bind finds the close button, then the
 * nested root, then binds that nested root with ActivityReaderThemeSettingBinding.bind. The outer
 * binding therefore exposes the inner binding as a field rather than its individual views.
 */
package com.lanrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrevel.R;

public final class FragmentReaderThemeSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final ActivityReaderThemeSettingBinding viewLayoutReaderThemeSetting;

  private FragmentReaderThemeSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton buttonClose,
      @NonNull ActivityReaderThemeSettingBinding viewLayoutReaderThemeSetting) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.viewLayoutReaderThemeSetting = viewLayoutReaderThemeSetting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReaderThemeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReaderThemeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides LayoutParams here. When attachToParent is true it must be non-null,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_reader_theme_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReaderThemeSettingBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the id of the missing view in id.
    int id;
    missingId: {
      id = R.id.buttonClose;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.viewLayoutReaderThemeSetting;
      // Looked up as a plain View because only its id is checked here; its children are resolved
      // by the nested bind below.
      View viewLayoutReaderThemeSetting = ViewBindings.findChildViewById(rootView, id);
      if (viewLayoutReaderThemeSetting == null) {
        break missingId;
      }
      // Runs only after the nested root was found. Any exception thrown from the nested bind is
      // not caught here and leaves this method without reaching the throw below.
      ActivityReaderThemeSettingBinding binding_viewLayoutReaderThemeSetting = ActivityReaderThemeSettingBinding.bind(viewLayoutReaderThemeSetting);

      // The cast requires the layout root to be a RelativeLayout; any other root fails with
      // ClassCastException.
      return new FragmentReaderThemeSettingBinding((RelativeLayout) rootView, buttonClose,
          binding_viewLayoutReaderThemeSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
