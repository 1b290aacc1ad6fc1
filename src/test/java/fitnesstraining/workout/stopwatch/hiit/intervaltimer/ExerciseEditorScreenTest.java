/*
 * Drives the exercise editor activity under Robolectric, with its Koin graph and repository taken
 * from DataLayerTest helpers. Each test opens the screen through open(), acts on the view model,
 * views or dialogs, and idles the main looper so posted work and fragment transactions run. It
 * then reads the result back from the WorkoutRepository or the view model. Edits are checked in
 * four ways: leaving with unsaved changes, undoing a removed interval, attaching a picked image,
 * and settings chosen in a dialog. Koin is stopped and FileProvider roots are cleared after every
 * test, so each test starts with a new graph.
 */
package fitnesstraining.workout.stopwatch.hiit.intervaltimer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;

import app.customInterval.CustomIntervalListItem;
import app.customInterval.DiscardConfirmDialogFragment;
import app.customInterval.ExerciseMediaDialog;
import app.databinding.ExerciseDetailBinding3;
import app.databinding.ExerciseSettingsBinding;
import app.databinding.SpinnerFormBinding;
import app.media.MediaStorage;

import com.fentabex.intervaltimer.menu.workouts.exercisedetail.ExerciseDetailActivity;
import com.fentabex.intervaltimer.menu.workouts.exercisedetail.ExerciseDetailMode;
import com.fentabex.intervaltimer.workoutdomain.CustomIntervalPhaseType;
import com.fentabex.intervaltimer.workoutdomain.Exercise;
import com.fentabex.intervaltimer.workoutdomain.WorkoutRepository;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The exercise editor screen: discard prompt, undo of a removed interval and an attached image. */
@RunWith(RobolectricTestRunner.class)
public class ExerciseEditorScreenTest {

    /**
     * Runs after every test, so the next test can start a fresh Koin context instead of failing on
     * one that is already running.
     */
    @After
    public void stopKoin() throws ReflectiveOperationException {
        GlobalContext.INSTANCE.stop();
        // FileProvider keeps its path roots in a static cache, and clearing it stops roots built
        // for one test's application from being reused by the next.
        DataLayerTest.clearFileProviderRoots();
    }

