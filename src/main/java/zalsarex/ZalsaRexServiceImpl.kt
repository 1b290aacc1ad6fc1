/*
 * Shares workouts or plans as a file. Each call exports the data into one fixed file in the app
 * cache directory, exposes it through a FileProvider content URI and opens a share chooser for it.
 * Both methods write the same file, so each export replaces the previous one.
 */
package zalsarex

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import com.fentabex.intervaltimer.workoutdomain.Exercise
import com.fentabex.intervaltimer.workoutdomain.ExercisePlan
import com.fentabex.intervaltimer.workoutdomain.WorkoutExporter
import androidx.core.app.ShareCompat.IntentBuilder
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R
import java.io.File

class ZalsaRexServiceImpl(private val context: Context, private val workoutExporter: WorkoutExporter) : ZalsaRexService {

    override suspend fun shareExercises(exercises: List<Exercise>) {
        val workoutFile = File(context.cacheDir, "workouts.itwo")
        val sharePickerUri = FileProvider.getUriForFile(context, "fitnesstraining.workout.stopwatch.hiit.intervaltimer.provider", workoutFile)
        // The exercise export passes an empty list as its second argument.
        workoutExporter.exportWorkouts(exercises, emptyList(), sharePickerUri)
        shareUri(sharePickerUri)
    }

    override suspend fun sharePlans(plans: List<ExercisePlan>) {
        val workoutFile = File(context.cacheDir, "workouts.itwo")
        val sharePickerUri = FileProvider.getUriForFile(context, "fitnesstraining.workout.stopwatch.hiit.intervaltimer.provider", workoutFile)
        workoutExporter.exportWorkouts(plans, sharePickerUri)
        shareUri(sharePickerUri)
    }

    private fun shareUri(uri: Uri) {
        // run returns the chooser intent from createChooserIntent, so the flag below is added to
        // the chooser rather than to the inner share intent.
        IntentBuilder(context).run {
            setType("application/file")
            setStream(uri)
            setSubject(context.getString(R.string.export_share_intent_subject))

            // HTML text, and the plain text made from it
            val htmlText = context.getString(R.string.export_share_intent_text)
            setHtmlText(htmlText)

            setChooserTitle(context.getString(R.string.chooser_title_share_with))
            createChooserIntent()
        }.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).let {
            context.startActivity(it)
        }
    }
}
