/*
 * Binds the tab layout R.layout.tab_icon_and_text_horizontal, whose RelativeLayout root holds a
 * BadgeView, an icon and a text view. inflate builds the view tree and hands it to bind. bind
 * looks up the three children by id and either returns a binding holding all of them or throws.
 */
package com.lanrevel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrevel.common.R;
import com.lanrevel.common.ui.others.BadgeView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabIconAndTextHorizontalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BadgeView badgeView;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final TextView tabText;

  private TabIconAndTextHorizontalBinding(@NonNull final RelativeLayout rootView,
      @NonNull final BadgeView badgeView, @NonNull final ImageView tabIcon,
      @NonNull final TextView tabText) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.tabIcon = tabIcon;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabIconAndTextHorizontalBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabIconAndTextHorizontalBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.tab_icon_and_text_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabIconAndTextHorizontalBinding bind(@NonNull final View rootView) {
    // On a missing child, id still holds its resource id for the error message below.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path, so reaching the
    // return means all three children were found. Example: if badgeView and tabIcon are found but
    // tabText is not, id is left at R.id.tabText and the message names that resource.
    missingId: {
      id = R.id.badgeView;
      final BadgeView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.tabIcon;
      final ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tabText;
      final TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a RelativeLayout; any other root type
      // throws ClassCastException.
      return new TabIconAndTextHorizontalBinding((RelativeLayout) rootView, badgeView, tabIcon,
          tabText);
    }
    // getResourceName turns the int id into its full resource name, giving a readable message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
