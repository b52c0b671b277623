package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

/**
 * Makes the strings and types of the dex model, one object per descriptor, and holds the types
 * and names that the generated code refers to often.
 */
public class Attributes2 {
    /** The default kind; reading it makes sure this class is initialised. */
    public static final Kind DEFAULT_KIND = new Kind(null);
    // One interning pool for strings and names, under the names the callers use for it.
    public final ConcurrentHashMap pool = new ConcurrentHashMap();
    /**
     * These are aliases of pool, not copies: an entry put through one name is seen through all of
     * them.
     */
    public final ConcurrentHashMap strings = pool;
    public final ConcurrentHashMap names = pool;
    public final ConcurrentHashMap nameCache = pool;
    /**
     * Keyed by descriptor, e.g. "Ljava/lang/String;"; filled by createType.
     */
    public final ConcurrentHashMap<String, AccessKind> types = new ConcurrentHashMap<>();
    // The label of the unit compiled with this factory (its source name, say); null until set.
    public Object label;
    /**
     * Keyed by "holder->name:type", as built in createField.
     */
    public final ConcurrentHashMap<String, FieldNode2> fields = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<AccessProto, AccessProto> protos = new ConcurrentHashMap<>();
    /**
     * Keyed by the method's descriptor string, as built in createMethod.
     */
    public final ConcurrentHashMap<String, AccessCall> methods = new ConcurrentHashMap<>();

    /** The type of the null value. */
    public final ClassType defaultType = ClassType.CONSTANT;
    /** The run this factory serves (its scheduler and attributes); null until the run is set up. */
    public PipelineRuntime runtime;
    /** The method set the run's root methods are matched by; null when there is none. */
    public MethodMatcherSet rootMatcher;
    /** The class whose code is being processed; null between classes. */
    public AccessKind current;
    /** The frames of the resolution in progress, the current one on top. */
    public final java.util.Deque<ResolutionFrame> frames = new java.util.ArrayDeque<>();

    /** The factory's one instance of the method set: a prototype is interned as protos are, any other set is its own. */
    public MethodMatcherSet methodsOf(MethodMatcherSet matcher) {
        // Any other set passes through unchanged and is not recorded.
        return matcher instanceof AccessProto ? protos.computeIfAbsent((AccessProto) matcher, proto -> proto) : matcher;
    }

    /** The frame of the resolution in progress; an empty frame when none is. */
    public ResolutionFrame currentFrame() {
        // peek reads the head of the deque, which is where push puts new frames.
        ResolutionFrame frame = frames.peek();
        // The empty frame is new on each call and is not pushed, so changes made to it are lost.
        return frame != null ? frame : new ResolutionFrame();
    }

