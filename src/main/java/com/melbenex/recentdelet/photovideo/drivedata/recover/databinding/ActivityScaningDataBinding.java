/*
 * Gives typed, final references to the views of the activity_scaning_data layout: a header,
 * heading and waiting text, four TextViews named noOf…, a Lottie animation, an ImageView, a
 * LinearLayout and a FrameLayout. inflate builds the tree and hands the root to bind. bind
 * requires all eleven child IDs and a ConstraintLayout root, and the first missing ID ends binding
 * with an exception.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melbenex.recentdelet.photovideo.drivedata.recover.R;

public final class ActivityScaningDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView headingTxt;

  @NonNull
  public final LinearLayout ll1;

  /**
   * Not looked up: bind casts the root to ConstraintLayout, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout mainbg;

  @NonNull
  public final FrameLayout nativelayout;

  @NonNull
  public final TextView noOfAudio;

  @NonNull
  public final TextView noOfImage;

  @NonNull
  public final TextView noOfOthers;

  @NonNull
  public final TextView noOfVideo;

  @NonNull
  public final LottieAnimationView recAnimation;

  /**
   * Typed as ImageView, so the view with ID setting_txt must be one; another class makes the typed
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ImageView settingTxt;

  @NonNull
  public final TextView waitingtext;

  private ActivityScaningDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout header, @NonNull TextView headingTxt, @NonNull LinearLayout ll1,
      @NonNull ConstraintLayout mainbg, @NonNull FrameLayout nativelayout,
      @NonNull TextView noOfAudio, @NonNull TextView noOfImage, @NonNull TextView noOfOthers,
      @NonNull TextView noOfVideo, @NonNull LottieAnimationView recAnimation,
      @NonNull ImageView settingTxt, @NonNull TextView waitingtext) {
    this.rootView = rootView;
    this.header = header;
    this.headingTxt = headingTxt;
    this.ll1 = ll1;
    this.mainbg = mainbg;
    this.nativelayout = nativelayout;
    this.noOfAudio = noOfAudio;
    this.noOfImage = noOfImage;
    this.noOfOthers = noOfOthers;
    this.noOfVideo = noOfVideo;
    this.recAnimation = recAnimation;
    this.settingTxt = settingTxt;
    this.waitingtext = waitingtext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScaningDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to be resolved against and
    // are ignored. Pass the parent through the other overload when it is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScaningDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scaning_data, parent, false);
    // Attaching is done here rather than by the inflater, which was told false; a true flag with a
    // null parent fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScaningDataBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this labelled block leaves it holding the
    // ID of the first missing view, which the code after the block reports.
    missingId: {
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

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      // Reached only after header, heading_txt and ll1 are found; a root that is not a
      // ConstraintLayout throws ClassCastException here instead of the exception below.
      ConstraintLayout mainbg = (ConstraintLayout) rootView;

      id = R.id.nativelayout;
      FrameLayout nativelayout = ViewBindings.findChildViewById(rootView, id);
      if (nativelayout == null) {
        break missingId;
      }

      id = R.id.noOfAudio;
      TextView noOfAudio = ViewBindings.findChildViewById(rootView, id);
      if (noOfAudio == null) {
        break missingId;
      }

      id = R.id.noOfImage;
      TextView noOfImage = ViewBindings.findChildViewById(rootView, id);
      if (noOfImage == null) {
        break missingId;
      }

      id = R.id.noOfOthers;
      TextView noOfOthers = ViewBindings.findChildViewById(rootView, id);
      if (noOfOthers == null) {
        break missingId;
      }

      id = R.id.noOfVideo;
      TextView noOfVideo = ViewBindings.findChildViewById(rootView, id);
      if (noOfVideo == null) {
        break missingId;
      }

      id = R.id.rec_animation;
      LottieAnimationView recAnimation = ViewBindings.findChildViewById(rootView, id);
      if (recAnimation == null) {
        break missingId;
      }

      id = R.id.setting_txt;
      ImageView settingTxt = ViewBindings.findChildViewById(rootView, id);
      if (settingTxt == null) {
        break missingId;
      }

      id = R.id.waitingtext;
      TextView waitingtext = ViewBindings.findChildViewById(rootView, id);
      if (waitingtext == null) {
        break missingId;
      }

      // Built only when all eleven lookups succeed; the root is passed twice, as rootView and as
      // mainbg.
      return new ActivityScaningDataBinding((ConstraintLayout) rootView, header, headingTxt, ll1,
          mainbg, nativelayout, noOfAudio, noOfImage, noOfOthers, noOfVideo, recAnimation,
          settingTxt, waitingtext);
    }
    // getResourceName turns the numeric ID into a name such as <package>:id/noOfVideo, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
