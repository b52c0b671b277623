package app.core;

public final class SubtypeChecker {
    public final TypeEnvironment typeTable;
    public final SubtypeRelation subtypeChecker;

    public SubtypeChecker(TypeEnvironment typeTable, SubtypeRelation subtypeChecker) {
        this.typeTable = typeTable;
        this.subtypeChecker = subtypeChecker;
    }

    /**
     * The target type takes the value's own nullability, so nullability alone never makes this
     * check fail.
     */
    public final boolean isSubtypeAt(FieldAccess positionedType) {
        TypeElement actualType = positionedType.value().getType();
        TypeElement targetType = TypeElement.create(positionedType.fieldReference.type, actualType.nullability(), this.typeTable);

        if (this.subtypeChecker.isSubtype(actualType, targetType)) {
            return true;
        }

        // When plain subtyping fails, a class value still passes if the field's declared type is a
        // known interface.
        if (!(targetType instanceof ClassType) || !actualType.isClassType()) {
            return false;
        }

        ClassDefinition bound = this.typeTable.lookupClass(positionedType.fieldReference.type);
        return bound != null && bound.isInterface();
    }

    /**
     * Stops at the first instruction that fails; instructions after it are not checked.
     */
    public final boolean checkConstraints(CodeBody operands) {
        InstructionIterator it = new InstructionIterator(operands);
        while (it.hasNext()) {
            Instruction constraint = (Instruction) it.next();

            if (constraint instanceof FieldReadInstruction) {
                if (!this.isSubtypeAt(constraint.asFieldRead())) return false;
            } else if (constraint instanceof ReturnInstruction) {
                ReturnInstruction returnInstruction = constraint.asReturn();
                MethodContext methodContext = operands.getMethodContext();

                boolean valid = true;
                if (!returnInstruction.isVoidReturn()) {
                    TypeElement returnType = returnInstruction.returnValue().getType();
                    // The return value is checked against the holder of the method's reference
                    // with DEFAULT nullability, with the same interface leniency as fields.
                    TypeElement declaredType = TypeElement.create(((AccessCall) methodContext.definition).reference.holder, NullabilityKind.DEFAULT, this.typeTable);
                    if (!this.subtypeChecker.isSubtype(returnType, declaredType)) {
                        if (declaredType instanceof ClassType && returnType.isClassType()) {
                            ClassDefinition definition = this.typeTable.lookupClass(((AccessCall) methodContext.definition).reference.holder);
                            if (definition == null || !definition.isInterface()) {
                                valid = false;
                            }
                        } else {
                            valid = false;
                        }
                    }
                }

                if (!valid) return false;
            } else if (constraint instanceof FieldWriteInstruction) {
                if (!this.isSubtypeAt(constraint.asFieldWrite())) return false;
            } else if (constraint instanceof ThrowInstruction) {
                TypeElement type = constraint.asThrow().exceptionValue().getType();
                // A thrown value must be a subtype of Throwable, using the value's own
                // nullability.
                TypeElement lower = TypeElement.create(this.typeTable.appInfo.itemFactory.throwableType, type.nullability(), this.typeTable);
                if (!this.subtypeChecker.isSubtype(type, lower)) return false;
            }
        }

        return true;
    }
}
