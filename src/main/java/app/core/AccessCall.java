package app.core;

import java.util.Objects;

/**
 * A reference to a method: the type that holds it (also reached as owner), its prototype and its
 * name (one object per triple, made by Attributes2). accessKind is set where a call is resolved.
 */
public class AccessCall extends Config2 implements Comparable<AccessCall> {
    public AccessProto proto;
    public AccessKind owner;
    public AccessKind accessKind;
    /** The path from the call to the node it reaches, where a record's edge is this call; null otherwise. */
    public OneofDescriptor path;
    /** The method a call through this reference ends at, once resolved; null before. */
    public AccessCall callee;

    public AccessCall() {
    }

    public AccessCall(AccessKind holder, AccessProto proto, AccessModeHandle name) {
        this.holder = holder;
        this.proto = proto;
        this.name = name;
        // owner starts out equal to holder, but it is its own field, so later assigning one does
        // not change the other.
        this.owner = holder;
    }

    /**
     * Whether the call is to be resolved for sink: there is a sink to take the target and the
     * class that holds the method is one the context knows.
     */
    public boolean shouldResolve(ActionContext context, EdgeSink sink) {
        // A null sink or holder is refused before the model lookup runs.
        return sink != null && holder != null && context.model.findEdge(holder) != null;
    }

    /** The method of the same name and prototype held by holder, as the factory makes it. */
    public AccessCall withHolder(AccessKind holder, Attributes2 factory) {
        return factory.createMethod(holder, proto, name);
    }

    // The same name and prototype, whatever type holds them.
    public boolean matches(AccessCall other) {
        // Holder is left out, so same-named methods of different classes with equal prototypes
        // match; a null name or proto matches only another null.
        return other != null && Objects.equals(name, other.name) && Objects.equals(proto, other.proto);
    }

    /** This method as a member of the program class: the member whose binding has this reference; null when none (or no class). */
    public Node3 wrap(Exprs holder) {
        if (holder == null || holder.items == null) {
            return null;
        }
        for (Object item : holder.items) {
            // The first binding whose reference equals this one wins; later ones are not looked
            // at.
            if (item instanceof Binding && equals(((Binding) item).reference)) {
                return new Node3(holder, item);
            }
        }
        return null;
    }

    /**
     * Adds this method, its holder and the types of its prototype to the items; true when the
     * method was new there, so the name it is written under is still to be collected.
     */
    public boolean isVisibleFrom(ActionContext context, IndexedItemCollection items) {
        // A reference already present returns false before its types are added, so the types of
        // each method are added only once.
        if (!items.addMethodReference(this)) {
            return false;
        }
        items.addType(holder);
        items.addType(proto.returnType);
        for (AccessKind parameter : proto.parameters.values) {
            items.addType(parameter);
        }
        return true;
    }

    /** Adds this reference, and the type that holds it when it is new, to the items a dex file indexes. */
    public void attach(Context4 context, IndexedItemCollection items) {
        // With a null holder, only the reference itself is added.
        if (items.addMethodReference(this) && holder != null) {
            items.addType(holder);
        }
    }

    /** Hands this method to the visitor that collects the items of what writer writes. */
    public void writeTo(Writer writer, Visitor visitor) {
        visitor.visitMethod(this);
    }

    public AccessKind holderType() {
        return holder;
    }

    // The number of parameters, the receiver not counted.
    public int arity() {
        // For example, a prototype taking int and String has arity 2.
        return proto.parameters.size();
    }

    // Holder->name(params)return, as a dex file names the method.
    public String toDescriptorString() {
        return holder.getDescriptor() + "->" + name + proto.toDescriptorString();
    }

    // return holder.name(params), as Java source writes the method.
    public String toSourceString() {
        StringBuilder sb = new StringBuilder();
        // With the names void, A, int and String, a method run reads void A.run(int, String).
        sb.append(proto.returnType.getName()).append(' ').append(holder.getName()).append('.').append(name).append('(');
        AccessKind[] parameters = proto.parameters.values;
        for (int i = 0; i < parameters.length; i++) {
            if (i > 0) sb.append(", ");
            sb.append(parameters[i].getName());
        }
        return sb.append(')').toString();
    }

    public String describe() {
        return toSourceString();
    }

    // The method as source text, for display.
    public String render() {
        return toSourceString();
    }

    // Holder first, then name, then prototype descriptor.
    @Override
    public int compareTo(AccessCall other) {
        // Comparing holders first keeps all methods of one type together; name then breaks ties.
        int result = holder.compareTo(other.holder);
        if (result == 0) result = name.compareContent(other.name);
        // Prototypes compare by descriptor text, so equal prototypes compare as 0 even when they
        // are different objects.
        if (result == 0) result = proto.toDescriptorString().compareTo(other.proto.toDescriptorString());
        return result;
    }

    @Override
    public String toString() {
        return toDescriptorString();
    }
}
