/*
 * Produces the Koin ViewModelOwner that places view models in the host activity's ViewModelStore,
 * with the activity also as state owner. A model resolved through it is therefore shared across
 * that activity, not tied to the fragment.
 */
package app.exerciseselection;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;

import org.koin.androidx.viewmodel.ViewModelOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerFactory extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        // requireActivity throws if the fragment is not attached, so this must run only after
        // attachment.
        ComponentActivity activity = fragment.requireActivity();
        FragmentActivity stateOwner = fragment.requireActivity();
        ViewModelStore viewModelStore = activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
        return new ViewModelOwner(viewModelStore, stateOwner);
    }

    public ViewModelStoreOwnerFactory(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
