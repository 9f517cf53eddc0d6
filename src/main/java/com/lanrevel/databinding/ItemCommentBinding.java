/*
 * Binds item_comment, a LinearLayout row with a reply button, an author avatar and four TextView
 * fields. inflate creates the row and bind wires it up: six children are found by id in
 * declaration order, and the root itself is stored as viewLayout. If any of the six is missing,
 * bind throws a NullPointerException naming the first absent id instead of returning a partly
 * filled binding.
 */
package com.lanrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrevel.R;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonReply;

  @NonNull
  public final ImageView imageAuthorAvatar;

  @NonNull
  public final TextView textAuthorName;

  @NonNull
  public final TextView textChapterName;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTime;

  /**
   * Refers to the same LinearLayout as rootView. bind stores the root here rather than looking up
   * an id, so this field can never trigger the missing-view error.
   */
  @NonNull
  public final LinearLayout viewLayout;

  private ItemCommentBinding(@NonNull LinearLayout rootView, @NonNull Button buttonReply,
      @NonNull ImageView imageAuthorAvatar, @NonNull TextView textAuthorName,
      @NonNull TextView textChapterName, @NonNull TextView textContent, @NonNull TextView textTime,
      @NonNull LinearLayout viewLayout) {
    this.rootView = rootView;
    this.buttonReply = buttonReply;
    this.imageAuthorAvatar = imageAuthorAvatar;
    this.textAuthorName = textAuthorName;
    this.textChapterName = textChapterName;
    this.textContent = textContent;
    this.textTime = textTime;
    this.viewLayout = viewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the returned root is not attached anywhere until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the row take LayoutParams from the container,
    // while the decision to attach stays with attachToParent.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the id of the missing view in id.
    int id;
    missingId: {
      id = R.id.buttonReply;
      Button buttonReply = ViewBindings.findChildViewById(rootView, id);
      if (buttonReply == null) {
        break missingId;
      }

      id = R.id.imageAuthorAvatar;
      ImageView imageAuthorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAuthorAvatar == null) {
        break missingId;
      }

      id = R.id.textAuthorName;
      TextView textAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (textAuthorName == null) {
        break missingId;
      }

      id = R.id.textChapterName;
      TextView textChapterName = ViewBindings.findChildViewById(rootView, id);
      if (textChapterName == null) {
        break missingId;
      }

      id = R.id.textContent;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // The root doubles as viewLayout. If the layout root were not a LinearLayout, this cast
      // would throw ClassCastException before the constructor runs.
      LinearLayout viewLayout = (LinearLayout) rootView;

      return new ItemCommentBinding((LinearLayout) rootView, buttonReply, imageAuthorAvatar,
          textAuthorName, textChapterName, textContent, textTime, viewLayout);
    }
    // For example, with textTime missing, the five earlier lookups succeed, id stays
    // R.id.textTime, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
