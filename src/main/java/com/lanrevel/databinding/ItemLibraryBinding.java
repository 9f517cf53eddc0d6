/*
 * Gives typed access to one item_library row: a BadgeView, the buttonMore ImageButton, a rounded
 * cover image and a name TextView inside a LinearLayout root. inflate funnels into bind, which
 * checks the four children one at a time and builds the holder only when all are present. The
 * first absent child ends the search and is reported by its resource name.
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

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.lanrevel.R;
import com.lanrevel.common.ui.others.BadgeView;

public final class ItemLibraryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BadgeView badgeView;

  @NonNull
  public final ImageButton buttonMore;

  @NonNull
  public final RoundedImageView imagePhoto;

  @NonNull
  public final TextView textName;

  @NonNull
  public static ItemLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent combined with attachToParent true reaches parent.addView and fails there,
    // after the layout has already been inflated.
    View root = inflater.inflate(R.layout.item_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Stores the references as given; bind has already rejected nulls, so no checks are repeated
   * here.
   */
  private ItemLibraryBinding(@NonNull LinearLayout rootView, @NonNull BadgeView badgeView,
      @NonNull ImageButton buttonMore, @NonNull RoundedImageView imagePhoto,
      @NonNull TextView textName) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.buttonMore = buttonMore;
    this.imagePhoto = imagePhoto;
    this.textName = textName;
  }

  @NonNull
  public static ItemLibraryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.badgeView;
      BadgeView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.buttonMore;
      ImageButton buttonMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonMore == null) {
        break missingId;
      }

      id = R.id.imagePhoto;
      RoundedImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed, so a wrong root type
      // surfaces as ClassCastException only when every child exists.
      return new ItemLibraryBinding((LinearLayout) rootView, badgeView, buttonMore, imagePhoto,
          textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
