package app.core;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

/** Hands a written class and its writer to the unit's class callback. */
public class ClassOutputNotifier implements Consumer {
    public final SuperClassFinder writer;
    public final Key2 clazz;
    public final int kind;

    public ClassOutputNotifier(SuperClassFinder writer, Key2 clazz, int kind) {
        this.writer = writer;
        this.clazz = clazz;
        this.kind = kind;
    }

    /**
     * callback must be a BiConsumer taking writer and then clazz, or a ClassCastException follows;
     * kind is not passed on.
     */
    @Override
    public void accept(Object callback) {
        ((BiConsumer) callback).accept(writer, clazz);
    }
}
