/*
 * Gives typed, final references to the views of the activity_restore_results_activity layout. Both
 * inflate overloads build the tree and pass its root to bind. bind looks up each required child by
 * ID in a fixed order and throws on the first one missing, so it never returns a partly filled
 * binding.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melbenex.recentdelet.photovideo.drivedata.recover.R;

public final class ActivityRestoreResultsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView imgDone;

  /**
   * The root itself, cast in bind rather than found by ID, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout mainbg;

  /**
   * Holds what MytoobarBinding.bind returns for the included toolbar view, not that view.
   */
  @NonNull
  public final MytoobarBinding mytoolbar;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final LinearLayout viewDone;

  private ActivityRestoreResultsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView imgDone, @NonNull ConstraintLayout mainbg,
      @NonNull MytoobarBinding mytoolbar, @NonNull TextView tvPath, @NonNull TextView tvStatus,
      @NonNull LinearLayout viewDone) {
    this.rootView = rootView;
    this.imgDone = imgDone;
    this.mainbg = mainbg;
    this.mytoolbar = mytoolbar;
    this.tvPath = tvPath;
    this.tvStatus = tvStatus;
    this.viewDone = viewDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRestoreResultsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRestoreResultsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, while the parent still shapes the root's layout
    // params. Attaching is done by addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_restore_results_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRestoreResultsActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break out of this block leaves id
    // naming the missing view.
    missingId: {
      id = R.id.img_done;
      LottieAnimationView imgDone = ViewBindings.findChildViewById(rootView, id);
      if (imgDone == null) {
        break missingId;
      }

      ConstraintLayout mainbg = (ConstraintLayout) rootView;

      id = R.id.mytoolbar;
      View mytoolbar = ViewBindings.findChildViewById(rootView, id);
      if (mytoolbar == null) {
        break missingId;
      }
      MytoobarBinding binding_mytoolbar = MytoobarBinding.bind(mytoolbar);

      id = R.id.tv_Path;
      TextView tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view_done;
      LinearLayout viewDone = ViewBindings.findChildViewById(rootView, id);
      if (viewDone == null) {
        break missingId;
      }

      return new ActivityRestoreResultsActivityBinding((ConstraintLayout) rootView, imgDone,
          mainbg, binding_mytoolbar, tvPath, tvStatus, viewDone);
    }
    // If tv_Path were absent, the message would read "Missing required view with ID:
    // <package>:id/tv_Path".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
