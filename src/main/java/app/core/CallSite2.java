/*
 * Wraps a Binding whose definition is a MethodDef as an ordered, emittable entry that also serves
 * as its own result source. Ordering, emission, accessibility and the cursor all read that
 * MethodDef, while getResult and getDescriptor both hand back binding.signature(). Each of those
 * casts assumes the definition is a MethodDef, so any other definition type fails with
 * ClassCastException.
 */
package app.core;

import java.util.function.Consumer;

public final class CallSite2 extends OrderedEntry implements ResultSource {
    public final Binding binding;

    @Override
    public final int compareDetail(OrderedEntry obj, Transformer2 transformer2) {
        CallSite2 other = (CallSite2) obj;
        // Expects another CallSite2; two entries order by their method definitions' own comparison
        // under the given transformer.
        return ((MethodDef) binding.definition).compare((MethodDef) other.binding.definition, transformer2);
    }

    @Override
    public final void emit(Sink sink, Transformer2 transformer2) {
        Definition definition = (MethodDef) binding.definition;
        definition.traverse(new SinkAdapter(sink, transformer2));
    }

    @Override
    public final boolean isAccessible() {
        return AccessRules.isAccessible((MethodDef) binding.definition, task);
    }

    @Override
    public final ExprType getCursor() {
        return new ExprType(task, location, (AccessCall) ((MethodDef) binding.definition).reference);
    }

    /** The synthetic method this site defines. */
    public final Binding value() {
        return binding;
    }

    public CallSite2(PriorityTask task, Location location, Binding binding) {
        super(task, location);
        this.binding = binding;
    }

    @Override
    public final Exprs getResult() {
        return binding.signature();
    }

    /**
     * Hands this entry to the first consumer, which must be an EntryConsumer; the second consumer
     * is never called.
     */
    @Override
    public final void accept(Consumer consumer, Consumer consumer1) {
        ((EntryConsumer) consumer).accept(this);
    }

    @Override
    public final ResultSource getNode() {
        return this;
    }

    @Override
    public final Edge getDescriptor() {
        return binding.signature();
    }

    @Override
    public final String toString() {
        return "SyntheticMethodDefinition{" + binding + "}";
    }
}
