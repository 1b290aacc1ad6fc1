/*
 * Coroutine body launched when a sound in the list is clicked. It hands the clicked sound's path
 * to the view model's sound player. create copies the view model and the sound into a new instance
 * bound to the given continuation. invoke runs that instance's body straight away and returns Unit
 * whatever the body returns.
 */
package soundselection;

import app.sound.Sound;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.fentabex.intervaltimer.menu.settings.signal.soundselection.SoundSelectionViewModel$onSoundClicked$1", f = "SoundSelectionViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnSoundClickedAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Sound sound;
    public final NotificationViewModel viewModel;

    public OnSoundClickedAction(NotificationViewModel notificationViewModel, Sound sound, Continuation continuation) {
        super(2, continuation);
        this.viewModel = notificationViewModel;
        this.sound = sound;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OnSoundClickedAction(this.viewModel, this.sound, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation continuation) {
        // Each run works on its own copy made by create, not on this instance.
        OnSoundClickedAction action = (OnSoundClickedAction) (Object) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value this body was resumed with is a failure result.
        ResultKt.throwOnFailure(obj);
        // A null sound would throw here, since path is read without a check.
        this.viewModel.soundPlayer.onSoundChanged(this.sound.path);
        return Unit.INSTANCE;
    }
}
