package app.core;

import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The classes a script compile names often: the primitives, Object, String and a few more. */
public class TypeConstants {
    /**
     * DUMMY, OBJECT and ROOT are this same object, so == holds among all four. DEFAULT_TYPE has
     * the same name but is a different node.
     */
    public static final Key2 OBJECT_TYPE = Key2.DEFAULT;
    /** The type of a placeholder parameter (the for-loop dummy): Object. */
    public static final Key2 DUMMY = OBJECT_TYPE;
    public static final Key2 OBJECT = OBJECT_TYPE;
    /** The top of every supertype chain. */
    public static final Key2 ROOT = OBJECT_TYPE;
    /** The type of an untyped expression: Object, but a separate node from OBJECT_TYPE. */
    public static final Key2 DEFAULT_TYPE = make("java.lang.Object", null);
    /**
     * Primitive types and void have no super type.
     */
    public static final Key2 VOID_TYPE = make("void", null);
    public static final Key2 BOOLEAN_TYPE = make("boolean", null);
    public static final Key2 BYTE_TYPE = make("byte", null);
    public static final Key2 CHAR_TYPE = make("char", null);
    public static final Key2 SHORT_TYPE = make("short", null);
    public static final Key2 INT_TYPE = make("int", null);
    public static final Key2 LONG_TYPE = make("long", null);
    public static final Key2 FLOAT_TYPE = make("float", null);
    public static final Key2 DOUBLE_TYPE = make("double", null);
    /**
     * STRING_TYPE and NUMBER_TYPE are ExprType values from makeType, yet they stand wherever a
     * Key2 is expected, as in knownType and of.
     */
    public static final ExprType STRING_TYPE = makeType("java.lang.String");
    public static final Key2 CLASS_TYPE = make("java.lang.Class", OBJECT_TYPE);
    public static final ExprType NUMBER_TYPE = makeType("java.lang.Number");
    /**
     * NUMBER_TYPE must stay declared above the types that take it as super type. Static fields
     * initialize in text order, so a later declaration would leave null here.
     */
    public static final Key2 BIG_DECIMAL_TYPE = make("java.math.BigDecimal", NUMBER_TYPE);
    public static final Key2 BOOLEAN_WRAPPER = make("java.lang.Boolean", OBJECT_TYPE);
    public static final Key2 BYTE_WRAPPER = make("java.lang.Byte", NUMBER_TYPE);
    public static final Key2 CHAR_WRAPPER = make("java.lang.Character", OBJECT_TYPE);
    public static final Key2 SHORT_WRAPPER = make("java.lang.Short", NUMBER_TYPE);
    public static final Key2 INT_WRAPPER = make("java.lang.Integer", NUMBER_TYPE);
    public static final Key2 LONG_WRAPPER = make("java.lang.Long", NUMBER_TYPE);
    public static final Key2 FLOAT_WRAPPER = make("java.lang.Float", NUMBER_TYPE);
    public static final Key2 DOUBLE_WRAPPER = make("java.lang.Double", NUMBER_TYPE);
    /**
     * Interfaces get no super type and carry the interface and abstract modifiers.
     */
    public static final Key2 RANGE = new Key2("groovy.lang.Range", Modifier.PUBLIC | Modifier.INTERFACE | Modifier.ABSTRACT, null, null, null);
    /** java.lang.Enum, the type an enum's own Enum<E> super type stands for. */
    public static final Key2 ENUM_BASE = make("java.lang.Enum", OBJECT_TYPE);
    public static final Key2 MAP_TYPE = new Key2("java.util.Map", Modifier.PUBLIC | Modifier.INTERFACE | Modifier.ABSTRACT, null, null, null);
    /** groovy.lang.Closure, the super class of the classes generated for lambdas. */
    public static final Key2 LAMBDA_BASE = make("groovy.lang.Closure", OBJECT_TYPE);
    /** The marker interface that the classes generated for lambdas implement. */
    public static final Key2 GENERATED_MARKER = new Key2("org.codehaus.groovy.runtime.GeneratedLambda", Modifier.PUBLIC | Modifier.INTERFACE | Modifier.ABSTRACT, null, null, null);

