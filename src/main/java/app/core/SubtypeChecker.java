/*
 * Checks that values flowing into field stores, returns and throws fit their target types, using a
 * subtype relation and a type table. checkConstraints walks the operand instructions and stops at
 * the first failure, and it delegates field stores to isSubtypeAt. If the plain subtype test fails
 * but both types are StateNode results, the check still passes when the table lookup of the
 * declared type yields an interface definition.
 */
package app.core;

public final class SubtypeChecker {
    public final Context4 typeTable;
    public final SubtypeRelation subtypeChecker;

    public SubtypeChecker(Context4 typeTable, SubtypeRelation subtypeChecker) {
        this.typeTable = typeTable;
        this.subtypeChecker = subtypeChecker;
    }

    public final boolean isSubtypeAt(FieldStoreExpr positionedType) {
        TypeResult actualType = positionedType.value().typeInfo();
        // The target is built from the field's declared type but reuses the stored value's
        // qualifier, so the comparison differs only in the types.
        TypeResult targetType = TypeResult.create(positionedType.field.type, actualType.getQualifier(), this.typeTable);

        if (this.subtypeChecker.isSubtype(actualType, targetType)) {
            return true;
        }

        // The interface fallback applies only when both results are StateNode. Otherwise a failed
        // subtype test is final.
        if (!(targetType instanceof StateNode) || !(actualType instanceof StateNode)) {
            return false;
        }

        Edge bound = this.typeTable.lookup(positionedType.field.type);
        // A null lookup counts as failure.
        return bound != null && bound.isInterface();
    }

    public final boolean checkConstraints(Operands operands) {
        InstructionIterator it = new InstructionIterator(operands);
        while (it.hasNext()) {
            Expr constraint = (Expr) it.next();

            // ActionEntry and FieldStoreExpr constraints both go through isSubtypeAt via
            // asFieldStore.
            if (constraint instanceof ActionEntry) {
                if (!this.isSubtypeAt(constraint.asFieldStore())) return false;
            } else if (constraint instanceof ReturnInstruction) {
                ReturnInstruction returnInstruction = constraint.asReturn();
                Node3 methodContext = operands.binding;

                boolean valid = true;
                // A void return has nothing to check and stays valid.
                if (!returnInstruction.isVoidReturn()) {
                    TypeResult returnType = returnInstruction.returnValue().typeInfo();
                    // The declared type is built from the method holder with the default
                    // qualifier.
                    TypeResult declaredType = TypeResult.create(methodContext.method.holder, Qualifier.DEFAULT, this.typeTable);
                    if (!this.subtypeChecker.isSubtype(returnType, declaredType)) {
                        // This is the same interface fallback as in isSubtypeAt: both types must
                        // be StateNode, and the holder must resolve to an interface.
                        if (declaredType instanceof StateNode && returnType instanceof StateNode) {
                            Edge definition = this.typeTable.lookup(methodContext.method.holder);
                            if (definition == null || !definition.isInterface()) {
                                valid = false;
                            }
                        } else {
                            valid = false;
                        }
                    }
                }

                if (!valid) return false;
            } else if (constraint instanceof FieldStoreExpr) {
                if (!this.isSubtypeAt(constraint.asFieldStore())) return false;
            } else if (constraint instanceof ThrowInstruction) {
                TypeResult type = constraint.asThrow().exceptionValue().typeInfo();
                // The thrown value must be a subtype of the throwable type, taken under the thrown
                // value's own qualifier.
                TypeResult lower = TypeResult.create(this.typeTable.classes.types.throwableType, type.getQualifier(), this.typeTable);
                if (!this.subtypeChecker.isSubtype(type, lower)) return false;
            }
        }

        // Any other instruction kind adds no check. An empty instruction sequence therefore yields
        // true.
        return true;
    }
}
