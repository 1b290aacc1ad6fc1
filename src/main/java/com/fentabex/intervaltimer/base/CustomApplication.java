package com.fentabex.intervaltimer.base;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import bb.l_2;
import bb.t_2;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.hi;

import core.AppDeclaration;

import i4.a_2;
import i4.f_2;
import i4.g_2;
import i4.h_2;

import j4.m_2;
import j4.x_2;

import jc.b_2;

import pa.c_2;

import app.prefs.PreferenceStore;

public final class CustomApplication extends Application implements g_2 {
    @Override // android.app.Application
    public final void onCreate() {
        // Koin must be started before the preference lookup below resolves PreferenceStore from
        // it.
        super.onCreate();
        AppDeclaration appDeclaration = new AppDeclaration(this);
        f.d_2 globalContext = f.d_2.D;
        // Locks the global context so that two starts cannot register apps at once.
        synchronized (globalContext) {
            b_2 koinApplication = b_2.a_2.a();
            globalContext.b(koinApplication);
            appDeclaration.invoke(koinApplication);
            koinApplication.a();
        }
        pa.b_2 prefs = o6.a_2.d(new ab.a_2() {
            @Override // ab.a_2
            public final Object b() {
                return hi.d(CustomApplication.this).a.a().a(null, t_2.a(PreferenceStore.class), null);
            }
        });
        int ordinal = ((PreferenceStore) prefs.getValue()).getThemeMode().ordinal();
        // Theme ordinal 0 maps to 1, ordinal 1 maps to 2, and ordinal 2 maps to -1. Any other
        // ordinal throws.
        int nightMode = 1;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new c_2();
                }
                nightMode = -1;
            } else {
                nightMode = 2;
            }
        }
        g.m_2.x(nightMode);
        // Ad-free users never initialise the ads SDK.
        if (((PreferenceStore) prefs.getValue()).isAdFree()) {
            return;
        }
        // If ad setup fails, the error is printed and the app keeps running.
        try {
            MobileAds.a(this);
            MobileAds.b();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // i4.g_2
    public final h_2 a() {
        Context applicationContext = getApplicationContext();
        l_2.d(applicationContext, "applicationContext");
        f_2.a_2 builder = new f_2.a_2(applicationContext);
        a_2.a_3 builder2 = new a_2.a_3();
        builder2.a(Build.VERSION.SDK_INT >= 28 ? new x_2.a_2() : new m_2.a_2());
        builder.c = builder2.d();
        return builder.a();
    }
}
