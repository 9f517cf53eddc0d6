/*
 * Turns the main screen layout into typed references: the ad banner, the bottom navigation bar and
 * the view pager. inflate loads the layout and calls bind, which looks up the three children in
 * that order and throws, naming the first one absent. The @NonNull marks tell callers these values
 * are non-null; they check nothing at run time.
 */
package com.lanrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.lanrevel.R;
import com.lanrevel.common.ads.AdsBannerView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * AdsBannerView and AHBottomNavigation are only stored; the binding calls none of their methods.
   */
  @NonNull
  public final AdsBannerView adsBannerView;

  @NonNull
  public final AHBottomNavigation bottomNavigationView;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull AdsBannerView adsBannerView,
      @NonNull AHBottomNavigation bottomNavigationView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.adsBannerView = adsBannerView;
    this.bottomNavigationView = bottomNavigationView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being searched for, so breaking out leaves it pointing at the missing
    // one.
    missingId: {
      id = R.id.adsBannerView;
      AdsBannerView adsBannerView = ViewBindings.findChildViewById(rootView, id);
      if (adsBannerView == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      AHBottomNavigation bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout; otherwise this throws
      // ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, adsBannerView, bottomNavigationView,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
