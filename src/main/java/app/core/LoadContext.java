/*
 * Holds per-load state under a key: two hash maps, an insertion-ordered map and a work list, all
 * empty at creation, plus the settings, registry and graph taken from the action context.
 */
package app.core;

import java.util.HashMap;
import java.util.LinkedHashMap;

public final class LoadContext {
    public final HashMap entries = new HashMap<>();
    public final LinkedHashMap orderedEntries = new LinkedHashMap<>();
    public final HashMap resolved = new HashMap<>();
    public final WorkList pending = new WorkList<>();
    public final String key;
    public final SettingsStore options;
    public final KeyedRegistry model;
    public final Graph dataType;

    public LoadContext(String string, ActionContext actionContext, TextUtil textUtil) {
        this.key = string;
        this.options = actionContext.settings;
        this.model = actionContext.registry;
        this.dataType = actionContext.app.graph;
    }
}
