/*
 * Collects accepted values into a shared list, with mode choosing how: mode 0 adds TypeReference
 * values and skips nulls, and any other mode adds each value cast to Builder.
 */
package app.core;

import java.util.List;
import java.util.function.Consumer;

public final class CollectingConsumer implements Consumer {
    public final int mode;
    public final List list;

    public CollectingConsumer(List list, int i) {
        this.mode = i;
        this.list = list;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                List list = this.list;
                TypeReference type = (TypeReference) obj;
                if (type != null) {
                    list.add(type);
                    return;
                } else {
                    return;
                }
            default:
                // Nulls are added here, since casting null succeeds; a non-Builder value throws
                // ClassCastException.
                this.list.add((Builder) obj);
                return;
        }
    }
}
