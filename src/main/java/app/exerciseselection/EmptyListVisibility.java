/*
 * Maps an observed list to a View visibility code and publishes it on the given MutableLiveData,
 * so an empty-state view can bind to it.
 */
package app.exerciseselection;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyListVisibility extends Lambda implements Function1 {
    public final MutableLiveData<Integer> visibility;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        List list = (List) obj;
        // Visible (0) while the list is missing or empty, gone (8) otherwise
        int visibilityValue = (list != null && !list.isEmpty() ? 0 : 1) != 0 ? 0 : 8;
        // MutableLiveData.setValue must run on the main thread, so this function may only be
        // invoked there, for example from a LiveData observer.
        visibility.setValue(Integer.valueOf(visibilityValue));
        return Unit.INSTANCE;
    }

    public EmptyListVisibility(MutableLiveData<Integer> visibility) {
        super(1);
        this.visibility = visibility;
    }
}
