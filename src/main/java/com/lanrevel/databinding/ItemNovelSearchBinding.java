/*
 * Binds the item_novel_search layout, a LinearLayout root with just a rounded image and a name
 * text view. Both inflate methods end in bind, which resolves these two children and throws if
 * either is absent.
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
public final class ItemNovelSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView imagePhoto;

    @NonNull
    public final TextView textName;

    @NonNull
    public static ItemNovelSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNovelSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching during inflation keeps the returned view as the LinearLayout root.
        // Attaching later requires parent to be non-null.
        View view = inflater.inflate(R.layout.item_novel_search, parent, false);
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

    private ItemNovelSearchBinding(@NonNull LinearLayout rootView,
            @NonNull RoundedImageView imagePhoto, @NonNull TextView textName) {
        this.rootView = rootView;
        this.imagePhoto = imagePhoto;
        this.textName = textName;
    }

    @NonNull
    public static ItemNovelSearchBinding bind(@NonNull View view) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.imagePhoto;
            RoundedImageView imagePhoto = ViewBindings.findChildViewById(view, id);
            if (imagePhoto == null) {
                break missingId;
            }

            id = R.id.textName;
            TextView textName = ViewBindings.findChildViewById(view, id);
            if (textName == null) {
                break missingId;
            }

            return new ItemNovelSearchBinding((LinearLayout) view, imagePhoto, textName);
        }
        // The id left in place is imagePhoto's if both views are missing, and textName's only when
        // the image was found.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
