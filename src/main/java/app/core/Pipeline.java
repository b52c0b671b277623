package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain mutable holder. Every field is public; all but pending stay null until assigned.
 */
public class Pipeline {
    public ConfigPair extensionType;

    public AccessorRef getter;
    public Kind returnType;

    public Kind underlyingType;

    public Kind expandedType;
    public Kind dispatchType;
    public AccessCall kindFlags;
    public AccessCall visibilityFlags;
    public AccessCall modalityFlags;

    public final boolean hasKind(AccessCall flag) {
        throw null;
    }

    public final boolean hasFlags(AccessCall flag) {
        throw null;
    }

    public boolean isEqualTo(Binding other) {
        throw null;
    }

    public Attributes2 owner;
    public AccessorRef backingField;
    public AccessorRef delegateField;
    public ValueParams valueParams;
    /** Actions scheduled for this pipeline; shared, so callers add under its lock. */
    public final List<ScheduledAction> pending = new ArrayList<>();
    public TypeParams typeParams;
    public AccessorRef setter;
    public VisibilityInfo visibilityInfo;
    public ConfigPair typeTable;
}
