/*
 * Lazy initializer that fetches a SwipeActionsController from the Koin container reached through
 * the given component callbacks. The fragment's Lazy caches the result, so each fragment instance
 * resolves it once.
 */
package app.exercise;

import kotlin.jvm.functions.Function0;
import app.workouts.SwipeActionsController;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;

import android.content.ComponentCallbacks;

public final class ItemHelperProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public ItemHelperProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(this.callbacks).get(Reflection.getOrCreateKotlinClass(SwipeActionsController.class), null, null);
    }
}
