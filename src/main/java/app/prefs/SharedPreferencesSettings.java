/*
 * Persists the interval timer's settings in one private SharedPreferences file and serves them
 * through the PreferenceStore methods, each getter or setter touching a single key. Each setter
 * opens a fresh editor, writes its key and calls apply(), while each getter reads the live store
 * and passes a default that is returned only when the key is absent. Enum settings other than the
 * app theme are stored as ordinals and read back by indexing values(). The theme is stored by
 * name, nullable numbers as text or behind a -1 sentinel, and colour defaults come from resources
 * through the held Context.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.exercise.ExerciseSortOrder;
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
import androidx.core.content.ContextCompat;
import kotlin.text.StringsKt;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import java.util.Set;

/**
 * Keeps no cached copy of any setting: getters go to the SharedPreferences object every time, so
 * whatever a setter last wrote is what the next getter returns. A key must keep one value type for
 * its whole life, because SharedPreferences throws ClassCastException when a key holding, for
 * example, a String is read with getInt.
 */
public final class SharedPreferencesSettings implements PreferenceStore {
  /**
   * Used only to open the store in the constructor and to resolve the colour resources that act as
   * defaults in the eight colour getters; those defaults therefore follow this Context's current
   * configuration.
   */
  public final Context context;
  /**
   * Assigned once in the constructor and never replaced; every read and write in this class goes
   * through this one object.
   */
  public final SharedPreferences preferences;

  /**
   * Opens the file named by PREFERENCES_NAME with MODE_PRIVATE, so no other app can read it.
   * Nothing is read here; each setting is fetched only when its getter is called.
   */
  public SharedPreferencesSettings(Context context) {
    this.context = context;
    SharedPreferences sharedPreferences = context.getSharedPreferences(
        PREFERENCES_NAME,
        Context.MODE_PRIVATE
    );
    this.preferences = sharedPreferences;
  }

  /**
   * Like every setter here, this opens its own editor and calls apply(): getters see the new value
   * at once, while the disk write happens in the background. Two setters called back to back make
   * two separate commits, not one atomic batch. Passing null removes the key, so
   * getSoundRestHalftime falls back to its fixed default identifier again.
   */
  @Override
  public void setSoundRestHalftime(String value) {
    preferences.edit().putString(SOUND_REST_HALFTIME_KEY, value).apply();
  }

  /**
   * Stores the packed colour int exactly as given. Once the key exists, getColorForegroundRest
   * returns it and no longer looks at the colour resource, so a later resource or configuration
   * change does not alter this colour.
   */
  @Override
  public void setColorForegroundRest(int value) {
    preferences.edit().putInt(COLOR_FOREGROUND_REST_KEY, value).apply();
  }

  /**
   * isUseAlternateWorkSignal reads false while this key is absent. The identifier of the alternate
   * sound is kept apart, under the key that setSoundWorkAlternate writes, and changing one does
   * not touch the other.
   */
  @Override
  public void setUseAlternateWorkSignal(boolean value) {
    preferences.edit().putBoolean(USE_ALTERNATE_WORK_SIGNAL_KEY, value).apply();
  }

  /**
   * Only an absent key gets a default, so writing false here gives the same result from
   * isResumeTimerDelayed as never writing at all, while writing true is the only way to change it.
   */
  @Override
  public void setResumeTimerDelayed(boolean value) {
    preferences.edit().putBoolean(RESUME_TIMER_DELAYED_KEY, value).apply();
  }

  /**
   * isShowSkipIterationButtons defaults to true, unlike most flags in this class, so on a fresh
   * install only an explicit false written here changes what that getter returns.
   */
  @Override
  public void setShowSkipIterationButtons(boolean value) {
    preferences.edit().putBoolean(SHOW_SKIP_ITERATION_BUTTONS_KEY, value).apply();
  }

  /**
   * No range check: zero, negative or very large ints are stored and returned as they are by
   * getLastExerciseWorkTime, which yields 15 only while the key is absent.
   */
  @Override
  public void setLastExerciseWorkTime(int value) {
    preferences.edit().putInt(LAST_EXERCISE_WORK_TIME_KEY, value).apply();
  }

  @Override
  public void setUseHalftimeWorkSignal(boolean value) {
    preferences.edit().putBoolean(USE_HALFTIME_WORK_SIGNAL_KEY, value).apply();
  }

  /**
   * Paired with getLastExerciseRestTime, whose default is 30 when the key has never been written;
   * any int passed here replaces that default for good.
   */
  @Override
  public void setLastExerciseRestTime(int value) {
    preferences.edit().putInt(LAST_EXERCISE_REST_TIME_KEY, value).apply();
  }

  /**
   * Stores the plans as one string that this class neither parses nor checks. getPlans returns
   * null until the first write, and a null passed here removes the key so that getPlans returns
   * null again.
   */
  @Override
  public void setPlans(String value) {
    preferences.edit().putString(PLANS_KEY, value).apply();
  }

  @Override
  public void setPlaySoundWorkHalftime(boolean value) {
    preferences.edit().putBoolean(PLAY_SOUND_WORK_HALFTIME_KEY, value).apply();
  }

  /**
   * getEveryXSecondsPrepareTime reads 5 while this key is absent. The value is kept apart from the
   * work, rest and rest-plan intervals, each of which has its own key and its own default of 5.
   */
  @Override
  public void setEveryXSecondsPrepareTime(int value) {
    preferences.edit().putInt(EVERY_X_SECONDS_PREPARE_TIME_KEY, value).apply();
  }

  /**
   * A null argument removes the key, after which getSoundWorkEveryXSeconds returns its fixed
   * default identifier rather than null. So callers cannot store null to mean no sound for this
   * signal.
   */
  @Override
  public void setSoundWorkEveryXSeconds(String value) {
    preferences.edit().putString(SOUND_WORK_EVERY_X_SECONDS_KEY, value).apply();
  }

  /**
   * isShowStatisticsOverview returns true while the key is absent, so the first call that has any
   * effect on a fresh install is one that passes false.
   */
  @Override
  public void setShowStatisticsOverview(boolean value) {
    preferences.edit().putBoolean(SHOW_STATISTICS_OVERVIEW_KEY, value).apply();
  }

  @Override
  public void setShowSkipExerciseButtons(boolean value) {
    preferences.edit().putBoolean(SHOW_SKIP_EXERCISE_BUTTONS_KEY, value).apply();
  }

  @Override
  public void setUseTimeLeftRestSignal(boolean value) {
    preferences.edit().putBoolean(USE_TIME_LEFT_REST_SIGNAL_KEY, value).apply();
  }

  /**
   * isShowNotificationTimeAsProgress defaults to true, while isTotalNotificationTime defaults to
   * false. Each flag has its own key, and this class never derives one from the other.
   */
  @Override
  public void setShowNotificationTimeAsProgress(boolean value) {
    preferences.edit().putBoolean(SHOW_NOTIFICATION_TIME_AS_PROGRESS_KEY, value).apply();
  }

  @Override
  public void setReadHalftime(boolean value) {
    preferences.edit().putBoolean(READ_HALFTIME_KEY, value).apply();
  }

  /**
   * isPreferVoiceCountDown defaults to true. It is stored apart from isReadCountDown, which also
   * defaults to true; this class does not link the two flags.
   */
  @Override
  public void setPreferVoiceCountDown(boolean value) {
    preferences.edit().putBoolean(PREFER_VOICE_COUNT_DOWN_KEY, value).apply();
  }

  @Override
  public void setPlaySoundWorkEveryXSeconds(boolean value) {
    preferences.edit().putBoolean(PLAY_SOUND_WORK_EVERY_X_SECONDS_KEY, value).apply();
  }

  @Override
  public void setUseEveryXSecondsRestPlanSignal(boolean value) {
    preferences.edit().putBoolean(USE_EVERY_X_SECONDS_REST_PLAN_SIGNAL_KEY, value).apply();
  }

  @Override
  public void setAlwaysShowNotification(boolean value) {
    preferences.edit().putBoolean(ALWAYS_SHOW_NOTIFICATION_KEY, value).apply();
  }

  @Override
  public void setExerciseListCompactMode(boolean value) {
    preferences.edit().putBoolean(EXERCISE_LIST_COMPACT_MODE_KEY, value).apply();
  }

  /**
   * getCountDownWork defaults to 3, whereas the prepare, rest, rest-plan and finish count-downs
   * and all the end count-downs default to 0. Writing 0 here is therefore a real change from a
   * fresh install.
   */
  @Override
  public void setCountDownWork(int value) {
    preferences.edit().putInt(COUNT_DOWN_WORK_KEY, value).apply();
  }

  @Override
  public void setSoundWorkTimeLeft(String value) {
    preferences.edit().putString(SOUND_WORK_TIME_LEFT_KEY, value).apply();
  }

  @Override
  public void setUseHalftimeRestPlanSignal(boolean value) {
    preferences.edit().putBoolean(USE_HALFTIME_REST_PLAN_SIGNAL_KEY, value).apply();
  }

  /**
   * A one-way flag: no method in this class writes false to this key, so once it is marked,
   * isOnboardingShown returns true until the app's data is cleared or the key is removed from
   * outside this class.
   */
  @Override
  public void markOnboardingShown() {
    preferences.edit().putBoolean(ONBOARDING_SHOWN_KEY, true).apply();
  }

  @Override
  public void setPlaySoundRestEveryXSeconds(boolean value) {
    preferences.edit().putBoolean(PLAY_SOUND_REST_EVERY_X_SECONDS_KEY, value).apply();
  }

  @Override
  public void setPlaySoundRestPlanHalftime(boolean value) {
    preferences.edit().putBoolean(PLAY_SOUND_REST_PLAN_HALFTIME_KEY, value).apply();
  }

  /**
   * Paired with getEveryXSecondsRestPlanTime, whose default is 5. The int is stored without
   * validation, so a caller that needs a positive interval has to check that before calling.
   */
  @Override
  public void setEveryXSecondsRestPlanTime(int value) {
    preferences.edit().putInt(EVERY_X_SECONDS_REST_PLAN_TIME_KEY, value).apply();
  }

  /**
   * Overrides the resource colour that getColorBackgroundFinish would otherwise resolve. The
   * stored int is the raw colour value, not a resource id.
   */
  @Override
  public void setColorBackgroundFinish(int value) {
    preferences.edit().putInt(COLOR_BACKGROUND_FINISH_KEY, value).apply();
  }

  @Override
  public void setUseEveryXSecondsWorkSignal(boolean value) {
    preferences.edit().putBoolean(USE_EVERY_X_SECONDS_WORK_SIGNAL_KEY, value).apply();
  }

  @Override
  public void setShowTotalPlanIterations(boolean value) {
    preferences.edit().putBoolean(SHOW_TOTAL_PLAN_ITERATIONS_KEY, value).apply();
  }

  @Override
  public void setReadExerciseName(boolean value) {
    preferences.edit().putBoolean(READ_EXERCISE_NAME_KEY, value).apply();
  }

  @Override
  public void setUseEveryXSecondsPrepareSignal(boolean value) {
    preferences.edit().putBoolean(USE_EVERY_X_SECONDS_PREPARE_SIGNAL_KEY, value).apply();
  }

  /**
   * A null argument removes the key, so getSoundRestEveryXSeconds returns its fixed default
   * identifier again rather than null.
   */
  @Override
  public void setSoundRestEveryXSeconds(String value) {
    preferences.edit().putString(SOUND_REST_EVERY_X_SECONDS_KEY, value).apply();
  }

  @Override
  public void setPlaySoundRest(boolean value) {
    preferences.edit().putBoolean(PLAY_SOUND_REST_KEY, value).apply();
  }

  @Override
  public void setUseTimeLeftPrepareSignal(boolean value) {
    preferences.edit().putBoolean(USE_TIME_LEFT_PREPARE_SIGNAL_KEY, value).apply();
  }

