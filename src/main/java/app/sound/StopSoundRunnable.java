/*
 * Runnable that stops the stream with the captured id on the owner's SoundPool each time it runs.
 */
package app.sound;

import kotlin.jvm.internal.Intrinsics;

public final class StopSoundRunnable implements Runnable {
    public final SoundEffectPlayer owner;
    public final int streamId;

    public StopSoundRunnable(SoundEffectPlayer soundEffectPlayer, int i) {
        this.owner = soundEffectPlayer;
        this.streamId = i;
    }

    @Override
    public final void run() {
        SoundEffectPlayer player = this.owner;
        Intrinsics.checkNotNullParameter(player, "this$0");
        player.soundPool.stop(this.streamId);
    }
}
