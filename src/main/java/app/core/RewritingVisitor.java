package app.core;

import java.util.Iterator;
import java.util.Map;

/**
 * A rewriter that follows the app's current one with maps of its own: fields and method
 * signatures (original to new, as NodeSet parents), methods and types. A lookup goes through the
 * previous rewriter first, then through these maps.
 */
public class RewritingVisitor extends Frame4 {
    public final Context4 context;
    public final NodeSet fieldMap;
    public final Map methodMap;
    public final Store typeMap;
    public final NodeSet newMethodSignatures;

    public RewritingVisitor(Context4 context, NodeSet fieldMap, Map methodMap, Store typeMap, NodeSet newMethodSignatures) {
        // A missing current rewriter is replaced by Empty.INSTANCE before it reaches the
        // superclass.
        super(null, context.rewriter == null ? Empty.INSTANCE : context.rewriter);
        this.context = context;
        this.fieldMap = fieldMap;
        this.methodMap = methodMap;
        this.typeMap = typeMap;
        this.newMethodSignatures = newMethodSignatures;
    }

    /** The type as this rewriter names it: its mapped type, or the type itself. */
    public AccessKind mapLabel(AccessKind type) {
        if (type == null) {
            return null;
        }
        // getOrDefault gives type back when it is unmapped; a mapped value that is not an
        // AccessKind is ignored too.
        Object mapped = typeMap.getOrDefault(type, type);
        return mapped instanceof AccessKind ? (AccessKind) mapped : type;
    }

    /** The type of an access as seen after this rewriter. */
    public AccessKind adjustAccess(AccessContext access, AccessKind type) {
        // The access does not change the result; only the type's mapping does.
        return mapLabel(type);
    }

    /** The field under this rewriter's own map; the field itself when it isn't moved. */
    public FieldNode2 mapField(FieldNode2 field) {
        // Null in gives null out; a field absent from fieldMap stays as it is.
        Object next = field == null ? null : fieldMap.parents.get(field);
        return next instanceof FieldNode2 ? (FieldNode2) next : field;
    }

    /** The method under this rewriter's own maps: a new signature first, then the method map. */
    public AccessCall mapMethod(AccessCall method) {
        if (method == null) {
            return null;
        }
        // A new signature wins over methodMap when both name the method.
        Object next = newMethodSignatures.parents.get(method);
        // Only a missing entry falls through to methodMap; an entry that is not an AccessCall
        // leaves the method unchanged.
        if (next == null) {
            next = methodMap.get(method);
        }
        return next instanceof AccessCall ? (AccessCall) next : method;
    }

    /** A method lookup of the previous rewriter carried through this one's maps. */
    @Override
    public Output apply(Output previous, Symbol context) {
        // Only method values are mapped; the Output is changed in place and returned.
        if (previous.value instanceof AccessCall) {
            previous.value = mapMethod((AccessCall) previous.value);
        }
        return previous;
    }

    /** A field lookup of the previous rewriter carried through this one's maps. */
    public Walker mergeFrame(Walker previous) {
        WalkerBuilder builder = Walker.builder();
        // Value and previous go through the field map, access through the type map.
        builder.value = mapField((FieldNode2) previous.value);
        builder.previous = mapField((FieldNode2) previous.previous);
        builder.access = mapLabel(previous.access);
        builder.states = previous.mapStates(new KindedFunction(this, 5));
        return builder.build();
    }

    /** A method lookup of the previous rewriter carried through this one's maps; the binding and state stay. */
    public BindingEntry rewriteEntry(BindingEntry previous, Symbol context) {
        // Unlike mapMethod, the key is looked up whatever its type.
        Object key = previous.key;
        Object next = newMethodSignatures.parents.get(key);
        if (next == null) {
            next = methodMap.get(key);
        }
        // An unmapped entry is returned as the same object.
        if (next == null) {
            return previous;
        }
        // Only the key changes; binding, state and node carry over.
        return new BindingEntry(next, previous.binding, previous.state, previous.node);
    }

