package app.core;

import java.util.Set;

/** A group together with its members as converted, equal conversions kept once. */
public class ConvertedGroup {
    public final Group group;
    public final Set<Converted> converted;

    /**
     * The set is stored as given, not copied. Which conversions count as equal is up to that set's
     * own equality.
     */
    public ConvertedGroup(Group group, Set<Converted> converted) {
        this.group = group;
        this.converted = converted;
    }
}
