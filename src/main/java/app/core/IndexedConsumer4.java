/*
 * Binds each accepted label to the stored target at index plus one, so index 3 binds at position
 * 4. The string key argument is cast but never used.
 */
package app.core;

import java.util.Objects;
import java.util.function.BiConsumer;

public final class IndexedConsumer4 implements BiConsumer {
    public final Target target;
    public final int index;

    public IndexedConsumer4(Target target, int i) {
        this.target = target;
        this.index = i;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        Target target = this.target;
        int i = this.index;
        String str = (String) obj;
        Label label = (Label) obj2;
        Objects.requireNonNull(target);
        label.bind(i + 1, target);
    }
}
