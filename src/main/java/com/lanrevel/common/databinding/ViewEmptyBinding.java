/*
 * Wraps R.layout.view_empty, a layout made of one TextView that serves as both root and textEmpty.
 * Construction goes through inflate, which forwards to bind, or through bind directly on an
 * existing view.
 */
package com.lanrevel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrevel.common.R;

import androidx.viewbinding.ViewBinding;

public final class ViewEmptyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textEmpty;

  private ViewEmptyBinding(@NonNull final TextView rootView, @NonNull final TextView textEmpty) {
    this.rootView = rootView;
    this.textEmpty = textEmpty;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyBinding bind(@NonNull final View rootView) {
    // The explicit check turns a null argument into a NullPointerException naming rootView,
    // despite the @NonNull annotation, before the cast below can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No child lookup is needed; the root is cast once and stored twice.
    final TextView textEmpty = (TextView) rootView;
    return new ViewEmptyBinding((TextView) rootView, textEmpty);
  }
}
