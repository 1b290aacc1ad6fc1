package com.fentabex.intervaltimer.timer;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.o_2;
import androidx.lifecycle.j0_2;
import androidx.lifecycle.p0_2;
import androidx.lifecycle.t_2;
import androidx.lifecycle.v_2;

import collections.CollectionUtils;
import com.fentabex.intervaltimer.media.ExerciseMedia;
import com.fentabex.intervaltimer.workoutdomain.CustomInterval;
import com.fentabex.intervaltimer.workoutdomain.CustomIntervalPhaseType;
import com.fentabex.intervaltimer.workoutdomain.Exercise;
import com.fentabex.intervaltimer.workoutdomain.ExercisePlan;
import com.fentabex.intervaltimer.workoutdomain.ExerciseStatistics;
import com.fentabex.intervaltimer.workoutdomain.WorkoutStatisticsRepository;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import kotlin.NoWhenBranchMatchedException;

import livedata.SingleLiveEvent;
import app.media.ExerciseMediaRepository;
import app.prefs.PreferenceStore;
import resources.ResourceResolver;
import sound.SoundItem;
import app.sound.SoundRepository;
import text.StringUtils;
import app.timer.ObmeTia;
import app.timer.PlanStatisticsJob;
import app.timer.TimerPhase;
import app.ui.dialog.MainSection;
import util.TextBuilders;
import util.ViewModelCoroutineScopes;

import java.util.List;
import java.util.Objects;

/**
 * View state for the running timer; timer ticks arrive through the set, sync and update methods
 * and one-off actions go out through effects.
 */
public final class TimerViewModel extends j0_2 {

    public final SingleLiveEvent<TimerEffect> effects;

    public final v_2<Integer> loadingVisibility;
    public final v_2<Integer> countdownVisibility;
    public final v_2<Integer> planVisibility;
    public final v_2<Integer> repeatVisibility;

    public final v_2<String> exerciseName;
    public final v_2<String> nextExerciseText;
    public final v_2<Integer> exerciseNameVisibility;
    public final v_2<Integer> nextExerciseVisibility;
    public final v_2<String> planName;
    public final v_2<Integer> planNameVisibility;
    public final t_2<Integer> planTitleVisibility;

    public final v_2<String> intervalTitle;
    public final v_2<String> nextPhaseText;
    public final v_2<Integer> extraVisibility;
    public final v_2<Integer> prepareVisibility;
    public final v_2<Integer> workVisibility;
    public final v_2<Integer> restVisibility;
    public final v_2<Drawable> phaseIcon;
    public final v_2<String> phaseTimeText;
    public final v_2<String> remainingTimeText;
    public final v_2<String> exerciseTitle;
    public final v_2<String> iterationText;
    public final v_2<String> repetitionText;
    public final v_2<Integer> repetitionTextVisibility;
    public final t_2<Integer> repetitionRowVisibility;
    public final v_2<String> totalPlanTimeText;
    public final v_2<String> exerciseCounterText;
    public final v_2<String> notesText;
    public final t_2<Integer> notesVisibility;
    public final t_2<Integer> notesHideVisibility;
    public final v_2<ExerciseMedia> exerciseMedia;
    public final t_2<Integer> mediaVisibility;
    public final t_2<Integer> mediaSlotVisibility;

    public final v_2<Boolean> playing;
    public final t_2<Drawable> playPauseIcon;
    public final v_2<Boolean> hasNextExercise;
    public final v_2<Integer> leftIconRes;
    public final v_2<Integer> rightIconRes;
    public final t_2<Integer> playingVisibility;
    public final t_2<Integer> secondaryVisibility;

    public final t_2<Integer> volumeVisibility;
    public final v_2<Float> iconAlpha;
    public final v_2<Integer> volumeRowVisibility;

    public final v_2<Boolean> soundEnabled;
    public final t_2<Drawable> soundIcon;
    public final v_2<Integer> lockVisibility;
    public final v_2<Boolean> locked;
    public final t_2<Drawable> lockIcon;
    public final v_2<Integer> planMenuVisibility;

    public final t_2<Boolean> skipEnabled;
    public final t_2<Boolean> titleEnabled;
    public final t_2<Boolean> resumeEnabled;
    public final t_2<Boolean> pauseEnabled;

    public final ResourceResolver resourceResolver;
    public final PreferenceStore preferences;
    public final WorkoutStatisticsRepository statisticsRepository;
    public final SoundRepository soundRepository;
    public final ExerciseMediaRepository mediaRepository;

    public final MainSection mainSection;
    public final boolean lockAllowed;
    public final boolean continueAllowed;

    public ExercisePlan currentPlan;
    public Exercise currentExercise;
    public Exercise nextExercise;
    public boolean isPlan;

    public boolean allowPause;
    public boolean showNextExercise;
    public boolean showNextPhase;
    public boolean showWorkIteration;
    public boolean countUpDefault;
    public boolean showWorkCount;
    public boolean hasIterationTime;
    public boolean hasManualRepetitions;
    public boolean canShowRate;
    public boolean showIntervalMode;

    public int lastRepetitions;
    public TimerPhase phase;
    public int iteration;
    public boolean adRequested;
    public boolean pendingAd;
    public boolean completed;
    public boolean restSkipped;
    public int pauseDialogCount;

    public int currentExerciseIndex;
    public ObmeTia config;
    public int totalPlanTime;

