package app.exercise.settings;

import androidx.fragment.app.n_2;
import androidx.lifecycle.k0_2;

import ab.Function0;

import bb.Lambda;
import bb.Reflection;

/**
 * It resolves ExerciseSettingsViewModel through the given owner and provider, so repeated calls on
 * that owner share one instance.
 */
public final class ViewModelLazyInitializer extends Lambda implements Function0 {
    public final n_2 storeOwner;
    public final Function0 storeProvider;

    public ViewModelLazyInitializer(n_2 owner, ViewModelStoreProvider viewModelStoreProvider) {
        super(0);
        this.storeOwner = owner;
        this.storeProvider = viewModelStoreProvider;
    }

    @Override // ab.Function0
    public final Object b() {
        bb.d_2 kotlinClass = Reflection.a(ExerciseSettingsViewModel.class);
        return k0_2.i(this.storeOwner, this.storeProvider, kotlinClass);
    }
}
