/*
 * Binds the views of R.layout.view_error: a reload button plus message and title text views,
 * placed inside a caller-supplied parent. inflate adds the layout's views into parent and calls
 * bind on that parent, so the binding's root is the parent rather than a new view. bind finds the
 * three children by id or throws, naming the first one missing.
 */
package com.lanrevel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanrevel.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewErrorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button buttonReload;

  @NonNull
  public final TextView textErrorMessage;

  @NonNull
  public final TextView textErrorTitle;

  private ViewErrorBinding(@NonNull final View rootView, @NonNull final Button buttonReload,
      @NonNull final TextView textErrorMessage, @NonNull final TextView textErrorTitle) {
    this.rootView = rootView;
    this.buttonReload = buttonReload;
    this.textErrorMessage = textErrorMessage;
    this.textErrorTitle = textErrorTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorBinding bind(@NonNull final View rootView) {
    // On a missing child, id still holds its resource id for the error message below.
    int id;
    // Lookups run in the order buttonReload, textErrorMessage, textErrorTitle. The first null
    // jumps out with id still set to that view's id; for example, a missing title leaves id as
    // R.id.textErrorTitle for the message.
    missingId: {
      id = R.id.buttonReload;
      final Button buttonReload = ViewBindings.findChildViewById(rootView, id);
      if (buttonReload == null) {
        break missingId;
      }

      id = R.id.textErrorMessage;
      final TextView textErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (textErrorMessage == null) {
        break missingId;
      }

      id = R.id.textErrorTitle;
      final TextView textErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (textErrorTitle == null) {
        break missingId;
      }

      return new ViewErrorBinding(rootView, buttonReload, textErrorMessage, textErrorTitle);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, so bind must search parent rather
    // than a separately returned view.
    inflater.inflate(R.layout.view_error, parent);
    return bind(parent);
  }
}
