/*
 * Observer callback that turns each new exercise list into text with
 * ExerciseDetailViewModel.countIntervals and publishes it on the shared MediatorLiveData.
 */
package app.customInterval;

import java.util.List;

import com.fentabex.intervaltimer.menu.workouts.exercisedetail.ExerciseDetailViewModel;

import androidx.lifecycle.MediatorLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Maps all Exercises a workout consists of to a string describing that workout.
 */
public final class ExerciseNameMapper
        extends Lambda
        implements Function1 {
    public final MediatorLiveData<String> liveData;
    public final ExerciseDetailViewModel viewModel;

    @Override
    public final Object invoke(Object o) {
        final List list = (List) o;
        final String total = ExerciseDetailViewModel.countIntervals(list);
        // setValue is the main-thread setter, so invoke has to run on the main thread, where
        // MediatorLiveData source callbacks are delivered.
        liveData.setValue(total);
        return Unit.INSTANCE;
    }

    public ExerciseNameMapper(MediatorLiveData<String> liveData, ExerciseDetailViewModel viewModel) {
        super(1);
        this.liveData = liveData;
        this.viewModel = viewModel;
    }
}
