package app.core;

import java.util.function.BiConsumer;

/**
 * What is known of an initializer that does more than the defaults: its level bits, the field
 * infos it sets, the state it reads and the parent initializer it calls.
 */
public class BoundFlow extends AbstractFlow {
    public final int level;
    public final AbstractFlow fieldInfos;
    public final ArrayIterators state;
    public final FieldRef parent;
    public final Object origin;

    public BoundFlow(int level, AbstractFlow fieldInfos, ArrayIterators state, FieldRef parent, Object origin) {
        // The level goes to the superclass and is also kept here.
        super(level);
        this.level = level;
        this.fieldInfos = fieldInfos;
        this.state = state;
        this.parent = parent;
        this.origin = origin;
    }

    @Override
    public boolean isTerminal() {
        // A frame of this kind always counts as non-terminal.
        return false;
    }

    /** The fields are those of the field infos it was built with. */
    @Override
    public void forEachField(Context4 context, BiConsumer consumer) {
        fieldInfos.forEachField(context, consumer);
    }

    @Override
    public DefaultFieldInfo lookupInfo(MethodRef2 method) {
        // Lookups are delegated, so the answer is whatever the field infos hold; state and parent
        // play no part.
        return fieldInfos.lookupInfo(method);
    }
}
