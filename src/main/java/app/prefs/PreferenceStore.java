/*
 * Getter and setter contract for the app's stored settings; Koin serves it as a singleton, the
 * SharedPreferencesSettings that ContextSingletonDefinition builds from the Context. Most values
 * come in get/set or is/set pairs of the same type. The onboarding, temporary ad removal and
 * consent flags are instead raised by argument-less mark methods. Most per-signal settings repeat
 * across the Work, Rest, RestPlan and Prepare phases, each with TimeLeft, Halftime and
 * EveryXSeconds variants.
 */
package app.prefs;

import app.planlist.PlanSortType;

import app.settings.AudioFocusMode;
import app.settings.AudioStream;
import app.settings.OffDefaultMode;
import app.settings.ScreenOrientation;

import app.shake.ShakePauseMode;

import app.statistics.ChartValueType;
import app.statistics.StatisticsPeriod;

import app.ui.colorpicker.ColorTheme;

import app.ui.dialog.MainSection;

import app.exercise.ExerciseSortOrder;

import java.util.Set;

/**
 * Typed accessor contract for every persisted user preference.
 */
public interface PreferenceStore {

    /**
     * The whole plan collection travels as one String, so changing a single plan means reading
     * this value, editing it and writing the full result back through setPlans.
     */
    String getPlans();

    void setPlans(String json);

    /**
     * Same single-String form as the plans, written whole through setExercises.
     */
    String getExercises();

    void setExercises(String json);

    /**
     * Only markOnboardingShown writes this flag, and it takes no value, so through this interface
     * the flag can be set but never cleared.
     */
    boolean isOnboardingShown();

    void markOnboardingShown();

    MainSection getLastSelectedMenuTab();

    void setLastSelectedMenuTab(MainSection tab);

    boolean isKeepScreenOn();

    void setKeepScreenOn(boolean keepScreenOn);

    boolean isSinglePrepare();

    void setSinglePrepare(boolean single);

    boolean isPlanListCompactMode();

    void setPlanListCompactMode(boolean compact);

    boolean isExerciseListCompactMode();

    void setExerciseListCompactMode(boolean compact);

    boolean isShowColoredNotification();

    void setShowColoredNotification(boolean showColoredNotification);

    /**
     * A boxed Boolean, unlike the other flags, so it can hold null as a third value beside true
     * and false; unboxing null into a boolean throws NullPointerException.
     */
    Boolean getNotificationPermissionGranted();

    void setNotificationPermissionGranted(Boolean granted);

    /**
     * Kept apart from isAdsTemporarilyRemoved: this one has a setter taking a value, while the
     * temporary flag has only markAdsTemporarilyRemoved.
     */
    boolean isAdsRemoved();

    void setAdsRemoved(boolean removed);

    /**
     * Like the onboarding flag, it has no setter that takes a value, so it can be raised but not
     * lowered through this interface.
     */
    boolean isAdsTemporarilyRemoved();

    void markAdsTemporarilyRemoved();

    /**
     * Stream and focus choices are enum constants of AudioStream and AudioFocusMode rather than
     * raw numbers.
     */
    AudioStream getSoundStreamType();

    void setSoundStreamType(AudioStream streamType);

    AudioFocusMode getAudioFocusType();

    void setAudioFocusType(AudioFocusMode focusType);

    boolean isCountUpTimer();

    void setCountUpTimer(boolean countUp);

    /**
     * First of 17 OffDefaultMode pairs: four for each of Work, Rest, RestPlan and Prepare,
     * covering the phase plus its TimeLeft, Halftime and EveryXSeconds variants, and a single one
     * for Finish.
     */
    OffDefaultMode getVibrateWork();

    void setVibrateWork(OffDefaultMode vibrate);

    OffDefaultMode getVibrateWorkTimeLeft();

    void setVibrateWorkTimeLeft(OffDefaultMode vibrate);

    OffDefaultMode getVibrateWorkHalftime();

    void setVibrateWorkHalftime(OffDefaultMode vibrate);

    OffDefaultMode getVibrateWorkEveryXSeconds();

    void setVibrateWorkEveryXSeconds(OffDefaultMode vibrate);

    OffDefaultMode getVibrateRest();

    void setVibrateRest(OffDefaultMode vibrate);

    OffDefaultMode getVibrateRestTimeLeft();

    void setVibrateRestTimeLeft(OffDefaultMode vibrate);

    OffDefaultMode getVibrateRestHalftime();

    void setVibrateRestHalftime(OffDefaultMode vibrate);

    OffDefaultMode getVibrateRestEveryXSeconds();

