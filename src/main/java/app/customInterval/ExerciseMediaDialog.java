/*
 * Dialog fragment that lets the user choose an image, a video, or a YouTube or Twitch page, either
 * by picking a document or by typing a URL. Both kinds of input are handed to addMedia in a
 * lifecycle coroutine, and media known by mediaId is displayed by showMedia, which routes it to
 * the WebView, the ExoPlayer view or a Coil image request. The view moves between idle, progress,
 * content and error states through four methods: showIdleState, showProgress, showContent and
 * showError. All but showProgress restore the URL button from buttonsEnabled and do nothing once
 * binding is null. The player is built for the first video, paused in onPause and released in
 * onDestroy.
 */
package app.customInterval;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.lifecycle.AppHelpers;
import androidx.databinding.DataBindingUtil;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.media3.common.MediaItem;

import app.databinding.MediaContentBinding;
import app.media.ImageFormats;
import app.media.MediaStorage;

import app.base.BaseDialogFragment2;

import coil.target.ImageViewTarget;

import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transition.CrossfadeTransition;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.fentabex.intervaltimer.media.ExerciseMedia;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import java.io.File;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.Collection;

import app.resources.SafeShowListener;

import app.util.KeyboardUtils;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import timber.log.Timber;

import videourl.PageFinishedClient;
import videourl.UrlUtils;

public final class ExerciseMediaDialog extends BaseDialogFragment2
{
	public static final String[] supportedFormats;
	static {
		// both format lists joined into one array
		String[] baseFormats = ((Collection<?>) ImageFormats.baseFormats).toArray(new String[0]);
		String[] extraFormats = ((Collection<?>) ImageFormats.extraFormats).toArray(new String[0]);
		// copyOf pads the base array with nulls up to the combined length, and arraycopy then
		// fills those slots. With three base and two extra entries, the result has five elements,
		// with the extras at indexes 3 and 4.
		String[] result = Arrays.copyOf(baseFormats, baseFormats.length + extraFormats.length);
		System.arraycopy(extraFormats, 0, result, baseFormats.length, extraFormats.length);
		supportedFormats = result;
	}

	/**
	 * Created for the first video in showMedia and reused for later ones. It is nulled after
	 * release in onDestroy, so a released instance is never touched again.
	 */
	public ExoPlayer player;
	public ExerciseMedia media;
	public MediaContentBinding binding;
	/**
	 * Resolved from Koin only on the first getValue call, which happens in onCreateDialog when
	 * mediaId is set.
	 */
	public final kotlin.Lazy<MediaStorage> mediaStorage = kotlin.LazyKt.lazy(new ComponentLazy(this));
	/**
	 * Uri key looked up in MediaStorage when the dialog is created; null means the dialog opens in
	 * the idle state.
	 */
	public String mediaId;
	public kotlin.jvm.functions.Function1<
		? super ExerciseMedia,
		kotlin.Unit
	> onMediaSelected;
	/**
	 * Invoked from onDismiss only when removeRequested is true.
	 */
	public kotlin.jvm.functions.Function0<kotlin.Unit> onRemove;
	public boolean removeRequested;
	public boolean callOnDismiss;
	/**
	 * True when the typed text is an acceptable URL that differs from loadedUrl; cleared when a
	 * URL is submitted or a document is picked.
	 */
	public boolean urlChanged;
	/**
	 * Mirrors the enabled state of the URL check button, so the state methods can restore it after
	 * showProgress disables it.
	 */
	public boolean buttonsEnabled;
	/**
	 * Last URL submitted or shown. It starts empty and is compared with the typed text to compute
	 * urlChanged.
	 */
	public String loadedUrl = "";

	public ExerciseMediaDialog() { }