  /**
   * isVoiceAssistantEnabled returns false until true is written here; the many read flags such as
   * isReadExerciseName keep their own keys and defaults no matter what this flag holds.
   */
  @Override
  public void setVoiceAssistantEnabled(boolean value) {
    preferences.edit().putBoolean(VOICE_ASSISTANT_ENABLED_KEY, value).apply();
  }

  @Override
  public void setAllowSkipOnlyOnPause(boolean value) {
    preferences.edit().putBoolean(ALLOW_SKIP_ONLY_ON_PAUSE_KEY, value).apply();
  }

  /**
   * getSoundWorkAlternate falls back to a fixed identifier, not null, when the key is absent. So
   * after a null is passed here, which removes the key, that getter still returns a non-null
   * string.
   */
  @Override
  public void setSoundWorkAlternate(String value) {
    preferences.edit().putString(SOUND_WORK_ALTERNATE_KEY, value).apply();
  }

  @Override
  public void setSoundRestPlanEveryXSeconds(String value) {
    preferences.edit().putString(SOUND_REST_PLAN_EVERY_X_SECONDS_KEY, value).apply();
  }

  @Override
  public void setPlaySoundFinish(boolean value) {
    preferences.edit().putBoolean(PLAY_SOUND_FINISH_KEY, value).apply();
  }

  @Override
  public void setColorBackgroundWork(int value) {
    preferences.edit().putInt(COLOR_BACKGROUND_WORK_KEY, value).apply();
  }

  /**
   * The end count-down keys default to 0 in their getters (getCountDownWorkEnd here), unlike
   * getCountDownWork, whose key is separate and defaults to 3.
   */
  @Override
  public void setCountDownWorkEnd(int value) {
    preferences.edit().putInt(COUNT_DOWN_WORK_END_KEY, value).apply();
  }

  /**
   * getSoundFinish defaults to null rather than a fixed identifier, as do getSoundWork,
   * getSoundRest, getSoundPrepare and getSoundRestPlan. Whoever reads it has to handle null when
   * nothing is stored.
   */
  @Override
  public void setSoundFinish(String value) {
    preferences.edit().putString(SOUND_FINISH_KEY, value).apply();
  }

  @Override
  public void setPlaySoundRestPlanTimeLeft(boolean value) {
    preferences.edit().putBoolean(PLAY_SOUND_REST_PLAN_TIME_LEFT_KEY, value).apply();
  }

  @Override
  public void setColorForegroundWork(int value) {
    preferences.edit().putInt(COLOR_FOREGROUND_WORK_KEY, value).apply();
  }

  /**
   * A permanent flag kept apart from the timed removal recorded by markAdsTemporarilyRemoved;
   * isAdsRemoved and isAdsTemporarilyRemoved read different keys and this class never combines
   * them.
   */
  @Override
  public void setAdsRemoved(boolean value) {
    preferences.edit().putBoolean(ADS_REMOVED_KEY, value).apply();
  }

  @Override
  public void setPlaySoundPrepareEveryXSeconds(boolean value) {
    preferences.edit().putBoolean(PLAY_SOUND_PREPARE_EVERY_X_SECONDS_KEY, value).apply();
  }

  @Override
  public void setReadNotes(boolean value) {
    preferences.edit().putBoolean(READ_NOTES_KEY, value).apply();
  }

  /**
   * getCountDownRestPlan returns 0 while the key is absent. Any int, negatives included, is stored
   * unchanged.
   */
  @Override
  public void setCountDownRestPlan(int value) {
    preferences.edit().putInt(COUNT_DOWN_REST_PLAN_KEY, value).apply();
  }

  @Override
  public void setPlaySoundRestTimeLeft(boolean value) {
    preferences.edit().putBoolean(PLAY_SOUND_REST_TIME_LEFT_KEY, value).apply();
  }

  @Override
  public void setSoundPrepareHalftime(String value) {
    preferences.edit().putString(SOUND_PREPARE_HALFTIME_KEY, value).apply();
  }

  /**
   * Paired with getCountDownRest, default 0. The rest, rest-plan, prepare and finish count-downs
   * each have their own key, so setting one leaves the others at their own stored or default
   * values.
   */
  @Override
  public void setCountDownRest(int value) {
    preferences.edit().putInt(COUNT_DOWN_REST_KEY, value).apply();
  }

  @Override
  public void setUseHalftimePrepareSignal(boolean value) {
    preferences.edit().putBoolean(USE_HALFTIME_PREPARE_SIGNAL_KEY, value).apply();
  }

  @Override
  public void setReadPhaseDuration(boolean value) {
    preferences.edit().putBoolean(READ_PHASE_DURATION_KEY, value).apply();
  }

  @Override
  public void setCountDownPrepareEnd(int value) {
    preferences.edit().putInt(COUNT_DOWN_PREPARE_END_KEY, value).apply();
  }

  @Override
  public void setSoundPrepareEveryXSeconds(String value) {
    preferences.edit().putString(SOUND_PREPARE_EVERY_X_SECONDS_KEY, value).apply();
  }

  /**
   * A null argument removes the key, and getSoundRest returns null again, since its default is
   * null rather than a fixed identifier.
   */
  @Override
  public void setSoundRest(String value) {
    preferences.edit().putString(SOUND_REST_KEY, value).apply();
  }

  @Override
  public void setSoundRestPlanTimeLeft(String value) {
    preferences.edit().putString(SOUND_REST_PLAN_TIME_LEFT_KEY, value).apply();
  }

  @Override
  public void setReadPhaseName(boolean value) {
    preferences.edit().putBoolean(READ_PHASE_NAME_KEY, value).apply();
  }

  @Override
  public void setShowAlwaysNextExercise(boolean value) {
    preferences.edit().putBoolean(SHOW_ALWAYS_NEXT_EXERCISE_KEY, value).apply();
  }

  @Override
  public void setSoundPrepareTimeLeft(String value) {
    preferences.edit().putString(SOUND_PREPARE_TIME_LEFT_KEY, value).apply();
  }

  @Override
  public void setSoundRestPlanHalftime(String value) {
    preferences.edit().putString(SOUND_REST_PLAN_HALFTIME_KEY, value).apply();
  }

  @Override
  public void setTimeLeftRestPlanTime(int value) {
    preferences.edit().putInt(TIME_LEFT_REST_PLAN_TIME_KEY, value).apply();
  }

  /**
   * A one-way flag like the onboarding one: only true is ever written to this key, and
   * isAppConsentRequested reads false only while the key is absent.
   */
  @Override
  public void markAppConsentRequested() {
    preferences.edit().putBoolean(APP_CONSENT_REQUESTED_KEY, true).apply();
  }

  @Override
  public void setDoLastRestExercise(boolean value) {
    preferences.edit().putBoolean(DO_LAST_REST_EXERCISE_KEY, value).apply();
  }

  @Override
  public void setUseTimeLeftRestPlanSignal(boolean value) {
    preferences.edit().putBoolean(USE_TIME_LEFT_REST_PLAN_SIGNAL_KEY, value).apply();
  }

  @Override
  public void setTimeLeftRestTime(int value) {
    preferences.edit().putInt(TIME_LEFT_REST_TIME_KEY, value).apply();
  }

  @Override
  public void setTimeLeftPrepareTime(int value) {
    preferences.edit().putInt(TIME_LEFT_PREPARE_TIME_KEY, value).apply();
  }

  /**
   * getLastExerciseIterations returns 3 until the first write. The count is stored without a lower
   * bound, so 0 or a negative number comes back unchanged.
   */
  @Override
  public void setLastExerciseIterations(int value) {
    preferences.edit().putInt(LAST_EXERCISE_ITERATIONS_KEY, value).apply();
  }

  @Override
  public void setPlaySoundRestHalftime(boolean value) {
    preferences.edit().putBoolean(PLAY_SOUND_REST_HALFTIME_KEY, value).apply();
  }

  /**
   * The finish count-down default in getCountDownFinish is 0. The value is written as given, with
   * no clamping against the other count-downs.
   */
  @Override
  public void setCountDownFinish(int value) {
    preferences.edit().putInt(COUNT_DOWN_FINISH_KEY, value).apply();
  }

  @Override
  public void setSoundWork(String value) {
    preferences.edit().putString(SOUND_WORK_KEY, value).apply();
  }

  @Override
  public void setShowNextTrainingPhase(boolean value) {
    preferences.edit().putBoolean(SHOW_NEXT_TRAINING_PHASE_KEY, value).apply();
  }

  /**
   * Stored colour ints replace the shared foreground resource colour for this phase only. The
   * prepare, work, rest and finish foregrounds each have their own key, even though their getters
   * resolve the same resource as the default.
   */
  @Override
  public void setColorForegroundPrepare(int value) {
    preferences.edit().putInt(COLOR_FOREGROUND_PREPARE_KEY, value).apply();
  }

  @Override
  public void setCountDownPrepare(int value) {
    preferences.edit().putInt(COUNT_DOWN_PREPARE_KEY, value).apply();
  }

  @Override
  public void setUseSupportedTtsLanguage(boolean value) {
    preferences.edit().putBoolean(USE_SUPPORTED_TTS_LANGUAGE_KEY, value).apply();
  }

  @Override
  public void setReadIteration(boolean value) {
    preferences.edit().putBoolean(READ_ITERATION_KEY, value).apply();
  }

  @Override
  public void setSoundWorkHalftime(String value) {
    preferences.edit().putString(SOUND_WORK_HALFTIME_KEY, value).apply();
  }

  @Override
  public void setPlanListCompactMode(boolean value) {
    preferences.edit().putBoolean(PLAN_LIST_COMPACT_MODE_KEY, value).apply();
  }

  /**
   * getTimeLeftWorkTime returns 10 while the key is absent, the same default as the prepare, rest
   * and rest-plan time-left values, each of which has its own key.
   */
  @Override
  public void setTimeLeftWorkTime(int value) {
    preferences.edit().putInt(TIME_LEFT_WORK_TIME_KEY, value).apply();
  }

  @Override
  public void setShowWorkPhaseIterations(boolean value) {
    preferences.edit().putBoolean(SHOW_WORK_PHASE_ITERATIONS_KEY, value).apply();
  }

  @Override
  public void setColorBackgroundRest(int value) {
    preferences.edit().putInt(COLOR_BACKGROUND_REST_KEY, value).apply();
  }

  /**
   * isTotalNotificationTime defaults to false. This flag and isShowNotificationTimeAsProgress are
   * read separately, and any rule that combines them lies outside this class.
   */
  @Override
  public void setTotalNotificationTime(boolean value) {
    preferences.edit().putBoolean(TOTAL_NOTIFICATION_TIME_KEY, value).apply();
  }

  @Override
  public void setPlaySoundWorkTimeLeft(boolean value) {
    preferences.edit().putBoolean(PLAY_SOUND_WORK_TIME_LEFT_KEY, value).apply();
  }

  @Override
  public void setPlaySoundRestPlanEveryXSeconds(boolean value) {
    preferences.edit().putBoolean(PLAY_SOUND_REST_PLAN_EVERY_X_SECONDS_KEY, value).apply();
  }

  @Override
  public void setEveryXSecondsRestTime(int value) {
    preferences.edit().putInt(EVERY_X_SECONDS_REST_TIME_KEY, value).apply();
  }

  @Override
  public void setReadTimeLeft(boolean value) {
    preferences.edit().putBoolean(READ_TIME_LEFT_KEY, value).apply();
  }

  @Override
  public void setSoundPrepare(String value) {
    preferences.edit().putString(SOUND_PREPARE_KEY, value).apply();
  }

  @Override
  public void setPlaySoundPrepareTimeLeft(boolean value) {
    preferences.edit().putBoolean(PLAY_SOUND_PREPARE_TIME_LEFT_KEY, value).apply();
  }

  @Override
  public void setPlaySoundPrepareHalftime(boolean value) {
    preferences.edit().putBoolean(PLAY_SOUND_PREPARE_HALFTIME_KEY, value).apply();
  }