    /**
     * Field initializers run in declaration order. Every createType call from here on needs pool
     * and types, which are declared above; moving these fields above those maps would make the
     * calls hit null.
     */
    public final AccessKind booleanType = createType("Z");
    public final AccessKind byteType = createType("B");
    public final AccessKind charType = createType("C");
    public final AccessKind shortType = createType("S");
    public final AccessKind intType = createType("I");
    public final AccessKind longType = createType("J");
    public final AccessKind floatType = createType("F");
    public final AccessKind doubleType = createType("D");
    public final AccessKind voidType = createType("V");
    public final AccessKind voidKind = voidType;
    /** Each primitive type with the class its values are boxed in. */
    public final java.util.Map<AccessKind, AccessKind> entries = boxedTypes();
    public final AccessKind objectType = createType("Ljava/lang/Object;");
    /**
     * These aliases are the same object as objectType, so identity comparisons between them hold.
     */
    public final AccessKind anyType = objectType;
    /** The root of the class hierarchy: edges under it are not recorded. */
    public final AccessKind rootKind = objectType;
    public final AccessKind objectClass = objectType;
    /** The group a type without a supertype falls in. */
    public final AccessKind defaultEntry = objectType;
    public final AccessKind stringType = createType("Ljava/lang/String;");
    // The names the byte wrapper's members are looked up under: the boxed type, byte and String.
    public final AccessKind kind = createType("Ljava/lang/Byte;");
    public final AccessKind byteClass = byteType;
    public final AccessKind stringClass = stringType;
    public final AccessKind proxyClass = createType("Ljava/lang/reflect/Proxy;");
    public final AccessKind invocationHandlerType = createType("Ljava/lang/reflect/InvocationHandler;");
    /** Proxy.getInvocationHandler(Object): the handler behind a proxy instance. */
    public final AccessKind invocationOwner = proxyClass;
    public final AccessKind invocationReturnType = invocationHandlerType;
    /**
     * The name and the parameter descriptor of getInvocationHandler, as pooled strings.
     */
    public final AccessModeHandle invocationName = createString("getInvocationHandler");
    public final AccessModeHandle invocationParam = createString("Ljava/lang/Object;");
    public final AccessKind charSequenceType = createType("Ljava/lang/CharSequence;");
    public final AccessKind stringBuilderType = createType("Ljava/lang/StringBuilder;");
    public final AccessKind builderType = stringBuilderType;
    public final AccessKind characterType = createType("Ljava/lang/Character;");
    public final AccessKind classType = createType("Ljava/lang/Class;");
    // The type of class constants, as const-class results read it.
    public final AccessKind classKind = classType;
    public final AccessKind classLoaderType = createType("Ljava/lang/ClassLoader;");
    public final AccessKind throwableType = createType("Ljava/lang/Throwable;");
    public final AccessKind systemType = createType("Ljava/lang/System;");
    public final AccessKind printStreamType = createType("Ljava/io/PrintStream;");
    public final AccessKind methodType = createType("Ljava/lang/reflect/Method;");
    /** android.util.Log, whose methods (i, d, ...) take a tag and a message and return an int. */
    public final AccessKind ownerKind = createType("Landroid/util/Log;");
    public final AccessKind baseKind = intType;
    public final AccessKind elementKind = stringType;
    /** android.util.Log's members: defaults.scope is Log.i(String, String), which gives an int (actionType). */
    public final ArchiveUtils defaults = new ArchiveUtils(this, null);
    public final AccessKind actionType = intType;
    public final AccessKind fieldType = createType("Ljava/lang/reflect/Field;");
    public final AccessKind charArrayType = createType("[C");
    public final AccessKind classArrayType = createType("[Ljava/lang/Class;");
    public final AccessKind objectArrayType = createType("[Ljava/lang/Object;");
    public final AccessKind stringBufferType = createType("Ljava/lang/StringBuffer;");
    // The types whose calls the enum analysis judges one by one: java.lang.Enum, java.util.Objects
    // and the two string builders.
    public final AccessKind coreType = createType("Ljava/lang/Enum;");
    public final AccessKind utilType = createType("Ljava/util/Objects;");
    public final AccessKind boxType = stringBuilderType;
    public final AccessKind otherBoxType = stringBufferType;
    /** The library types and methods escape analysis accepts calls on, beside the program's own. */
    public final AccessKind supportType = stringType;
    public final AccessKind registryType = systemType;
    public final AccessKind auxType = objectType;
    public final CoreMembers coreMembers = newCoreMembers();
    public final UtilMembers utilMembers = newUtilMembers();
    /**
     * StringBuilder.append(Object), which returns StringBuilder. In createProto the first type is
     * always the return type.
     */
    public final EscapeAppendMembers boxMembers = new EscapeAppendMembers(createMethod(boxType, createProto(boxType, objectType), "append"));
    /**
     * StringBuffer.append(Object), which returns StringBuffer.
     */
    public final EscapeAppendMembers otherBoxMembers = new EscapeAppendMembers(createMethod(otherBoxType, createProto(otherBoxType, objectType), "append"));
    /**
     * String.valueOf(Object).
     */
    public final EscapeStringMembers supportMembers = new EscapeStringMembers(createMethod(stringType, createProto(stringType, objectType), "valueOf"));
    /** What NodeRewriter (the unused string builder remover) compares calls against and calls. */
    public final NodeRewriteCalls registry = new NodeRewriteCalls(this);
    /**
     * Object.toString().
     */
    public final NodeRewriteTarget virtualCalls = new NodeRewriteTarget(createMethod(objectType, createProto(stringType), "toString"));
    /**
     * Objects.toString(Object).
     */
    public final NodeRewriteTarget directCalls = new NodeRewriteTarget(createMethod(utilType, createProto(stringType, objectType), "toString"));
    public final NodeRewriteTarget indirectCalls = new NodeRewriteTarget(supportMembers.restrictedMethod);
    public final AccessKind targetKind = stringBuilderType;
    /** The return and parameter types of the helper that converts a non-null argument to text. */
    public final AccessKind resultType = voidType;
    public final java.util.List<AccessKind> argumentType = java.util.Collections.singletonList(objectType);
    public final RegistryMembers registryMembers = new RegistryMembers(
            createMethod(systemType, createProto(intType, objectType), "identityHashCode"),
            createMethod(systemType, createProto(voidType, objectType, intType, objectType, intType, intType), "arraycopy"));
    public final EscapeObjectMembers auxMembers = new EscapeObjectMembers(createMethod(objectType, createProto(classType), "getClass"));

