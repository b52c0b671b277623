package app.core;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A class in the script being compiled, or a reference to one: a reference forwards to the
 * class it stands for through redirect().
 */
public class Key2 extends JType implements OptimizeTarget, TypeSet2 {
    /**
     * The JVM access flag bit for interfaces, tested against modifiers.
     */
    public static final int ACC_INTERFACE = 0x0200;
    public static final Key2[] EMPTY_ARRAY = new Key2[0];
    /** The root type, java.lang.Object. */
    public static final Key2 DEFAULT = new Key2("java.lang.Object", Modifier.PUBLIC, null, EMPTY_ARRAY, null);
    public static final Key2[] ALL = {DEFAULT};

    public String name;
    public int modifiers;
    public Key2 superType;
    public Key2[] interfaces;
    public DefaultHookKey mixins;
    /** The class this reference stands for; null for the class itself. */
    public Key2 redirect;
    public TypeRef[] genericsTypes;
    public final Map<String, List<MethodNode>> methods = new LinkedHashMap<>();
    public final List<Key2> innerClasses = new ArrayList<>();
    public Map<Object, Object> metaData;
    /** The module the class was declared in, or null. */
    public ModuleNode module;
    /** The fields declared in the class, by name, in the order added. */
    public final Map<String, MemberInfo> fields = new LinkedHashMap<>();
    /** The loaded class this node was made from; null for a class compiled here. */
    public Class<?> typeClass;

    /**
     * A null interfaces array is replaced by the shared EMPTY_ARRAY.
     */
    public Key2(String name, int modifiers, Key2 superType, Key2[] interfaces, DefaultHookKey mixins) {
        this.name = name;
        this.modifiers = modifiers;
        this.superType = superType;
        this.interfaces = interfaces == null ? EMPTY_ARRAY : interfaces;
        this.mixins = mixins;
    }

    /** A new node of the same name, modifiers and super class that stands for this one. */
    public Key2 toPlainReference() {
        // Modifiers and super class come from the resolved class, so a reference to a reference
        // still copies the real values.
        Key2 ref = new Key2(getName(), redirect().modifiers, redirect().superType, null, null);
        // Points at this node and not at redirect(). redirect() still walks the chain to its end.
        ref.redirect = this;
        return ref;
    }

    public Key2 redirect() {
        // Recurses until it reaches a node with no redirect. Redirects must not form a cycle, or
        // this never ends.
        return redirect == null ? this : redirect.redirect();
    }

    /** The class this one is declared in; null for a top-level class. */
    public Key2 getOuterClass() {
        // Always null here, so getOuterClasses is empty unless a subclass overrides this.
        return null;
    }

    /** The classes this one is declared in, innermost first; empty for a top-level class. */
    public java.util.List<Key2> getOuterClasses() {
        java.util.List<Key2> outers = new java.util.ArrayList<>();
        // Starts from the resolved class and moves one enclosing level per step.
        for (Key2 outer = redirect().getOuterClass(); outer != null; outer = outer.getOuterClass()) {
            outers.add(outer);
        }
        return outers;
    }

    /** The kind of the type: the TypeConstants constant of its primitive type (INT, LONG ...), else the type itself. */
    public Key2 getKind() {
        // Compared by identity after resolving, so a reference to INT_TYPE also maps to INT.
        Key2 plain = redirect();
        if (plain == TypeConstants.INT_TYPE) return TypeConstants.INT;
        if (plain == TypeConstants.LONG_TYPE) return TypeConstants.LONG;
        if (plain == TypeConstants.DOUBLE_TYPE) return TypeConstants.DOUBLE;
        if (plain == TypeConstants.FLOAT_TYPE) return TypeConstants.FLOAT;
        if (plain == TypeConstants.BOOLEAN_TYPE) return TypeConstants.BOOLEAN;
        if (plain == TypeConstants.CHAR_TYPE) return TypeConstants.CHAR;
        if (plain == TypeConstants.BYTE_TYPE) return TypeConstants.BYTE;
        if (plain == TypeConstants.SHORT_TYPE) return TypeConstants.SHORT;
        return plain;
    }

    /** Per compile phase, the transforms to run on this class, each with the nodes that asked for it. */
    public Map<CompilationPhase, Map<Class, Set>> transformInstances;