    public TimerViewModel(
            ResourceResolver resourceResolver,
            PreferenceStore preferences,
            WorkoutStatisticsRepository statisticsRepository,
            SoundRepository soundRepository,
            ExerciseMediaRepository mediaRepository
    ) {
        super();
        this.resourceResolver = resourceResolver;
        this.preferences = preferences;
        this.statisticsRepository = statisticsRepository;
        this.soundRepository = soundRepository;
        this.mediaRepository = mediaRepository;
        this.mainSection = preferences.getMainSection();
        this.lockAllowed = preferences.isLockAllowed();
        this.continueAllowed = preferences.isContinueAllowed();

        this.phase = TimerPhase.PREPARE;
        this.iteration = 1;
        this.canShowRate = true;

        this.effects = new SingleLiveEvent<>();

        this.loadingVisibility = new v_2<>();
        this.loadingVisibility.k(View.VISIBLE);
        this.countdownVisibility = new v_2<>();
        this.countdownVisibility.k(View.GONE);
        this.planVisibility = new v_2<>();
        this.planVisibility.k(View.GONE);
        this.repeatVisibility = new v_2<>();
        this.repeatVisibility.k(View.GONE);
        this.exerciseName = new v_2<>();
        this.nextExerciseText = new v_2<>();
        this.exerciseNameVisibility = new v_2<>();
        this.exerciseNameVisibility.k(View.VISIBLE);
        this.nextExerciseVisibility = new v_2<>();
        this.nextExerciseVisibility.k(View.GONE);
        this.planName = new v_2<>();
        this.planNameVisibility = new v_2<>();
        this.planNameVisibility.k(View.GONE);
        this.planTitleVisibility = new t_2<>();
        this.planTitleVisibility.k(View.GONE);
        // Derived visibility sources: each t_2 below is recomputed whenever a source it observes
        // changes.
        this.planTitleVisibility.l(
                this.planNameVisibility,
                new ObserverFunctionAdapter(new NonZeroHideUpdater(this.planTitleVisibility))
        );
        this.intervalTitle = new v_2<>();
        this.nextPhaseText = new v_2<>();
        this.extraVisibility = new v_2<>();
        this.extraVisibility.k(View.GONE);
        this.prepareVisibility = new v_2<>();
        this.prepareVisibility.k(View.VISIBLE);
        this.workVisibility = new v_2<>();
        this.workVisibility.k(View.GONE);
        this.restVisibility = new v_2<>();
        this.restVisibility.k(View.GONE);
        this.phaseIcon = new v_2<>();
        this.phaseIcon.k(resourceResolver.getDrawable(R.drawable.ic_timer_prepare));
        this.phaseTimeText = new v_2<>();
        this.remainingTimeText = new v_2<>();
        this.exerciseTitle = new v_2<>();
        this.iterationText = new v_2<>();
        this.repetitionText = new v_2<>();
        this.repetitionTextVisibility = new v_2<>();
        this.repetitionTextVisibility.k(View.GONE);
        this.repetitionRowVisibility = new t_2<>();
        this.repetitionRowVisibility.k(View.VISIBLE);
        this.repetitionRowVisibility.l(
                this.repetitionTextVisibility,
                new ObserverFunctionAdapter(new ZeroVisibilityUpdater(this.repetitionRowVisibility))
        );
        this.totalPlanTimeText = new v_2<>();
        this.exerciseCounterText = new v_2<>();
        this.notesText = new v_2<>();
        this.notesVisibility = new t_2<>();
        this.notesVisibility.k(View.GONE);
        this.notesVisibility.l(
                this.notesText,
                new ObserverFunctionAdapter(new PlanNotesUpdater(this.notesVisibility, this))
        );
        this.notesVisibility.l(
                this.intervalTitle,
                new ObserverFunctionAdapter(new PlanNotesVisibility(this.notesVisibility, this))
        );
        this.notesHideVisibility = new t_2<>();
        this.notesHideVisibility.k(View.GONE);
        this.notesHideVisibility.l(
                this.notesText,
                new ObserverFunctionAdapter(new BlankTextHideUpdater(this.notesHideVisibility))
        );
        this.exerciseMedia = new v_2<>();
        this.mediaVisibility = new t_2<>();
        this.mediaVisibility.k(View.GONE);
        this.mediaVisibility.l(
                this.exerciseMedia,
                new ObserverFunctionAdapter(new MediaVisibilityUpdater(this.mediaVisibility, this))
        );
        this.mediaVisibility.l(
                this.intervalTitle,
                new ObserverFunctionAdapter(new NoteVisibilityUpdater(this.mediaVisibility, this))
        );
        this.mediaSlotVisibility = new t_2<>();
        this.mediaSlotVisibility.k(View.GONE);
        this.mediaSlotVisibility.l(
                this.exerciseMedia,
                new ObserverFunctionAdapter(new HideIfNoMediaUpdater(this.mediaSlotVisibility))
        );
        this.playing = new v_2<>();
        this.playing.k(false);
        this.playPauseIcon = new t_2<>();
        this.playPauseIcon.k(resourceResolver.getDrawable(R.drawable.ic_pause));
        this.playPauseIcon.l(
                this.playing,
                new ObserverFunctionAdapter(new PlayPauseIconUpdater(this.playPauseIcon, this))
        );
        this.hasNextExercise = new v_2<>();
        this.hasNextExercise.k(false);
        this.leftIconRes = new v_2<>();
        this.rightIconRes = new v_2<>();
        this.playingVisibility = new t_2<>();
        this.playingVisibility.k(View.VISIBLE);
        // Controls hide while playing only when the preference is set; otherwise they stay
        // visible.
        if (preferences.isHideControlsWhilePlaying()) {
            this.playingVisibility.l(
                    this.playing,
                    new ObserverFunctionAdapter(new BooleanToVisibilityUpdater(this.playingVisibility))
            );
        }
        this.secondaryVisibility = new t_2<>();
        this.secondaryVisibility.k(preferences.isSecondaryControlsEnabled() ? View.VISIBLE : View.GONE);
        if (preferences.isSecondaryControlsEnabled()) {
            this.secondaryVisibility.l(
                    this.playingVisibility,
                    new ObserverFunctionAdapter(new NullableVisibilityUpdater(this.secondaryVisibility))
            );
        }
        this.volumeVisibility = new t_2<>();
        this.volumeVisibility.k(preferences.isVolumeControlEnabled() ? View.VISIBLE : View.GONE);
        if (preferences.isVolumeControlEnabled()) {
            this.volumeVisibility.l(
                    this.playingVisibility,
                    new ObserverFunctionAdapter(new ZeroStatusVisibilityUpdater(this.volumeVisibility, this))
            );
            this.volumeVisibility.l(
                    this.planNameVisibility,
                    new ObserverFunctionAdapter(new ZeroCountVisibilityUpdater(this.volumeVisibility, this))
            );
        }
        this.iconAlpha = new v_2<>();
        this.iconAlpha.k(preferences.isSecondaryControlsEnabled() ? 0.7f : 1.0f);
        this.volumeRowVisibility = new v_2<>();
        this.volumeRowVisibility.k(preferences.isVolumeRowEnabled() ? View.VISIBLE : View.GONE);
        this.soundEnabled = new v_2<>();
        this.soundEnabled.k(true);
        this.soundIcon = new t_2<>();
        this.soundIcon.k(resourceResolver.getDrawable(R.drawable.ic_volume_up));
        this.soundIcon.l(
                this.soundEnabled,
                new ObserverFunctionAdapter(new VolumeIconUpdater(this.soundIcon, this))
        );
        this.lockVisibility = new v_2<>();
        this.lockVisibility.k(preferences.isLockButtonEnabled() ? View.VISIBLE : View.GONE);
        this.locked = new v_2<>();
        this.locked.k(true);
        this.lockIcon = new t_2<>();
        this.lockIcon.k(resourceResolver.getDrawable(R.drawable.ic_lock_open));
        this.lockIcon.l(
                this.locked,
                new ObserverFunctionAdapter(new LockIconUpdater(this.lockIcon, this))
        );
        this.planMenuVisibility = new v_2<>();
        this.planMenuVisibility.k(View.GONE);
        this.skipEnabled = new t_2<>();
        this.skipEnabled.k(false);
        this.skipEnabled.l(
                this.locked,
                new ObserverFunctionAdapter(new ZeroFlagStateUpdater(this.skipEnabled, this))
        );
        this.skipEnabled.l(
                this.planMenuVisibility,
                new ObserverFunctionAdapter(new NullZeroFlagUpdater(this.skipEnabled, this))
        );
        this.titleEnabled = new t_2<>();
        this.titleEnabled.l(
                this.locked,
                new ObserverFunctionAdapter(new NonEmptyTitleFlagUpdater(this.titleEnabled, this))
        );
        this.resumeEnabled = new t_2<>();
        this.resumeEnabled.k(false);
        this.resumeEnabled.l(
                this.hasNextExercise,
                new ObserverFunctionAdapter(new ResumeAllowedUpdater(this.resumeEnabled, this))
        );
        this.resumeEnabled.l(
                this.locked,
                new ObserverFunctionAdapter(new PauseAllowedUpdater(this.resumeEnabled, this))
        );
        this.pauseEnabled = new t_2<>();
        this.pauseEnabled.k(false);
        this.pauseEnabled.l(
                this.hasNextExercise,
                new ObserverFunctionAdapter(new PlayableWhenEnabledUpdater(this.pauseEnabled, this))
        );
        this.pauseEnabled.l(
                this.locked,
                new ObserverFunctionAdapter(new PlayableWhenUnlockedUpdater(this.pauseEnabled, this))
        );

        this.loadingVisibility.k(View.VISIBLE);
        // The notification permission check is the first effect sent when the model is created.
        this.effects.k(new TimerEffect.CheckNotificationPermission(preferences.isNotificationsEnabled()));
    }

    /**
     * Linear search by name; returns null when no sound matches, and the first match when names
     * repeat.
     */
    public static final SoundItem findSoundByName(TimerViewModel timerViewModel, List<SoundItem> sounds, String name) {
        for (Object sound : (Iterable<?>) sounds) {
            if (Objects.equals(((SoundItem) sound).name, name)) {
                return (SoundItem) sound;
            }
        }
        return null;
    }

    /**
     * Sum of iterations over all exercises of the plan; 0 for an empty plan.
     */
    public static int totalIterations(ExercisePlan plan) {
        int total = 0;
        for (Exercise exercise : plan.getExercises()) {
            total += exercise.getIterations();
        }
        return total;
    }

    /**
     * Iterations of the exercises before currentIndex, clamped to the plan size. Example:
     * iterations 3, 4, 5 and index 2 give 7.
     */
    public static int iterationsBefore(ExercisePlan plan, int currentIndex) {
        int safeIndex = Math.min(currentIndex, plan.getExercises().size());
        int total = 0;
        for (int i = 0; i < safeIndex; i++) {
            total += plan.getExercises().get(i).getIterations();
        }
        return total;
    }

