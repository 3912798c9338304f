/*
 * Wraps the activity_my_picture_album layout, exposing two containers, a RecyclerView, the root
 * again as mainbg, and a nested MytoobarBinding. Both inflate overloads end in bind. bind looks up
 * four ids in order, wraps the toolbar view with MytoobarBinding.bind, and throws a
 * NullPointerException naming the first missing id. The private constructor is called only from
 * bind, so every field of an instance is non-null and belongs to the tree getRoot returns.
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

public final class ActivityMyPictureAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adslay;

  @NonNull
  public final LinearLayout bannerAdContainer;

  @NonNull
  public final ConstraintLayout mainbg;

  /**
   * A nested binding built from the view found under R.id.mytoolbar, not the view itself.
   */
  @NonNull
  public final MytoobarBinding mytoolbar;

  @NonNull
  public final RecyclerView recyclerPhotoalbum;

  private ActivityMyPictureAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adslay, @NonNull LinearLayout bannerAdContainer,
      @NonNull ConstraintLayout mainbg, @NonNull MytoobarBinding mytoolbar,
      @NonNull RecyclerView recyclerPhotoalbum) {
    this.rootView = rootView;
    this.adslay = adslay;
    this.bannerAdContainer = bannerAdContainer;
    this.mainbg = mainbg;
    this.mytoolbar = mytoolbar;
    this.recyclerPhotoalbum = recyclerPhotoalbum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPictureAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater create layout params of the parent's type. If attachToParent
   * is true with a null parent, the addView call throws a NullPointerException.
   */
  @NonNull
  public static ActivityMyPictureAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_picture_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPictureAlbumBinding bind(@NonNull View rootView) {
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

      // The root doubles as mainbg, so no lookup is needed and id is left unchanged.
      ConstraintLayout mainbg = (ConstraintLayout) rootView;

      id = R.id.mytoolbar;
      View mytoolbar = ViewBindings.findChildViewById(rootView, id);
      if (mytoolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped only after its null check passes; a missing toolbar is reported
      // through the same missing-id path as the other views.
      MytoobarBinding binding_mytoolbar = MytoobarBinding.bind(mytoolbar);

      id = R.id.recycler_photoalbum;
      RecyclerView recyclerPhotoalbum = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPhotoalbum == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters, since several share a type.
      return new ActivityMyPictureAlbumBinding((ConstraintLayout) rootView, adslay,
          bannerAdContainer, mainbg, binding_mytoolbar, recyclerPhotoalbum);
    }
    // id holds whichever lookup broke out of the block, so the message names the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
