package app.core;

/**
 * A type of the dex file, named by its descriptor (I, V, Ljava/lang/String;, [J ...). The code
 * names it TypeRef as well.
 */
public class AccessKind extends TypeRef implements Comparable<AccessKind>, BaseKind {
    // Declared before INT, which takes its id from it while the class initializes.
    private static final java.util.concurrent.atomic.AtomicInteger NEXT_ID = new java.util.concurrent.atomic.AtomicInteger();
    /**
     * INT is built here, so it always takes id 0 from NEXT_ID.
     */
    public static final AccessKind INT = new AccessKind(new AccessModeHandle("I"));

    /** A number of its own: the factory interns types, so one type has one id. */
    public final int id = NEXT_ID.getAndIncrement();

    public final AccessModeHandle descriptorString;
    /**
     * Every test below reads this decoded descriptor. isArray, isClass, getName and getDimensions
     * read its first char, so it must never be empty.
     */
    public final String name;
    /** The descriptor again, under the name the missing-class checks read it by. */
    public final AccessModeHandle mode;

    public AccessKind(AccessModeHandle descriptorString) {
        this.descriptorString = descriptorString;
        this.mode = descriptorString;
        this.name = descriptorString.toString();
    }

    public String getDescriptor() {
        return name;
    }

    public boolean isVoid() {
        return name.equals("V");
    }

    public boolean isPrimitive() {
        // V is not in the list, so void is not primitive. Class descriptors start with L and end
        // with ;, so they are never one char long.
        return name.length() == 1 && "ZBSCIFJD".indexOf(name.charAt(0)) >= 0;
    }

    /**
     * Whether a rewrite left no class behind this type: a class that was unboxed (an enum turned
     * into int) maps to a primitive, which class sets and dependency maps drop.
     */
    public boolean isEmpty() {
        return isPrimitive();
    }

    /** The same test, for usages grouped by their rewritten type. */
    public boolean isIgnored() {
        return isEmpty();
    }

    /** The same test, for types kept in a map by their rewritten type. */
    public boolean isExcluded() {
        return isEmpty();
    }

    /** Whether a value of this type takes two slots: long and double. */
    public boolean isWide() {
        return name.equals("J") || name.equals("D");
    }

    public boolean isArray() {
        return name.charAt(0) == '[';
    }

    /** Whether this is an array of a primitive type, such as [I; [[I is an array of arrays. */
    public boolean isPrimitiveArray() {
        return name.length() == 2 && name.charAt(0) == '[';
    }

    /**
     * Whether every value of this type is null: a program class that is never instantiated, nor
     * any of its subclasses. Types that are not program classes are taken to have values.
     */
    public boolean isVisibleTo(Context4 context) {
        // Only class types can qualify. An unknown class, a non-program class, or a model that is
        // not a GraphModel gives false.
        if (!isClass()) {
            return false;
        }
        Edge edge = context.lookup(this);
        Exprs program = edge == null ? null : edge.asExprs();
        return program != null && context.model instanceof GraphModel && !((GraphModel) context.model).isTracked(program);
    }

    /** isVisibleTo with the liveness that context's resolver has recorded. */
    public boolean isRestrictedIn(ActionContext context) {
        // Without a resolver no liveness is known, so no type counts.
        if (!isClass() || context.resolver == null) {
            return false;
        }
        Edge edge = context.lookup(this);
        Exprs program = edge == null ? null : edge.asExprs();
        return program != null && !context.resolver.isTracked(program);
    }

    /**
     * Whether initializing this class from node's method may run code: some class from this one up
     * its superclasses has a static initializer, or is unknown, before the walk reaches the
     * method's holder or one of its supertypes (whose initialization has already run).
     */
    public boolean isAccessibleFrom(Node3 node, Context4 context) {
        if (!isClass()) {
            return false;
        }
        AccessKind holder = node.holderType();
        for (AccessKind type = this; type != null; ) {
            if (holder != null && (type.equals(holder) || context.subtype(holder, type).holds())) {
                return false;
            }
            Edge edge = context.lookup(type);
            // An unknown class may have a static initializer, so it counts as running code.
            if (edge == null) {
                return true;
            }
            for (MethodBinding method : edge.methods) {
                if (method.member instanceof AccessCall && "<clinit>".equals(String.valueOf(((AccessCall) method.member).name))) {
                    return true;
                }
            }
            // A null superclass ends the walk. No initializer was found, so the answer is false.
            type = edge.superKind;
        }
        return false;
    }

