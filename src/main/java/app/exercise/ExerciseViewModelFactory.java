/*
 * Lazy initializer that resolves ExerciseListViewModel through Koin for the given fragment. The
 * owner and store come from ViewModelStoreProvider, so the view model lives in the activity's
 * store rather than the fragment's and survives view recreation.
 */
package app.exercise;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ExerciseViewModelFactory extends Lambda implements Function0 {
    public final androidx.fragment.app.Fragment fragment;
    public final Function0 storeProvider;

    public ExerciseViewModelFactory(androidx.fragment.app.Fragment hostFragment, ViewModelStoreProvider viewModelStoreProvider) {
        super(0);
        this.fragment = hostFragment;
        this.storeProvider = viewModelStoreProvider;
    }

    @Override
    public final Object invoke() {
        kotlin.reflect.KClass viewModelClass = Reflection.getOrCreateKotlinClass(ExerciseListViewModel.class);
        return org.koin.androidx.viewmodel.ext.android.FragmentExtKt.getViewModel(this.fragment, null, null, this.storeProvider, viewModelClass, null);
    }
}
