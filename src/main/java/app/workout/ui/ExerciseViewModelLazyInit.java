/*
 * Lazy initializer that asks Koin for an ExerciseViewModel for a fragment, with the supplied
 * provider choosing the owning ViewModelStore. ExerciseSaveDialogFragment passes an
 * ActivityStoreProvider, so the instance comes from the activity's store; the call runs only when
 * the fragment's Lazy is first read.
 */
package app.workout.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

public final class ExerciseViewModelLazyInit extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 storeProvider;

    public ExerciseViewModelLazyInit(
        Fragment fragment,
        ActivityStoreProvider activityStoreProvider
    ) {
        super(0);
        this.fragment = fragment;
        this.storeProvider = activityStoreProvider;
    }

    @Override
    public final Object invoke() {
        final KClass viewModelClass = Reflection.getOrCreateKotlinClass(ExerciseViewModel.class);
        return FragmentExtKt.getViewModel(this.fragment, null, null, this.storeProvider, viewModelClass, null);
    }
}
