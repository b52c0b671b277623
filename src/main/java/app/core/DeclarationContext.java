package app.core;

import java.util.ArrayList;
import java.util.List;

/** The parse tree node of a declaration; its children are the sub-rules and tokens it matched. */
public class DeclarationContext {
    /**
     * The order of children is the match order, and ruleContext counts along it.
     */
    public final List children = new ArrayList();
    /** Where the declaration starts in the source; -1 when unknown. */
    public int line = -1;
    public int column = -1;

    /** The index-th child of the given rule type, or null when there are fewer. */
    public <T> T ruleContext(Class<T> type, int index) {
        // The count starts at -1 so the first match is index 0; an index of 1 asks for the second
        // match of that type.
        int seen = -1;
        for (Object child : children) {
            if (type.isInstance(child) && ++seen == index) {
                return type.cast(child);
            }
        }
        return null;
    }
}
