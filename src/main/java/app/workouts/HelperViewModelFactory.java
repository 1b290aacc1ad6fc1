/*
 * Koin factory lambda that returns a new SwipeActionsController on each call and uses neither the
 * scope nor the parameters.
 */
package app.workouts;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class HelperViewModelFactory extends Lambda implements Function2 {
    public static final HelperViewModelFactory INSTANCE = new HelperViewModelFactory();

    public HelperViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        return new SwipeActionsController();
    }
}
