/*
 * Keeps the selections of an exercise settings screen, where each of twelve yes/no settings can
 * also be left to the global setting. applySettings takes an ExerciseSettingsItem and turns each
 * nullable Boolean into a state (1 global, 2 yes, 3 no). It posts state minus one, an index 0..2,
 * to that setting's LiveData, and buildOptionLabels builds label lists in the same index order
 * from the resolver. Two MediatorLiveData flags are derived from those indices through observer
 * lambdas wrapped as Observers: one follows the first override option alone, the other combines
 * the first and third. stateToBoolean maps a state back to the nullable Boolean.
 */
package app.exercise.settings;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.resources.ResourceResolver;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

/**
 * Holds the per-exercise settings screen state: twelve label lists and twelve LiveData selections,
 * each carrying an index into the three states {1, 2, 3}.
 */
public final class ExerciseSettingsViewModel extends ViewModel {
    /**
     * Supplies the label strings; buildOptionLabels reads it, so it must be assigned before any
     * label list is built in the constructor.
     */
    public final ResourceResolver resources;
    /**
     * Last item applied; each LiveData value is read from this field rather than from the
     * argument, so applySettings(null) reposts the values of this item.
     */
    public ExerciseSettingsItem settings;
    /**
     * Replaced only when an applied item carries non-null voiceAssistantSettings; otherwise the
     * earlier object stays, starting from a fresh OverrideSettings.
     */
    public OverrideSettings fallbackSettings;

    /**
     * Twelve lists with the same contents, one per selection, each built by its own call so every
     * list is a separate ArrayList instance.
     */
    public final ArrayList<String> optionLabels1;
    public final ArrayList<String> optionLabels2;
    public final ArrayList<String> optionLabels3;
    public final ArrayList<String> optionLabels4;
    public final ArrayList<String> optionLabels5;
    public final ArrayList<String> optionLabels6;
    public final ArrayList<String> optionLabels7;
    public final ArrayList<String> optionLabels8;
    public final ArrayList<String> optionLabels9;
    public final ArrayList<String> optionLabels10;
    public final ArrayList<String> optionLabels11;
    public final ArrayList<String> optionLabels12;

    /**
     * Each selection holds an index 0..2 into the label lists: 0 global, 1 yes, 2 no; it stays
     * empty until applySettings runs.
     */
    public final MutableLiveData<Integer> mainOption1;
    public final MutableLiveData<Integer> mainOption2;
    public final MutableLiveData<Integer> overrideOption1;
    public final MutableLiveData<Integer> overrideOption2;
    public final MutableLiveData<Integer> overrideOption3;
    public final MutableLiveData<Integer> overrideOption4;
    public final MutableLiveData<Integer> overrideOption5;
    public final MutableLiveData<Integer> overrideOption6;
    public final MutableLiveData<Integer> overrideOption7;
    public final MutableLiveData<Integer> overrideOption8;
    public final MutableLiveData<Integer> overrideOption9;
    public final MutableLiveData<Integer> overrideOption10;

    /**
     * True only while overrideOption1 and overrideOption3 are both not at index 2.
     */
    public final MediatorLiveData<Boolean> overrideEnabled;
    public final MediatorLiveData<Boolean> primaryOverrideEnabled;

    public ExerciseSettingsViewModel(ResourceResolver resourceResolver) {
        super();
        resources = resourceResolver;
        // Starts from a default item so applySettings(null) before any real item still has values
        // to post.
        settings = new ExerciseSettingsItem(null, 7);
        fallbackSettings = new OverrideSettings();
        optionLabels1 = buildOptionLabels();
        optionLabels2 = buildOptionLabels();
        optionLabels3 = buildOptionLabels();
        optionLabels4 = buildOptionLabels();
        optionLabels5 = buildOptionLabels();
        optionLabels6 = buildOptionLabels();
        optionLabels7 = buildOptionLabels();
        optionLabels8 = buildOptionLabels();
        optionLabels9 = buildOptionLabels();
        optionLabels10 = buildOptionLabels();
        optionLabels11 = buildOptionLabels();
        optionLabels12 = buildOptionLabels();

        mainOption1 = new MutableLiveData<>();
        mainOption2 = new MutableLiveData<>();
        overrideOption1 = new MutableLiveData<>();
        overrideOption2 = new MutableLiveData<>();
        overrideOption3 = new MutableLiveData<>();
        overrideOption4 = new MutableLiveData<>();
        overrideOption5 = new MutableLiveData<>();
        overrideOption6 = new MutableLiveData<>();
        overrideOption7 = new MutableLiveData<>();
        overrideOption8 = new MutableLiveData<>();
        overrideOption9 = new MutableLiveData<>();
        overrideOption10 = new MutableLiveData<>();

        //true while the first override option is not set to "no"
        MediatorLiveData<Boolean> notOffState = new MediatorLiveData<>();
        // The lambda is wrapped as an Observer; a MediatorLiveData forwards source changes only
        // while it has active observers of its own.
        notOffState.addSource(overrideOption1, new ObserverWrapper(new IsNotOffObserver(notOffState)));
        primaryOverrideEnabled = notOffState;

        //true while neither the first nor the third override option is set to "no"
        MediatorLiveData<Boolean> combinedState = new MediatorLiveData<>();
        // Both sources feed one mediator, and each observer reads the other option's current
        // value, so whichever changes last sets the flag from both current indices.
        combinedState.addSource(overrideOption1, new ObserverWrapper(new OverrideOption1Observer(combinedState, this)));
        combinedState.addSource(overrideOption3, new ObserverWrapper(new OverrideOption3Observer(combinedState, this)));
        overrideEnabled = combinedState;
    }

