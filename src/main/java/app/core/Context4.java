package app.core;

import java.util.Map;

/**
 * What the passes of a run share: the model, the options, the build context and field values, and
 * the context this one was narrowed from (null at the top).
 */
public class Context4<T> {
    public Context4 parent;
    public Model model;
    public Options options;
    public BuildContext buildContext;
    public ValueTable fieldValues;
    /** The names given to symbols, by key. */
    public Map symbolNames;
    /** The level that guarded code starts from. */
    public Coverable baseLevel;
    public boolean strict;

    public Context4 parent() {
        return parent;
    }

    public boolean hasParent() {
        return parent != null;
    }

    public Options options() {
        return options;
    }

    public BuildContext buildContext() {
        return buildContext;
    }

    public ValueTable fieldValues() {
        return fieldValues;
    }

    public boolean isStrict() {
        return strict;
    }
}
