/*
 * Recomputes the combined override flag when the first override option changes, checking that
 * option together with the third option's current value.
 */
package app.exercise.settings;

import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;


public final class OverrideOption1Observer extends Lambda implements Function1 {
    public final MediatorLiveData<Boolean> result;
    public final ExerciseSettingsViewModel viewModel;

    public OverrideOption1Observer(MediatorLiveData<Boolean> target, ExerciseSettingsViewModel viewModel) {
        super(1);
        this.result = target;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int[] enumEntries = {1, 2, 3};
        int num1 = ((Integer) obj).intValue();
        boolean enabled = false;

        int[] enumEntries2 = {1, 2, 3};
        Number num2 = (Number) viewModel.overrideOption3.getValue();
        // An unset third option counts as index 0, the use-global state, which never disables the
        // flag.
        if (num2 == null) {
            num2 = 0;
        }

        // Both indices map to states, and the flag is true only when neither state is 3. Example:
        // first index 1 (yes) and third index 2 (no) give false.
        if (enumEntries[num1] != 3) {
            if (enumEntries2[num2.intValue()] != 3) {
                enabled = true;
            }
        }
        result.setValue(enabled);

        return Unit.INSTANCE;
    }
}
