/*
 * Supplies the PlanDetailViewModel through Koin's FragmentExtKt.getViewModel; the stored fragment
 * and owner function decide which ViewModelStore holds it. The selection dialog wraps it in a
 * Lazy, so the lookup runs only on first access.
 */
package app.exerciseselection;

import androidx.fragment.app.Fragment;

import com.fentabex.intervaltimer.menu.workouts.plandetail.PlanDetailViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

public final class PlanDetailViewModelProvider extends Lambda implements Function0 {
    public final Function0 ownerFactory;
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(PlanDetailViewModel.class);
        return FragmentExtKt.getViewModel(this.fragment, null, null, this.ownerFactory, viewModelClass, null);
    }

    /**
     * The two constructors accept different owner-function types; either one is stored as the
     * Function0 handed to getViewModel.
     */
    public PlanDetailViewModelProvider(Fragment fragment, ViewModelStoreOwnerFactory viewModelStoreOwnerFactory) {
        super(0);
        this.fragment = fragment;
        this.ownerFactory = viewModelStoreOwnerFactory;
    }

    public PlanDetailViewModelProvider(Fragment fragment, ViewModelStoreSupplier viewModelStoreSupplier) {
        super(0);
        this.fragment = fragment;
        this.ownerFactory = viewModelStoreSupplier;
    }
}
