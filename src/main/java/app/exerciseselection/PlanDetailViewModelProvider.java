package app.exerciseselection;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLookup;

import com.fentabex.intervaltimer.menu.workouts.plandetail.PlanDetailViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Resolves PlanDetailViewModel on the first getValue. That call must come while the fragment is
 * attached, because the owner factory calls requireActivity.
 */
public final class PlanDetailViewModelProvider extends Lambda implements Function0 {
    public final Function0 ownerFactory;
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(PlanDetailViewModel.class);
        return ViewModelLookup.resolve(this.fragment, this.ownerFactory, viewModelClass);
    }

    public PlanDetailViewModelProvider(Fragment fragment, ViewModelStoreOwnerFactory viewModelStoreOwnerFactory) {
        super(0);
        this.fragment = fragment;
        this.ownerFactory = viewModelStoreOwnerFactory;
    }
}
