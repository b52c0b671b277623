package app.core;

/** The frame kind and the dex type that a numeric type's values take. */
public class KindMapping {
    /** The kind of stack slot a value of the numeric type takes: the small ints widen to int. */
    public static FrameKind stackTypeOf(NumericKind type) {
        // Only long, float and double get their own slot kind. Every other numeric kind, byte,
        // char and short included, widens to INT.
        if (type == NumericKind.LONG) {
            return FrameKind.LONG;
        }
        if (type == NumericKind.FLOAT) {
            return FrameKind.FLOAT;
        }
        if (type == NumericKind.DOUBLE) {
            return FrameKind.DOUBLE;
        }
        // Anything not matched above lands here, so a new wide kind must be tested before this
        // line.
        return FrameKind.INT;
    }

    /** The dex type of the numeric type, made by the factory. */
    public static AccessKind toType(NumericKind type, Attributes2 factory) {
        // The tests are by identity. Any kind not matched below, int included, falls through to
        // intType.
        if (type == NumericKind.BYTE) {
            return factory.byteType;
        }
        if (type == NumericKind.CHAR) {
            return factory.charType;
        }
        if (type == NumericKind.SHORT) {
            return factory.shortType;
        }
        if (type == NumericKind.LONG) {
            return factory.longType;
        }
        if (type == NumericKind.FLOAT) {
            return factory.floatType;
        }
        if (type == NumericKind.DOUBLE) {
            return factory.doubleType;
        }
        return factory.intType;
    }
}
