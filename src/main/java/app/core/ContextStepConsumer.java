package app.core;

import java.util.function.Consumer;

/**
 * Fills a chain builder with an instance forward (kind 3): a method of the binding's class that
 * takes the receiver first and whose body calls target on it.
 */
public class ContextStepConsumer implements Consumer<ChainBuilder> {
    public final Binding binding;
    public final AccessCall target;
    public final ActionContext context;
    public final int kind;

    public ContextStepConsumer(Binding binding, AccessCall target, ActionContext context, int kind) {
        this.binding = binding;
        this.target = target;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void accept(ChainBuilder builder) {
        builder.kind = kind;
        builder.owner = binding.holder;
        // The receiver is the first parameter; a binding without a holder adds a null parameter
        // type rather than none.
        builder.params.add(binding.holder != null ? binding.holder.type : null);
        // The return type is null when target has no proto.
        builder.returnType = target.proto != null ? target.proto.returnType : null;
        builder.link(target, context);
    }
}
