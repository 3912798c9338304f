/*
 * Binds the activity_recoverd_data_actiivty layout to an object exposing 24 typed, non-null view
 * references, one of which is the root itself as mainbg. inflate builds the view tree and passes
 * it to bind, and bind may also be applied to a tree the caller already has. bind performs 23
 * child-id lookups in a fixed order and throws NullPointerException naming the first id that is
 * absent, so a successful result guarantees every field is non-null. The fields are final, so the
 * object keeps referring to the views present at bind time.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbenex.recentdelet.photovideo.drivedata.recover.R;

public final class ActivityRecoverdDataActiivtyBinding implements ViewBinding {
  /**
   * The same view as mainbg; it is reachable from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adslay;

  /**
   * audioRlay, othersRlay, photoRlay and videoRlay each have a matching img, txt and view field,
   * giving four parallel sets of four views. Adding a set means adding a field, a constructor
   * parameter, a lookup and a constructor argument.
   */
  @NonNull
  public final RelativeLayout audioRlay;

  @NonNull
  public final TextView azkarHeadingTitle;

  @NonNull
  public final ImageView backarrow;

  @NonNull
  public final LinearLayout bannerAdContainer;

  @NonNull
  public final ImageView imgAudio;

  @NonNull
  public final ImageView imgOthers;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final ConstraintLayout mainbg;

  @NonNull
  public final RelativeLayout othersRlay;

  @NonNull
  public final RelativeLayout photoRlay;

  @NonNull
  public final RelativeLayout recHeader;

  @NonNull
  public final ScrollView scOver;

  @NonNull
  public final TextView txtAudio;

  @NonNull
  public final TextView txtOthers;

  @NonNull
  public final TextView txtPhoto;

  @NonNull
  public final TextView txtVideo;

  @NonNull
  public final TextView txttitel;

  @NonNull
  public final RelativeLayout videoRlay;

  @NonNull
  public final TextView viewAudio;

  @NonNull
  public final TextView viewOther;

  @NonNull
  public final TextView viewPhoto;

  @NonNull
  public final TextView viewVideo;

  /**
   * Private so instances only come from bind. The parameters follow the field order and must line
   * up by position with the call at the end of bind; many share a type, so a swap would still
   * compile.
   */
  private ActivityRecoverdDataActiivtyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adslay, @NonNull RelativeLayout audioRlay,
      @NonNull TextView azkarHeadingTitle, @NonNull ImageView backarrow,
      @NonNull LinearLayout bannerAdContainer, @NonNull ImageView imgAudio,
      @NonNull ImageView imgOthers, @NonNull ImageView imgPhoto, @NonNull ImageView imgVideo,
      @NonNull ConstraintLayout mainbg, @NonNull RelativeLayout othersRlay,
      @NonNull RelativeLayout photoRlay, @NonNull RelativeLayout recHeader,
      @NonNull ScrollView scOver, @NonNull TextView txtAudio, @NonNull TextView txtOthers,
      @NonNull TextView txtPhoto, @NonNull TextView txtVideo, @NonNull TextView txttitel,
      @NonNull RelativeLayout videoRlay, @NonNull TextView viewAudio, @NonNull TextView viewOther,
      @NonNull TextView viewPhoto, @NonNull TextView viewVideo) {
    this.rootView = rootView;
    this.adslay = adslay;
    this.audioRlay = audioRlay;
    this.azkarHeadingTitle = azkarHeadingTitle;
    this.backarrow = backarrow;
    this.bannerAdContainer = bannerAdContainer;
    this.imgAudio = imgAudio;
    this.imgOthers = imgOthers;
    this.imgPhoto = imgPhoto;
    this.imgVideo = imgVideo;
    this.mainbg = mainbg;
    this.othersRlay = othersRlay;
    this.photoRlay = photoRlay;
    this.recHeader = recHeader;
    this.scOver = scOver;
    this.txtAudio = txtAudio;
    this.txtOthers = txtOthers;
    this.txtPhoto = txtPhoto;
    this.txtVideo = txtVideo;
    this.txttitel = txttitel;
    this.videoRlay = videoRlay;
    this.viewAudio = viewAudio;
    this.viewOther = viewOther;
    this.viewPhoto = viewPhoto;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root stays detached and gets no parent-derived layout params.
   */
  @NonNull
  public static ActivityRecoverdDataActiivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecoverdDataActiivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so a given parent only shapes layout params. The addView below
    // does the attaching, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_recoverd_data_actiivty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecoverdDataActiivtyBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the lookup that failed.
    int id;
    // Any null result breaks out of this block and skips the constructor. Only the first missing
    // id in lookup order is reported, so fixing one may reveal the next on the following run.
    missingId: {
      id = R.id.adslay;
      RelativeLayout adslay = ViewBindings.findChildViewById(rootView, id);
      if (adslay == null) {
        break missingId;
      }

      id = R.id.audio_rlay;
      RelativeLayout audioRlay = ViewBindings.findChildViewById(rootView, id);
      if (audioRlay == null) {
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

      id = R.id.img_audio;
      ImageView imgAudio = ViewBindings.findChildViewById(rootView, id);
      if (imgAudio == null) {
        break missingId;
      }

      id = R.id.img_others;
      ImageView imgOthers = ViewBindings.findChildViewById(rootView, id);
      if (imgOthers == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.img_video;
      ImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      // Not looked up: the root is cast to ConstraintLayout, so a root of a different type throws
      // ClassCastException here instead of the missing-id error.
      ConstraintLayout mainbg = (ConstraintLayout) rootView;

      id = R.id.others_rlay;
      RelativeLayout othersRlay = ViewBindings.findChildViewById(rootView, id);
      if (othersRlay == null) {
        break missingId;
      }

      id = R.id.photo_rlay;
      RelativeLayout photoRlay = ViewBindings.findChildViewById(rootView, id);
      if (photoRlay == null) {
        break missingId;
      }

      id = R.id.rec_header;
      RelativeLayout recHeader = ViewBindings.findChildViewById(rootView, id);
      if (recHeader == null) {
        break missingId;
      }

      // scOver is found by id like the others; the lookups search the tree below rootView, not
      // only its direct children.
      id = R.id.sc_over;
      ScrollView scOver = ViewBindings.findChildViewById(rootView, id);
      if (scOver == null) {
        break missingId;
      }

      id = R.id.txt_audio;
      TextView txtAudio = ViewBindings.findChildViewById(rootView, id);
      if (txtAudio == null) {
        break missingId;
      }

      id = R.id.txt_others;
      TextView txtOthers = ViewBindings.findChildViewById(rootView, id);
      if (txtOthers == null) {
        break missingId;
      }

      id = R.id.txt_photo;
      TextView txtPhoto = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoto == null) {
        break missingId;
      }

      id = R.id.txt_video;
      TextView txtVideo = ViewBindings.findChildViewById(rootView, id);
      if (txtVideo == null) {
        break missingId;
      }

      id = R.id.txttitel;
      TextView txttitel = ViewBindings.findChildViewById(rootView, id);
      if (txttitel == null) {
        break missingId;
      }

      id = R.id.video_rlay;
      RelativeLayout videoRlay = ViewBindings.findChildViewById(rootView, id);
      if (videoRlay == null) {
        break missingId;
      }

      id = R.id.view_audio;
      TextView viewAudio = ViewBindings.findChildViewById(rootView, id);
      if (viewAudio == null) {
        break missingId;
      }

      id = R.id.view_other;
      TextView viewOther = ViewBindings.findChildViewById(rootView, id);
      if (viewOther == null) {
        break missingId;
      }

      id = R.id.view_photo;
      TextView viewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoto == null) {
        break missingId;
      }

      id = R.id.view_video;
      TextView viewVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewVideo == null) {
        break missingId;
      }

      // Every lookup succeeded. The arguments follow constructor order, and rootView is cast again
      // for the rootView parameter, so rootView and mainbg end up as the same view.
      return new ActivityRecoverdDataActiivtyBinding((ConstraintLayout) rootView, adslay,
          audioRlay, azkarHeadingTitle, backarrow, bannerAdContainer, imgAudio, imgOthers, imgPhoto,
          imgVideo, mainbg, othersRlay, photoRlay, recHeader, scOver, txtAudio, txtOthers,
          txtPhoto, txtVideo, txttitel, videoRlay, viewAudio, viewOther, viewPhoto, viewVideo);
    }
    // Reached only via a break. For example, a layout lacking txt_photo ends the block at that
    // lookup, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
