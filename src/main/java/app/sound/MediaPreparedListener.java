/*
 * Prepared callback for one sound's MediaPlayer. It records the player and its duration in the
 * owning player's maps, keyed by the sound's path, counts one more finished load on the owner and
 * then asks the owner to check whether every load is done. SoundPoolLoadListener increments the
 * same counter.
 */
package app.sound;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    public final SoundEffectPlayer owner;
    public final Sound sound;

    public MediaPreparedListener(SoundEffectPlayer soundEffectPlayer, Sound sound2) {
        this.owner = soundEffectPlayer;
        this.sound = sound2;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        SoundEffectPlayer player = this.owner;
        Intrinsics.checkNotNullParameter(player, "this$0");
        Sound timerSound = this.sound;
        Intrinsics.checkNotNullParameter(timerSound, "$timerSound");
        Intrinsics.checkNotNullExpressionValue(mediaPlayer, "it");
        // The count goes up before the maps are filled. No check can run in between, because
        // checkAllLoaded is only called after both puts.
        player.loadedCount++;
        player.soundDurations.put(timerSound.path, Long.valueOf((long) mediaPlayer.getDuration()));
        player.mediaPlayers.put(timerSound.path, mediaPlayer);
        // Called last, so the counter and both map entries for this sound are in place when the
        // owner checks.
        player.checkAllLoaded();
    }
}
