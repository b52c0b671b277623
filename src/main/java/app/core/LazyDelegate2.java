/*
 * Wraps a MemberNode that a Supplier builds on demand. Most MemberNode methods first call
 * ensureResolved, which runs resolve only while the delegate is still null, using double-checked
 * locking, and then forward to the built delegate. getName, setDeclaringClass and the initialized
 * flag are served by the wrapper itself without building anything. A declaring class set before
 * resolution is kept in the inherited declaringClass field and copied onto the delegate when it is
 * built. One set afterwards is pushed to the delegate directly, so the delegate's owner follows
 * the last call either way.
 */
package app.core;

import groovy.lang.groovydoc.Groovydoc;

import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

public class LazyDelegate2 extends MemberNode implements LazyInit {

    /**
     * Invoked by resolve to build the member, and invoked again on every direct call to resolve.
     */
    public final Supplier<MemberNode> supplier;
    /**
     * Returned by getName without resolving, so the name is available before the supplier runs.
     */
    public final String name;
    /**
     * Kept by the wrapper alone and never passed to or read from the delegate; resolve leaves it
     * unchanged.
     */
    public volatile boolean initialized;
    /**
     * Null until resolve stores the built member. It is volatile, so a thread that sees it
     * non-null in ensureResolved also sees the writes made to the member before it was stored.
     */
    public volatile MemberNode delegate;

    public LazyDelegate2(Supplier<MemberNode> supplier, String name) {
        this.supplier = supplier;
        this.name = name;
    }

    /**
     * Stores the owner without resolving, and hands it to a delegate already built; resolve()
     * passes it to the delegate it builds.
     */
    @Override
    public void setDeclaringClass(Key2 declaringClass) {
        this.declaringClass = declaringClass;
        // Reading the volatile field once into a local keeps the null check and the call on the
        // same object.
        MemberNode built = delegate;
        if (built != null) {
            built.setDeclaringClass(declaringClass);
        }
    }

    @Override
    public void resolve() {
        // Each call to resolve invokes the supplier; only the null checks in ensureResolved limit
        // this to one build.
        MemberNode built = supplier.get();
        // Carry over a declaring class set before resolution
        Key2 owner = this.declaringClass;
        if (owner != null) {
            built.setDeclaringClass(owner);
        }
        // The delegate is stored last, after the owner is copied, so a thread that sees it
        // non-null finds the owner already set.
        delegate = built;
    }

    @Override
    public boolean isInitialized() { return initialized; }

    @Override
    public void setInitialized(boolean clinit) { initialized = clinit; }

    @Override
    public String getName() {
        return name;
    }

    /** Builds the delegate once, on the first call that needs it. */
    public void ensureResolved() {
        // The unlocked check lets calls after resolution skip the lock. The second check, under
        // the lock, stops two threads that both saw null from building twice.
        if (delegate == null) {
            synchronized (this) {
                if (delegate == null) resolve();
            }
        }
    }

    // The members below resolve the delegate first and forward to it
    @Override
    public StatementNode getCode() {
        ensureResolved();
        // Reading the code builds the delegate if needed, so the supplier runs on the first query
        // rather than at construction.
        return delegate.getCode();
    }

    @Override
    public void setSourceInfo(SourceInfo value) {
        ensureResolved();
        // Setters resolve first too, so values land on the built member rather than on the
        // wrapper's inherited state. Later getters, which forward the same way, therefore see
        // them.
        delegate.setSourceInfo(value);
    }

    @Override
    public void setReturnType(Key2 qn) {
        ensureResolved();
        delegate.setReturnType(qn);
    }

    @Override
    public void setDynamicReturnType(boolean is) {
        ensureResolved();
        delegate.setDynamicReturnType(is);
    }

    @Override
    public void removeMetaData(Object o) {
        ensureResolved();
        delegate.removeMetaData(o);
    }

    @Override
    public String getDescriptor() {
        ensureResolved();
        return delegate.getDescriptor();
    }

    @Override
    public Groovydoc getGroovydoc() {
        ensureResolved();
        return delegate.getGroovydoc();
    }

    @Override
    public void reset() {
        ensureResolved();
        delegate.reset();
    }

    @Override
    public boolean isScriptBody() {
        ensureResolved();
        return delegate.isScriptBody();
    }

    @Override
    public boolean isAbstract() {
        ensureResolved();
        return delegate.isAbstract();
    }

    @Override
    public void setCode(StatementNode last) {
        ensureResolved();
        delegate.setCode(last);
    }

    @Override
    public boolean isVarArgs() {
        ensureResolved();
        return delegate.isVarArgs();
    }

    @Override
    public boolean isDefault() {
        ensureResolved();
        return delegate.isDefault();
    }

    @Override
    public boolean isFinal() {
        ensureResolved();
        return delegate.isFinal();
    }

    @Override
    public boolean isSynthetic() {
        ensureResolved();
        return delegate.isSynthetic();
    }

    @Override
    public List<AnnotationNode> getAnnotations() {
        ensureResolved();
        return delegate.getAnnotations();
    }

    @Override
    public void addAnnotations(List<AnnotationNode> anns) {
        ensureResolved();
        delegate.addAnnotations(anns);
    }

    @Override
    public Map<?, ?> getMetaDataMap() {
        ensureResolved();
        return delegate.getMetaDataMap();
    }

    @Override
    public ScopeNode getScope() {
        ensureResolved();
        return delegate.getScope();
    }

    @Override
    public ScopeNode getParentScope() {
        ensureResolved();
        return delegate.getParentScope();
    }

    @Override
    public ParamNode[] getParameters() {
        ensureResolved();
        return delegate.getParameters();
    }

