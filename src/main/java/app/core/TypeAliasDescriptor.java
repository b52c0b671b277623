/*
 * Records the parts of a type alias as they are visited: type parameters, an underlying type, an
 * expanded type, annotations, and nodes created by visitReturnType. accept replays them to another
 * visitor in a fixed order and then calls visitEnd. The underlying and expanded types must both be
 * set before accept, or it fails through throwUninitialized. Any entry in nestedTypes also makes
 * accept fail.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class TypeAliasDescriptor extends MetadataVisitor {
    /**
     * Set by visitArgument; accept fails while it is still null.
     */
    public Cursor3 underlyingType = null;
    /**
     * Set by visitSupertype; accept fails while it is still null.
     */
    public Cursor3 expandedType = null;
    public int flags;
    public String name;
    public final ArrayList typeParameters;
    public final ArrayList annotations;
    public final ArrayList constructors;
    public final ArrayList nestedTypes;
    
    @Override
    public final TypeParameterVisitor visitTypeParameter(final int flags, final String name, final int id, final ArgumentName variance) {
        AbstractFlow.checkNotNull(name, "name");
        AbstractFlow.checkNotNull(variance, "variance");
        // The stored node is the same object that is returned, so whatever the caller visits on it
        // is kept for replay.
        final TypeParameterNode node = new TypeParameterNode(flags, name, id, variance);
        Environment2.appendTo(node, typeParameters);
        return (TypeParameterVisitor) node;
    }
    
    @Override
    public final Holder2 visitSupertype(final int typeFlags) {
        // A second call replaces the earlier cursor rather than adding another one.
        return this.expandedType = new Cursor3(typeFlags);
    }
    
    @Override
    public final void visitAnnotation(final AnnotationNode annotation) {
        AbstractFlow.checkNotNull(annotation, "annotation");
        annotations.add(annotation);
    }
    
    @Override
    public final Holder2 visitArgument(final int typeFlags) {
        // As with the expanded type, only the last call's cursor is kept.
        return this.underlyingType = new Cursor3(typeFlags);
    }
    
    @Override
    public final ReturnTypeVisitor visitReturnType() {
        final ReturnTypeNode node = new ReturnTypeNode();
        Environment2.appendTo(node, constructors);
        return (ReturnTypeVisitor) node;
    }
    
    public final void accept(final MetadataVisitor visitor) {
        for (final TypeParameterNode node : (ArrayList<TypeParameterNode>) typeParameters) {
            // Each stored parameter is re-announced with its own flags, name, id and variance, and
            // then replays itself into the visitor that call returns.
            node.accept(visitor.visitTypeParameter(node.flags, node.name, node.id, node.variance));
        }
        final Cursor3 underlyingType = this.underlyingType;
        if (underlyingType == null) {
            AbstractFlow.throwUninitialized("underlyingType");
            throw null;
        }
        // The underlying type is replayed through visitArgument before the expanded type goes
        // through visitSupertype, which mirrors the way each was recorded.
        final Holder2 argumentVisitor = visitor.visitArgument(underlyingType.flags);
        final Cursor3 underlyingType2 = this.underlyingType;
        if (underlyingType2 == null) {
            AbstractFlow.throwUninitialized("underlyingType");
            throw null;
        }
        underlyingType2.accept(argumentVisitor);
        final Cursor3 expandedType = this.expandedType;
        if (expandedType == null) {
            AbstractFlow.throwUninitialized("expandedType");
            throw null;
        }
        final Holder2 supertypeVisitor = visitor.visitSupertype(expandedType.flags);
        final Cursor3 expandedType2 = this.expandedType;
        if (expandedType2 == null) {
            AbstractFlow.throwUninitialized("expandedType");
            throw null;
        }
        expandedType2.accept(supertypeVisitor);
        for (final AnnotationNode annotation : (ArrayList<AnnotationNode>) annotations) {
            visitor.visitAnnotation(annotation);
        }
        // Each recorded node is replayed into a fresh visitor from visitReturnType, in insertion
        // order.
        for (final ReturnTypeNode node : (ArrayList<ReturnTypeNode>) constructors) {
            node.accept(visitor.visitReturnType());
        }
        // Nested types cannot be replayed.
        final Iterator iterator = nestedTypes.iterator();
        if (iterator.hasNext()) {
            ArrayIterators.fail(iterator.next());
            throw null;
        }
        // visitEnd is reached only when every part above replayed without failing.
        visitor.visitEnd();
    }
    
    public TypeAliasDescriptor(final int flags, final String name) {
        super();
        AbstractFlow.checkNotNull(name, "name");
        this.flags = flags;
        this.name = name;
        // All recorded lists start empty.
        this.typeParameters = new ArrayList(0);
        this.annotations = new ArrayList(0);
        this.constructors = new ArrayList(0);
        Objects.requireNonNull(MetadataExtension.INSTANCE);
        final Iterable extensions = ExtensionLoader.all();
        final ArrayList list = new ArrayList();
        // Every registered extension must be a ResponseBuilder.
        for (final MetadataExtension extension : (Iterable<MetadataExtension>) extensions) {
            // A null extension fails here with NullPointerException, and one that is not a
            // ResponseBuilder fails with ClassCastException.
            Objects.requireNonNull((ResponseBuilder) extension);
        }
        // The list stays empty, because the loop above only checks the extensions and adds
        // nothing.
        this.nestedTypes = list;
    }
}
