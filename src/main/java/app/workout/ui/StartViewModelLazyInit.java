/*
 * Lazy initializer for StartFragment's ExerciseViewModel: on first read it asks Koin for the view
 * model, with StartViewModelOwnerProvider supplying the activity's ViewModelStore as owner. It
 * therefore resolves through the same store that ExerciseSaveDialogFragment uses, and it fails if
 * the fragment is not yet attached.
 */
package app.workout.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

public final class StartViewModelLazyInit extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 storeProvider;

    public StartViewModelLazyInit(Fragment fragment, StartViewModelOwnerProvider startViewModelOwnerProvider) {
        super(0);
        this.fragment = fragment;
        this.storeProvider = startViewModelOwnerProvider;
    }

    @Override
    public final Object invoke() {
        final KClass clazz = Reflection.getOrCreateKotlinClass(ExerciseViewModel.class);
        return FragmentExtKt.getViewModel(this.fragment, null, null, this.storeProvider, clazz, null);
    }
}
