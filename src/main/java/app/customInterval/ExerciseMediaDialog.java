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
import androidx.lifecycle.p0_2;

import app.databinding.FragmentExerciseMediaBinding;
import app.media.MediaFormats;
import app.media.MediaStorage;

import base.BaseDialogFragment2;

import coil.target.ImageViewTarget;

import com.google.android.gms.internal.ads.yb0;
import com.fentabex.intervaltimer.media.ExerciseMedia;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import java.io.File;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.Collection;

import ui.ShowListenerAdapter;

import utils.AppUtils;

import videourl.PageFinishedClient;
import videourl.UrlUtils;

/**
 * Dialog for picking exercise media from a url or a file and previewing it as an image, a video or
 * an embedded YouTube or Twitch page.
 */
public final class ExerciseMediaDialog extends BaseDialogFragment2
{
	/**
	 * File formats accepted by the picker, base formats first and then extra formats.
	 */
	public static final String[] supportedFormats;
	static {
		// both format lists joined into one array
		String[] baseFormats = ((Collection<?>) MediaFormats.baseFormats).toArray(new String[0]);
		String[] extraFormats = ((Collection<?>) MediaFormats.extraFormats).toArray(new String[0]);
		// Copying to the combined length and filling the tail keeps the base formats in front,
		// e.g. 3 base and 2 extra give 5 entries with the extras at indexes 3 and 4.
		String[] result = Arrays.copyOf(baseFormats, baseFormats.length + extraFormats.length);
		System.arraycopy(extraFormats, 0, result, baseFormats.length, extraFormats.length);
		supportedFormats = result;
	}

	public m1.r0_2 player;
	public ExerciseMedia media;
	public FragmentExerciseMediaBinding binding;
	public final pa.b_2 mediaStorage = o6.a_2.d(new ComponentLazy(this));
	public String mediaId;
	public ab.l_2<
		? super ExerciseMedia,
		pa.j_2
	> onMediaSelected;
	public ab.a_2<pa.j_2> onRemove;
	public boolean removeRequested;
	public boolean urlChanged;
	public boolean buttonsEnabled;
	public String loadedUrl = "";

	public ExerciseMediaDialog() { }

