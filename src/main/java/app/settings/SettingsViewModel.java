package app.settings;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fentabex.intervaltimer.workoutdomain.WorkoutExporter;
import com.fentabex.intervaltimer.workoutdomain.WorkoutImporter;

import app.events.SingleLiveEvent;
import app.prefs.PreferenceStore;
import app.resources.ResourceResolver;
import app.sound.Sound;
import app.sound.SoundRepository;
import billing.BillingProduct;
import billing.BillingService;
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Holds the settings screen state as LiveData fields seeded from the preference store when the
 * view model is built; signal and voice assistant summaries are rebuilt as text from those
 * preferences.
 */
public final class SettingsViewModel extends ViewModel {
    public final PreferenceStore preferences;

    public final SoundRepository soundProvider;

    public final WorkoutImporter workoutImporter;

    public final WorkoutExporter workoutExporter;

    public final BillingService billingService;

    public final ResourceResolver resourceResolver;

    public List<Sound> soundOptions;

    public boolean isInitialized = true;

    public final SingleLiveEvent<SettingsEvent> navigationEvents = new SingleLiveEvent<>();

    public final MutableLiveData<Integer> progressVisibility = new MutableLiveData<>();

    public final MutableLiveData<Integer> premiumVisibility = new MutableLiveData<>();

    public final MutableLiveData<Boolean> isSwitchEnabled = new MutableLiveData<>();

    public final MutableLiveData<Boolean> soundEnabledState = new MutableLiveData<>();

    public final MutableLiveData<Boolean> soundSignalName = new MutableLiveData<>();

    public final MutableLiveData<Boolean> vibrationEnabledState = new MutableLiveData<>();

    public final MutableLiveData<Boolean> countDownEnabledState = new MutableLiveData<>();

    public final MutableLiveData<Boolean> vibrationEnabled = new MutableLiveData<>();

    public final MutableLiveData<Boolean> countDownEnabled = new MutableLiveData<>();

    public final MutableLiveData<Boolean> halfTimeEnabled = new MutableLiveData<>();

    public final MutableLiveData<Boolean> timeLeftEnabled = new MutableLiveData<>();

    public final MutableLiveData<Boolean> everySecondsEnabled = new MutableLiveData<>();

    public final MutableLiveData<Integer> progressValue = new MutableLiveData<>();

    public final MediatorLiveData<String> progressText;

    public final MediatorLiveData<Integer> progressBarVisibility;

    public final MediatorLiveData<Integer> countDownVisibility;

    public final MutableLiveData<Integer> soundSignalMode = new MutableLiveData<>();

    public final MutableLiveData<Integer> vibrationMode = new MutableLiveData<>();

    public final MutableLiveData<Integer> countDownMode = new MutableLiveData<>();

    public final MutableLiveData<Integer> halfTimeMode = new MutableLiveData<>();

    public final MutableLiveData<String> soundSummary = new MutableLiveData<>();

    public final MutableLiveData<String> soundLabel = new MutableLiveData<>();

    public final MutableLiveData<String> vibrationSummary = new MutableLiveData<>();

    public final MutableLiveData<String> vibrationLabel = new MutableLiveData<>();

    public final MutableLiveData<String> countDownSummary = new MutableLiveData<>();

    public final MutableLiveData<String> countDownLabel = new MutableLiveData<>();

    public final MutableLiveData<String> halfTimeSummary = new MutableLiveData<>();

    public final MutableLiveData<String> halfTimeLabel = new MutableLiveData<>();

    public final MutableLiveData<String> voiceAssistantSummary = new MutableLiveData<>();

    public final MutableLiveData<Integer> repeatSetting = new MutableLiveData<>();

    public final MutableLiveData<Integer> roundSetting = new MutableLiveData<>();

    public final MutableLiveData<Integer> exerciseSetting = new MutableLiveData<>();

    public final MutableLiveData<Integer> intervalSetting = new MutableLiveData<>();

    public final MutableLiveData<Integer> cycleSetting = new MutableLiveData<>();

    public final MutableLiveData<Integer> pauseSetting = new MutableLiveData<>();

    public final MutableLiveData<Integer> restSetting = new MutableLiveData<>();

    public final MutableLiveData<Integer> holdSetting = new MutableLiveData<>();

