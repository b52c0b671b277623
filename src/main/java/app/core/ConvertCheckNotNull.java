/*
 * Tags a ConversionInstruction with the kind name "convertchecknotnull". The constructor passes
 * its arguments through to the superclass, and createDefault returns a ConversionBuilder built
 * with null.
 */
package app.core;

import java.util.List;

public class ConvertCheckNotNull extends ConversionInstruction {
    @Override
    public final String getKind() {
        return "convertchecknotnull";
    }

    public ConvertCheckNotNull(ValueType valueType, ConversionTarget target, String name, ValueSlot inSlot, ValueRef inRef, ValueRef outRef, boolean flag, Position position, CallKind callKind, ValueSlot outSlot, Operand operand, boolean extraFlag, List items, Location location) {
        super(valueType, target, name, inSlot, inRef, outRef, flag, position, callKind, outSlot, operand, extraFlag, items);
    }

    public static ConversionBuilder createDefault() {
        return new ConversionBuilder(null);
    }
}
