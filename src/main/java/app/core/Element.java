package app.core;

import java.lang.reflect.Modifier;

/** A method of a class being compiled: name, modifiers, return type, parameters, exceptions, code. */
public class Element {
    public String name;
    public int modifiers;
    public Key2 returnType;
    public Parameter[] parameters;
    public Key2[] exceptions;
    public Body code;

    public Element() {
    }

    public Element(String name, int modifiers, Key2 returnType, Parameter[] parameters, Key2[] exceptions, Body code) {
        this.name = name;
        this.modifiers = modifiers;
        this.returnType = returnType;
        this.parameters = parameters;
        this.exceptions = exceptions;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public int getModifiers() {
        return modifiers;
    }

    public Key2 getReturnType() {
        return returnType;
    }

    public Parameter[] getParameters() {
        return parameters;
    }

    public Key2[] getExceptions() {
        return exceptions;
    }

    public Body getBody() {
        return code;
    }

    public boolean isPublic() {
        return Modifier.isPublic(modifiers);
    }

    public boolean isStatic() {
        return Modifier.isStatic(modifiers);
    }

    public boolean isAbstract() {
        return Modifier.isAbstract(modifiers);
    }
}