    /**
     * PRIMITIVES and WRAPPERS pair by index (INT_TYPE at 4 with INT_WRAPPER at 4), and knownType's
     * local arrays keep the same order. Reordering one breaks boxing and unboxing. Both must stay
     * below the constants they list.
     */
    private static final Key2[] PRIMITIVES = {BOOLEAN_TYPE, BYTE_TYPE, CHAR_TYPE, SHORT_TYPE, INT_TYPE, LONG_TYPE, FLOAT_TYPE, DOUBLE_TYPE};
    private static final Key2[] WRAPPERS = {BOOLEAN_WRAPPER, BYTE_WRAPPER, CHAR_WRAPPER, SHORT_WRAPPER, INT_WRAPPER, LONG_WRAPPER, FLOAT_WRAPPER, DOUBLE_WRAPPER};

    /** The marker interface of classes that intercept their own calls; their methods are not optimized. */
    public static final Key2 INTERCEPTABLE_TYPE = new Key2("groovy.lang.GroovyInterceptable", Modifier.PUBLIC | Modifier.INTERFACE | Modifier.ABSTRACT, null, null, null);

    // The same classes as expression types (each redirects to the class node above, so equals holds
    // between the two), as the optimizing type pass names them.
    public static final ExprType INT = exprType(INT_TYPE);
    public static final ExprType LONG = exprType(LONG_TYPE);
    public static final ExprType DOUBLE = exprType(DOUBLE_TYPE);
    public static final ExprType CHAR = exprType(CHAR_TYPE);
    public static final ExprType BYTE = exprType(BYTE_TYPE);
    public static final ExprType SHORT = exprType(SHORT_TYPE);
    public static final ExprType FLOAT = exprType(FLOAT_TYPE);
    public static final ExprType BOOLEAN = exprType(BOOLEAN_TYPE);
    /** The type a shift's distance is folded to. */
    public static final ExprType SHIFT_AMOUNT_TYPE = INT;
    /** The result of a long operation. */
    public static final ExprType WIDE = LONG;
    /** The result of a floating-point operation. */
    public static final ExprType NUMERIC = DOUBLE;
    /** The result of a decimal operation (BigDecimal). */
    public static final ExprType WIDE_RESULT = exprType(BIG_DECIMAL_TYPE);
    /** Any object: the type nothing narrower is known for. */
    public static final ExprType TOP = exprType(OBJECT_TYPE);
    public static final ExprType NO_OPTIMIZE = exprType(INTERCEPTABLE_TYPE);
    public static final ExprType DEFAULT = exprType(DEFAULT_TYPE);
    /** The type of a value that may be anything, as ScopedReference's result type. */
    public static final ExprType ANY = TOP;

    /** Whether type is one of the eight primitive types (boolean to double). */
    public static boolean isRef(Key2 type) {
        // Matches by name, so any Key2 named "int" counts, not only INT_TYPE. Null gives false.
        if (type == null) {
            return false;
        }
        for (Key2 primitive : PRIMITIVES) {
            if (primitive.getName().equals(type.getName())) {
                return true;
            }
        }
        return false;
    }

    /** Whether type is a primitive type, whose values are not references. */
    public static boolean isWide(JType type) {
        // Null, or a type that is not a Key2, gives false.
        return type instanceof Key2 && isRef((Key2) type);
    }

    /** The wrapper class of a primitive type as an expression type; any other type itself. */
    public static ExprType boxOf(ExprType type) {
        return ExprType.of(discard(type));
    }

    /** The boxed form of type: a primitive gives its wrapper class, any other type itself. */
    public static Key2 discard(JType type) {
        // type must be a non-null Key2; any other JType fails the cast. INT_TYPE gives
        // INT_WRAPPER, and java.lang.Integer comes back unchanged.
        Key2 node = (Key2) type;
        for (int i = 0; i < PRIMITIVES.length; i++) {
            if (PRIMITIVES[i].getName().equals(node.getName())) {
                return WRAPPERS[i];
            }
        }
        return node;
    }

