/*
 * Kotlin function object of two arguments that builds a TimerViewModel from the receiver it is
 * given. Its single shared INSTANCE is the creator used in WorkoutModules.
 */
package app.ui.dialog;

import com.fentabex.intervaltimer.workoutdomain.WorkoutStatisticsRepository;

import app.media.MediaStorage;
import app.prefs.PreferenceStore;
import app.sound.SoundLoader;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelCreator extends Lambda implements Function2 {

    public static final ViewModelCreator INSTANCE = new ViewModelCreator();

    public ViewModelCreator() {
        // Arity 2 matches the Function2 interface.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        uc.b_2 viewModel = (uc.b_2) receiver;
        // Each argument comes from calling a on the receiver with the Kotlin class of the wanted
        // type, then casting the result. The order must match the TimerViewModel constructor.
        return new TimerViewModel(
            (PreferenceStore) viewModel.a(null, Reflection.getOrCreateKotlinClass(PreferenceStore.class), null),
            (WorkoutStatisticsRepository) viewModel.a(null, Reflection.getOrCreateKotlinClass(WorkoutStatisticsRepository.class), null),
            (SoundLoader) viewModel.a(null, Reflection.getOrCreateKotlinClass(SoundLoader.class), null),
            (MediaStorage) viewModel.a(null, Reflection.getOrCreateKotlinClass(MediaStorage.class), null));
    }

}