    public SettingsViewModel(PreferenceStore preferenceStore, SoundRepository soundProvider, WorkoutImporter workoutImporter, WorkoutExporter workoutExporter, BillingService billingService, ResourceResolver resourceResolver) {
        this.preferences = preferenceStore;
        this.soundProvider = soundProvider;
        this.workoutImporter = workoutImporter;
        this.workoutExporter = workoutExporter;
        this.billingService = billingService;
        this.resourceResolver = resourceResolver;

        // Starts empty so that findSoundName returns the localized "off" word for every id until a
        // coroutine fills the list.
        this.soundOptions = EmptyList.INSTANCE;
        // 8 and 0 used throughout match Android View.GONE and View.VISIBLE.
        this.progressVisibility.k(8);
        this.isSwitchEnabled.k(Boolean.TRUE);
        MediatorLiveData<String> _textView = new MediatorLiveData<>();
        // The three mediators all follow progressValue, so the value set later from preferences
        // reaches them in turn.
        _textView.addSource(this.progressValue, new FunctionObserver(new PercentFormatter(_textView)));
        this.progressText = _textView;

        MediatorLiveData<Integer> _progress = new MediatorLiveData<>();
        // Starts at 0 (visible) before any progress value arrives; the source replaces it once
        // progressValue holds a value.
        _progress.k(0);
        _progress.addSource(this.progressValue, new FunctionObserver(new PositiveVisibilityMapper(_progress)));
        this.progressBarVisibility = _progress;

        MediatorLiveData<Integer> _visibility = new MediatorLiveData<>();
        // Starts hidden; it shows only when the progress value is exactly 0.
        _visibility.k(8);
        _visibility.addSource(this.progressValue, new FunctionObserver(new VisibilityMapper(_visibility)));
        this.countDownVisibility = _visibility;

        this.soundSignalMode.k(preferenceStore.getSoundSignalMode().ordinal());
        this.soundEnabledState.k(preferenceStore.isSoundEnabledState());
        this.soundSignalName.k(preferenceStore.isSoundSignalName());
        this.vibrationEnabledState.k(preferenceStore.isVibrationEnabledState());
        // Set after the mediators are wired, so this one write updates the percent text and both
        // visibilities.
        this.progressValue.k(preferenceStore.getProgressValue());
        this.vibrationMode.k(preferenceStore.getVibrationMode().ordinal());
        this.countDownMode.k(preferenceStore.getCountDownMode().ordinal());
        this.halfTimeMode.k(preferenceStore.getHalfTimeMode().ordinal());
        this.vibrationEnabled.k(preferenceStore.isVibrationEnabled());
        this.countDownEnabled.k(preferenceStore.isCountDownEnabled());
        this.halfTimeEnabled.k(preferenceStore.isHalfTimeEnabled());
        this.timeLeftEnabled.k(preferenceStore.isTimeLeftEnabled());
        this.everySecondsEnabled.k(preferenceStore.isEverySecondsEnabled());
        // The premium entry shows (0) only when nothing is unlocked locally, billing is connected
        // and the premium product is not purchased; any other case hides it (8).
        this.premiumVisibility.k(!preferenceStore.isPremiumUnlocked() && billingService.isConnected() && !billingService.isPurchased(BillingProduct.PREMIUM) ? 0 : 8);
        // Both loaders run after every LiveData above is created, because they write into those
        // fields.
        this.loadPreferenceValues();
        this.updateVoiceAssistantSummary();
        androidx.appcompat.widget.o_2.v(f.a_2.k(this), null, new ReloadSignalDescriptionsCoroutine(this, null), 3);
        androidx.appcompat.widget.o_2.v(f.a_2.k(this), null, new UpdatePurchasesCoroutine(this, null), 3);
    }

