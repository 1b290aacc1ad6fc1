/*
 * Used as the function for a MediatorLiveData source: it turns each incoming value into its string
 * with a percent sign appended (40 becomes "40%") and stores that in target.
 */
package app.settings;

import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PercentFormatter extends Lambda implements Function1 {
    public final MediatorLiveData<String> target;

    @Override
    public Object invoke(Object obj) {
        String text = obj + "%";
        this.target.setValue(text);
        return Unit.INSTANCE;
    }

    public PercentFormatter(MediatorLiveData<String> target) {
        super(1);
        this.target = target;
    }
}
