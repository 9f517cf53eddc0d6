/*
 * Binds the fragment_reader_speech_setting layout so that three image buttons, a RecyclerView and
 * two AppCompatSeekBar views become public final fields of one object. inflate creates the view
 * tree and hands it to bind, and bind can also be called directly on a tree inflated elsewhere.
 * bind checks the six ids in declaration order and throws on the first one missing, so a returned
 * binding never holds a null field.
 */
package com.lanrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrevel.R;

public final class FragmentReaderSpeechSettingBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; bind casts the layout root to RelativeLayout, so the
   * layout must keep that root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton buttonPitchReset;

  @NonNull
  public final ImageButton buttonSpeechSettingClose;

  @NonNull
  public final ImageButton buttonSpeedReset;

  @NonNull
  public final RecyclerView recyclerViewLanguage;

  @NonNull
  public final AppCompatSeekBar seekBarPitch;

  @NonNull
  public final AppCompatSeekBar seekBarSpeed;

  private FragmentReaderSpeechSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton buttonPitchReset, @NonNull ImageButton buttonSpeechSettingClose,
      @NonNull ImageButton buttonSpeedReset, @NonNull RecyclerView recyclerViewLanguage,
      @NonNull AppCompatSeekBar seekBarPitch, @NonNull AppCompatSeekBar seekBarSpeed) {
    this.rootView = rootView;
    this.buttonPitchReset = buttonPitchReset;
    this.buttonSpeechSettingClose = buttonSpeechSettingClose;
    this.buttonSpeedReset = buttonSpeedReset;
    this.recyclerViewLanguage = recyclerViewLanguage;
    this.seekBarPitch = seekBarPitch;
    this.seekBarSpeed = seekBarSpeed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReaderSpeechSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReaderSpeechSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent only supplies LayoutParams, and attaching, if
    // requested, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_reader_speech_setting, parent, false);
    // parent must be non-null whenever attachToParent is true, as addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReaderSpeechSettingBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the id of the missing view in id.
    int id;
    // A null result from any lookup leaves the block early, so the constructor below runs only
    // when all six views were found.
    missingId: {
      id = R.id.buttonPitchReset;
      ImageButton buttonPitchReset = ViewBindings.findChildViewById(rootView, id);
      if (buttonPitchReset == null) {
        break missingId;
      }

      id = R.id.buttonSpeechSettingClose;
      ImageButton buttonSpeechSettingClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpeechSettingClose == null) {
        break missingId;
      }

      id = R.id.buttonSpeedReset;
      ImageButton buttonSpeedReset = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpeedReset == null) {
        break missingId;
      }

      id = R.id.recyclerViewLanguage;
      RecyclerView recyclerViewLanguage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLanguage == null) {
        break missingId;
      }

      id = R.id.seekBarPitch;
      AppCompatSeekBar seekBarPitch = ViewBindings.findChildViewById(rootView, id);
      if (seekBarPitch == null) {
        break missingId;
      }

      id = R.id.seekBarSpeed;
      AppCompatSeekBar seekBarSpeed = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSpeed == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout, even after
      // every child lookup succeeded.
      return new FragmentReaderSpeechSettingBinding((RelativeLayout) rootView, buttonPitchReset,
          buttonSpeechSettingClose, buttonSpeedReset, recyclerViewLanguage, seekBarPitch,
          seekBarSpeed);
    }
    // Reached only through a break, and the error names the id left in id. For example, the
    // message ends in id/seekBarPitch when seekBarPitch is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
