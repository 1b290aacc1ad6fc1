/*
 * Drives the plan editor activity under Robolectric, starting a new plan through the activity's
 * intent builder. One test checks that back leaves at once when nothing changed and shows the
 * discard dialog after an edit. The other fills in the screen, picks an exercise from the
 * selection dialog, and saves through the discard dialog. It then checks the activity result and
 * the stored plan. Koin is stopped after every test.
 */
package fitnesstraining.workout.stopwatch.hiit.intervaltimer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PlanDetailBinding2;
import app.exerciseselection.ExerciseSelectionAdapter;
import app.exerciseselection.ExerciseSelectionDialog;

import com.fentabex.intervaltimer.menu.workouts.plandetail.PlanDetailActivity;
import com.fentabex.intervaltimer.workoutdomain.ExercisePlan;
import com.fentabex.intervaltimer.workoutdomain.WorkoutRepository;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The plan editor screen; needs the app's DataBinderMapperImpl (activity_plan_detail through DataBindingUtil). */
@RunWith(RobolectricTestRunner.class)
public class PlanEditorActivityTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    /**
     * Builds the launch intent for a new plan, so nothing is loaded from the repository.
     */
    static PlanDetailActivity newPlanScreen() {
        Intent intent = PlanDetailActivity.IntentBuilder.createIntent(RuntimeEnvironment.getApplication(), 1, null);
        return Robolectric.buildActivity(PlanDetailActivity.class, intent).setup().get();
    }

    /**
     * Idles the main looper fifty times with 10 ms sleeps, about half a second, with no exit
     * condition. This gives work on other threads time to post back whatever its state.
     */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    @Test
    public void leavingWithChangesAsksToDiscard() {
        // unchanged: back leaves at once
        PlanDetailActivity fresh = newPlanScreen();
        fresh.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        // With no edits, back finishes the screen without any dialog.
        assertTrue(fresh.isFinishing());

        // changed: back asks whether to discard and the screen stays
        PlanDetailActivity activity = newPlanScreen();
        activity.getViewModel().name.setValue("Core");
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertFalse(activity.isFinishing());
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("TAG_SHOW_PLAN_DISCARD_DIALOG"));
    }

    @Test
    public void exercisePickedInTheSelectionIsAddedAndSavedFromTheDiscardPrompt() throws Exception {
        // Two saved exercises are needed so the selection dialog has items to show.
        PlanEditorTest.saveExercises();
        PlanDetailActivity activity = newPlanScreen();
        settle();
        PlanDetailBinding2 binding = (PlanDetailBinding2) ((ViewGroup) activity.findViewById(android.R.id.content))
                .getChildAt(0).getTag(R.id.dataBinding);
        // The name is typed through the bound EditText, and the menu button then opens the
        // exercise selection dialog.
        binding.nameInput.setText("Core");
        binding.menuButton.performClick();
        settle();
        ExerciseSelectionDialog selection = (ExerciseSelectionDialog) activity.getSupportFragmentManager()
                .findFragmentByTag("TAG_SHOW_EXERCISE_SELECTION_DIALOG");
        RecyclerView list = selection.binding.recyclerView;
        // The dialog's list is measured and laid out by hand at 1000 by 1000 so its view holders
        // exist when findViewHolderForAdapterPosition is called.
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        settle();
        // Both saved exercises are listed. Tapping the first one's header adds one item to the
        // plan.
        assertEquals(2, list.getAdapter().getItemCount());
        ((ExerciseSelectionAdapter.ExerciseViewHolder) list.findViewHolderForAdapterPosition(0)).headerContainer.performClick();
        settle();
        assertEquals(1, activity.getViewModel().exerciseItems.getValue().size());

        activity.getOnBackPressedDispatcher().onBackPressed();
        settle();
        DialogFragment discard = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("TAG_SHOW_PLAN_DISCARD_DIALOG");
        // "Save" sits on the negative button
        ((AlertDialog) discard.getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Saving finishes the screen only after asynchronous work. The loop waits up to twenty
        // settle rounds, then requires RESULT_OK and a stored Core plan with the one exercise.
        for (int i = 0; i < 20 && !activity.isFinishing(); i++) {
            settle();
        }
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        WorkoutRepository repository = DataLayerTest.koin(WorkoutRepository.class);
        ExercisePlan plan = DataLayerTest.onMain(c -> repository.readExercisePlan("Core", c));
        assertEquals(1, plan.getExercises().size());
    }
}
