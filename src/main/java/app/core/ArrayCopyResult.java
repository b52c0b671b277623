/*
 * Builds two handles from the type attributes: the System.arraycopy method with a void (Object,
 * int, Object, int, int) signature, and a method reference on the system type that takes an
 * Object, returns int and uses the name held in hashCodeName. The second constructor stores two
 * given lists instead.
 */
package app.core;

import java.util.ArrayList;

public final class ArrayCopyResult {
    public final Object arrayCopyOut;
    public final Object arrayCopyLength;

    public ArrayCopyResult(Attributes2 attributes, TextUtil textUtil) {
        // Registers the print-stream field named out on the system type; the returned value is not
        // kept.
        attributes.createField(attributes.systemType, attributes.printStreamType, "out");
        arrayCopyOut = attributes.createMethod(attributes.systemType,
                attributes.createProto(attributes.voidType, new AccessKind[] {
                        attributes.objectType, attributes.intType, attributes.objectType, attributes.intType, attributes.intType
                }), "arraycopy");
        arrayCopyLength = attributes.createMethodRef(attributes.systemType, attributes.createProto(attributes.intType, attributes.objectType), attributes.hashCodeName);
    }

    public ArrayCopyResult(ArrayList out, ArrayList length) {
        this.arrayCopyOut = out;
        this.arrayCopyLength = length;
    }
}
