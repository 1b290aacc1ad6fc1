/*
 * Coroutine body that returns the list of sounds for the view model's current list type, fetched
 * from its repository with the given forceReload flag. create builds a fresh copy bound to a new
 * continuation, and invoke runs that copy's invokeSuspend at once. The body has no suspension
 * point, so the list is returned directly from invokeSuspend.
 */
package soundselection;

import app.sound.Sound;
import app.sound.SoundRepository;

import kotlin.ResultKt;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.fentabex.intervaltimer.menu.settings.signal.soundselection.SoundSelectionViewModel$loadSounds$2", f = "SoundSelectionViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadSoundsAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<? extends Sound>>, Object> {
    public final boolean forceReload;
    public final NotificationViewModel viewModel;

    public LoadSoundsAction(NotificationViewModel notificationViewModel, boolean forceReload, Continuation continuation) {
        super(2, continuation);
        this.viewModel = notificationViewModel;
        this.forceReload = forceReload;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadSoundsAction(this.viewModel, this.forceReload, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation continuation) {
        return ((LoadSoundsAction) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value this body was resumed with is a failure result.
        ResultKt.throwOnFailure(obj);
        SoundRepository repository = this.viewModel.soundRepository;
        // listType is 1-based, so it is shifted to 0-based. For example, listType 1 gives case 0
        // and listType 2 gives case 1; both load countdown sounds and differ only in the third
        // boolean passed. listType 3 loads the general sounds, and any other value throws
        // NoWhenBranchMatchedException.
        switch ((this.viewModel.listType - 1)) {
            case 0:
                return SoundRepository.DefaultImpls.getCountdownSounds$default(repository, true, this.forceReload, false, 1);
            case 1:
                return SoundRepository.DefaultImpls.getCountdownSounds$default(repository, true, this.forceReload, true, 1);
            case 2:
                return SoundRepository.DefaultImpls.getSounds$default(repository, true, this.forceReload, 1);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
