package app.core;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Chrome client of a {@link ConfigurableWebView}: a page's title is kept as the view's content
 * description.
 */
public class ChromeClient extends WebChromeClient {
    public final ConfigurableWebView view;

    public ChromeClient(ConfigurableWebView view) {
        this.view = view;
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        // The default handling runs first; the title then becomes the description, null included.
        super.onReceivedTitle(webView, title);
        view.setContentDescription(title);
    }
}
