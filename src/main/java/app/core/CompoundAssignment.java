/*
 * Turns a compound operator on an access target into a Binding-backed Node3, at most once per
 * location. create takes the target, postfix flag and operator from a CompoundOp and takes purity
 * from the left node's value. compile first returns any node already registered for the location,
 * so repeated calls share one node and only the first call reaches the consumer. Otherwise it
 * configures an ExprBuilder according to the operator, records the binding through the owner's
 * ScopeWriter and passes the new root to the consumer.
 */
package app.core;

import java.util.Objects;
import java.util.function.Consumer;

public final class CompoundAssignment extends Declaration {
    public final Context4 owner;
    public final AccessCall target;
    public final boolean postfix;
    public final Operator operator;
    
    public static CompoundAssignment create(CompoundOp op,
                                            Node3 left, AccessCall node, Context4 resolver) {
        return new CompoundAssignment(
                (AccessCall) op.target, op.postfix,
                op.operator, node,
                left.getValue().isPure(), resolver);
    }
    
    @Override
    public final Node3 compile(Visitor visitor, Consumer consumer) {
        Exprs builder = owner.exprsFor(location.owner);
        Node3 existing = builder.findNode(location);
        if (existing != null) {
            return existing;
        }
        
        ConfigBuilder2 config = Binding.builder();
        config.node = location;
        config.adapter = Empties.defaultAdapter();
        
        // Compile the compound assignment
        AccessCall target = this.target;
        boolean postfix = this.postfix;
        Operator operator = this.operator;
        AccessCall node = location;
        
        ExprBuilder exprBuilder = new ExprBuilder(owner.unit.attributes);
        exprBuilder.begin(node);
        
        // Ordinals 5 and 8 share the assign path. Ordinal 6 sets the builder's fields directly
        // instead of calling a helper. Any ordinal outside 4 to 8 throws UnsupportedException.
        switch (operator.ordinal()) {
            case 4:
                exprBuilder.addStep(target, postfix);
                break;
            case 5:
            case 8:
                exprBuilder.addAssign(target, postfix);
                break;
            case 6:
                exprBuilder.target = target;
                exprBuilder.flagged = true;
                exprBuilder.code = 4;
                exprBuilder.extra = Boolean.FALSE;
                break;
            case 7:
                exprBuilder.addUpdate(target, postfix);
                break;
            default:
                throw new UnsupportedException();
        }
        
        config.decoder = exprBuilder.build();

        Binding binding = config.build();
        Node3 root = new Node3(builder, binding);
        ScopeWriter writer = builder.writer;
        // The Exprs must already have a writer; a null writer throws NullPointerException here,
        // before anything is recorded or handed to the consumer.
        Objects.requireNonNull(writer);
        writer.mode = Binding.RESULT;
        writer.sink.record(binding);
        consumer.accept(root);
        return root;
    }
    
    public CompoundAssignment(AccessCall target, boolean postfix, Operator operator, AccessCall location, boolean isPure, Context4 owner) {
        super(location, Modifier.STATIC, isPure);
        this.owner = owner;
        this.target = target;
        this.postfix = postfix;
        this.operator = operator;
    }
}