    // Signal description builder; signalType is 1-based, 0 stands for a missing type
    public static final void buildSignalSummary(final SettingsViewModel vm, int signalType) {
        ResourceResolver res = vm.resourceResolver;
        String summaryPrefix = res.getString(R.string.setting_signal_summary_sound) + ": ";
        String valueText = res.getString(R.string.off);
        // A zero type is treated as a missing value and fails before any field is read.
        if (signalType == 0) {
            throw new NullPointerException();
        }
        // Cases below use the 0-based index, so case 2 is signal type 3.
        int typeIndex = signalType - 1;
        switch (typeIndex) {
            case 0:
                valueText = vm.preferences.isFirstSignalSoundEnabled()
                        ? vm.findSoundName(vm.preferences.getFirstSignalSound())
                        : res.getString(R.string.off);
                break;
            case 2:
                valueText = vm.preferences.isThirdSignalPrimarySoundEnabled()
                        ? vm.findSoundName(vm.preferences.getThirdSignalPrimarySound())
                        : res.getString(R.string.off);
                String downBeforeEnd = vm.preferences.isThirdSignalSecondarySoundEnabled()
                        ? vm.findSoundName(vm.preferences.getThirdSignalSecondarySound())
                        : res.getString(R.string.off);
                valueText = valueText + " / " + downBeforeEnd;
                break;
            // Unlike the other types, the secondary sound shows only when the first sound is on;
            // with the first sound off the text stays "off".
            case 1:
                if (vm.preferences.isSecondSignalSoundEnabled()) {
                    valueText = vm.findSoundName(vm.preferences.getSecondSignalSound());
                    if (vm.preferences.isSecondSignalSecondarySoundEnabled()) {
                        String distinct = vm.findSoundName(vm.preferences.getSecondSignalSecondarySound());
                        valueText = valueText + " / " + distinct;
                    }
                }
                break;
            case 4:
                valueText = vm.preferences.isFifthSignalSoundEnabled()
                        ? vm.findSoundName(vm.preferences.getFifthSignalSound())
                        : res.getString(R.string.off);
                break;
            default:
                throw new IllegalArgumentException("Invalid signal type");
        }
        // The result is the label string, for example "Sound: Beep / Off" for type 3.
        String summaryText = g1.u_2.d(summaryPrefix, valueText);

        String vibrationPrefix = res.getString(R.string.setting_signal_summary_vibration) + ": ";
        String onWord = res.getString(R.string.on);
        String offWord = res.getString(R.string.off);
        String vibrationLabel = offWord;
        switch (typeIndex) {
            case 0:
                vibrationLabel = vm.preferences.getFirstSignalVibration() == ExerciseMediaDialogFragment.DEFAULT
                        ? onWord
                        : offWord;
                break;
            case 2:
                String vA = vm.preferences.getThirdSignalPrimaryVibration() == ExerciseMediaDialogFragment.DEFAULT
                        ? onWord
                        : offWord;
                String vB = vm.preferences.getThirdSignalSecondaryVibration() == ExerciseMediaDialogFragment.DEFAULT
                        ? onWord
                        : offWord;
                vibrationLabel = bb.k_2.d(vA, " / ", vB);
                break;
            case 1:
                vibrationLabel = vm.preferences.getSecondSignalVibration() == ExerciseMediaDialogFragment.DEFAULT
                        ? onWord
                        : offWord;
                break;
            case 4:
                vibrationLabel = vm.preferences.getFifthSignalVibration() == ExerciseMediaDialogFragment.DEFAULT
                        ? onWord
                        : offWord;
                break;
            default:
                throw new IllegalArgumentException("Invalid signal type");
        }
        String vibText = g1.u_2.d(vibrationPrefix, vibrationLabel);

        String startPrefix = res.getString(R.string.setting_signal_summary_count_down_start) + ": ";
        // An empty string means the line is left out of the description.
        String startText = "";
        switch (typeIndex) {
            case 0:
                int start = vm.preferences.getFirstSignalCountDownStart();
                // Zero means "no count-down start", so the line is skipped rather than shown as
                // off.
                if (start != 0) {
                    startText = startPrefix + vm.formatCountDown(start);
                }
                break;
            case 2:
                int startBeforeEnd = vm.preferences.getThirdSignalPrimaryCountDownStart();
                int startBeforeTimeChanges = vm.preferences.getThirdSignalSecondaryCountDownStart();
                // Shown when either half is non-zero; the zero half is then written through
                // formatCountDown as the "off" text.
                if (startBeforeEnd != 0 || startBeforeTimeChanges != 0) {
                    startText = startPrefix + vm.formatCountDown(startBeforeEnd) + " / " + vm.formatCountDown(startBeforeTimeChanges);
                }
                break;
            case 1:
                int up = vm.preferences.getSecondSignalCountDownStart();
                if (up != 0) {
                    startText = startPrefix + vm.formatCountDown(up);
                }
                break;
            case 4:
                int phase = vm.preferences.getFifthSignalCountDownStart();
                if (phase != 0) {
                    startText = startPrefix + vm.formatCountDown(phase);
                }
                break;
            default:
                throw new IllegalArgumentException("Invalid signal type");
        }
        // Each optional line gets a leading newline only when it is non-blank, so skipped lines
        // leave no empty rows.
        if (!hb.i_2.q(startText)) {
            startText = "\n" + startText;
        }

        String endPrefix = res.getString(R.string.setting_signal_summary_count_down_end) + ": ";
        String endText = "";
        switch (typeIndex) {
            case 0:
                int end = vm.preferences.getFirstSignalCountDownEnd();
                if (end != 0) {
                    endText = endPrefix + vm.formatCountDown(end);
                }
                break;
            case 2:
                int endBeforeEnd = vm.preferences.getThirdSignalPrimaryCountDownEnd();
                int endBeforeTimeChanges = vm.preferences.getThirdSignalSecondaryCountDownEnd();
                if (endBeforeEnd != 0 || endBeforeTimeChanges != 0) {
                    endText = endPrefix + vm.formatCountDown(endBeforeEnd) + " / " + vm.formatCountDown(endBeforeTimeChanges);
                }
                break;
            case 1:
                int down = vm.preferences.getSecondSignalCountDownEnd();
                if (down != 0) {
                    endText = endPrefix + vm.formatCountDown(down);
                }
                break;
            case 4:
                // Type 5 has no count-down end line.
                endText = "";
                break;
            default:
                throw new IllegalArgumentException("Invalid signal type");
        }
        if (!hb.i_2.q(endText)) {
            endText = "\n" + endText;
        }

        String halftimePrefix = res.getString(R.string.setting_signal_additional_summary_halftime) + ": ";
        String halfTimeText = "";
        switch (typeIndex) {
            case 0:
                boolean hasHalftime = vm.preferences.isFirstSignalHalftimeEnabled();
                halfTimeText = !hasHalftime
                        ? ""
                        : halftimePrefix + onWord;
                break;
            case 2:
                boolean hasStart = vm.preferences.isThirdSignalPrimaryHalftimeEnabled();
                String start2 = hasStart ? onWord : offWord;
                String end2 = vm.preferences.isThirdSignalSecondaryHalftimeEnabled() ? onWord : offWord;
                // Skipped only when both halves are off; if one is on, the other appears as the
                // "off" word.
                halfTimeText = !hasStart && !vm.preferences.isThirdSignalSecondaryHalftimeEnabled()
                        ? ""
                        : halftimePrefix + start2 + " / " + end2;
                break;
            case 1:
                boolean enabled = vm.preferences.isSecondSignalHalftimeEnabled();
                halfTimeText = !enabled
                        ? ""
                        : halftimePrefix + onWord;
                break;
            // Type 5 falls here, so it never shows halftime, time-left or every-seconds lines.
            default:
                halfTimeText = "";
                break;
        }
        if (!hb.i_2.q(halfTimeText)) {
            halfTimeText = "\n" + halfTimeText;
        }

        String remainingPrefix = res.getString(R.string.setting_signal_additional_summary_time_left) + ": ";
        String remainingText = "";
        switch (typeIndex) {
            case 0:
                boolean timeLeftEnabled = vm.preferences.isFirstSignalTimeLeftEnabled();
                remainingText = !timeLeftEnabled
                        ? ""
                        : remainingPrefix + vm.formatSeconds(vm.preferences.getFirstSignalTimeLeft());
                break;
            case 2:
                boolean hasTimeLeft = vm.preferences.isThirdSignalPrimaryTimeLeftEnabled();
                String totalTimeText = hasTimeLeft
                        ? vm.formatSeconds(vm.preferences.getThirdSignalPrimaryTimeLeft())
                        : offWord;
                String halfTimeLeft = vm.preferences.isThirdSignalSecondaryTimeLeftEnabled()
                        ? vm.formatSeconds(vm.preferences.getThirdSignalSecondaryTimeLeft())
                        : offWord;
                remainingText = !hasTimeLeft && !vm.preferences.isThirdSignalSecondaryTimeLeftEnabled()
                        ? ""
                        : remainingPrefix + totalTimeText + " / " + halfTimeLeft;
                break;
            case 1:
                boolean hasSeconds = vm.preferences.isSecondSignalTimeLeftEnabled();
                remainingText = !hasSeconds
                        ? ""
                        : remainingPrefix + vm.formatSeconds(vm.preferences.getSecondSignalTimeLeft());
                break;
            default:
                remainingText = "";
                break;
        }
        if (!hb.i_2.q(remainingText)) {
            remainingText = "\n" + remainingText;
        }

        String perPhasePrefix = res.getString(R.string.setting_signal_additional_summary_every_seconds) + ": ";
        String perPhaseText = "";
        switch (typeIndex) {
            case 0:
                boolean everyPhaseEnabled = vm.preferences.isFirstSignalEverySecondsEnabled();
                perPhaseText = !everyPhaseEnabled
                        ? ""
                        : perPhasePrefix + vm.formatSeconds(vm.preferences.getFirstSignalEverySeconds());
                break;
            case 2:
                boolean hasSecs = vm.preferences.isThirdSignalPrimaryEverySecondsEnabled();
                String secsText = hasSecs
                        ? vm.formatSeconds(vm.preferences.getThirdSignalPrimaryEverySeconds())
                        : offWord;
                String secondsText = vm.preferences.isThirdSignalSecondaryEverySecondsEnabled()
                        ? vm.formatSeconds(vm.preferences.getThirdSignalSecondaryEverySeconds())
                        : offWord;
                perPhaseText = !hasSecs && !vm.preferences.isThirdSignalSecondaryEverySecondsEnabled()
                        ? ""
                        : perPhasePrefix + secsText + " / " + secondsText;
                break;
            case 1:
                boolean everySeconds = vm.preferences.isSecondSignalEverySecondsEnabled();
                perPhaseText = !everySeconds
                        ? ""
                        : perPhasePrefix + vm.formatSeconds(vm.preferences.getSecondSignalEverySeconds());
                break;
            default:
                perPhaseText = "";
                break;
        }
        if (!hb.i_2.q(perPhaseText)) {
            perPhaseText = "\n" + perPhaseText;
        }

        // The vibration line comes first with no leading newline; every later line carries its
        // own.
        String description = vibText + startText + endText + halfTimeText + remainingText + perPhaseText;
        switch (typeIndex) {
            case 0:
                vm.soundLabel.k(summaryText);
                vm.soundSummary.k(description);
                break;
            case 2:
                vm.countDownLabel.k(summaryText);
                vm.countDownSummary.k(description);
                break;
            case 1:
                vm.vibrationLabel.k(summaryText);
                vm.vibrationSummary.k(description);
                break;
            case 4:
                vm.halfTimeLabel.k(summaryText);
                vm.halfTimeSummary.k(description);
                break;
        }
    }