  @Override
  public void setColorBackgroundPrepare(int value) {
    preferences.edit().putInt(COLOR_BACKGROUND_PREPARE_KEY, value).apply();
  }

  /**
   * isStartTimerInPausedMode defaults to false, so only an explicit true written here changes what
   * the getter returns.
   */
  @Override
  public void setStartTimerInPausedMode(boolean value) {
    preferences.edit().putBoolean(START_TIMER_IN_PAUSED_MODE_KEY, value).apply();
  }

  /**
   * Stores an opaque string; getMedia returns null while the key is absent, and passing null here
   * removes the key again.
   */
  @Override
  public void setMedia(String value) {
    preferences.edit().putString(MEDIA_KEY, value).apply();
  }

  @Override
  public void setCountUpTimer(boolean value) {
    preferences.edit().putBoolean(COUNT_UP_TIMER_KEY, value).apply();
  }

  @Override
  public void setShowColoredNotification(boolean value) {
    preferences.edit().putBoolean(SHOW_COLORED_NOTIFICATION_KEY, value).apply();
  }

  /**
   * The exercises are held as one string that this class does not parse or check. getExercises
   * returns null until the first write, or after a null write removes the key.
   */
  @Override
  public void setExercises(String value) {
    preferences.edit().putString(EXERCISES_KEY, value).apply();
  }

  @Override
  public void setSinglePrepare(boolean value) {
    preferences.edit().putBoolean(SINGLE_PREPARE_KEY, value).apply();
  }

  @Override
  public void setUseEveryXSecondsRestSignal(boolean value) {
    preferences.edit().putBoolean(USE_EVERY_X_SECONDS_REST_SIGNAL_KEY, value).apply();
  }

  @Override
  public void setEveryXSecondsWorkTime(int value) {
    preferences.edit().putInt(EVERY_X_SECONDS_WORK_TIME_KEY, value).apply();
  }

  @Override
  public void setShowLockButton(boolean value) {
    preferences.edit().putBoolean(SHOW_LOCK_BUTTON_KEY, value).apply();
  }

  /**
   * getVolume returns 100 until the first write. No range is enforced, so for example 150 or -5 is
   * stored and returned exactly as passed.
   */
  @Override
  public void setVolume(int value) {
    preferences.edit().putInt(VOLUME_KEY, value).apply();
  }

  @Override
  public void setSoundRestPlan(String value) {
    preferences.edit().putString(SOUND_REST_PLAN_KEY, value).apply();
  }

  @Override
  public void setReadCountDown(boolean value) {
    preferences.edit().putBoolean(READ_COUNT_DOWN_KEY, value).apply();
  }

  @Override
  public void setPlaySoundPrepare(boolean value) {
    preferences.edit().putBoolean(PLAY_SOUND_PREPARE_KEY, value).apply();
  }

  @Override
  public void setUseTimeLeftWorkSignal(boolean value) {
    preferences.edit().putBoolean(USE_TIME_LEFT_WORK_SIGNAL_KEY, value).apply();
  }

  @Override
  public void setShowConfirmExitDialog(boolean value) {
    preferences.edit().putBoolean(SHOW_CONFIRM_EXIT_DIALOG_KEY, value).apply();
  }

  @Override
  public void setKeepScreenOn(boolean value) {
    preferences.edit().putBoolean(KEEP_SCREEN_ON_KEY, value).apply();
  }

  /**
   * Stores the consent string as given; getAppConsent returns null until it is written, and this
   * key is separate from the flag written by markAppConsentRequested.
   */
  @Override
  public void setAppConsent(String value) {
    preferences.edit().putString(APP_CONSENT_KEY, value).apply();
  }

  @Override
  public void setSoundRestTimeLeft(String value) {
    preferences.edit().putString(SOUND_REST_TIME_LEFT_KEY, value).apply();
  }

  /**
   * getLastExercisePrepareTime returns 10 while the key is absent, against 15 for work time and 30
   * for rest time.
   */
  @Override
  public void setLastExercisePrepareTime(int value) {
    preferences.edit().putInt(LAST_EXERCISE_PREPARE_TIME_KEY, value).apply();
  }

  @Override
  public void setUseHalftimeRestSignal(boolean value) {
    preferences.edit().putBoolean(USE_HALFTIME_REST_SIGNAL_KEY, value).apply();
  }

  @Override
  public void setColorForegroundFinish(int value) {
    preferences.edit().putInt(COLOR_FOREGROUND_FINISH_KEY, value).apply();
  }

  @Override
  public void setShowMuteButton(boolean value) {
    preferences.edit().putBoolean(SHOW_MUTE_BUTTON_KEY, value).apply();
  }

  @Override
  public void setCountDownRestPlanEnd(int value) {
    preferences.edit().putInt(COUNT_DOWN_REST_PLAN_END_KEY, value).apply();
  }

  /**
   * When the key is absent, getSoundCountdown returns a fixed identifier of its own, not one of
   * the shared identifiers used by the other sound getters.
   */
  @Override
  public void setSoundCountdown(String value) {
    preferences.edit().putString(SOUND_COUNTDOWN_KEY, value).apply();
  }

  @Override
  public void setPlaySoundRestPlan(boolean value) {
    preferences.edit().putBoolean(PLAY_SOUND_REST_PLAN_KEY, value).apply();
  }

  @Override
  public void setReadEveryXSeconds(boolean value) {
    preferences.edit().putBoolean(READ_EVERY_X_SECONDS_KEY, value).apply();
  }

  @Override
  public void setPlaySoundWork(boolean value) {
    preferences.edit().putBoolean(PLAY_SOUND_WORK_KEY, value).apply();
  }

  @Override
  public void setCountDownRestEnd(int value) {
    preferences.edit().putInt(COUNT_DOWN_REST_END_KEY, value).apply();
  }

  /**
   * Most play-sound flags read true when absent, so sounds default to on until false is written by
   * the matching setter.
   */
  @Override
  public boolean isPlaySoundPrepare() {
    return preferences.getBoolean(PLAY_SOUND_PREPARE_KEY, true);
  }

  /**
   * isKeepScreenOn defaults to true, while isShowConfirmExitDialog and isCountUpTimer default to
   * false; each default applies only while its key is absent.
   */
  @Override
  public boolean isKeepScreenOn() {
    return preferences.getBoolean(KEEP_SCREEN_ON_KEY, true);
  }

  @Override
  public boolean isUseTimeLeftRestPlanSignal() {
    return preferences.getBoolean(USE_TIME_LEFT_REST_PLAN_SIGNAL_KEY, false);
  }

  /**
   * Enum settings are read by using the stored int as an index into values(). With nothing stored,
   * the default constant's own ordinal is passed in, so the lookup returns that constant itself.
   * Reordering or removing constants changes the meaning of ints already on disk, and a stored int
   * at or beyond values().length throws ArrayIndexOutOfBoundsException.
   */
  @Override
  public OffDefaultMode getVibrateRestPlanHalftime() {
    OffDefaultMode[] values = OffDefaultMode.values();
    int defaultValue = defaultVibrateRestPlanHalftime.ordinal();
    return values[preferences.getInt(VIBRATE_REST_PLAN_HALFTIME_KEY, defaultValue)];
  }

  /**
   * value.ordinal() dereferences the argument, so a null sort order throws NullPointerException
   * before any editor is opened, and nothing is written.
   */
  @Override
  public void setExerciseSortType(ExerciseSortOrder value) {
    preferences.edit().putInt(EXERCISE_SORT_TYPE_KEY, value.ordinal()).apply();
  }

  @Override
  public boolean isAppConsentRequested() {
    // False while the key is absent; markAppConsentRequested is the only writer and only writes
    // true.
    return preferences.getBoolean(APP_CONSENT_REQUESTED_KEY, false);
  }

  @Override
  public void setLastChartPeriodType(StatisticsPeriod value) {
    // Stores the ordinal, so getLastChartPeriodType can return only a constant whose position in
    // StatisticsPeriod has not moved since it was written.
    preferences.edit().putInt(LAST_CHART_PERIOD_TYPE_KEY, value.ordinal()).apply();
  }

  @Override
  public boolean isVoiceAssistantEnabled() {
    return preferences.getBoolean(VOICE_ASSISTANT_ENABLED_KEY, false);
  }

  @Override
  public OffDefaultMode getVibrateWork() {
    OffDefaultMode[] values = OffDefaultMode.values();
    int defaultValue = defaultVibrateWork.ordinal();
    return values[preferences.getInt(VIBRATE_WORK_KEY, defaultValue)];
  }

  @Override
  public void setAudioFocusType(AudioFocusMode value) {
    // Stored by ordinal, like the other enum setters. getAudioFocusType falls back to
    // defaultAudioFocusType while the key is absent.
    preferences.edit().putInt(AUDIO_FOCUS_TYPE_KEY, value.ordinal()).apply();
  }

  @Override
  public boolean isReadEveryXSeconds() {
    return preferences.getBoolean(READ_EVERY_X_SECONDS_KEY, false);
  }

  @Override
  public boolean isPlaySoundPrepareTimeLeft() {
    return preferences.getBoolean(PLAY_SOUND_PREPARE_TIME_LEFT_KEY, true);
  }

  @Override
  public boolean isCountUpTimer() {
    return preferences.getBoolean(COUNT_UP_TIMER_KEY, false);
  }

  /**
   * Saves the ordinal of the chosen ColorTheme. It does not write the individual colour keys,
   * which keep their own stored or resource-based values.
   */
  @Override
  public void setColorTheme(ColorTheme value) {
    preferences.edit().putInt(COLOR_THEME_KEY, value.ordinal()).apply();
  }

  /**
   * The Integer is stored as decimal text, for example 45 becomes "45", and null is passed to
   * putString, which removes the key. So a missing value and a cleared value read back the same
   * way.
   */
  @Override
  public void setLastExerciseIterationTime(Integer value) {
    preferences.edit().putString(LAST_EXERCISE_ITERATION_TIME_KEY, value != null ? value.toString() : null).apply();
  }

  @Override
  public boolean isShowNextTrainingPhase() {
    return preferences.getBoolean(SHOW_NEXT_TRAINING_PHASE_KEY, false);
  }

  /**
   * Returns 5 while the key is absent, matching the work, rest and prepare every-x-seconds
   * defaults, each of which has its own key.
   */
  @Override
  public int getEveryXSecondsRestPlanTime() {
    return preferences.getInt(EVERY_X_SECONDS_REST_PLAN_TIME_KEY, 5);
  }

  @Override
  public boolean isPlaySoundRestPlanTimeLeft() {
    return preferences.getBoolean(PLAY_SOUND_REST_PLAN_TIME_LEFT_KEY, true);
  }

  @Override
  public OffDefaultMode getVibrateRestEveryXSeconds() {
    OffDefaultMode[] values = OffDefaultMode.values();
    int defaultValue = defaultVibrateRestEveryXSeconds.ordinal();
    return values[preferences.getInt(VIBRATE_REST_EVERY_X_SECONDS_KEY, defaultValue)];
  }

  /**
   * ContextCompat.getColor resolves the resource before the lookup, on every call, even when a
   * stored colour is what gets returned. The default therefore follows the Context's current
   * configuration, while a stored colour does not.
   */
  @Override
  public int getColorForegroundPrepare() {
    int color = ContextCompat.getColor(context, R.color.colorThemeDefaultFg);
    return preferences.getInt(COLOR_FOREGROUND_PREPARE_KEY, color);
  }

  @Override
  public boolean isShowWorkPhaseIterations() {
    return preferences.getBoolean(SHOW_WORK_PHASE_ITERATIONS_KEY, false);
  }

  @Override
  public int getLastExerciseWorkTime() {
    // 15 is returned only while the key is absent; once setLastExerciseWorkTime has run, the
    // stored int wins.
    return preferences.getInt(LAST_EXERCISE_WORK_TIME_KEY, 15);
  }