    void setVibrateRestEveryXSeconds(OffDefaultMode vibrate);

    OffDefaultMode getVibrateRestPlan();

    void setVibrateRestPlan(OffDefaultMode vibrate);

    OffDefaultMode getVibrateRestPlanTimeLeft();

    void setVibrateRestPlanTimeLeft(OffDefaultMode vibrate);

    OffDefaultMode getVibrateRestPlanHalftime();

    void setVibrateRestPlanHalftime(OffDefaultMode vibrate);

    OffDefaultMode getVibrateRestPlanEveryXSeconds();

    void setVibrateRestPlanEveryXSeconds(OffDefaultMode vibrate);

    OffDefaultMode getVibratePrepare();

    void setVibratePrepare(OffDefaultMode vibrate);

    OffDefaultMode getVibratePrepareTimeLeft();

    void setVibratePrepareTimeLeft(OffDefaultMode vibrate);

    OffDefaultMode getVibratePrepareHalftime();

    void setVibratePrepareHalftime(OffDefaultMode vibrate);

    OffDefaultMode getVibratePrepareEveryXSeconds();

    void setVibratePrepareEveryXSeconds(OffDefaultMode vibrate);

    /**
     * Finish has only this one vibrate setting, with no TimeLeft, Halftime or EveryXSeconds
     * variant.
     */
    OffDefaultMode getVibrateFinish();

    void setVibrateFinish(OffDefaultMode vibrate);

    /**
     * A plain int; nothing in the interface bounds its range.
     */
    int getVolume();

    void setVolume(int volume);

    ScreenOrientation getTimerScreenOrientation();

    void setTimerScreenOrientation(ScreenOrientation orientation);

    /**
     * The chart value type and period are stored as ChartValueType and StatisticsPeriod constants.
     */
    ChartValueType getLastChartDisplayValue();

    void setLastChartDisplayValue(ChartValueType chartDisplayValue);

    StatisticsPeriod getLastChartPeriodType();

    void setLastChartPeriodType(StatisticsPeriod chartPeriodType);

    boolean isResumeTimerDelayed();

    void setResumeTimerDelayed(boolean resumeTimerDelayed);

    boolean isUseSupportedTtsLanguage();

    void setUseSupportedTtsLanguage(boolean supported);

    /**
     * Raised only through markAppConsentRequested, which takes no value; the consent value itself
     * is the separate String behind getAppConsent and setAppConsent.
     */
    boolean isAppConsentRequested();

    void markAppConsentRequested();

    String getAppConsent();

    void setAppConsent(String appConsent);

    /**
     * Boxed Long, so it can be null; callers must check before unboxing to long.
     */
    Long getAppInstallTime();

    void setAppInstallTime(Long installTime);

    /**
     * Also a boxed Long that can be null, written by setAppReviewRatingTime.
     */
    Long getAppReviewRatingTime();

    void setAppReviewRatingTime(Long timestamp);

    /**
     * One of the three ThemeMode values LIGHT, DARK or SYSTEM.
     */
    ThemeMode getAppTheme();

    void setAppTheme(ThemeMode appTheme);

    boolean isShowTotalPlanIterations();

    void setShowTotalPlanIterations(boolean showTotalPlanIterations);

    boolean isShowAlwaysNextExercise();

    void setShowAlwaysNextExercise(boolean showAlwaysNextExercise);

    boolean isShowWorkPhaseIterations();

    void setShowWorkPhaseIterations(boolean showWorkPhaseIterations);

    boolean isShowNotificationTimeAsProgress();

    void setShowNotificationTimeAsProgress(boolean showNotificationTimeAsProgress);

    /**
     * The read flags are single booleans, not split by phase like the vibrate, sound and signal
     * settings.
     */
    boolean isReadEveryXSeconds();

    void setReadEveryXSeconds(boolean readEveryXSeconds);

    boolean isReadTimeLeft();

    void setReadTimeLeft(boolean readTimeLeft);

    boolean isReadHalftime();

    void setReadHalftime(boolean readHalftime);

    /**
     * isReadCountDown and isPreferVoiceCountDown are independent booleans, each with its own
     * setter.
     */
    boolean isReadCountDown();

    void setReadCountDown(boolean readCountDown);

    boolean isPreferVoiceCountDown();

    void setPreferVoiceCountDown(boolean preferVoiceCountDown);

    boolean isReadExerciseName();

    void setReadExerciseName(boolean readExerciseName);

    boolean isReadNotes();

    void setReadNotes(boolean readNotes);

    boolean isReadPhaseName();

    void setReadPhaseName(boolean readPhaseName);

