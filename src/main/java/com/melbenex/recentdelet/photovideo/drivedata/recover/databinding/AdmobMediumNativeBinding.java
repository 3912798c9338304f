/*
 * Binds the admob_medium_native layout, whose root is a Mobile Ads NativeAdView, and keeps typed
 * references to its nine child views: five text views, the app icon, the media view, a rating bar
 * and a guideline. Callers either inflate, which creates the view tree and passes it to bind, or
 * call bind on a tree they already have. Both paths end in the private constructor, and only after
 * every child has been found, so each field is set once and is never null. If a child is missing,
 * no binding is made and the error names the first missing id.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbenex.recentdelet.photovideo.drivedata.recover.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdmobMediumNativeBinding implements ViewBinding {
    @NonNull
    private final NativeAdView rootView;

    @NonNull
    public final TextView adAdvertiser;

    @NonNull
    public final ImageView adAppIcon;

    @NonNull
    public final TextView adAttribute;

    @NonNull
    public final TextView adBody;

    @NonNull
    public final TextView adCallToAction;

    @NonNull
    public final TextView adHeadline;

    @NonNull
    public final MediaView adMedia;

    @NonNull
    public final RatingBar adStars;

    @NonNull
    public final Guideline guideline6;

    /**
     * This constructor is private, so instances come only from bind, which has already checked
     * every view it passes in.
     */
    private AdmobMediumNativeBinding(@NonNull NativeAdView rootView,
                                     @NonNull TextView adAdvertiser, @NonNull ImageView adAppIcon,
                                     @NonNull TextView adAttribute, @NonNull TextView adBody,
                                     @NonNull TextView adCallToAction, @NonNull TextView adHeadline,
                                     @NonNull MediaView adMedia, @NonNull RatingBar adStars,
                                     @NonNull Guideline guideline6) {
        this.rootView = rootView;
        this.adAdvertiser = adAdvertiser;
        this.adAppIcon = adAppIcon;
        this.adAttribute = adAttribute;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adMedia = adMedia;
        this.adStars = adStars;
        this.guideline6 = guideline6;
    }

    /**
     * Returns the root typed as NativeAdView rather than View, so callers can use the ad view's
     * own methods without a cast.
     */
    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdmobMediumNativeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdmobMediumNativeBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params; attachment is kept out of the inflater and
        // done by the step below.
        View root = inflater.inflate(R.layout.admob_medium_native, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdmobMediumNativeBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id is overwritten before each lookup, so when a lookup returns null it still holds that
        // lookup's id. For example, if ad_media is absent, the first six views are found and the
        // block exits with id equal to R.id.ad_media.
        missingId: {
            id = R.id.ad_advertiser;
            // Lookups run in a fixed order and stop at the first null, so only one missing view is
            // reported even if several are absent.
            TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
            if (adAdvertiser == null) {
                break missingId;
            }

            id = R.id.ad_app_icon;
            ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (adAppIcon == null) {
                break missingId;
            }

            id = R.id.ad_attribute;
            TextView adAttribute = ViewBindings.findChildViewById(rootView, id);
            if (adAttribute == null) {
                break missingId;
            }

            id = R.id.ad_body;
            TextView adBody = ViewBindings.findChildViewById(rootView, id);
            if (adBody == null) {
                break missingId;
            }

            id = R.id.ad_call_to_action;
            TextView adCallToAction = ViewBindings.findChildViewById(rootView, id);
            if (adCallToAction == null) {
                break missingId;
            }

            id = R.id.ad_headline;
            TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
            if (adHeadline == null) {
                break missingId;
            }

            id = R.id.ad_media;
            MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
            if (adMedia == null) {
                break missingId;
            }

            id = R.id.ad_stars;
            RatingBar adStars = ViewBindings.findChildViewById(rootView, id);
            if (adStars == null) {
                break missingId;
            }

            id = R.id.guideline6;
            // The guideline is checked like the visible views, so a layout without guideline6 also
            // fails bind.
            Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
            if (guideline6 == null) {
                break missingId;
            }

            // All nine children have been found by this point; the cast still throws
            // ClassCastException if the root is not a NativeAdView.
            return new AdmobMediumNativeBinding((NativeAdView) rootView, adAdvertiser, adAppIcon,
                    adAttribute, adBody, adCallToAction, adHeadline, adMedia, adStars, guideline6);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view raises NullPointerException; a partly filled binding is never returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
