/*
 * Turns the novel detail layout into typed references for twenty views. inflate loads the layout
 * and passes the root to bind, which looks up nineteen children by id in declaration order and
 * throws, naming the first one absent; the twentieth, viewRoot, is the root itself and needs no
 * lookup. Several fields named as buttons are typed TextView, so the layout only has to supply
 * text views there.
 */
package com.lanrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lanrevel.R;
import com.lanrevel.common.ui.others.ErrorLoadingView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the novel detail layout: top bar, cover, facts, links, info text and the action row the snackbar sits above.
 */
public final class ActivityNovelBinding implements ViewBinding {
  /**
   * Same object as viewRoot; both are set from the one root that bind receives.
   */
  private final LinearLayout rootView;

  public final ImageButton buttonBack;

  public final Button buttonChapterList;

  /**
   * Typed TextView though named as a button; any TextView subclass, including Button, passes the
   * assignment in bind.
   */
  public final TextView buttonComment;

  public final Button buttonDownload;

  public final ImageButton buttonFavorite;

  public final Button buttonReadNow;

  public final TextView buttonReview;

  public final TextView buttonSameAuthor;

  public final ImageButton buttonShare;

  /**
   * The app's own ErrorLoadingView class; bind only checks that it exists.
   */
  public final ErrorLoadingView errorLoadingView;

  public final ImageView imagePhoto;

  /**
   * bind leaves the rating as the layout defines it and sets no value.
   */
  public final RatingBar ratingBar;

  public final TextView textAuthor;

  public final TextView textChapterCount;

  public final TextView textGenres;

  public final TextView textInfo;

  public final TextView textName;

  public final TextView textOtherNames;

  /**
   * A required child, looked up like the rest; it is the last lookup before viewRoot.
   */
  public final LinearLayout viewAction;

  /**
   * Not looked up by id: bind assigns the root itself, so viewRoot and getRoot() always return the
   * same object.
   */
  public final LinearLayout viewRoot;

  /**
   * The constructor is private, so bind is the only way to build a binding, and every looked-up
   * field has been checked non-null before it arrives.
   */
  private ActivityNovelBinding(LinearLayout rootView, ImageButton buttonBack, Button buttonChapterList, TextView buttonComment, Button buttonDownload, ImageButton buttonFavorite, Button buttonReadNow, TextView buttonReview, TextView buttonSameAuthor, ImageButton buttonShare, ErrorLoadingView errorLoadingView, ImageView imagePhoto, RatingBar ratingBar, TextView textAuthor, TextView textChapterCount, TextView textGenres, TextView textInfo, TextView textName, TextView textOtherNames, LinearLayout viewAction, LinearLayout viewRoot) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonChapterList = buttonChapterList;
    this.buttonComment = buttonComment;
    this.buttonDownload = buttonDownload;
    this.buttonFavorite = buttonFavorite;
    this.buttonReadNow = buttonReadNow;
    this.buttonReview = buttonReview;
    this.buttonSameAuthor = buttonSameAuthor;
    this.buttonShare = buttonShare;
    this.errorLoadingView = errorLoadingView;
    this.imagePhoto = imagePhoto;
    this.ratingBar = ratingBar;
    this.textAuthor = textAuthor;
    this.textChapterCount = textChapterCount;
    this.textGenres = textGenres;
    this.textInfo = textInfo;
    this.textName = textName;
    this.textOtherNames = textOtherNames;
    this.viewAction = viewAction;
    this.viewRoot = viewRoot;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityNovelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityNovelBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used for layout params only; with attachToParent true, a null parent throws in
    // addView.
    View root = inflater.inflate(R.layout.activity_novel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityNovelBinding bind(View rootView) {
    int id;
    // Each of the nineteen steps sets id first and the first null breaks out; for example, a
    // layout without textGenres passes fourteen lookups and then reports textGenres.
    missingId: {
      id = R.id.buttonBack;
      // This is the first check, so an absent buttonBack is reported even if later views are
      // missing too.
      ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonChapterList;
      Button buttonChapterList = ViewBindings.findChildViewById(rootView, id);
      if (buttonChapterList == null) {
        break missingId;
      }

      id = R.id.buttonComment;
      // The assigned type is TextView, so a view of another class under this id fails with
      // ClassCastException, not with the missing-view error.
      TextView buttonComment = ViewBindings.findChildViewById(rootView, id);
      if (buttonComment == null) {
        break missingId;
      }

      id = R.id.buttonDownload;
      Button buttonDownload = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownload == null) {
        break missingId;
      }

      id = R.id.buttonFavorite;
      ImageButton buttonFavorite = ViewBindings.findChildViewById(rootView, id);
      if (buttonFavorite == null) {
        break missingId;
      }

      id = R.id.buttonReadNow;
      Button buttonReadNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonReadNow == null) {
        break missingId;
      }

      id = R.id.buttonReview;
      TextView buttonReview = ViewBindings.findChildViewById(rootView, id);
      if (buttonReview == null) {
        break missingId;
      }

      id = R.id.buttonSameAuthor;
      TextView buttonSameAuthor = ViewBindings.findChildViewById(rootView, id);
      if (buttonSameAuthor == null) {
        break missingId;
      }

      id = R.id.buttonShare;
      ImageButton buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.errorLoadingView;
      ErrorLoadingView errorLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (errorLoadingView == null) {
        break missingId;
      }

      id = R.id.imagePhoto;
      ImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.textAuthor;
      TextView textAuthor = ViewBindings.findChildViewById(rootView, id);
      if (textAuthor == null) {
        break missingId;
      }

      id = R.id.textChapterCount;
      TextView textChapterCount = ViewBindings.findChildViewById(rootView, id);
      if (textChapterCount == null) {
        break missingId;
      }

      id = R.id.textGenres;
      TextView textGenres = ViewBindings.findChildViewById(rootView, id);
      if (textGenres == null) {
        break missingId;
      }

      id = R.id.textInfo;
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textOtherNames;
      TextView textOtherNames = ViewBindings.findChildViewById(rootView, id);
      if (textOtherNames == null) {
        break missingId;
      }

      id = R.id.viewAction;
      LinearLayout viewAction = ViewBindings.findChildViewById(rootView, id);
      if (viewAction == null) {
        break missingId;
      }

      // This cast needs no null check because rootView is the view bind was given; the same cast
      // is repeated as the constructor's first argument.
      LinearLayout viewRoot = (LinearLayout) rootView;

      // Reached only when all nineteen lookups returned a view.
      return new ActivityNovelBinding((LinearLayout) rootView, buttonBack, buttonChapterList, buttonComment, buttonDownload, buttonFavorite, buttonReadNow, buttonReview, buttonSameAuthor, buttonShare, errorLoadingView, imagePhoto, ratingBar, textAuthor, textChapterCount, textGenres, textInfo, textName, textOtherNames, viewAction, viewRoot);
    }
    // Resolves the stored id to its package:type/entry name, which ends in :id/textGenres in the
    // example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
