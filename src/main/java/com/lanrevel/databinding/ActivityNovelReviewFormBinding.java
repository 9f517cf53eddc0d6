/*
 * Binds the activity_novel_review_form layout into one holder of final view fields. inflate builds
 * the tree and passes its root to bind. bind looks up six required children: a back ImageButton,
 * two send Buttons, an EditText, a RatingBar and a Toolbar. It checks them in declaration order
 * and throws at the first one absent, so none of the six view fields of a returned binding is
 * null. The root must be a LinearLayout, which getRoot returns.
 */
package com.lanrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.appcompat.widget.Toolbar;

import com.lanrevel.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNovelReviewFormBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageButton buttonBack;

  public final Button buttonSend;

  /**
   * A separate view from buttonSend, and both must exist in the layout for bind to succeed; the
   * binding does not link the two in any way.
   */
  public final Button buttonToolbarSend;

  public final EditText editContent;

  public final RatingBar ratingBar;

  public final Toolbar toolbar;

  private ActivityNovelReviewFormBinding(LinearLayout rootView, ImageButton buttonBack,
      Button buttonSend, Button buttonToolbarSend, EditText editContent, RatingBar ratingBar,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonSend = buttonSend;
    this.buttonToolbarSend = buttonToolbarSend;
    this.editContent = editContent;
    this.ratingBar = ratingBar;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityNovelReviewFormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityNovelReviewFormBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With false, the parent only supplies layout params here. A null parent is fine unless
    // attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_novel_review_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityNovelReviewFormBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run in field order. For example, if both buttonBack and ratingBar are missing,
      // id still holds buttonBack's id when the block is left, so only that one is reported.
      id = R.id.buttonBack;
      // If a view with this id exists but is of another class, the assignment fails with
      // ClassCastException rather than the missing-view exception.
      ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonSend;
      Button buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.buttonToolbarSend;
      Button buttonToolbarSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonToolbarSend == null) {
        break missingId;
      }

      id = R.id.editContent;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This unchecked cast requires the layout's root to be a LinearLayout.
      return new ActivityNovelReviewFormBinding((LinearLayout) rootView, buttonBack, buttonSend,
          buttonToolbarSend, editContent, ratingBar, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
