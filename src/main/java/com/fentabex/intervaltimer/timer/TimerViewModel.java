/*
 * Turns the timer service's progress reports into LiveData for the timer screen, and sends
 * one-shot TimerEffect commands through effects for the screen to act on, such as starting the
 * timer, pause and resume, dialogs and ad loading. A run starts in loadExercise or loadPlan. Both
 * go through applyExercise, and a plan also goes through updatePlanState, which resets phase,
 * iteration and every phase-dependent view value. setExerciseState and setPlanState rebuild the
 * screen from a full snapshot. syncPlanState sends a snapshot to finishPlan, to switchExercise, or
 * to the per-tick updaters updateCountState and updateRepetitionState, each of which calls
 * updatePhase before formatting times. Many flags are MediatorLiveData fed by updater objects, so
 * writing a source value can also move the values derived from it.
 */
package com.fentabex.intervaltimer.timer;

import android.graphics.drawable.Drawable;
import android.view.View;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.AppHelpers;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.collections.CollectionsKt;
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
import app.resources.ResourceResolver;
import app.sound.Sound;
import app.sound.SoundRepository;
import kotlin.text.StringsKt;
import app.timer.ObmeTia;
import app.timer.PlanStatisticsJob;
import app.timer.TimerPhase;
import app.ui.dialog.MainSection;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import java.util.List;
import java.util.Objects;

/**
 * Holds the timer screen's state as LiveData. It also holds plain fields (phase, iteration,
 * current plan and exercise, run flags) that the update methods read and write between calls.
 */
public final class TimerViewModel extends ViewModel {

    /**
     * Every TimerEffect goes out through this one field. Some methods set it more than once in a
     * single call; updateStatistics, for example, can send a rate dialog and then a cancel or
     * reset event.
     */
    public final SingleLiveEvent<TimerEffect> effects;

    /**
     * Visibility fields hold View.VISIBLE, View.INVISIBLE or View.GONE. loadingVisibility starts
     * VISIBLE, and applyExercise turns it to GONE while it makes countdownVisibility VISIBLE.
     */
    public final MutableLiveData<Integer> loadingVisibility;
    public final MutableLiveData<Integer> countdownVisibility;
    /**
     * Exposed as getFinishedVisibility. finishPlan sets it to VISIBLE and applyExercise sets it
     * back to GONE when a run starts.
     */
    public final MutableLiveData<Integer> planVisibility;
    public final MutableLiveData<Integer> repeatVisibility;

    public final MutableLiveData<String> exerciseName;
    public final MutableLiveData<String> nextExerciseText;
    public final MutableLiveData<Integer> exerciseNameVisibility;
    public final MutableLiveData<Integer> nextExerciseVisibility;
    public final MutableLiveData<String> planName;
    public final MutableLiveData<Integer> planNameVisibility;
    /**
     * Derived from planNameVisibility through an updater. updatePlanState also sets it directly,
     * right after it writes planNameVisibility, so in that path the later direct write is the
     * value that stands.
     */
    public final MediatorLiveData<Integer> planTitleVisibility;

    public final MutableLiveData<String> intervalTitle;
    public final MutableLiveData<String> nextPhaseText;
    public final MutableLiveData<Integer> extraVisibility;
    public final MutableLiveData<Integer> prepareVisibility;
    public final MutableLiveData<Integer> workVisibility;
    public final MutableLiveData<Integer> restVisibility;
    public final MutableLiveData<Drawable> phaseIcon;
    public final MutableLiveData<String> phaseTimeText;
    public final MutableLiveData<String> remainingTimeText;
    public final MutableLiveData<String> exerciseTitle;
    public final MutableLiveData<String> iterationText;
    public final MutableLiveData<String> repetitionText;
    public final MutableLiveData<Integer> repetitionTextVisibility;
    /**
     * Follows repetitionTextVisibility through an updater. updateCountState hides the repetition
     * text on each tick, and updateRepetitionState shows it again.
     */
    public final MediatorLiveData<Integer> repetitionRowVisibility;
    public final MutableLiveData<String> totalPlanTimeText;
    public final MutableLiveData<String> exerciseCounterText;
    public final MutableLiveData<String> notesText;
    /**
     * Has two sources, notesText and intervalTitle. Each updater receives this view model, so it
     * can read other state when the notes or the interval label change.
     */
    public final MediatorLiveData<Integer> notesVisibility;
    public final MediatorLiveData<Integer> notesHideVisibility;
    /**
     * Set to null when an exercise has no media id or when the run finishes. Each write feeds both
     * mediaVisibility and mediaSlotVisibility.
     */
    public final MutableLiveData<ExerciseMedia> exerciseMedia;
    public final MediatorLiveData<Integer> mediaVisibility;
    public final MediatorLiveData<Integer> mediaSlotVisibility;

    /**
     * True while the timer runs. Both togglePlayPause and the state snapshots write it, and
     * playPauseIcon, and optionally playingVisibility, derive from it.
     */
    public final MutableLiveData<Boolean> playing;
    public final MediatorLiveData<Drawable> playPauseIcon;
    /**
     * True only while a plan has an exercise after the current one. applyExercise sets it to
     * false, and updatePlanState recomputes it afterwards for plans.
     */
    public final MutableLiveData<Boolean> hasNextExercise;
    public final MutableLiveData<Integer> leftIconRes;
    public final MutableLiveData<Integer> rightIconRes;
    public final MediatorLiveData<Integer> playingVisibility;
    public final MediatorLiveData<Integer> secondaryVisibility;

    public final MediatorLiveData<Integer> volumeVisibility;
    public final MutableLiveData<Float> iconAlpha;
    public final MutableLiveData<Integer> volumeRowVisibility;

    public final MutableLiveData<Boolean> soundEnabled;
    public final MediatorLiveData<Drawable> soundIcon;
    public final MutableLiveData<Integer> lockVisibility;
    /**
     * Starts true. toggleButtonsEnabled flips it and sends SetButtonsEnabled with the same new
     * value, so true matches the enabled state in that effect. resumeEnabled and titleEnabled both
     * require it to be TRUE.
     */
    public final MutableLiveData<Boolean> locked;
    public final MediatorLiveData<Drawable> lockIcon;
    public final MutableLiveData<Integer> planMenuVisibility;

    /**
     * The four enabled flags below are recomputed by updaters from locked, planMenuVisibility or
     * hasNextExercise. updatePhase and applyExercise also write resumeEnabled directly, and
     * updateRepetitionState writes titleEnabled directly.
     */
    public final MediatorLiveData<Boolean> skipEnabled;
    public final MediatorLiveData<Boolean> titleEnabled;
    public final MediatorLiveData<Boolean> resumeEnabled;
    public final MediatorLiveData<Boolean> pauseEnabled;

    public final ResourceResolver resourceResolver;
    public final PreferenceStore preferences;
    public final WorkoutStatisticsRepository statisticsRepository;
    public final SoundRepository soundRepository;
    public final ExerciseMediaRepository mediaRepository;

    /**
     * These three are read from preferences once, in the constructor, and do not change
     * afterwards. continueAllowed goes into the start effects and, when false, makes every state
     * snapshot send FinishEvent.
     */
    public final MainSection mainSection;
    public final boolean lockAllowed;
    public final boolean continueAllowed;

    /**
     * Describe the run being shown. isPlan decides whether the plan-wide texts (total time,
     * cumulative iteration position) are refreshed on each tick.
     */
    public ExercisePlan currentPlan;
    public Exercise currentExercise;
    public Exercise nextExercise;
    public boolean isPlan;

    /**
     * Display options that the update methods only read. Java initialises them to false, except
     * canShowRate, which the constructor sets to true and onUserEarnedReward clears.
     */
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

    /**
     * Per-run state. phase and iteration are compared with each incoming snapshot by updatePhase
     * to find what changed. adRequested limits the interstitial load to once per run. restart
     * resets completed, adRequested and restSkipped and sets pendingAd.
     */
    public int lastRepetitions;
    public TimerPhase phase;
    public int iteration;
    public boolean adRequested;
    public boolean pendingAd;
    public boolean completed;
    public boolean restSkipped;
    public int pauseDialogCount;

    /**
     * config is read with a null check everywhere. While it is null, icons are null, syncPlanState
     * does nothing and onPauseRequested cancels. totalPlanTime is the duration left in the
     * exercises after the current one.
     */
    public int currentExerciseIndex;
    public ObmeTia config;
    public int totalPlanTime;

