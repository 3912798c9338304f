/*
 * Binds the exit_appdialog layout: a LinearLayout root with thirteen child views, namely four text
 * views, a FrameLayout, a LinearLayout, five star ImageViews and two AppCompatButtons. inflate
 * builds the tree and hands it to bind. bind looks up all thirteen children in a fixed order,
 * stopping at the first absent one. Only when every lookup succeeds does it call the private
 * constructor, so a returned binding has no null fields. A missing child instead ends in an
 * exception whose message carries that child's resource name.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbenex.recentdelet.photovideo.drivedata.recover.R;

public final class ExitAppdialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView areyousure;

    @NonNull
    public final TextView loading;

    /**
     * The FrameLayout is only located by this binding; nothing is added to it here.
     */
    @NonNull
    public final FrameLayout nativelayout;

    @NonNull
    public final AppCompatButton no;

    @NonNull
    public final LinearLayout ratelay;

    @NonNull
    public final TextView rtext;

    @NonNull
    public final TextView rtextdetaisl;

    /**
     * The five stars are held as separate fields, star1 to star5, not as an array, so code that
     * treats them as a row must list them itself.
     */
    @NonNull
    public final ImageView star1;

    @NonNull
    public final ImageView star2;

    @NonNull
    public final ImageView star3;

    @NonNull
    public final ImageView star4;

    @NonNull
    public final ImageView star5;

    @NonNull
    public final AppCompatButton yes;

    /**
     * This constructor is private; bind is the only path in and supplies all thirteen views after
     * checking them.
     */
    private ExitAppdialogBinding(@NonNull LinearLayout rootView, @NonNull TextView areyousure,
                                 @NonNull TextView loading, @NonNull FrameLayout nativelayout,
                                 @NonNull AppCompatButton no, @NonNull LinearLayout ratelay,
                                 @NonNull TextView rtext, @NonNull TextView rtextdetaisl,
                                 @NonNull ImageView star1, @NonNull ImageView star2,
                                 @NonNull ImageView star3, @NonNull ImageView star4,
                                 @NonNull ImageView star5, @NonNull AppCompatButton yes) {
        this.rootView = rootView;
        this.areyousure = areyousure;
        this.loading = loading;
        this.nativelayout = nativelayout;
        this.no = no;
        this.ratelay = ratelay;
        this.rtext = rtext;
        this.rtextdetaisl = rtextdetaisl;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.yes = yes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExitAppdialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExitAppdialogBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the root's layout params; attaching is done by the next step when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.exit_appdialog, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExitAppdialogBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id is assigned before each lookup, so on a break it names the view that failed. For
        // example, if star3 is missing, the first eight lookups succeed, the block exits with id
        // equal to R.id.star3, and star4, star5 and yes are never searched.
        missingId: {
            id = R.id.areyousure;
            TextView areyousure = ViewBindings.findChildViewById(rootView, id);
            if (areyousure == null) {
                break missingId;
            }

            id = R.id.loading;
            TextView loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.nativelayout;
            FrameLayout nativelayout = ViewBindings.findChildViewById(rootView, id);
            if (nativelayout == null) {
                break missingId;
            }

            id = R.id.no;
            AppCompatButton no = ViewBindings.findChildViewById(rootView, id);
            if (no == null) {
                break missingId;
            }

            // The ratelay container and the star images inside it are all required; none of them
            // is optional.
            id = R.id.ratelay;
            LinearLayout ratelay = ViewBindings.findChildViewById(rootView, id);
            if (ratelay == null) {
                break missingId;
            }

            id = R.id.rtext;
            TextView rtext = ViewBindings.findChildViewById(rootView, id);
            if (rtext == null) {
                break missingId;
            }

            id = R.id.rtextdetaisl;
            TextView rtextdetaisl = ViewBindings.findChildViewById(rootView, id);
            if (rtextdetaisl == null) {
                break missingId;
            }

            id = R.id.star1;
            ImageView star1 = ViewBindings.findChildViewById(rootView, id);
            if (star1 == null) {
                break missingId;
            }

            id = R.id.star2;
            ImageView star2 = ViewBindings.findChildViewById(rootView, id);
            if (star2 == null) {
                break missingId;
            }

            id = R.id.star3;
            ImageView star3 = ViewBindings.findChildViewById(rootView, id);
            if (star3 == null) {
                break missingId;
            }

            id = R.id.star4;
            ImageView star4 = ViewBindings.findChildViewById(rootView, id);
            if (star4 == null) {
                break missingId;
            }

            id = R.id.star5;
            ImageView star5 = ViewBindings.findChildViewById(rootView, id);
            if (star5 == null) {
                break missingId;
            }

            // The yes button is checked last, so its absence is reported only when all twelve
            // views before it exist.
            id = R.id.yes;
            AppCompatButton yes = ViewBindings.findChildViewById(rootView, id);
            if (yes == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ExitAppdialogBinding((LinearLayout) rootView, areyousure, loading, nativelayout,
                    no, ratelay, rtext, rtextdetaisl, star1, star2, star3, star4, star5, yes);
        }
        // Only reached through a break; the numeric id becomes its package:type/entry name in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
