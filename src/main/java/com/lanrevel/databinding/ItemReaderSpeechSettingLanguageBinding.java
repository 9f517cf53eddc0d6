/*
 * Binds the item_reader_speech_setting_language layout, a RelativeLayout root holding one text
 * view. It follows the same inflate-then-bind route as the other item bindings. The only required
 * child is textName, and the viewLayout field is the root itself, so it and getRoot return one
 * object.
 */
package com.lanrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrevel.R;

@SuppressWarnings("all")
public final class ItemReaderSpeechSettingLanguageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView textName;

    @NonNull
    public final RelativeLayout viewLayout;

    @NonNull
    public static ItemReaderSpeechSettingLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReaderSpeechSettingLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false, the inflater returns the RelativeLayout root. The manual addView
        // afterwards needs a non-null parent.
        View view = inflater.inflate(R.layout.item_reader_speech_setting_language, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    private ItemReaderSpeechSettingLanguageBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView textName, @NonNull RelativeLayout viewLayout) {
        this.rootView = rootView;
        this.textName = textName;
        this.viewLayout = viewLayout;
    }

    @NonNull
    public static ItemReaderSpeechSettingLanguageBinding bind(@NonNull View view) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.textName;
            TextView textName = ViewBindings.findChildViewById(view, id);
            if (textName == null) {
                break missingId;
            }

            // Taken by cast, not by id lookup, because findChildViewById searches only below the
            // root. A root of another type throws ClassCastException.
            RelativeLayout viewLayout = (RelativeLayout) view;

            return new ItemReaderSpeechSettingLanguageBinding((RelativeLayout) view, textName,
                    viewLayout);
        }
        // Only textName is ever checked, so this message always names that id.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
