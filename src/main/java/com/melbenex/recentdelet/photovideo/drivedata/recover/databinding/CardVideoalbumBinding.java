/*
 * Binds the card_videoalbum layout. It declares the same six child ids and view types as
 * CardAlbumBinding: a clickable LinearLayout, a path text view, arrow and thumbnail images, a
 * RecyclerView and a second text view, all under a RelativeLayout root. Both inflate overloads
 * produce the view tree and pass it to bind. bind checks every child in order and builds the
 * binding only when all of them are found.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbenex.recentdelet.photovideo.drivedata.recover.R;

public final class CardVideoalbumBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout clickableItem;

    @NonNull
    public final TextView filePath;

    @NonNull
    public final ImageView imArrow;

    @NonNull
    public final ImageView ivThumbnail;

    /**
     * The RecyclerView is only looked up here; this binding does not give it an adapter or layout
     * manager.
     */
    @NonNull
    public final RecyclerView recyclerViewList;

    @NonNull
    public final TextView tvFolder2;

    /**
     * This constructor is private, so an instance exists only after bind has found every child.
     */
    private CardVideoalbumBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout clickableItem,
                                  @NonNull TextView filePath, @NonNull ImageView imArrow,
                                  @NonNull ImageView ivThumbnail, @NonNull RecyclerView recyclerViewList,
                                  @NonNull TextView tvFolder2) {
        this.rootView = rootView;
        this.clickableItem = clickableItem;
        this.filePath = filePath;
        this.imArrow = imArrow;
        this.ivThumbnail = ivThumbnail;
        this.recyclerViewList = recyclerViewList;
        this.tvFolder2 = tvFolder2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardVideoalbumBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent gives the root no container layout params and leaves it
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardVideoalbumBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater create matching layout params, while attachment is left
        // to the check below.
        View root = inflater.inflate(R.layout.card_videoalbum, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must be non-null or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardVideoalbumBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Setting id before each lookup means a failed lookup leaves its own id behind. For
        // example, if only tv_folder2 is absent, the first five lookups succeed and the block
        // exits with id equal to R.id.tv_folder2.
        missingId: {
            id = R.id.clickableItem;
            LinearLayout clickableItem = ViewBindings.findChildViewById(rootView, id);
            if (clickableItem == null) {
                break missingId;
            }

            id = R.id.filePath;
            TextView filePath = ViewBindings.findChildViewById(rootView, id);
            if (filePath == null) {
                break missingId;
            }

            id = R.id.im_arrow;
            ImageView imArrow = ViewBindings.findChildViewById(rootView, id);
            if (imArrow == null) {
                break missingId;
            }

            // The lookup is case sensitive, so the layout must declare iv_Thumbnail with this
            // exact casing.
            id = R.id.iv_Thumbnail;
            ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (ivThumbnail == null) {
                break missingId;
            }

            id = R.id.recycler_view_list;
            RecyclerView recyclerViewList = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewList == null) {
                break missingId;
            }

            id = R.id.tv_folder2;
            TextView tvFolder2 = ViewBindings.findChildViewById(rootView, id);
            if (tvFolder2 == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the inflated or supplied root is not a
            // RelativeLayout.
            return new CardVideoalbumBinding((RelativeLayout) rootView, clickableItem, filePath, imArrow,
                    ivThumbnail, recyclerViewList, tvFolder2);
        }
        // Only reached through a break; getResourceName gives the readable name of the missing id
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
