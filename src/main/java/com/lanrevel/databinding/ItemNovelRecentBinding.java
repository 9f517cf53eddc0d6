/*
 * Binds the item_novel_recent layout. Its FrameLayout root carries a badge view, an image button,
 * a rounded image, a swipe layout, three text views and an included section. That section is
 * wrapped in its own ViewDeleteBinding. Both inflate methods end in bind, which resolves eight
 * children in field order and throws on the first one absent. Callers reach the included section's
 * views through the nested viewDelete binding rather than through fields of this class.
 */
package com.lanrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.malinskiy.superrecyclerview.swipe.SwipeLayout;
import com.lanrevel.R;
import com.lanrevel.common.databinding.ViewDeleteBinding;
import com.lanrevel.common.ui.others.BadgeView;

@SuppressWarnings("all")
public final class ItemNovelRecentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final BadgeView badgeView;

    @NonNull
    public final ImageButton buttonMore;

    @NonNull
    public final RoundedImageView imagePhoto;

    @NonNull
    public final SwipeLayout recyclerviewSwipe;

    @NonNull
    public final TextView textChapter;

    @NonNull
    public final TextView textName;

    @NonNull
    public final TextView textTime;

    @NonNull
    public final ViewDeleteBinding viewDelete;

    @NonNull
    public static ItemNovelRecentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNovelRecentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the FrameLayout root that bind casts. Attaching
        // afterwards requires parent to be non-null.
        View view = inflater.inflate(R.layout.item_novel_recent, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    private ItemNovelRecentBinding(@NonNull FrameLayout rootView, @NonNull BadgeView badgeView,
            @NonNull ImageButton buttonMore, @NonNull RoundedImageView imagePhoto,
            @NonNull SwipeLayout recyclerviewSwipe, @NonNull TextView textChapter,
            @NonNull TextView textName, @NonNull TextView textTime, @NonNull
            ViewDeleteBinding viewDelete) {
        this.rootView = rootView;
        this.badgeView = badgeView;
        this.buttonMore = buttonMore;
        this.imagePhoto = imagePhoto;
        this.recyclerviewSwipe = recyclerviewSwipe;
        this.textChapter = textChapter;
        this.textName = textName;
        this.textTime = textTime;
        this.viewDelete = viewDelete;
    }

    @NonNull
    public static ItemNovelRecentBinding bind(@NonNull View view) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.badgeView;
            BadgeView badgeView = ViewBindings.findChildViewById(view, id);
            if (badgeView == null) {
                break missingId;
            }

            id = R.id.buttonMore;
            ImageButton buttonMore = ViewBindings.findChildViewById(view, id);
            if (buttonMore == null) {
                break missingId;
            }

            id = R.id.imagePhoto;
            RoundedImageView imagePhoto = ViewBindings.findChildViewById(view, id);
            if (imagePhoto == null) {
                break missingId;
            }

            id = R.id.recyclerview_swipe;
            SwipeLayout recyclerviewSwipe = ViewBindings.findChildViewById(view, id);
            if (recyclerviewSwipe == null) {
                break missingId;
            }

            id = R.id.textChapter;
            TextView textChapter = ViewBindings.findChildViewById(view, id);
            if (textChapter == null) {
                break missingId;
            }

            id = R.id.textName;
            TextView textName = ViewBindings.findChildViewById(view, id);
            if (textName == null) {
                break missingId;
            }

            id = R.id.textTime;
            TextView textTime = ViewBindings.findChildViewById(view, id);
            if (textTime == null) {
                break missingId;
            }

            id = R.id.viewDelete;
            // Fetched as a plain View because it is wrapped afterwards. The null check comes first
            // so ViewDeleteBinding.bind only ever receives a view that exists.
            View viewDelete = ViewBindings.findChildViewById(view, id);
            if (viewDelete == null) {
                break missingId;
            }
            ViewDeleteBinding binding_viewDelete = ViewDeleteBinding.bind(viewDelete);

            return new ItemNovelRecentBinding((FrameLayout) view, badgeView, buttonMore, imagePhoto,
                    recyclerviewSwipe, textChapter, textName, textTime, binding_viewDelete);
        }
        // If buttonMore is absent, badgeView was already found, id holds R.id.buttonMore and the
        // message names that id. imagePhoto and the children after it are never looked up.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
