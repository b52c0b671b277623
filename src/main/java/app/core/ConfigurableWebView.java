/*
 * A web view configured from layout attributes. init sets the layout params, enables JavaScript,
 * DOM storage, file access and automatic image loading, and turns off caching. It then loads an
 * optional Url or Html attribute and records the bind keys. It installs the media, chrome and
 * back-key handlers. Page-finished listeners are kept in a copy-on-write list, and HTML can also
 * arrive Base64-encoded through loadEncodedHtml.
 */
package app.core;

import Epic.AV.util.LogLevel;
import Epic.widget.CustomWebView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import java.util.Optional;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConfigurableWebView extends BridgeWebView {

    private String bindTitleKey;
    private String bindMsgKey;
    /**
     * Copy-on-write: iterators see a snapshot, so a listener can be added or removed while others
     * are being notified.
     */
    final CopyOnWriteArrayList<CustomWebView.onPageFinishedListener> onPageFinishedListeners = new CopyOnWriteArrayList<>();

    public static void loadEncodedHtml(ConfigurableWebView view, String encodedHtml) {
        view.decodeAndLoad(encodedHtml);
    }

    /**
     * Forwards level and key/value pairs to the shared log overlay singleton.
     */
    final void addLog(LogLevel level, String... keyValuePairs) {
        LogOverlay.getInstance().addLog(level, keyValuePairs);
    }

    public ConfigurableWebView(Context context) {
        // Attributes reach only init, never the superclass constructor, so every XML setting is
        // applied by init.
        super(context, null);
        init(context, null);
    }

    public ConfigurableWebView(Context context, AttributeSet attrs) {
        super(context, null);
        init(context, attrs);
    }

    public ConfigurableWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, null);
        init(context, attrs);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init(Context context, AttributeSet attrs) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Wraps the raw attribute set once, so the layout helper and the later getString lookups
        // read the same values.
        Attributes3 attributes = new Attributes3(context, attrs);
        ViewLayoutHelper.handleParams(this, lp, attributes);

        WebSettings webSettings = this.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setMediaPlaybackRequiresUserGesture(false);

        // A load starts only when the attribute is present. If both Url and Html are set, both
        // consumers run, Url first and then Html.
        Optional.ofNullable(attributes.getString("Url", null))
                .ifPresent(new DispatchConsumer5(this, 10));
        Optional.ofNullable(attributes.getString("Html", null))
                .ifPresent(new HtmlLoader(this, 8));

        // Either key stays null when its attribute is absent; the getters return it unchanged.
        this.bindTitleKey = attributes.getString("BindTitleKey", null);
        this.bindMsgKey = attributes.getString("BindMsgKey", null);

        this.setWebViewClient(new MediaWebViewClient(this));
        this.setWebChromeClient(new ChromeClient(this));
        this.setOnKeyListener((v, keyCode, event) -> {
            // Only the key-down of the back key (code 4) is consumed, and only when there is
            // history. The key-up and everything else fall through to default handling.
            if (event.getAction() != KeyEvent.ACTION_DOWN || keyCode != 4 || !canGoBack()) {
                return false;
            }
            goBack();
            return true;
        });
    }

    private void decodeAndLoad(String base64) {
        // Decoding uses NO_WRAP and throws IllegalArgumentException on bad Base64. The bytes
        // become a String in the platform default charset and are loaded against about:blank with
        // no history URL.
        loadDataWithBaseURL("about:blank", new String(Base64.decode(base64, Base64.NO_WRAP)), "text/html", "utf-8", null);
    }

    public void addOnPageFinishedListener(PageFinishedListener listener) {
        ((CopyOnWriteArrayList) onPageFinishedListeners).add(listener);
    }

    @Override
    public String getBindMsgKey() {
        return bindMsgKey;
    }

    @Override
    public String getBindTitleKey() {
        return bindTitleKey;
    }

    public boolean removeOnPageFinishedListener(PageFinishedListener listener) {
        // Returns true only if the listener was registered; removes one occurrence.
        return onPageFinishedListeners.remove(listener);
    }

}
