package app.workouts;

import app.obmetia.ObmeTiaViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import resources.ResourceResolver;

/**
 * Builds ObmeTiaViewModel with only the resource resolver taken from the scope.
 */
public final class ExerciseStatsViewModelFactory extends Lambda implements Function2 {
    public static final ExerciseStatsViewModelFactory INSTANCE = new ExerciseStatsViewModelFactory();

    public ExerciseStatsViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        uc.b_2 scope = (uc.b_2) receiver;
        return new ObmeTiaViewModel(
                (ResourceResolver) scope.a(null, Reflection.getOrCreateKotlinClass(ResourceResolver.class), null)
        );
    }
}
