/*
 * Adapts a Kotlin Function1 into a LiveData Observer: each changed value is forwarded to the
 * function, and the function's return value is dropped.
 */
package app.exercise;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverAdapter implements androidx.lifecycle.Observer, FunctionAdapter {
    public final Function1 function;

    public ObserverAdapter(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    /**
     * Equality and hash follow the wrapped function, so two adapters around the same function
     * compare equal, as does any other Observer FunctionAdapter with that delegate.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (!(obj instanceof androidx.lifecycle.Observer) || !(obj instanceof FunctionAdapter)) {
            z = false;
        } else {
            z = Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