    /**
     * Reads the preference-driven flags once, gives every LiveData its starting value, and wires
     * each mediator to its sources. Because some addSource calls are made only when a preference
     * is on, changing that preference later has no effect on this instance.
     */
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
        this.mainSection = preferences.getLastSelectedMenuTab();
        this.lockAllowed = preferences.isKeepScreenOn();
        this.continueAllowed = preferences.isAlwaysShowNotification();

        // Placeholder state until an exercise is applied; applyExercise sets phase and iteration
        // again from the real exercise.
        this.phase = TimerPhase.PREPARE;
        this.iteration = 1;
        this.canShowRate = true;

        this.effects = new SingleLiveEvent<>();

        this.loadingVisibility = new MutableLiveData<>();
        this.loadingVisibility.setValue(View.VISIBLE);
        this.countdownVisibility = new MutableLiveData<>();
        this.countdownVisibility.setValue(View.GONE);
        this.planVisibility = new MutableLiveData<>();
        this.planVisibility.setValue(View.GONE);
        this.repeatVisibility = new MutableLiveData<>();
        this.repeatVisibility.setValue(View.GONE);
        this.exerciseName = new MutableLiveData<>();
        this.nextExerciseText = new MutableLiveData<>();
        this.exerciseNameVisibility = new MutableLiveData<>();
        this.exerciseNameVisibility.setValue(View.VISIBLE);
        this.nextExerciseVisibility = new MutableLiveData<>();
        this.nextExerciseVisibility.setValue(View.GONE);
        this.planName = new MutableLiveData<>();
        this.planNameVisibility = new MutableLiveData<>();
        this.planNameVisibility.setValue(View.GONE);
        this.planTitleVisibility = new MediatorLiveData<>();
        this.planTitleVisibility.setValue(View.GONE);
        // The updater is wrapped in ObserverFunctionAdapter so that it can be used as the source
        // observer. The same pattern is used for every mediator below.
        this.planTitleVisibility.addSource(
                this.planNameVisibility,
                new ObserverFunctionAdapter(new NonZeroHideUpdater(this.planTitleVisibility))
        );
        this.intervalTitle = new MutableLiveData<>();
        this.nextPhaseText = new MutableLiveData<>();
        this.extraVisibility = new MutableLiveData<>();
        this.extraVisibility.setValue(View.GONE);
        this.prepareVisibility = new MutableLiveData<>();
        this.prepareVisibility.setValue(View.VISIBLE);
        this.workVisibility = new MutableLiveData<>();
        this.workVisibility.setValue(View.GONE);
        this.restVisibility = new MutableLiveData<>();
        this.restVisibility.setValue(View.GONE);
        this.phaseIcon = new MutableLiveData<>();
        this.phaseIcon.setValue(resourceResolver.getDrawable(R.drawable.ic_timer_prepare));
        this.phaseTimeText = new MutableLiveData<>();
        this.remainingTimeText = new MutableLiveData<>();
        this.exerciseTitle = new MutableLiveData<>();
        this.iterationText = new MutableLiveData<>();
        this.repetitionText = new MutableLiveData<>();
        this.repetitionTextVisibility = new MutableLiveData<>();
        this.repetitionTextVisibility.setValue(View.GONE);
        this.repetitionRowVisibility = new MediatorLiveData<>();
        this.repetitionRowVisibility.setValue(View.VISIBLE);
        // The row starts VISIBLE, while its source text starts GONE. The row changes only when
        // repetitionTextVisibility is written later.
        this.repetitionRowVisibility.addSource(
                this.repetitionTextVisibility,
                new ObserverFunctionAdapter(new ZeroVisibilityUpdater(this.repetitionRowVisibility))
        );
        this.totalPlanTimeText = new MutableLiveData<>();
        this.exerciseCounterText = new MutableLiveData<>();
        this.notesText = new MutableLiveData<>();
        this.notesVisibility = new MediatorLiveData<>();
        this.notesVisibility.setValue(View.GONE);
        this.notesVisibility.addSource(
                this.notesText,
                new ObserverFunctionAdapter(new DescriptionVisibilityUpdater(this.notesVisibility, this))
        );
        this.notesVisibility.addSource(
                this.intervalTitle,
                new ObserverFunctionAdapter(new SubtitleVisibilityUpdater(this.notesVisibility, this))
        );
        this.notesHideVisibility = new MediatorLiveData<>();
        this.notesHideVisibility.setValue(View.GONE);
        this.notesHideVisibility.addSource(
                this.notesText,
                new ObserverFunctionAdapter(new BlankTextHideUpdater(this.notesHideVisibility))
        );
        this.exerciseMedia = new MutableLiveData<>();
        this.mediaVisibility = new MediatorLiveData<>();
        this.mediaVisibility.setValue(View.GONE);
        // mediaVisibility listens to both the media value and intervalTitle. A phase change that
        // rewrites the interval label therefore also re-evaluates whether media is shown.
        this.mediaVisibility.addSource(
                this.exerciseMedia,
                new ObserverFunctionAdapter(new MediaVisibilityUpdater(this.mediaVisibility, this))
        );
        this.mediaVisibility.addSource(
                this.intervalTitle,
                new ObserverFunctionAdapter(new NoteVisibilityUpdater(this.mediaVisibility, this))
        );
        this.mediaSlotVisibility = new MediatorLiveData<>();
        this.mediaSlotVisibility.setValue(View.GONE);
        this.mediaSlotVisibility.addSource(
                this.exerciseMedia,
                new ObserverFunctionAdapter(new HideIfNoMediaUpdater(this.mediaSlotVisibility))
        );
        this.playing = new MutableLiveData<>();
        this.playing.setValue(false);
        this.playPauseIcon = new MediatorLiveData<>();
        this.playPauseIcon.setValue(resourceResolver.getDrawable(R.drawable.ic_pause));
        this.playPauseIcon.addSource(
                this.playing,
                new ObserverFunctionAdapter(new PlayPauseIconUpdater(this.playPauseIcon, this))
        );
        this.hasNextExercise = new MutableLiveData<>();
        this.hasNextExercise.setValue(false);
        this.leftIconRes = new MutableLiveData<>();
        this.rightIconRes = new MutableLiveData<>();
        this.playingVisibility = new MediatorLiveData<>();
        this.playingVisibility.setValue(View.VISIBLE);
        // Without the skip-only-on-pause preference no source is added, so playingVisibility stays
        // VISIBLE whatever the playing state is.
        if (preferences.isAllowSkipOnlyOnPause()) {
            this.playingVisibility.addSource(
                    this.playing,
                    new ObserverFunctionAdapter(new BooleanToVisibilityUpdater(this.playingVisibility))
            );
        }
        this.secondaryVisibility = new MediatorLiveData<>();
        // The starting value and the subscription depend on the same preference. When that
        // preference is off, the value is GONE and nothing updates it afterwards.
        this.secondaryVisibility.setValue(preferences.isShowSkipIterationButtons() ? View.VISIBLE : View.GONE);
        if (preferences.isShowSkipIterationButtons()) {
            this.secondaryVisibility.addSource(
                    this.playingVisibility,
                    new ObserverFunctionAdapter(new NullableVisibilityUpdater(this.secondaryVisibility))
            );
        }
        this.volumeVisibility = new MediatorLiveData<>();
        // Driven by the skip-exercise-buttons preference. When it is on, the value follows both
        // playingVisibility and planNameVisibility, and each source has its own updater with
        // access to this view model.
        this.volumeVisibility.setValue(preferences.isShowSkipExerciseButtons() ? View.VISIBLE : View.GONE);
        if (preferences.isShowSkipExerciseButtons()) {
            this.volumeVisibility.addSource(
                    this.playingVisibility,
                    new ObserverFunctionAdapter(new ZeroStatusVisibilityUpdater(this.volumeVisibility, this))
            );
            this.volumeVisibility.addSource(
                    this.planNameVisibility,
                    new ObserverFunctionAdapter(new ZeroCountVisibilityUpdater(this.volumeVisibility, this))
            );
        }
        this.iconAlpha = new MutableLiveData<>();
        // Icons are drawn at 0.7 alpha when the skip-iteration buttons preference is on and at
        // full opacity otherwise, for example 0.7f with the preference set.
        this.iconAlpha.setValue(preferences.isShowSkipIterationButtons() ? 0.7f : 1.0f);
        this.volumeRowVisibility = new MutableLiveData<>();
        this.volumeRowVisibility.setValue(preferences.isShowMuteButton() ? View.VISIBLE : View.GONE);
        this.soundEnabled = new MutableLiveData<>();
        this.soundEnabled.setValue(true);
        this.soundIcon = new MediatorLiveData<>();
        this.soundIcon.setValue(resourceResolver.getDrawable(R.drawable.ic_volume_up));
        this.soundIcon.addSource(
                this.soundEnabled,
                new ObserverFunctionAdapter(new VolumeIconUpdater(this.soundIcon, this))
        );
        this.lockVisibility = new MutableLiveData<>();
        this.lockVisibility.setValue(preferences.isShowLockButton() ? View.VISIBLE : View.GONE);
        this.locked = new MutableLiveData<>();
        // locked starts as TRUE, while lockIcon starts with the ic_lock_open drawable. Once the
        // mediator is observed, its updater decides the icon from locked.
        this.locked.setValue(true);
        this.lockIcon = new MediatorLiveData<>();
        this.lockIcon.setValue(resourceResolver.getDrawable(R.drawable.ic_lock_open));
        this.lockIcon.addSource(
                this.locked,
                new ObserverFunctionAdapter(new LockIconUpdater(this.lockIcon, this))
        );
        this.planMenuVisibility = new MutableLiveData<>();
        this.planMenuVisibility.setValue(View.GONE);
        this.skipEnabled = new MediatorLiveData<>();
        this.skipEnabled.setValue(false);
        // skipEnabled is recomputed when locked changes or when planMenuVisibility changes;
        // loadPlan, for instance, writes planMenuVisibility VISIBLE for plans of more than one
        // exercise.
        this.skipEnabled.addSource(
                this.locked,
                new ObserverFunctionAdapter(new ZeroFlagStateUpdater(this.skipEnabled, this))
        );
        this.skipEnabled.addSource(
                this.planMenuVisibility,
                new ObserverFunctionAdapter(new NullZeroFlagUpdater(this.skipEnabled, this))
        );
        this.titleEnabled = new MediatorLiveData<>();
        // Unlike the other flags, titleEnabled gets no starting value, so it stays null until the
        // locked source fires or updateRepetitionState sets it.
        this.titleEnabled.addSource(
                this.locked,
                new ObserverFunctionAdapter(new NonEmptyTitleFlagUpdater(this.titleEnabled, this))
        );
        this.resumeEnabled = new MediatorLiveData<>();
        this.resumeEnabled.setValue(false);
        // resumeEnabled and pauseEnabled each combine hasNextExercise with locked through two
        // updaters. Each updater receives this view model, so it can read more state.
        this.resumeEnabled.addSource(
                this.hasNextExercise,
                new ObserverFunctionAdapter(new ResumeAllowedUpdater(this.resumeEnabled, this))
        );
        this.resumeEnabled.addSource(
                this.locked,
                new ObserverFunctionAdapter(new PauseAllowedUpdater(this.resumeEnabled, this))
        );
        this.pauseEnabled = new MediatorLiveData<>();
        this.pauseEnabled.setValue(false);
        this.pauseEnabled.addSource(
                this.hasNextExercise,
                new ObserverFunctionAdapter(new PlayableWhenEnabledUpdater(this.pauseEnabled, this))
        );
        this.pauseEnabled.addSource(
                this.locked,
                new ObserverFunctionAdapter(new PlayableWhenUnlockedUpdater(this.pauseEnabled, this))
        );

