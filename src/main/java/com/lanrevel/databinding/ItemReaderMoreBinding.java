/*
 * Binds the item_reader_more layout, a LinearLayout root with an icon image and a name text view.
 * Both inflate methods end in bind, which resolves the two children and throws on the first one
 * absent.
 */
package com.lanrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrevel.R;

@SuppressWarnings("all")
public final class ItemReaderMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageIcon;

    @NonNull
    public final TextView textName;

    @NonNull
    public static ItemReaderMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReaderMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the inflater hands back the root rather than the parent. A later
        // addView requires a non-null parent.
        View view = inflater.inflate(R.layout.item_reader_more, parent, false);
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

    private ItemReaderMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageIcon,
            @NonNull TextView textName) {
        this.rootView = rootView;
        this.imageIcon = imageIcon;
        this.textName = textName;
    }

    @NonNull
    public static ItemReaderMoreBinding bind(@NonNull View view) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.imageIcon;
            ImageView imageIcon = ViewBindings.findChildViewById(view, id);
            if (imageIcon == null) {
                break missingId;
            }

            id = R.id.textName;
            TextView textName = ViewBindings.findChildViewById(view, id);
            if (textName == null) {
                break missingId;
            }

            return new ItemReaderMoreBinding((LinearLayout) view, imageIcon, textName);
        }
        // When imageIcon is missing, textName is never looked up and the message names imageIcon's
        // id.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
