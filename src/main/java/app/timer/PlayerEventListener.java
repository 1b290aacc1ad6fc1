/*
 * Hides the timer screen's media container when the player it listens to reaches the ready state
 * or reports an error.
 */
package app.timer;

import android.view.View;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import app.databinding.TimerBinding;

public final class PlayerEventListener implements Player.Listener {

    public final TimerBinding binding;

    public PlayerEventListener(TimerBinding binding) {
        this.binding = binding;
    }

    // Playback state 3 means the player is ready.
    @Override
    public void onPlaybackStateChanged(int playbackState) {
        if (playbackState == 3) {
            TimerBinding binding = this.binding;
            // Visibility 0 is View.VISIBLE; containers already gone or invisible are left as they
            // are.
            if (binding.mediaInclude.mediaContainer.getVisibility() == 0) {
                binding.mediaInclude.mediaContainer.setVisibility(View.GONE);
            }
        }
    }

    // Playback failed.
    @Override
    public void onPlayerError(PlaybackException error) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
        // Errors hide it regardless of its current visibility.
        binding.mediaInclude.mediaContainer.setVisibility(View.GONE);
    }

}
