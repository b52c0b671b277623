package app.core;

import java.util.List;

/**
 * Reads a class's generic signature into its node: the type parameters, the super class (set on
 * the target) and the interfaces (added to the list).
 */
public class SignatureTypeVisitor extends AbstractFormalParameterParser {
    public final ArrayLocator typeResolver;
    public final ExprType target;
    public final List interfaces;

    public SignatureTypeVisitor(ArrayLocator resolver, ArrayLocator typeResolver, ExprType target, List interfaces) {
        super(resolver);
        this.typeResolver = typeResolver;
        this.target = target;
        this.interfaces = interfaces;
    }

    @Override
    public Environment2 visitSuperclass() {
        // Closes any pending type parameter first, since in a class signature the superclass
        // follows all the type parameters.
        flushTypeParameter();
        return new AbstractSignatureVisitor(typeResolver) {
            @Override
            public void emitType(ExprType type) {
                // Each call overwrites the super type; a class signature names exactly one.
                target.setSuperType(type);
            }
        };
    }

    @Override
    public Environment2 visitInterface() {
        // Flushes here too, so the type parameters are closed when a signature goes straight to
        // its interfaces.
        flushTypeParameter();
        return new AbstractSignatureVisitor(typeResolver) {
            @Override
            @SuppressWarnings("unchecked")
            public void emitType(ExprType type) {
                // Appended in signature order; the raw list must accept ExprType elements.
                interfaces.add(type);
            }
        };
    }

    // A class signature has no parameter, exception or return types.
    @Override
    public Environment2 createLeftCursor() {
        // Method-only parts mean this is no class signature, so reading stops with an exception
        // instead of dropping them.
        throw new IllegalArgumentException("Not a class signature: it has parameter types");
    }

    @Override
    public Environment2 createRightCursor() {
        throw new IllegalArgumentException("Not a class signature: it has exception types");
    }

    @Override
    public Environment2 createMiddleCursor() {
        throw new IllegalArgumentException("Not a class signature: it has a return type");
    }
}
