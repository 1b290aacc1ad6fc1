/*
 * Supplies a Koin ViewModelOwner built from the fragment's host activity, so a view model resolved
 * through it is scoped to the activity rather than the fragment.
 */
package app.exerciseselection;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        // requireActivity throws if the fragment is not attached, so this may only be invoked
        // after attachment. The store and the state owner both come from that same activity.
        ComponentActivity activity = this.fragment.requireActivity();
        FragmentActivity stateOwner = this.fragment.requireActivity();
        return new ViewModelOwner(activity.getViewModelStore(), stateOwner);
    }

    public ViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
