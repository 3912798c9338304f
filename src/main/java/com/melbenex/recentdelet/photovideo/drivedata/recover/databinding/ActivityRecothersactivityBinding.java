/*
 * Binds the activity_recothersactivity layout to an object of typed, non-null view references.
 * inflate builds the view tree and hands it to bind; bind can also be called on a tree that
 * already exists. bind looks up every required id once and throws on the first one that is
 * missing. Its fields and lookup order match ActivityRecaudioactivityBinding. A layout change must
 * keep the five child ids and a ConstraintLayout root, or bind throws.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ActivityRecothersactivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adslay;

  @NonNull
  public final TextView azkarHeadingTitle;

  @NonNull
  public final ImageView backarrow;

  @NonNull
  public final LinearLayout bannerAdContainer;

  @NonNull
  public final RecyclerView imagesRV;

  @NonNull
  public final ConstraintLayout mainbg;

  @NonNull
  public final RelativeLayout recHeader;

  /**
   * Private: instances come only from bind, after every reference has been checked.
   */
  private ActivityRecothersactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adslay, @NonNull TextView azkarHeadingTitle,
      @NonNull ImageView backarrow, @NonNull LinearLayout bannerAdContainer,
      @NonNull RecyclerView imagesRV, @NonNull ConstraintLayout mainbg,
      @NonNull RelativeLayout recHeader) {
    this.rootView = rootView;
    this.adslay = adslay;
    this.azkarHeadingTitle = azkarHeadingTitle;
    this.backarrow = backarrow;
    this.bannerAdContainer = bannerAdContainer;
    this.imagesRV = imagesRV;
    this.mainbg = mainbg;
    this.recHeader = recHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns an unattached tree; the caller is responsible for placing getRoot somewhere.
   */
  @NonNull
  public static ActivityRecothersactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecothersactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false, so the parent, when given, only contributes layout params. The
    // addView below then does the attaching, so passing attachToParent true with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.activity_recothersactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecothersactivityBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that after a break it still identifies the view that was absent.
    int id;
    missingId: {
      id = R.id.adslay;
      RelativeLayout adslay = ViewBindings.findChildViewById(rootView, id);
      if (adslay == null) {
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

      id = R.id.imagesRV;
      RecyclerView imagesRV = ViewBindings.findChildViewById(rootView, id);
      if (imagesRV == null) {
        break missingId;
      }

      // There is no lookup for mainbg: it is the root cast to ConstraintLayout, so mainbg and
      // getRoot return the same view.
      ConstraintLayout mainbg = (ConstraintLayout) rootView;

      id = R.id.rec_header;
      RelativeLayout recHeader = ViewBindings.findChildViewById(rootView, id);
      if (recHeader == null) {
        break missingId;
      }

      return new ActivityRecothersactivityBinding((ConstraintLayout) rootView, adslay,
          azkarHeadingTitle, backarrow, bannerAdContainer, imagesRV, mainbg, recHeader);
    }
    // Only a break reaches here. For example, a layout without backarrow stops at that lookup, and
    // the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
