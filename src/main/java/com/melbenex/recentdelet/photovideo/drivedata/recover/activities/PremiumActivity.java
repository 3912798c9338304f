/*
 * Builds the premium screen and binds its views to click handlers. onCreate inflates a layout and
 * checks every required child by ID, failing with the missing ID's resource name; it keeps four of
 * them in a PremiumViews holder stored in binding. It then shows the layout full-screen in
 * portrait, logs an open event, marks the delegate ready and starts ads. Next it gives the
 * container, action text and back button one PremiumClickListener each, told apart by mode 0, 1 or
 * 2, and fills the version text. Back presses log an event and swap this screen for HomeActivity.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.activities;

import ui.WindowUtils;

import insets.WindowInsetsHelper;

import analytics.AnalyticsManager;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import views.PremiumViews;

import com.bumptech.glide.c_2;
import com.melbenex.recentdelet.photovideo.drivedata.recover.MyApplication;
import com.google.android.material.textview.MaterialTextView;

import base.ActivityDelegate;
import base.AdsInitializer;
import base.BaseActivity;

import handlers.PremiumClickListener;

import extras.BundleUtils;

import intrinsics.IntrinsicsKt;

public final class PremiumActivity extends BaseActivity {
  public static final int DEFAULT_FLAG = 0;

  /**
   * Assigned once in onCreate, before setContentView and before any listener is attached; each
   * later read in onCreate checks it for null before use.
   */
  public PremiumViews binding;

  /**
   * Back handling consists only of these steps: super.onBackPressed is not called, so the default
   * back behaviour does not run.
   */
  @Override
  public final void onBackPressed() {
    // The bundle's screen_name value and the event name passed to logEvent are two different
    // strings.
    Bundle bundle = BundleUtils.bundleOf("screen_name", "primiumactivity_back_button_view");
    int counter = MyApplication.sessionCounter;
    AnalyticsManager.getInstance().logEvent(bundle, "primiumactivity_button_view");
    // finish() only schedules teardown, so the startActivity call after it still runs from this
    // activity and HomeActivity opens as a new screen.
    finish();
    // The intent is built from the application context, not this activity's context.
    startActivity(new Intent(getApplicationContext(), HomeActivity.class));
  }

  @Override
  public final void onCreate(Bundle bundle) {
    // The superclass setup runs before the window is configured and the layout is inflated.
    super.onCreate(bundle);
    WindowUtils.setupWindow(this);
    // The null parent with attachToRoot false gives a detached view tree; it is attached later by
    // setContentView.
    View inflate = getLayoutInflater().inflate(2131558445, null, false);
    // i2 always holds the ID checked most recently, because each step assigns it just before its
    // lookup. When a lookup yields null the nesting ends and control falls to the throw at the
    // bottom, which turns i2 into a resource name for the message.
    int i2 = 2131361970;
    // Only four results are kept (this container, the back image, and two text views); every other
    // ID is checked for presence and then dropped.
    ConstraintLayout constraintLayout = (ConstraintLayout) c_2.g(inflate, 2131361970);
    if (constraintLayout != null) {
      i2 = 2131362151;
      if (((Guideline) c_2.g(inflate, 2131362151)) != null) {
        i2 = 2131362220;
        if (((AppCompatImageView) c_2.g(inflate, 2131362220)) != null) {
          i2 = 2131362221;
          AppCompatImageView imageView = (AppCompatImageView) c_2.g(inflate, 2131362221);
          if (imageView != null) {
            i2 = 2131362222;
            if (((AppCompatImageView) c_2.g(inflate, 2131362222)) != null) {
              i2 = 2131362224;
              if (((AppCompatImageView) c_2.g(inflate, 2131362224)) != null) {
                i2 = 2131362225;
                if (((AppCompatImageView) c_2.g(inflate, 2131362225)) != null) {
                  i2 = 2131362226;
                  if (((AppCompatImageView) c_2.g(inflate, 2131362226)) != null) {
                    i2 = 2131362227;
                    if (((AppCompatImageView) c_2.g(inflate, 2131362227)) != null) {
                      i2 = 2131362236;
                      if (((ConstraintLayout) c_2.g(inflate, 2131362236)) != null) {
                        i2 = 2131362237;
                        if (((ConstraintLayout) c_2.g(inflate, 2131362237)) != null) {
                          i2 = 2131362238;
                          if (((ConstraintLayout) c_2.g(inflate, 2131362238)) != null) {
                            i2 = 2131362239;
                            if (((ConstraintLayout) c_2.g(inflate, 2131362239)) != null) {
                              i2 = 2131362636;
                              if (((MaterialTextView) c_2.g(inflate, 2131362636)) != null) {
                                i2 = 2131362637;
                                if (((MaterialTextView) c_2.g(inflate, 2131362637)) != null) {
                                  i2 = 2131362638;
                                  if (((MaterialTextView) c_2.g(inflate, 2131362638)) != null) {
                                    i2 = 2131362639;
                                    MaterialTextView textView = (MaterialTextView) c_2.g(inflate, 2131362639);
                                    if (textView != null) {
                                      i2 = 2131362640;
                                      MaterialTextView textView2 = (MaterialTextView) c_2.g(inflate, 2131362640);
                                      if (textView2 != null) {
                                        i2 = 2131362641;
                                        if (((MaterialTextView) c_2.g(inflate, 2131362641)) != null) {
                                          i2 = 2131362642;
                                          if (((MaterialTextView) c_2.g(inflate, 2131362642)) != null) {
                                            i2 = 2131362643;
                                            if (((MaterialTextView) c_2.g(inflate, 2131362643)) != null) {
                                              i2 = 2131362644;
                                              if (((MaterialTextView) c_2.g(inflate, 2131362644)) != null) {
                                                i2 = 2131362645;
                                                if (((MaterialTextView) c_2.g(inflate, 2131362645)) != null) {
                                                  i2 = 2131362646;
                                                  if (((MaterialTextView) c_2.g(inflate, 2131362646)) != null) {
                                                    i2 = 2131362647;
                                                    if (((MaterialTextView) c_2.g(inflate, 2131362647)) != null) {
                                                      // The root is cast to ConstraintLayout, so a layout
                                                      // whose root is of another type fails here with a
                                                      // ClassCastException.
                                                      ConstraintLayout rootLayout = (ConstraintLayout) inflate;
                                                      // Mapping kept in the holder: container from the
                                                      // first ID, backButton from the second image,
                                                      // actionText and versionText from the fourth and
                                                      // fifth text views.
                                                      PremiumViews premiumViews = new PremiumViews();
                                                      premiumViews.container = constraintLayout;
                                                      premiumViews.backButton = imageView;
                                                      premiumViews.actionText = textView;
                                                      premiumViews.versionText = textView2;
                                                      this.binding = premiumViews;
                                                      // The binding is filled before the content is set,
                                                      // so the listener wiring below always finds it
                                                      // non-null.
                                                      setContentView(rootLayout);
                                                      Window window = getWindow();
                                                      // When the window is null, no system-bar changes are
                                                      // made and the rest of onCreate still runs.
                                                      if (window != null) {
                                                        // On Android 11 (API 30) and later the insets
                                                        // controller is used; the two type masks are OR-ed
                                                        // so the status and navigation bars are hidden in
                                                        // one call.
                                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                                          WindowInsetsController insetsController = window.getInsetsController();
                                                          if (insetsController != null) {
                                                            insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                                            WindowInsetsHelper.applyInsetsController(insetsController);
                                                          } else {
                                                            // A missing controller only logs; the bars stay as
                                                            // they are.
                                                            Log.d("FullScreen", "WindowInsetsController is null on this device");
                                                          }
                                                        } else {
                                                          // Before API 30 the legacy visibility flags are
                                                          // used; IMMERSIVE_STICKY lets a swipe show the bars
                                                          // briefly before they hide again.
                                                          window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                                        }
                                                      } else {
                                                        Log.d("FullScreen", "Window is null for this activity");
                                                      }
                                                      // Portrait is requested after the content is set, so
                                                      // the screen is locked to that orientation for its
                                                      // whole life.
                                                      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                                                      Bundle bundle2 = new Bundle();
                                                      bundle2.putString("screen_name", "premium_activity_open");
                                                      int counter = MyApplication.sessionCounter;
                                                      // Logged on every onCreate run, including when the
                                                      // activity is recreated.
                                                      AnalyticsManager.getInstance().logEvent(bundle2, "premium_activity_open");
                                                      ActivityDelegate delegate = getDelegate();
                                                      if (delegate != null) {
                                                        // The isReady guard makes updateState(false) run
                                                        // only when the delegate goes from not ready to
                                                        // ready; a delegate that is already ready is left
                                                        // alone.
                                                        if (!delegate.isReady) {
                                                          delegate.isReady = true;
                                                          delegate.updateState(false);
                                                        }
                                                      }
                                                      AdsInitializer.initialize();
                                                      PremiumViews premiumViews2 = this.binding;
                                                      if (premiumViews2 != null) {
                                                        ((ConstraintLayout) premiumViews2.container).setOnClickListener(new PremiumClickListener(this, 0));
                                                        PremiumViews premiumViews3 = this.binding;
                                                        if (premiumViews3 != null) {
                                                          ((MaterialTextView) premiumViews3.actionText).setOnClickListener(new PremiumClickListener(this, 1));
                                                          PremiumViews premiumViews4 = this.binding;
                                                          if (premiumViews4 != null) {
                                                            ((AppCompatImageView) premiumViews4.backButton).setOnClickListener(new PremiumClickListener(this, 2));
                                                            PremiumViews premiumViews5 = this.binding;
                                                            if (premiumViews5 != null) {
                                                              // The text is the string resource, a space, then the
                                                              // version name. For a resource string L and
                                                              // versionName 1.4 it reads "L 1.4"; if the lookup
                                                              // throws or versionName is null it reads "L
                                                              // Unknown".
                                                              StringBuilder sb = new StringBuilder();
                                                              sb.append(getString(2131952050));
                                                              sb.append(" ");
                                                              String str = "Unknown";
                                                              try {
                                                                // Flags 0 requests the package's basic info only; a
                                                                // lookup failure such as NameNotFoundException is
                                                                // caught by the broad catch below.
                                                                String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                                                                if (versionName != null) {
                                                                  str = versionName;
                                                                }
                                                              } catch (Exception e) {
                                                                // Keep the default label when the version can't be read.
                                                              }
                                                              sb.append(str);
                                                              ((MaterialTextView) premiumViews5.versionText).setText(sb.toString());
                                                              // Returning here skips the NullPointerException at
                                                              // the end of the method.
                                                              return;
                                                            }
                                                            IntrinsicsKt.throwUninitialized("binding");
                                                            throw null;
                                                          }
                                                          IntrinsicsKt.throwUninitialized("binding");
                                                          throw null;
                                                        }
                                                        IntrinsicsKt.throwUninitialized("binding");
                                                        throw null;
                                                      }
                                                      IntrinsicsKt.throwUninitialized("binding");
                                                      throw null;
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a required view lookup returns null. The message names the resource of i2,
    // the first ID in the check order that was not found.
    throw new NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(i2));
  }
}