    /** Records that node asks for the transform; a class without TransformationAnnotation is left out. */
    public void addTransform(Class transform, TransformDeclaration node) {
        TransformationAnnotation annotation = (TransformationAnnotation) transform.getAnnotation(TransformationAnnotation.class);
        if (annotation == null) {
            return;
        }
        Key2 target = redirect();
        // Built on first use with an entry for every phase, so the get below always finds a map.
        if (target.transformInstances == null) {
            target.transformInstances = new EnumMap<>(CompilationPhase.class);
            for (CompilationPhase phase : CompilationPhase.values()) {
                target.transformInstances.put(phase, new LinkedHashMap<>());
            }
        }
        // The set keeps nodes in request order, and a node asking twice for the same transform is
        // held once.
        target.transformInstances.get(annotation.phase()).computeIfAbsent(transform, k -> new LinkedHashSet()).add(node);
    }

    /** The class this node stands for as an ExprType: that node when it is one, else a new ExprType standing for it. */
    public ExprType toTypeInfo() {
        Key2 target = redirect();
        if (target instanceof ExprType) {
            return (ExprType) target;
        }
        // A new ExprType is made on every call, and it is not cached.
        ExprType type = new ExprType(target.name, target.modifiers, target.superType);
        type.setTarget(target);
        return type;
    }

    public String getName() {
        return redirect().name;
    }

    /** Array classes are named in descriptor form ("[I") or source form ("Foo[]"). */
    public boolean isArray() {
        // For example, "[I" and "String[]" are arrays, but "java.lang.String" is not.
        String n = getName();
        return n.startsWith("[") || n.endsWith("[]");
    }

    @Override
    public boolean isReference() {
        // Only array types count as references here. Plain classes give false.
        return isArray();
    }

    /** The element type of an array type, by the name before its "[]"; null for other types. */
    @Override
    public JType getRawClass() {
        String n = redirect().getName();
        // For example, "String[]" gives TypeConstants.of("String"). A descriptor-form name such as
        // "[I" gives null.
        return n.endsWith("[]") ? TypeConstants.of(n.substring(0, n.length() - 2)) : null;
    }

    /** Whether this is the class itself and not a reference to one. */
    public boolean isDefined() {
        return redirect == null;
    }

    public boolean isInterface() {
        // Read from the resolved class, so a reference reports its target's flag.
        return (redirect().modifiers & ACC_INTERFACE) != 0;
    }

    /** A class that needs no enclosing instance. */
    public boolean isStaticOnly() {
        return Modifier.isStatic(redirect().modifiers);
    }

    /** Same class, whether reached directly or through a reference. */
    public boolean matches(Key2 other) {
        // Compared by name only, so distinct nodes with the same name match.
        return other != null && getName().equals(other.getName());
    }

    public void setSuperType(Key2 superType) {
        // Set on the resolved class, so changing it through a reference changes the class itself.
        redirect().superType = superType;
    }

    public Key2[] getSlots() {
        // Returns the class's own array, not a copy.
        return redirect().interfaces;
    }

    public Key2[] getInterfaces() {
        return redirect().interfaces;
    }

    public void setInterfaces(Key2[] interfaces) {
        // Stored as given: unlike in the constructor, a null here stays null.
        redirect().interfaces = interfaces;
    }

    /** The node that holds the class's information: the class itself, also for a reference. */
    public Key2 getTypeInfo() {
        return redirect();
    }

    public ModuleNode getModule() {
        return redirect().module;
    }

    /** Interfaces take no fields made by the class writer. */
    public boolean isExcluded() {
        return isInterface();
    }

    /** The field of this name declared in the class itself, or null. */
    public MemberInfo findField(String name) {
        // Looks only at this class's own fields. Super classes are not searched.
        return redirect().fields.get(name);
    }

    /** The field of that name declared in this class, or null. */
    public MemberInfo findMember(String name) {
        return findField(name);
    }

    /** The loaded class this node stands for, or null for a class compiled here. */
    public Class<?> getTargetClass() {
        return redirect().typeClass;
    }

    public List<MemberInfo> getFields() {
        // Returns a copy in insertion order, so changing it leaves the class unchanged.
        return new ArrayList<>(redirect().fields.values());
    }

    /** Adds a field to the class; it belongs to this class from now on. */
    public void addMember(MemberInfo field) {
        // The owner is the resolved class, so a field added through a reference goes to the real
        // class.
        field.owner = redirect();
        // A field with the same name replaces the earlier one.
        redirect().fields.put(field.getName(), field);
    }

    /** Every method, in the order they were added. */
    public List<MethodNode> getEntries() {
        List<MethodNode> all = new ArrayList<>();
        // Methods come grouped by name, with the names in first-added order. For example, adding
        // a, b, a gives a, a, b.
        for (List<MethodNode> named : redirect().methods.values()) all.addAll(named);
        return all;
    }

    /** The class's own methods; the same list as getEntries. */
    public List<MethodNode> getDeclaredMethods() {
        return getEntries();
    }

    /** All of the class's own methods, in the order they were added. */
    public List<MethodNode> getMethods() {
        return getEntries();
    }

