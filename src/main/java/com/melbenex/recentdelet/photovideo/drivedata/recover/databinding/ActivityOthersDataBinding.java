/*
 * Inflates the activity_others_data layout, or wraps a root that is already inflated, and exposes
 * its required views as typed fields. Both inflate overloads end in bind. bind searches the root's
 * descendants for each id in a fixed order and wraps the toolbar view in a MytoobarBinding. It
 * calls the private constructor only after every lookup has succeeded. If any id is absent, bind
 * throws a NullPointerException naming it, so no instance ever holds a null field.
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

public final class ActivityOthersDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adslay;

  @NonNull
  public final LinearLayout bannerAdContainer;

  @NonNull
  public final LinearLayout bottomlay;

  @NonNull
  public final TextView btnRestore;

  @NonNull
  public final TextView btnUnchecked;

  /**
   * Same object as rootView, because bind casts the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout mainbg;

  @NonNull
  public final MytoobarBinding mytoolbar;

  @NonNull
  public final RecyclerView recyclerMyothersdata;

  private ActivityOthersDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adslay, @NonNull LinearLayout bannerAdContainer,
      @NonNull LinearLayout bottomlay, @NonNull TextView btnRestore, @NonNull TextView btnUnchecked,
      @NonNull ConstraintLayout mainbg, @NonNull MytoobarBinding mytoolbar,
      @NonNull RecyclerView recyclerMyothersdata) {
    this.rootView = rootView;
    this.adslay = adslay;
    this.bannerAdContainer = bannerAdContainer;
    this.bottomlay = bottomlay;
    this.btnRestore = btnRestore;
    this.btnUnchecked = btnUnchecked;
    this.mainbg = mainbg;
    this.mytoolbar = mytoolbar;
    this.recyclerMyothersdata = recyclerMyothersdata;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOthersDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOthersDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root passed to bind. The parent,
    // if present, only provides layout params.
    View root = inflater.inflate(R.layout.activity_others_data, parent, false);
    // addView is called on the parent here, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOthersDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups cover only the descendants of rootView. The order matters for errors: if bottomlay
      // and btnUnchecked are both absent, the exception names bottomlay.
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

      id = R.id.bottomlay;
      LinearLayout bottomlay = ViewBindings.findChildViewById(rootView, id);
      if (bottomlay == null) {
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

      // The root is used directly because child lookups skip it. A root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout mainbg = (ConstraintLayout) rootView;

      id = R.id.mytoolbar;
      View mytoolbar = ViewBindings.findChildViewById(rootView, id);
      if (mytoolbar == null) {
        break missingId;
      }
      // The toolbar lookup gives a plain View, which is wrapped by MytoobarBinding.bind.
      MytoobarBinding binding_mytoolbar = MytoobarBinding.bind(mytoolbar);

      id = R.id.recycler_myothersdata;
      RecyclerView recyclerMyothersdata = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMyothersdata == null) {
        break missingId;
      }

      return new ActivityOthersDataBinding((ConstraintLayout) rootView, adslay, bannerAdContainer,
          bottomlay, btnRestore, btnUnchecked, mainbg, binding_mytoolbar, recyclerMyothersdata);
    }
    // Only a break reaches here, leaving id at the first lookup that returned null.
    // getResourceName makes it readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
