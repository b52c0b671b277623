/*
 * Describes a declaration through queries whose defaults answer null or false, so an
 * implementation overrides only what applies to it. getVisibility, getReturnType, substitute,
 * getDefaultType, getTypeParameters, getKind and getOrigin have no default and must be supplied.
 * Three queries classify by runtime type rather than stored data: isClassDefinition and
 * isClassLike test for Hop, and isFunction tests for Node3.
 */
package app.core;

public interface TypeDescriptor2 {
    default Edge getBackingField() {
        return null;
    }

    default SelfDescribingNode getDelegate() {
        return null;
    }

    default boolean isInline() {
        return false;
    }

    /**
     * Derived from isNullable, so overriding that one method keeps both answers consistent; by
     * default this returns true.
     */
    default boolean isNonNullable() {
        return !isNullable();
    }

    default NodeSource getCompanion() {
        return null;
    }

    default boolean isNullable() {
        return false;
    }

    default DelegatingVisitor2 getOuterClass() {
        return null;
    }

    Visibility getVisibility();

    default boolean isClassDefinition() {
        return this instanceof Hop;
    }

    default Node3 getTypeAlias() {
        return null;
    }

    Kind getReturnType();

    default TransitionOptions getContainer() {
        return null;
    }

    TypeSubstitution substitute(TypeSubstitution substitution);

    Edge getDefaultType();

    default BranchEmitter getSource() {
        return null;
    }

    default boolean isExternal() {
        return false;
    }

    default Provider5 getExtensionReceiver() {
        return null;
    }

    AbstractInsn getTypeParameters();

    default boolean isClassLike() {
        return this instanceof Hop;
    }

    default DispatchReceiver getDispatchReceiver() {
        return null;
    }

    default Hop asClass() {
        return null;
    }

    default Exprs getSetterParameter() {
        return null;
    }

    default ChainableNode getAccessor() {
        return null;
    }

    default boolean isTailrec() {
        return false;
    }

    default boolean isSuspend() {
        return false;
    }


    default boolean isFunction() {
        return this instanceof Node3;
    }

    default NodeWrapper getAnnotations() {
        return null;
    }

    default DefaultReader getContextReceiver() {
        return null;
    }

    Item getKind();

    Origin getOrigin();
}
