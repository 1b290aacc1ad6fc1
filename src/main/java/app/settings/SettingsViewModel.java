/*
 * Backs a settings screen with LiveData. The constructor copies the current values from the
 * preference store into one LiveData per setting. It derives the volume label and two visibility
 * flags from volume through MediatorLiveData sources, then starts two coroutines in the ViewModel
 * scope. Text summaries are built on demand: buildSignalSummary writes a sound line and a
 * multi-line description for one signal phase into that phase's pair of LiveData, and
 * updateVoiceAssistantSummary fills voiceAssistantText. Both rely on findSoundName,
 * formatCountDown and formatSeconds, which read soundOptions and resourceResolver, and every write
 * goes through LiveData.setValue, which must run on the main thread.
 */
package app.settings;

import android.view.View;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fentabex.intervaltimer.workoutdomain.WorkoutExporter;
import com.fentabex.intervaltimer.workoutdomain.WorkoutImporter;

import livedata.SingleLiveEvent;
import androidx.lifecycle.ViewModelKt;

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

public final class SettingsViewModel extends ViewModel {
    /**
     * Source of every initial value below, and read again each time a summary is rebuilt, so
     * summaries show the store's state at the moment of the call.
     */
    public final PreferenceStore preferences;

    public final SoundRepository soundProvider;

    public final WorkoutImporter workoutImporter;

    public final WorkoutExporter workoutExporter;

    public final BillingService billingService;

    public final ResourceResolver resourceResolver;

    /**
     * Sound choices searched by findSoundName; it starts as the empty list, so until it is
     * replaced every sound lookup resolves to the localized off string.
     */
    public List<Sound> soundOptions;

    public boolean isInitialized = true;

    public final SingleLiveEvent<SettingsEvent> events = new SingleLiveEvent<>();

    /**
     * The Integer visibility fields in this class hold android View constants: 0 is View.VISIBLE
     * and 8 is View.GONE, the value the constructor gives progressVisibility.
     */
    public final MutableLiveData<Integer> progressVisibility = new MutableLiveData<>();

    public final MutableLiveData<Integer> premiumVisibility = new MutableLiveData<>();

    public final MutableLiveData<Boolean> isSwitchEnabled = new MutableLiveData<>();

    /**
     * Starts hidden (8), and nothing in this class changes it.
     */
    public final MutableLiveData<Integer> bannerVisibility = new MutableLiveData<>(8);

    public final MutableLiveData<Boolean> notificationsEnabled = new MutableLiveData<>();

    public final MutableLiveData<Boolean> doLastRestExercise = new MutableLiveData<>();

    public final MutableLiveData<Boolean> keepScreenOn = new MutableLiveData<>();

    public final MutableLiveData<Boolean> alwaysShowNotification = new MutableLiveData<>();

    public final MutableLiveData<Boolean> colorNotification = new MutableLiveData<>();

    public final MutableLiveData<Boolean> showTotalNotificationTime = new MutableLiveData<>();

    public final MutableLiveData<Boolean> showNotificationTimeAsProgress = new MutableLiveData<>();

    public final MutableLiveData<Boolean> singlePrepare = new MutableLiveData<>();

    public final MutableLiveData<Boolean> showConfirmExitDialog = new MutableLiveData<>();

    public final MutableLiveData<Boolean> everySecondsEnabled = new MutableLiveData<>();

    /**
     * Raw volume read from the store; it is the single source feeding volumeText,
     * volumeOnVisibility and volumeOffVisibility.
     */
    public final MutableLiveData<Integer> volume = new MutableLiveData<>();

    public final MediatorLiveData<String> volumeText;

    public final MediatorLiveData<Integer> volumeOnVisibility;

    public final MediatorLiveData<Integer> volumeOffVisibility;

    /**
     * The Position fields hold ordinal() of the stored enum value, so the first declared constant
     * gives position 0.
     */
    public final MutableLiveData<Integer> themeModePosition = new MutableLiveData<>();

    public final MutableLiveData<Integer> streamTypePosition = new MutableLiveData<>();

    public final MutableLiveData<Integer> audioFocusPosition = new MutableLiveData<>();

    public final MutableLiveData<Integer> screenOrientationPosition = new MutableLiveData<>();

