/*
 * Inflates the reader's speech panel layout and keeps typed references to its banner view, three
 * image buttons, wave image and content text. Both inflate overloads lead to bind, which resolves
 * the six children one after another and stops at the first absent one. The root is cast to
 * LinearLayout only once every child is found, and the private constructor stores all seven
 * references unchanged.
 */
package com.lanrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrevel.R;
import com.lanrevel.common.ads.AdsBannerView;

public final class ViewReaderSpeechBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdsBannerView adsBannerView;

  @NonNull
  public final ImageButton buttonSpeechPlay;

  @NonNull
  public final ImageButton buttonSpeechSetting;

  @NonNull
  public final ImageButton buttonSpeechStop;

  @NonNull
  public final ImageView imageSpeechAudioWave;

  @NonNull
  public final TextView textSpeechContent;

  /**
   * Private so that bind, after checking every child, is the only way to build an instance.
   */
  private ViewReaderSpeechBinding(@NonNull LinearLayout rootView,
      @NonNull AdsBannerView adsBannerView, @NonNull ImageButton buttonSpeechPlay,
      @NonNull ImageButton buttonSpeechSetting, @NonNull ImageButton buttonSpeechStop,
      @NonNull ImageView imageSpeechAudioWave, @NonNull TextView textSpeechContent) {
    this.rootView = rootView;
    this.adsBannerView = adsBannerView;
    this.buttonSpeechPlay = buttonSpeechPlay;
    this.buttonSpeechSetting = buttonSpeechSetting;
    this.buttonSpeechStop = buttonSpeechStop;
    this.imageSpeechAudioWave = imageSpeechAudioWave;
    this.textSpeechContent = textSpeechContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReaderSpeechBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReaderSpeechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while still using the parent's layout parameters; a
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_reader_speech, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReaderSpeechBinding bind(@NonNull View rootView) {
    // Each lookup reassigns id first, which is how the exception below can name exactly the view
    // that failed.
    int id;
    missingId: {
      id = R.id.adsBannerView;
      // The first lookup; the result is assigned to AdsBannerView, so a view with this id of
      // another class throws ClassCastException instead of yielding null.
      AdsBannerView adsBannerView = ViewBindings.findChildViewById(rootView, id);
      if (adsBannerView == null) {
        break missingId;
      }

      id = R.id.buttonSpeechPlay;
      ImageButton buttonSpeechPlay = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpeechPlay == null) {
        break missingId;
      }

      id = R.id.buttonSpeechSetting;
      ImageButton buttonSpeechSetting = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpeechSetting == null) {
        break missingId;
      }

      id = R.id.buttonSpeechStop;
      ImageButton buttonSpeechStop = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpeechStop == null) {
        break missingId;
      }

      id = R.id.imageSpeechAudioWave;
      // ImageView accepts any subclass, so an ImageButton or other ImageView subtype with this id
      // also resolves.
      ImageView imageSpeechAudioWave = ViewBindings.findChildViewById(rootView, id);
      if (imageSpeechAudioWave == null) {
        break missingId;
      }

      id = R.id.textSpeechContent;
      TextView textSpeechContent = ViewBindings.findChildViewById(rootView, id);
      if (textSpeechContent == null) {
        break missingId;
      }

      // The LinearLayout cast of the root happens only after all six lookups succeed; a root of
      // another type fails here.
      return new ViewReaderSpeechBinding((LinearLayout) rootView, adsBannerView, buttonSpeechPlay,
          buttonSpeechSetting, buttonSpeechStop, imageSpeechAudioWave, textSpeechContent);
    }
    // Reached only through a break; if for example buttonSpeechStop is missing, id is
    // R.id.buttonSpeechStop and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
