package app.exercise;

import kotlin.jvm.functions.Function0;
import app.workouts.SwipeActionsController;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import com.google.android.gms.internal.ads.hi;

import android.content.ComponentCallbacks;

/**
 * Lazily gets the SwipeActionsController from the dependency container tied to these component
 * callbacks.
 */
public final class ItemHelperProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public ItemHelperProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return hi.d(this.callbacks).a.a().a(null, Reflection.getOrCreateKotlinClass(SwipeActionsController.class), null);
    }
}
