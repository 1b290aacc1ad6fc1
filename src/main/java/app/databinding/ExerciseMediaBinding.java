/*
 * Binds one exercise media item to a layout that can show it as an image, as a video player or as
 * an embedded YouTube or Twitch web page. The two setters store a value, set a dirty bit under the
 * lock and request a rebind. executeBindings later takes and clears the bits and updates only the
 * views tied to bits that were set. invalidateAll, called at the end of construction, sets the
 * full-pass bit, so the first pass applies both the media and the click listener. Images load
 * asynchronously through Coil, and web content loads through WebView.loadUrl.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import coil.target.ImageViewTarget;

import com.fentabex.intervaltimer.media.ExerciseMedia;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import listeners.PositionClickListener;
import util.BindingUtils;
import videourl.UrlUtils;
import webview.WebViewUtils;
import androidx.databinding.DataBindingComponent;
import kotlin.text.StringsKt;

@SuppressWarnings("deprecation")
public final class ExerciseMediaBinding extends MediaBinding {

  /**
   * Maps view ids to slots in the mapBindings array; slots 6 to 8 are filled by id rather than by
   * binding tag, so the array needs at least 9 entries.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.timerMediaHeaderIcon, 6);
    viewIdMap.put(R.id.timerMediaContainer, 7);
    viewIdMap.put(R.id.mediaLoadingProgress, 8);
  }

  public ExerciseMediaBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a 9-slot array with one entry per bound view, and slot 0 holds the root
    // ConstraintLayout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
  }

  /**
   * Slots 2, 4, 8 and 7 go to the parent constructor as the player, the web view and the two
   * frames; slots 1, 3 and 5 are kept here, and slot 6 is not stored.
   */
  private ExerciseMediaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (PlayerView) bindings[2],
        (WebView) bindings[4],
        (FrameLayout) bindings[8],
        (FrameLayout) bindings[7]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Clearing each tag removes the binding marker that mapBindings used to find the view.
    globalTimerMediaImage = (ImageView) bindings[1];
    this.globalTimerMediaImage.setTag(null);
    globalTimerMediaWebContainer = (FrameLayout) bindings[3];
    this.globalTimerMediaWebContainer.setTag(null);
    mediaClickArea = (FrameLayout) bindings[5];
    this.mediaClickArea.setTag(null);
    playerView.setTag(null);
    webView.setTag(null);
    // Registers this binding on the root view so that data binding lookups on that view return it.
    root.setTag(R.id.dataBinding, this);
    // Sets the full-pass bit so the first executeBindings applies the media and the listener
    // together.
    invalidateAll();
  }

  /**
   * Bit 1 marks a new media item, bit 2 a new click listener and bit 3 a full pass; invalidateAll
   * replaces the -1 start value during construction.
   */
  public long dirtyFlags = -1;

  @Override
  public final void setExerciseMedia(ExerciseMedia exerciseMedia) {
    this.exerciseMedia = exerciseMedia;
    // Only the flag update is locked; executeBindings reads the field after it has taken and
    // cleared the flags.
    synchronized (this) {
      dirtyFlags |= (1L << 1);
    }
    notifyPropertyChanged(11);
    requestRebind();
  }

  @Override
  public final void setClickListener(PositionClickListener clickListener) {
    this.clickListener = clickListener;
    // Bit 2 on its own makes the next pass reattach the listener without reloading any media.
    synchronized (this) {
      dirtyFlags |= (1L << 2);
    }
    notifyPropertyChanged(6);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    // Taking and zeroing the flags under one lock means that a setter running during this pass
    // sets a fresh bit for the next pass rather than having it lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean exerciseMediaIsImageOrGif = false;
    int exerciseMediaIsVideoViewVISIBLEViewGONE = 0;
    boolean exerciseMediaIsYoutubeOrTwitch = false;
    ExerciseMedia exerciseMedia = this.exerciseMedia;
    int exerciseMediaIsImageOrGifViewVISIBLEViewGONE = 0;
    View.OnClickListener clickListener = this.clickListener;
    boolean exerciseMediaIsVideo = false;
    int exerciseMediaIsYoutubeOrTwitchViewVISIBLEViewGONE = 0;

    // 0xa is bit 1 or bit 3, so this runs after setExerciseMedia or invalidateAll. With null media
    // all three flags stay false, and every media view gets the visibility for false.
    if ((dirtyFlags & 0xaL) != 0) {
      if (exerciseMedia != null) {
        exerciseMediaIsVideo = exerciseMedia.isVideo();
        exerciseMediaIsImageOrGif = exerciseMedia.isImageOrGif();
        exerciseMediaIsYoutubeOrTwitch = exerciseMedia.isYoutubeOrTwitch();
      }

      exerciseMediaIsVideoViewVISIBLEViewGONE = BindingUtils.toVisibility(exerciseMediaIsVideo);
      exerciseMediaIsImageOrGifViewVISIBLEViewGONE = BindingUtils.toVisibility(exerciseMediaIsImageOrGif);
      exerciseMediaIsYoutubeOrTwitchViewVISIBLEViewGONE = BindingUtils.toVisibility(exerciseMediaIsYoutubeOrTwitch);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      this.globalTimerMediaImage.setVisibility(exerciseMediaIsImageOrGifViewVISIBLEViewGONE);
      ImageView imageView = this.globalTimerMediaImage;
      // Only images and GIFs are loaded; every other case clears the drawable so an earlier image
      // does not stay on screen.
      if (exerciseMedia != null && exerciseMedia.isImageOrGif()) {
        String internalUri = exerciseMedia.getInternalUri();
        // The internal URI is preferred, and the external URI is used only when the internal one
        // is null.
        String uri = internalUri == null ? exerciseMedia.getExternalUri() : internalUri;
        // Example: "image/gif" lacks "video" but contains "gif", so ic_gif_box is shown while
        // loading, and a null type gives ic_photo_album. The contains checks are case-sensitive,
        // so "image/GIF" falls through to ic_image.
        String mimeType = exerciseMedia.getMimeType();
        // Placeholder icon chosen by media type
        int placeholder = mimeType != null
            ? StringsKt.contains(mimeType, "video", false)
            ? R.drawable.ic_video
            : StringsKt.contains(mimeType, "gif", false)
            ? R.drawable.ic_gif_box
            : R.drawable.ic_image
            : R.drawable.ic_photo_album;
        coil.ImageLoader imageLoader = androidx.lifecycle.AppHelpers.getLoader(imageView.getContext());
        coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(imageView.getContext());
        request.data(uri);
        request.target(new ImageViewTarget(imageView));
        request.placeholder(placeholder);
        request.error(R.drawable.ic_warning);
        // The request targets this ImageView and shows ic_warning on failure; enqueue returns at
        // once and the image arrives later.
        imageLoader.enqueue(request.build());
      } else {
        imageView.setImageDrawable(null);
      }
      // The web container and the web view share the YouTube-or-Twitch visibility, while the
      // player view follows the video visibility.
      this.globalTimerMediaWebContainer.setVisibility(exerciseMediaIsYoutubeOrTwitchViewVISIBLEViewGONE);
      this.playerView.setVisibility(exerciseMediaIsVideoViewVISIBLEViewGONE);
      this.webView.setVisibility(exerciseMediaIsYoutubeOrTwitchViewVISIBLEViewGONE);
      WebView webView = this.webView;
      // Web content depends only on the external URI, so media without one, or null media, clears
      // the web view.
      if (exerciseMedia != null && exerciseMedia.isExternalUri()) {
        String externalUri = exerciseMedia.getExternalUri();
        // A null URI becomes an empty string so the URL checks below always receive a non-null
        // value.
        if (externalUri == null) {
          externalUri = "";
        }
        // A YouTube URL whose id cannot be extracted clears the web view; otherwise the embed URL
        // built from the id and the full URL is loaded. External URIs that are neither YouTube nor
        // Twitch leave the web view as it was.
        if (UrlUtils.isYoutubeUrl(externalUri)) {
          String videoId = UrlUtils.extractYoutubeId(externalUri);
          if (videoId == null) {
            WebViewUtils.clear(webView);
          } else {
            webView.loadUrl(UrlUtils.buildYoutubeEmbedUrl(videoId, externalUri));
          }
        } else if (UrlUtils.isTwitchUrl(externalUri)) {
          // Both ids are extracted, and a video id takes precedence over a clip id; with neither
          // id the web view is cleared. Both embed URLs turn autoplay off.
          String videoId = UrlUtils.extractTwitchVideo(externalUri);
          String clipId = UrlUtils.extractTwitchClip(externalUri);
          if (videoId != null) {
            webView.loadUrl("https://player.twitch.tv/?video=" + videoId + "&parent=localhost&autoplay=false");
          } else if (clipId == null) {
            WebViewUtils.clear(webView);
          } else {
            webView.loadUrl("https://clips.twitch.tv/embed?clip=" + clipId + "&parent=localhost&autoplay=false");
          }
        }
      } else {
        WebViewUtils.clear(webView);
      }
    }
    // 0xc is bit 2 or bit 3, so the listener is attached on the first pass and after each
    // setClickListener, whether or not the media changed.
    if ((dirtyFlags & 0xcL) != 0) {
      this.mediaClickArea.setOnClickListener(clickListener);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change can mark this binding dirty.
    return false;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit, including the -1 start value, counts as pending.
      if (dirtyFlags != 0)
        return true;
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // The flags are assigned rather than ORed, which drops bits 1 and 2; bit 3 already triggers
      // both checks in executeBindings.
      dirtyFlags = 8;
    }
    requestRebind();
  }

  /** Image of the media. */
  public final ImageView globalTimerMediaImage;
  /** Container of the media web view. */
  public final FrameLayout globalTimerMediaWebContainer;
  /** Receives clicks on the media. */
  public final FrameLayout mediaClickArea;

}
