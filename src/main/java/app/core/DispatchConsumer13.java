/*
 * One Consumer class stands in for many small callbacks. The code fixed at construction picks a
 * branch in accept, which casts the stored target and the incoming item to the types that branch
 * expects. Most branches forward the item to a method on the target or store it in a target field.
 * A few do more work, such as rewriting an expression's qualifier and kind references or replacing
 * a field with a fresh copy. A code paired with the wrong target type fails with
 * ClassCastException at the first cast.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Consumer;

/**
 * Consumer that runs one of several actions on its target, selected by {@code code}.
 */
public final class DispatchConsumer13 implements Consumer {
    /**
     * Selects the branch in accept: codes 0 to 28 other than 9 have their own case, and every
     * other value, including 9, reaches the default step-tracker branch.
     */
    public final int code;

    /**
     * Cast afresh on every call to the type the chosen branch expects.
     */
    public final Object target;

    public DispatchConsumer13(Object target, int code) {
        this.code = code;
        this.target = target;
    }

    @Override
    public final void accept(Object item) {
        int siteId = this.code;
        Object target = this.target;
        switch (siteId) {
            case 0:
                ((Emittable) target).emit((EmitArg) item);
                return;
            case 1:
                ((Holder) target).value = (Payload) item;
                return;
            case 2:
                KindSink kindReceiver = (KindSink) target;
                Kind kind = (Kind) item;
                // Skips kinds already present, so a repeated kind is recorded only once.
                if (!kindReceiver.kinds.contains(kind)) {
                    kindReceiver.kinds.add(kind);
                    return;
                }
                return;
            case 3:
                SymbolSlot slot = (SymbolSlot) target;
                Scope el = (Scope) item;
                Slot defaultSlot = Defaults.defaultSlot;
                // Takes a builder from the slot's prototype, makes sure it is mutable and sets
                // flag bit 8 on it before handing it to the scope.
                Builder targetBuilder = slot.prototype.toBuilder();
                targetBuilder.ensureMutable();
                targetBuilder.flags |= 8;
                // The scope then takes the slot's owner, index and parent, and is marked
                // non-inherited with LOCAL mode.
                el.builder = targetBuilder;
                el.owner = slot.owner;
                el.index = slot.index;
                el.inherited = false;
                el.parent = slot.parent;
                el.mode = Mode.LOCAL;
                return;
            case 4:
                PositionTarget positionTarget = (PositionTarget) target;
                Map.Entry entry = (Map.Entry) item;
                Tag defaultTag = Tags.defaultTag;
                try {
                    // The key must be a decimal index string and the value an IntValue; for
                    // example, key "3" with value 12 sets position 12 at index 3.
                    int index = Integer.parseInt((String) entry.getKey());
                    int position = ((IntValue) entry.getValue()).get();
                    ((IntArrayHolder) positionTarget).set(index, position);
                    return;
                } catch (Throwable th) {
                    throw new DiagnosticException("Invalid position entry: " + entry.toString());
                }
            case 5:
                ((LazyValue2) target).value = (LazyPayload) item;
                return;
            case 6:
                ((EnvVisitor) target).handle((Env) item);
                return;
            case 7:
                ((Dispatcher) target).dispatch((Binding) item);
                return;
            case 8:
                Registry diagnostics = (Registry) target;
                Element elem = (Element) item;
                diagnostics.register(HandlerRegistry.DEFAULT_ACTION, elem);
                return;
            case 10:
                Collection collection = (Collection) target;
                Member member = (Member) item;
                // Only members whose node name appears in the target collection get a NameRef, and
                // the match is by name string.
                String name = member.node.name.toString();
                if (collection.contains(name)) {
                    member.nameRef = new NameRef(name);
                    return;
                }
                return;
            case 11:
                ((ClassId) target).handle((Env) item);
                return;
            case 12:
                ((Handler) target).handle((Env) item);
                return;
            case 13:
                Holder2 holder2 = (Holder2) target;
                ((Transformer3) item).transform(holder2.schema);
                return;
            case 14:
                KindOwner kindOwner = (KindOwner) target;
                Kind trackedKind = (Kind) item;
                kindOwner.kindSet.track(trackedKind);
                return;
            case 15:
                DispatchableNode2 dispatchableNode2 = (DispatchableNode2) target;
                Consumer consumer = (Consumer) item;
                // The same consumer is installed for all three callbacks of the node.
                dispatchableNode2.setCallbacks(consumer, consumer, consumer);
                return;
            case 16:
                FieldNode2 fieldGen = (FieldNode2) target;
                FieldSlot fieldSlot = (FieldSlot) item;
                // Binds the slot to the target field node and marks it with the singleton option.
                fieldSlot.node = fieldGen;
                fieldSlot.option = SingletonOption.INSTANCE;
                return;
            case 17:
                SetMap cache = (SetMap) target;
                Kind type = (Kind) item;
                Objects.requireNonNull(cache);
                Set value = Collections.emptySet();
                // Stores the shared empty set for the kind, replacing any earlier set under that
                // key; it cannot be added to, so later updates must put a new set.
                cache.sets.put(type, value);
                return;
            case 18:
                EventCollector eventCollector = (EventCollector) target;
                Binding bindSlot = (Binding) item;
                // Records the binding on the collector's owner, passing the collector itself as
                // the second argument.
                eventCollector.owner.record(bindSlot, eventCollector);
                return;
            case 19:
                StaticFieldMerger linker = (StaticFieldMerger) target;
                Member owner = (Member) item;
                Objects.requireNonNull(linker);
                FieldNode2 oldField = (FieldNode2) owner.node;
                // The fresh field takes the type of the linker context's target and the member's
                // own type and name, and its deferred callback is built with code 19. The member
                // is then copied under the linker's parent around the new field and stored against
                // it, and finally the old field is rebound to the new one.
                FieldNode2 newField = linker.factory.createFresh(((Edge) linker.context.target).type, owner.getType(), owner.node.name.toString(), new DeferredCallback(linker, 19));
                Member newNode = owner.copyWith(linker.parent, newField, ActionDispatcher2.DEFAULT);
                linker.replacements.put(newField, newNode);
                linker.registry.rebind(oldField, newField);
                return;
            case 20:
                Cloner declaration = (Cloner) target;
                Exprs expr = (Exprs) item;
                Objects.requireNonNull(declaration);
                Qualifier nameExpr = expr.qualifier;
                // A qualifier is dropped when the filter excludes its resolved type, or its raw
                // type when unresolved; otherwise it is rewritten.
                if (nameExpr != null) {
                    if (declaration.filter.excludes(nameExpr.resolved != null ? nameExpr.resolved.type : nameExpr.rawType)) {
                        expr.qualifier = null;
                    } else {
                        expr.qualifier = declaration.rewriteQualifier(nameExpr);
                    }
                }
                expr.arguments = declaration.remapItems(expr.arguments);
                KindHolder innerWrapper = expr.kindHolder;
                // A null kind holder stays null; otherwise it is replaced by a new holder around
                // the remapped kind.
                if (innerWrapper != null) {
                    innerWrapper = new KindHolder(declaration.remap(innerWrapper.kind));
                }
                expr.kindHolder = innerWrapper;
                List existingData = expr.kindRefs;
                boolean changed = false;
                // Kind references are remapped into a copy, but the copy replaces the list only if
                // some kind changed by identity; otherwise the original list object stays.
                if (!existingData.isEmpty()) {
                    ArrayList copy = new ArrayList(existingData.size());
                    for (KindRef entry2 : (List<KindRef>) existingData) {
                        AccessKind original = entry2.kind;
                        AccessKind rewritten = declaration.remap(original);
                        copy.add(new KindRef(rewritten));
                        changed |= rewritten != original;
                    }
                    if (changed) {
                        existingData = copy;
                    }
                }
                expr.kindRefs = existingData;
                return;
            case 21:
                Owner2 ownerHelper = (Owner2) target;
                Binding targetOwner = (Binding) item;
                Objects.requireNonNull(ownerHelper);
                // Attaches to the binding a callback that holds both the helper and that binding.
                targetOwner.addListener(new BindingCallback(ownerHelper, targetOwner));
                return;
            case 22:
                ((ParsedFieldDeclaration) target).handle((Env) item);
                return;
            case 23:
                ((UniqueQueue) target).enqueue((Item) item);
                return;
            case 24:
                ((FieldNode) target).handle((Env) item);
                return;
            case 25:
                ((SetWrapper) target).include((Binding) item);
                return;
            case 26:
                Sink walker = (Sink) target;
                MemberBase ctx2 = (Member) item;
                Objects.requireNonNull(walker);
                FieldNode2 field2 = (FieldNode2) ctx2.node;
                // Visits the field's type and then its owner.
                walker.visit(field2.type);
                walker.visit(field2.owner);
                return;
            case 27:
                ((Visitor2) target).handle((Env) item);
                return;
            case 28:
                Graph graph = (Graph) target;
                Visitor3 collector = (Visitor3) item;
                // Feeds each symbol to the visitor and stops once it reports done; the check
                // follows each visit, so at least one symbol is visited when any exist.
                Iterator it = graph.symbols.values().iterator();
                while (it.hasNext()) {
                    Symbol node = (Symbol) it.next();
                    collector.visit(node);
                    if (collector.isDone()) {
                        return;
                    }
                }
                return;
            default:
                ((StepTracker) target).onStep((StepRef) item);
                return;
        }
    }
}
