package app.core;

import java.util.EnumSet;
import java.util.Set;

/** The optional behaviours switched on for type items. */
public class TypeOptions {
    /**
     * Starts empty, so every feature is off until it is added to this set.
     */
    public final Set<Feature> enabled = EnumSet.noneOf(Feature.class);

    public boolean isEnabled(Feature feature) {
        return enabled.contains(feature);
    }
}
