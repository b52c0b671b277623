package app.core;

import java.util.Collection;

/**
 * Computes the value at a fraction of the way from a start value to an end value.
 */
public interface Evaluator {
    Object evaluate(float fraction, Object startValue, Object endValue);

    /**
     * Only forwards to evaluate with the same arguments.
     */
    default Object interpolate(float fraction, Object startValue, Object endValue) {
        return evaluate(fraction, startValue, endValue);
    }

    /**
     * Only makes the branch; nothing is checked until result is called.
     */
    static Branch create(BranchEmitter branch, Edge target, Edge descriptor, GraphModel model) {
        return new Branch(branch, target, descriptor, model);
    }

    /** A branch evaluated for a target edge against a descriptor edge of the model. */
    final class Branch {
        public final BranchEmitter branch;
        public final Edge target;
        public final Edge descriptor;
        public final GraphModel model;

        public Branch(BranchEmitter branch, Edge target, Edge descriptor, GraphModel model) {
            this.branch = branch;
            this.target = target;
            this.descriptor = descriptor;
            this.model = model;
        }

        /**
         * The branch's binding when the target is among its nodes or the branch is cached on the
         * descriptor; null otherwise.
         */
        public TypedBinding result() {
            Object nodes = branch.binding.descriptor;
            // && binds tighter than ||. The binding is returned when the descriptor nodes are a
            // collection that contains the target, or when the cache is this descriptor edge by
            // identity. A descriptor that is not a collection falls through to the cache test.
            if (nodes instanceof Collection && ((Collection) nodes).contains(target) || branch.cache == descriptor) {
                return branch.binding;
            }
            return null;
        }
    }
}
