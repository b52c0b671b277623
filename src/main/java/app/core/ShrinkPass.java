package app.core;

import java.util.List;

/** A shrinker pass and the settings it was configured with; each pass names its option. */
public abstract class ShrinkPass {
    public final PassOrigin origin;
    public final PassPosition position;
    public final String path;
    public final PassText text;
    public final PassRange range;
    /**
     * A second range, kept apart from range and named for instructions.
     */
    public final PassRange insnRange;
    public final boolean collectNumbers;
    public final PassKind kind;
    public final PassGroup group;
    public final PassText description;
    public final PassScope scope;
    public final boolean enabled;
    /**
     * Kept as given, so later changes to the list show through this field.
     */
    public final List keys;

    /**
     * All thirteen values are stored as given; none are checked or copied.
     */
    public ShrinkPass(PassOrigin origin, PassPosition position, String path, PassText text,
                      PassRange range, PassRange insnRange, boolean collectNumbers, PassKind kind,
                      PassGroup group, PassText description, PassScope scope, boolean enabled, List keys) {
        this.origin = origin;
        this.position = position;
        this.path = path;
        this.text = text;
        this.range = range;
        this.insnRange = insnRange;
        this.collectNumbers = collectNumbers;
        this.kind = kind;
        this.group = group;
        this.description = description;
        this.scope = scope;
        this.enabled = enabled;
        this.keys = keys;
    }

    /**
     * Each subclass supplies its own option name.
     */
    public abstract String getOptionName();
}
