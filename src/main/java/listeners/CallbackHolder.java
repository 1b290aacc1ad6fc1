package listeners;

import androidx.annotation.NonNull;

import bindingadapters.TimerEffect;

/**
 * Lightweight holder that stores a callback reference.
 */
public final class CallbackHolder implements TimerEffect {

    /**
     * Empty marker type; it declares no methods.
     */
    public interface Marker {}

    public final Marker callback;

    public CallbackHolder(@NonNull Marker callback) {
        this.callback = callback;
    }
}
