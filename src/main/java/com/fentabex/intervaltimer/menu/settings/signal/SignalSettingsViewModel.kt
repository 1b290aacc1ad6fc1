/*
 * Backs a settings screen for the timer signals of one interval type, chosen by
 * signalSettingsType, by reading and writing per-type values in PreferenceStore and exposing them
 * as LiveData. loadSignalSettings starts a coroutine in viewModelScope. On later calls it first
 * rebuilds the summary texts, then it loads the sound list on the IO dispatcher and matches the
 * stored sound ids to titles. The type-keyed getters and setters map the constants 1..5 to the
 * matching preference accessor, and FINISH returns a fixed 0 or false for the values it lacks.
 * Dialog requests reach the view through actions. signalSettingsType must be set before
 * loadSignalSettings or any type-keyed call.
 */
package com.fentabex.intervaltimer.menu.settings.signal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import livedata.SingleLiveEvent
import app.prefs.PreferenceStore
import app.resources.ResourceResolver
import app.settings.OffDefaultMode
import app.sound.Sound
import app.sound.SoundRepository

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.math.min

class SignalSettingsViewModel(
    @JvmField val preferences:PreferenceStore,
    private val soundProvider:SoundRepository,
    private val resourceResolver:ResourceResolver
): ViewModel()
{
    /**
     * Receives the dialog requests built by postCountChange and postTimeChange. Nothing else in
     * this class writes to it.
     */
    @JvmField val actions=SingleLiveEvent<SignalSettingsAction>()
    @JvmField val soundsLoading= MutableLiveData<Boolean>()
    /** Main signal: sound name, play sound, vibration, countdown start and end texts. */
    @JvmField val signalSound= MutableLiveData<String>()
    @JvmField val countdownEnabled= MutableLiveData<Boolean>()
    @JvmField val iterationsEnabled= MutableLiveData<Boolean>()
    @JvmField val countDownStartValue= MutableLiveData<String>()
    @JvmField val countDownEndValue= MutableLiveData<String>()
    @JvmField val signalCountDown= MutableLiveData<Int>().apply { value=0 }
    /**
     * This starting text stays until updateSummary runs, and the first loadSignalSettings call
     * skips updateSummary because refreshOnResume is still false at that point.
     */
    @JvmField val countDownStartTitle= MutableLiveData<String>().apply { value="Halftime: On" }
    @JvmField val countDownSeconds= MutableLiveData<Int>().apply { value=8 }
    @JvmField val additionalCountDownSeconds= MutableLiveData<Int>().apply { value=8 }
    /** Rest-plan signal, shown on the rest screen: play sound, sound name, vibration, countdown start and end texts. */
    @JvmField val timeEnabled= MutableLiveData<Boolean>()
    @JvmField val restPlanSound= MutableLiveData<String>()
    @JvmField val restEnabled= MutableLiveData<Boolean>()
    @JvmField val countdownText= MutableLiveData<String>()
    @JvmField val timeText= MutableLiveData<String>()
    /**
     * This text is only replaced when the type is REST.
     */
    @JvmField val countDownEndTitle= MutableLiveData<String>().apply { value="Halftime: On" }
    /** Additional signals and countdown end rows (gone for FINISH), rest-plan section (REST only), finish note (FINISH only). */
    @JvmField val signalVisibility= MutableLiveData<Int>()
    @JvmField val rowVisibility= MutableLiveData<Int>().apply { value=android.view.View.GONE }
    @JvmField val countdownVisibility= MutableLiveData<Int>().apply { value=android.view.View.GONE }
    /**
     * Must be one of PREPARE..FINISH (1..5) before any getter runs. The default 0 makes every
     * type-keyed lookup throw NullPointerException.
     */
    @JvmField var signalSettingsType=0

    /**
     * Replaced as a whole on each loadSounds call. resolveSounds searches it by Sound.id, so an
     * empty list makes both sound names show the not-found string.
     */
    @JvmField var availableSounds:List<Sound> = emptyList()
        @JvmField var alternateSound:Sound?=null
        @JvmField var defaultSound:Sound?=null
        @JvmField var soundsLoaded=false
        /**
         * These four values are read only by postCountChange and postTimeChange as the dialog's
         * initial selection, and no method in this class assigns them, so from here they stay 0.
         */
        @JvmField var activeCountSignal=0
        @JvmField var activeTimeSignal=0
        @JvmField var savedCountSignal=0
        @JvmField var savedTimeSignal=0
    /** Set after the first load, so a return to the screen reloads the sounds and summaries. */
    @JvmField var refreshOnResume=false

    /**
     * viewModelScope runs on the main dispatcher and is cancelled when the ViewModel is cleared.
     * The LiveData assignments that follow the IO switch therefore happen on the main thread, and
     * a cancelled load leaves soundsLoaded and refreshOnResume unset.
     */
    fun loadSignalSettings(){
        viewModelScope.launch {
            if(refreshOnResume) updateSummary()
            resolveSounds()
            soundsLoaded=true
            refreshOnResume=true
        }
    }

    suspend fun loadSounds()
    {
        // The repository call runs on Dispatchers.IO, and the assignment happens back on the
        // caller's dispatcher after withContext returns.
        availableSounds=withContext(Dispatchers.IO){soundProvider.getCountdownSounds(true, false, false, true) as List<Sound>}
    }

    suspend fun resolveSounds()
    {
        // Must finish before the lookups below, because they search the list this call replaces.
        loadSounds()
        // `also` runs before `?.title`, so defaultSound becomes null when no sound has the stored
        // id, and the name falls back to the "not found" string.
        signalSound.value=getSoundKey(signalSettingsType).let{soundKey->
            availableSounds.firstOrNull{it.id==soundKey}
                .also{defaultSound=it}
                ?.title
                ?: resourceResolver.getString(R.string.setting_signal_sound_not_found)
        }
        // For REST (3) the additional sound is read with type 4 (REST_PLAN), and
        // alternateSound is only assigned on this path.
        if(signalSettingsType==3){
            restPlanSound.value=getSoundKey(4).let{soundKey->
                availableSounds.firstOrNull{it.id==soundKey}
                    .also{alternateSound=it}
                    ?.title
                    ?: resourceResolver.getString(R.string.setting_signal_sound_not_found)
            }
        }
    }

    /**
     * The parameter is used as a count of seconds. 0 gives the "off" string, 1 gives the singular
     * string, and for example 30 gives the seconds format filled with 30. Negative values also go
     * to the formatted branch.
     */
    fun formatCountDown(type:Int)=when(type){
        0->resourceResolver.getString(R.string.setting_signal_count_down_off)
        1->resourceResolver.getString(R.string.setting_signal_time_one_second)
        else->resourceResolver.getFormattedString(R.string.setting_signal_time_seconds,type)
    }

    /**
     * Unlike formatCountDown, this has no 0 case, so 0 yields the plural format with 0 rather than
     * "off". updateSummary calls it only when the matching flag is enabled.
     */
    fun formatSeconds(seconds:Int)=if (seconds==1){
        resourceResolver.getString(R.string.setting_signal_time_one_second)
    }
    else{
        resourceResolver.getFormattedString(R.string.setting_signal_time_seconds,seconds)
    }

    /**
     * The result is capped at 59. A stored 75 s gives 59, and 30 stays 30. FINISH always gives
     * 0.
     */
    fun getSecondsLimited(type: Int)=min(
        59,
        when(type){
            PREPARE->preferences.getCountDownPrepareEnd()
            WORK->preferences.getCountDownWorkEnd()
            REST->preferences.getCountDownRestEnd()
            REST_PLAN->preferences.getCountDownRestPlanEnd()
            FINISH->0
            // Type 0 throws NullPointerException, while any other unknown value such as 6 throws
            // NoWhenBranchMatchedException. Only an upper bound is applied, so a negative stored
            // value passes through min unchanged.
            0->throw NullPointerException()
            else->throw NoWhenBranchMatchedException()
        }
    )

    /**
     * Same 59 cap, but FINISH reads its own stored value here instead of returning 0.
     */
    fun getOtherSecondsLimited(type: Int)=min(
        59,
        when(type){
            PREPARE->preferences.getCountDownPrepare()
            WORK->preferences.getCountDownWork()
            REST->preferences.getCountDownRest()
            REST_PLAN->preferences.getCountDownRestPlan()
            FINISH->preferences.getCountDownFinish()
            0->throw NullPointerException()
            else->throw NoWhenBranchMatchedException()
        }
    )

    /**
     * This one has no 59 cap, so a stored 90 stays 90. updateSummary uses it for the "every
     * seconds" line.
     */
    fun getIntervalSeconds(type: Int)
    =when(type){
        PREPARE->preferences.getEveryXSecondsPrepareTime()
        WORK->preferences.getEveryXSecondsWorkTime()
        REST->preferences.getEveryXSecondsRestTime()
        REST_PLAN->preferences.getEveryXSecondsRestPlanTime()
        FINISH->0
        0->throw NullPointerException()
        else->throw NoWhenBranchMatchedException()
    }

    /**
     * Returns the stored sound id that resolveSounds compares with Sound.id. FINISH has its own
     * stored sound, unlike the counts, which return 0 for it.
     */
    private fun getSoundKey(type: Int)=when(type){
        PREPARE->preferences.getSoundPrepare()
        WORK->preferences.getSoundWork()
        REST->preferences.getSoundRest()
        REST_PLAN->preferences.getSoundRestPlan()
        FINISH->preferences.getSoundFinish()
        0->throw NullPointerException()
        else->throw NoWhenBranchMatchedException()
    }

    /**
     * updateSummary passes this value to formatSeconds for the time-left line. FINISH never
     * reaches that line, because updateSummary skips FINISH entirely.
     */
    fun getRepeatCount(type: Int)=when(type){
        PREPARE->preferences.getTimeLeftPrepareTime()
        WORK->preferences.getTimeLeftWorkTime()
        REST->preferences.getTimeLeftRestTime()
        REST_PLAN->preferences.getTimeLeftRestPlanTime()
        FINISH->0
        0->throw NullPointerException()
        else->throw NoWhenBranchMatchedException()
    }

    /**
     * Unknown types other than 0 return false here instead of throwing, so 6 gives false.
     * isHalftimeEnabled and isTimeLeftEnabled behave the same way.
     */
    fun isCountDownEnabled(type: Int):Boolean=when(type){
        PREPARE->preferences.isUseEveryXSecondsPrepareSignal()
        WORK->preferences.isUseEveryXSecondsWorkSignal()
        REST->preferences.isUseEveryXSecondsRestSignal()
        REST_PLAN->preferences.isUseEveryXSecondsRestPlanSignal()
        FINISH->false
        0->throw NullPointerException()
        else->false
    }

    /**
     * updateSummary reads this flag for the current type and, on REST, for type 4 as well.
     */
    fun isHalftimeEnabled(type: Int):Boolean=when(type){
        PREPARE->preferences.isUseHalftimePrepareSignal()
        WORK->preferences.isUseHalftimeWorkSignal()
        REST->preferences.isUseHalftimeRestSignal()
        REST_PLAN->preferences.isUseHalftimeRestPlanSignal()
        FINISH->false
        0->throw NullPointerException()
        else->false
    }

    /**
     * Unlike the three flag getters, an unknown type such as 6 throws NoWhenBranchMatchedException
     * here.
     */
    fun isSignalEnabled(type: Int):Boolean=when(type){
        PREPARE->preferences.isPlaySoundPrepare()
        WORK->preferences.isPlaySoundWork()
        REST->preferences.isPlaySoundRest()
        REST_PLAN->preferences.isPlaySoundRestPlan()
        FINISH->preferences.isPlaySoundFinish()
        0->throw NullPointerException()
        else->throw NoWhenBranchMatchedException()
    }

    fun isTimeLeftEnabled(type: Int):Boolean=when(type){
        PREPARE->preferences.isUseTimeLeftPrepareSignal()
        WORK->preferences.isUseTimeLeftWorkSignal()
        REST->preferences.isUseTimeLeftRestSignal()
        REST_PLAN->preferences.isUseTimeLeftRestPlanSignal()
        FINISH->false
        0->throw NullPointerException()
        else->false
    }

    /**
     * True for every mode except OFF, so DEFAULT and any other OffDefaultMode value count as on.
     */
    fun isSignalOn(type: Int)=OffDefaultMode.OFF!=when(type){
        PREPARE->preferences.getVibratePrepare()
        WORK->preferences.getVibrateWork()
        REST->preferences.getVibrateRest()
        REST_PLAN->preferences.getVibrateRestPlan()
        FINISH->preferences.getVibrateFinish()
        0->throw NullPointerException()
        else->throw NoWhenBranchMatchedException()
    }

    /**
     * With isDefault the dialog opens on activeCountSignal for REST_PLAN. Otherwise it opens on
     * savedCountSignal for the current type.
     */
    fun postCountChange(isDefault: Boolean){
        actions.value=SignalSettingsAction.ShowCountDownEndTimeSelectionDialog(
            if(isDefault)activeCountSignal else savedCountSignal,
            if(isDefault)REST_PLAN else signalSettingsType
        )
    }

    /**
     * Works like postCountChange but uses activeTimeSignal and savedTimeSignal and opens the
     * start-time dialog. When isDefault is true, the dialog targets REST_PLAN whatever the current
     * type is.
     */
    fun postTimeChange(isDefault: Boolean){
        actions.value=SignalSettingsAction.ShowCountDownStartTimeSelectionDialog(
            if(isDefault)activeTimeSignal else savedTimeSignal,
            if(isDefault)REST_PLAN else signalSettingsType
        )
    }

    /**
     * Unknown types other than 0 fall to Unit and change nothing. Only the preference is written
     * and no LiveData is updated, so the displayed texts refresh only when updateSummary or
     * resolveSounds run again.
     */
    fun setSignalEnabled(type: Int, isOn: Boolean)=when(type){
        PREPARE->preferences.setPlaySoundPrepare(isOn)
        WORK->preferences.setPlaySoundWork(isOn)
        REST->preferences.setPlaySoundRest(isOn)
        REST_PLAN->preferences.setPlaySoundRestPlan(isOn)
        FINISH->preferences.setPlaySoundFinish(isOn)
        0->throw NullPointerException()
        else->Unit
    }

    /**
     * A checked switch maps to DEFAULT and an unchecked one to OFF. These are written to the
     * vibrate preference that isSignalOn reads, so setSoundLevel(WORK, true) makes
     * isSignalOn(WORK) return true.
     */
    fun setSoundLevel(type: Int, isChecked: Boolean)=(if(isChecked)OffDefaultMode.DEFAULT else OffDefaultMode.OFF).let{offDefaultMode->when(type){
        PREPARE->preferences.setVibratePrepare(offDefaultMode)
        WORK->preferences.setVibrateWork(offDefaultMode)
        REST->preferences.setVibrateRest(offDefaultMode)
        REST_PLAN->preferences.setVibrateRestPlan(offDefaultMode)
        FINISH->preferences.setVibrateFinish(offDefaultMode)
        0->throw NullPointerException()
        else->Unit
    }}

    /**
     * FINISH gets no summary, so summary keeps its previous value.
     */
    fun updateSummary(){
        // The main summary is built line by line as "label: value" pairs joined by "\n". Its
        // result goes to countDownStartTitle for PREPARE, WORK, REST and REST_PLAN.
        if(signalSettingsType!=FINISH){
            // WORK (2) gets an extra first line, e.g. "Work alternate: On\nHalftime: Off\nTime
            // left: 5 seconds\nEvery seconds: Off". There is no trailing newline.
            StringBuilder(
                if(signalSettingsType==2)
                    "${resourceResolver.getString(R.string.setting_signal_additional_summary_work_alternate)}: ${if(preferences.isUseAlternateWorkSignal())resourceResolver.getString(R.string.on) else resourceResolver.getString(R.string.off)}\n"
                else
                    ""
            )
                .append(resourceResolver.getString(R.string.setting_signal_additional_summary_halftime))
                .append(": ")
                .append(
                    if(isHalftimeEnabled(signalSettingsType))
                        resourceResolver.getString(R.string.on)
                    else
                        resourceResolver.getString(R.string.off)
                )
                .append("\n")
                .append(resourceResolver.getString(R.string.setting_signal_additional_summary_time_left))
                .append(": ")
                .append(
                    if(isTimeLeftEnabled(signalSettingsType))
                        formatSeconds(getRepeatCount(signalSettingsType))
                    else
                        resourceResolver.getString(R.string.off)
                )
                .append("\n")
                .append(resourceResolver.getString(R.string.setting_signal_additional_summary_every_seconds))
                .append(": ")
                .append(
                    if(isCountDownEnabled(signalSettingsType))
                        formatSeconds(getIntervalSeconds(signalSettingsType))
                    else
                        resourceResolver.getString(R.string.off)
                )
                .also { countDownStartTitle.value=it.toString() }
                .also {
                    // Only REST (3) gets a second summary, built from the REST_PLAN (4) settings
                    // in the same three-line layout.
                    if(signalSettingsType==3){
                        // The nested StringBuilders amount to plain concatenation. For example,
                        // halftime on, time left enabled with 3, and every-seconds off give
                        // "Halftime: On\nTime left: 3 seconds\nEvery seconds: Off", again with no
                        // trailing newline.
                        StringBuilder(
                            StringBuilder(
                                StringBuilder("${resourceResolver.getString(R.string.setting_signal_additional_summary_halftime)}: ${if(isHalftimeEnabled(4))resourceResolver.getString(R.string.on)else resourceResolver.getString(R.string.off)}").append("\n")
                                    .append("${resourceResolver.getString(R.string.setting_signal_additional_summary_time_left)}: ").append(
                                        if(isTimeLeftEnabled(4))formatSeconds(getRepeatCount(4))else resourceResolver.getString(
                                            R.string.off
                                        )
                                    )
                            ).append("\n")
                                .append("${resourceResolver.getString(R.string.setting_signal_additional_summary_every_seconds)}: ").append(if(isCountDownEnabled(4))formatSeconds(getIntervalSeconds(4))else resourceResolver.getString(R.string.off))
                        ).also{countDownEndTitle.value=it.toString()}
                    }
                }
        }
    }
}

// Signal settings types; 0 means the type has not been set yet.
private const val PREPARE=1
/**
 * WORK and REST are also matched by the literals 2 and 3 in updateSummary and resolveSounds, and
 * REST_PLAN by 4. Renumbering these constants must update those literals too.
 */
private const val WORK=2
private const val REST=3
private const val REST_PLAN=4
/**
 * For FINISH, the count, interval and the halftime, time-left and every-seconds flag getters
 * return 0 or false without reading preferences. Its sound, play-sound and vibrate settings are
 * still stored and read.
 */
private const val FINISH=5
