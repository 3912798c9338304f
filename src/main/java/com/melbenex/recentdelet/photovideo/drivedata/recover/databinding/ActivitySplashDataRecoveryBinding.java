/*
 * Gives typed, final references to the views of the activity_splash_data_recovery layout: a Lottie
 * animation, six Guideline views, four TextViews, an ImageView, and the root ConstraintLayout,
 * exposed both through getRoot and as mainlay. inflate builds the tree and passes the root to
 * bind, which looks up twelve child IDs in a fixed order and throws on the first one missing.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melbenex.recentdelet.photovideo.drivedata.recover.R;

public final class ActivitySplashDataRecoveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Guideline is a ConstraintLayout helper that is not drawn, yet bind requires all six guidelines
   * like any visible view, so taking one out of the layout breaks binding.
   */
  @NonNull
  public final Guideline guideline0;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final TextView headingTxt;

  /**
   * Typed as TextView; if the view with ID loading_ic is of another class, the typed assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextView loadingIc;

  /**
   * The root itself, cast in bind instead of found by ID; it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainlay;

  @NonNull
  public final TextView privacytxt;

  @NonNull
  public final ImageView splashicon;

  @NonNull
  public final TextView subheadingTxt;

  private ActivitySplashDataRecoveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull Guideline guideline0,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull Guideline guideline5, @NonNull TextView headingTxt,
      @NonNull TextView loadingIc, @NonNull ConstraintLayout mainlay,
      @NonNull TextView privacytxt, @NonNull ImageView splashicon,
      @NonNull TextView subheadingTxt) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.guideline0 = guideline0;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.headingTxt = headingTxt;
    this.loadingIc = loadingIc;
    this.mainlay = mainlay;
    this.privacytxt = privacytxt;
    this.splashicon = splashicon;
    this.subheadingTxt = subheadingTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashDataRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not applied; use the
    // three-argument form when a parent is available.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashDataRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while letting the parent build the root's layout
    // params. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_splash_data_recovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashDataRecoveryBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup the ID goes into id, so a break out of this block leaves id naming the
    // first missing view.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.guideline0;
      Guideline guideline0 = ViewBindings.findChildViewById(rootView, id);
      if (guideline0 == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.heading_txt;
      TextView headingTxt = ViewBindings.findChildViewById(rootView, id);
      if (headingTxt == null) {
        break missingId;
      }

      id = R.id.loading_ic;
      TextView loadingIc = ViewBindings.findChildViewById(rootView, id);
      if (loadingIc == null) {
        break missingId;
      }

      // Reached only after the first nine lookups succeed; a root that is not a ConstraintLayout
      // fails here with ClassCastException, not with the exception below.
      ConstraintLayout mainlay = (ConstraintLayout) rootView;

      id = R.id.privacytxt;
      TextView privacytxt = ViewBindings.findChildViewById(rootView, id);
      if (privacytxt == null) {
        break missingId;
      }

      id = R.id.splashicon;
      ImageView splashicon = ViewBindings.findChildViewById(rootView, id);
      if (splashicon == null) {
        break missingId;
      }

      id = R.id.subheading_txt;
      TextView subheadingTxt = ViewBindings.findChildViewById(rootView, id);
      if (subheadingTxt == null) {
        break missingId;
      }

      // Created only after all twelve lookups pass; the root is passed both as rootView and as
      // mainlay.
      return new ActivitySplashDataRecoveryBinding((ConstraintLayout) rootView, animationView,
          guideline0, guideline1, guideline2, guideline3, guideline4, guideline5, headingTxt,
          loadingIc, mainlay, privacytxt, splashicon, subheadingTxt);
    }
    // If guideline3 were missing, the message would read "Missing required view with ID:
    // <package>:id/guideline3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
