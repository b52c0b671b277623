package app.core;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * The type of an expression: a class node under the name the expression code knows it by. A type
 * made without arguments is java.lang.Object.
 */
public class ExprType extends Key2 {
    public static final ExprType[] EMPTY_ARRAY = new ExprType[0];

    /** The element type, for an array type; null otherwise. */
    public ExprType componentType;
    public TypeArgument[] typeArguments;
    public TypeParameter[] typeParameters;
    /** The node that keeps the interfaces of this one, when there is such a node. */
    public ExprType delegate;
    /** Whether this is the primary node of its class, the one its members are added to. */
    public boolean extensible = true;
    /** Whether this type stands for a type variable (a generics placeholder) rather than a class. */
    public boolean placeholder;

    public ExprType() {
        // The no-argument type is a public java.lang.Object with no super type, interfaces or
        // mixins.
        this("java.lang.Object", Modifier.PUBLIC, null, Key2.EMPTY_ARRAY, null);
    }

    public ExprType(String name, int modifiers, Key2 superType, Key2[] interfaces, DefaultHookKey mixins) {
        super(name, modifiers, superType, interfaces, mixins);
    }

    public ExprType(String name, int modifiers, Key2 superType) {
        this(name, modifiers, superType, Key2.EMPTY_ARRAY, null);
    }

    /**
     * The class that holds a method made for a task at a location: named after the method's
     * holder, or java.lang.Object when the method has none.
     */
    public ExprType(PriorityTask task, Location location, AccessCall method) {
        // A method or holder that is missing gives java.lang.Object. The node is public and final
        // and extends Object.
        this(method != null && method.holderType() != null ? method.holderType().toSourceString() : "java.lang.Object",
                Modifier.PUBLIC | Modifier.FINAL, TypeConstants.OBJECT_TYPE, Key2.EMPTY_ARRAY, null);
    }

    /** The node itself where it is an ExprType, else a new ExprType that stands for it. */
    public static ExprType of(Key2 node) {
        // Null and ExprType nodes pass through unchanged. Any other node gets a new wrapper on
        // each call, so two calls do not give the same object.
        if (node == null || node instanceof ExprType) {
            return (ExprType) node;
        }
        ExprType type = new ExprType(node.getName(), node.modifiers, node.superType, node.interfaces, node.mixins);
        // The wrapper redirects to the node, so modifiers, name and members are read from it.
        type.setTarget(node);
        return type;
    }

    /** The class this one is declared in, for a nested class; null for a top-level class. */
    public ExprType getOuter() {
        Key2 target = redirect();
        // Only a NestedKey target has an outer class; any other node gives null.
        return target instanceof NestedKey ? of(((NestedKey) target).getOuterClass()) : null;
    }

    /** Whether this is the primary node of a class compiled here (or an array of one). */
    public boolean isBlocking() {
        Key2 target = redirect();
        if (target instanceof ExprType && ((ExprType) target).extensible) {
            return true;
        }
        // An array follows its element type, so for int[][] the answer comes from the innermost
        // element type.
        return componentType != null && componentType.isBlocking();
    }

    /** The interfaces this type implements directly. */
    public ExprType[] getChildren() {
        Key2[] implemented = getInterfaces();
        ExprType[] children = new ExprType[implemented.length];
        for (int i = 0; i < implemented.length; i++) {
            children[i] = of(implemented[i]);
        }
        return children;
    }

    /** Whether this is an enum type. */
    public boolean isBuiltin() {
        return (getModifiers() & 0x4000) != 0;
    }

    /** Whether the class was loaded, so its members can be read by reflection. */
    public boolean isFieldBacked() {
        return getTargetClass() != null;
    }

    /** Whether the class is compiled here, so its members are nodes of their own. */
    public boolean isMemberBacked() {
        return isBlocking();
    }

    /** The class node this type stands for. */
    public Key2 getClassInfo() {
        return redirect();
    }

    /** Renames the class this node stands for and gives the new name. */
    public String setName(String value) {
        // Renames the redirect target itself, so every node that redirects to it sees the new
        // name.
        return redirect().name = value;
    }

    /** Whether the class name has a package part. */
    public boolean isPrivateNonStatic() {
        // A name that starts with a dot does not count, since only an index above 0 is taken.
        return redirect().name.indexOf('.') > 0;
    }

    /** The type that also admits null: a primitive gives its wrapper class, any other type itself. */
    public ExprType asNullable() {
        if (!TypeConstants.isRef(this)) {
            return this;
        }
        String primitive = getName();
        String wrapperName;
        // Only int and char differ from their capitalized names. boolean, for example, gives
        // java.lang.Boolean.
        if (primitive.equals("int")) {
            wrapperName = "java.lang.Integer";
        } else if (primitive.equals("char")) {
            wrapperName = "java.lang.Character";
        } else {
            wrapperName = "java.lang." + Character.toUpperCase(primitive.charAt(0)) + primitive.substring(1);
        }
        Key2 wrapper = TypeConstants.of(wrapperName);
        ExprType nullable = new ExprType(wrapper.getName(), wrapper.modifiers, wrapper.superType);
        nullable.setTarget(wrapper);
        return nullable;
    }