    /**
     * Each phase has a Sound line and a Description pair, and only buildSignalSummary writes them;
     * the constructor leaves them empty.
     */
    public final MutableLiveData<String> signalPrepareDescription = new MutableLiveData<>();

    public final MutableLiveData<String> signalPrepareSound = new MutableLiveData<>();

    public final MutableLiveData<String> signalWorkDescription = new MutableLiveData<>();

    public final MutableLiveData<String> signalWorkSound = new MutableLiveData<>();

    public final MutableLiveData<String> signalRestDescription = new MutableLiveData<>();

    public final MutableLiveData<String> signalRestSound = new MutableLiveData<>();

    public final MutableLiveData<String> signalFinishDescription = new MutableLiveData<>();

    public final MutableLiveData<String> signalFinishSound = new MutableLiveData<>();

    public final MutableLiveData<String> voiceAssistantText = new MutableLiveData<>();

    /**
     * color1 to color8 stay empty until loadPreferenceValues runs from the constructor.
     */
    public final MutableLiveData<Integer> color1 = new MutableLiveData<>();

    public final MutableLiveData<Integer> color2 = new MutableLiveData<>();

    public final MutableLiveData<Integer> color3 = new MutableLiveData<>();

    public final MutableLiveData<Integer> color4 = new MutableLiveData<>();

    public final MutableLiveData<Integer> color5 = new MutableLiveData<>();

    public final MutableLiveData<Integer> color6 = new MutableLiveData<>();

    public final MutableLiveData<Integer> color7 = new MutableLiveData<>();

    public final MutableLiveData<Integer> color8 = new MutableLiveData<>();

    /**
     * Order of steps matters: defaults and mediators come first, then the preference values and
     * summaries, and the coroutines last, once every field has a value.
     */
    public SettingsViewModel(PreferenceStore preferenceStore, SoundRepository soundProvider, WorkoutImporter workoutImporter, WorkoutExporter workoutExporter, BillingService billingService, ResourceResolver resourceResolver) {
        this.preferences = preferenceStore;
        this.soundProvider = soundProvider;
        this.workoutImporter = workoutImporter;
        this.workoutExporter = workoutExporter;
        this.billingService = billingService;
        this.resourceResolver = resourceResolver;

        // While this is the empty list, any sound name resolved now falls back to the off string.
        this.soundOptions = EmptyList.INSTANCE;
        this.progressVisibility.setValue(View.GONE);
        this.isSwitchEnabled.setValue(Boolean.TRUE);
        // A MediatorLiveData only listens to its sources while it has an active observer, so the
        // percent label is computed when the screen first observes it, from whatever volume holds
        // then; for example, volume 40 gives "40%".
        MediatorLiveData<String> _textView = new MediatorLiveData<>();
        _textView.addSource(this.volume, new FunctionObserver(new PercentFormatter(_textView)));
        this.volumeText = _textView;

        MediatorLiveData<Integer> _progress = new MediatorLiveData<>();
        // Seeded with 0 so observers have a value before the source first fires;
        // PositiveVisibilityMapper then sets 0 for volume above zero and 8 otherwise.
        _progress.setValue(0);
        _progress.addSource(this.volume, new FunctionObserver(new PositiveVisibilityMapper(_progress)));
        this.volumeOnVisibility = _progress;

        MediatorLiveData<Integer> _visibility = new MediatorLiveData<>();
        // Seeded hidden; VisibilityMapper shows it only for volume exactly 0, so for any volume of
        // zero or more exactly one of the two flags is visible: volume 0 shows this one, and
        // volume 40 shows the other.
        _visibility.setValue(8);
        _visibility.addSource(this.volume, new FunctionObserver(new VisibilityMapper(_visibility)));
        this.volumeOffVisibility = _visibility;

        // ordinal() ties the stored position to the enum's declaration order.
        this.themeModePosition.setValue(preferenceStore.getAppTheme().ordinal());
        this.doLastRestExercise.setValue(preferenceStore.isDoLastRestExercise());
        this.keepScreenOn.setValue(preferenceStore.isKeepScreenOn());
        this.alwaysShowNotification.setValue(preferenceStore.isAlwaysShowNotification());
        // Set after the mediators are built; they still pick this value up, because LiveData
        // delivers its latest value to a newly added observer.
        this.volume.setValue(preferenceStore.getVolume());
        this.streamTypePosition.setValue(preferenceStore.getSoundStreamType().ordinal());
        this.audioFocusPosition.setValue(preferenceStore.getAudioFocusType().ordinal());
        this.screenOrientationPosition.setValue(preferenceStore.getTimerScreenOrientation().ordinal());
        this.colorNotification.setValue(preferenceStore.isShowColoredNotification());
        this.showTotalNotificationTime.setValue(preferenceStore.isTotalNotificationTime());
        this.showNotificationTimeAsProgress.setValue(preferenceStore.isShowNotificationTimeAsProgress());
        this.singlePrepare.setValue(preferenceStore.isSinglePrepare());
        this.showConfirmExitDialog.setValue(preferenceStore.isShowConfirmExitDialog());
        // Shown (0) only when ads are not removed, billing is connected and premium is not yet
        // bought; if any of these fails, for example billing is disconnected, the flag is 8.
        this.premiumVisibility.setValue(!preferenceStore.isAdsRemoved() && billingService.isConnected() && !billingService.isPurchased(BillingProduct.PREMIUM) ? 0 : 8);
        // Fills color1 to color8; the signal summaries are not built in the constructor.
        this.loadPreferenceValues();
        // Must come after the preference reads above, since it reads the same store and writes
        // voiceAssistantText once.
        this.updateVoiceAssistantSummary();
        // Launched in viewModelScope with default start, so it is dispatched right away and
        // cancelled when the ViewModel is cleared.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> ReloadSignalDescriptionsCoroutineKt.ReloadSignalDescriptionsCoroutine(this, continuation));
        // A second, independent coroutine in the same scope; nothing here orders it against the
        // first one.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> UpdatePurchasesCoroutineKt.UpdatePurchasesCoroutine(this, continuation));
    }

