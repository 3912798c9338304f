/*
 * Binds the exit_scan_dialog layout, a LinearLayout root with two ImageViews kept as the no and
 * yes fields. inflate builds the tree and passes it to bind, which returns a binding only if both
 * children are found.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbenex.recentdelet.photovideo.drivedata.recover.R;

public final class ExitScanDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * ExitAppdialogBinding also has no and yes, but there they are AppCompatButtons; each binding
     * only searches under its own root, so the same id names resolve separately per layout.
     */
    @NonNull
    public final ImageView no;

    @NonNull
    public final ImageView yes;

    /**
     * This constructor is private, so only bind creates instances, after both views are found.
     */
    private ExitScanDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView no,
                                  @NonNull ImageView yes) {
        this.rootView = rootView;
        this.no = no;
        this.yes = yes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExitScanDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExitScanDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params; attaching is handled by the check below.
        View root = inflater.inflate(R.layout.exit_scan_dialog, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExitScanDialogBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // If no is missing, the block exits with id equal to R.id.no before yes is searched.
        missingId: {
            id = R.id.no;
            ImageView no = ViewBindings.findChildViewById(rootView, id);
            if (no == null) {
                break missingId;
            }

            id = R.id.yes;
            ImageView yes = ViewBindings.findChildViewById(rootView, id);
            if (yes == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ExitScanDialogBinding((LinearLayout) rootView, no, yes);
        }
        // Only a break reaches here; the missing id is converted to its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
