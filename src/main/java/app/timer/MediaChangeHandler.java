/*
 * Reacts to a change of the current exercise's media by choosing between the embedded web view,
 * the video player view and hiding the media area. The web view gets JavaScript and a
 * page-finished client only once per activity, guarded by activity.pendingFlag; the player is
 * built once and cached in activity.player. After that, video media is loaded into the player
 * without starting, and any other media stops playback.
 */
package app.timer;

import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import logging.Logger;

import com.fentabex.intervaltimer.media.ExerciseMedia;
import com.fentabex.intervaltimer.timer.TimerActivity;

import app.databinding.TimerBinding;
import videourl.PageFinishedClient;

public final class MediaChangeHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final TimerBinding binding;

    public final TimerActivity activity;

    public MediaChangeHandler(TimerBinding binding, TimerActivity activity) {
        super(1);
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * @param object ExerciseMedia
     */
    @Override
    public Object invoke(Object object) {
        ExerciseMedia media = (ExerciseMedia) object;
        // Media for which isYoutubeOrTwitch is true goes to the web view; this check comes before
        // isVideo.
        boolean isVideoPage = media != null && media.isYoutubeOrTwitch();
        if (isVideoPage) {
            binding.mediaInclude.mediaContainer.setVisibility(View.VISIBLE);
            // pendingFlag keeps the web view from being configured again on later media changes.
            if (!activity.pendingFlag) {
                WebView wv = binding.mediaInclude.webView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(wv, "binding.mediaInclude.webView");
                WebPageFinishedHandler callback = new WebPageFinishedHandler(binding);
                wv.getSettings().setJavaScriptEnabled(true);
                wv.getSettings().setLoadWithOverviewMode(true);
                wv.getSettings().setUseWideViewPort(true);
                // WebPageFinishedHandler, passed to PageFinishedClient, hides the media container
                // when invoked.
                wv.setWebViewClient(new PageFinishedClient(callback));
                activity.pendingFlag = true;
            }
        } else {
            boolean isVideoExercise = media != null && media.isVideo();
            if (isVideoExercise) {
                binding.mediaInclude.mediaContainer.setVisibility(View.VISIBLE);
                // The player is created on the first video and reused for later ones; its listener
                // hides the container once ready or on error.
                if (activity.player == null) {
                    ExoPlayer player = new ExoPlayer.Builder(activity).build();
                    PlayerEventListener playerListener = new PlayerEventListener(binding);
                    player.addListener(playerListener);
                    binding.mediaInclude.playerView.setPlayer(player);
                    activity.player = player;
                }
            } else {
                binding.mediaInclude.mediaContainer.setVisibility(View.GONE);
            }
        }

        PlayerView videoView = binding.mediaInclude.playerView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(videoView, "binding.mediaInclude.playerView");
        PlayerView vv = videoView;
        // Null or non-video media stops the player, if one is attached.
        if (media != null && media.isVideo()) {
            try {
                // The internal URI is preferred; the external one is used when it is null.
                String rawUri = media.getInternalUri();
                if (rawUri == null) {
                    rawUri = media.getExternalUri();
                }
                Uri uri = Uri.parse(rawUri);
                MediaItem item = MediaItem.EMPTY;
                MediaItem.Builder builder = new MediaItem.Builder();
                builder.setUri(uri);
                MediaItem mediaItem = builder.build();
                Player player = vv.getPlayer();
                // Playback is set not to start on its own: the item is loaded and prepared but
                // waits for a play call. Each step is skipped when the view has no player, for
                // example when none has been set.
                if (player != null) {
                    player.setPlayWhenReady(false);
                }
                Player player2 = vv.getPlayer();
                if (player2 != null) {
                    player2.setMediaItem(mediaItem);
                }
                Player player3 = vv.getPlayer();
                if (player3 != null) {
                    player3.prepare();
                }
            } catch (Throwable error) {
                                // Any failure is logged with the same URI choice; the container
                                // visibility set above is left unchanged.
                                StringBuilder append = new StringBuilder().append("Failed to start video playback from url: ");
                String rawUri2 = media.getInternalUri();
                if (rawUri2 == null) {
                    rawUri2 = media.getExternalUri();
                }
                Logger.error(error, append.append(rawUri2).toString());
            }
        } else {
            Player player4 = vv.getPlayer();
            if (player4 != null) {
                player4.stop();
            }
        }
        Object obj = kotlin.Unit.INSTANCE;
        return obj;
    }
}