    // Signal description builder; signalType is 1-based, 0 stands for a missing type
    public static final void buildSignalSummary(final SettingsViewModel vm, int signalType) {
        // typeIndex picks the phase in every switch below: 0 prepare, 1 work, 2 rest and 4 finish,
        // as the final switch shows. Rest always combines a main and a Plan setting as "a / b".
        ResourceResolver res = vm.resourceResolver;
        String summaryPrefix = res.getString(R.string.setting_signal_summary_sound) + ": ";
        // This default is kept only by the work case when its sound is disabled; every other case
        // assigns its own value.
        String valueText = res.getString(R.string.off);
        // Type 0 is rejected before any preference is read.
        if (signalType == 0) {
            throw new NullPointerException();
        }
        int typeIndex = signalType - 1;
        // Any typeIndex other than 0, 1, 2 or 4 throws IllegalArgumentException here, so
        // signalType 4 (typeIndex 3), negatives and values above 5 never reach the later switches.
        switch (typeIndex) {
            case 0:
                valueText = vm.preferences.isPlaySoundPrepare()
                        ? vm.findSoundName(vm.preferences.getSoundPrepare())
                        : res.getString(R.string.off);
                break;
            case 2:
                valueText = vm.preferences.isPlaySoundRest()
                        ? vm.findSoundName(vm.preferences.getSoundRest())
                        : res.getString(R.string.off);
                String downBeforeEnd = vm.preferences.isPlaySoundRestPlan()
                        ? vm.findSoundName(vm.preferences.getSoundRestPlan())
                        : res.getString(R.string.off);
                // Rest shows both sounds; for example, with only the main rest sound on, the
                // result is its title, then " / ", then the off string.
                valueText = valueText + " / " + downBeforeEnd;
                break;
            case 1:
                // The alternate work sound is appended only while the main work sound plays; with
                // the work sound off, the line reads off.
                if (vm.preferences.isPlaySoundWork()) {
                    valueText = vm.findSoundName(vm.preferences.getSoundWork());
                    if (vm.preferences.isUseAlternateWorkSignal()) {
                        String distinct = vm.findSoundName(vm.preferences.getSoundWorkAlternate());
                        valueText = valueText + " / " + distinct;
                    }
                }
                break;
            case 4:
                valueText = vm.preferences.isPlaySoundFinish()
                        ? vm.findSoundName(vm.preferences.getSoundFinish())
                        : res.getString(R.string.off);
                break;
            default:
                throw new IllegalArgumentException("Invalid signal type");
        }
        // The Sound line is the localized sound label, ": ", then the value, e.g. the label, ": "
        // and the matched sound title.
        String summaryText = summaryPrefix + valueText;

        String vibrationPrefix = res.getString(R.string.setting_signal_summary_vibration) + ": ";
        String onWord = res.getString(R.string.on);
        String offWord = res.getString(R.string.off);
        // Vibration reads as on only for OffDefaultMode.DEFAULT; every other mode reads as off.
        String vibrationLabel = offWord;
        switch (typeIndex) {
            case 0:
                vibrationLabel = vm.preferences.getVibratePrepare() == OffDefaultMode.DEFAULT
                        ? onWord
                        : offWord;
                break;
            case 2:
                String vA = vm.preferences.getVibrateRest() == OffDefaultMode.DEFAULT
                        ? onWord
                        : offWord;
                String vB = vm.preferences.getVibrateRestPlan() == OffDefaultMode.DEFAULT
                        ? onWord
                        : offWord;
                // For rest this gives, for example, on / off when only the main rest vibration
                // uses DEFAULT.
                vibrationLabel = vA + " / " + vB;
                break;
            case 1:
                vibrationLabel = vm.preferences.getVibrateWork() == OffDefaultMode.DEFAULT
                        ? onWord
                        : offWord;
                break;
            case 4:
                vibrationLabel = vm.preferences.getVibrateFinish() == OffDefaultMode.DEFAULT
                        ? onWord
                        : offWord;
                break;
            default:
                throw new IllegalArgumentException("Invalid signal type");
        }
        String vibText = vibrationPrefix + vibrationLabel;

        String startPrefix = res.getString(R.string.setting_signal_summary_count_down_start) + ": ";
        // An empty start line means it is left out: a phase with count-down 0 contributes nothing.
        String startText = "";
        switch (typeIndex) {
            case 0:
                int start = vm.preferences.getCountDownPrepare();
                if (start != 0) {
                    startText = startPrefix + vm.formatCountDown(start);
                }
                break;
            case 2:
                int startBeforeEnd = vm.preferences.getCountDownRest();
                int startBeforeTimeChanges = vm.preferences.getCountDownRestPlan();
                // For rest the line appears if either side is non-zero, and a zero side is shown
                // through formatCountDown's off string; values 3 and 0 give formatCountDown(3), "
                // / ", formatCountDown(0).
                if (startBeforeEnd != 0 || startBeforeTimeChanges != 0) {
                    startText = startPrefix + vm.formatCountDown(startBeforeEnd) + " / " + vm.formatCountDown(startBeforeTimeChanges);
                }
                break;
            case 1:
                int up = vm.preferences.getCountDownWork();
                if (up != 0) {
                    startText = startPrefix + vm.formatCountDown(up);
                }
                break;
            case 4:
                int phase = vm.preferences.getCountDownFinish();
                if (phase != 0) {
                    startText = startPrefix + vm.formatCountDown(phase);
                }
                break;
            default:
                throw new IllegalArgumentException("Invalid signal type");
        }
        // Each optional line gets a leading newline only when it is non-blank, so skipped sections
        // leave no empty lines in the description.
        if (!kotlin.text.StringsKt.isBlank(startText)) {
            startText = "\n" + startText;
        }

        String endPrefix = res.getString(R.string.setting_signal_summary_count_down_end) + ": ";
        String endText = "";
        switch (typeIndex) {
            case 0:
                int end = vm.preferences.getCountDownPrepareEnd();
                if (end != 0) {
                    endText = endPrefix + vm.formatCountDown(end);
                }
                break;
            case 2:
                int endBeforeEnd = vm.preferences.getCountDownRestEnd();
                int endBeforeTimeChanges = vm.preferences.getCountDownRestPlanEnd();
                if (endBeforeEnd != 0 || endBeforeTimeChanges != 0) {
                    endText = endPrefix + vm.formatCountDown(endBeforeEnd) + " / " + vm.formatCountDown(endBeforeTimeChanges);
                }
                break;
            case 1:
                int down = vm.preferences.getCountDownWorkEnd();
                if (down != 0) {
                    endText = endPrefix + vm.formatCountDown(down);
                }
                break;
            case 4:
                // Finish has no end count-down line.
                endText = "";
                break;
            default:
                throw new IllegalArgumentException("Invalid signal type");
        }
        if (!kotlin.text.StringsKt.isBlank(endText)) {
            endText = "\n" + endText;
        }

        String halftimePrefix = res.getString(R.string.setting_signal_additional_summary_halftime) + ": ";
        String halfTimeText = "";
        switch (typeIndex) {
            case 0:
                boolean hasHalftime = vm.preferences.isUseHalftimePrepareSignal();
                halfTimeText = !hasHalftime
                        ? ""
                        : halftimePrefix + onWord;
                break;
            case 2:
                boolean hasStart = vm.preferences.isUseHalftimeRestSignal();
                String start2 = hasStart ? onWord : offWord;
                String end2 = vm.preferences.isUseHalftimeRestPlanSignal() ? onWord : offWord;
                // The rest line appears when either halftime flag is set, and then shows on or off
                // for both sides.
                halfTimeText = !hasStart && !vm.preferences.isUseHalftimeRestPlanSignal()
                        ? ""
                        : halftimePrefix + start2 + " / " + end2;
                break;
            case 1:
                boolean enabled = vm.preferences.isUseHalftimeWorkSignal();
                halfTimeText = !enabled
                        ? ""
                        : halftimePrefix + onWord;
                break;
            // Finish falls here and gets no halftime line; the same holds for the time-left and
            // every-seconds sections below.
            default:
                halfTimeText = "";
                break;
        }
        if (!kotlin.text.StringsKt.isBlank(halfTimeText)) {
            halfTimeText = "\n" + halfTimeText;
        }

        String remainingPrefix = res.getString(R.string.setting_signal_additional_summary_time_left) + ": ";
        String remainingText = "";
        switch (typeIndex) {
            case 0:
                boolean timeLeftEnabled = vm.preferences.isUseTimeLeftPrepareSignal();
                // formatSeconds has no zero case, so a stored 0 still reads as a number of
                // seconds, not as off.
                remainingText = !timeLeftEnabled
                        ? ""
                        : remainingPrefix + vm.formatSeconds(vm.preferences.getTimeLeftPrepareTime());
                break;
            case 2:
                boolean hasTimeLeft = vm.preferences.isUseTimeLeftRestSignal();
                String totalTimeText = hasTimeLeft
                        ? vm.formatSeconds(vm.preferences.getTimeLeftRestTime())
                        : offWord;
                String halfTimeLeft = vm.preferences.isUseTimeLeftRestPlanSignal()
                        ? vm.formatSeconds(vm.preferences.getTimeLeftRestPlanTime())
                        : offWord;
                // As with halftime, one enabled rest side is enough to show both, with the
                // disabled side as off.
                remainingText = !hasTimeLeft && !vm.preferences.isUseTimeLeftRestPlanSignal()
                        ? ""
                        : remainingPrefix + totalTimeText + " / " + halfTimeLeft;
                break;
            case 1:
                boolean hasSeconds = vm.preferences.isUseTimeLeftWorkSignal();
                remainingText = !hasSeconds
                        ? ""
                        : remainingPrefix + vm.formatSeconds(vm.preferences.getTimeLeftWorkTime());
                break;
            default:
                remainingText = "";
                break;
        }
        if (!kotlin.text.StringsKt.isBlank(remainingText)) {
            remainingText = "\n" + remainingText;
        }

        String perPhasePrefix = res.getString(R.string.setting_signal_additional_summary_every_seconds) + ": ";
        String perPhaseText = "";
        switch (typeIndex) {
            case 0:
                boolean everyPhaseEnabled = vm.preferences.isUseEveryXSecondsPrepareSignal();
                perPhaseText = !everyPhaseEnabled
                        ? ""
                        : perPhasePrefix + vm.formatSeconds(vm.preferences.getEveryXSecondsPrepareTime());
                break;
            case 2:
                boolean hasSecs = vm.preferences.isUseEveryXSecondsRestSignal();
                String secsText = hasSecs
                        ? vm.formatSeconds(vm.preferences.getEveryXSecondsRestTime())
                        : offWord;
                String secondsText = vm.preferences.isUseEveryXSecondsRestPlanSignal()
                        ? vm.formatSeconds(vm.preferences.getEveryXSecondsRestPlanTime())
                        : offWord;
                // Same either-side rule for the every-X-seconds rest line.
                perPhaseText = !hasSecs && !vm.preferences.isUseEveryXSecondsRestPlanSignal()
                        ? ""
                        : perPhasePrefix + secsText + " / " + secondsText;
                break;
            case 1:
                boolean everySeconds = vm.preferences.isUseEveryXSecondsWorkSignal();
                perPhaseText = !everySeconds
                        ? ""
                        : perPhasePrefix + vm.formatSeconds(vm.preferences.getEveryXSecondsWorkTime());
                break;
            default:
                perPhaseText = "";
                break;
        }
        if (!kotlin.text.StringsKt.isBlank(perPhaseText)) {
            perPhaseText = "\n" + perPhaseText;
        }

        // The vibration line always comes first and is never empty, so the description always has
        // at least one line; the optional lines follow in a fixed order.
        String description = vibText + startText + endText + halfTimeText + remainingText + perPhaseText;
        // No default is needed, because any other index already threw in the first switch.
        switch (typeIndex) {
            case 0:
                vm.signalPrepareSound.setValue(summaryText);
                vm.signalPrepareDescription.setValue(description);
                break;
            case 2:
                vm.signalRestSound.setValue(summaryText);
                vm.signalRestDescription.setValue(description);
                break;
            case 1:
                vm.signalWorkSound.setValue(summaryText);
                vm.signalWorkDescription.setValue(description);
                break;
            case 4:
                vm.signalFinishSound.setValue(summaryText);
                vm.signalFinishDescription.setValue(description);
                break;
        }
    }

