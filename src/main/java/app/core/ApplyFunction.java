/*
 * A predicate that casts its argument to ApplyTarget and asks whether it matches the stored Node3
 * and ApplyContext, passed in that order.
 */
package app.core;

public final class ApplyFunction implements ApplyPredicate {

    public final ApplyContext first;
    public final Node3 second;

    public ApplyFunction(ApplyContext first, Node3 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean apply(Object msg) {
        return ((ApplyTarget) msg).matches(second, first);
    }
}
