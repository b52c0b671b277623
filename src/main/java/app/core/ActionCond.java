package app.core;

import java.util.List;

/** The argument values of a call a rewrite builds, in order. */
public class ActionCond {
    public final List arguments;

    public ActionCond(List arguments) {
        // The list is kept as given, not copied.
        this.arguments = arguments;
    }
}