    /**
     * The name picks the stored exercise to edit and is null for a new one. setup() takes the
     * activity through create, start and resume. The idle lets any loading the screen posted
     * finish before the caller reads the view model.
     */
    static ExerciseDetailActivity open(ExerciseDetailMode mode, String name) {
        Context context = DataLayerTest.koin(Context.class);
        Intent intent = ExerciseDetailActivity.Launcher.createIntent(context, mode, name);
        ActivityController<ExerciseDetailActivity> controller = Robolectric.buildActivity(ExerciseDetailActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @Test
    public void leavingAnEditedExerciseAsksToDiscardAndKeepsTheOldValues() {
        WorkoutRepository repository = DataLayerTest.koin(WorkoutRepository.class);
        DataLayerTest.await(c -> repository.createExercise(DataLayerTest.exercise("Squats"), c));
        // The name is changed straight on the view model's LiveData, so the screen sees an unsaved
        // edit without any typing.
        ExerciseDetailActivity activity = open(ExerciseDetailMode.UPDATE, "Squats");
        activity.getViewModel().nameInput.setValue("Lunges");

        // With an unsaved edit, back must show the discard dialog and leave the activity running
        // instead of finishing.
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        DiscardConfirmDialogFragment dialog = (DiscardConfirmDialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("TAG_SHOW_EXERCISE_DISCARD_DIALOG");
        assertNotNull(dialog);
        assertFalse(activity.isFinishing());

        // Calling the dialog's callback with false takes the path that ends the screen. The stored
        // exercise must still be named Squats, and only one exercise may exist, so the edit to
        // Lunges was neither saved over it nor added beside it.
        dialog.onResult.invoke(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        Exercise stored = DataLayerTest.await(c -> repository.readExercise("Squats", c));
        assertEquals("Squats", stored.getName());
        assertEquals(1, ((List<?>) DataLayerTest.await(c -> repository.readAllExercises(c))).size());
    }

    @Test
    public void aRemovedIntervalComesBackOnUndo() {
        // A new exercise with two custom intervals. Sprint is kept in a variable so the restored
        // item can be compared by equality.
        ExerciseDetailActivity activity = open(ExerciseDetailMode.CREATE, null);
        List<CustomIntervalListItem> items = new ArrayList<>();
        CustomIntervalListItem sprint = new CustomIntervalListItem(20, 1L, CustomIntervalPhaseType.WORK, null, "Sprint");
        items.add(sprint);
        items.add(new CustomIntervalListItem(10, 2L, CustomIntervalPhaseType.REST, null, "Walk"));
        activity.getViewModel().isCustomInterval.setValue(true);
        activity.getViewModel().customIntervals.setValue(items);

        // Removing index 0 publishes a ShowUndoCustomIntervalRemoveSnackbar event on events. The
        // listener is built from that event and clicked with a null view, as the snackbar's undo
        // action would be.
        activity.getViewModel().removeInterval(0);
        shadowOf(Looper.getMainLooper()).idle();
        new soundselection.UndoCustomIntervalRemoveListener(activity, 1,
                (com.fentabex.intervaltimer.menu.workouts.exercisedetail.ExerciseDetailEvent.ShowUndoCustomIntervalRemoveSnackbar)
                        activity.getViewModel().events.getValue()).onClick(null);

        // After the undo, both intervals are back, Sprint is again first, and the count label
        // shows "2".
        assertEquals(2, activity.getViewModel().customIntervals.getValue().size());
        assertEquals(sprint, activity.getViewModel().customIntervals.getValue().get(0));
        assertEquals("2", activity.getViewModel().intervalCount.getValue());
    }

    @Test
    public void anImagePickedInTheMediaDialogIsCopiedUnderFilesDirMediaAndKeptByTheExercise() throws Exception {
        Context context = DataLayerTest.koin(Context.class);
        // An 8 by 8 PNG is written to the cache directory. The FileProvider authority turns it
        // into a content URI like the one a document picker returns.
        File picture = new File(context.getCacheDir(), "push-up.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri uri = FileProvider.getUriForFile(context, "fitnesstraining.workout.stopwatch.hiit.intervaltimer.provider", picture);
        ExerciseDetailActivity activity = open(ExerciseDetailMode.CREATE, null);
        // Data binding stores the binding as the R.id.dataBinding tag on its root view, and that
        // root is the first child of the content frame.
        ExerciseDetailBinding3 binding = (ExerciseDetailBinding3) ((ViewGroup) activity.findViewById(android.R.id.content))
                .getChildAt(0).getTag(R.id.dataBinding);
        // Tapping the media chip shows the media dialog under TAG_SHOW_MEDIA_DIALOG. The idle is
        // needed before the fragment manager can find it.
        binding.mediaItem.chipView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ExerciseMediaDialog dialog = (ExerciseMediaDialog) activity.getSupportFragmentManager().findFragmentByTag("TAG_SHOW_MEDIA_DIALOG");

        // the document picker's answer
        dialog.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(uri));
        // The dialog fills media asynchronously after the result arrives, so the wait ends once it
        // is set and before the positive button confirms it.
        ExerciseEditorTest.waitFor(() -> dialog.media != null);
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The confirmed media id lands in descriptionData. The copy's path comes from the media's
        // internal URI and must sit directly in filesDir/media.
        String mediaId = activity.getViewModel().descriptionData.getValue();
        assertEquals(dialog.media.getId(), mediaId);
        File copy = new File(Uri.parse(dialog.media.getInternalUri()).getPath());
        assertEquals(new File(context.getFilesDir(), "media"), copy.getParentFile());
        // pictures are stored re-encoded as WebP
        assertTrue(copy.getName().endsWith(".webp") && copy.length() > 0);

        // Saving needs a name. The stored exercise must then carry the same media id, and
        // MediaStorage must still resolve it after the save.
        activity.getViewModel().nameInput.setValue("Push-ups");
        ExerciseEditorTest.saveAndWait(activity.getViewModel());
        WorkoutRepository repository = DataLayerTest.koin(WorkoutRepository.class);
        Exercise stored = DataLayerTest.await(c -> repository.readExercise("Push-ups", c));
        assertEquals(mediaId, stored.getMediaId());
        assertNotNull(DataLayerTest.koin(MediaStorage.class).findMediaByUri(mediaId));
    }

    @Test
    public void settingsChosenInTheSettingsDialogAreStoredWithTheExercise() {
        ExerciseDetailActivity activity = open(ExerciseDetailMode.CREATE, null);
        // The options menu item opens the settings dialog. Its binding is found through the data
        // binding tag on the parent of the svExerciseSettings view.
        shadowOf(activity).clickMenuItem(R.id.optionDetailExerciseSettings);
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("TAG_DIALOG_EXERCISE_SETTINGS");
        SpinnerFormBinding settings = (SpinnerFormBinding) ((View) dialog.getDialog().findViewById(R.id.svExerciseSettings).getParent())
                .getTag(R.id.dataBinding);
        // The label is read through ExerciseSettingsBinding, the same object cast to its other
        // binding type.
        assertEquals(activity.getString(R.string.setting_voice_assistant_read_exercise_name), ((ExerciseSettingsBinding) settings).textViewReadExerciseName.getText().toString());
        // do last rest: yes; voice assistant: no (positions follow "use global", "yes", "no")
        settings.spinnerBk.setSelection(1);
        // The extra idle lets the spinners' selection listeners run before the positive button
        // applies them.
        settings.spinnerBkRound.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        activity.getViewModel().nameInput.setValue("Plank");
        ExerciseEditorTest.saveAndWait(activity.getViewModel());
        WorkoutRepository repository = DataLayerTest.koin(WorkoutRepository.class);
        Exercise stored = DataLayerTest.await(c -> repository.readExercise("Plank", c));
        // Do last rest is stored as TRUE and voice assistant as FALSE. The count-up timer was not
        // touched and stays null.
        assertEquals(Boolean.TRUE, stored.getDoLastRest());
        assertNull(stored.getCountUpTimer());
        assertEquals(Boolean.FALSE, stored.getVoiceAssistantSettings().getVoiceAssistantEnabled());
    }
}
