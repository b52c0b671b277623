package app.core;

import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Holds a single shared instance of the collector with default settings.
 */
public class Defaults extends MethodCollector {
    public static final Defaults INSTANCE = new Defaults();
    public static final Defaults instance = INSTANCE;
    public static final Defaults VALUE_B = INSTANCE;
    public static final List EMPTY_TYPE_PARAMS = Collections.emptyList();
    public static final List EMPTY_DECLS = Collections.emptyList();
    /** Makes the empty map that a new NodeList starts from. */
    public static final Supplier EMPTY = Factories.LIST;
    /** The declaration standing for no return type. */
    public static final Decl NONE = new Decl();
    /** The slot a scope made for a declared symbol starts from: the first register. */
    public static final Slot defaultSlot = Slot.FIRST;
    /** For the classes loaded first: no class loaded before outranks one of theirs of the same type. */
    public static final Function MAPPER = type -> null;
    /** The dependency that scopes including the defaults take on: one on the defaults themselves. */
    public final Dependency ownDependency = new Dependency(null, this);
}
