package app.core;

import java.util.List;

/** The rule that names the highest Android log level whose logging calls are removed. */
public class BuiltPartial extends ShrinkPass {
    public final int level;

    public BuiltPartial(PassOrigin origin, PassPosition position, String path, PassText text,
                        PassRange range, PassRange insnRange, boolean collectNumbers, PassKind kind,
                        PassGroup group, PassText description, PassScope scope, boolean enabled, List keys,
                        int level, Object unused) {
        // Every setting but level goes to ShrinkPass; the trailing argument is dropped.
        super(origin, position, path, text, range, insnRange, collectNumbers, kind, group, description, scope, enabled, keys);
        this.level = level;
    }

    @Override
    public String getOptionName() {
        return "maximumremovedandroidloglevel";
    }
}
