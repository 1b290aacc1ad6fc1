/*
 * Turns each DialogEvent from the exercise view model into UI work on StartFragment: it opens one
 * of four dialogs, shows a snackbar or launches the timer screen. Dialogs are shown in the
 * fragment's child fragment manager, each type under its own fixed tag. Three of the dialogs get a
 * result callback (TimeConfigResultHandler, RepetitionsToggleHandler or IterationsToggleHandler)
 * that writes the user's choice back into the view model. Event types not matched here are
 * ignored. The handler is wrapped in EventObserver and registered in StartFragment.onViewCreated.
 */
package app.workout.ui;

import android.content.Intent;

import app.exercise.ExerciseListViewModel;
import app.ui.dialog.IterationsConfigDialog;
import app.ui.dialog.RepetitionsConfigDialog;
import app.ui.dialog.TimeConfigDialog;

import com.google.android.material.snackbar.Snackbar;
import com.fentabex.intervaltimer.timer.TimerActivity;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialogEventHandler extends Lambda implements Function1 {
    public final StartFragment fragment;

    public DialogEventHandler(StartFragment startFragment) {
        super(1);
        this.fragment = startFragment;
    }

    @Override
    public final Object invoke(Object dialogEvent) {
        DialogEvent event = (DialogEvent) dialogEvent;
        // A null event fails at this check, before any dispatch.
        Intrinsics.checkNotNullParameter(event, "it");
        if (event instanceof DialogEvent.ShowTimeConfigDialog) {
            int initialTimeValue = ((DialogEvent.ShowTimeConfigDialog) event).initialTimeValue;
            // The event itself is handed to the result handler because the handler later reads
            // exerciseTimeType from it to route the chosen time.
            TimeConfigResultHandler handler = new TimeConfigResultHandler(this.fragment, event);
            int minSeconds = ((DialogEvent.ShowTimeConfigDialog) event).minSeconds;
            TimeConfigDialog.Factory.create(((DialogEvent.ShowTimeConfigDialog) event).dialogTitle,
                    initialTimeValue, minSeconds, handler).show(this.fragment.getChildFragmentManager(), "TAG_SHOW_TIME_CONFIG_DIALOG");
        } else if (event instanceof DialogEvent.ShowWorkTimeRepetitionsConfigDialog) {
            DialogEvent.ShowWorkTimeRepetitionsConfigDialog repetitionsEvent =
                    (DialogEvent.ShowWorkTimeRepetitionsConfigDialog) event;
            RepetitionsToggleHandler handler = new RepetitionsToggleHandler(this.fragment);
            String s = repetitionsEvent.dialogTitle;
            Intrinsics.checkNotNullParameter(s, "title");
            // This dialog is configured by assigning its public fields before show, and minSeconds
            // goes into its initialTime field.
            RepetitionsConfigDialog fragment = new RepetitionsConfigDialog();
            fragment.title = s;
            fragment.time = repetitionsEvent.initialTimeValue;
            fragment.repetitions = repetitionsEvent.initialRepetitions;
            fragment.initialTime = repetitionsEvent.minSeconds;
            fragment.switchChecked = repetitionsEvent.initAsRepetitions;
            fragment.onConfirm = handler;
            fragment.show(this.fragment.getChildFragmentManager(), "TAG_SHOW_TIME_REPETITIONS_CONFIG_DIALOG");
        } else if (event instanceof DialogEvent.ShowIterationsConfigDialog) {
            DialogEvent.ShowIterationsConfigDialog iterationsEvent = (DialogEvent.ShowIterationsConfigDialog) event;
            IterationsToggleHandler handler = new IterationsToggleHandler(this.fragment);
            String title = iterationsEvent.dialogTitle;
            Intrinsics.checkNotNullParameter(title, "title");
            // This dialog is configured the same way, with the title going into the dialog's
            // message field.
            IterationsConfigDialog dialog = new IterationsConfigDialog();
            dialog.message = title;
            dialog.iterations = iterationsEvent.initialIterations;
            dialog.timeSeconds = iterationsEvent.initialIterationTime;
            dialog.isTimeMode = iterationsEvent.initAsTime;
            dialog.onConfirmListener = handler;
            dialog.show(this.fragment.getChildFragmentManager(), "TAG_SHOW_ITERATIONS_CONFIG_DIALOG");
        } else if (event instanceof DialogEvent.ShowExerciseSaveDialog) {
            ExerciseSaveDialogFragment dialog = new ExerciseSaveDialogFragment();
            dialog.show(this.fragment.getChildFragmentManager(), "TAG_SHOW_EXERCISE_SAVE_DIALOG");
        } else if (event instanceof DialogEvent.ExerciseSavedMessage) {
            ((ExerciseListViewModel) this.fragment.timerViewModel$delegate.getValue()).loadExercises();
            // Runs after the exercise list view model has reloaded its exercises; requireView
            // throws if the fragment no longer has a view.
            Snackbar.make(this.fragment.requireView(),
                    this.fragment.getString(R.string.exercise_save_successful_message), Snackbar.LENGTH_SHORT).show();
        } else if (event instanceof DialogEvent.StartExercise) {
            // Builds the timer screen's intent for the event's exercise and starts it from the
            // fragment.
            Intent intent = TimerActivity.IntentBuilder.INSTANCE.createExerciseIntent(
                    this.fragment.requireContext(), ((DialogEvent.StartExercise) event).exercise);
            this.fragment.startActivity(intent);
        } else if (event instanceof DialogEvent.ShowErrorMessage) {
            Snackbar.make(this.fragment.requireView(), ((DialogEvent.ShowErrorMessage) event).message, Snackbar.LENGTH_SHORT).show();
        }
        // Every branch, including the case where no type matches, returns Unit as the Function1
        // contract requires.
        return Unit.INSTANCE;
    }
}
