package app.core;

import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

/** A method: its signature and owner, and its place as a node in the keep-rule graph. */
public class MethodNode extends Item3 {
    public int access;
    public String name;
    public String descriptor;
    public Key2 returnType;
    public Key2 declaringClass;
    /**
     * Starts as the shared empty array, so a node built without parameters gives none rather than
     * null.
     */
    public Parameter[] parameters = Parameter.EMPTY_ARRAY;
    public Options3 extra;
    public Key2[] exceptions;
    /** The body, for a method the script compiler writes. */
    public Statement code;
    /** Notes that compile passes leave on the method, by key. */
    public Map<Object, Object> metadata;
    /** The method this graph node stands for. */
    public AccessCall reference;

    public MethodNode(String name, int access, String descriptor, Key2 declaringClass, Options3 extra) {
        this.name = name;
        this.access = access;
        this.descriptor = descriptor;
        this.declaringClass = declaringClass;
        this.extra = extra;
    }

    /** A method the script compiler writes: its signature and its body. */
    public MethodNode(String name, int access, Key2 returnType, Parameter[] parameters, Key2[] exceptions, Statement code) {
        // The descriptor is worked out from the return and parameter types. The declaring class
        // and extra start as null.
        this(name, access, BytecodeHelper.methodDescriptor(returnType, parameters), null, null);
        this.returnType = returnType;
        this.parameters = parameters;
        this.exceptions = exceptions;
        this.code = code;
    }

    public Object getNodeMetaData(Object key) {
        return metadata == null ? null : metadata.get(key);
    }

    public void putNodeMetaData(Object key, Object value) {
        if (metadata == null) {
            // Made on the first put, so a node with no metadata keeps null, and getNodeMetaData
            // gives null for every key.
            metadata = new LinkedHashMap<>();
        }
        metadata.put(key, value);
    }

    /**
     * Graph node only: name and descriptor stay null and access stays 0.
     */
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
