/*
 * Inflates the reader's bottom bar layout and keeps typed references to its six image buttons, its
 * progress seek bar and its progress text. Either inflate overload reaches bind, which looks up
 * each child in a fixed order and stops at the first one missing. Only after all eight lookups
 * succeed is the root cast to LinearLayout and passed with the children to the private
 * constructor, so a returned binding never has a null field.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrevel.R;

/**
 * Instances come only from bind; the private constructor keeps callers from building a binding
 * around views that were not checked.
 */
public final class ViewReaderBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonChapterRefresh;

  @NonNull
  public final ImageButton buttonComment;

  @NonNull
  public final ImageButton buttonNext;

  @NonNull
  public final ImageButton buttonPrev;

  @NonNull
  public final ImageButton buttonSpeech;

  @NonNull
  public final ImageButton buttonTheme;

  @NonNull
  public final AppCompatSeekBar seekBarProgress;

  @NonNull
  public final TextView textProgress;

  private ViewReaderBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonChapterRefresh, @NonNull ImageButton buttonComment,
      @NonNull ImageButton buttonNext, @NonNull ImageButton buttonPrev,
      @NonNull ImageButton buttonSpeech, @NonNull ImageButton buttonTheme,
      @NonNull AppCompatSeekBar seekBarProgress, @NonNull TextView textProgress) {
    this.rootView = rootView;
    this.buttonChapterRefresh = buttonChapterRefresh;
    this.buttonComment = buttonComment;
    this.buttonNext = buttonNext;
    this.buttonPrev = buttonPrev;
    this.buttonSpeech = buttonSpeech;
    this.buttonTheme = buttonTheme;
    this.seekBarProgress = seekBarProgress;
    this.textProgress = textProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReaderBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReaderBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; false prevents the inflater from attaching so
    // addView below can do it when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_reader_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReaderBottomBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so whenever a break fires it holds the resource of the
    // view that failed.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared; for example, if buttonComment is absent,
      // buttonChapterRefresh resolves, id becomes R.id.buttonComment, the break fires, and the
      // exception names buttonComment even if later views are also missing.
      id = R.id.buttonChapterRefresh;
      ImageButton buttonChapterRefresh = ViewBindings.findChildViewById(rootView, id);
      if (buttonChapterRefresh == null) {
        break missingId;
      }

      id = R.id.buttonComment;
      ImageButton buttonComment = ViewBindings.findChildViewById(rootView, id);
      if (buttonComment == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      ImageButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.buttonPrev;
      ImageButton buttonPrev = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrev == null) {
        break missingId;
      }

      id = R.id.buttonSpeech;
      ImageButton buttonSpeech = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpeech == null) {
        break missingId;
      }

      id = R.id.buttonTheme;
      ImageButton buttonTheme = ViewBindings.findChildViewById(rootView, id);
      if (buttonTheme == null) {
        break missingId;
      }

      id = R.id.seekBarProgress;
      // The result is assigned to AppCompatSeekBar, so a view with this id of a plain platform
      // SeekBar or other class fails with ClassCastException rather than null.
      AppCompatSeekBar seekBarProgress = ViewBindings.findChildViewById(rootView, id);
      if (seekBarProgress == null) {
        break missingId;
      }

      id = R.id.textProgress;
      TextView textProgress = ViewBindings.findChildViewById(rootView, id);
      if (textProgress == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only here, after every child is found; a root of
      // another type throws ClassCastException at this point.
      return new ViewReaderBottomBinding((LinearLayout) rootView, buttonChapterRefresh,
          buttonComment, buttonNext, buttonPrev, buttonSpeech, buttonTheme, seekBarProgress,
          textProgress);
    }
    // Reached only by a break; getResourceName turns the failed id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