    boolean isReadPhaseDuration();

    void setReadPhaseDuration(boolean readPhaseDuration);

    boolean isReadIteration();

    void setReadIteration(boolean readIteration);

    boolean isShowLockButton();

    void setShowLockButton(boolean showLockButton);

    boolean isShowMuteButton();

    void setShowMuteButton(boolean showMuteButton);

    boolean isShowSkipExerciseButtons();

    void setShowSkipExerciseButtons(boolean showSkipExerciseButtons);

    boolean isShowSkipIterationButtons();

    void setShowSkipIterationButtons(boolean showSkipIterationButtons);

    boolean isAllowSkipOnlyOnPause();

    void setAllowSkipOnlyOnPause(boolean allowSkipOnlyOnPause);

    boolean isDoLastRestExercise();

    void setDoLastRestExercise(boolean doLastRestExercise);

    /**
     * The only alternate-signal flag; its matching sound is getSoundWorkAlternate, and no other
     * phase has an alternate sound in this contract.
     */
    boolean isUseAlternateWorkSignal();

    void setUseAlternateWorkSignal(boolean useAlternateWorkSignal);

    /**
     * Twelve use flags follow, one for each of EveryXSeconds, TimeLeft and Halftime in Work, Rest,
     * Prepare and RestPlan.
     */
    boolean isUseEveryXSecondsWorkSignal();

    void setUseEveryXSecondsWorkSignal(boolean useEveryXSecondsWorkSignal);

    boolean isUseTimeLeftWorkSignal();

    void setUseTimeLeftWorkSignal(boolean useTimeLeftWorkSignal);

    boolean isUseHalftimeWorkSignal();

    void setUseHalftimeWorkSignal(boolean useHalftimeWorkSignal);

    boolean isUseEveryXSecondsRestSignal();

    void setUseEveryXSecondsRestSignal(boolean useEveryXSecondsRestSignal);

    boolean isUseTimeLeftRestSignal();

    void setUseTimeLeftRestSignal(boolean useTimeLeftRestSignal);

    boolean isUseHalftimeRestSignal();

    void setUseHalftimeRestSignal(boolean useHalftimeRestSignal);

    boolean isUseEveryXSecondsPrepareSignal();

    void setUseEveryXSecondsPrepareSignal(boolean useEveryXSecondsPrepareSignal);

    boolean isUseTimeLeftPrepareSignal();

    void setUseTimeLeftPrepareSignal(boolean useTimeLeftPrepareSignal);

    boolean isUseHalftimePrepareSignal();

    void setUseHalftimePrepareSignal(boolean useHalftimePrepareSignal);

    boolean isUseEveryXSecondsRestPlanSignal();

    void setUseEveryXSecondsRestPlanSignal(boolean useEveryXSecondsRestPlanSignal);

    boolean isUseTimeLeftRestPlanSignal();

    void setUseTimeLeftRestPlanSignal(boolean useTimeLeftRestPlanSignal);

    boolean isUseHalftimeRestPlanSignal();

    void setUseHalftimeRestPlanSignal(boolean useHalftimeRestPlanSignal);

    /**
     * Notification display flags, separate from isShowColoredNotification and
     * isShowNotificationTimeAsProgress declared earlier.
     */
    boolean isAlwaysShowNotification();

    void setAlwaysShowNotification(boolean alwaysShowNotification);

    boolean isTotalNotificationTime();

    void setTotalNotificationTime(boolean totalNotificationTime);

    boolean isShowConfirmExitDialog();

    void setShowConfirmExitDialog(boolean showConfirmExitDialog);

    boolean isStartTimerInPausedMode();

    void setStartTimerInPausedMode(boolean startTimerInPausedMode);

    boolean isShowStatisticsOverview();

    void setShowStatisticsOverview(boolean showStatisticsOverview);

    boolean isShowNextTrainingPhase();

    void setShowNextTrainingPhase(boolean showNextTrainingPhase);

    /**
     * Four TimeLeft ints come first, then four EveryXSeconds ints, one per phase; Halftime
     * settings have no int here.
     */
    int getTimeLeftRestTime();

    void setTimeLeftRestTime(int timeLeftRestTime);

    int getTimeLeftRestPlanTime();

    void setTimeLeftRestPlanTime(int timeLeftRestPlanTime);

    int getTimeLeftPrepareTime();

    void setTimeLeftPrepareTime(int timeLeftPrepareTime);

    int getTimeLeftWorkTime();

    void setTimeLeftWorkTime(int timeLeftWorkTime);

    int getEveryXSecondsRestTime();

    void setEveryXSecondsRestTime(int everyXSecondsRestTime);

