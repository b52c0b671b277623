/*
 * Runs one of two actions per item, chosen by `kind`. Kind 0 treats `target` as an
 * `AccessLowering` and the item as a `Node3`. It inserts up to two calls at the start of the bound
 * method's code and then marks and propagates that code. Any other kind records the item's call
 * reference with `flag` on a `CallFlagConsumer`.
 */
package app.core;

import java.util.Objects;
import java.util.function.Consumer;

public final class DispatchConsumer11 implements Consumer {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public DispatchConsumer11(Object object, boolean z, int i) {
        this.kind = i;
        this.target = object;
        this.flag = z;
    }

    @Override
    public final void accept(Object item) {
        switch (this.kind) {
            case 0:
                AccessLowering lowering = (AccessLowering) this.target;
                boolean negated = this.flag;
                Node3 variable = (Node3) item;
                Objects.requireNonNull(lowering);
                // True only for a native static binding when `flag` is set. In that case the
                // string-description call below is skipped.
                boolean canShare = ((Binding) variable.instruction).isNativeStatic() && negated;
                SlotConfig slot = new SlotConfig(lowering.settings);
                slot.enabled = false;
                ActionContext context = lowering.context;
                Binding instruction = variable.instruction;
                // With no method code, or no array reference produced, the item is left unchanged.
                ActionOwner owner = ((Binding) instruction).hasCode() ? ((Binding) instruction).methodCode.getArrayRef(variable, context, variable.source.position, slot) : null;
                if (owner == null) {
                    return;
                }
                InstructionCursor cursor = owner.code().listIterator(owner);
                // Stops at the first instruction that `EmptyPredicate` does not accept. Stepping
                // back one place makes the following `add` calls insert ahead of it.
                cursor.findNext(AppUtils.negatePredicate(EmptyPredicate.INSTANCE));
                ListMutator m = (ListMutator) cursor;
                m.previous();
                if (((Binding) variable.instruction).isNativeStatic()) {
                    AccessKind kind = variable.source.holderType;
                    ActionContext context2 = lowering.context;
                    Attributes2 factory = lowering.factory;
                    String descriptor = kind.getDescriptor();
                    // The argument is a handle built from the holder type's descriptor and
                    // canonicalized through the factory's name cache.
                    StackValue call = m.createCall(context2, owner, (AccessModeHandle) Attributes2.canonicalize(factory.nameCache, new AccessModeHandle(descriptor)));
                    ConfigBuilder builder = new ConfigBuilder();
                    builder.method = (AccessCall) lowering.callTarget.reference;
                    builder.arguments = Instructions.of(call);
                    int i = BuilderDefaults.FLAGS;
                    builder.kind = RootMarker.NONE;
                    m.add(builder.build());
                }
                if (!canShare) {
                    AccessCall type = (AccessCall) variable.instruction.reference;
                    // This call passes the description string of the bound call instead of a
                    // handle.
                    StackValue call2 = m.createCall(lowering.context, owner, lowering.factory.createString(type.describe()));
                    ConfigBuilder config = new ConfigBuilder();
                    config.method = (AccessCall) lowering.callTarget.reference;
                    config.arguments = Instructions.of(call2);
                    int i2 = BuilderDefaults.FLAGS;
                    config.kind = RootMarker.NONE;
                    m.add(config.build());
                }
                MarkerTable markers = lowering.environment.markers;
                OwnerMarker marker = OwnerMarker.DEFAULT;
                // The owner is marked before propagation so that the propagator sees the mark.
                markers.mark(owner, marker);
                variable.apply(new MarkerPropagator(lowering.context, lowering.environment.markers).propagate(owner, PropagationMode.DEFAULT, marker), lowering.context);
                return;
            default:
                Node3 parent = (Node3) this.target;
                boolean negated2 = this.flag;
                CallFlagConsumer builder2 = (CallFlagConsumer) item;
                AccessCall call3 = (AccessCall) parent.instruction.reference;
                builder2.record(call3, negated2);
                return;
        }
    }
}
