package app.core;

import java.util.Map;

/**
 * Type of the parsed upgrade info: a map from key to config value.
 */
public class UpgradeTypeToken extends TypeToken<Map<String, ConfigValue>> {
    public UpgradeTypeToken(UpgradeDialogManager manager) {
    }
}