    private CoreMembers newCoreMembers() {
        CoreMembers members = new CoreMembers();
        // Both compareTo forms: Enum's own compareTo(Enum) and the bridge that takes Object.
        members.comparingMethod = createMethod(coreType, createProto(intType, coreType), "compareTo");
        members.otherComparingMethod = createMethod(coreType, createProto(intType, objectType), "compareTo");
        members.freeMethod = createMethod(coreType, createProto(intType), "ordinal");
        members.rejectedMethod = createMethod(coreType, createProto(stringType), "name");
        members.otherRejectedMethod = createMethod(coreType, createProto(stringType), "toString");
        members.plainMethod = createMethod(coreType, createProto(booleanType, objectType), "equals");
        members.otherPlainMethod = createMethod(coreType, createProto(intType), "hashCode");
        // The static Enum.valueOf(Class, String).
        members.staticOnlyMethod = createMethod(coreType, createProto(coreType, classType, stringType), "valueOf");
        // Enum's name and ordinal fields.
        members.referenceField = createField(coreType, stringType, "name");
        members.setupField = createField(coreType, intType, "ordinal");
        return members;
    }

    private UtilMembers newUtilMembers() {
        UtilMembers members = new UtilMembers();
        members.allowedMethod = createMethod(utilType, createProto(objectType, objectType), "requireNonNull");
        // Objects.requireNonNull(Object, String), the form that takes a message.
        members.otherAllowedMethod = createMethod(utilType, createProto(objectType, objectType, stringType), "requireNonNull");
        return members;
    }
    // MethodHandle and VarHandle, whose invoke methods are signature polymorphic.
    public final AccessKind methodKind = createType("Ljava/lang/invoke/MethodHandle;");
    public final AccessKind fieldKind = createType("Ljava/lang/invoke/VarHandle;");
    // The return types of VarHandle's get, set and compare-and-set methods, and the Object[] that
    // each of them takes.
    public final AccessKind readKind = objectType;
    public final AccessKind writeKind = voidType;
    public final AccessKind casKind = booleanType;
    public final AccessKind owner = objectArrayType;
    // java.util.logging.Level, the holder and type of the log level fields.
    public final AccessKind accessKind = createType("Ljava/util/logging/Level;");