  @Override
  public String getSoundPrepareHalftime() {
    // A null result is possible only if null is somehow stored under this key. In the normal case,
    // an absent key yields the fixed default identifier shown.
    return preferences.getString(SOUND_PREPARE_HALFTIME_KEY, "DefaultSound_8");
  }

  @Override
  public boolean isShowTotalPlanIterations() {
    return preferences.getBoolean(SHOW_TOTAL_PLAN_ITERATIONS_KEY, false);
  }

  /**
   * The theme is stored by constant name, not ordinal, so reordering ThemeMode keeps stored values
   * valid. Renaming a constant does not: valueOf throws IllegalArgumentException for a stored name
   * with no matching constant. With nothing stored, the name "LIGHT" is used, so ThemeMode must
   * have a constant with exactly that name.
   */
  @Override
  public ThemeMode getAppTheme() {
    String name = preferences.getString(APP_THEME_KEY, null);
    return ThemeMode.valueOf(name == null ? "LIGHT" : name);
  }

  /**
   * Pairs with setLastExerciseIterationTime: a null write removes the key, so a cleared value and
   * a never-written key both come back as null.
   */
  @Override
  public Integer getLastExerciseIterationTime() {
    String value = preferences.getString(LAST_EXERCISE_ITERATION_TIME_KEY, null);
    // An absent key gives null rather than a number. Any present value goes through toIntOrNull, so
    // the text written by the setter must stay in a form toIntOrNull accepts.
    return value != null ? StringsKt.toIntOrNull(value) : null;
  }

  @Override
  public OffDefaultMode getVibratePrepareEveryXSeconds() {
    OffDefaultMode[] values = OffDefaultMode.values();
    int defaultValue = defaultVibratePrepareEveryXSeconds.ordinal();
    return values[preferences.getInt(VIBRATE_PREPARE_EVERY_X_SECONDS_KEY, defaultValue)];
  }

  // Stored as -1 (unknown), 0 (denied) or 1 (granted)
  @Override
  public Boolean getNotificationPermissionGranted() {
    int value = preferences.getInt(NOTIFICATION_PERMISSION_GRANTED_KEY, -1);
    // Only 1 maps to true. Any other stored value apart from -1, not just 0, reads as false: 1
    // gives TRUE, 0 or 5 give FALSE, and -1 or an absent key give null.
    return value == -1 ? null : Boolean.valueOf(value == 1);
  }

  @Override
  public void setVibrateWorkEveryXSeconds(OffDefaultMode value) {
    // Stored by ordinal; getVibrateWorkEveryXSeconds indexes OffDefaultMode.values() with it, so
    // the same enum order must hold when reading as when writing.
    preferences.edit().putInt(VIBRATE_WORK_EVERY_X_SECONDS_KEY, value.ordinal()).apply();
  }

  @Override
  public void setTogglePauseByShaking(ShakePauseMode value) {
    // ShakePauseMode is stored by ordinal, and getTogglePauseByShaking falls back to
    // ShakePauseMode.OFF while the key is absent.
    preferences.edit().putInt(TOGGLE_PAUSE_BY_SHAKING_KEY, value.ordinal()).apply();
  }

  @Override
  public String getExercises() {
    // Null while the key is absent; the string is returned as stored, without any parsing.
    return preferences.getString(EXERCISES_KEY, null);
  }

  @Override
  public void setVibrateRestPlanTimeLeft(OffDefaultMode value) {
    preferences.edit().putInt(VIBRATE_REST_PLAN_TIME_LEFT_KEY, value.ordinal()).apply();
  }

  @Override
  public boolean isPlaySoundRestPlanEveryXSeconds() {
    return preferences.getBoolean(PLAY_SOUND_REST_PLAN_EVERY_X_SECONDS_KEY, true);
  }

  @Override
  public int getTimeLeftPrepareTime() {
    // The same default of 10 is used for the rest, rest-plan and work time-left values, each under
    // its own key.
    return preferences.getInt(TIME_LEFT_PREPARE_TIME_KEY, 10);
  }

  @Override
  public String getAppConsent() {
    // Returns null until setAppConsent stores a value; this key is independent of
    // isAppConsentRequested.
    return preferences.getString(APP_CONSENT_KEY, null);
  }

  @Override
  public boolean isPlaySoundWorkHalftime() {
    return preferences.getBoolean(PLAY_SOUND_WORK_HALFTIME_KEY, true);
  }

  @Override
  public OffDefaultMode getVibrateWorkHalftime() {
    OffDefaultMode[] values = OffDefaultMode.values();
    int defaultValue = defaultVibrateWorkHalftime.ordinal();
    return values[preferences.getInt(VIBRATE_WORK_HALFTIME_KEY, defaultValue)];
  }

  @Override
  public int getTimeLeftRestTime() {
    return preferences.getInt(TIME_LEFT_REST_TIME_KEY, 10);
  }

  @Override
  public void setVibrateRestPlanEveryXSeconds(OffDefaultMode value) {
    preferences.edit().putInt(VIBRATE_REST_PLAN_EVERY_X_SECONDS_KEY, value.ordinal()).apply();
  }

  @Override
  public boolean isShowSkipIterationButtons() {
    return preferences.getBoolean(SHOW_SKIP_ITERATION_BUTTONS_KEY, true);
  }

  @Override
  public boolean isReadPhaseDuration() {
    return preferences.getBoolean(READ_PHASE_DURATION_KEY, false);
  }

  @Override
  public String getSoundWork() {
    // Null when absent, unlike the halftime, time-left and every-x-seconds sound getters, which
    // fall back to fixed identifiers.
    return preferences.getString(SOUND_WORK_KEY, null);
  }

  @Override
  public String getSoundRestPlanHalftime() {
    return preferences.getString(SOUND_REST_PLAN_HALFTIME_KEY, "DefaultSound_8");
  }

  @Override
  public ColorTheme getColorTheme() {
    // Same ordinal lookup as the other enum getters; an absent key yields ColorTheme.DEFAULT
    // through defaultColorTheme.
    ColorTheme[] values = ColorTheme.values();
    int defaultValue = defaultColorTheme.ordinal();
    return values[preferences.getInt(COLOR_THEME_KEY, defaultValue)];
  }

  @Override
  public void setVibrateRestPlan(OffDefaultMode value) {
    preferences.edit().putInt(VIBRATE_REST_PLAN_KEY, value.ordinal()).apply();
  }

  @Override
  public boolean isShowColoredNotification() {
    return preferences.getBoolean(SHOW_COLORED_NOTIFICATION_KEY, true);
  }

  @Override
  public String getSoundCountdown() {
    // This default identifier is used only for the countdown sound and is not shared with any
    // other sound getter here.
    return preferences.getString(SOUND_COUNTDOWN_KEY, "DefaultCountDownSound_2");
  }

  @Override
  public boolean isShowAlwaysNextExercise() {
    return preferences.getBoolean(SHOW_ALWAYS_NEXT_EXERCISE_KEY, false);
  }

  @Override
  public int getCountDownRestPlanEnd() {
    // Returns 0 while absent, like every other end count-down getter in this class.
    return preferences.getInt(COUNT_DOWN_REST_PLAN_END_KEY, 0);
  }

  @Override
  public boolean isUseHalftimeRestPlanSignal() {
    return preferences.getBoolean(USE_HALFTIME_REST_PLAN_SIGNAL_KEY, false);
  }

  @Override
  public boolean isPreferVoiceCountDown() {
    // Defaults to true; the value is stored apart from isReadCountDown, which also defaults to
    // true.
    return preferences.getBoolean(PREFER_VOICE_COUNT_DOWN_KEY, true);
  }

  @Override
  public int getTimeLeftRestPlanTime() {
    return preferences.getInt(TIME_LEFT_REST_PLAN_TIME_KEY, 10);
  }

  @Override
  public String getSoundRestHalftime() {
    return preferences.getString(SOUND_REST_HALFTIME_KEY, "DefaultSound_8");
  }

  @Override
  public int getTimeLeftWorkTime() {
    return preferences.getInt(TIME_LEFT_WORK_TIME_KEY, 10);
  }

  @Override
  public boolean isReadExerciseName() {
    return preferences.getBoolean(READ_EXERCISE_NAME_KEY, true);
  }

  @Override
  public void setSoundStreamType(AudioStream value) {
    preferences.edit().putInt(SOUND_STREAM_TYPE_KEY, value.ordinal()).apply();
  }

  @Override
  public void setLastChartDisplayValue(ChartValueType value) {
    // Stored by ordinal; getLastChartDisplayValue returns ChartValueType.COUNT while the key is
    // absent.
    preferences.edit().putInt(LAST_CHART_DISPLAY_VALUE_KEY, value.ordinal()).apply();
  }

  @Override
  public boolean isReadHalftime() {
    return preferences.getBoolean(READ_HALFTIME_KEY, false);
  }

  @Override
  public boolean isUseTimeLeftWorkSignal() {
    return preferences.getBoolean(USE_TIME_LEFT_WORK_SIGNAL_KEY, false);
  }

  @Override
  public String getSoundRestEveryXSeconds() {
    // The every-x-seconds sound getters for rest, rest plan, work and prepare all fall back to
    // this same identifier, but each reads its own key, so changing one leaves the others alone.
    return preferences.getString(SOUND_REST_EVERY_X_SECONDS_KEY, "DefaultSound_23");
  }

  @Override
  public void setVibrateWorkHalftime(OffDefaultMode value) {
    preferences.edit().putInt(VIBRATE_WORK_HALFTIME_KEY, value.ordinal()).apply();
  }

  @Override
  public String getSoundRestPlanEveryXSeconds() {
    return preferences.getString(SOUND_REST_PLAN_EVERY_X_SECONDS_KEY, "DefaultSound_23");
  }

  @Override
  public int getCountDownPrepare() {
    return preferences.getInt(COUNT_DOWN_PREPARE_KEY, 0);
  }

  @Override
  public Long getAppReviewRatingTime() {
    // A stored -1 doubles as "never set", so the getter turns it into null. An absent key gives -1
    // too, so both cases come back as null, and a real value of exactly -1 cannot be told apart
    // from them.
    long value = preferences.getLong(APP_REVIEW_RATING_TIME_KEY, -1L);
    return value == -1L ? null : Long.valueOf(value);
  }

  @Override
  public OffDefaultMode getVibrateRest() {
    OffDefaultMode[] values = OffDefaultMode.values();
    int defaultValue = defaultVibrateRest.ordinal();
    return values[preferences.getInt(VIBRATE_REST_KEY, defaultValue)];
  }

  @Override
  public int getColorForegroundWork() {
    // Resolves the same foreground resource as the prepare, rest and finish foreground getters, so
    // with nothing stored all four return the same colour.
    int color = ContextCompat.getColor(context, R.color.colorThemeDefaultFg);
    return preferences.getInt(COLOR_FOREGROUND_WORK_KEY, color);
  }

  @Override
  public void setPlanSortType(PlanSortType value) {
    preferences.edit().putInt(PLAN_SORT_TYPE_KEY, value.ordinal()).apply();
  }

  @Override
  public Set<String> getCustomSounds() {
    // Null while absent. The set returned by SharedPreferences must not be changed in place; a
    // changed copy should be passed to setCustomSounds.
    return preferences.getStringSet(CUSTOM_SOUNDS_KEY, null);
  }

  @Override
  public OffDefaultMode getVibrateRestTimeLeft() {
    OffDefaultMode[] values = OffDefaultMode.values();
    int defaultValue = defaultVibrateRestTimeLeft.ordinal();
    return values[preferences.getInt(VIBRATE_REST_TIME_LEFT_KEY, defaultValue)];
  }

  @Override
  public boolean isShowLockButton() {
    // Defaults to true, as isShowMuteButton does; each reads its own key.
    return preferences.getBoolean(SHOW_LOCK_BUTTON_KEY, true);
  }

  @Override
  public void setLastSelectedMenuTab(MainSection tab) {
    // The tab is stored by ordinal. A null tab throws NullPointerException before any editor
    // opens, and nothing is written.
    preferences.edit().putInt(LAST_SELECTED_MENU_TAB_KEY, tab.ordinal()).apply();
  }

