/*
 * Binds the activity_reader_web layout into one holder of final fields. It holds a WebView, a
 * TextView, three ImageButtons and a LinearLayout named viewAction, under a LinearLayout root.
 * inflate builds the tree and calls bind, which looks the six children up in declaration order.
 * bind returns a holder only when all six are found; otherwise it throws, naming the first missing
 * id.
 */
package com.lanrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrevel.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityReaderWebBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageButton buttonClose;

  public final ImageButton buttonNext;

  public final ImageButton buttonPrev;

  public final TextView textName;

  /**
   * Held separately from the three buttons. The binding does not check whether they sit inside
   * this layout.
   */
  public final LinearLayout viewAction;

  /**
   * The binding only exposes the WebView. Loading content and changing its settings are left to
   * callers.
   */
  public final WebView webView;

  private ActivityReaderWebBinding(LinearLayout rootView, ImageButton buttonClose,
      ImageButton buttonNext, ImageButton buttonPrev, TextView textName, LinearLayout viewAction,
      WebView webView) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonNext = buttonNext;
    this.buttonPrev = buttonPrev;
    this.textName = textName;
    this.viewAction = viewAction;
    this.webView = webView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityReaderWebBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityReaderWebBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the view here. A non-null parent only supplies layout params,
    // and the addView below attaches it when asked.
    View root = inflater.inflate(R.layout.activity_reader_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityReaderWebBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order sets which id is reported. buttonClose is checked first, so it is named
      // whenever it is missing.
      id = R.id.buttonClose;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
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

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.viewAction;
      LinearLayout viewAction = ViewBindings.findChildViewById(rootView, id);
      if (viewAction == null) {
        break missingId;
      }

      id = R.id.webView;
      // webView is checked last, so a layout lacking only the WebView gets through five lookups
      // before throwing.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout. Any other root type fails here with
      // ClassCastException.
      return new ActivityReaderWebBinding((LinearLayout) rootView, buttonClose, buttonNext,
          buttonPrev, textName, viewAction, webView);
    }
    // id holds the id of the lookup that returned null when the labeled block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
