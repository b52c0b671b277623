package app.core;

import java.util.ArrayList;

/**
 * An instruction of the code being analysed. Each kind of instruction overrides the is/as methods
 * that name it: the is methods answer false and the as methods null for every other kind.
 */
public abstract class Expr {
    /** The block this instruction belongs to. */
    public Block block;
    /** The values this instruction reads, in operand order. */
    public final ArrayList inputs = new ArrayList();
    /** The value this instruction defines, or null when it defines none. */
    public StepRef output;
    /** The source position the instruction was made at; unknown (Position.a0) until set. */
    public Position position = Position.a0;

    public Expr() {
    }

    /** An instruction that defines the given value. */
    public Expr(StepRef output) {
        this.output = output;
    }

    public boolean isAllocation() {
        return false;
    }

    public boolean isCall() {
        return false;
    }

    public boolean isCast() {
        return false;
    }

    public boolean isCopy() {
        return false;
    }

    public boolean isFieldAccess() {
        return false;
    }

    public boolean isFieldRead() {
        return false;
    }

    public boolean isInitialization() {
        return false;
    }

    public boolean isInvoke() {
        return false;
    }

    public boolean isLongConstant() {
        return false;
    }

    public boolean isObservable() {
        return false;
    }

    public boolean hasOutput() {
        return output != null;
    }

    public Position position() {
        return position;
    }

    public boolean hasFixedType() {
        return false;
    }

    /**
     * The type of the value this instruction defines, as the type analysis computes it: bottom for
     * one that defines no value; an instruction that defines one gives the type of that value.
     */
    public LatticeType evaluateType(ActionContext context) {
        if (output != null) {
            throw new UnsupportedOperationException(getClass().getSimpleName() + " defines a value but gives no type for it");
        }
        return new BottomType();
    }

    public boolean hasMutatedVariable() {
        return false;
    }

    public boolean consumesArguments() {
        return false;
    }

    public boolean endsBlock() {
        return false;
    }

    public ActionStep asActionStep() {
        return null;
    }

    public ArgEscape asArgEscape() {
        return null;
    }

    public Args asArgs() {
        return null;
    }

    public ArrayPutExpr asArrayPut() {
        return null;
    }

    public Assertion asAssertion() {
        return null;
    }

    public BitOrExpression asBitOr() {
        return null;
    }

    public ArithmeticType asCanonical() {
        return null;
    }

    public CastExpr asCast() {
        return null;
    }

    public ConditionalBranch asConditional() {
        return null;
    }

    public CopyInstruction asCopy() {
        return null;
    }

    public ElementSpec asElementSpec() {
        return null;
    }

    public FieldExpr asFieldAccess() {
        return null;
    }

    public FieldInstruction asFieldInstruction() {
        return null;
    }

    public FieldReadExpr asFieldRead() {
        return null;
    }

    public FieldStoreExpr asFieldStore() {
        return null;
    }

    public AccessSite asFieldUse() {
        return null;
    }

    public FieldWrite asFieldWrite() {
        return null;
    }

    public GotoTarget asGoto() {
        return null;
    }

    public IfExpr asIf() {
        return null;
    }

    public Call asIntValue() {
        return null;
    }

    public InvokeMethodExpr asInvokeMethod() {
        return null;
    }

    public InvokeStaticExpr asInvokeStatic() {
        return null;
    }

    public LongConstant asLongConstant() {
        return null;
    }

    public PolymorphicInvoke asPolymorphicInvoke() {
        return null;
    }

    public FragmentTransitionEdge asRef() {
        return null;
    }

    public ReferenceNode asReference() {
        return null;
    }

    public ReferenceOp asReferenceOp() {
        return null;
    }

    public RemainderExpression asRemainder() {
        return null;
    }

    public StackSlotNode asStackSlot() {
        return null;
    }

    public StaticGetExpr asStaticGet() {
        return null;
    }

    public SwitchBranch asSwitch() {
        return null;
    }

    public SymbolRef asSymbolRef() {
        return null;
    }

    public ChkLdTailCall asTailCall() {
        return null;
    }

    public ViewTransitionEdge asTransition() {
        return null;
    }

    public BitXorNode asXor() {
        return null;
    }

    public Expr asAccess() {
        return null;
    }

    public Expr asLoad() {
        return null;
    }

    public Expr asStore() {
        return null;
    }

    public boolean isConstant() {
        return false;
    }

    public boolean isGroup() {
        return false;
    }

    public boolean isHandled() {
        return false;
    }

    public boolean isPure() {
        return false;
    }

    public boolean isSingle() {
        return false;
    }

    public Args asInvoke() {
        return null;
    }

    public ItemConstExpr asItemConst() {
        return null;
    }

    public NewArrayExpr asNewArray() {
        return null;
    }

    public TypeConstExpr asTypeConst() {
        return null;
    }
}