	// picks the error message shown when a media uri could not be loaded
	public static final void showLoadError(ExerciseMediaDialog dialog, Uri uri) {
		String url = uri.toString();
		boolean reachable = false;
		int errorText;
		// Only well-formed network urls are checked for reachability; a failed or empty host
		// lookup is shown as a missing connection, a non-empty one as file not found.
		if (url != null && URLUtil.isNetworkUrl(url) && Patterns.WEB_URL.matcher(url).matches()) {
			try {
				String address = InetAddress.getByName(uri.toString()).toString();
				reachable = !hb.i_2.q(address);
			} catch (Throwable throwable) {
				// lookup failed, reported as missing connection
			}
			errorText = reachable ? R.string.dialog_exercise_detail_media_web_file_not_found
					: R.string.dialog_exercise_detail_media_web_no_connection;
		} else {
			// Content uris always fall through to the file-not-found message without any check.
			if (!URLUtil.isContentUrl(uri.toString())) {
				if (!URLUtil.isFileUrl(uri.toString())) {
					dialog.showError(R.string.dialog_exercise_detail_media_file_not_supported);
					return;
				}
				String path = uri.getPath();
				// A file uri whose path still exists, or has no path, means the file is there but
				// could not be played, so it is reported as unsupported rather than missing.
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
	 * Each state method below checks the binding and the A flag first, so a late callback after
	 * the view is gone changes nothing.
	 */
	public static final void showContent(ExerciseMediaDialog dialog) {
		FragmentExerciseMediaBinding binding = dialog.binding;
		if (binding != null && !dialog.A) {
			binding.emptyView.setVisibility(8);
			FragmentExerciseMediaBinding binding2 = dialog.binding;
			binding2.progressView.setVisibility(8);
			FragmentExerciseMediaBinding binding3 = dialog.binding;
			binding3.contentView.setVisibility(0);
			FragmentExerciseMediaBinding binding4 = dialog.binding;
			binding4.errorView.setVisibility(8);
			FragmentExerciseMediaBinding binding5 = dialog.binding;
			// The load button keeps whatever the url check last allowed instead of being forced
			// on.
			binding5.loadUrlButton.setEnabled(dialog.buttonsEnabled);
			FragmentExerciseMediaBinding binding6 = dialog.binding;
			binding6.fileButton.setEnabled(true);
			dialog.setPositiveButtonEnabled(true);
		}
	}

	/**
	 * Does nothing while a load is in progress, so a second tap cannot start a parallel load.
	 */
	public final void submitUrl() {
		FragmentExerciseMediaBinding binding = this.binding;
		if (binding.progressView.getVisibility() != 0) {
			androidx.fragment.app.q v = V();
			FragmentExerciseMediaBinding binding2 = this.binding;
			View root = binding2.s;
			AppUtils.hideKeyboard(v, root);
			FragmentExerciseMediaBinding binding3 = this.binding;
			String text = binding3.urlInputText.getText().toString();
			String trimmed = hb.m_2.W(text).toString();
			if (hb.i_2.u(trimmed, "www.", false)) {
				trimmed = "https://".concat(trimmed);
			}

			// Clearing urlChanged and recording loadedUrl before validation means an invalid url
			// is still remembered as the last submitted one.
			this.urlChanged = false;
			this.loadedUrl = trimmed;
			// YouTube and Twitch links skip the generic url and file type checks.
			if (!UrlUtils.isYoutubeUrl(trimmed) && !UrlUtils.isTwitchUrl(trimmed)) {
				if (!UrlUtils.isValidUrl(trimmed)) {
					this.showError(R.string.dialog_exercise_detail_media_invalid_url);
					return;
				} else if (!UrlUtils.isImageUrl(trimmed) && !UrlUtils.isVideoUrl(trimmed)) {
					this.showError(R.string.dialog_exercise_detail_media_file_not_supported);
					return;
				}
			}

			Uri parsed = Uri.parse(trimmed);
			androidx.appcompat.widget.o_2.v(yb0.c(this), null, new LoadMediaTask(this, parsed, null), 3);
		}
	}

	@Override
	public final void C() {
		try {
			m1.r0_2 mediaPlayer = this.player;
			if (mediaPlayer != null) {
				mediaPlayer.stop();
			}

			m1.r0_2 mediaPlayer2 = this.player;
			if (mediaPlayer2 != null) {
				mediaPlayer2.u0();
			}

			this.player = null;
		} catch (Throwable throwable) {
			wc.a_2.a.c(throwable, "Unable to release exo player");
		}
		// marks the lifecycle callback as handled
		S = true;
	}

	@Override
	public final void I() {
		// Pauses or halts playback when the view goes into the background without releasing the
		// player.
		m1.r0_2 mediaPlayer = this.player;
		if (mediaPlayer != null) {
			mediaPlayer.f();
		}

		// marks the lifecycle callback as handled
		S = true;
	}

	@Override
	public final Dialog f0(final Bundle savedInstanceState) {
		LayoutInflater layoutInflater = LayoutInflater.from(this.W());
		binding = (FragmentExerciseMediaBinding) ViewDataBinding.n(layoutInflater, R.layout.dialog_exercise_media, null);
		// Url buttons start disabled until the input holds a valid url.
		setButtonsEnabled(false);
		String getMedia = mediaId;
		if (getMedia != null) {
			MediaStorage storage = (MediaStorage) mediaStorage.getValue();
			String lookup = getMedia;

			ExerciseMedia exerciseMedia = storage.getMedia(lookup);
			if (exerciseMedia != null) {
				showMedia(exerciseMedia);
			} else {
				// An id that no longer resolves in storage shows not found rather than an empty
				// preview.
				showError(R.string.dialog_exercise_detail_media_file_not_found);
			}

		} else {
			showIdleState();
		}

		FragmentExerciseMediaBinding binding2 = binding;
		PickFileClickListener pickFileListener = new PickFileClickListener(this);
		binding2.fileButton.setOnClickListener(pickFileListener);

		FragmentExerciseMediaBinding binding3 = binding;
		TextView urlInputText = binding3.urlInputText;
		urlInputText.addTextChangedListener(new TextWatcher() {
			@Override
			public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
				String url = hb.m_2.W(String.valueOf(sequence)).toString();
				if (hb.i_2.u(url, "www.", false)) {
					url = "https://".concat(url);
				}
				// Same acceptance rule as submitUrl: a valid image or video url, or any YouTube or
				// Twitch url.
				boolean valid = !hb.i_2.q(url)
						&& (UrlUtils.isValidUrl(url) && (UrlUtils.isImageUrl(url) || UrlUtils.isVideoUrl(url))
						|| UrlUtils.isYoutubeUrl(url) || UrlUtils.isTwitchUrl(url));
				setButtonsEnabled(valid);
				// urlChanged is set only for a valid url that differs from the one last loaded.
				urlChanged = valid && !bb.l_2.a(loadedUrl, url);
			}

			@Override
			public final void afterTextChanged(Editable editable) {}

			@Override
			public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
		});
		FragmentExerciseMediaBinding binding21 = binding;
		LoadUrlClickListener loadUrlListener = new LoadUrlClickListener(this);
		binding21.loadUrlButton.setOnClickListener(loadUrlListener);
		p7.b_2 builder = new p7.b_2(V());
		FragmentExerciseMediaBinding binding22 = binding;
		builder = builder.setView(binding22.s);
		// Button listeners are null here and are presumably attached once the dialog is shown.
		builder.c(s(R.string.ok), null);
		builder.a(s(R.string.cancel), null);
		builder.b(s(R.string.remove), null);
		androidx.appcompat.app.b_2 androidDialog = builder.create();

		DialogShowHandler localDialogShowListener = new DialogShowHandler(androidDialog, this);
		androidDialog.setOnShowListener(new ShowListenerAdapter(localDialogShowListener));

		return androidDialog;
	}

	/**
	 * Shows progress, then fills the preview by type: embedded page, video player or image; the
	 * url field is filled only when its text differs from the media's external uri, to avoid
	 * retriggering the watcher.
	 */
	public final void showMedia(final ExerciseMedia media) {
		showProgress();
		if (media.getExternalUri() != null && media.isYoutubeOrTwitch()) {
			String externalUri = media.getExternalUri();
			String id;

			int errorText;
			if (UrlUtils.isYoutubeUrl(externalUri)) {
				id = UrlUtils.getYoutubeVideoId(externalUri);
				if (id != null) {
					String content = binding.urlInputText.getText().toString();
					if (!bb.l_2.a(content, externalUri)) {
						loadedUrl = externalUri;
						binding.urlInputText.setText(externalUri);
						setButtonsEnabled(true);
					}

					binding.mediaContentWeb.setVisibility(0);
					binding.mediaContentIv.setVisibility(8);
					binding.mediaContentPlayer.setVisibility(8);
					WebView listener = binding.mediaContentWeb;

					YoutubePageCallback lambda = new YoutubePageCallback(this);

					listener.getSettings().setJavaScriptEnabled(true);
					listener.getSettings().setLoadWithOverviewMode(true);
					listener.getSettings().setUseWideViewPort(true);
					listener.setWebViewClient(new PageFinishedClient(lambda));

					listener.loadUrl(UrlUtils.getYoutubeEmbedUrl(id, externalUri));
					return;
				}

				errorText = R.string.dialog_exercise_detail_youtube_video_not_found;
			} else if (UrlUtils.isTwitchUrl(externalUri)) {
				id = UrlUtils.getTwitchVideoId(externalUri);
				String clipId = UrlUtils.getTwitchClipId(externalUri);
				// A video id wins over a clip id when both are present.
				if (clipId != null || id != null) {
					String content = binding.urlInputText.getText().toString();
					if (!bb.l_2.a(content, externalUri)) {
						loadedUrl = externalUri;
						binding.urlInputText.setText(externalUri);
						setButtonsEnabled(true);
					}

					if (id != null) {
						// The embed url names localhost as parent and turns autoplay off.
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
				if (!bb.l_2.a(contentV, media.getExternalUri())) {
					String externalUri = media.getExternalUri();
					loadedUrl = externalUri != null ? externalUri : "";
					binding.urlInputText.setText(media.getExternalUri());
					setButtonsEnabled(true);
				}
			}

			String uriString = media.getInternalUri();
			if (uriString == null) {
				uriString = media.getExternalUri();
			}

			Uri parse = Uri.parse(uriString);
			binding.mediaContentIv.setVisibility(8);
			binding.mediaContentWeb.setVisibility(8);
			binding.mediaContentPlayer.setVisibility(0);
			// The player is created once and reused; later media only swap the item.
			if (player == null) {
				m1.r0_2 player = androidx.appcompat.widget.o_2.n(this.W());
				PlayerStateListener stateListener = new PlayerStateListener(this, parse);
				player.l.a(stateListener);
				binding.mediaContentPlayer.setPlayer(player);
				this.player = player;
			}

			g1.z_2 emptyItem = g1.z_2.v;
			g1.z_2.a_2 itemBuilder = new g1.z_2.a_2();
			itemBuilder.b = parse;
			g1.z_2 mediaItem = itemBuilder.a();

			if (player != null) {
				player.u(mediaItem);
			}
			if (player != null) {
				player.e();
			}
			if (player != null) {
				player.A(false);
			}

		} else {
			if (media.isExternalImage()) {
				String currentText = binding.urlInputText.getText().toString();
				if (!bb.l_2.a(currentText, media.getExternalUri())) {
					String externalUri = media.getExternalUri();
					loadedUrl = externalUri != null ? externalUri : "";
					binding.urlInputText.setText(media.getExternalUri());
					setButtonsEnabled(true);
				}
			}
			String mm = media.getInternalUri();
			// An image with neither uri parses an empty string and relies on the loader's error
			// path.
			Uri parse = Uri.parse(mm != null ? mm : (media.getExternalUri() != null ? media.getExternalUri() : ""));
			binding.mediaContentPlayer.setVisibility(8);
			binding.mediaContentWeb.setVisibility(8);
			binding.mediaContentIv.setVisibility(0);
			ImageView imageView = binding.mediaContentIv;
			Context context = imageView.getContext();
			i4.f_2 imageLoader = p0_2.r(context);
			s4.g_2.a_2 request = new s4.g_2.a_2(imageView.getContext());
			request.c = parse;
			request.d = new ImageViewTarget(imageView);
			request.M = null;
			request.N = null;
			request.O = 0;
			// Crossfade of 400 ms for the loaded image.
			request.n = new w4.a_2.a_3(400, 2);
			s4.e_2.a(request);
			request.e = new ImageLoadListener(this, parse);
			imageLoader.a(request.a());
		}
	}

	public final void loadWebUrl(final String s) {
		binding.mediaContentWeb.setVisibility(0);
		binding.mediaContentIv.setVisibility(8);
		binding.mediaContentPlayer.setVisibility(8);
		WebView webView = binding.mediaContentWeb;
		PageLoadedCallback callback = new PageLoadedCallback();
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setUseWideViewPort(true);
		PageFinishedClient webViewClient = new PageFinishedClient(callback);
		webView.setWebViewClient(webViewClient);
		webView.loadUrl(s);
	}

	// shows the loaded web content once the page has finished
	final class PageLoadedCallback extends bb.m_2 implements ab.p_2 {
		@Override
		public final Object invoke(Object webView, Object url) {
			showContent(ExerciseMediaDialog.this);
			return pa.j_2.a;
		}

		PageLoadedCallback() {
			super(2);
		}
	}

	/**
	 * Keeps the load button, input field and buttonsEnabled in step, as the state methods reuse
	 * that flag.
	 */
	public final void setButtonsEnabled(boolean enabled) {
		FragmentExerciseMediaBinding binding2 = binding;
		binding2.loadUrlButton.setEnabled(enabled);
		FragmentExerciseMediaBinding binding3 = binding;
		binding3.urlInputLayout.setEnabled(enabled);
		buttonsEnabled = enabled;
	}

	/**
	 * The OK button exists only once the alert dialog is shown; before that the call does nothing.
	 */
	public final void setPositiveButtonEnabled(boolean t) {
		Dialog dialog = this.s0;
		View button;

		if (dialog instanceof androidx.appcompat.app.b_2) {
			androidx.appcompat.app.b_2 alertDialog = (androidx.appcompat.app.b_2) dialog;
			button = alertDialog.h(-1);
		} else {
			button = null;
		}

		if (button != null) {
			button.setEnabled(t);
		}
	}

	public final void showIdleState() {

		if (binding != null && !A) {
			FragmentExerciseMediaBinding binding2 = binding;
			binding2.emptyView.setVisibility(0);
			FragmentExerciseMediaBinding binding3 = binding;
			binding3.progressView.setVisibility(8);
			FragmentExerciseMediaBinding binding4 = binding;
			binding4.contentView.setVisibility(4);
			FragmentExerciseMediaBinding binding5 = binding;
			binding5.errorView.setVisibility(8);
			FragmentExerciseMediaBinding binding6 = binding;
			binding6.loadUrlButton.setEnabled(buttonsEnabled);
			FragmentExerciseMediaBinding binding7 = binding;
			binding7.fileButton.setEnabled(true);
			setPositiveButtonEnabled(true);
		}
	}

	public final void showError(int errorText) {
		if (binding != null && !A) {
			FragmentExerciseMediaBinding binding2 = binding;
			binding2.emptyView.setVisibility(8);
			FragmentExerciseMediaBinding binding3 = binding;
			binding3.progressView.setVisibility(8);
			FragmentExerciseMediaBinding binding4 = binding;
			binding4.contentView.setVisibility(4);
			FragmentExerciseMediaBinding binding5 = binding;
			binding5.errorText.setText(errorText);
			FragmentExerciseMediaBinding binding6 = binding;
			binding6.errorView.setVisibility(0);
			FragmentExerciseMediaBinding binding7 = binding;
			binding7.loadUrlButton.setEnabled(buttonsEnabled);
			FragmentExerciseMediaBinding binding8 = binding;
			binding8.fileButton.setEnabled(true);
			setPositiveButtonEnabled(true);
		}
	}

	/**
	 * Unlike the other states, this has no binding check and disables every action so nothing is
	 * submitted while loading.
	 */
	public final void showProgress() {
		FragmentExerciseMediaBinding binding2 = binding;
		binding2.emptyView.setVisibility(8);
		FragmentExerciseMediaBinding binding3 = binding;
		binding3.progressView.setVisibility(0);
		FragmentExerciseMediaBinding binding4 = binding;
		binding4.contentView.setVisibility(4);
		FragmentExerciseMediaBinding binding5 = binding;
		binding5.errorView.setVisibility(8);
		FragmentExerciseMediaBinding binding6 = binding;
		binding6.loadUrlButton.setEnabled(false);
		FragmentExerciseMediaBinding binding7 = binding;
		binding7.fileButton.setEnabled(false);
		setPositiveButtonEnabled(false);
	}

	@Override
	public final void x(int requestCode, int resultCode, Intent data) {
		super.x(requestCode, resultCode, data);
		// Only an OK result for request code 1 with a data uri is handled; others are ignored.
		if (resultCode == -1 && requestCode == 1) {
			if (data != null) {
				Uri uri = data.getData();
				if (uri != null) {
					urlChanged = false;
					LoadMediaTask task = new LoadMediaTask(this, uri, null);
					androidx.appcompat.widget.o_2.v(yb0.c(this), null, task, 3);
					FragmentExerciseMediaBinding currentBinding = binding;
					// Clearing the url field after starting a file load keeps a stale url from
					// looking like the source.
					currentBinding.urlInputText.setText("");
					setButtonsEnabled(false);
				}
			}
		}
	}

	@Override
	public final void D() {
		super.D();
		// The binding is dropped with the view; the state methods check for null because of this.
		this.binding = null;
	}

	@Override
	public final void onDismiss(DialogInterface dialogInterface) {
		super.onDismiss(dialogInterface);
		// The remove callback runs only on dismissal after a remove request, not on cancel or OK.
		if (removeRequested) {
			ab.a_2<pa.j_2> callback = onRemove;
			if (callback != null) {
				callback.b();
			}
		}

	}
}
