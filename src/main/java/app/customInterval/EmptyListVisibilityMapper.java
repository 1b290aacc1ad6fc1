/*
 * Observer callback that recomputes an empty-state visibility each time the exercise list changes
 * and pushes it into the shared MediatorLiveData.
 */
package app.customInterval;

import android.view.View;

import java.util.List;

import com.fentabex.intervaltimer.menu.workouts.exercisedetail.ExerciseDetailViewModel;

import androidx.lifecycle.MediatorLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Maps the exercise list to VISIBLE when it is empty and the view model's value is 0, else to GONE.
 */
public final class EmptyListVisibilityMapper extends Lambda implements Function1 {
    public final MediatorLiveData<Integer> liveData;
    public final ExerciseDetailViewModel viewModel;

    @Override
    public final Object invoke(Object o) {
        final List list = (List) o;
        final Integer value = viewModel.totalDuration.getValue();
        // VISIBLE only when totalDuration is non-null and equals 0 and the list is null or empty.
        // For example, a total of 0 with two items gives GONE, and so does a null total.
        final int visibility = ((value != null) && (value == 0)) && (list == null || list.isEmpty()) ? View.VISIBLE : View.GONE;
        liveData.setValue(visibility);
        return Unit.INSTANCE;
    }

    public EmptyListVisibilityMapper(MediatorLiveData<Integer> liveData, ExerciseDetailViewModel viewModel) {
        super(1);
        this.liveData = liveData;
        this.viewModel = viewModel;
    }
}
