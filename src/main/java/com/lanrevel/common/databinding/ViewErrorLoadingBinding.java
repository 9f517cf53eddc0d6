/*
 * Binds R.layout.view_error_loading, an ErrorView and a ProgressBar placed inside a
 * caller-supplied parent. inflate attaches the layout's views to parent and binds that parent, so
 * getRoot returns the parent itself. bind resolves both children by id and throws if either is
 * absent.
 */
package com.lanrevel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.lanrevel.common.R;
import com.lanrevel.common.ui.others.ErrorView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewErrorLoadingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressBar progressBar;

  private ViewErrorLoadingBinding(@NonNull final View rootView,
      @NonNull final ErrorView errorView, @NonNull final ProgressBar progressBar) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorLoadingBinding bind(@NonNull final View rootView) {
    // On a missing child, id still holds its resource id for the error message below.
    int id;
    // A failed lookup breaks out with id naming the view that was missing. errorView is checked
    // first, so if both are absent the message names errorView.
    missingId: {
      id = R.id.errorView;
      final ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ViewErrorLoadingBinding(rootView, errorView, progressBar);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewErrorLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with an exception naming parent, because the layout is
    // inflated into it and bind uses it as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_error_loading, parent);
    return bind(parent);
  }
}
