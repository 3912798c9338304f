/*
 * Gives the views of the activity_home_class layout as typed final fields. inflate creates the
 * view tree, attaches it by hand when asked, and passes the root to bind. bind tries seventeen
 * child ids in order, recording each in id before its lookup, so the first absent one can be named
 * in a NullPointerException. Only a full set of views reaches the private constructor. The root
 * doubles as mainlay and must be a ConstraintLayout, or the cast made for mainlay throws
 * ClassCastException.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melbenex.recentdelet.photovideo.drivedata.recover.R;

public final class ActivityHomeClassBinding implements ViewBinding {
    /**
     * The root returned by getRoot. bind also stores it in mainlay.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout adremovelay;

    @NonNull
    public final RelativeLayout bottomlay;

    @NonNull
    public final AppCompatButton btnRemoveads;

    /**
     * Found by id like the other fields, unlike mainlay, which is the root itself.
     */
    @NonNull
    public final ConstraintLayout centerlay;

    @NonNull
    public final RelativeLayout header;

    @NonNull
    public final TextView headingTxt;

    @NonNull
    public final ImageView imgWork;

    @NonNull
    public final ImageView imgscan;

    /**
     * Not looked up. bind fills it with the root view, so it and getRoot() are one object.
     */
    @NonNull
    public final ConstraintLayout mainlay;

    @NonNull
    public final RelativeLayout myrecoverData;

    @NonNull
    public final FrameLayout nativelayout;

    @NonNull
    public final LottieAnimationView recAnimation;

    @NonNull
    public final TextView recoverdataTxt;

    @NonNull
    public final RelativeLayout removaAdsLay;

    @NonNull
    public final RelativeLayout scanhare;

    @NonNull
    public final TextView scanlayTxt;

    @NonNull
    public final ScrollView scview;

    @NonNull
    public final ImageView settingTxt;

    /**
     * Private. bind is its only caller and passes views already checked against null.
     */
    private ActivityHomeClassBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull RelativeLayout adremovelay, @NonNull RelativeLayout bottomlay,
                                     @NonNull AppCompatButton btnRemoveads, @NonNull ConstraintLayout centerlay,
                                     @NonNull RelativeLayout header, @NonNull TextView headingTxt,
                                     @NonNull ImageView imgWork, @NonNull ImageView imgscan,
                                     @NonNull ConstraintLayout mainlay, @NonNull RelativeLayout myrecoverData,
                                     @NonNull FrameLayout nativelayout, @NonNull LottieAnimationView recAnimation,
                                     @NonNull TextView recoverdataTxt, @NonNull RelativeLayout removaAdsLay,
                                     @NonNull RelativeLayout scanhare, @NonNull TextView scanlayTxt,
                                     @NonNull ScrollView scview, @NonNull ImageView settingTxt) {
        this.rootView = rootView;
        this.adremovelay = adremovelay;
        this.bottomlay = bottomlay;
        this.btnRemoveads = btnRemoveads;
        this.centerlay = centerlay;
        this.header = header;
        this.headingTxt = headingTxt;
        this.imgWork = imgWork;
        this.imgscan = imgscan;
        this.mainlay = mainlay;
        this.myrecoverData = myrecoverData;
        this.nativelayout = nativelayout;
        this.recAnimation = recAnimation;
        this.recoverdataTxt = recoverdataTxt;
        this.removaAdsLay = removaAdsLay;
        this.scanhare = scanhare;
        this.scanlayTxt = scanlayTxt;
        this.scview = scview;
        this.settingTxt = settingTxt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent and no attaching, so the root gets no layout parameters from a
     * container.
     */
    @NonNull
    public static ActivityHomeClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeClassBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is not left to the inflater. When parent is given, it only shapes the
        // generated layout parameters.
        View root = inflater.inflate(R.layout.activity_home_class, parent, false);
        // If attachToParent is true but parent is null, this throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // The same bind checks run whether or not the root was added to parent.
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout containing all seventeen ids. Lookups run first through
     * imgscan, so a missing id among those eight is reported before the root's type is checked by
     * the cast at mainlay, and a wrong root type with those eight present surfaces as
     * ClassCastException instead.
     */
    @NonNull
    public static ActivityHomeClassBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id left in "id".
        int id;
        // Normal completion of this block means some lookup failed, and success leaves through the
        // return inside it.
        missingId: {
            id = R.id.adremovelay;
            // Each call searches the views below rootView for one id.
            RelativeLayout adremovelay = ViewBindings.findChildViewById(rootView, id);
            if (adremovelay == null) {
                break missingId;
            }

            id = R.id.bottomlay;
            RelativeLayout bottomlay = ViewBindings.findChildViewById(rootView, id);
            if (bottomlay == null) {
                break missingId;
            }

            id = R.id.btn_removeads;
            AppCompatButton btnRemoveads = ViewBindings.findChildViewById(rootView, id);
            if (btnRemoveads == null) {
                break missingId;
            }

            id = R.id.centerlay;
            ConstraintLayout centerlay = ViewBindings.findChildViewById(rootView, id);
            if (centerlay == null) {
                break missingId;
            }

            id = R.id.header;
            RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.heading_txt;
            TextView headingTxt = ViewBindings.findChildViewById(rootView, id);
            if (headingTxt == null) {
                break missingId;
            }

            id = R.id.img_work;
            ImageView imgWork = ViewBindings.findChildViewById(rootView, id);
            if (imgWork == null) {
                break missingId;
            }

            id = R.id.imgscan;
            ImageView imgscan = ViewBindings.findChildViewById(rootView, id);
            if (imgscan == null) {
                break missingId;
            }

            // Taking the root as mainlay needs no lookup and no null check, so this step cannot
            // break out and does not change id.
            ConstraintLayout mainlay = (ConstraintLayout) rootView;

            id = R.id.myrecover_data;
            RelativeLayout myrecoverData = ViewBindings.findChildViewById(rootView, id);
            if (myrecoverData == null) {
                break missingId;
            }

            id = R.id.nativelayout;
            FrameLayout nativelayout = ViewBindings.findChildViewById(rootView, id);
            if (nativelayout == null) {
                break missingId;
            }

            id = R.id.rec_animation;
            // If rec_animation is absent, id holds R.id.rec_animation when the block breaks, and
            // the ten lookups before it have already succeeded.
            LottieAnimationView recAnimation = ViewBindings.findChildViewById(rootView, id);
            if (recAnimation == null) {
                break missingId;
            }

            id = R.id.recoverdata_txt;
            TextView recoverdataTxt = ViewBindings.findChildViewById(rootView, id);
            if (recoverdataTxt == null) {
                break missingId;
            }

            id = R.id.remova_ads_lay;
            RelativeLayout removaAdsLay = ViewBindings.findChildViewById(rootView, id);
            if (removaAdsLay == null) {
                break missingId;
            }

            id = R.id.scanhare;
            RelativeLayout scanhare = ViewBindings.findChildViewById(rootView, id);
            if (scanhare == null) {
                break missingId;
            }

            id = R.id.scanlay_txt;
            TextView scanlayTxt = ViewBindings.findChildViewById(rootView, id);
            if (scanlayTxt == null) {
                break missingId;
            }

            id = R.id.scview;
            ScrollView scview = ViewBindings.findChildViewById(rootView, id);
            if (scview == null) {
                break missingId;
            }

            id = R.id.setting_txt;
            ImageView settingTxt = ViewBindings.findChildViewById(rootView, id);
            if (settingTxt == null) {
                break missingId;
            }

            // Repeats the ConstraintLayout cast already made for mainlay, so it cannot fail at
            // this point. The arguments follow the constructor's parameter order exactly.
            return new ActivityHomeClassBinding((ConstraintLayout) rootView, adremovelay, bottomlay,
                    btnRemoveads, centerlay, header, headingTxt, imgWork, imgscan, mainlay,
                    myrecoverData, nativelayout, recAnimation, recoverdataTxt, removaAdsLay, scanhare,
                    scanlayTxt, scview, settingTxt);
        }
        // getResourceName maps the stored integer id back to its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception takes the place of a return, so a caller never receives a binding with a
        // null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