    /**
     * Without a custom sequence every iteration counts as work; with one, only WORK intervals
     * count.
     */
    public static int workIterations(Exercise exercise) {
        if (exercise.getCustomSequence() == null) {
            return exercise.getIterations();
        }

        int total = 0;
        for (CustomInterval interval : exercise.getCustomSequence()) {
            if (interval.getPhaseType() == CustomIntervalPhaseType.WORK) {
                total++;
            }
        }
        return total;
    }

    // Without a custom sequence the given iteration is returned unchanged.
    public static int countWorkIntervals(Exercise exercise, int lastIteration) {
        if (exercise.getCustomSequence() == null) {
            return lastIteration;
        }

        // Counts WORK intervals among the first lastIteration ones, clamped to the sequence size.
        int safeIndex = Math.min(lastIteration, exercise.getCustomSequence().size());
        int total = 0;
        for (int i = 0; i < safeIndex; i++) {
            if (exercise.getCustomSequence().get(i).getPhaseType() == CustomIntervalPhaseType.WORK) {
                total++;
            }
        }
        return total;
    }

    /**
     * A custom sequence decides by its intervals alone; the exercise-level setting is then
     * ignored.
     */
    public static boolean hasManualRepetitions(Exercise exercise) {
        if (exercise.getCustomSequence() != null) {
            for (CustomInterval interval : exercise.getCustomSequence()) {
                if (interval.getManualRepetitions() != null) {
                    return true;
                }
            }
            return false;
        }
        return exercise.getManualWorkRepetitions() != null;
    }

    public final v_2<String> getExerciseTitle() {
        return this.exerciseTitle;
    }

    public final t_2<Drawable> getLockIcon() {
        return this.lockIcon;
    }

    public final v_2<Integer> getLockVisibility() {
        return this.lockVisibility;
    }

    public final t_2<Boolean> getTitleEnabled() {
        return this.titleEnabled;
    }

    public final v_2<Integer> getRepetitionTextVisibility() {
        return this.repetitionTextVisibility;
    }

    public final v_2<String> getRepetitionText() {
        return this.repetitionText;
    }

    public final t_2<Integer> getMediaSlotVisibility() {
        return this.mediaSlotVisibility;
    }

    public final t_2<Boolean> getPauseEnabled() {
        return this.pauseEnabled;
    }

    public final v_2<String> getNextExerciseText() {
        return this.nextExerciseText;
    }

    public final v_2<Integer> getNextExerciseVisibility() {
        return this.nextExerciseVisibility;
    }

    public final t_2<Boolean> getResumeEnabled() {
        return this.resumeEnabled;
    }

    public final v_2<String> getNextPhaseText() {
        return this.nextPhaseText;
    }

    public final v_2<Integer> getExtraVisibility() {
        return this.extraVisibility;
    }

    public final t_2<Integer> getNotesHideVisibility() {
        return this.notesHideVisibility;
    }

    public final t_2<Drawable> getPlayPauseIcon() {
        return this.playPauseIcon;
    }

    public final v_2<Drawable> getPhaseIcon() {
        return this.phaseIcon;
    }

    public final v_2<String> getPlanName() {
        return this.planName;
    }

    public final t_2<Integer> getPlanTitleVisibility() {
        return this.planTitleVisibility;
    }

    public final v_2<Integer> getPlanNameVisibility() {
        return this.planNameVisibility;
    }

    public final v_2<Integer> getPrepareVisibility() {
        return this.prepareVisibility;
    }

    public final v_2<Integer> getRestVisibility() {
        return this.restVisibility;
    }

    public final v_2<Integer> getRepeatVisibility() {
        return this.repeatVisibility;
    }

    public final t_2<Integer> getMediaVisibility() {
        return this.mediaVisibility;
    }

    public final t_2<Integer> getNotesVisibility() {
        return this.notesVisibility;
    }

    public final v_2<Float> getIconAlpha() {
        return this.iconAlpha;
    }

    public final t_2<Integer> getVolumeVisibility() {
        return this.volumeVisibility;
    }

    public final t_2<Integer> getSecondaryVisibility() {
        return this.secondaryVisibility;
    }

    public final t_2<Boolean> getSkipEnabled() {
        return this.skipEnabled;
    }

    public final v_2<Integer> getPlanMenuVisibility() {
        return this.planMenuVisibility;
    }

    public final v_2<Integer> getRightIconRes() {
        return this.rightIconRes;
    }

    public final v_2<Integer> getLeftIconRes() {
        return this.leftIconRes;
    }

    public final v_2<String> getRemainingTimeText() {
        return this.remainingTimeText;
    }

    public final v_2<String> getTotalPlanTimeText() {
        return this.totalPlanTimeText;
    }

    public final v_2<String> getIntervalTitle() {
        return this.intervalTitle;
    }

    public final v_2<Integer> getCountdownVisibility() {
        return this.countdownVisibility;
    }

    public final v_2<Integer> getWorkVisibility() {
        return this.workVisibility;
    }

    public final v_2<Boolean> getLocked() {
        return this.locked;
    }

    public final t_2<Drawable> getSoundIcon() {
        return this.soundIcon;
    }

    public final v_2<Integer> getVolumeRowVisibility() {
        return this.volumeRowVisibility;
    }

    public final v_2<ExerciseMedia> getExerciseMedia() {
        return this.exerciseMedia;
    }

    public final v_2<String> getExerciseName() {
        return this.exerciseName;
    }

    public final v_2<Integer> getExerciseNameVisibility() {
        return this.exerciseNameVisibility;
    }

    public final v_2<String> getNotesText() {
        return this.notesText;
    }

    public final v_2<String> getExerciseCounterText() {
        return this.exerciseCounterText;
    }

    public final v_2<String> getPhaseTimeText() {
        return this.phaseTimeText;
    }

    public final t_2<Integer> getRepetitionRowVisibility() {
        return this.repetitionRowVisibility;
    }

    public final v_2<Integer> getFinishedVisibility() {
        return this.planVisibility;
    }

    public final v_2<Integer> getLoadingVisibility() {
        return this.loadingVisibility;
    }

    public final v_2<String> getIterationText() {
        return this.iterationText;
    }

    public final void onPauseRequested() {
        ObmeTia config = this.config;
        int count = this.pauseDialogCount;
        // The pause dialog is shown at most once, and only after plan settings arrive; afterwards
        // this exits the timer.
        if (count < 1 && config != null) {
            this.pauseDialogCount = count + 1;
            effects.k(new TimerEffect.ShowPauseDialog(preferences.isPortrait(), config));
        } else {
            effects.k(TimerEffect.ExitTimer.INSTANCE);
        }
    }

    public final void onExercisesClick() {
        // Exercise selection needs a running plan with more than one exercise.
        if (this.phase == TimerPhase.FINISHED || currentPlan == null || currentPlan.getExercises().size() <= 1) {
            return;
        }

        effects.k(new TimerEffect.ShowExerciseSelectionDialog(currentPlan.getExercises()));
    }

    public final void close() {
        effects.k(TimerEffect.NavigateBack.INSTANCE);
    }

    public final void onChoiceSelected(Boolean choice) {
        preferences.setChoice(choice);
        o_2.v(ViewModelCoroutineScopes.getScope(this), null, new ChoiceAppliedJob(this, null), 3);
    }

    public final void loadExercise(Exercise exercise) {
        this.currentExercise = exercise;
        this.nextExercise = null;
        this.isPlan = false;
        this.notesText.k(exercise.getNotes());
        this.exerciseMedia.k(exercise.getMediaId() != null ? mediaRepository.getMedia(exercise.getMediaId()) : null);
        this.planMenuVisibility.k(View.GONE);
        this.hasIterationTime = exercise.getIterationTime() != null;
        this.hasManualRepetitions = hasManualRepetitions(exercise);
        boolean playing = preferences.isAutoStart();
        this.playing.k(playing);

        effects.k(new TimerEffect.StartExerciseTimer(exercise, playing, continueAllowed));
        this.applyExercise(exercise, playing);
        if (this.canShowRate) {
            o_2.v(ViewModelCoroutineScopes.getScope(this), null, new PreloadAdLambda(this, null), 3);
        }
    }