        this.loadingVisibility.setValue(View.VISIBLE);
        // Asks the screen to check notification permission, passing the last stored answer.
        // onChoiceSelected writes the choice back to that preference.
        this.effects.setValue(new TimerEffect.CheckNotificationPermission(preferences.getNotificationPermissionGranted()));
    }

    /**
     * Scans in list order and returns the first Sound whose id equals name, or null when none
     * matches. Objects.equals makes a null name match a sound with a null id. The view model
     * argument is not read.
     */
    public static final Sound findSoundByName(TimerViewModel timerViewModel, List<Sound> sounds, String name) {
        for (Object sound : (Iterable<?>) sounds) {
            if (Objects.equals(((Sound) sound).id, name)) {
                return (Sound) sound;
            }
        }
        return null;
    }

    /**
     * Adds up the iterations of every exercise in the plan. For iterations 4, 4 and 2 the result
     * is 10; an empty plan gives 0.
     */
    public static int totalIterations(ExercisePlan plan) {
        int total = 0;
        for (Exercise exercise : plan.getExercises()) {
            total += exercise.getIterations();
        }
        return total;
    }

    /**
     * Adds up the iterations of the exercises before currentIndex, with the index clamped to the
     * list size. For iterations 4, 4 and 2, index 2 gives 8, index 5 gives the full 10, and index
     * 0 or a negative index gives 0.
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
     * Without a custom sequence every iteration counts as a work iteration. With one, only WORK
     * entries count; for the sequence WORK, REST, WORK the result is 2.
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

        // Counts WORK entries among the first lastIteration entries, with the count clamped to the
        // sequence length. For WORK, REST, WORK, the value 2 gives 1, 3 gives 2, 10 still gives 2,
        // and 0 gives 0.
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
     * When a custom sequence exists, only its intervals decide the result and the exercise-level
     * manual count is ignored; an empty sequence gives false.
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

    public final MutableLiveData<String> getExerciseTitle() {
        return this.exerciseTitle;
    }

    public final MediatorLiveData<Drawable> getLockIcon() {
        return this.lockIcon;
    }

    public final MutableLiveData<Integer> getLockVisibility() {
        return this.lockVisibility;
    }

    public final MediatorLiveData<Boolean> getTitleEnabled() {
        return this.titleEnabled;
    }

    public final MutableLiveData<Integer> getRepetitionTextVisibility() {
        return this.repetitionTextVisibility;
    }

    public final MutableLiveData<String> getRepetitionText() {
        return this.repetitionText;
    }

    public final MediatorLiveData<Integer> getMediaSlotVisibility() {
        return this.mediaSlotVisibility;
    }

    public final MediatorLiveData<Boolean> getPauseEnabled() {
        return this.pauseEnabled;
    }

    public final MutableLiveData<String> getNextExerciseText() {
        return this.nextExerciseText;
    }

    public final MutableLiveData<Integer> getNextExerciseVisibility() {
        return this.nextExerciseVisibility;
    }

    public final MediatorLiveData<Boolean> getResumeEnabled() {
        return this.resumeEnabled;
    }

    public final MutableLiveData<String> getNextPhaseText() {
        return this.nextPhaseText;
    }

    public final MutableLiveData<Integer> getExtraVisibility() {
        return this.extraVisibility;
    }

    public final MediatorLiveData<Integer> getNotesHideVisibility() {
        return this.notesHideVisibility;
    }

    public final MediatorLiveData<Drawable> getPlayPauseIcon() {
        return this.playPauseIcon;
    }

    public final MutableLiveData<Drawable> getPhaseIcon() {
        return this.phaseIcon;
    }

    public final MutableLiveData<String> getPlanName() {
        return this.planName;
    }

    public final MediatorLiveData<Integer> getPlanTitleVisibility() {
        return this.planTitleVisibility;
    }

    public final MutableLiveData<Integer> getPlanNameVisibility() {
        return this.planNameVisibility;
    }

    public final MutableLiveData<Integer> getPrepareVisibility() {
        return this.prepareVisibility;
    }

    public final MutableLiveData<Integer> getRestVisibility() {
        return this.restVisibility;
    }

    public final MutableLiveData<Integer> getRepeatVisibility() {
        return this.repeatVisibility;
    }

    public final MediatorLiveData<Integer> getMediaVisibility() {
        return this.mediaVisibility;
    }

    public final MediatorLiveData<Integer> getNotesVisibility() {
        return this.notesVisibility;
    }

    public final MutableLiveData<Float> getIconAlpha() {
        return this.iconAlpha;
    }

    public final MediatorLiveData<Integer> getVolumeVisibility() {
        return this.volumeVisibility;
    }

    public final MediatorLiveData<Integer> getSecondaryVisibility() {
        return this.secondaryVisibility;
    }

    public final MediatorLiveData<Boolean> getSkipEnabled() {
        return this.skipEnabled;
    }

    public final MutableLiveData<Integer> getPlanMenuVisibility() {
        return this.planMenuVisibility;
    }

    public final MutableLiveData<Integer> getRightIconRes() {
        return this.rightIconRes;
    }

    public final MutableLiveData<Integer> getLeftIconRes() {
        return this.leftIconRes;
    }

    public final MutableLiveData<String> getRemainingTimeText() {
        return this.remainingTimeText;
    }

    public final MutableLiveData<String> getTotalPlanTimeText() {
        return this.totalPlanTimeText;
    }

    public final MutableLiveData<String> getIntervalTitle() {
        return this.intervalTitle;
    }

    public final MutableLiveData<Integer> getCountdownVisibility() {
        return this.countdownVisibility;
    }

    public final MutableLiveData<Integer> getWorkVisibility() {
        return this.workVisibility;
    }

    public final MutableLiveData<Boolean> getLocked() {
        return this.locked;
    }

    public final MediatorLiveData<Drawable> getSoundIcon() {
        return this.soundIcon;
    }

    public final MutableLiveData<Integer> getVolumeRowVisibility() {
        return this.volumeRowVisibility;
    }

    public final MutableLiveData<ExerciseMedia> getExerciseMedia() {
        return this.exerciseMedia;
    }

    public final MutableLiveData<String> getExerciseName() {
        return this.exerciseName;
    }

    public final MutableLiveData<Integer> getExerciseNameVisibility() {
        return this.exerciseNameVisibility;
    }

    public final MutableLiveData<String> getNotesText() {
        return this.notesText;
    }

    public final MutableLiveData<String> getExerciseCounterText() {
        return this.exerciseCounterText;
    }

    public final MutableLiveData<String> getPhaseTimeText() {
        return this.phaseTimeText;
    }

    public final MediatorLiveData<Integer> getRepetitionRowVisibility() {
        return this.repetitionRowVisibility;
    }

    /**
     * Returns planVisibility, the panel that finishPlan reveals when a run ends.
     */
    public final MutableLiveData<Integer> getFinishedVisibility() {
        return this.planVisibility;
    }

    public final MutableLiveData<Integer> getLoadingVisibility() {
        return this.loadingVisibility;
    }

    public final MutableLiveData<String> getIterationText() {
        return this.iterationText;
    }

    /**
     * Shows the pause dialog only for the first request, and only once config is set. Every later
     * request, and any request made while config is null, sends CancelEvent instead. In this code
     * pauseDialogCount is only ever incremented, here.
     */
    public final void onPauseRequested() {
        ObmeTia config = this.config;
        int count = this.pauseDialogCount;
        if (count < 1 && config != null) {
            this.pauseDialogCount = count + 1;
            effects.setValue(TimerEffect.ShowPauseDialog.INSTANCE);
        } else {
            effects.setValue(TimerEffect.CancelEvent.INSTANCE);
        }
    }

    public final void onExercisesClick() {
        // The exercise picker is offered only for an unfinished plan with at least two exercises.
        // Single exercises, empty plans and finished runs are ignored.
        if (this.phase == TimerPhase.FINISHED || currentPlan == null || currentPlan.getExercises().size() <= 1) {
            return;
        }

        effects.setValue(new TimerEffect.ShowExerciseSelectionDialog(currentPlan.getExercises()));
    }

    public final void close() {
        // Sends the same CancelEvent that updateStatistics sends when it is told the run was
        // cancelled.
        effects.setValue(TimerEffect.CancelEvent.INSTANCE);
    }

    /**
     * Stores the choice first, then launches InitTimerServiceLambda in viewModelScope, so the
     * coroutine is cancelled when the view model is cleared.
     */
    public final void onChoiceSelected(Boolean choice) {
        preferences.setNotificationPermissionGranted(choice);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new InitTimerServiceLambda(this).run(continuation));
    }

    /**
     * Starts a single-exercise run. Plan links are cleared so that later updates do not read a
     * stale next exercise. The derived flags hasIterationTime and hasManualRepetitions must be set
     * before applyExercise, which reads them to format iteration and work texts.
     */
    public final void loadExercise(Exercise exercise) {
        this.currentExercise = exercise;
        this.nextExercise = null;
        this.isPlan = false;
        this.notesText.setValue(exercise.getNotes());
        // Media is looked up only when the exercise names a media id; otherwise null is posted,
        // which also resets the media mediators.
        this.exerciseMedia.setValue(exercise.getMediaId() != null ? mediaRepository.findMedia(exercise.getMediaId()) : null);
        this.planMenuVisibility.setValue(View.GONE);
        this.hasIterationTime = exercise.getIterationTime() != null;
        // This calls the static helper with one argument, not the field of the same name, and the
        // field then caches the result for the tick updates.
        this.hasManualRepetitions = hasManualRepetitions(exercise);
        boolean playing = !preferences.isStartTimerInPausedMode();
        this.playing.setValue(playing);

        // The start effect carries the same playing flag that was just posted, so the service and
        // the screen begin in the same state. applyExercise then posts playing again with that
        // value.
        effects.setValue(new TimerEffect.StartExerciseTimer(exercise, playing, continueAllowed));
        this.applyExercise(exercise, playing);
        if (this.canShowRate) {
            // The preload runs only while canShowRate holds, so after onUserEarnedReward later
            // loads skip it.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new PreloadAdLambda(this).run(continuation));
        }
    }

    /**
     * Starts a plan run with its first exercise. An empty plan still sends StartExercisePlanTimer,
     * but it leaves currentExercise null and skips updatePlanState, so the screen keeps its
     * loading state.
     */
    public final void loadPlan(ExercisePlan plan) {
        this.currentPlan = plan;
        Exercise firstExercise = CollectionsKt.firstOrNull(plan.getExercises());
        this.currentExercise = firstExercise;
        this.notesText.setValue(firstExercise != null ? firstExercise.getNotes() : null);
        this.exerciseMedia.setValue(this.currentExercise != null && this.currentExercise.getMediaId() != null
                ? mediaRepository.findMedia(this.currentExercise.getMediaId())
                : null);
        this.planMenuVisibility.setValue(plan.getExercises().size() > 1 ? View.VISIBLE : View.GONE);
        // The next exercise is index 1, the one after the first; a plan of one exercise has none.
        this.nextExercise = plan.getExercises().size() > 1 ? plan.getExercises().get(1) : null;
        this.isPlan = true;
        this.hasIterationTime = this.currentExercise != null && this.currentExercise.getIterationTime() != null;
        this.hasManualRepetitions = this.currentExercise != null && hasManualRepetitions(this.currentExercise);
        boolean playing = !preferences.isStartTimerInPausedMode();
        this.playing.setValue(playing);
        effects.setValue(new TimerEffect.StartExercisePlanTimer(plan, playing, this.continueAllowed));
        if (firstExercise != null) {
            // Index 0 makes updatePlanState count every exercise after the first into
            // totalPlanTime and show the counter as position 1.
            this.updatePlanState(plan, firstExercise, 0, playing);
        }
        if (this.canShowRate) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new PreloadAdLambda(this).run(continuation));
        }
    }

    /**
     * Resets the screen for the exercise at exerciseIndex by calling applyExercise, then adds the
     * plan-level texts. applyExercise runs first because it clears totalPlanTime, hasNextExercise
     * and intervalTitle, which the rest of this method then fills with plan values. The position
     * text gets the 1-based position, for example 3 and 5 for index 2 of five exercises.
     */
    public final void updatePlanState(ExercisePlan plan, Exercise exercise, int exerciseIndex, boolean playing) {
        applyExercise(exercise, playing);
        planNameVisibility.setValue(View.VISIBLE);
        planTitleVisibility.setValue(!StringsKt.isBlank(plan.getName()) ? View.VISIBLE : View.GONE);
        planName.setValue(plan.getName());
        currentExerciseIndex = exerciseIndex;
        int nextIndex = exerciseIndex + 1;
        exerciseCounterText.setValue(resourceResolver.getFormattedString(
                R.string.timer_current_exercise_position, nextIndex, plan.getExercises().size()));
        ObmeTia config = this.config;
        // When config is missing, both options count as false.
        boolean doLastRest = config != null ? config.doLastRest : false;
        boolean singlePrepare = config != null ? config.singlePrepare : false;

        // Duration of the exercises that follow the current one.
        int size = plan.getExercises().size();
        int remainingTime = 0;
        // For exercises 1 and 2 after current index 0, with prepare 10 each, single prepare on,
        // durations 120 and 90 and plan rest 30, the sum is (-10+120+30) + (-10+90) = 220. The
        // index-0 branch runs only when exerciseIndex is -1.
        for (int index = nextIndex; index < size; index++) {
            if (index == 0) {
                remainingTime = plan.getPlanPrepareTime() + remainingTime - AppHelpers.getPrepareTime(plan.getExercises().get(index));
            } else {
                Boolean planSinglePrepare = plan.getSinglePrepare();
                // The plan's own single-prepare setting wins, and config is used only when the
                // plan leaves it null. When it is on, each following exercise's prepare time is
                // taken back out of the sum.
                if (planSinglePrepare != null ? planSinglePrepare : singlePrepare) {
                    remainingTime -= AppHelpers.getPrepareTime(plan.getExercises().get(index));
                }
            }
            remainingTime = AppHelpers.getExerciseDuration(plan.getExercises().get(index), doLastRest, 0) + remainingTime;
            if (index != plan.getExercises().size() - 1) {
                List<Integer> customPlanRestTimes = plan.getCustomPlanRestTimes();
                int restTime;
                // The custom list is read at each non-last exercise's index, so it needs an entry
                // for each of those. A negative entry falls back to the plan rest time.
                if (customPlanRestTimes == null || (restTime = customPlanRestTimes.get(index)) < 0) {
                    restTime = plan.getPlanRestTime();
                }
                remainingTime += restTime;
            }
        }
        totalPlanTime = remainingTime;
        hasNextExercise.setValue(exerciseIndex < plan.getExercises().size() - 1);

        if (showNextExercise) {
            // INVISIBLE rather than GONE during plan rest or for one-exercise plans, so the view
            // keeps its layout space while hidden.
            nextExerciseVisibility.setValue(phase == TimerPhase.REST_PLAN || plan.getExercises().size() <= 1
                    ? View.INVISIBLE
                    : View.VISIBLE);
            String text;
            // After the last exercise the next text names the finished phase instead of an
            // exercise.
            if (Objects.equals(hasNextExercise.getValue(), Boolean.TRUE)) {
                Exercise next = nextExercise;
                text = resourceResolver.getFormattedString(R.string.timer_next_exercise, next != null ? next.getName() : null);
            } else {
                text = resourceResolver.getFormattedString(R.string.timer_next_exercise, phaseName(TimerPhase.FINISHED));
            }
            nextExerciseText.setValue(text);
        }

        if (showIntervalMode) {
            exerciseTitle.setValue(resourceResolver.getString(R.string.timer_exercise_interval_title));
            String position;
            if (phase != TimerPhase.REST_PLAN) {
                // The total shows "--" while manual repetitions with an iteration time leave
                // iterations still to come. For iterations 4, 4 and 2, index 1 and iteration 3,
                // the position is formatted with 7 and 10.
                String total = hasManualRepetitions && hasIterationTime && iteration < exercise.getIterations()
                        ? "--"
                        : String.valueOf(totalIterations(plan));
                position = resourceResolver.getFormattedString(
                        R.string.timer_current_iteration_position,
                        iterationsBefore(plan, exerciseIndex) + iteration,
                        total);
            } else {
                position = "--";
            }
            iterationText.setValue(position);
        }

        // Only exercises without a custom sequence take this path, where countWorkIntervals
        // returns the iteration itself. applyExercise handles custom sequences. The suffix is
        // appended to the label that applyExercise just wrote.
        if (showWorkIteration && showIntervalMode && exercise.getCustomSequence() == null) {
            int workCount = countWorkIntervals(exercise, iteration);
            if (workCount > 0) {
                String total = !hasManualRepetitions || !hasIterationTime
                        ? String.valueOf(workIterations(exercise))
                        : "--";
                String workPosition = resourceResolver.getFormattedString(
                        R.string.timer_current_work_iteration_position, workCount, total);
                intervalTitle.setValue(intervalTitle.getValue() + " " + workPosition);
            }
        }
    }

    /**
     * Handles a timed tick. updatePhase runs first so phase, iteration and the derived flags match
     * the snapshot before any time text is formatted.
     */
    public final void updateCountState(
            int remainingTime,
            int phaseRemaining,
            int phaseDuration,
            TimerPhase trainingPhase,
            int currentIteration,
            int planRestTime
    ) {
        Exercise exercise = this.currentExercise;
        Integer textVisibility = this.repetitionTextVisibility.getValue();
        // A timed tick hides any manual-repetition text left over from a repetition phase.
        if (textVisibility != null && textVisibility == View.VISIBLE) {
            this.repetitionTextVisibility.setValue(View.GONE);
        }
        this.updatePhase(currentIteration, planRestTime, trainingPhase);

        // The exercise's own count-up setting overrides countUpDefault when it is not null. With
        // count-up, a 30-unit phase with 12 remaining shows 18.
        boolean countUp = exercise != null && exercise.getCountUpTimer() != null
                ? exercise.getCountUpTimer()
                : this.countUpDefault;
        String phaseTime = countUp && exercise != null
                ? AppHelpers.formatClock(phaseDuration - phaseRemaining)
                : AppHelpers.formatClock(phaseRemaining);
        this.phaseTimeText.setValue(phaseTime);

        // The remaining text excludes the plan rest time and shows "--" during plan rest. The "> "
        // prefix appears when manual work repetitions are active and there is no fixed iteration
        // time.
        String remaining = trainingPhase == TimerPhase.REST_PLAN
                ? "--"
                : new StringBuilder(showWorkCount && !hasIterationTime ? "> " : "")
                .append(AppHelpers.formatClock(remainingTime - planRestTime))
                .toString();
        this.remainingTimeText.setValue(remaining);

        if (isPlan) {
            // The plan total adds the current exercise's remainder to the precomputed
            // totalPlanTime, for example 220 + 45 formatted as 265.
            String totalTime = AppHelpers.formatClock(totalPlanTime + remainingTime);
            totalPlanTimeText.setValue(resourceResolver.getFormattedString(R.string.timer_total_plan_time, totalTime));
        }

        // The interstitial is requested once per run, when fewer than 20 units remain in total.
        // pendingAd is passed along and then cleared, so only the first load after restart gets
        // true.
        if (canShowRate && !adRequested && (totalPlanTime + remainingTime) < 20) {
            adRequested = true;
            effects.setValue(new TimerEffect.LoadInterstitialAd(pendingAd));
            pendingAd = false;
        }
    }

    /**
     * Handles a manual-repetition tick. The repetition text is rewritten only when it is hidden or
     * the count has changed, so repeated ticks with the same count do not post again.
     */
    public final void updateRepetitionState(
            int remainingTime,
            int repetitions,
            int repetitionTime,
            TimerPhase trainingPhase,
            int currentIteration,
            int planRestTime
    ) {
        updatePhase(currentIteration, planRestTime, trainingPhase);
        Integer textVisibility = repetitionTextVisibility.getValue();
        if (textVisibility != null && textVisibility == View.GONE || lastRepetitions != repetitions) {
            lastRepetitions = repetitions;
            repetitionTextVisibility.setValue(View.VISIBLE);
            // Zero repetitions shows the full manual label. Any other count shows the number
            // followed by the short label, for example 12 followed by the short label.
            repetitionText.setValue(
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
                // The exercise's own last-rest setting wins, with config as fallback. If both are
                // unset the value stays null, and only a zero rest time then makes noRestAfter
                // true.
                Boolean doLastRest = exercise.getDoLastRest();
                if (doLastRest == null && config != null) {
                    doLastRest = config.doLastRest;
                }
                noRestAfter = Objects.equals(doLastRest, Boolean.FALSE) || exercise.getRestTime() == 0;
            } else {
                noRestAfter = true;
            }
        } else {
            noRestAfter = false;
        }

        String remaining;
        // "--" appears when no time is left, or when there is no iteration time and nothing
        // follows this last iteration. Otherwise the remainder is formatted like a timed tick.
        if (remainingTime > 0 && (hasIterationTime || !noRestAfter)) {
            remaining = new StringBuilder(showWorkCount && !hasIterationTime ? "> " : "")
                    .append(AppHelpers.formatClock(remainingTime - planRestTime))
                    .toString();
        } else {
            remaining = "--";
        }
        remainingTimeText.setValue(remaining);
        phaseTimeText.setValue(AppHelpers.formatClock(repetitionTime));

        // Written directly, this overrides the mediator. It is true only while a repetition time
        // is running and locked is TRUE.
        boolean titleShown = repetitionTime > 0 && Objects.equals(locked.getValue(), Boolean.TRUE);
        titleEnabled.setValue(titleShown);
        if (isPlan) {
            String totalTime = AppHelpers.formatClock(totalPlanTime + remainingTime);
            totalPlanTimeText.setValue(resourceResolver.getFormattedString(R.string.timer_total_plan_time, totalTime));
        }

        // Same once-per-run ad request as in timed ticks, but only when nothing follows: no rest
        // after the last iteration and no next exercise.
        if (noRestAfter
                && nextExercise == null
                && canShowRate
                && !adRequested
                && (totalPlanTime + remainingTime) < 20) {
            adRequested = true;
            effects.setValue(new TimerEffect.LoadInterstitialAd(pendingAd));
            pendingAd = false;
        }
    }

    /**
     * Rebuilds the whole plan screen from a service snapshot. Exercise data and nextExercise are
     * set before updatePlanState, which reads them for the next-exercise text. applyExercise,
     * called inside it, resets phase and iteration, so the following tick update redraws whatever
     * differs in the snapshot.
     */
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
        this.notesText.setValue(exercise.getNotes());
        this.exerciseMedia.setValue(exercise.getMediaId() != null
                ? mediaRepository.findMedia(exercise.getMediaId())
                : null);
        this.planMenuVisibility.setValue(plan.getExercises().size() > 1 ? View.VISIBLE : View.GONE);
        this.hasIterationTime = exercise.getIterationTime() != null;
        // The cached manual-repetition flag decides, together with repetitionMode, whether
        // repetition text starts visible.
        boolean manualMode = this.hasManualRepetitions = hasManualRepetitions(exercise);
        repetitionTextVisibility.setValue(manualMode && repetitionMode ? View.VISIBLE : View.GONE);
        this.currentExerciseIndex = exerciseIndex;
        this.nextExercise = exerciseIndex + 1 < plan.getExercises().size()
                ? plan.getExercises().get(exerciseIndex + 1)
                : null;
        // A finished run, or one whose notification is not always shown, takes the notification
        // down (the finish event) while the screen shows it, before the state is rebuilt.
        if (trainingPhase == TimerPhase.FINISHED || !continueAllowed) {
            effects.setValue(TimerEffect.FinishEvent.INSTANCE);
        }
        // Sound and lock state are restored before the rebuild because applyExercise and
        // updatePhase read locked when computing resumeEnabled.
        this.soundEnabled.setValue(isSoundEnabled);
        this.locked.setValue(isLocked);
        if (trainingPhase == TimerPhase.FINISHED) {
            // A finished snapshot skips the rebuild and goes straight to the finished panel and
            // the statistics save.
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

    /**
     * Single-exercise counterpart of setPlanState. It passes plan rest 0 to the tick updates and
     * leaves nextExercise null, so no plan-rest or next-exercise text is produced. currentPlan is
     * left as it was, but isPlan false keeps plan texts from updating.
     */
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
        this.notesText.setValue(exercise.getNotes());
        this.exerciseMedia.setValue(exercise.getMediaId() != null
                ? mediaRepository.findMedia(exercise.getMediaId())
                : null);
        this.planMenuVisibility.setValue(View.GONE);
        this.hasIterationTime = exercise.getIterationTime() != null;
        boolean manualMode = this.hasManualRepetitions = hasManualRepetitions(exercise);
        repetitionTextVisibility.setValue(manualMode && repetitionMode ? View.VISIBLE : View.GONE);
        this.nextExercise = null;
        if (trainingPhase == TimerPhase.FINISHED || !continueAllowed) {
            effects.setValue(TimerEffect.FinishEvent.INSTANCE);
        }
        this.soundEnabled.setValue(isSoundEnabled);
        this.locked.setValue(isLocked);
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

    /**
     * Does nothing until config is set. A change of exercise index goes through switchExercise to
     * rebuild the screen; otherwise only the tick update runs, and the playing state is refreshed
     * afterwards.
     */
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
        if (config != null) {
            if (trainingPhase == TimerPhase.FINISHED || !continueAllowed) {
                effects.setValue(TimerEffect.FinishEvent.INSTANCE);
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
                playing.setValue(isPlaying);
            }
        }
    }

    /**
     * Moves the screen to a new exercise unless the run has already finished. When plan is null,
     * the exercise is applied alone; otherwise nextExercise and hasNextExercise are set before
     * updatePlanState so the next text reads the new neighbour.
     */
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
        if (phase != TimerPhase.FINISHED) {
            currentExercise = exercise;
            notesText.setValue(exercise.getNotes());
            String mediaId = exercise.getMediaId();
            Exercise following = null;
            exerciseMedia.setValue(mediaId != null ? mediaRepository.findMedia(mediaId) : null);
            Integer iterationTime = exercise.getIterationTime();
            hasIterationTime = iterationTime != null;
            boolean manualMode = hasManualRepetitions = hasManualRepetitions(exercise);
            // Repetition text visibility is set from the new exercise before the tick update,
            // which then hides it (timed) or fills it in (repetition).
            repetitionTextVisibility.setValue(manualMode && repetitionMode ? View.VISIBLE : View.GONE);
            if (plan != null) {
                currentExerciseIndex = exerciseIndex;
                int nextIndex = exerciseIndex + 1;
                if (nextIndex < plan.getExercises().size()) {
                    following = plan.getExercises().get(nextIndex);
                }
                nextExercise = following;
                hasNextExercise.setValue(following != null);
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

    /**
     * Saves the statistics of the finished exercises before the screen goes on.
     */
    public final void saveStatistics(List<ExerciseStatistics> statistics) {
        try {
            // runBlocking blocks the calling thread until PlanStatisticsJob finishes. If the
            // thread is interrupted, its interrupt flag is restored instead of the exception being
            // passed up.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new PlanStatisticsJob(statistics, statisticsRepository, null));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * The rewarded video was watched: ads stay away for the ad-free window.
     */
    public final void onUserEarnedReward() {
        preferences.markAdsTemporarilyRemoved();
        // With canShowRate false, later loads skip the ad preload, ticks request no interstitial,
        // and finishing shows no rate dialog for the rest of this instance.
        canShowRate = false;
    }

    public final void togglePlayPause() {
        TimerEffect effect;
        // A null playing value counts as paused, so the first toggle resumes.
        if (Objects.equals(playing.getValue(), Boolean.TRUE)) {
            playing.setValue(false);
            effect = TimerEffect.PauseEvent.INSTANCE;
        } else {
            playing.setValue(true);
            // With delayed resume on, the service counts down before the timer runs again.
            effect = this.allowPause ? new TimerEffect.ResumeTimerDelayed() : TimerEffect.ResumeEvent.INSTANCE;
        }
        effects.setValue(effect);
    }

    public final void toggleSoundEnabled() {
        Boolean current = soundEnabled.getValue();
        // A null value counts as off, so the first toggle turns sound on and sends that value to
        // the service.
        boolean enabled = !(current == null ? false : current);
        soundEnabled.setValue(enabled);
        effects.setValue(new TimerEffect.SetSoundEnabled(enabled));
    }

    public final void toggleMediaSlot() {
        Integer current = mediaSlotVisibility.getValue();
        // Any value other than VISIBLE, including null, GONE or INVISIBLE, makes the slot VISIBLE.
        mediaSlotVisibility.setValue(current != null && current == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public final void toggleButtonsEnabled() {
        Boolean current = locked.getValue();
        // A null lock value counts as false, so the first toggle makes it true. The stored value
        // and the effect always agree.
        boolean enabled = !(current == null ? false : current);
        locked.setValue(enabled);
        effects.setValue(new TimerEffect.SetButtonsEnabled(enabled));
    }

    public final void toggleNotesHidden() {
        Integer current = notesHideVisibility.getValue();
        notesHideVisibility.setValue(current != null && current == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public final void finishPlan(List<ExerciseStatistics> finishedExercises) {
        // The phase is set before the icons are looked up, so they resolve to the finish icons
        // from config, or null when config is unset.
        TimerPhase finished = this.phase = TimerPhase.FINISHED;
        leftIconRes.setValue(getPhaseLeftIcon(finished));
        rightIconRes.setValue(getPhaseRightIcon(phase));
        countdownVisibility.setValue(View.GONE);
        planVisibility.setValue(View.VISIBLE);
        // Clearing media and hiding notes lets the media mediators hide the media views on the
        // finished panel.
        exerciseMedia.setValue(null);
        notesHideVisibility.setValue(View.GONE);
        // Saves a copy of the list, and the save blocks until stored. The rate dialog is offered
        // only when canShowRate holds and the run is not completed; otherwise DismissEvent is
        // sent.
        List<ExerciseStatistics> statistics = CollectionsKt.toList(finishedExercises);
        saveStatistics(statistics);
        TimerEffect effect = canShowRate && !completed
                ? TimerEffect.ShowRateDialog.INSTANCE
                : TimerEffect.DismissEvent.INSTANCE;
        effects.setValue(effect);
    }

    /**
     * Restarts the last run, preferring the plan when isPlan is set. Run flags are reset first so
     * the new run can request one ad again, with pendingAd true for that load. With neither a plan
     * nor an exercise nothing happens.
     */
    public final void restart() {
        Exercise pendingExercise = currentExercise;
        ExercisePlan pendingPlan = currentPlan;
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
        playing.setValue(isPlaying);
    }

    /**
     * Compares the snapshot with the stored phase and iteration and redraws only what changed. The
     * iteration is stored first so every text below uses the new value. Phase-dependent views
     * change only on a phase change, and the labels and resume flag change on either change.
     */
    public final void updatePhase(
            int currentIteration,
            int planRestTime,
            TimerPhase trainingPhase
    ) {
        Exercise exercise = currentExercise;
        ExercisePlan plan = currentPlan;
        boolean iterationChanged = iteration != currentIteration;
        TimerPhase previousPhase = phase;
        boolean phaseChanged = previousPhase != trainingPhase;

        if (iterationChanged) {
            iteration = currentIteration;
        }

        if (phaseChanged) {
            if (trainingPhase == TimerPhase.REST_PLAN) {
                // Entering plan rest swaps the exercise name for the next exercise text, or an
                // empty string when there is none, and hides the separate next-exercise line.
                Exercise next = nextExercise;
                String nextName;
                if (next == null
                        || (nextName = resourceResolver.getFormattedString(R.string.timer_next_exercise, next.getName())) == null) {
                    nextName = "";
                }
                exerciseName.setValue(nextName);
                nextExerciseVisibility.setValue(showNextExercise ? View.INVISIBLE : View.GONE);
            } else if (previousPhase == TimerPhase.REST_PLAN) {
                exerciseName.setValue(exercise != null ? exercise.getName() : null);
                if (isPlan && showNextExercise) {
                    nextExerciseVisibility.setValue(View.VISIBLE);
                    String text;
                    if (Objects.equals(hasNextExercise.getValue(), Boolean.TRUE)) {
                        Exercise next = nextExercise;
                        text = resourceResolver.getFormattedString(R.string.timer_next_exercise,
                                next != null ? next.getName() : null);
                    } else {
                        text = resourceResolver.getFormattedString(R.string.timer_next_exercise, phaseName(TimerPhase.FINISHED));
                    }
                    nextExerciseText.setValue(text);
                }
            }

            phase = trainingPhase;
            leftIconRes.setValue(getPhaseLeftIcon(trainingPhase));
            rightIconRes.setValue(getPhaseRightIcon(phase));
            prepareVisibility.setValue(trainingPhase == TimerPhase.PREPARE ? View.VISIBLE : View.GONE);
            workVisibility.setValue(trainingPhase == TimerPhase.WORK ? View.VISIBLE : View.GONE);
            // Both ordinary rest and plan rest show the rest views and the rest icon.
            restVisibility.setValue(
                    trainingPhase != TimerPhase.REST && trainingPhase != TimerPhase.REST_PLAN
                            ? View.GONE
                            : View.VISIBLE
            );
            phaseIcon.setValue(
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
            // Resume needs locked TRUE, and either a following exercise or an iteration that is
            // not final.
            boolean resume = Objects.equals(locked.getValue(), Boolean.TRUE)
                    && (Objects.equals(hasNextExercise.getValue(), Boolean.TRUE) || !isFinalIterationOrHasNone());
            resumeEnabled.setValue(resume);
            showWorkCount = exercise != null && isManualRepetitionActive(currentIteration, trainingPhase, exercise);

            if (isPlan && showIntervalMode && plan != null) {
                String position;
                if (phase != TimerPhase.REST_PLAN) {
                    // In a plan with interval mode, the position counts all earlier exercises'
                    // iterations plus the current iteration, as in updatePlanState.
                    String total = hasManualRepetitions && hasIterationTime
                            && currentIteration < (exercise != null ? exercise.getIterations() : 1)
                            ? "--"
                            : String.valueOf(totalIterations(plan));
                    position = resourceResolver.getFormattedString(
                            R.string.timer_current_iteration_position,
                            iterationsBefore(plan, currentExerciseIndex) + iteration,
                            total);
                } else {
                    position = "--";
                }
                iterationText.setValue(position);
            } else {
                TimerPhase current = phase;
                String position;
                // "--" is shown in prepare or finished phases unless the exercise has a custom
                // sequence, and always during plan rest. Otherwise the position uses the
                // exercise's own iteration count.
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
                    position = resourceResolver.getFormattedString(
                            R.string.timer_current_iteration_position, currentIteration, total);
                }
                iterationText.setValue(position);
            }

            Exercise current = currentExercise;
            List<CustomInterval> sequence;
            CustomInterval interval;
            String intervalLabel;
            // Iterations are 1-based, so iteration 2 names sequence entry 1. A missing entry or a
            // null name falls back to the phase name.
            if (trainingPhase != TimerPhase.REST_PLAN
                    && current != null
                    && (sequence = current.getCustomSequence()) != null
                    && (interval = CollectionsKt.getOrNull(sequence, currentIteration - 1)) != null) {
                intervalLabel = interval.getName();
            } else {
                intervalLabel = null;
            }
            if (intervalLabel == null) {
                intervalLabel = phaseName(trainingPhase);
            }

            // The work-count suffix is added for plans in interval mode or for custom-sequence
            // exercises, but never during plan rest.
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
                            + resourceResolver.getFormattedString(
                            R.string.timer_current_work_iteration_position, workCount, total);
                }
            }
            intervalTitle.setValue(intervalLabel);
        }

        // Runs on every call, changed or not, because the next phase can depend on planRestTime,
        // which varies between snapshots.
        if (showNextPhase) {
            nextPhaseText.setValue(
                    resourceResolver.getFormattedString(R.string.timer_next_training_phase, nextPhaseName(planRestTime))
            );
        }
    }

    /**
     * Decides whether manual work repetitions apply from this iteration on, using the cached
     * hasManualRepetitions field. Without a sequence, the exercise's manual count applies except
     * in the final rest. With a sequence, the last iteration gives false, and otherwise the
     * current interval and every later one are checked for manual repetitions.
     */
    public final boolean isManualRepetitionActive(
            int currentIteration,
            TimerPhase trainingPhase,
            Exercise exercise
    ) {
        boolean active = false;
        if (hasManualRepetitions) {
            if (exercise.getCustomSequence() == null) {
                if (exercise.getManualWorkRepetitions() != null
                        && (currentIteration < exercise.getIterations() || trainingPhase != TimerPhase.REST)) {
                    active = true;
                }
            } else {
                if (currentIteration == exercise.getIterations()) {
                    return false;
                }
                int customCount = exercise.getCustomSequence().size();
                // currentIteration must be at least 1 here. For a sequence of 4 with manual
                // repetitions only on the fourth, iteration 2 checks entries 1, 2 and 3 and
                // returns true. An iteration past the sequence length gives false.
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
     * True when there is no exercise, or when the final iteration has nothing after it. Earlier
     * iterations, and the final prepare phase, give false.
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

                // The exercise setting wins, with config as fallback. Without a last rest and
                // without an iteration time, the final work phase is the end.
                Boolean doLastRest = exercise.getDoLastRest();
                if (doLastRest == null) {
                    doLastRest = config != null ? config.doLastRest : null;
                }
                boolean restAfterLast = doLastRest != null && doLastRest;
                if (!restAfterLast && exercise.getIterationTime() == null) {
                    return true;
                }

                Integer iterationTime = exercise.getIterationTime();
                if (iterationTime != null) {
                    // For iteration 3, rest 10, work 30 and prepare 5, elapsed is 85 and 85 + 30 =
                    // 115. An iteration time of 110 ends here; 120 does not.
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

    /**
     * Saves only a non-empty list of finished exercises. It may then send a rate dialog before the
     * closing event, which is CancelEvent when cancelled and ResetTimerEvent otherwise.
     */
    public final void updateStatistics(
            List<ExerciseStatistics> finishedExercises,
            boolean cancelled
    ) {
        if (finishedExercises != null && !finishedExercises.isEmpty()) {
            saveStatistics(CollectionsKt.toList(finishedExercises));
        }

        // The rate dialog needs canShowRate, a run not marked completed, and either a skipped rest
        // or a finished phase.
        if (canShowRate && !completed && (restSkipped || phase == TimerPhase.FINISHED)) {
            effects.setValue(TimerEffect.ShowRateDialog.INSTANCE);
        }

        effects.setValue(
                cancelled ? TimerEffect.CancelEvent.INSTANCE : TimerEffect.ResetTimerEvent.INSTANCE
        );
    }

    public final void applyExercise(
            Exercise exercise,
            boolean playing
    ) {
        // Picks the first phase that has time: prepare 0 and work 20 gives WORK, and prepare 0
        // with work 0 gives REST.
        this.phase = exercise.getPrepareTime() > 0
                ? TimerPhase.PREPARE
                : exercise.getWorkTime() > 0
                ? TimerPhase.WORK
                : TimerPhase.REST;
        iteration = 1;
        // The iteration restarts at 1 and totalPlanTime at 0. For plans, updatePlanState fills
        // totalPlanTime in again right after.
        totalPlanTime = 0;

        leftIconRes.setValue(getPhaseLeftIcon(phase));
        rightIconRes.setValue(getPhaseRightIcon(phase));
        loadingVisibility.setValue(View.GONE);
        countdownVisibility.setValue(View.VISIBLE);
        planVisibility.setValue(View.GONE);
        planNameVisibility.setValue(View.GONE);

        // A blank name hides the name view but leaves the previous text in exerciseName.
        if (StringsKt.isBlank(exercise.getName())) {
            exerciseNameVisibility.setValue(View.GONE);
        } else {
            exerciseNameVisibility.setValue(View.VISIBLE);
            exerciseName.setValue(exercise.getName());
        }

        nextExerciseVisibility.setValue(View.GONE);

        List<CustomInterval> sequence;
        CustomInterval firstInterval;
        String intervalLabel;
        if (phase != TimerPhase.REST_PLAN
                && (sequence = exercise.getCustomSequence()) != null
                && (firstInterval = CollectionsKt.firstOrNull(sequence)) != null) {
            intervalLabel = firstInterval.getName();
        } else {
            intervalLabel = null;
        }
        // The label is the first custom interval's name, or the phase name when there is no
        // sequence or the name is null.
        intervalTitle.setValue(intervalLabel == null ? phaseName(phase) : intervalLabel);

        if (showNextPhase) {
            nextPhaseText.setValue(
                    resourceResolver.getFormattedString(R.string.timer_next_training_phase, nextPhaseName(0))
            );
        }

        // This path covers custom-sequence exercises, and updatePlanState covers the rest. At
        // iteration 1, the count is 1 if the first interval is WORK and 0 otherwise, and 0 adds no
        // suffix.
        if (showWorkIteration && exercise.getCustomSequence() != null) {
            int workCount = countWorkIntervals(exercise, iteration);
            if (workCount > 0) {
                intervalTitle.setValue(
                        intervalTitle.getValue()
                                + " "
                                + resourceResolver.getFormattedString(
                                R.string.timer_current_work_iteration_position,
                                workCount,
                                hasManualRepetitions && hasIterationTime
                                        ? "--"
                                        : String.valueOf(workIterations(exercise))
                        )
                );
            }
        }

        prepareVisibility.setValue(phase == TimerPhase.PREPARE ? View.VISIBLE : View.GONE);
        workVisibility.setValue(phase == TimerPhase.WORK ? View.VISIBLE : View.GONE);
        restVisibility.setValue(phase == TimerPhase.REST ? View.VISIBLE : View.GONE);
        phaseIcon.setValue(
                resourceResolver.getDrawable(
                        phase == TimerPhase.WORK
                                ? R.drawable.ic_timer_work
                                : (phase == TimerPhase.REST || phase == TimerPhase.REST_PLAN)
                                ? R.drawable.ic_timer_rest
                                : R.drawable.ic_timer_prepare
                )
        );
        if (phase == TimerPhase.REST_PLAN) {
            remainingTimeText.setValue("--");
        }
        exerciseTitle.setValue(
                resourceResolver.getString(
                        exercise.getCustomSequence() != null
                                ? R.string.timer_exercise_interval_title
                                : R.string.timer_exercise_set_title
                )
        );
        // With 5 iterations and no pending manual case, the position is formatted with 1 and 5.
        iterationText.setValue(
                phase == TimerPhase.WORK
                        || phase == TimerPhase.REST
                        || (phase != TimerPhase.REST_PLAN && exercise.getCustomSequence() != null)
                        ? resourceResolver.getFormattedString(
                        R.string.timer_current_iteration_position,
                        iteration,
                        hasManualRepetitions && hasIterationTime && iteration < exercise.getIterations()
                                ? "--"
                                : String.valueOf(exercise.getIterations())
                )
                        : "--"
        );

        // Reads the cached hasManualRepetitions, so callers set that field before calling. resume
        // here ignores following exercises because hasNextExercise is reset to false just below.
        showWorkCount = isManualRepetitionActive(iteration, phase, exercise);
        boolean resume = Objects.equals(locked.getValue(), Boolean.TRUE) && !isFinalIterationOrHasNone();
        resumeEnabled.setValue(resume);
        hasNextExercise.setValue(Boolean.FALSE);
        this.playing.setValue(playing);
    }

    /**
     * Returns the configured left icon for the phase, or null without config; ordinary rest and
     * plan rest share the rest icon. The exception after the switch is reached only for a phase
     * not listed.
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

    /**
     * Same mapping as getPhaseLeftIcon, but for the right icon of each phase.
     */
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

    /**
     * Maps each phase to its localised name. Other methods use these names as labels, and as
     * fallbacks when intervals have no name.
     */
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

    /**
     * Names the phase that comes after the current one, as shown in the next-phase line. It
     * returns an empty string when there is no exercise or the chosen name is null.
     */
    public final String nextPhaseName(int planRestTime) {
        Exercise exercise = currentExercise;
        if (exercise == null) {
            return "";
        }

        String name;
        Exercise next = nextExercise;
        // During plan rest the next thing is the next exercise's first interval, or its prepare or
        // work phase when the interval name is missing.
        if (phase == TimerPhase.REST_PLAN && next != null) {
            List<CustomInterval> sequence = next.getCustomSequence();
            CustomInterval interval;
            if (sequence == null
                    || (interval = CollectionsKt.firstOrNull(sequence)) == null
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
                // On the final iteration of a plain exercise, a rest comes next only from WORK
                // with rest time above 0 and last rest on. Otherwise plan rest comes next when
                // planRestTime is above 0, then the next exercise's first phase, then finish.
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
            // The 1-based iteration used as a 0-based index gives the following interval, so
            // iteration 1 names the second entry. The sequence must have more entries than the
            // current iteration.
            name = exercise.getCustomSequence().get(iteration).getName();
        } else if (next != null) {
            name = planRestTime > 0 ? phaseName(TimerPhase.REST_PLAN) : getNextExerciseName(next);
            if (name == null) {
                name = phaseName(TimerPhase.FINISHED);
            }
        } else {
            name = phaseName(TimerPhase.FINISHED);
        }

        return name != null ? name : "";
    }

    /**
     * Returns the first custom interval's name when present; otherwise PREPARE if the exercise has
     * prepare time, else WORK.
     */
    public final String getNextExerciseName(Exercise exercise) {
        List<CustomInterval> sequence = exercise.getCustomSequence();
        String firstIntervalName = sequence != null
                ? (
                CollectionsKt.firstOrNull(sequence) != null
                        ? CollectionsKt.firstOrNull(sequence).getName()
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
