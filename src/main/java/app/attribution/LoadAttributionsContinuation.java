/*
 * Coroutine body that the view model launches. It builds five sound attributions, resolving
 * display names, license texts and modification notes through ResourceResolver, then sorts them
 * with AttributionComparator and sets the result on the view model's attributions LiveData. The
 * body never suspends, so one call to invokeSuspend does all the work and returns Unit.
 */
package app.attribution;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.resources.ResourceResolver;

@DebugMetadata(c = "com.fentabex.intervaltimer.menu.about.attribution.AttributionOverviewViewModel$1", f = "AttributionOverviewViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadAttributionsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResourceResolver resourceResolver;
    public final AttributionOverviewViewModel viewModel;

    public LoadAttributionsContinuation(ResourceResolver resourceResolver, AttributionOverviewViewModel attributionOverviewViewModel, Continuation<? super LoadAttributionsContinuation> continuation) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, (Continuation) continuation);
        this.resourceResolver = resourceResolver;
        this.viewModel = attributionOverviewViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a fresh instance that shares the same resolver and view model, and this
        // instance is left untouched.
        return (Continuation<Unit>) (Continuation) new LoadAttributionsContinuation(this.resourceResolver, this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the new instance's body at once and returns Unit, which works because the body
        // never suspends.
        LoadAttributionsContinuation loadAttributionsContinuation = (LoadAttributionsContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadAttributionsContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine is resumed with a failure result, instead of building the
        // list.
        ResultKt.throwOnFailure(obj);
        // The array size must match the five entries assigned below, because any slot left unset
        // would stay null in the list.
        AttributionListItem[] attributionListItemArr = new AttributionListItem[5];
        ResourceResolver resourceResolver = this.resourceResolver;
        // Arguments follow the constructor: localized timer sound name, source file title, author,
        // source page, license name, license URL, then the modification note.
        attributionListItemArr[0] = new AttributionListItem(resourceResolver.getString(R.string.sound_title_boxing_bell), "Boxing Bell 1.wav", "bellmaker", "https://freesound.org/people/bellmaker/sounds/66952/", resourceResolver.getString(R.string.attribution_license_title_cc_3_unported), resourceResolver.getString(R.string.attribution_license_url_cc_3_unported), resourceResolver.getString(R.string.attribution_modification_mono_and_ogg));
        ResourceResolver resourceResolver2 = this.resourceResolver;
        attributionListItemArr[1] = new AttributionListItem(resourceResolver2.getString(R.string.sound_title_boxing_bell_three_times), "Boxing Bell.wav", "bellmaker", "https://freesound.org/people/bellmaker/sounds/66951/", resourceResolver2.getString(R.string.attribution_license_title_cc_3_unported), resourceResolver2.getString(R.string.attribution_license_url_cc_3_unported), resourceResolver2.getString(R.string.attribution_modification_mono_and_ogg));
        ResourceResolver resourceResolver3 = this.resourceResolver;
        attributionListItemArr[2] = new AttributionListItem(resourceResolver3.getString(R.string.sound_title_meditation_gong), "bell.wav", "gongplayer", "https://freesound.org/people/gongplayer/sounds/370507/", resourceResolver3.getString(R.string.attribution_license_title_cc_3_unported), resourceResolver3.getString(R.string.attribution_license_url_cc_3_unported), resourceResolver3.getString(R.string.attribution_modification_mono_and_ogg));
        ResourceResolver resourceResolver4 = this.resourceResolver;
        attributionListItemArr[3] = new AttributionListItem(resourceResolver4.getString(R.string.sound_title_cheer), "cheer 01.wav", "crowdrecorder", "https://freesound.org/people/crowdrecorder/sounds/337000/", resourceResolver4.getString(R.string.attribution_license_title_cc_3_unported), resourceResolver4.getString(R.string.attribution_license_url_cc_3_unported), resourceResolver4.getString(R.string.attribution_modification_44k_16bit));
        ResourceResolver resourceResolver5 = this.resourceResolver;
        // This last entry passes a null hint, so its row shows no modifications text.
        attributionListItemArr[4] = new AttributionListItem(resourceResolver5.getString(R.string.sound_title_countdown_ping), "nameit5.wav", "pingartist", "https://freesound.org/people/pingartist/sounds/456581/", resourceResolver5.getString(R.string.attribution_license_title_cc_3_unported), resourceResolver5.getString(R.string.attribution_license_url_cc_3_unported), (String) null);
        // Sorting runs on the resolved, localized names, so the displayed order can change with
        // the app language. setValue must run on the main thread, which viewModelScope uses by
        // default.
        this.viewModel.attributions.setValue(CollectionsKt.sortedWith((Iterable) CollectionsKt.listOf(attributionListItemArr), new AttributionComparator()));
        return Unit.INSTANCE;
    }
}