    public final void loadPlan(ExercisePlan plan) {
        this.currentPlan = plan;
        // An empty plan leaves currentExercise null and the notes and media empty.
        Exercise firstExercise = CollectionUtils.firstOrNull(plan.getExercises());
        this.currentExercise = firstExercise;
        this.notesText.k(firstExercise != null ? firstExercise.getNotes() : null);
        this.exerciseMedia.k(this.currentExercise != null && this.currentExercise.getMediaId() != null
                ? mediaRepository.getMedia(this.currentExercise.getMediaId())
                : null);
        this.planMenuVisibility.k(plan.getExercises().size() > 1 ? View.VISIBLE : View.GONE);
        // Index 1 is the next exercise because a fresh plan starts at index 0.
        this.nextExercise = plan.getExercises().size() > 1 ? plan.getExercises().get(1) : null;
        this.isPlan = true;
        this.hasIterationTime = this.currentExercise != null && this.currentExercise.getIterationTime() != null;
        this.hasManualRepetitions = this.currentExercise != null && hasManualRepetitions(this.currentExercise);
        boolean playing = preferences.isAutoStart();
        this.playing.k(playing);
        effects.k(new TimerEffect.StartExercisePlanTimer(plan, playing, this.continueAllowed));
        this.updatePlanState(plan, CollectionUtils.firstOrNull(plan.getExercises()), 0, playing);
        if (this.canShowRate) {
            o_2.v(ViewModelCoroutineScopes.getScope(this), null, new PreloadAdLambda(this, null), 3);
        }
    }

    public final void updatePlanState(ExercisePlan plan, Exercise exercise, int exerciseIndex, boolean playing) {
        applyExercise(exercise, playing);
        planNameVisibility.k(View.VISIBLE);
        planTitleVisibility.k(!StringUtils.isBlank(plan.getName()) ? View.VISIBLE : View.GONE);
        planName.k(plan.getName());
        currentExerciseIndex = exerciseIndex;
        int nextIndex = exerciseIndex + 1;
        exerciseCounterText.k(resourceResolver.format(
                R.string.timer_current_exercise_position, nextIndex, plan.getExercises().size()));
        ObmeTia config = this.config;
        boolean doLastRest = config != null ? config.doLastRest : false;
        boolean singlePrepare = config != null ? config.singlePrepare : false;

        // Duration of the exercises that follow the current one.
        int size = plan.getExercises().size();
        int remainingTime = 0;
        // Sums everything after the current exercise; the current one is added later from the live
        // remainingTime, so totalPlanTime plus remainingTime is the whole time left in the plan.
        for (int index = nextIndex; index < size; index++) {
            // Only reached when nextIndex is 0, which needs a negative exerciseIndex; then the
            // plan prepare time replaces the exercise's own prepare part.
            if (index == 0) {
                remainingTime = plan.getPlanPrepareTime() + remainingTime - p0_2.o(plan.getExercises().get(index));
            } else {
                Boolean planSinglePrepare = plan.getSinglePrepare();
                // The plan's own single-prepare flag overrides the settings; when it is on, each
                // later exercise's prepare part is taken off so only one prepare is counted.
                if (planSinglePrepare != null ? planSinglePrepare : singlePrepare) {
                    remainingTime -= p0_2.o(plan.getExercises().get(index));
                }
            }
            remainingTime = p0_2.c(plan.getExercises().get(index), doLastRest, 0) + remainingTime;
            // No plan rest is added after the last exercise.
            if (index != plan.getExercises().size() - 1) {
                List<Integer> customPlanRestTimes = plan.getCustomPlanRestTimes();
                int restTime;
                // A negative entry in the custom rest list means "use the plan rest time" for that
                // gap; the list is indexed by the gap after exercise index.
                if (customPlanRestTimes == null || (restTime = customPlanRestTimes.get(index)) < 0) {
                    restTime = plan.getPlanRestTime();
                }
                remainingTime += restTime;
            }
        }
        totalPlanTime = remainingTime;
        // True only while an exercise follows the current one.
        hasNextExercise.k(exerciseIndex < plan.getExercises().size() - 1);

        if (showNextExercise) {
            // INVISIBLE rather than GONE during plan rest keeps the layout space reserved while
            // the next-exercise line is hidden.
            nextExerciseVisibility.k(phase == TimerPhase.REST_PLAN || plan.getExercises().size() <= 1
                    ? View.INVISIBLE
                    : View.VISIBLE);
            String text;
            if (Objects.equals(hasNextExercise.d(), Boolean.TRUE)) {
                Exercise next = nextExercise;
                text = resourceResolver.format(R.string.timer_next_exercise, next != null ? next.getName() : null);
            } else {
                text = resourceResolver.format(R.string.timer_next_exercise, phaseName(TimerPhase.FINISHED));
            }
            nextExerciseText.k(text);
        }

        if (showIntervalMode) {
            exerciseTitle.k(resourceResolver.getString(R.string.timer_exercise_interval_title));
            String position;
            if (phase != TimerPhase.REST_PLAN) {
                // With manual repetitions plus an iteration time the total cannot be known before
                // the last iteration, so "--" stands in for it.
                String total = hasManualRepetitions && hasIterationTime && iteration < exercise.getIterations()
                        ? "--"
                        : String.valueOf(totalIterations(plan));
                position = resourceResolver.format(
                        R.string.timer_current_iteration_position,
                        iterationsBefore(plan, exerciseIndex) + iteration,
                        total);
            } else {
                position = "--";
            }
            iterationText.k(position);
        }

        if (showWorkIteration && showIntervalMode && exercise.getCustomSequence() == null) {
            int workCount = countWorkIntervals(exercise, iteration);
            if (workCount > 0) {
                String total = !hasManualRepetitions || !hasIterationTime
                        ? String.valueOf(workIterations(exercise))
                        : "--";
                String workPosition = resourceResolver.format(
                        R.string.timer_current_work_iteration_position, workCount, total);
                // Appends the work position to the title already set, so intervalTitle must be set
                // before this call.
                intervalTitle.k(intervalTitle.d() + " " + workPosition);
            }
        }
    }

    public final void updateCountState(
            int remainingTime,
            int phaseRemaining,
            int phaseDuration,
            TimerPhase trainingPhase,
            int currentIteration,
            int planRestTime
    ) {
        Exercise exercise = this.currentExercise;
        // Switching back to count mode hides the repetition line that repetition mode showed.
        Integer textVisibility = this.repetitionTextVisibility.d();
        if (textVisibility != null && textVisibility == View.VISIBLE) {
            this.repetitionTextVisibility.k(View.GONE);
        }
        this.updatePhase(currentIteration, planRestTime, trainingPhase);

        // The exercise's own count-up flag overrides the default from settings.
        boolean countUp = exercise != null && exercise.getCountUpTimer() != null
                ? exercise.getCountUpTimer()
                : this.countUpDefault;
        String phaseTime = countUp && exercise != null
                ? p0_2.i(phaseDuration - phaseRemaining)
                : p0_2.i(phaseRemaining);
        this.phaseTimeText.k(phaseTime);

        String remaining = trainingPhase == TimerPhase.REST_PLAN
                ? "--"
                : TextBuilders.create(showWorkCount && !hasIterationTime ? "> " : "")
                .append(p0_2.i(remainingTime - planRestTime))
                .toString();
        this.remainingTimeText.k(remaining);

        if (isPlan) {
            String totalTime = p0_2.i(totalPlanTime + remainingTime);
            totalPlanTimeText.k(resourceResolver.format(R.string.timer_total_plan_time, totalTime));
        }

        // The interstitial is requested once, when less than 20 seconds of the whole run remain;
        // adRequested guards against repeats and pendingAd is consumed by the request.
        if (canShowRate && !adRequested && (totalPlanTime + remainingTime) < 20) {
            adRequested = true;
            effects.k(new TimerEffect.LoadInterstitialAd(pendingAd));
            pendingAd = false;
        }
    }