    int getEveryXSecondsRestPlanTime();

    void setEveryXSecondsRestPlanTime(int everyXSecondsRestPlanTime);

    int getEveryXSecondsWorkTime();

    void setEveryXSecondsWorkTime(int everyXSecondsWorkTime);

    int getEveryXSecondsPrepareTime();

    void setEveryXSecondsPrepareTime(int everyXSecondsPrepareTime);

    /**
     * Nine countdown ints: Work, Prepare, Rest, Finish and RestPlan, plus End variants for Rest,
     * Work, Prepare and RestPlan; Finish has no End variant.
     */
    int getCountDownWork();

    void setCountDownWork(int countDownWork);

    int getCountDownPrepare();

    void setCountDownPrepare(int countDownPrepare);

    int getCountDownRest();

    void setCountDownRest(int countDownRest);

    int getCountDownFinish();

    void setCountDownFinish(int countDownFinish);

    int getCountDownRestEnd();

    void setCountDownRestEnd(int countDownRestEnd);

    int getCountDownWorkEnd();

    void setCountDownWorkEnd(int countDownWorkEnd);

    int getCountDownPrepareEnd();

    void setCountDownPrepareEnd(int countDownPrepareEnd);

    int getCountDownRestPlanEnd();

    void setCountDownRestPlanEnd(int countDownRestPlanEnd);

    int getCountDownRestPlan();

    void setCountDownRestPlan(int countDownRestPlan);

    /**
     * Seventeen play-sound flags follow, one per phase and variant, except that Finish has only
     * its plain flag; isVoiceAssistantEnabled sits among them as a separate switch.
     */
    boolean isPlaySoundWorkEveryXSeconds();

    void setPlaySoundWorkEveryXSeconds(boolean playSoundWorkEveryXSeconds);

    boolean isPlaySoundWork();

    void setPlaySoundWork(boolean playSoundWork);

    boolean isPlaySoundRestEveryXSeconds();

    void setPlaySoundRestEveryXSeconds(boolean playSoundRestEveryXSeconds);

    boolean isPlaySoundRest();

    void setPlaySoundRest(boolean playSoundRest);

    boolean isPlaySoundRestPlanEveryXSeconds();

    void setPlaySoundRestPlanEveryXSeconds(boolean playSoundRestPlanEveryXSeconds);

    boolean isPlaySoundRestPlan();

    void setPlaySoundRestPlan(boolean playSoundRestPlan);

    boolean isPlaySoundPrepareEveryXSeconds();

    void setPlaySoundPrepareEveryXSeconds(boolean playSoundPrepareEveryXSeconds);

    boolean isPlaySoundPrepare();

    void setPlaySoundPrepare(boolean playSoundPrepare);

    boolean isPlaySoundFinish();

    void setPlaySoundFinish(boolean playSoundFinish);

    boolean isVoiceAssistantEnabled();

    void setVoiceAssistantEnabled(boolean voiceAssistantEnabled);

    boolean isPlaySoundWorkTimeLeft();

    void setPlaySoundWorkTimeLeft(boolean playSoundWorkTimeLeft);

    boolean isPlaySoundWorkHalftime();

    void setPlaySoundWorkHalftime(boolean playSoundWorkHalftime);

    boolean isPlaySoundRestTimeLeft();

    void setPlaySoundRestTimeLeft(boolean playSoundRestTimeLeft);

    boolean isPlaySoundRestHalftime();

    void setPlaySoundRestHalftime(boolean playSoundRestHalftime);

    boolean isPlaySoundRestPlanTimeLeft();

    void setPlaySoundRestPlanTimeLeft(boolean playSoundRestPlanTimeLeft);

    boolean isPlaySoundRestPlanHalftime();

    void setPlaySoundRestPlanHalftime(boolean playSoundRestPlanHalftime);

    boolean isPlaySoundPrepareTimeLeft();

    void setPlaySoundPrepareTimeLeft(boolean playSoundPrepareTimeLeft);

    boolean isPlaySoundPrepareHalftime();

    void setPlaySoundPrepareHalftime(boolean playSoundPrepareHalftime);

    /**
     * Sound choices are Strings: one per phase and variant, one alternate for Work and one
     * countdown sound, nineteen in all.
     */
    String getSoundWork();

    void setSoundWork(String sound);

    String getSoundWorkAlternate();

    void setSoundWorkAlternate(String soundWorkAlternate);

    String getSoundWorkHalftime();

    void setSoundWorkHalftime(String soundWorkHalftime);

    String getSoundWorkTimeLeft();

