/*
 * Saves the progress of a suspended resolveSounds call on its owning view model so the call can
 * resume where it stopped.
 */
package ui.signal;

import com.fentabex.intervaltimer.menu.settings.signal.SignalSettingsViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation state of {@link SignalSettingsViewModel#resolveSounds}.
 */
@DebugMetadata(c = "com.fentabex.intervaltimer.menu.settings.signal.SignalSettingsViewModel", f = "SignalSettingsViewModel.kt", l = 97, m = "updateSoundSettings")
public final class UpdateSoundSettingsContinuation extends ContinuationImpl {
    public final SignalSettingsViewModel owner;
    public int label;

    public SignalSettingsViewModel viewModel;

    /**
     * Outcome of the awaited step, read by resolveSounds after resuming.
     */
    public Object result;

    public UpdateSoundSettingsContinuation(SignalSettingsViewModel owner, Continuation<? super UpdateSoundSettingsContinuation> completion) {
        super((Continuation)completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label tells resolveSounds this is a resumption with this object,
        // not a fresh call needing a new continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveSounds(this);
    }
}
