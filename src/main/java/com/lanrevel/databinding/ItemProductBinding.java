/*
 * Binds the item_product layout, a LinearLayout root with a title and a subtitle text view. Both
 * inflate methods end in bind, which resolves the two views and throws if either is absent.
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

import com.lanrevel.R;

@SuppressWarnings("all")
public final class ItemProductBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textSubTitle;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the root itself because attach is false. The later addView needs a
        // non-null parent.
        View view = inflater.inflate(R.layout.item_product, parent, false);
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

    private ItemProductBinding(@NonNull LinearLayout rootView, @NonNull TextView textSubTitle,
            @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.textSubTitle = textSubTitle;
        this.textTitle = textTitle;
    }

    @NonNull
    public static ItemProductBinding bind(@NonNull View view) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.textSubTitle;
            TextView textSubTitle = ViewBindings.findChildViewById(view, id);
            if (textSubTitle == null) {
                break missingId;
            }

            id = R.id.textTitle;
            TextView textTitle = ViewBindings.findChildViewById(view, id);
            if (textTitle == null) {
                break missingId;
            }

            return new ItemProductBinding((LinearLayout) view, textSubTitle, textTitle);
        }
        // The message carries the resource name of the id held when the block was left, for
        // example that of textTitle when only the title is missing.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
