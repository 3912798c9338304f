/*
 * Runs at process start and fills static fields with shared objects (analytics, data manager,
 * connection helper) that other code reads through MyApplication. It also prepares preferences and
 * messaging. Order matters: instance and appContext are set first because the DataManager and
 * ConnectionHelper constructors receive them. Preferences are created once through double-checked
 * locking on PrefsHelper.lock. Messaging attaches a listener to a task taken from the
 * FirebaseMessaging instance.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover;

import B4.l_2;

import M2.k_2;

import U4.MessageListener;

import android.app.Application;
import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import f3.SharedPrefsLock;

import h2.DataManager;

import i2.PrefsHelper;

import j3.o_2;
import j3.q_2;

import n.ConnectionHelper;

public final class MyApplication extends Application {
    public static int sessionCounter;
    public static boolean isInitialized;
    public static FirebaseAnalytics firebaseAnalytics;
    public static Context appContext;
    public static MyApplication instance;
    public static DataManager dataManager;
    public static ConnectionHelper connectionHelper;

    @Override
    public final void onCreate() {
        super.onCreate();

        // Must precede the DataManager construction below, which receives MyApplication.instance;
        // set later, that constructor would get null.
        instance = this;

        appContext = getApplicationContext();

        // INIT ANALYTICS
        MyApplication.firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        //initDataManger
        if (DataManager.instance == null) {
            DataManager.instance = new DataManager(MyApplication.instance);
        }
        dataManager = DataManager.instance;

        connectionHelper = new ConnectionHelper(appContext, 3);

        //Pref Init
        SharedPrefsLock lock = PrefsHelper.lock;
        // Double-checked creation: the outer test skips the lock once the helper exists, and the
        // inner test stops two threads that both saw null from each building a PrefsHelper.
        if (PrefsHelper.instance == null) {
            synchronized (lock) {
                if (PrefsHelper.instance == null) {
                    PrefsHelper.instance = new PrefsHelper(this);
                }
            }
        }
        PrefsHelper prefsHelper = PrefsHelper.instance;
        // Turns a missing helper into an IllegalStateException here rather than a
        // NullPointerException at the field reads below.
        if (prefsHelper == null) {
            throw new IllegalStateException("SharedPref not initialized!");
        }
        String flagKey = prefsHelper.flagKey;
        prefsHelper.preferences.getBoolean(flagKey, true);

        // Firebase messaging setup
        O3.g_2.f(this);
        FirebaseMessaging messaging;
        synchronized (FirebaseMessaging.class) {
            messaging = FirebaseMessaging.getInstance(O3.g_2.c());
        }

        // The listener is registered on task.b, wrapped with executor a in an o_2, and task.q() is
        // called only after that registration.
        q_2 task = messaging.h.k(new l_2(2));

        MessageListener listener = new MessageListener(7);
        k_2 executor = j3.l_2.a;
        task.b.g(new o_2(executor, listener));
        task.q();

        MyApplication.firebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

}
