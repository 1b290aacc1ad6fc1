package app.exercise;

import ab.Function1;
import bb.FunctionAdapter;
import bb.Intrinsics;

/**
 * Adapts a Function1 so it can be used as a LiveData observer.
 */
public final class ObserverAdapter implements androidx.lifecycle.w_2, FunctionAdapter {
    public final Function1 function;

    public ObserverAdapter(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void d(Object obj) {
        this.function.invoke(obj);
    }

    /**
     * Two adapters are equal when they wrap the same function, which keeps equals consistent with
     * hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (!(obj instanceof androidx.lifecycle.w_2) || !(obj instanceof FunctionAdapter)) {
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
