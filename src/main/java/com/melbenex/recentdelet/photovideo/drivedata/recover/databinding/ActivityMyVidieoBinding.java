/*
 * Inflates the activity_my_vidieo layout, or wraps a root that is already inflated, and exposes
 * its required views as typed fields. Both inflate overloads go through bind. bind finds each id
 * among the root's descendants in a fixed order, turns the toolbar view into a MytoobarBinding,
 * and calls the private constructor only after every lookup succeeds. A single absent id makes
 * bind throw a NullPointerException with that id's resource name, so no partial object is
 * returned.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbenex.recentdelet.photovideo.drivedata.recover.R;

public final class ActivityMyVidieoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adslay;

  @NonNull
  public final LinearLayout bannerAdContainer;

  @NonNull
  public final TextView btnRestore;

  @NonNull
  public final TextView btnUnchecked;

  /**
   * Same object as rootView, because bind casts the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout mainbg;

  @NonNull
  public final MytoobarBinding mytoolbar;

  @NonNull
  public final RecyclerView recyclerMyvideo;

  @NonNull
  public final LinearLayout restorelay;

  private ActivityMyVidieoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adslay, @NonNull LinearLayout bannerAdContainer,
      @NonNull TextView btnRestore, @NonNull TextView btnUnchecked,
      @NonNull ConstraintLayout mainbg, @NonNull MytoobarBinding mytoolbar,
      @NonNull RecyclerView recyclerMyvideo, @NonNull LinearLayout restorelay) {
    this.rootView = rootView;
    this.adslay = adslay;
    this.bannerAdContainer = bannerAdContainer;
    this.btnRestore = btnRestore;
    this.btnUnchecked = btnUnchecked;
    this.mainbg = mainbg;
    this.mytoolbar = mytoolbar;
    this.recyclerMyvideo = recyclerMyvideo;
    this.restorelay = restorelay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyVidieoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyVidieoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, which is what bind needs. A
    // non-null parent still shapes the layout params.
    View root = inflater.inflate(R.layout.activity_my_vidieo, parent, false);
    // This branch calls addView on the parent, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyVidieoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups search below rootView and never match the root itself. Because the ids are tried
      // in order, if adslay and restorelay are both absent, only adslay is reported.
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

      id = R.id.btnRestore;
      TextView btnRestore = ViewBindings.findChildViewById(rootView, id);
      if (btnRestore == null) {
        break missingId;
      }

      id = R.id.btnUnchecked;
      TextView btnUnchecked = ViewBindings.findChildViewById(rootView, id);
      if (btnUnchecked == null) {
        break missingId;
      }

      // Taken from the root directly, since child lookups skip it. A root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout mainbg = (ConstraintLayout) rootView;

      id = R.id.mytoolbar;
      View mytoolbar = ViewBindings.findChildViewById(rootView, id);
      if (mytoolbar == null) {
        break missingId;
      }
      // The toolbar lookup returns a plain View, which MytoobarBinding.bind wraps.
      MytoobarBinding binding_mytoolbar = MytoobarBinding.bind(mytoolbar);

      id = R.id.recycler_myvideo;
      RecyclerView recyclerMyvideo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMyvideo == null) {
        break missingId;
      }

      id = R.id.restorelay;
      LinearLayout restorelay = ViewBindings.findChildViewById(rootView, id);
      if (restorelay == null) {
        break missingId;
      }

      return new ActivityMyVidieoBinding((ConstraintLayout) rootView, adslay, bannerAdContainer,
          btnRestore, btnUnchecked, mainbg, binding_mytoolbar, recyclerMyvideo, restorelay);
    }
    // Reached only by a break, with id set to the first lookup that returned null. Its resource
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
