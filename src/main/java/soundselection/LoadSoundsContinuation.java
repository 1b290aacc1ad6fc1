/*
 * Holds the suspended state of the view model's loadSounds call. When resumed, it records the
 * result and calls loadSounds again with this object as its continuation, always passing false for
 * the flag.
 */
package soundselection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.fentabex.intervaltimer.menu.settings.signal.soundselection.SoundSelectionViewModel", f = "SoundSelectionViewModel.kt", l = {63}, m = "loadSounds")
public final class LoadSoundsContinuation extends ContinuationImpl {
    public NotificationViewModel savedViewModel;
    public int label;
    public Object result;
    public final NotificationViewModel viewModel;

    public LoadSoundsContinuation(NotificationViewModel notificationViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = notificationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the top bit of label and keeps the lower bits, so the re-entered call can tell that
        // this continuation was resumed.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadSounds(false, this);
    }
}
