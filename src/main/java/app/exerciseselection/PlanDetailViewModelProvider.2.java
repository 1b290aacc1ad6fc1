/*
 * Lazy initializer that looks up PlanDetailViewModel through SharedViewModelLookup, passing the
 * fragment and a supplier of the host activity's store. Fragments of the same activity therefore
 * get the same instance.
 */
package app.exerciseselection;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SharedViewModelLookup;

import com.fentabex.intervaltimer.menu.workouts.plandetail.PlanDetailViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PlanDetailViewModelProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public final Function0 supplier;

    // Resolves the view model shared with the hosting activity
    @Override
    public final Object invoke() {
        return SharedViewModelLookup.getSharedViewModel(this.fragment, this.supplier, Reflection.getOrCreateKotlinClass(PlanDetailViewModel.class));
    }

    public PlanDetailViewModelProvider(Fragment fragment, ViewModelStoreSupplier viewModelStoreSupplier) {
        super(0);
        this.fragment = fragment;
        // The supplier is stored here, not invoked, so requireActivity runs no earlier than the
        // first lookup.
        this.supplier = viewModelStoreSupplier;
    }
}
