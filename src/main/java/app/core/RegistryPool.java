package app.core;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The tables a type registry looks members up in. A null key in the primary, secondary and
 * tertiary tables stands for an entry that matches any member.
 */
public class RegistryPool {
    public final Map typeEntries = new HashMap();
    public final Set typeSet = new HashSet();
    public final Map otherEntries = new HashMap();
    public final Map extraEntries = new HashMap();
    /** FieldEntry by holder. */
    public final Map holderEntries = new HashMap();
    public final Map pendingEntries = new HashMap();
    public final Map nestedEntries = new HashMap();
    /**
     * HashMap accepts a null key, which the match-any entries of these three tables rely on.
     */
    public final Map primaryEntries = new HashMap();
    public final Map secondaryEntries = new HashMap();
    public final Map tertiaryEntries = new HashMap();

    public boolean hasExtraEntries() {
        // Looks only at extraEntries; the other tables may hold entries when this is false.
        return !this.extraEntries.isEmpty();
    }
}
