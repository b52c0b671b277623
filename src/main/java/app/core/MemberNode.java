package app.core;

import groovy.lang.groovydoc.Groovydoc;
import groovy.lang.groovydoc.GroovydocHolder;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * A method-like member of a class: signature, body, annotations, node metadata and source
 * position.
 */
public class MemberNode {
    /**
     * A metadata key. The member is a script body when any non-null value is stored under it.
     */
    public static final String SCRIPT_BODY = "_SCRIPT_BODY_METHOD_KEY";

    public String name;
    public int modifiers;
    public Key2 returnType;
    /**
     * parameters and exceptions start as empty arrays, not null. isVarArgs and getDescriptor read
     * the length without a null check, so setParameters(null) breaks them.
     */
    public ParamNode[] parameters = new ParamNode[0];
    public Key2[] exceptions = new Key2[0];
    public StatementNode code;
    public Key2 declaringClass;
    public ScopeNode scope;
    /**
     * Unlike parameters, generics stays null until set.
     */
    public GenericsEntry[] generics;
    public ExpressionNode instance;
    public SourceInfo sourceInfo;
    public boolean synthetic;
    public boolean hasDefault;
    public boolean dynamicReturnType;
    public List<AnnotationNode> annotations = new ArrayList<>();
    public Map metaDataMap;
    /**
     * -1 means the position is unknown until set.
     */
    public int lineNumber = -1;
    public int columnNumber = -1;
    public int lastLineNumber = -1;
    public int lastColumnNumber = -1;

    public String getName() { return name; }

    public int getModifiers() { return modifiers; }

    public void setModifiers(int modifiers) { this.modifiers = modifiers; }

    public Key2 getReturnType() { return returnType; }

    public void setReturnType(Key2 returnType) { this.returnType = returnType; }

    public boolean isDynamicReturnType() { return dynamicReturnType; }

    public void setDynamicReturnType(boolean dynamic) { this.dynamicReturnType = dynamic; }

    /**
     * A null return type counts as not void here, though getDescriptor prints it as void.
     */
    public boolean isVoid() { return returnType != null && "void".equals(returnType.getName()); }

    public ParamNode[] getParameters() { return parameters; }

    public void setParameters(ParamNode[] parameters) { this.parameters = parameters; }

    public Key2[] getExceptions() { return exceptions; }

    public GenericsEntry[] getGenerics() { return generics; }

    public void setGenerics(GenericsEntry[] generics) { this.generics = generics; }

    public StatementNode getCode() { return code; }

    public void setCode(StatementNode code) { this.code = code; }

    public Key2 getDeclaringClass() { return declaringClass; }

    public void setDeclaringClass(Key2 declaringClass) { this.declaringClass = declaringClass; }

    public ScopeNode getScope() { return scope; }

    public void setScope(ScopeNode scope) { this.scope = scope; }

    /**
     * Null when there is no scope.
     */
    public ScopeNode getParentScope() { return scope == null ? null : scope.getParent(); }

    public ExpressionNode getInstance() { return instance; }

    public void setSourceInfo(SourceInfo sourceInfo) { this.sourceInfo = sourceInfo; }

    public boolean isSynthetic() { return synthetic; }

    public void setSynthetic(boolean synthetic) { this.synthetic = synthetic; }

    public boolean hasDefaultValue() { return hasDefault; }

    public void setHasDefaultValue(boolean hasDefault) { this.hasDefault = hasDefault; }

    public boolean isAbstract() { return Modifier.isAbstract(modifiers); }

    public boolean isStatic() { return Modifier.isStatic(modifiers); }

    public boolean isFinal() { return Modifier.isFinal(modifiers); }

    public boolean isPublic() { return Modifier.isPublic(modifiers); }

    public boolean isProtected() { return Modifier.isProtected(modifiers); }

    public boolean isPrivate() { return Modifier.isPrivate(modifiers); }

    /**
     * True when none of the three access bits is set: modifiers 0x0008, static only, is package
     * scope.
     */
    public boolean isPackageScope() { return (modifiers & (Modifier.PUBLIC | Modifier.PROTECTED | Modifier.PRIVATE)) == 0; }

    public boolean isVarArgs() {
        // Any method whose last parameter is an array counts, whatever its flags say.
        return parameters.length > 0 && parameters[parameters.length - 1].getType().isArray();
    }

    /** A public instance method with a body declared in an interface. */
    public boolean isDefault() {
        // A null declaringClass makes this false.
        return isPublic() && !isAbstract() && !isStatic() && declaringClass != null && declaringClass.isInterface();
    }

    public boolean isScriptBody() { return getMetaData(SCRIPT_BODY) != null; }

