package app.di;

import androidx.lifecycle.j0_2;

import app.livedata.SingleLiveEvent;
import app.prefs.PreferenceStore;
import app.resources.ResourceResolver;

import bb.Intrinsics;

import com.fentabex.intervaltimer.shortcut.ShortcutAction;
import com.fentabex.intervaltimer.workoutdomain.WorkoutRepository;

/**
 * Receives its dependencies from WorkoutViewModelDefinition in constructor order. All three must
 * be non-null and are checked before assignment. Each instance creates its own empty
 * shortcutState.
 */
public final class ShortcutStartViewModel extends j0_2 {
    public final WorkoutRepository repository;

    public final PreferenceStore preferences;
    public final ResourceResolver resourceResolver;

    public final SingleLiveEvent<ShortcutAction> shortcutState;

    public ShortcutStartViewModel(WorkoutRepository repository, PreferenceStore preferences, ResourceResolver resourceResolver) {
        Intrinsics.e(repository, "repository");
        Intrinsics.e(preferences, "preferences");
        Intrinsics.e(resourceResolver, "resourceResolver");
        this.repository = repository;
        this.preferences = preferences;
        this.resourceResolver = resourceResolver;
        this.shortcutState = new SingleLiveEvent<>();
    }
}
