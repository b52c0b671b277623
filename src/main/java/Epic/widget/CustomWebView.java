package Epic.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class CustomWebView extends WebView {

    /**
     * Callback with the view and the URL of a page that has finished loading.
     */
    public interface onPageFinishedListener {
        void onPageFinished(WebView view, String url);
    }

    public CustomWebView(Context context) {
        super(context);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
