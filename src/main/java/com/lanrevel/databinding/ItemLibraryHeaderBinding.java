/*
 * Holds the views of the item_library_header layout: a badge, the headerButtonNowMore button, a
 * cover image, and chapter and novel-name texts. inflate and bind share one path ending in bind,
 * which resolves five children by id and then treats the root itself as the sixth view. It throws
 * a NullPointerException naming the first missing id rather than returning a partly filled object.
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

public final class ItemLibraryHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BadgeView headerBadgeViewNow;

  @NonNull
  public final ImageButton headerButtonNowMore;

  @NonNull
  public final RoundedImageView headerImageNowPhoto;

  @NonNull
  public final TextView headerTextNowChapter;

  @NonNull
  public final TextView headerTextNowNovelName;

  /**
   * This is the same object as rootView and getRoot(). It is taken from the root rather than
   * looked up by id.
   */
  @NonNull
  public final LinearLayout headerViewNow;

  @NonNull
  public static ItemLibraryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLibraryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; the separate addView below attaches
    // the root when asked.
    View root = inflater.inflate(R.layout.item_library_header, parent, false);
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

  private ItemLibraryHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull BadgeView headerBadgeViewNow, @NonNull ImageButton headerButtonNowMore,
      @NonNull RoundedImageView headerImageNowPhoto, @NonNull TextView headerTextNowChapter,
      @NonNull TextView headerTextNowNovelName, @NonNull LinearLayout headerViewNow) {
    this.rootView = rootView;
    this.headerBadgeViewNow = headerBadgeViewNow;
    this.headerButtonNowMore = headerButtonNowMore;
    this.headerImageNowPhoto = headerImageNowPhoto;
    this.headerTextNowChapter = headerTextNowChapter;
    this.headerTextNowNovelName = headerTextNowNovelName;
    this.headerViewNow = headerViewNow;
  }

  @NonNull
  public static ItemLibraryHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById only searches below the root, which is why headerViewNow is not looked
      // up here but is taken from the root cast further down.
      id = R.id.headerBadgeViewNow;
      BadgeView headerBadgeViewNow = ViewBindings.findChildViewById(rootView, id);
      if (headerBadgeViewNow == null) {
        break missingId;
      }

      id = R.id.headerButtonNowMore;
      ImageButton headerButtonNowMore = ViewBindings.findChildViewById(rootView, id);
      if (headerButtonNowMore == null) {
        break missingId;
      }

      id = R.id.headerImageNowPhoto;
      RoundedImageView headerImageNowPhoto = ViewBindings.findChildViewById(rootView, id);
      if (headerImageNowPhoto == null) {
        break missingId;
      }

      id = R.id.headerTextNowChapter;
      TextView headerTextNowChapter = ViewBindings.findChildViewById(rootView, id);
      if (headerTextNowChapter == null) {
        break missingId;
      }

      id = R.id.headerTextNowNovelName;
      TextView headerTextNowNovelName = ViewBindings.findChildViewById(rootView, id);
      if (headerTextNowNovelName == null) {
        break missingId;
      }

      // There is no lookup and no null check here, because the root must itself be a LinearLayout.
      // If it is another type, this cast throws ClassCastException, which escapes rather than
      // becoming the missing-view error.
      LinearLayout headerViewNow = (LinearLayout) rootView;

      return new ItemLibraryHeaderBinding((LinearLayout) rootView, headerBadgeViewNow,
          headerButtonNowMore, headerImageNowPhoto, headerTextNowChapter, headerTextNowNovelName,
          headerViewNow);
    }
    // This is reached only through a break, so id holds the id of the failed lookup. With
    // headerTextNowChapter absent, for instance, the message ends with id/headerTextNowChapter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