    /**
     * Linear search of soundOptions for the first Sound whose id equals the argument;
     * Intrinsics.areEqual is null-safe, so a null id can match a null option id. No match, or a
     * match with a null title, gives the localized off string.
     */
    public final String findSoundName(String soundName) {
        Sound match = null;
        for (Sound option : this.soundOptions) {
            if (Intrinsics.areEqual(option.id, soundName)) {
                match = option;
                break;
            }
        }
        String localized = match == null || match.title == null
                ? this.resourceResolver.getString(R.string.off)
                : match.title;
        return localized;
    }

    public final void updateVoiceAssistantSummary() {
        ResourceResolver res = this.resourceResolver;
        // This summary uses the yes/no strings, not the on/off strings used by the signal
        // summaries.
        String onWord = res.getString(R.string.yes);
        String offWord = res.getString(R.string.no);
        PreferenceStore prefs = this.preferences;
        // Options are listed only when the assistant is on and at least one of the seven read
        // flags is set. isReadPhaseDuration is not among them, so that flag alone leaves the
        // options hidden and the summary reading no.
        boolean showSettings = prefs.isVoiceAssistantEnabled() && (!prefs.isReadExerciseName() && !prefs.isReadPhaseName() && !prefs.isReadIteration() && !prefs.isReadCountDown() && !prefs.isReadHalftime() && !prefs.isReadTimeLeft() && !prefs.isReadEveryXSeconds()) == false;
        String enabledText = showSettings ? onWord : offWord;

        String summary = res.getString(R.string.setting_voice_assistant_summary_enabled) + ": " + enabledText;
        if (showSettings) {
            // Items are joined in a fixed order: exercise name, phase name, phase duration,
            // iteration, count-down, halftime, time left, every X seconds.
            String settings = "";

            if (prefs.isReadExerciseName()) {
                settings = settings + res.getString(R.string.setting_voice_assistant_summary_exercise_name);
            }

            if (prefs.isReadPhaseName()) {
                // A separator goes only between items, never before the first and never doubled;
                // for example, exercise name plus iteration gives the first label, " | ", then the
                // second.
                if (!kotlin.text.StringsKt.isBlank(settings) && !kotlin.text.StringsKt.endsWith(settings, " | ", false)) {
                    settings = settings + " | ";
                }

                settings = new StringBuilder(settings)
                        .append(res.getString(R.string.setting_voice_assistant_summary_phase_name))
                        .toString();

                // Phase duration is listed only when phase name is read; with phase name off it is
                // skipped even if set.
                if (prefs.isReadPhaseDuration()) {
                    if (!kotlin.text.StringsKt.isBlank(settings) && !kotlin.text.StringsKt.endsWith(settings, " | ", false)) {
                        settings = settings + " | ";
                    }

                    settings = new StringBuilder(settings)
                            .append(res.getString(R.string.setting_voice_assistant_summary_phase_duration))
                            .toString();
                }
            }

            if (prefs.isReadIteration()) {
                if (!kotlin.text.StringsKt.isBlank(settings) && !kotlin.text.StringsKt.endsWith(settings, " | ", false)) {
                    settings = settings + " | ";
                }

                settings = new StringBuilder(settings)
                        .append(res.getString(R.string.setting_voice_assistant_summary_iteration))
                        .toString();
            }

            if (prefs.isReadCountDown()) {
                if (!kotlin.text.StringsKt.isBlank(settings) && !kotlin.text.StringsKt.endsWith(settings, " | ", false)) {
                    settings = settings + " | ";
                }

                settings = new StringBuilder(settings)
                        .append(res.getString(R.string.setting_voice_assistant_summary_count_down))
                        .toString();
            }

            if (prefs.isReadHalftime()) {
                if (!kotlin.text.StringsKt.isBlank(settings) && !kotlin.text.StringsKt.endsWith(settings, " | ", false)) {
                    settings = settings + " | ";
                }

                settings = new StringBuilder(settings)
                        .append(res.getString(R.string.setting_voice_assistant_summary_halftime))
                        .toString();
            }

            if (prefs.isReadTimeLeft()) {
                if (!kotlin.text.StringsKt.isBlank(settings) && !kotlin.text.StringsKt.endsWith(settings, " | ", false)) {
                    settings = settings + " | ";
                }

                settings = new StringBuilder(settings)
                        .append(res.getString(R.string.setting_voice_assistant_summary_time_left))
                        .toString();
            }

            if (prefs.isReadEveryXSeconds()) {
                if (!kotlin.text.StringsKt.isBlank(settings) && !kotlin.text.StringsKt.endsWith(settings, " | ", false)) {
                    settings = settings + " | ";
                }

                settings = new StringBuilder(settings)
                        .append(res.getString(R.string.setting_voice_assistant_summary_every_seconds))
                        .toString();
            }

            // The final text is the enabled line, then on a new line the options prefix, a space
            // and the joined list.
            summary = summary + "\n" + res.getString(R.string.setting_voice_assistant_summary_options_prefix) + " " + settings;
        }

        this.voiceAssistantText.setValue(summary);
    }

