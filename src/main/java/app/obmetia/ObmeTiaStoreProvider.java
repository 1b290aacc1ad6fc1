/*
 * Supplies Koin with the fragment's own ViewModelStore wrapped in a ViewModelOwner, so view models
 * resolved with it live as long as that fragment's store.
 */
package app.obmetia;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class ObmeTiaStoreProvider extends Lambda implements Function0 {
    public final Fragment storeOwner;

    @Override
    public final Object invoke() {
        Fragment storeOwner = this.storeOwner;
        Intrinsics.checkNotNullParameter(storeOwner, "storeOwner");
        // Called lazily; Fragment.getViewModelStore fails if the fragment is not yet attached.
        return new ViewModelOwner(storeOwner.getViewModelStore(), storeOwner);
    }

    public ObmeTiaStoreProvider(Fragment owner) {
        super(0);
        this.storeOwner = owner;
    }
}
