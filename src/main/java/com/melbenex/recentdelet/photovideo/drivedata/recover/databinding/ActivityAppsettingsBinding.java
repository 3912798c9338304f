/*
 * Binds the activity_appsettings layout to typed fields. inflate inflates the layout, optionally
 * adds it to a parent, and passes the root to bind. bind checks sixteen child ids in a fixed order
 * and stops at the first absent one with a NullPointerException that names it. Only if all are
 * present does it build the binding through the private constructor. The root view must be a
 * ConstraintLayout, and it fills both rootView and mainlay, which refer to the same object.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbenex.recentdelet.photovideo.drivedata.recover.R;

public final class ActivityAppsettingsBinding implements ViewBinding {
    /**
     * Returned by getRoot. After bind it is the same object as mainlay.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout adslay;

    @NonNull
    public final TextView azkarHeadingTitle;

    @NonNull
    public final ImageView backarrow;

    @NonNull
    public final LinearLayout bannerAdContainer;

    @NonNull
    public final CardView cardLanguage;

    @NonNull
    public final CardView cardMoreapp;

    @NonNull
    public final CardView cardPath;

    @NonNull
    public final CardView cardRating;

    @NonNull
    public final CardView cardShare;

    @NonNull
    public final CardView cardTheme;

    @NonNull
    public final TextView changelanguage;

    @NonNull
    public final TextView changetheme;

    /**
     * Not found by id. bind sets it to the root view, so it is identical to what getRoot returns.
     */
    @NonNull
    public final ConstraintLayout mainlay;

    @NonNull
    public final RelativeLayout recHeader;

    @NonNull
    public final RelativeLayout recycling;

    @NonNull
    public final ScrollView sclay;

    @NonNull
    public final TextView storagePath;

    /**
     * Only bind calls this, after confirming that every looked-up view is non-null.
     */
    private ActivityAppsettingsBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull RelativeLayout adslay, @NonNull TextView azkarHeadingTitle,
                                       @NonNull ImageView backarrow, @NonNull LinearLayout bannerAdContainer,
                                       @NonNull CardView cardLanguage, @NonNull CardView cardMoreapp,
                                       @NonNull CardView cardPath, @NonNull CardView cardRating,
                                       @NonNull CardView cardShare, @NonNull CardView cardTheme,
                                       @NonNull TextView changelanguage, @NonNull TextView changetheme,
                                       @NonNull ConstraintLayout mainlay, @NonNull RelativeLayout recHeader,
                                       @NonNull RelativeLayout recycling, @NonNull ScrollView sclay,
                                       @NonNull TextView storagePath) {
        this.rootView = rootView;
        this.adslay = adslay;
        this.azkarHeadingTitle = azkarHeadingTitle;
        this.backarrow = backarrow;
        this.bannerAdContainer = bannerAdContainer;
        this.cardLanguage = cardLanguage;
        this.cardMoreapp = cardMoreapp;
        this.cardPath = cardPath;
        this.cardRating = cardRating;
        this.cardShare = cardShare;
        this.cardTheme = cardTheme;
        this.changelanguage = changelanguage;
        this.changetheme = changetheme;
        this.mainlay = mainlay;
        this.recHeader = recHeader;
        this.recycling = recycling;
        this.sclay = sclay;
        this.storagePath = storagePath;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, nothing is attached and the root's layout attributes are not applied against
     * a container.
     */
    @NonNull
    public static ActivityAppsettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with attachToParent false, so the null parent is never dereferenced.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppsettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater. The parent only guides how layout
        // parameters are created, and the addView below does the attaching.
        View root = inflater.inflate(R.layout.activity_appsettings, parent, false);
        // A null parent with attachToParent true fails here with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the root whether or not it was attached.
        return bind(root);
    }

    /**
     * Accepts any view, not only one made by inflate, as long as it is a ConstraintLayout holding
     * all sixteen ids. The first cast comes after the changetheme lookup, so a missing id among
     * the first twelve is reported before the root's type is ever checked.
     */
    @NonNull
    public static ActivityAppsettingsBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id left in "id".
        int id;
        // Falling out of this block is the failure path, and the success path returns inside it.
        missingId: {
            id = R.id.adslay;
            // Lookups search under rootView one id at a time, in the same order as the
            // constructor's parameters.
            RelativeLayout adslay = ViewBindings.findChildViewById(rootView, id);
            if (adslay == null) {
                break missingId;
            }

            id = R.id.azkar_heading_title;
            TextView azkarHeadingTitle = ViewBindings.findChildViewById(rootView, id);
            if (azkarHeadingTitle == null) {
                break missingId;
            }

            id = R.id.backarrow;
            ImageView backarrow = ViewBindings.findChildViewById(rootView, id);
            if (backarrow == null) {
                break missingId;
            }

            id = R.id.bannerAdContainer;
            LinearLayout bannerAdContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerAdContainer == null) {
                break missingId;
            }

            id = R.id.card_language;
            // Six CardViews are checked in a row. If card_path were absent, id would still hold
            // R.id.card_path when the block breaks, so the message names it even though
            // card_language and card_moreapp were found.
            CardView cardLanguage = ViewBindings.findChildViewById(rootView, id);
            if (cardLanguage == null) {
                break missingId;
            }

            id = R.id.card_moreapp;
            CardView cardMoreapp = ViewBindings.findChildViewById(rootView, id);
            if (cardMoreapp == null) {
                break missingId;
            }

            id = R.id.card_path;
            CardView cardPath = ViewBindings.findChildViewById(rootView, id);
            if (cardPath == null) {
                break missingId;
            }

            id = R.id.card_rating;
            CardView cardRating = ViewBindings.findChildViewById(rootView, id);
            if (cardRating == null) {
                break missingId;
            }

            id = R.id.card_share;
            CardView cardShare = ViewBindings.findChildViewById(rootView, id);
            if (cardShare == null) {
                break missingId;
            }

            id = R.id.card_theme;
            CardView cardTheme = ViewBindings.findChildViewById(rootView, id);
            if (cardTheme == null) {
                break missingId;
            }

            id = R.id.changelanguage;
            TextView changelanguage = ViewBindings.findChildViewById(rootView, id);
            if (changelanguage == null) {
                break missingId;
            }

            id = R.id.changetheme;
            TextView changetheme = ViewBindings.findChildViewById(rootView, id);
            if (changetheme == null) {
                break missingId;
            }

            // The root is reused as mainlay instead of being searched for, so this step can never
            // break out and leaves id unchanged.
            ConstraintLayout mainlay = (ConstraintLayout) rootView;

            id = R.id.rec_header;
            RelativeLayout recHeader = ViewBindings.findChildViewById(rootView, id);
            if (recHeader == null) {
                break missingId;
            }

            id = R.id.recycling;
            RelativeLayout recycling = ViewBindings.findChildViewById(rootView, id);
            if (recycling == null) {
                break missingId;
            }

            id = R.id.sclay;
            ScrollView sclay = ViewBindings.findChildViewById(rootView, id);
            if (sclay == null) {
                break missingId;
            }

            id = R.id.storagePath;
            TextView storagePath = ViewBindings.findChildViewById(rootView, id);
            if (storagePath == null) {
                break missingId;
            }

            // This cast repeats the one made for mainlay, so it cannot fail once that one has
            // passed.
            return new ActivityAppsettingsBinding((ConstraintLayout) rootView, adslay,
                    azkarHeadingTitle, backarrow, bannerAdContainer, cardLanguage, cardMoreapp,
                    cardPath, cardRating, cardShare, cardTheme, changelanguage, changetheme,
                    mainlay, recHeader, recycling, sclay, storagePath);
        }
        // Converts the stored numeric id back into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is thrown in place of a return, so callers get either a complete binding
        // or an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
