package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the formal type parameters of a method's generic signature and hands each parameter,
 * return and exception type to the cursor that the subclass makes for it.
 */
public abstract class AbstractFormalParameterParser extends Environment2 {
    public final ArrayLocator resolver;
    /**
     * The type parameter being read. Its bounds gather in parameterBounds until the next flush.
     */
    private String currentTypeParameter;
    private final List<ExprType> parameterBounds = new ArrayList<>();
    /** The type parameters read so far, in order. */
    public final List<TypeParameter> typeParameters = new ArrayList<>();

    public AbstractFormalParameterParser(ArrayLocator resolver) {
        this.resolver = resolver;
    }

    /** The cursor that takes the next parameter type. */
    public abstract Environment2 createLeftCursor();

    /** The cursor that takes the next exception type. */
    public abstract Environment2 createRightCursor();

    /** The cursor that takes the return type. */
    public abstract Environment2 createMiddleCursor();

    /** The super class of a class signature; a parser of method signatures ignores it. */
    public Environment2 visitSuperclass() {
        flushTypeParameter();
        return ignoringVisitor();
    }

    /** An interface of a class signature; a parser of method signatures ignores it. */
    public Environment2 visitInterface() {
        flushTypeParameter();
        return ignoringVisitor();
    }

    private Environment2 ignoringVisitor() {
        // Reads the type and drops it, so a superclass or an interface adds nothing to the result.
        return new AbstractSignatureVisitor(resolver) {
            @Override
            public void emitType(ExprType type) {
            }
        };
    }

    public Environment2 visitParameterType() {
        flushTypeParameter();
        return createLeftCursor();
    }

    public Environment2 visitReturnType() {
        flushTypeParameter();
        return createMiddleCursor();
    }

    public Environment2 visitExceptionType() {
        // No flush here. In a method signature, exception types come after the return type, whose
        // visit has already flushed.
        return createRightCursor();
    }

    public void visitFormalTypeParameter(String name) {
        flushTypeParameter();
        // The flush closes the previous parameter first, so its bounds don't mix with this one's.
        currentTypeParameter = name;
    }

    /** The bound of the current type parameter, read by a type parser of its own. */
    public Environment2 visitClassBound() {
        return new AbstractSignatureVisitor(resolver) {
            @Override
            public void emitType(ExprType type) {
                // Bounds are added to the current parameter in the order visited: the class bound,
                // then the interface bounds.
                parameterBounds.add(type);
            }
        };
    }

    public Environment2 visitInterfaceBound() {
        // An interface bound is collected the same way as a class bound.
        return visitClassBound();
    }

    protected void flushTypeParameter() {
        if (currentTypeParameter != null) {
            ExprType reference = AbstractSignatureVisitor.typeVariableReference(currentTypeParameter);
            ExprType[] bounds = parameterBounds.toArray(new ExprType[0]);
            // A parameter without bounds stands for Object, as its reference does.
            typeParameters.add(new TypeParameter(reference, bounds.length == 0 ? null : bounds));
            // Both are cleared, so a repeated flush adds nothing a second time.
            currentTypeParameter = null;
            parameterBounds.clear();
        }
    }

    /** Ends the reading: the last type parameter is added. */
    public void finish() {
        flushTypeParameter();
    }

    public TypeParameter[] getTypeParameters() {
        // Flushes first, so a parameter that is still open is included. Calling this again adds
        // nothing new.
        flushTypeParameter();
        return typeParameters.toArray(TypeParameter.EMPTY_ARRAY);
    }
}
