package app.core;

import java.util.ArrayList;
import java.util.List;

/** The argument list of a call, one node per argument; a spread argument stands for many. */
public abstract class TypeCheckArgs extends ChildNode {
    public final List<ChildNode> items = new ArrayList<>();
    /** Which items are spread (*list) arguments. */
    public final List<ChildNode> spread = new ArrayList<>();

    /** Whether the call's arguments can't be matched to one signature: some argument is spread. */
    public static boolean isIgnored(ChildNode arguments) {
        // Anything that is not a TypeCheckArgs is never ignored, and neither is one whose spread
        // list is empty.
        return arguments instanceof TypeCheckArgs && !((TypeCheckArgs) arguments).spread.isEmpty();
    }
}
