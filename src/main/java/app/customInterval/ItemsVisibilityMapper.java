/*
 * Observer callback run when the total changes. It combines the total with the view model's
 * current customIntervals to publish an empty-state visibility. EmptyListVisibilityMapper does the
 * matching check when the list changes.
 */
package app.customInterval;

import android.view.View;

import java.util.Collection;

import com.fentabex.intervaltimer.menu.workouts.exercisedetail.ExerciseDetailViewModel;

import androidx.lifecycle.MediatorLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Maps the view model's value to VISIBLE when it is 0 and the custom intervals are empty, else to GONE.
 */
public final class ItemsVisibilityMapper extends Lambda implements Function1 {
    public final MediatorLiveData<Integer> liveData;
    public final ExerciseDetailViewModel viewModel;

    @Override
    public final Object invoke(Object o) {
        final Integer total = (Integer) o;
        final int visibility;
        // A null or non-zero total gives GONE without reading the list. For example, total 0 with
        // no intervals gives VISIBLE, and total 0 with one interval gives GONE.
        if (total != null && total == 0) {
            final Collection intervals = viewModel.customIntervals.getValue();
            visibility = intervals == null || intervals.isEmpty() ? View.VISIBLE : View.GONE;
        } else {
            visibility = View.GONE;
        }
        liveData.setValue(visibility);
        return Unit.INSTANCE;
    }

    public ItemsVisibilityMapper(MediatorLiveData<Integer> liveData, ExerciseDetailViewModel viewModel) {
        super(1);
        this.liveData = liveData;
        this.viewModel = viewModel;
    }
}