    /** The array type whose elements are of this type. */
    public ExprType makeArray() {
        // The name gets "[]" added and the super type is Object. A String type, for example, gives
        // String[].
        ExprType array = new ExprType(getName() + "[]", Modifier.PUBLIC, TypeConstants.OBJECT_TYPE, Key2.EMPTY_ARRAY, null);
        array.componentType = this;
        return array;
    }

    /** The unit this class is compiled in: its module's unit, or null outside a module. */
    public ClassUnit getUnit() {
        ModuleNode module = getModule();
        return module == null ? null : module.getUnit();
    }

    public ExprType getComponentType() {
        return componentType;
    }

    @Override
    public JType getRawClass() {
        // An array answers with its element type, not with itself.
        return componentType != null ? componentType : super.getRawClass();
    }

    /** A plain reference to this type: a new node that redirects here and has no type arguments. */
    public ExprType copy() {
        // Type arguments, type parameters and constructors are not carried over; only the target
        // and element type are.
        ExprType reference = new ExprType(name, modifiers, superType, interfaces, mixins);
        reference.redirect = redirect();
        reference.componentType = componentType;
        return reference;
    }

    /** Makes this node stand for target; a node is never redirected to itself. */
    public void setTarget(Key2 target) {
        this.redirect = target == this ? null : target;
    }

    public void setTypeArguments(TypeArgument[] typeArguments) {
        this.typeArguments = typeArguments;
    }

    public void setTypeParameters(TypeParameter[] typeParameters) {
        this.typeParameters = typeParameters;
    }

    public void setInterfaces(Key2[] interfaces) {
        // Null is stored as the empty array, so the interface walks below never see null.
        this.interfaces = interfaces == null ? Key2.EMPTY_ARRAY : interfaces;
    }

    /** Whether type is this type, one of its super classes or an interface any of them implements. */
    public boolean isSubtypeOf(Key2 type) {
        // Walks the super class chain through each class's redirect target and stops at the first
        // class without a super type. Equality uses equals.
        for (Key2 current = redirect(); current != null; current = current.superType == null ? null : current.superType.redirect()) {
            if (current.equals(type) || implementsInterface(current, type)) {
                return true;
            }
        }
        return false;
    }

    private static boolean implementsInterface(Key2 node, Key2 type) {
        // Recurses into super interfaces, so a match can be an interface of an interface.
        for (Key2 implemented : node.redirect().interfaces) {
            if (implemented.equals(type) || implementsInterface(implemented, type)) {
                return true;
            }
        }
        return false;
    }

    public void putNodeMetaData(Object key, Object value) {
        setNodeMetadata(key, value);
    }

    /** The constructors of the class, in declaration order. */
    public final List<Element> constructors = new ArrayList<>();

    public int getModifiers() {
        // These are the target's modifiers, not the ones stored on this node.
        return redirect().modifiers;
    }

    /** Whether the class implements the given marker interface, directly or through a super class. */
    public boolean hasFlag(Key2 marker) {
        // A null marker gives false without walking the hierarchy.
        return marker != null && isSubtypeOf(marker);
    }

    /** Whether this is an array type, whose elements getValueType gives. */
    public boolean isLongType() {
        return isArray();
    }

    public ExprType getValueType() {
        return getComponentType();
    }

    public List<Element> getConstructors() {
        Key2 target = redirect();
        // A node that redirects to another ExprType gives that node's list, so constructors live
        // on the primary node.
        return target instanceof ExprType && target != this ? ((ExprType) target).getConstructors() : constructors;
    }

    /** The methods of the class, in declaration order; findMethod looks them up. */
    public final List<Element> methodElements = new ArrayList<>();

    public Element addMethod(Element method) {
        Key2 target = redirect();
        // Methods go to the primary node when there is one, so findMethod on any node that
        // redirects to it finds them.
        if (target instanceof ExprType && target != this) {
            return ((ExprType) target).addMethod(method);
        }
        methodElements.add(method);
        return method;
    }

    /** The method of the given name whose parameter types are those given, or null. */
    public Element findMethod(String name, ParamSpec[] parameters) {
        Key2 target = redirect();
        if (target instanceof ExprType && target != this) {
            return ((ExprType) target).findMethod(name, parameters);
        }
        // The first match in declaration order wins.
        for (Element method : methodElements) {
            if (method.getName().equals(name) && ParameterMatcher.matches(method.getParameters(), parameters)) {
                return method;
            }
        }
        return null;
    }

    /** The type's name as Java source writes it: nested classes with dots, arrays with brackets. */
    public String toSourceString() {
        // Element types are handled in turn and each adds "[]". a.Outer$Inner[] gives
        // a.Outer.Inner[].
        return componentType != null ? componentType.toSourceString() + "[]" : getName().replace('$', '.');
    }


    public boolean isGenericsPlaceHolder() {
        return placeholder;
    }

    public void setGenericsPlaceHolder(boolean placeholder) {
        this.placeholder = placeholder;
    }
}
