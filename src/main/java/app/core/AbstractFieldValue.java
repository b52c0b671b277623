/*
 * Defines a conditional step bound to one field, which the subclass pairs with a spec of the
 * object the field holds. test looks the field up in the program view and walks that lookup with a
 * value matcher, and the final flag it leaves is the answer. createExpr builds a constant-value
 * reference typed as the field's non-null type. applyTo forwards to evaluate, which rewrites both
 * the field and the element spec and rebuilds the step only if either one changed.
 */
package app.core;

public abstract class AbstractFieldValue extends AbstractConditionalStep {

    public final FieldNode2 field;

    /** The class that holds the field. */
    public AccessKind owner() {
        return field.owner;
    }
    
    @Override
    public final boolean test(Context4 env, Node3 node) {
        FieldLookup frame = ((ProgramView) env.model).lookupField(field);
        FieldLookupWalker consumer = new FieldLookupWalker(frame, 15);
        ValueMatcher matcher = new ValueMatcher(node, env, 3);
        // The flag starts true, and whatever the acceptor leaves in it after the walk becomes the
        // result of test.
        BoolBox found = new BoolBox(true);
        consumer.accept(new Acceptor(found, matcher, 6));
        return found.value;
    }
    
    @Override
    public final Expr createExpr(Context4 env, Node3 node, Counter entry, EvalOp mode) {
        // The field's declared type is taken with NOT_NULL mode, so the reference never carries a
        // nullable type.
        TypeResult fd = TypeResult.of(field.type, Mode.NOT_NULL, env);
        StepRef aa = new StepRef(entry.next(), fd, ((Expr) mode).position());
        return new ConstValueRef(field, aa);
    }

    @Override
    public final boolean isFieldBased() {
        return true;
    }

    @Override
    public final AbstractConditionalStep applyTo(Context4 env, Rewriter node, Rewriter entry) {
        // applyTo has no logic of its own: rewriting a step and evaluating it are the same
        // operation here.
        return evaluate(env, node, entry);
    }

    @Override
    public final AbstractFieldValue asFieldValue() {
        return this;
    }
    
    public AbstractFieldValue(FieldNode2 field) {
        this.field = field;
    }

    // What is known about the object the field holds.
    public abstract ValueSpec element();

    @Override
    public final AbstractConditionalStep evaluate(Context4 env, Rewriter node, Rewriter entry) {
        if (field.holder == field.type) {
            ValueTable table = env.fieldValues();
            MemberRef ref = field;
            if (table.entries.containsKey(ref.holder)) {
                KnownValue known = (KnownValue) table.entries.get(ref.holder);
                throw null;
            }
        }
        FieldNode2 rewrittenField = (FieldNode2) node.rewrite(field, entry, RewriteKind.FIELD_REFERENCE).value;
        ValueSpec rewrittenElement = element().apply(env, node, entry);
        // The check compares identities: if the rewriter hands back the same field and the element
        // spec returns itself, the existing step is reused and nothing new is allocated.
        if ((rewrittenField == field && rewrittenElement == element())) return this;
        return Ops.create(rewrittenField, rewrittenElement);
    }
    
}
