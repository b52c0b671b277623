package app.core;

/**
 * A reference to a field: the class that holds it (also reached as owner), its type and its
 * name. Fields order by holder, then name, then type.
 */
public class FieldNode2 extends MemberRef implements Comparable<FieldNode2> {
    public final AccessKind owner;
    public final AccessKind type;
    /** The field's number: fields are made once per holder, name and type, so equal ids mean the same field. */
    public final int id = NEXT_ID.getAndIncrement();

    /**
     * Static, so it is set up when the class initializes, before any instance takes an id, even
     * though it is declared below id.
     */
    private static final java.util.concurrent.atomic.AtomicInteger NEXT_ID = new java.util.concurrent.atomic.AtomicInteger();
    /** The field as the IR types its values by: a reference is its own definition here. */
    public final FieldNode2 definition = this;
    /** What the optimizer learned of the field: its abstract value and whether it was propagated. */
    public final OptimizationInfo optimizationInfo = new OptimizationInfo();

    public FieldNode2(AccessKind holder, AccessKind type, AccessModeHandle name) {
        // holder comes from MemberRef; owner holds the same value.
        this.holder = holder;
        this.owner = holder;
        this.type = type;
        this.name = name;
    }

    @Override
    public int compareTo(FieldNode2 other) {
        // Compares string forms, so a null part compares as "null".
        int result = String.valueOf(holder).compareTo(String.valueOf(other.holder));
        if (result == 0) {
            result = String.valueOf(name).compareTo(String.valueOf(other.name));
        }
        return result != 0 ? result : String.valueOf(type).compareTo(String.valueOf(other.type));
    }

    @Override
    public String toString() {
        // Holder, ".", name, ":" and type, with nothing between them.
        return holder + "." + name + ":" + type;
    }

    /** The field as Java source declares it: its type, then holder.name. */
    public String toSourceString() {
        // Unlike toString, puts the type first and uses the getName of the type and of the holder.
        return type.getName() + " " + holder.getName() + "." + name;
    }

    /** Adds this field to the items the code refers to. */
    public void markInitialized(Context4 context, Frames items) {
        items.push(this);
    }

    /** Orders fields as compareTo does: by holder, then name, then type. */
    public int compareWith(FieldNode2 other, CollectionUtils context) {
        return compareTo(other);
    }

    /** Adds this field to the items collected for the dex file. */
    public void visit(ActionContext context, Frames items) {
        items.push(this);
    }

    /** Collects the items of the field the lens rewrote this one to: the field itself. */
    public void apply(ActionContext context, Frames items) {
        // Does the same as visit.
        visit(context, items);
    }

    /** A field reference has no items of the mixed sections, so the visitor meets nothing. */
    public void accept(Visitor visitor) {
    }

    /** The field's type, as the description of what the field holds. */
    public AccessKind asTypeDescription() {
        return type;
    }

    /** The field's index in the field section of the dex file being written. */
    public int indexIn(Descriptor3 mapping) {
        return mapping.offsetOf(this);
    }

    public static int VALUE_E;

    /** Whether the field's default value is the number 0 (a primitive field) rather than null. */
    public boolean hasReceiver() {
        // True for a primitive type, whose default is 0; false for any other, whose default is
        // null.
        return type.isPrimitive();
    }
}
