/*
 * Backs the exercise editor screen by holding the form as LiveData and plain flags, validating it,
 * turning it into an Exercise, and launching a coroutine that creates or updates it. Nearly every
 * method branches on isCustomInterval: one branch handles a custom list of timed intervals, the
 * other a plain exercise described by repetitions, sets and a work duration. Setters such as
 * setRepetitions, setExerciseTime and setVoiceAssistantState have to run before saving, because
 * buildExercise reads the flags and text they leave behind. Derived values such as durationSummary
 * and intervalCount are MediatorLiveData fed from customIntervals through mappers wrapped in
 * ObserverWrapper. removeInterval also refreshes them by hand.
 */
package com.fentabex.intervaltimer.menu.workouts.exercisedetail;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.AppHelpers;

import app.customInterval.EmptyListVisibilityMapper;
import app.customInterval.ExerciseNameMapper;
import app.customInterval.ItemsVisibilityMapper;
import app.di.ShortcutService;
import app.exercise.settings.ExerciseSettingsItem;
import app.resources.ResourceResolver;

import com.fentabex.intervaltimer.workoutdomain.CustomInterval;
import com.fentabex.intervaltimer.workoutdomain.CustomIntervalPhaseType;
import com.fentabex.intervaltimer.workoutdomain.Exercise;
import com.fentabex.intervaltimer.workoutdomain.VoiceAssistantSettings;
import com.fentabex.intervaltimer.workoutdomain.WorkoutRepository;
import app.customInterval.CustomIntervalListItem;
import app.customInterval.ExerciseSummaryMapper;
import app.customInterval.InverseVisibilityMapper;
import app.customInterval.VisibilityFromBooleanMapper;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import livedata.SingleLiveEvent;
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;
import app.prefs.PreferenceStore;
import app.exercise.settings.OverrideSettings;
import zalsarex.ZalsaRexService;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class ExerciseDetailViewModel extends ViewModel {
    /**
     * Starting value for currentPhaseType, applied in the constructor.
     */
    public static final CustomIntervalPhaseType DEFAULT_PHASE_TYPE = CustomIntervalPhaseType.WORK;
    public Exercise exercise;
    /**
     * Must be assigned before save, which throws if it is still null. CREATE launches the insert
     * coroutine and any other value launches the update coroutine.
     */
    public ExerciseDetailMode exerciseDetailMode;
    /**
     * Set by setRepetitions in custom mode. True when repetitionsTextList holds a clock time;
     * false when it holds a plain count, which buildExercise multiplies the phase totals by.
     */
    public boolean isCustomRepetitionsEnabled;
    public boolean isDirty;
    /**
     * Set by setRepetitions in custom mode only. It is copied into the built custom exercise and
     * decides the rest row visibility.
     */
    public boolean isLastRestSkipped;
    /**
     * Set by setExerciseTime. When true, defaultDuration is a repetition count rather than
     * seconds, and buildExercise passes it as work repetitions with a fixed 15 second work time.
     */
    public boolean isRepetitionsTime;
    /**
     * Set by setRepetitions outside custom mode. True when repetitionsText holds a clock time read
     * with AppHelpers.parseTime; false when it holds an integer count.
     */
    public boolean isRepetitionsWork;
    /**
     * Last value given to setVoiceAssistantState. Null means no per-exercise overrides, and
     * buildExercise then passes null for all three override values.
     */
    public ExerciseSettingsItem voiceAssistantState;
    public final PreferenceStore preferences;
    public final ShortcutService shortcutService;
    public final ResourceResolver resourceResolver;
    public final WorkoutRepository workoutRepository;
    public final ZalsaRexService zalsaRexService;
    /**
     * Seconds, or a repetition count when isRepetitionsTime is set, as last chosen through
     * setExerciseTime; starts at 15.
     */
    public int defaultDuration;
    public final Random random;

    /**
     * Number of per-exercise settings that differ from the global preferences, recomputed by
     * setVoiceAssistantState.
     */
    public final MutableLiveData<Integer> changeCount;
    public int defaultSeconds;
    public CustomIntervalPhaseType currentPhaseType;
    /**
     * One-off messages to the screen: validation errors and the undo offer after an interval is
     * removed.
     */
    public final SingleLiveEvent<ExerciseDetailEvent> events;
    public Integer pendingIndex;
    public final MutableLiveData<String> nameInput;
    public final MutableLiveData<String> notesData;
    public final MutableLiveData<String> descriptionData;
    public final MutableLiveData<Integer> repetitionsData;
    public final MutableLiveData<String> timeLabel;
    public final MutableLiveData<Integer> setsData;
    public final MutableLiveData<String> repetitionsText;
    /**
     * Repetition text for custom mode, written by setRepetitions either as a count or as formatted
     * clock time.
     */
    public final MutableLiveData<String> repetitionsTextList;
    public final MutableLiveData<Integer> restVisibility;
    public final MutableLiveData<Boolean> isVoiceEnabled;
    /**
     * Selects the custom branch only when it equals TRUE. A null value takes the plain branch in
     * buildExercise but skips the FALSE-only repetition check in validateInput.
     */
    public final MutableLiveData<Boolean> isCustomInterval;
    public final MediatorLiveData<Integer> totalDuration;
    public final MediatorLiveData<Integer> totalDurationMinutes;
    /**
     * Editable interval list; removeInterval changes it in place rather than replacing it.
     */
    public final MutableLiveData<List<CustomIntervalListItem>> customIntervals;
    public final MediatorLiveData<String> durationSummary;
    public final MediatorLiveData<String> intervalCount;
    public final MediatorLiveData<Integer> workTotalSeconds;
    public final MutableLiveData<Boolean> saveEnabled;
    public final MutableLiveData<String> nameError;
    public final MutableLiveData<String> intervalsError;

    /**
     * Reads the current form values into a new Exercise. The checkNotNull calls throw if a
     * required field was never set, and Integer.parseInt throws NumberFormatException on
     * non-numeric text, so it depends on the form having been filled and validated.
     */
    public final Exercise buildExercise() {
        int repetitions = 1;
        VoiceAssistantSettings voiceAssistantSettings = null;
        Exercise exercise;
        if (Intrinsics.areEqual(this.isCustomInterval.getValue(), Boolean.TRUE)) {
            List<CustomIntervalListItem> items = this.customIntervals.getValue();
            Intrinsics.checkNotNull(items);
            // A plain count multiplies every phase total and the item count. In time mode
            // repetitions stays 1 and the text goes to num instead.
            if (!this.isCustomRepetitionsEnabled) {
                String repetitionsValue = this.repetitionsTextList.getValue();
                Intrinsics.checkNotNull(repetitionsValue);
                repetitions = Integer.parseInt(repetitionsValue);
            }
            String name = this.nameInput.getValue();
            Intrinsics.checkNotNull(name);
            // Newlines are removed before trimming, so "Push\nups " becomes "Pushups".
            String trim = StringsKt.trim(StringsKt.replace(name, "\n", "", false)).toString();
            // Example: PREPARE 10 s, WORK 30 s and REST 15 s with a count of 3 give 30, 90 and 45
            // seconds and a size of 6.
            int sumPhaseDuration = sumPhaseDuration(items, CustomIntervalPhaseType.PREPARE) * repetitions;
            int sumPhaseDuration2 = sumPhaseDuration(items, CustomIntervalPhaseType.WORK) * repetitions;
            int sumPhaseDuration3 = sumPhaseDuration(items, CustomIntervalPhaseType.REST) * repetitions;
            int size = items.size() * repetitions;
            String repetitions2;
            Integer num;
            // Only time-based repetitions produce a value here; a plain count leaves num null.
            if (this.isCustomRepetitionsEnabled && (repetitions2 = this.repetitionsTextList.getValue()) != null) {
                num = AppHelpers.parseTime(repetitions2);
            } else {
                num = null;
            }

            Boolean bool = this.isVoiceEnabled.getValue();
            // A missing voice flag counts as false.
            boolean booleanValue = bool == null ? Boolean.FALSE : bool;
            String str = this.notesData.getValue();
            // Blank notes are stored as null, not as empty text.
            String notes = str != null ? StringsKt.isBlank(str) ? null : str : null;
            String description = this.descriptionData.getValue();

            ExerciseSettingsItem voiceAssistantSettingsState = this.voiceAssistantState;
            Boolean bool2 = voiceAssistantSettingsState != null ? voiceAssistantSettingsState.doLastRest : null;
            Boolean bool3 = voiceAssistantSettingsState != null ? voiceAssistantSettingsState.countUpTimer : null;
            // Voice overrides are copied only when both the state and its override block exist;
            // otherwise voiceAssistantSettings stays null.
            if (voiceAssistantSettingsState != null) {
                OverrideSettings voiceAssistantSettings2 = voiceAssistantSettingsState.voiceAssistantSettings;
                if (voiceAssistantSettings2 != null) {
                    voiceAssistantSettings = new VoiceAssistantSettings(voiceAssistantSettings2.voiceAssistantEnabled, voiceAssistantSettings2.readExerciseName, voiceAssistantSettings2.readPhaseName, voiceAssistantSettings2.readPhaseDuration, voiceAssistantSettings2.readIteration, voiceAssistantSettings2.readCountdown, voiceAssistantSettings2.readNotes, voiceAssistantSettings2.readHalftime, voiceAssistantSettings2.readTimeLeft, voiceAssistantSettings2.readEverySeconds);
                }
            }
            boolean lastRestSkipped = this.isLastRestSkipped;

            // Each list item becomes a CustomInterval in the same order. collectionSizeOrDefault
            // only sizes the new list.
            ArrayList<CustomInterval> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (CustomIntervalListItem listItem : items) {
                list.add(new CustomInterval(listItem.name, listItem.timeSeconds, listItem.phaseType, listItem.manualRepetitions));
            }
            ArrayList intervals = new ArrayList<>(list);

            exercise = new Exercise(trim, sumPhaseDuration, sumPhaseDuration2, null, sumPhaseDuration3, size, num, booleanValue, notes, description, bool2, bool3, voiceAssistantSettings, lastRestSkipped, intervals);
        } else {
            String name = this.nameInput.getValue();
            Intrinsics.checkNotNull(name);
            String trim2 = StringsKt.trim(StringsKt.replace(name, "\n", "", false)).toString();
            Integer value = this.repetitionsData.getValue();
            Intrinsics.checkNotNull(value);
            int intValue = value.intValue();
            boolean repetitionsTime = this.isRepetitionsTime;
            // Repetition-based work stores the count in workRepetitions and uses a fixed 15 second
            // work time. Time-based work uses defaultDuration as seconds and no count. Example:
            // defaultDuration 12 with isRepetitionsTime gives work time 15 and 12 repetitions.
            int workTime = !repetitionsTime ? this.defaultDuration : 15;
            Integer workRepetitions = repetitionsTime ? Integer.valueOf(this.defaultDuration) : null;
            Integer value2 = this.setsData.getValue();
            Intrinsics.checkNotNull(value2);
            int intValue2 = value2.intValue();
            int repetitionCount;
            // An integer count in repetitionsText is parsed here. In time mode the count is 1 and
            // the text goes through AppHelpers.parseTime into intOrNull instead.
            if (!this.isRepetitionsWork) {
                String text = this.repetitionsText.getValue();
                Intrinsics.checkNotNull(text);
                repetitionCount = Integer.parseInt(text);
            } else {
                repetitionCount = 1;
            }
            String text2;
            Integer intOrNull;
            if (this.isRepetitionsWork && (text2 = this.repetitionsText.getValue()) != null) {
                intOrNull = AppHelpers.parseTime(text2);
            } else {
                intOrNull = null;
            }

            Boolean bool = this.isVoiceEnabled.getValue();
            boolean booleanValue = bool == null ? Boolean.FALSE : bool;
            String str4 = this.notesData.getValue();
            String notes = str4 != null ? StringsKt.isBlank(str4) ? null : str4 : null;
            String str2 = this.descriptionData.getValue();

            ExerciseSettingsItem voiceAssistantSettingsState = this.voiceAssistantState;
            Boolean bool2 = voiceAssistantSettingsState != null ? voiceAssistantSettingsState.doLastRest : null;
            Boolean bool3 = voiceAssistantSettingsState != null ? voiceAssistantSettingsState.countUpTimer : null;
            if (voiceAssistantSettingsState != null) {
                OverrideSettings voiceAssistantSettings3 = voiceAssistantSettingsState.voiceAssistantSettings;
                if (voiceAssistantSettings3 != null) {
                    voiceAssistantSettings = new VoiceAssistantSettings(voiceAssistantSettings3.voiceAssistantEnabled, voiceAssistantSettings3.readExerciseName, voiceAssistantSettings3.readPhaseName, voiceAssistantSettings3.readPhaseDuration, voiceAssistantSettings3.readIteration, voiceAssistantSettings3.readCountdown, voiceAssistantSettings3.readNotes, voiceAssistantSettings3.readHalftime, voiceAssistantSettings3.readTimeLeft, voiceAssistantSettings3.readEverySeconds);
                }
            }

            // Plain exercises never skip the last rest and carry no interval list.
            exercise = new Exercise(trim2, intValue, workTime, workRepetitions, intValue2, repetitionCount, intOrNull, booleanValue, notes, str2, bool2, bool3, voiceAssistantSettings, false, null);
        }
        return exercise;
    }

    /**
     * Builds the duration text for the custom list; null or empty input gives "0s". If any item
     * counts by repetitions, those items add nothing and the result gets a "> " prefix, marking
     * the total as a lower bound. If only repetition items remain, the short repetitions label is
     * used. Example: a 20 s timed item plus a repetition item give "> " and 20 s formatted.
     */
    public final String buildDurationSummary(List<CustomIntervalListItem> items) {
        boolean manualRepetitionIntervalsExist = true;
        String str = "0s";
        if (items != null && !items.isEmpty()) {
            CustomIntervalListItem manualRepetitionItem = null;
            for (CustomIntervalListItem item : items) {
                if (item.manualRepetitions != null) {
                    manualRepetitionItem = item;
                    break;
                }
            }
            if (manualRepetitionItem == null) {
                manualRepetitionIntervalsExist = false;
            }
            // Intervals counted by repetitions have no fixed duration and are left out of the total
            int totalSeconds = 0;
            for (CustomIntervalListItem customIntervalListItem : items) {
                totalSeconds += manualRepetitionIntervalsExist && customIntervalListItem.manualRepetitions != null ? 0 : customIntervalListItem.timeSeconds;
            }
            ResourceResolver resolver = this.resourceResolver;
            if (totalSeconds > 0) {
                return "" + (manualRepetitionIntervalsExist ? "> " : "") +
                        AppHelpers.formatDurationUnspaced(totalSeconds,
                        resolver.getString(R.string.statistics_chart_duration_suffix_seconds),
                        resolver.getString(R.string.statistics_chart_duration_suffix_minutes),
                        resolver.getString(R.string.statistics_chart_duration_suffix_hours),
                        false);
            }
            if (manualRepetitionIntervalsExist) {
                str = resolver.getString(R.string.timer_config_repetitions_short);
            }
            return "" + str;
        }
        return str;
    }

    /**
     * Adds up timeSeconds of the items in one phase. An empty list or a phase with no items gives
     * 0, and a null list throws when iterated.
     */
    public static int sumPhaseDuration(List<CustomIntervalListItem> items, CustomIntervalPhaseType phaseType) {
        int total = 0;
        for (CustomIntervalListItem item : items) {
            total += item.phaseType == phaseType ? item.timeSeconds : 0;
        }
        return total;
    }

    /**
     * Runs the checks in order and returns true only if all pass. Name and empty-list errors go to
     * their own LiveData and are cleared once fixed. Each later check runs only while everything
     * before it passed and reports through events, so at most one message is posted per call.
     */
    public final boolean validateInput() {
        boolean areEqual;
        CharSequence value = this.nameInput.getValue();
        boolean z = value == null || StringsKt.isBlank(value);
        if (z) {
            this.nameError.setValue(this.resourceResolver.getString(R.string.name_must_not_be_empty));
            areEqual = false;
        } else {
            this.nameError.setValue(null);
            areEqual = true;
        }
        if (Intrinsics.areEqual(this.isCustomInterval.getValue(), Boolean.TRUE)) {
            List<CustomIntervalListItem> items = this.customIntervals.getValue();
            boolean isEmpty = items == null || items.isEmpty();
            if (isEmpty) {
                this.intervalsError.setValue(this.resourceResolver.getString(R.string.exercise_detail_custom_interval_list_must_not_be_empty));
                areEqual = false;
            } else {
                this.intervalsError.setValue(null);
            }
        } else {
            this.intervalsError.setValue(null);
        }
        if (areEqual && Intrinsics.areEqual(this.isCustomInterval.getValue(), Boolean.TRUE)) {
            List<CustomIntervalListItem> items = this.customIntervals.getValue();
            // A custom list needs some WORK time, so a list of only PREPARE and REST items fails
            // here.
            if ((items != null ? sumPhaseDuration(items, CustomIntervalPhaseType.WORK) : 0) <= 0) {
                this.events.setValue(new ExerciseDetailEvent.ShowErrorMessage(this.resourceResolver.getString(R.string.error_no_work_time)));
                areEqual = false;
            }
        }
        // Applies only when isCustomInterval is exactly FALSE and repetitionsText holds a time.
        if (areEqual && Intrinsics.areEqual(this.isCustomInterval.getValue(), Boolean.FALSE) && this.isRepetitionsWork) {
            String string = this.repetitionsText.getValue();
            Integer intOrNull;
            if (string != null) {
                intOrNull = AppHelpers.parseTime(string);
            } else {
                intOrNull = null;
            }
            Integer intValue = this.repetitionsData.getValue();
            if (intValue == null) {
                if (intOrNull == null) {
                    intValue = 0;
                } else {
                    intValue = intOrNull;
                }
            }
            // The parsed time must exceed the repetitions value. Example: repetitionsData 3 needs
            // a parsed time of at least 4, so 3 fails and 4 passes.
            int i = intValue.intValue() + 1;
            if (intOrNull == null || intOrNull.intValue() < i) {
                this.events.setValue(new ExerciseDetailEvent.ShowErrorMessage(this.resourceResolver.getString(R.string.error_no_work_time)));
                areEqual = false;
            }
        }
        // In custom time mode the repetition time must be longer than the lead-in before the first
        // WORK item.
        if (areEqual && Intrinsics.areEqual(this.isCustomInterval.getValue(), Boolean.TRUE) && this.isCustomRepetitionsEnabled) {
            String textRepetitionList = this.repetitionsTextList.getValue();
            Integer intOrNullTextList = null;
            if (textRepetitionList != null) {
                intOrNullTextList = AppHelpers.parseTime(textRepetitionList);
            }
            List<CustomIntervalListItem> items = this.customIntervals.getValue();
            // Seconds that pass before the first work interval starts
            int manualRepetitionStartTimeSeconds;
            // Sums items up to, but not including, the first WORK item. A list with no WORK item
            // sums everything.
            if (items != null) {
                int size = items.size();
                manualRepetitionStartTimeSeconds = 0;
                for (int index = 0; index < size; index++) {
                    CustomIntervalListItem item = items.get(index);
                    if (item.phaseType == CustomIntervalPhaseType.WORK) {
                        break;
                    }
                    manualRepetitionStartTimeSeconds += item.timeSeconds;
                }
            } else {
                manualRepetitionStartTimeSeconds = 0;
            }
            // Example: PREPARE 10 s then WORK 30 s give a lead-in of 10, so a parsed time of 10
            // fails and 11 passes. Unparseable text also fails.
            if (intOrNullTextList == null || intOrNullTextList.intValue() <= manualRepetitionStartTimeSeconds) {
                this.events.setValue(new ExerciseDetailEvent.ShowErrorMessage(this.resourceResolver.getString(R.string.error_no_work_time)));
                return false;
            }
        }

        return areEqual;
    }

    /**
     * Does nothing when validation fails. Otherwise it starts the insert or update coroutine in
     * viewModelScope, which is cancelled when the ViewModel is cleared.
     */
    public final void save() {
        if (validateInput()) {
            ExerciseDetailMode mode = this.exerciseDetailMode;
            if (mode == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exerciseDetailMode");
                throw null;
            }
            if (mode == ExerciseDetailMode.CREATE) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SaveNewExerciseCoroutine(this).run(continuation));
            } else {
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new UpdateExerciseCoroutine(this).run(continuation));
            }
        }
    }

    /**
     * Stores the overrides and counts how many differ from PreferenceStore. A null override never
     * counts, and a null state gives 0. The nine read options count only while the voice assistant
     * is on, either through an override of TRUE or through a null override with the preference
     * enabled, so at most 12 changes are counted.
     */
    public final void setVoiceAssistantState(ExerciseSettingsItem voiceAssistantState) {
        this.voiceAssistantState = voiceAssistantState;
        MutableLiveData<Integer> mutableLiveData = this.changeCount;
        // Number of settings that differ from the global preferences
        int changeCount = 0;
        if (voiceAssistantState != null) {
            PreferenceStore receiver = this.preferences;
            Intrinsics.checkNotNullParameter(receiver, "preferences");
            Boolean doLastRest = voiceAssistantState.doLastRest;
            if (doLastRest != null && !Intrinsics.areEqual(doLastRest, receiver.isDoLastRestExercise())) {
                changeCount = 1;
            }
            Boolean countUpTimer = voiceAssistantState.countUpTimer;
            if (countUpTimer != null && !Intrinsics.areEqual(countUpTimer, receiver.isCountUpTimer())) {
                changeCount++;
            }
            OverrideSettings voiceAssistantSettings = voiceAssistantState.voiceAssistantSettings;
            if (voiceAssistantSettings != null) {
                Boolean overrideVoiceAssistantEnabled = voiceAssistantSettings.voiceAssistantEnabled;
                if (overrideVoiceAssistantEnabled != null && !Intrinsics.areEqual(overrideVoiceAssistantEnabled, receiver.isVoiceAssistantEnabled())) {
                    changeCount++;
                }
                // Example: voiceAssistantEnabled overridden to false against a true preference
                // adds 1 above and skips all nine read options, whatever they hold.
                if (Intrinsics.areEqual(voiceAssistantSettings.voiceAssistantEnabled, Boolean.TRUE) || voiceAssistantSettings.voiceAssistantEnabled == null && receiver.isVoiceAssistantEnabled()) {
                    Boolean speakSeconds = voiceAssistantSettings.readExerciseName;
                    if (speakSeconds != null && !Intrinsics.areEqual(speakSeconds, receiver.isReadExerciseName())) {
                        changeCount++;
                    }
                    Boolean speakRepetitions = voiceAssistantSettings.readPhaseName;
                    if (speakRepetitions != null && !Intrinsics.areEqual(speakRepetitions, receiver.isReadPhaseName())) {
                        changeCount++;
                    }
                    Boolean speakPhase = voiceAssistantSettings.readPhaseDuration;
                    if (speakPhase != null && !Intrinsics.areEqual(speakPhase, receiver.isReadPhaseDuration())) {
                        changeCount++;
                    }
                    Boolean speakNotes = voiceAssistantSettings.readIteration;
                    if (speakNotes != null && !Intrinsics.areEqual(speakNotes, receiver.isReadIteration())) {
                        changeCount++;
                    }
                    Boolean speakRest = voiceAssistantSettings.readCountdown;
                    if (speakRest != null && !Intrinsics.areEqual(speakRest, receiver.isReadCountDown())) {
                        changeCount++;
                    }
                    Boolean speakTotal = voiceAssistantSettings.readNotes;
                    if (speakTotal != null && !Intrinsics.areEqual(speakTotal, receiver.isReadNotes())) {
                        changeCount++;
                    }
                    Boolean speakEnd = voiceAssistantSettings.readHalftime;
                    if (speakEnd != null && !Intrinsics.areEqual(speakEnd, receiver.isReadHalftime())) {
                        changeCount++;
                    }
                    Boolean speakRemaining = voiceAssistantSettings.readTimeLeft;
                    if (speakRemaining != null && !Intrinsics.areEqual(speakRemaining, receiver.isReadTimeLeft())) {
                        changeCount++;
                    }
                    Boolean speakCountdown = voiceAssistantSettings.readEverySeconds;
                    if (speakCountdown != null && !Intrinsics.areEqual(speakCountdown, receiver.isReadEveryXSeconds())) {
                        changeCount++;
                    }
                }
            }
        }
        // Published even when the state is null, so the badge drops back to 0.
        mutableLiveData.setValue(changeCount);
    }

    /**
     * Dependencies are checked for null first, then every LiveData is created with its start
     * value.
     */
    public ExerciseDetailViewModel(ResourceResolver resourceResolver, PreferenceStore preferences, ShortcutService shortcutService, WorkoutRepository workoutRepository, ZalsaRexService zalsaRexService) {
        super();
        Intrinsics.checkNotNullParameter(workoutRepository, "workoutRepository");
        Intrinsics.checkNotNullParameter(zalsaRexService, "zalsaRexService");
        Intrinsics.checkNotNullParameter(shortcutService, "shortcutService");
        Intrinsics.checkNotNullParameter(resourceResolver, "resourceResolver");
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.workoutRepository = workoutRepository;
        this.zalsaRexService = zalsaRexService;
        this.shortcutService = shortcutService;
        this.resourceResolver = resourceResolver;
        this.preferences = preferences;
        this.random = new Random();
        this.defaultDuration = 15;
        // changeCount starts at 0 so observers see a number before setVoiceAssistantState runs.
        MutableLiveData<Integer> changeCountData = new MutableLiveData<>();
        Integer zero = 0;
        changeCountData.setValue(zero);
        this.changeCount = changeCountData;
        this.defaultSeconds = 15;
        this.currentPhaseType = DEFAULT_PHASE_TYPE;
        this.events = new SingleLiveEvent<>();
        this.nameInput = new MutableLiveData<>();
        this.notesData = new MutableLiveData<>();
        this.descriptionData = new MutableLiveData<>();
        this.repetitionsData = new MutableLiveData<>();
        this.timeLabel = new MutableLiveData<>();
        this.setsData = new MutableLiveData<>();
        this.repetitionsText = new MutableLiveData<>();
        this.repetitionsTextList = new MutableLiveData<>();
        MutableLiveData<Integer> restVisibilityData = new MutableLiveData<>();
        // The rest row starts hidden.
        restVisibilityData.setValue(View.GONE);
        this.restVisibility = restVisibilityData;
        this.isVoiceEnabled = new MutableLiveData<>();
        this.isCustomInterval = new MutableLiveData<>();

        // Each mediator below recomputes when its source changes. The new source value reaches a
        // mapper through ObserverWrapper, and each mapper is built with its target mediator, most
        // of them also with this ViewModel.
        MediatorLiveData<Integer> totalDurationData = new MediatorLiveData<>();
        totalDurationData.addSource(this.isCustomInterval, new ObserverWrapper(new VisibilityFromBooleanMapper(totalDurationData)));
        this.totalDuration = totalDurationData;

        MediatorLiveData<Integer> totalDurationMinutesData = new MediatorLiveData<>();
        // totalDurationMinutes holds 0 until isCustomInterval first changes.
        totalDurationMinutesData.setValue(zero);
        totalDurationMinutesData.addSource(this.isCustomInterval, new ObserverWrapper(new InverseVisibilityMapper(totalDurationMinutesData)));
        this.totalDurationMinutes = totalDurationMinutesData;

        this.customIntervals = new MutableLiveData<>();

        MediatorLiveData<String> durationSummaryData = new MediatorLiveData<>();
        durationSummaryData.addSource(this.customIntervals, new ObserverWrapper(new ExerciseSummaryMapper(durationSummaryData, this)));
        this.durationSummary = durationSummaryData;

        MediatorLiveData<String> intervalCountData = new MediatorLiveData<>();
        intervalCountData.addSource(this.customIntervals, new ObserverWrapper(new ExerciseNameMapper(intervalCountData, this)));
        this.intervalCount = intervalCountData;

        MediatorLiveData<Integer> workTotalSecondsData = new MediatorLiveData<>();
        // Two sources feed workTotalSeconds, so it updates on a list change and on a totalDuration
        // change.
        workTotalSecondsData.addSource(this.customIntervals, new ObserverWrapper(new EmptyListVisibilityMapper(workTotalSecondsData, this)));
        workTotalSecondsData.addSource(this.totalDuration, new ObserverWrapper(new ItemsVisibilityMapper(workTotalSecondsData, this)));
        this.workTotalSeconds = workTotalSecondsData;

        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
        // Saving starts disabled.
        mutableLiveData.setValue(Boolean.FALSE);
        this.saveEnabled = mutableLiveData;
        this.nameError = new MutableLiveData<>();
        this.intervalsError = new MutableLiveData<>();
    }

    /**
     * Returns the number of list items as text; a null list gives "0".
     */
    public static String countIntervals(List<CustomIntervalListItem> items) {
        return items != null ? String.valueOf(items.size()) : "0";
    }

    /**
     * Maps 1, 2 and 3 to the prepare, work and rest labels. 0 raises NullPointerException through
     * throw null, and any other number raises NoWhenBranchMatchedException.
     */
    public final String phaseLabel(int phaseType) {
        if (phaseType == 0) {
            throw null;
        }
        int id;
        switch (phaseType - 1) {
            case 0:
                id = R.string.exercise_config_prepare;
                break;
            case 1:
                id = R.string.exercise_config_work;
                break;
            case 2:
                id = R.string.exercise_config_rest;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return this.resourceResolver.getString(id);
    }

    /**
     * Example: 0 gives the plural label alone, 1 gives "1" with the singular label, and 5 gives
     * "5" with the plural label.
     */
    public final String repetitionLabel(int repetitions) {
        ResourceResolver resolver = this.resourceResolver;
        if (repetitions != 0) {
            if (repetitions != 1) {
                return repetitions + " " + resolver.getString(R.string.timer_config_repetitions);
            } else {
                return repetitions + " " + resolver.getString(R.string.timer_config_repetition);
            }
        } else {
            return resolver.getString(R.string.timer_config_repetitions);
        }
    }

    /**
     * Removes the item from the list held by customIntervals in place, without setValue, so
     * observers of customIntervals are not notified. durationSummary and intervalCount are
     * therefore refreshed directly at the end, even when the list is null.
     */
    public final void removeInterval(int index) {
        List<CustomIntervalListItem> items = this.customIntervals.getValue();
        if (items != null) {
            CustomIntervalListItem itemRemoved = items.remove(index);

            if (items.isEmpty()) {
                // An emptied list also sets workTotalSeconds to 0.
                this.workTotalSeconds.setValue(0);
            }

            // The event carries the removed item and its former index.
            this.events.setValue(new ExerciseDetailEvent.ShowUndoCustomIntervalRemoveSnackbar(itemRemoved, index));
        }
        this.durationSummary.setValue(buildDurationSummary(this.customIntervals.getValue()));
        this.intervalCount.setValue(countIntervals(this.customIntervals.getValue()));
    }

    /**
     * In custom mode this writes repetitionsTextList and the custom flags; otherwise it writes
     * repetitionsText and isRepetitionsWork. isTime chooses AppHelpers.formatClock over a plain
     * number.
     */
    public final void setRepetitions(int repetitions, boolean isTime, boolean isLastSkipped) {
        // 0 and 8 are View.VISIBLE and View.GONE for the rest row.
        Integer visibility = 0;
        if (Intrinsics.areEqual(this.isCustomInterval.getValue(), Boolean.TRUE)) {
            this.isLastRestSkipped = isLastSkipped;
            MutableLiveData<Integer> mutableLiveData = this.restVisibility;
            MutableLiveData<String> mutableLiveData2 = this.repetitionsTextList;
            if (isTime) {
                mutableLiveData2.setValue(AppHelpers.formatClock(repetitions));
                this.isCustomRepetitionsEnabled = true;
                // Time-based repetitions show the rest row only when the last rest is skipped.
                if (!this.isLastRestSkipped) {
                    visibility = 8;
                }
            } else {
                mutableLiveData2.setValue(String.valueOf(repetitions));
                this.isCustomRepetitionsEnabled = false;
                // A count shows the rest row only when the last rest is skipped and there is more
                // than one repetition. Example: 3 with the last rest skipped shows it; 1 hides it.
                if (!this.isLastRestSkipped || repetitions <= 1) {
                    visibility = 8;
                }
            }
            mutableLiveData.setValue(visibility);
        } else {
            if (isTime) {
                this.repetitionsText.setValue(AppHelpers.formatClock(repetitions));
                this.isRepetitionsWork = true;
            } else {
                this.repetitionsText.setValue(String.valueOf(repetitions));
                this.isRepetitionsWork = false;
            }
        }
    }

    /**
     * Only type 2 is handled; other types leave everything unchanged. The value becomes
     * defaultDuration, and isRepetitionBased decides both the label format and isRepetitionsTime,
     * which buildExercise reads.
     */
    public final void setExerciseTime(int type, int seconds, boolean isRepetitionBased) {
                if (type == 2) {
            this.defaultDuration = seconds;
            if (isRepetitionBased) {
                this.timeLabel.setValue(repetitionLabel(seconds));
            } else {
                this.timeLabel.setValue(AppHelpers.formatClock(seconds));
            }
            this.isRepetitionsTime = isRepetitionBased;
        }
    }
}
