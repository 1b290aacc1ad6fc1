package app.attribution;

import androidx.appcompat.widget.o_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.v_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import resource.ResourceResolver;

public final class AttributionOverviewViewModel extends ViewModel {
    /**
     * Observers get the sorted list once the loading coroutine runs.
     */
    public final v_2<List<AttributionListItem>> attributions = new v_2<>();

    public AttributionOverviewViewModel(ResourceResolver resourceResolver) {
        Intrinsics.checkNotNullParameter(resourceResolver, "resourceResolver");
        // Starts loading in the view model's own scope, so the work is cancelled when the view
        // model is cleared.
        o_2.v(f.a_2.k(this), null, new LoadAttributionsContinuation(resourceResolver, this, null), 3);
    }
}
