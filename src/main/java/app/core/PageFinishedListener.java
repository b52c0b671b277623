package app.core;

import android.webkit.WebView;

public interface PageFinishedListener {
    void onPageFinished(WebView view, String url);
}
