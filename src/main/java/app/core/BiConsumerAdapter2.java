/*
 * Consumer that pushes each accepted value, cast to StackValue, onto the target frame's store
 * along with the flag fixed at construction.
 */
package app.core;

import java.util.function.Consumer;

public final class BiConsumerAdapter2 implements Consumer {
    public final StackFrame target;
    public final boolean flag;

    public BiConsumerAdapter2(final StackFrame target, final boolean flag) {
        super();
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void accept(final Object stackValue) {
        // An argument that is not a StackValue fails with ClassCastException.
        this.target.store.push(((StackValue) stackValue), this.flag);
    }
}
