/*
 * View model that keeps the repository, preference store and resource resolver it is built with,
 * plus a SingleLiveEvent of ShortcutAction. The constructor rejects null dependencies and creates
 * the event itself. WorkoutViewModelDefinition builds it from Koin's scope, and the class declares
 * no methods of its own.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import livedata.SingleLiveEvent;
import app.prefs.PreferenceStore;
import app.resources.ResourceResolver;

import kotlin.jvm.internal.Intrinsics;

import com.fentabex.intervaltimer.shortcut.ShortcutAction;
import com.fentabex.intervaltimer.workoutdomain.WorkoutRepository;

public final class ShortcutStartViewModel extends ViewModel {
    public final WorkoutRepository repository;

    public final PreferenceStore preferences;
    public final ResourceResolver resourceResolver;

    /**
     * Created empty in the constructor and owned by this view model. Nothing in this class posts a
     * value to it.
     */
    public final SingleLiveEvent<ShortcutAction> shortcutState;

    public ShortcutStartViewModel(WorkoutRepository repository, PreferenceStore preferences, ResourceResolver resourceResolver) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(resourceResolver, "resourceResolver");
        this.repository = repository;
        this.preferences = preferences;
        this.resourceResolver = resourceResolver;
        this.shortcutState = new SingleLiveEvent<>();
    }
}