    /**
     * Matches by id in soundOptions; an unknown id or a match without a name gives the localized
     * "off" word.
     */
    public final String findSoundName(String soundName) {
        Sound match = null;
        for (Sound option : this.soundOptions) {
            if (Intrinsics.areEqual(option.id, soundName)) {
                match = option;
                break;
            }
        }
        String localized = match == null || match.name == null
                ? this.resourceResolver.getString(R.string.off)
                : match.name;
        return localized;
    }

    /**
     * Publishes a yes/no line and, when on, the enabled options joined with " | ".
     */
    public final void updateVoiceAssistantSummary() {
        ResourceResolver res = this.resourceResolver;
        String onWord = res.getString(R.string.yes);
        String offWord = res.getString(R.string.no);
        PreferenceStore prefs = this.preferences;
        // True only when the assistant is on and at least one announcement option is on; phase
        // duration is not in this check, so on its own it does not count.
        boolean showSettings = prefs.isVoiceAssistantEnabled() && (!prefs.isVoiceAssistantExerciseNameEnabled() && !prefs.isVoiceAssistantPhaseNameEnabled() && !prefs.isVoiceAssistantIterationEnabled() && !prefs.isVoiceAssistantCountDownEnabled() && !prefs.isVoiceAssistantHalftimeEnabled() && !prefs.isVoiceAssistantTimeLeftEnabled() && !prefs.isVoiceAssistantEverySecondsEnabled()) == false;
        String enabledText = showSettings ? onWord : offWord;

        String summary = res.getString(R.string.setting_voice_assistant_summary_enabled) + ": " + enabledText;
        if (showSettings) {
            String settings = "";

            if (prefs.isVoiceAssistantExerciseNameEnabled()) {
                settings = settings + res.getString(R.string.setting_voice_assistant_summary_exercise_name);
            }

            if (prefs.isVoiceAssistantPhaseNameEnabled()) {
                // A separator is added only after existing text that does not already end in " |
                // ", so the first option has none and none are doubled.
                if (!hb.i_2.q(settings) && !hb.i_2.o(settings, " | ", false)) {
                    settings = settings + " | ";
                }

                settings = f.b_2.c(settings)
                        .append(res.getString(R.string.setting_voice_assistant_summary_phase_name))
                        .toString();

                // Phase duration is listed only when phase name is on.
                if (prefs.isVoiceAssistantPhaseDurationEnabled()) {
                    if (!hb.i_2.q(settings) && !hb.i_2.o(settings, " | ", false)) {
                        settings = settings + " | ";
                    }

                    settings = f.b_2.c(settings)
                            .append(res.getString(R.string.setting_voice_assistant_summary_phase_duration))
                            .toString();
                }
            }

            if (prefs.isVoiceAssistantIterationEnabled()) {
                if (!hb.i_2.q(settings) && !hb.i_2.o(settings, " | ", false)) {
                    settings = settings + " | ";
                }

                settings = f.b_2.c(settings)
                        .append(res.getString(R.string.setting_voice_assistant_summary_iteration))
                        .toString();
            }

            if (prefs.isVoiceAssistantCountDownEnabled()) {
                if (!hb.i_2.q(settings) && !hb.i_2.o(settings, " | ", false)) {
                    settings = settings + " | ";
                }

                settings = f.b_2.c(settings)
                        .append(res.getString(R.string.setting_voice_assistant_summary_count_down))
                        .toString();
            }

            if (prefs.isVoiceAssistantHalftimeEnabled()) {
                if (!hb.i_2.q(settings) && !hb.i_2.o(settings, " | ", false)) {
                    settings = settings + " | ";
                }

                settings = f.b_2.c(settings)
                        .append(res.getString(R.string.setting_voice_assistant_summary_halftime))
                        .toString();
            }

            if (prefs.isVoiceAssistantTimeLeftEnabled()) {
                if (!hb.i_2.q(settings) && !hb.i_2.o(settings, " | ", false)) {
                    settings = settings + " | ";
                }

                settings = f.b_2.c(settings)
                        .append(res.getString(R.string.setting_voice_assistant_summary_time_left))
                        .toString();
            }

            if (prefs.isVoiceAssistantEverySecondsEnabled()) {
                if (!hb.i_2.q(settings) && !hb.i_2.o(settings, " | ", false)) {
                    settings = settings + " | ";
                }

                settings = f.b_2.c(settings)
                        .append(res.getString(R.string.setting_voice_assistant_summary_every_seconds))
                        .toString();
            }

            summary = summary + "\n" + res.getString(R.string.setting_voice_assistant_summary_options_prefix) + " " + settings;
        }

        this.voiceAssistantSummary.k(summary);
    }

