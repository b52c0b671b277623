/*
 * Packs four captured objects and an int selector into one Consumer, so many call sites can share
 * this class. accept picks a branch by the selector, casts the captured objects and the accepted
 * argument to the types that branch needs, and forwards them to one or two calls. The captured
 * objects must match the casts of the chosen branch. A mismatch throws ClassCastException when
 * accept runs, not when the consumer is built.
 */
package app.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;

// Shared consumer whose behaviour is selected by the type passed to the constructor.
public final class DispatchConsumer12 implements Consumer {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Values 0 through 5 each pick their own case in accept, and every other value runs the
     * default branch.
     */
    public final int type;

    public DispatchConsumer12(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final void accept(Object obj) {
        Object obj2;
        switch (this.type) {
            case 0:
                VerifyController.onViewClick((VerifyController) this.first, (ViewGroup) this.second,
                        (Activity) this.third, (CardConfig) this.fourth, (View) obj);
                return;
            case 1:
                DescriptorSets bindingBuilder = (DescriptorSets) this.first;
                SetAccumulator set = (SetAccumulator) this.second;
                Map map = (Map) this.third;
                ContextLookup env = (ContextLookup) this.fourth;
                // Throws NullPointerException before the map lookup if the captured DescriptorSets
                // is null.
                Objects.requireNonNull(bindingBuilder);
                AccessCall call = ((ValueNode4) obj).inner;
                Node3 binding = null;
                // A key missing from the map passes null to wrap.
                Node3 node32 = call.wrap((Exprs) map.get(call.holderType()));
                // When wrap yields null, the branch returns without attaching the call or emitting
                // anything.
                if (node32 != null) {
                    // attach runs for every non-null wrap result, including payloads without code,
                    // which are then neither recorded nor emitted.
                    call.attach(bindingBuilder.context, set);
                    // Only a node whose payload has code is recorded in the code layout (mapEntries)
                    // and emitted.
                    if (((Binding) node32.payload).hasCode()) {
                        ((DescriptorSets) set.source).mapEntries.add(node32);
                        binding = node32;
                    }
                    if (binding != null) {
                        ((DexCodeWriter) ((Binding) binding.payload).methodCode).emit(bindingBuilder.context, set, env, binding);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                TypeResolver resolver = (TypeResolver) this.first;
                ResultSink leavingTypeSubstitutedTypeVisitor = (ResultSink) this.second;
                Signature context = (Signature) this.third;
                AccessModeHandle accessModeHandle = (AccessModeHandle) this.fourth;
                Edge descriptor = (Edge) obj;
                Objects.requireNonNull(resolver);
                // A non-terminal edge completes the sink with Fallback.NONE instead of being
                // resolved, so the sink is completed on both paths.
                if (descriptor.isTerminal()) {
                    obj2 = resolver.resolve(descriptor, context, accessModeHandle);
                } else {
                    obj2 = Fallback.NONE;
                }
                leavingTypeSubstitutedTypeVisitor.complete(obj2);
                return;
            case 3:
                ContainsMatcher containsMatcher = (ContainsMatcher) this.first;
                GraphModel context2 = (GraphModel) this.second;
                Emitter emitter = (Emitter) this.third;
                Edge descriptor2 = (Edge) this.fourth;
                Binding property = (Binding) obj;
                Objects.requireNonNull(containsMatcher);
                // The accepted Binding's argument index picks which sorted graph nodes
                // BranchEmitter.build uses. The Evaluator combines that with the matcher's target
                // and the captured edge and graph, and its result is what the emitter receives.
                emitter.emit(Evaluator.create(BranchEmitter.build(context2.sortedNodes(property.argument.index), property), containsMatcher.target, descriptor2, context2).result());
                return;
            case 4:
                String str = (String) this.first;
                StringBuilder stringBuilder = (StringBuilder) this.second;
                Map map2 = (Map) this.third;
                String str2 = (String) this.fourth;
                String str3 = (String) obj;
                // The captured fourth string is the map key, so a key missing from the map passes
                // null as the constant to render.
                TextRenderer.render(stringBuilder, str, (ConstantValue) map2.get(str2));
                return;
            case 5:
                ((Visitor) this.first).visit((ConfigRegistry) this.second, (Scope) this.third, (AccessCall) this.fourth, (Binding) obj);
                return;
            default:
                Transform transform = (Transform) this.first;
                FieldNode2 fieldNode2 = (FieldNode2) this.second;
                Node3 node33 = (Node3) this.fourth;
                Objects.requireNonNull(transform);
                ((Step) obj).apply(fieldNode2, node33);
                return;
        }
    }
}