    private static ExprType exprType(Key2 node) {
        // The copy shares the node's name, modifiers and super type; setTarget links it to the
        // node.
        ExprType type = new ExprType(node.getName(), node.modifiers, node.superType);
        type.setTarget(node);
        return type;
    }

    /** The primitive type of a wrapper class (Integer gives int); any other type is given back. */
    public static Key2 normalize(Key2 type) {
        if (type == null) {
            return null;
        }
        // Matches by name, so a Key2 named java.lang.Integer gives INT_TYPE.
        for (int i = 0; i < WRAPPERS.length; i++) {
            if (WRAPPERS[i].getName().equals(type.getName())) {
                return PRIMITIVES[i];
            }
        }
        return type;
    }

    /**
     * Concurrent maps, so forClass may run on many threads without a lock.
     */
    private static final Map<Class<?>, Key2> CLASS_TYPES = new ConcurrentHashMap<>();
    private static final Map<Class<?>, ClassDescriptor> DESCRIPTORS = new ConcurrentHashMap<>();

    /**
     * The type of a Java class: the shared constant for primitives, their wrappers, Object, String,
     * Class, Number, BigDecimal and Map; any other class gets one type, made on first use.
     */
    public static Key2 forClass(Class<?> type) {
        // Known constants are never stored in CLASS_TYPES; only their class is filled in, on first
        // lookup.
        Key2 known = knownType(type);
        if (known != null) {
            if (known.typeClass == null) {
                known.typeClass = type;
            }
            return known;
        }
        Key2 cached = CLASS_TYPES.get(type);
        if (cached != null) {
            return cached;
        }
        // The super class and interfaces are resolved first, so building one type builds its whole
        // supertype chain. getSuperclass is null for interfaces, primitives and Object.
        Key2 superType = type.getSuperclass() == null ? null : forClass(type.getSuperclass());
        Class<?>[] interfaces = type.getInterfaces();
        Key2[] interfaceTypes = new Key2[interfaces.length];
        for (int i = 0; i < interfaces.length; i++) {
            interfaceTypes[i] = forClass(interfaces[i]);
        }
        Key2 made = new Key2(type.getName(), type.getModifiers(), superType, interfaceTypes, null);
        made.typeClass = type;
        // Two threads may build the same class at once. putIfAbsent keeps the first and drops the
        // other, so each class has one type.
        Key2 earlier = CLASS_TYPES.putIfAbsent(type, made);
        return earlier != null ? earlier : made;
    }

    /** Makes and caches the type of a class ahead of its first lookup. */
    public static Key2 register(Class<?> type) {
        return forClass(type);
    }

    private static Key2 knownType(Class<?> type) {
        // These arrays are rebuilt on each call, and their order must match PRIMITIVES and
        // WRAPPERS.
        Class<?>[] primitives = {boolean.class, byte.class, char.class, short.class, int.class, long.class, float.class, double.class};
        Class<?>[] wrappers = {Boolean.class, Byte.class, Character.class, Short.class, Integer.class, Long.class, Float.class, Double.class};
        for (int i = 0; i < primitives.length; i++) {
            if (type == primitives[i]) {
                return PRIMITIVES[i];
            }
            if (type == wrappers[i]) {
                return WRAPPERS[i];
            }
        }
        if (type == void.class) {
            return VOID_TYPE;
        } else if (type == Object.class) {
            return OBJECT_TYPE;
        } else if (type == String.class) {
            return STRING_TYPE;
        } else if (type == Class.class) {
            return CLASS_TYPE;
        } else if (type == Number.class) {
            return NUMBER_TYPE;
        } else if (type == BigDecimal.class) {
            return BIG_DECIMAL_TYPE;
        } else if (type == Map.class) {
            return MAP_TYPE;
        }
        // Null means the class has no shared constant.
        return null;
    }

