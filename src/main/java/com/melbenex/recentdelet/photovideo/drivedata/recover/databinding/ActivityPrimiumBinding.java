/*
 * Inflates the activity_primium layout, or wraps a root that is already inflated, and keeps typed
 * references to its required views: an image named cross, eight Guideline views, images m1 to m4,
 * premiumlay and removaAdsLay. Both inflate overloads end in bind. bind searches the root's
 * descendants for each of the fifteen ids in declaration order and calls the private constructor
 * only when all of them are found. If any id is absent, bind throws a NullPointerException
 * carrying its resource name, so a built instance has every field set. Unlike the other layouts
 * bound alongside it, this one has no toolbar binding and no field that repeats the root.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbenex.recentdelet.photovideo.drivedata.recover.R;

public final class ActivityPrimiumBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; it is the root passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cross;

  /**
   * Guideline views are looked up like any other child, so all eight must exist in the layout or
   * bind fails.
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
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView m1;

  @NonNull
  public final ImageView m2;

  @NonNull
  public final ImageView m3;

  @NonNull
  public final ImageView m4;

  @NonNull
  public final ImageView premiumlay;

  @NonNull
  public final ImageView removaAdsLay;

  private ActivityPrimiumBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cross,
      @NonNull Guideline guideline0, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull Guideline guideline4, @NonNull Guideline guideline5,
      @NonNull Guideline guideline6, @NonNull Guideline guideline7, @NonNull ImageView m1,
      @NonNull ImageView m2, @NonNull ImageView m3, @NonNull ImageView m4,
      @NonNull ImageView premiumlay, @NonNull ImageView removaAdsLay) {
    this.rootView = rootView;
    this.cross = cross;
    this.guideline0 = guideline0;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.m1 = m1;
    this.m2 = m2;
    this.m3 = m3;
    this.m4 = m4;
    this.premiumlay = premiumlay;
    this.removaAdsLay = removaAdsLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrimiumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrimiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, which bind needs. A non-null
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.activity_primium, parent, false);
    // addView is called on the parent here, so passing true with a null parent fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrimiumBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // findChildViewById searches below rootView and never matches the root itself. The fifteen
      // ids are tried in the order written.
      id = R.id.cross;
      ImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      // Each guideline is checked separately. For example, if guideline3 and m2 are both absent,
      // the loop of checks stops at guideline3 and only that id is reported.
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

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      // From here on, image views are checked. A view with the right id but a different type is
      // not caught by these null checks.
      id = R.id.m1;
      ImageView m1 = ViewBindings.findChildViewById(rootView, id);
      if (m1 == null) {
        break missingId;
      }

      id = R.id.m2;
      ImageView m2 = ViewBindings.findChildViewById(rootView, id);
      if (m2 == null) {
        break missingId;
      }

      id = R.id.m3;
      ImageView m3 = ViewBindings.findChildViewById(rootView, id);
      if (m3 == null) {
        break missingId;
      }

      id = R.id.m4;
      ImageView m4 = ViewBindings.findChildViewById(rootView, id);
      if (m4 == null) {
        break missingId;
      }

      id = R.id.premiumlay;
      ImageView premiumlay = ViewBindings.findChildViewById(rootView, id);
      if (premiumlay == null) {
        break missingId;
      }

      // Last lookup. Passing it means every required id was found, and the object can be built.
      id = R.id.remova_ads_lay;
      ImageView removaAdsLay = ViewBindings.findChildViewById(rootView, id);
      if (removaAdsLay == null) {
        break missingId;
      }

      // The root is cast without a separate check, so a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view exception.
      return new ActivityPrimiumBinding((ConstraintLayout) rootView, cross, guideline0, guideline1,
          guideline2, guideline3, guideline4, guideline5, guideline6, guideline7, m1, m2, m3, m4,
          premiumlay, removaAdsLay);
    }
    // Reached only by a break, with id holding the first lookup that returned null.
    // getResourceName gives the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
