/*
 * Binds the home screen layout to typed view references. inflate builds the tree from
 * R.layout.fragment_home and passes it to bind, which looks up each required child by id and
 * returns a holder whose fields never change. The search button, the two lists and the toolbar
 * must all sit below the root. The first one that is absent stops binding with a
 * NullPointerException naming its id.
 */
package com.lanrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrevel.R;
import com.lanrevel.common.ui.others.RecyclerView;
import com.lanrevel.common.ui.others.SuperRecyclerView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object that fragmentHome holds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonSearch;

  @NonNull
  public final LinearLayout fragmentHome;

  @NonNull
  public final SuperRecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewSort;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from any container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here because addView below does the attaching. The parent is still
    // passed so the root gets layout params suited to it. A true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageButton buttonSearch,
      @NonNull LinearLayout fragmentHome, @NonNull SuperRecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewSort, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonSearch = buttonSearch;
    this.fragmentHome = fragmentHome;
    this.recyclerView = recyclerView;
    this.recyclerViewSort = recyclerViewSort;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id.
    int id;
    missingId: {
      // Lookups run in field order, so if both the search button and the toolbar are missing, only
      // the search button is reported.
      id = R.id.buttonSearch;
      ImageButton buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view; it is cast again below and stored as
      // rootView.
      LinearLayout fragmentHome = (LinearLayout) rootView;

      id = R.id.recyclerView;
      SuperRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewSort;
      RecyclerView recyclerViewSort = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSort == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentHomeBinding((LinearLayout) rootView, buttonSearch, fragmentHome,
          recyclerView, recyclerViewSort, toolbar);
    }
    // id still holds the lookup that failed. For example, a missing toolbar puts its full resource
    // name, in package:type/entry form, into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
