/*
 * Binds fragment_setting, a screen rooted in the app's own ScrollView that holds account action
 * buttons, info buttons, settings buttons, a sync button, the user avatar and three texts, and
 * four LinearLayout sections. inflate builds the tree and passes it to bind, which resolves
 * seventeen child views in declaration order and constructs the binding only if every one exists.
 * The first absent id stops the lookups and is reported by name in a NullPointerException, so
 * later ids are not checked. Fields are final and never null once a binding is returned.
 */
package com.lanrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.lanrevel.R;
import com.lanrevel.common.ui.others.ScrollView;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * The root type is com.lanrevel.common.ui.others.ScrollView, not android.widget.ScrollView, so
   * getRoot returns that class.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonDeleteAccount;

  @NonNull
  public final Button buttonInfoAbout;

  @NonNull
  public final Button buttonInfoPrivacy;

  @NonNull
  public final Button buttonInfoRateApp;

  @NonNull
  public final Button buttonInfoShareApp;

  @NonNull
  public final Button buttonLogout;

  @NonNull
  public final Button buttonSettingsInterface;

  @NonNull
  public final Button buttonSettingsNotify;

  @NonNull
  public final Button buttonSync;

  /**
   * CircularImageView comes from the shapeimageview library. bind fails with ClassCastException if
   * the view with the imageUserAvatar id is some other ImageView.
   */
  @NonNull
  public final CircularImageView imageUserAvatar;

  @NonNull
  public final TextView textUserAppName;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final TextView textUserWelcome;

  /**
   * viewGuest, viewLogged, viewLogout and viewUser are all required by bind; removing any one of
   * them from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout viewGuest;

  @NonNull
  public final LinearLayout viewLogged;

  @NonNull
  public final LinearLayout viewLogout;

  @NonNull
  public final LinearLayout viewUser;

  private FragmentSettingBinding(@NonNull ScrollView rootView, @NonNull Button buttonDeleteAccount,
      @NonNull Button buttonInfoAbout, @NonNull Button buttonInfoPrivacy,
      @NonNull Button buttonInfoRateApp, @NonNull Button buttonInfoShareApp,
      @NonNull Button buttonLogout, @NonNull Button buttonSettingsInterface,
      @NonNull Button buttonSettingsNotify, @NonNull Button buttonSync,
      @NonNull CircularImageView imageUserAvatar, @NonNull TextView textUserAppName,
      @NonNull TextView textUserName, @NonNull TextView textUserWelcome,
      @NonNull LinearLayout viewGuest, @NonNull LinearLayout viewLogged,
      @NonNull LinearLayout viewLogout, @NonNull LinearLayout viewUser) {
    this.rootView = rootView;
    this.buttonDeleteAccount = buttonDeleteAccount;
    this.buttonInfoAbout = buttonInfoAbout;
    this.buttonInfoPrivacy = buttonInfoPrivacy;
    this.buttonInfoRateApp = buttonInfoRateApp;
    this.buttonInfoShareApp = buttonInfoShareApp;
    this.buttonLogout = buttonLogout;
    this.buttonSettingsInterface = buttonSettingsInterface;
    this.buttonSettingsNotify = buttonSettingsNotify;
    this.buttonSync = buttonSync;
    this.imageUserAvatar = imageUserAvatar;
    this.textUserAppName = textUserAppName;
    this.textUserName = textUserName;
    this.textUserWelcome = textUserWelcome;
    this.viewGuest = viewGuest;
    this.viewLogged = viewLogged;
    this.viewLogout = viewLogout;
    this.viewUser = viewUser;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach; the caller attaches
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater never attaches. parent, if given, only supplies
    // LayoutParams for the ScrollView root.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers passing true must pass
    // a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the id of the missing view in id.
    int id;
    // Seventeen lookups share this labelled block. Each null result breaks to the throw below, and
    // the id variable records which lookup failed.
    missingId: {
      id = R.id.buttonDeleteAccount;
      // findChildViewById returns null when no view with this id is found, and only that case
      // breaks out. A view of the wrong class instead fails the cast on assignment.
      Button buttonDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteAccount == null) {
        break missingId;
      }

      id = R.id.buttonInfoAbout;
      Button buttonInfoAbout = ViewBindings.findChildViewById(rootView, id);
      if (buttonInfoAbout == null) {
        break missingId;
      }

      id = R.id.buttonInfoPrivacy;
      Button buttonInfoPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (buttonInfoPrivacy == null) {
        break missingId;
      }

      id = R.id.buttonInfoRateApp;
      Button buttonInfoRateApp = ViewBindings.findChildViewById(rootView, id);
      if (buttonInfoRateApp == null) {
        break missingId;
      }

      id = R.id.buttonInfoShareApp;
      Button buttonInfoShareApp = ViewBindings.findChildViewById(rootView, id);
      if (buttonInfoShareApp == null) {
        break missingId;
      }

      id = R.id.buttonLogout;
      Button buttonLogout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogout == null) {
        break missingId;
      }

      id = R.id.buttonSettingsInterface;
      Button buttonSettingsInterface = ViewBindings.findChildViewById(rootView, id);
      if (buttonSettingsInterface == null) {
        break missingId;
      }

      id = R.id.buttonSettingsNotify;
      Button buttonSettingsNotify = ViewBindings.findChildViewById(rootView, id);
      if (buttonSettingsNotify == null) {
        break missingId;
      }

      id = R.id.buttonSync;
      Button buttonSync = ViewBindings.findChildViewById(rootView, id);
      if (buttonSync == null) {
        break missingId;
      }

      id = R.id.imageUserAvatar;
      CircularImageView imageUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageUserAvatar == null) {
        break missingId;
      }

      id = R.id.textUserAppName;
      TextView textUserAppName = ViewBindings.findChildViewById(rootView, id);
      if (textUserAppName == null) {
        break missingId;
      }

      id = R.id.textUserName;
      TextView textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      id = R.id.textUserWelcome;
      TextView textUserWelcome = ViewBindings.findChildViewById(rootView, id);
      if (textUserWelcome == null) {
        break missingId;
      }

      id = R.id.viewGuest;
      LinearLayout viewGuest = ViewBindings.findChildViewById(rootView, id);
      if (viewGuest == null) {
        break missingId;
      }

      id = R.id.viewLogged;
      LinearLayout viewLogged = ViewBindings.findChildViewById(rootView, id);
      if (viewLogged == null) {
        break missingId;
      }

      id = R.id.viewLogout;
      LinearLayout viewLogout = ViewBindings.findChildViewById(rootView, id);
      if (viewLogout == null) {
        break missingId;
      }

      id = R.id.viewUser;
      LinearLayout viewUser = ViewBindings.findChildViewById(rootView, id);
      if (viewUser == null) {
        break missingId;
      }

      // The cast needs the layout root to be com.lanrevel.common.ui.others.ScrollView; any other
      // root fails with ClassCastException.
      return new FragmentSettingBinding((ScrollView) rootView, buttonDeleteAccount, buttonInfoAbout,
          buttonInfoPrivacy, buttonInfoRateApp, buttonInfoShareApp, buttonLogout,
          buttonSettingsInterface, buttonSettingsNotify, buttonSync, imageUserAvatar, textUserAppName,
          textUserName, textUserWelcome, viewGuest, viewLogged, viewLogout, viewUser);
    }
    // Example: with buttonSync absent, the eight earlier lookups succeed, id is left as
    // R.id.buttonSync, and the message names that resource with an id/buttonSync suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