    public final AccessModeHandle initName = createString("<init>");
    /** The parameter of a one-value wrapper's constructor: the wrapped value, taken as an Object. */
    public final AccessKind initParams = objectType;
    /** The instance initializers' name, as the class merger reads it. */
    public final AccessModeHandle tmpArgs = initName;
    public final AccessModeHandle hashCodeName = createString("hashCode");
    public final AccessModeHandle typeFieldName = createString("TYPE");
    // The package separator of descriptors, ending in a 0 byte as in the dex string data.
    public final EncodedName separator = new EncodedName(new byte[] {'/', 0}, 1);
    // The only method an array may be called with.
    public final AccessModeHandle arrayMethodName = createString("clone");
    // The descriptors of the field updater classes, whose newUpdater calls name a field by string.
    public final AccessModeHandle intUpdaterName = createString("Ljava/util/concurrent/atomic/AtomicIntegerFieldUpdater;");
    public final AccessModeHandle longUpdaterName = createString("Ljava/util/concurrent/atomic/AtomicLongFieldUpdater;");
    public final AccessModeHandle referenceUpdaterName = createString("Ljava/util/concurrent/atomic/AtomicReferenceFieldUpdater;");
    public final AccessModeHandle exactHandle = createString("invokeExact");
    public final AccessModeHandle genericHandle = createString("invoke");

    // The object already in the pool that equals value, or value once it is put there.
    public static Object intern(Map pool, Object value) {
        // putIfAbsent lets only one of several racing threads win. Callers must use the object
        // returned, not their argument.
        Object existing = pool.putIfAbsent(value, value);
        return existing == null ? value : existing;
    }

    public static Object canonicalize(Map pool, Object value) {
        return intern(pool, value);
    }

    // The type of the null constant (descriptor "N"), one for all factories.
    public static final AccessKind EMPTY = new AccessKind(new AccessModeHandle("N"));

    // The StringConcatFactory bootstrap methods: holder, CallSite result, then the parameter types
    // in the order the bootstrap signature takes them.
    public final AccessKind lookupType = createType("Ljava/lang/invoke/StringConcatFactory;");
    public final AccessKind receiver = createType("Ljava/lang/invoke/CallSite;");
    public final AccessKind arg0 = createType("Ljava/lang/invoke/MethodHandles$Lookup;");
    public final AccessKind arg1 = stringType;
    public final AccessKind arg2 = createType("Ljava/lang/invoke/MethodType;");
    public final AccessKind arg3 = objectArrayType;
    public final AccessKind defaultItem = objectArrayType;
    /** What a synthesized constructor belongs to: the name <init>, and void, the type it returns. */
    public final ScopeOwner defaultOwner = new ScopeOwner("<init>");
    public final AccessKind rootScope = voidType;
    /** The library methods rewritten calls invoke instead (Object.getClass() as a null check). */
    public final InvokeTargets invokeTargets = new InvokeTargets(this);
    /** Class.forName and the accessors that give a class's name. */
    public final MethodGroup classMethods = new MethodGroup(this);
    /** String.equals(Object), the comparison a class name is checked by. */
    public final StringMethods utilityMethods = new StringMethods(this);
    /** The TYPE field of each boxed type (Integer.TYPE, ...), to the primitive type it holds. */
    public final FieldTypeTable primitiveTypeFields = newPrimitiveTypeFields();
    /** The Kotlin types whose members assertion rewriting looks for. */
    public final KotlinTypes knownTypes = new KotlinTypes(this);
    /** The fields that assertion rewriting reads or removes. */
    public final AssertionFields specialFields = new AssertionFields(knownTypes.assertionStatus.method);
    /** The name and type of the status field javac adds to a class that uses assert. */
    public final AccessModeHandle statusMethodName = createString("$assertionsDisabled");
    public final AccessKind statusMethodInfo = booleanType;

    public static final class KotlinTypes {
        public final AssertionStatus assertionStatus;

        public KotlinTypes(Attributes2 factory) {
            assertionStatus = new AssertionStatus(factory);
        }
    }

    /** kotlin._Assertions and its ENABLED field. */
    public static final class AssertionStatus {
        public final AccessKind holder;
        public final FieldNode2 method;

