package webview;

import android.webkit.WebView;

/**
 * Resets a web view that shows no page.
 */
public final class WebViewUtils {
    private WebViewUtils() {
    }

    public static void clear(WebView webView) {
        // The load in progress is stopped first, so it can't finish over the blank page.
        webView.stopLoading();
        webView.loadUrl("about:blank");
    }
}
