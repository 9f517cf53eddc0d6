/*
 * Turns the notification settings layout into typed references. inflate loads the layout, and bind
 * checks that both switches exist, new chapters first, before building the binding. The Switch
 * type is the app's own class, not the platform widget.
 */
package com.lanrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lanrevel.R;
import com.lanrevel.common.ui.others.Switch;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the notification settings layout and its two switches.
 */
public final class ActivityNotifyBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * A view under this id that is not the app's Switch class throws ClassCastException in bind.
   */
  public final Switch switchNewChapters;

  public final Switch switchNewNovel;

  private ActivityNotifyBinding(LinearLayout rootView, Switch switchNewChapters, Switch switchNewNovel) {
    this.rootView = rootView;
    this.switchNewChapters = switchNewChapters;
    this.switchNewNovel = switchNewNovel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityNotifyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityNotifyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false; the flag is applied by hand right after.
    View root = inflater.inflate(R.layout.activity_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityNotifyBinding bind(View rootView) {
    int id;
    // On a break, id still holds the id of the switch searched last, which becomes the error text.
    missingId: {
      id = R.id.switchNewChapters;
      Switch switchNewChapters = ViewBindings.findChildViewById(rootView, id);
      if (switchNewChapters == null) {
        break missingId;
      }

      id = R.id.switchNewNovel;
      Switch switchNewNovel = ViewBindings.findChildViewById(rootView, id);
      if (switchNewNovel == null) {
        break missingId;
      }

      // Both switches were found, so the constructor never receives null.
      return new ActivityNotifyBinding((LinearLayout) rootView, switchNewChapters, switchNewNovel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