        public AssertionStatus(Attributes2 factory) {
            holder = factory.createType("Lkotlin/_Assertions;");
            method = factory.createField(holder, factory.booleanType, "ENABLED");
        }
    }

    public static final class AssertionFields {
        /** The ENABLED field that kotlin._Assertions' initializer sets. */
        public final FieldNode2 assertionsDisabled;

        public AssertionFields(FieldNode2 assertionsDisabled) {
            this.assertionsDisabled = assertionsDisabled;
        }
    }

    /** The String methods that name-string analysis and the lowering of string switches call. */
    public static final class StringMethods {
        public final AccessCall comparison;
        /** String.hashCode(), which a string switch switches on first. */
        public final AccessCall hashCode;

        public StringMethods(Attributes2 factory) {
            comparison = factory.methodOf(factory.stringType, factory.typeOf(factory.booleanType, factory.objectType), "equals");
            hashCode = factory.methodOf(factory.stringType, factory.typeOf(factory.intType), "hashCode");
        }
    }

    private FieldTypeTable newPrimitiveTypeFields() {
        FieldTypeTable table = new FieldTypeTable();
        // boxedTypes builds a new map on each call, but its types are interned, so these keys are
        // the same objects as in entries. Example: Integer.TYPE maps to int.
        boxedTypes().forEach((primitive, boxed) -> table.byField.put(createField(boxed, classType, "TYPE"), primitive));
        // Void.TYPE is added here because boxedTypes has no void entry.
        table.byField.put(createField(createType("Ljava/lang/Void;"), classType, "TYPE"), voidType);
        return table;
    }

    public AccessProto arrayOf(AccessKind returnType, AccessKind... parameters) {
        return createProto(returnType, parameters);
    }

    /** The prototype returning the first type and taking the others. */
    public AccessProto typeOf(AccessKind returnType, AccessKind... parameters) {
        return createProto(returnType, parameters);
    }

    /**
     * The static field of holder whose type is Class (a wrapper's TYPE); name is the pooled handle
     * of fieldName.
     */
    public FieldNode2 fieldOf(AccessKind holder, AccessModeHandle name, String fieldName) {
        // Only name names the field; fieldName is not read.
        return createField(holder, classType, name);
    }

    /** The method of holder with that prototype and name. */
    public AccessCall methodOf(AccessKind holder, AccessProto proto, String name) {
        return createMethod(holder, proto, createString(name));
    }

    /** The method of holder with that prototype, named by an interned dex string. */
    public AccessCall makeCall(AccessKind holder, AccessProto proto, RefType name) {
        // name must be an AccessModeHandle, or the cast throws ClassCastException.
        return createMethod(holder, proto, (AccessModeHandle) name);
    }

    /** The method of holder named name, its parameter types given by their descriptors as dex strings. */
    public AccessCall makeInvocation(AccessKind holder, AccessKind returnType, RefType name, RefType[] parameterTypes) {
        AccessKind[] parameters = new AccessKind[parameterTypes.length];
        for (int i = 0; i < parameterTypes.length; i++) {
            // Each parameter type is made from the string form of its descriptor.
            parameters[i] = createType(parameterTypes[i].toString());
        }
        return createMethod(holder, createProto(returnType, parameters), (AccessModeHandle) name);
    }

    public AccessModeHandle createString(String value) {
        // A new handle is made on every call; it is dropped when an equal one is already pooled.
        return (AccessModeHandle) intern(pool, new AccessModeHandle(value));
    }

    private java.util.Map<AccessKind, AccessKind> boxedTypes() {
        java.util.Map<AccessKind, AccessKind> map = new java.util.LinkedHashMap<>();
        map.put(booleanType, createType("Ljava/lang/Boolean;"));
        map.put(byteType, createType("Ljava/lang/Byte;"));
        map.put(charType, createType("Ljava/lang/Character;"));
        map.put(shortType, createType("Ljava/lang/Short;"));
        map.put(intType, createType("Ljava/lang/Integer;"));
        map.put(longType, createType("Ljava/lang/Long;"));
        map.put(floatType, createType("Ljava/lang/Float;"));
        map.put(doubleType, createType("Ljava/lang/Double;"));
        return map;
    }

