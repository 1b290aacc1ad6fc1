package com.fentabex.intervaltimer.menu.workouts.exercisedetail;

import com.fentabex.intervaltimer.media.ExerciseMedia;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Callback that stores the selected media's id as the exercise description.
 */
public final class MediaSelectedHandler extends Lambda implements Function1 {
    public final ExerciseDetailActivity activity;

    public MediaSelectedHandler(ExerciseDetailActivity exerciseDetailActivity) {
        super(1);
        this.activity = exerciseDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        ExerciseMedia exerciseMedia = (ExerciseMedia) obj;
        int i = ExerciseDetailActivity.NO_POSITION;
        ExerciseDetailViewModel viewModel = this.activity.getViewModel();
        String str = null;
        // Clearing the selection (null media) stores a null description rather than leaving the
        // old one.
        if (exerciseMedia != null) {
            str = exerciseMedia.getId();
        }
        viewModel.descriptionData.k(str);
        return Unit.INSTANCE;
    }
}