    @Override
    public Walker visitNode(FieldNode2 node, Rewriter caller, Flags2 flags) {
        Walker previous = rewriter.visitNode(node, caller, flags);
        // A lookup this rewriter started already went through its maps, so they are not applied
        // twice.
        return caller == this ? previous : mergeFrame(previous);
    }

    @Override
    public ScanResult applyWith(AccessCall callee, AccessCall other, InvokeType type, Rewriter target) {
        ScanResult result = rewriter.applyWith(callee, other, type, target);
        // Same rule as visitNode, and only method results are remapped.
        if (target != this && result.value instanceof AccessCall) {
            result.value = mapMethod((AccessCall) result.value);
        }
        return result;
    }

    @Override
    public ScanResult applyWithScope(AccessCall callee, AccessCall other, InvokeType type, Rewriter target, Scope3 scope) {
        ScanResult result = rewriter.applyWithScope(callee, other, type, target, scope);
        if (target != this && result.value instanceof AccessCall) {
            result.value = mapMethod((AccessCall) result.value);
        }
        return result;
    }

    @Override
    public FieldNode2 transformState(Rewriter caller, FieldNode2 node) {
        // The result's value is cast, so a value that is not a field throws ClassCastException.
        return (FieldNode2) visitNode(node, caller, Flags2.DEFAULT).value;
    }

    @Override
    public FieldNode2 finish(FieldNode2 node) {
        // The previous rewriter runs first, then this one's field map.
        return mapField(rewriter.finish(node));
    }

    @Override
    public TypeRef transformType(TypeRef typeRef) {
        TypeRef previous = rewriter.transformType(typeRef);
        // Only AccessKind results are remapped; other type references pass through.
        return previous instanceof AccessKind ? mapLabel((AccessKind) previous) : previous;
    }

    @Override
    public AccessCall enter(Rewriter caller, AccessCall snapshots) {
        AccessCall previous = rewriter.enter(caller, snapshots);
        return caller == this ? previous : mapMethod(previous);
    }

    @Override
    public TypeRef rewriteType(Rewriter target, TypeRef typeRef) {
        // Same as mapType.
        return mapType(target, typeRef);
    }

    @Override
    public TypeRef mapType(Rewriter caller, TypeRef typeRef) {
        // A call from this rewriter itself gets the type back unchanged, without asking the
        // previous rewriter.
        if (caller == this) {
            return typeRef;
        }
        TypeRef previous = rewriter.mapType(caller, typeRef);
        return previous instanceof AccessKind ? mapLabel((AccessKind) previous) : previous;
    }

    @Override
    public Binding4 mapValue(Rewriter caller, AccessCall snapshots) {
        // The previous rewriter knows methods by their old names, so snapshots is translated back
        // first.
        return rewriter.mapValue(caller, translate(snapshots));
    }

    @Override
    public boolean isDone() {
        return false;
    }

    @Override
    public boolean hasParent() {
        return true;
    }

    @Override
    public Frame4 parent() {
        return this;
    }

    /** The method as the previous rewriter names it: the original a new signature or the method map came from. */
    @Override
    public AccessCall translate(AccessCall call) {
        // Linear scans of both maps, so the cost grows with their sizes; new signatures are
        // searched first, as in mapMethod.
        for (Map.Entry<Object, Object> e : newMethodSignatures.parents.entrySet()) {
            if (e.getValue().equals(call) && e.getKey() instanceof AccessCall) {
                return (AccessCall) e.getKey();
            }
        }
        for (Iterator iterator = methodMap.entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry e = (Map.Entry) iterator.next();
            if (call.equals(e.getValue()) && e.getKey() instanceof AccessCall) {
                return (AccessCall) e.getKey();
            }
        }
        // With no match, both rewriters are taken to name the call the same.
        return call;
    }
}