    public final void loadPreferenceValues() {
        PreferenceStore prefs = this.preferences;

        Integer repeatValue = prefs.getRepeatSetting();
        this.repeatSetting.k(repeatValue);

        Integer roundValue = prefs.getRoundSetting();
        this.roundSetting.k(roundValue);

        Integer exerciseValue = prefs.getExerciseSetting();
        this.exerciseSetting.k(exerciseValue);

        Integer intervalValue = prefs.getIntervalSetting();
        this.intervalSetting.k(intervalValue);

        Integer cycleValue = prefs.getCycleSetting();
        this.cycleSetting.k(cycleValue);

        Integer pauseValue = prefs.getPauseSetting();
        this.pauseSetting.k(pauseValue);

        Integer restValue = prefs.getRestSetting();
        this.restSetting.k(restValue);

        Integer holdValue = prefs.getHoldSetting();
        this.holdSetting.k(holdValue);
    }

    /**
     * Zero gives the count-down "off" text and 1 the singular wording; other values, negatives
     * too, use the plural format.
     */
    public final String formatCountDown(int seconds) {
        ResourceResolver res = this.resourceResolver;
        String text;
        if (seconds == 0) {
            text = res.getString(R.string.setting_signal_count_down_off);
        } else if (seconds == 1) {
            text = res.getString(R.string.setting_signal_time_one_second);
        } else {
            Object[] args = new Object[]{seconds};
            text = res.getFormattedString(R.string.setting_signal_time_seconds, args);
        }
        return text;
    }

    /**
     * Unlike formatCountDown, zero has no special case and goes through the plural format.
     */
    public final String formatSeconds(int seconds) {
        ResourceResolver res = this.resourceResolver;
        String text;
        if (seconds == 1) {
            text = res.getString(R.string.setting_signal_time_one_second);
        } else {
            Object[] args = new Object[]{seconds};
            text = res.getFormattedString(R.string.setting_signal_time_seconds, args);
        }
        return text;
    }
}
