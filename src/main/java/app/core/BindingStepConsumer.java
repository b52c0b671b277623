package app.core;

import java.util.function.Consumer;

/**
 * Fills a chain builder with a static forward (the binding's primary form, kind 3): a static
 * method of the binding's class whose body calls target, its result being the call's.
 */
public class BindingStepConsumer implements Consumer<ChainBuilder> {
    public final Binding binding;
    public final AccessCall target;
    public final ActionContext context;
    public final int kind;

    public BindingStepConsumer(Binding binding, AccessCall target, ActionContext context, int kind) {
        this.binding = binding;
        this.target = target;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void accept(ChainBuilder builder) {
        builder.kind = kind;
        builder.owner = binding.holder;
        // 0x8 is the static flag, added to any flags already set.
        builder.flags |= 0x8;
        // A target without a prototype leaves the return type null.
        builder.returnType = target.proto != null ? target.proto.returnType : null;
        builder.link(target, context);
    }
}
