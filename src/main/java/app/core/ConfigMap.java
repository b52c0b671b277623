/*
 * Type adapter for maps from string keys to config values; the runner argument is ignored.
 */
package app.core;

import java.util.Map;

class ConfigMap extends TypeAdapter2<Map<String, ConfigValue>> {
    public ConfigMap(GroovyScriptRunner groovyScriptRunner) {
    }
}
