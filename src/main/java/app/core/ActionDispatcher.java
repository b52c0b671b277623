/*
 * Routes a two-argument callback into one of eleven operations, chosen by the kind fixed at
 * construction. accept casts target, a and b to the types that kind expects, so a caller must pair
 * each kind with a target of the matching class. Kind 0 logs a message, 1 forwards a value to a
 * consumer and 2 appends a pair to a list. Kind 3 writes a table entry, 4 registers a binding and
 * 5 runs rewrite hooks. Kind 8 installs a local slot, kinds 6, 7, 9 and 10 forward or store their
 * pair, and any other kind prunes a registry entry.
 */
package app.core;

import Epic.AV.util.LogLevel;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Two-argument callback whose behaviour is selected by {@link #kind}; {@link #target}
 * is the captured object that each kind works on.
 */
public final class ActionDispatcher implements BiConsumer {
    /**
     * Values 0 through 10 have their own branch, and every other value falls to the default
     * branch, which expects an EntryRegistry target.
     */
    public final int kind;
    public final Object target;

    /**
     * The target comes first and the kind second, the reverse of the field order.
     */
    public ActionDispatcher(final Object target,
                            final int t) {
        kind = t;
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object a, Object b) {
        switch (kind) {
            // Kind 0 uses a as the log level and b as the message text.
            case 0: ((AdSdkLogger) target).log((LogLevel) a, (String) b); break;
            // Kind 1 ignores a and hands only b to the consumer.
            case 1: {
                ((Consumer) target).accept(b);
                break;
            }
            // Kind 2 appends one pair built from a and b to the target list.
            case 2: {
                ((List) target).add(new Pair3<>((AccessKind) a, (Boolean) b));
                break;
            }
            // The key is the decimal text of a, so a = 7 and b = 3 store key "7" with an IntHolder
            // of 3.
            case 3: ((ValueTable) target).put("" + (Integer) a, new IntHolder((Integer) b)); break;
            case 4: {
                AccessCall access = (AccessCall) a;
                Visitor visitor = (Visitor) b;
                final EdgeResolver resolver = (EdgeResolver) target;
                // If resolve returns null, nothing is registered and the call ends quietly.
                final Edge edge = resolver.resolve(access);
                // Registers a new binding only when the class declares none for the method yet.
                if (edge != null && edge.bindingFor(access) == null) {
                    // The new binding takes access as its node, the visitor as its adapter and the
                    // resolver's default kind as its left value. It is stored under access, so a
                    // repeated call with the same access finds it and adds nothing.
                    ConfigBuilder2 builder = Binding.builder();
                    builder.node = access;
                    builder.adapter = visitor;
                    builder.leftValue = resolver.defaultKind;
                    Binding binding = builder.build();
                    edge.bindings.put(access, binding);
                }
                break;
            }
            case 5: {
                final ActionDispatcher build = this;
                Rewriter rewriter = (Rewriter) build.target;
                RewriteTarget target = (RewriteTarget) a;
                Function function = (Function) b;
                // The function receives the result of rewriter.enter for the target's subject and
                // must return a ChainedBuilder whose scratch is not null.
                ChainedBuilder prevFlow = (ChainedBuilder) function.apply(rewriter.enter(null, target.subject));
                Scratch scratch = prevFlow.scratch;
                ActionFlags flags = target.flags;
                Objects.requireNonNull(scratch);
                // The three flags are tested independently in the order enter, exit, leave, so one
                // call can fire several hooks.
                if (flags.hasEnter()) {
                    scratch.onEnter();
                }
                if (flags.hasExit()) {
                    scratch.onExit();
                }
                if (flags.hasLeave()) {
                    scratch.onLeave();
                }
                break;
            }
            case 6: {
                AccessCall c = (AccessCall) a;
                AccessCall d = (AccessCall) b;
                StateBundle bundle = (StateBundle) target;
                Objects.requireNonNull(bundle);
                // The comparison is by reference, so passing the same call object twice records
                // nothing.
                if (c != d) {
                    bundle.secondary.record(c, d);
                }
                break;
            }
            case 7: {
                Notifier val = (Notifier) target;
                AccessCall a1 = (AccessCall) a;
                AccessCall b1 = (AccessCall) b;
                // Both calls reach the notifier's handler unchanged and in their original order.
                val.handler.handle(a1, b1);
                break;
            }
            case 8: {
                Local val = (Local) target;
                Integer index = (Integer) a;
                AccessKind type = (AccessKind) b;
                Objects.requireNonNull(val);
                KeyWrapper kw = new KeyWrapper(type);
                // The new slot is chained onto the target's current slot at the given index and is
                // keyed by the access kind.
                LocalSlot newSlot =
                    new LocalSlot(val.slot, index.intValue(), kw);
                SlotBase slot = newSlot;
                // A slot of size 4 or more is swapped for a FrameState4 that starts one past the
                // new slot's index and has the same size, and the new slot is pointed at its
                // replacement.
                if (slot.size >= 4) {
                    slot = new FrameState4(
                            newSlot.getIndex() + 1,
                            newSlot.getSize());
                    newSlot.replaceWith(slot);
                }
                // The target's slot is updated before writeLocal, so the write lands on whichever
                // slot is now current.
                val.slot = slot;
                slot.writeLocal(index.intValue());
                break;
            }
            case 9: {
                LiveSetMap map = (LiveSetMap) target;
                StepRef stepRef = (StepRef) a;
                Set envVars = (Set) b;
                map.entries.put(stepRef, Environment2.copyOf(envVars));
                break;
            }
            case 10: {
                ReferenceIndex index = (ReferenceIndex) target;
                AccessKind key = (AccessKind) a;
                IndexEntry entryWrapper = (IndexEntry) b;
                // The index keeps only the entry's value and drops the wrapper.
                index.index.put(key, entryWrapper.value);
                break;
            }
            default: {
                EntryRegistry target = (EntryRegistry) this.target;
                OwnerKey ownerKey = (OwnerKey) a;
                Map caps = (Map) b;
                Map scratchpadEntry = (Map) target.entries.get(ownerKey);
                // An owner with no entry makes the call do nothing.
                if (scratchpadEntry != null) {
                    // Each key of caps is handed to an IndexedMapConsumer in mode 4 that works on
                    // the owner's map.
                    caps.keySet().forEach(new IndexedMapConsumer(
                            scratchpadEntry,
                            4));
                    // Once the owner's map is empty, its key is dropped from the registry.
                    if (scratchpadEntry.isEmpty()) {
                        target.entries.remove(ownerKey);
                    }
                }
                break;
            }
        }
    }
}
