/*
 * Wraps the root of the adapter_single_image layout, a ConstraintLayout with no child views kept
 * as fields, so callers can inflate or bind it and reach the root through getRoot.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melbenex.recentdelet.photovideo.drivedata.recover.R;

public final class AdapterSingleImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private AdapterSingleImageBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterSingleImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterSingleImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching is done by hand below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_single_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterSingleImageBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at run time, so a null view is rejected here
        // explicitly.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // This cast throws ClassCastException if the view handed to bind is not a
        // ConstraintLayout.
        return new AdapterSingleImageBinding((ConstraintLayout) rootView);
    }
}
