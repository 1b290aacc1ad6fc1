/*
 * Turns an hours, minutes and seconds pick from a time dialog into one count of seconds. It then
 * sends that count to a view model field chosen by the exerciseTimeType of the
 * ShowTimeConfigDialog event captured at construction. The event must be a ShowTimeConfigDialog,
 * or the cast throws ClassCastException on every call.
 */
package com.fentabex.intervaltimer.menu.workouts.exercisedetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;


public final class IntervalTimeChangedHandler extends Lambda<Unit> implements Function3<Integer, Integer, Integer, Unit> {
    public final ExerciseDetailActivity activity;
    public final ExerciseDetailEvent event;

    public IntervalTimeChangedHandler(ExerciseDetailActivity exerciseDetailActivity, ExerciseDetailEvent exerciseDetailEvent) {
        super(3);
        this.activity = exerciseDetailActivity;
        this.event = exerciseDetailEvent;
    }

    @Override
    public final Unit invoke(Integer num, Integer obj, Integer obj2) {
        int intValue = num.intValue();
        int intValue2 = ((Number) obj).intValue();
        int intValue3 = ((Number) obj2).intValue();
        ExerciseDetailViewModel viewModel = this.activity.getViewModel();
        int exerciseTimeType = ((ExerciseDetailEvent.ShowTimeConfigDialog) this.event).exerciseTimeType;
        viewModel.getClass();
        // Hours, minutes and seconds as total seconds
        int i2 = (intValue * 3600) + (intValue2 * 60) + intValue3;
        // This shifts the type to a zero-based value. Type 1 stores the count in repetitionsData,
        // type 2 calls setExerciseTime(2, seconds, false), type 3 stores it in setsData, and any
        // other type changes nothing. For example, 0h 1m 30s with type 3 puts 90 into setsData.
        int b = exerciseTimeType - 1;
        if (b != 0) {
            if (b != 1) {
                if (b != 2) {
                    return Unit.INSTANCE;
                }
                viewModel.setsData.setValue(Integer.valueOf(i2));
                return Unit.INSTANCE;
            }
            viewModel.setExerciseTime(2, i2, false);
            return Unit.INSTANCE;
        }
        viewModel.repetitionsData.setValue(Integer.valueOf(i2));
        return Unit.INSTANCE;
    }
}
