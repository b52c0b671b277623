/*
 * Holds two call objects, one for makeConcat and one for makeConcatWithConstants, either built
 * from an Attributes2 builder or passed in ready-made, plus a mutable context slot.
 */
package app.core;

import java.util.IdentityHashMap;

public final class ConcatBootstraps {
    public final Object simpleConcat;
    public final Object constantConcat;
    /** The app whose class definitions the bootstraps' users look types up in (an ActionContext). */
    public Object context;

    public ConcatBootstraps(Attributes2 builder) {
        this.simpleConcat = builder.makeCall(builder.lookupType, builder.arrayOf(builder.receiver, builder.arg0, builder.arg1, builder.arg2), (RefType) Reflect.find("makeConcat", builder.pool));
        // This argument array repeats arg1 before arg3, so it has six entries where the simple one
        // has four.
        this.constantConcat = builder.makeCall(builder.lookupType, builder.arrayOf(builder.receiver, builder.arg0, builder.arg1, builder.arg2, builder.arg1, builder.arg3), (RefType) Reflect.find("makeConcatWithConstants", builder.pool));
    }

    /**
     * Stores the given objects as they are, with no builder lookup.
     */
    public ConcatBootstraps(Context4 simpleConcat2, IdentityHashMap constantConcat2) {
        this.simpleConcat = simpleConcat2;
        this.constantConcat = constantConcat2;
    }
}
