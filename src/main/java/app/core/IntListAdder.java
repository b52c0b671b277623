/*
 * Appends an integer argument to the owner builder's rules4sObj list and returns
 * NoResult.INSTANCE. Before the first append it replaces the list with a private copy.
 */
package app.core;

import java.util.ArrayList;

public final class IntListAdder extends FunctionBase implements SingleArgFunction {
    public final BuilderHolder owner;

    @Override
    public final Object add(Object obj) {
        // A non-Number argument fails with ClassCastException; other Numbers are truncated by
        // intValue, so 3.7 becomes 3.
        int value = ((Number) obj).intValue();
        OptionsBuilder4 builder = owner.builder;
        // copy the list once before the first change
        if ((builder.selected & 4) != 4) {
            builder.rules4sObj = new ArrayList<>(builder.rules4sObj);
            // Bit 4 of selected records that the copy exists, so later calls append to it
            // directly.
            builder.selected |= 4;
        }
        builder.rules4sObj.add(Integer.valueOf(value));
        return NoResult.INSTANCE;
    }

    public IntListAdder(BuilderHolder owner) {
        super();
        this.owner = owner;
    }
}
