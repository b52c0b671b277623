package app.core;

public abstract class ScopedOperand
{
    public final StepRef owner;

    public final QualifiedName ref;

    public ScopedOperand(StepRef owner, QualifiedName ref, ConstructorTag extras)
    {
        this.owner = owner;
        this.ref = ref;
    }

    public static ScopedOperand create(StepRef owner, StepRef operand, QualifiedName ref)
    {
        // A constant-number operand becomes an IndexOperand holding its value cast to int. Any
        // other operand becomes a TypedKey2, which matches every index.
        return operand.isConstant() && operand.constant().asLongConstant() != null ? new IndexOperand(owner, (int) operand.constant().asLongConstant().value, ref, null) : new TypedKey2(owner, operand, ref, null);
    }

    public abstract boolean matches(int index);
}