    /**
     * Returns a new list of three resolved strings: index 0 the use-global label, 1 yes, 2 no.
     */
    public final ArrayList<String> buildOptionLabels() {
        // Labels follow the order of the states 1, 2, 3, so a list index matches the index
        // stored in the option LiveData.
        int[] enumEntries = {1, 2, 3};
        ArrayList arrayList = new ArrayList(enumEntries.length);
        for (int state : enumEntries) {
            // state - 1 picks the label: state 1 gives 0, which matches neither test and falls to
            // use-global; state 2 gives 1 and yes; state 3 gives 2 and no.
            arrayList.add(resources.getString(
                state - 1 != 1 ?
                    state - 1 != 2 ?
                        R.string.exercise_settings_use_global
                    :
                        R.string.no
                :
                    R.string.yes
            ));
        }
        return arrayList;
    }

    /**
     * Inverse of booleanToState: state 1 gives null, 2 true, 3 false, and any other value throws
     * NoWhenBranchMatchedException, so a caller holding an index must add one first; index 0
     * passed directly would throw.
     */
    public static Boolean stateToBoolean(int state) {
        Boolean bool;
        switch (state - 1) {
            case 0:
                bool = null;
                break;
            case 1:
                bool = Boolean.TRUE;
                break;
            case 2:
                bool = Boolean.FALSE;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return bool;
    }

    // 1 = use the global setting, 2 = yes, 3 = no
    public static int booleanToState(Boolean bool) {
        // Only Boolean.TRUE and Boolean.FALSE match; null falls to 1. Example: readNotes false
        // gives 3, which applySettings posts as index 2.
        return Intrinsics.areEqual(bool, Boolean.TRUE) ? 2 : Intrinsics.areEqual(bool, Boolean.FALSE) ? 3 : 1;
    }

    public final void applySettings(ExerciseSettingsItem settings) {
        // A null argument keeps the current item; any other item replaces it.
        this.settings = settings != null ? settings : this.settings;
        this.fallbackSettings = settings != null && settings.voiceAssistantSettings != null ? settings.voiceAssistantSettings : this.fallbackSettings;

        // Each value goes Boolean to state 1..3, then to its index (state - 1), and the result is
        // posted to the matching LiveData.
        mainOption1.setValue(booleanToState(this.settings.doLastRest) - 1);
        mainOption2.setValue(booleanToState(this.settings.countUpTimer) - 1);
        // A missing voiceAssistantSettings makes every override value null, so all ten show index
        // 0, the use-global label.
        overrideOption1.setValue(booleanToState((this.settings.voiceAssistantSettings != null ? this.settings.voiceAssistantSettings.voiceAssistantEnabled : null)) - 1);
        overrideOption2.setValue(booleanToState((this.settings.voiceAssistantSettings != null ? this.settings.voiceAssistantSettings.readExerciseName : null)) - 1);
        overrideOption3.setValue(booleanToState((this.settings.voiceAssistantSettings != null ? this.settings.voiceAssistantSettings.readPhaseName : null)) - 1);
        overrideOption4.setValue(booleanToState((this.settings.voiceAssistantSettings != null ? this.settings.voiceAssistantSettings.readPhaseDuration : null)) - 1);
        overrideOption5.setValue(booleanToState((this.settings.voiceAssistantSettings != null ? this.settings.voiceAssistantSettings.readIteration : null)) - 1);
        overrideOption6.setValue(booleanToState((this.settings.voiceAssistantSettings != null ? this.settings.voiceAssistantSettings.readCountdown : null)) - 1);
        overrideOption7.setValue(booleanToState((this.settings.voiceAssistantSettings != null ? this.settings.voiceAssistantSettings.readNotes : null)) - 1);
        overrideOption8.setValue(booleanToState((this.settings.voiceAssistantSettings != null ? this.settings.voiceAssistantSettings.readHalftime : null)) - 1);
        overrideOption9.setValue(booleanToState((this.settings.voiceAssistantSettings != null ? this.settings.voiceAssistantSettings.readTimeLeft : null)) - 1);
        overrideOption10.setValue(booleanToState((this.settings.voiceAssistantSettings != null ? this.settings.voiceAssistantSettings.readEverySeconds : null)) - 1);

    }
}