    /** Drops the body and its scope so that they can be built again. */
    public void reset() {
        // Parameters, annotations, metadata and position are kept.
        code = null;
        scope = null;
    }

    public String getDescriptor() {
        StringBuilder sb = new StringBuilder();
        // For example "java.lang.String f(int, long)". A null return type prints as "void".
        sb.append(returnType == null ? "void" : returnType.getName()).append(' ').append(name).append('(');
        for (int i = 0; i < parameters.length; i++) {
            if (i > 0) sb.append(", ");
            sb.append(parameters[i].getType().getName());
        }
        return sb.append(')').toString();
    }

    public String getText() {
        String mods = Modifier.toString(modifiers);
        // With modifiers 0 there is no leading space: "void f() { ... }".
        return (mods.isEmpty() ? "" : mods + " ") + getDescriptor() + " { ... }";
    }

    public Groovydoc getGroovydoc() {
        Groovydoc doc = getMetaData(GroovydocHolder.DOC_COMMENT);
        // Never null: a member without a doc comment gives EMPTY_GROOVYDOC.
        return doc == null ? Groovydoc.EMPTY_GROOVYDOC : doc;
    }

    public void visit(CodeVisitor visitor) {
        // A member without a body visits nothing.
        if (code != null) code.visit(visitor);
    }

    /** Reports this member, with the default member type, to a member visitor. */
    public void visit(MemberVisitor visitor) {
        // Always reported as OBJECT, whatever the return type.
        visitor.visitMember(getName(), getDescriptor(), MemberType.DEFAULT);
    }

    /**
     * The live list: changes to it change this node.
     */
    public List<AnnotationNode> getAnnotations() { return annotations; }

    public List<AnnotationNode> getAnnotationsOf(Key2 type) {
        List<AnnotationNode> found = new ArrayList<>();
        for (AnnotationNode a : annotations) {
            // Exact type match by equals, so annotations of subtypes are not found.
            if (a.getClassNode().equals(type)) found.add(a);
        }
        // A new list on each call, empty when nothing matches.
        return found;
    }

    public void addAnnotation(AnnotationNode annotation) { annotations.add(annotation); }

    public void addAnnotations(List<AnnotationNode> anns) { annotations.addAll(anns); }

    public int getLineNumber() { return lineNumber; }

    public void setLineNumber(int line) { lineNumber = line; }

    public int getColumnNumber() { return columnNumber; }

    public void setColumnNumber(int column) { columnNumber = column; }

    public int getLastLineNumber() { return lastLineNumber; }

    public void setLastLineNumber(int line) { lastLineNumber = line; }

    public int getLastColumnNumber() { return lastColumnNumber; }

    public void setLastColumnNumber(int column) { lastColumnNumber = column; }

    public void setSourcePosition(SyntaxNode node) {
        // All four values are copied, including -1 from the node.
        lineNumber = node.getLineNumber();
        columnNumber = node.getColumnNumber();
        lastLineNumber = node.getLastLineNumber();
        lastColumnNumber = node.getLastColumnNumber();
    }

    public Map<?, ?> getMetaDataMap() { return metaDataMap; }

    /**
     * The given map is shared, not copied, and may be null.
     */
    public void setMetaDataMap(Map<?, ?> map) { metaDataMap = map; }

    public <T> T getMetaData(Object key) {
        // An unchecked cast: a wrong T fails with ClassCastException at the caller.
        return metaDataMap == null ? null : (T) metaDataMap.get(key);
    }

    /** Fails when the key already has a value. */
    public void setMetaData(Object key, Object value) {
        // The new value is already stored when this throws. A key holding null does not count as
        // taken.
        Object old = putMetaData(key, value);
        if (old != null) throw new IllegalStateException("Tried to overwrite existing meta data " + this + ".");
    }

    public Object putMetaData(Object key, Object value) {
        // Null values are allowed, but they read back like a missing key.
        if (key == null) throw new IllegalArgumentException("Tried to set meta data with null key on " + this + ".");
        // Created on first write, keeping insertion order.
        if (metaDataMap == null) metaDataMap = new LinkedHashMap();
        return metaDataMap.put(key, value);
    }

    public <T> T computeMetaData(Object key, Function<?, ? extends T> function) {
        if (metaDataMap == null) metaDataMap = new LinkedHashMap();
        // Per computeIfAbsent, a key mapped to null counts as absent, and a null result stores
        // nothing.
        return (T) metaDataMap.computeIfAbsent(key, (Function) function);
    }

    public void removeMetaData(Object key) {
        // A no-op without a map, and an emptied map is kept.
        if (metaDataMap != null) metaDataMap.remove(key);
    }
}
