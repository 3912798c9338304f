/*
 * Gives typed access to the toolbar layout's views. inflate builds R.layout.mytoobar and hands its
 * root to bind, which finds each required child by id and fails with the missing id's resource
 * name rather than return null fields. The root itself serves as mytoolbar, so rootView and
 * mytoolbar are the same RelativeLayout.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbenex.recentdelet.photovideo.drivedata.recover.R;

public final class MytoobarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backarrow;

    @NonNull
    public final RelativeLayout mytoolbar;

    private MytoobarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backarrow,
                            @NonNull RelativeLayout mytoolbar) {
        this.rootView = rootView;
        this.backarrow = backarrow;
        this.mytoolbar = mytoolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MytoobarBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no LayoutParams from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MytoobarBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to build the root's LayoutParams; attaching, if asked for,
        // happens on the next line.
        View root = inflater.inflate(R.layout.mytoobar, parent, false);
        // Passing true with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MytoobarBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.backarrow;
            ImageView backarrow = ViewBindings.findChildViewById(rootView, id);
            if (backarrow == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a layout whose root is not a
            // RelativeLayout throws ClassCastException.
            RelativeLayout mytoolbar = (RelativeLayout) rootView;

            return new MytoobarBinding((RelativeLayout) rootView, backarrow, mytoolbar);
        }
        // getResourceName gives the qualified name, for example
        // com.melbenex.recentdelet.photovideo.drivedata.recover:id/backarrow.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
