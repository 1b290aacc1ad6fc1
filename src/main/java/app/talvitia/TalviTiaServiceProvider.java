/*
 * Lazy initializer that finds the Koin instance through a ComponentCallbacks owner, here the
 * consent dialog, and returns the ConsentService registered there.
 */
package app.talvitia;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;

public final class TalviTiaServiceProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    @Override
    public final Object invoke() {
        // With no qualifier or parameters, this gets the Single from TalviTiaModuleDefinition.
        return ComponentCallbackExtKt.getKoin(this.callbacks).get(Reflection.getOrCreateKotlinClass(ConsentService.class), null, null);
    }

    public TalviTiaServiceProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }
}
