package app.core;

import java.lang.reflect.Type;
import java.util.Map;

/** The type of a dialog's parsed extras: a map of config values by key. spec is that type. */
public class RangeHolder extends TypeToken<Map<String, ConfigValue>> {
    public final DialogLauncher launcher;
    public final Type spec;

    /**
     * The concrete type argument stays in the generic superclass, where reflection can read it.
     */
    public RangeHolder(DialogLauncher launcher) {
        this.launcher = launcher;
        this.spec = type;
    }
}
