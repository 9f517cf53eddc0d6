/*
 * Turns the comment layout into typed references. inflate loads the layout and calls bind, which
 * finds the send button, the text field and the list under the root and throws if any of them is
 * missing. The binding neither reads the text nor wires the send button.
 */
package com.lanrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.lanrevel.R;
import com.lanrevel.common.ui.others.SuperRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the comment layout: the list and the row with the text field and send button.
 */
public final class ActivityCommentBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * An ImageButton here, unlike the Button of the same name in the reset password binding.
   */
  public final ImageButton buttonSend;

  public final EditText editContent;

  public final SuperRecyclerView recyclerView;

  private ActivityCommentBinding(LinearLayout rootView, ImageButton buttonSend, EditText editContent, SuperRecyclerView recyclerView) {
    this.rootView = rootView;
    this.buttonSend = buttonSend;
    this.editContent = editContent;
    this.recyclerView = recyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityCommentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCommentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params; attaching follows only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCommentBinding bind(View rootView) {
    int id;
    // The order of the lookups decides which missing id is reported first.
    missingId: {
      id = R.id.buttonSend;
      ImageButton buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.editContent;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SuperRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so its own id is not checked.
      return new ActivityCommentBinding((LinearLayout) rootView, buttonSend, editContent, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