    public final void updateRepetitionState(
            int remainingTime,
            int repetitions,
            int repetitionTime,
            TimerPhase trainingPhase,
            int currentIteration,
            int planRestTime
    ) {
        updatePhase(currentIteration, planRestTime, trainingPhase);
        Integer textVisibility = repetitionTextVisibility.d();
        // Text is rewritten only when the line was hidden or the count changed, so each tick with
        // the same count does no work.
        if (textVisibility != null && textVisibility == View.GONE || lastRepetitions != repetitions) {
            lastRepetitions = repetitions;
            repetitionTextVisibility.k(View.VISIBLE);
            repetitionText.k(
                    repetitions == 0
                            ? resourceResolver.getString(R.string.timer_manual_repetitions)
                            : repetitions + " " + resourceResolver.getString(R.string.timer_manual_repetitions_short)
            );
        }

        // True on the last iteration when no rest follows it.
        boolean noRestAfter;
        Exercise exercise = currentExercise;
        if (exercise != null && currentIteration == exercise.getIterations()) {
            if (exercise.getCustomSequence() == null) {
                Boolean doLastRest = exercise.getDoLastRest();
                if (doLastRest == null && config != null) {
                    doLastRest = config.doLastRest;
                }
                // A custom sequence always counts as having no rest after its last interval;
                // otherwise the exercise setting overrides the plan setting.
                noRestAfter = Objects.equals(doLastRest, Boolean.FALSE) || exercise.getRestTime() == 0;
            } else {
                noRestAfter = true;
            }
        } else {
            noRestAfter = false;
        }

        String remaining;
        // Remaining time is shown only while positive and while something timed still follows;
        // otherwise it is "--".
        if (remainingTime > 0 && (hasIterationTime || !noRestAfter)) {
            remaining = TextBuilders.create(showWorkCount && !hasIterationTime ? "> " : "")
                    .append(p0_2.i(remainingTime - planRestTime))
                    .toString();
        } else {
            remaining = "--";
        }
        remainingTimeText.k(remaining);
        phaseTimeText.k(p0_2.i(repetitionTime));

        // The title is only enabled while a repetition timer runs and buttons are not locked out.
        boolean titleShown = repetitionTime > 0 && Objects.equals(locked.d(), Boolean.TRUE);
        titleEnabled.k(titleShown);
        if (isPlan) {
            String totalTime = p0_2.i(totalPlanTime + remainingTime);
            totalPlanTimeText.k(resourceResolver.format(R.string.timer_total_plan_time, totalTime));
        }

        // Unlike count mode, the ad here also needs the last exercise of the run with no rest
        // following.
        if (noRestAfter
                && nextExercise == null
                && canShowRate
                && !adRequested
                && (totalPlanTime + remainingTime) < 20) {
            adRequested = true;
            effects.k(new TimerEffect.LoadInterstitialAd(pendingAd));
            pendingAd = false;
        }
    }

    public final void setPlanState(
            ExercisePlan plan,
            Exercise exercise,
            int remainingTime,
            int phaseRemaining,
            int phaseDuration,
            TimerPhase trainingPhase,
            int currentIteration,
            int exerciseIndex,
            boolean isPlaying,
            boolean isSoundEnabled,
            boolean isLocked,
            int planRestTime,
            boolean repetitionMode,
            int repetitions,
            int repetitionTime,
            List<ExerciseStatistics> finishedExercises
    ) {
        this.isPlan = true;
        this.currentPlan = plan;
        this.currentExercise = exercise;
        this.notesText.k(exercise.getNotes());
        this.exerciseMedia.k(exercise.getMediaId() != null
                ? mediaRepository.getMedia(exercise.getMediaId())
                : null);
        this.planMenuVisibility.k(plan.getExercises().size() > 1 ? View.VISIBLE : View.GONE);
        this.hasIterationTime = exercise.getIterationTime() != null;
        // Assignment and local share the value, so the visibility below matches the stored field.
        boolean manualMode = this.hasManualRepetitions = hasManualRepetitions(exercise);
        repetitionTextVisibility.k(manualMode && repetitionMode ? View.VISIBLE : View.GONE);
        this.currentExerciseIndex = exerciseIndex;
        this.nextExercise = exerciseIndex + 1 < plan.getExercises().size()
                ? plan.getExercises().get(exerciseIndex + 1)
                : null;
        // A finished run, or one that may not be continued, sends the finish event before the
        // state is rebuilt.
        if (trainingPhase == TimerPhase.FINISHED || !continueAllowed) {
            effects.k(TimerEffect.FinishEvent.INSTANCE);
        }
        this.soundEnabled.k(isSoundEnabled);
        this.locked.k(isLocked);
        if (trainingPhase == TimerPhase.FINISHED) {
            finishPlan(finishedExercises);
        } else {
            this.updatePlanState(plan, exercise, exerciseIndex, isPlaying);
            if (repetitionMode) {
                this.updateRepetitionState(
                        remainingTime,
                        repetitions,
                        repetitionTime,
                        trainingPhase,
                        currentIteration,
                        planRestTime
                );
            } else {
                this.updateCountState(
                        remainingTime,
                        phaseRemaining,
                        phaseDuration,
                        trainingPhase,
                        currentIteration,
                        planRestTime
                );
            }
        }
    }

    public final void setExerciseState(
            Exercise exercise,
            int remainingTime,
            int phaseRemaining,
            int phaseDuration,
            TimerPhase trainingPhase,
            int currentIteration,
            boolean isPlaying,
            boolean isSoundEnabled,
            boolean isLocked,
            boolean repetitionMode,
            int repetitions,
            int repetitionTime,
            List<ExerciseStatistics> finishedExercises
    ) {
        this.isPlan = false;
        this.currentExercise = exercise;
        this.notesText.k(exercise.getNotes());
        this.exerciseMedia.k(exercise.getMediaId() != null
                ? mediaRepository.getMedia(exercise.getMediaId())
                : null);
        this.planMenuVisibility.k(View.GONE);
        this.hasIterationTime = exercise.getIterationTime() != null;
        boolean manualMode = this.hasManualRepetitions = hasManualRepetitions(exercise);
        repetitionTextVisibility.k(manualMode && repetitionMode ? View.VISIBLE : View.GONE);
        this.nextExercise = null;
        if (trainingPhase == TimerPhase.FINISHED || !continueAllowed) {
            effects.k(TimerEffect.FinishEvent.INSTANCE);
        }
        this.soundEnabled.k(isSoundEnabled);
        this.locked.k(isLocked);
        if (trainingPhase == TimerPhase.FINISHED) {
            finishPlan(finishedExercises);
        } else {
            this.applyExercise(exercise, isPlaying);
            if (repetitionMode) {
                this.updateRepetitionState(
                        remainingTime,
                        repetitions,
                        repetitionTime,
                        trainingPhase,
                        currentIteration,
                        0
                );
            } else {
                this.updateCountState(
                        remainingTime,
                        phaseRemaining,
                        phaseDuration,
                        trainingPhase,
                        currentIteration,
                        0
                );
            }
        }
    }

    public final void syncPlanState(
            Exercise exercise,
            ExercisePlan plan,
            int remainingTime,
            int phaseRemaining,
            int phaseDuration,
            TimerPhase trainingPhase,
            int currentIteration,
            int exerciseIndex,
            boolean isPlaying,
            int planRestTime,
            boolean repetitionMode,
            int repetitions,
            int repetitionTime,
            List<ExerciseStatistics> finishedExercises
    ) {
        // Updates are ignored until the plan settings are known.
        if (config != null) {
            if (trainingPhase == TimerPhase.FINISHED || !continueAllowed) {
                effects.k(TimerEffect.FinishEvent.INSTANCE);
            }
            if (trainingPhase == TimerPhase.FINISHED) {
                finishPlan(finishedExercises);
            } else if (currentExerciseIndex != exerciseIndex) {
                switchExercise(exercise, plan, remainingTime, phaseRemaining, phaseDuration, trainingPhase,
                        currentIteration, exerciseIndex, isPlaying, planRestTime, repetitionMode, repetitions,
                        repetitionTime);
            } else {
                if (repetitionMode) {
                    updateRepetitionState(remainingTime, repetitions, repetitionTime, trainingPhase,
                            currentIteration, planRestTime);
                } else {
                    updateCountState(remainingTime, phaseRemaining, phaseDuration, trainingPhase,
                            currentIteration, planRestTime);
                }
                playing.k(isPlaying);
            }
        }
        // Cleared on every sync, so a later tick may request an ad again.
        adRequested = false;
    }

