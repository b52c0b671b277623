package app.core;

public abstract class ScopedOperand
{
    public final ValueRef owner;

    public final ScopeRef ref;

    public ScopedOperand(ValueRef owner, ScopeRef ref, ConstructorTag extras)
    {
        this.owner = owner;
        this.ref = ref;
    }

    public static ScopedOperand create(ValueRef owner, ValueRef operand, ScopeRef ref)
    {
        // An INDEX-flagged operand becomes an IndexOperand holding its constant's raw value cast
        // to int. Any other operand becomes a ValueOperand.
        return operand.hasFlag(ValueFlag.INDEX) ? new IndexOperand(owner, (int) operand.descriptor.constant().rawValue, ref, null) : new ValueOperand(owner, operand, ref, null);
    }

    public abstract boolean matches(int index);
}
