/*
 * Models an instance field store whose operand list holds the receiver at index 0 and the stored
 * value at index 1. The constructor fixes that order, and left(), ref(), firstValue() and value()
 * read it back. buildDex allocates registers for both operands and picks a put instruction from
 * the value's data size, while buildFrame emits a frame node for the resolved field. The remaining
 * methods answer analysis queries: equivalence through isSameKind and isValidIn, side effects
 * through checkAccess2, and whether the store invokes a method.
 */
package app.core;

import java.util.Arrays;
import java.util.Objects;

public class FragmentTransitionEdge extends InvokeHandlerBase implements StoreNode, FieldAccess {
    /**
     * Delegates to the context's lookup for the stored field under the given binding.
     */
    @Override
    public final MatchResult computeMatch(Input context, Node3 rootBinding) {
        return context.lookup(this.target, rootBinding);
    }

    @Override
    public final void buildFrame(FrameBuilder genContext) {
        FieldNode2 field = this.target;
        MethodRef2 key = genContext.context.model().nodeFor(field).getSelector();
        // putfield names the field the reference resolves to, or the reference itself when it does not resolve.
        genContext.emit(new ExprNode2(field, key == null ? field : (FieldNode2) key.reference), this);
    }

    @Override
    public final void writeField(Visitor3 visitor) {
        visitor.visitField(this.target);
    }

    @Override
    public final void buildDex(DexBuilder metaFactory) {
        StepRef valueRef = this.value();
        // Registers are allocated for the value first and the receiver second, both at this node's
        // number; the two indexes become the first two arguments of every put instruction below.
        int varStart = metaFactory.allocate(this.number, valueRef);
        StepRef receiverRef = this.left();
        int receiverStart = metaFactory.allocate(this.number, receiverRef);
        FieldNode2 field = this.target;
        FieldPutInsn insn;
        // the put instruction depends on the data size of the stored value
        switch (Context2.decrementChecked(this.getDataSize())) {
            case 0:
                insn = new FlaggedFieldPut(varStart, receiverStart, field, 1);
                break;
            case 1:
                insn = new PlainFieldPut(varStart, receiverStart, field);
                break;
            case 2:
                insn = new FlaggedFieldPut(varStart, receiverStart, field, 0);
                break;
            case 3:
                insn = new DirectFieldPut(varStart, receiverStart, field);
                break;
            case 4:
                insn = new KindedFieldPut(varStart, receiverStart, field, 1);
                break;
            // Results 5 and 6 share one KindedFieldPut variant, as do 7 and 8 below.
            case 5:
            case 6:
                insn = new KindedFieldPut(varStart, receiverStart, field, 0);
                break;
            case 7:
            case 8:
                insn = new KindedFieldPut(varStart, receiverStart, field, 2);
                break;
            // Any result outside the cases above is rejected, and the message names the data size.
            default:
                throw new UnsupportedException("Unexpected type: " + Unused.nameOf(this.getDataSize()));
        }

        // The chosen instruction is added to the builder against this node.
        metaFactory.add(this, insn);
    }

    @Override
    public final boolean isValidIn(Expr other, ValidationContext context, ValidationVisitor visitor) {
        // The inherited checks must pass first; when they fail, the array comparison is never
        // reached.
        if (!super.isValidIn(other, context, visitor)) {
            return false;
        } else {
            Objects.requireNonNull(context.owner());
            FragmentTransitionEdge otherEdge = other.asRef();
            TypeResult valueType = this.value().typeInfo();
            Objects.requireNonNull(valueType);
            // An array value must be the very same value in both nodes, or the verifier may join the
            // two arrays' types wrongly; other values need only the check above.
            if (valueType instanceof IdentifierInfo) {
                // Compared by identity: two distinct value references fail even if they would
                // produce equal arrays.
                StepRef ownValue = this.value();
                StepRef otherValue = otherEdge.value();
                return ownValue == otherValue;
            } else {
                return true;
            }
        }
    }

