/*
 * An empty, terminal field-initialization collection. forEachField visits nothing and every method
 * lookup yields the shared DefaultFieldInfo, so INSTANCE can serve wherever no field initializers
 * are known.
 */
package app.core;

import java.util.function.BiConsumer;

public final class EmptyFieldInitCollection extends AbstractFlow {
    public static final EmptyFieldInitCollection INSTANCE = new EmptyFieldInitCollection();

    public EmptyFieldInitCollection() {
        super(15);
    }

    @Override
    public final void forEachField(Context4 context, BiConsumer biConsumer) {
    }

    @Override
    public final boolean isTerminal() {
        return true;
    }

    @Override
    public final DefaultFieldInfo lookupInfo(MethodRef2 method) {
        return DefaultFieldInfo.INSTANCE;
    }

    @Override
    public final String toString() {
        return "EmptyInstanceFieldInitializationInfoCollection";
    }
}
