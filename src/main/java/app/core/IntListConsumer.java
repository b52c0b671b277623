/*
 * Consumes numbers by appending their int value to the values list of the builder's current
 * message, and returns Result3.INSTANCE as a fixed result.
 */
package app.core;

import java.util.ArrayList;

public final class IntListConsumer extends FunctionBase implements Transformer5 {
    public final IntListWriter builder;

    @Override
    public final Object invoke(Object obj) {
        // Non-Number input throws ClassCastException; other numbers are narrowed, so 3.9 is stored
        // as 3.
        int intValue = ((Number) obj).intValue();
        IntListMessage message = builder.message;
        // Copy the list before the first write so a shared instance is never modified.
        if ((message.bitField & 0x100) != 256) {
            message.values = new ArrayList(message.values);
            // Setting bit 0x100 records that the list is now a private copy, so later calls append
            // without copying again.
            message.bitField |= 0x100;
        }
        message.values.add(Integer.valueOf(intValue));
        return Result3.INSTANCE;
    }

    public IntListConsumer(IntListWriter builder) {
        super();
        this.builder = builder;
    }
}
