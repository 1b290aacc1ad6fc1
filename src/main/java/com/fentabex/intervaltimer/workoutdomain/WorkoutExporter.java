/*
 * Declares export operations over exercises and plans: writing all or selected workouts to a Uri
 * or through an app chooser, optionally with media files, plus size and availability queries.
 * Members taking a Continuation are Kotlin suspend functions seen from Java and return either
 * their result or the coroutine suspension marker.
 */
package com.fentabex.intervaltimer.workoutdomain;

import android.net.Uri;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface WorkoutExporter {


    public abstract Object exportAllWorkouts(Uri uri, boolean includeMediaFiles,
                                             Continuation<? super Unit> continuation);

    public abstract Object exportAllWorkoutsWithAppChooser(
            boolean includeMediaFiles,
            Continuation<? super Unit> continuation
    );

    public abstract Object exportWorkouts(List<ExercisePlan> exercisePlans, Uri uriString,
                                          Continuation<? super Unit> continuation);

    public abstract Object exportWorkouts(List<Exercise> exercises, List<ExercisePlan> plans,
                                          Uri uriString,
                                          Continuation<? super Unit> continuation);

    /**
     * Unlike the overload below, this one takes the exercise list and returns its long directly,
     * without suspending.
     */
    public abstract long getMediaExportFilesSize(List<Exercise> exercises);

    public abstract Object getMediaExportFilesSize(Continuation<? super Long> continuation);

    public abstract String newWorkoutExportFileName();

    public abstract Object workoutsForExportAvailable(Continuation<? super Boolean> continuation);
}
