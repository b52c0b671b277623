package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What tree shaking records for one class: the kinds of member its flags keep, and the members
 * recorded so far by name, each with the phase it was recorded in.
 */
public class MemberKeepTable {
    public Pipeline flags;
    /**
     * Names iterate in the order they were first put.
     */
    public final Map members = new LinkedHashMap();

    public MemberKeepTable(Pipeline flags) {
        this.flags = flags;
    }
}