    @Override
    public Key2[] getExceptions() {
        ensureResolved();
        return delegate.getExceptions();
    }

    @Override
    public GenericsEntry[] getGenerics() {
        ensureResolved();
        return delegate.getGenerics();
    }

    @Override
    public Key2 getDeclaringClass() {
        ensureResolved();
        // Returns the delegate's owner, which resolve and setDeclaringClass keep equal to the
        // wrapper's own declaringClass whenever one was set.
        return delegate.getDeclaringClass();
    }

    @Override
    public Key2 getReturnType() {
        ensureResolved();
        return delegate.getReturnType();
    }

    @Override
    public void visit(CodeVisitor visitor) {
        // Visiting also forces the build before the visitor is handed on.
        ensureResolved();
        delegate.visit(visitor);
    }

    @Override
    public void setHasDefaultValue(boolean strict) {
        ensureResolved();
        delegate.setHasDefaultValue(strict);
    }

    @Override
    public void setSynthetic(boolean notNull) {
        ensureResolved();
        delegate.setSynthetic(notNull);
    }

    @Override
    public void setScope(ScopeNode locals) {
        ensureResolved();
        delegate.setScope(locals);
    }

    @Override
    public int getLineNumber() {
        ensureResolved();
        return delegate.getLineNumber();
    }

    @Override
    public void setModifiers(int modifiers) {
        ensureResolved();
        delegate.setModifiers(modifiers);
    }

    @Override
    public void setGenerics(GenericsEntry[] generics) {
        ensureResolved();
        delegate.setGenerics(generics);
    }

    @Override
    public int getColumnNumber() {
        ensureResolved();
        return delegate.getColumnNumber();
    }

    @Override
    public int getModifiers() {
        ensureResolved();
        return delegate.getModifiers();
    }

    @Override
    public void setLineNumber(int line) {
        ensureResolved();
        delegate.setLineNumber(line);
    }

    @Override
    public int getLastColumnNumber() {
        ensureResolved();
        return delegate.getLastColumnNumber();
    }

    @Override
    public void setLastLineNumber(int line) {
        ensureResolved();
        delegate.setLastLineNumber(line);
    }

    @Override
    public int getLastLineNumber() {
        ensureResolved();
        return delegate.getLastLineNumber();
    }

    @Override
    public void setLastColumnNumber(int column) {
        ensureResolved();
        delegate.setLastColumnNumber(column);
    }

    @Override
    public void setMetaData(Object completed, Object applyList) {
        ensureResolved();
        delegate.setMetaData(completed, applyList);
    }

    @Override
    public boolean isPrivate() {
        ensureResolved();
        return delegate.isPrivate();
    }

    @Override
    public <T> T getMetaData(Object member) {
        ensureResolved();
        return delegate.getMetaData(member);
    }

    @Override
    public int hashCode() {
        // The hash comes from the delegate, so a wrapper hashes the same as its built member.
        ensureResolved();
        return delegate.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // Equality is the delegate's own equals applied to the argument as given, so the result
        // depends on how the delegate compares itself with this wrapper or with other objects.
        ensureResolved();
        return delegate.equals(obj);
    }

    @Override
    public String toString() {
        // Even printing forces the build, so toString on an unbuilt wrapper runs the supplier.
        ensureResolved();
        return delegate.toString();
    }

    @Override
    public Object putMetaData(Object key, Object value) {
        ensureResolved();
        return delegate.putMetaData(key, value);
    }

    @Override
    public boolean isPackageScope() {
        ensureResolved();
        return delegate.isPackageScope();
    }

    @Override
    public boolean hasDefaultValue() {
        ensureResolved();
        return delegate.hasDefaultValue();
    }

    @Override
    public boolean isStatic() {
        ensureResolved();
        return delegate.isStatic();
    }

    @Override
    public String getText() {
        ensureResolved();
        return delegate.getText();
    }

    @Override
    public void setColumnNumber(int column) {
        ensureResolved();
        delegate.setColumnNumber(column);
    }

    @Override
    public void setSourcePosition(SyntaxNode node) {
        ensureResolved();
        delegate.setSourcePosition(node);
    }

    @Override
    public void addAnnotation(AnnotationNode annotation) {
        ensureResolved();
        delegate.addAnnotation(annotation);
    }

    @Override
    public List<AnnotationNode> getAnnotationsOf(Key2 type) {
        ensureResolved();
        return delegate.getAnnotationsOf(type);
    }

    @Override
    public ExpressionNode getInstance() {
        ensureResolved();
        return delegate.getInstance();
    }

    @Override
    public boolean isPublic() {
        ensureResolved();
        return delegate.isPublic();
    }

    @Override
    public boolean isProtected() {
        ensureResolved();
        return delegate.isProtected();
    }

    @Override
    public <T> T computeMetaData(Object key, Function<?, ? extends T> function) {
        ensureResolved();
        // The key and function are passed through unchanged, so computed values are stored in the
        // delegate's metadata.
        return delegate.computeMetaData(key, function);
    }

    @Override
    public void setMetaDataMap(Map<?, ?> map) {
        ensureResolved();
        delegate.setMetaDataMap(map);
    }

    @Override
    public boolean isDynamicReturnType() {
        ensureResolved();
        return delegate.isDynamicReturnType();
    }

    @Override
    public boolean isVoid() {
        ensureResolved();
        return delegate.isVoid();
    }

    @Override
    public void setParameters(ParamNode[] parameters) {
        ensureResolved();
        // Like every other forwarding setter, this replaces the parameters on the built member
        // only.
        delegate.setParameters(parameters);
    }
}
