/*
 * Binds the item_novel_same_author layout, a LinearLayout root with a rounded image and four text
 * views, through inflate or bind. It has the same children as ItemNovelFilterBinding except for
 * the author text view. bind checks them in field order and throws at the first one missing.
 */
package com.lanrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.lanrevel.R;

@SuppressWarnings("all")
public final class ItemNovelSameAuthorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView imagePhoto;

    @NonNull
    public final TextView textChapterCount;

    @NonNull
    public final TextView textGenres;

    @NonNull
    public final TextView textName;

    @NonNull
    public final TextView textRating;

    @NonNull
    public static ItemNovelSameAuthorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNovelSameAuthorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach left false, the inflater returns the item root for bind. The manual addView
        // afterwards needs a non-null parent.
        View view = inflater.inflate(R.layout.item_novel_same_author, parent, false);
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

    private ItemNovelSameAuthorBinding(@NonNull LinearLayout rootView,
            @NonNull RoundedImageView imagePhoto, @NonNull TextView textChapterCount,
            @NonNull TextView textGenres, @NonNull TextView textName, @NonNull TextView textRating) {
        this.rootView = rootView;
        this.imagePhoto = imagePhoto;
        this.textChapterCount = textChapterCount;
        this.textGenres = textGenres;
        this.textName = textName;
        this.textRating = textRating;
    }

    @NonNull
    public static ItemNovelSameAuthorBinding bind(@NonNull View view) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.imagePhoto;
            RoundedImageView imagePhoto = ViewBindings.findChildViewById(view, id);
            if (imagePhoto == null) {
                break missingId;
            }

            id = R.id.textChapterCount;
            TextView textChapterCount = ViewBindings.findChildViewById(view, id);
            if (textChapterCount == null) {
                break missingId;
            }

            id = R.id.textGenres;
            TextView textGenres = ViewBindings.findChildViewById(view, id);
            if (textGenres == null) {
                break missingId;
            }

            id = R.id.textName;
            TextView textName = ViewBindings.findChildViewById(view, id);
            if (textName == null) {
                break missingId;
            }

            id = R.id.textRating;
            TextView textRating = ViewBindings.findChildViewById(view, id);
            if (textRating == null) {
                break missingId;
            }

            return new ItemNovelSameAuthorBinding((LinearLayout) view, imagePhoto, textChapterCount,
                    textGenres, textName, textRating);
        }
        // If imagePhoto itself is missing, the break happens before any other lookup, and the
        // message names imagePhoto's id.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
