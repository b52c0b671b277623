package app.core;

import java.util.ArrayList;
import java.util.List;

/** Collects the classes of a module; ordered lists them outer classes first. */
public class ClassAnalyzer {
    /**
     * Public and mutable; whoever adds here must keep outer classes before inner ones.
     */
    public List<ExprType> ordered = new ArrayList<>();
    /** The module's statements outside any class (a script's body). */
    public BlockStatement context = new BlockStatement();

    /** A copy of the ordered classes, free for the caller to change. */
    public List<ExprType> getNodes() {
        return new ArrayList<>(ordered);
    }
}