  @Override
  public String getSoundWorkAlternate() {
    return preferences.getString(SOUND_WORK_ALTERNATE_KEY, "DefaultSound_1");
  }

  @Override
  public boolean isUseEveryXSecondsPrepareSignal() {
    return preferences.getBoolean(USE_EVERY_X_SECONDS_PREPARE_SIGNAL_KEY, false);
  }

  @Override
  public void markAdsTemporarilyRemoved() {
    // Records the current wall-clock time in milliseconds. Calling this again restarts the window
    // that isAdsTemporarilyRemoved checks, instead of extending the old one.
    long time = System.currentTimeMillis();
    preferences.edit().putLong(ADS_TEMPORARY_REMOVED_TIME_KEY, time).apply();
  }

  @Override
  public String getSoundPrepare() {
    return preferences.getString(SOUND_PREPARE_KEY, null);
  }

  @Override
  public void setVibratePrepareEveryXSeconds(OffDefaultMode value) {
    preferences.edit().putInt(VIBRATE_PREPARE_EVERY_X_SECONDS_KEY, value.ordinal()).apply();
  }

  @Override
  public StatisticsPeriod getLastChartPeriodType() {
    StatisticsPeriod[] values = StatisticsPeriod.values();
    int defaultValue = defaultChartPeriodType.ordinal();
    // An absent key gives StatisticsPeriod.WEEK through defaultChartPeriodType.
    return values[preferences.getInt(LAST_CHART_PERIOD_TYPE_KEY, defaultValue)];
  }

  @Override
  public OffDefaultMode getVibrateRestPlanEveryXSeconds() {
    OffDefaultMode[] values = OffDefaultMode.values();
    int defaultValue = defaultVibrateRestPlanEveryXSeconds.ordinal();
    return values[preferences.getInt(VIBRATE_REST_PLAN_EVERY_X_SECONDS_KEY, defaultValue)];
  }

  @Override
  public OffDefaultMode getVibrateRestPlanTimeLeft() {
    OffDefaultMode[] values = OffDefaultMode.values();
    int defaultValue = defaultVibrateRestPlanTimeLeft.ordinal();
    return values[preferences.getInt(VIBRATE_REST_PLAN_TIME_LEFT_KEY, defaultValue)];
  }

  @Override
  public AudioStream getSoundStreamType() {
    // Unlike the other enum getters, the default here is the raw index DEFAULT_SOUND_STREAM_TYPE,
    // not a constant's ordinal. With nothing stored the result is values()[1], whichever
    // AudioStream constant sits second, so AudioStream must have at least two constants.
    AudioStream[] values = AudioStream.values();
    int defaultValue = DEFAULT_SOUND_STREAM_TYPE;
    return values[preferences.getInt(SOUND_STREAM_TYPE_KEY, defaultValue)];
  }

  @Override
  public int getEveryXSecondsWorkTime() {
    return preferences.getInt(EVERY_X_SECONDS_WORK_TIME_KEY, 5);
  }

  @Override
  public int getCountDownRestPlan() {
    return preferences.getInt(COUNT_DOWN_REST_PLAN_KEY, 0);
  }

  @Override
  public String getSoundWorkHalftime() {
    return preferences.getString(SOUND_WORK_HALFTIME_KEY, "DefaultSound_8");
  }

  @Override
  public boolean isUseTimeLeftPrepareSignal() {
    return preferences.getBoolean(USE_TIME_LEFT_PREPARE_SIGNAL_KEY, false);
  }

  @Override
  public boolean isAllowSkipOnlyOnPause() {
    return preferences.getBoolean(ALLOW_SKIP_ONLY_ON_PAUSE_KEY, false);
  }

  @Override
  public void setLastExerciseWorkRepetitions(Integer value) {
    // Stored as decimal text, as with the iteration time: 12 becomes "12", and null removes the
    // key, so getLastExerciseWorkRepetitions returns null again.
    preferences.edit().putString(LAST_EXERCISE_WORK_REPETITIONS_KEY, value != null ? value.toString() : null).apply();
  }

  @Override
  public boolean isAdsRemoved() {
    // Reads only the permanent flag; the timed removal is checked separately by
    // isAdsTemporarilyRemoved.
    return preferences.getBoolean(ADS_REMOVED_KEY, false);
  }

  @Override
  public boolean isPlanListCompactMode() {
    // Defaults to true, as isExerciseListCompactMode does; the two list flags have separate keys.
    return preferences.getBoolean(PLAN_LIST_COMPACT_MODE_KEY, true);
  }

  @Override
  public boolean isUseEveryXSecondsRestSignal() {
    return preferences.getBoolean(USE_EVERY_X_SECONDS_REST_SIGNAL_KEY, false);
  }

  @Override
  public boolean isReadCountDown() {
    return preferences.getBoolean(READ_COUNT_DOWN_KEY, true);
  }

  @Override
  public void setVibrateWorkTimeLeft(OffDefaultMode value) {
    preferences.edit().putInt(VIBRATE_WORK_TIME_LEFT_KEY, value.ordinal()).apply();
  }

  @Override
  public boolean isShowMuteButton() {
    return preferences.getBoolean(SHOW_MUTE_BUTTON_KEY, true);
  }

  @Override
  public boolean isSinglePrepare() {
    return preferences.getBoolean(SINGLE_PREPARE_KEY, false);
  }

  @Override
  public int getCountDownFinish() {
    return preferences.getInt(COUNT_DOWN_FINISH_KEY, 0);
  }

  @Override
  public OffDefaultMode getVibrateWorkEveryXSeconds() {
    OffDefaultMode[] values = OffDefaultMode.values();
    int defaultValue = defaultVibrateWorkEveryXSeconds.ordinal();
    return values[preferences.getInt(VIBRATE_WORK_EVERY_X_SECONDS_KEY, defaultValue)];
  }

  @Override
  public MainSection getLastSelectedMenuTab() {
    MainSection[] values = MainSection.values();
    int defaultValue = defaultMenuTab.ordinal();
    // An absent key gives MainSection.START. As with every ordinal lookup, the stored int only
    // makes sense while MainSection keeps its constant order.
    return values[preferences.getInt(LAST_SELECTED_MENU_TAB_KEY, defaultValue)];
  }

  @Override
  public boolean isPlaySoundRest() {
    return preferences.getBoolean(PLAY_SOUND_REST_KEY, true);
  }

  @Override
  public OffDefaultMode getVibrateWorkTimeLeft() {
    OffDefaultMode[] values = OffDefaultMode.values();
    int defaultValue = defaultVibrateWorkTimeLeft.ordinal();
    return values[preferences.getInt(VIBRATE_WORK_TIME_LEFT_KEY, defaultValue)];
  }

  @Override
  public void setVibratePrepareHalftime(OffDefaultMode value) {
    preferences.edit().putInt(VIBRATE_PREPARE_HALFTIME_KEY, value.ordinal()).apply();
  }

  @Override
  public void setVibrateWork(OffDefaultMode value) {
    preferences.edit().putInt(VIBRATE_WORK_KEY, value.ordinal()).apply();
  }

  @Override
  public boolean isPlaySoundPrepareHalftime() {
    return preferences.getBoolean(PLAY_SOUND_PREPARE_HALFTIME_KEY, true);
  }

  @Override
  public PlanSortType getPlanSortType() {
    PlanSortType[] values = PlanSortType.values();
    int defaultValue = defaultPlanSortType.ordinal();
    // Returns PlanSortType.BY_NAME_ASCENDING while the key is absent, through defaultPlanSortType.
    return values[preferences.getInt(PLAN_SORT_TYPE_KEY, defaultValue)];
  }

  @Override
  public boolean isUseAlternateWorkSignal() {
    return preferences.getBoolean(USE_ALTERNATE_WORK_SIGNAL_KEY, false);
  }

  @Override
  public void setVibratePrepare(OffDefaultMode value) {
    preferences.edit().putInt(VIBRATE_PREPARE_KEY, value.ordinal()).apply();
  }

  @Override
  public Long getAppInstallTime() {
    // Uses the same -1 sentinel as the review time: both an absent key and a stored -1 come back
    // as null.
    long value = preferences.getLong(APP_INSTALL_TIME_KEY, -1L);
    return value == -1L ? null : Long.valueOf(value);
  }

  @Override
  public OffDefaultMode getVibrateRestPlan() {
    OffDefaultMode[] values = OffDefaultMode.values();
    int defaultValue = defaultVibrateRestPlan.ordinal();
    return values[preferences.getInt(VIBRATE_REST_PLAN_KEY, defaultValue)];
  }

  @Override
  public void setAppTheme(ThemeMode value) {
    // Writes name(), the exact text that getAppTheme passes back to ThemeMode.valueOf; a null
    // value throws NullPointerException before anything is written.
    preferences.edit().putString(APP_THEME_KEY, value.name()).apply();
  }

  @Override
  public String getSoundWorkEveryXSeconds() {
    return preferences.getString(SOUND_WORK_EVERY_X_SECONDS_KEY, "DefaultSound_23");
  }

  @Override
  public String getPlans() {
    // Null until setPlans has run, or after a null write removed the key.
    return preferences.getString(PLANS_KEY, null);
  }

  @Override
  public boolean isExerciseListCompactMode() {
    return preferences.getBoolean(EXERCISE_LIST_COMPACT_MODE_KEY, true);
  }

  @Override
  public String getSoundRestPlanTimeLeft() {
    return preferences.getString(SOUND_REST_PLAN_TIME_LEFT_KEY, "DefaultSound_9");
  }

  @Override
  public ScreenOrientation getTimerScreenOrientation() {
    ScreenOrientation[] values = ScreenOrientation.values();
    int defaultValue = defaultOrientation.ordinal();
    // Returns ScreenOrientation.PORTRAIT while the key is absent.
    return values[preferences.getInt(TIMER_SCREEN_ORIENTATION_KEY, defaultValue)];
  }

  @Override
  public int getLastExerciseIterations() {
    // 3 is the default iteration count; any stored int, even 0, is returned instead once written.
    return preferences.getInt(LAST_EXERCISE_ITERATIONS_KEY, 3);
  }

  @Override
  public boolean isAlwaysShowNotification() {
    return preferences.getBoolean(ALWAYS_SHOW_NOTIFICATION_KEY, true);
  }

  @Override
  public boolean isOnboardingShown() {
    // Reads false only until markOnboardingShown has run, since nothing in this class writes false
    // to this key.
    return preferences.getBoolean(ONBOARDING_SHOWN_KEY, false);
  }

  @Override
  public ExerciseSortOrder getExerciseSortType() {
    ExerciseSortOrder[] values = ExerciseSortOrder.values();
    int defaultValue = defaultExerciseSortType.ordinal();
    return values[preferences.getInt(EXERCISE_SORT_TYPE_KEY, defaultValue)];
  }

  @Override
  public ShakePauseMode getTogglePauseByShaking() {
    ShakePauseMode[] values = ShakePauseMode.values();
    int defaultValue = defaultTogglePauseByShaking.ordinal();
    // ShakePauseMode.OFF is returned while the key is absent, through defaultTogglePauseByShaking.
    return values[preferences.getInt(TOGGLE_PAUSE_BY_SHAKING_KEY, defaultValue)];
  }

  @Override
  public void setVibrateRest(OffDefaultMode value) {
    preferences.edit().putInt(VIBRATE_REST_KEY, value.ordinal()).apply();
  }

  @Override
  public String getSoundPrepareTimeLeft() {
    return preferences.getString(SOUND_PREPARE_TIME_LEFT_KEY, "DefaultSound_9");
  }

  @Override
  public boolean isPlaySoundRestHalftime() {
    return preferences.getBoolean(PLAY_SOUND_REST_HALFTIME_KEY, true);
  }

  @Override
  public int getCountDownWorkEnd() {
    // Default 0, like the other end count-downs; getCountDownWork, read from a different key,
    // defaults to 3 instead.
    return preferences.getInt(COUNT_DOWN_WORK_END_KEY, 0);
  }