	// picks the error message shown when a media uri could not be loaded
	public static final void showLoadError(ExerciseMediaDialog dialog, Uri uri) {
		String url = uri.toString();
		boolean reachable = false;
		int errorText;
		// Network URLs matching the web pattern get a DNS lookup of the host. A non-blank resolved
		// address means the server answered, so the file is reported missing; otherwise the
		// connection is reported missing. Any exception from the lookup leaves reachable false.
		if (url != null && URLUtil.isNetworkUrl(url) && Patterns.WEB_URL.matcher(url).matches()) {
			try {
				String address = InetAddress.getByName(uri.getHost()).toString();
				reachable = !StringsKt.isBlank(address);
			} catch (Throwable throwable) {
				// lookup failed, reported as missing connection
			}
			errorText = reachable ? R.string.dialog_exercise_detail_media_web_file_not_found
					: R.string.dialog_exercise_detail_media_web_no_connection;
		} else {
			// Content URIs lead to file not found. File URIs do so only when their path is
			// non-null and no file exists there; every other case is reported as unsupported.
			if (!URLUtil.isContentUrl(uri.toString())) {
				if (!URLUtil.isFileUrl(uri.toString())) {
					dialog.showError(R.string.dialog_exercise_detail_media_file_not_supported);
					return;
				}
				String path = uri.getPath();
				if (path == null || new File(path).exists()) {
					dialog.showError(R.string.dialog_exercise_detail_media_file_not_supported);
					return;
				}
			}
			errorText = R.string.dialog_exercise_detail_media_file_not_found;
		}
		dialog.showError(errorText);
	}

	/**
	 * Reveals the loaded media and re-enables input. It is skipped when binding is null or the
	 * fragment is detached, so callbacks arriving after the view is gone change nothing.
	 */
	public static final void showContent(ExerciseMediaDialog dialog) {
		MediaContentBinding binding = dialog.binding;
		if (binding != null && !dialog.isDetached()) {
			binding.mediaAddInfo.setVisibility(View.GONE);
			MediaContentBinding binding2 = dialog.binding;
			binding2.mediaLoadingProgress.setVisibility(View.GONE);
			MediaContentBinding binding3 = dialog.binding;
			binding3.mediaContentContainer.setVisibility(View.VISIBLE);
			MediaContentBinding binding4 = dialog.binding;
			binding4.mediaError.setVisibility(View.GONE);
			MediaContentBinding binding5 = dialog.binding;
			binding5.urlInputCheckContainer.setEnabled(dialog.buttonsEnabled);
			MediaContentBinding binding6 = dialog.binding;
			binding6.containerMediaContent.setEnabled(true);
			dialog.setPositiveButtonEnabled(true);
		}
	}

