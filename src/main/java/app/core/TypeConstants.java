package app.core;

import java.lang.reflect.Modifier;

/** The classes a script compile names often: the primitives, Object, String and a few more. */
public class TypeConstants {
    public static final Key2 OBJECT_TYPE = Key2.DEFAULT;
    /** The type of an untyped expression: Object, but a separate node from OBJECT_TYPE. */
    public static final Key2 DEFAULT_TYPE = make("java.lang.Object", null);
    public static final Key2 VOID_TYPE = make("void", null);
    public static final Key2 BOOLEAN_TYPE = make("boolean", null);
    public static final Key2 BYTE_TYPE = make("byte", null);
    public static final Key2 CHAR_TYPE = make("char", null);
    public static final Key2 SHORT_TYPE = make("short", null);
    public static final Key2 INT_TYPE = make("int", null);
    public static final Key2 LONG_TYPE = make("long", null);
    public static final Key2 FLOAT_TYPE = make("float", null);
    public static final Key2 DOUBLE_TYPE = make("double", null);
    public static final Key2 STRING_TYPE = make("java.lang.String", OBJECT_TYPE);
    public static final Key2 CLASS_TYPE = make("java.lang.Class", OBJECT_TYPE);
    public static final Key2 NUMBER_TYPE = make("java.lang.Number", OBJECT_TYPE);
    public static final Key2 MAP_TYPE = new Key2("java.util.Map", Modifier.PUBLIC | Modifier.INTERFACE | Modifier.ABSTRACT, null, null, null);

    private static Key2 make(String name, Key2 superType) {
        return new Key2(name, Modifier.PUBLIC, superType, null, null);
    }
}
