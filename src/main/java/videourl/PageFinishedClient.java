/*
 * A WebView client that declines to load any URL passed to shouldOverrideUrlLoading. It reports
 * each finished page load, except a null URL or about:blank, to a Kotlin listener with the view
 * and URL.
 */
package videourl;

import kotlin.jvm.functions.Function2;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class PageFinishedClient extends WebViewClient {
    public final Function2<WebView, String, Unit> pageFinishedListener;

    public PageFinishedClient(Function2<? super WebView, ? super String, Unit> pageFinishedListener) {
        this.pageFinishedListener = (Function2<WebView, String, Unit>) pageFinishedListener;
    }

    /**
     * Returning true tells the WebView the app handled the request, so the WebView does not load
     * it.
     */
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return true;
    }

    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Skipping about:blank keeps blank loads from reaching the listener.
        if (url != null && !Intrinsics.areEqual(url, "about:blank")) {
            Function2<WebView, String, Unit> _pageFinishedListener = this.pageFinishedListener;
            // The constructor does not reject a null listener, so it is checked here before
            // invoking.
            if (_pageFinishedListener != null) {
                _pageFinishedListener.invoke(view, url);
            }
        }
    }
}
