/*
 * Exposes the attribution list as LiveData. The constructor launches LoadAttributionsContinuation
 * in this model's viewModelScope, and that coroutine fills attributions once with the sorted
 * entries.
 */
package app.attribution;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.resources.ResourceResolver;

public final class AttributionOverviewViewModel extends ViewModel {
    /**
     * Holds no value until the launched coroutine sets it, so observers that attach first just
     * wait for the list.
     */
    public final MutableLiveData<List<AttributionListItem>> attributions = new MutableLiveData<>();

    public AttributionOverviewViewModel(ResourceResolver resourceResolver) {
        Intrinsics.checkNotNullParameter(resourceResolver, "resourceResolver");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadAttributionsContinuation(resourceResolver, this, null));
    }
}
