/*
 * Predicate with two modes. Kind 0 casts the object to ActionType and compares getType() with
 * expected. Any other kind casts the object to IdentifiedElement and returns
 * IdentifiedElement.matchesId(expected, object). An object of the wrong type throws
 * ClassCastException.
 */
package app.core;

import java.util.function.Predicate;

public final class TypeOrIdPredicate implements Predicate<Object> {
    public final int expected;
    public final int kind;

    public TypeOrIdPredicate(int expected, int kind) {
        this.kind = kind;
        this.expected = expected;
    }

    @Override
    public final boolean test(Object object) {
        switch (this.kind) {
            case 0:
                int n = this.expected;
                int n2 = ((ActionType)object).getType();
                return n2 == n;
        }
        return IdentifiedElement.matchesId(this.expected, (IdentifiedElement)object);
    }
}