	/**
	 * Validates the typed URL and hands it to addMedia. It does nothing while the progress
	 * indicator is visible, since a visibility of 0 means VISIBLE.
	 */
	public final void submitUrl() {
		MediaContentBinding binding = this.binding;
		if (binding.mediaLoadingProgress.getVisibility() != 0) {
			androidx.fragment.app.FragmentActivity v = requireActivity();
			MediaContentBinding binding2 = this.binding;
			View root = binding2.getRoot();
			KeyboardUtils.hideKeyboard(v, root);
			MediaContentBinding binding3 = this.binding;
			String text = binding3.urlInputText.getText().toString();
			String trimmed = StringsKt.trim(text).toString();
			if (StringsKt.startsWith(trimmed, "www.", false)) {
				trimmed = "https://".concat(trimmed);
			}

			// loadedUrl is set before validation, so even a rejected entry becomes the reference
			// that later edits are compared with.
			this.urlChanged = false;
			this.loadedUrl = trimmed;
			// YouTube and Twitch links skip the generic checks. Other URLs must be web URLs and
			// either a supported media URL or a media file URL.
			if (!UrlUtils.isYoutubeUrl(trimmed) && !UrlUtils.isTwitchUrl(trimmed)) {
				if (!UrlUtils.isWebUrl(trimmed)) {
					this.showError(R.string.dialog_exercise_detail_media_invalid_url);
					return;
				} else if (!UrlUtils.isSupportedMediaUrl(trimmed) && !UrlUtils.isMediaFileUrl(trimmed)) {
					this.showError(R.string.dialog_exercise_detail_media_file_not_supported);
					return;
				}
			}

			Uri parsed = Uri.parse(trimmed);
			// The coroutine runs in the fragment's lifecycle scope, so it is cancelled when that
			// lifecycle is destroyed.
			BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AddMediaCoroutineKt.addMedia(this, parsed, continuation));
		}
	}

	@Override
	public final void onDestroy() {
		// Stop, then release, then clear the field. Exceptions are only logged, so super.onDestroy
		// still runs.
		try {
			ExoPlayer mediaPlayer = this.player;
			if (mediaPlayer != null) {
				mediaPlayer.stop();
			}

			ExoPlayer mediaPlayer2 = this.player;
			if (mediaPlayer2 != null) {
				mediaPlayer2.release();
			}

			this.player = null;
		} catch (Throwable throwable) {
			Timber.e(throwable, "Unable to release exo player");
		}
		// marks the lifecycle callback as handled
		super.onDestroy();
	}

	@Override
	public final void onPause() {
		// Only pauses playback; the player and its media stay prepared and are released in
		// onDestroy.
		ExoPlayer mediaPlayer = this.player;
		if (mediaPlayer != null) {
			mediaPlayer.pause();
		}

		// marks the lifecycle callback as handled
		super.onPause();
	}

	@Override
	public final Dialog onCreateDialog(final Bundle savedInstanceState) {
		LayoutInflater layoutInflater = LayoutInflater.from(this.requireContext());
		// Inflated without a parent because the root is handed to the dialog builder as its custom
		// view.
		binding = (MediaContentBinding) DataBindingUtil.inflate(layoutInflater, R.layout.dialog_exercise_media, null, false);
		// The URL button starts disabled until valid text is typed or known media is shown.
		setButtonsEnabled(false);
		String getMedia = mediaId;
		// With a mediaId, the stored media is looked up synchronously and shown, or file not found
		// is shown if storage has no match. Without one, the idle hint is shown.
		if (getMedia != null) {
			MediaStorage storage = (MediaStorage) mediaStorage.getValue();
			String lookup = getMedia;

			ExerciseMedia exerciseMedia = storage.findMediaByUri(lookup);
			if (exerciseMedia != null) {
				showMedia(exerciseMedia);
			} else {
				showError(R.string.dialog_exercise_detail_media_file_not_found);
			}

		} else {
			showIdleState();
		}

		MediaContentBinding binding2 = binding;
		OpenDocumentClickListener pickFileListener = new OpenDocumentClickListener(this);
		binding2.containerMediaContent.setOnClickListener(pickFileListener);

		MediaContentBinding binding3 = binding;
		TextView urlInputText = binding3.urlInputText;
		urlInputText.addTextChangedListener(new TextWatcher() {
			@Override
			public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
				// Applies the same normalization and acceptance rules as submitUrl, and also
				// rejects blank text. The check button is therefore enabled only for input that
				// submitUrl would pass on to addMedia.
				String url = StringsKt.trim(String.valueOf(sequence)).toString();
				if (StringsKt.startsWith(url, "www.", false)) {
					url = "https://".concat(url);
				}
				boolean valid = !StringsKt.isBlank(url)
						&& (UrlUtils.isWebUrl(url) && (UrlUtils.isSupportedMediaUrl(url) || UrlUtils.isMediaFileUrl(url))
						|| UrlUtils.isYoutubeUrl(url) || UrlUtils.isTwitchUrl(url));
				setButtonsEnabled(valid);
				// Comparing with loadedUrl keeps urlChanged false when the field is set in code to
				// the URL already shown.
				urlChanged = valid && !Intrinsics.areEqual(loadedUrl, url);
			}

			@Override
			public final void afterTextChanged(Editable editable) {}

			@Override
			public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
		});
		MediaContentBinding binding21 = binding;
		SaveClickListener loadUrlListener = new SaveClickListener(this);
		binding21.urlInputCheckContainer.setOnClickListener(loadUrlListener);
		MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireActivity());
		MediaContentBinding binding22 = binding;
		builder = builder.setView(binding22.getRoot());
		// All three buttons get null listeners here. The show listener, given both the AlertDialog
		// and this fragment, is wrapped in SafeShowListener and attached before the dialog is
		// returned.
		builder.setPositiveButton(getString(R.string.ok), null);
		builder.setNegativeButton(getString(R.string.cancel), null);
		builder.setNeutralButton(getString(R.string.remove), null);
		AlertDialog androidDialog = builder.create();

		ExerciseDetailDialogShowListener localDialogShowListener = new ExerciseDetailDialogShowListener(androidDialog, this);
		androidDialog.setOnShowListener(new SafeShowListener(localDialogShowListener));

		return androidDialog;
	}

	public final void showMedia(final ExerciseMedia media) {
		// The progress state disables all input until showContent or showError is reached.
		showProgress();
		// YouTube and Twitch links render in the WebView, other videos in the ExoPlayer view, and
		// everything else as an image.
		if (media.getExternalUri() != null && media.isYoutubeOrTwitch()) {
			String externalUri = media.getExternalUri();
			String id;

			int errorText;
			if (UrlUtils.isYoutubeUrl(externalUri)) {
				id = UrlUtils.extractYoutubeId(externalUri);
				if (id != null) {
					String content = binding.urlInputText.getText().toString();
					// loadedUrl is set before setText so the text watcher sees no change and
					// leaves urlChanged false. The button is then enabled explicitly, overriding
					// whatever the watcher decided.
					if (!Intrinsics.areEqual(content, externalUri)) {
						loadedUrl = externalUri;
						binding.urlInputText.setText(externalUri);
						setButtonsEnabled(true);
					}

					binding.mediaContentWv.setVisibility(View.VISIBLE);
					binding.mediaContentIv.setVisibility(View.GONE);
					binding.mediaContentVv.setVisibility(View.GONE);
					WebView listener = binding.mediaContentWv;

					WebPageLoadedCallback lambda = new WebPageLoadedCallback(this);

					listener.getSettings().setJavaScriptEnabled(true);
					listener.getSettings().setLoadWithOverviewMode(true);
					listener.getSettings().setUseWideViewPort(true);
					listener.setWebViewClient(new PageFinishedClient(lambda));

					// Loads the embed URL built from the video id; WebPageLoadedCallback runs once
					// the page finishes loading.
					listener.loadUrl(UrlUtils.buildYoutubeEmbedUrl(id, externalUri));
					return;
				}

				errorText = R.string.dialog_exercise_detail_youtube_video_not_found;
			} else if (UrlUtils.isTwitchUrl(externalUri)) {
				id = UrlUtils.extractTwitchVideo(externalUri);
				String clipId = UrlUtils.extractTwitchClip(externalUri);
				if (clipId != null || id != null) {
					String content = binding.urlInputText.getText().toString();
					if (!Intrinsics.areEqual(content, externalUri)) {
						loadedUrl = externalUri;
						binding.urlInputText.setText(externalUri);
						setButtonsEnabled(true);
					}

					if (id != null) {
						String videoUrl = "https://player.twitch.tv/?video=" + id + "&parent=localhost&autoplay=false";
						String url = videoUrl;
						loadWebUrl(url);
					} else if (clipId != null) {
						String clipUrl = "https://clips.twitch.tv/embed?clip=" + clipId + "&parent=localhost&autoplay=false";
						String url = clipUrl;
						loadWebUrl(url);
					}

					return;
				}

				errorText = R.string.dialog_exercise_detail_twitch_video_not_found;
			} else {
				errorText = R.string.dialog_exercise_detail_media_invalid_url;
			}

			showError(errorText);
		} else if (media.isVideo()) {
			if (media.isExternalVideo()) {
				String contentV = binding.urlInputText.getText().toString();
				if (!Intrinsics.areEqual(contentV, media.getExternalUri())) {
					String externalUri = media.getExternalUri();
					loadedUrl = externalUri != null ? externalUri : "";
					binding.urlInputText.setText(media.getExternalUri());
					setButtonsEnabled(true);
				}
			}

			// The internal URI is preferred; the external URI is used only when there is no
			// internal one.
			String uriString = media.getInternalUri();
			if (uriString == null) {
				uriString = media.getExternalUri();
			}

			Uri parse = Uri.parse(uriString);
			binding.mediaContentIv.setVisibility(View.GONE);
			binding.mediaContentWv.setVisibility(View.GONE);
			binding.mediaContentVv.setVisibility(View.VISIBLE);
			// One player is created per dialog and reused for later videos. Its error listener is
			// given the URI being shown when the player is built.
			if (player == null) {
				ExoPlayer player = new ExoPlayer.Builder(this.requireContext()).build();
				PlayerErrorListener stateListener = new PlayerErrorListener(this, parse);
				player.addListener(stateListener);
				binding.mediaContentVv.setPlayer(player);
				this.player = player;
			}

			MediaItem emptyItem = MediaItem.EMPTY;
			MediaItem.Builder itemBuilder = new MediaItem.Builder();
			itemBuilder.setUri(parse);
			MediaItem mediaItem = itemBuilder.build();

			// The media is prepared but not started, so playback waits for the user.
			if (player != null) {
				player.setMediaItem(mediaItem);
			}
			if (player != null) {
				player.prepare();
			}
			if (player != null) {
				player.setPlayWhenReady(false);
			}

		} else {
			if (media.isExternalImage()) {
				String currentText = binding.urlInputText.getText().toString();
				if (!Intrinsics.areEqual(currentText, media.getExternalUri())) {
					String externalUri = media.getExternalUri();
					loadedUrl = externalUri != null ? externalUri : "";
					binding.urlInputText.setText(media.getExternalUri());
					setButtonsEnabled(true);
				}
			}
			String mm = media.getInternalUri();
			// Same preference for the internal URI, falling back to an empty string when neither
			// URI is set.
			Uri parse = Uri.parse(mm != null ? mm : (media.getExternalUri() != null ? media.getExternalUri() : ""));
			binding.mediaContentVv.setVisibility(View.GONE);
			binding.mediaContentWv.setVisibility(View.GONE);
			binding.mediaContentIv.setVisibility(View.VISIBLE);
			ImageView imageView = binding.mediaContentIv;
			Context context = imageView.getContext();
			ImageLoader imageLoader = AppHelpers.getLoader(context);
			ImageRequest.Builder request = new ImageRequest.Builder(imageView.getContext());
			request.data(parse);
			request.target(new ImageViewTarget(imageView));
			// Uses a 400 ms crossfade, and ImportCallback is registered as the request listener
			// with the same URI.
			request.transitionFactory(new CrossfadeTransition.Factory(400));
			request.listener(new ImportCallback(this, parse));
			imageLoader.enqueue(request.build());
		}
	}

	/**
	 * Shows any web page in the WebView with JavaScript and a wide viewport enabled. Unlike the
	 * YouTube path, it uses PageLoadedCallback, which calls showContent directly.
	 */
	public final void loadWebUrl(final String s) {
		binding.mediaContentWv.setVisibility(View.VISIBLE);
		binding.mediaContentIv.setVisibility(View.GONE);
		binding.mediaContentVv.setVisibility(View.GONE);
		WebView webView = binding.mediaContentWv;
		PageLoadedCallback callback = new PageLoadedCallback();
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setUseWideViewPort(true);
		PageFinishedClient webViewClient = new PageFinishedClient(callback);
		webView.setWebViewClient(webViewClient);
		webView.loadUrl(s);
	}

	// shows the loaded web content once the page has finished
	final class PageLoadedCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
		@Override
		public final Object invoke(Object webView, Object url) {
			showContent(ExerciseMediaDialog.this);
			return kotlin.Unit.INSTANCE;
		}

		PageLoadedCallback() {
			super(2);
		}
	}

	/**
	 * Enables or disables both the container and the icon of the URL check button, and records the
	 * state for later restores.
	 */
	public final void setButtonsEnabled(boolean enabled) {
		MediaContentBinding binding2 = binding;
		binding2.urlInputCheckContainer.setEnabled(enabled);
		MediaContentBinding binding3 = binding;
		binding3.urlInputCheckIcon.setEnabled(enabled);
		buttonsEnabled = enabled;
	}

	/**
	 * getButton(-1) returns the positive button. Nothing happens before the dialog exists or when
	 * it is not an AlertDialog.
	 */
	public final void setPositiveButtonEnabled(boolean t) {
		Dialog dialog = this.getDialog();
		View button;

		if (dialog instanceof AlertDialog) {
			AlertDialog alertDialog = (AlertDialog) dialog;
			button = alertDialog.getButton(-1);
		} else {
			button = null;
		}

		if (button != null) {
			button.setEnabled(t);
		}
	}

	/**
	 * Shows the add hint. The content container becomes INVISIBLE rather than GONE, so it keeps
	 * its layout space.
	 */
	public final void showIdleState() {

		if (binding != null && !isDetached()) {
			MediaContentBinding binding2 = binding;
			binding2.mediaAddInfo.setVisibility(View.VISIBLE);
			MediaContentBinding binding3 = binding;
			binding3.mediaLoadingProgress.setVisibility(View.GONE);
			MediaContentBinding binding4 = binding;
			binding4.mediaContentContainer.setVisibility(View.INVISIBLE);
			MediaContentBinding binding5 = binding;
			binding5.mediaError.setVisibility(View.GONE);
			MediaContentBinding binding6 = binding;
			binding6.urlInputCheckContainer.setEnabled(buttonsEnabled);
			MediaContentBinding binding7 = binding;
			binding7.containerMediaContent.setEnabled(true);
			setPositiveButtonEnabled(true);
		}
	}

	/**
	 * Shows the given string resource in the error area with the content hidden; it has the same
	 * guard as showContent.
	 */
	public final void showError(int errorText) {
		if (binding != null && !isDetached()) {
			MediaContentBinding binding2 = binding;
			binding2.mediaAddInfo.setVisibility(View.GONE);
			MediaContentBinding binding3 = binding;
			binding3.mediaLoadingProgress.setVisibility(View.GONE);
			MediaContentBinding binding4 = binding;
			binding4.mediaContentContainer.setVisibility(View.INVISIBLE);
			MediaContentBinding binding5 = binding;
			binding5.mediaErrorText.setText(errorText);
			MediaContentBinding binding6 = binding;
			binding6.mediaError.setVisibility(View.VISIBLE);
			MediaContentBinding binding7 = binding;
			binding7.urlInputCheckContainer.setEnabled(buttonsEnabled);
			MediaContentBinding binding8 = binding;
			binding8.containerMediaContent.setEnabled(true);
			setPositiveButtonEnabled(true);
		}
	}

	/**
	 * Unlike the other state methods, it reads binding without a null check, so it must be called
	 * only while the view exists.
	 */
	public final void showProgress() {
		MediaContentBinding binding2 = binding;
		binding2.mediaAddInfo.setVisibility(View.GONE);
		MediaContentBinding binding3 = binding;
		binding3.mediaLoadingProgress.setVisibility(View.VISIBLE);
		MediaContentBinding binding4 = binding;
		binding4.mediaContentContainer.setVisibility(View.INVISIBLE);
		MediaContentBinding binding5 = binding;
		binding5.mediaError.setVisibility(View.GONE);
		MediaContentBinding binding6 = binding;
		binding6.urlInputCheckContainer.setEnabled(false);
		MediaContentBinding binding7 = binding;
		binding7.containerMediaContent.setEnabled(false);
		setPositiveButtonEnabled(false);
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// -1 is RESULT_OK; only request code 1 with a non-null data URI is handled.
		if (resultCode == -1 && requestCode == 1) {
			if (data != null) {
				Uri uri = data.getData();
				if (uri != null) {
					urlChanged = false;
					kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> task = (scope, continuation) -> AddMediaCoroutineKt.addMedia(this, uri, continuation);
					BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
					MediaContentBinding currentBinding = binding;
					// Clearing the field fires the text watcher, and the buttons are then disabled
					// explicitly after it.
					currentBinding.urlInputText.setText("");
					setButtonsEnabled(false);
				}
			}
		}
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		// Clearing binding turns the guarded state methods into no-ops for callbacks that arrive
		// after the view is destroyed.
		this.binding = null;
	}

	@Override
	public final void onDismiss(DialogInterface dialogInterface) {
		super.onDismiss(dialogInterface);
		// onRemove runs only after the base dismiss handling and only if removal was requested.
		if (removeRequested) {
			kotlin.jvm.functions.Function0<kotlin.Unit> callback = onRemove;
			if (callback != null) {
				callback.invoke();
			}
		}

	}
}
