/*
 * Defines the one-shot effects the timer screen reacts to; the view model's effects holder
 * receives them, as TimerActionHandler does with ResumeEvent. Subtypes with fields act as value
 * objects, with field-by-field equals, hashCode and toString. Field-less subtypes are shared
 * singletons that keep Object's identity equality.
 */
package com.fentabex.intervaltimer.timer;

import kotlin.jvm.internal.Intrinsics;
import com.fentabex.intervaltimer.workoutdomain.Exercise;
import com.fentabex.intervaltimer.workoutdomain.ExercisePlan;
import com.fentabex.intervaltimer.workoutdomain.ExerciseStatistics;
import app.timer.ObmeTia;
import app.settings.ScreenOrientation;

import java.util.List;

public abstract class TimerEffect {

    /**
     * Carries one exercise with paused and showNotification flags; two instances are equal only
     * when all three match.
     */
    public final static class StartExerciseTimer extends TimerEffect {
        public final boolean paused;
        public final boolean showNotification;
        public final Exercise exercise;

        public final boolean equals(Object object) {
            if (this != object) {
                if (object instanceof StartExerciseTimer) {
                    StartExerciseTimer exercise = (StartExerciseTimer) object;
                    // areEqual accepts null exercises, but hashCode below does not.
                    if (Intrinsics.areEqual(this.exercise, exercise.exercise)) {
                        if (paused == exercise.paused) {
                            if (showNotification == exercise.showNotification) {
                                return true;
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // exercise must be non-null here. Example: an exercise hash of 7, paused true and
            // showNotification false give ((7*31)+1)*31+0 = 6758.
            int result = exercise.hashCode();
            result = result * 31;
            int result2 = (result + (paused ? 1 : 0)) * 31;
            return result2 + (showNotification ? 1 : 0);
        }

        public final String toString() {
            StringBuilder builder = new StringBuilder();
            String MSG = "StartExerciseTimer(exercise=";
            builder = builder.append(MSG).append(exercise).append(", paused=").append(paused).append(", showNotification=");
            return builder.append(showNotification).append(')').toString();
        }

        public StartExerciseTimer(Exercise exercise, boolean paused, boolean showNotification) {
            this.exercise = exercise;
            this.paused = paused;
            this.showNotification = showNotification;
        }
    }

    /**
     * Exit-dialog effect read by TimerActionHandler. The list feeds statistics on the primary
     * action, and the flag decides whether the secondary action resumes.
     */
    public final static class ShowExitConfirmDialog extends TimerEffect {
        public final boolean pauseTimer;
        public final List<ExerciseStatistics> finishedExercises;

        public ShowExitConfirmDialog(List<ExerciseStatistics> finishedExercises, boolean pauseTimer) {
            this.finishedExercises = finishedExercises;
            this.pauseTimer = pauseTimer;
        }

        public final boolean equals(Object object) {
            if (this != object) {
                if (object instanceof ShowExitConfirmDialog) {
                    ShowExitConfirmDialog dialog = (ShowExitConfirmDialog) object;
                    if (Intrinsics.areEqual(finishedExercises, dialog.finishedExercises)) {
                        if (pauseTimer == dialog.pauseTimer) {
                            return true;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // A null list hashes as 0, which matches equals, since areEqual treats two null lists
            // as equal.
            int result2 = 0;
            if (finishedExercises != null) {
                result2 = finishedExercises.hashCode();
            }
            result2 = result2 * 31;
            return result2 + (pauseTimer ? 1 : 0);
        }

        public final String toString() {
            StringBuilder builder = new StringBuilder();
            String MSG = "ShowExitConfirmDialog(finishedExercises=";
            builder = builder.append(MSG).append(finishedExercises).append(", pauseTimer=");
            return builder.append(pauseTimer).append(')').toString();
        }
    }

    /**
     * No constructor is declared and delaySeconds is always 3. Every instance therefore equals
     * every other and hashes to 3.
     */
    public final static class ResumeTimerDelayed extends TimerEffect {

        public final int delaySeconds = 3;

        public final boolean equals(Object object) {
            if (this != object) {
                if (object instanceof ResumeTimerDelayed) {
                    ResumeTimerDelayed timer = (ResumeTimerDelayed) object;
                    if (delaySeconds == timer.delaySeconds) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return Integer.hashCode(delaySeconds);
        }

        public final String toString() {
            StringBuilder builder = new StringBuilder();

            String MSG = "ResumeTimerDelayed(delaySeconds=";
            builder = builder.append(MSG).append(delaySeconds).append(')');

            return builder.toString();
        }
    }

    /**
     * The same shape as StartExerciseTimer, but it carries a whole exercise plan instead of one
     * exercise.
     */
    public final static class StartExercisePlanTimer extends TimerEffect {
        public final boolean paused;
        public final boolean showNotification;
        public final ExercisePlan exercisePlan;

        public final boolean equals(Object object) {
            if (this != object) {
                if (object instanceof StartExercisePlanTimer) {
                    StartExercisePlanTimer exercisePlan = (StartExercisePlanTimer) object;
                    if (Intrinsics.areEqual(this.exercisePlan, exercisePlan.exercisePlan)) {
                        if (paused == exercisePlan.paused) {
                            if (showNotification == exercisePlan.showNotification) {
                                return true;
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // exercisePlan must be non-null here; the combination then follows the same
            // ((h*31)+paused)*31+showNotification pattern.
            int result = exercisePlan.hashCode();
            result = result * 31;
            int result2 = (result + (paused ? 1 : 0)) * 31;
            return result2 + (showNotification ? 1 : 0);
        }

        public final String toString() {
            StringBuilder builder = new StringBuilder();
            String MSG = "StartExercisePlanTimer(exercisePlan=";
            builder = builder.append(MSG).append(exercisePlan).append(", paused=").append(paused).append(", showNotification=");
            return builder.append(showNotification).append(')').toString();
        }

        public StartExercisePlanTimer(ExercisePlan exercisePlan, boolean paused, boolean showNotification) {
            this.exercisePlan = exercisePlan;
            this.paused = paused;
            this.showNotification = showNotification;
        }
    }

    /**
     * Equal when the flag matches; it hashes to 1 for true and 0 for false.
     */
    public final static class SetButtonsEnabled extends TimerEffect {
        public final boolean enabled;

        public final boolean equals(Object object) {
            if (this != object) {
                if (object instanceof SetButtonsEnabled) {
                    SetButtonsEnabled enabled = (SetButtonsEnabled) object;
                    if (this.enabled == enabled.enabled) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return enabled ? 1 : 0;
        }

        public final String toString() {
            StringBuilder builder = new StringBuilder();
            String MSG = "SetButtonsEnabled(enabled=";
            builder = builder.append(MSG);
            return builder.append(enabled).append(')').toString();
        }

        public SetButtonsEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }

    /**
     * A constructor call would make an object that is not equal to INSTANCE, because equals is
     * Object's; post and compare INSTANCE.
     */
    public final static class ShowSettings extends TimerEffect {
        public static final ShowSettings INSTANCE;

        static {
            INSTANCE = new ShowSettings();
        }
    }

    /**
     * A shared singleton with identity equality, like ShowSettings.
     */
    public final static class ResetTimerEvent extends TimerEffect {
        public static final ResetTimerEvent INSTANCE;

        static {
            INSTANCE = new ResetTimerEvent();
        }
    }

    /**
     * Posted by TimerActionHandler when the exit dialog's secondary action resumes a paused timer.
     */
    public final static class ResumeEvent extends TimerEffect {
        public static final ResumeEvent INSTANCE;

        static {
            INSTANCE = new ResumeEvent();
        }
    }

    public final static class PreviousExerciseEvent extends TimerEffect {
        public static final PreviousExerciseEvent INSTANCE;

        static {
            INSTANCE = new PreviousExerciseEvent();
        }
    }

    /**
     * Equal when reload matches; it hashes to 1 or 0.
     */
    public final static class LoadInterstitialAd extends TimerEffect {
        public final boolean reload;

        public final boolean equals(Object object) {
            if (this != object) {
                if (object instanceof LoadInterstitialAd) {
                    LoadInterstitialAd ad = (LoadInterstitialAd) object;
                    if (reload == ad.reload) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return reload ? 1 : 0;
        }

        public final String toString() {
            StringBuilder builder = new StringBuilder();
            String MSG = "LoadInterstitialAd(reload=";
            builder = builder.append(MSG);
            return builder.append(reload).append(')').toString();
        }

        public LoadInterstitialAd(boolean reload) {
            this.reload = reload;
        }

        /**
         * Defaults reload to false.
         */
        public LoadInterstitialAd() {
            this(false);
        }
    }

    /**
     * Initialised inline instead of in a static block; it is still created once, when the class
     * loads.
     */
    public final static class DismissEvent extends TimerEffect {
        public static final DismissEvent INSTANCE = new DismissEvent();
    }

    /**
     * Uses Boolean rather than boolean, so the value can be true, false or null. Null hashes to 0,
     * and true and false hash to 1231 and 1237 through Boolean.hashCode.
     */
    public final static class CheckNotificationPermission extends TimerEffect {
        public final Boolean wasPreviouslyGranted;

        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object instanceof CheckNotificationPermission) {
                CheckNotificationPermission permission = (CheckNotificationPermission) object;
                // areEqual makes two null values equal and a null value unequal to either boolean.
                if (Intrinsics.areEqual(wasPreviouslyGranted, permission.wasPreviouslyGranted)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        public final int hashCode() {
            Boolean granted = wasPreviouslyGranted;
            int result = granted == null ? 0 : granted.hashCode();
            return result;
        }

        public final String toString() {
            StringBuilder builder = new StringBuilder();
            String MSG = "CheckNotificationPermission(wasPreviouslyGranted=";
            builder = builder.append(MSG).append(wasPreviouslyGranted).append(")");
            return builder.toString();
        }

        public CheckNotificationPermission(Boolean wasPreviouslyGranted) {
            this.wasPreviouslyGranted = wasPreviouslyGranted;
        }
    }

    /**
     * Carries the list of exercises to offer for selection.
     */
    public final static class ShowExerciseSelectionDialog extends TimerEffect {
        public final List<Exercise> exercises;

        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object instanceof ShowExerciseSelectionDialog) {
                ShowExerciseSelectionDialog dialog = (ShowExerciseSelectionDialog) object;
                if (Intrinsics.areEqual(exercises, dialog.exercises)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        public final int hashCode() {
            // Throws on a null list, even though equals accepts one.
            return exercises.hashCode();
        }

        public final String toString() {
            StringBuilder builder = new StringBuilder();
            String MSG = "ShowExerciseSelectionDialog(exercises=";
            builder = builder.append(MSG).append(exercises).append(")");
            return builder.toString();
        }

        public ShowExerciseSelectionDialog(List<Exercise> exercises) {
            this.exercises = exercises;
        }
    }

    public final static class StopEvent extends TimerEffect {
        public static final StopEvent INSTANCE;

        static {
            INSTANCE = new StopEvent();
        }
    }

    public final static class NextExerciseEvent extends TimerEffect {
        public static final NextExerciseEvent INSTANCE;

        static {
            INSTANCE = new NextExerciseEvent();
        }
    }

    /**
     * Pairs a screen orientation with an ObmeTia settings value.
     */
    public final static class InitTimerService extends TimerEffect {
        public final ScreenOrientation timerScreenOrientation;
        public final ObmeTia trainingSettings;

        public final boolean equals(Object object) {
            if (this != object) {
                if (object instanceof InitTimerService) {
                    InitTimerService timerService = (InitTimerService) object;
                    // The orientation is compared by reference and the settings by areEqual.
                    if (timerScreenOrientation == timerService.timerScreenOrientation) {
                        if (Intrinsics.areEqual(trainingSettings, timerService.trainingSettings)) {
                            return true;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Both fields must be non-null to hash: orientation hash * 31 + settings hash.
            int result = timerScreenOrientation.hashCode();
            result = result * 31;
            return result + trainingSettings.hashCode();
        }

        public final String toString() {
            StringBuilder builder = new StringBuilder();
            String MSG = "InitTimerService(timerScreenOrientation=";
            builder = builder.append(MSG).append(timerScreenOrientation).append(", trainingSettings=").append(trainingSettings).append(')');
            return builder.toString();
        }

        public InitTimerService(ScreenOrientation timerScreenOrientation, ObmeTia trainingSettings) {
            this.timerScreenOrientation = timerScreenOrientation;
            this.trainingSettings = trainingSettings;
        }
    }

    /**
     * A shared singleton; only INSTANCE should be posted.
     */
    public final static class ShowPauseDialog extends TimerEffect {
        public static final ShowPauseDialog INSTANCE;

        static {
            INSTANCE = new ShowPauseDialog();
        }
    }

    /**
     * Created inline, once, at class load.
     */
    public final static class HideRateDialog extends TimerEffect {
        public static final HideRateDialog INSTANCE = new HideRateDialog();
    }

    /**
     * Created inline, once, at class load.
     */
    public final static class BackEvent extends TimerEffect {
        public static final BackEvent INSTANCE = new BackEvent();
    }

    /**
     * A shared singleton; only INSTANCE should be posted.
     */
    public final static class ShowRateDialog extends TimerEffect {
        public static final ShowRateDialog INSTANCE;

        static {
            INSTANCE = new ShowRateDialog();
        }
    }

    /**
     * Equal when enabled matches; it hashes to 1 or 0, the same scheme as SetButtonsEnabled. The
     * two types never compare equal, because of the instanceof check.
     */
    public final static class SetSoundEnabled extends TimerEffect {
        public final boolean enabled;

        public final boolean equals(Object object) {
            if (this != object) {
                if (object instanceof SetSoundEnabled) {
                    SetSoundEnabled sound = (SetSoundEnabled) object;
                    if (enabled == sound.enabled) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return enabled ? 1 : 0;
        }

        public final String toString() {
            StringBuilder builder = new StringBuilder();
            String MSG = "SetSoundEnabled(enabled=";
            builder = builder.append(MSG);
            return builder.append(enabled).append(')').toString();
        }

        public SetSoundEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }

    /**
     * A shared singleton with identity equality.
     */
    public final static class CancelEvent extends TimerEffect {
        public static final CancelEvent INSTANCE;

        static {
            INSTANCE = new CancelEvent();
        }
    }

    /**
     * A shared singleton with identity equality.
     */
    public final static class SkipEvent extends TimerEffect {
        public static final SkipEvent INSTANCE;

        static {
            INSTANCE = new SkipEvent();
        }
    }

    /**
     * A shared singleton with identity equality.
     */
    public final static class FinishEvent extends TimerEffect {
        public static final FinishEvent INSTANCE;

        static {
            INSTANCE = new FinishEvent();
        }
    }

    /**
     * A shared singleton with identity equality.
     */
    public final static class PauseEvent extends TimerEffect {
        public static final PauseEvent INSTANCE;

        static {
            INSTANCE = new PauseEvent();
        }
    }

    /**
     * Created inline, once, at class load.
     */
    public final static class HideSettings extends TimerEffect {
        public static final HideSettings INSTANCE = new HideSettings();

    }
}
