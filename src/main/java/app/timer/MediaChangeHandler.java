package app.timer;

import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import androidx.media3.ui.PlayerView;

import com.fentabex.intervaltimer.media.ExerciseMedia;
import com.fentabex.intervaltimer.timer.TimerActivity;

import app.databinding.TimerBinding;
import videourl.PageFinishedClient;

/**
 * Applies a new exercise media value: shows a web page or the video player, or hides the media
 * area, and then starts or stops playback.
 */
public final class MediaChangeHandler extends bb.m_2 implements ab.l_2 {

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
        // A null media value falls through to hiding the container and stopping the player.
        boolean isVideoPage = media != null && media.isYoutubeOrTwitch();
        if (isVideoPage) {
            binding.layoutTimerMedia.mediaContainer.setVisibility(View.VISIBLE);
            // pendingFlag ensures the WebView is set up only once per activity.
            if (!activity.pendingFlag) {
                WebView wv = binding.layoutTimerMedia.mediaContentWv;
                bb.l_2.d(wv, "binding.layoutTimerMedia.mediaContentWv");
                WebPageFinishedHandler callback = new WebPageFinishedHandler(binding);
                // JavaScript and wide viewport are turned on before the client is attached and the
                // flag is set.
                wv.getSettings().setJavaScriptEnabled(true);
                wv.getSettings().setLoadWithOverviewMode(true);
                wv.getSettings().setUseWideViewPort(true);
                wv.setWebViewClient(new PageFinishedClient(callback));
                activity.pendingFlag = true;
            }
        } else {
            boolean isVideoExercise = media != null && media.isVideo();
            if (isVideoExercise) {
                binding.layoutTimerMedia.mediaContainer.setVisibility(View.VISIBLE);
                // The player is created lazily and then reused; the listener is added once, when
                // it is created.
                if (activity.player == null) {
                    m1.r0_2 player = androidx.appcompat.widget.o_2.n(activity);
                    PlayerEventListener playerListener = new PlayerEventListener(binding);
                    player.l.a(playerListener);
                    binding.layoutTimerMedia.mediaContentVv.setPlayer(player);
                    activity.player = player;
                }
            } else {
                binding.layoutTimerMedia.mediaContainer.setVisibility(View.GONE);
            }
        }

        PlayerView videoView = binding.layoutTimerMedia.mediaContentVv;
        bb.l_2.d(videoView, "binding.layoutTimerMedia.mediaContentVv");
        PlayerView vv = videoView;
        // Playback follows isVideo, independent of the web branch above.
        if (media != null && media.isVideo()) {
            try {
                // The internal URI is preferred; the external one is used only when the internal
                // one is null.
                String rawUri = media.getInternalUri();
                if (rawUri == null) {
                    rawUri = media.getExternalUri();
                }
                Uri uri = Uri.parse(rawUri);
                g1.z_2 item = g1.z_2.v;
                g1.z_2.a_2 builder = new g1.z_2.a_2();
                builder.b = uri;
                g1.z_2 mediaItem = builder.a();
                g1.m0_2 player = vv.getPlayer();
                if (player != null) {
                    // Playback is paused before the item is swapped, then prepared again.
                    player.A(false);
                }
                g1.m0_2 player2 = vv.getPlayer();
                if (player2 != null) {
                    player2.u(mediaItem);
                }
                g1.m0_2 player3 = vv.getPlayer();
                if (player3 != null) {
                    player3.e();
                }
            } catch (Throwable error) {
                wc.a_2.a_3 tree = wc.a_2.a;
                StringBuilder append = new StringBuilder().append("Failed to start video playback from url: ");
                String rawUri2 = media.getInternalUri();
                if (rawUri2 == null) {
                    rawUri2 = media.getExternalUri();
                }
                tree.c(error, append.append(rawUri2).toString());
            }
        } else {
            // Media that is not video stops any current playback.
            g1.m0_2 player4 = vv.getPlayer();
            if (player4 != null) {
                player4.stop();
            }
        }
        Object obj = pa.j_2.a;
        return obj;
    }
}