  @Override
  public boolean isPlaySoundFinish() {
    return preferences.getBoolean(PLAY_SOUND_FINISH_KEY, true);
  }

  @Override
  public boolean isPlaySoundWorkTimeLeft() {
    return preferences.getBoolean(PLAY_SOUND_WORK_TIME_LEFT_KEY, true);
  }

  @Override
  public boolean isShowNotificationTimeAsProgress() {
    return preferences.getBoolean(SHOW_NOTIFICATION_TIME_AS_PROGRESS_KEY, true);
  }

  @Override
  public int getLastExerciseRestTime() {
    // 30 while the key is absent; the stored value is returned unchecked.
    return preferences.getInt(LAST_EXERCISE_REST_TIME_KEY, 30);
  }

  @Override
  public boolean isShowConfirmExitDialog() {
    return preferences.getBoolean(SHOW_CONFIRM_EXIT_DIALOG_KEY, false);
  }

  @Override
  public OffDefaultMode getVibrateRestHalftime() {
    OffDefaultMode[] values = OffDefaultMode.values();
    int defaultValue = defaultVibrateRestHalftime.ordinal();
    return values[preferences.getInt(VIBRATE_REST_HALFTIME_KEY, defaultValue)];
  }

  @Override
  public ChartValueType getLastChartDisplayValue() {
    ChartValueType[] values = ChartValueType.values();
    int defaultValue = defaultChartDisplayValue.ordinal();
    return values[preferences.getInt(LAST_CHART_DISPLAY_VALUE_KEY, defaultValue)];
  }

  @Override
  public int getColorBackgroundRest() {
    int color = ContextCompat.getColor(context, R.color.colorThemeDefaultBgRest);
    // The rest, prepare, finish and work backgrounds each resolve a different colour resource as
    // their default, unlike the four foregrounds, which share one.
    return preferences.getInt(COLOR_BACKGROUND_REST_KEY, color);
  }

  @Override
  public int getColorBackgroundPrepare() {
    int color = ContextCompat.getColor(context, R.color.colorThemeDefaultBgPrepare);
    return preferences.getInt(COLOR_BACKGROUND_PREPARE_KEY, color);
  }

  @Override
  public OffDefaultMode getVibratePrepareTimeLeft() {
    OffDefaultMode[] values = OffDefaultMode.values();
    int defaultValue = defaultVibratePrepareTimeLeft.ordinal();
    return values[preferences.getInt(VIBRATE_PREPARE_TIME_LEFT_KEY, defaultValue)];
  }

  @Override
  public boolean isPlaySoundWork() {
    return preferences.getBoolean(PLAY_SOUND_WORK_KEY, true);
  }

  @Override
  public int getVolume() {
    // 100 until setVolume writes a value; out-of-range numbers are returned as stored.
    return preferences.getInt(VOLUME_KEY, 100);
  }

  @Override
  public boolean isShowSkipExerciseButtons() {
    return preferences.getBoolean(SHOW_SKIP_EXERCISE_BUTTONS_KEY, true);
  }

  @Override
  public boolean isUseEveryXSecondsRestPlanSignal() {
    return preferences.getBoolean(USE_EVERY_X_SECONDS_REST_PLAN_SIGNAL_KEY, false);
  }

  @Override
  public void setVibrateFinish(OffDefaultMode value) {
    preferences.edit().putInt(VIBRATE_FINISH_KEY, value.ordinal()).apply();
  }

  @Override
  public boolean isReadPhaseName() {
    return preferences.getBoolean(READ_PHASE_NAME_KEY, true);
  }

  @Override
  public void setAppReviewRatingTime(Long value) {
    // null is turned into -1 before writing, so getAppReviewRatingTime reads it back as null. A
    // real time of exactly -1 would therefore also read back as null.
    preferences.edit().putLong(APP_REVIEW_RATING_TIME_KEY, value != null ? value.longValue() : -1L).apply();
  }

  @Override
  public int getCountDownPrepareEnd() {
    return preferences.getInt(COUNT_DOWN_PREPARE_END_KEY, 0);
  }

  @Override
  public void setNotificationPermissionGranted(Boolean granted) {
    // Maps the three-state Boolean to an int: null becomes -1, true becomes 1, false becomes 0.
    // The getter reverses this, so a round trip keeps all three states.
    preferences.edit().putInt(NOTIFICATION_PERMISSION_GRANTED_KEY, granted != null ? (granted ? 1 : 0) : -1).apply();
  }

  @Override
  public boolean isUseHalftimeWorkSignal() {
    return preferences.getBoolean(USE_HALFTIME_WORK_SIGNAL_KEY, false);
  }

  @Override
  public boolean isAdsTemporarilyRemoved() {
    // 0 when never marked. With that value, 0 < now holds but 0 + 244,800,000 is far below any
    // current time, so the result is false.
    long removeAdsTimestamp = preferences.getLong(ADS_TEMPORARY_REMOVED_TIME_KEY, 0L);
    long nowTimestamp = System.currentTimeMillis();
    // Both bounds are strict. Example with the mark at T: at T + 1 hour, T < now and T + 68 hours
    // > now, so the result is true; at T + 70 hours it is false. A mark later than the current
    // clock, for example after the clock was set back, also gives false.
    return removeAdsTimestamp < nowTimestamp && removeAdsTimestamp + ADS_TEMPORARY_REMOVED_DURATION > nowTimestamp;
  }

  @Override
  public void setVibrateRestTimeLeft(OffDefaultMode value) {
    preferences.edit().putInt(VIBRATE_REST_TIME_LEFT_KEY, value.ordinal()).apply();
  }

  @Override
  public boolean isPlaySoundRestEveryXSeconds() {
    return preferences.getBoolean(PLAY_SOUND_REST_EVERY_X_SECONDS_KEY, true);
  }

  @Override
  public void setTimerScreenOrientation(ScreenOrientation value) {
    preferences.edit().putInt(TIMER_SCREEN_ORIENTATION_KEY, value.ordinal()).apply();
  }

  @Override
  public String getSoundRest() {
    return preferences.getString(SOUND_REST_KEY, null);
  }

  @Override
  public String getSoundPrepareEveryXSeconds() {
    return preferences.getString(SOUND_PREPARE_EVERY_X_SECONDS_KEY, "DefaultSound_23");
  }

  @Override
  public boolean isTotalNotificationTime() {
    // Defaults to false; isShowNotificationTimeAsProgress, under its own key, defaults to true.
    return preferences.getBoolean(TOTAL_NOTIFICATION_TIME_KEY, false);
  }

  @Override
  public int getEveryXSecondsPrepareTime() {
    return preferences.getInt(EVERY_X_SECONDS_PREPARE_TIME_KEY, 5);
  }

  @Override
  public void setVibrateRestEveryXSeconds(OffDefaultMode value) {
    preferences.edit().putInt(VIBRATE_REST_EVERY_X_SECONDS_KEY, value.ordinal()).apply();
  }

  @Override
  public void setAppInstallTime(Long value) {
    // The Long is unboxed for putLong, so null throws NullPointerException. A stored -1 reads back
    // as null from getAppInstallTime.
    preferences.edit().putLong(APP_INSTALL_TIME_KEY, value).apply();
  }

  @Override
  public boolean isPlaySoundRestPlanHalftime() {
    return preferences.getBoolean(PLAY_SOUND_REST_PLAN_HALFTIME_KEY, true);
  }

  @Override
  public void setCustomSounds(Set<String> value) {
    // Passing null removes the key, so getCustomSounds returns null again. A non-null set replaces
    // whatever set was stored before.
    preferences.edit().putStringSet(CUSTOM_SOUNDS_KEY, value).apply();
  }

  @Override
  public boolean isPlaySoundRestPlan() {
    return preferences.getBoolean(PLAY_SOUND_REST_PLAN_KEY, true);
  }

  @Override
  public String getMedia() {
    // Null while absent; the string is returned as stored.
    return preferences.getString(MEDIA_KEY, null);
  }

  @Override
  public void setVibrateRestHalftime(OffDefaultMode value) {
    preferences.edit().putInt(VIBRATE_REST_HALFTIME_KEY, value.ordinal()).apply();
  }

  @Override
  public int getColorBackgroundFinish() {
    int color = ContextCompat.getColor(context, R.color.colorThemeDefaultBgFinish);
    return preferences.getInt(COLOR_BACKGROUND_FINISH_KEY, color);
  }

  @Override
  public boolean isUseTimeLeftRestSignal() {
    return preferences.getBoolean(USE_TIME_LEFT_REST_SIGNAL_KEY, false);
  }

  @Override
  public String getSoundWorkTimeLeft() {
    return preferences.getString(SOUND_WORK_TIME_LEFT_KEY, "DefaultSound_9");
  }

  @Override
  public Integer getLastExerciseWorkRepetitions() {
    String value = preferences.getString(LAST_EXERCISE_WORK_REPETITIONS_KEY, null);
    // Non-numeric text gives null instead of an exception. Examples: "12" gives 12, "1.5" gives
    // null, and "99999999999" gives null because it exceeds the int range.
    return value != null ? StringsKt.toIntOrNull(value) : null;
  }

  @Override
  public void setVibrateRestPlanHalftime(OffDefaultMode value) {
    preferences.edit().putInt(VIBRATE_REST_PLAN_HALFTIME_KEY, value.ordinal()).apply();
  }

  @Override
  public OffDefaultMode getVibratePrepareHalftime() {
    OffDefaultMode[] values = OffDefaultMode.values();
    int defaultValue = defaultVibratePrepareHalftime.ordinal();
    return values[preferences.getInt(VIBRATE_PREPARE_HALFTIME_KEY, defaultValue)];
  }

  @Override
  public boolean isPlaySoundWorkEveryXSeconds() {
    return preferences.getBoolean(PLAY_SOUND_WORK_EVERY_X_SECONDS_KEY, true);
  }

  @Override
  public int getCountDownRest() {
    // Default 0; the stored int is returned unchanged.
    return preferences.getInt(COUNT_DOWN_REST_KEY, 0);
  }

  @Override
  public boolean isPlaySoundRestTimeLeft() {
    return preferences.getBoolean(PLAY_SOUND_REST_TIME_LEFT_KEY, true);
  }

  @Override
  public boolean isPlaySoundPrepareEveryXSeconds() {
    return preferences.getBoolean(PLAY_SOUND_PREPARE_EVERY_X_SECONDS_KEY, true);
  }

  @Override
  public String getSoundRestPlan() {
    // Null while absent, like the other main-phase sound getters.
    return preferences.getString(SOUND_REST_PLAN_KEY, null);
  }

  @Override
  public boolean isReadNotes() {
    return preferences.getBoolean(READ_NOTES_KEY, false);
  }

  @Override
  public boolean isStartTimerInPausedMode() {
    return preferences.getBoolean(START_TIMER_IN_PAUSED_MODE_KEY, false);
  }

  @Override
  public int getColorBackgroundWork() {
    int color = ContextCompat.getColor(context, R.color.colorThemeDefaultBgTraining);
    // The work background's default comes from its own colour resource, separate from the rest,
    // prepare and finish backgrounds.
    return preferences.getInt(COLOR_BACKGROUND_WORK_KEY, color);
  }

  @Override
  public boolean isDoLastRestExercise() {
    return preferences.getBoolean(DO_LAST_REST_EXERCISE_KEY, false);
  }

  @Override
  public boolean isUseEveryXSecondsWorkSignal() {
    return preferences.getBoolean(USE_EVERY_X_SECONDS_WORK_SIGNAL_KEY, false);
  }

  @Override
  public OffDefaultMode getVibratePrepare() {
    OffDefaultMode[] values = OffDefaultMode.values();
    int defaultValue = defaultVibratePrepare.ordinal();
    // Through the alias chain this default is OffDefaultMode.OFF, like every other vibration
    // default here.
    return values[preferences.getInt(VIBRATE_PREPARE_KEY, defaultValue)];
  }

