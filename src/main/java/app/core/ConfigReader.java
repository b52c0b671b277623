package app.core;

import android.app.Activity;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;

/** Reads typed values out of a parsed config; a missing key gives the type's default. */
public class ConfigReader {
    /**
     * A missing key, or one mapped to null, gives 0; a value that holds no int throws from asInt.
     */
    public int getInt(Map<String, ConfigValue> config, String key) {
        ConfigValue value = config.get(key);
        return value == null ? 0 : value.asInt();
    }

    /**
     * A missing key, or one mapped to null, gives 0L.
     */
    public long getLong(Map<String, ConfigValue> config, String key) {
        ConfigValue value = config.get(key);
        return value == null ? 0 : value.asLong();
    }

    public String getString(Map<String, ConfigValue> config, String key) {
        ConfigValue value = config.get(key);
        // Unlike the number getters, a missing key gives null, not an empty string.
        return value == null ? null : value.asString();
    }

    public boolean getBoolean(Map<String, ConfigValue> config, String key) {
        ConfigValue value = config.get(key);
        // The && short-circuit means a missing key gives false and asBoolean is never called.
        return value != null && value.asBoolean();
    }

    /**
     * Inflates the prompt's layout, an XML text under "announcement_layout" or "upgrade_layout".
     * A tag without a dot names a view class of this package (ClickableView, the click view that
     * both prompts bind, ConfigurableWebView, ...) or a platform widget (LinearLayout, ...), otherwise a
     * full class name; each is built with (Context, AttributeSet). A "Tag" attribute becomes the
     * view's tag: the prompts bind only tagged views.
     */
    public View createView(Activity activity, Map<String, ConfigValue> config, ViewType type) throws Exception {
        // Only the upgrade type reads upgrade_layout; every other type reads the announcement
        // layout.
        String layout = getString(config, type == ViewType.UPGRADE ? "upgrade_layout" : "announcement_layout");
        if (layout == null) {
            throw new IllegalStateException("no layout for " + type);
        }
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(layout));
        // The AttributeSet reads whatever tag the parser is on, so it describes each view only
        // while that view's START_TAG is current.
        AttributeSet attrs = Xml.asAttributeSet(parser);
        Deque<View> open = new ArrayDeque<>();
        View root = null;
        for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                String name = parser.getName();
                Class<?> cls = viewClass(name);
                // getConstructor finds only public constructors, so each view class needs a public
                // (Context, AttributeSet) one.
                View view = (View) cls.getConstructor(android.content.Context.class, AttributeSet.class).newInstance(activity, attrs);
                view.setTag(new AttributeReader(activity, attrs).getString("Tag", null));
                // The first element becomes root; later ones join the view on top of the stack,
                // which must be a ViewGroup or the cast throws.
                if (open.isEmpty()) {
                    root = view;
                } else {
                    ((ViewGroup) open.peek()).addView(view);
                }
                open.push(view);
            } else if (event == XmlPullParser.END_TAG) {
                // Each END_TAG closes the most recently opened view, keeping the stack in step
                // with nesting.
                open.pop();
            }
        }
        // Null if the layout held no element.
        return root;
    }

    private static Class<?> viewClass(String name) throws ClassNotFoundException {
        // A dotted name is taken as a full class name; no prefix is tried.
        if (name.indexOf('.') >= 0) {
            return Class.forName(name);
        }
        // Order matters: a class of this package shadows a platform widget with the same simple
        // name.
        for (String prefix : new String[]{"app.core.", "android.widget.", "android.view.", "android.webkit."}) {
            try {
                return Class.forName(prefix + name);
            } catch (ClassNotFoundException e) {
                // tried under the next prefix
            }
        }
        throw new ClassNotFoundException(name);
    }

    /** A focused view shows as selected. */
    public static void updateFocus(View view, boolean hasFocus) {
        view.setSelected(hasFocus);
    }
}