    /** The type of that descriptor when one was already made; null otherwise (none is made). */
    public AccessKind lookupType(String descriptor) {
        return types.get(descriptor);
    }

    public AccessKind createType(String descriptor) {
        // The fast path reads without a lock. When threads race, both may build an AccessKind, but
        // putIfAbsent keeps one of them, so every caller gets the same object.
        AccessKind type = types.get(descriptor);
        if (type == null) {
            AccessKind created = new AccessKind(createString(descriptor));
            type = types.putIfAbsent(descriptor, created);
            if (type == null) {
                type = created;
            }
        }
        return type;
    }

    /** The type already made for the descriptor, or null when none is. */
    public AccessKind lookup(String descriptor) {
        return types.get(descriptor);
    }

    public AccessKind type(String descriptor) {
        return createType(descriptor);
    }

    public AccessKind typeOf(String descriptor) {
        return createType(descriptor);
    }

    public AccessKind descType(String descriptor) {
        return createType(descriptor);
    }

    // One object per field: holder, name and type make the key.
    public FieldNode2 createField(AccessKind holder, AccessKind type, String name) {
        // Example: field x of type int in La/B; gives the key "La/B;->x:I".
        String key = holder.getDescriptor() + "->" + name + ":" + type.getDescriptor();
        FieldNode2 field = fields.get(key);
        if (field == null) {
            FieldNode2 created = new FieldNode2(holder, type, createString(name));
            // A field created when threads race is dropped unless it is the first one put.
            field = fields.putIfAbsent(key, created);
            if (field == null) {
                field = created;
            }
        }
        return field;
    }

    public FieldNode2 createNode(AccessKind holder, AccessKind type, String name) {
        return createField(holder, type, name);
    }

    public FieldNode2 createField(AccessKind holder, AccessKind type, AccessModeHandle name) {
        return createField(holder, type, name.toString());
    }

    // The name the field merging code uses for createField.
    public FieldNode2 create(AccessKind holder, AccessKind type, AccessModeHandle name) {
        return createField(holder, type, name);
    }

    /**
     * The first member that tryName gives for baseName, then baseName$Holder (when a holder is
     * given), each with $1, $2 ... appended from index on.
     */
    public Object createUnique(java.util.function.Function tryName, String baseName, AccessKind holder, int index) {
        // An offset of 0 adds no suffix. With no holder the names tried are "f", "f$1", "f$2", and
        // so on. The loop only ends when tryName gives a present value.
        for (int offset = index; ; offset++) {
            StringBuilder name = new StringBuilder(baseName);
            if (holder != null) {
                name.append('$').append(holder.getName().replace('.', '$'));
            }
            if (offset > 0) {
                name.append('$').append(offset);
            }
            java.util.Optional result = (java.util.Optional) tryName.apply(createString(name.toString()));
            if (result.isPresent()) {
                return result.get();
            }
        }
    }

    /** The method of holder with the proto named baseName, or the first fresh name made from it. */
    public Symbol rename(AccessKind holder, AccessProto proto, String baseName, Predicate isFresh) {
        // With index 0 and no holder, baseName itself is tried first.
        return (Symbol) createUnique(name -> {
            Symbol method = new Symbol(holder, proto, (AccessModeHandle) name);
            return isFresh.test(method) ? java.util.Optional.of(method) : java.util.Optional.empty();
        }, baseName, null, 0);
    }

