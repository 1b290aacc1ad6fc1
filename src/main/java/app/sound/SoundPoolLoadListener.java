/*
 * SoundPool load callback that counts each finished load on the owning player and lets the owner
 * check whether all loads are done. The sample id and status arguments are not read.
 */
package app.sound;

import android.media.SoundPool;

import kotlin.jvm.internal.Intrinsics;

public final class SoundPoolLoadListener implements SoundPool.OnLoadCompleteListener {
    public final SoundEffectPlayer owner;

    public SoundPoolLoadListener(SoundEffectPlayer soundEffectPlayer) {
        this.owner = soundEffectPlayer;
    }

    @Override
    public final void onLoadComplete(SoundPool soundPool, int i, int i2) {
        SoundEffectPlayer player = this.owner;
        Intrinsics.checkNotNullParameter(player, "this$0");
        player.loadedCount++;
        player.checkAllLoaded();
    }
}