  @Override
  public int getLastExercisePrepareTime() {
    return preferences.getInt(LAST_EXERCISE_PREPARE_TIME_KEY, 10);
  }

  @Override
  public boolean isUseHalftimePrepareSignal() {
    return preferences.getBoolean(USE_HALFTIME_PREPARE_SIGNAL_KEY, false);
  }

  @Override
  public int getEveryXSecondsRestTime() {
    return preferences.getInt(EVERY_X_SECONDS_REST_TIME_KEY, 5);
  }

  @Override
  public int getColorForegroundFinish() {
    int color = ContextCompat.getColor(context, R.color.colorThemeDefaultFg);
    // Shares its default resource with the other foreground getters, so until one is stored, all
    // four foreground colours match.
    return preferences.getInt(COLOR_FOREGROUND_FINISH_KEY, color);
  }

  @Override
  public int getCountDownRestEnd() {
    return preferences.getInt(COUNT_DOWN_REST_END_KEY, 0);
  }

  @Override
  public boolean isReadIteration() {
    return preferences.getBoolean(READ_ITERATION_KEY, true);
  }

  @Override
  public boolean isShowStatisticsOverview() {
    return preferences.getBoolean(SHOW_STATISTICS_OVERVIEW_KEY, true);
  }

  @Override
  public String getSoundRestTimeLeft() {
    return preferences.getString(SOUND_REST_TIME_LEFT_KEY, "DefaultSound_9");
  }

  @Override
  public int getColorForegroundRest() {
    int color = ContextCompat.getColor(context, R.color.colorThemeDefaultFg);
    return preferences.getInt(COLOR_FOREGROUND_REST_KEY, color);
  }

  @Override
  public int getCountDownWork() {
    // 3 is the only non-zero count-down default in this class.
    return preferences.getInt(COUNT_DOWN_WORK_KEY, 3);
  }

  @Override
  public boolean isUseSupportedTtsLanguage() {
    return preferences.getBoolean(USE_SUPPORTED_TTS_LANGUAGE_KEY, true);
  }

  @Override
  public boolean isReadTimeLeft() {
    return preferences.getBoolean(READ_TIME_LEFT_KEY, false);
  }

  @Override
  public void setVibratePrepareTimeLeft(OffDefaultMode value) {
    preferences.edit().putInt(VIBRATE_PREPARE_TIME_LEFT_KEY, value.ordinal()).apply();
  }

  @Override
  public boolean isResumeTimerDelayed() {
    return preferences.getBoolean(RESUME_TIMER_DELAYED_KEY, false);
  }

  @Override
  public boolean isUseHalftimeRestSignal() {
    return preferences.getBoolean(USE_HALFTIME_REST_SIGNAL_KEY, false);
  }

  @Override
  public OffDefaultMode getVibrateFinish() {
    OffDefaultMode[] values = OffDefaultMode.values();
    int defaultValue = defaultVibrateFinish.ordinal();
    // Returns OffDefaultMode.OFF while the key is absent, through the aliased vibration defaults.
    return values[preferences.getInt(VIBRATE_FINISH_KEY, defaultValue)];
  }

  @Override
  public AudioFocusMode getAudioFocusType() {
    AudioFocusMode[] values = AudioFocusMode.values();
    int defaultValue = defaultAudioFocusType.ordinal();
    // Returns AudioFocusMode.LOWER_VOLUME_OF_OTHER_AUDIO while the key is absent.
    return values[preferences.getInt(AUDIO_FOCUS_TYPE_KEY, defaultValue)];
  }

  @Override
  public String getSoundFinish() {
    // Null while absent; passing null to setSoundFinish removes the key and restores this.
    return preferences.getString(SOUND_FINISH_KEY, null);
  }

  /**
   * The name of the backing file. A different value would open a different, empty file, so every
   * setting would fall back to its default.
   */
  public static final String PREFERENCES_NAME = "Interval_Timer_Preferences";

  /**
   * The key strings below are the names stored on disk. Changing one of these strings leaves the
   * old entry in place and unread, so that setting falls back to its default. This key holds a
   * string set.
   */
  private static final String CUSTOM_SOUNDS_KEY = "custom_sounds";

  /**
   * Holds an int, not a boolean, so that the unknown state can be kept as -1.
   */
  private static final String NOTIFICATION_PERMISSION_GRANTED_KEY = "notification_permission_granted";

  private static final String ONBOARDING_SHOWN_KEY = "onboarding_shown";

  /**
   * Holds a long in milliseconds, with -1 meaning unset.
   */
  private static final String APP_INSTALL_TIME_KEY = "app_install_time";

  private static final String APP_REVIEW_RATING_TIME_KEY = "app_review_rating_time";

  /**
   * Holds the wall-clock millisecond time written by markAdsTemporarilyRemoved.
   */
  private static final String ADS_TEMPORARY_REMOVED_TIME_KEY = "ads_temporary_removed_time";

  private static final String ADS_REMOVED_KEY = "ads_removed";

  /**
   * Holds a ThemeMode constant name as a string, not an ordinal.
   */
  private static final String APP_THEME_KEY = "app_theme";

  private static final String APP_CONSENT_KEY = "app_consent";

  private static final String APP_CONSENT_REQUESTED_KEY = "app_consent_requested";

  private static final String TIMER_SCREEN_ORIENTATION_KEY = "timer_screen_orientation";

  private static final String PLAY_SOUND_PREPARE_KEY = "play_sound_prepare";

  private static final String SOUND_PREPARE_KEY = "sound_prepare";

  private static final String COUNT_DOWN_PREPARE_KEY = "count_down_prepare";

  private static final String COLOR_BACKGROUND_PREPARE_KEY = "color_background_prepare";

  private static final String COLOR_FOREGROUND_PREPARE_KEY = "color_foreground_prepare";

  private static final String PLAY_SOUND_WORK_KEY = "play_sound_work";

  private static final String SOUND_WORK_KEY = "sound_work";

  private static final String COUNT_DOWN_WORK_KEY = "count_down_work";

  private static final String COUNT_DOWN_WORK_END_KEY = "count_down_work_end";

  private static final String SOUND_WORK_ALTERNATE_KEY = "sound_work_alternate";

  private static final String USE_ALTERNATE_WORK_SIGNAL_KEY = "use_alternate_work_signal";

  private static final String PLAY_SOUND_REST_KEY = "play_sound_rest";

  private static final String SOUND_REST_KEY = "sound_rest";

  private static final String COUNT_DOWN_REST_KEY = "count_down_rest";

  private static final String COLOR_BACKGROUND_WORK_KEY = "color_background_work";

  private static final String COLOR_FOREGROUND_WORK_KEY = "color_foreground_work";

  private static final String COLOR_BACKGROUND_REST_KEY = "color_background_rest";

  private static final String COLOR_FOREGROUND_REST_KEY = "color_foreground_rest";

  private static final String PLAY_SOUND_FINISH_KEY = "play_sound_finish";

  private static final String COUNT_DOWN_FINISH_KEY = "count_down_finish";

  private static final String SOUND_FINISH_KEY = "sound_finish";

  private static final String COLOR_BACKGROUND_FINISH_KEY = "color_background_finish";

  private static final String COLOR_FOREGROUND_FINISH_KEY = "color_foreground_finish";

  private static final String SHOW_COLORED_NOTIFICATION_KEY = "show_colored_notification";

  private static final String RESUME_TIMER_DELAYED_KEY = "resume_timer_delayed";

  private static final String READ_EXERCISE_NAME_KEY = "read_exercise_name";

  private static final String READ_NOTES_KEY = "read_notes";

  private static final String READ_PHASE_NAME_KEY = "read_phase_name";

  private static final String READ_HALFTIME_KEY = "read_halftime";

  private static final String READ_EVERY_X_SECONDS_KEY = "read_every_x_seconds";

  private static final String LAST_EXERCISE_WORK_TIME_KEY = "last_exercise_work_time";

  private static final String LAST_EXERCISE_PREPARE_TIME_KEY = "last_exercise_prepare_time";

  private static final String LAST_EXERCISE_REST_TIME_KEY = "last_exercise_rest_time";

  private static final String LAST_EXERCISE_ITERATIONS_KEY = "last_exercise_iterations";

  /**
   * Holds a string, not an int, so that null can be stored by removing the key. Reading it with
   * getInt would throw ClassCastException.
   */
  private static final String LAST_EXERCISE_ITERATION_TIME_KEY = "last_exercise_iteration_time";

  /**
   * Also a string key, for the same reason; getLastExerciseWorkRepetitions parses it back with
   * toIntOrNull.
   */
  private static final String LAST_EXERCISE_WORK_REPETITIONS_KEY = "last_exercise_work_repetitions";

  private static final String LAST_CHART_PERIOD_TYPE_KEY = "last_chart_period_type";

  private static final String LAST_CHART_DISPLAY_VALUE_KEY = "last_chart_display_value";

  private static final String COLOR_THEME_KEY = "color_theme";

  private static final String PLAY_SOUND_REST_PLAN_KEY = "play_sound_rest_plan";

  private static final String SOUND_REST_PLAN_KEY = "sound_rest_plan";

  private static final String COUNT_DOWN_REST_PLAN_KEY = "count_down_rest_plan";

  private static final String SOUND_WORK_HALFTIME_KEY = "sound_work_halftime";

  private static final String SOUND_REST_HALFTIME_KEY = "sound_rest_halftime";

  private static final String COUNT_DOWN_REST_END_KEY = "count_down_rest_end";

  private static final String SINGLE_PREPARE_KEY = "single_prepare";

  private static final String EXERCISES_KEY = "exercises";

  private static final String PLANS_KEY = "plans";

  private static final String MEDIA_KEY = "media";

  private static final String READ_ITERATION_KEY = "read_iteration";

  private static final String VIBRATE_PREPARE_KEY = "vibrate_prepare";

  private static final String VIBRATE_WORK_KEY = "vibrate_work";

  private static final String VIBRATE_REST_KEY = "vibrate_rest";

  private static final String VIBRATE_REST_PLAN_KEY = "vibrate_rest_plan";

  private static final String LAST_SELECTED_MENU_TAB_KEY = "last_selected_menu_tab";

  private static final String PLAY_SOUND_WORK_EVERY_X_SECONDS_KEY = "play_sound_work_every_x_seconds";

  private static final String SOUND_WORK_EVERY_X_SECONDS_KEY = "sound_work_every_x_seconds";

  private static final String VIBRATE_WORK_EVERY_X_SECONDS_KEY = "vibrate_work_every_x_seconds";

  private static final String USE_EVERY_X_SECONDS_WORK_SIGNAL_KEY = "use_every_x_seconds_work_signal";

  private static final String EVERY_X_SECONDS_WORK_TIME_KEY = "every_x_seconds_work_time";

  private static final String PLAY_SOUND_REST_EVERY_X_SECONDS_KEY = "play_sound_rest_every_x_seconds";

  private static final String SOUND_REST_EVERY_X_SECONDS_KEY = "sound_rest_every_x_seconds";

  private static final String VIBRATE_REST_EVERY_X_SECONDS_KEY = "vibrate_rest_every_x_seconds";

  private static final String USE_EVERY_X_SECONDS_REST_SIGNAL_KEY = "use_every_x_seconds_rest_signal";

  private static final String EVERY_X_SECONDS_REST_TIME_KEY = "every_x_seconds_rest_time";

  private static final String PLAY_SOUND_PREPARE_EVERY_X_SECONDS_KEY = "play_sound_prepare_every_x_seconds";

  private static final String SOUND_PREPARE_EVERY_X_SECONDS_KEY = "sound_prepare_every_x_seconds";

  private static final String VIBRATE_PREPARE_EVERY_X_SECONDS_KEY = "vibrate_prepare_every_x_seconds";

  private static final String USE_EVERY_X_SECONDS_PREPARE_SIGNAL_KEY = "use_every_x_seconds_prepare_signal";

