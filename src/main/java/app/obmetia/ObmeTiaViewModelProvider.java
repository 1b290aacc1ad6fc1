/*
 * Passed to LazyKt.lazy by ObmeTiaDialog, so the Koin lookup runs only on the first getValue and
 * its result is cached by the Lazy.
 */
package app.obmetia;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

/**
 * Lazy initializer that resolves ObmeTiaViewModel from the store supplied by storeProvider.
 */
public final class ObmeTiaViewModelProvider extends Lambda implements Function0 {
    public final Fragment storeOwner;
    public final Function0 storeProvider;

    @Override
    public final Object invoke() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ObmeTiaViewModel.class);
        // The view model is looked up by its KClass; the null arguments leave the other lookup
        // options unset.
        return FragmentExtKt.getViewModel(this.storeOwner, null, null, this.storeProvider, viewModelClass, null);
    }

    public ObmeTiaViewModelProvider(Fragment owner, ObmeTiaStoreProvider obmeTiaStoreProvider) {
        super(0);
        this.storeOwner = owner;
        this.storeProvider = obmeTiaStoreProvider;
    }
}
