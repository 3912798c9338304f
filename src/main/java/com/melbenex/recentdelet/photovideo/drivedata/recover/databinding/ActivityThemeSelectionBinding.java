/*
 * Gives typed, final references to the views of the activity_theme_selection layout. These are the
 * backbutton ImageView, the setHeader RelativeLayout, the tasbeeHeadingTitle TextView, the scrolly
 * ScrollView and the nextButton Button. There are also five ImageViews whose names end in
 * CheckBtn, and a RelativeLayout, an ImageView and a TextView for each of english, french, german,
 * portagise and spanish. inflate builds the tree and passes its root to bind. bind looks up
 * twenty-five child IDs in a fixed order, treats the root as the ConstraintLayout mainbg, and
 * throws on the first ID it cannot find.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbenex.recentdelet.photovideo.drivedata.recover.R;

public final class ActivityThemeSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backbutton;

  /**
   * One of five RelativeLayout fields, btnenglish to btnspanish. Each has an img and a txt field
   * for the same suffix, though the english image field is imgEng, from ID img_eng.
   */
  @NonNull
  public final RelativeLayout btnenglish;

  @NonNull
  public final RelativeLayout btnfrench;

  @NonNull
  public final RelativeLayout btngerman;

  @NonNull
  public final RelativeLayout btnportagise;

  @NonNull
  public final RelativeLayout btnspanish;

  /**
   * One of five ImageView fields ending in CheckBtn (dark, default, indigo, lime, pink); bind
   * requires all of them, so dropping one from the layout makes binding throw.
   */
  @NonNull
  public final ImageView darkCheckBtn;

  @NonNull
  public final ImageView defaultCheckBtn;

  @NonNull
  public final ImageView imgEng;

  @NonNull
  public final ImageView imgFrench;

  @NonNull
  public final ImageView imgGerman;

  @NonNull
  public final ImageView imgPortagise;

  @NonNull
  public final ImageView imgSpanish;

  @NonNull
  public final ImageView indigoCheckBtn;

  @NonNull
  public final ImageView limeCheckBtn;

  /**
   * Not looked up by ID: bind casts the root itself, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout mainbg;

  /**
   * Typed as Button; the view with ID nextButton must be a Button or a subclass, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button nextButton;

  @NonNull
  public final ImageView pinkCheckBtn;

  /**
   * Lookups search the whole tree below the root, so views placed inside this ScrollView are still
   * found by their own IDs.
   */
  @NonNull
  public final ScrollView scrolly;

  @NonNull
  public final RelativeLayout setHeader;

  @NonNull
  public final TextView tasbeeHeadingTitle;

  @NonNull
  public final TextView txtEnglish;

  @NonNull
  public final TextView txtFrench;

  @NonNull
  public final TextView txtGerman;

  @NonNull
  public final TextView txtPortagise;

  @NonNull
  public final TextView txtSpanish;

  /**
   * Private, so bind is the only way to get an instance. Its 27 parameters match the fields by
   * position, and swapping two of the same type would compile yet bind the wrong views.
   */
  private ActivityThemeSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backbutton, @NonNull RelativeLayout btnenglish,
      @NonNull RelativeLayout btnfrench, @NonNull RelativeLayout btngerman,
      @NonNull RelativeLayout btnportagise, @NonNull RelativeLayout btnspanish,
      @NonNull ImageView darkCheckBtn, @NonNull ImageView defaultCheckBtn,
      @NonNull ImageView imgEng, @NonNull ImageView imgFrench, @NonNull ImageView imgGerman,
      @NonNull ImageView imgPortagise, @NonNull ImageView imgSpanish,
      @NonNull ImageView indigoCheckBtn, @NonNull ImageView limeCheckBtn,
      @NonNull ConstraintLayout mainbg, @NonNull Button nextButton,
      @NonNull ImageView pinkCheckBtn, @NonNull ScrollView scrolly,
      @NonNull RelativeLayout setHeader, @NonNull TextView tasbeeHeadingTitle,
      @NonNull TextView txtEnglish, @NonNull TextView txtFrench, @NonNull TextView txtGerman,
      @NonNull TextView txtPortagise, @NonNull TextView txtSpanish) {
    this.rootView = rootView;
    this.backbutton = backbutton;
    this.btnenglish = btnenglish;
    this.btnfrench = btnfrench;
    this.btngerman = btngerman;
    this.btnportagise = btnportagise;
    this.btnspanish = btnspanish;
    this.darkCheckBtn = darkCheckBtn;
    this.defaultCheckBtn = defaultCheckBtn;
    this.imgEng = imgEng;
    this.imgFrench = imgFrench;
    this.imgGerman = imgGerman;
    this.imgPortagise = imgPortagise;
    this.imgSpanish = imgSpanish;
    this.indigoCheckBtn = indigoCheckBtn;
    this.limeCheckBtn = limeCheckBtn;
    this.mainbg = mainbg;
    this.nextButton = nextButton;
    this.pinkCheckBtn = pinkCheckBtn;
    this.scrolly = scrolly;
    this.setHeader = setHeader;
    this.tasbeeHeadingTitle = tasbeeHeadingTitle;
    this.txtEnglish = txtEnglish;
    this.txtFrench = txtFrench;
    this.txtGerman = txtGerman;
    this.txtPortagise = txtPortagise;
    this.txtSpanish = txtSpanish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's layout_ attributes are not applied; call the
    // three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout params. Attaching is left
    // to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_theme_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes its ID into id before the lookup, so a break out of this labelled block
    // leaves id naming the first missing view, which is reported after the block.
    missingId: {
      id = R.id.backbutton;
      ImageView backbutton = ViewBindings.findChildViewById(rootView, id);
      if (backbutton == null) {
        break missingId;
      }

      id = R.id.btnenglish;
      RelativeLayout btnenglish = ViewBindings.findChildViewById(rootView, id);
      if (btnenglish == null) {
        break missingId;
      }

      id = R.id.btnfrench;
      RelativeLayout btnfrench = ViewBindings.findChildViewById(rootView, id);
      if (btnfrench == null) {
        break missingId;
      }

      id = R.id.btngerman;
      RelativeLayout btngerman = ViewBindings.findChildViewById(rootView, id);
      if (btngerman == null) {
        break missingId;
      }

      id = R.id.btnportagise;
      RelativeLayout btnportagise = ViewBindings.findChildViewById(rootView, id);
      if (btnportagise == null) {
        break missingId;
      }

      id = R.id.btnspanish;
      RelativeLayout btnspanish = ViewBindings.findChildViewById(rootView, id);
      if (btnspanish == null) {
        break missingId;
      }

      id = R.id.darkCheckBtn;
      ImageView darkCheckBtn = ViewBindings.findChildViewById(rootView, id);
      if (darkCheckBtn == null) {
        break missingId;
      }

      id = R.id.defaultCheckBtn;
      ImageView defaultCheckBtn = ViewBindings.findChildViewById(rootView, id);
      if (defaultCheckBtn == null) {
        break missingId;
      }

      // The ID here is img_eng rather than a full suffix like txt_english, and the layout must
      // carry that exact ID.
      id = R.id.img_eng;
      ImageView imgEng = ViewBindings.findChildViewById(rootView, id);
      if (imgEng == null) {
        break missingId;
      }

      id = R.id.img_french;
      ImageView imgFrench = ViewBindings.findChildViewById(rootView, id);
      if (imgFrench == null) {
        break missingId;
      }

      id = R.id.img_german;
      ImageView imgGerman = ViewBindings.findChildViewById(rootView, id);
      if (imgGerman == null) {
        break missingId;
      }

      id = R.id.img_portagise;
      ImageView imgPortagise = ViewBindings.findChildViewById(rootView, id);
      if (imgPortagise == null) {
        break missingId;
      }

      id = R.id.img_spanish;
      ImageView imgSpanish = ViewBindings.findChildViewById(rootView, id);
      if (imgSpanish == null) {
        break missingId;
      }

      id = R.id.indigoCheckBtn;
      ImageView indigoCheckBtn = ViewBindings.findChildViewById(rootView, id);
      if (indigoCheckBtn == null) {
        break missingId;
      }

      id = R.id.limeCheckBtn;
      ImageView limeCheckBtn = ViewBindings.findChildViewById(rootView, id);
      if (limeCheckBtn == null) {
        break missingId;
      }

      // Reached only after fifteen lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here rather than the exception below.
      ConstraintLayout mainbg = (ConstraintLayout) rootView;

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.pinkCheckBtn;
      ImageView pinkCheckBtn = ViewBindings.findChildViewById(rootView, id);
      if (pinkCheckBtn == null) {
        break missingId;
      }

      id = R.id.scrolly;
      ScrollView scrolly = ViewBindings.findChildViewById(rootView, id);
      if (scrolly == null) {
        break missingId;
      }

      id = R.id.set_header;
      RelativeLayout setHeader = ViewBindings.findChildViewById(rootView, id);
      if (setHeader == null) {
        break missingId;
      }

      id = R.id.tasbee_heading_title;
      TextView tasbeeHeadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tasbeeHeadingTitle == null) {
        break missingId;
      }

      id = R.id.txt_english;
      TextView txtEnglish = ViewBindings.findChildViewById(rootView, id);
      if (txtEnglish == null) {
        break missingId;
      }

      id = R.id.txt_french;
      TextView txtFrench = ViewBindings.findChildViewById(rootView, id);
      if (txtFrench == null) {
        break missingId;
      }

      id = R.id.txt_german;
      TextView txtGerman = ViewBindings.findChildViewById(rootView, id);
      if (txtGerman == null) {
        break missingId;
      }

      id = R.id.txt_portagise;
      TextView txtPortagise = ViewBindings.findChildViewById(rootView, id);
      if (txtPortagise == null) {
        break missingId;
      }

      id = R.id.txt_spanish;
      TextView txtSpanish = ViewBindings.findChildViewById(rootView, id);
      if (txtSpanish == null) {
        break missingId;
      }

      // Runs only when all twenty-five lookups have passed. The root goes in twice, as rootView
      // and as mainbg, and argument order must follow the constructor.
      return new ActivityThemeSelectionBinding((ConstraintLayout) rootView, backbutton, btnenglish,
          btnfrench, btngerman, btnportagise, btnspanish, darkCheckBtn, defaultCheckBtn, imgEng,
          imgFrench, imgGerman, imgPortagise, imgSpanish, indigoCheckBtn, limeCheckBtn, mainbg,
          nextButton, pinkCheckBtn, scrolly, setHeader, tasbeeHeadingTitle, txtEnglish, txtFrench,
          txtGerman, txtPortagise, txtSpanish);
    }
    // For example, if txt_spanish alone were missing, every earlier lookup passes and the message
    // ends with <package>:id/txt_spanish. With several missing, only the first in this order is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
