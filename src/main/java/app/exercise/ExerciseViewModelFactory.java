package app.exercise;

import ab.Function0;
import bb.Lambda;
import bb.Reflection;

/**
 * Builds the ExerciseListViewModel by class, using the activity-scoped store from storeProvider.
 */
public final class ExerciseViewModelFactory extends Lambda implements Function0 {
    public final androidx.fragment.app.n_2 fragment;
    public final Function0 storeProvider;

    public ExerciseViewModelFactory(androidx.fragment.app.n_2 hostFragment, ViewModelStoreProvider viewModelStoreProvider) {
        super(0);
        this.fragment = hostFragment;
        this.storeProvider = viewModelStoreProvider;
    }

    @Override
    public final Object invoke() {
        bb.d_2 viewModelClass = Reflection.getOrCreateKotlinClass(ExerciseListViewModel.class);
        return androidx.lifecycle.k0_2.i(this.fragment, this.storeProvider, viewModelClass);
    }
}
