/*
 * Wraps the activity_my_data_valut_class layout and gives typed final-field access to twenty-two
 * views: LinearLayouts, ImageViews, TextViews, two RelativeLayouts, a ScrollView and the root
 * itself. Either inflate overload builds the tree and hands the root to bind. bind performs
 * twenty-one id lookups in field order, takes mainbg from the root, and throws a
 * NullPointerException naming the first id it cannot resolve. Instances come only from bind
 * through the private constructor, so each public field is non-null and belongs to the tree
 * getRoot returns.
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

public final class ActivityMyDataValutClassBinding implements ViewBinding {
  /**
   * Same object as mainbg; kept private so callers reach it as the ConstraintLayout that getRoot
   * returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adslay;

  @NonNull
  public final ImageView audioRlay;

  @NonNull
  public final TextView audiocount;

  @NonNull
  public final LinearLayout audiolay;

  @NonNull
  public final TextView azkarHeadingTitle;

  @NonNull
  public final ImageView backarrow;

  @NonNull
  public final LinearLayout bannerAdContainer;

  @NonNull
  public final LinearLayout firstlay;

  /**
   * Not a separate child: bind assigns it the root, so changes made through mainbg and through
   * getRoot() act on one view.
   */
  @NonNull
  public final ConstraintLayout mainbg;

  @NonNull
  public final LinearLayout otherlay;

  @NonNull
  public final ImageView othersRlay;

  @NonNull
  public final TextView otherscount;

  @NonNull
  public final ImageView photoRlay;

  @NonNull
  public final TextView photocount;

  @NonNull
  public final LinearLayout photoeslay;

  @NonNull
  public final RelativeLayout recHeader;

  @NonNull
  public final ScrollView scTor;

  @NonNull
  public final LinearLayout secondlay;

  @NonNull
  public final TextView txttitel;

  @NonNull
  public final LinearLayout videoLay;

  @NonNull
  public final ImageView videoRlay;

  @NonNull
  public final TextView vidieocount;

  /**
   * Parameter order must match the argument list in bind exactly. Many parameters share a type, so
   * a swapped pair would still compile and store the wrong view in a field.
   */
  private ActivityMyDataValutClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adslay, @NonNull ImageView audioRlay, @NonNull TextView audiocount,
      @NonNull LinearLayout audiolay, @NonNull TextView azkarHeadingTitle,
      @NonNull ImageView backarrow, @NonNull LinearLayout bannerAdContainer,
      @NonNull LinearLayout firstlay, @NonNull ConstraintLayout mainbg,
      @NonNull LinearLayout otherlay, @NonNull ImageView othersRlay, @NonNull TextView otherscount,
      @NonNull ImageView photoRlay, @NonNull TextView photocount, @NonNull LinearLayout photoeslay,
      @NonNull RelativeLayout recHeader, @NonNull ScrollView scTor,
      @NonNull LinearLayout secondlay, @NonNull TextView txttitel, @NonNull LinearLayout videoLay,
      @NonNull ImageView videoRlay, @NonNull TextView vidieocount) {
    this.rootView = rootView;
    this.adslay = adslay;
    this.audioRlay = audioRlay;
    this.audiocount = audiocount;
    this.audiolay = audiolay;
    this.azkarHeadingTitle = azkarHeadingTitle;
    this.backarrow = backarrow;
    this.bannerAdContainer = bannerAdContainer;
    this.firstlay = firstlay;
    this.mainbg = mainbg;
    this.otherlay = otherlay;
    this.othersRlay = othersRlay;
    this.otherscount = otherscount;
    this.photoRlay = photoRlay;
    this.photocount = photocount;
    this.photoeslay = photoeslay;
    this.recHeader = recHeader;
    this.scTor = scTor;
    this.secondlay = secondlay;
    this.txttitel = txttitel;
    this.videoLay = videoLay;
    this.videoRlay = videoRlay;
    this.vidieocount = vidieocount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDataValutClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it by hand
   * after inflating.
   */
  @NonNull
  public static ActivityMyDataValutClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so the returned view is the layout's
    // own top view rather than parent, which is what bind and its ConstraintLayout cast need.
    View root = inflater.inflate(R.layout.activity_my_data_valut_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups search beneath rootView, and rootView itself becomes both mainbg and the root, so
   * it must be a ConstraintLayout containing all twenty-one ids.
   */
  @NonNull
  public static ActivityMyDataValutClassBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the id about to be searched, so breaking out leaves the
    // failing id in place for the message after this block. Success returns from inside the block
    // and never reaches that code.
    missingId: {
      id = R.id.adslay;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // a different class throws ClassCastException instead of taking the missing-id path.
      RelativeLayout adslay = ViewBindings.findChildViewById(rootView, id);
      if (adslay == null) {
        break missingId;
      }

      id = R.id.audio_rlay;
      ImageView audioRlay = ViewBindings.findChildViewById(rootView, id);
      if (audioRlay == null) {
        break missingId;
      }

      id = R.id.audiocount;
      TextView audiocount = ViewBindings.findChildViewById(rootView, id);
      if (audiocount == null) {
        break missingId;
      }

      id = R.id.audiolay;
      LinearLayout audiolay = ViewBindings.findChildViewById(rootView, id);
      if (audiolay == null) {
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

      id = R.id.firstlay;
      LinearLayout firstlay = ViewBindings.findChildViewById(rootView, id);
      if (firstlay == null) {
        break missingId;
      }

      // Assigned from the root with no lookup, so it can never be reported missing and does not
      // change id.
      ConstraintLayout mainbg = (ConstraintLayout) rootView;

      id = R.id.otherlay;
      LinearLayout otherlay = ViewBindings.findChildViewById(rootView, id);
      if (otherlay == null) {
        break missingId;
      }

      id = R.id.others_rlay;
      ImageView othersRlay = ViewBindings.findChildViewById(rootView, id);
      if (othersRlay == null) {
        break missingId;
      }

      id = R.id.otherscount;
      TextView otherscount = ViewBindings.findChildViewById(rootView, id);
      if (otherscount == null) {
        break missingId;
      }

      id = R.id.photo_rlay;
      ImageView photoRlay = ViewBindings.findChildViewById(rootView, id);
      if (photoRlay == null) {
        break missingId;
      }

      id = R.id.photocount;
      TextView photocount = ViewBindings.findChildViewById(rootView, id);
      if (photocount == null) {
        break missingId;
      }

      id = R.id.photoeslay;
      LinearLayout photoeslay = ViewBindings.findChildViewById(rootView, id);
      if (photoeslay == null) {
        break missingId;
      }

      id = R.id.rec_header;
      RelativeLayout recHeader = ViewBindings.findChildViewById(rootView, id);
      if (recHeader == null) {
        break missingId;
      }

      id = R.id.sc_tor;
      ScrollView scTor = ViewBindings.findChildViewById(rootView, id);
      if (scTor == null) {
        break missingId;
      }

      id = R.id.secondlay;
      LinearLayout secondlay = ViewBindings.findChildViewById(rootView, id);
      if (secondlay == null) {
        break missingId;
      }

      id = R.id.txttitel;
      TextView txttitel = ViewBindings.findChildViewById(rootView, id);
      if (txttitel == null) {
        break missingId;
      }

      id = R.id.video_lay;
      LinearLayout videoLay = ViewBindings.findChildViewById(rootView, id);
      if (videoLay == null) {
        break missingId;
      }

      id = R.id.video_rlay;
      ImageView videoRlay = ViewBindings.findChildViewById(rootView, id);
      if (videoRlay == null) {
        break missingId;
      }

      id = R.id.vidieocount;
      TextView vidieocount = ViewBindings.findChildViewById(rootView, id);
      if (vidieocount == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameter list; getting here means all twenty-one
      // lookups found a view.
      return new ActivityMyDataValutClassBinding((ConstraintLayout) rootView, adslay, audioRlay,
          audiocount, audiolay, azkarHeadingTitle, backarrow, bannerAdContainer, firstlay, mainbg,
          otherlay, othersRlay, otherscount, photoRlay, photocount, photoeslay, recHeader, scTor,
          secondlay, txttitel, videoLay, videoRlay, vidieocount);
    }
    // If, for example, R.id.sc_tor is absent, the lookups before it succeed and the break leaves
    // id at sc_tor. The message then ends with its resource name in the form package:id/sc_tor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
