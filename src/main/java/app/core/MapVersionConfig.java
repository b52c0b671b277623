/*
 * Configuration fixed at map version 2.0 that accepts every request and is already in normal form.
 */
package app.core;

public final class MapVersionConfig extends BaseConfig {
    public static final MapVersion mapVersion = MapVersion.MAP_VERSION_2_0;

    @Override
    public final String toConfigString() {
        // Serializes as a JSON object with a single id member.
        JsonMap map = new JsonMap();
        ConfigEntry entry = new ConfigEntry("com.android.tools.r8.outline");
        map.members.put("id", entry);
        return map.toString();
    }

    @Override
    public final boolean accepts(ConfigRequest configRequest) {
        return true;
    }

    @Override
    public final MapVersionConfig normalize() {
        return this;
    }
}