    /**
     * Copies the eight stored colors: color1 to color4 get the background colors for prepare,
     * work, rest and finish, and color5 to color8 the foreground colors in the same order. It can
     * be called again to refresh them from the store.
     */
    public final void loadPreferenceValues() {
        PreferenceStore prefs = this.preferences;

        Integer repeatValue = prefs.getColorBackgroundPrepare();
        this.color1.setValue(repeatValue);

        Integer roundValue = prefs.getColorBackgroundWork();
        this.color2.setValue(roundValue);

        Integer exerciseValue = prefs.getColorBackgroundRest();
        this.color3.setValue(exerciseValue);

        Integer intervalValue = prefs.getColorBackgroundFinish();
        this.color4.setValue(intervalValue);

        Integer cycleValue = prefs.getColorForegroundPrepare();
        this.color5.setValue(cycleValue);

        Integer pauseValue = prefs.getColorForegroundWork();
        this.color6.setValue(pauseValue);

        Integer restValue = prefs.getColorForegroundRest();
        this.color7.setValue(restValue);

        Integer holdValue = prefs.getColorForegroundFinish();
        this.color8.setValue(holdValue);
    }

    /**
     * 0 gives the count-down-off string and 1 the singular string; any other value, negatives
     * included, fills the seconds format with the number, so 5 gives setting_signal_time_seconds
     * formatted with 5.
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
     * Like formatCountDown but without the zero case, so 0 is formatted as a seconds count instead
     * of as off.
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