    /** The type as the context's rewriting names it now; itself when it is not rewritten to a type. */
    public AccessKind resolveIn(Context4 context) {
        TypeRef rewritten = context.rewriter == null ? this : context.rewriter.transformType(this);
        // A rewriting that maps the type to something other than an AccessKind leaves it
        // unchanged.
        return rewritten instanceof AccessKind ? (AccessKind) rewritten : this;
    }

    public TypeRef toTypeRef() {
        return this;
    }

    /** Whether a value of this type can be an implementation of a service: only a class type can. */
    public boolean isImplementation() {
        return isClass();
    }

    public boolean isClass() {
        return name.charAt(0) == 'L';
    }

    public int getDimensions() {
        int dimensions = 0;
        while (name.charAt(dimensions) == '[') {
            dimensions++;
        }
        return dimensions;
    }

    // The element type once every array dimension is taken off; a non-array is its own base.
    public AccessKind baseType(Attributes2 factory) {
        int dimensions = getDimensions();
        return dimensions == 0 ? this : factory.createType(name.substring(dimensions));
    }

    /** This type as an encoded value, as a class-typed annotation element holds it. */
    public ClassTypeValue asValue() {
        return new ClassTypeValue(this);
    }

    /** The element type of this array type: one dimension less; a non-array is its own. */
    public AccessKind resolve(Attributes2 factory) {
        return isArray() ? factory.createType(name.substring(1)) : this;
    }

    /** Whether the descriptor names no type: neither a primitive nor void, a class nor an array. */
    public boolean isUnresolved() {
        // For example, I, V, [J and Ljava/lang/String; are resolved, while Q and Lfoo are not.
        return !(isPrimitive() || isVoid() || isArray() || (name.startsWith("L") && name.endsWith(";")));
    }

    public String packageName() {
        if (!isClass()) {
            return "";
        }
        int slash = name.lastIndexOf('/');
        // Slash form: Ljava/lang/String; gives java/lang. A class with no slash, a primitive and
        // an array all give "", so inSamePackage holds between any two of them.
        return slash < 0 ? "" : name.substring(1, slash);
    }

    public boolean inSamePackage(AccessKind other) {
        return packageName().equals(other.packageName());
    }

    // The name as Java source writes it: java.lang.String, int[], ...
    public String getName() {
        int dimensions = getDimensions();
        String base = name.substring(dimensions);
        String source;
        switch (base.charAt(0)) {
            case 'Z': source = "boolean"; break;
            case 'B': source = "byte"; break;
            case 'S': source = "short"; break;
            case 'C': source = "char"; break;
            case 'I': source = "int"; break;
            case 'F': source = "float"; break;
            case 'J': source = "long"; break;
            case 'D': source = "double"; break;
            case 'V': source = "void"; break;
            default: source = base.substring(1, base.length() - 1).replace('/', '.');
        }
        StringBuilder sb = new StringBuilder(source);
        for (int i = 0; i < dimensions; i++) {
            sb.append("[]");
        }
        return sb.toString();
    }

    public String toSourceString() {
        return getName();
    }

    public String displayName() {
        return getName();
    }

    public String display() {
        return getName();
    }

    // The name without its package.
    public String describeShort() {
        String full = getName();
        // With no dot, lastIndexOf gives -1 and the whole name is kept, so int[] stays int[].
        return full.substring(full.lastIndexOf('.') + 1);
    }

    @Override
    public int compareTo(AccessKind other) {
        // Orders by descriptor bytes, not by getName, so the order matches the dex string order.
        return descriptorString.compareContent(other.descriptorString);
    }

    @Override
    public String toString() {
        return getName();
    }

    /**
     * Whether every value of this type is null in the program of context: it names a program class
     * of which nothing, nor a subclass, is ever instantiated (for an interface, nor a lambda, and
     * its implementers are all known).
     */
    public boolean isOwnedBy(ActionContext context) {
        if (!isClass() || context.resolver == null) {
            return false;
        }
        // Without a program class behind the type, it is taken to have values.
        Exprs clazz = Exprs.from(context.resolver.edgeFor(this));
        if (clazz == null) {
            return false;
        }
        ReachableInstances instances = context.resolver.eventBus;
        if (instances.isObserved(clazz)) {
            return false;
        }
        // A class only needs to be unobserved. An interface must also be neither pinned nor
        // settled.
        return !clazz.isInterface() || (!instances.isPinned(clazz) && !instances.isSettled(clazz));
    }
}
