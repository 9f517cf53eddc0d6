/*
 * Binds the item_reader_content layout, a LinearLayout root wrapping one AppCompatTextView,
 * through inflate or bind. bind requires only that text view and stores the root twice, as
 * rootView and as viewWrapper, so both refer to one object.
 */
package com.lanrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrevel.R;

@SuppressWarnings("all")
public final class ItemReaderContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView textContent;

    @NonNull
    public final LinearLayout viewWrapper;

    @NonNull
    public static ItemReaderContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReaderContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Leaving attach false returns the LinearLayout root for bind. Attaching afterwards needs
        // a non-null parent.
        View view = inflater.inflate(R.layout.item_reader_content, parent, false);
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

    private ItemReaderContentBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView textContent, @NonNull LinearLayout viewWrapper) {
        this.rootView = rootView;
        this.textContent = textContent;
        this.viewWrapper = viewWrapper;
    }

    @NonNull
    public static ItemReaderContentBinding bind(@NonNull View view) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.textContent;
            AppCompatTextView textContent = ViewBindings.findChildViewById(view, id);
            if (textContent == null) {
                break missingId;
            }

            // The wrapper is the root itself, taken by cast because findChildViewById never
            // returns the view it searches from. A non-LinearLayout root throws
            // ClassCastException.
            LinearLayout viewWrapper = (LinearLayout) view;

            return new ItemReaderContentBinding((LinearLayout) view, textContent, viewWrapper);
        }
        // Only textContent is looked up, so any failure here names that id.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
