/*
 * Supplies the fragment's own ViewModelStore, wrapped in a Koin ViewModelOwner, so a view model
 * requested through it is scoped to that fragment rather than its activity.
 */
package soundselection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProducer extends Lambda implements Function0 {
    public final androidx.fragment.app.Fragment fragment;

    public StoreOwnerProducer(androidx.fragment.app.Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        androidx.fragment.app.Fragment storeOwner = this.fragment;
        // A null fragment fails here before its store is read.
        Intrinsics.checkNotNullParameter(storeOwner, "storeOwner");
        return new org.koin.androidx.viewmodel.ViewModelOwner(storeOwner.getViewModelStore(), storeOwner);
    }
}
