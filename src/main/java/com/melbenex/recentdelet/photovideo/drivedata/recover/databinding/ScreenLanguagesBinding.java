/*
 * Gives typed access to the language screen's views: a back button, a banner container, five rows
 * with five check marks, a next button and a header. inflate builds R.layout.screen_languages and
 * passes its root to bind. bind checks the required children one at a time in field order and
 * throws with the name of the first missing id. A binding is returned only when all of them are
 * found, and mainlay is the root itself, cast rather than looked up.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbenex.recentdelet.photovideo.drivedata.recover.R;

public final class ScreenLanguagesBinding implements ViewBinding {
    /**
     * getRoot returns this, and it is the same object as mainlay.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backbutton;

    @NonNull
    public final LinearLayout bannerAdContainer;

    @NonNull
    public final RelativeLayout btnenglish;

    @NonNull
    public final RelativeLayout btnfrench;

    @NonNull
    public final RelativeLayout btngerman;

    @NonNull
    public final RelativeLayout btnportagise;

    @NonNull
    public final RelativeLayout btnspanish;

    @NonNull
    public final ImageView deCheckBtn;

    @NonNull
    public final ImageView enCheckBtn;

    @NonNull
    public final ImageView esCheckBtn;

    @NonNull
    public final ImageView frCheckBtn;

    /**
     * This is the root cast to ConstraintLayout, not a separate child view.
     */
    @NonNull
    public final ConstraintLayout mainlay;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final ImageView ptCheckBtn;

    /**
     * This comes from the id set_header; view binding turns snake_case ids into camelCase field
     * names.
     */
    @NonNull
    public final RelativeLayout setHeader;

    /**
     * Only bind calls this private constructor, after every lookup has succeeded, so no field is
     * ever null.
     */
    private ScreenLanguagesBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ImageView backbutton,
                                   @NonNull LinearLayout bannerAdContainer,
                                   @NonNull RelativeLayout btnenglish,
                                   @NonNull RelativeLayout btnfrench,
                                   @NonNull RelativeLayout btngerman,
                                   @NonNull RelativeLayout btnportagise,
                                   @NonNull RelativeLayout btnspanish,
                                   @NonNull ImageView deCheckBtn, @NonNull ImageView enCheckBtn,
                                   @NonNull ImageView esCheckBtn, @NonNull ImageView frCheckBtn,
                                   @NonNull ConstraintLayout mainlay, @NonNull Button nextButton,
                                   @NonNull ImageView ptCheckBtn,
                                   @NonNull RelativeLayout setHeader) {
        this.rootView = rootView;
        this.backbutton = backbutton;
        this.bannerAdContainer = bannerAdContainer;
        this.btnenglish = btnenglish;
        this.btnfrench = btnfrench;
        this.btngerman = btngerman;
        this.btnportagise = btnportagise;
        this.btnspanish = btnspanish;
        this.deCheckBtn = deCheckBtn;
        this.enCheckBtn = enCheckBtn;
        this.esCheckBtn = esCheckBtn;
        this.frCheckBtn = frCheckBtn;
        this.mainlay = mainlay;
        this.nextButton = nextButton;
        this.ptCheckBtn = ptCheckBtn;
        this.setHeader = setHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no LayoutParams from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenLanguagesBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here; any attaching happens below.
        View root = inflater.inflate(R.layout.screen_languages, parent, false);
        if (attachToParent) {
            // Passing true with a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenLanguagesBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id is set before each lookup, so a break leaves it naming the view that failed. If
        // btnfrench is absent, id is R.id.btnfrench, even though backbutton through btnenglish
        // were found.
        missingId: {
            id = R.id.backbutton;
            // findChildViewById searches below the root, not the root itself.
            ImageView backbutton = ViewBindings.findChildViewById(rootView, id);
            if (backbutton == null) {
                break missingId;
            }

            id = R.id.bannerAdContainer;
            LinearLayout bannerAdContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerAdContainer == null) {
                break missingId;
            }

            id = R.id.btnenglish;
            RelativeLayout btnenglish = ViewBindings.findChildViewById(rootView, id);
            if (btnenglish == null) {
                break missingId;
            }

            id = R.id.btnfrench;
            RelativeLayout btnfrench = ViewBindings.findChildViewById(rootView, id);
            if (btnfrench == null) {
                break missingId;
            }

            id = R.id.btngerman;
            RelativeLayout btngerman = ViewBindings.findChildViewById(rootView, id);
            if (btngerman == null) {
                break missingId;
            }

            id = R.id.btnportagise;
            RelativeLayout btnportagise = ViewBindings.findChildViewById(rootView, id);
            if (btnportagise == null) {
                break missingId;
            }

            id = R.id.btnspanish;
            RelativeLayout btnspanish = ViewBindings.findChildViewById(rootView, id);
            if (btnspanish == null) {
                break missingId;
            }

            id = R.id.deCheckBtn;
            ImageView deCheckBtn = ViewBindings.findChildViewById(rootView, id);
            if (deCheckBtn == null) {
                break missingId;
            }

            id = R.id.enCheckBtn;
            ImageView enCheckBtn = ViewBindings.findChildViewById(rootView, id);
            if (enCheckBtn == null) {
                break missingId;
            }

            id = R.id.esCheckBtn;
            ImageView esCheckBtn = ViewBindings.findChildViewById(rootView, id);
            if (esCheckBtn == null) {
                break missingId;
            }

            id = R.id.frCheckBtn;
            ImageView frCheckBtn = ViewBindings.findChildViewById(rootView, id);
            if (frCheckBtn == null) {
                break missingId;
            }

            // The root is not null-checked here; a root that is not a ConstraintLayout throws
            // ClassCastException. The cast falls between frCheckBtn and nextButton, which follows
            // the alphabetical field order.
            ConstraintLayout mainlay = (ConstraintLayout) rootView;

            id = R.id.nextButton;
            Button nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.ptCheckBtn;
            ImageView ptCheckBtn = ViewBindings.findChildViewById(rootView, id);
            if (ptCheckBtn == null) {
                break missingId;
            }

            // The lookups run alphabetically, so if both btnspanish and set_header are missing,
            // the message names btnspanish.
            id = R.id.set_header;
            RelativeLayout setHeader = ViewBindings.findChildViewById(rootView, id);
            if (setHeader == null) {
                break missingId;
            }

            // All fourteen lookups and the root cast have passed by this point.
            return new ScreenLanguagesBinding((ConstraintLayout) rootView, backbutton,
                    bannerAdContainer, btnenglish, btnfrench, btngerman, btnportagise, btnspanish,
                    deCheckBtn, enCheckBtn, esCheckBtn, frCheckBtn, mainlay, nextButton, ptCheckBtn,
                    setHeader);
        }
        // This is reached only through a break, and the message names the first missing id, such
        // as one ending in :id/nextButton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
