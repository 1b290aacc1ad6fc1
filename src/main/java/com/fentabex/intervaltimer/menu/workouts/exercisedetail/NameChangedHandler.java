/*
 * Copies each text value it receives straight into the view model's notesData, with no trimming or
 * validation. A null string is stored as null.
 */
package com.fentabex.intervaltimer.menu.workouts.exercisedetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NameChangedHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final ExerciseDetailActivity activity;

    public NameChangedHandler(ExerciseDetailActivity exerciseDetailActivity) {
        super(1);
        this.activity = exerciseDetailActivity;
    }

    @Override
    public final Unit invoke(String obj) {
        String str = (String) obj;
        this.activity.getViewModel().notesData.setValue(str);
        return Unit.INSTANCE;
    }
}
