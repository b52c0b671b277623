package app.core;

/**
 * A class declared inside another one, like the class generated for a lambda: its outer class,
 * the method it was made in, and whether it was generated or is compiled without type checks.
 */
public class NestedClassNode extends Key2 {
    /** The flags that can still change after the class was created. */
    public static class Flags {
        public boolean staticFlag;
    }

    public final Key2 outerClass;
    public final Flags flags = new Flags();
    public Object enclosingMethod;
    public Object sourcePosition;
    public boolean generated;
    public boolean unchecked;

    public NestedClassNode(Key2 outerClass, String name, int modifiers, Key2 superType) {
        super(name, modifiers, superType, Key2.EMPTY_ARRAY, null);
        this.outerClass = outerClass;
    }

    /** The constructors added to the class, in order. */
    public final java.util.List<ConstructorDecl> constructors = new java.util.ArrayList<>();

    /** Adds a field of this name, modifiers and type, with its initial value (or null). */
    public void addField(String name, int modifiers, Key2 type, Options3 initialValue) {
        MemberInfo field = new MemberInfo(name, modifiers, type, this, null);
        field.value = initialValue;
        fields.put(name, field);
    }

    /** Adds a method whose parameters are the given ones to the class's methods, and gives it. */
    public Element addMethod(String name, int modifiers, Key2 returnType, Param[] params, Key2[] exceptions, Statement code) {
        Parameter[] parameters = new Parameter[params.length];
        for (int i = 0; i < params.length; i++) {
            parameters[i] = new Parameter(params[i].type != null ? params[i].type : params[i].declaredType, params[i].name);
        }
        Element method = new Element(name, modifiers, returnType, parameters, exceptions, Body.of(code));
        method.declaringType = this;
        super.addMethod(name, modifiers, returnType, parameters, exceptions, code);
        return method;
    }

    /** Makes the class implement the marker interface too. */
    public void addMarker(Key2 marker) {
        Key2[] more = java.util.Arrays.copyOf(interfaces, interfaces.length + 1);
        more[more.length - 1] = marker;
        interfaces = more;
    }

    public Flags modifiers() {
        return flags;
    }

    public void setEnclosingMethod(Object method) {
        this.enclosingMethod = method;
    }

    public void setSourcePosition(Object position) {
        this.sourcePosition = position;
    }

    public void setUnchecked(boolean unchecked) {
        this.unchecked = unchecked;
    }
}
