/*
 * Static helpers that recognise YouTube and Twitch links and pull video or clip ids from them, and
 * build a YouTube embed URL. They also guess a URL's file extension to test against ImageFormats,
 * check for web URLs and fetch a resource's content length. The id extractors return null rather
 * than a blank id, and several helpers cut the query at the first '?'. getExtension feeds
 * isSupportedMediaUrl and isMediaFileUrl, and the other helpers stand alone.
 */
package videourl;

import android.net.Uri;
import android.os.Build;
import android.util.Patterns;
import android.webkit.URLUtil;

import app.media.ImageFormats;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import timber.log.Timber;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UrlUtils {
    /**
     * Returns the twitch clip id from the given URL, or null if there is none.
     */
    public static String extractTwitchClip(String url) {
        String videoUri = StringsKt.substringAfter(url, "/clip/", "");
        if (StringsKt.isBlank(videoUri)) {
            videoUri = StringsKt.substringAfter(url, "clips.twitch.tv/", "");
        }
        if (!StringsKt.isBlank(videoUri)) {
            videoUri = StringsKt.substringBefore(videoUri, "?", videoUri);
        } else {
            videoUri = null;
        }

        return videoUri;
    }

    /**
     * Tries to get extension from the given URL.
     */
    public static String getExtension(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // The query is cut first so a dot inside it is ignored, and "a/b.mp4?v=1.2" yields "mp4".
        // With no dot, substringAfterLast returns its default, which ends in null.
        url = StringsKt.substringBefore(url, "?", url);

        String extension = StringsKt.substringAfterLast(url, '.', "");

        return !StringsKt.isBlank(extension) ? extension : null;
    }

    /**
     * Returns the twitch video id from the given URL, or null if there is none.
     */
    public static String extractTwitchVideo(String url) {
        // Tries "/videos/" and then "/v/", so "twitch.tv/videos/123?t=5" gives "123".
        String result = StringsKt.substringAfter(url, "/videos/", "");
        if (StringsKt.isBlank(result)) {
            result = StringsKt.substringAfter(url, "/v/", "");
        }
        if (!StringsKt.isBlank(result)) {
            result = StringsKt.substringBefore(result, "?", result);
        } else {
            result = null;
        }

        return result;
    }

    public static String extractYoutubeId(String youtubeUrl) {
        String videoId;
        // The lookbehind needs one of the listed prefixes, plain or percent-encoded, right before
        // the id, and the id runs to the first '#', '&', '?' or newline. For example,
        // "youtu.be/abc?t=3" gives "abc".
        String pattern = "(?<=watch\\?v=|/videos/|embed/|youtu.be/|/v/|/e/|watch\\?v%3D|watch\\?feature=player_embedded&v=|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#&?\\n]*";

        Pattern compiledPattern = Pattern.compile(pattern);
        Matcher matcher = compiledPattern.matcher(youtubeUrl);
        if (matcher.find()) {
            videoId = matcher.group();
        } else {
            // handle youtube shorts
            String result = StringsKt.substringAfter(youtubeUrl, "/shorts/", "");
            // "/shorts/abc?feature=share" gives "abc", and a URL with no shorts segment gives
            // null.
            if (StringsKt.isBlank(result)) {
                result = null;
            } else {
                result = StringsKt.substringBefore(result, "?", result);
            }

            videoId = result;
        }

        return videoId;
    }

    /**
     * Returns `true` if the given URI is a Twitch video or clip URL.
     */
    public static boolean isTwitchUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        if (StringsKt.isBlank(url)) {
            return false;
        } else {

            // Three anchored patterns are tried in turn: "videos/" right after the host or "/v/"
            // after some segment, then a path containing "/clip/", then the clips subdomain.
            // matches() requires the whole string to fit.
            Pattern pattern = Pattern.compile("^(http(s)?://)?((w){3}.)?twitch\\.tv/(.+/v/|videos/).+");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
            if (pattern.matcher(url).matches()) {
                return true;
            } else {

                pattern = Pattern.compile("^(http(s)?://)?((w){3}.)?twitch\\.tv/(.+/clip/).+");
                Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
                if (pattern.matcher(url).matches()) {
                    return true;
                } else {

                    pattern = Pattern.compile("^(http(s)?://)?((w){3}.)?clips\\.twitch\\.tv/.+");
                    Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
                    return pattern.matcher(url).matches();
                }
            }
        }
    }

    /**
     * Returns `true` if the given URI is a YouTube video URL.
     */
    public static boolean isYoutubeUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        if (StringsKt.isBlank(url)) {
            return false;
        } else {

            Pattern pattern = Pattern.compile("^(http(s)?://)?((w){3}.)?youtu(be|.be)?(\\.com)?/.+");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
            return pattern.matcher(url).matches();
        }
    }

    public static String buildYoutubeEmbedUrl(String videoId, String url) {
        // t wins over start when both are present, and either is copied unchanged into a start
        // parameter, so "...?t=42" gives ".../embed/ID?start=42". If parsing throws, the error is
        // logged and the bare embed URL is returned.
        String youtubeEmbedUrl = "https://www.youtube.com/embed/".concat(videoId);

        try {

            Uri uri = Uri.parse(url);
            String t = uri.getQueryParameter("t");
            String start = uri.getQueryParameter("start");

            String startQuery;
            if (t != null) {
                startQuery = "start=" + t;

                youtubeEmbedUrl += "?" + startQuery;
            } else if (start != null) {
                startQuery = "start=" + start;

                youtubeEmbedUrl += "?" + startQuery;
            }
        } catch (Throwable e) {
            Timber.e(e);
        }

        return youtubeEmbedUrl;
    }

    public static long getContentLength(URL url) {
        long contentLength;
        URLConnection conn = null;
        try {

            conn = url.openConnection();
            conn.connect();

            // From API 24 getContentLengthLong is used, and it returns -1 when the length is
            // unknown. Older versions parse the header, where a missing value makes the not-null
            // check throw into the catch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // API 24
                contentLength = conn.getContentLengthLong();
            } else {
                String contentLengthStr = conn.getHeaderField("Content-Length");
                Intrinsics.checkNotNullExpressionValue(contentLengthStr, "con.getHeaderField(\"Content-Length\")");
                contentLength = Long.parseLong(contentLengthStr);
            }
        } catch (Throwable e) {
            // unable to retrieve content length
            Timber.e(e, "Unable to retrieve url content-length");
            // -1 stands for any failure: connection, missing header or a value that is not a
            // number.
            contentLength = -1;
        } finally {
            // Only HTTP connections have disconnect, so other URLConnection types are left open.
            if (conn instanceof HttpURLConnection) {
                ((HttpURLConnection) conn).disconnect();
            }
        }
        return contentLength;
    }

    public static boolean isSupportedMediaUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        String ext = getExtension(url);
        // A URL without an extension is never supported; otherwise ImageFormats.isSupported
        // decides, with its flag set to true.
        return ext != null && ImageFormats.isSupported(ext, true);
    }

    public static boolean isMediaFileUrl(String url) {
        // A null url still fails at once, since getExtension checks its argument.
        String ext = getExtension(url);
        return ext != null && ImageFormats.isKnownExtension(ext);
    }

    public static boolean isWebUrl(String url) {
        // URLUtil.isNetworkUrl admits only http or https URLs, and Patterns.WEB_URL must then
        // match the whole string. A null url gives false.
        if (url != null && URLUtil.isNetworkUrl(url)) {
            Pattern pattern = Patterns.WEB_URL;
            return pattern.matcher(url).matches();
        }
        return false;
    }
}
