/*
 * Observer callback that asks the view model for a duration summary of each new exercise list and
 * publishes the text on the shared MediatorLiveData.
 */
package app.customInterval;

import java.util.List;

import com.fentabex.intervaltimer.menu.workouts.exercisedetail.ExerciseDetailViewModel;

import androidx.lifecycle.MediatorLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Maps all Exercises a workout consists of to a duration summary string.
 */
public final class ExerciseSummaryMapper
        extends Lambda
        implements Function1 {
    public final MediatorLiveData<String> liveData;
    public final ExerciseDetailViewModel viewModel;

    @Override
    public final Object invoke(Object o) {
        final List list = (List) o;
        // Unlike the static countIntervals used by ExerciseNameMapper, buildDurationSummary is an
        // instance call, so the viewModel reference is needed here.
        final String durationText = viewModel.buildDurationSummary(list);
        liveData.setValue(durationText);
        return Unit.INSTANCE;
    }

    public ExerciseSummaryMapper(MediatorLiveData<String> liveData, ExerciseDetailViewModel viewModel) {
        super(1);
        this.liveData = liveData;
        this.viewModel = viewModel;
    }
}
