/*
 * Predicate that casts its input to String and checks it through StringResolver.accepts; the int
 * argument is ignored.
 */
package app.core;

public final class StringFilter implements ObjectPredicate {
    public final StringResolver resolver;

    public StringFilter(StringResolver h2Val2, int i) {
        this.resolver = h2Val2;
    }

    @Override
    public final boolean apply(Object obj) {
        return StringResolver.accepts(this.resolver, (String) obj);
    }
}
