/*
 * Each accept call turns two lists into an annotation through AnnotationFactory.create, using the
 * stored name and resolver, tags it and appends it to the shared entries list.
 */
package app.core;

import java.util.List;
import java.util.function.BiConsumer;

public final class EntryCollector implements BiConsumer {
    public final List entries;
    public final int tag;
    public final String name;
    public final TypeResolver3 resolver;

    public EntryCollector(List list, int i, String str, TypeResolver3 typeResolver) {
        this.entries = list;
        this.tag = i;
        this.name = str;
        this.resolver = typeResolver;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Both arguments must be Lists, otherwise a ClassCastException is thrown before entries
        // changes.
        this.entries.add(
                new TypeAnnotation(this.tag, AnnotationFactory.create(this.name, (List) obj, (List) obj2, this.resolver)));
    }
}
