package app.core;

import java.lang.reflect.Modifier;

/** A method: its signature and owner, and its place as a node in the keep-rule graph. */
public class MethodNode extends Item3 {
    public int access;
    public String name;
    public String descriptor;
    public Key2 returnType;
    public Key2 declaringClass;
    public Parameter[] parameters = Parameter.EMPTY_ARRAY;
    public Options3 extra;
    /** The method this graph node stands for. */
    public AccessCall reference;

    public MethodNode(String name, int access, String descriptor, Key2 declaringClass, Options3 extra) {
        this.name = name;
        this.access = access;
        this.descriptor = descriptor;
        this.declaringClass = declaringClass;
        this.extra = extra;
    }

    public MethodNode(AccessCall reference) {
        this.reference = reference;
    }

    public String getName() {
        return name;
    }

    public int getModifiers() {
        return access;
    }

    public boolean isStatic() {
        return Modifier.isStatic(access);
    }

    public Key2 getReturnType() {
        return returnType;
    }

    public Key2 getDeclaringClass() {
        return declaringClass;
    }

    public Parameter[] getParameters() {
        return parameters;
    }
}
