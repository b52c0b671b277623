/*
 * Visitable holding a list of instructions that dispatch passes to JsonUtils.forEachConsumer with
 * the CALLBACK key and the env.
 */
package app.core;

import java.util.List;

public final class ListNotifier implements Visitable {
    /**
     * Shared instance built from Instructions.create().
     */
    public static final ListNotifier DEFAULT = new ListNotifier(Instructions.create());
    public final List items;

    public ListNotifier(Instructions instructions) {
        this.items = instructions;
    }

    @Override
    public final void dispatch(Env env) {
        JsonUtils.forEachConsumer(this.items, AttributeKey.CALLBACK, env);
    }
}
