/*
 * Wraps each output buffer passed to accept as a DEX program resource with an UNKNOWN origin and
 * appends it to a public list, which getItems returns directly; finished does nothing.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

final public class CollectingVisitor implements CodeOutputConsumer, ItemSource {

    public final ArrayList items = new ArrayList<>();

    @Override
    public final Collection getItems() { return items; }

    @Override
    synchronized public final void accept(int i, ByteView data, Set set, Options4 options) {
        ArrayList items = this.items;
        Origin root = Origin.ROOT;
        items.add(ProgramResource.fromBytes(Origin.UNKNOWN, ResourceKind.DEX, data.copyBytes(), set));
    }

    @Override
    public final void finished(Options4 options) {
    }
}
