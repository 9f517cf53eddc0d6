/*
 * Turns the chapter list layout into typed references, with a FrameLayout as root. inflate loads
 * the layout and passes the root to bind, which checks nine children in declaration order and
 * builds the binding only when all are present. Several fields use the app's own SearchView and
 * SuperRecyclerView classes; the binding stores them without calling into them.
 */
package com.lanrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanrevel.R;
import com.lanrevel.common.ui.others.SearchView;
import com.lanrevel.common.ui.others.SuperRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the chapter list layout: top bar, search, list, download progress row and the overlay that locks input while loading.
 */
public final class ActivityChapterListBinding implements ViewBinding {
  /**
   * The root here is a FrameLayout; bind casts to that type and getRoot returns it as such.
   */
  private final FrameLayout rootView;

  public final ImageButton buttonBack;

  public final Button buttonDownload;

  public final ImageButton buttonSort;

  public final ProgressBar progressDownload;

  public final SuperRecyclerView recyclerView;

  /**
   * This is the app's own SearchView, not the platform one; the import decides which class the
   * layout must declare.
   */
  public final SearchView searchView;

  public final TextView textDownload;

  public final LinearLayout viewDownload;

  /**
   * Declared as a plain View, so any view class under this id passes the typed assignment in bind.
   */
  public final View viewLocked;

  private ActivityChapterListBinding(FrameLayout rootView, ImageButton buttonBack, Button buttonDownload, ImageButton buttonSort, ProgressBar progressDownload, SuperRecyclerView recyclerView, SearchView searchView, TextView textDownload, LinearLayout viewDownload, View viewLocked) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonDownload = buttonDownload;
    this.buttonSort = buttonSort;
    this.progressDownload = progressDownload;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.textDownload = textDownload;
    this.viewDownload = viewDownload;
    this.viewLocked = viewLocked;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityChapterListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityChapterListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with the parent for layout params only; attaching waits for the flag check below.
    View root = inflater.inflate(R.layout.activity_chapter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityChapterListBinding bind(View rootView) {
    int id;
    // In this labeled block any failed lookup breaks out with id still set to the view being
    // searched for; for example, a layout without viewLocked passes the eight earlier lookups and
    // then reports viewLocked.
    missingId: {
      id = R.id.buttonBack;
      ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonDownload;
      Button buttonDownload = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownload == null) {
        break missingId;
      }

      id = R.id.buttonSort;
      ImageButton buttonSort = ViewBindings.findChildViewById(rootView, id);
      if (buttonSort == null) {
        break missingId;
      }

      id = R.id.progressDownload;
      ProgressBar progressDownload = ViewBindings.findChildViewById(rootView, id);
      if (progressDownload == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // If a view carries this id but is not a SuperRecyclerView, the assignment throws
      // ClassCastException before the null check is reached.
      SuperRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.textDownload;
      TextView textDownload = ViewBindings.findChildViewById(rootView, id);
      if (textDownload == null) {
        break missingId;
      }

      id = R.id.viewDownload;
      LinearLayout viewDownload = ViewBindings.findChildViewById(rootView, id);
      if (viewDownload == null) {
        break missingId;
      }

      id = R.id.viewLocked;
      View viewLocked = ViewBindings.findChildViewById(rootView, id);
      if (viewLocked == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null.
      return new ActivityChapterListBinding((FrameLayout) rootView, buttonBack, buttonDownload, buttonSort, progressDownload, recyclerView, searchView, textDownload, viewDownload, viewLocked);
    }
    // Turns the numeric id into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
