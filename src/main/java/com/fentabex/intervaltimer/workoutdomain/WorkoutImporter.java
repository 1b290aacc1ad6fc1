/*
 * Declares two suspend-style import entry points, one taking export text and one taking a Uri.
 */
package com.fentabex.intervaltimer.workoutdomain;

import android.net.Uri;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface WorkoutImporter {

    Object importWitExport(String workoutsExportText, Continuation<? super Unit> continuation);

    Object importWorkoutExport(Uri exportUri, Continuation<? super Unit> continuation);

}
