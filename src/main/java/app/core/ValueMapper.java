/*
 * A single Function class whose behaviour is picked by mode; the four Object slots hold what that
 * mode needs, and apply casts them back. Modes 0 and 1 build a field or method declaration named
 * by the input string and wrap it in an Optional, which is empty when the stored predicate rejects
 * it. Mode 2 turns an input cache into a StateNode. The remaining modes schedule an action for an
 * input AccessKind and return that action's binding.
 */
package app.core;

import java.util.List;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.Predicate;

public final class ValueMapper implements Function {

    /**
     * mode = 0: field lookup, mode = 1: call lookup, mode = 2: creates a state node,
     * any other mode schedules a binding.
     */
    public final int mode;

    /**
     * The slots carry no fixed type; each branch of apply casts them, so a mapper built with
     * objects that do not fit its mode fails there with ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object predicate;

    public ValueMapper(Object first, Object second, Object third, Object predicate, int mode) {
        super();
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.predicate = predicate;
    }

    /**
     * Stores the qualifier in first and the access kind in second, the same slots case 2 reads
     * them back from.
     */
    public ValueMapper(AccessKind result3, Qualifier result1, ValueSet result2, ActionContext result4) {
        super();
        this.mode = 2;
        this.first = result1;
        this.second = result3;
        this.third = result2;
        this.predicate = result4;
    }

    public final Object apply(Object p) {
        switch (mode) {
            case 0: {
                Attributes2 result1 = (Attributes2) first;
                AccessKind kind = (AccessKind) second;
                AccessKind result3 = (AccessKind) third;
                Predicate result2 = (Predicate) predicate;

                FieldNode2 fieldDecl = result1.createField(kind, result3, (String) p);
                return result2.test(fieldDecl) ? Optional.of(fieldDecl) : Optional.empty();
            }

            case 1: {
                Attributes2 result1 = (Attributes2) first;
                AccessKind result3 = (AccessKind) second;
                MethodMatcherSet result2 = (MethodMatcherSet) third;
                Predicate result4 = (Predicate) predicate;

                AccessCall callDecl = result1.createMethod(result3, (AccessProto) result2, (String) p);
                return result4.test(callDecl) ? Optional.of(callDecl) : Optional.empty();
            }

            case 2: {
                AccessKind result3 = (AccessKind) second;
                Qualifier result1 = (Qualifier) first;
                ValueSet result2 = (ValueSet) third;
                ActionContext result4 = (ActionContext) predicate;

                MultiSlotCache cache = (MultiSlotCache) p;
                return new StateNode(result3, result1, result2, result4, cache);
            }

            default: {
                Pipeline pipeline = (Pipeline) first;
                List delta = (List) second;
                Scope result3 = (Scope) third;
                StepOperands result1 = (StepOperands) predicate;
                AccessKind result2 = (AccessKind) p;

                Attributes2 attributes = pipeline.owner.runtime.attributes;
                MethodMatcherSet result4 = attributes.methodsOf(attributes.rootMatcher);
                ScheduledAction action = pipeline.owner.runtime.scheduler.schedule(
                        OpcodeVisitor2.KIND, result3.resolveScope(), pipeline.owner, new ActionTask(pipeline, result4, delta, result2, 5));
                // The add happens while holding pipeline.pending's monitor, so other code that
                // synchronizes on the same list never sees it half-updated.
                synchronized (pipeline.pending) {
                    pipeline.pending.add(action);
                }
                Binding binding = (Binding) action.target;
                // Only when the owner's current frame holds a PropertyNode is the binding's target
                // set here, taken from the value of the binding in result1.first.
                if (pipeline.owner.currentFrame().value instanceof PropertyNode) {
                    binding.setTarget(((Binding) result1.first.target).value);
                }
                return binding;
            }
        }
    }

}
