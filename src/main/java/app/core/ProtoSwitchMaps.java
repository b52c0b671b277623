/*
 * Builds three int tables, each indexed by an enum constant's ordinal, that turn a constant into a
 * small case number so a switch on FieldType, JavaType or Edition can branch on a plain int. Each
 * table is sized from its enum's values() and filled once in the static initializer, in
 * declaration order. A slot that is never set stays 0, which matches no listed case.
 */
package app.core;

/**
 * Ordinal lookup tables for switches over {@link FieldType}, {@link JavaType} and {@link Edition}.
 */
public class ProtoSwitchMaps {
    /**
     * Sizing from FieldType.values() keeps every ordinal in range, even for constants that are
     * never assigned.
     */
    public static final int[] $SwitchMap$gbko$mscq$FieldType = new int[FieldType.values().length];
    public static final int[] $SwitchMap$gbko$mscq$JavaType;
    public static final int[] $SwitchMap$gbko$mscq$Edition;

    static {
        // Each assignment has its own try, so a constant missing from the enum at run time only
        // leaves its slot at 0. The NoSuchFieldError is caught there and the rest of the table
        // still fills in.
        try {
            // For example, FieldType.BOOL.ordinal() maps to 1 and FieldType.UINT64.ordinal() to
            // 18. The numbers follow the listing order here, not the ordinals themselves.
            $SwitchMap$gbko$mscq$FieldType[FieldType.BOOL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$gbko$mscq$FieldType[FieldType.BYTES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$gbko$mscq$FieldType[FieldType.DOUBLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$gbko$mscq$FieldType[FieldType.ENUM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$gbko$mscq$FieldType[FieldType.FIXED32.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$gbko$mscq$FieldType[FieldType.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$gbko$mscq$FieldType[FieldType.FLOAT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$gbko$mscq$FieldType[FieldType.GROUP.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$gbko$mscq$FieldType[FieldType.INT32.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$gbko$mscq$FieldType[FieldType.INT64.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$gbko$mscq$FieldType[FieldType.MESSAGE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$gbko$mscq$FieldType[FieldType.SFIXED32.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$gbko$mscq$FieldType[FieldType.SFIXED64.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$gbko$mscq$FieldType[FieldType.SINT32.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$gbko$mscq$FieldType[FieldType.SINT64.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$gbko$mscq$FieldType[FieldType.STRING.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$gbko$mscq$FieldType[FieldType.UINT32.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$gbko$mscq$FieldType[FieldType.UINT64.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        // JavaType's table is created only after FieldType's is filled, and it numbers its nine
        // listed constants 1 to 9.
        $SwitchMap$gbko$mscq$JavaType = new int[JavaType.values().length];
        try {
            $SwitchMap$gbko$mscq$JavaType[JavaType.BOOLEAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$gbko$mscq$JavaType[JavaType.BYTE_STRING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$gbko$mscq$JavaType[JavaType.DOUBLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$gbko$mscq$JavaType[JavaType.FLOAT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$gbko$mscq$JavaType[JavaType.ENUM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$gbko$mscq$JavaType[JavaType.INT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$gbko$mscq$JavaType[JavaType.LONG.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$gbko$mscq$JavaType[JavaType.STRING.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$gbko$mscq$JavaType[JavaType.MESSAGE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        // Edition's table lists only EDITION_PROTO2 and EDITION_PROTO3, as 1 and 2, and every
        // other edition reads 0.
        $SwitchMap$gbko$mscq$Edition = new int[Edition.values().length];
        try {
            $SwitchMap$gbko$mscq$Edition[Edition.EDITION_PROTO2.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$gbko$mscq$Edition[Edition.EDITION_PROTO3.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
