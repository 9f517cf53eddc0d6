/*
 * Binds the item_novel_review layout, a LinearLayout root with an avatar image, a rating bar and
 * three text views, through inflate or bind. bind resolves the five children in order and throws
 * on the first missing one. It stores the root a second time as viewLayout, so that field and
 * getRoot return the same LinearLayout.
 */
package com.lanrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrevel.R;

@SuppressWarnings("all")
public final class ItemNovelReviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageAuthorAvatar;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final TextView textAuthorName;

    @NonNull
    public final TextView textContent;

    @NonNull
    public final TextView textTime;

    @NonNull
    public final LinearLayout viewLayout;

    @NonNull
    public static ItemNovelReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNovelReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the LinearLayout root. Attaching is
        // done by hand afterwards, which needs a non-null parent.
        View view = inflater.inflate(R.layout.item_novel_review, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private ItemNovelReviewBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imageAuthorAvatar, @NonNull RatingBar ratingBar,
            @NonNull TextView textAuthorName, @NonNull TextView textContent,
            @NonNull TextView textTime, @NonNull LinearLayout viewLayout) {
        this.rootView = rootView;
        this.imageAuthorAvatar = imageAuthorAvatar;
        this.ratingBar = ratingBar;
        this.textAuthorName = textAuthorName;
        this.textContent = textContent;
        this.textTime = textTime;
        this.viewLayout = viewLayout;
    }

    @NonNull
    public static ItemNovelReviewBinding bind(@NonNull View view) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.imageAuthorAvatar;
            ImageView imageAuthorAvatar = ViewBindings.findChildViewById(view, id);
            if (imageAuthorAvatar == null) {
                break missingId;
            }

            id = R.id.ratingBar;
            RatingBar ratingBar = ViewBindings.findChildViewById(view, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.textAuthorName;
            TextView textAuthorName = ViewBindings.findChildViewById(view, id);
            if (textAuthorName == null) {
                break missingId;
            }

            id = R.id.textContent;
            TextView textContent = ViewBindings.findChildViewById(view, id);
            if (textContent == null) {
                break missingId;
            }

            id = R.id.textTime;
            TextView textTime = ViewBindings.findChildViewById(view, id);
            if (textTime == null) {
                break missingId;
            }

            // The root is not searched by id, since findChildViewById only looks among its
            // descendants.
            LinearLayout viewLayout = (LinearLayout) view;

            return new ItemNovelReviewBinding((LinearLayout) view, imageAuthorAvatar, ratingBar,
                    textAuthorName, textContent, textTime, viewLayout);
        }
        // If textContent is absent, the three lookups before it succeeded, textTime is never
        // checked, and the message names textContent's id.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