    @Override
    public final boolean checkAccess2(ActionContext context, Binding rootBinding, BaseTransition stage) {
        // Without the program's liveness, the put counts as having side effects.
        if (context.resolver != null) {
            Resolver5 ctx = (Resolver5) context.resolver;
            ResolvedFieldResult selectExpr = ctx.lookupField(this.target);
            // If isRedundantCheck accepts the store, the result is true without consulting the
            // selector.
            if (this.isRedundantCheck(context, rootBinding, stage, selectExpr)) {
                return true;
            } else {
                MethodRef2 selector = selectExpr.getSelector();
                // A selector whose scope is restricted in this context gives false before
                // retention or inlining is checked.
                if (selector.scope().isRestrictedIn(context)) {
                    return false;
                } else {
                    // Otherwise the result is true when the resolver retains the selector or
                    // canInlineCall accepts it.
                    return ctx.isRetained(selector) || this.canInlineCall(context, selector);
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public final boolean holds(ActionContext context, Binding rootBinding, StepRef targetBinding) {
        // True only when the given reference is this store's receiver, compared by identity.
        return this.left() == targetBinding;
    }

    @Override
    public final boolean isCompatible(AccessKind invokeKind, Binding rootBinding, ActionContext queryContext, ReferenceScope scope, Mode mode) {
        // Delegates to the shared CompatibilityChecks helper; rootBinding is not passed on.
        return CompatibilityChecks.isCompatible(this, invokeKind, queryContext, scope, mode);
    }

    @Override
    public final boolean isSameKind(Expr node) {
        Objects.requireNonNull(node);
        // Two stores match only when they target the identical field object and have the same data
        // size; receivers and values are not compared.
        if (!(node instanceof FragmentTransitionEdge)) {
            return false;
        } else {
            FragmentTransitionEdge field = node.asRef();
            return field.target == this.target && field.getDataSize() == this.getDataSize();
        }
    }

    @Override
    public final String toString() {
        // Appends the field's source form to the inherited description.
        return MessageFormat.concat(super.toString(), "; field: ", this.target.toSourceString());
    }

    // the last parameter is not used
    public FragmentTransitionEdge(FieldNode2 field, StepRef receiver, StepRef value, boolean logicStage) {
        // Receiver goes first and value second, which fixes the indexes that left() and value()
        // read.
        super(field, null, Arrays.asList(receiver, value));
    }

    @Override
    public final int getSize() {
        return 15;
    }

    @Override
    public final int maxOutValueRegister() {
        return 0;
    }

    @Override
    public final int opcode() {
        return 30;
    }

    @Override
    public final void visitInsn(Emitter3 visitor, Visitor2 metadata) {
        // Delegates to loadInValues for this node's operands.
        metadata.loadInValues(this, visitor);
    }

    @Override
    public final boolean isLeaf() {
        return true;
    }

    /**
     * Replaces operand index 1, the slot that value() reads.
     */
    @Override
    public final void setRight(StepRef receiver) {
        this.setOperand(1, receiver);
    }

    @Override
    public final StoreNode asNode() {
        return this;
    }

    @Override
    public final boolean isDirect() {
        return true;
    }

    @Override
    public final boolean matches(Context4 context, Node3 rootBinding) {
        // A put calls no method (no class initializer runs for an instance field).
        return false;
    }

    @Override
    public final FieldAccess asField() {
        return this;
    }

    @Override
    public final FragmentTransitionEdge asRef() {
        return this;
    }

    @Override
    public final StepRef firstValue() {
        return this.left();
    }

    @Override
    public final boolean isResolved() {
        return true;
    }

    @Override
    public StepRef left() {
        // Index 0 holds the receiver, as placed by the constructor.
        return (StepRef) this.operands.get(0);
    }

    @Override
    public StepRef value() {
        // Index 1 holds the stored value.
        return (StepRef) this.operands.get(1);
    }

    /** The object whose field is stored into, as left() gives it. */
    public StepRef ref() {
        return left();
    }
}
