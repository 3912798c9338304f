/*
 * Holds typed references to the views of the activity_appintro layout, so callers look each view
 * up only once. Either inflate overload inflates the layout and hands its root to bind. bind looks
 * up eleven child ids in a fixed order and calls the private constructor only when every one is
 * found. A failed lookup ends in a NullPointerException naming the missing id, so a returned
 * binding never has a null field. The root must be a RelativeLayout, because bind casts it to one.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melbenex.recentdelet.photovideo.drivedata.recover.R;

public final class ActivityAppintroBinding implements ViewBinding {
    /**
     * The inflated root itself, reachable only through getRoot rather than as a public field.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout admobMediumNative;

    @NonNull
    public final RelativeLayout bottomlay;

    @NonNull
    public final LinearLayout indicator;

    @NonNull
    public final ImageView indicatorFirst;

    @NonNull
    public final ImageView indicatorFour;

    @NonNull
    public final ImageView indicatorSecond;

    @NonNull
    public final ImageView indicatorThree;

    @NonNull
    public final ViewPager2 pageSlider;

    @NonNull
    public final RelativeLayout pagerlay;

    @NonNull
    public final TextView skip;

    @NonNull
    public final Button startBtn;

    /**
     * Private, so instances come only from bind, which passes in views it has already checked for
     * null.
     */
    private ActivityAppintroBinding(@NonNull RelativeLayout rootView,
                                    @NonNull FrameLayout admobMediumNative, @NonNull RelativeLayout bottomlay,
                                    @NonNull LinearLayout indicator, @NonNull ImageView indicatorFirst,
                                    @NonNull ImageView indicatorFour, @NonNull ImageView indicatorSecond,
                                    @NonNull ImageView indicatorThree, @NonNull ViewPager2 pageSlider,
                                    @NonNull RelativeLayout pagerlay, @NonNull TextView skip,
                                    @NonNull Button startBtn) {
        this.rootView = rootView;
        this.admobMediumNative = admobMediumNative;
        this.bottomlay = bottomlay;
        this.indicator = indicator;
        this.indicatorFirst = indicatorFirst;
        this.indicatorFour = indicatorFour;
        this.indicatorSecond = indicatorSecond;
        this.indicatorThree = indicatorThree;
        this.pageSlider = pageSlider;
        this.pagerlay = pagerlay;
        this.skip = skip;
        this.startBtn = startBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so nothing is attached and the root's layout attributes are not
     * resolved against any container.
     */
    @NonNull
    public static ActivityAppintroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppintroBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. Passing parent still lets it build layout
        // parameters for that parent, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_appintro, parent, false);
        // If attachToParent is true and parent is null, addView throws a NullPointerException
        // before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the root whether or not it was attached, so both overloads apply the same
        // checks.
        return bind(root);
    }

    @NonNull
    public static ActivityAppintroBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id left in "id".
        int id;
        // Reaching the end of this labeled block means a lookup failed, while success returns from
        // inside it.
        missingId: {
            id = R.id.admobMediumNative;
            // Each lookup searches below rootView. The order only decides which id gets reported
            // when several are missing.
            FrameLayout admobMediumNative = ViewBindings.findChildViewById(rootView, id);
            if (admobMediumNative == null) {
                break missingId;
            }

            id = R.id.bottomlay;
            RelativeLayout bottomlay = ViewBindings.findChildViewById(rootView, id);
            if (bottomlay == null) {
                break missingId;
            }

            id = R.id.indicator;
            LinearLayout indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.indicator_first;
            ImageView indicatorFirst = ViewBindings.findChildViewById(rootView, id);
            if (indicatorFirst == null) {
                break missingId;
            }

            id = R.id.indicator_four;
            ImageView indicatorFour = ViewBindings.findChildViewById(rootView, id);
            if (indicatorFour == null) {
                break missingId;
            }

            id = R.id.indicator_second;
            ImageView indicatorSecond = ViewBindings.findChildViewById(rootView, id);
            if (indicatorSecond == null) {
                break missingId;
            }

            id = R.id.indicator_three;
            ImageView indicatorThree = ViewBindings.findChildViewById(rootView, id);
            if (indicatorThree == null) {
                break missingId;
            }

            id = R.id.page_slider;
            ViewPager2 pageSlider = ViewBindings.findChildViewById(rootView, id);
            if (pageSlider == null) {
                break missingId;
            }

            id = R.id.pagerlay;
            RelativeLayout pagerlay = ViewBindings.findChildViewById(rootView, id);
            if (pagerlay == null) {
                break missingId;
            }

            id = R.id.skip;
            TextView skip = ViewBindings.findChildViewById(rootView, id);
            if (skip == null) {
                break missingId;
            }

            id = R.id.start_btn;
            Button startBtn = ViewBindings.findChildViewById(rootView, id);
            if (startBtn == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a RelativeLayout,
            // even when all eleven views were found.
            return new ActivityAppintroBinding((RelativeLayout) rootView, admobMediumNative,
                    bottomlay, indicator, indicatorFirst, indicatorFour, indicatorSecond,
                    indicatorThree, pageSlider, pagerlay, skip, startBtn);
        }
        // getResourceName turns the numeric id back into its full package:type/entry name. For
        // example, if start_btn is absent, the message ends in id/start_btn, and every earlier
        // lookup had succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
