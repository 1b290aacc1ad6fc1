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

import app.common.ResourceResolver;

import app.parameter.CreationExtras;
import app.scope.ScopeReceiver;

/**
 * Factory for the timer view model. All five dependencies come from the scope with no qualifier
 * and no parameters.
 */
public final class TimerViewModelFactory extends Lambda implements Function2 {
    public static final TimerViewModelFactory INSTANCE = new TimerViewModelFactory();

    public TimerViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScopeReceiver viewModel = (ScopeReceiver) obj;
        CreationExtras it = (CreationExtras) obj2;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments are resolved left to right, so a missing definition fails at the first one
        // that cannot be found.
        return new TimerViewModel((ResourceResolver) viewModel.get(null, Reflection.getOrCreateKotlinClass(ResourceResolver.class), null), (PreferenceStore) viewModel.get(null, Reflection.getOrCreateKotlinClass(PreferenceStore.class), null), (WorkoutStatisticsRepository) viewModel.get(null, Reflection.getOrCreateKotlinClass(WorkoutStatisticsRepository.class), null), (SoundRepository) viewModel.get(null, Reflection.getOrCreateKotlinClass(SoundRepository.class), null), (ExerciseMediaRepository) viewModel.get(null, Reflection.getOrCreateKotlinClass(ExerciseMediaRepository.class), null));
    }
}
