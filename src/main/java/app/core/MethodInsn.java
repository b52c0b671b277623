/*
 * Instruction key for a method call, reporting type METHOD, no validation and the default effect.
 * Hashing and comparison delegate to the wrapped MethodCall, and register adds the call's
 * definition to the collector only when the call resolves.
 */
package app.core;

import java.util.Objects;

public final class MethodInsn extends InsnKey {
    public MethodInsn(final MethodCall call) {
        super(call, null);
    }

    @Override
    public final InsnType type() {
        return InsnType.METHOD;
    }

    @Override
    public final void validate() {
    }

    @Override
    public final Effect effect(final Target target) {
        return Effects.DEFAULT;
    }

    @Override
    public final void hash(final Hasher hasher) {
        ((MethodCall) this.value).hash(hasher);
    }

    @Override
    public final int compareWith(final InsnKey other, final CallComparator comparator) {
        final MethodCall call = (MethodCall) this.value;
        // The other key is unwrapped and its value cast to MethodCall, so a key whose unwrapped
        // value is not a MethodCall throws ClassCastException.
        final MethodCall otherCall = (MethodCall) other.unwrap().value;
        Objects.requireNonNull(call);
        return comparator.compare(call, otherCall);
    }

    @Override
    public final void register(final Analysis analysis, final Collector collector) {
        final MethodCall call = (MethodCall) this.value;
        if (call.isResolvable(analysis, collector)) {
            final Definition definition = analysis.definitions.lookup(call);
            // Once a call reports itself resolvable its definition lookup must succeed; a null
            // here throws NullPointerException.
            Objects.requireNonNull(definition);
            collector.add(definition);
        }
    }

    @Override
    public final MethodInsn unwrap() {
        return this;
    }
}
