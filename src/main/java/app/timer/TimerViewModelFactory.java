/*
 * A Koin definition lambda that builds a TimerViewModel from five scope lookups: resources,
 * preferences, workout statistics, sounds and exercise media.
 */
package app.timer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.fentabex.intervaltimer.timer.TimerViewModel;
import com.fentabex.intervaltimer.workoutdomain.WorkoutStatisticsRepository;

import app.media.ExerciseMediaRepository;
import app.prefs.PreferenceStore;
import app.sound.SoundRepository;

import app.resources.ResourceResolver;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class TimerViewModelFactory extends Lambda implements Function2 {
    public static final TimerViewModelFactory INSTANCE = new TimerViewModelFactory();

    public TimerViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each dependency is fetched by class, with no qualifier or parameters, in constructor
        // order. If any one is undefined, resolution fails before the view model is made. The
        // DefinitionParameters are not read, and each call makes a new view model.
        return new TimerViewModel((ResourceResolver) viewModel.get(Reflection.getOrCreateKotlinClass(ResourceResolver.class), null, null), (PreferenceStore) viewModel.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null), (WorkoutStatisticsRepository) viewModel.get(Reflection.getOrCreateKotlinClass(WorkoutStatisticsRepository.class), null, null), (SoundRepository) viewModel.get(Reflection.getOrCreateKotlinClass(SoundRepository.class), null, null), (ExerciseMediaRepository) viewModel.get(Reflection.getOrCreateKotlinClass(ExerciseMediaRepository.class), null, null));
    }
}
