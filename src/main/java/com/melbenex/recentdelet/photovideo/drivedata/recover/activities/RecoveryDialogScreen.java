/*
 * Shows a themed, localized recovery screen and starts its background task. attachBaseContext
 * builds the base context from a stored language code. onCreate picks a theme from a stored name,
 * sets the content and reads the "total" extra. It then finds or creates the lifecycle's coroutine
 * scope and launches RecoveryScreenTask in it. onResume recolors the action button and root layout
 * from a stored theme index. A dialog held weakly in adDialogRef is dismissed if it is showing, by
 * onStop or closeAdDialog.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.activities;

import contexts.CoroutineContexts;

import ui.WindowUtils;

import analytics.AnalyticsManager;

import coroutine.ScopeContext;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.m_2;
import androidx.lifecycle.n_2;
import androidx.lifecycle.u_2;

import com.melbenex.recentdelet.photovideo.drivedata.recover.MyApplication;
import com.google.android.gms.internal.ads.c_2;

import base.BaseActivity;
import base.AdsInitializer;

import handlers.RecoveryScreenTask;

import intrinsics.IntrinsicsKt;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import jobs.DispatcherRegistry;
import jobs.ParentJob;
import jobs.JobLauncher;

import dispatch.MainDispatcherHolder;

import schedulers.DefaultScheduler;

public final class RecoveryDialogScreen extends BaseActivity {
  public static final int DEFAULT_FLAG = 0;

  /**
   * Weak, so this activity does not keep the dialog alive; get() may return null once the dialog
   * has been collected.
   */
  public WeakReference adDialogRef;
  public AppCompatButton actionButton;

  public ConstraintLayout rootLayout;

  public ProgressBar progressBar;

  public TextView titleText;


  /**
   * Read from the "total" intent extra in onCreate; defaults to 0 when the extra is absent.
   */
  public int totalCount;


  @Override
  public final void attachBaseContext(Context context) {
    // The stored language code ("en" when none is saved) gives the Locale, and the context built
    // with it becomes this activity's base context. This runs before onCreate, so resources
    // resolve against that context.
    String languageCode = c_2.i(context, "languageCodePrefs", 0, "getSharedPreferences(...)").getString("languageCodeValue", "en");
    Locale locale = c_2.p(languageCode, languageCode);
    Context localizedContext = c_2.h(context, "getConfiguration(...)", locale, locale);
    super.attachBaseContext(localizedContext);
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    SharedPreferences sharedPrefs = getSharedPreferences("_Pref_", Context.MODE_PRIVATE);
    IntrinsicsKt.checkExpression(sharedPrefs, "getSharedPreferences(...)");
    sharedPrefs.getInt("theme", 0);
    SharedPreferences themePrefs = getSharedPreferences("theme_pref", Context.MODE_PRIVATE);
    if (themePrefs != null) {
      String themeName = themePrefs.getString("theme", "light");
      // A switch on a null String would throw, so null falls back to "light" first.
      if (themeName == null) {
        themeName = "light";
      }
      // This ID is used for "light" and for any name not listed below, for example "blue".
      int themeId = 2132017175;
      switch (themeName) {
        case "indigo":
          themeId = 2132017176;
          break;
        case "dark":
          themeId = 2132017174;
          break;
        case "lime":
          themeId = 2132017177;
          break;
        case "pink":
          themeId = 2132017178;
          break;
      }
      // The theme is set before setContentView so the layout inflates with it.
      setTheme(themeId);
      WindowUtils.setupWindow(this);
      setContentView(2131558605);
      Bundle bundle2 = new Bundle();
      bundle2.putString("screen_name", "RecoveryDialogScreen_open");
      int counter = MyApplication.sessionCounter;
      AnalyticsManager.getInstance().logEvent(bundle2, "RecoveryDialogScreen_open");
      // findViewById returns null for an ID missing from the layout; applyThemeBackground
      // null-checks the button and the root layout.
      this.progressBar = findViewById(2131362420);
      this.totalCount = getIntent().getIntExtra("total", 0);
      this.titleText = findViewById(2131362041);
      this.actionButton = findViewById(2131361973);
      this.rootLayout = findViewById(2131362266);
      // Reuse the lifecycle's coroutine scope, creating and registering it on first use.
      u_2 lifecycle = this.lifecycleRegistry;
      n_2 scope;
      findScope:
      while (true) {
        // Get-or-create with no lock: a scope already in the reference is reused. Otherwise a new
        // scope with a fresh ParentJob on the immediate main dispatcher is published by
        // compareAndSet. Only the thread whose compareAndSet succeeds launches the m_2 job. A
        // thread that loses leaves the inner loop once the reference is non-null, drops its own
        // scope and takes the winner's on the next outer pass.
        AtomicReference scopeRef = lifecycle.a;
        scope = (n_2) scopeRef.get();
        if (scope != null) {
          break;
        }
        ParentJob job = new ParentJob(null);
        DefaultScheduler defaultScheduler = DispatcherRegistry.defaultScheduler;
        ScopeContext scopeContext = CoroutineContexts.plus(job, MainDispatcherHolder.dispatcher.immediate);
        scope = new n_2(lifecycle, scopeContext);
        do {
          if (scopeRef.compareAndSet(null, scope)) {
            DefaultScheduler defaultScheduler2 = DispatcherRegistry.defaultScheduler;
            JobLauncher.launch(scope, MainDispatcherHolder.dispatcher.immediate, new m_2(scope, null), 2);
            break findScope;
          }
        } while (scopeRef.get() == null);
      }
      // The task runs in the lifecycle scope found or created above rather than in a scope of its
      // own.
      JobLauncher.launch(scope, (ScopeContext) null, new RecoveryScreenTask(this, null), 3);
      AdsInitializer.initialize();
      return;
    }
    IntrinsicsKt.throwUninitialized("sharedPrefs");
    throw null;
  }

  @Override
  public final void onResume() {
    // Colors are applied before super.onResume and on every resume, so a theme index changed while
    // this screen was hidden takes effect on return.
    applyThemeBackground();
    super.onResume();
  }

  @Override
  public final void onStop() {
    super.onStop();
    // A reference that is already null is left as is; otherwise it is cleared after any showing
    // dialog is dismissed.
    WeakReference weakReference = this.adDialogRef;
    if (weakReference != null) {
      Dialog dialog = (Dialog) weakReference.get();
      if (dialog != null && dialog.isShowing()) {
        dialog.dismiss();
      }
      this.adDialogRef = null;
    }
  }

  /**
   * Same dismissal as onStop, but inside a try. If dismiss throws, the error is logged and the
   * assignment below is skipped, so adDialogRef still refers to the dialog.
   */
  public final void closeAdDialog() {
    try {
      WeakReference weakReference = this.adDialogRef;
      if (weakReference != null) {
        Dialog dialog = (Dialog) weakReference.get();
        if (dialog != null && dialog.isShowing()) {
          dialog.dismiss();
        }
      }
      this.adDialogRef = null;
    } catch (Exception e) {
      Log.d("closeAdDialog", "Error closing ad dialog: " + e.getLocalizedMessage(), e);
    }
  }

  public final void applyThemeBackground() {
    SharedPreferences sharedPrefs = getSharedPreferences("_Pref_", Context.MODE_PRIVATE);
    IntrinsicsKt.checkExpression(sharedPrefs, "getSharedPreferences(...)");
    // Index 0 and every value other than 1 to 4 (for example 7 or -1) give the same button and
    // root colors. Index 1 uses that same root color with a different button color.
    int themeIndex = sharedPrefs.getInt("theme", 0);
    if (themeIndex != 0) {
      if (themeIndex == 1) {
        AppCompatButton appCompatButton = this.actionButton;
        if (appCompatButton != null) {
          appCompatButton.setBackgroundColor(getColor(2131099718));
        }
        ConstraintLayout constraintLayout = this.rootLayout;
        if (constraintLayout != null) {
          constraintLayout.setBackgroundColor(getColor(2131099686));
        }

      } else if (themeIndex == 2) {
        AppCompatButton appCompatButton2 = this.actionButton;
        if (appCompatButton2 != null) {
          appCompatButton2.setBackgroundColor(getColor(2131099724));
        }
        ConstraintLayout constraintLayout2 = this.rootLayout;
        if (constraintLayout2 != null) {
          constraintLayout2.setBackgroundColor(getColor(2131099801));
        }

      } else if (themeIndex == 3) {
        AppCompatButton appCompatButton3 = this.actionButton;
        if (appCompatButton3 != null) {
          appCompatButton3.setBackgroundColor(getColor(2131099723));
        }
        ConstraintLayout constraintLayout3 = this.rootLayout;
        if (constraintLayout3 != null) {
          constraintLayout3.setBackgroundColor(getColor(2131099796));
        }

      } else if (themeIndex != 4) {
        AppCompatButton appCompatButton4 = this.actionButton;
        if (appCompatButton4 != null) {
          appCompatButton4.setBackgroundColor(getColor(2131099717));
        }
        ConstraintLayout constraintLayout4 = this.rootLayout;
        if (constraintLayout4 != null) {
          constraintLayout4.setBackgroundColor(getColor(2131099686));
        }
      } else {
        AppCompatButton appCompatButton5 = this.actionButton;
        if (appCompatButton5 != null) {
          appCompatButton5.setBackgroundColor(getColor(2131099725));
        }
        ConstraintLayout constraintLayout5 = this.rootLayout;
        if (constraintLayout5 != null) {
          constraintLayout5.setBackgroundColor(getColor(2131099714));
        }

      }
    } else {
      AppCompatButton appCompatButton6 = this.actionButton;
      if (appCompatButton6 != null) {
        appCompatButton6.setBackgroundColor(getColor(2131099717));
      }
      ConstraintLayout constraintLayout6 = this.rootLayout;
      if (constraintLayout6 != null) {
        constraintLayout6.setBackgroundColor(getColor(2131099686));
      }
    }
  }
}
