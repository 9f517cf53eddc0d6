/*
 * Binds the activity_reader_theme_setting layout. It holds four CheckedTextViews, a NumberStepper
 * and six RecyclerViews under a LinearLayout root. inflate builds the tree and passes its root to
 * bind, which looks up all eleven children in declaration order and throws at the first one not
 * found. The constructor is private and called only from bind, so every instance holds eleven
 * non-null views set once. The binding only exposes these views; it sets no listeners, adapters or
 * values on them.
 */
package com.lanrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrevel.R;

import ezy.ui.view.NumberStepper;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityReaderThemeSettingBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * A CheckedTextView shows its own checked state. The binding exposes the view but never reads or
   * sets that state.
   */
  public final CheckedTextView checkboxKeepScreenOn;

  public final CheckedTextView checkboxPageTurningByTapEdge;

  public final CheckedTextView checkboxPageTurningByVolumeKeys;

  public final CheckedTextView checkboxUseTextIndent;

  /**
   * NumberStepper comes from the ezy.ui.view library. bind only requires a view with this id that
   * is assignable to that class.
   */
  public final NumberStepper numberStepperFontSize;

  /**
   * bind attaches no adapter or layout manager to any of the six RecyclerViews, so callers must
   * set them before a list can show items.
   */
  public final RecyclerView recyclerViewColorTheme;

  public final RecyclerView recyclerViewFontFamily;

  public final RecyclerView recyclerViewLineBreakTheme;

  public final RecyclerView recyclerViewMarginTheme;

  public final RecyclerView recyclerViewOrientationTheme;

  public final RecyclerView recyclerViewSpacingTheme;

  /**
   * Private, so the only way to get an instance is through bind, after every argument has been
   * checked for null.
   */
  private ActivityReaderThemeSettingBinding(LinearLayout rootView,
      CheckedTextView checkboxKeepScreenOn, CheckedTextView checkboxPageTurningByTapEdge,
      CheckedTextView checkboxPageTurningByVolumeKeys, CheckedTextView checkboxUseTextIndent,
      NumberStepper numberStepperFontSize, RecyclerView recyclerViewColorTheme,
      RecyclerView recyclerViewFontFamily, RecyclerView recyclerViewLineBreakTheme,
      RecyclerView recyclerViewMarginTheme, RecyclerView recyclerViewOrientationTheme,
      RecyclerView recyclerViewSpacingTheme) {
    this.rootView = rootView;
    this.checkboxKeepScreenOn = checkboxKeepScreenOn;
    this.checkboxPageTurningByTapEdge = checkboxPageTurningByTapEdge;
    this.checkboxPageTurningByVolumeKeys = checkboxPageTurningByVolumeKeys;
    this.checkboxUseTextIndent = checkboxUseTextIndent;
    this.numberStepperFontSize = numberStepperFontSize;
    this.recyclerViewColorTheme = recyclerViewColorTheme;
    this.recyclerViewFontFamily = recyclerViewFontFamily;
    this.recyclerViewLineBreakTheme = recyclerViewLineBreakTheme;
    this.recyclerViewMarginTheme = recyclerViewMarginTheme;
    this.recyclerViewOrientationTheme = recyclerViewOrientationTheme;
    this.recyclerViewSpacingTheme = recyclerViewSpacingTheme;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityReaderThemeSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityReaderThemeSettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // A null parent is allowed unless attachToParent is true, because addView is then called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_reader_theme_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityReaderThemeSettingBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks follow field order. For example, with both checkboxKeepScreenOn and
      // recyclerViewSpacingTheme missing, the exception names checkboxKeepScreenOn only.
      id = R.id.checkboxKeepScreenOn;
      // A view with this id but of another class fails with ClassCastException at this assignment,
      // not with the missing-view exception.
      CheckedTextView checkboxKeepScreenOn = ViewBindings.findChildViewById(rootView, id);
      if (checkboxKeepScreenOn == null) {
        break missingId;
      }

      id = R.id.checkboxPageTurningByTapEdge;
      CheckedTextView checkboxPageTurningByTapEdge = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPageTurningByTapEdge == null) {
        break missingId;
      }

      id = R.id.checkboxPageTurningByVolumeKeys;
      CheckedTextView checkboxPageTurningByVolumeKeys = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPageTurningByVolumeKeys == null) {
        break missingId;
      }

      id = R.id.checkboxUseTextIndent;
      CheckedTextView checkboxUseTextIndent = ViewBindings.findChildViewById(rootView, id);
      if (checkboxUseTextIndent == null) {
        break missingId;
      }

      id = R.id.numberStepperFontSize;
      NumberStepper numberStepperFontSize = ViewBindings.findChildViewById(rootView, id);
      if (numberStepperFontSize == null) {
        break missingId;
      }

      id = R.id.recyclerViewColorTheme;
      RecyclerView recyclerViewColorTheme = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewColorTheme == null) {
        break missingId;
      }

      id = R.id.recyclerViewFontFamily;
      RecyclerView recyclerViewFontFamily = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFontFamily == null) {
        break missingId;
      }

      id = R.id.recyclerViewLineBreakTheme;
      RecyclerView recyclerViewLineBreakTheme = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLineBreakTheme == null) {
        break missingId;
      }

      id = R.id.recyclerViewMarginTheme;
      RecyclerView recyclerViewMarginTheme = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMarginTheme == null) {
        break missingId;
      }

      id = R.id.recyclerViewOrientationTheme;
      RecyclerView recyclerViewOrientationTheme = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOrientationTheme == null) {
        break missingId;
      }

      // This is the last lookup, reached only when the ten before it all returned views.
      id = R.id.recyclerViewSpacingTheme;
      RecyclerView recyclerViewSpacingTheme = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSpacingTheme == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root to be a LinearLayout, matching the type
      // getRoot returns.
      return new ActivityReaderThemeSettingBinding((LinearLayout) rootView, checkboxKeepScreenOn,
          checkboxPageTurningByTapEdge, checkboxPageTurningByVolumeKeys, checkboxUseTextIndent,
          numberStepperFontSize, recyclerViewColorTheme, recyclerViewFontFamily,
          recyclerViewLineBreakTheme, recyclerViewMarginTheme, recyclerViewOrientationTheme,
          recyclerViewSpacingTheme);
    }
    // getResourceName turns the id of the failed lookup into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
