package app.core;

import java.util.Set;
import java.util.function.Predicate;

/**
 * A value of the register code: its number, type and debug info, the expression that defines it
 * and the instructions that read it.
 */
public class StackValue extends StepRef implements Comparable<StackValue> {
    /** Stands for a value that is absent. */
    public static final StackValue NONE = new StackValue(-1, null, null);

    /** The value's type, in whichever type model the code that made it uses. */
    public Object type;
    public Object local;
    public int size = 1;
    /** Set for method arguments. */
    public boolean argument;
    public boolean flagged;
    public boolean marked;
    public boolean readOnly;
    /** The value's height on the operand stack, for values of stack code. */
    public int index;

    public StackValue(int number, Object type, Object local) {
        // Type reaches StepRef only when it is a TypeResult; any other type is kept in the type
        // field alone.
        super(number, type instanceof TypeResult ? (TypeResult) type : null, null);
        this.type = type;
        this.local = local;
        // valueType is set only for ValueType types; otherwise this constructor leaves it
        // untouched.
        if (type instanceof ValueType) {
            this.valueType = (ValueType) type;
        }
    }

    /** The debug local the value holds, or null. */
    @Override
    public Object getKey() {
        return local;
    }

    @Override
    public int compareTo(StackValue other) {
        // Orders by number alone, so two different values with the same number compare as equal.
        return Integer.compare(number, other.number);
    }

    public Block block() {
        return definition == null ? null : definition.block;
    }

    public boolean isAbsent() {
        // Tests identity with NONE; another value numbered -1 is not absent.
        return this == NONE;
    }

    public boolean isDefined() {
        return definition != null;
    }

    public boolean isUndefined() {
        return definition == null;
    }

    public boolean isUnknown() {
        return expr == null;
    }

    public boolean isKnown() {
        return expr != null;
    }

    public boolean isArgument() {
        return argument;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public boolean isMarked() {
        return marked;
    }

    public boolean isMutable() {
        return !readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public boolean isFixed() {
        return false;
    }

    /** A new value of this one's type and local at the given stack height. */
    public StackValue withIndex(int height) {
        // The copy takes number, type, local and size from this value; argument, flags, readOnly
        // and the other fields of this class start at their defaults.
        StackValue copy = new StackValue(number, type, local);
        copy.size = size;
        copy.index = height;
        return copy;
    }

    public boolean isWide() {
        // Size 2 marks a value that takes two slots; the default size is 1.
        return size == 2;
    }

    public boolean isRange() {
        return false;
    }

    public RegisterOperand asRegister() {
        return null;
    }

    /** Whether the value is defined by an instruction that the filter accepts. */
    public boolean matches(Predicate<Expr> filter) {
        return definition != null && filter.test(definition);
    }

    /** Whether this value or one of its parts matches. */
    public boolean anyMatch(Predicate predicate) {
        return predicate.test(this);
    }

    public boolean isLiteral() {
        return isConstant();
    }

    public boolean isNullConstant() {
        return definition instanceof NullType;
    }

    public boolean isStringConstant() {
        return constantValue() instanceof String;
    }

    public boolean isIntConstant() {
        return constantValue() instanceof Integer;
    }

    public boolean isItemConstant() {
        return constantValue() instanceof Item;
    }

    public boolean isTypeConstant() {
        return constantValue() instanceof TypeRef;
    }

    private Object constantValue() {
        // Only a ConstExpr definition yields a value. Anything else, null included, gives null, so
        // the typed constant tests answer false.
        return definition instanceof ConstExpr ? ((ConstExpr) definition).value : null;
    }

    /** This value with copies looked through: the value a chain of copies starts from. */
    public StackValue resolve() {
        StackValue current = this;
        // Follows the first input of each copy instruction; a copy with no inputs ends the walk at
        // that value.
        while (current.definition instanceof CopyInstruction && !current.definition.inputs.isEmpty()) {
            current = (StackValue) current.definition.inputs.get(0);
        }
        return current;
    }

    public StackValue getResolved() {
        return resolve();
    }

    /** The value this one was copied from, or itself. */
    public StackValue source() {
        // Looks through one copy only, unlike resolve, which follows the whole chain.
        return definition instanceof CopyInstruction && !definition.inputs.isEmpty()
                ? (StackValue) definition.inputs.get(0) : this;
    }

    public Object getType() {
        return type;
    }

    public TypeResult getTypeResult() {
        // Throws ClassCastException when type is not a TypeResult.
        return (TypeResult) type;
    }

    /** This value seen as a typed value, whose type is its value type. */
    public TypedValue toTypedValue() {
        return this::valueType;
    }

    public Object typeKey() {
        return type;
    }

    public FrameKind getValueType() {
        return FrameKind.OBJECT;
    }

    public Set<Expr> getUsers() {
        return users;
    }

    /** Hands every user of this value over to replacement. */
    public void replaceWith(StackValue replacement, Object unused) {
        // The second argument is ignored.
        replaceUsers(replacement, null);
    }

    /** This value with its type mapped through the frame's mapping; this value when it maps to itself. */
    public StackValue remap(Frame2 mapping) {
        Object mapped = mapping.apply(type);
        // The check is by identity, so a mapping that returns an equal but new object still makes
        // a copy.
        if (mapped == type) {
            return this;
        }
        // The copy shares definition and expr with this value; argument, flags, readOnly and index
        // are not carried over.
        StackValue copy = new StackValue(number, mapped, local);
        copy.size = size;
        copy.valueType = valueType;
        copy.definition = definition;
        copy.expr = expr;
        return copy;
    }
}
