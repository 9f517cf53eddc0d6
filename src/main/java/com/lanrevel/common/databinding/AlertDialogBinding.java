/*
 * Binds the alert_dialog layout, whose root is a LinearLayout, to fifteen public view fields.
 * Fourteen are found by ID and one, loading, is the root itself. bind looks the children up one at
 * a time in field order and stops at the first absent one, throwing with that ID's resource name;
 * the children after it are never looked up. inflate is the usual entry point and feeds the newly
 * inflated tree to bind.
 */
package com.lanrevel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrevel.common.R;
import cn.pedant.SweetAlert.SuccessTickView;
import com.pnikosis.materialishprogress.ProgressWheel;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AlertDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button cancelButton;

  public final Button confirmButton;

  public final TextView contentText;

  public final ImageView customImage;

  public final FrameLayout errorFrame;

  public final ImageView errorX;

  /**
   * Same object as rootView, not a separate child, so changing its visibility or contents changes
   * the whole dialog root.
   */
  public final LinearLayout loading;

  public final View maskLeft;

  public final View maskRight;

  public final FrameLayout progressDialog;

  public final ProgressWheel progressWheel;

  public final FrameLayout successFrame;

  public final SuccessTickView successTick;

  public final TextView titleText;

  public final FrameLayout warningFrame;

  /**
   * With no parent, the inflater has no ViewGroup to build layout params from, so the root's
   * layout_ attributes are not applied and the caller attaches the view itself.
   */
  public static AlertDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AlertDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the layout params here. Attachment happens through
    // addView, so passing attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private AlertDialogBinding(LinearLayout rootView, Button cancelButton,
      Button confirmButton, TextView contentText, ImageView customImage,
      FrameLayout errorFrame, ImageView errorX, LinearLayout loading,
      View maskLeft, View maskRight, FrameLayout progressDialog,
      ProgressWheel progressWheel, FrameLayout successFrame,
      SuccessTickView successTick, TextView titleText,
      FrameLayout warningFrame) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.contentText = contentText;
    this.customImage = customImage;
    this.errorFrame = errorFrame;
    this.errorX = errorX;
    this.loading = loading;
    this.maskLeft = maskLeft;
    this.maskRight = maskRight;
    this.progressDialog = progressDialog;
    this.progressWheel = progressWheel;
    this.successFrame = successFrame;
    this.successTick = successTick;
    this.titleText = titleText;
    this.warningFrame = warningFrame;
  }

  public static AlertDialogBinding bind(View rootView) {
    int id;
    // Each step sets id before its lookup, and breaking out of this block keeps that value for the
    // error below. For example, if error_x is missing, the five earlier lookups succeed, id is
    // R.id.error_x, and the exception names error_x.
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.custom_image;
      ImageView customImage = ViewBindings.findChildViewById(rootView, id);
      if (customImage == null) {
        break missingId;
      }

      id = R.id.error_frame;
      FrameLayout errorFrame = ViewBindings.findChildViewById(rootView, id);
      if (errorFrame == null) {
        break missingId;
      }

      id = R.id.error_x;
      ImageView errorX = ViewBindings.findChildViewById(rootView, id);
      if (errorX == null) {
        break missingId;
      }

      // No lookup or null check here: rootView is cast directly, so a root that is not a
      // LinearLayout throws ClassCastException before mask_left is checked.
      LinearLayout loading = (LinearLayout) rootView;

      id = R.id.mask_left;
      View maskLeft = ViewBindings.findChildViewById(rootView, id);
      if (maskLeft == null) {
        break missingId;
      }

      id = R.id.mask_right;
      View maskRight = ViewBindings.findChildViewById(rootView, id);
      if (maskRight == null) {
        break missingId;
      }

      id = R.id.progress_dialog;
      FrameLayout progressDialog = ViewBindings.findChildViewById(rootView, id);
      if (progressDialog == null) {
        break missingId;
      }

      id = R.id.progressWheel;
      ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      id = R.id.success_frame;
      FrameLayout successFrame = ViewBindings.findChildViewById(rootView, id);
      if (successFrame == null) {
        break missingId;
      }

      id = R.id.success_tick;
      SuccessTickView successTick = ViewBindings.findChildViewById(rootView, id);
      if (successTick == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.warning_frame;
      FrameLayout warningFrame = ViewBindings.findChildViewById(rootView, id);
      if (warningFrame == null) {
        break missingId;
      }

      // Only reached when all fourteen lookups returned non-null, so every field of the result is
      // non-null.
      return new AlertDialogBinding((LinearLayout) rootView, cancelButton, confirmButton,
          contentText, customImage, errorFrame, errorX, loading, maskLeft, maskRight, progressDialog,
          progressWheel, successFrame, successTick, titleText, warningFrame);
    }
    // getResourceName turns the stored integer ID into its readable package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
