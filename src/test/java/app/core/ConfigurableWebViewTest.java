package app.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.util.Base64;
import android.util.Xml;

import java.io.StringReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;
import org.xmlpull.v1.XmlPullParser;

/** The web view: a layout's Html attribute, base64 text, is decoded and shown as the page. */
@RunWith(RobolectricTestRunner.class)
public class ConfigurableWebViewTest {

    @Test
    public void loadsTheDecodedHtmlAttributeAsThePage() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String html = "<h1>Notice</h1>";
        // NO_WRAP keeps the encoded text on one line, with no line breaks in the attribute value.
        String encoded = Base64.encodeToString(html.getBytes("UTF-8"), Base64.NO_WRAP);
        // Prompt layouts are XML texts, read as ConfigReader reads them.
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader("<ConfigurableWebView Html=\"" + encoded + "\"/>"));
        // next() moves onto the start tag so the attribute set can read Html.
        parser.next();

        ConfigurableWebView view = new ConfigurableWebView(activity, Xml.asAttributeSet(parser));

        // The page is loaded as data with a base URL, not fetched from a URL.
        ShadowWebView.LoadDataWithBaseURL page = shadowOf(view).getLastLoadDataWithBaseURL();
        assertEquals("about:blank", page.baseUrl);
        assertEquals(html, page.data);
        assertEquals("text/html", page.mimeType);
    }
}
