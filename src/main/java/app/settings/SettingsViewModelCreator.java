/*
 * Koin definition function that builds the main SettingsViewModel. It resolves six dependencies
 * from the calling scope: the preference store, sound repository, workout importer, workout
 * exporter, billing service and resource resolver. They go to the constructor in that order, and
 * the parameters argument is ignored.
 */
package app.settings;

import app.prefs.PreferenceStore;
import app.sound.SoundRepository;
import billing.BillingService;
import com.fentabex.intervaltimer.workoutdomain.WorkoutExporter;
import com.fentabex.intervaltimer.workoutdomain.WorkoutImporter;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.resources.ResourceResolver;

public final class SettingsViewModelCreator extends Lambda implements Function2 {
    public static final SettingsViewModelCreator INSTANCE = new SettingsViewModelCreator();

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope receiver = (Scope) scope;
        Object value = receiver.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null);
        Object value2 = receiver.get(Reflection.getOrCreateKotlinClass(SoundRepository.class), null, null);
        Object value3 = receiver.get(Reflection.getOrCreateKotlinClass(WorkoutImporter.class), null, null);
        Object value4 = receiver.get(Reflection.getOrCreateKotlinClass(WorkoutExporter.class), null, null);
        // The billing service comes from the same Koin container that SettingsFragment reads in
        // coreService. Whether both get one instance depends on how BillingService is defined
        // there.
        Object value5 = receiver.get(Reflection.getOrCreateKotlinClass(BillingService.class), null, null);
        // The resource resolver is looked up last, inline in the constructor call, after the five
        // other lookups have succeeded.
        return new SettingsViewModel((PreferenceStore) value, (SoundRepository) value2, (WorkoutImporter) value3, (WorkoutExporter) value4, (BillingService) value5, (ResourceResolver) receiver.get(Reflection.getOrCreateKotlinClass(ResourceResolver.class), null, null));
    }

    public SettingsViewModelCreator() {
        super(2);
    }
}
