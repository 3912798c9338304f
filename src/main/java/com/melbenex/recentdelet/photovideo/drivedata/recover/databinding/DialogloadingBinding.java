/*
 * Binds the dialogloading layout, a CardView root holding a LinearLayout, a ProgressBar and a
 * TextView, and exposes each as a final field. inflate creates the tree and calls bind. bind finds
 * the three children in order, then builds the binding, or throws naming the first id it did not
 * find.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbenex.recentdelet.photovideo.drivedata.recover.R;

public final class DialogloadingBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final LinearLayout loadingView;

    @NonNull
    public final ProgressBar spinKit;

    @NonNull
    public final TextView txtDia;

    /**
     * This constructor is private; only bind calls it, with all three views already checked.
     */
    private DialogloadingBinding(@NonNull CardView rootView, @NonNull LinearLayout loadingView,
                                 @NonNull ProgressBar spinKit, @NonNull TextView txtDia) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.spinKit = spinKit;
        this.txtDia = txtDia;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogloadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent leaves the root detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogloadingBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so layout params can be created; whether to attach is decided
        // below.
        View root = inflater.inflate(R.layout.dialogloading, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogloadingBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id is stored before each lookup. If spin_kit is missing, loadingView is found first and
        // the block exits with id set to R.id.spin_kit, so txt_dia is never searched.
        missingId: {
            id = R.id.loadingView;
            LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.spin_kit;
            ProgressBar spinKit = ViewBindings.findChildViewById(rootView, id);
            if (spinKit == null) {
                break missingId;
            }

            id = R.id.txt_dia;
            TextView txtDia = ViewBindings.findChildViewById(rootView, id);
            if (txtDia == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root view is not a CardView.
            return new DialogloadingBinding((CardView) rootView, loadingView, spinKit, txtDia);
        }
        // Only reached after a break, with id holding the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