    /**
     * The descriptor of a Java class, made once per class with its super class's descriptor. A
     * descriptor holds no type arguments, so includeGenerics gives the same descriptor either way.
     */
    public static ClassDescriptor forClass(Class<?> type, boolean includeGenerics) {
        // includeGenerics is only passed on to the super class lookup; it does not change the key.
        ClassDescriptor cached = DESCRIPTORS.get(type);
        if (cached != null) {
            return cached;
        }
        Object superType = type.getSuperclass() == null ? null : forClass(type.getSuperclass(), includeGenerics);
        ClassDescriptor made = new ClassDescriptor(type.getName(), type.getModifiers(), superType);
        // As in forClass(Class), the first descriptor stored wins.
        ClassDescriptor earlier = DESCRIPTORS.putIfAbsent(type, made);
        return earlier != null ? earlier : made;
    }

    /** Whether type is a root of the class tree (Object or GroovyObject), which gets no bridges. */
    public static boolean isRootType(Key2 type) {
        // Compares by name; type must not be null.
        String name = type.getName();
        return "java.lang.Object".equals(name) || "groovy.lang.GroovyObject".equals(name);
    }

    /** A new type of that name, a subclass of Object that is not the primary node of a class. */
    public static ExprType makeType(String name) {
        // Each call makes a new type; nothing is cached.
        ExprType type = new ExprType(name, Modifier.PUBLIC, OBJECT_TYPE);
        type.extensible = false;
        return type;
    }

    /** The type of a class by its name: the shared constant where there is one, else a new type. */
    public static Key2 of(String className) {
        // DEFAULT_TYPE, LAMBDA_BASE and GENERATED_MARKER are not listed, so "java.lang.Object"
        // always gives OBJECT_TYPE, and the lambda types are never found by name.
        Key2[] constants = {OBJECT_TYPE, VOID_TYPE, STRING_TYPE, CLASS_TYPE, NUMBER_TYPE, BIG_DECIMAL_TYPE, MAP_TYPE, RANGE, ENUM_BASE, INTERCEPTABLE_TYPE};
        for (Key2 type : constants) {
            if (type.getName().equals(className)) {
                return type;
            }
        }
        for (int i = 0; i < PRIMITIVES.length; i++) {
            if (PRIMITIVES[i].getName().equals(className)) {
                return PRIMITIVES[i];
            }
            if (WRAPPERS[i].getName().equals(className)) {
                return WRAPPERS[i];
            }
        }
        // An unknown name gets a new type on every call, so of("a.B") twice gives two distinct
        // objects.
        return make(className, OBJECT_TYPE);
    }

    /** A new class type of that name, shared with no other caller (so it may be changed). */
    public static Key2 classRef(String className) {
        // Returns a new type even for names that have a shared constant.
        return make(className, OBJECT_TYPE);
    }

    // The first holder seen for each value and type, so that equal holders are one object.
    private static final Map<Object, ValueHolder> CANONICAL_HOLDERS = new HashMap<>();

    /**
     * The canonical holder of the holder's value and type: the first holder seen with an equal
     * value and the same type. Holders compare by identity, so two canonical holders are equal
     * exactly when their values are. Null stays null.
     */
    public static ValueHolder canonicalize(ValueHolder holder) {
        if (holder == null) {
            return null;
        }
        // HashMap is not thread-safe, so every access holds its lock.
        synchronized (CANONICAL_HOLDERS) {
            // Arrays.asList compares element by element, so holders with equal values and equal
            // types share a key, and a null value is allowed. Entries are never removed.
            return CANONICAL_HOLDERS.computeIfAbsent(Arrays.asList(holder.value, holder.type), key -> holder);
        }
    }

    private static Key2 make(String name, Key2 superType) {
        // Public, with no interfaces.
        return new Key2(name, Modifier.PUBLIC, superType, null, null);
    }

    // The shared constants of loaded classes know their class, as forClass records it.
    static {
        // Runs after every field initializer above, since it comes last. Each listed class has a
        // constant, so this only records typeClass and adds nothing to CLASS_TYPES.
        Class<?>[] loaded = {boolean.class, byte.class, char.class, short.class, int.class, long.class, float.class, double.class,
                Boolean.class, Byte.class, Character.class, Short.class, Integer.class, Long.class, Float.class, Double.class,
                void.class, Object.class, String.class, Class.class, Number.class, BigDecimal.class, Map.class};
        for (Class<?> type : loaded) {
            forClass(type);
        }
    }
}