    /**
     * The constructor with extra parameters appended until isFresh accepts it: the protos tried
     * are the method's own, then each with one of extraTypes appended, breadth first.
     */
    public Symbol rewriteWith(Symbol method, java.util.List extraTypes, Predicate isFresh) {
        // Breadth first: every proto with one extra parameter is tried before any with two. With
        // extraTypes empty and the method not fresh, remove throws NoSuchElementException once the
        // queue is empty. The loop only ends when isFresh accepts a candidate.
        java.util.ArrayDeque<AccessProto> pending = new java.util.ArrayDeque<>();
        pending.add(method.proto);
        while (true) {
            AccessProto proto = pending.remove();
            // The test is by identity: the method's own proto keeps the method object itself.
            Symbol tried = proto == method.proto ? method : new Symbol(method.holder, proto, method.name);
            if (isFresh.test(tried)) {
                return tried;
            }
            AccessKind[] values = proto.parameters.values;
            for (Object extraType : extraTypes) {
                // Example: (int) with extraTypes [Object] queues (int, Object).
                AccessKind[] parameters = java.util.Arrays.copyOf(values, values.length + 1);
                parameters[values.length] = (AccessKind) extraType;
                pending.add(createProto(proto.returnType, parameters));
            }
        }
    }

    // The first of name, name$1, name$2 ... whose field the predicate accepts as fresh.
    public FieldNode2 createFresh(AccessKind holder, AccessKind type, String name, Predicate isFresh) {
        for (int index = 0; ; index++) {
            // Each attempt interns its field in fields, and the field stays there even when
            // isFresh rejects it. The loop only ends when a field is accepted.
            FieldNode2 field = createField(holder, type, index == 0 ? name : name + "$" + index);
            if (isFresh.test(field)) {
                return field;
            }
        }
    }

    public AccessModeHandle createName(String name) {
        return createString(name);
    }

    // The pooled string for name; the same object for every equal name, so handles compare by identity.
    public AccessModeHandle findModeHandle(String name) {
        return createString(name);
    }

    // The type of an array with the given number of dimensions around base.
    public AccessKind createArrayType(int dimensions, AccessKind base) {
        StringBuilder sb = new StringBuilder();
        // Example: 2 dimensions around "I" give "[[I"; 0 dimensions give base's own descriptor.
        for (int i = 0; i < dimensions; i++) {
            sb.append('[');
        }
        return createType(sb.append(base.getDescriptor()).toString());
    }

    // One prototype object per return type and parameter types.
    public AccessProto createProto(AccessKind returnType, AccessKind... parameters) {
        AccessProto proto = new AccessProto(returnType, parameters);
        // The new proto is dropped when an equal one is already pooled.
        AccessProto existing = protos.putIfAbsent(proto, proto);
        return existing == null ? proto : existing;
    }

    /**
     * The prototype with the given parameter list (AccessKind[]) and return type. Prototypes are
     * shared, so the one returned keeps its own qualifier whatever qualifier is asked.
     */
    public AccessProto derive(Object base, AccessKind returnType, Qualifier qualifier) {
        // base must be an AccessKind[], or the cast throws ClassCastException; qualifier is not
        // read.
        return createProto(returnType, (AccessKind[]) base);
    }

    /** The prototype that returns returnType and takes parameters. */
    public AccessProto describe(AccessKind returnType, AccessKind... parameters) {
        return createProto(returnType, parameters);
    }

    /** The method of holder with the given prototype and name. */
    public AccessCall createCall(AccessKind holder, MethodMatcherSet proto, AccessModeHandle name) {
        return createMethod(holder, (AccessProto) proto, name);
    }

    // The prototype of the signature polymorphic methods that return returnType and take parameters.
    public AccessProto createMatcherSet(AccessKind returnType, AccessKind parameters) {
        return createProto(returnType, parameters);
    }

    // The names the code uses for createProto.
    public AccessProto proto(AccessKind returnType, AccessKind... parameters) {
        return createProto(returnType, parameters);
    }

    public AccessProto descriptor(AccessKind returnType, AccessKind... parameters) {
        return createProto(returnType, parameters);
    }

    public AccessProto methodType(AccessKind returnType, AccessKind... parameters) {
        return createProto(returnType, parameters);
    }

