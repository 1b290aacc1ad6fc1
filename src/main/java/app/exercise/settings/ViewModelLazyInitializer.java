/*
 * Resolves ExerciseSettingsViewModel through Koin when the dialog's Lazy is first read. The
 * resolution is scoped to the ViewModelOwner built by storeProvider, so the view model lives in
 * the fragment's own store.
 */
package app.exercise.settings;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelLazyInitializer extends Lambda implements Function0 {
    public final Fragment storeOwner;
    public final Function0 storeProvider;

    public ViewModelLazyInitializer(Fragment owner, ViewModelStoreProvider viewModelStoreProvider) {
        super(0);
        this.storeOwner = owner;
        this.storeProvider = viewModelStoreProvider;
    }

    @Override // ab.Function0
    public final Object invoke() {
        // Koin looks view models up by Kotlin class, so the Java class is turned into a KClass
        // first.
        kotlin.reflect.KClass kotlinClass = Reflection.getOrCreateKotlinClass(ExerciseSettingsViewModel.class);
        return org.koin.androidx.viewmodel.ext.android.FragmentExtKt.getViewModel(this.storeOwner, null, null, this.storeProvider, kotlinClass, null);
    }
}
