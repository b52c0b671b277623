package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

/**
 * A class of the program: its type, where it came from, its super type and interfaces, its nest
 * and permitted subclasses, bounds, members, options and attributes. The type is also reached as
 * kind.
 */
public class Exprs extends ExprItem implements Supplier<Exprs>, Subject {
    /** The empty array of classes. */
    public static final Exprs[] ALL = new Exprs[0];

    public final AccessKind type;
    public final AccessKind kind;
    public Qualifier qualifier;
    public final Origin origin;
    public final Descriptor descriptor;
    public final AccessKind secondaryKind;
    public final KindList kindList;
    public final Definition definition;
    public KindHolder kindHolder;
    public List kindRefs;
    public final List kindUses;
    public final Bounds bounds;
    public final List items;
    /** The first of the items, or null when there are none. */
    public final Object head;
    public final Options options;
    public final Attributes attributes;
    public final CloneStep step;
    public final CloneFlag cloneFlag;
    /** The class's entries, first and second table. */
    public final ClassEntries entries;
    public boolean flagged;
    public Object result;
    public Tag tag;

    public BindingHolder holder = new BindingHolder(this);
    public AccessModeHandle state;
    public ListenerRegistry pool;
    public ScopeWriter writer;
    public AccessKind owner;
    public AccessKind targetKind;
    public Object id;
    public Wrapper4 bound;
    /** The class's inner-class entries, as its attribute lists them. */
    public List arguments = new ArrayList();
    public final List supertypes = new ArrayList();
    public final List deps = new ArrayList();

    public Exprs(AccessKind kind, Qualifier qualifier, Origin origin, Descriptor descriptor, AccessKind secondaryKind,
            KindList kindList, Definition definition, KindHolder kindHolder, List kindRefs, List kindUses, Bounds bounds,
            List items, Options options, Attributes attributes, Entry[] first, Entry[] second, CloneStep step,
            boolean flagged, CloneFlag cloneFlag) {
        // type, kind and key all hold the same kind, so each of them names the class.
        this.type = kind;
        this.kind = kind;
        this.key = kind;
        this.qualifier = qualifier;
        this.origin = origin;
        this.descriptor = descriptor;
        this.secondaryKind = secondaryKind;
        this.kindList = kindList;
        this.definition = definition;
        this.kindHolder = kindHolder;
        this.kindRefs = kindRefs;
        this.kindUses = kindUses;
        this.bounds = bounds;
        this.items = items;
        // head is taken once here, so later changes to the items list do not move it.
        this.head = items == null || items.isEmpty() ? null : items.get(0);
        this.options = options;
        this.attributes = attributes;
        this.entries = new ClassEntries(first, second);
        this.step = step;
        this.flagged = flagged;
        this.cloneFlag = cloneFlag;
    }

    // What a reference walk marked this class with once it reached it; null until then.
    public Object reachable;

    public void setReachable(Object marker) {
        this.reachable = marker;
    }

    /** The class's items, in order, as a new list; empty when it has none. */
    public List toList() {
        // A copy, so changes to the result leave the class's items alone.
        return items == null ? new ArrayList() : new ArrayList(items);
    }

    /** The class's items, in order. */
    public ItemSequence items() {
        // Hands the list itself to ItemSequence, not a copy; only a missing list is replaced by an
        // empty one.
        return new ItemSequence(items == null ? new ArrayList() : items);
    }

    /** Whether the class is in no nest: it names no nest host and has no nest members. */
    public boolean isDetached() {
        // A null list of nest members counts the same as an empty one.
        return kindHolder == null && (kindRefs == null || kindRefs.isEmpty());
    }

    /** The object as a program class, or null when it is none. */
    public static Exprs asExprs(Object object) {
        return object instanceof Exprs ? (Exprs) object : null;
    }

    /** The class as a program class, or null when it is none (or null). */
    public static Exprs from(Edge edge) {
        return edge instanceof Exprs ? (Exprs) edge : null;
    }

    /** Hands each method of the class that filter accepts to action, as the member node of this class. */
    public void forEachMethod(java.util.function.Consumer action, java.util.function.Predicate filter) {
        if (items == null) {
            return;
        }
        for (Object item : items) {
            // Only Binding items are methods. filter sees the raw item, while action gets it
            // wrapped as a Node3 of this class.
            if (item instanceof Binding && filter.test(item)) {
                action.accept(new Node3(this, item));
            }
        }
    }