    public AccessProto visitCast(AccessKind returnType, AccessKind... parameters) {
        return createProto(returnType, parameters);
    }

    public AccessProto combine(AccessKind returnType, AccessKind[] parameters) {
        return createProto(returnType, parameters);
    }

    // One method object per holder, prototype and name.
    public AccessCall createMethod(AccessKind holder, AccessProto proto, AccessModeHandle name) {
        AccessCall method = new AccessCall(holder, proto, name);
        // Keyed by descriptor string, so the same holder, proto and name give one entry.
        String key = method.toDescriptorString();
        AccessCall existing = methods.putIfAbsent(key, method);
        return existing == null ? method : existing;
    }

    /** The method of holder named name whose prototype a signature carries. */
    public AccessCall createMethod(AccessKind holder, Signature proto, AccessModeHandle name) {
        TypeRef[] values = proto.parameters.values;
        AccessKind[] parameters = new AccessKind[values.length];
        for (int i = 0; i < values.length; i++) {
            // Each parameter TypeRef must be an AccessKind, or the cast throws ClassCastException.
            parameters[i] = (AccessKind) values[i];
        }
        return createMethod(holder, createProto((AccessKind) proto.returnType, parameters), name);
    }

    public AccessCall createMethod(AccessKind holder, AccessProto proto, String name) {
        return createMethod(holder, proto, createString(name));
    }

    /** The prototype over a list of parameter types. */
    public AccessProto methodType(AccessKind returnType, java.util.List parameters) {
        // Every list element must be an AccessKind, or toArray throws ArrayStoreException.
        return createProto(returnType, (AccessKind[]) parameters.toArray(new AccessKind[0]));
    }

    public AccessProto createSignature(AccessKind returnType, java.util.List parameterTypes) {
        return methodType(returnType, parameterTypes);
    }

    public AccessCall newCall(AccessKind holder, AccessProto proto, String name) {
        return createMethod(holder, proto, name);
    }

    public AccessCall createMember(AccessKind holder, AccessProto proto, AccessModeHandle name) {
        return createMethod(holder, proto, name);
    }

    /**
     * The type of a class named in Java form (a.b.C), in internal form (a/b/C) or by its
     * descriptor (La/b/C; or an array descriptor).
     */
    public AccessKind resolveOwner(String name) {
        // Examples: "a.b.C" and "a/b/C" give "La/b/C;", while "[I" and "La/b/C;" are kept as
        // given.
        if (name.startsWith("[") || (name.startsWith("L") && name.endsWith(";"))) {
            return createType(name);
        }
        return createType("L" + name.replace('.', '/') + ";");
    }

    /** The no-argument constructor of the given type, as code that allocates and throws it calls. */
    public AccessCall methodFor(AccessKind type) {
        // Example: for La/E; this is La/E;-><init>()V.
        return createMethod(type, createProto(voidType), initName);
    }

    // The names the code uses for createMethod.
    public AccessCall method(AccessKind holder, AccessProto proto, AccessModeHandle name) {
        return createMethod(holder, proto, name);
    }

    public AccessCall methodRef(AccessKind holder, AccessProto proto, AccessModeHandle name) {
        return createMethod(holder, proto, name);
    }

    public AccessCall methodRef(AccessKind holder, AccessProto proto, String name) {
        return createMethod(holder, proto, name);
    }

    public AccessCall createMethodRef(AccessKind holder, AccessProto proto, AccessModeHandle name) {
        return createMethod(holder, proto, name);
    }

    public AccessCall mapWith(AccessKind holder, AccessProto proto, AccessModeHandle name) {
        return createMethod(holder, proto, name);
    }

    public AccessCall lookupMethod(AccessKind holder, AccessProto proto, AccessModeHandle name) {
        return createMethod(holder, proto, name);
    }

    public AccessCall declare(AccessKind holder, AccessProto proto, String name) {
        return createMethod(holder, proto, name);
    }
}
