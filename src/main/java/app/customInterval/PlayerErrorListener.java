/*
 * Watches a media3 Player for the exercise media dialog and acts on just two events. When playback
 * reaches state 3 it reveals the media content, and when the player fails it shows a load error
 * for the URI being played. All other Player.Listener callbacks are empty overrides that ignore
 * their arguments.
 */
package app.customInterval;

import android.net.Uri;

import app.databinding.MediaContentBinding;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PlayerErrorListener implements Player.Listener {
  /**
   * The dialog whose content and error display this listener drives; its binding must be non-null
   * while events arrive, as checked below.
   */
  public final ExerciseMediaDialog host;
  /**
   * Used only to name the failed item in the error shown by onPlayerError.
   */
  public final Uri uri;
  @Override
  public final void onPlaybackStateChanged(int state) {
    // Acts only on state 3; other state changes leave the dialog as it is.
    if (state == 3) {
      ExerciseMediaDialog host = this.host;
      MediaContentBinding mediaContentBinding = host.binding;
      Intrinsics.checkNotNull(mediaContentBinding);
      // showContent is skipped when the container's visibility is already 0, so repeated reports
      // of this state do not run it again.
      if (mediaContentBinding.mediaContentContainer.getVisibility() != 0) {
        ExerciseMediaDialog.showContent(host);
      }
    }
  }
  public PlayerErrorListener(ExerciseMediaDialog exerciseMediaDialog, Uri uri) {
    this.host = exerciseMediaDialog;
    this.uri = uri;
  }
  @Override
  public final void onPlayerError(PlaybackException l_2) {
    // The error's details are not used; only the URI goes to showLoadError.
    Intrinsics.checkNotNullParameter(l_2, "error");
    ExerciseMediaDialog.showLoadError(this.host, this.uri);
  }
  /**
   * Every callback from here to the end of the class is empty, so these events have no effect on
   * the dialog.
   */
  @Override
  public final void onRenderedFirstFrame() {
  }
  @Override
  public final void onMetadata(Metadata e0_2) {
  }
  @Override
  public final void onRepeatModeChanged(int updateFrequency) {
  }
  @Override
  public final void onPositionDiscontinuity(Player.PositionInfo d_2, Player.PositionInfo d_22, int i) {
  }
  @Override
  public final void onIsLoadingChanged(boolean premiumPositionFinal) {
  }
  @Override
  public final void onMediaMetadataChanged(MediaMetadata c0Var) {
  }
  @Override
  public final void onDeviceVolumeChanged(int i, boolean z) {
  }
  @Override
  public final void onIsPlayingChanged(boolean booleanExtra) {
  }
  @Override
  public final void onAvailableCommandsChanged(Player.Commands a_2) {
  }
  @Override
  public final void onMediaItemTransition(MediaItem z_2, int i) {
  }
  @Override
  public final void onPlayWhenReadyChanged(boolean z, int i) {
  }
  @Override
  public final void onDeviceInfoChanged(DeviceInfo qVar) {
  }
  @Override
  public final void onPlaybackSuppressionReasonChanged(int i) {
  }
  @Override
  public final void onVideoSizeChanged(VideoSize x0_2) {
  }
  @Override
  public final void onAudioSessionIdChanged(int i) {
  }
  @Override
  public final void onCues(List list) {
  }
  /**
   * This older state callback is empty too; the state check is done only in
   * onPlaybackStateChanged.
   */
  @Override
  public final void onPlayerStateChanged(boolean z, int i) {
  }
  @Override
  public final void onTrackSelectionParametersChanged(TrackSelectionParameters v0_2) {
  }
  @Override
  public final void onEvents(Player player, Player.Events b_2) {
  }
  @Override
  public final void onSurfaceSizeChanged(int i, int i2) {
  }
  @Override
  public final void onPlaybackParametersChanged(PlaybackParameters k0_2) {
  }
  @Override
  public final void onTracksChanged(Tracks w0_2) {
  }
  @Override
  public final void onPlayerErrorChanged(PlaybackException l_2) {
  }
  @Override
  public final void onShuffleModeEnabledChanged(boolean z) {
  }
  @Override
  public final void onTimelineChanged(Timeline timeline, int reason) {
  }
  @Override
  public final void onCues(CueGroup c_2) {
  }
  @Override
  public final void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
  }
  @Override
  public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {
  }
  @Override
  public final void onSkipSilenceEnabledChanged(boolean z) {
  }
}
