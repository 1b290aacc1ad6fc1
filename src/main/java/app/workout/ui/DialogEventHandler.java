package app.workout.ui;

import android.content.Intent;

import app.exercise.ExerciseListViewModel;
import app.ui.dialog.IterationsConfigDialog;
import app.ui.dialog.RepetitionsConfigDialog;
import app.ui.dialog.TimeConfigDialog;

import com.google.android.material.snackbar.Snackbar;
import com.fentabex.intervaltimer.timer.TimerActivity;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

/**
 * Turns each dialog event into its UI action; every dialog is shown on the child fragment manager
 * under its own tag.
 */
public final class DialogEventHandler extends bb.m_2 implements ab.l_2 {
    public final StartFragment fragment;

    public DialogEventHandler(StartFragment startFragment) {
        super(1);
        this.fragment = startFragment;
    }

    @Override
    public final Object invoke(Object dialogEvent) {
        DialogEvent event = (DialogEvent) dialogEvent;
        bb.l_2.e(event, "it");
        if (event instanceof DialogEvent.ShowTimeConfigDialog) {
            int initTrigger = TimeConfigDialog.INIT_TRIGGER;
            int initialTimeValue = ((DialogEvent.ShowTimeConfigDialog) event).initialTimeValue;
            // The handler keeps the event so the result can be routed by its time type.
            TimeConfigResultHandler handler = new TimeConfigResultHandler(this.fragment, event);
            int minSeconds = ((DialogEvent.ShowTimeConfigDialog) event).minSeconds;
            // Created through a factory, while the other dialogs below get their fields set
            // directly after construction.
            TimeConfigDialog.Factory.create(((DialogEvent.ShowTimeConfigDialog) event).dialogTitle,
                    initialTimeValue, minSeconds, handler).i0(this.fragment.k(), "TAG_SHOW_TIME_CONFIG_DIALOG");
        } else if (event instanceof DialogEvent.ShowWorkTimeRepetitionsConfigDialog) {
            int initTrigger = RepetitionsConfigDialog.INIT_TRIGGER;
            DialogEvent.ShowWorkTimeRepetitionsConfigDialog repetitionsEvent =
                    (DialogEvent.ShowWorkTimeRepetitionsConfigDialog) event;
            RepetitionsToggleHandler handler = new RepetitionsToggleHandler(this.fragment);
            String s = repetitionsEvent.dialogTitle;
            bb.l_2.e(s, "title");
            // Settings are assigned as plain fields, so they are set only for this instance.
            RepetitionsConfigDialog fragment = new RepetitionsConfigDialog();
            fragment.title = s;
            fragment.initialTimeValue = repetitionsEvent.initialTimeValue;
            fragment.initialRepetitions = repetitionsEvent.initialRepetitions;
            fragment.minSeconds = repetitionsEvent.minSeconds;
            fragment.initAsRepetitions = repetitionsEvent.initAsRepetitions;
            // The result callback updates the exercise view model held by the start fragment.
            fragment.onResult = handler;
            fragment.i0(this.fragment.k(), "TAG_SHOW_TIME_REPETITIONS_CONFIG_DIALOG");
        } else if (event instanceof DialogEvent.ShowIterationsConfigDialog) {
            int initTrigger = IterationsConfigDialog.INIT_TRIGGER;
            DialogEvent.ShowIterationsConfigDialog iterationsEvent = (DialogEvent.ShowIterationsConfigDialog) event;
            IterationsToggleHandler handler = new IterationsToggleHandler(this.fragment);
            String title = iterationsEvent.dialogTitle;
            bb.l_2.e(title, "title");
            IterationsConfigDialog dialog = new IterationsConfigDialog();
            dialog.title = title;
            dialog.initialIterations = iterationsEvent.initialIterations;
            dialog.initialIterationTime = iterationsEvent.initialIterationTime;
            dialog.initAsTime = iterationsEvent.initAsTime;
            dialog.onResult = handler;
            dialog.i0(this.fragment.k(), "TAG_SHOW_ITERATIONS_CONFIG_DIALOG");
        } else if (event instanceof DialogEvent.ShowExerciseSaveDialog) {
            // The save dialog reads its name and error state from the shared view model, so it
            // needs no arguments here.
            ExerciseSaveDialogFragment dialog = new ExerciseSaveDialogFragment();
            dialog.i0(this.fragment.k(), "TAG_SHOW_EXERCISE_SAVE_DIALOG");
        } else if (event instanceof DialogEvent.ExerciseSavedMessage) {
            ((ExerciseListViewModel) this.fragment.timerViewModel$delegate.getValue()).loadExercises();
            // Duration -1 is Snackbar.LENGTH_SHORT.
            Snackbar.h(this.fragment.X(),
                    this.fragment.s(R.string.exercise_save_successful_message), -1).j();
        } else if (event instanceof DialogEvent.StartExercise) {
            int initTrigger = TimerActivity.INIT_TRIGGER;
            Intent intent = TimerActivity.IntentBuilder.createExerciseIntent(
                    this.fragment.W(), ((DialogEvent.StartExercise) event).exercise);
            this.fragment.c0(intent);
        } else if (event instanceof DialogEvent.ShowErrorMessage) {
            // Shows the message as given, with the short snackbar duration.
            Snackbar.h(this.fragment.X(), ((DialogEvent.ShowErrorMessage) event).message, -1).j();
        }
        return pa.j_2.a;
    }
}