    public final void switchExercise(
            Exercise exercise,
            ExercisePlan plan,
            int remainingTime,
            int phaseRemaining,
            int phaseDuration,
            TimerPhase trainingPhase,
            int currentIteration,
            int exerciseIndex,
            boolean isPlaying,
            int planRestTime,
            boolean repetitionMode,
            int repetitions,
            int repetitionTime
    ) {
        // Once finished, further exercise switches are ignored so the finish screen stays.
        if (phase != TimerPhase.FINISHED) {
            currentExercise = exercise;
            notesText.k(exercise.getNotes());
            String mediaId = exercise.getMediaId();
            Exercise following = null;
            exerciseMedia.k(mediaId != null ? mediaRepository.getMedia(mediaId) : null);
            Integer iterationTime = exercise.getIterationTime();
            hasIterationTime = iterationTime != null;
            boolean manualMode = hasManualRepetitions = hasManualRepetitions(exercise);
            repetitionTextVisibility.k(manualMode && repetitionMode ? View.VISIBLE : View.GONE);
            if (plan != null) {
                currentExerciseIndex = exerciseIndex;
                int nextIndex = exerciseIndex + 1;
                if (nextIndex < plan.getExercises().size()) {
                    following = plan.getExercises().get(nextIndex);
                }
                nextExercise = following;
                hasNextExercise.k(following != null);
                updatePlanState(plan, exercise, exerciseIndex, isPlaying);
            } else {
                applyExercise(exercise, isPlaying);
            }
            if (repetitionMode) {
                updateRepetitionState(remainingTime, repetitions, repetitionTime, trainingPhase,
                        currentIteration, planRestTime);
            } else {
                updateCountState(remainingTime, phaseRemaining, phaseDuration, trainingPhase,
                        currentIteration, planRestTime);
            }
        }
    }

    public final void togglePlayPause() {
        TimerEffect effect;
        // With the pause confirmation enabled, playing stays true until the dialog is answered.
        if (Objects.equals(playing.d(), Boolean.TRUE)) {
            if (this.allowPause) {
                effect = new TimerEffect.ConfirmPause();
            } else {
                playing.k(false);
                effect = TimerEffect.PauseEvent.INSTANCE;
            }
        } else {
            playing.k(true);
            effect = TimerEffect.ResumeEvent.INSTANCE;
        }
        effects.k(effect);
    }

    public final void toggleSoundEnabled() {
        Boolean current = soundEnabled.d();
        // A missing value counts as false, so the first toggle turns the flag on.
        boolean enabled = !(current == null ? false : current);
        soundEnabled.k(enabled);
        effects.k(new TimerEffect.SetSoundEnabled(enabled));
    }

