package app.core;

import Epic.AV.util.LogLevel;
import Epic.widget.CustomWebView;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web view client of a {@link ConfigurableWebView}: web links load in the view, other schemes go
 * to the app that handles them, and finished pages are reported to the view's listeners.
 */
public class MediaWebViewClient extends WebViewClient {
    public final ConfigurableWebView view;

    public MediaWebViewClient(ConfigurableWebView view) {
        this.view = view;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        Uri uri = request.getUrl();
        String scheme = uri.getScheme();
        // Only http and https stay in the view; returning false lets the WebView load them itself.
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            return false;
        }
        try {
            // NEW_TASK is set because the web view's context need not be an activity.
            webView.getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            // With no app for the scheme the load is still cancelled, and the failure is only
            // logged as a warning.
            view.addLog(LogLevel.WARN, "url", uri.toString(), "error", "no app for scheme");
        }
        // True for every other scheme, so the view never tries to load it.
        return true;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        // Calls super first, then logs, then tells the listeners in list order.
        super.onPageFinished(webView, url);
        view.addLog(LogLevel.DEBUG, "finished", url);
        for (CustomWebView.onPageFinishedListener listener : view.onPageFinishedListeners) {
            listener.onPageFinished(webView, url);
        }
    }
}