    void setSoundWorkTimeLeft(String soundWorkTimeLeft);

    String getSoundRest();

    void setSoundRest(String sound);

    String getSoundRestHalftime();

    void setSoundRestHalftime(String soundRestHalftime);

    String getSoundRestTimeLeft();

    void setSoundRestTimeLeft(String soundRestTimeLeft);

    String getSoundRestPlan();

    void setSoundRestPlan(String sound);

    String getSoundRestEveryXSeconds();

    void setSoundRestEveryXSeconds(String soundRestEveryXSeconds);

    String getSoundRestPlanEveryXSeconds();

    void setSoundRestPlanEveryXSeconds(String soundRestPlanEveryXSeconds);

    String getSoundRestPlanHalftime();

    void setSoundRestPlanHalftime(String soundRestPlanHalftime);

    String getSoundRestPlanTimeLeft();

    void setSoundRestPlanTimeLeft(String soundRestPlanTimeLeft);

    String getSoundPrepare();

    void setSoundPrepare(String sound);

    String getSoundPrepareEveryXSeconds();

    void setSoundPrepareEveryXSeconds(String soundPrepareEveryXSeconds);

    String getSoundPrepareHalftime();

    void setSoundPrepareHalftime(String soundPrepareHalftime);

    String getSoundPrepareTimeLeft();

    void setSoundPrepareTimeLeft(String soundPrepareTimeLeft);

    String getSoundFinish();

    void setSoundFinish(String sound);

    String getSoundWorkEveryXSeconds();

    void setSoundWorkEveryXSeconds(String sound);

    /**
     * Only one countdown sound is declared, though there are nine countdown ints.
     */
    String getSoundCountdown();

    void setSoundCountdown(String sound);

    /**
     * Four foreground and four background colour ints, one each for Prepare, Work, Rest and
     * Finish; RestPlan has no colour of its own here.
     */
    int getColorForegroundPrepare();

    void setColorForegroundPrepare(int colorPrepare);

    int getColorForegroundWork();

    void setColorForegroundWork(int colorWork);

    int getColorForegroundRest();

    void setColorForegroundRest(int colorRest);

    int getColorForegroundFinish();

    void setColorForegroundFinish(int colorFinish);

    int getColorBackgroundPrepare();

    void setColorBackgroundPrepare(int colorPrepare);

    int getColorBackgroundWork();

    void setColorBackgroundWork(int colorWork);

    int getColorBackgroundRest();

    void setColorBackgroundRest(int colorRest);

    int getColorBackgroundFinish();

    void setColorBackgroundFinish(int colorFinish);

    String getMedia();

    void setMedia(String media);

    /**
     * Returns a ShakePauseMode constant rather than an on/off flag.
     */
    ShakePauseMode getTogglePauseByShaking();

    void setTogglePauseByShaking(ShakePauseMode togglePauseByShaking);

    /**
     * Separate from getAppTheme: this returns a ColorTheme, that one a ThemeMode.
     */
    ColorTheme getColorTheme();

    void setColorTheme(ColorTheme colorTheme);

    /**
     * Being a Set, it keeps each sound String at most once, so adding one already present leaves
     * the set unchanged.
     */
    Set<String> getCustomSounds();

    void setCustomSounds(Set<String> customSounds);

    /**
     * The exercise and plan lists sort by their own enums, ExerciseSortOrder and PlanSortType.
     */
    ExerciseSortOrder getExerciseSortType();

    void setExerciseSortType(ExerciseSortOrder exerciseSortType);

    PlanSortType getPlanSortType();

    void setPlanSortType(PlanSortType planSortType);

    /**
     * Of the six lastExercise values, WorkRepetitions and IterationTime are boxed Integers that
     * can be null; the other four are plain ints.
     */
    int getLastExerciseIterations();

    void setLastExerciseIterations(int lastExerciseIterations);

    /**
     * Unboxing a null here into an int throws NullPointerException, so check it first.
     */
    Integer getLastExerciseWorkRepetitions();

    void setLastExerciseWorkRepetitions(Integer lastExerciseWorkRepetitions);

    int getLastExerciseWorkTime();

    void setLastExerciseWorkTime(int lastExerciseWorkTime);

    int getLastExerciseRestTime();

    void setLastExerciseRestTime(int lastExerciseRestTime);

    int getLastExercisePrepareTime();

    void setLastExercisePrepareTime(int lastExercisePrepareTime);

    /**
     * Boxed like the repetitions value, so null can reach callers.
     */
    Integer getLastExerciseIterationTime();

    void setLastExerciseIterationTime(Integer lastExerciseIterationTime);

}
