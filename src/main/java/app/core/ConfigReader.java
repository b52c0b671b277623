package app.core;

import android.view.View;

import java.util.Map;

/** Reads typed values out of a parsed config; a missing key gives the type's default. */
public class ConfigReader {
    public int getInt(Map<String, ConfigValue> config, String key) {
        ConfigValue value = config.get(key);
        return value == null ? 0 : value.asInt();
    }

    public String getString(Map<String, ConfigValue> config, String key) {
        ConfigValue value = config.get(key);
        return value == null ? null : value.asString();
    }

    public boolean getBoolean(Map<String, ConfigValue> config, String key) {
        ConfigValue value = config.get(key);
        return value != null && value.asBoolean();
    }

    /** A focused view shows as selected. */
    public static void updateFocus(View view, boolean hasFocus) {
        view.setSelected(hasFocus);
    }
}
