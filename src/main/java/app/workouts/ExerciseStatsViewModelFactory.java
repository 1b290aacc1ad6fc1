/*
 * Koin factory lambda: invoke casts its first argument to the resolving Scope, ignores the second,
 * and returns a fresh view model on every call. INSTANCE is the single stateless function object.
 */
package app.workouts;

import app.obmetia.ObmeTiaViewModel;
import app.resources.ResourceResolver;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Builds ObmeTiaViewModel with only the resource resolver taken from the scope.
 */
public final class ExerciseStatsViewModelFactory extends Lambda implements Function2 {
    public static final ExerciseStatsViewModelFactory INSTANCE = new ExerciseStatsViewModelFactory();

    public ExerciseStatsViewModelFactory() {
        // Arity 2 is required by Function2, even though only the scope is used.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        return new ObmeTiaViewModel(
                (ResourceResolver) scope.get(Reflection.getOrCreateKotlinClass(ResourceResolver.class), null, null)
        );
    }
}