  private static final String EVERY_X_SECONDS_PREPARE_TIME_KEY = "every_x_seconds_prepare_time";

  private static final String VIBRATE_FINISH_KEY = "vibrate_finish";

  private static final String COUNT_DOWN_PREPARE_END_KEY = "count_down_prepare_end";

  private static final String AUDIO_FOCUS_TYPE_KEY = "audio_focus_type";

  private static final String SOUND_COUNTDOWN_KEY = "sound_countdown";

  private static final String VOLUME_KEY = "volume";

  /**
   * Holds the ordinal of an AudioStream; its default index comes from DEFAULT_SOUND_STREAM_TYPE,
   * not from an enum constant.
   */
  private static final String SOUND_STREAM_TYPE_KEY = "sound_stream_type";

  private static final String READ_COUNT_DOWN_KEY = "read_count_down";

  private static final String USE_SUPPORTED_TTS_LANGUAGE_KEY = "use_supported_tts_language";

  private static final String VIBRATE_PREPARE_TIME_LEFT_KEY = "vibrate_prepare_time_left";

  private static final String VIBRATE_WORK_TIME_LEFT_KEY = "vibrate_work_time_left";

  private static final String TIME_LEFT_PREPARE_TIME_KEY = "time_left_prepare_time";

  private static final String TIME_LEFT_WORK_TIME_KEY = "time_left_work_time";

  private static final String USE_TIME_LEFT_PREPARE_SIGNAL_KEY = "use_time_left_prepare_signal";

  private static final String USE_TIME_LEFT_WORK_SIGNAL_KEY = "use_time_left_work_signal";

  private static final String EXERCISE_SORT_TYPE_KEY = "exercise_sort_type";

  private static final String KEEP_SCREEN_ON_KEY = "keep_screen_on";

  private static final String SHOW_CONFIRM_EXIT_DIALOG_KEY = "show_confirm_exit_dialog";

  private static final String SHOW_MUTE_BUTTON_KEY = "show_mute_button";

  private static final String SHOW_LOCK_BUTTON_KEY = "show_lock_button";

  private static final String ALWAYS_SHOW_NOTIFICATION_KEY = "always_show_notification";

  private static final String COUNT_UP_TIMER_KEY = "count_up_timer";

  private static final String EXERCISE_LIST_COMPACT_MODE_KEY = "exercise_list_compact_mode";

  private static final String PLAN_SORT_TYPE_KEY = "plan_sort_type";

  private static final String PLAN_LIST_COMPACT_MODE_KEY = "plan_list_compact_mode";

  private static final String SHOW_STATISTICS_OVERVIEW_KEY = "show_statistics_overview";

  private static final String START_TIMER_IN_PAUSED_MODE_KEY = "start_timer_in_paused_mode";

  private static final String READ_PHASE_DURATION_KEY = "read_phase_duration";

  private static final String READ_TIME_LEFT_KEY = "read_time_left";

  private static final String PLAY_SOUND_WORK_HALFTIME_KEY = "play_sound_work_halftime";

  private static final String COUNT_DOWN_REST_PLAN_END_KEY = "count_down_rest_plan_end";

  private static final String PLAY_SOUND_REST_PLAN_EVERY_X_SECONDS_KEY = "play_sound_rest_plan_every_x_seconds";

  private static final String SOUND_REST_PLAN_EVERY_X_SECONDS_KEY = "sound_rest_plan_every_x_seconds";

  private static final String VIBRATE_REST_PLAN_EVERY_X_SECONDS_KEY = "vibrate_rest_plan_every_x_seconds";

  private static final String USE_EVERY_X_SECONDS_REST_PLAN_SIGNAL_KEY = "use_every_x_seconds_rest_plan_signal";

  private static final String EVERY_X_SECONDS_REST_PLAN_TIME_KEY = "every_x_seconds_rest_plan_time";

  private static final String PLAY_SOUND_WORK_TIME_LEFT_KEY = "play_sound_work_time_left";

  private static final String SOUND_WORK_TIME_LEFT_KEY = "sound_work_time_left";

  private static final String VIBRATE_WORK_HALFTIME_KEY = "vibrate_work_halftime";

  private static final String USE_HALFTIME_WORK_SIGNAL_KEY = "use_halftime_work_signal";

  private static final String SHOW_SKIP_EXERCISE_BUTTONS_KEY = "show_skip_exercise_buttons";

  private static final String SHOW_SKIP_ITERATION_BUTTONS_KEY = "show_skip_iteration_buttons";

  private static final String PLAY_SOUND_REST_HALFTIME_KEY = "play_sound_rest_halftime";

  private static final String SOUND_PREPARE_HALFTIME_KEY = "sound_prepare_halftime";

  private static final String PLAY_SOUND_REST_PLAN_HALFTIME_KEY = "play_sound_rest_plan_halftime";

  private static final String SOUND_REST_PLAN_HALFTIME_KEY = "sound_rest_plan_halftime";

  private static final String VIBRATE_REST_PLAN_HALFTIME_KEY = "vibrate_rest_plan_halftime";

  private static final String VIBRATE_REST_HALFTIME_KEY = "vibrate_rest_halftime";

  private static final String USE_HALFTIME_REST_SIGNAL_KEY = "use_halftime_rest_signal";

  private static final String PLAY_SOUND_PREPARE_HALFTIME_KEY = "play_sound_prepare_halftime";

  private static final String VIBRATE_PREPARE_HALFTIME_KEY = "vibrate_prepare_halftime";

  private static final String USE_HALFTIME_PREPARE_SIGNAL_KEY = "use_halftime_prepare_signal";

  private static final String PLAY_SOUND_REST_PLAN_TIME_LEFT_KEY = "play_sound_rest_plan_time_left";

  private static final String SOUND_REST_PLAN_TIME_LEFT_KEY = "sound_rest_plan_time_left";

  private static final String VIBRATE_REST_PLAN_TIME_LEFT_KEY = "vibrate_rest_plan_time_left";

  private static final String USE_TIME_LEFT_REST_PLAN_SIGNAL_KEY = "use_time_left_rest_plan_signal";

  private static final String TIME_LEFT_REST_PLAN_TIME_KEY = "time_left_rest_plan_time";

  private static final String PLAY_SOUND_REST_TIME_LEFT_KEY = "play_sound_rest_time_left";

  private static final String SOUND_REST_TIME_LEFT_KEY = "sound_rest_time_left";

  private static final String VIBRATE_REST_TIME_LEFT_KEY = "vibrate_rest_time_left";

  private static final String USE_TIME_LEFT_REST_SIGNAL_KEY = "use_time_left_rest_signal";

  private static final String TIME_LEFT_REST_TIME_KEY = "time_left_rest_time";

  private static final String PLAY_SOUND_PREPARE_TIME_LEFT_KEY = "play_sound_prepare_time_left";

  private static final String SOUND_PREPARE_TIME_LEFT_KEY = "sound_prepare_time_left";

  private static final String TOGGLE_PAUSE_BY_SHAKING_KEY = "toggle_pause_by_shaking";

  private static final String ALLOW_SKIP_ONLY_ON_PAUSE_KEY = "allow_skip_only_on_pause";

  private static final String VOICE_ASSISTANT_ENABLED_KEY = "voice_assistant_enabled";

  private static final String PREFER_VOICE_COUNT_DOWN_KEY = "prefer_voice_count_down";

  private static final String DO_LAST_REST_EXERCISE_KEY = "do_last_rest_exercise";

  private static final String SHOW_NOTIFICATION_TIME_AS_PROGRESS_KEY = "show_notification_time_as_progress";

  private static final String TOTAL_NOTIFICATION_TIME_KEY = "total_notification_time";

  private static final String SHOW_WORK_PHASE_ITERATIONS_KEY = "show_work_phase_iterations";

  private static final String SHOW_TOTAL_PLAN_ITERATIONS_KEY = "show_total_plan_iterations";

  private static final String SHOW_ALWAYS_NEXT_EXERCISE_KEY = "show_always_next_exercise";

  private static final String SHOW_NEXT_TRAINING_PHASE_KEY = "show_next_training_phase";

  private static final String USE_HALFTIME_REST_PLAN_SIGNAL_KEY = "use_halftime_rest_plan_signal";

  /**
   * These public defaults are the fallbacks the enum getters use while a key is absent; each
   * getter passes the default's ordinal, so it comes back unchanged.
   */
  public static final AudioFocusMode defaultAudioFocusType = AudioFocusMode.LOWER_VOLUME_OF_OTHER_AUDIO;

  public static final ScreenOrientation defaultOrientation = ScreenOrientation.PORTRAIT;

  public static final ColorTheme defaultColorTheme = ColorTheme.DEFAULT;

  /**
   * The root of the vibration-default chain: every later vibration default is assigned from the
   * one declared just above it.
   */
  public static final OffDefaultMode defaultVibratePrepare = OffDefaultMode.OFF;

  /**
   * Each vibration default from here on copies the previous one, so all of them are
   * OffDefaultMode.OFF. Changing this root changes them all; changing a later link changes that
   * default and every one after it. The static fields are initialised in order of declaration, so
   * each one copies a value that is already set.
   */
  public static final OffDefaultMode defaultVibrateWork = defaultVibratePrepare;

  public static final OffDefaultMode defaultVibrateRest = defaultVibrateWork;

  public static final OffDefaultMode defaultVibrateRestPlan = defaultVibrateRest;

  public static final OffDefaultMode defaultVibrateFinish = defaultVibrateRestPlan;

  public static final OffDefaultMode defaultVibratePrepareHalftime = defaultVibrateFinish;

  public static final OffDefaultMode defaultVibrateWorkHalftime = defaultVibratePrepareHalftime;

  public static final OffDefaultMode defaultVibrateRestHalftime = defaultVibrateWorkHalftime;

  public static final OffDefaultMode defaultVibrateRestPlanHalftime = defaultVibrateRestHalftime;

  public static final OffDefaultMode defaultVibratePrepareTimeLeft = defaultVibrateRestPlanHalftime;

  public static final OffDefaultMode defaultVibrateWorkTimeLeft = defaultVibratePrepareTimeLeft;

  public static final OffDefaultMode defaultVibrateRestTimeLeft = defaultVibrateWorkTimeLeft;

  public static final OffDefaultMode defaultVibrateRestPlanTimeLeft = defaultVibrateRestTimeLeft;

  public static final OffDefaultMode defaultVibratePrepareEveryXSeconds = defaultVibrateRestPlanTimeLeft;

  public static final OffDefaultMode defaultVibrateWorkEveryXSeconds = defaultVibratePrepareEveryXSeconds;

  public static final OffDefaultMode defaultVibrateRestEveryXSeconds = defaultVibrateWorkEveryXSeconds;

  public static final OffDefaultMode defaultVibrateRestPlanEveryXSeconds = defaultVibrateRestEveryXSeconds;

  /**
   * Fallback for getTogglePauseByShaking while its key is absent.
   */
  public static final ShakePauseMode defaultTogglePauseByShaking = ShakePauseMode.OFF;

  public static final MainSection defaultMenuTab = MainSection.START;

  public static final ExerciseSortOrder defaultExerciseSortType = ExerciseSortOrder.BY_NAME_ASCENDING;

  public static final PlanSortType defaultPlanSortType = PlanSortType.BY_NAME_ASCENDING;

  /**
   * Fallback for getLastChartDisplayValue while its key is absent.
   */
  public static final ChartValueType defaultChartDisplayValue = ChartValueType.COUNT;

  public static final StatisticsPeriod defaultChartPeriodType = StatisticsPeriod.WEEK;

  /**
   * A raw index into AudioStream.values() rather than an enum constant, so which stream it picks
   * depends on the order of AudioStream's constants.
   */
  static final int DEFAULT_SOUND_STREAM_TYPE = 1;

  // 68 hours
  private static final long ADS_TEMPORARY_REMOVED_DURATION = 68 * 60 * 60 * 1000L;
}