    public Key2 getSuperClass() {
        return redirect().superType;
    }

    /** The super class, under the name the class writer's lookups use. */
    public Key2 getSuperclass() {
        return getSuperClass();
    }

    /** Whether type is this class or one of its super classes. */
    public boolean isSubclassOf(Key2 type) {
        // Starts at this node, so a class counts as its own subclass. type must not be null.
        for (Key2 node = this; node != null; node = node.getSuperClass()) {
            if (type.equals(node)) {
                return true;
            }
        }
        return false;
    }

    /** The super class, as a type parameter's bounds walk it. */
    @Override
    public Key2 getSuperType() {
        return getSuperClass();
    }

    public List<MethodNode> getMethods(String name) {
        List<MethodNode> named = redirect().methods.get(name);
        // An absent name gives an immutable empty list. Otherwise the class's own list is
        // returned, not a copy.
        return named == null ? Collections.emptyList() : named;
    }

    /** The class's own methods of that name, as a new list. */
    public List<MethodNode> getDeclaredMethods(String name) {
        return new ArrayList<>(getMethods(name));
    }

    public void addMethod(MethodNode method) {
        // Overloads with the same name share one list.
        redirect().methods.computeIfAbsent(method.getName(), k -> new ArrayList<>()).add(method);
    }

    /** Adds a new method of this name, modifiers and signature and gives it; exceptions and code are not kept. */
    public MethodNode addMethod(String name, int modifiers, Key2 returnType, Parameter[] parameters, Key2[] exceptions, Object code) {
        // The method's owner is this node, while the method itself is stored on the resolved
        // class.
        MethodNode method = new MethodNode(name, modifiers, BytecodeHelper.methodDescriptor(returnType, parameters), this, null);
        addMethod(method);
        return method;
    }

    public Iterator<Key2> getInnerClasses() {
        return redirect().innerClasses.iterator();
    }

    public TypeRef[] getGenericsTypes() {
        // Read from this node, not from the resolved class as most getters here are.
        return genericsTypes;
    }

    public void setGenericsTypes(TypeRef[] genericsTypes) {
        this.genericsTypes = genericsTypes;
    }

    /** Makes this node stand for target, as a reference does; a node never stands for itself. */
    public void setSignature(Key2 target) {
        // Setting a node to itself stores null, so redirect() cannot point straight back at its
        // own node.
        this.redirect = target == this ? null : target;
    }

    public void setParameters(TypeRef[] parameters) {
        setGenericsTypes(parameters);
    }

    /** The JVM descriptor, as in Ljava/lang/Object;. */
    public String getDescriptor() {
        Key2 plain = redirect();
        if (plain == TypeConstants.INT_TYPE) return "I";
        if (plain == TypeConstants.LONG_TYPE) return "J";
        if (plain == TypeConstants.DOUBLE_TYPE) return "D";
        if (plain == TypeConstants.FLOAT_TYPE) return "F";
        if (plain == TypeConstants.BOOLEAN_TYPE) return "Z";
        if (plain == TypeConstants.CHAR_TYPE) return "C";
        if (plain == TypeConstants.BYTE_TYPE) return "B";
        if (plain == TypeConstants.SHORT_TYPE) return "S";
        // Descriptor-form array names only need dots turned into slashes: "[Ljava.lang.String;"
        // becomes "[Ljava/lang/String;".
        if (getName().startsWith("[")) return getName().replace('.', '/');
        // For example, "java.lang.Object" gives "Ljava/lang/Object;".
        return "L" + getName().replace('.', '/') + ";";
    }

    public Object metaData(Object key) {
        return metaData == null ? null : metaData.get(key);
    }

    public void setNodeMetadata(Object key, Object value) {
        // Created on first write. Reads before that give null.
        if (metaData == null) metaData = new LinkedHashMap<>();
        metaData.put(key, value);
    }

    public String describe() {
        return describe(true);
    }

    /** The name, and with showRedirect the class a reference stands for. */
    public String describe(boolean showRedirect) {
        // Uses this node's own name field, so a reference shows its own name.
        String text = name;
        // Recurses through the whole chain, for example "A -> B -> C".
        if (showRedirect && redirect != null) text += " -> " + redirect.describe(true);
        return text;
    }

    @Override
    public boolean equals(Object other) {
        // Equal when both resolve to the same node, so a reference equals the class it stands for.
        return this == other || other instanceof Key2 && redirect() == ((Key2) other).redirect();
    }

    @Override
    public int hashCode() {
        // Hashes the resolved name, so nodes that resolve alike hash alike.
        return getName().hashCode();
    }

    @Override
    public String toString() {
        return describe(true);
    }
}
