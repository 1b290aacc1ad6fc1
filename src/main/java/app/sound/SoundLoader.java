/*
 * Suspending load operation, called through a Kotlin coroutine continuation.
 */
package app.sound;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SoundLoader {
    Object loadSounds(Continuation<? super Unit> continuation);
}
