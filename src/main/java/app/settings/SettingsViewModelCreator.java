package app.settings;

import app.prefs.PreferenceStore;
import app.sound.SoundRepository;
import billing.BillingService;
import com.fentabex.intervaltimer.workoutdomain.WorkoutExporter;
import com.fentabex.intervaltimer.workoutdomain.WorkoutImporter;
import di.ScopeReceiver;
import functions.Function2;
import jvm.Lambda;
import jvm.Reflection;
import resources.ResourceResolver;

/**
 * Factory used by the dependency container. It resolves each dependency from the scope in
 * constructor order, and the parameters argument is ignored.
 */
public final class SettingsViewModelCreator extends Lambda implements Function2 {
    public static final SettingsViewModelCreator INSTANCE = new SettingsViewModelCreator();

    @Override
    public final Object invoke(Object scope, Object parameters) {
        ScopeReceiver receiver = (ScopeReceiver) scope;
        // Each get throws if the type has no definition in the scope, so a missing binding fails
        // here when the view model is created.
        Object value = receiver.get(null, Reflection.getOrCreateKotlinClass(PreferenceStore.class), null);
        Object value2 = receiver.get(null, Reflection.getOrCreateKotlinClass(SoundRepository.class), null);
        Object value3 = receiver.get(null, Reflection.getOrCreateKotlinClass(WorkoutImporter.class), null);
        Object value4 = receiver.get(null, Reflection.getOrCreateKotlinClass(WorkoutExporter.class), null);
        Object value5 = receiver.get(null, Reflection.getOrCreateKotlinClass(BillingService.class), null);
        // The argument order must match the SettingsViewModel constructor, in which
        // ResourceResolver comes last.
        return new SettingsViewModel((PreferenceStore) value, (SoundRepository) value2, (WorkoutImporter) value3, (WorkoutExporter) value4, (BillingService) value5, (ResourceResolver) receiver.get(null, Reflection.getOrCreateKotlinClass(ResourceResolver.class), null));
    }

    public SettingsViewModelCreator() {
        super(2);
    }
}
