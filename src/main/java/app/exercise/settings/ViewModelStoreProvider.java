/*
 * Supplies Koin with a ViewModelOwner wrapping the fragment's ViewModelStore, so view models
 * resolved through it are kept for as long as that store.
 */
package app.exercise.settings;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment storeOwner;

    @Override // ab.Function0
    public final Object invoke() {
        Fragment owner = this.storeOwner;
        Intrinsics.checkNotNullParameter(owner, "storeOwner");
        // getViewModelStore throws IllegalStateException on a fragment that is not attached; this
        // runs only when the view model is first requested.
        return new org.koin.androidx.viewmodel.ViewModelOwner(owner.getViewModelStore(), owner);
    }

    public ViewModelStoreProvider(Fragment owner) {
        super(0);
        this.storeOwner = owner;
    }
}
