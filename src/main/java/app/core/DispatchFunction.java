/*
 * Routes its argument to one of three mapping methods of a DispatchMapper, picked by kind.
 */
package app.core;

import java.util.function.Function;

public final class DispatchFunction implements Function {

    public final int kind;
    public final DispatchMapper target;

    public DispatchFunction(DispatchMapper target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 0 maps an item, kind 1 an entry, and any other kind a node; the argument must have
        // the matching type or the cast throws.
        switch (this.kind) {
            case 0: {
                return this.target.mapItem((SourceItem) obj);
            }
            case 1: {
                return this.target.mapEntry((SourceEntry) obj);
            }
        }
        return this.target.mapNode((SourceNode) obj);
    }
}
