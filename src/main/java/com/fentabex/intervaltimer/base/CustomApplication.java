/*
 * Sets up process-wide state at startup: it starts the Koin container, applies the saved theme,
 * and starts the Mobile Ads SDK unless the stored preferences say ads were removed. As Coil's
 * ImageLoaderFactory, it also supplies the image loader, with an animated-image decoder chosen by
 * API level.
 */
package com.fentabex.intervaltimer.base;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;

import coil.ComponentRegistry;
import coil.ImageLoader;
import coil.ImageLoaderFactory;
import coil.decode.GifDecoder;
import coil.decode.ImageDecoderDecoder;

import com.google.android.gms.ads.MobileAds;

import core.AppDeclaration;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;

import app.prefs.PreferenceStore;

public final class CustomApplication extends Application implements ImageLoaderFactory {
    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        AppDeclaration appDeclaration = new AppDeclaration(this);
        GlobalContext globalContext = GlobalContext.INSTANCE;
        // Koin setup runs in a fixed order under the GlobalContext lock: register, then
        // appDeclaration, then eager creation. The PreferenceStore lookup below depends on all of
        // it having finished.
        synchronized (globalContext) {
            KoinApplication koinApplication = KoinApplication.init();
            globalContext.register(koinApplication);
            appDeclaration.invoke(koinApplication);
            koinApplication.createEagerInstances();
        }
        Lazy<PreferenceStore> prefs = LazyKt.lazy(() ->
                (PreferenceStore) ComponentCallbackExtKt.getKoin(CustomApplication.this).get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null));
        // Theme ordinals map to AppCompat night modes: 0 gives 1 (MODE_NIGHT_NO), 1 gives 2
        // (MODE_NIGHT_YES) and 2 gives -1 (MODE_NIGHT_FOLLOW_SYSTEM). Any other ordinal throws.
        int ordinal = prefs.getValue().getAppTheme().ordinal();
        int nightMode = 1;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                nightMode = -1;
            } else {
                nightMode = 2;
            }
        }
        AppCompatDelegate.setDefaultNightMode(nightMode);
        // With ads removed the SDK is never initialised. Otherwise a failure during initialisation
        // is printed and swallowed, so startup still completes.
        if (prefs.getValue().isAdsRemoved()) {
            return;
        }
        try {
            MobileAds.initialize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final ImageLoader newImageLoader() {
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        ImageLoader.Builder builder = new ImageLoader.Builder(applicationContext);
        ComponentRegistry.Builder builder2 = new ComponentRegistry.Builder();
        // ImageDecoderDecoder relies on the platform ImageDecoder, which exists from API 28; older
        // devices fall back to GifDecoder.
        builder2.add(Build.VERSION.SDK_INT >= 28 ? new ImageDecoderDecoder.Factory() : new GifDecoder.Factory());
        builder.components(builder2.build());
        return builder.build();
    }
}
