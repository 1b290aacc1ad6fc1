/*
 * Writes the id of the selected ExerciseMedia into the view model's descriptionData, so the choice
 * is stored as an id string rather than as the media object.
 */
package com.fentabex.intervaltimer.menu.workouts.exercisedetail;

import com.fentabex.intervaltimer.media.ExerciseMedia;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MediaSelectedHandler extends Lambda<Unit> implements Function1<ExerciseMedia, Unit> {
    public final ExerciseDetailActivity activity;

    public MediaSelectedHandler(ExerciseDetailActivity exerciseDetailActivity) {
        super(1);
        this.activity = exerciseDetailActivity;
    }

    @Override
    public final Unit invoke(ExerciseMedia obj) {
        ExerciseMedia exerciseMedia = (ExerciseMedia) obj;
        ExerciseDetailViewModel viewModel = this.activity.getViewModel();
        // A null selection stores null in descriptionData rather than leaving the previous id in
        // place.
        String str = null;
        if (exerciseMedia != null) {
            str = exerciseMedia.getId();
        }
        viewModel.descriptionData.setValue(str);
        return Unit.INSTANCE;
    }
}
