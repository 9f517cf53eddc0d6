/*
 * Wraps the fragment_reader_report layout so callers get typed, non-null references to its five
 * radio buttons, radio group, reason field, submit button and container instead of looking each
 * one up themselves. Both inflate paths end in bind, which looks up the nine views once, in
 * declaration order. It either returns a binding holding all of them or throws, naming the first
 * id it could not find. Fields are final, so a binding keeps pointing at the same views for its
 * lifetime.
 */
package com.lanrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrevel.R;

public final class FragmentReaderReportBinding implements ViewBinding {
  /**
   * Kept private so the only route to the root is getRoot, whose return type matches the
   * RelativeLayout cast made in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton buttonBlank;

  @NonNull
  public final RadioButton buttonDisorder;

  @NonNull
  public final RadioButton buttonMissing;

  @NonNull
  public final RadioButton buttonOthers;

  @NonNull
  public final RadioButton buttonRepeat;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final EditText editReason;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RelativeLayout viewContainer;

  private FragmentReaderReportBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton buttonBlank, @NonNull RadioButton buttonDisorder,
      @NonNull RadioButton buttonMissing, @NonNull RadioButton buttonOthers,
      @NonNull RadioButton buttonRepeat, @NonNull Button buttonSubmit,
      @NonNull EditText editReason, @NonNull RadioGroup radioGroup,
      @NonNull RelativeLayout viewContainer) {
    this.rootView = rootView;
    this.buttonBlank = buttonBlank;
    this.buttonDisorder = buttonDisorder;
    this.buttonMissing = buttonMissing;
    this.buttonOthers = buttonOthers;
    this.buttonRepeat = buttonRepeat;
    this.buttonSubmit = buttonSubmit;
    this.editReason = editReason;
    this.radioGroup = radioGroup;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReaderReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no LayoutParams are generated for the root from a container, and the
    // caller must add getRoot somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReaderReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. Attaching is
    // never done by the inflater here, only by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_reader_report, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReaderReportBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the id of the missing view in id.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor and falling
    // through to the throw. Because the lookups run in a fixed order, only the first missing view
    // is reported.
    missingId: {
      id = R.id.buttonBlank;
      RadioButton buttonBlank = ViewBindings.findChildViewById(rootView, id);
      if (buttonBlank == null) {
        break missingId;
      }

      id = R.id.buttonDisorder;
      RadioButton buttonDisorder = ViewBindings.findChildViewById(rootView, id);
      if (buttonDisorder == null) {
        break missingId;
      }

      id = R.id.buttonMissing;
      RadioButton buttonMissing = ViewBindings.findChildViewById(rootView, id);
      if (buttonMissing == null) {
        break missingId;
      }

      id = R.id.buttonOthers;
      RadioButton buttonOthers = ViewBindings.findChildViewById(rootView, id);
      if (buttonOthers == null) {
        break missingId;
      }

      id = R.id.buttonRepeat;
      RadioButton buttonRepeat = ViewBindings.findChildViewById(rootView, id);
      if (buttonRepeat == null) {
        break missingId;
      }

      id = R.id.buttonSubmit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.editReason;
      EditText editReason = ViewBindings.findChildViewById(rootView, id);
      if (editReason == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.viewContainer;
      RelativeLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new FragmentReaderReportBinding((RelativeLayout) rootView, buttonBlank,
          buttonDisorder, buttonMissing, buttonOthers, buttonRepeat, buttonSubmit, editReason,
          radioGroup, viewContainer);
    }
    // getResourceName turns the id into its full resource name. For example, if buttonMissing were
    // absent, id would still hold R.id.buttonMissing and the message would end in
    // id/buttonMissing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