    public final void toggleMediaSlot() {
        Integer current = mediaSlotVisibility.d();
        mediaSlotVisibility.k(current != null && current == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public final void toggleButtonsEnabled() {
        Boolean current = locked.d();
        // Same null rule as the sound toggle.
        boolean enabled = !(current == null ? false : current);
        locked.k(enabled);
        effects.k(new TimerEffect.SetButtonsEnabled(enabled));
    }

    public final void toggleNotesHidden() {
        Integer current = notesHideVisibility.d();
        notesHideVisibility.k(current != null && current == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public final void finishPlan(List<ExerciseStatistics> finishedExercises) {
        // Phase is set before the icons so getPhaseRightIcon reads FINISHED.
        TimerPhase finished = this.phase = TimerPhase.FINISHED;
        leftIconRes.k(getPhaseLeftIcon(finished));
        rightIconRes.k(getPhaseRightIcon(phase));
        countdownVisibility.k(View.GONE);
        planVisibility.k(View.VISIBLE);
        exerciseMedia.k(null);
        notesHideVisibility.k(View.GONE);
        List<ExerciseStatistics> statistics = CollectionUtils.toList(finishedExercises);
        o_2.z(new PlanStatisticsJob(statistics, statisticsRepository, null));
        // The rate dialog replaces the finish screen only once per run, while completed is still
        // false.
        TimerEffect effect = canShowRate && !completed
                ? TimerEffect.ShowRateDialog.INSTANCE
                : TimerEffect.ShowFinishScreen.INSTANCE;
        effects.k(effect);
    }

    public final void restart() {
        Exercise pendingExercise = currentExercise;
        ExercisePlan pendingPlan = currentPlan;
        // A plan takes priority over the single exercise; flags are reset before loading so the
        // new run can show the rate dialog and ad again.
        if (isPlan && pendingPlan != null) {
            this.completed = false;
            this.adRequested = false;
            this.restSkipped = false;
            this.pendingAd = true;
            loadPlan(pendingPlan);
            return;
        }

        if (pendingExercise != null) {
            this.completed = false;
            this.adRequested = false;
            this.restSkipped = false;
            this.pendingAd = true;
            loadExercise(pendingExercise);
        }
    }

    public final void setPlaying(boolean isPlaying) {
        playing.k(isPlaying);
    }

    public final void updatePhase(
            int currentIteration,
            int planRestTime,
            TimerPhase trainingPhase
    ) {
        Exercise exercise = currentExercise;
        ExercisePlan plan = currentPlan;
        // Both changes are computed before phase and iteration are overwritten, since the branches
        // below need the old values.
        boolean iterationChanged = iteration != currentIteration;
        TimerPhase previousPhase = phase;
        boolean phaseChanged = previousPhase != trainingPhase;

        if (iterationChanged) {
            iteration = currentIteration;
        }

        if (phaseChanged) {
            // Entering plan rest shows the next exercise in the name line; leaving it restores the
            // current exercise's name.
            if (trainingPhase == TimerPhase.REST_PLAN) {
                Exercise next = nextExercise;
                String nextName;
                if (next == null
                        || (nextName = resourceResolver.format(R.string.timer_next_exercise, next.getName())) == null) {
                    nextName = "";
                }
                exerciseName.k(nextName);
                nextExerciseVisibility.k(showNextExercise ? View.INVISIBLE : View.GONE);
            } else if (previousPhase == TimerPhase.REST_PLAN) {
                exerciseName.k(exercise != null ? exercise.getName() : null);
                if (isPlan && showNextExercise) {
                    nextExerciseVisibility.k(View.VISIBLE);
                    String text;
                    if (Objects.equals(hasNextExercise.d(), Boolean.TRUE)) {
                        Exercise next = nextExercise;
                        text = resourceResolver.format(R.string.timer_next_exercise,
                                next != null ? next.getName() : null);
                    } else {
                        text = resourceResolver.format(R.string.timer_next_exercise, phaseName(TimerPhase.FINISHED));
                    }
                    nextExerciseText.k(text);
                }
            }

            // Phase is stored before the icon and visibility updates, which read the field.
            phase = trainingPhase;
            leftIconRes.k(getPhaseLeftIcon(trainingPhase));
            rightIconRes.k(getPhaseRightIcon(phase));
            prepareVisibility.k(trainingPhase == TimerPhase.PREPARE ? View.VISIBLE : View.GONE);
            workVisibility.k(trainingPhase == TimerPhase.WORK ? View.VISIBLE : View.GONE);
            restVisibility.k(
                    trainingPhase != TimerPhase.REST && trainingPhase != TimerPhase.REST_PLAN
                            ? View.GONE
                            : View.VISIBLE
            );
            phaseIcon.k(
                    resourceResolver.getDrawable(
                            phase == TimerPhase.WORK
                                    ? R.drawable.ic_timer_work
                                    : (phase == TimerPhase.REST || phase == TimerPhase.REST_PLAN)
                                    ? R.drawable.ic_timer_rest
                                    : R.drawable.ic_timer_prepare
                    )
            );
        }

        if (iterationChanged || phaseChanged) {
            // Resume stays enabled while locked if another exercise follows or the current one
            // still has work left.
            boolean resume = Objects.equals(locked.d(), Boolean.TRUE)
                    && (Objects.equals(hasNextExercise.d(), Boolean.TRUE) || !isFinalIterationOrHasNone());
            resumeEnabled.k(resume);
            showWorkCount = exercise != null && isManualRepetitionActive(currentIteration, trainingPhase, exercise);

            if (isPlan && showIntervalMode && plan != null) {
                String position;
                if (phase != TimerPhase.REST_PLAN) {
                    String total = hasManualRepetitions && hasIterationTime
                            && currentIteration < (exercise != null ? exercise.getIterations() : 1)
                            ? "--"
                            : String.valueOf(totalIterations(plan));
                    position = resourceResolver.format(
                            R.string.timer_current_iteration_position,
                            iterationsBefore(plan, currentExerciseIndex) + iteration,
                            total);
                } else {
                    position = "--";
                }
                iterationText.k(position);
            } else {
                TimerPhase current = phase;
                String position;
                // Outside work and rest the position is shown only for a custom sequence, and
                // never during plan rest.
                if (current != TimerPhase.WORK && current != TimerPhase.REST
                        && (current == TimerPhase.REST_PLAN
                        || currentExercise == null
                        || currentExercise.getCustomSequence() == null)) {
                    position = "--";
                } else {
                    String total;
                    if (hasManualRepetitions && hasIterationTime
                            && currentIteration < (exercise != null ? exercise.getIterations() : 1)) {
                        total = "--";
                    } else {
                        total = String.valueOf(currentExercise != null
                                ? Integer.valueOf(currentExercise.getIterations())
                                : null);
                    }
                    position = resourceResolver.format(
                            R.string.timer_current_iteration_position, currentIteration, total);
                }
                iterationText.k(position);
            }

            Exercise current = currentExercise;
            List<CustomInterval> sequence;
            CustomInterval interval;
            String intervalLabel;
            if (trainingPhase != TimerPhase.REST_PLAN
                    && current != null
                    && (sequence = current.getCustomSequence()) != null
                    && (interval = CollectionUtils.getOrNull(currentIteration - 1, sequence)) != null) {
                intervalLabel = interval.getName();
            } else {
                intervalLabel = null;
            }
            if (intervalLabel == null) {
                intervalLabel = phaseName(trainingPhase);
            }

            // The work position is added only when work counts are shown for a plan in interval
            // mode or for a custom sequence.
            if (showWorkIteration
                    && trainingPhase != TimerPhase.REST_PLAN
                    && ((isPlan && showIntervalMode)
                    || (currentExercise != null && currentExercise.getCustomSequence() != null))
                    && exercise != null) {
                int workCount = countWorkIntervals(exercise, iteration);
                if (workCount > 0) {
                    String total = !hasManualRepetitions || !hasIterationTime
                            ? String.valueOf(workIterations(exercise))
                            : "--";
                    intervalLabel = intervalLabel + " "
                            + resourceResolver.format(
                            R.string.timer_current_work_iteration_position, workCount, total);
                }
            }
            intervalTitle.k(intervalLabel);
        }

        // Refreshed on every tick because the next phase depends on planRestTime and iteration.
        if (showNextPhase) {
            nextPhaseText.k(
                    resourceResolver.format(R.string.timer_next_training_phase, nextPhaseName(planRestTime))
            );
        }
    }

    public final boolean isManualRepetitionActive(
            int currentIteration,
            TimerPhase trainingPhase,
            Exercise exercise
    ) {
        boolean active = false;
        if (hasManualRepetitions) {
            if (exercise.getCustomSequence() == null) {
                // Without a custom sequence, manual repetitions stay active except during the rest
                // that follows the last iteration.
                if (exercise.getManualWorkRepetitions() != null
                        && (currentIteration < exercise.getIterations() || trainingPhase != TimerPhase.REST)) {
                    active = true;
                }
            } else {
                // On the last interval of a custom sequence no manual repetition count is pending,
                // so the remaining-time marker is not shown.
                if (currentIteration == exercise.getIterations()) {
                    return false;
                }
                int customCount = exercise.getCustomSequence().size();
                if (currentIteration <= customCount) {
                    // Looks for a manual interval from the current one to the end of the sequence.
                    for (; exercise.getCustomSequence().get(currentIteration - 1).getManualRepetitions() == null;
                            currentIteration++) {
                        if (currentIteration == customCount) {
                            return active;
                        }
                    }
                    return true;
                }
            }
        }
        return active;
    }

    /**
     * True when the current exercise has nothing left after the running phase: no exercise, a
     * finished custom sequence, the last rest, or a last work phase with no rest or iteration time
     * after it.
     */
    public final boolean isFinalIterationOrHasNone() {
        Exercise exercise = currentExercise;
        if (exercise == null) {
            return true;
        }

        if (iteration == exercise.getIterations()) {
            if (exercise.getCustomSequence() != null) {
                return true;
            }

            if (phase == TimerPhase.REST) {
                return true;
            }

            if (phase == TimerPhase.WORK) {
                if (exercise.getRestTime() <= 0) {
                    return true;
                }

                Boolean doLastRest = exercise.getDoLastRest();
                if (doLastRest == null) {
                    // The exercise's own setting wins; the plan settings only fill in when the
                    // exercise leaves it unset, and with neither the last rest is treated as off.
                    doLastRest = config != null ? config.doLastRest : null;
                }
                boolean restAfterLast = doLastRest != null && doLastRest;
                if (!restAfterLast && exercise.getIterationTime() == null) {
                    return true;
                }

                Integer iterationTime = exercise.getIterationTime();
                if (iterationTime != null) {
                    // Time already used before this work phase starts. Example: iteration 3, rest
                    // 10, work 20, prepare 5 gives (3-1)*(10+20)+5 = 65; with work 20 the work
                    // ends at 85, so an iteration time of 80 counts as already reached.
                    int elapsed = (iteration - 1) * (exercise.getRestTime() + exercise.getWorkTime())
                            + exercise.getPrepareTime();
                    if (exercise.getWorkTime() + elapsed >= iterationTime) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public final void updateStatistics(
            List<ExerciseStatistics> finishedExercises,
            boolean cancelled
    ) {
        // Statistics are saved only when some exercises finished.
        if (finishedExercises != null && !finishedExercises.isEmpty()) {
            o_2.z(new PlanStatisticsJob(CollectionUtils.toList(finishedExercises), statisticsRepository, null));
        }

        // The rate dialog follows a skipped rest or a finished run, once per run.
        if (canShowRate && !completed && (restSkipped || phase == TimerPhase.FINISHED)) {
            effects.k(TimerEffect.ShowRateDialog.INSTANCE);
        }

        effects.k(
                cancelled ? TimerEffect.CancelEvent.INSTANCE : TimerEffect.ResetTimerEvent.INSTANCE
        );
    }

    public final void applyExercise(
            Exercise exercise,
            boolean playing
    ) {
        // The first phase is the first one with a positive time: prepare, then work, else rest.
        this.phase = exercise.getPrepareTime() > 0
                ? TimerPhase.PREPARE
                : exercise.getWorkTime() > 0
                ? TimerPhase.WORK
                : TimerPhase.REST;
        // Iteration and the plan total are reset; updatePlanState recomputes totalPlanTime
        // afterwards for plans.
        iteration = 1;
        totalPlanTime = 0;

        leftIconRes.k(getPhaseLeftIcon(phase));
        rightIconRes.k(getPhaseRightIcon(phase));
        loadingVisibility.k(View.GONE);
        countdownVisibility.k(View.VISIBLE);
        planVisibility.k(View.GONE);
        planNameVisibility.k(View.GONE);

        if (StringUtils.isBlank(exercise.getName())) {
            exerciseNameVisibility.k(View.GONE);
        } else {
            exerciseNameVisibility.k(View.VISIBLE);
            exerciseName.k(exercise.getName());
        }

        nextExerciseVisibility.k(View.GONE);

        List<CustomInterval> sequence;
        CustomInterval firstInterval;
        String intervalLabel;
        if (phase != TimerPhase.REST_PLAN
                && (sequence = exercise.getCustomSequence()) != null
                && (firstInterval = CollectionUtils.headOrNull(sequence)) != null) {
            intervalLabel = firstInterval.getName();
        } else {
            intervalLabel = null;
        }
        intervalTitle.k(intervalLabel == null ? phaseName(phase) : intervalLabel);

        if (showNextPhase) {
            nextPhaseText.k(
                    resourceResolver.format(R.string.timer_next_training_phase, nextPhaseName(0))
            );
        }

        // Custom sequences carry the work position on the first interval title.
        if (showWorkIteration && exercise.getCustomSequence() != null) {
            int workCount = countWorkIntervals(exercise, iteration);
            if (workCount > 0) {
                intervalTitle.k(
                        intervalTitle.d()
                                + " "
                                + resourceResolver.format(
                                R.string.timer_current_work_iteration_position,
                                workCount,
                                hasManualRepetitions && hasIterationTime
                                        ? "--"
                                        : String.valueOf(workIterations(exercise))
                        )
                );
            }
        }

        prepareVisibility.k(phase == TimerPhase.PREPARE ? View.VISIBLE : View.GONE);
        workVisibility.k(phase == TimerPhase.WORK ? View.VISIBLE : View.GONE);
        restVisibility.k(phase == TimerPhase.REST ? View.VISIBLE : View.GONE);
        phaseIcon.k(
                resourceResolver.getDrawable(
                        phase == TimerPhase.WORK
                                ? R.drawable.ic_timer_work
                                : (phase == TimerPhase.REST || phase == TimerPhase.REST_PLAN)
                                ? R.drawable.ic_timer_rest
                                : R.drawable.ic_timer_prepare
                )
        );
        if (phase == TimerPhase.REST_PLAN) {
            remainingTimeText.k("--");
        }
        exerciseTitle.k(
                resourceResolver.getString(
                        exercise.getCustomSequence() != null
                                ? R.string.timer_exercise_interval_title
                                : R.string.timer_exercise_set_title
                )
        );
        iterationText.k(
                phase == TimerPhase.WORK
                        || phase == TimerPhase.REST
                        || (phase != TimerPhase.REST_PLAN && exercise.getCustomSequence() != null)
                        ? resourceResolver.format(
                        R.string.timer_current_iteration_position,
                        iteration,
                        hasManualRepetitions && hasIterationTime && iteration < exercise.getIterations()
                                ? "--"
                                : String.valueOf(exercise.getIterations())
                )
                        : "--"
        );

        showWorkCount = isManualRepetitionActive(iteration, phase, exercise);
        // Single exercises have no next exercise, so resume depends only on work left in this one.
        boolean resume = Objects.equals(locked.d(), Boolean.TRUE) && !isFinalIterationOrHasNone();
        resumeEnabled.k(resume);
        // Cleared for single exercises; updatePlanState sets it again for plans after this call.
        hasNextExercise.k(Boolean.FALSE);
        this.playing.k(playing);
    }

    /**
     * Icons come from the plan settings and are null until those are set; plan rest uses the rest
     * icons.
     */
    public final Integer getPhaseLeftIcon(TimerPhase currentPhase) {
        switch (currentPhase) {
            case PREPARE:
                return config != null ? config.prepareLeftIcon : null;
            case WORK:
                return config != null ? config.workLeftIcon : null;
            case REST:
            case REST_PLAN:
                return config != null ? config.restLeftIcon : null;
            case FINISHED:
                return config != null ? config.finishLeftIcon : null;
        }
        throw new NoWhenBranchMatchedException();
    }

    public final Integer getPhaseRightIcon(TimerPhase currentPhase) {
        switch (currentPhase) {
            case PREPARE:
                return config != null ? config.prepareRightIcon : null;
            case WORK:
                return config != null ? config.workRightIcon : null;
            case REST:
            case REST_PLAN:
                return config != null ? config.restRightIcon : null;
            case FINISHED:
                return config != null ? config.finishRightIcon : null;
        }
        throw new NoWhenBranchMatchedException();
    }

    public final String phaseName(TimerPhase currentPhase) {
        switch (currentPhase) {
            case PREPARE:
                return resourceResolver.getString(R.string.timer_training_phase_prepare);
            case WORK:
                return resourceResolver.getString(R.string.timer_training_phase_work);
            case REST:
                return resourceResolver.getString(R.string.timer_training_phase_rest);
            case REST_PLAN:
                return resourceResolver.getString(R.string.timer_training_phase_plan_rest);
            case FINISHED:
                return resourceResolver.getString(R.string.timer_training_phase_finish);
        }
        throw new NoWhenBranchMatchedException();
    }

    public final String nextPhaseName(int planRestTime) {
        Exercise exercise = currentExercise;
        if (exercise == null) {
            return "";
        }

        String name;
        Exercise next = nextExercise;
        // During plan rest the next phase is the first step of the next exercise: its first
        // interval name, or prepare or work.
        if (phase == TimerPhase.REST_PLAN && next != null) {
            List<CustomInterval> sequence = next.getCustomSequence();
            CustomInterval interval;
            if (sequence == null
                    || (interval = CollectionUtils.firstOrNull(sequence)) == null
                    || (name = interval.getName()) == null) {
                name = next.getPrepareTime() > 0
                        ? phaseName(TimerPhase.PREPARE)
                        : phaseName(TimerPhase.WORK);
            }
        } else if (exercise.getCustomSequence() == null) {
            if (phase == TimerPhase.PREPARE) {
                name = phaseName(TimerPhase.WORK);
            } else if (iteration < exercise.getIterations()) {
                name = phase != TimerPhase.WORK
                        ? phaseName(TimerPhase.WORK)
                        : phaseName(TimerPhase.REST);
            } else {
                // After the last iteration the order is: a last rest if enabled, then plan rest or
                // the next exercise, then finish.
                Boolean doLastRest = null;
                if (phase == TimerPhase.WORK && exercise.getRestTime() > 0) {
                    doLastRest = exercise.getDoLastRest();
                    if (doLastRest == null && config != null) {
                        doLastRest = config.doLastRest;
                    }
                }
                if (Objects.equals(doLastRest, Boolean.TRUE)) {
                    name = phaseName(TimerPhase.REST);
                } else if (next != null) {
                    name = planRestTime > 0 ? phaseName(TimerPhase.REST_PLAN) : getNextExerciseName(next);
                    if (name == null) {
                        name = phaseName(TimerPhase.FINISHED);
                    }
                } else {
                    name = phaseName(TimerPhase.FINISHED);
                }
            }
        } else if (iteration < exercise.getIterations()) {
            // iteration is 1-based, so this index is the interval after the current one.
            name = exercise.getCustomSequence().get(iteration).getName();
        } else if (next != null) {
            name = planRestTime > 0 ? phaseName(TimerPhase.REST_PLAN) : getNextExerciseName(next);
            if (name == null) {
                name = phaseName(TimerPhase.FINISHED);
            }
        } else {
            name = phaseName(TimerPhase.FINISHED);
        }

        // Never returns null, so it can be placed into format strings directly.
        return name != null ? name : "";
    }

    /**
     * Name of the first step of an exercise: its first interval name, else prepare when it has a
     * prepare time, else work.
     */
    public final String getNextExerciseName(Exercise exercise) {
        List<CustomInterval> sequence = exercise.getCustomSequence();
        String firstIntervalName = sequence != null
                ? (
                CollectionUtils.firstOrNull(sequence) != null
                        ? CollectionUtils.firstOrNull(sequence).getName()
                        : null
        )
                : null;
        if (firstIntervalName != null) {
            return firstIntervalName;
        }
        return exercise.getPrepareTime() > 0
                ? phaseName(TimerPhase.PREPARE)
                : phaseName(TimerPhase.WORK);
    }
}