    /** The class initializer of this class, as its member node; null when the class has none. */
    public Node3 getNode() {
        if (items == null) {
            return null;
        }
        for (Object item : items) {
            // The first binding that is both an initializer and static is the one taken.
            if (item instanceof Binding && ((Binding) item).isInitializer() && ((Binding) item).isStatic()) {
                return new Node3(this, item);
            }
        }
        return null;
    }

    /** The member of this class whose binding was made for the method; null when the class has none. */
    public Node3 findNode(AccessCall call) {
        return call.wrap(this);
    }

    /** The class's static fields, in their declared order. */
    public Attr[] staticFields = Attr.EMPTY;

    /**
     * A fixed-size view of staticFields: writes go through to the array, and adding or removing
     * throws.
     */
    public List<Attr> entries() {
        return Arrays.asList(staticFields);
    }

    public List<Entry> firstEntries() {
        return Arrays.asList(entries.table.first);
    }

    /** Hands each direct supertype to the action: the super type first, then the interfaces. */
    public void visitEach(java.util.function.Consumer action) {
        // A missing super type or interface list is skipped, not passed on as null.
        if (secondaryKind != null) {
            action.accept(secondaryKind);
        }
        if (kindList != null) {
            for (AccessKind kind : kindList.kinds) {
                action.accept(kind);
            }
        }
    }

    /** Hands the reference (a Symbol) of each method among the class's members to the action. */
    public void visitAll(java.util.function.Consumer action) {
        if (items == null) {
            return;
        }
        for (Object item : items) {
            // A Binding stands for its reference; any other item is taken as it is, so a bare
            // Symbol item also counts.
            Object reference = item instanceof Binding ? ((Binding) item).reference : item;
            if (reference instanceof Symbol) {
                action.accept(reference);
            }
        }
    }

    /** The class's first member list (what a walk over its members starts with). */
    public List getStart() {
        return firstEntries();
    }

    /** The class's second member list (what a walk over its members ends with). */
    public List getEnd() {
        return secondEntries();
    }

    public List<Entry> secondEntries() {
        return Arrays.asList(entries.table.second);
    }

    /** The class's two entry tables as groups, the first table first. */
    public List<EntryGroup> getEntries() {
        // Makes new groups on each call over the same two arrays.
        return Arrays.asList(new EntryGroup(entries.table.first), new EntryGroup(entries.table.second));
    }

    /** The method whose call this class was made for; null for a class that no call made. */
    public AccessCall callContext;

    public void setCallContext(AccessCall callContext) {
        this.callContext = callContext;
    }

    /** The value computed for this class; null until a pass sets one. */
    public Object evaluate() {
        return result;
    }

    public boolean hasResult() {
        return result != null;
    }

    /** Whether the class has a class initializer to run. */
    public boolean isFlagged() {
        return flagged;
    }

    /** Hands each of the class's items to action. */
    public void visit(java.util.function.Consumer action, EdgeFlags flags) {
        // Goes through items(), so a class without items gives no calls.
        for (Object item : items()) {
            action.accept(item);
        }
    }

    /** Whether no reference walk has reached the class yet. */
    public boolean isReady() {
        // setReachable with null makes the class ready again.
        return reachable == null;
    }

    /** Whether the class's two entry tables hold exactly one entry between them. */
    public boolean isSingle() {
        // Exactly one entry across both tables: one entry in either table and none in the other.
        return entries.table.first.length + entries.table.second.length == 1;
    }

    /** The class's fields: its items that are members, in order. */
    public List getMembers() {
        List members = new ArrayList();
        if (items != null) {
            for (Object item : items) {
                if (item instanceof Member) {
                    members.add(item);
                }
            }
        }
        return members;
    }

    /** The class's methods: its items that are bindings, in order. */
    public List getFields() {
        List methods = new ArrayList();
        if (items != null) {
            for (Object item : items) {
                if (item instanceof Binding) {
                    methods.add(item);
                }
            }
        }
        return methods;
    }

    /** A program class supplies itself. */
    @Override
    public Exprs get() {
        return this;
    }
}
