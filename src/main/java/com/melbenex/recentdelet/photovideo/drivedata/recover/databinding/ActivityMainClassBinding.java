/*
 * Wraps the activity_main_class layout so callers reach its twelve named child views through final
 * fields instead of separate findViewById calls. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up each required child in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Only bind calls the private
 * constructor, so any instance holds a non-null view in every field, all from the one tree whose
 * root getRoot returns.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbenex.recentdelet.photovideo.drivedata.recover.R;

public final class ActivityMainClassBinding implements ViewBinding {
  /**
   * The tree's top view, kept private and reached only through getRoot; every public field below
   * is found by searching beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  @NonNull
  public final ConstraintLayout myrecoverData;

  @NonNull
  public final FrameLayout nativelayout;

  @NonNull
  public final ImageView recAnimation;

  @NonNull
  public final TextView recoverdataTxt;

  @NonNull
  public final ConstraintLayout scanhare;

  @NonNull
  public final TextView scanlayTxt;

  @NonNull
  public final ImageView settingTxt;

  private ActivityMainClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout centerlay, @NonNull RelativeLayout header,
      @NonNull TextView headingTxt, @NonNull ImageView imgWork, @NonNull ImageView imgscan,
      @NonNull ConstraintLayout myrecoverData, @NonNull FrameLayout nativelayout,
      @NonNull ImageView recAnimation, @NonNull TextView recoverdataTxt,
      @NonNull ConstraintLayout scanhare, @NonNull TextView scanlayTxt,
      @NonNull ImageView settingTxt) {
    this.rootView = rootView;
    this.centerlay = centerlay;
    this.header = header;
    this.headingTxt = headingTxt;
    this.imgWork = imgWork;
    this.imgscan = imgscan;
    this.myrecoverData = myrecoverData;
    this.nativelayout = nativelayout;
    this.recAnimation = recAnimation;
    this.recoverdataTxt = recoverdataTxt;
    this.scanhare = scanhare;
    this.scanlayTxt = scanlayTxt;
    this.settingTxt = settingTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params for, so the root's
   * layout_ attributes are not applied until the root is added to a parent later.
   */
  @NonNull
  public static ActivityMainClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params of the parent's type for the root, even
   * though attaching is done by hand. When attachToParent is true, parent must not be null, or the
   * addView call throws a NullPointerException.
   */
  @NonNull
  public static ActivityMainClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_class, parent, false);
    // Adding happens before bind runs, so a missing child still throws after the root has already
    // been placed in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree carries these ids. The root itself must be a ConstraintLayout,
   * because the constructor call casts it.
   */
  @NonNull
  public static ActivityMainClassBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its id into id, so a break leaves id holding the one that failed.
    // The code after this block runs only on that failure path, since success returns from inside
    // it.
    missingId: {
      id = R.id.centerlay;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view with this id but another class throws ClassCastException here instead of breaking
      // out.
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

      id = R.id.myrecover_data;
      ConstraintLayout myrecoverData = ViewBindings.findChildViewById(rootView, id);
      if (myrecoverData == null) {
        break missingId;
      }

      id = R.id.nativelayout;
      FrameLayout nativelayout = ViewBindings.findChildViewById(rootView, id);
      if (nativelayout == null) {
        break missingId;
      }

      id = R.id.rec_animation;
      ImageView recAnimation = ViewBindings.findChildViewById(rootView, id);
      if (recAnimation == null) {
        break missingId;
      }

      id = R.id.recoverdata_txt;
      TextView recoverdataTxt = ViewBindings.findChildViewById(rootView, id);
      if (recoverdataTxt == null) {
        break missingId;
      }

      id = R.id.scanhare;
      ConstraintLayout scanhare = ViewBindings.findChildViewById(rootView, id);
      if (scanhare == null) {
        break missingId;
      }

      id = R.id.scanlay_txt;
      TextView scanlayTxt = ViewBindings.findChildViewById(rootView, id);
      if (scanlayTxt == null) {
        break missingId;
      }

      id = R.id.setting_txt;
      ImageView settingTxt = ViewBindings.findChildViewById(rootView, id);
      if (settingTxt == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; if rootView is not a ConstraintLayout, the
      // cast throws ClassCastException.
      return new ActivityMainClassBinding((ConstraintLayout) rootView, centerlay, header,
          headingTxt, imgWork, imgscan, myrecoverData, nativelayout, recAnimation, recoverdataTxt,
          scanhare, scanlayTxt, settingTxt);
    }
    // Turns the numeric id into its full resource name, in the form package:id/header when header
    // is the missing view, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
