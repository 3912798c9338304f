/*
 * Inflates the activity_my_video_album layout, or wraps a root that is already inflated, and keeps
 * typed references to its required views. Both inflate overloads funnel into bind. bind checks
 * adslay, bannerAdContainer, mytoolbar and recycler_videoalbum in that order, and builds the
 * object only if all of them are present. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbenex.recentdelet.photovideo.drivedata.recover.R;

public final class ActivityMyVideoAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adslay;

  @NonNull
  public final LinearLayout bannerAdContainer;

  /**
   * Holds the root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainbg;

  @NonNull
  public final MytoobarBinding mytoolbar;

  @NonNull
  public final RecyclerView recyclerVideoalbum;

  private ActivityMyVideoAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adslay, @NonNull LinearLayout bannerAdContainer,
      @NonNull ConstraintLayout mainbg, @NonNull MytoobarBinding mytoolbar,
      @NonNull RecyclerView recyclerVideoalbum) {
    this.rootView = rootView;
    this.adslay = adslay;
    this.bannerAdContainer = bannerAdContainer;
    this.mainbg = mainbg;
    this.mytoolbar = mytoolbar;
    this.recyclerVideoalbum = recyclerVideoalbum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyVideoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyVideoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which bind needs. The parent only
    // supplies layout params, and attaching happens below when requested.
    View root = inflater.inflate(R.layout.activity_my_video_album, parent, false);
    // Passing true with a null parent fails at addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyVideoAlbumBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.adslay;
      RelativeLayout adslay = ViewBindings.findChildViewById(rootView, id);
      if (adslay == null) {
        break missingId;
      }

      id = R.id.bannerAdContainer;
      LinearLayout bannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdContainer == null) {
        break missingId;
      }

      // Child lookups skip the root, so mainbg is the root itself. A root of any other type throws
      // ClassCastException here.
      ConstraintLayout mainbg = (ConstraintLayout) rootView;

      id = R.id.mytoolbar;
      View mytoolbar = ViewBindings.findChildViewById(rootView, id);
      if (mytoolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and then given its own binding.
      MytoobarBinding binding_mytoolbar = MytoobarBinding.bind(mytoolbar);

      id = R.id.recycler_videoalbum;
      RecyclerView recyclerVideoalbum = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVideoalbum == null) {
        break missingId;
      }

      return new ActivityMyVideoAlbumBinding((ConstraintLayout) rootView, adslay, bannerAdContainer,
          mainbg, binding_mytoolbar, recyclerVideoalbum);
    }
    // id still holds the id whose lookup returned null, so the message names exactly the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
